/*
 * Connects ItemTouchHelper to GoodsSelectImageAdapter. Movement flags come from the adapter's
 * isImage test, and each drag step is passed to onItemMove. Automatic long-press dragging is off,
 * so a drag starts only from the adapter's long-press callback.
 */
package com.prinevel.order.media.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.prinevel.order.media.adapter.GoodsSelectImageAdapter;

/**
 * 商品图片的拖动排序：图片可向四个方向拖动换位，“添加”格子不能拖动也不能被换走；不支持滑动删除。
 * 拖动由长按图片开始（GoodsSelectImageAdapter.Callback.onStartDrag）。
 */
public class GoodsSelectItemTouchCallback extends ItemTouchHelper.Callback {

    private final GoodsSelectImageAdapter mAdapter;

    public GoodsSelectItemTouchCallback(GoodsSelectImageAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning 0 makes the add cell immovable.
        if (!mAdapter.isImage(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // onItemMove returns false when either position is the add cell, which tells
        // ItemTouchHelper the move did not happen.
        return mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
