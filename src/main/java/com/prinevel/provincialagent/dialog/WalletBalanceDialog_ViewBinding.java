/*
 * Looks up the close TextView in the dialog's decor view and assigns it to tvClose, throwing if
 * the layout lacks that id. unbind clears the field and may run only once.
 */
package com.prinevel.provincialagent.dialog;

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
    // Searching the decor view only works after the dialog's content view has been set.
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
