/*
 * Binds the order-submission screen's views into NewSubmitOrderActivity fields via ButterKnife.
 * Five of them get click listeners: return, reload, the address row, submit order and change
 * order. Each listener forwards to the shared target.onViewClicked(View), which must branch on the
 * view id. All lookups are required, so the layout must contain every id with the declared widget
 * type or the constructor throws. unbind() works once only: it nulls the activity fields, then
 * removes the five listeners through views kept in this object.
 */
package com.prinevel.supplychain.activity;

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

public class NewSubmitOrderActivity_ViewBinding implements Unbinder {
  private NewSubmitOrderActivity target;

  /**
   * Keeps the clicked views separately from the activity fields, so unbind can still detach their
   * listeners after nulling those fields.
   */
  private View ivReturnClick;
  private View btnReloadClick;
  private View rlAddressClick;
  private View tvSubmitOrderClick;
  private View tvChangeOrderClick;

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(NewSubmitOrderActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(final NewSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id. The same view
    // is then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnClick = view;
    // The debouncing listener ignores a click arriving while an earlier debounced click is still
    // pending, which prevents a double tap from firing onViewClicked twice.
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
    // The cast requires a Button, so the layout widget for btnReload must be a Button or a
    // subclass of it.
    target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
    btnReloadClick = view;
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
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    // Only rlAddress receives a listener. rlAddressContent, bound just above, is a plain field
    // with no listener.
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires the project's NestedExpandaleListView, so the layout must declare that
    // class or a subclass of it.
    target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tvSubmitOrder, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeOrder, "field 'tvChangeOrder' and method 'onViewClicked'");
    target.tvChangeOrder = Utils.castView(view, R.id.tvChangeOrder, "field 'tvChangeOrder'", TextView.class);
    tvChangeOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPriceDot = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceDot, "field 'tvTotalPriceDot'", TextView.class);
    // Bound with findRequiredView and no cast, so any View type at this id satisfies it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvExemptCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.tv_ExemptCarpoolingFee, "field 'tvExemptCarpoolingFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubmitOrderActivity target = this.target;
    // A repeated unbind sees target as null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fields set by the constructor, releasing the activity's hold on these views.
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
    target.viewLine = null;
    target.tvExemptCarpoolingFee = null;

    // Detaches each listener through the retained view, which also ends the listeners' reference
    // to the activity.
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    btnReloadClick.setOnClickListener(null);
    btnReloadClick = null;
    rlAddressClick.setOnClickListener(null);
    rlAddressClick = null;
    tvSubmitOrderClick.setOnClickListener(null);
    tvSubmitOrderClick = null;
    tvChangeOrderClick.setOnClickListener(null);
    tvChangeOrderClick = null;
  }
}
