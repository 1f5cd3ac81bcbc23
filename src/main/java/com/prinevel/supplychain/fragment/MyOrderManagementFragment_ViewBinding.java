/*
 * Copies 23 views from a fragment's inflated layout into MyOrderManagementFragment's fields and
 * sends clicks on 11 of them to its single onViewClicked, passing in the tapped view. All field
 * lookups run before any listener is attached, so a missing or mistyped view fails the binding
 * before any click can reach the fragment. unbind reverses both steps, nulling every field and
 * detaching every listener, and a second call throws.
 */
package com.prinevel.supplychain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into MyOrderManagementFragment fields and routes its clicks.
 */
public class MyOrderManagementFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null here marks the binding as already
     * released.
     */
    private MyOrderManagementFragment target;
    /**
     * One field per click-bound view, each holding the same instance its listener was set on, so
     * unbind can remove exactly that listener; nothing else reads them.
     */
    private View viewTvLineUnder;
    private View viewTvUnionpayWay;
    private View viewTvPaywayAll;
    private View viewTvStartTime;
    private View viewTvEndTime;
    private View viewTvConditionReset;
    private View viewTvSureScreen;
    private View viewLlShowScreen;
    private View viewRlBrandPlazaOrder;
    private View viewRlWholesaleNetworkOrder;
    private View viewRlWhole;

    /**
     * There is no window-based overload, so the caller supplies the root of the fragment's
     * inflated layout. Every id below must exist under that root, or construction stops with an
     * exception naming the field or method string.
     */
    @UiThread
    public MyOrderManagementFragment_ViewBinding(final MyOrderManagementFragment target, View source) {
        this.target = target;

        // Reused for each click view in turn; only the named fields keep a lasting reference.
        View view;
        // Each lookup checks the view's type as well as its presence, so changing a widget's class
        // in the layout without changing the field type here breaks binding at this point.
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvConditionReset = Utils.findRequiredViewAsType(source, R.id.tv_condition_reset, "field 'tvConditionReset'", TextView.class);
        target.tvSureScreen = Utils.findRequiredViewAsType(source, R.id.tv_sure_screen, "field 'tvSureScreen'", TextView.class);
        target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
        target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'etGoodsName'", EditText.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvLineUnder = Utils.findRequiredViewAsType(source, R.id.tv_line_under, "field 'tvLineUnder'", TextView.class);
        target.tvUnionpayWay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay_way, "field 'tvUnionpayWay'", TextView.class);
        target.tvPaywayAll = Utils.findRequiredViewAsType(source, R.id.tv_payway_all, "field 'tvPaywayAll'", TextView.class);
        // tvPayType, linPay1 and linPay2 are bound as fields only and get no listener here.
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.linPay1 = Utils.findRequiredViewAsType(source, R.id.lin_pay_1, "field 'linPay1'", LinearLayout.class);
        target.linPay2 = Utils.findRequiredViewAsType(source, R.id.lin_pay_2, "field 'linPay2'", LinearLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.llShowScreen = Utils.findRequiredViewAsType(source, R.id.ll_show_screen, "field 'llShowScreen'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The ids rl_wholesaleNetworkOrder and rl_BrandPlazaOrder mix cases and must match the
        // layout spelling exactly, since R.id names are case-sensitive.
        target.rlWholesaleNetworkOrder = Utils.findRequiredViewAsType(source, R.id.rl_wholesaleNetworkOrder, "field 'rlWholesaleNetworkOrder'", RelativeLayout.class);
        target.rlBrandPlazaOrder = Utils.findRequiredViewAsType(source, R.id.rl_BrandPlazaOrder, "field 'rlBrandPlazaOrder'", RelativeLayout.class);
        target.rlWhole = Utils.findRequiredViewAsType(source, R.id.rl_whole, "field 'rlWhole'", RelativeLayout.class);
        target.tvWholesaleNetworkOrder = Utils.findRequiredViewAsType(source, R.id.tv_wholesaleNetworkOrder, "field 'tvWholesaleNetworkOrder'", TextView.class);
        target.tvBrandPlazaOrder = Utils.findRequiredViewAsType(source, R.id.tv_BrandPlazaOrder, "field 'tvBrandPlazaOrder'", TextView.class);
        target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
        // Each of the 11 click views is also one of the fields above; tv_line_under is looked up
        // again here as a plain View and is the same instance already stored in tvLineUnder.
        view = Utils.findRequiredView(source, R.id.tv_line_under, "method 'onViewClicked'");
        viewTvLineUnder = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // re-enabled, so a quick double tap calls onViewClicked once. The suppression is shared by
        // all such listeners, so a near-simultaneous tap on a second view is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target, so each bound view keeps the
                // fragment reachable until unbind sets its listener to null.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unionpay_way, "method 'onViewClicked'");
        viewTvUnionpayWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payway_all, "method 'onViewClicked'");
        viewTvPaywayAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Start time and end time are bound as separate clicks, but both reach the same
        // onViewClicked; only the view passed in tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
        viewTvStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
        viewTvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_condition_reset, "method 'onViewClicked'");
        viewTvConditionReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_screen, "method 'onViewClicked'");
        viewTvSureScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_show_screen is a LinearLayout, but setting a click listener makes it clickable
        // whatever its clickable attribute says in the layout.
        view = Utils.findRequiredView(source, R.id.ll_show_screen, "method 'onViewClicked'");
        viewLlShowScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Registered before rl_wholesaleNetworkOrder although that one is looked up first above;
        // the order has no effect because each listener is independent.
        view = Utils.findRequiredView(source, R.id.rl_BrandPlazaOrder, "method 'onViewClicked'");
        viewRlBrandPlazaOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wholesaleNetworkOrder, "method 'onViewClicked'");
        viewRlWholesaleNetworkOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_whole, "method 'onViewClicked'");
        viewRlWhole = view;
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
        // Copying to a local before nulling the field lets the rest of the method keep working
        // with the fragment while the binding already counts as released.
        MyOrderManagementFragment target = this.target;
        // Guards against a second unbind; without it, the clearing lines below would fail on a
        // null target and on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be collected while the fragment
        // object lives on; any fragment code using them after unbind sees null.
        target.layoutTab = null;
        target.viewPager = null;
        target.tvConditionReset = null;
        target.tvSureScreen = null;
        target.etOrderNumber = null;
        target.etGoodsName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvLineUnder = null;
        target.tvUnionpayWay = null;
        target.tvPaywayAll = null;
        target.tvPayType = null;
        target.linPay1 = null;
        target.linPay2 = null;
        target.drawerLayout = null;
        target.llShowScreen = null;
        target.tvTitle = null;
        target.rlWholesaleNetworkOrder = null;
        target.rlBrandPlazaOrder = null;
        target.rlWhole = null;
        target.tvWholesaleNetworkOrder = null;
        target.tvBrandPlazaOrder = null;
        target.tvWhole = null;
        // Removing each listener breaks the link from view back to fragment, and the view field is
        // nulled afterwards so the binding holds nothing.
        viewTvLineUnder.setOnClickListener(null);
        viewTvLineUnder = null;
        viewTvUnionpayWay.setOnClickListener(null);
        viewTvUnionpayWay = null;
        viewTvPaywayAll.setOnClickListener(null);
        viewTvPaywayAll = null;
        viewTvStartTime.setOnClickListener(null);
        viewTvStartTime = null;
        viewTvEndTime.setOnClickListener(null);
        viewTvEndTime = null;
        viewTvConditionReset.setOnClickListener(null);
        viewTvConditionReset = null;
        viewTvSureScreen.setOnClickListener(null);
        viewTvSureScreen = null;
        viewLlShowScreen.setOnClickListener(null);
        viewLlShowScreen = null;
        viewRlBrandPlazaOrder.setOnClickListener(null);
        viewRlBrandPlazaOrder = null;
        viewRlWholesaleNetworkOrder.setOnClickListener(null);
        viewRlWholesaleNetworkOrder = null;
        viewRlWhole.setOnClickListener(null);
        viewRlWhole = null;
    }
}
