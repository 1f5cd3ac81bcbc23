/*
 * Stand-in for the SmartRefreshLayout library's OnRefreshListener: called when the user pulls
 * the content down past the trigger distance and lets go.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
