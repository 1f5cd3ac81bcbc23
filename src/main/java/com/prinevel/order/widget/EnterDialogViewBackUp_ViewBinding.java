/*
 * Connects an EnterDialogViewBackUp dialog to its inflated layout. The constructor finds four
 * required views under a root view, stores three of them in the dialog's fields, and gives all
 * four a debouncing click listener that calls the dialog's onClick. ButterKnife.bind(this) in the
 * dialog's onCreate creates this object, so the content view must already be set. unbind reverses
 * the wiring and may be called only once.
 */
package com.prinevel.order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EnterDialogViewBackUp_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value also marks this binding as already released.
   */
  private com.prinevel.order.widget.EnterDialogViewBackUp target;

  /**
   * Each view is held here so unbind can remove its listener after the dialog's fields are nulled.
   */
  private View ivDismissView;

  private View llPfsView;

  private View llDlsView;

  /**
   * This is the only reference to the llPps row, since the dialog declares no field for it.
   */
  private View llPpsView;

  @UiThread
  public EnterDialogViewBackUp_ViewBinding(com.prinevel.order.widget.EnterDialogViewBackUp target) {
    // Uses the dialog window's decor view as the search root, so it works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterDialogViewBackUp_ViewBinding(final com.prinevel.order.widget.EnterDialogViewBackUp target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.ivDismiss, "field 'ivDismiss' and method 'onClick'");
    target.ivDismiss = Utils.castView(view, R.id.ivDismiss, "field 'ivDismiss'", ImageView.class);
    ivDismissView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPfs, "field 'llPfs' and method 'onClick'");
    target.llPfs = Utils.castView(view, R.id.llPfs, "field 'llPfs'", RelativeLayout.class);
    llPfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDls, "field 'llDls' and method 'onClick'");
    target.llDls = Utils.castView(view, R.id.llDls, "field 'llDls'", RelativeLayout.class);
    llDlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // With no field to fill, there is no cast; the row is only given a click listener.
    view = Utils.findRequiredView(source, R.id.llPps, "method 'onClick'");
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
    com.prinevel.order.widget.EnterDialogViewBackUp target = this.target;
    // A second unbind fails here instead of dereferencing the views, which were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.llPfs = null;
    target.llDls = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the dialog, reachable.
    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    llPfsView.setOnClickListener(null);
    llPfsView = null;
    llDlsView.setOnClickListener(null);
    llDlsView = null;
    llPpsView.setOnClickListener(null);
    llPpsView = null;
  }
}
