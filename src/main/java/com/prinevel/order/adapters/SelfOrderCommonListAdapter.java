/*
 * Lists order lines as plain text: e inflates item_order_common_list into a ListViewHolder bound
 * by ButterKnife, and d writes the specification, count with unit, unit price and line total of a
 * VOrderModelBean. Any exception while filling a row is printed and leaves the rest of that row
 * unset.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.VOrderModelBean;

class SelfOrderCommonListAdapter extends BaseRecyclerAdapter<VOrderModelBean> {

    public SelfOrderCommonListAdapter( Context mContext) {
        super(mContext, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        final View view = c.inflate(R.layout.item_order_common_list, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    protected void d(RecyclerView.ViewHolder holder, final VOrderModelBean item, int position) {
        try {
            ListViewHolder holder1 = (ListViewHolder) holder;
            holder1.tvOrderCommonName.setText(item.getOther1Name());
            // The count and the unit name are joined with no space between them.
            holder1.tvOrderCommonNumber.setText(item.getBuycount()+item.getUnitName());
            // Prefixing "" turns the price into text, since setText has no overload that takes a
            // double.
            holder1.tvOrderCommonPrice.setText(""+item.getDlprice());
            holder1.tvOrderCommonAllprice.setText(""+item.getSingleTatolPrice());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_common_name)
        TextView tvOrderCommonName;
        @BindView(R.id.tv_order_common_price)
        TextView tvOrderCommonPrice;
        @BindView(R.id.tv_order_common_number)
        TextView tvOrderCommonNumber;
        @BindView(R.id.tv_order_common_allprice)
        TextView tvOrderCommonAllprice;

        public ListViewHolder(View itemView) {
            super(itemView);
            // bind fills all four fields; d relies on them being non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
