/*
 * Lists a merchant's downstream stores. Each row shows the avatar, account, mobile and number of
 * authorized products, plus a listing toggle and a settings button whose text, colour and actions
 * depend on the store's status string. A toggle tap sends the store id and its current status to
 * the StoreManagementChildOnClick from the constructor. The settings button, wired only when the
 * status is "1", opens StoreManagementActivity with the store's details as extras.
 */
package com.prinevel.largemerchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.largemerchant.activity.StoreManagementActivity;
import com.prinevel.largemerchant.model.GroupBuyShopManageListBase;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

public class StoreManagementAdapter extends BaseRecyclerAdapter<GroupBuyShopManageListBase.DataBean.ListBean> {
    /**
     * Called by both toggle handlers.
     */
    StoreManagementChildOnClick childOnClick = null;

    public StoreManagementAdapter(Context context, int mode, StoreManagementChildOnClick storeManagementChildOnClick) {
        super(context, mode);
        this.childOnClick = storeManagementChildOnClick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable final GroupBuyShopManageListBase.DataBean.ListBean item, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // With no avatar URL, any pending load into the recycled image view is cancelled, and no
        // new image is set.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(this.context).load(item.getAvatar()).apply(new GlideOptions().commonLoad()).into(holder1.storeManagementIvStoreAvatar);
        } else {
            Glide.with(this.context).clear(holder1.storeManagementIvStoreAvatar);
        }
        holder1.tvShopName.setText("" + item.getAccount());
        holder1.tvDownstreamTelephone.setText("" + item.getMobile());
        // For example, a count of 3 shows "授权商品数3个".
        holder1.tvNumberGoods.setText("授权商品数" + item.getCount() + "个");
        // Text and listeners are cleared first, so a recycled row keeps nothing from the previous store.
        holder1.tvXiaJia.setText("");
        holder1.tvXiaJia.setOnClickListener(null);
        holder1.tvSheZhi.setOnClickListener(null);
        // With a null or empty status, the toggle stays blank and neither view gets a click
        // handler.
        if (!TextUtils.isEmpty(item.getShopStatus())) {
            // Status "1" means the store is listed, so the toggle offers delisting in grey and the
            // settings button gets its active background and an action.
            if ("1".equals(item.getShopStatus())) {
                //有数据意味着门店状态是是上架 意味着要执行下架
                holder1.tvXiaJia.setText("店铺下架");
                holder1.tvXiaJia.setTextColor(Color.parseColor("#999999"));
                holder1.tvSheZhi.setBackgroundResource(R.drawable.shape_commodity_settings_c);
                holder1.tvXiaJia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //门店 上下架
                        childOnClick.onClick(item.getStoreId(), item.getShopStatus());
                    }
                });
                holder1.tvSheZhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The store id travels under the key "downstreamId", and the count is sent
                        // as text, so 5 becomes "5".
                        context.startActivity(new Intent(context, StoreManagementActivity.class)
                                .putExtra("downstreamId", item.getStoreId())
                                .putExtra("shopStatus", item.getShopStatus())
                                .putExtra("account", item.getAccount())
                                .putExtra("count", item.getCount() + "")
                                .putExtra("mobile", item.getMobile())
                                .putExtra("avatar", item.getAvatar())
                        );
                    }
                });
            } else {
                // For any other status the button offers listing. tvSheZhi has no click
                // listener, since only the "1" branch assigns one.
                holder1.tvXiaJia.setText("店铺上架");
                // Any status other than "1" gets a darker toggle text and the other settings
                // background.
                holder1.tvXiaJia.setTextColor(Color.parseColor("#666666"));
                holder1.tvSheZhi.setBackgroundResource(R.drawable.shape_commodity_settings_h);
                holder1.tvXiaJia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //门店 上下架
                        childOnClick.onClick(item.getStoreId(), item.getShopStatus());
                    }
                });
            }
        }
    }

    public interface StoreManagementChildOnClick {
        /**
         * The current status is sent, not the desired one, so the receiver decides which way to
         * switch.
         */
        void onClick(int Id, String status);
    }

    /**
     * ButterKnife fills these fields from the row when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.storeManagementIvStoreAvatar)
        RoundImageView storeManagementIvStoreAvatar;
        @BindView(R.id.tv_ShopName)
        TextView tvShopName;
        @BindView(R.id.tv_downstreamTelephone)
        TextView tvDownstreamTelephone;
        @BindView(R.id.tv_NumberGoods)
        TextView tvNumberGoods;
        @BindView(R.id.tv_xiaJia)
        TextView tvXiaJia;
        @BindView(R.id.tv_sheZhi)
        TextView tvSheZhi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
