/*
 * Connects the fragment's annotated fields and its OnClick method to views in the inflated layout.
 * The constructor looks up each required view by id, stores it in the matching fragment field, and
 * attaches debouncing click listeners to the two sort headers that forward to OnClick.
 * Butterknife's required-view lookups throw if a view is missing or has the wrong type. unbind
 * reverses all of this exactly once.
 */
package com.prinevel.store.mvp.ui.fragment;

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

public class StoreHomeChildFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private StoreHomeChildFragment target;

  /**
   * The click targets are kept so unbind can detach their listeners.
   */
  private View view2131297810;

  private View view2131297657;

  @UiThread
  public StoreHomeChildFragment_ViewBinding(final StoreHomeChildFragment target, View source) {
    this.target = target;

    View view;
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvPriceLifting = Utils.findRequiredViewAsType(source, R.id.tv_price_lifting, "field 'tvPriceLifting'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_price_lifting, "field 'llPriceLifting' and method 'OnClick'");
    target.llPriceLifting = Utils.castView(view, R.id.ll_price_lifting, "field 'llPriceLifting'", LinearLayout.class);
    view2131297810 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not flip the sort
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // llSynthesize has no field and is bound only for its click.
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
    StoreHomeChildFragment target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;
    target.llPriceLifting = null;

    // Detaching the listeners drops the anonymous classes' reference to the fragment.
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
  }
}
