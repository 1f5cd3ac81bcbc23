/*
 * Shows one level of the product category list, one name per row. The highlight comes only from
 * each item's choice flag, so the selection lives in the data and not in the adapter. A tap only
 * reports the row position to the SelectedListener. The flags must be changed and the list
 * refreshed elsewhere for the red highlight to move.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.store.mvp.model.GetProCategoryClassListData;

import com.prinevel.order.R;

/**
 * One level of the product category list (first, second or third). A tap goes to the
 * SelectedListener with the row's position; a chosen row is shown in red.
 */
public class UploadClassificationAdapter extends BaseRecyclerAdapter<GetProCategoryClassListData.ResultdataBean> {
    /**
     * Optional. A null listener makes taps do nothing.
     */
    private SelectedListener mListener;

    public UploadClassificationAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(SelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upload_classification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable GetProCategoryClassListData.ResultdataBean item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(item.getName());
        // Red marks a chosen row and dark grey every other row. Both colours are set each time, so
        // a recycled row never keeps a stale highlight.
        viewHolder.tvName.setTextColor(item.isChoice() ? Color.RED : Color.DKGRAY);
        // The whole row is the tap target, and it reports the position captured at this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.selected(v, position);
                }
            }
        });
    }

    public interface SelectedListener {
        void selected(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
