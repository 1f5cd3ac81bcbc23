/*
 * Lists the goods of an order, inflating item_order_list_goods rows and binding each through
 * MyOrderChildListViewHolder. Before every bind the adapter copies its two flags, tkList and
 * visibleOS, into the holder, so the holder can read them while it fills the row.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.MyOrderChildListViewHolder;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

public class MyOrderChildListAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {
    SetItemListener itemListener;
    boolean tkList = false;
    boolean visibleOS = false;

    public MyOrderChildListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderChildListViewHolder viewHolder = (MyOrderChildListViewHolder) holder;
        // The flags are set on the holder before its onBindViewHolder runs; reversing the order
        // would bind the row with the holder's earlier values.
        viewHolder.setTKList(tkList);
        viewHolder.setVisibleOS(visibleOS);
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        itemListener = setItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_goods, parent,false);

        return new MyOrderChildListViewHolder(view,context);
    }

    /**
     * The setters only store the flag; rows already on screen keep their old state until they are
     * bound again.
     */
    public void setTKList(boolean TKList) {
        tkList = TKList;
    }

    public void setVisibleOS(boolean visibleOS) {
        this.visibleOS = visibleOS;
    }

    /**
     * This constructor passes a mode to the base adapter; the one-argument constructor uses the
     * base's own one-argument form.
     */
    public MyOrderChildListAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }
}
