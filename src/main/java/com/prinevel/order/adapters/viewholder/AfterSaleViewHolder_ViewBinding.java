/*
 * Does the lookups for AfterSaleViewHolder's BindView fields: the constructor finds each view by
 * id in the source view and assigns it with its expected type, and unbind clears those fields
 * again. An instance binds one holder and can be unbound only once.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class AfterSaleViewHolder_ViewBinding implements Unbinder {
  private AfterSaleViewHolder target;

  @UiThread
  public AfterSaleViewHolder_ViewBinding(AfterSaleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.ivAftersaleImg = Utils.findRequiredViewAsType(source, R.id.iv_aftersale_img, "field 'ivAftersaleImg'", ImageView.class);
    target.tvAftersaleName = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_name, "field 'tvAftersaleName'", TextView.class);
    target.tvAftersaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_number, "field 'tvAftersaleNumber'", TextView.class);
    target.tvAftersaleState = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_state, "field 'tvAftersaleState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind fails here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAftersaleImg = null;
    target.tvAftersaleName = null;
    target.tvAftersaleNumber = null;
    target.tvAftersaleState = null;
  }
}
