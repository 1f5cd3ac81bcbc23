/*
 * Binds the DisableDialog layout's close icon, WebView, service button and confirm button to the
 * dialog's fields, and sends clicks on the three buttons to the dialog's onViewClicked. unbind
 * undoes both steps. DisableDialog.onCreate calls ButterKnife.bind(this) after setContentView, so
 * the decor view already holds these views when the constructor runs.
 */
package com.prinevel.provincialagent.dialog;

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
   * This field and the next two keep the clicked views so unbind can detach their listeners, each
   * of which holds the dialog.
   */
  private View view2131297335;

  private View view2131299682;

  private View view2131299306;

  @UiThread
  public DisableDialog_ViewBinding(DisableDialog target) {
    // Searches the dialog window's decor view. A missing id throws IllegalStateException naming
    // the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisableDialog_ViewBinding(final DisableDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297335 = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicks, so a
    // quick double tap on close calls dismiss and the listener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView gets no listener, because it is not one of the click targets.
    target.WvText = Utils.findRequiredViewAsType(source, R.id.Wv_text, "field 'WvText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    view2131299682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_futong, "field 'tvFutong' and method 'onViewClicked'");
    target.tvFutong = Utils.castView(view, R.id.tv_futong, "field 'tvFutong'", TextView.class);
    view2131299306 = view;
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
    // A second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.WvText = null;
    target.tvService = null;
    target.tvFutong = null;

    // Removing the listeners ends the views' references to the dialog.
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131299682.setOnClickListener(null);
    view2131299682 = null;
    view2131299306.setOnClickListener(null);
    view2131299306 = null;
  }
}
