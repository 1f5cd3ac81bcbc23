/*
 * Wires the logo image and name text of a DevelopRoleMenuAdapter row holder to the views with
 * matching ids in the inflated row, and clears them again on unbind.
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

public class DevelopRoleMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevelopRoleMenuAdapter.ViewHolder target;

  @UiThread
  public DevelopRoleMenuAdapter$ViewHolder_ViewBinding(DevelopRoleMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row or the view is
    // not of the given class, so a layout change fails as soon as a holder is created.
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menuLogo, "field 'ivMenuLogo'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menuName, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopRoleMenuAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLogo = null;
    target.tvMenuName = null;
  }
}
