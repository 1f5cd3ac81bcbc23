/*
 * Adapts order detail items to rows of item_edit_order_price_product_list_layout, each filled by
 * an EditOrderPriceProductListViewHoleder from its item alone.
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
import com.prinevel.provincialagent.adapter.viewholder.EditOrderPriceProductListViewHoleder;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

/**
 * 修改订单价格的商品列表适配器
 */
public
class EditOrderPriceProductListAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean
        .OrderDetailsBean> {

    public EditOrderPriceProductListAdapter(Context mContext) {
        super(mContext);
    }

    public EditOrderPriceProductListAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    /**
     * Ignores the listener it is given, so the adapter hands no click callback to these rows.
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditOrderPriceProductListViewHoleder myViewHolder = (EditOrderPriceProductListViewHoleder) holder;
        // Unlike the after-sales adapters, only the item is passed to the holder, with no position
        // or listener.
        myViewHolder.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_order_price_product_list_layout,
                parent, false);
        return new EditOrderPriceProductListViewHoleder(view, context);
    }
}
