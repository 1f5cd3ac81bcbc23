/*
 * Lists category names, colouring the chosen ones, and forwards row taps to a SelectedListener.
 * The base adapter inflates rows through onCreateDefaultViewHolder and fills them through
 * onBindDefaultViewHolder. The chosen state comes from each item's isChoice flag, so a row changes
 * color only when it is rebound after that flag changes.
 */
package com.prinevel.supplychain.adapter.newproducts;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.GetCateGoryListBase;

/**
 * 新版创建商品-选择分类: 一级的分类列表, 选中的标红; 点一行交给 SelectedListener
 */
public class GylUploadClassificationAdapter extends BaseRecyclerAdapter<GetCateGoryListBase.DataBean.CategoryListBean> {
    /**
     * Read when a row is tapped, not when it is bound, so setListener also takes effect on rows
     * already on screen; while it is null, taps do nothing.
     */
    private SelectedListener mListener;

    public GylUploadClassificationAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(SelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_classification, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable GetCateGoryListBase.DataBean.CategoryListBean item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            return;
        }
        h.tvName.setText(item.getCategoryName());
        // isChoice true gives "#FF6023" and false gives "#333333"; because both paths set a color,
        // a reused holder never shows the previous item's color.
        h.tvName.setTextColor(item.isChoice() ? Color.parseColor("#FF6023") : Color.parseColor("#333333"));
        h.itemView.setOnClickListener(new View.OnClickListener() {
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
