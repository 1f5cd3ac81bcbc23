/*
 * Wires an EnterDialogView dialog to views found by the ids iv_dimiss, ll_pfs, ll_dls and ll_pps.
 * Three of those views are cast and assigned to the dialog's fields, and all four forward
 * debounced clicks to its onClick. unbind clears those fields and listeners and throws if it is
 * called a second time.
 */
package com.prinevel.order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EnterDialogView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which doubles as the guard against releasing twice.
   */
  private com.prinevel.order.widget.EnterDialogView target;

  /**
   * Held separately so its listener can still be removed once the dialog's field has been cleared.
   */
  private View ivDimissView;

  private View llPfsView;

  private View llDlsView;

  private View llPpsView;

  @UiThread
  public EnterDialogView_ViewBinding(com.prinevel.order.widget.EnterDialogView target) {
    // The decor view is only populated after the dialog's content view is set, so this constructor
    // must run after that point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterDialogView_ViewBinding(final com.prinevel.order.widget.EnterDialogView target, View source) {
    this.target = target;

    View view;
    // A missing iv_dimiss view makes this throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_dimiss, "field 'ivDimiss' and method 'onClick'");
    target.ivDimiss = Utils.castView(view, R.id.iv_dimiss, "field 'ivDimiss'", ImageView.class);
    ivDimissView = view;
    // Debouncing means a quick double tap on the close icon calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pfs, "field 'llPfs' and method 'onClick'");
    // castView throws if the ll_pfs view is not a LinearLayout, for example a RelativeLayout.
    target.llPfs = Utils.castView(view, R.id.ll_pfs, "field 'llPfs'", LinearLayout.class);
    llPfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dls, "field 'llDls' and method 'onClick'");
    target.llDls = Utils.castView(view, R.id.ll_dls, "field 'llDls'", LinearLayout.class);
    llDlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_pps has no matching field in the dialog, so only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_pps, "method 'onClick'");
    llPpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.prinevel.order.widget.EnterDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three fields exist to clear; ll_pps was never assigned to the dialog.
    target.ivDimiss = null;
    target.llPfs = null;
    target.llDls = null;

    // Detaching the listeners stops the views from keeping the dialog reachable.
    ivDimissView.setOnClickListener(null);
    ivDimissView = null;
    llPfsView.setOnClickListener(null);
    llPfsView = null;
    llDlsView.setOnClickListener(null);
    llDlsView = null;
    llPpsView.setOnClickListener(null);
    llPpsView = null;
  }
}
