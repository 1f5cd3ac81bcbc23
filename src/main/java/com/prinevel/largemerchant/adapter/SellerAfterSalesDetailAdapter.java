/*
 * Shows the after-sales line items of an order as a list. Each row inflates the order goods
 * layout, and AfterSalesProductListViewHolder fills that row from the list element at its
 * position, which is taken from the base class's mItems.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.AfterSalesProductListViewHolder;
import com.prinevel.largemerchant.model.AfterSalesOrderDetailBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

/**
 * Holds a single row type, so every holder it creates is an AfterSalesProductListViewHolder.
 */
public class SellerAfterSalesDetailAdapter extends MyBaseRecyclerAdapter<AfterSalesOrderDetailBean.DataBean.AfterSalesOrderDetailsBean> {
    /**
     * Kept only so that setItemListener can store it.
     */
    SetItemListener itemListener;

    public SellerAfterSalesDetailAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AfterSalesProductListViewHolder) holder).onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_goods, parent, false);
        return new AfterSalesProductListViewHolder(view, context);
    }

    /**
     * Passes the mode value through to the base adapter unchanged.
     */
    public SellerAfterSalesDetailAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
     // Only stores the listener and does nothing else with it.
     this.itemListener = setItemListener;
    }
}
