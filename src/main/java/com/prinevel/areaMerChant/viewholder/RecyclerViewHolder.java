/*
 * Abstract base for RecyclerView row holders: both constructors bind a subclass's annotated fields
 * to the row view with ButterKnife and keep a view reference, and subclasses supply the row
 * contents through the two onBindViewHolder methods.
 */
package com.prinevel.areaMerChant.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public View mView;

    public void setItemListener(MyBaseRecyclerAdapter.SetItemListener itemListener) {
        setItemListener = itemListener;
    }
    /**
     * Listener for row events; it stays null unless setItemListener is called.
     */
    public MyBaseRecyclerAdapter.SetItemListener setItemListener;
    /**
     * view 初始化
     * @param itemView
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        ButterKnife.bind(this, itemView);

    }
    public RecyclerViewHolder(View itemView, View itemView2, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Fields are bound from itemView, but mView holds the second view passed in.
        this.mView = itemView2;


        this.context = context;


    }

    /**
     * 绑定 获取数据集合
     *
     * @param object
     */
    public abstract void onBindViewHolder(Object object);

    public abstract void onBindViewHolder(Context context, final Object object);
}
