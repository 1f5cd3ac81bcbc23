/*
 * Fills BaseViewpagerActivity's tab bar and pager fields with views found by id, and nulls them on
 * unbind, as ButterKnife's Unbinder.
 */
package com.prinevel.order.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class BaseViewpagerActivity_ViewBinding implements Unbinder {
  private BaseViewpagerActivity target;

  @UiThread
  public BaseViewpagerActivity_ViewBinding(BaseViewpagerActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewpagerActivity_ViewBinding(BaseViewpagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mTabNav = Utils.findRequiredViewAsType(source, R.id.ordercore_tab_nav, "field 'mTabNav'", TabLayout.class);
    target.mBaseViewPager = Utils.findRequiredViewAsType(source, R.id.ordercore_view_pager, "field 'mBaseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseViewpagerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.mTabNav = null;
    target.mBaseViewPager = null;
  }
}
