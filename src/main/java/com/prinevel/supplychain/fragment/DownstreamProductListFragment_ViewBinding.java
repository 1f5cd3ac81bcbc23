/*
 * Connects a DownstreamProductListFragment to its layout views and releases them again. The
 * constructor fills the fragment's seven view fields by id and throws if any id is missing or has
 * the wrong type. Taps on the search button go through a debouncing listener to the fragment's
 * no-argument onViewClicked. unbind, allowed only once, nulls those fields and detaches the one
 * listener it kept.
 */
package com.prinevel.supplychain.fragment;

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

  /**
   * Kept only so that unbind can remove the search button's listener.
   */
  private View tvSearchSureView;

  @UiThread
  public DownstreamProductListFragment_ViewBinding(
      final DownstreamProductListFragment target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_sure, "field 'tvSearchSure' and method 'onViewClicked'");
    target.tvSearchSure = Utils.castView(view, R.id.tv_search_sure, "field 'tvSearchSure'", TextView.class);
    tvSearchSureView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw at the check above. The goodsMmSrl field
    // nulled below is what the fragment's SmartRefreshStop checks for before using it.
    this.target = null;

    target.editSearch = null;
    target.tvSearchSure = null;
    target.goodsMmRv = null;
    target.goodsMmSrl = null;
    target.rlShopCart = null;
    target.tvEmpty = null;
    target.rlCartEmpty = null;

    tvSearchSureView.setOnClickListener(null);
    tvSearchSureView = null;
  }
}
