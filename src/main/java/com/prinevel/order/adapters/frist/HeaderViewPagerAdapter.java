/*
 * Provides a vlayout section of header rows whose view creation and binding are delegated to an
 * OnLoadingHeaderCallBack. addData stores the image list and triggers a rebind. Each bind then
 * hands the holder, its position and that list to the callback. The callback must be installed
 * before the RecyclerView creates a holder, or onCreateViewHolder throws IllegalArgumentException.
 * Binding without a callback does nothing.
 */
package com.prinevel.order.adapters.frist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.youth.banner.Banner;

import java.util.List;

public class HeaderViewPagerAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private LayoutHelper layoutHelper;
    private int count = 0;
    private Context context;
    private OnLoadingHeaderCallBack onLoadingHeaderCallBack;
    /**
     * The three-argument constructor supplies MATCH_PARENT width by 300 px height here.
     */
    private RecyclerView.LayoutParams layoutParams;
    private List<String> imageList;

    public HeaderViewPagerAdapter(Context mContext, LinearLayoutHelper layoutHelper, int count) {
        this(mContext, layoutHelper, count, new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 300));
    }

    public void addData(List<String> imageList) {
        // The list reference is stored as given and may stay null until addData is called. The
        // callback receives it unchanged, including null.
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction. addData changes the content but never the number of
        // header rows.
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    public final void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack listener) {
        this.onLoadingHeaderCallBack = listener;
    }

    public HeaderViewPagerAdapter(Context mContext, LinearLayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParams) {
        context = mContext;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // With no callback set, the row keeps whatever state it was created with.
        if (onLoadingHeaderCallBack != null)
            onLoadingHeaderCallBack.onBindHeaderHolder(holder, position, imageList);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (onLoadingHeaderCallBack == null) {
            throw new IllegalArgumentException("you have to impl the interface when using this viewType");
        }
        return onLoadingHeaderCallBack.onCreateHeaderHolder(parent);
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        View itemView = holder.itemView;
        boolean isBanner = itemView instanceof Banner;
    }

    /**
     * Implementers create the header holder for a parent and fill it from the image list for a
     * given position.
     */
    public interface OnLoadingHeaderCallBack {

        RecyclerViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerViewHolder holder, int position, List<String> imageList);

    }
}
