/*
 * Shows the products of an after-sales order, inflating item_order_list_goods for each row and
 * handing each item from the base class's mItems to AfterSalesProductListViewHolder to fill. Both
 * constructors pass their arguments straight to MyBaseRecyclerAdapter.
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
import com.prinevel.supplychain.adapter.viewholder.AfterSalesProductListViewHolder;
import com.prinevel.supplychain.model.AfterSalesOrderDetailBean;

public class SellerAfterSalesDetailAdapter extends MyBaseRecyclerAdapter<AfterSalesOrderDetailBean.DataBean.AfterSalesOrderDetailsBean> {
    public SellerAfterSalesDetailAdapter(Context mContext) {
        super(mContext);

    }

    public SellerAfterSalesDetailAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    /**
     * Holders come from onCreateViewHolder below, so the cast holds; position indexes mItems
     * directly.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AfterSalesProductListViewHolder) holder).onBindViewHolder(mItems.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with its parent so the layout root's params apply, without attaching it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_order_list_goods, parent, false);
        return new AfterSalesProductListViewHolder(contentView, context);
    }

    SetItemListener itemListener;

    /**
     * Overrides the base class setter and keeps the listener in this class's own field.
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {
        this.itemListener = setItemListener;
    }


}
