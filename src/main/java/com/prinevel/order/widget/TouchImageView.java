/*
 * Shows an image fitted and centred, then lets the user zoom and pan it. Two matrices are
 * combined: mBaseMatrix fits the drawable into the content area, and mSuppMatrix holds the user's
 * zoom and pan. applyMatrix multiplies them into mDrawMatrix, first shifting mSuppMatrix so the
 * image leaves no gap at an edge it could cover. The gesture detectors feed pinches, drags and
 * double taps into mSuppMatrix, and a new drawable, resource or size resets both matrices.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、拖动查看的大图：图片先按控件大小居中完整显示，双指缩放（1 到 4 倍），放大后可拖动，
 * 双击在原大小和 2 倍之间切换，单击交给 OnClickListener。
 */
public class TouchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    /**
     * The user's zoom and pan on top of the base fit. Its x scale is what currentScale reports,
     * and 1 means fitted.
     */
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes ImageView draw with the matrix passed to setImageMatrix; any
        // other scale type would replace it.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the resulting zoom to the range 1 to 4 and applies only the ratio. At
                // scale 3 with a factor of 2, the target 6 becomes 4, and the matrix is scaled by
                // 4/3.
                float target = currentScale() * detector.getScaleFactor();
                target = Math.max(1f, Math.min(MAX_SCALE, target));
                float factor = target / currentScale();
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning applies only when zoomed in; at scale 1, applyMatrix would centre the
                // image again anyway.
                if (currentScale() > 1f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, scaling by 1/current returns to 1. Otherwise the image doubles
                // around the tap point, so scale 1 becomes 2.
                float factor = currentScale() > 1f ? 1f / currentScale() : 2f;
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造方法设置 android:src 时本类的字段还没有初始化
        if (mSuppMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private float currentScale() {
        // Reads the x scale entry of mSuppMatrix. Pinch and double tap always scale x and y
        // equally, so this entry stands for the zoom.
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** 按控件大小居中完整显示图片，并清除缩放 */
    private void resetMatrix() {
        Drawable d = getDrawable();
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, no laid-out content size, or no intrinsic size, the identity matrix is
        // shown and no fitting happens.
        if (d == null || w <= 0 || h <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            setImageMatrix(mBaseMatrix);
            return;
        }
        // CENTER scales by the smaller ratio and then centres. A 400x200 image in a 200x200 area
        // scales by 0.5 to 200x100, leaving 50 px above and below.
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /** 合成矩阵，并把放大后的图片限制在控件范围内，不露出空白 */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            int w = getWidth() - getPaddingLeft() - getPaddingRight();
            int h = getHeight() - getPaddingTop() - getPaddingBottom();
            // Each axis is corrected on its own by fix, and then the draw matrix is rebuilt from
            // the corrected mSuppMatrix.
            mSuppMatrix.postTranslate(fix(mRect.left, mRect.right, w), fix(mRect.top, mRect.bottom, h));
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
        }
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Returns the offset to add along one axis. An image no larger than the view is centred: start
     * -30, size 100 and view 200 give 50+30=80. For a larger image, a gap at the start is closed
     * by -start, a gap at the end by viewSize-end, and otherwise the offset is 0.
     */
    private static float fix(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and the method always returns true, so this view keeps
        // the whole gesture.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (currentScale() > 1f && getParent() != null) {
            // 放大后拖动图片，不让外层（如 ViewPager）翻页
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return true;
    }
}
