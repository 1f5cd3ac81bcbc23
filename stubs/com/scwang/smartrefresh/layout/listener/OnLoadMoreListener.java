/*
 * Stand-in for the SmartRefreshLayout library's OnLoadMoreListener: called when the user pulls
 * the content up at its end past the trigger distance and lets go.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
