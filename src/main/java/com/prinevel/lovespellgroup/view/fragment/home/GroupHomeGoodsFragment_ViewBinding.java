/*
 * Finds the refresh layout, the empty-data view and the list in a GroupHomeGoodsFragment's root
 * view and writes them into its fields; unbind sets them back to null.
 */
package com.prinevel.lovespellgroup.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.prinevel.order.R;

/**
 * Binds the refresh layout, the empty view and the goods list of GroupHomeGoodsFragment.
 */
public class GroupHomeGoodsFragment_ViewBinding implements Unbinder {
  private GroupHomeGoodsFragment target;

  @UiThread
  public GroupHomeGoodsFragment_ViewBinding(GroupHomeGoodsFragment target, View source) {
    this.target = target;

    // Fails at bind time with an exception naming the field if the id is missing from source or
    // the view is of another type.
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call throws above instead of writing to
    // the fragment again.
    this.target = null;

    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.pagerItemRv = null;
  }
}
