/*
 * Fills five fragment fields from views under source: the recycler view, refresh layout, no-data
 * container, total price text and settlement button. unbind nulls the same five after dropping the
 * target, so reading them afterward gives null.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

/**
 * Binds ShoppingCartBrandFragment's views by id, and clears them on unbind.
 */
public class ShoppingCartBrandFragment_ViewBinding implements Unbinder {
  private ShoppingCartBrandFragment target;

  @UiThread
  public ShoppingCartBrandFragment_ViewBinding(final ShoppingCartBrandFragment target, View source) {
    this.target = target;

    // mRecyclerView is a plain RecyclerView here, while the refresh layout must be the
    // VpSwipeRefreshLayout widget.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", VpSwipeRefreshLayout.class);
    target.rlNoDate = Utils.findRequiredViewAsType(source, R.id.rl_nodate, "field 'rlNoDate'", RelativeLayout.class);
    // tvAllPrice and btnSettlement come from tv_all_price and btn_settlement; each throws if the
    // view is missing or of another type.
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.btnSettlement = Utils.findRequiredViewAsType(source, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartBrandFragment target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlNoDate = null;
    target.tvAllPrice = null;
    target.btnSettlement = null;
  }
}
