/*
 * Lists downstream stores for setting a commodity's price. Each row shows the store avatar,
 * account, mobile, the price without tax and with tax, and a selection checkbox. The row label and
 * the authorization button depend on the static SetCommodityPriceActivity.type, which is read each
 * time a row is bound. Taps on the price, checkbox and authorization views go to the
 * SetCommodityPriceChildOnClick given to the constructor. A checkbox tap also flips the item's
 * select flag in the list data.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.largemerchant.activity.SetCommodityPriceActivity;
import com.prinevel.largemerchant.model.GetDownstreamListBean;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

public class SetCommodityPriceAdapter extends BaseRecyclerAdapter<GetDownstreamListBean.DataBean.SkuManageAuthDownstreamBean.ListBean> {
    /**
     * Receives every row click. The price and checkbox handlers do nothing when it is null.
     */
    private SetCommodityPriceChildOnClick childOnClick = null;

    public SetCommodityPriceAdapter(Context context, int mode, SetCommodityPriceChildOnClick setCommodityPriceChildOnClick) {
        super(context, mode);
        this.childOnClick = setCommodityPriceChildOnClick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setcommodity_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable final GetDownstreamListBean.DataBean.SkuManageAuthDownstreamBean.ListBean item, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // With no avatar URL any pending load is cancelled and the image view shows the default
        // avatar it starts with, so a recycled row does not keep the avatar it showed before.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(this.context).load(item.getAvatar()).apply(new GlideOptions().commonLoad()).into(holder1.storeManagementIvStoreAvatar);
        } else {
            Glide.with(this.context).clear(holder1.storeManagementIvStoreAvatar);
            holder1.storeManagementIvStoreAvatar.setImageResource(R.drawable.pf_logo);
        }
        // Type 1 shows the label "set price (yuan)" and the authorization button. Any other value
        // shows "set price and authorize" and hides that button.
        if (SetCommodityPriceActivity.type == 1) {
            holder1.tvText.setText("设置价格（元）");
            holder1.tvAuthorization.setVisibility(View.VISIBLE);
        } else {
            holder1.tvText.setText("设置价格并授权");
            holder1.tvAuthorization.setVisibility(View.GONE);
        }
        // The checked state is restored from the item on every bind, so a recycled row shows this
        // item's selection.
        holder1.checkbox.setChecked(item.isSelect());
        // The empty-string concatenation turns the value into text. A null account or mobile would
        // show as "null".
        holder1.tvAccount.setText("" + item.getAccount());
        holder1.tvMobile.setText("" + item.getMobile());
        // For example, a sale price of 12.5 and a tax price of 14.13 show as "¥12.5不含税" and
        // "¥14.13含税".
        holder1.tvPrice.setText("¥" + item.getDownstreamSalePrice() + "不含税");
        holder1.tvPriceHs.setText("¥" + item.getDownstreamTaxPrice() + "含税");
        // Listeners are replaced on each bind and capture this row's item, so a recycled row
        // reports the store it now shows.
        holder1.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childOnClick != null) {
                    childOnClick.onClick(item.getStoreId());
                }

            }
        });

        holder1.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childOnClick != null) {
                    // The CheckBox toggles its own checked state on click. Flipping the flag keeps
                    // the item in step, so an unselected item becomes true and true is reported
                    // with its position.
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    childOnClick.isSelect(item.isSelect(), position);
                }
            }
        });
        holder1.tvAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the store id so the receiver knows which store's authorization to cancel.
                childOnClick.setCancelAuthorization(item.getStoreId());
            }
        });
    }

    /**
     * Callbacks from a row. onClick gets the store id from a price tap, isSelect gets the new
     * selection and the row position, and setCancelAuthorization gets the store id from an
     * authorization tap.
     */
    public interface SetCommodityPriceChildOnClick {
        void onClick(int storeId);

        void isSelect(boolean isSelect, int position);

        void setCancelAuthorization(int storeId);
    }

    /**
     * ButterKnife fills these fields from the row when the holder is built. The checkbox id comes
     * from com.xyz.step.R, while the other ids come from this module's R.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.xyz.step.R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.storeManagementIvStoreAvatar)
        RoundImageView storeManagementIvStoreAvatar;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_authorization)
        TextView tvAuthorization;
        @BindView(R.id.tv_Price)
        TextView tvPrice;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_Price_hs)
        TextView tvPriceHs;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
