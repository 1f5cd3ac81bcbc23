/*
 * Connects SellerAfterSalesDetailsActivity's fields to views by id with ButterKnife and forwards
 * taps on the back, refused-to-refund and agree-refund views to its onViewClicked. The constructor
 * fills all twenty fields from the source view. The three ids that get click listeners are the
 * same ones listed in the activity's @OnClick, so the onViewClicked switch sees only those. unbind
 * reverses this: it clears every field, removes the three listeners and forgets the saved views,
 * and it may run only once.
 */
package com.prinevel.largemerchant.activity;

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
  private SellerAfterSalesDetailsActivity target;

  /**
   * Saved clickable views, needed only so unbind can detach their listeners.
   */
  private View viewReturn;

  private View viewRefusedToRefund;

  private View viewAgreeRefund;

  @UiThread
  public SellerAfterSalesDetailsActivity_ViewBinding(SellerAfterSalesDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerAfterSalesDetailsActivity_ViewBinding(final SellerAfterSalesDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws an IllegalStateException naming the field if the id is
    // missing, and castView throws if the view is not the declared type. A mismatched layout
    // therefore fails here, while the screen is being created.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvRefundPath = Utils.findRequiredViewAsType(source, R.id.tv_refund_path, "field 'tvRefundPath'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    // The two RecyclerViews are only bound here; their layout managers and adapters are set in the
    // activity's initView2.
    target.rlvOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RecyclerView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_total_num, "field 'tvOrderTotalNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvReasonForReturn = Utils.findRequiredViewAsType(source, R.id.tv_reason_for_return, "field 'tvReasonForReturn'", TextView.class);
    target.tvTimeOfApplication = Utils.findRequiredViewAsType(source, R.id.tv_time_of_application, "field 'tvTimeOfApplication'", TextView.class);
    target.tvReturnOfTheNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_of_the_number, "field 'tvReturnOfTheNumber'", TextView.class);
    target.rlvProofOfPicture = Utils.findRequiredViewAsType(source, R.id.rlv_proof_of_picture, "field 'rlvProofOfPicture'", RecyclerView.class);
    target.linProofOfPicture = Utils.findRequiredViewAsType(source, R.id.lin_proof_of_picture, "field 'linProofOfPicture'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refused_to_refund, "field 'tvRefusedToRefund' and method 'onViewClicked'");
    target.tvRefusedToRefund = Utils.castView(view, R.id.tv_refused_to_refund, "field 'tvRefusedToRefund'", TextView.class);
    viewRefusedToRefund = view;
    // Every debounced listener forwards to the same onViewClicked; the activity tells the refused
    // and agree actions apart by view id, not by listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_refund, "field 'tvAgreeRefund' and method 'onViewClicked'");
    target.tvAgreeRefund = Utils.castView(view, R.id.tv_agree_refund, "field 'tvAgreeRefund'", TextView.class);
    viewAgreeRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linButtun, whose visibility showResult sets from the review status, is bound without a
    // listener.
    target.linButtun = Utils.findRequiredViewAsType(source, R.id.lin_buttun, "field 'linButtun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAfterSalesDetailsActivity target = this.target;
    // Throws on a repeated unbind because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners keeps later taps on these views from reaching the activity through
    // the captured final target.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewRefusedToRefund.setOnClickListener(null);
    viewRefusedToRefund = null;
    viewAgreeRefund.setOnClickListener(null);
    viewAgreeRefund = null;
  }
}
