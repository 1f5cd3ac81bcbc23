/*
 * Looks up the activity's return button, title, right button, refresh layout and list by id,
 * assigns them to its fields, and routes clicks on the return and right buttons to onViewClicked.
 * The two clickable views are also kept here so unbind can detach their listeners.
 */
package com.prinevel.store.mvp.ui.activity;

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

public class MySupplierActivity_ViewBinding implements Unbinder {
  private MySupplierActivity target;

  private View ivReturnView;
  private View tvRightView;

  @UiThread
  public MySupplierActivity_ViewBinding(MySupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySupplierActivity_ViewBinding(final MySupplierActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent from the layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops a click that arrives while the previous one is still pending,
    // so a quick double tap reaches onViewClicked once.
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
    target.mySupplierSrl = Utils.findRequiredViewAsType(source, R.id.mySupplierSrl, "field 'mySupplierSrl'", SmartRefreshLayout.class);
    target.mySupplierRv = Utils.findRequiredViewAsType(source, R.id.mySupplierRv, "field 'mySupplierRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySupplierActivity target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mySupplierSrl = null;
    target.mySupplierRv = null;

    // The listeners are removed so the views no longer call back into the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
