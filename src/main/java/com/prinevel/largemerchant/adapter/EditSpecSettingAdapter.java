/*
 * Shows a product's spec properties as a list of title and value pairs. The base adapter's hooks
 * create a holder from item_edit_spec_setting_layout and pass each item to it. The holder's own
 * onBindViewHolder writes the property name and value into its two text views. Rows have no click
 * handling.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.largemerchant.model.ProductSkuByIdBean;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;

public class EditSpecSettingAdapter extends BaseRecyclerAdapter<ProductSkuByIdBean.DataBean.PropertyListBean> {
    public EditSpecSettingAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_spec_setting_layout, parent, false);
        return new EditSpecSettingAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable ProductSkuByIdBean.DataBean.PropertyListBean item, int position) {
        EditSpecSettingAdapter.ViewHolder viewHolder = (EditSpecSettingAdapter.ViewHolder) holder;
        // Delegates to the holder, which overwrites both texts on every bind, so a recycled row
        // shows no text from its earlier item.
        viewHolder.onBindViewHolder(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spec_title)
        TextView tvSpecTitle;
        @BindView(R.id.spec_vale)
        TextView specVale;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvSpecTitle and specVale through the generated binding; both
            // are null before this call.
            ButterKnife.bind(this, itemView);
        }

        public void onBindViewHolder(ProductSkuByIdBean.DataBean.PropertyListBean item) {
            tvSpecTitle.setText(item.getProperty());
            specVale.setText(item.getPropertyValue());
        }
    }
}
