/*
 * Binds the six views of one CommodityManagementChildAdapter.ViewHolder row to their fields and
 * clears them again. The constructor looks up each view by id in the row's view and fails if one
 * is missing or has the wrong type. unbind empties the same fields and refuses to run twice.
 */
package com.prinevel.largemerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class CommodityManagementChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityManagementChildAdapter.ViewHolder target;

  @UiThread
  public CommodityManagementChildAdapter$ViewHolder_ViewBinding(
      CommodityManagementChildAdapter.ViewHolder target, View source) {
    // The holder is kept only so unbind can later null out the same fields it fills here.
    this.target = target;

    target.ivProductPicture = Utils.findRequiredViewAsType(source, R.id.iv_productPicture, "field 'ivProductPicture'", ImageView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_tradeName, "field 'tvTradeName'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodityPrice, "field 'tvCommodityPrice'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_Specifications, "field 'tvSpecifications'", TextView.class);
    target.tvSetPrice = Utils.findRequiredViewAsType(source, R.id.tv_SetPrice, "field 'tvSetPrice'", TextView.class);
    target.tvCommodityPriceHs = Utils.findRequiredViewAsType(source, R.id.tv_commodityPrice_hs, "field 'tvCommodityPriceHs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagementChildAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductPicture = null;
    target.tvTradeName = null;
    target.tvCommodityPrice = null;
    target.tvSpecifications = null;
    target.tvSetPrice = null;
    target.tvCommodityPriceHs = null;
  }
}
