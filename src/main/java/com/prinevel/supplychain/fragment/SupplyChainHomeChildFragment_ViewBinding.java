/*
 * Binds a SupplyChainHomeChildFragment's fields to views under a layout root and routes clicks on
 * four views back to the fragment; unbind later nulls those fields and removes the listeners. The
 * view fields in this class hold the clickable views so their listeners can still be detached,
 * including one view the fragment keeps no field for.
 */
package com.prinevel.supplychain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplyChainHomeChildFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private SupplyChainHomeChildFragment target;

  private View viewLlNoData;

  private View viewLlPriceLifting;

  private View viewIvBrandPlaza;

  private View viewLlSynthesize;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong class makes Utils throw
   * IllegalStateException, and any fields set before that point stay set.
   */
  @UiThread
  public SupplyChainHomeChildFragment_ViewBinding(
      final SupplyChainHomeChildFragment target, View source) {
    this.target = target;

    View view;
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'OnClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    viewLlNoData = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the clicked view and must use it to tell apart the three views that
        // share this handler.
        target.OnClick(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvPriceLifting = Utils.findRequiredViewAsType(source, R.id.tv_price_lifting, "field 'tvPriceLifting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_lifting, "field 'llPriceLifting' and method 'OnClick'");
    target.llPriceLifting = Utils.castView(view, R.id.ll_price_lifting, "field 'llPriceLifting'", LinearLayout.class);
    viewLlPriceLifting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brandPlaza, "field 'ivBrandPlaza' and method 'onViewClicked'");
    target.ivBrandPlaza = Utils.castView(view, R.id.iv_brandPlaza, "field 'ivBrandPlaza'", ImageView.class);
    viewIvBrandPlaza = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view's click goes to onViewClicked instead, which takes no argument.
        target.onViewClicked();
      }
    });
    // Bound for its click only. The fragment has no field for this view, so viewLlSynthesize is
    // the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.llSynthesize, "method 'OnClick'");
    viewLlSynthesize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyChainHomeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;
    target.llPriceLifting = null;
    target.ivBrandPlaza = null;

    // Removing each listener drops its hold on the fragment, so a view that outlives the fragment
    // cannot call back into it.
    viewLlNoData.setOnClickListener(null);
    viewLlNoData = null;
    viewLlPriceLifting.setOnClickListener(null);
    viewLlPriceLifting = null;
    viewIvBrandPlaza.setOnClickListener(null);
    viewIvBrandPlaza = null;
    viewLlSynthesize.setOnClickListener(null);
    viewLlSynthesize = null;
  }
}
