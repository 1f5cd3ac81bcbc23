/*
 * Binds the four views of the message dialog and routes clicks on three of them to the dialog's
 * onViewClicked method. The constructor looks up each required id and casts it to the declared
 * type. It keeps the clickable views so unbind can remove their listeners. unbind clears
 * everything once and throws if called again.
 */
package com.prinevel.supplychain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class DisableDialog_ViewBinding implements Unbinder {
  private DisableDialog target;

  /**
   * Kept so unbind can detach the three listeners after the target's own fields are set to null.
   */
  private View ivCloseView;
  private View tvServiceView;
  private View tvFutongView;

  @UiThread
  public DisableDialog_ViewBinding(DisableDialog target) {
    // The dialog's content must be set before this runs, since lookups start at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisableDialog_ViewBinding(final DisableDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView gets no listener, so it is only looked up and cast.
    target.WvText = Utils.findRequiredViewAsType(source, R.id.Wv_text, "field 'WvText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    // Attached even though the dialog hides this view in onCreate. A hidden view cannot be
    // clicked, so this listener fires only if the view is shown again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_futong, "field 'tvFutong' and method 'onViewClicked'");
    target.tvFutong = Utils.castView(view, R.id.tv_futong, "field 'tvFutong'", TextView.class);
    tvFutongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisableDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind fails at the guard above.
    this.target = null;

    target.ivClose = null;
    target.WvText = null;
    target.tvService = null;
    target.tvFutong = null;

    // Removing the listeners drops their captured reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvFutongView.setOnClickListener(null);
    tvFutongView = null;
  }
}
