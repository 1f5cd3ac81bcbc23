/*
 * Stand-in for the SmartRefreshLayout library's SmartRefreshLayout (pull to refresh / pull up to
 * load more), built on FrameLayout. It holds one content view (its first child). Pulling the
 * content down while it is at its top starts a refresh, pulling it up while it is at its end
 * starts a load; each calls its listener and shows a spinner until finishRefresh() or
 * finishLoadMore(). The header and footer are a spinner built in code.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, where the header and footer are replaceable views and the setters return the
 * layout for chaining, this stub always draws one small ProgressBar and its setters return
 * nothing.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final ProgressBar spinner;
    private final int touchSlop;
    private final int triggerDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;

    private float downY;
    private boolean dragging;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        triggerDistance = (int) (56 * density);
        spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        int size = (int) (28 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = lp.bottomMargin = (triggerDistance - size) / 2;
        addView(spinner, lp);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) {
                return child;
            }
        }
        return null;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /**
     * Only None, Refreshing or Loading comes back here, and a drag still in progress reads None,
     * while the library also reports pulling and releasing states.
     */
    public RefreshState getState() {
        return state;
    }

    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            settle();
        }
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            settle();
        }
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && canRefresh() && !content.canScrollVertically(-1)) {
                        dragging = true;
                    } else if (dy < 0 && canLoadMore() && !content.canScrollVertically(1)) {
                        dragging = true;
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != RefreshState.None) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop
                        && ((dy > 0 && canRefresh()) || (dy < 0 && canLoadMore()))) {
                    dragging = true;
                }
                if (dragging) {
                    // Half of the finger's travel, and no further than twice the trigger distance.
                    offset = Math.max(-2 * triggerDistance, Math.min(2 * triggerDistance, dy / 2));
                    if ((offset > 0 && !canRefresh()) || (offset < 0 && !canLoadMore())) {
                        offset = 0;
                    }
                    content.setTranslationY(offset);
                    showSpinner(offset > 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance) {
                        startRefresh();
                    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset <= -triggerDistance) {
                        startLoadMore();
                    } else {
                        settle();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void showSpinner(boolean atTop) {
        LayoutParams lp = (LayoutParams) spinner.getLayoutParams();
        int gravity = (atTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        if (lp.gravity != gravity) {
            lp.gravity = gravity;
            spinner.setLayoutParams(lp);
        }
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        content().animate().translationY(triggerDistance).setDuration(150).start();
        showSpinner(true);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = RefreshState.Loading;
        content().animate().translationY(-triggerDistance).setDuration(150).start();
        showSpinner(false);
        loadMoreListener.onLoadMore(this);
    }

    private void settle() {
        state = RefreshState.None;
        offset = 0;
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(150).start();
        }
        spinner.setVisibility(GONE);
    }
}
