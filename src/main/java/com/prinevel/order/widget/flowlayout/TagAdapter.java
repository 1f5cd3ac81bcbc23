/*
 * Holds the tag data and turns each item into a view. getCount treats a null list as empty, while
 * getItem reads the list directly. TagFlowLayout calls getView once per position when the adapter
 * is set.
 */
package com.prinevel.order.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据：每个数据项由 getView 生成一个标签 View。
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
