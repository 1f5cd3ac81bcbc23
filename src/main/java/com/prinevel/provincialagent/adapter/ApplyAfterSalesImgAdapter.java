/*
 * Adapts a list of AfterSalesImgBean items to rows built from item_apply_after_sales_img_layout,
 * each handled by an ApplyAfterSalesImgViewHolder. The click listener is kept in
 * itemOnClickListener and handed to the holder on every bind, because holders are reused for other
 * positions.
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
import com.prinevel.provincialagent.adapter.viewholder.ApplyAfterSalesImgViewHolder;
import com.prinevel.provincialagent.model.AfterSalesImgBean;

/**
 * 申请售后上传图片适配器
 */
public
class ApplyAfterSalesImgAdapter extends MyBaseRecyclerAdapter<AfterSalesImgBean> {

    ItemOnClick itemOnClickListener = null;

    public ApplyAfterSalesImgAdapter(Context mContext) {
        super(mContext);
    }

    public ApplyAfterSalesImgAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        // The cast requires an ItemOnClick, so any other SetItemListener throws
        // ClassCastException, while null simply clears the listener.
        itemOnClickListener = (ItemOnClick) setItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesImgViewHolder myViewHolder = (ApplyAfterSalesImgViewHolder) holder;
        myViewHolder.setItemListener(itemOnClickListener);
        // Binds the item at this position from the base class's list and also passes the position.
        myViewHolder.onBindViewHolder(mItems.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_after_sales_img_layout, parent,
                false);
        return new ApplyAfterSalesImgViewHolder(view, context);
    }

    //ItemClick接口
    public
    interface ItemOnClick extends MyBaseRecyclerAdapter.SetItemListener {
        /**
         * Receives an object, its position and an int type from a row. Which values are sent is
         * decided by the holder.
         */
        void setItemOnListener(Object object, int position, int type);
    }
}
