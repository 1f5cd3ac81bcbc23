/*
 * Lists the goods lines of one order, inflating item_order_list_goods for each row and leaving the
 * binding to MyOrderChildListViewHolder. The adapter holds two flags, tkList and visibleOS, and
 * pushes both into each holder just before its item is bound. A flag change therefore reaches rows
 * bound after the setter call; the setters themselves do not refresh rows already on screen.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.viewholder.MyOrderChildListViewHolder;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

public class MyOrderChildListAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {


    SetItemListener itemListener;
    /**
     * Both flags start false until setTKList or setVisibleOS is called.
     */
    boolean tkList = false;
    boolean visibleOS = false;

    public MyOrderChildListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderChildListViewHolder viewHolder = (MyOrderChildListViewHolder) holder;
        // The flags are pushed before the item so they are already in place when the holder binds
        // it.
        viewHolder.setTKList(tkList);
        viewHolder.setVisibleOS(visibleOS);
        // position indexes mItems directly, so mItems must hold more than position entries.
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_list_goods, parent, false);
        return new MyOrderChildListViewHolder(itemView, context);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        itemListener = setItemListener;
    }

    /**
     * modle is passed unchanged to MyBaseRecyclerAdapter.
     */
    public MyOrderChildListAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    public void setTKList(boolean TKList) {
        this.tkList = TKList;
    }

    public void setVisibleOS(boolean visibleOS) {
        this.visibleOS = visibleOS;
    }
}
