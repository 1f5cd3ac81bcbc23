/*
 * Lists order detail lines by inflating one row layout per item and handing all filling to
 * EditOrderPriceProductListViewHoleder. onCreateViewHolder passes context into each holder, and
 * onBindViewHolder gives the holder the item at the same position in mItems.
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
import com.prinevel.supplychain.adapter.viewholder.EditOrderPriceProductListViewHoleder;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class EditOrderPriceProductListAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {

    public EditOrderPriceProductListAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    public EditOrderPriceProductListAdapter(Context context) {
        super(context);

    }

    /**
     * The body is empty, so any listener passed in is dropped and rows get no item listener from
     * this adapter.
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        EditOrderPriceProductListViewHoleder childVh = (EditOrderPriceProductListViewHoleder) holder;
        childVh.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_order_price_product_list_layout, parent, false);
        return new EditOrderPriceProductListViewHoleder(view,context);
    }
}
