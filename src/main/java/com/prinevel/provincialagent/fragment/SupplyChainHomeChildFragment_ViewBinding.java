/*
 * Binds the child fragment's layout views into its fields and sends clicks on three containers to
 * the fragment's single OnClick. The constructor must get the inflated root as source. unbind may
 * run only once; after it the fragment's view fields are null and the listeners are detached.
 */
package com.prinevel.provincialagent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplyChainHomeChildFragment_ViewBinding implements Unbinder {
  private SupplyChainHomeChildFragment target;

  /**
   * Each clickable view is also kept here, apart from the fragment's fields, so unbind can detach
   * its listener. llSynthesize has no field on the fragment, so this is its only reference.
   */
  private View llNoDataView;
  private View llPriceLiftingView;
  private View llSynthesizeView;

  @UiThread
  public SupplyChainHomeChildFragment_ViewBinding(final SupplyChainHomeChildFragment target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing from source, so the layout must hold every id
    // bound here. The string only names the binding in that error.
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'OnClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    // All three listeners call the same OnClick, so the fragment must tell clicks apart by the
    // view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvPriceLifting = Utils.findRequiredViewAsType(source, R.id.tv_price_lifting, "field 'tvPriceLifting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_lifting, "field 'llPriceLifting' and method 'OnClick'");
    target.llPriceLifting = Utils.castView(view, R.id.ll_price_lifting, "field 'llPriceLifting'", LinearLayout.class);
    llPriceLiftingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSynthesize, "method 'OnClick'");
    llSynthesizeView = view;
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
    // target is nulled before anything else, so a second unbind fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;
    target.llPriceLifting = null;

    // Each anonymous listener captures target, so removing it stops the released views from
    // reaching the fragment.
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
    llPriceLiftingView.setOnClickListener(null);
    llPriceLiftingView = null;
    llSynthesizeView.setOnClickListener(null);
    llSynthesizeView = null;
  }
}
