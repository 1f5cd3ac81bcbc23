/*
 * Lists ClassifyId entries as rows of popupwindow_for_login_item, reusing rows through a
 * ViewHolder kept in the view tag. An entry whose isChecked is true is drawn in the login_login
 * colour and all others in shopping_car_textcolor, so the list marks the current selection. The
 * separator is hidden on the first row only.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.login.ClassifyId;

import java.util.List;

/**
 * 请选择产业
 *
 */
public class IndustryAdapter extends BaseAdapter {

    private Context context;
    private List<ClassifyId> strings;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so changes made by the caller appear once the
     * adapter is notified; getCount needs it to be non-null.
     */
    public IndustryAdapter(Context ct, List<ClassifyId> s) {
        this.context = ct;
        this.inflater = LayoutInflater.from(ct);
        this.strings = s;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.popupwindow_for_login_item, null);
            holder.line = (TextView) convertView.findViewById(R.id.tv_line);
            holder.classify = (TextView) convertView.findViewById(R.id.tv_classify);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Visibility is set on both branches so a recycled first row does not leave its
            // separator hidden on later rows.
            if (position==0){
                holder.line.setVisibility(View.GONE);
            }else {
                holder.line.setVisibility(View.VISIBLE);
            }
            ClassifyId classifyId = strings.get(position);
            // The colour is chosen again on every bind, because a recycled row may still carry the
            // checked colour of the entry it showed before.
            if (classifyId.isChecked()){
                holder.classify.setTextColor(context.getResources().getColor(R.color.login_login));
            }else {
                holder.classify.setTextColor(context.getResources().getColor(R.color.shopping_car_textcolor));
            }
            holder.classify.setText(
                    classifyId.getName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    class ViewHolder{
        TextView line;
        TextView classify;

    }
}
