/*
 * Connects DownstreamProductListActivity's annotated fields to the views in its layout, and routes
 * taps on the return button and the two toggles to onViewClicked. The constructor looks up each
 * view by id, and unbind later clears the fields and listeners. The three view fields keep the
 * clickable views so their listeners can be removed.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class DownstreamProductListActivity_ViewBinding implements Unbinder {
  private DownstreamProductListActivity target;

  private View view2131299625;

  private View view2131297060;

  private View view2131297057;

  @UiThread
  public DownstreamProductListActivity_ViewBinding(DownstreamProductListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownstreamProductListActivity_ViewBinding(final DownstreamProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent under source; castView then
    // checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until it
    // re-enables itself on the next main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.goodsMmTvWaitAdd, "field 'goodsMmTvWaitAdd' and method 'onViewClicked'");
    target.goodsMmTvWaitAdd = Utils.castView(view, R.id.goodsMmTvWaitAdd, "field 'goodsMmTvWaitAdd'", TextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsMmTvAdded, "field 'goodsMmTvAdded' and method 'onViewClicked'");
    target.goodsMmTvAdded = Utils.castView(view, R.id.goodsMmTvAdded, "field 'goodsMmTvAdded'", TextView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShelves = Utils.findRequiredViewAsType(source, R.id.ll_shelves, "field 'llShelves'", LinearLayout.class);
    target.goodsMmViewpager = Utils.findRequiredViewAsType(source, R.id.goodsMmViewpager, "field 'goodsMmViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownstreamProductListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.layoutTab = null;
    target.goodsMmTvWaitAdd = null;
    target.goodsMmTvAdded = null;
    target.llShelves = null;
    target.goodsMmViewpager = null;

    // Removing the listeners drops their hold on target, since each listener calls back into it.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
  }
}
