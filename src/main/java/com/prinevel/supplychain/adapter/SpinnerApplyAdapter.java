/*
 * Feeds a spinner with SpinnerApplyBean names, one text row per entry, reusing recycled row views
 * through a tagged holder. The list starts empty and is swapped wholesale by setDatas, which
 * triggers a redraw.
 */
package com.prinevel.supplychain.adapter;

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
    List<SpinnerApplyBean> datas = new ArrayList<>();
    Context context;

    public SpinnerApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // setDatas can store null, so the count and item lookups treat null as an empty list.
        return datas == null ? 0 : datas.size();
    }

    public List<SpinnerApplyBean> getDatas() {
        return datas;
    }

    @Override
    public Object getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler;
        if (view == null) {
            viewHodler = new ViewHodler();
            // The inflated layout's root is cast straight to TextView, so item_spinner_layout must
            // have a TextView as its root.
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner_layout, null);
            viewHodler.textView = (TextView) view;
            view.setTag(viewHodler);
        } else {
            // A recycled view already carries the holder in the tag set when it was first
            // inflated.
            viewHodler = (ViewHodler) view.getTag();
        }
        viewHodler.textView.setText(datas.get(i).getName());
        return view;
    }

    public void setDatas(List<SpinnerApplyBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    private static class ViewHodler {
        TextView textView;
    }
}
