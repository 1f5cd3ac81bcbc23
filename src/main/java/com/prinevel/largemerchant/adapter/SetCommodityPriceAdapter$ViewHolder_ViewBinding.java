/*
 * Binds the row views of SetCommodityPriceAdapter's ViewHolder and later releases them. The
 * constructor looks up each view in the inflated row and writes it into the matching holder field.
 * unbind sets all eight fields back to null. The binding must be built before the holder's fields
 * are read, and it can be unbound only once.
 */
package com.prinevel.largemerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.xyz.step.R;

public class SetCommodityPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks that the bindings have
   * already been released.
   */
  private SetCommodityPriceAdapter.ViewHolder target;

  @UiThread
  public SetCommodityPriceAdapter$ViewHolder_ViewBinding(SetCommodityPriceAdapter.ViewHolder target,
      View source) {
    // Stored before any lookup, so unbind can reach the holder even though only this constructor
    // fills its fields.
    this.target = target;

    // The checkbox id comes from the imported com.xyz.step.R, while every other id uses
    // com.prinevel.order.R. Each lookup throws if the view is missing or has another type.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", RoundImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAuthorization = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_authorization, "field 'tvAuthorization'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvPriceHs = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_Price_hs, "field 'tvPriceHs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCommodityPriceAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so that every later call fails at the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the views can be freed
    // with the row.
    target.checkbox = null;
    target.storeManagementIvStoreAvatar = null;
    target.tvAccount = null;
    target.tvMobile = null;
    target.tvAuthorization = null;
    target.tvPrice = null;
    target.tvText = null;
    target.tvPriceHs = null;
  }
}
