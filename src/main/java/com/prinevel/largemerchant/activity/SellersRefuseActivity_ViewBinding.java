/*
 * Connects SellersRefuseActivity's annotated fields and its click handler to the views of its
 * layout, and later disconnects them. The constructor looks up each required view and stores it in
 * the activity's field. For the return and refuse views it also attaches a debouncing listener
 * that forwards to onViewClicked. It keeps those two views here so unbind can detach their
 * listeners; unbind may be called only once.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SellersRefuseActivity_ViewBinding implements Unbinder {
  private SellersRefuseActivity target;

  private View view2131299625;

  private View view2131299614;

  @UiThread
  public SellersRefuseActivity_ViewBinding(SellersRefuseActivity target) {
    // With no explicit root view, lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellersRefuseActivity_ViewBinding(final SellersRefuseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, naming the field and method in the message, if the id is
    // absent. A layout missing any of these ids breaks binding here rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    // The debouncing listener ignores a further click arriving before the first has been handled,
    // then forwards the view to the activity's single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view2131299614 = view;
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
    SellersRefuseActivity target = this.target;
    // A second unbind finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvDescription = null;
    target.tvRefuse = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299614.setOnClickListener(null);
    view2131299614 = null;
  }
}
