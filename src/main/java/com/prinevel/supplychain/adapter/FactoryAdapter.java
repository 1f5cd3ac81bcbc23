/*
 * Shows a supplier's dispatch places as text chips, drawing the selected one in orange and the
 * rest in dark grey. A tap reports the row position and the place id to the listener. Selection is
 * not changed here, so the caller must update the beans' select flags and refresh for the
 * highlight to move.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.OrederConfirmOrderBean;

/**
 * 确认订单: 一家供应商的发货地, 选中的标红; 点一个发货地报出下标和它的 id
 */
public class FactoryAdapter extends MyBaseRecyclerAdapter<OrederConfirmOrderBean.DataBean.OrderListBean.DispatchPlaceList> {
    private OnMyItemClickListener myItemClickListener;

    public FactoryAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void setItemListener(SetItemListener setItemListener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_factory, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        final OrederConfirmOrderBean.DataBean.OrderListBean.DispatchPlaceList place = mItems.get(position);
        h.tvName.setText(place.getName());
        // setSelected lets any state-list background in the layout follow the flag, while the text
        // colour is set directly: #FF6023 when selected and #333333 otherwise.
        h.tvName.setSelected(place.isSelect());
        h.tvName.setTextColor(place.isSelect() ? Color.parseColor("#FF6023") : Color.parseColor("#333333"));
        h.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // position is the bind-time index and stays valid only until rows shift
                    // without a rebind.
                    myItemClickListener.onItemClick(position, place.getId());
                }
            }
        });
    }

    public interface OnMyItemClickListener {
        void onItemClick(int position, int id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of the row layout must itself be a TextView, or this cast throws a
            // ClassCastException.
            tvName = (TextView) itemView;
        }
    }
}
