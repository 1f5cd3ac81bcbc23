/*
 * Binds CustomerDialogView's three annotated fields to views in the dialog's layout and routes
 * their clicks to the dialog's onClick. The constructor finds each required view by id, casts it
 * into the target field, keeps its own reference and attaches a debouncing click listener. unbind
 * reverses all of this. It first clears the target, so a second call throws instead of running
 * twice.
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

public class CustomerDialogView_ViewBinding implements Unbinder {
  private CustomerDialogView target;

  private View llQqCustomerView;
  private View llLineCustomerView;
  private View imCloseCustomerView;

  @UiThread
  public CustomerDialogView_ViewBinding(CustomerDialogView target) {
    // Searches the window's decor view, so this must run after setContentView; before that the ids
    // are not present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDialogView_ViewBinding(final CustomerDialogView target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the id is absent from source,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_qq_customer, "field 'llQqCustomer' and method 'onClick'");
    target.llQqCustomer = Utils.castView(view, R.id.ll_qq_customer, "field 'llQqCustomer'", LinearLayout.class);
    // Kept apart from the target's field so unbind can still detach the listener after the target
    // fields are nulled.
    llQqCustomerView = view;
    // A debouncing listener drops a second click that arrives before the first has been
    // re-enabled. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line_customer, "field 'llLineCustomer' and method 'onClick'");
    target.llLineCustomer = Utils.castView(view, R.id.ll_line_customer, "field 'llLineCustomer'", LinearLayout.class);
    llLineCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_close_customer, "field 'imCloseCustomer' and method 'onClick'");
    target.imCloseCustomer = Utils.castView(view, R.id.im_close_customer, "field 'imCloseCustomer'", ImageView.class);
    imCloseCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomerDialogView target = this.target;
    // Guards against repeated unbind calls, since the view references below are already null after
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQqCustomer = null;
    target.llLineCustomer = null;
    target.imCloseCustomer = null;

    // Removing the listeners stops the views from holding the anonymous classes that point back at
    // the dialog.
    llQqCustomerView.setOnClickListener(null);
    llQqCustomerView = null;
    llLineCustomerView.setOnClickListener(null);
    llLineCustomerView = null;
    imCloseCustomerView.setOnClickListener(null);
    imCloseCustomerView = null;
  }
}
