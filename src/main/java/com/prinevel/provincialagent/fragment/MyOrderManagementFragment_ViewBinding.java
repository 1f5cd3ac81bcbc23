/*
 * Connects an order-management fragment's layout to its fields and click handler. The constructor
 * resolves 17 required views into the fragment's fields: title, tab strip, pager, drawer, search
 * inputs, payment-option texts and rows, start and end time texts, and reset and confirm texts. It
 * then attaches 8 debounced listeners that all forward to the one target.onViewClicked with the
 * tapped view. unbind clears the fields once. A missing id or wrong view type aborts construction,
 * so layout, fields and handler have to stay in step.
 */
package com.prinevel.provincialagent.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the views of MyOrderManagementFragment and routes its clicks (the form of the other bindings).
 */
public class MyOrderManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; a null here marks the binding as
   * already cleared.
   */
  private MyOrderManagementFragment target;

  /**
   * Needs the inflated root as source and runs on the main thread. Fields are filled before any
   * listener is attached, so the handler never runs with unset fields.
   */
  @UiThread
  public MyOrderManagementFragment_ViewBinding(final MyOrderManagementFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent or has
    // another type. Construction thus either fills all 17 fields or stops.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    target.tvLineUnder = Utils.findRequiredViewAsType(source, R.id.tv_line_under, "field 'tvLineUnder'", TextView.class);
    // Of the payment-related views, tv_line_under, tv_payway_all and tv_unionpay_way also become
    // click sources below. tvPayType, linPay1 and linPay2 are only held as fields.
    target.tvUnionpayWay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay_way, "field 'tvUnionpayWay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.linPay1 = Utils.findRequiredViewAsType(source, R.id.lin_pay_1, "field 'linPay1'", LinearLayout.class);
    target.tvPaywayAll = Utils.findRequiredViewAsType(source, R.id.tv_payway_all, "field 'tvPaywayAll'", TextView.class);
    target.linPay2 = Utils.findRequiredViewAsType(source, R.id.lin_pay_2, "field 'linPay2'", LinearLayout.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'etGoodsName'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvConditionReset = Utils.findRequiredViewAsType(source, R.id.tv_condition_reset, "field 'tvConditionReset'", TextView.class);
    target.tvSureScreen = Utils.findRequiredViewAsType(source, R.id.tv_sure_screen, "field 'tvSureScreen'", TextView.class);
    // ll_show_screen is both held as a field and wired for clicks below, so taps on its children
    // that do not take clicks themselves also reach onViewClicked.
    target.llShowScreen = Utils.findRequiredViewAsType(source, R.id.ll_show_screen, "field 'llShowScreen'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // All 8 listeners are ButterKnife DebouncingOnClickListeners, which share one static flag.
    // After any click, the others ignore taps until a runnable posted to the clicked view
    // re-enables them. The handler must tell the sources apart from the passed view.
    view = Utils.findRequiredView(source, R.id.tv_line_under, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payway_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unionpay_way, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time texts are plain TextViews, so taps on them reach the handler as
    // clicks rather than as text input.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm share the one handler as well; there is no separate callback for either.
    view = Utils.findRequiredView(source, R.id.tv_condition_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_screen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_screen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderManagementFragment target = this.target;
    // A second call throws instead of doing nothing, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutTab = null;
    target.viewPager = null;
    target.etOrderNumber = null;
    target.tvLineUnder = null;
    target.tvUnionpayWay = null;
    target.tvPayType = null;
    target.linPay1 = null;
    target.tvPaywayAll = null;
    target.linPay2 = null;
    target.etGoodsName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvConditionReset = null;
    target.tvSureScreen = null;
    target.llShowScreen = null;
    target.drawerLayout = null;
  }
}
