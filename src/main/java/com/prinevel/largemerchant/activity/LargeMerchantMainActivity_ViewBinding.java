/*
 * Links the main activity's annotated fields and its tab click handler to views in a layout. The
 * layout is either the activity window's decor view or a given root. Each field is found by id
 * with the required-view helpers, which fail with the quoted field description when a view is
 * absent. The four tab layouts forward clicks to onClick through debouncing listeners, and a click
 * on the root view goes to onViewClicked. unbind reverses all of this once, nulling the fields and
 * removing every listener it set.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class LargeMerchantMainActivity_ViewBinding implements Unbinder {
    private LargeMerchantMainActivity target;
    private View llGroupHomeBottomView;
    private View llGroupOrderBottomView;
    private View llGroupThirdBottomView;
    private View llGroupFourBottomView;
    private View viewSource;

    @UiThread
    public LargeMerchantMainActivity_ViewBinding(final LargeMerchantMainActivity target) {
        // Uses the decor view as the root, so the root click listener is set on the window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LargeMerchantMainActivity_ViewBinding(final LargeMerchantMainActivity target, View source) {
        this.target = target;

        target.group_main_tab_content = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'group_main_tab_content'", FrameLayout.class);
        target.iv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'iv_group_home_bottom'", ImageView.class);
        target.tv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tv_group_home_bottom'", TextView.class);
        // The view is looked up untyped first because it is needed both for the typed field and
        // for the click listener. The description names both so that an error points at each.
        View view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'll_group_home_bottom' and method 'onClick'");
        target.ll_group_home_bottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'll_group_home_bottom'", LinearLayout.class);
        llGroupHomeBottomView = view;
        // The debouncing listener drops extra clicks that arrive before the next frame. This keeps
        // a fast double tap from switching tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'iv_group_order_bottom'", ImageView.class);
        target.tv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tv_group_order_bottom'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "field 'll_group_order_bottom' and method 'onClick'");
        target.ll_group_order_bottom = Utils.castView(view1, R.id.ll_group_order_bottom, "field 'll_group_order_bottom'", LinearLayout.class);
        llGroupOrderBottomView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_third_bottom, "field 'iv_group_third_bottom'", ImageView.class);
        target.tv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_third_bottom, "field 'tv_group_third_bottom'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_group_third_bottom, "field 'll_group_third_bottom' and method 'onClick'");
        target.ll_group_third_bottom = Utils.castView(view2, R.id.ll_group_third_bottom, "field 'll_group_third_bottom'", LinearLayout.class);
        llGroupThirdBottomView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_four_bottom, "field 'iv_group_four_bottom'", ImageView.class);
        target.tv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_four_bottom, "field 'tv_group_four_bottom'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_group_four_bottom, "field 'll_group_four_bottom' and method 'onClick'");
        target.ll_group_four_bottom = Utils.castView(view3, R.id.ll_group_four_bottom, "field 'll_group_four_bottom'", LinearLayout.class);
        llGroupFourBottomView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bottomId's children are what clearSelectTabState walks by tab index.
        target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);

        // The root is kept so unbind can take its click listener off again.
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LargeMerchantMainActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of touching views
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.group_main_tab_content = null;
        target.iv_group_home_bottom = null;
        target.tv_group_home_bottom = null;
        target.ll_group_home_bottom = null;
        target.iv_group_order_bottom = null;
        target.tv_group_order_bottom = null;
        target.ll_group_order_bottom = null;
        target.iv_group_third_bottom = null;
        target.tv_group_third_bottom = null;
        target.ll_group_third_bottom = null;
        target.iv_group_four_bottom = null;
        target.tv_group_four_bottom = null;
        target.ll_group_four_bottom = null;
        target.bottomId = null;

        // The listeners hold the activity through target, so they are removed here to drop those
        // references from the views.
        llGroupHomeBottomView.setOnClickListener(null);
        llGroupHomeBottomView = null;
        llGroupOrderBottomView.setOnClickListener(null);
        llGroupOrderBottomView = null;
        llGroupThirdBottomView.setOnClickListener(null);
        llGroupThirdBottomView = null;
        llGroupFourBottomView.setOnClickListener(null);
        llGroupFourBottomView = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
