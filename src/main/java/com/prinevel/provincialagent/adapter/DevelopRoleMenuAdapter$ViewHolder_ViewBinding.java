/*
 * Finds the logo image and name text views inside a DevelopRoleMenuAdapter row and stores them on
 * its ViewHolder. unbind clears both and throws if called a second time.
 */
package com.prinevel.provincialagent.adapter;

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

    // Both ids are required, so a row layout missing either view fails here.
    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menuLogo, "field 'ivMenuLogo'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menuName, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopRoleMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLogo = null;
    target.tvMenuName = null;
  }
}
