package com.prinevel.lovespellgroup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that is as tall as all its rows, so it can sit inside a scrolling page without a
 * scroller of its own.
 */
public class MysListView extends ListView {

    public MysListView(Context context) {
        super(context);
    }

    public MysListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MysListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
