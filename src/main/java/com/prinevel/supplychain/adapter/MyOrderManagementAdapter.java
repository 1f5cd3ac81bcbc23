/*
 * Lists orders in a RecyclerView. Each row is an item_order_list_layout view wrapped in a
 * MyOrderManagementViewHolder. Binding passes the adapter's type, refund value and OnItemListener
 * to that holder, then binds the order at that position. The listener comes from the two-argument
 * constructor or from setItemListener. Type and refund start at 0 and, like the listener, reach
 * rows only when those rows are next bound.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.viewholder.MyOrderManagementViewHolder;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class MyOrderManagementAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean> {
    /**
     * Stays null under the one-argument constructor until setItemListener is called.
     */
    private OnItemListener onItemListener = null;
    private int type = 0;
    private int refund = 0;

    public MyOrderManagementAdapter(Context context, OnItemListener onItemListener) {
        super(context, 0);
        this.onItemListener = onItemListener;
    }

    public MyOrderManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the only holder type onCreateViewHolder returns.
        MyOrderManagementViewHolder orderManagementViewHolder = (MyOrderManagementViewHolder) holder;
        orderManagementViewHolder.setType(type);
        orderManagementViewHolder.setRefunded(refund);
        orderManagementViewHolder.setItemListener(onItemListener);
        orderManagementViewHolder.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_layout, parent, false);
        return new MyOrderManagementViewHolder(view, context);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // Callers must pass an OnItemListener; any other SetItemListener makes this cast throw
        // ClassCastException.
        this.onItemListener = (OnItemListener) setItemListener;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stored as given and handed to each holder through setRefunded on its next bind.
     */
    public void setRefunded(int refunded) {
        this.refund = refunded;
    }

    public interface OnItemListener extends SetItemListener {
        void onClick(Object obj, int type);
    }
}
