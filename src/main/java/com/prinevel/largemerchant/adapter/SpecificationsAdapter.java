/*
 * Shows a product's properties as a list. Each row holds the property name and a four-column grid
 * of its values, drawn by a nested SpecificationsLabelAdapter. A tap on a value is logged and then
 * reported to OnMyItemClickListener with the value's index in its grid and the row's index in this
 * list, so a receiver can tell which value of which property was picked. setData swaps in a whole
 * new list and redraws every row.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.model.GetBuyingDetailBase;
import com.prinevel.order.R;

import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.SpecificationsViewHolder> {
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> list;
    private Context mContext;
    /**
     * Holds only the label adapter of the most recently bound row, because each bind replaces it.
     */
    private SpecificationsLabelAdapter specificationsLabelAdapter;
    private OnMyItemClickListener myItemClickListener;

    public SpecificationsAdapter(List<GetBuyingDetailBase.DataBean.PropertyListBean> mQuerySpecificationBeanList, Context context) {
        this.list = mQuerySpecificationBeanList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return list != null ? list.size() : 0;
    }

    public void setData(List<GetBuyingDetailBase.DataBean.PropertyListBean> mQuerySpecificationBeanList) {
        // The list reference is kept as given and is not copied.
        this.list = mQuerySpecificationBeanList;
        notifyDataSetChanged();
    }

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecificationsViewHolder specificationsViewHolder, final int itemPosition) {
        specificationsViewHolder.tvSpecificationsName.setText(list.get(itemPosition).getPropertyName());
        // A new layout manager and label adapter are made on every bind, so a recycled row's grid
        // shows only this property's values.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        specificationsLabelAdapter = new SpecificationsLabelAdapter(list.get(itemPosition).getPropertyValueList());
        specificationsViewHolder.rvLabel.setLayoutManager(manager);
        specificationsViewHolder.rvLabel.setAdapter(specificationsLabelAdapter);
        // position is the tapped value's index inside this row's grid. itemPosition is the row
        // index fixed when the row was bound.
        specificationsLabelAdapter.setMyItemClickListener(new SpecificationsLabelAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(String name, int position) {
                LogUtil.e("什么位置", "position=" + position);
                if (myItemClickListener != null) {
                    // The tapped value's name is not passed on, and the listener receives empty
                    // strings for both text arguments.
                    myItemClickListener.onItemClick("", "", position, itemPosition);
                }
            }
        });
    }

    @NonNull
    @Override
    public SpecificationsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        /* 获取View*/
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_specfications, viewGroup, false);
        /* 获取ViewHolder*/
        SpecificationsViewHolder holder = new SpecificationsViewHolder(view);
        /* 返回ViewHolder对象*/
        return holder;
    }

    /*自定义一个ViewHolder继承RecyclerView.viewHoldera*/
    public class SpecificationsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_specificationsName)
        TextView tvSpecificationsName;
        @BindView(R.id.rv_label)
        RecyclerView rvLabel;

        public SpecificationsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the value index and the row index of a tapped value. For example, the third value
     * of the second property arrives as position 2 and itemPosition 1.
     */
    public interface OnMyItemClickListener {
        void onItemClick(String specification, String attributes, int position, int itemPosition);
    }
}
