/*
 * Finds the ten views of a store-management row, including the checkbox, and stores them in the
 * holder, then clears them all again on unbind. The constructor does the binding. A later unbind
 * drops the holder and nulls each field once.
 */
package com.prinevel.largemerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xyz.step.R;

public class NewStoreManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewStoreManagementAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, where the holder's constructor calls ButterKnife.bind.
   */
  @UiThread
  public NewStoreManagementAdapter$ViewHolder_ViewBinding(
      NewStoreManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // The checkbox id resolves through this file's import of com.xyz.step.R, the rest through
    // com.prinevel.order.R. All of them must exist in the inflated item layout, or the lookup
    // throws with the field name.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_Specifications, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvAuthorization = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_authorization, "field 'tvAuthorization'", TextView.class);
    target.tvGoodsPriceNo = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_goods_price_No, "field 'tvGoodsPriceNo'", TextView.class);
    target.tvPriceHs = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_Price_hs, "field 'tvPriceHs'", TextView.class);
    // The price row is a LinearLayout, so the layout must declare ll_Price with that type.
    target.llPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.ll_Price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreManagementAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached before its fields are cleared.
    this.target = null;

    // Every field set in the constructor is cleared here, so keep the two lists in step when views
    // are added.
    target.checkbox = null;
    target.ivPicture = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tvAuthorization = null;
    target.tvGoodsPriceNo = null;
    target.tvPriceHs = null;
    target.llPrice = null;
  }
}
