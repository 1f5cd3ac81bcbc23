/*
 * Expandable-list adapter for a two-level cart: ShoppingCartGroup rows, each holding
 * ShoppingCartChild rows whose price, count and total are kept as strings. Group and child rows
 * reuse convertView, with a view holder stored in its tag. Tapping a selector flips the checked
 * flag on the model and notifies the CheckInterface given to setCheckInterface. The add and
 * subtract buttons rewrite the child's count and total strings, then call allPrice with the group
 * position, and leave redrawing the list to the caller. Ids are plain positions, and hasStableIds
 * reports false.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.shoppingcart.ShoppingCartChild;
import com.prinevel.order.entity.shoppingcart.ShoppingCartGroup;
import com.prinevel.order.myInterface.CheckInterface;

import java.util.List;

public class ShoppingCartAdapterEX extends BaseExpandableListAdapter {
    private final String TAG = "ShoppingCartAdapterEX";
    private Context context;
    private LayoutInflater inflater;
    private List<ShoppingCartGroup> groups;
    private CheckInterface checkInterface;//选择框自定义接口
    /**
     * Created once and applied to the last two characters of every total built by
     * toSpannableString.
     */
    private final AbsoluteSizeSpan span;

    public ShoppingCartAdapterEX(List<ShoppingCartGroup> groups, Context context) {
        this.groups = groups;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        span = new AbsoluteSizeSpan(AppContext.px2sp(14));
    }

    /**
     * 将普通的String型转为SpannableString型
     * @param price 商品总价
     * @return SpannableString
     */
    private SpannableString toSpannableString(String price){
        if (price.indexOf(".") == -1){
            price = price +".00";
        } else if (price.length() - price.indexOf(".") != 3){
            price = price + "0";
        }
        SpannableString sp = new SpannableString(price);
        // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of the two decimal
        // characters also takes the span.
        sp.setSpan(span, price.length() - 2, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects every group to have a non-null child list.
        return groups.get(groupPosition).getChilds().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 组元素缓存类
     */
    class GroupViewHolder {
        TextView dividerText;//商品分割线
        RelativeLayout selectorLayout;//选择框
        TextView checkBox;//选择框
        TextView nameText;//商品名称
    }

    /**
     * 子列表缓存
     */
    class ChildViewHolder {
        RelativeLayout itemLayout;//选择框
        TextView checkBox;//选择框
        TextView nameText;//商品名称
        TextView priceText;//商品价格
        TextView quantityText;//起订数量
        TextView countText;//商品购买量
        TextView allPriceText;//商品总价
        ImageView subtractButton;//减少商品数量按钮
        ImageView addButton;//增加商品数量按钮
    }

    /**
     * 组元素赋值
     *
     * @param groupPosition 组元素位置
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Holder pattern: views are looked up only when a new row is inflated. A reused
        // convertView gets its holder back from the tag.
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            //缓存
            groupViewHolder = new GroupViewHolder();
            //各控件的赋值
            convertView = inflater.inflate(R.layout.item_shopping_cart_group, null);
            groupViewHolder.dividerText = convertView.findViewById(R.id.tv_divider);
            groupViewHolder.selectorLayout = convertView.findViewById(R.id.rl_selector);
            groupViewHolder.checkBox = convertView.findViewById(R.id.cb_selector);
            groupViewHolder.nameText = convertView.findViewById(R.id.tv_name);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The divider is hidden only above the first group.
        if (groupPosition == 0) {
            //第一个元素，隐藏分割线
            groupViewHolder.dividerText.setVisibility(View.GONE);
        } else {
            groupViewHolder.dividerText.setVisibility(View.VISIBLE);
        }
        final ShoppingCartGroup group = (ShoppingCartGroup)getGroup(groupPosition);
        // The listener is attached on every call, so it captures this call's group and
        // groupPosition. The group's flag is flipped before checkGroup is told the new state.
        if(group != null) {
            groupViewHolder.nameText.setText(group.getName());
            //选择框的点击事件
            groupViewHolder.selectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (group.isChecked()) {
                        group.setChecked(false);
                        checkInterface.checkGroup(groupPosition, false);
                    } else {
                        group.setChecked(true);
                        checkInterface.checkGroup(groupPosition, true);
                    }
                }
            });
            groupViewHolder.checkBox.setSelected(group.isChecked());
        }

        return convertView;
    }

    /**
     * 子列表赋值
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param isLastChild   子元素是否处于组中的最后一个
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // Same holder pattern as the group rows, using the child layout.
        if (convertView == null) {
            //缓存
            childViewHolder = new ChildViewHolder();
            //各控件的赋值
            convertView = inflater.inflate(R.layout.item_shopping_cart_child, null);
            // The tap target for selecting a child is the selector region rl_selector, not the
            // whole row.
            childViewHolder.itemLayout = convertView.findViewById(R.id.rl_selector);
            childViewHolder.checkBox = convertView.findViewById(R.id.cb_selector);
            childViewHolder.nameText = convertView.findViewById(R.id.tv_name);
            childViewHolder.priceText = convertView.findViewById(R.id.tv_price);
            childViewHolder.quantityText = convertView.findViewById(R.id.tv_quantitative);
            childViewHolder.countText = convertView.findViewById(R.id.tv_count);
            childViewHolder.allPriceText = convertView.findViewById(R.id.tv_all_price);
            childViewHolder.subtractButton = convertView.findViewById(R.id.iv_subtract);
            childViewHolder.addButton = convertView.findViewById(R.id.iv_add);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final ShoppingCartChild child = (ShoppingCartChild) getChild(groupPosition, childPosition);
        if (child != null) {
            // Catches only NumberFormatException from the count parsing below. When it is thrown,
            // the texts already set stay, and subtract keeps the enabled state of the recycled
            // view.
            try {
                childViewHolder.nameText.setText(child.getName());
                childViewHolder.priceText.setText(child.getPrice());
                childViewHolder.quantityText.setText(child.getQuantitative());
                childViewHolder.countText.setText(child.getCount());
                SpannableString sp = toSpannableString(child.getAllPrice());
                childViewHolder.allPriceText.setText(sp);
                // Both strings are parsed as integers. Subtract is disabled when the count equals
                // the minimum, for example "3" and "3".
                if(Integer.parseInt(child.getQuantitative()) == Integer.parseInt(child.getCount())){
                    childViewHolder.subtractButton.setEnabled(false);
                }else{
                    childViewHolder.subtractButton.setEnabled(true);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            //选择框的点击事件
            childViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Flips the child's flag, then notifies checkInterface with the group and
                    // child positions.
                    try {
                        if (child.isChecked()) {
                            child.setChecked(false);
                            checkInterface.checkChild(groupPosition, childPosition, true);
                        } else {
                            child.setChecked(true);
                            checkInterface.checkChild(groupPosition, childPosition, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The selector TextView shows the checked state through its selected state.
            childViewHolder.checkBox.setSelected(child.isChecked());
            //增减按钮的点击事件
            childViewHolder.subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The count drops by one and the total is recomputed from the unit price.
                        // For example, price "2.5" and count "4" give 3 and 7.5, stored as "3" and
                        // "7.50". The model is updated before allPrice(0, ...) is called, so the
                        // callback sees the new values.
                        int count = Integer.parseInt(child.getCount()) - 1;
                        double allPrice = Double.parseDouble(child.getPrice()) * count;
                        SpannableString sp = toSpannableString(""+allPrice);
                        child.setCount(""+count);
                        // Concatenation stores only the padded text of the span string, not its
                        // styling.
                        child.setAllPrice(""+sp);
                        checkInterface.allPrice(0,groupPosition);
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            });
            childViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Mirrors subtract with one more item and code 1. Price "2.5" and count
                        // "4" give 5 and "12.50".
                        int count = Integer.parseInt(child.getCount()) + 1;
                        double allPrice = Double.parseDouble(child.getPrice()) * count;
                        SpannableString sp = toSpannableString(""+allPrice);
                        child.setCount(""+count);
                        child.setAllPrice(""+sp);
                        checkInterface.allPrice(1,groupPosition);
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    /**
     * 初始化
     *
     * @param checkInterface
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        // Must be set before any selector or quantity button is tapped, because the listeners use
        // it directly.
        this.checkInterface = checkInterface;
    }
}
