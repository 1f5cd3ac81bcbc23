/*
 * Binds the price dialog's five views and routes clicks on the close icon and the submit button to
 * the dialog's onViewClicked method. Required lookups throw when an id is missing or has the wrong
 * type. unbind nulls the target's fields and detaches both listeners, and it can run only once.
 */
package com.prinevel.supplychain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EditOrderPriceSettingDialog_ViewBinding implements Unbinder {
  private EditOrderPriceSettingDialog target;

  /**
   * Private handles to the two clickable views, so unbind can remove their listeners after it
   * nulls the target fields.
   */
  private View ivCloseDialogView;
  private View tvSubmittedView;

  @UiThread
  public EditOrderPriceSettingDialog_ViewBinding(EditOrderPriceSettingDialog target) {
    // Looks up views under the dialog window's decor view, so the dialog must already have its
    // content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderPriceSettingDialog_ViewBinding(final EditOrderPriceSettingDialog target, View source) {
    this.target = target;

    View view;
    // The list, the total text and the price field get no listener. They are only looked up and
    // cast.
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    ivCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.editChangePrice = Utils.findRequiredViewAsType(source, R.id.edit_change_price, "field 'editChangePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submitted, "field 'tvSubmitted' and method 'onViewClicked'");
    target.tvSubmitted = Utils.castView(view, R.id.tv_submitted, "field 'tvSubmitted'", TextView.class);
    tvSubmittedView = view;
    // Debounced, so a quick double tap on submit calls onViewClicked once and does not send the
    // callback twice.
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
    EditOrderPriceSettingDialog target = this.target;
    // Guards against a second unbind. this.target is cleared right after, so the guard trips on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvProductList = null;
    target.ivCloseDialog = null;
    target.tvOrderTotalPrice = null;
    target.editChangePrice = null;
    target.tvSubmitted = null;

    // Detaching the listeners releases their captured reference to the dialog.
    ivCloseDialogView.setOnClickListener(null);
    ivCloseDialogView = null;
    tvSubmittedView.setOnClickListener(null);
    tvSubmittedView = null;
  }
}
