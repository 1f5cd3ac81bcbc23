/*
 * Draws a stroked rectangle inset by half the stroke width, so the whole line stays inside the
 * view. Each state call sets the paint colour, shows the view and redraws it. focus also plays a
 * 200 ms shrink from 1.3x to normal size.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍视频时点按对焦的指示框：focus 显示白框，对焦成功变绿、失败变红，focusCancel 隐藏。
 */
public class FocusIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    public void focus() {
        showColor(Color.WHITE);
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public void focusSuccess() {
        showColor(Color.GREEN);
    }

    public void focusFail() {
        showColor(Color.RED);
    }

    public void focusCancel() {
        // Stops the scale animation so it does not keep running on a hidden view. The scale may be
        // left partway, but the next focus resets it to 1.3.
        animate().cancel();
        setVisibility(INVISIBLE);
    }

    private void showColor(int color) {
        mPaint.setColor(color);
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
    }
}
