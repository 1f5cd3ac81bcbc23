/*
 * Wires a RegionalWholesalerStoreActivity to its layout. The constructor looks up each required
 * view by id in the source view, casts it and stores it in the activity's fields. It also gives
 * the four bottom tab containers a debouncing click listener that forwards every click to the
 * activity's onClick. unbind may run only once: it nulls the activity's fields and detaches the
 * four listeners, and a second call throws.
 */
package com.prinevel.store.mvp.ui.activity;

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

/**
 * Holds the bound activity from construction until unbind, so the owner can release every view
 * reference through the Unbinder interface.
 */
public class RegionalWholesalerStoreActivity_ViewBinding implements Unbinder {
    /**
     * A null value here is how unbind recognises that the bindings were already cleared.
     */
    private RegionalWholesalerStoreActivity target;

    /**
     * The four click-bound views are also kept here, not only in the target's fields. That lets
     * unbind remove their listeners after the target's fields have been nulled.
     */
    private View view2131297740;
    private View view2131297744;
    private View view2131297746;
    private View view2131297739;

    @UiThread
    public RegionalWholesalerStoreActivity_ViewBinding(RegionalWholesalerStoreActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window hierarchy; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegionalWholesalerStoreActivity_ViewBinding(final RegionalWholesalerStoreActivity target, View source) {
        this.target = target;

        target.group_main_tab_content = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'group_main_tab_content'", FrameLayout.class);
        target.iv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'iv_group_home_bottom'", ImageView.class);
        target.tv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tv_group_home_bottom'", TextView.class);
        View view;
        // Fetched as a plain View first, so the same reference can be cast into the field and kept
        // for listener removal. The message names both the field and the handler, so an error for
        // a missing id says what needed it.
        view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'll_group_home_bottom' and method 'onClick'");
        target.ll_group_home_bottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'll_group_home_bottom'", LinearLayout.class);
        view2131297740 = view;
        // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double
        // tap reaches onClick once. The clicked view is passed through so onClick can tell the
        // tabs apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'iv_group_order_bottom'", ImageView.class);
        target.tv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tv_group_order_bottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "field 'll_group_order_bottom' and method 'onClick'");
        target.ll_group_order_bottom = Utils.castView(view, R.id.ll_group_order_bottom, "field 'll_group_order_bottom'", LinearLayout.class);
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_third_bottom, "field 'iv_group_third_bottom'", ImageView.class);
        target.tv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_third_bottom, "field 'tv_group_third_bottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_third_bottom, "field 'll_group_third_bottom' and method 'onClick'");
        target.ll_group_third_bottom = Utils.castView(view, R.id.ll_group_third_bottom, "field 'll_group_third_bottom'", LinearLayout.class);
        view2131297746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_four_bottom, "field 'iv_group_four_bottom'", ImageView.class);
        target.tv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_four_bottom, "field 'tv_group_four_bottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_four_bottom, "field 'll_group_four_bottom' and method 'onClick'");
        target.ll_group_four_bottom = Utils.castView(view, R.id.ll_group_four_bottom, "field 'll_group_four_bottom'", LinearLayout.class);
        view2131297739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain field binding with no listener, so unbind only has to null it.
        target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegionalWholesalerStoreActivity target = this.target;
        // Stops a second unbind, which would otherwise fail later on the already-nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call trips the guard above.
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

        // The anonymous listeners capture target. Detaching them keeps the views from holding the
        // activity reachable after unbind.
        view2131297740.setOnClickListener(null);
        view2131297740 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
        view2131297746.setOnClickListener(null);
        view2131297746 = null;
        view2131297739.setOnClickListener(null);
        view2131297739 = null;
    }
}
