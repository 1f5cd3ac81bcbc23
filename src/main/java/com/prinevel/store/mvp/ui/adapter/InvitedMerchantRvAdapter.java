/*
 * Binds each invited merchant record to an item_invited_merchant row. The avatar is loaded as a
 * circle into a LabelImageView, and the name, phone and joined address go through format strings.
 * The certificate type decides the cooperation text and whether the edit view shows. The adapter
 * registers itself as the child-click handler in its constructor, so taps on the edit view, which
 * convert flags on every bind, come back to onItemChildClick and are handed to the listener passed
 * in.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.mvp.model.InvitedMerchantModel;
import com.prinevel.store.mvp.ui.widget.view.label.LabelImageView;

import java.util.List;

/**
 * 已邀请商家列表
 */
public class InvitedMerchantRvAdapter extends BaseQuickAdapter<InvitedMerchantModel.WholesaleUserVMBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Receives forwarded child clicks. It is called without a null check, so the constructor must
     * be given a non-null listener.
     */
    private OnItemChildClickedListener listener;

    public InvitedMerchantRvAdapter(@Nullable List<InvitedMerchantModel.WholesaleUserVMBean> data, OnItemChildClickedListener listener) {
        super(R.layout.item_invited_merchant, data);
        this.listener = listener;
        // Without this self-registration, the clicks flagged by addOnClickListener in convert
        // would reach no handler.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedMerchantModel.WholesaleUserVMBean item) {

        Glide.with(mContext)
                .load(item.getHeadPortraitURL())
                .apply(new GlideOptions()
                        .commonCircleLoad())
                .into((LabelImageView) helper.getView(R.id.itemInvitedMerchantIvIcon));

        // The edit view is flagged on every row, even where it ends up hidden by the switch below.
        helper.addOnClickListener(R.id.itemInvitedMerchantTvEdit);
        helper.setText(R.id.itemInvitedMerchantTvName, item.getUsername());
        helper.setText(R.id.itemInvitedMerchantTvPhone, mContext.getString(R.string.strings_format_phone, item.getMobile()));
        // Province, city, area and street are joined with no separator before formatting.
        helper.setText(R.id.itemInvitedMerchantTvAddress, mContext.getString(R.string.strings_format_address, item.getProvince() + item.getCity() + item.getArea() + item.getStreet()));

        // The certificate type picks the cooperation text. Only type "1" can show the edit view;
        // types "0", "2", "3" and "4" hide it. Any other value leaves the text empty and the edit
        // view hidden.
        helper.setText(R.id.itemInvitedMerchantTvCooperate, "");
        helper.setVisible(R.id.itemInvitedMerchantTvEdit, false);
        switch (item.getCertificate_type()) {
            case "0":
                helper.setText(R.id.itemInvitedMerchantTvCooperate, mContext.getString(R.string.strings_format_cooperate_1, "1080"));
                helper.setVisible(R.id.itemInvitedMerchantTvEdit, false);
                break;
            case "1":
                // Float.valueOf throws NumberFormatException if the rate is not a number. A rate
                // such as "0" fails the check below and keeps the reset state, while "5" shows as
                // "5%" with the edit view visible.
                Float rate = Float.valueOf(item.getRate());
                if (rate > 0f) {
                    helper.setText(R.id.itemInvitedMerchantTvCooperate, mContext.getString(R.string.strings_format_cooperate, item.getRate() + "%"));
                    helper.setVisible(R.id.itemInvitedMerchantTvEdit, true);
                }
                break;
            case "2":
                helper.setText(R.id.itemInvitedMerchantTvCooperate, mContext.getString(R.string.strings_format_cooperate_1, "1825"));
                helper.setVisible(R.id.itemInvitedMerchantTvEdit, false);
                break;
            case "3":
                helper.setText(R.id.itemInvitedMerchantTvCooperate, mContext.getString(R.string.strings_format_cooperate_1, "3880"));
                helper.setVisible(R.id.itemInvitedMerchantTvEdit, false);
                break;
            case "4":
                helper.setText(R.id.itemInvitedMerchantTvCooperate, mContext.getString(R.string.strings_format_cooperate_1, "试用三个月"));
                helper.setVisible(R.id.itemInvitedMerchantTvEdit, false);
                break;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only views that are TextViews reach the listener, with the adapter, view and position
        // passed on unchanged.
        if (view instanceof TextView) {
            listener.onClick(adapter, view, position);
        }
    }
}
