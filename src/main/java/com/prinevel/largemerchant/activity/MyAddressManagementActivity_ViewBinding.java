/*
 * Connects MyAddressManagementActivity's view fields to views found under a given root, by default
 * the activity window's decor view. It also routes clicks on the empty-state text, the back icon
 * and the right title text to onViewClicked. The three clickable views are kept so that unbind can
 * remove their listeners. unbind then nulls every bound field, and calling it a second time throws
 * IllegalStateException.
 */
package com.prinevel.largemerchant.activity;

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

  /**
   * Kept only so unbind can detach the click listener; the same holds for returnClickView and
   * rightClickView.
   */
  private View noNataClickView;

  private View returnClickView;

  private View rightClickView;

  @UiThread
  public MyAddressManagementActivity_ViewBinding(MyAddressManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressManagementActivity_ViewBinding(final MyAddressManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so every bound view must
    // exist in the layout being searched.
    view = Utils.findRequiredView(source, R.id.tv_noNata, "field 'tvNoNata' and method 'onViewClicked'");
    target.tvNoNata = Utils.castView(view, R.id.tv_noNata, "field 'tvNoNata'", TextView.class);
    noNataClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    rightClickView = view;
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
    // target is nulled just below, so this guard makes a second unbind fail at once instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoNata = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.addressManagementSrl = null;
    target.addressManagementRv = null;

    noNataClickView.setOnClickListener(null);
    noNataClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
