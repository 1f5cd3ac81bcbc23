/*
 * Adapts an order's detail items to after-sales product rows, each handled by an
 * ApplyAfterSalesProductViewHolder. Both the listener and the changePrice flag are pushed into the
 * holder on every bind. A later call to setChangPrice or setItemListener therefore reaches only
 * rows bound after it.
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
import com.prinevel.provincialagent.adapter.viewholder.ApplyAfterSalesProductViewHolder;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

/**
 * 申请售后的商品列表适配器
 */
public
class ApplyAfterSalesProductAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {

    /**
     * Starts false, and rows read it only when they are bound.
     */
    boolean changePrice = false;

    public ApplyAfterSalesProductAdapter(Context mContext) {
        super(mContext);
    }

    public ApplyAfterSalesProductAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // Stored in the base class field without a cast, so any SetItemListener is accepted.
        this.setItemListener = setItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesProductViewHolder myViewHolder = (ApplyAfterSalesProductViewHolder) holder;
        myViewHolder.setItemListener(setItemListener);
        // Set before the holder binds, so the flag is in place while the row is filled.
        myViewHolder.setChangPrice(changePrice);
        myViewHolder.onBindViewHolder(mItems.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_aftra_sale_product_list_goods, parent
                , false);
        return new ApplyAfterSalesProductViewHolder(view, context);
    }

    public
    void setChangPrice(boolean changPrice) {
        this.changePrice = changPrice;
    }

    //ItemClick接口
    public
    interface ItemProductOnClick extends MyBaseRecyclerAdapter.SetItemListener {
        /**
         * Row callbacks keyed by position. setGoodsNum also carries a goods count.
         */
        void setItemProductOnListener(int position);

        void setIsSelectNo(int position);
        void setGoodsNum(int position, int goodsNum);
    }
}
