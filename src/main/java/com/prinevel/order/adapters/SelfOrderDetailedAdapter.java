/*
 * Shows the detail of one order record as a single-row list whose row holds a nested list of goods
 * and a price panel. Before the row is bound, a caller passes the detail bean and the wanted
 * record id through addDatas and picks a mode with setTypes. Binding filters the bean's records
 * down to those whose id matches and hands them to a SelfOrderDetailedGoodsAdapter. In mode 1 it
 * then shows the payment total; in mode 2 it hides the price panel and routes the inner adapter's
 * id clicks out through this adapter.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.entity.OrderNewListInfosBean;
import com.prinevel.order.entity.SelfOrderDetailedBean;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MyOnClickListerId itself so it can be given to the inner adapter as its listener and
 * forward those clicks.
 */
public class SelfOrderDetailedAdapter extends RecyclerView.Adapter implements MyOnClickListerId {
    final static public int ITEMGOODS = 0;
    final static public int ITEMINFO = 1;
    /**
     * Display mode read at bind time: 1 shows the price panel, 2 hides it and enables click
     * forwarding, and other values do neither.
     */
    private int mType;
    private SelfOrderDetailedBean mData;
    private MyOnClickListerId myOnClickListerId;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderNewListInfosBean> orderListInfos = new ArrayList<>();
    /**
     * Last record matched in onBindViewHolder; it stays null until a bind finds a match, and
     * getInfoData returns it.
     */
    private OrderNewListInfosBean orderNewListInfosBean;
    private int mId;

    /**
     * Value shown as the total; after a mode 1 bind it holds the actual payment of the last
     * matching record.
     */
    private double tatolPrice;

    public SelfOrderDetailedAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void OnClickId(int mId) {
        // Precondition: setMyOnClickListerId must have been called first, otherwise this
        // dereference throws.
        myOnClickListerId.OnClickId(mId);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView_self_order_detailed_info)
        RecyclerView recyclerViewSelfOrderDetailedInfo;
        @BindView(R.id.tv_order_detailed_allprice)
        TextView tvOrderDetailedAllprice;
        @BindView(R.id.ll_allprice)
        LinearLayout llAllprice;
        @BindView(R.id.rl_price_info)
        RelativeLayout rlPriceInfo;
        @BindView(R.id.tv_youhui)
        TextView tvYouHui;

        public DetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The divider is added once when the holder is created, so rebinding the same holder
            // does not stack dividers.
            recyclerViewSelfOrderDetailedInfo.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Only stores the bean and the id; nothing is redrawn here, so the change shows only at the
     * next bind.
     */
    public void addDatas(SelfOrderDetailedBean mDatas, int mId) {
        mData = mDatas;
        this.mId = mId;
    }

    /**
     * 根据id获得记录
     */
    public OrderNewListInfosBean getInfoData() {
        // Returns the record cached by the most recent bind, or null if no bind has matched one
        // yet.
        if (orderNewListInfosBean != null) {
            return orderNewListInfosBean;
        }
        return null;
    }

    public void setTypes(int mType) {
        this.mType = mType;
    }

    @Override
    public int getItemViewType(int position) {
        // In practice every position maps to ITEMGOODS, since the count is 1 and the superclass
        // default type is also 0.
        if (position == 0) {
            return ITEMGOODS;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row; the individual goods are shown by the nested list inside it.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        holder.getItemViewType();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        viewHolder.recyclerViewSelfOrderDetailedInfo.setLayoutManager(manager);
        try {
            List<OrderNewListInfosBean> datas = mData.getOrderNewListInfos();
            SelfOrderDetailedGoodsAdapter adapter = new SelfOrderDetailedGoodsAdapter(mContext);
            adapter.setTpye(mType);
            // Cleared before refilling so that a rebind does not append duplicates of earlier
            // matches.
            orderListInfos.clear();
            if (datas != null) {
                for (int i = 0; i < datas.size(); i++) {
                    // Example: with records of ids 3, 7, 7 and mId 7, both id-7 records are kept
                    // and orderNewListInfosBean ends on the second one.
                    if (mId == datas.get(i).getId()) {
                        orderNewListInfosBean = datas.get(i);
                        orderListInfos.add(orderNewListInfosBean);
                    }
                }
            }
            if (mType == 1) {
                if (orderListInfos != null) {
                    for (int i = 0; i < orderListInfos.size(); i++) {
                        tatolPrice = orderListInfos.get(i).getActualPayment();
                    }
                    // The panel is made visible explicitly because a reused holder may have had it
                    // hidden by an earlier mode 2 bind.
                    viewHolder.tvOrderDetailedAllprice.setText(AppUtils.doubleToString(tatolPrice));
                    viewHolder.rlPriceInfo.setVisibility(View.VISIBLE);

                }
            } else if (mType == 2) {

                viewHolder.rlPriceInfo.setVisibility(View.GONE);
                // Only mode 2 links the inner adapter's clicks to OnClickId, which passes them on
                // to the outer listener.
                adapter.setMyOnClickListerId(this);
            }

            adapter.addAll(orderListInfos);
            viewHolder.recyclerViewSelfOrderDetailedInfo.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEMGOODS:
                // Any other view type yields null; with the current getItemViewType the type here
                // is always ITEMGOODS.
                return new DetailViewHolder(mInflater.inflate(R.layout.view_self_order_detailed, parent, false));
            default:
        }
        return null;
    }

    public void setMyOnClickListerId(MyOnClickListerId myOnClickListerId) {
        this.myOnClickListerId = myOnClickListerId;
    }
}
