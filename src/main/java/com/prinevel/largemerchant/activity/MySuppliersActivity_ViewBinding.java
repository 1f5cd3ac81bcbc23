/*
 * Looks up MySuppliersActivity's title, list and refresh views by id under source, which defaults
 * to the decor view. It assigns them to the activity's fields and fails if any of them is missing.
 * Only the return view gets a click listener, and that listener calls the no-argument
 * onViewClicked. unbind sets the fields to null, detaches that listener, and throws if it is
 * called twice.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySuppliersActivity_ViewBinding implements Unbinder {
  private MySuppliersActivity target;

  /**
   * Held only so unbind can detach the return view's listener.
   */
  private View tvReturnView;

  @UiThread
  public MySuppliersActivity_ViewBinding(MySuppliersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySuppliersActivity_ViewBinding(final MySuppliersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // Filters out rapid repeat taps, so the sign-out and login navigation in onViewClicked start
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.mySupplierRv = Utils.findRequiredViewAsType(source, R.id.mySupplierRv, "field 'mySupplierRv'", RecyclerView.class);
    target.mySupplierSrl = Utils.findRequiredViewAsType(source, R.id.mySupplierSrl, "field 'mySupplierSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySuppliersActivity target = this.target;
    // target is set to null below, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.mySupplierRv = null;
    target.mySupplierSrl = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
