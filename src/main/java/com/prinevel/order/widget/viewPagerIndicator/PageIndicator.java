package com.prinevel.order.widget.viewPagerIndicator;

import android.support.v4.view.ViewPager;

/**
 * 指定ViewPager Indicator的接口
 *
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * 绑定的ViewPager
     * @param view
     */
    void setViewPager(ViewPager view);

    /**
     * 绑定的ViewPager
     * @param view
     * @param initialPosition
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * 设置当前item
     * @param item
     */
    void setCurrentItem(int item);

    /**
     * 监听ViewPager的OnPageChangeListener
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();
}
