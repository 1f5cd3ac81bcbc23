/*
 * Reads the shape type and radius once, when the view is built from XML. Each onDraw then rebuilds
 * one reused path, either a centred circle or a rounded rectangle the size of the view. It draws
 * the image with the canvas clipped to that path and restores the canvas afterwards.
 */
package com.prinevel.store.mvp.ui.widget.view.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prinevel.order.R;

/**
 * An image view that clips its picture to rounded corners or, with {@code app:roundType="circle"}
 * (avatars), to the largest centred circle. {@code app:roundRadius} sets the corners' radius
 * (8dp when not given).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Any roundType other than 0 is drawn as rounded corners, because onDraw only tests for
     * TYPE_CIRCLE.
     */
    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND = 1;
    private static final int DEFAULT_RADIUS_DP = 8;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private int mType = TYPE_ROUND;
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default radius in pixels; at density 3, 8dp gives 24px.
        mRadius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            mType = a.getInt(R.styleable.RoundImageView_roundType, TYPE_ROUND);
            // An app:roundRadius given in the layout replaces the default.
            mRadius = a.getDimension(R.styleable.RoundImageView_roundRadius, mRadius);
            // The TypedArray goes back to the system pool once both values are read.
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With no size yet there is nothing to clip to, so the image draws unclipped.
        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        // Rebuilt on every draw, because the view's size can change between draws.
        mClipPath.reset();
        if (mType == TYPE_CIRCLE) {
            // The radius is half the shorter side; a 200x100 view gets a circle centred at (100,
            // 50) with radius 50.
            mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            mRect.set(0, 0, width, height);
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Restoring to the saved count keeps the clip from reaching drawing done after onDraw.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
