/*
 * Shows a product's spec properties as title and value text rows. The adapter only inflates the
 * row layout and forwards each item to the holder. The holder's onBindViewHolder writes the
 * property name into the title view and the property value into the value view.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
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
import com.prinevel.supplychain.model.ProductSkuByIdBean;

/**
 * 编辑规格适配器
 */
public class EditSpecSettingAdapter extends BaseRecyclerAdapter<ProductSkuByIdBean.DataBean.PropertyListBean> {
    public EditSpecSettingAdapter(Context context, int modle) {
        super(context, modle);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_edit_spec_setting_layout,parent,false);
        return new ViewHolder(view);
    }

    /**
     * The cast is valid because onCreateItemViewHolder creates only this ViewHolder type.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable ProductSkuByIdBean.DataBean.PropertyListBean item, int position) {
        ((ViewHolder)holder).onBindViewHolder(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_spec_title)
        TextView tvSpecTitle;

        @BindView(R.id.spec_vale)
        TextView specVale;
        /**
         * ButterKnife.bind has to run here, before any onBindViewHolder call, because it fills the
         * two text views that binding writes to.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Rebinding a recycled holder overwrites both texts, so no value from a previous row
         * remains.
         */
        public void onBindViewHolder(ProductSkuByIdBean.DataBean.PropertyListBean item) {
            tvSpecTitle.setText(item.getProperty());
            specVale.setText(item.getPropertyValue());
        }
    }
}
