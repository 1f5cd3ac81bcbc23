/*
 * Computes each item's offsets from its adapter position and the GridLayoutManager span count, and
 * treats any other layout manager as a single column.
 */
package com.prinevel.order.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：同一行的格子之间和上下两行之间都留 space 像素，最外圈不留。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public DividerGridItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Assumes each item fills one span. With space 12 and 3 columns, the columns get
        // left/right 0/8, 4/4 and 8/0, so each item gives up 8 pixels and each inner gap totals
        // 12.
        int column = position % spanCount;
        // 每列分得相同的总宽度：左边 column*space/spanCount，右边补足剩余
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        // Items in the first row get no top offset.
        if (position >= spanCount) {
            outRect.top = mSpace;
        }
    }
}
