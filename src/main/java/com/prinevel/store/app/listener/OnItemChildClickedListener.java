package com.prinevel.store.app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * An adapter hands its child-view clicks (edit, delete, default ...) on to its screen through this.
 */
public interface OnItemChildClickedListener {

    void onClick(BaseQuickAdapter adapter, View view, int position);
}
