/*
 * Binds EditOrderPriceSettingDialog's five views by resource id and routes clicks on the close
 * icon and the submit text to its onViewClicked. The list, the total label and the price input are
 * bound without listeners. unbind clears all five dialog fields, then removes the two listeners,
 * and rejects a second call.
 */
package com.prinevel.largemerchant.dialog;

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
   * Kept apart from the dialog's fields so that the listeners can be removed after those fields
   * are nulled.
   */
  private View viewIvCloseDialog;

  private View viewTvSubmitted;

  @UiThread
  public EditOrderPriceSettingDialog_ViewBinding(EditOrderPriceSettingDialog target) {
    // The search starts at the window's decor view; the dialog's onCreate sets its layout before
    // binding, which this lookup needs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderPriceSettingDialog_ViewBinding(final EditOrderPriceSettingDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is missing or the
    // type differs, so a layout mismatch shows up at bind time.
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    viewIvCloseDialog = view;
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
    viewTvSubmitted = view;
    // Debounced, so rapid repeat taps on submit are dropped instead of each reaching the handler.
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
    // Clearing target right after this check makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvProductList = null;
    target.ivCloseDialog = null;
    target.tvOrderTotalPrice = null;
    target.editChangePrice = null;
    target.tvSubmitted = null;

    viewIvCloseDialog.setOnClickListener(null);
    viewIvCloseDialog = null;
    viewTvSubmitted.setOnClickListener(null);
    viewTvSubmitted = null;
  }
}
