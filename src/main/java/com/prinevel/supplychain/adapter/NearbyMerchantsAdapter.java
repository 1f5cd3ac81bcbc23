/*
 * Shows nearby stores with head image, name, address and distance. A tap on a row starts the
 * supply-chain main screen for that store, passing its regional id, the role id read through
 * NewLoginUtil, and the store phone. It then finishes the nearby-merchants screen through that
 * activity's static reference, if the reference is set. No listener is involved: the navigation
 * happens inside the adapter.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.supplychain.activity.NearbyMerchantsActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.util.NearbyMerchantsBast;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.List;

/**
 * 附近商家: 一行一家店, 点击进入该店(供应链主页)并关闭附近商家页
 */
public class NearbyMerchantsAdapter extends BaseRecyclerAdapter<NearbyMerchantsBast.DataBean.ListBean> {

    public NearbyMerchantsAdapter(Context context, int mode) {
        super(context, mode);
    }

    /**
     * isClear 为 true 时先清空再加入
     */
    public void addAll(List<NearbyMerchantsBast.DataBean.ListBean> items, boolean isClear) {
        // With isClear false the new stores are appended after the current ones.
        if (isClear) {
            mItems.clear();
        }
        addAll(items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_nearby_merchants, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final NearbyMerchantsBast.DataBean.ListBean item, int position) {
        ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            return;
        }
        h.tvName.setText(item.getStoreName());
        h.tvAddress.setText(item.getAddress());
        // The distance is shown exactly as the model returns it.
        h.tvDistance.setText(item.getDistance());
        // The image is loaded on every bind, so a recycled row starts a new request for this
        // store's head image.
        Glide.with(context).load(item.getHeadImg()).apply(new GlideOptions().commonLoad()).into(h.ivHead);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplyChainMainActivity.start(context, item.getRegionalId(), NewLoginUtil.getRoleId(context), item.getStorePhone());
                // Guarded because the static reference may be null; finishing it closes the list
                // screen once the store screen has been started.
                if (NearbyMerchantsActivity.mActivity != null) {
                    NearbyMerchantsActivity.mActivity.finish();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvAddress;
        TextView tvDistance;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_merchant_head);
            tvName = itemView.findViewById(R.id.tv_merchant_name);
            tvAddress = itemView.findViewById(R.id.tv_merchant_address);
            tvDistance = itemView.findViewById(R.id.tv_merchant_distance);
        }
    }
}
