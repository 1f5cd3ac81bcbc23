/*
 * Connects CurrentMonthsDepositBalanceActivity's annotated fields to the views under a source view
 * and routes clicks to its onViewClicked. The constructor looks up each id, casts the view to the
 * field's declared type and stores it on the activity. For the seven clickable ids it also keeps
 * the view in a field of its own and attaches a debouncing listener. unbind reverses this once: it
 * nulls the activity's sixteen view fields, detaches the seven listeners and drops its own
 * references.
 */
package com.prinevel.supplychain.activity.advancedeposit;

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
   * Set by the constructor and cleared in unbind; a null here marks the binding as already undone.
   */
  private CurrentMonthsDepositBalanceActivity target;

  /**
   * Each of the seven *ClickView fields holds a view that got a listener, so unbind can detach it
   * without a second lookup.
   */
  private View returnClickView;

  private View rechargeClickView;

  private View totalDepositClickView;

  private View totalAmountReturnedClickView;

  private View returnMonthClickView;

  private View returnedNextMonthClickView;

  private View repaymentAmountClickView;

  @UiThread
  public CurrentMonthsDepositBalanceActivity_ViewBinding(
      CurrentMonthsDepositBalanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentMonthsDepositBalanceActivity_ViewBinding(
      final CurrentMonthsDepositBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with a message naming the field and method from the
    // description string, when tv_return is absent; castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    returnClickView = view;
    // DebouncingOnClickListener drops a second click that lands before the main thread has handled
    // the first, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept by the binding,
    // since unbind has no listener to remove from them.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_AmountMoney, "field 'tvAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_Recharge, "field 'tvRecharge'", TextView.class);
    rechargeClickView = view;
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
    totalDepositClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalAmountReturned = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmountReturned, "field 'tvTotalAmountReturned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned' and method 'onViewClicked'");
    target.llTotalAmountReturned = Utils.castView(view, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned'", LinearLayout.class);
    totalAmountReturnedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnMonth, "field 'tvReturnMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnMonth, "field 'llReturnMonth' and method 'onViewClicked'");
    target.llReturnMonth = Utils.castView(view, R.id.ll_ReturnMonth, "field 'llReturnMonth'", LinearLayout.class);
    returnMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnedNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnedNextMonth, "field 'tvReturnedNextMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth' and method 'onViewClicked'");
    target.llReturnedNextMonth = Utils.castView(view, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth'", LinearLayout.class);
    returnedNextMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The repayment label is the last clickable view. Its listener makes the same onViewClicked
    // call as the others, and that method tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_RepaymentAmount, "field 'tvRepaymentAmount' and method 'onViewClicked'");
    target.tvRepaymentAmount = Utils.castView(view, R.id.tv_RepaymentAmount, "field 'tvRepaymentAmount'", TextView.class);
    repaymentAmountClickView = view;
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
    // A second unbind call fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fields drops the activity's view references after unbind; code that
    // reads them afterwards gets null.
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

    // Each anonymous listener captures the activity through target, so detaching it stops the view
    // from keeping the activity reachable.
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
    totalDepositClickView.setOnClickListener(null);
    totalDepositClickView = null;
    totalAmountReturnedClickView.setOnClickListener(null);
    totalAmountReturnedClickView = null;
    returnMonthClickView.setOnClickListener(null);
    returnMonthClickView = null;
    returnedNextMonthClickView.setOnClickListener(null);
    returnedNextMonthClickView = null;
    repaymentAmountClickView.setOnClickListener(null);
    repaymentAmountClickView = null;
  }
}
