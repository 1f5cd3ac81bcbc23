/*
 * Wires MyAddressManagementActivity's view fields to the views in its layout and sends clicks on
 * the empty label, the back icon and the right title text to onViewClicked. The constructor looks
 * up each view by id and fails if a required one is missing. It keeps the clickable views so
 * unbind can remove their listeners. unbind clears the activity's fields and those listeners, and
 * it can run only once.
 */
package com.prinevel.supplychain.activity;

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
  private MyAddressManagementActivity target;

  private View tvNoNataView;
  private View ivReturnView;
  private View tvRightView;

  @UiThread
  public MyAddressManagementActivity_ViewBinding(MyAddressManagementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressManagementActivity_ViewBinding(final MyAddressManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast to its field type and stored before its listener is
    // attached; the description string names the field and method in the error if the id is
    // missing.
    target.tvNoNata = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_noNata, "field 'tvNoNata' and method 'onViewClicked'"), R.id.tv_noNata, "field 'tvNoNata'", TextView.class);
    tvNoNataView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReturn = Utils.castView(view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'"), R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, the refresh layout and the list are only looked up and get no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'"), R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressManagementSrl = Utils.findRequiredViewAsType(source, R.id.addressManagementSrl, "field 'addressManagementSrl'", SmartRefreshLayout.class);
    target.addressManagementRv = Utils.findRequiredViewAsType(source, R.id.addressManagementRv, "field 'addressManagementRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressManagementActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoNata = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.addressManagementSrl = null;
    target.addressManagementRv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvNoNataView.setOnClickListener(null);
    tvNoNataView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
