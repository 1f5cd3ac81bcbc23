/*
 * Connects GroupHomeFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the fragment's field and routes clicks on the back icon, the left title text
 * and the search row to the fragment's onClick. unbind reverses this by nulling the fields and
 * removing the three click listeners, and it may run only once.
 */
package com.prinevel.lovespellgroup.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GroupHomeFragment_ViewBinding implements Unbinder {
  private GroupHomeFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View ivReturnView;

  private View tvLeftView;

  private View llSearchClassView;

  @UiThread
  public GroupHomeFragment_ViewBinding(final GroupHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message text names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search_class, "field 'llSearchClass' and method 'onClick'");
    target.llSearchClass = Utils.castView(view, R.id.ll_search_class, "field 'llSearchClass'", LinearLayout.class);
    llSearchClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeFragment target = this.target;
    // Clearing target first makes a second call fail with IllegalStateException. GroupHomeFragment
    // avoids this by nulling its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.layoutTab = null;
    target.viewPager = null;
    target.llSearchClass = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    llSearchClassView.setOnClickListener(null);
    llSearchClassView = null;
  }
}
