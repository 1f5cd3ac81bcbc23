/*
 * Connects MySuppliersActivity's six @BindView fields to views in its layout. Only the return icon
 * gets a click listener, which calls onViewClicked with no arguments. findRequiredView throws when
 * an id is missing from the layout. unbind nulls the fields and removes that listener; a second
 * call throws IllegalStateException.
 */
package com.prinevel.provincialagent.activity;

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
   * The return view is kept so unbind can detach its listener after target.tvReturn is nulled.
   */
  private View tvReturnView;

  @UiThread
  public MySuppliersActivity_ViewBinding(MySuppliersActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySuppliersActivity_ViewBinding(final MySuppliersActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first, so it can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // The debouncing listener drops a repeat tap that comes before the previous one has been
    // handled, so a quick double tap does not start LoginActivity twice.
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
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.mySupplierRv = null;
    target.mySupplierSrl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
