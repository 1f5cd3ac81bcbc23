/*
 * Connects a GoodsManagementFragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each required view in source by resource id and stores it in a
 * field of the target. Five text views also get click listeners, and all of them forward to the
 * target's onViewClicked with the clicked view, so that method must tell the buttons apart by
 * view. Those five views are kept in this object so unbind can detach their listeners. unbind may
 * run only once: it nulls the target's fields and these references.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchLinearLayout;

public class GoodsManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the bindings as
   * already released.
   */
  private GoodsManagementFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the four view fields below serve
   * the same purpose for their own views.
   */
  private View viewWaitAdd;

  private View viewAdded;

  private View viewStoreroom;

  private View viewOperate;

  private View viewAdd;

  @UiThread
  public GoodsManagementFragment_ViewBinding(final GoodsManagementFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.goodsMmEditLlSearch = Utils.findRequiredViewAsType(source, R.id.goodsMmEditLlSearch, "field 'goodsMmEditLlSearch'", SearchLinearLayout.class);
    target.llGoodsMmSearch = Utils.findRequiredViewAsType(source, R.id.llGoodsMmSearch, "field 'llGoodsMmSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goodsMmTvWaitAdd, "field 'goodsMmTvWaitAdd' and method 'onViewClicked'");
    target.goodsMmTvWaitAdd = Utils.castView(view, R.id.goodsMmTvWaitAdd, "field 'goodsMmTvWaitAdd'", TextView.class);
    viewWaitAdd = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsMmTvAdded, "field 'goodsMmTvAdded' and method 'onViewClicked'");
    target.goodsMmTvAdded = Utils.castView(view, R.id.goodsMmTvAdded, "field 'goodsMmTvAdded'", TextView.class);
    viewAdded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsMmTvStoreroom, "field 'goodsMmTvStoreroom' and method 'onViewClicked'");
    target.goodsMmTvStoreroom = Utils.castView(view, R.id.goodsMmTvStoreroom, "field 'goodsMmTvStoreroom'", TextView.class);
    viewStoreroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsMmTvOperate, "field 'goodsMmTvOperate' and method 'onViewClicked'");
    target.goodsMmTvOperate = Utils.castView(view, R.id.goodsMmTvOperate, "field 'goodsMmTvOperate'", TextView.class);
    viewOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsMmTvAdd, "field 'goodsMmTvAdd' and method 'onViewClicked'");
    target.goodsMmTvAdd = Utils.castView(view, R.id.goodsMmTvAdd, "field 'goodsMmTvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.goodsMmViewpager = Utils.findRequiredViewAsType(source, R.id.goodsMmViewpager, "field 'goodsMmViewpager'", ViewPager.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_shelves = Utils.findRequiredViewAsType(source, R.id.ll_shelves, "field 'll_shelves'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagementFragment target = this.target;
    // A second call fails here instead of touching a fragment that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the check above.
    this.target = null;

    target.goodsMmEditLlSearch = null;
    target.llGoodsMmSearch = null;
    target.goodsMmTvWaitAdd = null;
    target.goodsMmTvAdded = null;
    target.goodsMmTvStoreroom = null;
    target.goodsMmTvOperate = null;
    target.goodsMmTvAdd = null;
    target.layoutTab = null;
    target.goodsMmViewpager = null;
    target.ll_top = null;
    target.ll_shelves = null;

    // Each anonymous listener holds target, so removing the listeners keeps the views from keeping
    // the fragment reachable.
    viewWaitAdd.setOnClickListener(null);
    viewWaitAdd = null;
    viewAdded.setOnClickListener(null);
    viewAdded = null;
    viewStoreroom.setOnClickListener(null);
    viewStoreroom = null;
    viewOperate.setOnClickListener(null);
    viewOperate = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
