/*
 * Looks up the fragment's five annotated views by id in a root view, casting each one to its field
 * type. Clicks on the two sort tabs are routed to the fragment's OnClick through ButterKnife's
 * debouncing listener. The target and both tab views are kept so unbind() can clear the fields and
 * remove the listeners, and unbind() may run only once.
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

public class SearchWordsGoodsFragment_ViewBinding implements Unbinder {
  private SearchWordsGoodsFragment target;

  private View llSynthesizeView;

  private View llPriceLiftingView;

  @UiThread
  public SearchWordsGoodsFragment_ViewBinding(final SearchWordsGoodsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the view is missing or of the
    // wrong type.
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvPriceLifting = Utils.findRequiredViewAsType(source, R.id.tv_price_lifting, "field 'tvPriceLifting'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llSynthesize, "method 'OnClick'");
    llSynthesizeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // released through a posted reset, so a rapid double tap causes one sort change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_lifting, "method 'OnClick'");
    llPriceLiftingView = view;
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
    SearchWordsGoodsFragment target = this.target;
    // Clearing target first makes a second unbind() fail here instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.tvRecommend = null;
    target.tvPriceLifting = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    llSynthesizeView.setOnClickListener(null);
    llSynthesizeView = null;
    llPriceLiftingView.setOnClickListener(null);
    llPriceLiftingView = null;
  }
}
