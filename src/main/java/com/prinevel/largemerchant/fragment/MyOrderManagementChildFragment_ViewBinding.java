/*
 * Connects MyOrderManagementChildFragment's fields and click handler to its inflated view. The
 * constructor looks up fourteen required views by id and assigns them to the fragment, including a
 * RecyclerView inside a SmartRefreshLayout. Five of them, tvScreen1, tvScreen2, tvRefunded,
 * tvNotRefunded and llNoData, forward clicks to the fragment's onViewClicked through a
 * DebouncingOnClickListener. Those five are also kept here so unbind can remove their listeners
 * after clearing the fragment's fields.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderManagementChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds it null and throws.
   */
  private MyOrderManagementChildFragment target;

  /**
   * Each of these five fields is kept only so unbind can detach that view's listener.
   */
  private View view2131299637;

  private View view2131299638;

  private View view2131299611;

  private View view2131299461;

  private View view2131297790;

  /**
   * Main thread only; every id must be present in source with the declared type, or the lookup
   * fails instead of leaving a null field.
   */
  @UiThread
  public MyOrderManagementChildFragment_ViewBinding(final MyOrderManagementChildFragment target,
      View source) {
    this.target = target;

    View view;
    // The two screen labels, the refunded pair and the no-data panel all send clicks to one
    // onViewClicked, which must tell them apart by view id; the debouncing listener filters out
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_screen_1, "field 'tvScreen1' and method 'onViewClicked'");
    target.tvScreen1 = Utils.castView(view, R.id.tv_screen_1, "field 'tvScreen1'", TextView.class);
    view2131299637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_2, "field 'tvScreen2' and method 'onViewClicked'");
    target.tvScreen2 = Utils.castView(view, R.id.tv_screen_2, "field 'tvScreen2'", TextView.class);
    view2131299638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llScreen gets no listener, so only the fragment's field holds it.
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refunded, "field 'tvRefunded' and method 'onViewClicked'");
    target.tvRefunded = Utils.castView(view, R.id.tv_refunded, "field 'tvRefunded'", TextView.class);
    view2131299611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_refunded, "field 'tvNotRefunded' and method 'onViewClicked'");
    target.tvNotRefunded = Utils.castView(view, R.id.tv_not_refunded, "field 'tvNotRefunded'", TextView.class);
    view2131299461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linStatusRefunded = Utils.findRequiredViewAsType(source, R.id.lin_status_refunded, "field 'linStatusRefunded'", LinearLayout.class);
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    // llNoData is a LinearLayout but still clickable, so it is found untyped and cast, like the
    // text views above.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are bound without listeners and are not kept here.
    target.ivSelectAllOrder = Utils.findRequiredViewAsType(source, R.id.iv_select_all_order, "field 'ivSelectAllOrder'", ImageView.class);
    target.tvPutinSettlement = Utils.findRequiredViewAsType(source, R.id.tv_putin_settlement, "field 'tvPutinSettlement'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.rlPutinSettlement = Utils.findRequiredViewAsType(source, R.id.rl_putin_settlement, "field 'rlPutinSettlement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are touched, so a repeat call throws instead of running
    // twice.
    MyOrderManagementChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreen1 = null;
    target.tvScreen2 = null;
    target.llScreen = null;
    target.tvRefunded = null;
    target.tvNotRefunded = null;
    target.linStatusRefunded = null;
    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.llNoData = null;
    target.ivSelectAllOrder = null;
    target.tvPutinSettlement = null;
    target.tvAllMoney = null;
    target.tvSum = null;
    target.rlPutinSettlement = null;

    // Detaching the five listeners drops their hold on target, so these views can no longer call
    // into the fragment.
    view2131299637.setOnClickListener(null);
    view2131299637 = null;
    view2131299638.setOnClickListener(null);
    view2131299638 = null;
    view2131299611.setOnClickListener(null);
    view2131299611 = null;
    view2131299461.setOnClickListener(null);
    view2131299461 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
  }
}
