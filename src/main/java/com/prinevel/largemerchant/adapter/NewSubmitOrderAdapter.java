/*
 * Lets a user review orders before submitting them. Each child row shows one item's picture, name,
 * price with tax label, quantity and spec. The last child of each group also shows the order's
 * count, total, shipping choice and remark field. Tapping a shipping image and typing a remark
 * write straight into the group bean, so the caller reads those choices back from the same list.
 * The role id from NewLoginUtil decides the shop name in the header and whether freight and
 * shipping options show.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.largemerchant.model.OrederConfirmOrderBean;
import com.prinevel.order.R;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;

/**
 * Expandable list for confirming orders: one group per order in the list
 * given to the constructor (the screen's confirmed orders), with that order's goods as children.
 * Every count and item is read from that list, and notifyDataSetChanged is needed after it changes.
 */
public class NewSubmitOrderAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<OrederConfirmOrderBean.DataBean.OrderListBean> groups;
    private HashSet<View> lastView;

    public NewSubmitOrderAdapter(Context context, List<OrederConfirmOrderBean.DataBean.OrderListBean> groups) {
        this.groups = groups;

        // The inflater comes from the context given here and is reused for every group and child
        // view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        lastView = new HashSet<View>();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Delegates to the bean; an index outside the order list throws.
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions within the group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;

        // The bean is fetched before the view is reused; a group or child index outside the
        // list throws.
        final OrederConfirmOrderBean.DataBean.OrderListBean.OrderDetailsBean orderDetailsBean = groups.get(groupPosition).getChildItem(childPosition);

        if (convertView == null) {
            // Inflated without a parent, so root layout params in the XML are not applied.
            view = inflater.inflate(R.layout.child_submit_order_layout, null);
        } else {
            view = convertView;
        }
        ImageView imgGoods = (ImageView) view.findViewById(R.id.imgGoods);
        TextView tvGoodName = (TextView) view.findViewById(R.id.tvGoodName);
        TextView tvGoodPrice = (TextView) view.findViewById(R.id.tvGoodPrice);
        TextView tvGoodPriceDot = (TextView) view.findViewById(R.id.tvGoodPriceDot);
        TextView tvGoodNum = (TextView) view.findViewById(R.id.tvGoodNum);
        TextView tvGoodSpec = (TextView) view.findViewById(R.id.tvGoodSpec);
        LinearLayout llTransportation = view.findViewById(R.id.ll_Transportation_type);

        Glide.with(context).load(orderDetailsBean.getPicUrl()).into(imgGoods);

        tvGoodName.setText(orderDetailsBean.getGoodsName());
        tvGoodPriceDot.setVisibility(View.GONE);
        // The price label depends on the tax flag: "9.90" with tax gives "含税价格:¥9.90", without tax
        // "不含税价格:¥9.90".
        String reateilPrice = orderDetailsBean.getRetailPrice();
        tvGoodPrice.setTextColor(Color.parseColor("#FF6023"));
        if (orderDetailsBean.isHasIncludedTax()) {
            tvGoodPrice.setText("含税价格:¥" + reateilPrice);

        } else {
            tvGoodPrice.setText("不含税价格:¥" + reateilPrice);

        }


        tvGoodNum.setText("数量:" + orderDetailsBean.getGoodsNum());
        tvGoodSpec.setText("规格:" + orderDetailsBean.getSpec());

        View bottomLine = view.findViewById(R.id.bottomLine);
        // The divider is hidden only under the last child of the last group; every other child
        // shows it.
        if (groupPosition + 1 == groups.size()) {
            if (!isLastChild) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }


        RelativeLayout rlPartStatic = (RelativeLayout) view.findViewById(R.id.rlPartStatic);
        RelativeLayout rlLeavingMsg = (RelativeLayout) view.findViewById(R.id.rlLeavingMsg);

        // 检测是不是最后一项,显示数量和价格


        if (isLastChild) {
            rlPartStatic.setVisibility(View.VISIBLE);
            rlLeavingMsg.setVisibility(View.VISIBLE);
            TextView tvTotleMoney = (TextView) view.findViewById(R.id.submitOrderTotalMoneyGoods);
            TextView tvCount = (TextView) view.findViewById(R.id.submitOrderCountGoods);
            final ImageView ivNotDesignated =  view.findViewById(R.id.iv_NotDesignated);
            final ImageView ivLogistics =  view.findViewById(R.id.iv_Logistics);
            final ImageView ivExpressDelivery =  view.findViewById(R.id.iv_ExpressDelivery);
            // Role 5 shows the shipping options and adds the freight to the count text, e.g. the
            // formatted count followed by "  运费：¥8". Other roles hide the options and show the
            // count alone.
            int roleId = NewLoginUtil.getRoleId(context);
            if (roleId == 5){
                llTransportation.setVisibility(View.VISIBLE);
                tvCount.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount()) + "  " +"运费：¥"+groups.get(groupPosition).getFreightPrice());

            }else {
                llTransportation.setVisibility(View.GONE);
                tvCount.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount()));
            }
            // The three images act as one choice: the tapped one switches to its _y drawable, the
            // other two to _n, and the group's shipType becomes 4, 5 or 6. The handlers are
            // replaced on every bind, so they always write to the group currently shown. The images
            // show the group's stored shipType; any type but 5 or 6 shows as not designated.
            ivNotDesignated.setImageResource(groups.get(groupPosition).getShipType() != 5 && groups.get(groupPosition).getShipType() != 6 ? R.drawable.qrdd_kd_state1_y : R.drawable.qrdd_kd_state1_n);
            ivLogistics.setImageResource(groups.get(groupPosition).getShipType() == 5 ? R.drawable.qrdd_kd_state2_y : R.drawable.qrdd_kd_state2_n);
            ivExpressDelivery.setImageResource(groups.get(groupPosition).getShipType() == 6 ? R.drawable.qrdd_kd_state3_y : R.drawable.qrdd_kd_state3_n);
            ivNotDesignated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivNotDesignated.setImageResource(R.drawable.qrdd_kd_state1_y);
                    ivLogistics.setImageResource(R.drawable.qrdd_kd_state2_n);
                    ivExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_n);
                    groups.get(groupPosition).setShipType(4);

                }
            });
            ivLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivNotDesignated.setImageResource(R.drawable.qrdd_kd_state1_n);
                    ivLogistics.setImageResource(R.drawable.qrdd_kd_state2_y);
                    ivExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_n);
                    groups.get(groupPosition).setShipType(5);

                }
            });
            ivExpressDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivNotDesignated.setImageResource(R.drawable.qrdd_kd_state1_n);
                    ivLogistics.setImageResource(R.drawable.qrdd_kd_state2_n);
                    ivExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_y);
                    groups.get(groupPosition).setShipType(6);

                }
            });

            // The total is shown as stored in the group, prefixed with "¥".
            tvTotleMoney.setText("¥" + groups.get(groupPosition).getTotalOrderPrice());
            tvTotleMoney.setTextColor(Color.parseColor("#FF6023"));


            final EditText editLeavingMsg = (EditText) view.findViewById(R.id.editLeavingMsg);
            Logger.e(editLeavingMsg.getText().toString().trim());           // 这里要判断一下，如果已经有了，handler,要移除掉
            // The watcher from an earlier bind is removed first. Otherwise setText below would
            // fire it and copy this group's remark into the group the view used to show.
            if (editLeavingMsg.getTag() != null && editLeavingMsg.getTag() instanceof TextWatcher) {
                editLeavingMsg.removeTextChangedListener((TextWatcher) editLeavingMsg.getTag());
            }
            // Fills the field from the stored remark before the new watcher is attached, so this
            // setText writes nothing back.
            editLeavingMsg.setText(groups.get(groupPosition).getRemark());

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit stores the trimmed text as the remark of the group this view is
                    // bound to.
                    groups.get(groupPosition).setRemark(editLeavingMsg.getText().toString().trim());
                }


            };
            editLeavingMsg.addTextChangedListener(textWatcher);
            // The tag keeps the watcher so the next bind of this view can remove it.
            editLeavingMsg.setTag(textWatcher);

        } else {
            rlPartStatic.setVisibility(View.GONE);
            rlLeavingMsg.setVisibility(View.GONE);

            // Non-last children also hide the shipping row, whatever the role.
            llTransportation.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Delegates to the group bean for how many goods it holds.
        return groups.get(groupPosition).getChildrenCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Counts come from the shared list, so the list must be changed before
        // notifyDataSetChanged.
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = null;
        // The bean is read before the view is reused, so a bad index throws before any inflation.
        OrederConfirmOrderBean.DataBean.OrderListBean orderListBean = groups.get(groupPosition);
        if (convertView == null) {
            view = inflater.inflate(R.layout.group_submit_order_layout, null);

        } else view = convertView;
        TextView tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
        // Role 6 shows the wholesaler name and role 5 the supplier name. For other roles the text
        // is left as it was, which in a recycled view is the previous group's name.
        if (NewLoginUtil.getRoleId(context) == 6) {
            tvStoreName.setText(orderListBean.getWholesalerName());

        } else  if (NewLoginUtil.getRoleId(context) == 5) {
            tvStoreName.setText(orderListBean.getSupplierName());

        }

        return view;
    }


    @Override
    public boolean hasStableIds() {
        // Reports ids as stable although they are plain positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so taps reach the list's child-click handling.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning true marks the child click as handled, so no default behaviour follows.
        return true;
    }
}
