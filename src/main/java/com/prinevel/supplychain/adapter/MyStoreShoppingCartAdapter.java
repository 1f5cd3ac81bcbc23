/*
 * Drives an expandable shopping-cart list in which each group is a shop and each child is a
 * product. It keeps the checkbox state at both levels in step with the selectedData list. Child
 * checkbox taps, the shop checkbox, and select-all messages from the default EventBus all edit the
 * models' isIsSelect flags and selectedData, then refresh the list. Rows are recycled through
 * ChildViewHolder, which binds one product and sends plus, minus, delete and detail taps to the
 * ItemOnClickListener given at construction. It also sends typed quantities to that listener one
 * second after typing stops.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.supplychain.model.CartListBean;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStoreShoppingCartAdapter extends BaseExpandableListAdapter {

    /**
     * Receives every row action. The checkbox paths, plus, minus and the delayed quantity submit
     * call it without a null check, so it must be non-null for those.
     */
    ItemOnClickListener itemOnClickListener = null;

    /**
     * One entry per shop. Group positions index this list directly, and each shop's product list
     * supplies the child positions.
     */
    public List<CartListBean.DataBean.ShopCartsBean> groups;
    /**
     * Products currently checked, kept alongside their isIsSelect flags. Select-all rebuilds it,
     * while shop and product taps add or remove single items.
     */
    public ArrayList<CartListBean.DataBean.ShopCartsBean.ProductCartsBean> selectedData;

    private Context context;
    private LayoutInflater layoutInflater;

    public MyStoreShoppingCartAdapter(Context context, ItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;

        groups = new ArrayList<>();
        selectedData = new ArrayList<>();
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registers with the default bus so onMainEventBus receives select-all messages.
        EventBus.getDefault().register(this);
    }

    /**
     * 根据状态判定全选还是全不选
     *
     * @param ischeck
     */
    private void allOrNothingCheck(boolean ischeck) {
        // Sets every shop and product flag to ischeck. selectedData is emptied first and refilled
        // only when ischeck is true, so deselect-all leaves it empty and select-all holds each
        // product once. The listener's onCheckBoxClick is not called on this path.
        int groupSize = groups.size();
        selectedData.clear();
        for (int i = 0; i < groupSize; i++) {
            this.groups.get(i).setIsSelect(ischeck);
            int groupCount = groups.get(i).getChildrenCount();
            for (int cposition = 0; cposition < groupCount; cposition++) {
                groups.get(i).getProductCarts().get(cposition).setIsSelect(ischeck);

                if (ischeck) {
                    selectedData.add(groups.get(i).getProductCarts().get(cposition));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * "商品勾选"监听
     */
    class ChildCheckBoxClick implements View.OnClickListener {

        /**
         * Positions captured when the row was bound; a later tap uses these values.
         */
        private int groupPosition;
        private int childPosition;

        ChildCheckBoxClick(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // handleClick takes the child position first, the reverse of this constructor.
            handleClick(childPosition, groupPosition);
        }
    }

    /**
     * Shop checkbox tap: flips the shop's flag and copies the new value to each of its products.
     */
    class GroupCheckBoxClick implements View.OnClickListener {
        private int groupPosition;

        GroupCheckBoxClick(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            groups.get(groupPosition).toggle();
            int childCount = groups.get(groupPosition).getChildrenCount();
            boolean ischeck = groups.get(groupPosition).isIsSelect();
            for (int i = 0; i < childCount; i++) {
                groups.get(groupPosition).getProductCarts().get(i).setIsSelect(ischeck);
                CartListBean.DataBean.ShopCartsBean.ProductCartsBean proitem = groups.get(
                        groupPosition).getProductCarts().get(i);
                // Removing before re-adding keeps an already selected product from being listed
                // twice, while a deselected one simply drops out.
                selectedData.remove(proitem);
                if (proitem.isIsSelect()) {
                    selectedData.add(proitem);
                }
            }
            notifyDataSetChanged();
            itemOnClickListener.onCheckBoxClick();
        }

    }


    /**
     * 子项状态勾选
     *
     * @param childPosition
     * @param groupPosition
     */
    private void handleClick(int childPosition, int groupPosition) {
        // Flips the tapped product, then adds it to or removes it from selectedData to match the
        // new flag.
        groups.get(groupPosition).getProductCarts().get(childPosition).toggle();
        CartListBean.DataBean.ShopCartsBean.ProductCartsBean
                proitem = groups.get(groupPosition)
                .getProductCarts().get(childPosition);
        if (proitem.isIsSelect()) {
            selectedData.add(proitem);
        } else {
            selectedData.remove(proitem);
        }

        int size = groups.get(groupPosition).getChildrenCount();
        // The shop counts as checked only if every product is checked. With no products the loop
        // never runs and the shop stays checked. Example: if two of three products are checked,
        // checking the third ticks the shop box, and unchecking any one clears it again.
        boolean isallcheck = true;
        for (int i = 0; i < size; i++) {
            if (!groups.get(groupPosition).getProductCarts().get(i).isIsSelect()) {
                isallcheck = false;
            }
        }
        groups.get(groupPosition).setIsSelect(isallcheck);
        notifyDataSetChanged();
        itemOnClickListener.onCheckBoxClick();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getProductCarts().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions double as ids; hasStableIds returns false, so the list does not count on them
        // across data changes.
        return childPosition;
    }

    /**
     * 单个子项布局
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        // Only a fresh view is inflated and given a holder. A recycled view carries its holder in
        // the tag and is rebound below with this position's product.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_merchant_sp_cart_child_layout, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        CartListBean.DataBean.ShopCartsBean.ProductCartsBean productCart = (CartListBean.DataBean.ShopCartsBean.ProductCartsBean) getChild(groupPosition, childPosition);
        childViewHolder.onBinData(productCart, groupPosition, childPosition, isLastChild);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getProductCarts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * 添加数据源，type为true时先清空
     *
     * @param group
     * @param type
     */
    public void adddAll(List<CartListBean.DataBean.ShopCartsBean> group, boolean type) {
        // When type is true the current shops are replaced; when false, the new ones are appended.
        // Nothing is refreshed here, so callers call notifyDataSetChanged afterwards.
        if (type) {
            groups.clear();
        }
        groups.addAll(group);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        CartListBean.DataBean.ShopCartsBean group = (CartListBean.DataBean.ShopCartsBean) getGroup(groupPosition);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.merchant_sp_cart_group_layout,
                    null);
        }
        // Groups use no holder. Views are looked up on each bind, and a new checkbox listener with
        // this position replaces the old one.
        TextView tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
        tvGroup.setText(group.getShopName());
        CheckBox chbGroup = (CheckBox) convertView.findViewById(R.id.chbGroup);
        chbGroup.setChecked(group.isIsSelect());
        chbGroup.setOnClickListener(new GroupCheckBoxClick(groupPosition));

        // The empty listener makes the row clickable, so the row takes the tap itself and does
        // nothing with it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as not selectable; product taps are handled by the llContent
        // listener in the holder instead.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public int getSelectedDataSize() {
        return selectedData.size();
    }

    class ChildViewHolder {

        /**
         * Product last bound. Listeners and the delayed runnable read this field when they fire,
         * so they act on whatever product the holder holds at that moment.
         */
        CartListBean.DataBean.ShopCartsBean.ProductCartsBean productCart = null;
        /**
         * Created with the holder, so posted quantity submits run on the thread that built the
         * row.
         */
        Handler handler = new Handler();
        /**
         * Pending quantity submit, kept so a newer edit or an off-shelf bind can cancel it.
         */
        Runnable delayRunnable = null;
        /**
         * Last quantity parsed from the box. An empty box leaves the previous value in place.
         */
        int producNum = 1;

        /**
         * Current watcher on the quantity box, kept so the next bind can detach it.
         */
        TextWatcher goodNumWatcher = null;

        @BindView(R.id.chbChild)
        CheckBox chbChild;
        @BindView(R.id.imgGoods)
        ImageView imgGoods;
        @BindView(R.id.tvGoodName)
        TextView tvGoodName;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.tvGoodPrice)
        TextView tvGoodPrice;
        @BindView(R.id.tvChildLayoutLeft)
        TextView tvChildLayoutLeft;
        @BindView(R.id.imgSubtract)
        ImageButton imgSubtract;
        @BindView(R.id.tvGoodNum)
        EditText tvGoodNum;
        @BindView(R.id.imgPlus)
        ImageButton imgPlus;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void onBinData(final CartListBean.DataBean.ShopCartsBean.ProductCartsBean beans, final int groupPosition, final int childPosition, boolean isLastChild) {
            productCart = beans;

            // The holder is reused for other products, so the old watcher is detached before the
            // text changes. Otherwise setting this row's text would run the previous row's
            // watcher.
            if (goodNumWatcher != null) {
                tvGoodNum.removeTextChangedListener(goodNumWatcher);
            }

            Glide.with(context).load(productCart.getProductImage()).into(imgGoods);
            tvGoodName.setText(productCart.getProductName());
            chbChild.setChecked(productCart.isIsSelect());
            chbChild.setOnClickListener(new ChildCheckBoxClick(groupPosition, childPosition));

            // Off-shelf products get disabled plus and minus buttons, a fixed quantity of 0, the
            // red notice and no detail tap.
            if (productCart.isOffShelf()) {
                imgPlus.setEnabled(false);
                imgSubtract.setEnabled(false);

                String numStr = "0";
                String stockStr = "(商品已下架)";
                TextColorSpan textColorSpan = new TextColorSpan.Builder()
                        .setTextColor(Color.parseColor("#e6212a"))
                        .setTextSize(DensityUtil.dip2px(context, 14))
                        .create();
                // numStr is one character and stockStr is seven, so the span runs from 1 to 8. It
                // covers the whole parenthesized notice while the leading 0 keeps the default
                // style.
                SpannableString ss = Spanny.spanTextWithEnd(numStr + stockStr, 1, numStr.length() + stockStr.length(), textColorSpan);

                // When the role id is 5, the total minimum order quantity is appended; other roles
                // see only the stock text. The in-stock branches below repeat the same check.
                if (NewLoginUtil.getRoleId(context) == 5) {
                    tvChildLayoutLeft.setText(TextUtils.concat(ss, "  总起订量：" + beans.getMinOrderQuantity()));
                } else {
                    tvChildLayoutLeft.setText(ss);
                }

                tvGoodPrice.setText(productCart.getAmount());
                // Cancels a quantity submit still pending from the previous product. That runnable
                // reads productCart when it fires, so it would otherwise submit for this off-shelf
                // product.
                if (delayRunnable != null) {
                    handler.removeCallbacks(delayRunnable);
                }
                // Set while no watcher is attached, so this 0 is not changed to 10 and nothing is
                // submitted.
                tvGoodNum.setText("0");

                llContent.setOnClickListener(null);

            } else {
                // Built fresh on each bind, so the positions it passes to updateProductNum are
                // this row's.
                goodNumWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Editable editable = tvGoodNum.getText();
                        String contentNum = s.toString();
                        // A lone "0" becomes "10" by inserting "1" in front; the insert re-enters
                        // this watcher, which handles the "10".
                        if (contentNum.equals("0")) {
                            editable.insert(0, "1");
                            return;
                        }
                        if (!TextUtils.isEmpty(contentNum)) {
                            // Integer.valueOf throws NumberFormatException if the text is not a
                            // whole number.
                            producNum = Integer.valueOf(contentNum);
                        }
                        // 输入停止1秒后再提交数量
                        if (delayRunnable != null) {
                            handler.removeCallbacks(delayRunnable);
                        }
                        // Each edit replaces the pending runnable, so only the last value is sent.
                        // Typing 1, 2, 5 within a second sends 125 once, one second after the 5.
                        delayRunnable = new Runnable() {
                            @Override
                            public void run() {
                                itemOnClickListener.updateProductNum(productCart, producNum, groupPosition, childPosition, tvGoodNum);
                            }
                        };
                        handler.postDelayed(delayRunnable, 1000);
                    }
                };
                // Attached before the setText below, so the initial quantity also passes through
                // the watcher and schedules a submit one second later.
                tvGoodNum.addTextChangedListener(goodNumWatcher);

                imgPlus.setEnabled(true);
                imgSubtract.setEnabled(true);
                // The stored quantity is shown through the strings_int format resource.
                tvGoodNum.setText(context.getString(R.string.strings_int, productCart.getProductNumber()));

                // Stock above zero shows the in-stock text; zero or less shows the out-of-stock
                // text.
                if (productCart.getStock() > 0) {
                    if (NewLoginUtil.getRoleId(context) == 5) {
                        tvChildLayoutLeft.setText("有现货  总起订量：" + beans.getMinOrderQuantity());
                    } else {
                        tvChildLayoutLeft.setText("有现货");
                    }
                } else {
                    if (NewLoginUtil.getRoleId(context) == 5) {
                        tvChildLayoutLeft.setText("没现货  总起订量：" + beans.getMinOrderQuantity());
                    } else {
                        tvChildLayoutLeft.setText("没现货");
                    }
                }

                tvGoodPrice.setText(productCart.getAmount());

                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOnClickListener != null) {
                            itemOnClickListener.onItemClick(productCart);
                        }
                    }
                });
            }


            // These run for both branches. The plus and minus handlers are set even when the
            // buttons were disabled above.
            tvSize.setText(productCart.getSpecs());
            imgSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnClickListener.subtract(productCart, groupPosition, childPosition, tvGoodNum);

                }
            });
            imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnClickListener.plus(productCart, groupPosition, childPosition, tvGoodNum);

                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onDeleteClick(productCart, groupPosition, childPosition);
                    }
                }
            });
            // The last product of a shop gets its own backgrounds for the row and the delete
            // button.
            if (isLastChild) {
                tvDelete.setBackgroundResource(R.drawable.cart_item_last_delete_bg);
                llContent.setBackgroundResource(R.drawable.cart_item_last_bg);
            } else {
                tvDelete.setBackgroundResource(R.drawable.cart_item_not_last_delete_bg);
                llContent.setBackgroundResource(R.drawable.cart_item_not_last_bg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg msg) {
        // isCheck true selects every product in every shop; false clears them all.
        if (msg.isCheck()) {
            allOrNothingCheck(true);
        } else {
            allOrNothingCheck(false);
        }
    }

    public void setChildIdNum(int groupPosition, int childPosition, int num) {
        // Updates only the model; the shown number changes on the next bind or refresh.
        groups.get(groupPosition).getProductCarts().get(childPosition).setProductNumber(num);
    }

    /**
     * Callbacks through which the host handles cart actions. position is the shop's group position
     * and childPosition the product's, both as of bind time, and the EditText is the row's
     * quantity box.
     */
    public interface ItemOnClickListener {
        //CheckBox点击事件
        void onCheckBoxClick();

        //加减
        void plus(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int position, int childPosition, EditText view);

        void subtract(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int position, int childPosition, EditText view);

        //删除
        void onDeleteClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int position, int childPosition);

        //输入方式
        void updateProductNum(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int num, int position, int childPosition, EditText view);

        //详情(点击item)
        void onItemClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean);
    }
}
