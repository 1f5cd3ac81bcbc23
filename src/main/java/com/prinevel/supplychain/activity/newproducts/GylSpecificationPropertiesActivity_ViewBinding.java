/*
 * Connects GylSpecificationPropertiesActivity's annotated fields to views in its layout and routes
 * four clickable views to its single onViewClicked handler. The constructor looks up each view by
 * id, checks its type and assigns it to the activity field. unbind reverses this: it nulls those
 * fields and detaches the listeners, and it may run only once per binding.
 */
package com.prinevel.supplychain.activity.newproducts;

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
    private GylSpecificationPropertiesActivity target;

    /**
     * References to the clickable views are kept so that unbind can detach their listeners after
     * the activity fields are nulled.
     */
    private View tvReturnView;
    private View rlAddView;
    private View tvNextStepView;
    private View tvBack2View;

    /**
     * Uses the window's decor view as the root for all lookups, so every id must be in the
     * activity's content.
     */
    @UiThread
    public GylSpecificationPropertiesActivity_ViewBinding(GylSpecificationPropertiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing, and castView throws if the view has the wrong
     * type, so a layout mismatch fails here instead of leaving a null field.
     */
    @UiThread
    public GylSpecificationPropertiesActivity_ViewBinding(final GylSpecificationPropertiesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
        // fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler only need a typed lookup.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        tvNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back2, "field 'tvBack'", TextView.class);
        tvBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is cleared on the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        GylSpecificationPropertiesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated call is caught even if a later
        // step fails.
        this.target = null;

        target.tvReturn = null;
        target.tvText = null;
        target.rlTitle = null;
        target.rlList = null;
        target.rlAdd = null;
        target.tvNextStep = null;
        target.tvBack = null;
        target.llButton = null;

        // Detaching the listeners stops the anonymous listeners, which hold the activity, from
        // outliving it through its views.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        tvNextStepView.setOnClickListener(null);
        tvNextStepView = null;
        tvBack2View.setOnClickListener(null);
        tvBack2View = null;
    }
}
