/*
 * Fills one row of a downstream buyer's price list with photo, nickname, user name and sale price,
 * and forwards taps to the adapter's ItemProductOnClick listener. The adapter should call
 * setPosition and setVisbliCB before binding, because onBindViewHolder reads both fields. In
 * selection mode only the checkbox reports (position, 1). Otherwise only the price text reports
 * (position, 0).
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.largemerchant.adapter.ThePriceSetAdapter;
import com.prinevel.largemerchant.model.DownstreamProductPriceListBean;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

public class ThePriceSetViewHolder extends RecyclerViewHolder {
     @BindView(R.id.iv_photo)
     RoundImageView ivPhoto;
     @BindView(R.id.tv_name)
     TextView tvName;
     @BindView(R.id.tv_phone_number)
     TextView tvPhoneNumber;
     @BindView(R.id.tv_goods_price)
     TextView tvGoodsPrice;
     @BindView(R.id.cb_choiced)
     CheckBox cbChoiced;

    /**
     * Selects the mode for the next bind. The default false hides the checkbox and makes the price
     * tappable.
     */
    boolean checkBoxVisible = false;

    /**
     * The row index passed to the listener. It stays 0 unless setPosition is called.
     */
    int position = 0;

     public ThePriceSetViewHolder(View itemView) {
        super(itemView);
    }

    public ThePriceSetViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public ThePriceSetViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Binding without a context fills nothing. Only the context overload below populates the row.
     */
    @Override
    public void onBindViewHolder(Object item) {

    }

    @Override
    public void onBindViewHolder(Context context, Object item) {
        this.context = context;
        if (item instanceof DownstreamProductPriceListBean.DataBean.ListBean){
            DownstreamProductPriceListBean.DataBean.ListBean bean = (DownstreamProductPriceListBean.DataBean.ListBean)item;
            cbChoiced.setChecked(bean.isChoose());
            setImgLoad(bean.getHeadImg(), ivPhoto);
            tvName.setText(bean.getDownNickName());
            tvPhoneNumber.setText(bean.getDownUserName());
            // The price is shown as Java's default string form of the value, with no rounding or
            // currency added.
            tvGoodsPrice.setText(""+bean.getSalePrice());
        }
        // This runs even when item is not a ListBean, so visibility and listeners still match the
        // current mode.
        if (checkBoxVisible){
            cbChoiced.setVisibility(View.VISIBLE);
            // Holders are reused. A price listener left from an earlier bind in the other mode
            // would still fire, so it is removed and the text made unclickable.
            tvGoodsPrice.setOnClickListener(null);
            tvGoodsPrice.setClickable(false);
            cbChoiced.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The instanceof check makes a null or different listener a silent no-op
                    // instead of a crash.
                    if (setItemListener instanceof ThePriceSetAdapter.ItemProductOnClick){
                        ((ThePriceSetAdapter.ItemProductOnClick)setItemListener).setItemProductOnListener(position,1);
                    }
                }
            });
        } else{
            cbChoiced.setVisibility(View.GONE);
            // In this mode the price itself is the tap target. It reports code 0 with the stored
            // position.
            tvGoodsPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ThePriceSetAdapter.ItemProductOnClick){
                        ((ThePriceSetAdapter.ItemProductOnClick)setItemListener).setItemProductOnListener(position,0);
                    }
                }
            });
        }

    }

    public void setPosition(int position){
         this.position = position;
    }

    public void setVisbliCB(boolean b){
         this.checkBoxVisible = b;
    }
}
