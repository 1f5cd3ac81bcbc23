/*
 * Binds the product-list fragment's seven view fields from its inflated layout and sends clicks on
 * the search confirm button to the fragment's onViewClicked(). Only that button gets a listener,
 * so it is the only view the binder keeps for itself. unbind nulls the fragment's fields and
 * detaches that listener, and it can run only once.
 */
package com.prinevel.provincialagent.fragment;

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

public class DownstreamProductListFragment_ViewBinding implements Unbinder {
  private DownstreamProductListFragment target;

  private View tvSearchSureView;

  @UiThread
  public DownstreamProductListFragment_ViewBinding(final DownstreamProductListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is missing or the view has another
    // class, so the layout must contain all seven views.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_sure, "field 'tvSearchSure' and method 'onViewClicked'");
    target.tvSearchSure = Utils.castView(view, R.id.tv_search_sure, "field 'tvSearchSure'", TextView.class);
    tvSearchSureView = view;
    // The listener ignores the clicked view and calls the no-argument onViewClicked, which starts
    // a search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // A null target marks the binding as already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvSearchSure = null;
    target.goodsMmRv = null;
    target.goodsMmSrl = null;
    target.rlShopCart = null;
    target.tvEmpty = null;
    target.rlCartEmpty = null;

    // Detaching the listener drops its captured reference to the fragment.
    tvSearchSureView.setOnClickListener(null);
    tvSearchSureView = null;
  }
}
