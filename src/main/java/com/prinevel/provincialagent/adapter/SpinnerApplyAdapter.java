/*
 * Feeds a spinner with one text row per entry, showing each entry's name. The list starts empty,
 * and setDatas replaces it with the caller's list itself before redrawing.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.supplychain.model.SpinnerApplyBean;

import java.util.ArrayList;
import java.util.List;

public class SpinnerApplyAdapter extends BaseAdapter {

    Context context;
    List<SpinnerApplyBean> datas = new ArrayList<>();

    public SpinnerApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<SpinnerApplyBean> getDatas() {
        return datas;
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A view is inflated only when no recycled one is offered; the holder stored in its tag
        // lets a reused view skip the cast and lookup.
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner_layout, null);
            // The item layout's root view is the TextView itself
            hodler.textView = (TextView) convertView;
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        hodler.textView.setText(datas.get(position).getName());
        return convertView;
    }


    /**
     * Keeps the given list itself, so entries the caller adds later show after the next redraw,
     * and getDatas returns this same list.
     */
    public void setDatas(List<SpinnerApplyBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private static class ViewHodler {
        TextView textView;
    }

}
