/*
 * Binds each bank card record to an item_my_bank_card row. It loads a background image and a logo
 * with the common Glide options and shows the bank name, the card type and the card number as
 * formatted by CommonUtil.formatBankNumber. The adapter registers itself for whole-row clicks in
 * its constructor and hands each one to the listener it was given.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.CommonUtil;
import com.prinevel.store.mvp.model.BankCardModel;

import java.util.List;

/**
 * 我的银行卡
 */
public class MyBankCardRvAdapter extends BaseQuickAdapter<BankCardModel, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private OnItemChildClickedListener listener;

    public MyBankCardRvAdapter(@Nullable List<BankCardModel> data, OnItemChildClickedListener listener) {
        super(R.layout.item_my_bank_card, data);
        this.listener = listener;
        // This registration is what makes onItemClick fire; no child views are flagged for clicks.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardModel item) {

        Glide.with(mContext)
                .load(item.getBankiconurl())
                .apply(new GlideOptions()
                        .commonLoad())
                .into((ImageView) helper.getView(R.id.itemMyBankCardIvBg));

        Glide.with(mContext)
                .load(item.getBanklogourl())
                .apply(new GlideOptions()
                        .commonLoad())
                .into((ImageView) helper.getView(R.id.itemMyBankCardIvIcon));

        helper.setText(R.id.itemMyBankCardTvCategory, item.getBank_name());
        helper.setText(R.id.itemMyBankCardTvType, item.getBank_type());
        helper.setText(R.id.itemMyBankCardTvCardNumber, CommonUtil.formatBankNumber(item.getBank_card()));

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener is called without a null check, so the constructor must receive a non-null
        // one. The view passed on is the whole row.
        listener.onClick(adapter, view, position);
    }
}
