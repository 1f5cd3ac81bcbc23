/*
 * Wires MyOrderManagementViewHolder to its layout: the constructor looks up each annotated view in
 * the source view, stores it in the holder's field, and gives the action buttons, the delete
 * button and the row container debounced click listeners that all call onViewClicked. The views
 * carrying listeners are also kept here, so unbind can detach them after it has nulled the
 * holder's fields. unbind can succeed only once; a second call throws.
 */
package com.prinevel.provincialagent.adapter.viewholder;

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

public class MyOrderManagementViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is how a repeated unbind is caught.
   */
  private MyOrderManagementViewHolder target;

  /**
   * Click-bearing views are kept here because unbind nulls the holder's fields before removing
   * listeners, and the row container has no holder field at all.
   */
  private View tvOperation1View;

  private View tvOperation2View;

  private View tvOperation3View;

  private View tvOperation4View;

  private View tvDeleteOrderView;

  private View linOrderOnclickView;

  @UiThread
  public MyOrderManagementViewHolder_ViewBinding(final MyOrderManagementViewHolder target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so every id listed here must exist in the layout.
    target.ivSelectOrder = Utils.findRequiredViewAsType(source, R.id.iv_select_order, "field 'ivSelectOrder'", ImageView.class);
    target.tvOrderMunberOrName = Utils.findRequiredViewAsType(source, R.id.tv_order_munber_or_name, "field 'tvOrderMunberOrName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.rlOrderMmStoreName = Utils.findRequiredViewAsType(source, R.id.rlOrderMmStoreName, "field 'rlOrderMmStoreName'", RelativeLayout.class);
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.tvOrderMunber = Utils.findRequiredViewAsType(source, R.id.tv_order_munber, "field 'tvOrderMunber'", TextView.class);
    target.rlOrderMunber = Utils.findRequiredViewAsType(source, R.id.rl_order_munber, "field 'rlOrderMunber'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    target.tvStockDater = Utils.findRequiredViewAsType(source, R.id.tv_stockDater, "field 'tvStockDater'", TextView.class);
    target.rlStockDater = Utils.findRequiredViewAsType(source, R.id.rl_stockDater, "field 'rlStockDater'", RelativeLayout.class);
    target.tvChangeTotal = Utils.findRequiredViewAsType(source, R.id.tv_change_total, "field 'tvChangeTotal'", TextView.class);
    target.rlChangeTotal = Utils.findRequiredViewAsType(source, R.id.rl_change_total, "field 'rlChangeTotal'", RelativeLayout.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_order_time, "field 'tvChangeTime'", TextView.class);
    target.rlChangeTime = Utils.findRequiredViewAsType(source, R.id.rlv_change_order_time, "field 'rlChangeTime'", RelativeLayout.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
    // Looked up untyped so the same view can take a listener; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_operation_1, "field 'tvOperation1' and method 'onViewClicked'");
    target.tvOperation1 = Utils.castView(view, R.id.tv_operation_1, "field 'tvOperation1'", TextView.class);
    tvOperation1View = view;
    // The debouncing listener drops a click arriving before an earlier one has been handled, so
    // rapid taps reach onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.tv_operation_4, "field 'tvOperation4' and method 'onViewClicked'");
    target.tvOperation4 = Utils.castView(view, R.id.tv_operation_4, "field 'tvOperation4'", TextView.class);
    tvOperation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    target.llItemOrder = Utils.findRequiredViewAsType(source, R.id.ll_item_order, "field 'llItemOrder'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rlFreight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_DeleteOrder, "field 'tvDeleteOrder' and method 'onViewClicked'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_DeleteOrder, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_AuditStatus, "field 'tvAuditStatus'", TextView.class);
    target.rlAuditStatus = Utils.findRequiredViewAsType(source, R.id.rl_AuditStatus, "field 'rlAuditStatus'", RelativeLayout.class);
    // Listener only, no field: the row container reaches onViewClicked under its id, and the
    // holder answers with code 1.
    view = Utils.findRequiredView(source, R.id.lin_order_onckilck, "method 'onViewClicked'");
    linOrderOnclickView = view;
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
    MyOrderManagementViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the holder stops referencing the layout once unbound.
    target.ivSelectOrder = null;
    target.tvOrderMunberOrName = null;
    target.tvOrderState = null;
    target.rlOrderMmStoreName = null;
    target.pagerItemRv = null;
    target.tvOrderMunber = null;
    target.rlOrderMunber = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.tvPayWay = null;
    target.rlPayWay = null;
    target.tvStockDater = null;
    target.rlStockDater = null;
    target.tvChangeTotal = null;
    target.rlChangeTotal = null;
    target.tvChangeTime = null;
    target.rlChangeTime = null;
    target.tvCreateOrderTime = null;
    target.tvOperation1 = null;
    target.tvOperation2 = null;
    target.tvOperation3 = null;
    target.tvOperation4 = null;
    target.rlOperation = null;
    target.llItemOrder = null;
    target.tvFreight = null;
    target.rlFreight = null;
    target.tvDeleteOrder = null;
    target.tvAuditStatus = null;
    target.rlAuditStatus = null;

    // Removes the listeners so the detached views no longer call back into the holder.
    tvOperation1View.setOnClickListener(null);
    tvOperation1View = null;
    tvOperation2View.setOnClickListener(null);
    tvOperation2View = null;
    tvOperation3View.setOnClickListener(null);
    tvOperation3View = null;
    tvOperation4View.setOnClickListener(null);
    tvOperation4View = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    linOrderOnclickView.setOnClickListener(null);
    linOrderOnclickView = null;
  }
}
