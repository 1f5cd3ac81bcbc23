/*
 * Shows recent search keywords, one per row, from a list that the caller owns and updates.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.KeyWord;

import java.util.List;

/**
 * 搜索页的"最近搜索"列表：每行一个历史关键字（点击由页面的列表监听处理）。
 */
public class LatelyAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<KeyWord> list;

    public LatelyAdapter(Context context, List<KeyWord> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public KeyWord getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout's root must be a TextView, since the view is cast directly below. Passing
            // the parent with false gives it the list's layout params without attaching it.
            convertView = mInflater.inflate(R.layout.ordermod_item_keyword, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getKeyWord());
        return convertView;
    }
}
