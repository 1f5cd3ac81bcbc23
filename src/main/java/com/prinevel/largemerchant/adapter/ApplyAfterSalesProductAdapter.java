/*
 * Lists the order's products for an after-sales request, creating one
 * ApplyAfterSalesProductViewHolder per row and letting it fill itself from an order-detail entry.
 * On each bind the holder also receives the shared item listener and the changePrice flag, so both
 * settings reach every row as it is shown.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.ApplyAfterSalesProductViewHolder;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

public class ApplyAfterSalesProductAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {

    /**
     * Shared by all rows; a change only shows on rows that are bound again, such as after the
     * adapter is notified of a data change.
     */
    boolean changePrice = false;

    public ApplyAfterSalesProductAdapter(Context mContext) {
        super(mContext);
    }

    public ApplyAfterSalesProductAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesProductViewHolder applyAfterSalesProductViewHolder = (ApplyAfterSalesProductViewHolder) holder;
        applyAfterSalesProductViewHolder.setItemListener(setItemListener);
        applyAfterSalesProductViewHolder.setChangPrice(changePrice);
        applyAfterSalesProductViewHolder.onBindViewHolder(this.mItems.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_aftra_sale_product_list_goods, parent, false);
        return new ApplyAfterSalesProductViewHolder(view, context);
    }


    public void setChangPrice(boolean changPrice) {
        this.changePrice = changPrice;
    }

    @Override
    public void setItemListener(SetItemListener itemListener) {
        // Stored without a cast, so any SetItemListener is kept; the holder decides what callbacks
        // it expects.
        this.setItemListener = itemListener;
    }

    /**
     * Callbacks a row can raise, each identifying the row by its adapter position.
     */
    public interface ItemProductOnClick extends SetItemListener {
        void setItemProductOnListener(int position);

        void setIsSelectNo(int position);

        void setGoodsNum(int position, int goodsSum);

    }
}
