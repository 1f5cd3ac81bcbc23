/*
 * Binds MyViewHolder's tvAdress field to the row view with id tv_adress and clears it on unbind. A
 * second unbind throws, because the target reference is nulled before the field is cleared.
 */
package com.prinevel.supplychain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class VendorSelectorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VendorSelectorAdapter.MyViewHolder target;

  @UiThread
  public VendorSelectorAdapter$MyViewHolder_ViewBinding(VendorSelectorAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or is not a TextView.
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorSelectorAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdress = null;
  }
}
