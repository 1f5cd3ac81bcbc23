/*
 * Binds the fragment's layout views to its fields and sends clicks from nine of them to the
 * fragment's single onViewClicked handler, which must tell them apart by the view passed in. The
 * constructor looks up each id under the given root view, casts it to the field's type and stores
 * it on the fragment. For clickable views it also keeps its own reference so that unbind can
 * remove the listener later. Construct it once the layout exists, and call unbind at most once,
 * because a second call throws.
 */
package com.prinevel.supplychain.fragment;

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
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyOrderManagementChildFragment target;

  /**
   * Holds the clickable views separately from the fragment's fields, so listeners can still be
   * detached after those fields are nulled.
   */
  private View tvScreen1View;
  private View tvScreen2View;
  private View tvRefundedView;
  private View tvNotRefundedView;
  private View llNoDataView;
  private View tvTiuCarpoolingFeeView;
  private View tvRefunded2View;
  private View tvNotRefunded2View;
  private View tvReplenishmentView;

  /**
   * Each lookup fails fast: findRequiredView throws IllegalStateException if the id is absent, and
   * castView throws if the view is of another type. Either way the binding is left half-filled,
   * with earlier fields already assigned.
   */
  @UiThread
  public MyOrderManagementChildFragment_ViewBinding(final MyOrderManagementChildFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming the field and method that
    // needed this id.
    view = Utils.findRequiredView(source, R.id.tv_screen_1, "field 'tvScreen1' and method 'onViewClicked'");
    target.tvScreen1 = Utils.castView(view, R.id.tv_screen_1, "field 'tvScreen1'", TextView.class);
    tvScreen1View = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread's queue has run again. Two fast taps on any of these views therefore reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view itself, so the fragment can switch on its id.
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
    // Views bound with findRequiredViewAsType get no listener, so they need no saved reference
    // here and no cleanup in unbind beyond nulling the field.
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
    // The empty-state container is also clickable and shares the same handler as the filter and
    // status views.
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
    // These ids use camel case rather than the underscores used elsewhere, so they must match the
    // layout exactly as written.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.rlPutinSettlement = Utils.findRequiredViewAsType(source, R.id.rl_putin_settlement, "field 'rlPutinSettlement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_TiuCarpoolingFee, "field 'tvTiuCarpoolingFee' and method 'onViewClicked'");
    target.tvTiuCarpoolingFee = Utils.castView(view, R.id.tv_TiuCarpoolingFee, "field 'tvTiuCarpoolingFee'", TextView.class);
    tvTiuCarpoolingFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refunded2, "field 'tvRefunded2' and method 'onViewClicked'");
    target.tvRefunded2 = Utils.castView(view, R.id.tv_refunded2, "field 'tvRefunded2'", TextView.class);
    tvRefunded2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_refunded2, "field 'tvNotRefunded2' and method 'onViewClicked'");
    target.tvNotRefunded2 = Utils.castView(view, R.id.tv_not_refunded2, "field 'tvNotRefunded2'", TextView.class);
    tvNotRefunded2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linStatusRefunded2 = Utils.findRequiredViewAsType(source, R.id.lin_status_refunded2, "field 'linStatusRefunded2'", LinearLayout.class);
    // The last clickable view; any new clickable binding needs a saved field here and a matching
    // detach in unbind.
    view = Utils.findRequiredView(source, R.id.tv_replenishment, "field 'tvReplenishment' and method 'onViewClicked'");
    target.tvReplenishment = Utils.castView(view, R.id.tv_replenishment, "field 'tvReplenishment'", TextView.class);
    tvReplenishmentView = view;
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
    MyOrderManagementChildFragment target = this.target;
    // Reading target into a local first lets the null check and clearing happen before any field
    // is touched. A second call throws instead of nulling an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen view fields so the fragment no longer holds the old view hierarchy. After
    // this, fragment code must not use them until a new binding is made.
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
    target.tvTiuCarpoolingFee = null;
    target.tvRefunded2 = null;
    target.tvNotRefunded2 = null;
    target.linStatusRefunded2 = null;
    target.tvReplenishment = null;

    // Removing each listener drops the anonymous class, which captures target, so the views stop
    // keeping the fragment reachable. The saved references are then cleared as well.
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
    tvTiuCarpoolingFeeView.setOnClickListener(null);
    tvTiuCarpoolingFeeView = null;
    tvRefunded2View.setOnClickListener(null);
    tvRefunded2View = null;
    tvNotRefunded2View.setOnClickListener(null);
    tvNotRefunded2View = null;
    tvReplenishmentView.setOnClickListener(null);
    tvReplenishmentView = null;
  }
}
