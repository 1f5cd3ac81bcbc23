/*
 * Shows a home-page section made of one row: an orange title bar and a nested two-column grid of
 * new goods. The outer adapter always reports one item, while the goods themselves live in
 * childListAdapter, whose contents addData replaces. Binding attaches the shared grid layout
 * manager and child adapter to the row's inner RecyclerView. It also wires the "more" link to the
 * listener given to setTitleOnHomeItemClickListener, which must be set before that link is tapped.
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

/**
 * “新品上新”商品列表数据
 */

public class NewGoodsListAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private Context mContext;
    private int count;
    private LayoutHelper singleLayoutHelper;
    /**
     * Holds the goods shown in the inner grid. It is created once here and reused on every bind,
     * so data added before or after binding reaches the same list.
     */
    private NewGoodsChildListAdapter childListAdapter;
    private GridLayoutManager gridLayoutManager;
    private int id;
    private LayoutInflater mInflater;
    private OnHomeItemClickListener onHomeItemClickListener;

    public NewGoodsListAdapter(Context mContext, LayoutHelper singleLayoutHelper, int count, int id) {
        this.mContext = mContext;
        this.singleLayoutHelper = singleLayoutHelper;
        // The count argument is not used; the section always has exactly one row, and getItemCount
        // returns that one.
        this.count = 1;
        this.id = id;
        mInflater = LayoutInflater.from(mContext);
        childListAdapter = new NewGoodsChildListAdapter(mContext);
        // Gives the inner grid two columns, so goods fill it left to right in pairs.
        gridLayoutManager = new GridLayoutManager(mContext.getApplicationContext(), 2);
    }

    /**
     * Clears and refills the child list, then redraws the one outer row. If clear or addAll
     * throws, the exception is printed and notifyDataSetChanged is skipped.
     */
    public void addData(List<?> data){
        try {
            childListAdapter.clear();
            childListAdapter.addAll(data);
            notifyDataSetChanged();
        }catch (Exception e){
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

    public void setTitleOnHomeItemClickListener(OnHomeItemClickListener listerId) {
        this.onHomeItemClickListener = listerId;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            RecyclerView gv_goods = holder.get(R.id.recyclerView);
            gv_goods.setLayoutManager(gridLayoutManager);
            gv_goods.setAdapter(childListAdapter);

            holder.get(R.id.v_lime_title_left).setBackgroundColor(Color.parseColor("#e76f20"));
            holder.get(R.id.v_lime_title_right).setBackgroundColor(Color.parseColor("#e76f20"));

            TextView title = holder.get(R.id.tv_lime_title);
            title.setText("新品上市");
            title.setTextColor(Color.parseColor("#e76f20"));

            // Each bind creates a listener carrying the fixed title text and the section id passed
            // to the constructor, so a tap reports ("新品上市", id).
            holder.get(R.id.tv_essential_goods_more).setOnClickListener(new TitleOnClickListener("新品上市", id));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The divider is added when the view is created rather than on bind, so rebinding a row
        // does not stack another 8 dp decoration each time.
        View view = mInflater.inflate(R.layout.home_item_common_goods, parent, false);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).addItemDecoration(new DividerGridItemDecoration(AppContext.dip2px(mContext, 8)));
        return new RecyclerViewHolder(view);
    }

    private class TitleOnClickListener implements View.OnClickListener {
        private String flag;
        private int id;

        TitleOnClickListener(String flag, int id) {
            this.flag = flag;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // This runs outside the bind's try block, so if no listener has been set a tap throws
            // here.
            onHomeItemClickListener.onClick(flag, id);
        }
    }
}
