/*
 * Lists the detail lines of an order through MyOrderChildListViewHolder. On every bind, the
 * adapter copies its two flags, tkList and visibleOS, into the holder before handing over the
 * item. Flag changes therefore apply to rows bound afterwards.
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
import com.prinevel.supplychain.adapter.viewholder.MyOrderChildListViewHolder;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class MyOrderChildListAdapter extends MyBaseRecyclerAdapter<OrderDetailDataBean.DataBean.OrderDetailsBean> {

    /**
     * Both flags default to false and are forwarded unchanged to each holder, which decides what
     * they do.
     */
    boolean tkList = false;
    boolean visibleOS = false;
    SetItemListener itemListener ;

    public MyOrderChildListAdapter(Context mContext, int modle) {
        super(mContext, modle);
    }

    public MyOrderChildListAdapter(Context context) {
        super(context);

    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
   this.itemListener = setItemListener;
    }

    public void setTKList(boolean TKList) {
        tkList = TKList;
    }

    public void setVisibleOS(boolean visibleOS) {
        this.visibleOS = visibleOS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyOrderChildListViewHolder childVh = (MyOrderChildListViewHolder) holder;
        // The flags go to the holder before onBindViewHolder, so they are already set when the
        // holder fills the row.
        childVh.setTKList(tkList);
        childVh.setVisibleOS(visibleOS);
        childVh.onBindViewHolder(mItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_goods, parent, false);
        return new MyOrderChildListViewHolder(view,context);
    }
}
