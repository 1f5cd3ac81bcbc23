/*
 * Binds the product list fragment's search box, search button, list, refresh layout and
 * empty-state views, following the ButterKnife binding pattern. Only the search button gets a
 * click listener, which forwards to onViewClicked() and so to the fragment's searchData. unbind()
 * nulls the seven fields and detaches that listener, and throws if it is called twice.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only from construction until unbind().
 */
public class DownstreamProductListFragment_ViewBinding implements Unbinder {
  private DownstreamProductListFragment target;

  private View tvSearchSureBound;

  @UiThread
  public DownstreamProductListFragment_ViewBinding(final DownstreamProductListFragment target,
                                                   View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // The button's view is kept in tvSearchSureBound so unbind() can remove its listener.
    // findRequiredView throws, naming the field, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_search_sure, "field 'tvSearchSure' and method 'onViewClicked'");
    target.tvSearchSure = Utils.castView(view, R.id.tv_search_sure, "field 'tvSearchSure'", TextView.class);
    tvSearchSureBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which commits the typed keyword and reloads from
        // page 1.
        target.onViewClicked();
      }
    });
    target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
    target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
    target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownstreamProductListFragment target = this.target;
    // A null target means unbind() already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvSearchSure = null;
    target.goodsMmRv = null;
    target.goodsMmSrl = null;
    target.rlShopCart = null;
    target.tvEmpty = null;
    target.rlCartEmpty = null;

    // The anonymous listener captures the fragment, so it is detached here along with clearing the
    // view reference.
    tvSearchSureBound.setOnClickListener(null);
    tvSearchSureBound = null;
  }
}
