/*
 * Connects an EnterDialog to the four clickable views of its layout. The constructor finds each
 * view by id, stores it in the dialog's field, and routes its clicks to the dialog's
 * onViewClicked. unbind nulls those fields and detaches the listeners. EnterDialog.onCreate binds
 * after its setContentView, so the lookups find the inflated views.
 */
package com.prinevel.provincialagent.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EnterDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and checked there to reject a second call.
   */
  private EnterDialog target;

  /**
   * This field and the next three keep the four clickable views so unbind can reach them. Their
   * listeners capture target, so they must be detached to let go of the dialog.
   */
  private View view2131297433;

  private View view2131297361;

  private View view2131299023;

  private View view2131299045;

  @UiThread
  public EnterDialog_ViewBinding(EnterDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterDialog_ViewBinding(final EnterDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: an absent id throws IllegalStateException naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
    target.ivPersonal = Utils.castView(view, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    view2131297433 = view;
    // Debouncing drops a click that arrives before the main thread re-enables clicks, so a double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enterprise, "field 'ivEnterprise' and method 'onViewClicked'");
    target.ivEnterprise = Utils.castView(view, R.id.iv_enterprise, "field 'ivEnterprise'", ImageView.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NoEntry, "field 'tvNoEntry' and method 'onViewClicked'");
    target.tvNoEntry = Utils.castView(view, R.id.tv_NoEntry, "field 'tvNoEntry'", TextView.class);
    view2131299023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_Settlement, "field 'tvSettlement'", TextView.class);
    view2131299045 = view;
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
    // Reading and then nulling target makes a repeated unbind throw instead of clearing fields a
    // second time.
    EnterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Later reads of these dialog fields return null.
    target.ivPersonal = null;
    target.ivEnterprise = null;
    target.tvNoEntry = null;
    target.tvSettlement = null;

    // All four fields are non-null here because the constructor assigned each one.
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131299023.setOnClickListener(null);
    view2131299023 = null;
    view2131299045.setOnClickListener(null);
    view2131299045 = null;
  }
}
