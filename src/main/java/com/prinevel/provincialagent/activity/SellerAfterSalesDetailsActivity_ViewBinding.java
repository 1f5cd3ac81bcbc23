/*
 * Connects SellerAfterSalesDetailsActivity's annotated fields to the views in its layout and
 * routes their clicks back to it. The constructor looks each view up by id under a root view,
 * stores it in the matching target field, and gives the three clickable views a debouncing
 * listener that calls target.onViewClicked. unbind reverses this: it nulls the target fields and
 * detaches the three listeners, and it may run only once.
 */
package com.prinevel.provincialagent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SellerAfterSalesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This stays set until unbind, where null marks the bindings as cleared.
   */
  private SellerAfterSalesDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's own
   * fields have been nulled.
   */
  private View view2131299625;

  private View view2131299615;

  private View view2131299096;

  @UiThread
  public SellerAfterSalesDetailsActivity_ViewBinding(SellerAfterSalesDetailsActivity target) {
    // The root is the activity window's decor view, so the layout must already be attached, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerAfterSalesDetailsActivity_ViewBinding(final SellerAfterSalesDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method given in the
    // description; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open two popups or two refusal screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, and fails if the view is missing or is of
    // another class.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvRefundPath = Utils.findRequiredViewAsType(source, R.id.tv_refund_path, "field 'tvRefundPath'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.rlvOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RecyclerView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_total_num, "field 'tvOrderTotalNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvReasonForReturn = Utils.findRequiredViewAsType(source, R.id.tv_reason_for_return, "field 'tvReasonForReturn'", TextView.class);
    target.tvTimeOfApplication = Utils.findRequiredViewAsType(source, R.id.tv_time_of_application, "field 'tvTimeOfApplication'", TextView.class);
    target.tvReturnOfTheNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_of_the_number, "field 'tvReturnOfTheNumber'", TextView.class);
    target.rlvProofOfPicture = Utils.findRequiredViewAsType(source, R.id.rlv_proof_of_picture, "field 'rlvProofOfPicture'", RecyclerView.class);
    target.linProofOfPicture = Utils.findRequiredViewAsType(source, R.id.lin_proof_of_picture, "field 'linProofOfPicture'", LinearLayout.class);
    // This view is bound both as a field and as a click target, so it is also kept in
    // view2131299615 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_refused_to_refund, "field 'tvRefusedToRefund' and method 'onViewClicked'");
    target.tvRefusedToRefund = Utils.castView(view, R.id.tv_refused_to_refund, "field 'tvRefusedToRefund'", TextView.class);
    view2131299615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_refund, "field 'tvAgreeRefund' and method 'onViewClicked'");
    target.tvAgreeRefund = Utils.castView(view, R.id.tv_agree_refund, "field 'tvAgreeRefund'", TextView.class);
    view2131299096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // showResult toggles this bar's visibility from the review status.
    target.linButtun = Utils.findRequiredViewAsType(source, R.id.lin_buttun, "field 'linButtun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAfterSalesDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after the bindings are cleared.
    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvRefundStatus = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvRefundPath = null;
    target.tvRefundType = null;
    target.rlvOrderList = null;
    target.tvOrderTotalNum = null;
    target.tvTotalMoney = null;
    target.tvReasonForReturn = null;
    target.tvTimeOfApplication = null;
    target.tvReturnOfTheNumber = null;
    target.rlvProofOfPicture = null;
    target.linProofOfPicture = null;
    target.tvRefusedToRefund = null;
    target.tvAgreeRefund = null;
    target.linButtun = null;

    // Each listener holds target through its anonymous class, so detaching them breaks the link
    // from the views back to the activity.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299615.setOnClickListener(null);
    view2131299615 = null;
    view2131299096.setOnClickListener(null);
    view2131299096 = null;
  }
}
