/*
 * Lists orders, one DataBean per row, inflating item_order_list_layout_dzsh and binding each
 * through MyOrderManagementViewHolder. Before each bind the adapter hands the holder its type, its
 * refunded value and its OnItemListener. The listener comes from the two-argument constructor or
 * from setItemListener.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.MyOrderManagementViewHolder;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

public class MyOrderManagementAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean> {
    private OnItemListener onItemListener = null;
    private int type = 0;
    private int refunded = 0;

    public MyOrderManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderManagementViewHolder viewHolder = (MyOrderManagementViewHolder) holder;
        viewHolder.setType(type);
        viewHolder.setRefunded(refunded);
        viewHolder.setItemListener(onItemListener);
        // The holder receives a null listener until one is given to the constructor or setItemListener.
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // Because of the cast, a listener given here must implement OnItemListener or a
        // ClassCastException is thrown; null passes the cast and clears the listener.
        this.onItemListener = (OnItemListener) setItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_layout_dzsh, parent,false);

        return new MyOrderManagementViewHolder(view,context);
    }

    public MyOrderManagementAdapter(Context context, OnItemListener onItemListener) {
        // This constructor passes 0 as the base adapter's mode, while the one-argument constructor
        // uses the base's own one-argument form.
        super(context, 0);
        this.onItemListener = onItemListener;
    }

    /**
     * Click callback that receives an object and a click type.
     */
    public interface OnItemListener extends MyBaseRecyclerAdapter.SetItemListener{
        void onClick(Object obj, int type);
    }

    /**
     * type and refunded start at 0, and their setters refresh nothing, so new values show only as
     * rows are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setRefunded(int refunded) {
        this.refunded = refunded;
    }
}
