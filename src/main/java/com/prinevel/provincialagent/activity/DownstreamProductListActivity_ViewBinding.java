/*
 * Wires DownstreamProductListActivity's annotated fields and click handler to views found under a
 * source view, and releases them in unbind. The return button and the two goods toggles get a
 * listener that forwards clicks to onViewClicked. Those three views are also kept in the numbered
 * fields so their listeners can be removed later. The other views are just looked up, cast and
 * assigned. unbind clears the fields and listeners, and it throws if called a second time.
 */
package com.prinevel.provincialagent.activity;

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

  /**
   * Return button, kept for unbind.
   */
  private View view2131299625;

  /**
   * Holds the goodsMmTvAdded toggle, while the next field holds goodsMmTvWaitAdd.
   */
  private View view2131297057;

  private View view2131297060;

  @UiThread
  public DownstreamProductListActivity_ViewBinding(DownstreamProductListActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownstreamProductListActivity_ViewBinding(final DownstreamProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    // The debouncing wrapper collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they need no stored reference for unbind.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.goodsMmTvWaitAdd, "field 'goodsMmTvWaitAdd' and method 'onViewClicked'");
    target.goodsMmTvWaitAdd = Utils.castView(view, R.id.goodsMmTvWaitAdd, "field 'goodsMmTvWaitAdd'", TextView.class);
    view2131297060 = view;
    // The wait-add and added toggles both route to the same onViewClicked, which switches on the
    // view id.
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
    // Clearing target on the first call makes any later call fail here.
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

    // Removing the listeners drops the references they hold back to the activity.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
  }
}
