/*
 * Binds the after-sales application screen's views into the activity's fields and sends clicks on
 * the return icon, the checkbox and the submit view to the activity's single onViewClicked
 * handler. The constructor resolves each id under the given root view, and lookups that go through
 * ButterKnife's required-view helpers throw if an id is absent or has the wrong type. The three
 * clickable views are kept so unbind can detach their listeners. unbind nulls the target, every
 * bound field and the kept views, so it works only once.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderCustomeApplyAfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as cleared.
   */
  private OrderCustomeApplyAfterSalesActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still reach them to
   * remove their listeners.
   */
  private View viewTvReturn;

  private View viewCheckbox;

  private View viewTvSubmit;

  @UiThread
  public OrderCustomeApplyAfterSalesActivity_ViewBinding(
          OrderCustomeApplyAfterSalesActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCustomeApplyAfterSalesActivity_ViewBinding(
          final OrderCustomeApplyAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    viewTvReturn = view;
    // All three listeners call the same handler, which must tell the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.rlvImg = Utils.findRequiredViewAsType(source, R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    // This id comes from com.xyz.step.R, not com.prinevel.order.R, so the layout must contain that
    // package's checkbox id.
    view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    // The submit view is wanted only for its click, so no activity field is set; the reference is
    // kept just so unbind can unhook it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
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
    OrderCustomeApplyAfterSalesActivity target = this.target;
    // A second unbind, or one after construction failed to set target, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.spinner = null;
    target.edtRemark = null;
    target.rlvImg = null;
    target.rlvProductList = null;
    target.checkbox = null;
    target.tvAllSelect = null;
    target.tvOrderTotalPrice = null;

    // Removing the listeners drops the anonymous handlers, which capture the activity, from views
    // that may outlive this binding.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
