/*
 * When attached, finds the first BannerView among its parent's children and listens for page
 * selection to redraw. When detached, it drops the listener and the pager. onDraw centres one dot
 * per page and paints the current one opaque white and the rest translucent white.
 */
package com.prinevel.order.widget.Banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 轮播图下方的小圆点：跟随同一父布局中的 BannerView，每页一个圆点，当前页的圆点为实心白色。
 */
public class CircleBannerIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mPager;

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public CircleBannerIndicator(Context context) {
        this(context, null);
    }

    public CircleBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three dp, so the dot size scales with screen density.
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only siblings are searched, so the indicator must share a parent with the banner; if
        // none is found, no dots are drawn.
        if (mPager == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof BannerView) {
                    mPager = (ViewPager) parent.getChildAt(i);
                    mPager.addOnPageChangeListener(mPageListener);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
            // Clearing the pager lets the next attach search again.
            mPager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPager == null || mPager.getAdapter() == null) {
            return;
        }
        int count = mPager.getAdapter().getCount();
        // A single page or an empty adapter draws nothing.
        if (count <= 1) {
            return;
        }
        // Dot centres sit three radii apart. With radius 3, 4 pages and width 100: gap 9, startX
        // (100-27)/2 = 36.5, so the dots fall at 36.5, 45.5, 54.5 and 63.5.
        float gap = mRadius * 3;
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mPager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(startX + i * gap, cy, mRadius, mPaint);
        }
    }
}
