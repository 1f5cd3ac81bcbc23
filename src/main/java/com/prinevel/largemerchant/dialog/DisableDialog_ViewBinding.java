/*
 * Binds DisableDialog's four views by resource id and routes clicks on three of them (the close
 * icon, the service link and the confirm text) to its onViewClicked. The WebView is bound without
 * a listener. unbind clears the dialog's view fields, then detaches the three listeners, and
 * throws if it is called again.
 */
package com.prinevel.largemerchant.dialog;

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
   * Raw references to the clickable views, kept so unbind can remove their listeners after the
   * dialog's fields are cleared.
   */
  private View viewIvClose;

  private View viewTvService;

  private View viewTvFutong;

  @UiThread
  public DisableDialog_ViewBinding(DisableDialog target) {
    // Searches from the window's decor view, so setContentView must run first;
    // DisableDialog.onCreate does this before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisableDialog_ViewBinding(final DisableDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, so a missing close icon fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // All three listeners call the same handler, which switches on the clicked view's id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.WvText = Utils.findRequiredViewAsType(source, R.id.Wv_text, "field 'WvText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_futong, "field 'tvFutong' and method 'onViewClicked'");
    target.tvFutong = Utils.castView(view, R.id.tv_futong, "field 'tvFutong'", TextView.class);
    viewTvFutong = view;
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
    // The field is cleared right after this check, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.WvText = null;
    target.tvService = null;
    target.tvFutong = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvFutong.setOnClickListener(null);
    viewTvFutong = null;
  }
}
