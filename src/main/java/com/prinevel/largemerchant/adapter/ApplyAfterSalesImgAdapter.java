/*
 * Lists after-sales images in a RecyclerView, creating one ApplyAfterSalesImgViewHolder per row
 * and letting it fill itself from its item. Every bind hands the holder the current ItemOnClick
 * listener so taps reach the screen that owns the adapter.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.ApplyAfterSalesImgViewHolder;
import com.prinevel.largemerchant.model.AfterSalesImgBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

public class ApplyAfterSalesImgAdapter extends MyBaseRecyclerAdapter<AfterSalesImgBean> {

    ItemOnClick itemListener = null;

    public ApplyAfterSalesImgAdapter(Context mContext) {
        super(mContext);
    }

    public ApplyAfterSalesImgAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesImgViewHolder applyAfterSalesImgViewHolder = (ApplyAfterSalesImgViewHolder) holder;
        // Set on each bind so recycled holders always carry the listener that is current now,
        // including null if none was given.
        applyAfterSalesImgViewHolder.setItemListener(itemListener);
        applyAfterSalesImgViewHolder.onBindViewHolder(this.mItems.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_after_sales_img_layout, parent, false);
        return new ApplyAfterSalesImgViewHolder(view, context);
    }


    @Override
    public void setItemListener(SetItemListener itemListener) {
        // Any listener passed here must implement ItemOnClick or the cast throws
        // ClassCastException; null is accepted.
        this.itemListener = (ItemOnClick) itemListener;
    }

    public interface ItemOnClick extends SetItemListener {
        void setItemOnListener(Object object, int position, int type);

    }
}
