/*
 * Connects SubmitOrderActivity's view fields to views found by id in a source view, and sends
 * clicks on five of them to the activity's single onViewClicked handler. The constructor does
 * every lookup at once. unbind later clears both the activity's fields and the click listeners,
 * and it may run only once per binding. The five clickable views are also kept in this object's
 * own fields, so their listeners can still be removed after the activity's fields are nulled.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null marks the binding as already released.
   */
  private SubmitOrderActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners after those fields are nulled.
   */
  private View ivReturnView;
  private View btnReloadView;
  private View rlAddressView;
  private View tvSubmitOrderView;
  private View tvChangeOrderView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's current content; the layout has to be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception naming the field, so a
    // layout change shows up at bind time rather than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops repeat taps that arrive while a click is still being handled;
    // the clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.ivNoGoods, "field 'ivNoGoods'", ImageView.class);
    target.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tvNoGoods, "field 'tvNoGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'onViewClicked'");
    target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvAddressState = Utils.findRequiredViewAsType(source, R.id.tvAddressState, "field 'tvAddressState'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rlAddressContent, "field 'rlAddressContent'", RelativeLayout.class);
    // The whole address row is the click target, not the inner content layout bound just above.
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", ScrollView.class);
    // Submit and change-order are separate views but share the same handler, which tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tvSubmitOrder, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeOrder, "field 'tvChangeOrder' and method 'onViewClicked'");
    target.tvChangeOrder = Utils.castView(view, R.id.tvChangeOrder, "field 'tvChangeOrder'", TextView.class);
    tvChangeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPriceDot = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceDot, "field 'tvTotalPriceDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target first, so a second call hits the null check and throws instead
    // of nulling the fields again.
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivNoGoods = null;
    target.tvNoGoods = null;
    target.btnReload = null;
    target.rlNoNet = null;
    target.rlEmpty = null;
    target.tvAddressState = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.ivArrow = null;
    target.tvAddress = null;
    target.rlAddressContent = null;
    target.rlAddress = null;
    target.explv = null;
    target.slContent = null;
    target.tvSubmitOrder = null;
    target.tvChangeOrder = null;
    target.tvTotalPrice = null;
    target.tvTotalPriceDot = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    tvChangeOrderView.setOnClickListener(null);
    tvChangeOrderView = null;
  }
}
