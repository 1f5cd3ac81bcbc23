/*
 * Binds the five views of a wholesaler list row to its view holder's fields, and nulls them again
 * through ButterKnife's Unbinder.
 */
package com.prinevel.lovespellgroup.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class WholesalerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesalerAdapter.ViewHolder target;

  @UiThread
  public WholesalerAdapter$ViewHolder_ViewBinding(WholesalerAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear its fields. unbind resets this reference, so
    // each binding can be unbound only once.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // type. The quoted field name appears in that error.
    target.img_wholesaler = Utils.findRequiredViewAsType(source, R.id.img_wholesaler, "field 'img_wholesaler'", ImageView.class);
    target.tv_wholesaler_name = Utils.findRequiredViewAsType(source, R.id.tv_wholesaler_name, "field 'tv_wholesaler_name'", TextView.class);
    target.tv_wholesaler_phone = Utils.findRequiredViewAsType(source, R.id.tv_wholesaler_phone, "field 'tv_wholesaler_phone'", TextView.class);
    target.tv_wholesaler_adress = Utils.findRequiredViewAsType(source, R.id.tv_wholesaler_adress, "field 'tv_wholesaler_adress'", TextView.class);
    target.tv_wholesaler_status = Utils.findRequiredViewAsType(source, R.id.tv_wholesaler_status, "field 'tv_wholesaler_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesalerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the holder holds no references to the row's views.
    target.img_wholesaler = null;
    target.tv_wholesaler_name = null;
    target.tv_wholesaler_phone = null;
    target.tv_wholesaler_adress = null;
    target.tv_wholesaler_status = null;
  }
}
