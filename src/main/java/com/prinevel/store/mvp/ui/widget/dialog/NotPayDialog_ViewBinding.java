/*
 * Binds the unpaid-order dialog's close icon into its ivClose field and forwards clicks on it to
 * the dialog's no-argument onViewClicked(); unbind() clears the field and the listener once, and
 * throws if it is called again.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class NotPayDialog_ViewBinding implements Unbinder {
  private NotPayDialog target;

  private View ivCloseView;

  @UiThread
  public NotPayDialog_ViewBinding(NotPayDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view, so the
    // dialog's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotPayDialog_ViewBinding(final NotPayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
