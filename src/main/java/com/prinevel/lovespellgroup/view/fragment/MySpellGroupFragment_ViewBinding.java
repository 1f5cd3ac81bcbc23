/*
 * Looks up six views of a MySpellGroupFragment layout in a given root view and stores them in the
 * fragment's fields, then clears those fields on unbind. The constructor must run before the
 * fragment reads any of these fields, and unbind works only once per instance.
 */
package com.prinevel.lovespellgroup.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds the title bar, tabs and pager of MySpellGroupFragment.
 */
public class MySpellGroupFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as spent.
   */
  private MySpellGroupFragment target;

  @UiThread
  public MySpellGroupFragment_ViewBinding(MySpellGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when source lacks the id or the view found
    // has another type, so a layout mismatch shows up at bind time.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpellGroupFragment target = this.target;
    // A second unbind fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.layoutTab = null;
    target.viewPager = null;
  }
}
