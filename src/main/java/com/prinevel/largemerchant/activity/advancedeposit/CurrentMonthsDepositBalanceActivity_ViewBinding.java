/*
 * Wires the deposit-balance activity to its layout using ButterKnife's runtime helpers. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. For the seven clickable views it also installs a debouncing listener that forwards to
 * onViewClicked. It keeps its own references to those seven views so that unbind can detach their
 * listeners after the activity's fields have been nulled. unbind may be called once; a second call
 * throws.
 */
package com.prinevel.largemerchant.activity.advancedeposit;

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
   * Non-null while bindings are live; set to null by unbind to mark them cleared.
   */
  private CurrentMonthsDepositBalanceActivity target;

  /**
   * This and the six fields below hold only the views that got click listeners, because unbind has
   * to reach them again after the target's own fields are cleared.
   */
  private View tvReturnView;

  private View tvRechargeView;

  private View llTotalDepositView;

  private View llTotalAmountReturnedView;

  private View llReturnMonthView;

  private View llReturnedNextMonthView;

  private View tvRepaymentAmountView;

  @UiThread
  public CurrentMonthsDepositBalanceActivity_ViewBinding(CurrentMonthsDepositBalanceActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found;
    // the content must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentMonthsDepositBalanceActivity_ViewBinding(final CurrentMonthsDepositBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout, and the
    // description string names the field and handler so the error points at the mismatch.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws with the same
    // description if the layout uses a different widget type.
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap does not start two activities. It
    // captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast helper and are not kept in a
    // local field, because unbind has no listener to remove from them.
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
    // The summary rows are bound as LinearLayouts and made clickable, so a tap anywhere on the
    // row, not just its text, reaches onViewClicked.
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
    // Bound last, but registered in the same way: all seven listeners route to the single
    // onViewClicked, which tells the views apart by id.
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
    // Guards against double unbinding, which would otherwise null out fields on an
    // already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Dropping every view reference from the activity lets its view tree be released after
    // unbinding.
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

    // Each listener holds the activity through its captured target, so removing it keeps a view
    // that outlives the activity from keeping the activity in memory.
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
