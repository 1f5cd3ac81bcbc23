/*
 * Fills one row of the supply-price list with a downstream user's checkbox state, avatar,
 * nickname, username and sale price, and turns taps into callbacks. The adapter stores the row
 * index with setPosition and the checkbox mode with setVisbliCB. The mode is read only inside
 * onBindViewHolder(Context, Object), so it must be set before that call. Taps reach
 * setItemListener only when it is a ThePriceSetAdapter.ItemProductOnClick, as (position, 1) for
 * the checkbox or (position, 0) for the price.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.ThePriceSetAdapter;
import com.prinevel.provincialagent.model.DownstreamProductPriceListBean;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

/**
 * 供货价设置列表项
 */
public class ThePriceSetViewHolder extends RecyclerViewHolder {

    @BindView(R.id.cb_choiced)
    CheckBox cbChoiced;
    @BindView(R.id.iv_photo)
    RoundImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;



    /**
     * Read once per bind, so changing it afterwards alters nothing on screen until the next bind.
     */
    boolean checkBoxVisible = false;
    /**
     * Read when a tap happens, not when the listeners are created, so a tap reports whatever index
     * setPosition stored last.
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

    @Override
    public void onBindViewHolder(Object data) {

    }


    @Override
    public void onBindViewHolder(Context context, Object data) {
        this.context = context;
        // Data of any other type skips filling the views, but the listener setup below still runs.
        if(data instanceof DownstreamProductPriceListBean.DataBean.ListBean) {
            DownstreamProductPriceListBean.DataBean.ListBean bean=(DownstreamProductPriceListBean.DataBean.ListBean)data;
            cbChoiced.setChecked(bean.isChoose());
            setImgLoad(bean.getHeadImg(),ivPhoto);
            tvName.setText(bean.getDownNickName());
            tvPhoneNumber.setText(bean.getDownUserName());
            // Appending an empty string turns the price into a String before it reaches setText.
            tvGoodsPrice.setText(bean.getSalePrice()+"");
        }

        // Checkbox mode reports a checkbox tap with flag 1. Otherwise the checkbox is hidden and a
        // tap on the price reports flag 0. Checkbox mode removes a price listener attached in an
        // earlier bind.
        if (checkBoxVisible) {
            cbChoiced.setVisibility(View.VISIBLE);
            tvGoodsPrice.setOnClickListener(null);
            tvGoodsPrice.setClickable(false);
            cbChoiced.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is fetched at tap time, so one assigned after binding is still
                    // used. A listener of another type makes the tap do nothing.
                    MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                    if(listener instanceof ThePriceSetAdapter.ItemProductOnClick) {
                        ((ThePriceSetAdapter.ItemProductOnClick)listener).setItemProductOnListener(position,1);
                    }
                }
            });
        } else {
            cbChoiced.setVisibility(View.GONE);
            tvGoodsPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                    if(listener instanceof ThePriceSetAdapter.ItemProductOnClick) {
                        ((ThePriceSetAdapter.ItemProductOnClick)listener).setItemProductOnListener(position,0);
                    }
                }
            });
        }

    }

    public void setPosition(int i){
        position = i;
    }

    public void setVisbliCB(boolean status){
        checkBoxVisible = status;
    }




}
