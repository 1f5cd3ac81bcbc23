/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required view, assigns it to the fragment, and routes clicks on the
 * buy, sell and filter controls to the fragment's OnClick. unbind later nulls those fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderManagementFragment_ViewBinding implements Unbinder {
  private OrderManagementFragment target;

  private View viewBuyOrder;

  private View viewSellOrder;

  private View viewShowScreen;

  @UiThread
  public OrderManagementFragment_ViewBinding(final OrderManagementFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has
    // another type, naming the field in the message.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_order, "field 'tvBuyOrder' and method 'OnClick'");
    target.tvBuyOrder = Utils.castView(view, R.id.tv_buy_order, "field 'tvBuyOrder'", TextView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    viewBuyOrder = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so rapid taps
    // call OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_order, "field 'tvSellOrder' and method 'OnClick'");
    target.tvSellOrder = Utils.castView(view, R.id.tv_sell_order, "field 'tvSellOrder'", TextView.class);
    viewSellOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBuySell = Utils.findRequiredViewAsType(source, R.id.ll_buy_sell, "field 'llBuySell'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The filter trigger has no field in the fragment; it is looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_show_screen, "method 'OnClick'");
    viewShowScreen = view;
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
    OrderManagementFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.viewPager = null;
    target.tvBuyOrder = null;
    target.tvSellOrder = null;
    target.llBuySell = null;
    target.tvTitle = null;

    // Clearing the listeners leaves the views without references to this binding or the fragment.
    viewBuyOrder.setOnClickListener(null);
    viewBuyOrder = null;
    viewSellOrder.setOnClickListener(null);
    viewSellOrder = null;
    viewShowScreen.setOnClickListener(null);
    viewShowScreen = null;
  }
}
