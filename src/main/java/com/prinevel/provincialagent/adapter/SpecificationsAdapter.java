/*
 * Shows a product's properties as rows, each with its name above a nested four-column grid of that
 * property's values. Each bind builds a new label adapter for the row and forwards a tapped
 * value's position, together with the row's own position, to the listener the screen sets. The
 * property list is kept by reference and is swapped whole through setData.
 */
package com.prinevel.provincialagent.adapter;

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
import com.prinevel.provincialagent.model.GetBuyingDetailBase;

import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.SpecificationsViewHolder> {

    private List<GetBuyingDetailBase.DataBean.PropertyListBean>  list;
    /**
     * Holds only the label adapter made by the latest bind; each row keeps its own adapter through
     * its nested list.
     */
    private SpecificationsLabelAdapter specificationsLabelAdapter;
    private Context mContext;

    public SpecificationsAdapter(List<GetBuyingDetailBase.DataBean.PropertyListBean>  mQuerySpecificationBeanList, Context context){
        this.list= mQuerySpecificationBeanList;
        this.mContext =context;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData( List<GetBuyingDetailBase.DataBean.PropertyListBean> mQuerySpecificationBeanList){
        this.list = mQuerySpecificationBeanList;
        notifyDataSetChanged();
    }

    private OnMyItemClickListener myItemClickListener;

    public  interface OnMyItemClickListener {
        void onItemClick(String type , String Value,int position, int itemPosition);
    }

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecificationsViewHolder specificationsViewHolder, final int itemPosition) {

        specificationsViewHolder.tvSpecificationsName.setText(list.get(itemPosition).getPropertyName());

        // A new layout manager and label adapter are made on every bind, so a recycled row never
        // keeps the values of the property it showed before.
        GridLayoutManager manager = new GridLayoutManager(mContext,4);

        specificationsLabelAdapter = new SpecificationsLabelAdapter(list.get(itemPosition).getPropertyValueList());
        specificationsViewHolder.rvLabel.setLayoutManager(manager);
        specificationsViewHolder.rvLabel.setAdapter(specificationsLabelAdapter);

        specificationsLabelAdapter.setMyItemClickListener(new SpecificationsLabelAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(String Value, int position) {

                LogUtil.e("什么位置","position="+position);

                if (myItemClickListener != null) {

                    // The type and value arguments carry nothing from the tap; only the two
                    // positions do, so tapping the third value of the second property gives
                    // position 2 and itemPosition 1.
                    myItemClickListener.onItemClick("","",position,itemPosition);
                }
            }
        });

    }

    @NonNull
    @Override
    public SpecificationsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent's own context rather than the one given to the constructor.
        View specsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_specfications, viewGroup, false);
        return new SpecificationsViewHolder(specsView);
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
}
