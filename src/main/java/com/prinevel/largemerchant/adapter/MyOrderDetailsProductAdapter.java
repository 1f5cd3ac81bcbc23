/*
 * Lists the products shown in an order's details, inflating item_order_ditail_list_goods_hs rows
 * and binding each through MyOrderDetailsProductViewHolder. Each bind first gives the holder the
 * adapter's listener, type and order status, then the item at that position, so the holder has all
 * three when it fills the row.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.MyOrderDetailsProductViewHolder;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;

public class MyOrderDetailsProductAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {
    int type;
    int orderStatus;
    SetItemListener itemListener;
    public MyOrderDetailsProductAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderDetailsProductViewHolder viewHolder = (MyOrderDetailsProductViewHolder) holder;
        // Pushing these values on every bind lets a change made through setItemListener, setType
        // or setOrderStatus reach recycled holders the next time they are bound.
        viewHolder.setItemListener(itemListener);
        viewHolder.setType(type,orderStatus);
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_ditail_list_goods_hs, parent,false);

        return new MyOrderDetailsProductViewHolder(view,context);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        itemListener = setItemListener;
    }

    /**
     * type and orderStatus are zero until set, and neither setter refreshes rows that are already
     * bound.
     */
    public void setType(int type) {
        this.type = type;
    }
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        // Logs each new order status at error level.
        LogUtils.e("订单状态1","mOrderStatus="+orderStatus);
    }

    public MyOrderDetailsProductAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    /**
     * A listener that adds a click callback carrying an object and a click type.
     */
    public interface ItemDetailsOnClick extends SetItemListener{
        void setItemOnClick(Object obj, int type);
    }
}
