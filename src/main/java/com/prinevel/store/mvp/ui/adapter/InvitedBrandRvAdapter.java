/*
 * Shows one invitation bean per row: an icon loaded with the shared Glide options into a labelled
 * image view, the store brand name, and the login name and registered address, each inserted into
 * its own format string resource.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.InvitedBrandModel;
import com.prinevel.store.mvp.ui.widget.view.label.LabelImageView;

import java.util.List;

/**
 * 邀请信息 适配器
 */

public class InvitedBrandRvAdapter extends BaseQuickAdapter<InvitedBrandModel.DataBeanX.DataBean,BaseViewHolder> {

    /**
     * Uses a single row layout for every item; the list is handed straight to the base adapter.
     */
    public InvitedBrandRvAdapter(@Nullable List<InvitedBrandModel.DataBeanX.DataBean> data) {
        super(R.layout.item_invited_brand, data);
    }

    /**
     * Every field is set on each bind, so recycled rows show only this bean's values; the phone
     * line is filled from the login name field.
     */
    @Override
    protected void convert(BaseViewHolder helper, InvitedBrandModel.DataBeanX.DataBean item) {
        //头像
        Glide.with(mContext).load(item.getImgfileList79()).apply(new GlideOptions().commonLoad()).into((LabelImageView) helper.getView(R.id.itemInvitedBrandIvIcon));

        //名称
        helper.setText(R.id.itemInvitedBrandTvName,item.getStore_brandSquareName());
        //电话
        helper.setText(R.id.itemInvitedBrandTvPhone,mContext.getString(R.string.strings_format_phone,item.getLogin_name()));
        //地址
        helper.setText(R.id.itemInvitedBrandTvAddress,mContext.getString(R.string.strings_format_address,item.getRegistered_address()));
    }
}
