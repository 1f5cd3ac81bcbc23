/*
 * Binds the five views of one goods row into the holder's fields by id. unbind clears them again
 * and may run only once.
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

public class MarketMustRecyclerAdapter$MustRecyclerHolder_ViewBinding implements Unbinder {
  private MarketMustRecyclerAdapter.MustRecyclerHolder target;

  @UiThread
  public MarketMustRecyclerAdapter$MustRecyclerHolder_ViewBinding(
      MarketMustRecyclerAdapter.MustRecyclerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the given view or the view has a different type,
    // and the message names the field.
    target.ivMustGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_must_good_img, "field 'ivMustGoodImg'", ImageView.class);
    target.tvMustGoodName = Utils.findRequiredViewAsType(source, R.id.tv_must_good_name, "field 'tvMustGoodName'", TextView.class);
    target.tvMustGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_must_good_number, "field 'tvMustGoodNumber'", TextView.class);
    target.tvMustGoodPriceing = Utils.findRequiredViewAsType(source, R.id.tv_must_good_priceing, "field 'tvMustGoodPriceing'", TextView.class);
    target.tvMustGoodPriced = Utils.findRequiredViewAsType(source, R.id.tv_must_good_priced, "field 'tvMustGoodPriced'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketMustRecyclerAdapter.MustRecyclerHolder target = this.target;
    // Clearing the target first makes a repeated unbind fail at the check above instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMustGoodImg = null;
    target.tvMustGoodName = null;
    target.tvMustGoodNumber = null;
    target.tvMustGoodPriceing = null;
    target.tvMustGoodPriced = null;
  }
}
