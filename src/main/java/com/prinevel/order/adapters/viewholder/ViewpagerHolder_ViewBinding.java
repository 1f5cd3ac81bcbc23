/*
 * Fills a ViewpagerHolder's auto-scrolling pager and circle page indicator fields with views found
 * by id under the source view, and nulls them on unbind, as ButterKnife's Unbinder.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.AutoScrollViewPager;
import com.prinevel.order.widget.viewPagerIndicator.CirclePageIndicator;

/**
 * Binds ViewpagerHolder's views by id, and clears them on unbind.
 */
public class ViewpagerHolder_ViewBinding implements Unbinder {
  private ViewpagerHolder target;

  @UiThread
  public ViewpagerHolder_ViewBinding(final ViewpagerHolder target, View source) {
    this.target = target;

    // The view with id vp_top goes into the field named vpFristmark; a missing id or wrong type
    // throws here.
    target.vpFristmark = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpFristmark'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewpagerHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references.
    target.vpFristmark = null;
    target.indicator = null;
  }
}
