/*
 * Connects the layout's views to the fields of GylSpecificationPropertiesActivity and sends clicks
 * on four of them to its onViewClicked. The constructor looks up each view under a root view,
 * which is the window's decor view by default. It then casts each view to its field type and, for
 * clickable views, installs a debouncing listener. unbind undoes this by nulling the target's
 * fields and removing each listener. It may run only once.
 */
package com.prinevel.largemerchant.activity.newproducts;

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

public class GylSpecificationPropertiesActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
     */
    private GylSpecificationPropertiesActivity target;

    /**
     * These four fields keep the views that received click listeners, so unbind can detach them
     * later.
     */
    private View view2131299625;
    private View view2131299128;
    private View view2131298424;
    private View view2131299450;

    @UiThread
    public GylSpecificationPropertiesActivity_ViewBinding(final GylSpecificationPropertiesActivity target) {
        // Uses the decor view as the lookup root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylSpecificationPropertiesActivity_ViewBinding(final GylSpecificationPropertiesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, and
        // castView fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        view2131299625 = view;
        // The debouncing listener drops rapid repeat clicks and passes the rest to onViewClicked,
        // which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        view2131298424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        view2131299450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back2, "field 'tvBack'", TextView.class);
        view2131299128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        GylSpecificationPropertiesActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the activity stop referring to views of a layout that is going
        // away.
        target.tvReturn = null;
        target.tvText = null;
        target.rlTitle = null;
        target.rlList = null;
        target.rlAdd = null;
        target.tvNextStep = null;
        target.tvBack = null;
        target.llButton = null;

        // The anonymous listeners capture the target, so removing them stops these views from
        // keeping the activity reachable.
        view2131299625.setOnClickListener(null);
        view2131299625 = null;
        view2131299128.setOnClickListener(null);
        view2131299128 = null;
        view2131298424.setOnClickListener(null);
        view2131298424 = null;
        view2131299450.setOnClickListener(null);
        view2131299450 = null;
    }
}
