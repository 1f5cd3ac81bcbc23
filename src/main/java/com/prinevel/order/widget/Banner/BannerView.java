/*
 * Adds nothing to AutoScrollViewPager; its own type is what CircleBannerIndicator looks for among
 * its siblings to find the pager it follows.
 */
package com.prinevel.order.widget.Banner;

import android.content.Context;
import android.util.AttributeSet;

import com.prinevel.order.widget.AutoScrollViewPager;

/**
 * 首页广告轮播图：自动翻页的 ViewPager。
 */
public class BannerView extends AutoScrollViewPager {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
