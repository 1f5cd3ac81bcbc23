/*
 * Drives a two-level cart list in which each group is a shop from groups and each child is one of
 * that shop's products, with every row drawn from the models' selection flags. Taps on a product
 * checkbox or a shop checkbox, and an EventBusMsg received on the main thread, change those flags.
 * They also keep selectedData, the list of chosen products, in step, then refresh the list and
 * call onCheckBoxClick. Child rows reuse a ChildViewHolder stored in the view tag. Quantity edits
 * wait one second before reaching updateProductNum, while button taps, item taps and deletes go
 * straight to the ItemOnClickListener with the row positions.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.prinevel.provincialagent.model.CartListBean;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStoreShoppingCartAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Shop groups backing the list; a group's position here is its group position in the list.
     */
    public List<CartListBean.DataBean.ShopCartsBean> groups;
    /**
     * Products currently checked, kept alongside each product's own select flag by the click
     * handlers and allOrNothingCheck.
     */
    public ArrayList<CartListBean.DataBean.ShopCartsBean.ProductCartsBean> selectedData;
    /**
     * Receiver of every row action; the checkbox handlers call it without a null check, so it must
     * be set.
     */
    ItemOnClickListener itemOnClickListener = null;

    /**
     * 全选与全不选.
     *
     * @param ischeck check
     */
    private void allOrNothingCheck(boolean ischeck) {
        // Clearing selectedData first lets select-all rebuild it without duplicates and lets
        // deselect-all leave it empty. For example, two shops with 2 and 3 products end with 5
        // entries after select-all and 0 after deselect-all.
        int groupCount = groups.size();
        selectedData.clear();
        for (int i = 0; i < groupCount; i++) {
            groups.get(i).setIsSelect(ischeck);
            int childSize = groups.get(i).getChildrenCount();
            for (int j = 0; j < childSize; j++) {
                groups.get(i).getProductCarts().get(j).setIsSelect(ischeck);
                if (ischeck) {
                    selectedData.add(groups.get(i).getProductCarts().get(j));
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 选择的数量.
     *
     * @return int
     */

    public int getSelectedDataSize() {
        // Counts entries in selectedData, which is not rebuilt when groups are replaced, so it
        // reflects only the selection handlers' bookkeeping.
        return selectedData.size();
    }

    /**
     * Callbacks the hosting screen implements. Position arguments are group and child indexes into
     * groups, and the EditText is the row's quantity field, so the receiver can change the shown
     * number.
     */
    public interface ItemOnClickListener {

        void onItemClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean);

        void updateProductNum(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int num, int groupPosition, int childPosition, EditText editText);

        void plus(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int groupPosition, int childPosition, EditText editText);

        void subtract(CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int groupPosition, int childPosition, EditText editText);

        void onDeleteClick( CartListBean.DataBean.ShopCartsBean.ProductCartsBean bean, int groupPosition, int childPosition);

        void onCheckBoxClick();

    }

    /**
     * 添加数据.
     *
     * @param group group
     * @param f     f
     */
    public void adddAll(List<CartListBean.DataBean.ShopCartsBean> group, boolean f) {
        // With f true the new shops replace the current ones; otherwise they are appended. The
        // list is not refreshed here, so the caller must call notifyDataSetChanged.
        if (f)
            groups.clear();
        this.groups.addAll(group);
    }

    public MyStoreShoppingCartAdapter(Context context, ItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;
        groups = new ArrayList<>();
        selectedData = new ArrayList<>();
        // The inflater from the given context is used for every group and child row view.
        this.layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Registers on the default EventBus so onMainEventBus receives EventBusMsg posts for as
        // long as this adapter stays registered.
        EventBus.getDefault().register(this);
    }

    /**
     * 设置数量.
     *
     * @param groupPosition groupPosition
     * @param childPosition childPosition
     * @param num           num
     */
    public void setChildIdNum(int groupPosition, int childPosition, int num) {
        // Changes only the model; the row shows the new number after the next refresh redraws it.
        groups.get(groupPosition).getProductCarts().get(childPosition).setProductNumber(num);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return groups.get(groupPosition).getProductCarts().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds reports false, so an id does not follow a
        // product when the list changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled row already holds its ChildViewHolder in the tag, so views are looked up only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_merchant_sp_cart_child_layout, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Every call rebinds the holder, replacing the listeners and texts set for whatever
        // product the recycled row showed before.
        holder.onBinData(((CartListBean.DataBean.ShopCartsBean.ProductCartsBean) getChild(groupPosition, childPosition)), groupPosition, childPosition, isLastChild);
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
    public int getGroupCount() {

        return groups.size();
    }


    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CartListBean.DataBean.ShopCartsBean group = null;
        group = (CartListBean.DataBean.ShopCartsBean) getGroup(groupPosition);

        if (convertView == null) {
            // Group rows keep no holder; the views are looked up again on each call, which is
            // needed because the checkbox listener must carry the current group position.
            convertView = layoutInflater.inflate(R.layout.merchant_sp_cart_group_layout, null);

        }
        TextView tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
        tvGroup.setText(group.getShopName());
        CheckBox chbGroup = (CheckBox) convertView.findViewById(R.id.chbGroup);
        chbGroup.setChecked(group.isIsSelect());
        // A new listener is attached on every bind so the click always refers to the group this
        // row now shows.
        chbGroup.setOnClickListener(new GroupCheckBoxClick(groupPosition));

        // Giving the row its own click listener makes the row consume the tap, so a tap on a shop
        // header does not reach the list's group-click handling.
        convertView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //拦截分组条目的点击
            }
        });
        return convertView;
    }


    @Override
    public boolean hasStableIds() {

        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Children report as not selectable; taps on a product are handled by the llContent
        // listener set in onBinData instead.
        return false;
    }

    /**
     * Holds the positions of the row it was created for; a new instance is attached on each bind,
     * so the positions match the bound product.
     */
    class ChildCheckBoxClick implements OnClickListener {
        private int groupPosition;
        private int childPosition;

        ChildCheckBoxClick(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            handleClick(childPosition, groupPosition);
        }

    }

    /**
     * 操作.
     *
     * @param childPosition childPosition
     * @param groupPosition groupPosition
     */
    private void handleClick(int childPosition, int groupPosition) {

        // The product's flag is flipped first, and that new state decides whether it is added to
        // or removed from selectedData.
        groups.get(groupPosition).getProductCarts().get(childPosition).toggle();
        CartListBean.DataBean.ShopCartsBean.ProductCartsBean product = groups.get(groupPosition).getProductCarts().get(childPosition);
        if (product.isIsSelect()) {
            selectedData.add(product);
        } else {
            selectedData.remove(product);
        }
        // The shop ends up checked only when every one of its products is selected. For example,
        // with 3 products and 2 already selected, checking the third makes the shop checked, while
        // unchecking any one makes it unchecked. A shop with no products is left checked, because
        // the loop never runs.
        int childrenCount = groups.get(groupPosition).getChildrenCount();
        boolean canSetFalse = true;
        for (int i = 0; i < childrenCount; i++)
            if (groups.get(groupPosition).getProductCarts().get(i).isIsSelect() == false) {
                canSetFalse = false;
            }
        groups.get(groupPosition).setIsSelect(canSetFalse);
        notifyDataSetChanged();
        // Called after the refresh so the listener sees selectedData and the flags in their final
        // state.
        itemOnClickListener.onCheckBoxClick();

    }

    class GroupCheckBoxClick implements OnClickListener {
        private int groupPosition;

        GroupCheckBoxClick(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // Every product of the shop takes the shop's new state, so checking a shop selects all
            // its products and unchecking it deselects them all.
            groups.get(groupPosition).toggle();
            int childrenCount = groups.get(groupPosition).getChildrenCount();
            boolean set = groups.get(groupPosition).isIsSelect();
            for (int i = 0; i < childrenCount; i++) {
                groups.get(groupPosition).getProductCarts().get(i).setIsSelect(set);
                CartListBean.DataBean.ShopCartsBean.ProductCartsBean product = groups.get(groupPosition).getProductCarts().get(i);
                // Removing before the conditional add keeps a product that was already selected
                // from being listed twice when the shop is checked.
                selectedData.remove(product);//要去除相同数据
                if (product.isIsSelect())
                    selectedData.add(product);
            }
            notifyDataSetChanged();
            itemOnClickListener.onCheckBoxClick();

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg event) {
        // The event's check flag chooses between selecting every product in every shop and
        // clearing all selection.
        if (event.isCheck()) {
            allOrNothingCheck(true);
        } else {
            allOrNothingCheck(false);
        }
    }


    class ChildViewHolder {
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
        /**
         * Product the row was last bound to. Listeners read this field when clicked, not when
         * created, so they act on whatever product the recycled row now shows.
         */
        CartListBean.DataBean.ShopCartsBean.ProductCartsBean currentProduct = null;
        /**
         * Created when the holder is built in getChildView, so delayed quantity updates run on
         * that same thread's looper.
         */
        Handler handler = new Handler();
        /**
         * Pending quantity update, kept so a newer edit or a rebind can cancel it before it runs.
         */
        Runnable delayRunnable = null;
        /**
         * Last quantity parsed from the field; an empty field leaves the previous value in place.
         */
        int producNum = 1;

        TextWatcher goodNumWatcher = null;


        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void onBinData(CartListBean.DataBean.ShopCartsBean.ProductCartsBean beans, final int groupPosition, final int childPosition, boolean isLastChild) {
            this.currentProduct =beans;

            // The old watcher is detached first so texts set during this bind are not taken as
            // user edits for the previous product.
            if (goodNumWatcher != null) {
                tvGoodNum.removeTextChangedListener(goodNumWatcher);
            }

            Glide.with(context).load(currentProduct.getProductImage()).into(imgGoods);
            tvGoodName.setText(currentProduct.getProductName());
            chbChild.setChecked(currentProduct.isIsSelect());
            chbChild.setOnClickListener(new ChildCheckBoxClick(groupPosition, childPosition));
            // Off-shelf products get disabled quantity buttons, a quantity of 0 and no item-tap
            // action. No watcher is added in this case, so edits to the field are not sent.
            if (currentProduct.isOffShelf()){
                imgSubtract.setEnabled(false);
                imgPlus.setEnabled(false);
                // The string "0(商品已下架)" has 8 characters, so the bounds 1 and 8 cover everything
                // after the leading 0, which is passed with a red 14dp span.
                SpannableString showTextStrings = Spanny.spanTextWithEnd(("0" + "(商品已下架" + ")"), 1,8,
                        new TextColorSpan.Builder().setTextColor(Color.parseColor("#e6212a"))
                                .setTextSize(DensityUtil.dip2px(context,14)).create());
                // When getRoleId returns 5, the minimum order quantity is appended to the status
                // text; this check is repeated in the stock branches below.
                if (NewLoginUtil.getRoleId(context)==5){
                    tvChildLayoutLeft.setText(TextUtils.concat(showTextStrings, "  总起订量：" + beans.getMinOrderQuantity()));
                }else {
                    tvChildLayoutLeft.setText(showTextStrings);
                }

                //原来是多少就是多少
                tvGoodPrice.setText(currentProduct.getAmount());
                // Drops any quantity update still waiting from an earlier product bound to this
                // row.
                if (delayRunnable != null) {
                    handler.removeCallbacks(delayRunnable);
                }
                tvGoodNum.setText("0");
                llContent.setOnClickListener(null);
            }else {
                goodNumWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(final Editable s) {
                        Editable edt = tvGoodNum.getText();
                        String num = s.toString();
                        // When the text is exactly "0", a 1 is inserted in front and the method
                        // returns. Changing the Editable runs this watcher again with the new
                        // text, and that pass schedules the update.
                        if (num.equals("0")) {
                            edt.insert(0, "1");
                            return;
                        }
                        if (!TextUtils.isEmpty(num))
                            producNum = Integer.valueOf(num);
                        if (null != delayRunnable) {
                            handler.removeCallbacks(delayRunnable);
                        }
                        // Each edit cancels the waiting runnable and posts a new one. The runnable
                        // reads producNum and currentProduct only when it runs, one second after
                        // the last change.
                        delayRunnable = new Runnable() {

                            @Override
                            public void run() {
                                itemOnClickListener.updateProductNum(currentProduct, producNum, groupPosition, childPosition, tvGoodNum);

                            }
                        };
                        handler.postDelayed(delayRunnable, 1000);// 延时更新数量，连续输入只提交最后一次.
                    }
                };
                tvGoodNum.addTextChangedListener(goodNumWatcher);

                imgSubtract.setEnabled(true);
                imgPlus.setEnabled(true);
                tvGoodNum.setText(context.getString(R.string.strings_int,
                        currentProduct.getProductNumber()));

                // Any positive stock shows the in-stock label; zero or negative stock shows the
                // out-of-stock label.
                if (currentProduct.getStock()>0){
                    if (NewLoginUtil.getRoleId(context)==5){
                        tvChildLayoutLeft.setText("有现货"+"  总起订量："+beans.getMinOrderQuantity());
                    }else {
                        tvChildLayoutLeft.setText("有现货");
                    }
                }else {
                    if (NewLoginUtil.getRoleId(context)==5){
                        tvChildLayoutLeft.setText("没现货"+"  总起订量："+beans.getMinOrderQuantity());
                    }else {
                        tvChildLayoutLeft.setText("没现货");
                    }
                }

                tvGoodPrice.setText(currentProduct.getAmount());

                llContent.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (null != itemOnClickListener) {
                            itemOnClickListener.onItemClick(currentProduct);
                        }

                    }
                });


            }
            // The listeners below are set in both branches; on off-shelf rows the quantity buttons
            // are disabled, so their taps do not fire.
            tvSize.setText(currentProduct.getSpecs());
            imgSubtract.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemOnClickListener.subtract(currentProduct, groupPosition, childPosition, tvGoodNum);
                }
            });
            imgPlus.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemOnClickListener.plus(currentProduct, groupPosition, childPosition, tvGoodNum);
                }
            });
            tvDelete.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != itemOnClickListener) {
                        itemOnClickListener.onDeleteClick (currentProduct, groupPosition, childPosition);
                    }
                }
            });
            // The last product of a shop gets separate backgrounds from the others, chosen on
            // every bind because a recycled row can move between these positions.
            if (isLastChild) {
                tvDelete.setBackgroundResource(R.drawable.cart_item_last_delete_bg);
                llContent.setBackgroundResource(R.drawable.cart_item_last_bg);
            } else {
                tvDelete.setBackgroundResource(R.drawable.cart_item_not_last_delete_bg);
                llContent.setBackgroundResource(R.drawable.cart_item_not_last_bg);
            }
        }
    }


}
