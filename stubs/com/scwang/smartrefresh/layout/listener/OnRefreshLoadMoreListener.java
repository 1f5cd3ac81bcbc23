/*
 * Stand-in for the SmartRefreshLayout library's OnRefreshLoadMoreListener: both listeners in one.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
