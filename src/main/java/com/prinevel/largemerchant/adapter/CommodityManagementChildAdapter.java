/*
 * Shows the product-management list: each row shows a product's picture, name, spec and its prices
 * excluding and including tax. onCreateDefaultViewHolder inflates the row and binds its views
 * through ButterKnife, and onBindDefaultViewHolder fills them from the item and sets a click on
 * the set-price text. That click opens SetCommodityPriceActivity with the item's skuId.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.largemerchant.activity.SetCommodityPriceActivity;
import com.prinevel.largemerchant.model.ProductManageListBean;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;

/**
 * 商品管理列表
 */
public class CommodityManagementChildAdapter extends BaseRecyclerAdapter<ProductManageListBean.DataBean.ListBean> {
    public CommodityManagementChildAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_management, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable ProductManageListBean.DataBean.ListBean item, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // An empty image URL starts no load; any earlier load is cleared and ivProductPicture shows
        // the no-picture image it starts with.
        if (!TextUtils.isEmpty(item.getImage())) {
            //图片
            Glide.with(context)
                    .load(item.getImage())
                    .apply(new GlideOptions().commonLoad())
                    .into(viewHolder.ivProductPicture);
        } else {
            Glide.with(context).clear(viewHolder.ivProductPicture);
            viewHolder.ivProductPicture.setImageResource(R.drawable.no_have_picture);
        }

        viewHolder.tvTradeName.setText(item.getName());

        // Builds the price labels by plain concatenation: a sale price of 12.5 gives "¥12.5不含税"
        // (excluding tax), and the tax price gets the "含税" (including tax) suffix.
        viewHolder.tvCommodityPrice.setText("¥" + item.getSalePrice() + "不含税");
        viewHolder.tvCommodityPriceHs.setText("¥" + item.getSkuTaxPrice() + "含税");

        viewHolder.tvSpecifications.setText(item.getSpec());

        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // price screen for the item it now shows.
        viewHolder.tvSetPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SetCommodityPriceActivity.class)
                        .putExtra("skuId", item.getSkuId()));

            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_productPicture)
        ImageView ivProductPicture;
        @BindView(R.id.tv_tradeName)
        TextView tvTradeName;
        @BindView(R.id.tv_commodityPrice)
        TextView tvCommodityPrice;
        @BindView(R.id.tv_Specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_SetPrice)
        TextView tvSetPrice;
        @BindView(R.id.tv_commodityPrice_hs)
        TextView tvCommodityPriceHs;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; they are null until this call has run.
            ButterKnife.bind(this, itemView);
        }
    }
}
