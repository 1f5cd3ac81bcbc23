/*
 * Binds the close TextView of WalletBalanceDialog from the dialog window's decor view and clears
 * it again on unbind. A second unbind throws IllegalStateException, because target is set to null
 * on the first call.
 */
package com.prinevel.largemerchant.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class WalletBalanceDialog_ViewBinding implements Unbinder {
  private WalletBalanceDialog target;

  @UiThread
  public WalletBalanceDialog_ViewBinding(WalletBalanceDialog target) {
    // Searches the decor view, so the dialog's content view must already be set when this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBalanceDialog_ViewBinding(WalletBalanceDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
  }
}
