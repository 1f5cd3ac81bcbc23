/*
 * Connects MyGoodsManagementFragment's annotated fields and click handler to its inflated view.
 * The constructor looks up each required view by id and stores it in the fragment's field. For the
 * seven clickable views it also keeps the view in its own field and sets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this, clearing
 * the fragment's twelve fields and the seven listeners, and may be called only once.
 */
package com.prinevel.largemerchant.fragment;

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
   * Set in the constructor and cleared first in unbind; null means the bindings are already
   * released.
   */
  private MyGoodsManagementFragment target;

  /**
   * Each of these view fields keeps one clickable view, so unbind can still remove its listener
   * after the fragment's own field has been nulled.
   */
  private View view2131299639;

  private View view2131297060;

  private View view2131297057;

  private View view2131299022;

  private View view2131299009;

  private View view2131299008;

  private View view2131299003;

  /**
   * Must run on the main thread after the layout holding all twelve ids is inflated; a missing id
   * or a view of the wrong type makes the lookup fail instead of leaving the field null.
   */
  @UiThread
  public MyGoodsManagementFragment_ViewBinding(final MyGoodsManagementFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found untyped first, cast into the fragment's field, kept
    // for unbind, then given its listener.
    View view;
    target.goodsMmEditLlSearch = Utils.findRequiredViewAsType(source, R.id.goodsMmEditLlSearch, "field 'goodsMmEditLlSearch'", SearchLinearLayout.class);
    target.llGoodsMmSearch = Utils.findRequiredViewAsType(source, R.id.llGoodsMmSearch, "field 'llGoodsMmSearch'", LinearLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.goodsMmViewpager = Utils.findRequiredViewAsType(source, R.id.goodsMmViewpager, "field 'goodsMmViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131299639 = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not, for
    // example, open two screens. All seven clickable views forward to the same onViewClicked,
    // which tells them apart by view id.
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
    // llShelves gets no listener, so no field here keeps it for unbind.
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
  }

  /**
   * Throws on a second call, because target is cleared before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyGoodsManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment itself
    // lives on.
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

    // Removing each listener drops the anonymous class that holds target, so a view kept elsewhere
    // cannot call back into a fragment whose fields are now null.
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
  }
}
