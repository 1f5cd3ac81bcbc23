/*
 * Shows the home screen's must-buy products as one vlayout row that hosts a nested horizontal
 * RecyclerView. The nested MustShopgmAdapter and its LinearLayoutManager are created once in the
 * constructor and attached to the row's RecyclerView on each bind. addData refills that nested
 * adapter and then rebinds this row. The row's "more" text reports flag 5 through the listener set
 * with setTitleOnClickListener.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prinevel.order.R;
import com.prinevel.order.adapters.frist.MustShopgmAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.myInterface.MyOnClickListerId;

import java.util.List;

/**
 * 首页必买商品列表适配器
 */
public class MustMainListAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private LayoutHelper singleLayoutHelper;
    private LayoutInflater mInflater;
    private MyOnClickListerId mTitleListener;
    private int count;
    private MustShopgmAdapter shopgmAdapter;
    private LinearLayoutManager linearLayoutManager;

    public MustMainListAdapter(Context mContext, LayoutHelper singleLayoutHelper, int count) {
        this.singleLayoutHelper = singleLayoutHelper;
        // Fixed at one, so this section renders a single row holding the whole horizontal list.
        this.count = 1;
        mInflater = LayoutInflater.from(mContext);
        shopgmAdapter = new MustShopgmAdapter(mContext);
        // One manager instance is reused on every bind. RecyclerView accepts a layout manager
        // attached to only one view at a time, and the single-row count keeps that true.
        linearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Clears before adding, so the nested list becomes exactly the passed list. If addAll throws,
     * the exception is printed, the nested list stays cleared, and no rebind is requested.
     */
    public void addData(List<?> businessrecommlistprodcutbeanList) {
        try {
            shopgmAdapter.clear();
            shopgmAdapter.addAll(businessrecommlistprodcutbeanList);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    /**
     * 点击事件
     *
     * @param listerId
     */
    public void setTitleOnClickListener(MyOnClickListerId listerId) {
        this.mTitleListener = listerId;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.recyclerView);
            // Re-attached on every bind, so a recycled row view always shows the shared nested
            // adapter.
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(shopgmAdapter);
            TextView textView = (TextView) holder.get(R.id.tvMoreGoodStuff);
            // Flag 5 identifies this row's "more" action to the shared MyOnClickListerId callback.
            textView.setOnClickListener(new TitleOnClickListener(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(mInflater.inflate(R.layout.view_horizontal_one_main, parent, false));
    }

    private class TitleOnClickListener implements View.OnClickListener {
        private int flag;

        TitleOnClickListener(int flag) {
            this.flag = flag;
        }

        @Override
        public void onClick(View v) {
            // setTitleOnClickListener must have been called before a tap, since the listener is
            // called here without a check.
            mTitleListener.OnClickId(flag);
        }
    }
}
