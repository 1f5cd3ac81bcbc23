/*
 * Connects CurrentMonthsDepositBalanceActivity's annotated fields and its click handler to the
 * views in its layout. The constructor looks up each id under a root view and stores it in the
 * activity's field. For each clickable id it also keeps a private View reference and installs a
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the activity fields,
 * detaches those listeners, and may only be called once.
 */
package com.prinevel.provincialagent.activity.advancedeposit;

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

public class CurrentMonthsDepositBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind detectable.
   */
  private CurrentMonthsDepositBalanceActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still detach their
   * listeners after the activity fields are nulled.
   */
  private View tvReturnView;
  private View tvRechargeView;
  private View llTotalDepositView;
  private View llTotalAmountReturnedView;
  private View llReturnMonthView;
  private View llReturnedNextMonthView;
  private View tvRepaymentAmountView;

  /**
   * Binds against the activity's whole window through its decor view, so the content view must
   * already be set when this runs.
   */
  @UiThread
  public CurrentMonthsDepositBalanceActivity_ViewBinding(
      CurrentMonthsDepositBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds relative to any root view; every id looked up must exist under source.
   */
  @UiThread
  public CurrentMonthsDepositBalanceActivity_ViewBinding(
      final CurrentMonthsDepositBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description string, when tv_return is not under source.
    // castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops further taps, across every such listener, until the main
    // thread handles the re-enable it posts. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked only need a typed lookup, so no extra View reference is kept for
    // them.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_AmountMoney, "field 'tvAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_Recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountUsed = Utils.findRequiredViewAsType(source, R.id.tv_AmountUsed, "field 'tvAmountUsed'", TextView.class);
    target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_TotalDeposit, "field 'tvTotalDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalDeposit, "field 'llTotalDeposit' and method 'onViewClicked'");
    target.llTotalDeposit = Utils.castView(view, R.id.ll_TotalDeposit, "field 'llTotalDeposit'", LinearLayout.class);
    llTotalDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalAmountReturned = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmountReturned, "field 'tvTotalAmountReturned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned' and method 'onViewClicked'");
    target.llTotalAmountReturned = Utils.castView(view, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned'", LinearLayout.class);
    llTotalAmountReturnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnMonth, "field 'tvReturnMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnMonth, "field 'llReturnMonth' and method 'onViewClicked'");
    target.llReturnMonth = Utils.castView(view, R.id.ll_ReturnMonth, "field 'llReturnMonth'", LinearLayout.class);
    llReturnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnedNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnedNextMonth, "field 'tvReturnedNextMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth' and method 'onViewClicked'");
    target.llReturnedNextMonth = Utils.castView(view, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth'", LinearLayout.class);
    llReturnedNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable view; its listener, like the other six, calls the same
    // onViewClicked, which dispatches on the id.
    view = Utils.findRequiredView(source, R.id.tv_RepaymentAmount, "field 'tvRepaymentAmount' and method 'onViewClicked'");
    target.tvRepaymentAmount = Utils.castView(view, R.id.tv_RepaymentAmount, "field 'tvRepaymentAmount'", TextView.class);
    tvRepaymentAmountView = view;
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
    CurrentMonthsDepositBalanceActivity target = this.target;
    // A second call throws instead of doing nothing, because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later use of these fields in the
    // activity throws NullPointerException.
    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvAmountMoney = null;
    target.tvRecharge = null;
    target.tvAmountUsed = null;
    target.tvTotalDeposit = null;
    target.llTotalDeposit = null;
    target.tvTotalAmountReturned = null;
    target.llTotalAmountReturned = null;
    target.tvReturnMonth = null;
    target.llReturnMonth = null;
    target.tvReturnedNextMonth = null;
    target.llReturnedNextMonth = null;
    target.tvRepaymentAmount = null;

    // Listeners are removed through the stored views rather than the activity fields, which are
    // already null at this point.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    llTotalDepositView.setOnClickListener(null);
    llTotalDepositView = null;
    llTotalAmountReturnedView.setOnClickListener(null);
    llTotalAmountReturnedView = null;
    llReturnMonthView.setOnClickListener(null);
    llReturnMonthView = null;
    llReturnedNextMonthView.setOnClickListener(null);
    llReturnedNextMonthView = null;
    tvRepaymentAmountView.setOnClickListener(null);
    tvRepaymentAmountView = null;
  }
}
