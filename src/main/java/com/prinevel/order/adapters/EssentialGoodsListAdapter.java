/*
 * Provides one section for a vlayout DelegateAdapter. It is a single row inflated from
 * home_item_common_goods whose inner RecyclerView lists goods vertically through
 * EssentialGoodsChildListAdapter. The section's layout is the LayoutHelper passed in, and it
 * always reports one item. addData replaces the child adapter's items and then refreshes the
 * section. The title's "more" button sends a fixed flag and this section's id to the
 * OnHomeItemClickListener set through setTitleOnHomeItemClickListener.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.myInterface.OnHomeItemClickListener;
import com.prinevel.order.widget.MyItemDecoration;

import java.util.List;

public class EssentialGoodsListAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private LayoutHelper singleLayoutHelper;
    private int count;
    private int id;
    /**
     * Owns the section's products; addData swaps its contents, and every bind attaches it to the
     * inner list.
     */
    private EssentialGoodsChildListAdapter childListAdapter;
    /**
     * Made once and reattached to the inner list on each bind of the single row.
     */
    private LinearLayoutManager linearLayoutManager;

    public EssentialGoodsListAdapter(Context mContext, LayoutHelper singleLayoutHelper
            , int count, int id) {
        this.mContext = mContext;
        this.singleLayoutHelper = singleLayoutHelper;
        // The section always holds exactly one row, which is the container for the child list.
        this.count = 1;
        this.id = id;
        mInflater = LayoutInflater.from(mContext);

        childListAdapter = new EssentialGoodsChildListAdapter(this.mContext);

        // Built from the application context: vertical and not reversed.
        linearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext(), LinearLayout.VERTICAL, false);

    }

    /**
     * Replaces the contents rather than appending: the child adapter is cleared, the new list is
     * added, and the section is notified so its row rebinds. An exception from any of these steps
     * is printed.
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

    /**
     * Each bind attaches the shared layout manager and the child adapter to the inner list,
     * colours both title bars, and gives the "more" view a listener carrying the fixed section
     * flag and this adapter's id.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        try {
            RecyclerView recyclerView = holder.get(R.id.recyclerView);
            //垂直布局
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(childListAdapter);

            holder.get(R.id.v_lime_title_left).setBackgroundColor(Color.parseColor("#a54cfc"));
            holder.get(R.id.v_lime_title_right).setBackgroundColor(Color.parseColor("#a54cfc"));

            holder.get(R.id.tv_essential_goods_more).setOnClickListener(new TitleOnClickListener("必备商品", id));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The divider is added here, once per created holder, and not in onBindViewHolder, so
        // rebinding never stacks decorations on the inner list.
        View view = mInflater.inflate(R.layout.home_item_common_goods, parent, false);
        Drawable dividerDrawable = ContextCompat.getDrawable(mContext,
                R.drawable.line_divider_small);
        //添加分割线
        ((RecyclerView) view.findViewById(R.id.recyclerView)).addItemDecoration(new MyItemDecoration(mContext, 1, dividerDrawable, AppContext.dip2px(mContext,1)));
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

        /**
         * Forwards the flag and id to onHomeItemClickListener, which must be set before the title
         * is tapped.
         */
        @Override
        public void onClick(View view) {
            onHomeItemClickListener.onClick(flag, id);
        }
    }
}
