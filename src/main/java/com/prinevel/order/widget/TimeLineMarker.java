/*
 * Draws one step of a vertical timeline. A dot sits at the top padding, one line runs from the
 * view's top down to the dot, and another runs from below the dot to the view's bottom. Sizes come
 * from screen density. All three drawables start light gray and can each be replaced, or set to
 * null to skip that part. Each setter invalidates the view so the change is redrawn.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 物流时间轴上的一节：中间一个圆点（marker），上面一段线（beginLine）连到上一条，下面一段线（endLine）连到下一条。
 * 把某段线设为 null 就不画那段（第一条没有上线，最后一条没有下线）。
 */
public class TimeLineMarker extends View {

    private final int mMarkerSize;
    private final int mLineSize;
    private Drawable mBeginLine;
    private Drawable mEndLine;
    private Drawable mMarkerDrawable;

    public TimeLineMarker(Context context) {
        this(context, null);
    }

    public TimeLineMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The dot diameter is 10dp; for example, density 2.0 gives 20 px.
        mMarkerSize = (int) (10 * density);
        // The line width is 1dp rounded down, but at least 1 px: density 0.75 gives 1, 2.0 gives
        // 2, and 2.75 gives 2.
        mLineSize = Math.max(1, (int) density);
        mBeginLine = new ColorDrawable(Color.LTGRAY);
        mEndLine = new ColorDrawable(Color.LTGRAY);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.LTGRAY);
        mMarkerDrawable = dot;
    }

    public void setBeginLine(Drawable beginLine) {
        mBeginLine = beginLine;
        invalidate();
    }

    public void setEndLine(Drawable endLine) {
        mEndLine = endLine;
        invalidate();
    }

    public void setMarkerDrawable(Drawable markerDrawable) {
        mMarkerDrawable = markerDrawable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests the dot size plus padding, and resolveSize lets an EXACTLY spec, or a smaller
        // AT_MOST spec, take precedence.
        int w = resolveSize(mMarkerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(mMarkerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        // 圆点放在上方，与同一行文字的第一行对齐
        int markerTop = getPaddingTop();
        int markerBottom = markerTop + mMarkerSize;
        if (mBeginLine != null) {
            // Centred on cx: with cx 20 and a 3 px line, left is 20-1=19 and right is 22, so the
            // width stays exactly mLineSize even for odd sizes.
            mBeginLine.setBounds(cx - mLineSize / 2, 0, cx - mLineSize / 2 + mLineSize, markerTop);
            mBeginLine.draw(canvas);
        }
        if (mEndLine != null) {
            mEndLine.setBounds(cx - mLineSize / 2, markerBottom, cx - mLineSize / 2 + mLineSize, getHeight());
            mEndLine.draw(canvas);
        }
        if (mMarkerDrawable != null) {
            mMarkerDrawable.setBounds(cx - mMarkerSize / 2, markerTop, cx - mMarkerSize / 2 + mMarkerSize, markerBottom);
            mMarkerDrawable.draw(canvas);
        }
    }
}
