/*
 * Keeps horizontal swipes inside this pager. On touch down it asks its ancestors not to intercept,
 * and withdraws that request once the finger has moved more vertically than horizontally, or when
 * the gesture ends. The down position is kept so that each move can be measured from it.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * 商品详情顶部的图片 ViewPager：手指在上面左右拖动时，不让外层的下拉刷新 / 滚动布局抢走事件。
 */
public class TopProductViewPager extends ViewPager {

    private float mDownX;
    private float mDownY;

    public TopProductViewPager(Context context) {
        super(context);
    }

    public TopProductViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 纵向拖动交还给外层
                    if (Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
