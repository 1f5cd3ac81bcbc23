/*
 * Lists downstream product prices for editing, with each row bound by ThePriceSetViewHolder from
 * the base adapter's mItems. Before a row is bound, it receives its position, the shared checkbox
 * flag and the listener. setVisbliCB switches that flag for all rows at once.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.largemerchant.adapter.viewholder.ThePriceSetViewHolder;
import com.prinevel.largemerchant.model.DownstreamProductPriceListBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;

public class ThePriceSetAdapter extends MyBaseRecyclerAdapter<DownstreamProductPriceListBean.DataBean.ListBean> {

    boolean checkBoxVisible=false;//是否显示checkBox

    public ThePriceSetAdapter(Context context, int pageSize) {
        super(context, pageSize);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ThePriceSetViewHolder.
        ThePriceSetViewHolder viewHolder= (ThePriceSetViewHolder) holder;
        viewHolder.setPosition(position);
        viewHolder.setVisbliCB(checkBoxVisible);
        viewHolder.setItemListener(setItemListener);
        viewHolder.onBindViewHolder(context,mItems.get(position));
    }

    /**
     * Changes only the flag; nothing here refreshes the list, so rows show the new state only when
     * they are bound again.
     */
    public void setVisbliCB(boolean isShow){
        checkBoxVisible=isShow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_goods_price_layout,parent,false);
        return new ThePriceSetViewHolder(view);
    }

    /**
     * Listener type that adds a position-and-type callback to the base listener.
     */
    public interface ItemProductOnClick extends  MyBaseRecyclerAdapter.SetItemListener{
        void setItemProductOnListener(int position, int type);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        this.setItemListener = setItemListener;
    }
}
