/*
 * Connects SpecificationPropertiesActivity's annotated view fields to the views in a layout. Taps
 * on the return icon, the back text, the add row and the next-step button all go to the activity's
 * single onViewClicked, which tells them apart by id. Each required lookup fails if its id is
 * missing. unbind may run only once: it nulls every field and detaches all four listeners through
 * the view references kept here.
 */
package com.prinevel.store.mvp.ui.activity;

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

public class SpecificationPropertiesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks whether the bindings are still live.
     */
    private com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity target;

    /**
     * These four references are kept apart from the activity's fields so their listeners can still
     * be removed after those fields are cleared.
     */
    private View tvReturnView;
    private View tvBackView;
    private View rlAddView;
    private View tvNextStepView;

    @UiThread
    public SpecificationPropertiesActivity_ViewBinding(com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set for the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecificationPropertiesActivity_ViewBinding(final com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, cast for its field, stored for unbind and given a
        // debouncing listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // The debouncing listener ignores repeat clicks in quick succession, so a double tap on
        // return or next step acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler, such as tvText, rlTitle and rlList, are only looked up
        // and type-checked.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
    }

    @CallSuper
    @Override
    public void unbind() {
        com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.rlTitle = null;
        target.rlList = null;
        target.rlAdd = null;
        target.tvNextStep = null;

        // Detaching each listener drops the anonymous classes' references to the activity before
        // the stored views are released.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        tvNextStepView.setOnClickListener(null);
        tvNextStepView = null;

    }
}
