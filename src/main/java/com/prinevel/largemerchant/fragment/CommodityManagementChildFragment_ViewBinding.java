/*
 * Looks up the fragment's RecyclerView, SmartRefreshLayout and empty-state layout in the inflated
 * view and stores them on the fragment; unbind nulls all three. It takes the view as a parameter
 * and, unlike the dialog bindings, has no constructor that searches a window. target is cleared
 * first, so a second unbind throws IllegalStateException.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityManagementChildFragment_ViewBinding implements Unbinder {
  private CommodityManagementChildFragment target;

  @UiThread
  public CommodityManagementChildFragment_ViewBinding(CommodityManagementChildFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
    target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
    target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagementChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsMmRv = null;
    target.goodsMmSrl = null;
    target.rlCartEmpty = null;
  }
}
