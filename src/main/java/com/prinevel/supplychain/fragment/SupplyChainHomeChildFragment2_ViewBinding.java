/*
 * Connects SupplyChainHomeChildFragment2 to its inflated layout. The constructor looks up each
 * annotated view, stores it in the fragment's fields, and routes clicks to the fragment's OnClick
 * or onViewClicked methods. unbind reverses all of this: it clears the fields and removes the
 * listeners, and it can run only once.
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

public class SupplyChainHomeChildFragment2_ViewBinding implements Unbinder {
  private SupplyChainHomeChildFragment2 target;

  /**
   * These four fields keep the views that have click listeners, so unbind can detach them later.
   */
  private View view2131297790;

  private View view2131297810;

  private View view2131297323;

  private View view2131297657;

  /**
   * Each lookup fails when the layout lacks the required id. DebouncingOnClickListener ignores a
   * click that comes right after another one, so a double tap triggers only one reload.
   */
  @UiThread
  public SupplyChainHomeChildFragment2_ViewBinding(final SupplyChainHomeChildFragment2 target,
      View source) {
    this.target = target;

    View view;
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    // The empty-state view is both a bound field and a click target, so tapping it calls OnClick.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'OnClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view2131297790 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_brandPlaza, "field 'ivBrandPlaza' and method 'onViewClicked'");
    target.ivBrandPlaza = Utils.castView(view, R.id.iv_brandPlaza, "field 'ivBrandPlaza'", ImageView.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // llSynthesize has no field in the fragment; it is looked up only so that its clicks reach
    // OnClick.
    view = Utils.findRequiredView(source, R.id.llSynthesize, "method 'OnClick'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target has already been set to null.
   * Clearing the fields means later fragment code sees these views as null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplyChainHomeChildFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;
    target.llPriceLifting = null;
    target.ivBrandPlaza = null;

    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
  }
}
