/*
 * Stand-in for Google's flexbox-layout FlexboxLayoutManager (support-library RecyclerView): lays
 * the items out left to right and wraps to a new line when one no longer fits, like text, and
 * scrolls vertically. setAlignItems() places each item across its line: 0 at the line's top,
 * 1 at its bottom, 2 in its middle, 4 stretched to the line's height (the values the flexbox
 * "align-items" property uses; others act as 0). All items are laid out at once, which suits the
 * short lists it is used for.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private static final int ALIGN_FLEX_END = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_STRETCH = 4;

    /**
     * This starts at 0, so items sit at the top of their line until setAlignItems() is called,
     * unlike the library's manager, whose default is stretch (4).
     */
    private int alignItems;
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setAlignItems(int alignItems) {
        if (this.alignItems != alignItems) {
            this.alignItems = alignItems;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        List<View> line = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = outerWidth(view);
            if (x + width > right && !line.isEmpty()) {
                layoutLine(line, y, lineHeight);
                y += lineHeight;
                x = left;
                lineHeight = 0;
                line.clear();
            }
            line.add(view);
            x += width;
            lineHeight = Math.max(lineHeight, outerHeight(view));
        }
        layoutLine(line, y, lineHeight);
        contentHeight = y + lineHeight + getPaddingBottom();
        int requested = scrollOffset;
        scrollOffset = 0;
        scrollBy(requested);
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    private void layoutLine(List<View> line, int top, int lineHeight) {
        int x = getPaddingLeft();
        for (View view : line) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (alignItems == ALIGN_STRETCH && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int height = lineHeight - lp.topMargin - lp.bottomMargin;
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            }
            int height = outerHeight(view);
            int itemTop = top;
            if (alignItems == ALIGN_FLEX_END) {
                itemTop = top + lineHeight - height;
            } else if (alignItems == ALIGN_CENTER) {
                itemTop = top + (lineHeight - height) / 2;
            }
            int width = outerWidth(view);
            layoutDecoratedWithMargins(view, x, itemTop, x + width, itemTop + height);
            x += width;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    private int scrollBy(int dy) {
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int delta = target - scrollOffset;
        offsetChildrenVertical(-delta);
        scrollOffset = target;
        return delta;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }
}
