/*
 * Wires the order-details screen: the constructor finds every required view under a root, stores
 * each in the matching field of the activity, and attaches one shared click handler to the return
 * icon, the first three operation views and the ddkfp view. Those five views are also kept in this
 * binding so unbind can clear their listeners after it has nulled the activity's fields. If any id
 * is missing from the layout, or a view is not of the expected class, construction stops with an
 * exception at that lookup. unbind is single-use: it nulls target first, so a repeat call throws.
 */
package com.prinevel.largemerchant.activity;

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

/**
 * One instance serves one activity instance; create it after the layout is inflated and call
 * unbind once when the views are released.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the two-argument constructor and cleared by unbind; it is the only way unbind reaches
   * the activity's fields.
   */
  private OrderDetailsActivity target;

  /**
   * These five views mirror the clickable fields of the activity and exist only so unbind can
   * detach listeners.
   */
  private View viewTvReturn;

  private View viewTvOperation1;

  private View viewTvOperation2;

  private View viewTvOperation3;

  private View viewTvDdkfp;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view covers the whole window, so ids are searched across the full inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click source, the view is found once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    viewTvReturn = view;
    // Each listener calls target.onViewClicked, which must switch on the clicked view's id to pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // No cast is applied, so viewLine is bound as a plain View of any class.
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
    // The field is filled from the id lin_logistics_type; renaming either side means updating this
    // line and the matching null in unbind.
    target.linLactionType = Utils.findRequiredViewAsType(source, R.id.lin_logistics_type, "field 'linLactionType'", LinearLayout.class);
    target.tvCourierServicesCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_courier_services_company_name, "field 'tvCourierServicesCompanyName'", TextView.class);
    target.linCourierServicesCompany = Utils.findRequiredViewAsType(source, R.id.lin_courier_services_company, "field 'linCourierServicesCompany'", LinearLayout.class);
    target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
    target.linTrackingNumber = Utils.findRequiredViewAsType(source, R.id.lin_tracking_number, "field 'linTrackingNumber'", LinearLayout.class);
    target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    target.tvOrderCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
    target.tvOrderTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_transaction_time, "field 'tvOrderTransactionTime'", TextView.class);
    // The operation views one to three share the same handler, so adding a case for a new id in
    // the activity is enough to route its click.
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
    // The fourth operation view is bound as a field only and gets no listener here; any click
    // handling for it must be set elsewhere.
    target.tvOperation4 = Utils.findRequiredViewAsType(source, R.id.tv_operation_4, "field 'tvOperation4'", TextView.class);
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    // The audit ids use mixed-case names; they must match the layout exactly or this lookup
    // throws.
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_AuditStatus, "field 'tvAuditStatus'", TextView.class);
    target.rlAuditStatus = Utils.findRequiredViewAsType(source, R.id.rl_AuditStatus, "field 'rlAuditStatus'", RelativeLayout.class);
    target.tvAuditRemarks = Utils.findRequiredViewAsType(source, R.id.tv_AuditRemarks, "field 'tvAuditRemarks'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_Postage, "field 'tvPostage'", TextView.class);
    target.llPostage = Utils.findRequiredViewAsType(source, R.id.ll_Postage, "field 'llPostage'", LinearLayout.class);
    // The last clickable binding; the constructor ends right after its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_ddkfp, "field 'tvDdkfp' and method 'onViewClicked'");
    target.tvDdkfp = Utils.castView(view, R.id.tv_ddkfp, "field 'tvDdkfp'", TextView.class);
    viewTvDdkfp = view;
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
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Every field the constructor filled is nulled, so the activity keeps no view references after
    // unbind.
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
    target.tvAuditRemarks = null;
    target.tvJe = null;
    target.tvPostage = null;
    target.llPostage = null;
    target.tvDdkfp = null;

    // Listeners are removed last, using the binding's own copies, because the activity's fields
    // have already been nulled.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvOperation1.setOnClickListener(null);
    viewTvOperation1 = null;
    viewTvOperation2.setOnClickListener(null);
    viewTvOperation2 = null;
    viewTvOperation3.setOnClickListener(null);
    viewTvOperation3 = null;
    viewTvDdkfp.setOnClickListener(null);
    viewTvDdkfp = null;
  }
}
