/*
 * Connects the dialog's view fields and click handler to views found under a root view, and undoes
 * that connection on unbind. The constructor looks up each required view by id and casts it into
 * the matching field. For the close icon and tvFutong it also installs a listener that forwards to
 * onViewClicked, and keeps both views so unbind can detach their listeners.
 */
package com.prinevel.supplychain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ApplyOpeningNoticeDialog_ViewBinding implements Unbinder {
  private ApplyOpeningNoticeDialog target;

  private View view2131297335;

  private View view2131299306;

  @UiThread
  public ApplyOpeningNoticeDialog_ViewBinding(ApplyOpeningNoticeDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOpeningNoticeDialog_ViewBinding(final ApplyOpeningNoticeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is not found
    // under the root.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297335 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.WvText = Utils.findRequiredViewAsType(source, R.id.Wv_text, "field 'WvText'", TextView.class);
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
    ApplyOpeningNoticeDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.WvText = null;
    target.tvFutong = null;

    // Removing the listeners stops the views from holding a reference to the dialog.
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131299306.setOnClickListener(null);
    view2131299306 = null;
  }
}
