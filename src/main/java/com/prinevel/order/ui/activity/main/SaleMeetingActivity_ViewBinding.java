/*
 * Connects the back button of SaleMeetingActivity to its onViewClicked through a debounced
 * listener, and removes that listener again in unbind().
 */
package com.prinevel.order.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SaleMeetingActivity_ViewBinding implements Unbinder {
    private SaleMeetingActivity target;

    private View ivBackView;

    @UiThread
    public SaleMeetingActivity_ViewBinding(SaleMeetingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleMeetingActivity_ViewBinding(final SaleMeetingActivity target, View source) {
        this.target = target;

        View view;
        // No activity field is assigned; the view is kept only so unbind can clear its listener.
        // The lookup throws IllegalStateException if the layout lacks iv_back.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        SaleMeetingActivity target = this.target;
        // Throws on a second call, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        ivBackView.setOnClickListener(null);
        ivBackView = null;


    }
}
