/*
 * Binds PaymentStatusActivity's views by id with ButterKnife and sends their clicks back to the
 * activity. The constructor looks up each view under the source view and stores it in the
 * activity's field. It gives each of the four clickable views one debouncing listener, and all
 * four call onViewClicked, which tells them apart by the view passed in. unbind may run at most
 * once: it nulls the activity fields, detaches those listeners and drops the saved views.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class PaymentStatusActivity_ViewBinding implements Unbinder {
  private PaymentStatusActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners after the
   * activity fields have been cleared.
   */
  private View viewReturn;

  private View viewViewOrder;

  private View viewDrawBill;

  private View viewReturnHomePage;

  @UiThread
  public PaymentStatusActivity_ViewBinding(PaymentStatusActivity target) {
    // With only an activity, the window's decor view is the lookup root, so every id must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentStatusActivity_ViewBinding(final PaymentStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the quoted field and method
    // description when the id is absent. A layout missing any of these views therefore fails
    // during binding rather than at a later click.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    viewReturn = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs a re-enable step posted by the first click, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.ivZt = Utils.findRequiredViewAsType(source, R.id.iv_zt, "field 'ivZt'", ImageView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountMoney, "field 'tvAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ViewOrder, "field 'tvViewOrder' and method 'onViewClicked'");
    target.tvViewOrder = Utils.castView(view, R.id.tv_ViewOrder, "field 'tvViewOrder'", TextView.class);
    viewViewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drawBill, "field 'tvDrawBill' and method 'onViewClicked'");
    target.tvDrawBill = Utils.castView(view, R.id.tv_drawBill, "field 'tvDrawBill'", TextView.class);
    viewDrawBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ReturnHomePage, "field 'tvReturnHomePage' and method 'onViewClicked'");
    target.tvReturnHomePage = Utils.castView(view, R.id.tv_ReturnHomePage, "field 'tvReturnHomePage'", TextView.class);
    viewReturnHomePage = view;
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
    PaymentStatusActivity target = this.target;
    // A second unbind finds target already null and throws, so whoever owns the binding must call
    // it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.ivZt = null;
    target.tvZt = null;
    target.tvAmountMoney = null;
    target.tvViewOrder = null;
    target.tvDrawBill = null;
    target.tvReturnHomePage = null;

    // Removing the listeners stops the anonymous listeners, which capture the final target, from
    // calling into the activity after unbinding.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewViewOrder.setOnClickListener(null);
    viewViewOrder = null;
    viewDrawBill.setOnClickListener(null);
    viewDrawBill = null;
    viewReturnHomePage.setOnClickListener(null);
    viewReturnHomePage = null;
  }
}
