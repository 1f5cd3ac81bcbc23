/*
 * Connects MySuperiorCoOrdinatorActivity's eight text and layout fields and its back-button
 * handler to views in its layout, and unbind undoes that. The back view has no field. It only gets
 * a debounced listener that calls the no-argument onViewClicked.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MySuperiorCoOrdinatorActivity_ViewBinding implements Unbinder {
    private MySuperiorCoOrdinatorActivity target;

    /**
     * Kept only so unbind can detach the back button's listener.
     */
    private View ivBackView;

    @UiThread
    public MySuperiorCoOrdinatorActivity_ViewBinding(MySuperiorCoOrdinatorActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySuperiorCoOrdinatorActivity_ViewBinding(final MySuperiorCoOrdinatorActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoloe = Utils.findRequiredViewAsType(source, R.id.tv_roloe, "field 'tvRoloe'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
        target.tvAreaOfResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_area_of_responsibility, "field 'tvAreaOfResponsibility'", TextView.class);
        target.tvTrades = Utils.findRequiredViewAsType(source, R.id.tv_trades, "field 'tvTrades'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySuperiorCoOrdinatorActivity target = this.target;
        // Clearing target first makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlTitle = null;
        target.tvName = null;
        target.tvRoloe = null;
        target.tvPhone = null;
        target.tvApplicationTime = null;
        target.tvAreaOfResponsibility = null;
        target.tvTrades = null;

        // Removing the listener drops the view's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
