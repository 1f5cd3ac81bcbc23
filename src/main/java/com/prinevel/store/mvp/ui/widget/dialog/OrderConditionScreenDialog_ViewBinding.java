/*
 * Wires OrderConditionScreenDialog to its layout with Butter Knife. The constructor looks up each
 * view by id inside source and stores it in the dialog's matching field. It then gives seven of
 * those views a debouncing click listener, and each listener forwards to the single
 * target.OnClick. unbind() reverses the field part and can run only once per binding. The dialog's
 * fields are therefore usable only between construction and unbind().
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import java.util.Date;

/**
 * Binds the views of OrderConditionScreenDialog and routes its clicks (the form of the other bindings).
 */
public class OrderConditionScreenDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind() sets it to null, which marks the binding as spent.
   */
  private OrderConditionScreenDialog target;

  /**
   * Runs on the UI thread; each lookup fails with an exception that names the field or method if
   * its id is missing from source.
   */
  @UiThread
  public OrderConditionScreenDialog_ViewBinding(final OrderConditionScreenDialog target, View source) {
    this.target = target;

    // One scratch reference, reused for each clickable view in turn; the clickable views are
    // looked up again here, apart from the field lookups.
    View view;
    // Finds the view by id and casts it to TextView; the string only labels the failure message.
    target.tvPaywayAll = Utils.findRequiredViewAsType(source, R.id.tv_payway_all, "field 'tvPaywayAll'", TextView.class);
    target.tvLineUnder = Utils.findRequiredViewAsType(source, R.id.tv_line_under, "field 'tvLineUnder'", TextView.class);
    target.tvUnionpayWay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay_way, "field 'tvUnionpayWay'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvConditionReset = Utils.findRequiredViewAsType(source, R.id.tv_condition_reset, "field 'tvConditionReset'", TextView.class);
    target.tvSureScreen = Utils.findRequiredViewAsType(source, R.id.tv_sure_screen, "field 'tvSureScreen'", TextView.class);
    // The order number box is only bound as a field; it gets no click listener.
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payway_all, "method 'OnClick'");
    // Butter Knife's debouncer drops a click that comes before the main thread re-enables clicks,
    // so a quick double tap across any bound views runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so OnClick has to tell the seven views apart by
        // the view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_under, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unionpay_way, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_reset, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_screen, "method 'OnClick'");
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
    OrderConditionScreenDialog target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the binding no longer refers to the dialog; the
    // click listeners stay on the views.
    this.target = null;

    target.tvPaywayAll = null;
    target.tvLineUnder = null;
    target.tvUnionpayWay = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvConditionReset = null;
    target.tvSureScreen = null;
    target.etOrderNumber = null;
  }
}
