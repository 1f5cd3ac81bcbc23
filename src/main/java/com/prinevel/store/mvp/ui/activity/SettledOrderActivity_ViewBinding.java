/*
 * Connects SettledOrderActivity's annotated view fields to the views in a layout and routes taps
 * on the return icon to onViewClicked. The constructor looks up each required id in the source
 * view, fails if any id is absent, and stores each view straight into the activity's
 * package-visible fields. unbind reverses this once, clearing the fields and the click listener.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SettledOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks whether the bindings are still live.
     */
    private SettledOrderActivity target;

    /**
     * Kept apart from target.ivReturn so unbind can still detach the listener after the activity's
     * fields are cleared.
     */
    private View ivReturnView;

    @UiThread
    public SettledOrderActivity_ViewBinding(SettledOrderActivity target) {
        // The one-argument form searches the window's decor view, so it only finds the views once
        // the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettledOrderActivity_ViewBinding(final SettledOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing; the same view serves
        // as both the ivReturn field and the click source.
        view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        // DebouncingOnClickListener ignores repeat clicks fired in quick succession, so a double
        // tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and type-checked against the given
        // class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.settledOrderTvNumber = Utils.findRequiredViewAsType(source, R.id.settledOrderTvNumber, "field 'settledOrderTvNumber'", TextView.class);
        target.settledOrderTvSettledWay = Utils.findRequiredViewAsType(source, R.id.settledOrderTvSettledWay, "field 'settledOrderTvSettledWay'", TextView.class);
        target.settledOrderTvSettledDate = Utils.findRequiredViewAsType(source, R.id.settledOrderTvSettledDate, "field 'settledOrderTvSettledDate'", TextView.class);
        target.settledOrderTvSettledDiscount = Utils.findRequiredViewAsType(source, R.id.settledOrderTvSettledDiscount, "field 'settledOrderTvSettledDiscount'", TextView.class);
        target.llSettledDiscount = Utils.findRequiredViewAsType(source, R.id.llSettledDiscount, "field 'llSettledDiscount'", LinearLayout.class);
        target.settledOrderTvSettledRecommend = Utils.findRequiredViewAsType(source, R.id.settledOrderTvSettledRecommend, "field 'settledOrderTvSettledRecommend'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettledOrderActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.settledOrderTvNumber = null;
        target.settledOrderTvSettledWay = null;
        target.settledOrderTvSettledDate = null;
        target.settledOrderTvSettledDiscount = null;
        target.llSettledDiscount = null;
        target.settledOrderTvSettledRecommend = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;

    }
}
