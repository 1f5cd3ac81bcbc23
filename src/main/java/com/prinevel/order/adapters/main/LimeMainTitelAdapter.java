/*
 * Supplies a single header row for the home screen's new goods section in a vlayout layout.
 * Binding wires the row's "more" text to report flag 6 through the listener set with
 * setOnItemLimeClickLister, so that listener must be set before the user taps.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.myInterface.MyOnClickListerId;

/**
 * 类描述：首页新品栏标题
 */

public class LimeMainTitelAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private LayoutInflater mInflater;
    private LayoutHelper layoutHelper;
    private MyOnClickListerId mItemLister;

    public LimeMainTitelAdapter(Context mContext, LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;

        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 点击事件
     *
     * @param itemLister
     */
    public void setOnItemLimeClickLister(MyOnClickListerId itemLister) {
        this.mItemLister = itemLister;
    }

    /**
     * RequiresApi marks this method for API 23 and up; the body only finds the TextView and
     * attaches the listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        TextView textView = (TextView) holder.get(R.id.tvMoreNewGoods);
        // Flag 6 identifies this row to the shared MyOnClickListerId callback; MustMainListAdapter
        // sends 5 through the same interface type.
        textView.setOnClickListener(new FlagClickListener(6));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.view_line_main, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Exactly one header row, independent of any data.
        return 1;
    }

    private class FlagClickListener implements View.OnClickListener {

        private int flag;

        public FlagClickListener(int flag) {
            this.flag = flag;
        }

        @Override
        public void onClick(View v) {
            mItemLister.OnClickId(flag);
        }
    }
}
