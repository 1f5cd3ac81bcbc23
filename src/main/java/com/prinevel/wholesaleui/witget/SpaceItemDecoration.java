/*
 * Adds fixed gaps around every RecyclerView item, the same for each position.
 */
package com.prinevel.wholesaleui.witget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：每项下方留 space 像素，左右各留 horizontalSpace 像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int horizontalSpace;

    public SpaceItemDecoration(int space, int horizontalSpace) {
        this.space = space;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top stays 0, so with space 10, adjacent rows are 10 px apart and the last row also
        // gets 10 px below it.
        outRect.bottom = space;
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
    }
}
