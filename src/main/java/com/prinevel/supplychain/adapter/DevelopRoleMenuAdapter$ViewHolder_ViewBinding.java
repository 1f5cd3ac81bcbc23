/*
 * Connects a DevelopRoleMenuAdapter.ViewHolder's logo and name fields to views in its item layout,
 * and later detaches them. ButterKnife.bind in the holder's constructor runs this constructor,
 * which fills both fields at once; unbind clears them.
 */
package com.prinevel.supplychain.adapter;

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

    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menuLogo, "field 'ivMenuLogo'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menuName, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopRoleMenuAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLogo = null;
    target.tvMenuName = null;
  }
}
