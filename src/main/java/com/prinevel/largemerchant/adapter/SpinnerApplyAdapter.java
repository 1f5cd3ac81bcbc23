/*
 * Supplies a spinner with SpinnerApplyBean entries, each shown as the bean's name in a single
 * TextView row. setDatas replaces the list and asks the spinner to redraw, and getDatas returns
 * the list currently held.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.largemerchant.model.SpinnerApplyBean;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerApplyAdapter extends BaseAdapter {
    /**
     * Starts empty, so the spinner shows nothing until setDatas is called.
     */
    List<SpinnerApplyBean> datas = new ArrayList<>();
    Context context;
    public SpinnerApplyAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        // A list set to null counts as empty instead of failing.
        return datas==null?0:datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas==null?null:datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler = null;
        // A row is inflated only when the spinner has no view to reuse. The holder kept in the
        // view's tag lets a reused row skip the cast.
        if(view ==null){
            hodler = new ViewHodler();
           view = LayoutInflater.from(context).inflate(R.layout.item_spinner_layout,null);

            // The cast requires the root of item_spinner_layout to be a TextView.
            hodler.textView = (TextView) view;
            view.setTag(hodler);
        }else{
           hodler = (ViewHodler) view.getTag();
        }
        hodler.textView.setText(datas.get(i).getName());
        return view;
    }
   private static class ViewHodler{
       TextView textView;
   }
    public void setDatas(List<SpinnerApplyBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public List<SpinnerApplyBean> getDatas() {
        return datas;
    }
}
