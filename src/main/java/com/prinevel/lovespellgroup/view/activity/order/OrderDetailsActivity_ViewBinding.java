/*
 * Connects an OrderDetailsActivity to the views in its layout. The constructor looks up each
 * required view by id, stores it in the matching activity field, and sends taps on the return icon
 * and the apply-refund text to the activity's OnClick. unbind undoes all of this: it nulls the
 * activity's fields and detaches both listeners, and it may run only once per binding. The binding
 * keeps its own references to the two clickable views so it can still remove their listeners after
 * the activity's fields are cleared.
 */
package com.prinevel.lovespellgroup.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View ivReturnView;

  private View tvApplyRefundView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches from the window's decor view, so every id is found anywhere in the window; the
    // layout must already be inflated, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws IllegalStateException, naming the field, when the id is missing
    // from source; findRequiredViewAsType also throws when the view has a different class. A
    // layout change therefore fails here, when the binding is made, and not later.
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    // Clickable views are fetched untyped first, so the same View object can be cast into the
    // field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund' and method 'OnClick'");
    target.tvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    tvApplyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvContactSeller = Utils.findRequiredViewAsType(source, R.id.tv_contact_seller, "field 'tvContactSeller'", TextView.class);
    target.rlApplySeller = Utils.findRequiredViewAsType(source, R.id.rl_apply_seller, "field 'rlApplySeller'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, so one binding can't be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.tvApplyRefund = null;
    target.tvContactSeller = null;
    target.rlApplySeller = null;

    // These listeners capture the activity, so detaching them removes the views' route back to it;
    // the saved view references are dropped afterwards.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvApplyRefundView.setOnClickListener(null);
    tvApplyRefundView = null;
  }
}
