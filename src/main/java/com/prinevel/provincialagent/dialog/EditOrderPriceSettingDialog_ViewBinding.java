/*
 * Binds the EditOrderPriceSettingDialog layout's product list, close icon, total label, price
 * input and submit button to the dialog's fields, and sends clicks on the close icon and submit
 * button to the dialog's onViewClicked. unbind clears the fields and detaches both listeners.
 * Because every lookup is required, a layout without one of these ids makes the constructor throw.
 */
package com.prinevel.provincialagent.dialog;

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
   * This field and the next keep the two clickable views so unbind can remove their listeners,
   * which capture the dialog.
   */
  private View view2131297336;

  private View view2131299750;

  @UiThread
  public EditOrderPriceSettingDialog_ViewBinding(EditOrderPriceSettingDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderPriceSettingDialog_ViewBinding(final EditOrderPriceSettingDialog target,
      View source) {
    this.target = target;

    View view;
    // The list, label and input are only looked up and stored; they get no listener here.
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    view2131297336 = view;
    // Debouncing keeps a quick double tap on submit from running the price check and callback
    // twice.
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
    view2131299750 = view;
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
    // Throws on a second unbind. Clearing target first is what marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvProductList = null;
    target.ivCloseDialog = null;
    target.tvOrderTotalPrice = null;
    target.editChangePrice = null;
    target.tvSubmitted = null;

    // Both fields are non-null here because the constructor always sets them.
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131299750.setOnClickListener(null);
    view2131299750 = null;
  }
}
