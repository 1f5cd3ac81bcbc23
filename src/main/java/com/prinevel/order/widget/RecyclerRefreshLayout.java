/*
 * Adds load-more to a pull-to-refresh layout around a RecyclerView found anywhere below it. On
 * layout it searches its children depth-first for the first RecyclerView and attaches a scroll
 * listener that calls loadMore when the list is scrolled down and can scroll no further. Pull
 * gestures reach onRefresh, which the constructor registers as this layout's own listener. Both
 * paths share mIsOnLoading: loadMore sets it, onRefresh refuses to run while it is set, and only
 * onComplete or setOnLoading(false) clears it, so callers must call onComplete after each load.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 下拉刷新、上拉加载更多的布局。它包住一个 RecyclerView（直接子 View 或其中的后代）：
 * 下拉时回调 onRefreshing，列表滚到底部时回调 onLoadMore。
 * 一次加载（刷新或加载更多）进行中时不再触发新的加载，直到 onComplete。
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private SuperRefreshLayoutListener mListener;
    private RecyclerView mRecycleView;
    /**
     * True from the moment loadMore hands work to the listener until onComplete or
     * setOnLoading(false).
     */
    private boolean mIsOnLoading = false;
    private boolean mCanLoadMore = true;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search repeats on every layout until a RecyclerView is found, then stops, so only
        // one scroll listener is ever attached.
        if (mRecycleView == null) {
            mRecycleView = findRecyclerView(this);
            if (mRecycleView != null) {
                mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // A positive dy means a scroll toward the end, and canScrollVertically(1)
                        // being false means the bottom edge is reached.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    /** 列表不在顶部时不下拉刷新（列表可能包在别的布局里） */
    @Override
    public boolean canChildScrollUp() {
        return mRecycleView != null ? mRecycleView.canScrollVertically(-1) : super.canChildScrollUp();
    }

    /**
     * Depth-first in child order: each child is checked before its descendants, and the first
     * RecyclerView met is returned, or null if there is none.
     */
    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // 正在加载更多时不刷新
        if (mIsOnLoading) {
            // SwipeRefreshLayout has already shown the spinner before calling onRefresh, so it is
            // hidden again here.
            setRefreshing(false);
            return;
        }
        if (mListener != null) {
            mListener.onRefreshing();
        }
    }

    private void loadMore() {
        // Four conditions must all hold: loading more is allowed, no load is running, no pull
        // refresh is running, and a listener exists. Otherwise the scroll event is dropped.
        if (mCanLoadMore && !mIsOnLoading && !isRefreshing() && mListener != null) {
            mIsOnLoading = true;
            mListener.onLoadMore();
        }
    }

    /**
     * 加载结束：收起刷新圈，允许下一次加载
     */
    public void onComplete() {
        mIsOnLoading = false;
        setRefreshing(false);
    }

    public void setOnLoading(boolean onLoading) {
        mIsOnLoading = onLoading;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        mListener = listener;
    }

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }
}
