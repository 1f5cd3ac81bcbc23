/*
 * Drives page changes from a single Runnable that reposts itself. Attaching to a window starts it
 * and detaching stops it. A touch down cancels it, and lifting or cancelling the touch restarts
 * the full delay.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动轮播的 ViewPager：显示在窗口中时每隔几秒翻到下一页，最后一页之后回到第一页；手指按住时暂停。
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 3000;

    /**
     * With 4 pages, page 3 wraps to (3+1)%4 = 0, and that jump back is made without animation.
     * With fewer than two pages the task only reposts itself.
     */
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from running two loops at once.
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Removing before posting restarts the countdown, so the next flip comes a full
            // interval after the finger lifts.
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
