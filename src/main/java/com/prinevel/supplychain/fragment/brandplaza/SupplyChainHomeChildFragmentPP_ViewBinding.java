/*
 * Connects SupplyChainHomeChildFragmentPP's fields and click handlers to views in its layout. The
 * constructor looks up each view by id and casts it to the field's type. It puts click listeners
 * on the no-data view and the price header, which go to OnClick, on the synthesize header, which
 * goes to OnClick and has no field, and on the image view, which goes to onViewClicked. unbind
 * clears those fields and listeners. The fragment binds in onCreateView and unbinds in
 * onDestroyView.
 */
package com.prinevel.supplychain.fragment.brandplaza;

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

public class SupplyChainHomeChildFragmentPP_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SupplyChainHomeChildFragmentPP target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewNoData;

  private View viewBrandPlaza;

  private View viewPriceLifting;

  private View viewSynthesize;

  @UiThread
  public SupplyChainHomeChildFragmentPP_ViewBinding(final SupplyChainHomeChildFragmentPP target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the quoted description goes
    // into the exception message.
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data_pp, "field 'llNoData' and method 'OnClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data_pp, "field 'llNoData'", LinearLayout.class);
    viewNoData = view;
    // The debouncing listener drops rapid repeat clicks before forwarding a click to the fragment.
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
    viewPriceLifting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brandPlaza, "field 'ivBrandPlaza' and method 'onViewClicked'");
    target.ivBrandPlaza = Utils.castView(view, R.id.iv_brandPlaza, "field 'ivBrandPlaza'", ImageView.class);
    viewBrandPlaza = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This header is only looked up for its click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.llSynthesize, "method 'OnClick'");
    viewSynthesize = view;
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
    SupplyChainHomeChildFragmentPP target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;
    target.llPriceLifting = null;
    target.ivBrandPlaza = null;

    // Listeners are detached before the references are dropped, so later clicks cannot reach a
    // fragment whose views are gone.
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewPriceLifting.setOnClickListener(null);
    viewPriceLifting = null;
    viewBrandPlaza.setOnClickListener(null);
    viewBrandPlaza = null;
    viewSynthesize.setOnClickListener(null);
    viewSynthesize = null;
  }
}
