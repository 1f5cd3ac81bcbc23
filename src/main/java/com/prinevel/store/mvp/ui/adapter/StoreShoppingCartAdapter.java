/*
 * Shows a shopping cart as an expandable list: each group is one supplier with a checkbox, and
 * each child is one cart item with image, price, stock state, size, quantity buttons, a checkbox
 * and a delete button. Checked state lives on the model objects, and selectedData mirrors the
 * checked children. Before any item or group is checked, checkHasTwoStore enforces that only one
 * wholesaler's goods can be selected at a time. Item, quantity, delete and checkbox events are
 * passed to listeners set by the owner, and EventBus messages drive select-all and select-none.
 * setListener and setNumEditListener must be called before the user can tap, because those two
 * listeners are called without a null check.
 */
package com.prinevel.store.mvp.ui.adapter;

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

public class StoreShoppingCartAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {

    private Context context;
    /**
     * Shared with the caller; group and child positions from the list view index straight into
     * this list and its children.
     */
    private  List<StoreSCModel> groups;
    private  LayoutInflater layoutInflater;
    private  CheckBoxClickListener mListener;
    private  GoodClickListener mGoodClickListener;
    private  NumberEditListener mNumEditListener;
    /**
     * Every checked child, kept in step with the models' checked flags; checkHasTwoStore reads it
     * to learn which wholesaler is currently selected.
     */
    private  ArrayList<StoreSCModel.StoreSCChildModel> selectedData;
    /**
     * Passed through unchanged to OtherStoreActivity.start when a group header is tapped.
     */
    private int accountType;
    public StoreShoppingCartAdapter(Context context, List<StoreSCModel> groups, int accountType) {
        this.context = context;
        this.groups = groups;
        this.accountType=accountType;
        selectedData = new ArrayList<>();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registered at construction so that onMainEventBus receives select-all and select-none
        // messages on the main thread. StoreShoppingCartFragment unregisters it when it replaces it
        // or is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * 设置全部不选或者全部选中
     *
     * @param ischeck
     */
    private void allOrNothingCheck(boolean ischeck) {
        // Clears every item, or checks every item of the selected wholesaler (the first one met
        // if nothing is selected), keeps selectedData in step, then refreshes once.
        if (!ischeck) {
            // Emptying the list first keeps it consistent with the all-unchecked state set below,
            // and lets checkHasTwoStore accept any wholesaler afterwards.
            selectedData.clear();
        }
        int groupSize = groups.size();
        for (int i = 0; i < groupSize; i++) {
            // A group's checkbox ends up checked only if all of its children are, so a group with
            // no children is marked checked.
            boolean groupFlag = true;
            int childrenSize = groups.get(i).getChildrenCount();
            for (int k = 0; k < childrenSize; k++) {
                StoreSCModel.StoreSCChildModel child = groups.get(i).getChildItem(k);
                if (!ischeck) {
                    child.setChecked(false);
                } else if (!checkHasTwoStore(i, k)) {
                    child.setChecked(true);
                    if (!selectedData.contains(child)) {
                        selectedData.add(child);
                    }
                }
                if (!child.getChecked()) {
                    groupFlag = false;
                }
            }
            groups.get(i).setChecked(groupFlag);
        }
        // One refresh after all models are updated, instead of one per item.
        notifyDataSetChanged();
    }

    /**
     * 是否有两个店铺同时选中
     *
     * @param gourp 当前选中组
     * @param child 当前选中子类
     * @return true:有两个不同的店铺同时在选中状态   false:只有一个店铺在选中状态
     */
    private boolean checkHasTwoStore(int gourp, int child) {
        // Returns true at the first selected item whose wholesaler name differs from the
        // candidate's; with selectedData empty it returns false, so any item is allowed. Example:
        // selectedData holds an item of "A" and the candidate is from "B", giving true.
        for (int i = 0; i < selectedData.size(); i++) {
            if (!selectedData.get(i).getWhosaleName().equals(groups.get(gourp).getCart().get(child).getWhosaleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理点击CheckBox之后的逻辑
     *
     * @param childPosition
     * @param groupPosition
     */
    private void handleClick(int childPosition, int groupPosition) {
        // A CheckBox toggles its own view before its click listener runs, so the model is forced
        // unchecked and the list redrawn to undo that visual toggle.
        if (checkHasTwoStore(groupPosition, childPosition)) {
            ToastUtil.show(context, "不能同时选择2个的批发商商品下单");
            groups.get(groupPosition).getChildItem(childPosition).setChecked(false);
            notifyDataSetChanged();
        } else {
            // Toggling the model, not reading the view, keeps the model as the source of truth for
            // the redraw below.
            groups.get(groupPosition).getChildItem(childPosition).toggle();
            //刷新选定集合
            StoreSCModel.StoreSCChildModel mChild = groups.get(groupPosition).getChildItem(childPosition);
            if (mChild.getChecked()) {
                selectedData.add(mChild);
            } else {
                selectedData.remove(mChild);
            }

            // Recomputes the group checkbox: it is checked only while every child of the group is
            // checked.
            boolean falg = true;
            int childrenSize = groups.get(groupPosition).getChildrenCount();
            for (int i = 0; i < childrenSize; i++) {
                boolean bflag = groups.get(groupPosition).getChildItem(i).getChecked();
                if (!bflag) {
                    falg = false;
                }
            }
            groups.get(groupPosition).setChecked(falg);
            notifyDataSetChanged();
            // The owner is told only after an accepted change; a rejected click raises the toast
            // and does not reach this line.
            mListener.onCheckBoxClick();
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Rows are recycled through convertView, so every view state (enabled flags, texts,
        // listeners, backgrounds) is set on each bind in both branches.
        final StoreSCModel.StoreSCChildModel childItem = (groups.get(groupPosition)).getChildItem(childPosition);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.merchant_sp_cart_child_layout, null);
        }
        LinearLayout llContent = convertView.findViewById(R.id.llContent);
        final ImageView imgGoods = convertView.findViewById(R.id.imgGoods);
        Glide.with(context).load(childItem.getPriductImg()).into(imgGoods);
        TextView tvGoodName = convertView.findViewById(R.id.tvGoodName);
        tvGoodName.setText(childItem.getName());
        TextView tvGoodPrice = convertView.findViewById(R.id.tvGoodPrice);
        TextView tvState = convertView.findViewById(R.id.tvChildLayoutLeft);
        final ImageView imgPlus = convertView.findViewById(R.id.imgPlus);
        final ImageView imgSubtract = convertView.findViewById(R.id.imgSubtract);
        TextView tvGoodNum = convertView.findViewById(R.id.tvGoodNum);

        // An isupper value of 2 is handled as an item that is off the shelf: quantity buttons are
        // disabled, price and count show 0, and the row click is removed.
        if (childItem.getIsupper() == 2) {
            //true 商品下架
            imgPlus.setEnabled(false);
            imgSubtract.setEnabled(false);
            tvState.setText(
                    Spanny.spanTextWithEnd("0(商品已下架)", 1, 8,
                            new TextColorSpan.Builder().setTextColor(Color.parseColor("#e6212a")).setTextSize(DensityUtil.dip2px(context, 14))
                                    .create()));
            tvGoodPrice.setText("0");
            tvGoodNum.setText("0");
            // Clearing the listener stops a recycled row from keeping the click handler of an
            // earlier on-shelf item.
            llContent.setOnClickListener(null);
        } else {
            imgPlus.setEnabled(true);
            imgSubtract.setEnabled(true);
            tvGoodNum.setText(context.getString(R.string.strings_int,childItem.getBuycount()));
            // A stock count above zero shows "in stock"; zero or a negative count shows "no
            // stock".
            if (childItem.getStockcount() > 0) {
                tvState.setText("有现货");
            } else {
                tvState.setText("没现货");
            }
            tvGoodPrice.setText(String.valueOf(DataDisposeUtil.getFloat((float) childItem.getDiscountprice(), 2)));
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGoodClickListener != null) {
                        mGoodClickListener.onItemClick(groupPosition, childPosition);
                    }
                }
            });
        }
        TextView tvSize = convertView.findViewById(R.id.tvSize);
        tvSize.setText(childItem.getOther1Name());

        //数量 加减器
        //加减监听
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

        //状态选择监听
        CheckBox chbChild = convertView.findViewById(R.id.chbChild);
        // The checkbox is always redrawn from the model, because the recycled view may still show
        // another item's state.
        chbChild.setChecked(childItem.getChecked());
        // A new listener on each bind captures the current positions, so a recycled row routes
        // clicks to the item it now shows.
        chbChild.setOnClickListener(new ChildCheckBoxClick(groupPosition, childPosition));

        //点击删除按钮
        TextView tvDelete = convertView.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the checkbox and quantity listeners, the delete listener is optional.
                if (onChildDeleteClickListener != null) {
                    onChildDeleteClickListener.onDeleteClick(childItem);
                }
            }
        });
        // The last child of a group uses different backgrounds from the other children.
        if (isLastChild) {
            tvDelete.setBackgroundResource(R.drawable.cart_item_last_delete_bg);
            llContent.setBackgroundResource(R.drawable.cart_item_last_bg);
        } else {
            tvDelete.setBackgroundResource(R.drawable.cart_item_not_last_delete_bg);
            llContent.setBackgroundResource(R.drawable.cart_item_not_last_bg);
        }

        return convertView;
    }

    /**
     * Child Item CheckBox Click Listener
     */
    class ChildCheckBoxClick implements View.OnClickListener {
        /**
         * Positions captured at bind time and passed to handleClick in the (child, group) order it
         * takes.
         */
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
     * Group Total CheckBox Click Listener
     */
    class GroupCheckBoxClick implements View.OnClickListener {
        private int groupPosition;

        GroupCheckBoxClick(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // The conflict check uses only the group's first child. Example: items of wholesaler A
            // are selected and this group's first item is from B, so the toast is shown and the
            // redraw undoes the checkbox's own toggle.
            if (checkHasTwoStore(this.groupPosition, 0)) {
                ToastUtil.show(context, "不能同时选择2个的批发商商品下单");
                groups.get(this.groupPosition).setChecked(false);
                notifyDataSetChanged();
            } else {
                // The group's new state is copied to every child; contains() stops a child that is
                // already selected from being added twice.
                groups.get(this.groupPosition).toggle();
                //更新选定商品
                int childrenSize = groups.get(this.groupPosition).getChildrenCount();
                boolean flag = groups.get(this.groupPosition).getChecked();
                for (int i = 0; i < childrenSize; i++) {
                    groups.get(this.groupPosition).getChildItem(i).setChecked(flag);
                    StoreSCModel.StoreSCChildModel child = groups.get(this.groupPosition).getChildItem(i);
                    if (child.getChecked()) {
                        if (!selectedData.contains(child)) {
                            selectedData.add(child);
                        }
                    } else {
                        selectedData.remove(child);
                    }
                }
                notifyDataSetChanged();
                mListener.onCheckBoxClick();
            }
        }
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The header shows the supplier name, and tapping it opens the store page using the first
        // child's SEQ and whosaleNo; a null first child means nothing opens.
        final StoreSCModel group = (StoreSCModel) getGroup(groupPosition);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.merchant_sp_cart_group_layout, null);
        }
        TextView tvGroup = convertView.findViewById(R.id.tvGroup);
        tvGroup.setText(group.getSupplierName());
        CheckBox chbGroup = convertView.findViewById(R.id.chbGroup);
        chbGroup.setChecked(group.getChecked());
        chbGroup.setOnClickListener(new GroupCheckBoxClick(groupPosition));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreSCModel.StoreSCChildModel childItem = group.getChildItem(0);
                if (childItem!=null){
                    OtherStoreActivity.start(context,childItem.getSEQ(),childItem.getWhosaleNo(),accountType);
                }

            }
        });
        return convertView;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {


        ToastUtil.show(context, childPosition + "");
        // Runs the same toggle logic as the child checkbox; returning true marks the click as
        // handled.
        handleClick(childPosition, groupPosition);

        return true;
    }

    /**
     * 全选或全不选 监听
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg msg) {
        // A true flag selects every item of a single wholesaler, and a false flag clears all
        // selections.
        if (msg.isCheck()) {
            allOrNothingCheck(true);
        } else {
            allOrNothingCheck(false);
        }
    }

    private OnChildDeleteClickListener onChildDeleteClickListener;

    public interface OnChildDeleteClickListener {
        void onDeleteClick(StoreSCModel.StoreSCChildModel childModel);
    }

    public void setOnChildDeleteClickListener(OnChildDeleteClickListener onChildDeleteClickListener) {
        this.onChildDeleteClickListener = onChildDeleteClickListener;
    }

    public void setGoodClickListener(GoodClickListener goodClickListener) {
        mGoodClickListener = goodClickListener;
    }

    public void setListener(CheckBoxClickListener listener) {
        mListener = listener;
    }

    public void setNumEditListener(NumberEditListener mNumEditListener) {
        this.mNumEditListener = mNumEditListener;
    }

    /**
     * checkbox点击回调接口
     */
    public interface CheckBoxClickListener {
        void onCheckBoxClick();
    }

    /**
     * Only rows that are not off the shelf have a row click that reaches this listener.
     */
    public interface GoodClickListener {
        void onItemClick(int groupPosition, int childPosition);
    }

    /**
     * 数量加减监听回调接口
     */
    public interface NumberEditListener {
        void plus(StoreSCModel.StoreSCChildModel model);

        void subtract(StoreSCModel.StoreSCChildModel model);
    }
}
