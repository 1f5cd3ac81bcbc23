/*
 * Supplies TypeBean labels to an AdapterView, one row per item, built from
 * item_areamerchant_sp_type. setData adds items to the list instead of replacing it. getView
 * reuses recycled rows through a ViewHolder kept in the view's tag.
 */
package com.prinevel.areaMerChant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.areaMerChant.model.TypeBean;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

public class SpTypeAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private SpTypeAdapterClickListener spTypeAdapterClickListener;
    /**
     * Starts empty, so getCount returns 0 until setData adds items.
     */
    private List<TypeBean> typeBeans = new ArrayList<>();

    public SpTypeAdapter(Context mContext, SpTypeAdapterClickListener spTypeAdapterClickListener) {
        this.mContext = mContext;
        this.spTypeAdapterClickListener = spTypeAdapterClickListener;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return typeBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the TypeBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflates with a null parent; the holder is stored as the tag so later reuse avoids
            // findViewById.
            convertView = inflater.inflate(R.layout.item_areamerchant_sp_type, null);
            viewHolder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.ll_type = (LinearLayout) convertView.findViewById(R.id.ll_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TypeBean typeBean = typeBeans.get(position);
        // When the label fails validation, the text is cleared, so a recycled row does not keep
        // the label of the item it showed before.
        if (ValidateUtils.isValidate(typeBean.getLable()))
            viewHolder.tv_type.setText(typeBean.getLable());
        else
            viewHolder.tv_type.setText("");

        return convertView;
    }

    /**
     * Adds to the items already held, so passing the same list twice shows each item twice. A list
     * that fails ValidateUtils.isValidate changes nothing and triggers no refresh.
     */
    public void setData(List<TypeBean> datas) {
        if (ValidateUtils.isValidate(datas)) {
            typeBeans.addAll(datas);
            notifyDataSetChanged();
        }
    }


    private class ViewHolder {
        private TextView tv_type;        // 类型
        private LinearLayout ll_type;    // 布局
    }


    public interface SpTypeAdapterClickListener {
        void onClick(TypeBean typeBean, int position);
    }

}
