/*
 * Lists the products of an order's detail view in item_order_ditail_list_goods rows bound by
 * MyOrderDetailsProductViewHolder. The adapter keeps a click listener, a type and an order status.
 * Each bind passes all three to the holder before the item itself, so setType and setOrderStatus
 * affect rows bound after the call.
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.adapter.viewholder.MyOrderDetailsProductViewHolder;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

public class MyOrderDetailsProductAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {

    SetItemListener itemListener;
    /**
     * type and orderStatus both stay 0 until their setters run.
     */
    int type;
    int orderStatus;

    public MyOrderDetailsProductAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderDetailsProductViewHolder viewHolder = (MyOrderDetailsProductViewHolder) holder;
        // Set on every bind so a recycled holder gets the current listener; this is null if
        // setItemListener was never called.
        viewHolder.setItemListener(itemListener);
        // Both values go in one call, so the holder always sees the type and status as a pair.
        viewHolder.setType(type,orderStatus);
        // position indexes mItems directly, so mItems must hold more than position entries.
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_ditail_list_goods, parent, false);
        return new MyOrderDetailsProductViewHolder(itemView, context);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        itemListener = setItemListener;
    }

    public MyOrderDetailsProductAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    public void setOrderStatus(int orderStatus){
        this.orderStatus = orderStatus;
        // Logs each new status at error level through LogUtils.
        LogUtils.e("订单状态1","mOrderStatus="+this.orderStatus);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Click callback that gets the clicked object and the click type.
     */
    public interface ItemDetailsOnClick extends SetItemListener {
        void setItemOnClick(Object obj, int type);
    }
}
