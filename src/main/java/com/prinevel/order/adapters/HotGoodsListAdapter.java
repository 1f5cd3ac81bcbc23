/*
 * Provides a single-row vlayout section whose inner RecyclerView shows best-selling goods in a
 * two-column grid through HotGoodsChildListAdapter. The row reuses the home_item_common_goods
 * layout and sets its own title text and colour on each bind. addData clears the child adapter,
 * adds the new list, and refreshes the section. The "more" button reports the fixed title flag and
 * the section id to the listener set through setTitleOnHomeItemClickListener.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.myInterface.OnHomeItemClickListener;
import com.prinevel.order.widget.DividerGridItemDecoration;

import java.util.List;

public class HotGoodsListAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private LayoutHelper singleLayoutHelper;
    private int count;
    private int id;
    private HotGoodsChildListAdapter childListAdapter;
    /**
     * Two spans per row, built from the application context. It is held in a field and attached to
     * the inner list on every bind of the section's one row.
     */
    private GridLayoutManager gridLayoutManager;

    public HotGoodsListAdapter(Context mContext, LayoutHelper singleLayoutHelper
            , int count, int id) {
        this.mContext = mContext;
        this.singleLayoutHelper = singleLayoutHelper;
        // getItemCount returns this, so the section is always exactly one row that hosts the grid.
        this.count = 1;
        this.id = id;
        mInflater = LayoutInflater.from(mContext);

        childListAdapter = new HotGoodsChildListAdapter(this.mContext);

        gridLayoutManager = new GridLayoutManager(mContext.getApplicationContext(), 2);

    }

    /**
     * Replaces the grid's items rather than appending to them, then notifies the section so its
     * row rebinds. Exceptions are printed.
     */
    public void addData(List<?> data) {
        try {
            childListAdapter.clear();
            childListAdapter.addAll(data);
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

    private OnHomeItemClickListener onHomeItemClickListener;

    public void setTitleOnHomeItemClickListener(OnHomeItemClickListener onItemClickListener){
        onHomeItemClickListener = onItemClickListener;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        try {
            RecyclerView recyclerView = holder.get(R.id.recyclerView);
            //垂直布局
            recyclerView.setLayoutManager(gridLayoutManager);

            recyclerView.setAdapter(childListAdapter);

            holder.get(R.id.v_lime_title_left).setBackgroundColor(Color.parseColor("#3890f4"));
            holder.get(R.id.v_lime_title_right).setBackgroundColor(Color.parseColor("#3890f4"));

            TextView topTitleText = holder.get(R.id.tv_lime_title);
            topTitleText.setText("热销商品");
            topTitleText.setTextColor(Color.parseColor("#3890f4"));

            holder.get(R.id.tv_essential_goods_more).setOnClickListener(new TitleOnClickListener("热销商品", id));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The grid spacing decoration is added once per created holder, in onCreateViewHolder, so
        // repeated binds do not add spacing again.
        View view = mInflater.inflate(R.layout.home_item_common_goods, parent, false);
        //添加分割线
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(AppContext.dip2px(mContext,8)));
        return new RecyclerViewHolder(view);
    }

    /**
     * 顶部标题的点击事件
     */
    private class TitleOnClickListener implements View.OnClickListener {
        private String flag;
        private int id;

        TitleOnClickListener(String flag, int id) {
            this.flag = flag;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            // Sends the flag and id to onHomeItemClickListener; that listener has to be set before
            // the title is tapped.
            onHomeItemClickListener.onClick(flag, id);
        }
    }
}
