/*
 * Looks up the dialog's views by id, stores them in its fields and routes taps on the close icon
 * to onViewClicked; unbind reverses both steps so the binding no longer refers to the dialog.
 */
package com.prinevel.provincialagent.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MakeViewAllDialog_ViewBinding implements Unbinder {
  private MakeViewAllDialog target;

  private View ivCloseView;

  @UiThread
  public MakeViewAllDialog_ViewBinding(MakeViewAllDialog target) {
    // Uses the window's decor view as the search root, so ids anywhere in the dialog's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeViewAllDialog_ViewBinding(final MakeViewAllDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails at bind time with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops taps that follow too quickly, so finish is not triggered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeViewAllDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.SmartRefreshLayout = null;

    // Detaching the listener drops its hold on the dialog through the captured target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
