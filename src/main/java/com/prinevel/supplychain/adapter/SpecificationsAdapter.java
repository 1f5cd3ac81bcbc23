/*
 * Lists product specification groups. Each row shows the group's name above a four-column grid of
 * its values. A tap on a value becomes a callback carrying both the value's index and the group's
 * row index. Each bind builds a fresh label adapter and grid layout for the row's nested list. The
 * outer list may be null, or replaced through setData, which redraws everything.
 */
package com.prinevel.supplychain.adapter;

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
import com.prinevel.order.R;
import com.prinevel.supplychain.model.GetBuyingDetailBase;

import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.SpecificationsViewHolder> {
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> list;
    /**
     * Holds only the label adapter created by the latest onBindViewHolder call; each row's nested
     * list keeps its own adapter.
     */
    private SpecificationsLabelAdapter specificationsLabelAdapter;
    private OnMyItemClickListener myItemClickListener;

    private Context mContext;

    public SpecificationsAdapter(List<GetBuyingDetailBase.DataBean.PropertyListBean> mQuerySpecificationBeanList, Context context) {
        this.list = mQuerySpecificationBeanList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until setData supplies items.
        return list != null ? list.size() : 0;
    }

    public void setData(List<GetBuyingDetailBase.DataBean.PropertyListBean> mQuerySpecificationBeanList) {
        this.list = mQuerySpecificationBeanList;
        notifyDataSetChanged();
    }

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final SpecificationsViewHolder specificationsViewHolder, final int position) {
        specificationsViewHolder.tvSpecificationsName.setText(list.get(position).getPropertyName());

        // A new adapter per bind keeps a recycled row from showing the previous group's values,
        // and the span count of 4 puts four labels on each grid line.
        GridLayoutManager baseLayoutManager = new GridLayoutManager(mContext, 4);
        specificationsLabelAdapter = new SpecificationsLabelAdapter(list.get(position).getPropertyValueList());
        specificationsViewHolder.rvLabel.setLayoutManager(baseLayoutManager);
        specificationsViewHolder.rvLabel.setAdapter(specificationsLabelAdapter);

        specificationsLabelAdapter.setMyItemClickListener(new SpecificationsLabelAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(String thirdFullValuesSkuId, int skuPosition) {
                LogUtil.e("什么位置","position="+skuPosition);
                // Position is captured at bind time, so the outer index reported is the one this
                // row had when last bound. The first two arguments are always passed as empty
                // strings.
                if (myItemClickListener!=null){
                    myItemClickListener.onItemClick("","",skuPosition,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public SpecificationsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View holder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_specfications, viewGroup, false);
        return new SpecificationsViewHolder(holder);
    }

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

    public interface OnMyItemClickListener {

        void onItemClick(String thirdFullValuesSkuId, String specifications, int skuPosition, int position);
    }


}
