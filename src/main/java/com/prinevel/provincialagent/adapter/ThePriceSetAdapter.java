/*
 * Binds downstream product price rows into item_set_goods_price_layout holders. Before each
 * ThePriceSetViewHolder fills itself from its list item, the adapter hands it its position, the
 * shared checkbox visibility and the shared listener.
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
import com.prinevel.provincialagent.adapter.viewholder.ThePriceSetViewHolder;
import com.prinevel.provincialagent.model.DownstreamProductPriceListBean;

public class ThePriceSetAdapter extends MyBaseRecyclerAdapter<DownstreamProductPriceListBean.DataBean.ListBean> {
    /**
     * Shared by all rows. A change reaches a row only when that row is next bound.
     */
    boolean checkBoxVisible = false;

    public ThePriceSetAdapter(Context mContext,int mode) {
        super(mContext,mode);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThePriceSetViewHolder itemHolder = (ThePriceSetViewHolder) holder;
        // Position, checkbox state and listener are set first so the holder already has them when
        // it binds the item's data.
        itemHolder.setPosition(position);
        itemHolder.setVisbliCB(checkBoxVisible);
        itemHolder.setItemListener(setItemListener);
        itemHolder.onBindViewHolder(context, mItems.get(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_set_goods_price_layout, parent, false);
        return new ThePriceSetViewHolder(view);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        this.setItemListener = setItemListener;
    }


    public void  setVisbliCB(boolean state){
        this.checkBoxVisible = state;
    }


    /**
     * Listener type that adds a callback taking a row position and a type code on top of
     * SetItemListener.
     */
    public interface  ItemProductOnClick extends SetItemListener{
        void setItemProductOnListener(int position, int type);

    }


}
