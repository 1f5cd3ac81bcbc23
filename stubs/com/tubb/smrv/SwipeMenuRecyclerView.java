/*
 * Stand-in for the SwipeMenuRecyclerView library's SwipeMenuRecyclerView. It is the support
 * library's RecyclerView; the library's swiping happens in swipe-menu item layouts, which this
 * app's rows do not use, so nothing else is needed.
 */
package com.tubb.smrv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
