/*
 * Builds the order confirmation screen as an expandable list: each group is one order with a
 * seller name header, and each child is one ordered product. The last child of a group also holds
 * that group's footer: dispatch place picker, totals, fees, shipping type choice and a remark
 * field, whose choices are written back into the group bean. Taps on a dispatch place come from
 * that row's FactoryAdapter, go through onItemClick, and store the chosen id in
 * NewSubmitOrderActivity.dispatchPlaceId. Role id 6 hides the shipping and carpool fee parts and
 * changes which name the header shows.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.supplychain.activity.NewSubmitOrderActivity;
import com.prinevel.supplychain.model.OrederConfirmOrderBean;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.HashSet;
import java.util.List;

/**
 * 确认订单
 */

public class NewSubmitOrderAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener, FactoryAdapter.OnMyItemClickListener {

    /**
     * All group and child data is read from the list given to the constructor (the screen's
     * confirmed orders), and edits made here are written back into it.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<OrederConfirmOrderBean.DataBean.OrderListBean> groups;
    /**
     * True until the first group with dispatch places is bound; then its first place is
     * preselected once for the adapter's whole lifetime, not once per group.
     */
    private boolean isFirst = true;
    /**
     * Points at the dispatch place list of the row bound or tapped most recently; onItemClick
     * reads it, so the row's click listener resets it first.
     */
    private List<OrederConfirmOrderBean.DataBean.OrderListBean.DispatchPlaceList> dispatchPlaceListList;
    /**
     * Replaced with a new manager on each last-child bind.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The dispatch place adapter of the last-child row bound or tapped most recently. Each
     * last-child row keeps its own adapter.
     */
    private FactoryAdapter factoryAdapter;
    private HashSet<View> lastView;
    /**
     * 确认订单一级界面<br>
     * 使用自定义Adapter继承BaseExpandableListAdapter
     *
     * @param context 上下文
     */
    public NewSubmitOrderAdapter(Context context, List<OrederConfirmOrderBean.DataBean.OrderListBean> groups) {
        this.groups = groups;
        this.context = context;
        // 自定义的类继承BaseExpandableListAdapter所以要获得一个容器
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lastView = new HashSet<View>();
    }


    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChild(int, int)
     * 获得某个父项的某个子项
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildId(int, int)
     * 获得某个父项的某个子项的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    /**
     * 获得一级 childView 视图
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // 获得某个父项的某个子项
        OrederConfirmOrderBean.DataBean.OrderListBean.OrderDetailsBean item = groups.get(groupPosition).getChildItem(childPosition);
        // 获得子项的布局
        if (convertView == null) {
            // Inflated without a parent, so the layout root's layout params are not applied.
            // Recycled rows keep the visibility and listeners of earlier binds, which is why most
            // views below are set again on each bind.
            convertView = inflater.inflate(R.layout.child_submit_order_layout, null);
        }


        final ImageView iv_Goods = (ImageView) convertView.findViewById(R.id.imgGoods);
        final TextView goodsName = (TextView) convertView.findViewById(R.id.tvGoodName);
        final TextView goodsPrice = (TextView) convertView.findViewById(R.id.tvGoodPrice);
        TextView goodsPriceDot = (TextView) convertView.findViewById(R.id.tvGoodPriceDot);
        TextView goodsNum = (TextView) convertView.findViewById(R.id.tvGoodNum);
        TextView goodsSpec = (TextView) convertView.findViewById(R.id.tvGoodSpec);
        TextView tv_CarpoolingFee = (TextView) convertView.findViewById(R.id.tv_CarpoolingFee);

        final LinearLayout ll_Transportation_type = (LinearLayout) convertView.findViewById(R.id.ll_Transportation_type);
        final RelativeLayout ll_xiaJiaCarpoolingFee = (RelativeLayout) convertView.findViewById(R.id.ll_xiaJiaCarpoolingFee);
        final TextView tv_xiaJiaCarpoolingFee = (TextView) convertView.findViewById(R.id.tv_xiaJiaCarpoolingFee);

        RecyclerView recyclerView = (RecyclerView) convertView.findViewById(R.id.recycler_view);

        // 加载商品图片


        Glide.with(context).load(item.getPicUrl()).into(iv_Goods);

        goodsName.setText(item.getGoodsName());


        // The decimal part view is hidden; the whole price goes into goodsPrice.
        goodsPriceDot.setVisibility(View.GONE);

        String price = item.getRetailPrice();

        goodsPrice.setTextColor(Color.parseColor("#FF6023"));
        goodsPrice.setText("金额:¥" + price);
        goodsNum.setText("数量:" + item.getGoodsNum());
        goodsSpec.setText("规格:" + item.getSpec());

        final View bottomLine = convertView.findViewById(R.id.bottomLine);


        // The bottom line is hidden only under the last child of the last group; everywhere else
        // it separates rows.
        if (groupPosition + 1 == groups.size()) {
            if (isLastChild) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        RelativeLayout rlPartStatic = (RelativeLayout) convertView.findViewById(R.id.rlPartStatic);
        RelativeLayout rlLeavingMsg = (RelativeLayout) convertView.findViewById(R.id.rlLeavingMsg);
        // For role 6 this view's visibility is not set here, so it keeps what the layout or an
        // earlier bind gave it.
        if (NewLoginUtil.getRoleId(context) != 6) {
            if (item.getCarpoolFeeTotal() > 0) {
                tv_CarpoolingFee.setVisibility(View.VISIBLE);
                tv_CarpoolingFee.setText("拼车费：¥" + item.getCarpoolFeeTotal());
            } else {
                tv_CarpoolingFee.setVisibility(View.GONE);
            }
        }


        // Only a group's last child carries the footer; other children hide those parts in the
        // else branch below.
        if (isLastChild) {
            // A recycled row keeps the FactoryAdapter it already has, so each row has one adapter;
            // a fresh row gets a new one in mode 0.
            factoryAdapter = recyclerView.getAdapter() instanceof FactoryAdapter ? (FactoryAdapter) recyclerView.getAdapter() : null;
            if (factoryAdapter == null) {
                factoryAdapter = new FactoryAdapter(context, 0);
                LogUtils.e("工厂", "DispatchPlaceList=" + groups.get(groupPosition).getDispatchPlaceList());

            }

            mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setAdapter(factoryAdapter);


            // Read on every bind so the field points at this group's list before the click
            // listener is set.
            dispatchPlaceListList = groups.get(groupPosition).getDispatchPlaceList();

            if (dispatchPlaceListList != null && dispatchPlaceListList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // With two groups, only the first one bound with places gets place 0 preselected
                // and its id published; later groups and rebinds keep their own selection flags.
                if (isFirst) {
                    dispatchPlaceListList.get(0).setSelect(true);
                    NewSubmitOrderActivity.dispatchPlaceId = dispatchPlaceListList.get(0).getId();
                    isFirst = false;
                }

                LogUtils.e("工厂", "DispatchPlaceList2=" + groups.get(groupPosition).getDispatchPlaceList());
                factoryAdapter.addAll(dispatchPlaceListList, true);
                // Registers a listener so taps on a dispatch place reach onItemClick below with
                // this row's list and adapter.
                final FactoryAdapter rowAdapter = factoryAdapter;
                final List<OrederConfirmOrderBean.DataBean.OrderListBean.DispatchPlaceList> rowPlaces = dispatchPlaceListList;
                factoryAdapter.setMyItemClickListener(new FactoryAdapter.OnMyItemClickListener() {
                    @Override
                    public void onItemClick(int position, int id) {
                        // Other rows' binds overwrite both fields, so the tapped row's list and
                        // adapter are restored before delegating.
                        dispatchPlaceListList = rowPlaces;
                        factoryAdapter = rowAdapter;
                        NewSubmitOrderAdapter.this.onItemClick(position, id);
                    }
                });
            } else {
                recyclerView.setVisibility(View.GONE);
            }


            rlPartStatic.setVisibility(View.VISIBLE);
            rlLeavingMsg.setVisibility(View.VISIBLE);
            TextView tvSubmitOrderTotalMoneyGoods = (TextView) convertView.findViewById(R.id.submitOrderTotalMoneyGoods);
            TextView tvSubmitOrderCountGoods = (TextView) convertView.findViewById(R.id.submitOrderCountGoods);
            final ImageView iv_NotDesignated = (ImageView) convertView.findViewById(R.id.iv_NotDesignated);
            final ImageView iv_Logistics = (ImageView) convertView.findViewById(R.id.iv_Logistics);
            final ImageView iv_ExpressDelivery = (ImageView) convertView.findViewById(R.id.iv_ExpressDelivery);
            if (NewLoginUtil.getRoleId(context) != 6) {
                ll_Transportation_type.setVisibility(View.VISIBLE);
                // Goods count comes from a format string resource, followed by the group's freight
                // price.
                tvSubmitOrderCountGoods.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount()) + "  运费：¥" + groups.get(groupPosition).getFreightPrice());

                if (groups.get(groupPosition).getCarpoolFeeTotal() > 0) {
                    ll_xiaJiaCarpoolingFee.setVisibility(View.VISIBLE);
                    tv_xiaJiaCarpoolingFee.setText("拼车费：¥" + groups.get(groupPosition).getCarpoolFeeTotal());
                } else {
                    ll_xiaJiaCarpoolingFee.setVisibility(View.GONE);
                }

            } else {
                ll_Transportation_type.setVisibility(View.GONE);
                tvSubmitOrderCountGoods.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount()));
                ll_xiaJiaCarpoolingFee.setVisibility(View.GONE);
            }


            // The three shipping icons act as one choice. A tap shows its own icon as selected and
            // the other two as unselected, then stores its ship type (4, 5 or 6) on this group. The
            // icons show the group's stored ship type; any type but 5 or 6 shows as not designated.
            iv_NotDesignated.setImageResource(groups.get(groupPosition).getShipType() != 5 && groups.get(groupPosition).getShipType() != 6 ? R.drawable.qrdd_kd_state1_y : R.drawable.qrdd_kd_state1_n);
            iv_Logistics.setImageResource(groups.get(groupPosition).getShipType() == 5 ? R.drawable.qrdd_kd_state2_y : R.drawable.qrdd_kd_state2_n);
            iv_ExpressDelivery.setImageResource(groups.get(groupPosition).getShipType() == 6 ? R.drawable.qrdd_kd_state3_y : R.drawable.qrdd_kd_state3_n);
            iv_NotDesignated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_NotDesignated.setImageResource(R.drawable.qrdd_kd_state1_y);
                    iv_Logistics.setImageResource(R.drawable.qrdd_kd_state2_n);
                    iv_ExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_n);

                    // The ship type lives in the group bean, so it survives recycling and the
                    // icons are redrawn from it on the next bind.
                    groups.get(groupPosition).setShipType(4);
                }
            });


            iv_Logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    iv_NotDesignated.setImageResource(R.drawable.qrdd_kd_state1_n);
                    iv_Logistics.setImageResource(R.drawable.qrdd_kd_state2_y);
                    iv_ExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_n);

                    groups.get(groupPosition).setShipType(5);


                }
            });

            iv_ExpressDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    iv_NotDesignated.setImageResource(R.drawable.qrdd_kd_state1_n);
                    iv_Logistics.setImageResource(R.drawable.qrdd_kd_state2_n);
                    iv_ExpressDelivery.setImageResource(R.drawable.qrdd_kd_state3_y);

                    groups.get(groupPosition).setShipType(6);
                }
            });

            tvSubmitOrderTotalMoneyGoods.setText("\u00A5" + groups.get(groupPosition).getTotalOrderPrice());
            tvSubmitOrderTotalMoneyGoods.setTextColor(Color.parseColor("#FF6023"));

            final EditText editLeavingMsg = (EditText) convertView.findViewById(R.id.editLeavingMsg);


            // 移除复用视图上旧的监听，避免留言写到别的分组
            if (editLeavingMsg.getTag() != null && editLeavingMsg.getTag() instanceof TextWatcher)
                editLeavingMsg.removeTextChangedListener((TextWatcher) editLeavingMsg.getTag());

            // Runs after the old watcher is removed and before the new one is added, so filling
            // the field writes no remark into any group.
            editLeavingMsg.setText(groups.get(groupPosition).getRemark());

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored trimmed, e.g. typing " ok " saves "ok" while the field still shows
                    // the spaces.
                    groups.get(groupPosition).setRemark(editLeavingMsg.getText().toString().trim());

                }
            };
            editLeavingMsg.addTextChangedListener(watcher);
            // Kept in the tag so the next bind of this recycled view can remove it.
            editLeavingMsg.setTag(watcher);

        } else {
            // Hides footer parts a recycled last-child view may still be showing.
            rlPartStatic.setVisibility(View.GONE);
            rlLeavingMsg.setVisibility(View.GONE);
            ll_Transportation_type.setVisibility(View.GONE);
            ll_xiaJiaCarpoolingFee.setVisibility(View.GONE);
        }

        return convertView;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     * 获得某个父项的子项数目
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildrenCount();
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     * 获得某个父项
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     * 获得父项的数目
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     * 获得某个父项的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean, android.view.View, android.view.ViewGroup)
     * 获得父项显示的view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {


        // 获得父项的数据
        OrederConfirmOrderBean.DataBean.OrderListBean group = groups.get(groupPosition);
        if (convertView == null) {
            // 获得分组的布局
            convertView = inflater.inflate(R.layout.group_submit_order_layout, null);
        }
        TextView tvStoreName = (TextView) convertView.findViewById(R.id.tvStoreName);
        // Role 6 shows the wholesaler name and role 5 the supplier name; for any other role the
        // text keeps what the layout or an earlier bind set.
        if (NewLoginUtil.getRoleId(context) == 6) {
            tvStoreName.setText(group.getWholesalerName());
        } else if (NewLoginUtil.getRoleId(context) == 5) {
            tvStoreName.setText(group.getSupplierName());
        }


        return convertView;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     * 表示id是否是稳定方法，不经常变化
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     * 子项是否可以选择
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListView.OnChildClickListener#onChildClick(android.widget.ExpandableListView, android.view.View, int, int, long)
     * 子项点击事件
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {

        // Returning true consumes the child click without any other action.
        return true;
    }

    /**
     * Marks only the tapped place as selected, stores its id as the dispatch place, and reloads
     * the factory adapter. It acts on the list and adapter of the row that was tapped, so position
     * must fall within that list.
     */
    @Override
    public void onItemClick(int position, int id) {
        LogUtils.e("工厂", "position=" + position);
        // With three places and position 1, places 0 and 2 are cleared and place 1 set; a position
        // outside the list clears all of them.
        for (int j = 0; j < dispatchPlaceListList.size(); j++) {
            if (j == position) {
                dispatchPlaceListList.get(j).setSelect(true);
            } else {
                dispatchPlaceListList.get(j).setSelect(false);
            }
        }

        LogUtils.e("工厂", "dispatchPlaceListList3=" + dispatchPlaceListList.toString());
        // A single static field, so only one dispatch place id is held for all groups at once.
        NewSubmitOrderActivity.dispatchPlaceId = id;
        // Reloads the tapped row's adapter so the new selection is drawn.
        factoryAdapter.addAll(dispatchPlaceListList, true);
        factoryAdapter.notifyDataSetChanged();
    }
}
