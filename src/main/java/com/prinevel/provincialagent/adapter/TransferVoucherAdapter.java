/*
 * Shows transfer-voucher images in a grid, each with its own delete button. Tapping delete reports
 * that image's position to DeleteListener. The adapter removes nothing itself, so the listener has
 * to change the list and refresh.
 */
package com.prinevel.provincialagent.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;

/**
 * 转账凭证图片(地址)网格; 每张图右上角的删除键把位置交给 DeleteListener
 */
public class TransferVoucherAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Optional; while it is null the delete buttons do nothing.
     */
    private DeleteListener listener;

    public TransferVoucherAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_transfer_voucher, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable String item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // item is handed to Glide without a null or empty check.
        Glide.with(context).load(item).apply(new GlideOptions().commonLoad()).into(h.ivVoucher);
        h.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position from the last bind, so the caller has to rebind rows
                    // after a removal for later taps to report current positions.
                    listener.delete(position);
                }
            }
        });
    }

    public interface DeleteListener {
        void delete(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVoucher;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivVoucher = itemView.findViewById(R.id.iv_voucher);
            ivDelete = itemView.findViewById(R.id.iv_voucher_delete);
        }
    }
}
