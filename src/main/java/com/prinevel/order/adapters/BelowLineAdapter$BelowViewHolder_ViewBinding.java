/*
 * Binds the four views of a BelowLineAdapter row holder by id when it is constructed, and clears
 * them on unbind; ButterKnife.bind in the holder's constructor creates it, so the fields are ready
 * as soon as the holder exists.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class BelowLineAdapter$BelowViewHolder_ViewBinding implements Unbinder {
  private BelowLineAdapter.BelowViewHolder target;

  @UiThread
  public BelowLineAdapter$BelowViewHolder_ViewBinding(BelowLineAdapter.BelowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given type.
    target.ivBelowGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_below_goods_img, "field 'ivBelowGoodsImg'", ImageView.class);
    target.tvBelowGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_below_goods_name, "field 'tvBelowGoodsName'", TextView.class);
    target.tvBelowGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_below_goods_price, "field 'tvBelowGoodsPrice'", TextView.class);
    target.btnNowBuy = Utils.findRequiredViewAsType(source, R.id.btn_now_buy, "field 'btnNowBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelowLineAdapter.BelowViewHolder target = this.target;
    // Setting target to null below means a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBelowGoodsImg = null;
    target.tvBelowGoodsName = null;
    target.tvBelowGoodsPrice = null;
    target.btnNowBuy = null;
  }
}
