/*
 * Connects BrandPlazaActivity to its layout. The constructor finds each annotated view under a
 * root view, stores it in the matching activity field, and routes taps on the three bottom-bar
 * layouts to the activity's onClick. The three clickable views are also kept here so unbind can
 * detach their listeners. unbind then clears every field it set, and it can run only once.
 */
package com.prinevel.supplychain.activity.brandplaza;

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

public class BrandPlazaActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private BrandPlazaActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View homeBottomView;
    private View orderBottomView;
    private View thirdBottomView;

    @UiThread
    public BrandPlazaActivity_ViewBinding(BrandPlazaActivity target) {
        // The window's decor view serves as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandPlazaActivity_ViewBinding(final BrandPlazaActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the id is absent under the root or
        // belongs to a view of another type.
        target.groupMainTabContent = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'groupMainTabContent'", FrameLayout.class);
        target.ivGroupHomeBottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'ivGroupHomeBottom'", ImageView.class);
        target.tvGroupHomeBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tvGroupHomeBottom'", TextView.class);
        View view;
        // One lookup serves both the field and the click binding, which is why the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'llGroupHomeBottom' and method 'onClick'");
        target.llGroupHomeBottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'llGroupHomeBottom'", LinearLayout.class);
        homeBottomView = view;
        // The debouncing listener ignores repeat taps until the main thread re-enables it, so a
        // quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivGroupOrderBottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'ivGroupOrderBottom'", ImageView.class);
        target.tvGroupOrderBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tvGroupOrderBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "field 'llGroupOrderBottom' and method 'onClick'");
        target.llGroupOrderBottom = Utils.castView(view, R.id.ll_group_order_bottom, "field 'llGroupOrderBottom'", LinearLayout.class);
        orderBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivGroupThirdBottom = Utils.findRequiredViewAsType(source, R.id.iv_group_third_bottom, "field 'ivGroupThirdBottom'", ImageView.class);
        target.tvGroupThirdBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_third_bottom, "field 'tvGroupThirdBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_third_bottom, "field 'llGroupThirdBottom' and method 'onClick'");
        target.llGroupThirdBottom = Utils.castView(view, R.id.ll_group_third_bottom, "field 'llGroupThirdBottom'", LinearLayout.class);
        thirdBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandPlazaActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.groupMainTabContent = null;
        target.ivGroupHomeBottom = null;
        target.tvGroupHomeBottom = null;
        target.llGroupHomeBottom = null;
        target.ivGroupOrderBottom = null;
        target.tvGroupOrderBottom = null;
        target.llGroupOrderBottom = null;
        target.ivGroupThirdBottom = null;
        target.tvGroupThirdBottom = null;
        target.llGroupThirdBottom = null;
        target.bottomId = null;

        // Removing the listeners drops the references back to the activity that the anonymous
        // listeners hold.
        homeBottomView.setOnClickListener(null);
        homeBottomView = null;
        orderBottomView.setOnClickListener(null);
        orderBottomView = null;
        thirdBottomView.setOnClickListener(null);
        thirdBottomView = null;
    }
}
