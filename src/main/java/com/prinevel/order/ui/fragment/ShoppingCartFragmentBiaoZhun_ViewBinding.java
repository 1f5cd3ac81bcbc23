/*
 * On construction, looks up the swipe-menu recycler view, refresh layout, selector row, selector
 * text, total price, settlement button and no-data container under source and writes them into
 * ShoppingCartFragmentBiaoZhun's fields. unbind forgets the fragment first, then nulls those seven
 * fields; it works once per binding.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.VpSwipeRefreshLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;

/**
 * Binds ShoppingCartFragmentBiaoZhun's views by id, and clears them on unbind.
 */
public class ShoppingCartFragmentBiaoZhun_ViewBinding implements Unbinder {
  private ShoppingCartFragmentBiaoZhun target;

  @UiThread
  public ShoppingCartFragmentBiaoZhun_ViewBinding(final ShoppingCartFragmentBiaoZhun target, View source) {
    this.target = target;

    // Requires the com.tubb.smrv SwipeMenuRecyclerView class at the recyclerView id; a view of
    // another class makes the lookup throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", VpSwipeRefreshLayout.class);
    target.rlSelector = Utils.findRequiredViewAsType(source, R.id.rl_selector, "field 'rlSelector'", RelativeLayout.class);
    // cb_selector is typed as TextView, which also accepts any TextView subclass.
    target.cbSelector = Utils.findRequiredViewAsType(source, R.id.cb_selector, "field 'cbSelector'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.btnSettlement = Utils.findRequiredViewAsType(source, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    // rlNoDate is looked up last, from rl_nodate.
    target.rlNoDate = Utils.findRequiredViewAsType(source, R.id.rl_nodate, "field 'rlNoDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragmentBiaoZhun target = this.target;
    // A null target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlSelector = null;
    target.cbSelector = null;
    target.tvAllPrice = null;
    target.btnSettlement = null;
    target.rlNoDate = null;
  }
}
