/*
 * Drives a two-level shopping cart list: shops are groups and their products are children, all
 * read from the shared groups list. Selection lives in each bean's isSelect flag and is mirrored
 * in selectedData. A group checkbox pushes its new state to all of its products, and a product
 * checkbox recomputes its group's flag. EventBusMsg events select or clear everything. Child rows
 * bind a quantity editor whose edits reach ItemOnClickListener.updateProductNum after one quiet
 * second. Plus, minus, delete and row clicks are passed to the same listener.
 */
package com.prinevel.largemerchant.adapter;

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
import com.prinevel.largemerchant.model.CartListBean;
import com.prinevel.order.R;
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
     * Group and child positions used by every method index into this list. It is replaced or
     * extended only through adddAll.
     */
    public List<CartListBean.DataBean.ShopCartsBean> groups;

    /**
     * Products whose isSelect is true. The checkbox handlers and allOrNothingCheck keep it in step
     * with the beans, and getSelectedDataSize reports its length.
     */
    public ArrayList<CartListBean.DataBean.ShopCartsBean.ProductCartsBean> selectedData;

    /**
     * Called without a null check by the checkbox, plus, minus and quantity paths. Only the row
     * click and delete paths check it for null first.
     */
    ItemOnClickListener itemOnClickListener = null;


    public MyStoreShoppingCartAdapter(Context context, ItemOnClickListener itemOnClickListener) {

        this.context = context;

        this.itemOnClickListener = itemOnClickListener;

        groups = new ArrayList<CartListBean.DataBean.ShopCartsBean>();

        selectedData = new ArrayList<CartListBean.DataBean.ShopCartsBean.ProductCartsBean>();

        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Registration makes onMainEventBus receive every EventBusMsg posted on the default bus,
        // delivered on the main thread.
        EventBus.getDefault().register(this);

    }


    /**
     * isCheck true selects every product in every group. False clears all selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg messageEvent) {
        if (messageEvent.isCheck()) {
            allOrNothingCheck(true);
        } else {
            allOrNothingCheck(false);
        }
    }

    /**
     * Callbacks that receive the product bean and its group and child positions. The quantity
     * callbacks also get the EditText so the caller can change the shown number.
     */
    public interface ItemOnClickListener {
        void onDeleteClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean message, int parentPos, int childPos);

        void subtract(CartListBean.DataBean.ShopCartsBean.ProductCartsBean message, int parentPos, int childPos, EditText view);

        void plus(CartListBean.DataBean.ShopCartsBean.ProductCartsBean message, int parentPos, int childPos, EditText view);

        void updateProductNum(CartListBean.DataBean.ShopCartsBean.ProductCartsBean message, int ProductNum, int parentPos, int childPos, EditText view);

        void onItemClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean message);

        void onCheckBoxClick();
    }


    /**
     * When f is true the list is replaced; when false the new groups are appended. Neither case
     * calls notifyDataSetChanged, so the caller must refresh the list.
     */
    public void adddAll(List<CartListBean.DataBean.ShopCartsBean> group, boolean f) {
        if (f) {
            groups.clear();
        }
        groups.addAll(group);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getProductCarts().get(childPosition);
    }

    /**
     * Ids are plain positions. hasStableIds returns false, so the list does not rely on them
     * across data changes.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new row gets a holder stored in its tag. A recycled row reuses the holder from its tag
        // and is fully rebound below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_merchant_sp_cart_child_layout, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.onBinData((CartListBean.DataBean.ShopCartsBean.ProductCartsBean) getChild(groupPosition,
                childPosition), groupPosition, childPosition, isLastChild);

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getProductCarts().size();
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final CartListBean.DataBean.ShopCartsBean group = (CartListBean.DataBean.ShopCartsBean) getGroup(groupPosition);
        if (convertView == null) {
            // The group row is inflated with no parent, so it is only recycled through convertView
            // and never given a holder.
            convertView = layoutInflater.inflate(R.layout.merchant_sp_cart_group_layout, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tvGroup);
        textView.setText(group.getShopName());
        CheckBox groupCheckBox = (CheckBox) convertView.findViewById(R.id.chbGroup);
        // The checkbox shows the bean flag. A fresh GroupCheckBoxClick is attached on each bind so
        // the click uses this row's current position.
        groupCheckBox.setChecked(group.isIsSelect());
        groupCheckBox.setOnClickListener(new GroupCheckBoxClick(groupPosition));
        // The empty listener makes the group row clickable, and its clicks do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable. Row actions come only from the listeners set in onBinData.
        return false;
    }

    // 小孩checkbox监听器
    class ChildCheckBoxClick implements View.OnClickListener {
        /**
         * Positions are fixed when the row is bound and passed to handleClick.
         */
        private int groupPosition, childPosition;

        ChildCheckBoxClick(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // handleClick takes the child position first and the group position second.
            handleClick(childPosition, groupPosition);
        }
    }

    class GroupCheckBoxClick implements View.OnClickListener {
        private int groupPosition;

        GroupCheckBoxClick(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // The group flag is toggled first, and its new value is then copied to every product
            // in the group. Example: three products with one selected and the group unselected; a
            // click selects the group, all three products become selected, and selectedData ends
            // with the three products.
            groups.get(groupPosition).toggle();
            int childrenNum = groups.get(groupPosition).getChildrenCount();
            boolean isCheck = groups.get(groupPosition).isIsSelect();
            for (int i = 0; i < childrenNum; i++) {
                groups.get(groupPosition).getProductCarts().get(i).setIsSelect(isCheck);

                CartListBean.DataBean.ShopCartsBean.ProductCartsBean message = groups.get(groupPosition).getProductCarts().get(i);
                // Each product is removed before it is added again, so the list never holds a
                // product twice.
                selectedData.remove(message);
                if (message.isIsSelect()) {
                    selectedData.add(message);
                }
            }
            // Rows are redrawn before the listener is told, so the listener sees the new
            // selection.
            notifyDataSetChanged();

            itemOnClickListener.onCheckBoxClick();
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
         * The bean most recently bound. The plus, minus, row and debounce callbacks read this
         * field when they run, not when they are created.
         */
        CartListBean.DataBean.ShopCartsBean.ProductCartsBean productCart = null;

        /**
         * Created on the thread that builds the holder (the UI thread in getChildView), so delayed
         * runnables run there.
         */
        Handler handler = new Handler();

        /**
         * The quantity update still waiting to run. It is kept so a newer edit, or an off-shelf
         * rebind, can cancel it.
         */
        Runnable delayRunnable = null;

        /**
         * The last quantity parsed from the field. It starts at 1 and is kept when the field is
         * emptied.
         */
        int producNum = 1;

        /**
         * Kept so the next bind can detach it before this row is reused for another product.
         */
        TextWatcher goodNumWatcher = null;


        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void onBinData(final CartListBean.DataBean.ShopCartsBean.ProductCartsBean data, final int groupPosition, final int childPosition, boolean isLastChild) {

            productCart = data;

            // Removing the old watcher stops edits on the reused row from scheduling updates with
            // the previous product's positions.
            if (goodNumWatcher != null) {
                tvGoodNum.removeTextChangedListener(goodNumWatcher);
            }

            Glide.with(context)
                    .load(productCart.getProductImage())
                    .into(imgGoods);
            tvGoodName.setText(productCart.getProductName());
            chbChild.setChecked(productCart.isIsSelect());

            // A new listener on every bind sends this row's current positions to handleClick.
            chbChild.setOnClickListener(new ChildCheckBoxClick(groupPosition, childPosition));


            // In the off-shelf branch both quantity buttons are disabled, the quantity shows 0,
            // the row click is removed, and no watcher is added, so edits schedule nothing.
            if (productCart.isOffShelf()) {//商品已下架
                imgPlus.setEnabled(false);
                imgSubtract.setEnabled(false);
                // Spanny.spanTextWithEnd gets positions 1 and 8 of this eight-character literal,
                // with a red text color and 14dp converted to pixels.
                SpannableString spannableString = Spanny.spanTextWithEnd("0(\u5546\u54c1\u5df2\u4e0b\u67b6)", 1, 8, new TextColorSpan.Builder()
                        .setTextColor(Color.parseColor("#e6212a"))
                        .setTextSize(DensityUtil.dip2px(context, 14))
                        .create());

                // Only when the role id from NewLoginUtil is 5 is the minimum order quantity added
                // after the label, here and in both stock branches below.
                if (NewLoginUtil.getRoleId(context) == 5) {
                    tvChildLayoutLeft.setText(TextUtils.concat(spannableString, "  总起订量：" + data.getMinOrderQuantity()));
                } else {
                    tvChildLayoutLeft.setText(spannableString);
                }
                tvGoodPrice.setText(productCart.getAmount());
                // Cancels any pending quantity update from earlier binds before the field is set
                // to 0.
                if (delayRunnable != null) {
                    handler.removeCallbacks(delayRunnable);
                }
                tvGoodNum.setText("0");
                llContent.setOnClickListener(null);
            } else {//商品未下架
                goodNumWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Editable amount = tvGoodNum.getText();
                        String text = s.toString();
                        // Inserting at index 0 changes the text and calls this watcher again with
                        // the new text. That call then parses the value and schedules an update.
                        if (text.equals("0")) {
                            amount.insert(0, "1");
                            return;
                        }
                        // Empty text leaves producNum at its previous value, but an update is
                        // still scheduled with it.
                        if (!TextUtils.isEmpty(text)) {
                            producNum = Integer.valueOf(text);
                        }
                        // Debounce: each edit cancels the previous runnable and posts a new one
                        // after 1000 ms, so only the last edit in a burst reaches
                        // updateProductNum. Example: typing 1 then 2 within a second sends 12
                        // once.
                        if (delayRunnable != null) {
                            handler.removeCallbacks(delayRunnable);
                        }
                        delayRunnable = new Runnable() {
                            @Override
                            public void run() {
                                itemOnClickListener.updateProductNum(productCart, producNum, groupPosition, childPosition, tvGoodNum);
                            }
                        };
                        handler.postDelayed(delayRunnable, 1000);

                    }
                };
                // The watcher is attached before setText, so showing the stored quantity also
                // counts as an edit and schedules an update.
                tvGoodNum.addTextChangedListener(goodNumWatcher);
                imgPlus.setEnabled(true);
                imgSubtract.setEnabled(true);
                tvGoodNum.setText(context.getString(R.string.strings_int, productCart.getProductNumber()));
                // The in-stock or no-stock label depends only on whether getStock() is above zero.
                if (productCart.getStock() > 0) {
                    if (NewLoginUtil.getRoleId(context) == 5) {
                        tvChildLayoutLeft.setText("有现货  总起订量：" + data.getMinOrderQuantity());
                    } else {
                        tvChildLayoutLeft.setText("有现货");
                    }
                } else {
                    if (NewLoginUtil.getRoleId(context) == 5) {
                        tvChildLayoutLeft.setText("没现货  总起订量：" + data.getMinOrderQuantity());
                    } else {
                        tvChildLayoutLeft.setText("没现货");
                    }

                }
                tvGoodPrice.setText(productCart.getAmount());


                // Row clicks open the product only for items still on shelf. The off-shelf branch
                // clears this listener.
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOnClickListener != null) {
                            itemOnClickListener.onItemClick(productCart);
                        }
                    }
                });
            }
            tvSize.setText(productCart.getSpecs());

            // Plus and minus are wired in both branches. In the off-shelf branch the buttons are
            // disabled, so they do not fire.
            imgSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClickListener.subtract(productCart, groupPosition, childPosition, tvGoodNum);
                }
            });

            imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClickListener.plus(productCart, groupPosition, childPosition, tvGoodNum);
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onDeleteClick(productCart, groupPosition, childPosition);
                    }
                }
            });

            // The last child uses different backgrounds so the group's final row is drawn apart
            // from the rows above it.
            if (isLastChild) {
                tvDelete.setBackgroundResource(R.drawable.cart_item_last_delete_bg);
                llContent.setBackgroundResource(R.drawable.cart_item_last_bg);
            } else {
                tvDelete.setBackgroundResource(R.drawable.cart_item_not_last_delete_bg);
                llContent.setBackgroundResource(R.drawable.cart_item_not_last_bg);
            }

        }

    }

    /**
     * checkbox点击时间的处理逻辑
     *
     * @param groupPosition
     */
    private void handleClick(int childPosition, int groupPosition) {

        // Toggles the product, updates selectedData, then sets the group flag to true only if
        // every product in the group is selected. Example: with two of three products selected,
        // selecting the third selects the group; clearing any one clears it.
        groups.get(groupPosition).getProductCarts().get(childPosition).toggle();

        CartListBean.DataBean.ShopCartsBean.ProductCartsBean message = groups.get(groupPosition).getProductCarts().get(childPosition);
        if (message.isIsSelect()) {
            selectedData.add(message);
        } else {
            selectedData.remove(message);
        }

        int len = groups.get(groupPosition).getChildrenCount(); // 获取子节点的数量

        boolean allChildrenCheck = true;

        // The loop does not stop early; one unselected product is enough to make the result false.
        for (int i = 0; i < len; i++) {
            if (!groups.get(groupPosition).getProductCarts().get(i).isIsSelect()) {
                allChildrenCheck = false;
            }
        }

        groups.get(groupPosition).setIsSelect(allChildrenCheck);
        notifyDataSetChanged();

        // Called after every product checkbox click, after the list has been redrawn.
        itemOnClickListener.onCheckBoxClick();
    }

    /***
     * 全选或全不选
     *
     * @param ischeck
     */
    private void allOrNothingCheck(boolean ischeck) {
        // selectedData is cleared and rebuilt. With true, every product in every group is added;
        // with false, it stays empty. Unlike the checkbox handlers, onCheckBoxClick is not called.
        int groupLength = groups.size();
        selectedData.clear();

        for (int i = 0; i < groupLength; i++) {
            groups.get(i).setIsSelect(ischeck);

            int childLength = groups.get(i).getChildrenCount();

            for (int ii = 0; ii < childLength; ii++) {
                groups.get(i).getProductCarts().get(ii).setIsSelect(ischeck);

                if (ischeck) {
                    selectedData.add(groups.get(i).getProductCarts().get(ii));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * @return 已经选中的对象数量
     */
    public int getSelectedDataSize() {
        return selectedData.size();
    }

    /**
     * Changes only the bean's quantity. The list is not redrawn here.
     */
    public void setChildIdNum(int groupPosition, int childPosition, int num) {
        groups.get(groupPosition).getProductCarts().get(childPosition).setProductNumber(num);

    }

}
