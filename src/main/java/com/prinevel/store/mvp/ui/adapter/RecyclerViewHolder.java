/*
 * Generic holder that keeps the item's root view and looks up child views by id on every call,
 * with typed getters for common widgets.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    //Item的根布局
    private View mView;

    public RecyclerViewHolder(View view) {
        super(view);
        mView = view;
    }

    ///根据ID获取对应的View
    public <T extends View> T get(int id){
        // findViewById searches the item each time and returns null for an id not in it. The cast
        // is unchecked, so a wrong T fails only where the result is used.
        return (T) mView.findViewById(id);
    }

    ///TextView根据传入的id得到对应的控件，并设置内容
    public void setTextView(int id,CharSequence text){
        TextView view = get(id);
        view.setText(text);
    }

    public Button getButton(int id) {
        return get(id);
    }

    public View getConvertView() {

        return mView;
    }

    public ImageView getImageView(int id) {
        return (ImageView) get(id);
    }

    public TextView getTextView(int id) {
        return (TextView) get(id);
    }
}
