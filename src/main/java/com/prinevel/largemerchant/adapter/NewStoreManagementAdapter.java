/*
 * Lists products for stock management. Each row shows an image or a placeholder, name, spec, and
 * taxed and untaxed prices for two price levels, plus a selection checkbox. Checkbox taps flip the
 * bean's select flag and report it. Taps on the price row report the sku id and item id. A static
 * type flag on StoreManagementActivity decides on each bind whether the authorization button shows
 * and reports the sku id. All events go to one callback given at construction.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.largemerchant.activity.StoreManagementActivity;
import com.prinevel.largemerchant.model.ProductListBean;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;

/**
 * 描述：库存管理列表adapter
 */

public class NewStoreManagementAdapter extends BaseRecyclerAdapter<ProductListBean.DataBean.ProductPageBean.ListBean> {
    /**
     * Null is allowed; every handler checks for null before calling it.
     */
    private NewStoreManagementOnClick childOnClick = null;

    public NewStoreManagementAdapter(Context context, int mode, NewStoreManagementOnClick childOnClick) {
        super(context, mode);
        this.childOnClick = childOnClick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_store_management, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final ProductListBean.DataBean.ProductPageBean.ListBean bean, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // With no image, the pending Glide request is cleared before the placeholder is set, so a
        // recycled row does not get its previous product's picture late.
        if (!TextUtils.isEmpty(bean.getImage())) {
            Glide.with(context).load(bean.getImage()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivPicture);
        } else {
            Glide.with(context).clear(viewHolder.ivPicture);
            viewHolder.ivPicture.setImageResource(R.drawable.no_have_picture);
        }
        // Concatenating with "" shows a null name as the text "null" rather than throwing.
        viewHolder.tvGoodsName.setText("" + bean.getName());
        // Prices are shown as returned: a sale price of 12.5 gives "¥12.5不含税".
        viewHolder.tvGoodsPrice.setText("¥" + bean.getSalePrice()+"不含税");
        viewHolder.tvGoodsPriceNo.setText("¥" + bean.getSkuTaxPrice()+"含税");
        viewHolder.tvSpecifications.setText(bean.getSpec());
        viewHolder.tvPrice.setText("¥" + bean.getDownstreamSalePrice()+"不含税");
        viewHolder.tvPriceHs.setText("¥" + bean.getDownstreamTaxPrice()+"含税");
        // The checked state is restored from the bean on every bind because row views are
        // recycled.
        viewHolder.checkbox.setChecked(bean.isSelect());
        // The bean's flag flips only when a callback is set; the callback then gets the new state
        // and the position captured at bind time.
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childOnClick != null) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    childOnClick.isSelect(bean.isSelect(), position);

                }
            }
        });
        // The price row reports both the sku id and the item id to the callback.
        viewHolder.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (childOnClick != null) {
                  childOnClick.onClick(bean.getSkuId(), bean.getId());
              }
            }
        });

        // The static type is read at bind time, so changing it affects only rows bound afterwards.
        if (StoreManagementActivity.type == 1) {
            viewHolder.tvAuthorization.setVisibility(View.VISIBLE);
            viewHolder.tvAuthorization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childOnClick != null) {
                        childOnClick.setCancelAuthorization(bean.getSkuId());

                    }
                }
            });
        } else {
            viewHolder.tvAuthorization.setVisibility(View.GONE);
        }

    }


    /**
     * The checkbox id comes from com.xyz.step.R and the others from com.prinevel.order.R; all must
     * exist in item_new_store_management.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_price_No)
        TextView tvGoodsPriceNo;
        @BindView(R.id.tv_Specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_Price)
        TextView tvPrice;
        @BindView(R.id.tv_Price_hs)
        TextView tvPriceHs;
        @BindView(com.xyz.step.R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_authorization)
        TextView tvAuthorization;
        @BindView(R.id.ll_Price)
        LinearLayout llPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * isSelect gets the flag after the flip. onClick and setCancelAuthorization get the ids of the
     * tapped row.
     */
    public interface NewStoreManagementOnClick {
        void isSelect(boolean isSelect, int position);

        void onClick(int skuId, int id);

        void setCancelAuthorization(int skuId);
    }
}
