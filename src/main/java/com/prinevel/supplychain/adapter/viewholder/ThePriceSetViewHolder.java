/*
 * Shows one downstream buyer's price row in a RecyclerView: photo, nickname, user name and sale
 * price, with an optional selection checkbox. setVisbliCB must be called before binding because
 * the mode is read there. setPosition must be called before a click because the listeners read
 * position at click time. In checkbox mode only the checkbox reports clicks, with type 1.
 * Otherwise only the price text reports, with type 0. Both reach setItemListener when it is a
 * ThePriceSetAdapter.ItemProductOnClick.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.adapter.ThePriceSetAdapter;
import com.prinevel.supplychain.model.DownstreamProductPriceListBean;

public class ThePriceSetViewHolder extends RecyclerViewHolder {
  @BindView(R.id.iv_photo)
  RoundImageView ivPhoto;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_phone_number)
  TextView tvPhoneNumber;
  @BindView(R.id.tv_goods_price)
  TextView tvGoodsPrice;
  @BindView(R.id.cb_choiced) CheckBox cbChoiced;
  /**
   * Read only during binding, so a change takes effect at the next bind.
   */
  boolean checkBoxVisible=false;
  /**
   * The listeners read this field when the click happens rather than capturing it at bind time. It
   * stays 0 until setPosition is called.
   */
  int position=0;
  public ThePriceSetViewHolder(View view) {
    super(view);
  }

  public ThePriceSetViewHolder(View itemView, View mView, Context context) {
    super(itemView, mView, context);
  }

  public ThePriceSetViewHolder(View itemView, Context context) {
    super(itemView, context);
  }

  @Override public void onBindViewHolder(Object object) {

  }

  @Override public void onBindViewHolder(Context context, Object object) {
    this.context=context;
    // Objects of any other type leave the image and texts as they were, but the listener setup
    // below still runs.
    if(object instanceof DownstreamProductPriceListBean.DataBean.ListBean){
      DownstreamProductPriceListBean.DataBean.ListBean bean= (DownstreamProductPriceListBean.DataBean.ListBean) object;
      cbChoiced.setChecked(bean.isChoose());
      setImgLoad(bean.getHeadImg(),ivPhoto);
      tvName.setText(bean.getDownNickName());
      tvPhoneNumber.setText(bean.getDownUserName());
      // String concatenation converts the price for setText, whatever its numeric type.
      tvGoodsPrice.setText(bean.getSalePrice()+"");
    }
    if(checkBoxVisible){
      cbChoiced.setVisibility(View.VISIBLE);
      // The price text must stop reporting in this mode, otherwise a tap on it would still send
      // type 0.
      tvGoodsPrice.setOnClickListener(null);
      tvGoodsPrice.setClickable(false);
      cbChoiced.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
        if (setItemListener instanceof ThePriceSetAdapter.ItemProductOnClick) {
            ((ThePriceSetAdapter.ItemProductOnClick)setItemListener).setItemProductOnListener(position,1);
          }
        }
      });
    }else {
      cbChoiced.setVisibility(View.GONE);
      // setOnClickListener also makes the view clickable again, undoing setClickable(false) from
      // an earlier bind in checkbox mode.
      tvGoodsPrice.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (setItemListener instanceof ThePriceSetAdapter.ItemProductOnClick) {
            ((ThePriceSetAdapter.ItemProductOnClick)setItemListener).setItemProductOnListener(position,0);
          }
        }
      });
    }
  }
  public void setPosition(int position){
    this.position=position;
  }
  public void setVisbliCB(boolean visbliCB){
    this.checkBoxVisible=visbliCB;
  }
}
