/*
 * Lists suppliers as tappable names, colouring each one by its isChoose flag. A tap is reported to
 * the registered SelectedListener with the supplier's name, id and row position. Row creation and
 * binding run through the base adapter's default hooks, and the listener is optional.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.SupplierListBean;

/**
 *
 * 选择供应商
 *
 */

public class VendorSelectorAdapter extends BaseRecyclerAdapter<SupplierListBean.DataBean> {
    private SelectedListener mSelectedListener;

    public VendorSelectorAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final SupplierListBean.DataBean dataBean, final int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.tvAdress.setText(dataBean.getSupplierName());

        // Both branches set a colour, so a recycled row never keeps the previous supplier's
        // highlight.
        if (dataBean.isChoose()) {
            holder1.tvAdress.setTextColor(Color.parseColor("#FF6023"));
        } else {
            holder1.tvAdress.setTextColor(Color.parseColor("#999999"));
        }
        // Position is captured when the row is bound, so the reported position is the one from
        // this row's last bind. Taps made before setListener is called are ignored.
        holder1.tvAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedListener != null) {
                    mSelectedListener.selected(dataBean.getSupplierName(), dataBean.getSupplierId(), position);
                }
            }
        });
    }

    public void setListener(SelectedListener listener) {
        mSelectedListener = listener;
    }

    /**
     * The adapter does not update isChoose itself when a tap is reported.
     */
    public interface SelectedListener {
        void selected(String name, int id, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_adress)
        TextView tvAdress;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
