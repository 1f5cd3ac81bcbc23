/*
 * RecyclerView adapter that inflates the after-sales image item and binds each AfterSalesImgBean
 * from the inherited mItems list through ApplyAfterSalesImgViewHolder. The listener stored by
 * setItemListener is passed to every holder each time it is bound.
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
import com.prinevel.supplychain.adapter.viewholder.ApplyAfterSalesImgViewHolder;
import com.prinevel.supplychain.model.AfterSalesImgBean;

public class ApplyAfterSalesImgAdapter extends MyBaseRecyclerAdapter<AfterSalesImgBean> {

   public interface ItemOnClick extends SetItemListener {
        void setItemOnListener(Object object, int position, int type);
    }
    /**
     * Null until setItemListener runs, and holders bound before then receive null.
     */
    ItemOnClick itemOnClick = null;

    public ApplyAfterSalesImgAdapter(Context mContext,int i) {
        super(mContext,i);

    }
    public ApplyAfterSalesImgAdapter(Context mContext) {
        super(mContext);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view=  LayoutInflater.from(context).inflate(R.layout.item_apply_after_sales_img_layout,parent,false);
        return new ApplyAfterSalesImgViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesImgViewHolder viewHolder = (ApplyAfterSalesImgViewHolder) holder;
        viewHolder.setItemListener(itemOnClick);
        viewHolder.onBindViewHolder(mItems.get(position), position);



    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {

        // The argument must implement ItemOnClick or the cast throws ClassCastException. A null
        // argument passes the cast.
        itemOnClick = (ItemOnClick) setItemListener;
    }

}
