/*
 * Lists the products of an order for price editing. Each row is inflated from
 * item_edit_order_price_product_list_layout, and the item at its position in mItems is handed to
 * EditOrderPriceProductListViewHoleder, which fills the row.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.EditOrderPriceProductListViewHoleder;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

public class EditOrderPriceProductListAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {
    public EditOrderPriceProductListAdapter(Context mContext) {
        super(mContext);
    }

    public EditOrderPriceProductListAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditOrderPriceProductListViewHoleder viewHolder = (EditOrderPriceProductListViewHoleder) holder;
        viewHolder.onBindViewHolder(mItems.get(position));

    }

    /**
     * The body is empty, so a listener passed here is dropped and rows get no callback from this
     * adapter.
     */
    @Override
    public void setItemListener(SetItemListener itemListener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_order_price_product_list_layout, parent,false);

        // The holder is given the adapter's context along with the row view, for its own use while
        // binding.
        return new EditOrderPriceProductListViewHoleder(view,context);
    }
}
