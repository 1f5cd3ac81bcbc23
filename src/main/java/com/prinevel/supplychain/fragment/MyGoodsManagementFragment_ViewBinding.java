/*
 * Connects MyGoodsManagementFragment to its layout: the constructor looks up each annotated view
 * in the source view and stores it in the matching fragment field. For the eight clickable views
 * it also attaches a listener that forwards to onViewClicked. Required lookups fail fast with an
 * exception when a view is absent or of another type, and the message names the field. unbind
 * reverses all of this and can run only once per binding.
 */
package com.prinevel.supplychain.fragment;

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

public class MyGoodsManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private MyGoodsManagementFragment target;

  /**
   * These eight fields keep the clickable views so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131299639;

  private View view2131297060;

  private View view2131297057;

  private View view2131299022;

  private View view2131299009;

  private View view2131299008;

  private View view2131299003;

  private View view2131299054;

  @UiThread
  public MyGoodsManagementFragment_ViewBinding(final MyGoodsManagementFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the untyped view is needed both for the cast into
    // the field and for attaching the listener.
    View view;
    target.goodsMmEditLlSearch = Utils.findRequiredViewAsType(source, R.id.goodsMmEditLlSearch, "field 'goodsMmEditLlSearch'", SearchLinearLayout.class);
    target.llGoodsMmSearch = Utils.findRequiredViewAsType(source, R.id.llGoodsMmSearch, "field 'llGoodsMmSearch'", LinearLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.goodsMmViewpager = Utils.findRequiredViewAsType(source, R.id.goodsMmViewpager, "field 'goodsMmViewpager'", ViewPager.class);
    // The description string names both the field and the method, so a missing view reports both
    // in the exception.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131299639 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any of these views is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Not clickable, so it takes the single typed lookup and no view is stored for it.
    target.llShelves = Utils.findRequiredViewAsType(source, R.id.ll_shelves, "field 'llShelves'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_NewProducts, "field 'tvNewProducts' and method 'onViewClicked'");
    target.tvNewProducts = Utils.castView(view, R.id.tv_NewProducts, "field 'tvNewProducts'", TextView.class);
    view2131299022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_DownstreamSpecialPrice, "field 'tvDownstreamSpecialPrice' and method 'onViewClicked'");
    target.tvDownstreamSpecialPrice = Utils.castView(view, R.id.tv_DownstreamSpecialPrice, "field 'tvDownstreamSpecialPrice'", TextView.class);
    view2131299009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_DownstreamHiddenGoods, "field 'tvDownstreamHiddenGoods' and method 'onViewClicked'");
    target.tvDownstreamHiddenGoods = Utils.castView(view, R.id.tv_DownstreamHiddenGoods, "field 'tvDownstreamHiddenGoods'", TextView.class);
    view2131299008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ClassifiedManagement, "field 'tvClassifiedManagement' and method 'onViewClicked'");
    target.tvClassifiedManagement = Utils.castView(view, R.id.tv_ClassifiedManagement, "field 'tvClassifiedManagement'", TextView.class);
    view2131299003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SupplierManagement, "field 'tvSupplierManagement' and method 'onViewClicked'");
    target.tvSupplierManagement = Utils.castView(view, R.id.tv_SupplierManagement, "field 'tvSupplierManagement'", TextView.class);
    view2131299054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second unbind then sees null and
    // throws.
    MyGoodsManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree once onDestroyView has
    // run.
    target.goodsMmEditLlSearch = null;
    target.llGoodsMmSearch = null;
    target.layoutTab = null;
    target.goodsMmViewpager = null;
    target.tvSearch = null;
    target.goodsMmTvWaitAdd = null;
    target.goodsMmTvAdded = null;
    target.llShelves = null;
    target.tvNewProducts = null;
    target.tvDownstreamSpecialPrice = null;
    target.tvDownstreamHiddenGoods = null;
    target.tvClassifiedManagement = null;
    target.tvSupplierManagement = null;

    // Each anonymous listener captures target, so removing the listeners keeps a view that
    // outlives the binding from holding the fragment reachable.
    view2131299639.setOnClickListener(null);
    view2131299639 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131299022.setOnClickListener(null);
    view2131299022 = null;
    view2131299009.setOnClickListener(null);
    view2131299009 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
    view2131299003.setOnClickListener(null);
    view2131299003 = null;
    view2131299054.setOnClickListener(null);
    view2131299054 = null;
  }
}
