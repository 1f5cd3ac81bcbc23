/*
 * Image adapter that uses the same item layout but binds through ApplyAfterSalesImgViewHolder2.
 * Each holder receives a ListReplenishmentGoodsAdapter.ItemProductOnClick listener and an outer
 * position together with its own index. Both values come from setItemListener2, which needs to run
 * before binding.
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
import com.prinevel.supplychain.adapter.viewholder.ApplyAfterSalesImgViewHolder2;
import com.prinevel.supplychain.model.AfterSalesImgBean;

public class ApplyAfterSalesImgAdapter2 extends MyBaseRecyclerAdapter<AfterSalesImgBean> {

   public interface ItemOnClick extends SetItemListener {
        void setItemOnListener(Object object, int position, int type);
    }
    ListReplenishmentGoodsAdapter.ItemProductOnClick productOnClick = null;
    /**
     * Outer position passed to every holder, 0 until setItemListener2 sets it.
     */
    private int mPosition;

    public ApplyAfterSalesImgAdapter2(Context mContext,int i) {
        super(mContext,i);

    }
    public ApplyAfterSalesImgAdapter2(Context mContext) {
        super(mContext);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=  LayoutInflater.from(context).inflate(R.layout.item_apply_after_sales_img_layout,parent,false);
        return new ApplyAfterSalesImgViewHolder2(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyAfterSalesImgViewHolder2 viewHolder = (ApplyAfterSalesImgViewHolder2) holder;
        viewHolder.setItemListener(productOnClick);
        // Passes the outer position and the image index. For example, the third image shown for
        // outer row 1 is bound with (1, 2).
        viewHolder.onBindViewHolder(mItems.get(position),mPosition, position);



    }

    /**
     * Leaves the stored listener unchanged; setItemListener2 is what sets it.
     */
    @Override
    public void setItemListener(SetItemListener setItemListener) {

    }

    public void setItemListener2(ListReplenishmentGoodsAdapter.ItemProductOnClick setItemListener,int position) {

        productOnClick = setItemListener;
        // Only rows bound after this call see the new listener and position.
        this.mPosition = position;
    }

}
