/*
 * ButterKnife binding for MyOrderManagementFragment. The constructor finds each required view in
 * the inflated layout, casts it and writes it into the fragment's package-visible fields, and it
 * wires the eight clickable views to the fragment's onViewClicked. It keeps a reference to each
 * clickable view so that unbind can later detach the listeners and clear every field.
 * ButterKnife.bind in the fragment creates it and returns it as the Unbinder used in
 * onDestroyView.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MyOrderManagementFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so it also serves as the flag that the bindings have already been
   * cleared.
   */
  private MyOrderManagementFragment target;

  /**
   * Each clickable view is kept only so that unbind can remove the listener installed on it.
   */
  private View llShowScreenClickTarget;
  private View tvStartTimeClickTarget;
  private View tvEndTimeClickTarget;
  private View tvLineUnderClickTarget;
  private View tvUnionpayWayClickTarget;
  private View tvPaywayAllClickTarget;
  private View tvConditionResetClickTarget;
  private View tvSureScreenClickTarget;

  @UiThread
  public MyOrderManagementFragment_ViewBinding(final MyOrderManagementFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_show_screen, "field 'llShowScreen' and method 'onViewClicked'");
    target.llShowScreen = Utils.castView(view, R.id.ll_show_screen, "field 'llShowScreen'", LinearLayout.class);
    llShowScreenClickTarget = view;
    // DebouncingOnClickListener lets one click of a rapid burst through, so onViewClicked runs
    // once for it; p0 is the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_under, "field 'tvLineUnder' and method 'onViewClicked'");
    target.tvLineUnder = Utils.castView(view, R.id.tv_line_under, "field 'tvLineUnder'", TextView.class);
    tvLineUnderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unionpay_way, "field 'tvUnionpayWay' and method 'onViewClicked'");
    target.tvUnionpayWay = Utils.castView(view, R.id.tv_unionpay_way, "field 'tvUnionpayWay'", TextView.class);
    tvUnionpayWayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payway_all, "field 'tvPaywayAll' and method 'onViewClicked'");
    target.tvPaywayAll = Utils.castView(view, R.id.tv_payway_all, "field 'tvPaywayAll'", TextView.class);
    tvPaywayAllClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_reset, "field 'tvConditionReset' and method 'onViewClicked'");
    target.tvConditionReset = Utils.castView(view, R.id.tv_condition_reset, "field 'tvConditionReset'", TextView.class);
    tvConditionResetClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_screen, "field 'tvSureScreen' and method 'onViewClicked'");
    target.tvSureScreen = Utils.castView(view, R.id.tv_sure_screen, "field 'tvSureScreen'", TextView.class);
    tvSureScreenClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are bound with a single combined find-and-cast call.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.linPay1 = Utils.findRequiredViewAsType(source, R.id.lin_pay_1, "field 'linPay1'", LinearLayout.class);
    target.linPay2 = Utils.findRequiredViewAsType(source, R.id.lin_pay_2, "field 'linPay2'", LinearLayout.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'etGoodsName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llShowScreen = null;
    target.layoutTab = null;
    target.viewPager = null;
    target.etOrderNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLineUnder = null;
    target.tvUnionpayWay = null;
    target.tvPaywayAll = null;
    target.tvConditionReset = null;
    target.tvSureScreen = null;
    target.drawerLayout = null;
    target.tvPayType = null;
    target.linPay1 = null;
    target.linPay2 = null;
    target.etGoodsName = null;

    // Removing the listeners stops them from holding a reference to the fragment after its view is
    // destroyed.
    llShowScreenClickTarget.setOnClickListener(null);
    llShowScreenClickTarget = null;
    tvStartTimeClickTarget.setOnClickListener(null);
    tvStartTimeClickTarget = null;
    tvEndTimeClickTarget.setOnClickListener(null);
    tvEndTimeClickTarget = null;
    tvLineUnderClickTarget.setOnClickListener(null);
    tvLineUnderClickTarget = null;
    tvUnionpayWayClickTarget.setOnClickListener(null);
    tvUnionpayWayClickTarget = null;
    tvPaywayAllClickTarget.setOnClickListener(null);
    tvPaywayAllClickTarget = null;
    tvConditionResetClickTarget.setOnClickListener(null);
    tvConditionResetClickTarget = null;
    tvSureScreenClickTarget.setOnClickListener(null);
    tvSureScreenClickTarget = null;
  }
}
