/*
 * Keeps the total recording time as mRecorded, for finished sections, plus the running section
 * timed from mSectionStart; elapsed adds the two. While recording, mTick redraws every 50 ms and
 * stops everything at 60 seconds. onDraw turns elapsed into a green arc. doStartAnim and
 * doStopAnim open and close a section and scale the button to 0.85 and back.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 按住录制的圆形按钮：按下时（doStartAnim）按钮缩小、外圈的进度开始走，松开时（doStopAnim）暂停；
 * 多段录制的时长累计到 60 秒时回调 OnTimeOverListener。
 */
public class RecordButtonView extends View {

    private static final long MAX_DURATION = 60000;
    private static final long FRAME = 50;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private OnTimeOverListener mOnTimeOverListener;
    /**
     * Milliseconds from closed sections. Nothing in this class resets it, so once it reaches
     * 60000, doStartAnim refuses to start.
     */
    private long mRecorded;
    private long mSectionStart;
    private boolean mRecording;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            invalidate();
            if (elapsed() >= MAX_DURATION) {
                // Capping at exactly MAX_DURATION keeps the arc at a full 360 degrees even when
                // the last tick comes late.
                mRecorded = MAX_DURATION;
                mRecording = false;
                // The scale is set directly, not animated, so the button snaps back; the listener
                // is the only notice that recording stopped.
                setScaleX(1f);
                setScaleY(1f);
                if (mOnTimeOverListener != null) {
                    mOnTimeOverListener.onTimeOver();
                }
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public RecordButtonView(Context context) {
        this(context, null);
    }

    public RecordButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private long elapsed() {
        return mRecording ? mRecorded + SystemClock.uptimeMillis() - mSectionStart : mRecorded;
    }

    public void doStartAnim() {
        if (mRecording || mRecorded >= MAX_DURATION) {
            return;
        }
        mRecording = true;
        mSectionStart = SystemClock.uptimeMillis();
        animate().scaleX(0.85f).scaleY(0.85f).setDuration(150).start();
        post(mTick);
    }

    public void doStopAnim() {
        if (!mRecording) {
            return;
        }
        // The running section is added to mRecorded before mRecording is cleared, because elapsed
        // reads that flag.
        mRecorded = elapsed();
        mRecording = false;
        // Removing the tick stops redraws, and the arc stays at its paused length until the next
        // start.
        removeCallbacks(mTick);
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        invalidate();
    }

    public void setOnTimeOverListener(OnTimeOverListener listener) {
        mOnTimeOverListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring sits one stroke inside the smaller half-size, so it stays within bounds, and
        // the fill sits one stroke further in.
        float radius = Math.min(cx, cy) - stroke;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mRecording ? Color.RED : 0xFFE53935);
        canvas.drawCircle(cx, cy, radius - stroke, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0x88FFFFFF);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setColor(Color.GREEN);
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep starts at 12 o'clock; for example, 15 s gives 360*15000/60000 = 90 degrees.
        canvas.drawArc(mArcRect, -90, 360f * elapsed() / MAX_DURATION, false, mPaint);
    }

    public interface OnTimeOverListener {
        void onTimeOver();
    }
}
