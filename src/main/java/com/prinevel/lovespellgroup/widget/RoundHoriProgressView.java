/*
 * Draws a pill-shaped track filling the padded area and, over it, a pill from the left edge whose
 * width is the current count's share of the maximum; each setter stores its value and calls
 * invalidate so onDraw repaints.
 */
package com.prinevel.lovespellgroup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with round ends: a light track and an orange part filled to
 * currentCount / maxCount of the width.
 */
public class RoundHoriProgressView extends View {
    private static final int TRACK_COLOR = Color.parseColor("#FFE0D3");
    private static final int PROGRESS_COLOR = Color.parseColor("#FF6023");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Counts start at 0 of 100, which draws the track alone.
     */
    private int maxCount = 100;
    private int currentCount;

    public RoundHoriProgressView(Context context) {
        this(context, null);
    }

    public RoundHoriProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundHoriProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the bar's height, so both ends are semicircles.
        float radius = (bottom - top) / 2f;

        paint.setColor(TRACK_COLOR);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Nothing is filled for a zero or negative count or maximum, which also keeps the division
        // below from dividing by zero.
        if (maxCount > 0 && currentCount > 0) {
            // Clamped so a count above the maximum fills the track exactly. Example: max 100,
            // count 30, inner width 200: fraction 0.3, filled right edge at left + 60.
            float fraction = Math.min(1f, (float) currentCount / maxCount);
            paint.setColor(PROGRESS_COLOR);
            rect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
