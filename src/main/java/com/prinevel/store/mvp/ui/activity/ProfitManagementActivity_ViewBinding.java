/*
 * Binds the profit management screen's views: it stores the return button, title and right-hand
 * text in the activity's fields. It also attaches debouncing click listeners to the return button
 * and both entries, all forwarding to onViewClicked. unbind clears those fields, detaches the
 * three listeners and may be called only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ProfitManagementActivity_ViewBinding implements Unbinder {
  private ProfitManagementActivity target;

  /**
   * Kept so unbind can detach listeners; the two entry views have no field on the activity, so
   * this is the only reference to them.
   */
  private View ivReturnView;

  private View llSellView;

  private View llProfitView;

  /**
   * Roots the lookups at the window's decor view, so the layout must already be set.
   */
  @UiThread
  public ProfitManagementActivity_ViewBinding(ProfitManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitManagementActivity_ViewBinding(final ProfitManagementActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a non-ImageView here throws IllegalStateException with this description in
    // its message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Listener only: the activity declares no field for this entry.
    view = Utils.findRequiredView(source, R.id.profitManagementLlSell, "method 'onViewClicked'");
    llSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profitManagementLlProfit, "method 'onViewClicked'");
    llProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After the first call nulls target, any further call throws at the guard.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;

    // The constructor assigned all three references or threw, so none is null here.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llSellView.setOnClickListener(null);
    llSellView = null;
    llProfitView.setOnClickListener(null);
    llProfitView = null;
  }
}
