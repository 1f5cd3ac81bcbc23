/*
 * Item click callback that carries an int type and a RecyclerView adapter.
 */
package com.prinevel.order.myInterface;

import android.support.v7.widget.RecyclerView;

public interface OnClickItemFristInterface {
    void onClickItem(int type, RecyclerView.Adapter adapter);
}
