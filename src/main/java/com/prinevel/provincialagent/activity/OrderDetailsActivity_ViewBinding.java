/*
 * Looks up the order-details screen's views under a root view and stores each one in the matching
 * field of the target activity. It also wires four of these views, the return icon and the first
 * three operation buttons, to the activity's single onViewClicked handler. The constructor does
 * every lookup in one pass and keeps the clickable views in its own fields, so unbind can later
 * detach their listeners. unbind nulls every field it set on the target and then removes the
 * listeners; it works once per instance, because the first call clears target.
 */
package com.prinevel.provincialagent.activity;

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
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    private OrderDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener after the target's own field has been
     * nulled.
     */
    private View tvReturnView;

    /**
     * The three operation views that get listeners; tvOperation4 gets none, so it has no slot
     * here.
     */
    private View tvOperation1View;
    private View tvOperation2View;
    private View tvOperation3View;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the quoted
        // description names the field and method in that message; castView throws the same way if
        // the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables it
        // after a previous click, so a fast double tap on return calls onViewClicked once. The
        // anonymous class holds the target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings: one lookup and one type check each, with no listener.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        // viewLine stays a plain View, so no type check is done.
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
        target.linLactionType = Utils.findRequiredViewAsType(source, R.id.lin_logistics_type, "field 'linLactionType'", LinearLayout.class);
        target.tvCourierServicesCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_courier_services_company_name, "field 'tvCourierServicesCompanyName'", TextView.class);
        target.linCourierServicesCompany = Utils.findRequiredViewAsType(source, R.id.lin_courier_services_company, "field 'linCourierServicesCompany'", LinearLayout.class);
        target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
        target.linTrackingNumber = Utils.findRequiredViewAsType(source, R.id.lin_tracking_number, "field 'linTrackingNumber'", LinearLayout.class);
        target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
        target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
        target.tvOrderCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
        target.tvOrderTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_transaction_time, "field 'tvOrderTransactionTime'", TextView.class);
        // Operation buttons 1 to 3 share the handler with the return icon; the handler receives
        // the clicked view, so it can tell them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_operation_1, "field 'tvOperation1' and method 'onViewClicked'");
        target.tvOperation1 = Utils.castView(view, R.id.tv_operation_1, "field 'tvOperation1'", TextView.class);
        tvOperation1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation_2, "field 'tvOperation2' and method 'onViewClicked'");
        target.tvOperation2 = Utils.castView(view, R.id.tv_operation_2, "field 'tvOperation2'", TextView.class);
        tvOperation2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation_3, "field 'tvOperation3' and method 'onViewClicked'");
        target.tvOperation3 = Utils.castView(view, R.id.tv_operation_3, "field 'tvOperation3'", TextView.class);
        tvOperation3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvOperation4 is bound as a field only; this binding attaches no click listener to it.
        target.tvOperation4 = Utils.findRequiredViewAsType(source, R.id.tv_operation_4, "field 'tvOperation4'", TextView.class);
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
        target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_AuditStatus, "field 'tvAuditStatus'", TextView.class);
        target.rlAuditStatus = Utils.findRequiredViewAsType(source, R.id.rl_AuditStatus, "field 'rlAuditStatus'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind call fails here instead of dereferencing views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any later unbind call hit the check above.
        this.target = null;

        // Dropping these references lets the views be collected once the activity goes away; after
        // this, the activity reads null from each of these fields.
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
        target.tvAuditStatus = null;
        target.rlAuditStatus = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // target captured by the anonymous listener.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;

        tvOperation1View.setOnClickListener(null);
        tvOperation1View = null;
        tvOperation2View.setOnClickListener(null);
        tvOperation2View = null;
        tvOperation3View.setOnClickListener(null);
        tvOperation3View = null;
    }
}
