/*
 * Reacts to a reselected tab by scrolling the list to its top and starting a refresh, skipped
 * while one is running or before the list view exists.
 */
package com.prinevel.order.base.fragment;

import android.support.v7.widget.RecyclerView;

import com.prinevel.order.myInterface.OnTabReselectListener;

/**
 * 通用的ListFragment操作类实现
 */
public abstract class BaseGeneralRecyclerFragment<T>
        extends BaseRecyclerViewFragment<T>
        implements OnTabReselectListener {

    @Override
    public void onTabReselect() {
        if (recyclerView != null && !refreshing) {
            recyclerView.scrollToPosition(0);
            refreshLayout.setRefreshing(true);
            onRefreshing();
        }
    }
}
