/*
 * Connects MyAddressManagementActivity's views to its @BindView fields and routes clicks on the
 * empty-state text, the back icon and the right-hand title text to onViewClicked. The constructor
 * finds each view by id under a root view. It keeps its own references to the three clickable
 * views so unbind can remove their listeners after clearing the target. unbind may run only once.
 */
package com.prinevel.provincialagent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressManagementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used there to detect a repeated call.
   */
  private MyAddressManagementActivity target;

  /**
   * This field and the next two are held apart from the target's fields so their click listeners
   * can be removed in unbind after the target is nulled.
   */
  private View tvNoNataView;

  private View ivReturnView;

  private View tvRightView;

  @UiThread
  public MyAddressManagementActivity_ViewBinding(MyAddressManagementActivity target) {
    // The decor view is the lookup root, so the layout must already be in the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressManagementActivity_ViewBinding(final MyAddressManagementActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the IllegalStateException that findRequiredView throws
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_noNata, "field 'tvNoNata' and method 'onViewClicked'");
    target.tvNoNata = Utils.castView(view, R.id.tv_noNata, "field 'tvNoNata'", TextView.class);
    tvNoNataView = view;
    // All three clickable views call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step, with no extra reference kept.
    target.addressManagementSrl = Utils.findRequiredViewAsType(source, R.id.addressManagementSrl, "field 'addressManagementSrl'", SmartRefreshLayout.class);
    target.addressManagementRv = Utils.findRequiredViewAsType(source, R.id.addressManagementRv, "field 'addressManagementRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressManagementActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoNata = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.addressManagementSrl = null;
    target.addressManagementRv = null;

    // Detaching the listeners drops their references to the old target, so the views no longer
    // keep the activity in memory.
    tvNoNataView.setOnClickListener(null);
    tvNoNataView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
