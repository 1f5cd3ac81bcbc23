/*
 * Lists supplier stores, one per row with name, phone and address. A tap on a row goes to an
 * optional listener together with the row's position.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.FindDownStoreListBase;

import java.util.List;

/**
 * 我的供货商列表: 一行一个供货商店铺, 点击整行交给 OnItemListener
 */
public class MySuppliersAdapter extends BaseRecyclerAdapter<FindDownStoreListBase.DataBean.ListBean> {
    /**
     * Set after construction through setListener; until then, row taps are ignored.
     */
    private OnItemListener listener;

    public MySuppliersAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * isClear 为 true 时先清空再加入
     */
    public void addAll(List<FindDownStoreListBase.DataBean.ListBean> items, boolean isClear) {
        // With isClear false the new stores are appended after the current ones.
        if (isClear) {
            mItems.clear();
        }
        addAll(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_my_suppliers, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable FindDownStoreListBase.DataBean.ListBean item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            return;
        }
        // All three texts are set on every bind, so a recycled row never keeps the previous
        // store's values.
        h.tvName.setText(item.getStoreName());
        h.tvPhone.setText(item.getStorePhone());
        h.tvAddress.setText(item.getStoreAddress());
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured when this row was bound, not the item itself.
                    listener.onClick(v, position);
                }
            }
        });
    }

    /**
     * Callback for a tap on a whole row; position is the adapter position the row was bound with.
     */
    public interface OnItemListener {
        void onClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_supplier_name);
            tvPhone = itemView.findViewById(R.id.tv_supplier_phone);
            tvAddress = itemView.findViewById(R.id.tv_supplier_address);
        }
    }
}
