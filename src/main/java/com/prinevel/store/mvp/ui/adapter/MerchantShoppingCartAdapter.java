/*
 * Shows the cart as an expandable list: each StoreSCModel is a supplier group and its
 * StoreSCChildModel items are the rows. Selection lives in the checked flags of the model objects,
 * mirrored in selectedData. Child checkbox clicks and onChildClick go through handleClick, group
 * checkbox clicks go through GroupCheckBoxClick, and select-all messages from EventBus go through
 * allOrNothingCheck; each of these redraws the list with notifyDataSetChanged. Before a child or
 * group click changes anything, checkHasTwoStore refuses an item whose wholesaler name differs
 * from one already selected. Quantity, delete, item and checkbox events are handed out through the
 * four listener interfaces set by the setters.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.ui.activity.OtherStoreActivity;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的购物车
 */
public class MerchantShoppingCartAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {

    /**
     * This list is shared with the caller and mutated in place: checked flags on groups and
     * children are changed here, and every getter reads positions straight from it.
     */
    private List<StoreSCModel> groups;
    private Context context;
    private LayoutInflater layoutInflater;
    private CheckBoxClickListener mListener;
    private NumberEditListener mNumEditListener;
    private OnChildDeleteClickListener onChildDeleteClickListener;
    private GoodClickListener mGoodClickListener;
    /**
     * Passed unchanged to OtherStoreActivity.start when a group header is tapped.
     */
    private int accountType;

    public interface CheckBoxClickListener {
        public void onCheckBoxClick();
    }

    public interface NumberEditListener {
        public void subtract(StoreSCModel.StoreSCChildModel data);

        public void plus(StoreSCModel.StoreSCChildModel data);
    }

    public interface OnChildDeleteClickListener {
        public void onDeleteClick(StoreSCModel.StoreSCChildModel data);
    }

    public interface GoodClickListener {
        void onItemClick(int groupPosition, int childPosition);
    }

    /**
     * 存放选中的Child
     */
    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;

    /**
     * set商品Click Listener
     *
     * @param mGoodClickListener
     */
    public void setGoodClickListener(GoodClickListener mGoodClickListener) {
        this.mGoodClickListener = mGoodClickListener;
    }

    /**
     * set Child 条目监听
     *
     * @param mListener
     */
    public void setListener(CheckBoxClickListener mListener) {
        // handleClick and GroupCheckBoxClick call this listener without a null check, so it must
        // be set before any checkbox can be clicked.
        this.mListener = mListener;
    }

    /**
     * set Child 数量 Listener
     *
     * @param mNumEditListener
     */
    public void setNumEditListener(NumberEditListener mNumEditListener) {
        // The plus and minus buttons also call this listener without a null check, so it must be
        // set before the rows can be tapped.
        this.mNumEditListener = mNumEditListener;
    }

    /**
     * set Child 删除 Listener
     *
     * @param onChildDeleteClickListener
     */
    public void setOnChildDeleteClickListener(OnChildDeleteClickListener onChildDeleteClickListener) {
        this.onChildDeleteClickListener = onChildDeleteClickListener;
    }

    public MerchantShoppingCartAdapter(Context context, List<StoreSCModel> groups, int accountType) {
        super();
        this.context = context;
        this.groups = groups;
        this.accountType = accountType;
        selectedData = new ArrayList<>();
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registering on the default EventBus is what lets onMainEventBus receive select-all and
        // clear-all messages. MerchantSCActivity unregisters it when it replaces it or is destroyed.
        EventBus.getDefault().register(this);

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves, so a child id is unique only within its group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final StoreSCModel.StoreSCChildModel childItem = groups.get(groupPosition).getChildItem(childPosition);

        View v;

        // A recycled view keeps its old listeners and states. That is why every listener, enabled
        // flag, text and check state below is set again on each call.
        if (convertView == null) {
            v = layoutInflater.inflate(R.layout.merchant_sp_cart_child_layout, null);
        } else {
            v = convertView;
        }

        LinearLayout llContent = (LinearLayout) v.findViewById(R.id.llContent);
        // The anonymous listener captures the positions from this call. When no good-click
        // listener is set, the tap does nothing.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodClickListener != null) {
                    mGoodClickListener.onItemClick(groupPosition, childPosition);
                }
            }
        });

        ImageView imgGoods = (ImageView) v.findViewById(R.id.imgGoods);
        Glide.with(context)
                .load(childItem.getPriductImg())
                .into(imgGoods);
        TextView tvGoodName = (TextView) v.findViewById(R.id.tvGoodName);
        tvGoodName.setText(childItem.getName());

        TextView tvGoodPrice = (TextView) v.findViewById(R.id.tvGoodPrice);
        TextView tvChildLayoutLeft = (TextView) v.findViewById(R.id.tvChildLayoutLeft);

        ImageView imgSubtract = (ImageView) v.findViewById(R.id.imgSubtract);
        ImageView imgPlus = (ImageView) v.findViewById(R.id.imgPlus);
        //商品是否下架
        if (childItem.getIsupper() == 2) {
            imgPlus.setEnabled(false);
            imgSubtract.setEnabled(false);

            String lastText = "商品已下架";

            String stockText = "0(" + lastText + ")";

            // lastText has 5 characters, so the end is 5 + 3 = 8, which is the whole length of
            // "0(商品已下架)". The start of 1 skips the leading "0", leaving "(商品已下架)" in red at 14dp
            // converted to pixels.
            tvChildLayoutLeft.setText(Spanny.spanTextWithEnd(
                    stockText,
                    1,
                    lastText.length() + 3,
                    new TextColorSpan.Builder()
                            .setTextColor(Color.parseColor("#e6212a"))
                            .setTextSize(DensityUtil.dip2px(context, 14))
                            .create()));
            // Off-shelf rows print the discount price as it is, while on-shelf rows below pass it
            // through DataDisposeUtil.getFloat with 2.
            tvGoodPrice.setText(String.valueOf(childItem.getDiscountprice()));
        } else {

            imgPlus.setEnabled(true);
            imgSubtract.setEnabled(true);
            /**
             *  有现货  没现货
             */
            if (childItem.getStockcount() > 0) {
                tvChildLayoutLeft.setText("有现货");
            } else {
                tvChildLayoutLeft.setText("没现货");
            }
            tvGoodPrice.setText(String.valueOf(DataDisposeUtil.getFloat((float) childItem.getDiscountprice(), 2)));

        }

        // 尺码
        TextView tvSize = (TextView) v.findViewById(R.id.tvSize);
        tvSize.setText(childItem.getOther1Name());
        TextView tvGoodNum = (TextView) v.findViewById(R.id.tvGoodNum);
        tvGoodNum.setText(context.getString(R.string.strings_int, childItem.getBuycount()));
        imgSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNumEditListener.subtract(childItem);
            }
        });
        imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNumEditListener.plus(childItem);
            }
        });
        // check box
        CheckBox chbChild = (CheckBox) v.findViewById(R.id.chbChild);
        // The box shows the model's flag. The click handler then changes the model, not the box,
        // and notifyDataSetChanged redraws the box.
        chbChild.setChecked(childItem.getChecked());
        chbChild.setOnClickListener(new ChildCheckBoxClick(groupPosition, childPosition));
        //delete
        final TextView tvDelete = (TextView) v.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildDeleteClickListener != null) {
                    onChildDeleteClickListener.onDeleteClick(childItem);
                }
            }
        });
        // The last child of a group gets its own backgrounds for both the content and the delete
        // view; every other child gets the not-last pair.
        if (isLastChild) {
            tvDelete.setBackgroundResource(R.drawable.cart_item_last_delete_bg);
            llContent.setBackgroundResource(R.drawable.cart_item_last_bg);
        } else {
            tvDelete.setBackgroundResource(R.drawable.cart_item_not_last_delete_bg);
            llContent.setBackgroundResource(R.drawable.cart_item_not_last_bg);
        }
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildrenCount();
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final StoreSCModel group = (StoreSCModel) getGroup(groupPosition);

        View v;

        if (convertView == null) {
            v = layoutInflater.inflate(R.layout.merchant_sp_cart_group_layout, null);
        } else {
            v = convertView;
        }

        TextView tvGroup = (TextView) v.findViewById(R.id.tvGroup);
        tvGroup.setText(group.getSupplierName());

        CheckBox chbGroup = (CheckBox) v.findViewById(R.id.chbGroup);
        chbGroup.setChecked(group.getChecked());
        chbGroup.setOnClickListener(new GroupCheckBoxClick(groupPosition));
        // Tapping a group header opens the store of the group's first child and then finishes the
        // hosting screen. The context passed to the constructor must therefore be an Activity, or
        // the cast throws ClassCastException. When getChildItem(0) yields null, nothing happens.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreSCModel.StoreSCChildModel childItem = group.getChildItem(0);
                if (childItem != null) {
                    OtherStoreActivity.start(context, childItem.getSEQ(), childItem.getWhosaleNo(), accountType);
                    ((Activity) context).finish();
                }
            }
        });

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Shows the child position as a toast, then runs the same selection logic as the child
        // checkbox. Returning true marks the click as handled.
        ToastUtil.show(context, "" + childPosition);
        handleClick(childPosition, groupPosition);
        return true;
    }

    /**
     * 全选/全不选
     *
     * @param ischeck
     */
    private void allOrNothingCheck(boolean ischeck) {
        // selectedData is cleared first. For a true flag it is rebuilt from every child in every
        // group; for false it stays empty. Group flags are set directly rather than recomputed
        // from their children.
        int count = groups.size();
        selectedData.clear();
        for (int i = 0; i < count; i++) {
            groups.get(i).setChecked(ischeck);
            int childCount = groups.get(i).getChildrenCount();
            for (int j = 0; j < childCount; j++) {
                groups.get(i).getChildItem(j).setChecked(ischeck);
                if (ischeck) {
                    selectedData.add(groups.get(i).getChildItem(j));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * check 当前选择的和 之前的是不是 同一商家的商品，只能一个商家的商品可以下单
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    private boolean checkHasTwoStore(int groupPosition, int childPosition) {
        // Returns true as soon as any selected child has a wholesaler name different from the
        // target child's; an empty selection returns false. Example: with two items from
        // wholesaler A selected, another item from A gives false and one from B gives true.
        // Unchecking a selected item while only its own wholesaler is selected also gives false.
        for (int i = 0; i < selectedData.size(); i++) {
            if (!selectedData.get(i).getWhosaleName().equals(groups.get(groupPosition).getCart().get(childPosition).getWhosaleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理 Child 选择  Click
     *
     * @param childPosition
     * @param groupPosition
     */
    private void handleClick(int childPosition, int groupPosition) {
        // A refused click forces the child unchecked, leaves selectedData and the group flag as
        // they were, and does not call mListener.
        boolean ishavetow = checkHasTwoStore(groupPosition, childPosition);
        if (ishavetow) {
            ToastUtil.show(context, "不能同时选择2个的批发商商品下单");
            groups.get(groupPosition).getChildItem(childPosition).setChecked(false);
            notifyDataSetChanged();
            return;
        } else {
            // The toggle happens first, so the add or remove below follows the child's new state.
            groups.get(groupPosition).getChildItem(childPosition).toggle();
            StoreSCModel.StoreSCChildModel tempChild = groups.get(groupPosition).getChildItem(childPosition);
            // 维持一个已经选中的数据
            if (tempChild.getChecked()) {
                selectedData.add(tempChild);
            } else {
                selectedData.remove(tempChild);
            }
            // The group is checked only if every child is. With three children of which two are
            // checked, isAllCheck ends false; an empty group ends checked.
            boolean isAllCheck = true;
            int count = groups.get(groupPosition).getChildrenCount();
            for (int i = 0; i < count; i++) {
                if (!groups.get(groupPosition).getChildItem(i).getChecked()) {
                    isAllCheck = false;
                    break;
                }
            }
            // 更新Group Check状态
            groups.get(groupPosition).setChecked(isAllCheck);
            notifyDataSetChanged();
            // The listener is called last, after the flags and selectedData are already updated.
            mListener.onCheckBoxClick();
        }

    }

    /**
     * Child CheckBox
     */
    class ChildCheckBoxClick implements View.OnClickListener {

        private int groupPosition;
        private int childPosition;

        /**
         * The positions are fixed when getChildView binds the row, and a new instance is made on
         * every bind.
         */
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
     * Group CHeckBox click
     */
    class GroupCheckBoxClick implements View.OnClickListener {

        private int groupPosition;

        GroupCheckBoxClick(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // Only child 0 is compared against the selection, standing in for the whole group. A
            // refusal forces the group unchecked without touching its children or selectedData.
            boolean ishavetow = checkHasTwoStore(groupPosition, 0);
            if (ishavetow) {
                ToastUtil.show(context, "不能同时选择2个的批发商商品下单");
                groups.get(groupPosition).setChecked(false);
                notifyDataSetChanged();
                return;
            } else {
                // Toggling the group first gives the new state that every child then copies.
                groups.get(groupPosition).toggle();
                int count = groups.get(groupPosition).getChildrenCount();

                // Every child takes the group's new state. A child already selected is not added
                // again, so remove drops its only occurrence.
                boolean isAllCheck = groups.get(groupPosition).getChecked();
                for (int i = 0; i < count; i++) {
                    groups.get(groupPosition).getChildItem(i).setChecked(isAllCheck);
                    StoreSCModel.StoreSCChildModel tempChild = groups.get(groupPosition).getChildItem(i);
                    if (tempChild.getChecked()) {
                        if (!selectedData.contains(tempChild)) {
                            selectedData.add(tempChild);
                        }
                    } else {
                        selectedData.remove(tempChild);
                    }
                }
                notifyDataSetChanged();
                mListener.onCheckBoxClick();
            }
        }
    }

    /**
     * EventBus 全选 /全不选
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg event) {
        // A true isCheck selects every child of every group; false clears every selection.
        if (event.isCheck()) {
            allOrNothingCheck(true);
        } else {
            allOrNothingCheck(false);
        }
    }
}
