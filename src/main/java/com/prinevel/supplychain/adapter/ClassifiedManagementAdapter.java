/*
 * Lists one level of custom categories, each row showing its name with edit and delete actions. A
 * tap on any of the three views reports the clicked view, together with the row's category ids,
 * name, sort and status, to the listener set through setListener, which decides what to do.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.ZdyCategoryListBean;

/**
 * 分类管理: 一级的自定义分类, 每行名称(点进下一级)、编辑、删除
 */
public class ClassifiedManagementAdapter extends BaseRecyclerAdapter<ZdyCategoryListBean.DataBean.ListBean> {
    /**
     * Null until setListener runs; taps before that do nothing.
     */
    private SelectedListener mListener;

    public ClassifiedManagementAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(SelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classified_management, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final ZdyCategoryListBean.DataBean.ListBean item, int position) {
        ViewHolder h = (ViewHolder) holder;
        // A null item leaves the recycled row with its old text and listeners.
        if (item == null) {
            return;
        }
        h.tvName.setText(item.getName());
        // name, edit and delete all report the row's own values; the view id tells them apart.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The ids are Integer and are passed on without checks, so a level the bean
                    // does not fill arrives as whatever its getter returns, possibly null.
                    mListener.selected(v, item.getFirstCategoryId(), item.getSecondCategoryId(), item.getThirdCategoryId(),
                            item.getName(), item.getSort(), item.getStatus());
                }
            }
        };
        // One listener instance serves all three views of the row; it is built anew on each bind
        // so it captures the current item.
        h.tvName.setOnClickListener(listener);
        h.tvEdit.setOnClickListener(listener);
        h.tvDelete.setOnClickListener(listener);
    }

    public interface SelectedListener {
        void selected(View view, Integer firstCategoryId, Integer secondCategoryId, Integer thirdCategoryId, String name, int sort, int status);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
