/*
 * Connects an OrderManagementItemViewHolder to the views of one inflated order row, and later
 * disconnects it. The constructor looks up each view by resource id inside source, casts it to the
 * field's declared type and stores it on the holder. unbind then nulls those same fields. The
 * holder's own constructor starts this through ButterKnife.bind, so every field the adapter
 * touches is filled before convert runs.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderManagmentAdpter$OrderManagementItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OrderManagmentAdpter.OrderManagementItemViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view tree under source.
   */
  @UiThread
  public OrderManagmentAdpter$OrderManagementItemViewHolder_ViewBinding(
      OrderManagmentAdpter.OrderManagementItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from the layout. A layout missing any of these ids therefore fails at bind time
    // rather than later inside convert.
    target.rlOrderMmStoreName = Utils.findRequiredViewAsType(source, R.id.rlOrderMmStoreName, "field 'rlOrderMmStoreName'", RelativeLayout.class);
    target.llItemOrder = Utils.findRequiredViewAsType(source, R.id.ll_item_order, "field 'llItemOrder'", LinearLayout.class);
    target.tvOrderMunberOrName = Utils.findRequiredViewAsType(source, R.id.tv_order_munber_or_name, "field 'tvOrderMunberOrName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.tvOrderMunber = Utils.findRequiredViewAsType(source, R.id.tv_order_munber, "field 'tvOrderMunber'", TextView.class);
    target.rlOrderMunber = Utils.findRequiredViewAsType(source, R.id.rl_order_munber, "field 'rlOrderMunber'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvChangeTotal = Utils.findRequiredViewAsType(source, R.id.tv_change_total, "field 'tvChangeTotal'", TextView.class);
    target.rlChangeTotal = Utils.findRequiredViewAsType(source, R.id.rl_change_total, "field 'rlChangeTotal'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
    target.tvChangePriceTime = Utils.findRequiredViewAsType(source, R.id.tv_change_price_time, "field 'tvChangePriceTime'", TextView.class);
    target.rlChangePriceTime = Utils.findRequiredViewAsType(source, R.id.rl_change_price_time, "field 'rlChangePriceTime'", RelativeLayout.class);
    target.tvOperation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation_1, "field 'tvOperation1'", TextView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation_2, "field 'tvOperation2'", TextView.class);
    target.tvOperation3 = Utils.findRequiredViewAsType(source, R.id.tv_operation_3, "field 'tvOperation3'", TextView.class);
    target.tvOperation4 = Utils.findRequiredViewAsType(source, R.id.tv_operation_4, "field 'tvOperation4'", TextView.class);
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    target.ivSelectOrder = Utils.findRequiredViewAsType(source, R.id.iv_select_order, "field 'ivSelectOrder'", ImageView.class);
    target.tvStockDater = Utils.findRequiredViewAsType(source, R.id.tv_stockDater, "field 'tvStockDater'", TextView.class);
    target.rlStockDater = Utils.findRequiredViewAsType(source, R.id.rl_stockDater, "field 'rlStockDater'", RelativeLayout.class);
    target.tvBatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_batch_number, "field 'tvBatchNumber'", TextView.class);
    target.rlBatchNumber = Utils.findRequiredViewAsType(source, R.id.rl_batch_number, "field 'rlBatchNumber'", RelativeLayout.class);
  }

  /**
   * Overrides must call through (CallSuper) so that the view fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderManagmentAdpter.OrderManagementItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so afterwards the binding no longer
    // keeps the holder reachable.
    this.target = null;

    // Nulling every view field makes the holder stop referencing the row's views, in the same
    // order as they were bound.
    target.rlOrderMmStoreName = null;
    target.llItemOrder = null;
    target.tvOrderMunberOrName = null;
    target.tvOrderState = null;
    target.pagerItemRv = null;
    target.tvOrderMunber = null;
    target.rlOrderMunber = null;
    target.tvTotal = null;
    target.tvChangeTotal = null;
    target.rlChangeTotal = null;
    target.tvPayWay = null;
    target.rlPayWay = null;
    target.tvCreateOrderTime = null;
    target.tvChangePriceTime = null;
    target.rlChangePriceTime = null;
    target.tvOperation1 = null;
    target.tvOperation2 = null;
    target.tvOperation3 = null;
    target.tvOperation4 = null;
    target.rlOperation = null;
    target.ivSelectOrder = null;
    target.tvStockDater = null;
    target.rlStockDater = null;
    target.tvBatchNumber = null;
    target.rlBatchNumber = null;
  }
}
