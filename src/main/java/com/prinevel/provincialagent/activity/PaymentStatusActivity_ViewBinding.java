/*
 * Finds the payment-status screen's views under a root view, stores them in the target activity's
 * fields, and routes clicks on the return icon and the details view to the activity's
 * onViewClicked. Those two views are also kept here, so unbind can detach their listeners after
 * nulling the target's fields; a second unbind call throws IllegalStateException.
 */
package com.prinevel.provincialagent.activity;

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

public class PaymentStatusActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind call; null then marks the binding as released.
     */
    private PaymentStatusActivity target;

    private View tvReturnView;
    private View tvViewDetailsView;

    @UiThread
    public PaymentStatusActivity_ViewBinding(PaymentStatusActivity target) {
        // Searches from the decor view, so the content view must already be set; otherwise the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentStatusActivity_ViewBinding(final PaymentStatusActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view that is not an ImageView, throws IllegalStateException naming
        // the field from the quoted text.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // Debounced: a second tap that arrives before the main thread re-enables clicks is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.ivZt = Utils.findRequiredViewAsType(source, R.id.iv_zt, "field 'ivZt'", ImageView.class);
        target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
        target.tvZt2 = Utils.findRequiredViewAsType(source, R.id.tv_zt2, "field 'tvZt2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_View_details, "field 'tvViewDetails' and method 'onViewClicked'");
        target.tvViewDetails = Utils.castView(view, R.id.tv_View_details, "field 'tvViewDetails'", TextView.class);
        tvViewDetailsView = view;
        // Both listeners call the same handler, which switches on the clicked view's id.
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
        PaymentStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.rlTitle = null;
        target.ivZt = null;
        target.tvZt = null;
        target.tvZt2 = null;
        target.tvViewDetails = null;

        // Detaching the listeners drops each view's hold on the activity through the captured
        // target.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvViewDetailsView.setOnClickListener(null);
        tvViewDetailsView = null;
    }
}
