/*
 * Draws one dot per page of a bound ViewPager: a filled red dot for the current page and a grey
 * outline for each other page, and nothing at all when there is at most one page. setViewPager
 * registers this view as the pager's page-change listener. onPageSelected then records the new
 * page and redraws, and every pager callback is passed on to the optional listener from
 * setOnPageChangeListener. The page count is read from the adapter at each draw, so
 * notifyDataSetChanged only has to invalidate.
 */
package com.prinevel.order.widget.viewPagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 下方的小圆点指示器：每页一个空心灰点，当前页为实心红点；只有一页时不画。
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is 3 dp in pixels. It sets the dot size, the spacing between dots and the view's
     * height.
     */
    private final float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(0xFFE4393C);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(density);
        mPaintStroke.setColor(Color.GRAY);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager does nothing. Passing null while nothing is bound also returns
        // here.
        if (mViewPager == view) {
            return;
        }
        // Detaches from the old pager first, so that pager no longer moves these dots.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        // Starts from the pager's own position instead of page 0.
        mCurrentPage = view.getCurrentItem();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        // This is set directly as well, because the pager raises onPageSelected only when the item
        // actually changes.
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: radius 6 and stroke 2 with no padding give 6*2+2+0+1 = 15 px.
        int desiredHeight = (int) (mRadius * 2 + mPaintStroke.getStrokeWidth() + getPaddingTop() + getPaddingBottom() + 1);
        // Width is whatever the parent offers, falling back to the suggested minimum when the spec
        // size is 0.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) > 0 ? MeasureSpec.getSize(widthMeasureSpec)
                : getSuggestedMinimumWidth(), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        if (count <= 1) {
            return;
        }
        // Dot centres are 3r apart, which leaves one radius of space between neighbouring dots.
        float gap = mRadius * 3;
        // Centres the row in the full width. With width 300, radius 6 and 4 pages, the gap is 18
        // and startX is (300-54)/2 = 123, so dots sit at 123, 141, 159 and 177 around the centre
        // at 150. Left and right padding are not used.
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * gap;
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintStroke);
        }
    }
}
