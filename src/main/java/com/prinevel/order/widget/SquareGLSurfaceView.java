/*
 * Measures itself as a square whose side is the width from the parent's spec, ignoring the height
 * spec.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 正方形的 GLSurfaceView（高度等于宽度），用作拍视频的预览。
 */
public class SquareGLSurfaceView extends GLSurfaceView {

    public SquareGLSurfaceView(Context context) {
        super(context);
    }

    public SquareGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size part of the spec is read, so an UNSPECIFIED width spec whose size is 0
        // gives a 0x0 view.
        setMeasuredDimension(width, width);
    }
}
