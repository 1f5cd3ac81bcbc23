/*
 * Renders the confirmation list and writes the user's choices back into the order objects of the
 * list passed in, so the screen reads ship type and remark from that same list. Only the last
 * child row of each order shows its footer: goods count, total price, three shipping images and a
 * remark field, with freight and the transport-type section added for role 5. Group headers show a
 * store name chosen by the signed-in role id, which is read again on every bind. Both view methods
 * reuse row views, so every per-row setting is made again on each bind.
 */
package com.prinevel.provincialagent.adapter;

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
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.OrederConfirmOrderBean;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;

/**
 * Two-level order confirmation list, with one group per order and its goods as children. All data
 * comes from the list given to the constructor (the screen's confirmed orders).
 */
public class NewSubmitOrderAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so ship type and remark writes land in the caller's own order objects.
     */
    private List<OrederConfirmOrderBean.DataBean.OrderListBean> groups;
    private HashSet<View> lastView;


    public NewSubmitOrderAdapter(Context context, List<OrederConfirmOrderBean.DataBean.OrderListBean> groups) {
        this.groups = groups;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lastView = new HashSet<>();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; with hasStableIds returning true, the list treats the same
        // position as the same row.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        View groupItem = null;
        final OrederConfirmOrderBean.DataBean.OrderListBean.OrderDetailsBean childrenItem = groups.get(groupPosition).getChildItem(childPosition);

        if (convertView == null) {
            // Inflated without a parent, so the layout_* attributes on the row's root view are not
            // applied.
            groupItem = inflater.inflate(R.layout.child_submit_order_layout, null);
        } else {
            groupItem = convertView;
        }


        ImageView imgGoods = groupItem.findViewById(R.id.imgGoods);
        TextView titleText = groupItem.findViewById(R.id.tvGoodName);
        TextView priceText = groupItem.findViewById(R.id.tvGoodPrice);
        TextView priceDotText = groupItem.findViewById(R.id.tvGoodPriceDot);
        TextView numText = groupItem.findViewById(R.id.tvGoodNum);
        TextView specText = groupItem.findViewById(R.id.tvGoodSpec);

        LinearLayout llTransportationtype = groupItem.findViewById(R.id.ll_Transportation_type);

        Glide.with(context).load(childrenItem.getPicUrl()).into(imgGoods);
        titleText.setText(childrenItem.getGoodsName());
        priceDotText.setVisibility(View.GONE);
        String price = childrenItem.getRetailPrice();

        priceText.setTextColor(Color.parseColor("#FF6023"));
        priceText.setText("金额:¥" + price);

        numText.setText("数量:" + childrenItem.getGoodsNum());
        specText.setText("规格:" + childrenItem.getSpec());
        View line = groupItem.findViewById(R.id.bottomLine);

        // The bottom divider is hidden only under the final row of the final order; with three
        // orders, group 2's last child hides it and every other row shows it.
        if (groupPosition + 1 == groups.size()) {
            if (isLastChild) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        } else {
            line.setVisibility(View.VISIBLE);
        }
        RelativeLayout rlPartStatic = groupItem.findViewById(R.id.rlPartStatic);
        RelativeLayout rllLeaveingMsg = groupItem.findViewById(R.id.rlLeavingMsg);
        // Footer parts exist in every child layout but show only on the last child; the else
        // branch hides them again because a recycled footer row can land in the middle of an
        // order.
        if (isLastChild) {
            rlPartStatic.setVisibility(View.VISIBLE);
            rllLeaveingMsg.setVisibility(View.VISIBLE);
            TextView totalMoneyText = groupItem.findViewById(R.id.submitOrderTotalMoneyGoods);
            TextView countText = groupItem.findViewById(R.id.submitOrderCountGoods);
            final ImageView ivNotDesignated = groupItem.findViewById(R.id.iv_NotDesignated);
            final ImageView iv_Logistics = groupItem.findViewById(R.id.iv_Logistics);
            final ImageView iv_ExpressDelivery = groupItem.findViewById(R.id.iv_ExpressDelivery);
            // Role 5 sees the transport-type section and the freight appended to the count line;
            // every other role sees only the count.
            if (NewLoginUtil.getRoleId(context) == 5) {
                llTransportationtype.setVisibility(View.VISIBLE);

                countText.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount())
                        + "  运费：¥" + groups.get(groupPosition).getFreightPrice());
            } else {
                llTransportationtype.setVisibility(View.GONE);

                countText.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount()));
            }
            // These listeners are set again on every bind. A recycled view therefore always writes
            // to the group it currently shows. The images show the group's stored shipType; any
            // type but 5 or 6 shows as not designated.
            ivNotDesignated.setImageResource(groups.get(groupPosition).getShipType() != 5 && groups.get(groupPosition).getShipType() != 6 ? R.drawable.qrdd_kd_state1_y : R.drawable.qrdd_kd_state1_n);
            iv_Logistics.setImageResource(groups.get(groupPosition).getShipType() == 5 ? R.drawable.qrdd_kd_state2_y : R.drawable.qrdd_kd_state2_n);
            iv_ExpressDelivery.setImageResource(groups.get(groupPosition).getShipType() == 6 ? R.drawable.qrdd_kd_state3_y : R.drawable.qrdd_kd_state3_n);
            ivNotDesignated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivNotDesignated.setImageResource(R.drawable.qrdd_kd_state1_y);
                    iv_Logistics.setImageResource(R.drawable.qrdd_kd_state2_n);
                    iv_ExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_n);

                    // Writes 4, a value the bind-time image check counts as the first choice; the
                    // three images are switched here directly, so the row matches the stored value
                    // without a redraw.
                    groups.get(groupPosition).setShipType(4);
                }
            });
            iv_Logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivNotDesignated.setImageResource(R.drawable.qrdd_kd_state1_n);
                    iv_Logistics.setImageResource(R.drawable.qrdd_kd_state2_y);
                    iv_ExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_n);
                    // Same pattern as the first image: the images are set by hand so the row
                    // matches the stored value 5 at once.
                    groups.get(groupPosition).setShipType(5);


                }
            });
            iv_ExpressDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivNotDesignated.setImageResource(R.drawable.qrdd_kd_state1_n);
                    iv_Logistics.setImageResource(R.drawable.qrdd_kd_state2_n);
                    iv_ExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_y);
                    groups.get(groupPosition).setShipType(6);

                }
            });

            totalMoneyText.setText("¥" + groups.get(groupPosition).getTotalOrderPrice());
            totalMoneyText.setTextColor(Color.parseColor("#FF6023"));

            final EditText leavingMsgEdit = groupItem.findViewById(R.id.editLeavingMsg);

            // Logs whatever text the reused field still holds before it is refilled.
            Logger.e(leavingMsgEdit.getText().toString().trim());
            // Drop the watcher of a recycled view before refilling the text
            if (leavingMsgEdit.getTag() != null && leavingMsgEdit.getTag() instanceof TextWatcher) {
                leavingMsgEdit.removeTextChangedListener((TextWatcher) leavingMsgEdit.getTag());
            }

            // Refilled only after the old watcher is gone, otherwise setText would fire that
            // watcher and copy this order's remark into the order the view showed before.
            leavingMsgEdit.setText(groups.get(groupPosition).getRemark());

            TextWatcher leavingMsgWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int s) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int s) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit stores the trimmed text, so typing " abc " stores "abc" while the
                    // field still shows the spaces.
                    groups.get(groupPosition).setRemark(leavingMsgEdit.getText().toString().trim());
                }
            };
            leavingMsgEdit.addTextChangedListener(leavingMsgWatcher);
            // The tag keeps this watcher so the next bind of the same view can find and remove it.
            leavingMsgEdit.setTag(leavingMsgWatcher);
        } else {
            rlPartStatic.setVisibility(View.GONE);
            rllLeaveingMsg.setVisibility(View.GONE);
            llTransportationtype.setVisibility(View.GONE);
        }

        return groupItem;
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
        OrederConfirmOrderBean.DataBean.OrderListBean groupItem = groups.get(groupPosition);
        View groupView = null;

        if (convertView == null) {
            groupView = inflater.inflate(R.layout.group_submit_order_layout, null);
        } else {
            groupView = convertView;
        }

        TextView nameStore = groupView.findViewById(R.id.tvStoreName);

        // Role 6 shows the wholesaler name and role 5 the supplier name; for any other role this
        // method sets no text.
        if (NewLoginUtil.getRoleId(context) == 6) {
            nameStore.setText(groupItem.getWholesalerName());
        } else if (NewLoginUtil.getRoleId(context) == 5) {
            nameStore.setText(groupItem.getSupplierName());
        }

        return groupView;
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
        // Returning true consumes every child click, so the list takes no further action on it.
        return true;
    }

}
