/*
 * Binds each invited seller record to an item_invited_seller row: a circular avatar in a
 * LabelImageView, a display name and a formatted phone number. It has no click handling of its
 * own.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.InvitedMerchantModel;
import com.prinevel.store.mvp.ui.widget.view.label.LabelImageView;

import java.util.List;

/**
 * 我邀请的卖家   Adapter
 */
public class InvitedSellerRvAdapter extends BaseQuickAdapter<InvitedMerchantModel.WholesaleUserVMBean, BaseViewHolder> {

    public InvitedSellerRvAdapter(@Nullable List<InvitedMerchantModel.WholesaleUserVMBean> data) {
        super(R.layout.item_invited_seller, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedMerchantModel.WholesaleUserVMBean item) {

        Glide.with(mContext)
                .load(item.getHeadPortraitURL())
                .apply(new GlideOptions()
                        .commonCircleLoad())
                .into((LabelImageView) helper.getView(R.id.itemInvitedSellerIvIcon));

        // TextUtils.isEmpty is true for both null and an empty name, so either case shows "匿名".
        // Setting text in both branches also replaces a recycled row's previous name.
        if (TextUtils.isEmpty(item.getUsername())) {
            helper.setText(R.id.itemInvitedSellerTvName, "匿名");
        } else {
            helper.setText(R.id.itemInvitedSellerTvName, item.getUsername());
        }
        helper.setText(R.id.itemInvitedSellerTvPhone, mContext.getString(R.string.strings_format_phone, item.getMobile()));
    }
}
