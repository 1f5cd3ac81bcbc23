/*
 * Binds eight views of PaymentStatusActivity's layout into the activity's fields and sends clicks
 * on the return and details views to onViewClicked, which tells them apart by view id. unbind
 * undoes every field assignment and both listeners, and a second call on the same instance throws.
 */
package com.prinevel.supplychain.activity;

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
     * Non-null only between construction and unbind; unbind uses it to reject a repeated call.
     */
    private PaymentStatusActivity target;

    private View viewTvReturn;
    private View viewTvViewDetails;

    @UiThread
    public PaymentStatusActivity_ViewBinding(PaymentStatusActivity target) {
        // The decor view covers the whole window, so every id must be present in the activity's
        // inflated layout when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentStatusActivity_ViewBinding(final PaymentStatusActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message that is thrown when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, which keeps the field's declared
        // type honest.
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        viewTvReturn = view;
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
        // The details view gets the same find, cast, keep and listen sequence as the return view,
        // and both share one handler.
        view = Utils.findRequiredView(source, R.id.tv_View_details, "field 'tvViewDetails' and method 'onViewClicked'");
        target.tvViewDetails = Utils.castView(view, R.id.tv_View_details, "field 'tvViewDetails'", TextView.class);
        viewTvViewDetails = view;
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
        // Clearing this first means a second unbind call fails the check above.
        this.target = null;

        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.rlTitle = null;
        target.ivZt = null;
        target.tvZt = null;
        target.tvZt2 = null;
        target.tvViewDetails = null;

        // The saved View references are needed here because the target's fields have already been
        // set to null.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvViewDetails.setOnClickListener(null);
        viewTvViewDetails = null;
    }
}
