/*
 * Binds rows of downstream product price settings, handing all per-row drawing to
 * ThePriceSetViewHolder. Before each bind, the adapter pushes the row's position, the shared
 * checkbox-visibility flag and the current item listener into the holder. It then passes the
 * holder the context and the item from the inherited item list.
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
import com.prinevel.supplychain.adapter.viewholder.ThePriceSetViewHolder;
import com.prinevel.supplychain.model.DownstreamProductPriceListBean;

/**
 * 商品设置 适配器
 */

public class ThePriceSetAdapter extends MyBaseRecyclerAdapter<DownstreamProductPriceListBean.DataBean.ListBean> {
    //多选CheckBox是否可见
    boolean checkBoxVisible = false;

    public ThePriceSetAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThePriceSetViewHolder viewHolder = (ThePriceSetViewHolder) holder;
        viewHolder.setPosition(position);
        // Set on every bind, so after setVisbliCB the new value reaches rows as they are rebound;
        // setVisbliCB itself does not trigger a redraw.
        viewHolder.setVisbliCB(checkBoxVisible);
        viewHolder.setItemListener(setItemListener);
        viewHolder.onBindViewHolder(context, mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_goods_price_layout, parent, false);
        return new ThePriceSetViewHolder(view);
    }

    /**
     * 对应的item的所有 事件回调
     */
    public interface ItemProductOnClick extends SetItemListener {
        /**
         * 某条item中某个操作的回调
         *
         * @param position
         * @param type 操作类型
         */
        void setItemProductOnListener(int position, int type);
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
        this.setItemListener = setItemListener;
    }

    /**
     * CheckBox可视管理
     * @param visbliCB
     */
    public void setVisbliCB(boolean visbliCB){
        this.checkBoxVisible = visbliCB;
    }
}
