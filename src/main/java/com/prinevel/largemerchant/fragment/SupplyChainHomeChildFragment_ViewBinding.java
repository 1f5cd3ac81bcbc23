/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on the
 * empty view and on both sort headers to its OnClick method. The constructor looks up each id and
 * throws if one is missing. unbind clears the fields and listeners and may run only once.
 */
package com.prinevel.largemerchant.fragment;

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
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297790;

  private View view2131297810;

  private View view2131297657;

  @UiThread
  public SupplyChainHomeChildFragment_ViewBinding(final SupplyChainHomeChildFragment target,
      View source) {
    this.target = target;

    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'OnClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view2131297790 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not flip a
    // sort twice.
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
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The synthesize header has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.llSynthesize, "method 'OnClick'");
    view2131297657 = view;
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
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;
    target.llPriceLifting = null;

    // Clearing the listeners stops the views from holding on to the fragment after unbinding.
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
  }
}
