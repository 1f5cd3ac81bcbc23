/*
 * Binds a FrameLayout, four groups each made of a LinearLayout, an ImageView and a TextView, and
 * one more LinearLayout into SupplyChainMainActivity's fields. Clicks on the four group
 * LinearLayouts go to the activity's onClick method, which receives the clicked view. Those four
 * views are kept in this class so unbind can remove the listeners after it has nulled the
 * activity's fields. unbind may be called only once.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into SupplyChainMainActivity fields and routes its clicks.
 */
public class SupplyChainMainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private SupplyChainMainActivity target;
    /**
     * Views carrying listeners, one per group, cleared together in unbind.
     */
    private View viewLlGroupHomeBottom;
    private View viewLlGroupOrderBottom;
    private View viewLlGroupThirdBottom;
    private View viewLlGroupFourBottom;

    @UiThread
    public SupplyChainMainActivity_ViewBinding(SupplyChainMainActivity target) {
        // The decor view holds the layout only once it is set, so bind after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplyChainMainActivity_ViewBinding(final SupplyChainMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view cannot be cast to the
        // given class.
        target.group_main_tab_content = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'group_main_tab_content'", FrameLayout.class);
        target.ll_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.ll_group_home_bottom, "field 'll_group_home_bottom'", LinearLayout.class);
        target.iv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'iv_group_home_bottom'", ImageView.class);
        target.tv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tv_group_home_bottom'", TextView.class);
        target.ll_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.ll_group_order_bottom, "field 'll_group_order_bottom'", LinearLayout.class);
        target.iv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'iv_group_order_bottom'", ImageView.class);
        target.tv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tv_group_order_bottom'", TextView.class);
        target.ll_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.ll_group_third_bottom, "field 'll_group_third_bottom'", LinearLayout.class);
        target.iv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_third_bottom, "field 'iv_group_third_bottom'", ImageView.class);
        target.tv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_third_bottom, "field 'tv_group_third_bottom'", TextView.class);
        target.ll_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.ll_group_four_bottom, "field 'll_group_four_bottom'", LinearLayout.class);
        target.iv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_four_bottom, "field 'iv_group_four_bottom'", ImageView.class);
        target.tv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_four_bottom, "field 'tv_group_four_bottom'", TextView.class);
        target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
        // The group LinearLayouts already bound as fields are found again by the same ids. These
        // references are the ones unbind uses to clear the listeners.
        view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "method 'onClick'");
        viewLlGroupHomeBottom = view;
        // Debouncing drops a click that arrives before the listener re-enables itself, so a double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "method 'onClick'");
        viewLlGroupOrderBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_third_bottom, "method 'onClick'");
        viewLlGroupThirdBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_four_bottom, "method 'onClick'");
        viewLlGroupFourBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplyChainMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second call into an IllegalStateException.
        this.target = null;

        target.group_main_tab_content = null;
        target.ll_group_home_bottom = null;
        target.iv_group_home_bottom = null;
        target.tv_group_home_bottom = null;
        target.ll_group_order_bottom = null;
        target.iv_group_order_bottom = null;
        target.tv_group_order_bottom = null;
        target.ll_group_third_bottom = null;
        target.iv_group_third_bottom = null;
        target.tv_group_third_bottom = null;
        target.ll_group_four_bottom = null;
        target.iv_group_four_bottom = null;
        target.tv_group_four_bottom = null;
        target.bottomId = null;
        // The listeners capture the activity, so they are removed here, through the kept views
        // because the activity's own fields are already null.
        viewLlGroupHomeBottom.setOnClickListener(null);
        viewLlGroupHomeBottom = null;
        viewLlGroupOrderBottom.setOnClickListener(null);
        viewLlGroupOrderBottom = null;
        viewLlGroupThirdBottom.setOnClickListener(null);
        viewLlGroupThirdBottom = null;
        viewLlGroupFourBottom.setOnClickListener(null);
        viewLlGroupFourBottom = null;
    }
}
