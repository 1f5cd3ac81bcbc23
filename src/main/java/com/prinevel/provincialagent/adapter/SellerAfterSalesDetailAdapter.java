/*
 * Shows the goods of an after-sales order in a RecyclerView, inflating each row from the order
 * goods layout and leaving all field filling to AfterSalesProductListViewHolder. Rows come from
 * the mItems list kept by the base adapter, indexed by adapter position.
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
import com.prinevel.provincialagent.adapter.viewholder.AfterSalesProductListViewHolder;
import com.prinevel.provincialagent.model.AfterSalesOrderDetailBean;

public class SellerAfterSalesDetailAdapter extends MyBaseRecyclerAdapter<AfterSalesOrderDetailBean.DataBean.AfterSalesOrderDetailsBean> {

    SetItemListener itemListener;

    public SellerAfterSalesDetailAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        AfterSalesProductListViewHolder viewHolder = (AfterSalesProductListViewHolder) holder;
        viewHolder.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_goods, viewGroup, false);
        return new AfterSalesProductListViewHolder(view, context);
    }

    @Override
    public void setItemListener(SetItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public SellerAfterSalesDetailAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

}
