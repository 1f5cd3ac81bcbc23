/*
 * Keeps one list row's root view and remembers child lookups by id, so that rebinding a recycled
 * row does not call findViewById again. The typed getters and setTextView all go through get,
 * which fills the shared cache the first time an id is found.
 */
package com.prinevel.order.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用的 ViewHolder：按 id 查找条目里的子 View，并缓存查找结果。
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found under itemView. Only non-null results are stored.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 条目的根 View
     */
    public View getConvertView() {
        return itemView;
    }

    /**
     * 按 id 取得子 View；找不到时为 null。
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A miss is not cached, so an id that is absent from the row is searched again on
            // every call.
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // This cast is unchecked, so asking for the wrong type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return get(viewId);
    }

    public ImageView getImageView(int viewId) {
        return get(viewId);
    }

    public Button getButton(int viewId) {
        return get(viewId);
    }

    /**
     * 设置 TextView 的文字
     */
    public void setTextView(int viewId, CharSequence text) {
        TextView textView = getTextView(viewId);
        // An id that is absent from the row is ignored without any error.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
