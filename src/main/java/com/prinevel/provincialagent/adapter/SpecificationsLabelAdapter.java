/*
 * Shows the values of one product specification as labels, with the selected ones in orange.
 * Selection is read from each value bean and never changed here. A tap only reports the label's
 * index to OnMyItemClickListener, so the listener must update the beans and refresh the adapter
 * before a new choice shows.
 */
package com.prinevel.provincialagent.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.provincialagent.model.GetBuyingDetailBase;
import com.prinevel.order.R;

import java.util.List;

/**
 * 一个规格的各个值, 选中的值标红; 点一个值报出它的下标
 */
public class SpecificationsLabelAdapter extends RecyclerView.Adapter<SpecificationsLabelAdapter.LabelViewHolder> {
    /**
     * Held by reference, so changes the caller makes to the same list appear after a refresh.
     */
    private List<GetBuyingDetailBase.DataBean.PropertyListBean.PropertyValueListBean> list;
    private OnMyItemClickListener myItemClickListener;

    public SpecificationsLabelAdapter(List<GetBuyingDetailBase.DataBean.PropertyListBean.PropertyValueListBean> list) {
        this.list = list;
    }

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specifications_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, final int position) {
        GetBuyingDetailBase.DataBean.PropertyListBean.PropertyValueListBean bean = list.get(position);
        holder.tvLabel.setText(bean.getValue());
        // The selected state and the colour both follow isSelected, #FF6023 when selected and
        // #333333 otherwise; setting both on every bind keeps a recycled label from showing an old
        // state.
        holder.tvLabel.setSelected(bean.isSelected());
        holder.tvLabel.setTextColor(bean.isSelected() ? Color.parseColor("#FF6023") : Color.parseColor("#333333"));
        holder.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The first argument is always an empty string here; only the position carries
                    // information.
                    myItemClickListener.onItemClick("", position);
                }
            }
        });
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        LabelViewHolder(View itemView) {
            super(itemView);
            // The layout root is itself the TextView; the cast fails if item_specifications_label
            // has any other root.
            tvLabel = (TextView) itemView;
        }
    }

    public interface OnMyItemClickListener {
        void onItemClick(String thirdFullValuesSkuId, int skuPosition);
    }
}
