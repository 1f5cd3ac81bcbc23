/*
 * Connects OrdersRefundDetailActivity's fields to the views in its window and sends clicks on the
 * back image to the activity's OnClick method. The constructor finds each view by id and casts it
 * to the field's type, so the layout must contain all seventeen ids with matching view types.
 * unbind undoes both steps, and it can run only once.
 */
package com.prinevel.store.mvp.ui.activity;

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

public class OrdersRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null in unbind, and that null is how a second
   * unbind is detected.
   */
  private OrdersRefundDetailActivity target;

  /**
   * The clickable back view is kept here so unbind can detach its listener after the activity's
   * field has been cleared.
   */
  private View viewIvReturn;

  @UiThread
  public OrdersRefundDetailActivity_ViewBinding(OrdersRefundDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersRefundDetailActivity_ViewBinding(final OrdersRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only goes into the error thrown when the id is missing or has the
    // wrong type, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.goodsItemRv = Utils.findRequiredViewAsType(source, R.id.goods_item_rv, "field 'goodsItemRv'", RecyclerView.class);
    target.tvHandleState = Utils.findRequiredViewAsType(source, R.id.tv_handle_state, "field 'tvHandleState'", TextView.class);
    target.tvRefundAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_all_price, "field 'tvRefundAllPrice'", TextView.class);
    target.tvRefundBankCar = Utils.findRequiredViewAsType(source, R.id.tv_refund_bank_car, "field 'tvRefundBankCar'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    target.ivSchedule = Utils.findRequiredViewAsType(source, R.id.iv_schedule, "field 'ivSchedule'", ImageView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.tvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tvState3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersRefundDetailActivity target = this.target;
    // A second unbind call, or one made after the bindings were cleared, fails here before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so later calls see null even though the fields below are
    // still being cleared.
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.goodsItemRv = null;
    target.tvHandleState = null;
    target.tvRefundAllPrice = null;
    target.tvRefundBankCar = null;
    target.tvRefundReason = null;
    target.tvRefundPrice = null;
    target.tvRefundTime = null;
    target.tvRefundNumber = null;
    target.llParent = null;
    target.tvHandleTime = null;
    target.ivSchedule = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvState3 = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
  }
}
