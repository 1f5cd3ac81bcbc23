/*
 * Connects OrderManagementChildFragment to its inflated layout. The constructor looks up fourteen
 * views by id and stores them in the fragment's fields, and six of them also get click listeners
 * that forward the clicked view to the fragment's OnClick method. The six clickable views are kept
 * in this object so unbind can later detach their listeners. unbind may run once: it sets every
 * field it filled to null and removes every listener it added.
 */
package com.prinevel.store.mvp.ui.fragment;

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

public class OrderManagementChildFragment_ViewBinding implements Unbinder {
  private OrderManagementChildFragment target;

  /**
   * These six fields are read only by unbind, which uses them to remove the click listeners.
   */
  private View screen1Source;
  private View screen2Source;
  private View selectAllSource;
  private View putinSource;
  private View refundedSource;
  private View notRefundedSource;

  @UiThread
  public OrderManagementChildFragment_ViewBinding(final OrderManagementChildFragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the layout lacks the id or the view has another
    // type. Binding therefore fails here at construction, not later on a null field.
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Reused for each clickable view. The view is fetched untyped, cast for its field, saved as a
    // source and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_screen_1, "field 'tvScreen1' and method 'OnClick'");
    target.tvScreen1 = Utils.castView(view, R.id.tv_screen_1, "field 'tvScreen1'", TextView.class);
    screen1Source = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap usually reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same OnClick with the clicked view, so the fragment must tell
        // them apart by that view.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_2, "field 'tvScreen2' and method 'OnClick'");
    target.tvScreen2 = Utils.castView(view, R.id.tv_screen_2, "field 'tvScreen2'", TextView.class);
    screen2Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all_order, "field 'ivSelectAllOrder' and method 'OnClick'");
    target.ivSelectAllOrder = Utils.castView(view, R.id.iv_select_all_order, "field 'ivSelectAllOrder'", ImageView.class);
    selectAllSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_putin_settlement, "field 'tvPutinSettlement' and method 'OnClick'");
    target.tvPutinSettlement = Utils.castView(view, R.id.tv_putin_settlement, "field 'tvPutinSettlement'", TextView.class);
    putinSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvAllMoney, rlPutinSettlement, linStatusRefunded and tvSum are bound without listeners.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.rlPutinSettlement = Utils.findRequiredViewAsType(source, R.id.rl_putin_settlement, "field 'rlPutinSettlement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refunded, "field 'tvRefunded' and method 'OnClick'");
    target.tvRefunded = Utils.castView(view, R.id.tv_refunded, "field 'tvRefunded'", TextView.class);
    refundedSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_refunded, "field 'tvNotRefunded' and method 'OnClick'");
    target.tvNotRefunded = Utils.castView(view, R.id.tv_not_refunded, "field 'tvNotRefunded'", TextView.class);
    notRefundedSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linStatusRefunded = Utils.findRequiredViewAsType(source, R.id.lin_status_refunded, "field 'linStatusRefunded'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementChildFragment target = this.target;
    // The target is cleared before the fields, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvScreen1 = null;
    target.tvScreen2 = null;
    target.llScreen = null;
    target.ivSelectAllOrder = null;
    target.tvPutinSettlement = null;
    target.tvAllMoney = null;
    target.rlPutinSettlement = null;
    target.tvRefunded = null;
    target.tvNotRefunded = null;
    target.linStatusRefunded = null;
    target.tvSum = null;

    // Each listener captures the fragment through target. Removing the listeners stops the views
    // from keeping the fragment reachable after unbind.
    screen1Source.setOnClickListener(null);
    screen1Source = null;
    screen2Source.setOnClickListener(null);
    screen2Source = null;
    selectAllSource.setOnClickListener(null);
    selectAllSource = null;
    putinSource.setOnClickListener(null);
    putinSource = null;
    refundedSource.setOnClickListener(null);
    refundedSource = null;
    notRefundedSource.setOnClickListener(null);
    notRefundedSource = null;
  }
}
