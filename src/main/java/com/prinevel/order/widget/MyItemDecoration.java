/*
 * getItemOffsets reserves mSize pixels on one side of every item according to mOrientation. onDraw
 * fills that strip for each visible child with the divider, placed just outside the child's
 * margins.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：用给定的 Drawable 画出 size 像素宽的分隔。
 * orientation：0 横向列表，每项右边一条；1 纵向列表，每项下边一条；
 * 3 纵向列表，每项上边一条（第一项上方也有）；4 横向列表，每项左边一条（第一项左方也有）。
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL_LIST = 0;
    private static final int VERTICAL_LIST = 1;
    private static final int VERTICAL_TOP = 3;
    private static final int HORIZONTAL_LEFT = 4;

    private final int mOrientation;
    private final Drawable mDivider;
    private final int mSize;

    public MyItemDecoration(Context context, int orientation, Drawable divider, int size) {
        mOrientation = orientation;
        mDivider = divider;
        mSize = size;
    }

    /**
     * Orientations 1 and 3 draw horizontal strips above or below; 0 and 4 draw vertical strips
     * beside the items.
     */
    private boolean isVertical() {
        return mOrientation == VERTICAL_LIST || mOrientation == VERTICAL_TOP;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mOrientation) {
            case HORIZONTAL_LIST:
                outRect.set(0, 0, mSize, 0);
                break;
            case VERTICAL_TOP:
                outRect.set(0, mSize, 0, 0);
                break;
            case HORIZONTAL_LEFT:
                outRect.set(mSize, 0, 0, 0);
                break;
            // Any value besides 0, 3 and 4 reserves space below, the same as orientation 1.
            default:
                outRect.set(0, 0, 0, mSize);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a divider the offsets are still reserved, leaving blank gaps.
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int top;
            if (isVertical()) {
                // With top 100, top margin 5 and size 2, a top divider spans 93 to 95, just
                // outside the margin.
                top = mOrientation == VERTICAL_TOP ? child.getTop() - lp.topMargin - mSize
                        : child.getBottom() + lp.bottomMargin;
                mDivider.setBounds(child.getLeft(), top, child.getRight(), top + mSize);
            } else {
                // A left divider ends at the child's left margin; a right one starts just past the
                // right margin.
                left = mOrientation == HORIZONTAL_LEFT ? child.getLeft() - lp.leftMargin - mSize
                        : child.getRight() + lp.rightMargin;
                mDivider.setBounds(left, child.getTop(), left + mSize, child.getBottom());
            }
            mDivider.draw(c);
        }
    }
}
