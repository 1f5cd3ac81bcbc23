/*
 * Ties an OrderPaymentActivity to its layout. The constructor resolves nine views by id into the
 * activity's fields and attaches a debouncing click listener to the return icon, the confirm-pay
 * text and the add-card text, each of which calls OnClick. The binding keeps those three views
 * privately so unbind can strip their listeners after it nulls the activity's fields; unbind is
 * allowed once per binding.
 */
package com.prinevel.lovespellgroup.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.lovespellgroup.widget.MysListView;
import com.prinevel.order.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private OrderPaymentActivity target;

  private View ivReturnView;

  private View tvSurePayView;

  private View tvAddBankCarView;

  @UiThread
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    // The decor view is the lookup root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so one object serves as the typed field, the saved listener
    // target, and the click source.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // Debouncing keeps a fast double tap from calling OnClick twice; the activity switches on the
    // view id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Throws IllegalStateException naming tvTitle if the layout lacks this id or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivImgIcon = Utils.findRequiredViewAsType(source, R.id.iv_img_icon, "field 'ivImgIcon'", ImageView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    // The cast target is the app's MysListView type, so the layout must declare that class and not
    // a plain ListView.
    target.lvBankCar = Utils.findRequiredViewAsType(source, R.id.lv_bank_car, "field 'lvBankCar'", MysListView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "field 'tvSurePay' and method 'OnClick'");
    target.tvSurePay = Utils.castView(view, R.id.tv_sure_pay, "field 'tvSurePay'", TextView.class);
    tvSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank_car, "field 'tvAddBankCar' and method 'OnClick'");
    target.tvAddBankCar = Utils.castView(view, R.id.tv_add_bank_car, "field 'tvAddBankCar'", TextView.class);
    tvAddBankCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // Clearing target before the fields makes a repeat call fail fast rather than touch fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.ivImgIcon = null;
    target.ivDefault = null;
    target.lvBankCar = null;
    target.tvSurePay = null;
    target.tvAddBankCar = null;

    // Each listener holds the activity through its captured target, so it is removed before the
    // saved view is dropped.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSurePayView.setOnClickListener(null);
    tvSurePayView = null;
    tvAddBankCarView.setOnClickListener(null);
    tvAddBankCarView = null;
  }
}
