/*
 * Binds the views of the order details screen into fields of an OrderDetailsActivity, and releases
 * them again. The constructor looks up each view by resource id under a root view, checks it
 * against the field's declared widget type and stores it on the target. Four of these views also
 * get a click listener that forwards to target.onViewClicked. unbind reverses this by clearing
 * every field and detaching the four listeners; it works once per binding instance and throws once
 * the target has been cleared.
 */
package com.prinevel.supplychain.activity;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind treats a null value as a sign that it
     * already ran.
     */
    private OrderDetailsActivity target;

    /**
     * References to the four clickable views are kept only so unbind can detach their listeners,
     * because the target's own fields are nulled before that step.
     */
    private View viewTvReturn;
    private View viewTvOperation1;
    private View viewTvOperation2;
    private View viewTvOperation3;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist in the
        // activity's view hierarchy, and the layout must already be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method from the
        // description string when the id is absent, so a layout that lacks any of these ids fails
        // at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView; the raw view is also kept
        // separately for listener cleanup.
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        viewTvReturn = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself
        // after the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share one handler, and the activity tells them apart by the
                // id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check for views that need no
        // listener.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        // viewLine is stored as a plain View, so no type check applies.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rlAddressContent, "field 'rlAddressContent'", RelativeLayout.class);
        target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
        target.tvUserMark = Utils.findRequiredViewAsType(source, R.id.tv_user_mark, "field 'tvUserMark'", TextView.class);
        target.linMark = Utils.findRequiredViewAsType(source, R.id.lin_mark, "field 'linMark'", LinearLayout.class);
        target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        target.tvTotalAmountPaid = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_paid, "field 'tvTotalAmountPaid'", TextView.class);
        target.tvLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvLogisticsType'", TextView.class);
        target.imgVoucher = Utils.findRequiredViewAsType(source, R.id.img_voucher, "field 'imgVoucher'", ImageView.class);
        target.linLactionVoucher = Utils.findRequiredViewAsType(source, R.id.lin_laction_voucher, "field 'linLactionVoucher'", LinearLayout.class);
        // The field linLactionType is bound to the lin_logistics_type id, so searching the layout
        // by the field name will not find it.
        target.linLactionType = Utils.findRequiredViewAsType(source, R.id.lin_logistics_type, "field 'linLactionType'", LinearLayout.class);
        target.tvCourierServicesCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_courier_services_company_name, "field 'tvCourierServicesCompanyName'", TextView.class);
        target.linCourierServicesCompany = Utils.findRequiredViewAsType(source, R.id.lin_courier_services_company, "field 'linCourierServicesCompany'", LinearLayout.class);
        target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
        target.linTrackingNumber = Utils.findRequiredViewAsType(source, R.id.lin_tracking_number, "field 'linTrackingNumber'", LinearLayout.class);
        target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
        target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
        target.tvOrderCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
        target.tvOrderTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_transaction_time, "field 'tvOrderTransactionTime'", TextView.class);
        // Operation views 1 to 3 follow the same find, cast, keep and listen sequence as the
        // return view.
        view = Utils.findRequiredView(source, R.id.tv_operation_1, "field 'tvOperation1' and method 'onViewClicked'");
        target.tvOperation1 = Utils.castView(view, R.id.tv_operation_1, "field 'tvOperation1'", TextView.class);
        viewTvOperation1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation_2, "field 'tvOperation2' and method 'onViewClicked'");
        target.tvOperation2 = Utils.castView(view, R.id.tv_operation_2, "field 'tvOperation2'", TextView.class);
        viewTvOperation2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation_3, "field 'tvOperation3' and method 'onViewClicked'");
        target.tvOperation3 = Utils.castView(view, R.id.tv_operation_3, "field 'tvOperation3'", TextView.class);
        viewTvOperation3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvOperation4 is bound without a listener, so clicks on it do not reach onViewClicked
        // through this binding.
        target.tvOperation4 = Utils.findRequiredViewAsType(source, R.id.tv_operation_4, "field 'tvOperation4'", TextView.class);
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
        target.tvCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFee, "field 'tvCarpoolingFee'", TextView.class);
        target.llCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.ll_CarpoolingFee, "field 'llCarpoolingFee'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call throws here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before anything else is what makes a repeated call hit the check
        // above.
        this.target = null;

        // Nulling each field stops the activity from holding its views after unbind; any activity
        // code that reads these fields afterwards gets a NullPointerException.
        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.rlTitle = null;
        target.viewLine = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddress = null;
        target.rlAddressContent = null;
        target.pagerItemRv = null;
        target.tvUserMark = null;
        target.linMark = null;
        target.tvOrderTotalPrice = null;
        target.tvTotalAmountPaid = null;
        target.tvLogisticsType = null;
        target.imgVoucher = null;
        target.linLactionVoucher = null;
        target.linLactionType = null;
        target.tvCourierServicesCompanyName = null;
        target.linCourierServicesCompany = null;
        target.tvTrackingNumber = null;
        target.linTrackingNumber = null;
        target.tvOrderReference = null;
        target.tvTransactionNumber = null;
        target.tvOrderCreationTime = null;
        target.tvOrderTransactionTime = null;
        target.tvOperation1 = null;
        target.tvOperation2 = null;
        target.tvOperation3 = null;
        target.tvOperation4 = null;
        target.rlOperation = null;
        target.tvCarpoolingFee = null;
        target.llCarpoolingFee = null;

        // Each anonymous listener captures the target, so removing it breaks the view's link to
        // the activity; the stored View is used because the target's fields were nulled above.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvOperation1.setOnClickListener(null);
        viewTvOperation1 = null;
        viewTvOperation2.setOnClickListener(null);
        viewTvOperation2 = null;
        viewTvOperation3.setOnClickListener(null);
        viewTvOperation3 = null;
    }
}
