/*
 * Shows the products of one order in a RecyclerView. Each row inflates the goods item layout into
 * a MyOrderDetailsProductViewHolder. Binding hands that holder the adapter's shared listener, type
 * and order status, then fills it from the item at that position. Those three values are read only
 * at bind time, so set them before binding or rebind rows after changing them.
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.supplychain.adapter.viewholder.MyOrderDetailsProductViewHolder;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class MyOrderDetailsProductAdapter extends
        MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {
    /**
     * Passed to every holder together with type; stays 0 until setOrderStatus is called.
     */
    int orderStatus;
    int type;
    SetItemListener itemListener;

    public MyOrderDetailsProductAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always builds this holder type.
        MyOrderDetailsProductViewHolder productViewHolder = (MyOrderDetailsProductViewHolder) holder;
        // Holders are reused across positions, so the listener and state are pushed again on every
        // bind, before the item itself is bound.
        productViewHolder.setItemListener(itemListener);
        productViewHolder.setType(type,orderStatus);
        productViewHolder.onBindViewHolder(mItems.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_ditail_list_goods,
                parent, false);
        return new MyOrderDetailsProductViewHolder(view, context);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        this.itemListener = setItemListener;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setOrderStatus(int mOrderStatus){
        this.orderStatus = mOrderStatus;
        // Logs the new status at error level; rows already on screen see it only when they are
        // next bound.
        LogUtils.e("订单状态1","mOrderStatus="+mOrderStatus);
    }

    public MyOrderDetailsProductAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    public interface ItemDetailsOnClick extends SetItemListener {
        void setItemOnClick(Object obj, int type);
    }
}
