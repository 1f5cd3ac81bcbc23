/*
 * Turns auto-measure on, so RecyclerView lays out its children while measuring and sizes a
 * wrap_content list from them.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌套在可滚动布局中时按全部条目的高度测量的 LinearLayoutManager（RecyclerView 以 wrap_content 展开全部条目）。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
