/*
 * Lists whole orders in item_order_list_layout rows bound by MyOrderManagementViewHolder. A type,
 * an after-sales refund status and an OnItemListener are held on the adapter and copied into each
 * holder before its order is bound. The listener comes from the two-argument constructor or from
 * setItemListener, which casts it to OnItemListener.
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
import com.prinevel.provincialagent.adapter.viewholder.MyOrderManagementViewHolder;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

public class MyOrderManagementAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean> {
    /**
     * Stays null unless the two-argument constructor or setItemListener supplies one; the holder
     * then receives null.
     */
    private OnItemListener onItemListener = null;
    //类型
    private int type = 0;
    //售后状态
    private int refunded = 0;

    public MyOrderManagementAdapter(Context context) {
        super(context);
    }

    public MyOrderManagementAdapter(Context context, OnItemListener onItemListener) {
        // Passes mode 0 to the base adapter, while the one-argument constructor uses the base's
        // one-argument constructor.
        super(context, 0);
        this.onItemListener = onItemListener;
    }


    /**
     * 填充内容
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderManagementViewHolder viewHolder = (MyOrderManagementViewHolder) holder;
        viewHolder.setType(type);
        viewHolder.setRefunded(refunded);
        viewHolder.setItemListener(onItemListener);
        // position indexes mItems directly, so mItems must hold more than position entries.
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    /**
     * 填充视图
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_list_layout, parent, false);
        return new MyOrderManagementViewHolder(itemView, context);
    }

    /**
     * 填充事件类型
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // A SetItemListener that is not an OnItemListener throws ClassCastException here; null
        // passes the cast and clears the listener.
        onItemListener = (OnItemListener) setItemListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRefunded(int refunded) {
        this.refunded = refunded;
    }

    public interface OnItemListener extends SetItemListener {
        void onClick(Object obj, int type);
    }


}
