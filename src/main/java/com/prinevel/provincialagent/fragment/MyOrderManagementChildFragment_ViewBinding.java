/*
 * Binds the views of MyOrderManagementChildFragment's layout into that fragment's fields, wires
 * five of them to its onViewClicked handler, and undoes all of it in unbind. The constructor looks
 * up each id under the given root view, casts it to the field's type and stores it on the target.
 * Clickable views are also kept in this class's own fields so unbind can detach their listeners.
 * Construction must come first, and unbind may run only once per instance, because it clears
 * target and throws if called again.
 */
package com.prinevel.provincialagent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderManagementChildFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MyOrderManagementChildFragment target;

  /**
   * These five are kept only so unbind can remove the listeners set on them; views without a click
   * handler need no such field.
   */
  private View tvScreen1View;
  private View tvScreen2View;
  private View tvRefundedView;
  private View tvNotRefundedView;
  private View llNoDataView;
  @UiThread
  public MyOrderManagementChildFragment_ViewBinding(final MyOrderManagementChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, and castView throws when the view is not a TextView, so a layout change fails
    // here at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.tv_screen_1, "field 'tvScreen1' and method 'onViewClicked'");
    target.tvScreen1 = Utils.castView(view, R.id.tv_screen_1, "field 'tvScreen1'", TextView.class);
    tvScreen1View = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been dispatched, then passes the clicked view to the fragment's single handler, which
    // tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_2, "field 'tvScreen2' and method 'onViewClicked'");
    target.tvScreen2 = Utils.castView(view, R.id.tv_screen_2, "field 'tvScreen2'", TextView.class);
    tvScreen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference is kept
    // here.
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refunded, "field 'tvRefunded' and method 'onViewClicked'");
    target.tvRefunded = Utils.castView(view, R.id.tv_refunded, "field 'tvRefunded'", TextView.class);
    tvRefundedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_refunded, "field 'tvNotRefunded' and method 'onViewClicked'");
    target.tvNotRefunded = Utils.castView(view, R.id.tv_not_refunded, "field 'tvNotRefunded'", TextView.class);
    tvNotRefundedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linStatusRefunded = Utils.findRequiredViewAsType(source, R.id.lin_status_refunded, "field 'linStatusRefunded'", LinearLayout.class);
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    // The empty-state container is clickable too, and goes to the same handler as the filter
    // buttons.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectAllOrder = Utils.findRequiredViewAsType(source, R.id.iv_select_all_order, "field 'ivSelectAllOrder'", ImageView.class);
    target.tvPutinSettlement = Utils.findRequiredViewAsType(source, R.id.tv_putin_settlement, "field 'tvPutinSettlement'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.rlPutinSettlement = Utils.findRequiredViewAsType(source, R.id.rl_putin_settlement, "field 'rlPutinSettlement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderManagementChildFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulls every bound field on the fragment so it keeps no references into the destroyed view
    // hierarchy.
    target.tvScreen1 = null;
    target.tvScreen2 = null;
    target.llScreen = null;
    target.tvRefunded = null;
    target.tvNotRefunded = null;
    target.linStatusRefunded = null;
    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.ivSelectAllOrder = null;
    target.tvPutinSettlement = null;
    target.tvAllMoney = null;
    target.tvSum = null;
    target.rlPutinSettlement = null;

    // Detaching each listener releases the anonymous class that refers back to the fragment; after
    // that the cached view reference is dropped.
    tvScreen1View.setOnClickListener(null);
    tvScreen1View = null;
    tvScreen2View.setOnClickListener(null);
    tvScreen2View = null;
    tvRefundedView.setOnClickListener(null);
    tvRefundedView = null;
    tvNotRefundedView.setOnClickListener(null);
    tvNotRefundedView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
