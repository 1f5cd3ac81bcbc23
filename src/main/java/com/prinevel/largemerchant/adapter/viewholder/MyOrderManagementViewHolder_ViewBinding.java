/*
 * Takes an order-management list item and binds its views into the holder's fields. It also
 * attaches seven clickable views to one shared handler, and unbind undoes both. The constructor
 * finds each required view in source, casts it and stores it on target. For each clickable view it
 * also keeps the view in a private field of this object, so that unbind can detach the listener
 * later. Every listener passes the tapped view to target.onViewClicked(View), which has to tell
 * the views apart by id. Create this on the UI thread, and call unbind once.
 */
package com.prinevel.largemerchant.adapter.viewholder;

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
   * Non-null while the bindings are live. unbind sets it to null, and a second unbind call uses
   * that to detect it has already run.
   */
  private MyOrderManagementViewHolder target;

  /**
   * Holds the tv_operation_1 view so unbind can remove its listener. The other view fields below
   * do the same for the other clickable views.
   */
  private View view2131299483;

  private View view2131299484;

  private View view2131299485;

  private View view2131299486;

  private View view2131299006;

  private View view2131299241;

  private View view2131297607;

  /**
   * Every lookup here is a required one. If the layout lacks one of these ids, or holds a view of
   * another type, construction fails with an exception naming the field, instead of leaving a null
   * field behind.
   */
  @UiThread
  public MyOrderManagementViewHolder_ViewBinding(final MyOrderManagementViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup. The same object is cast into the holder's field and also
    // kept in this binding for unbinding.
    View view;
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
    // Found as a plain View first because it serves both a typed field and a listener. castView
    // then narrows it to TextView.
    view = Utils.findRequiredView(source, R.id.tv_operation_1, "field 'tvOperation1' and method 'onViewClicked'");
    target.tvOperation1 = Utils.castView(view, R.id.tv_operation_1, "field 'tvOperation1'", TextView.class);
    view2131299483 = view;
    // The debouncing listener ignores a click that arrives before the earlier one has finished on
    // the main thread. A rapid double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through. onViewClicked can then tell the four operation
        // buttons, delete, tv_ddkfp and the item row apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_2, "field 'tvOperation2' and method 'onViewClicked'");
    target.tvOperation2 = Utils.castView(view, R.id.tv_operation_2, "field 'tvOperation2'", TextView.class);
    view2131299484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_3, "field 'tvOperation3' and method 'onViewClicked'");
    target.tvOperation3 = Utils.castView(view, R.id.tv_operation_3, "field 'tvOperation3'", TextView.class);
    view2131299485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_4, "field 'tvOperation4' and method 'onViewClicked'");
    target.tvOperation4 = Utils.castView(view, R.id.tv_operation_4, "field 'tvOperation4'", TextView.class);
    view2131299486 = view;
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
    // Delete is found, cast and kept the same way as the operation buttons, and shares the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_DeleteOrder, "field 'tvDeleteOrder' and method 'onViewClicked'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_DeleteOrder, "field 'tvDeleteOrder'", TextView.class);
    view2131299006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_AuditStatus, "field 'tvAuditStatus'", TextView.class);
    target.rlAuditStatus = Utils.findRequiredViewAsType(source, R.id.rl_AuditStatus, "field 'rlAuditStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ddkfp, "field 'tvDdkfp' and method 'onViewClicked'");
    target.tvDdkfp = Utils.castView(view, R.id.tv_ddkfp, "field 'tvDdkfp'", TextView.class);
    view2131299241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The item row has no field on the holder. It is found only as a View, never cast, and kept
    // here just so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.lin_order_onckilck, "method 'onViewClicked'");
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. The method clears target before anything else,
   * so calling it again throws IllegalStateException instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderManagementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views once the bindings are
    // cleared.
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
    target.tvDdkfp = null;

    // Each listener captures target. The listener is removed first so that the view no longer
    // keeps the holder reachable, and only then is the stored reference dropped.
    view2131299483.setOnClickListener(null);
    view2131299483 = null;
    view2131299484.setOnClickListener(null);
    view2131299484 = null;
    view2131299485.setOnClickListener(null);
    view2131299485 = null;
    view2131299486.setOnClickListener(null);
    view2131299486 = null;
    view2131299006.setOnClickListener(null);
    view2131299006 = null;
    view2131299241.setOnClickListener(null);
    view2131299241 = null;
    // The item row is cleared here too, although the holder never had a field for it.
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
  }
}
