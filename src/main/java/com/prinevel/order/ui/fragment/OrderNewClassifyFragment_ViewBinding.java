/*
 * Connects the fragment's annotated view fields to the views found under a given root, and sends
 * clicks on four of those views to onViewClicked. unbind reverses both, so the constructor and
 * unbind form one pair per view hierarchy.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyGridView;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

public class OrderNewClassifyFragment_ViewBinding implements Unbinder {
  private OrderNewClassifyFragment target;

  /**
   * The four clickable views are kept here only so that unbind can detach their listeners.
   */
  private View view2131299640;

  private View view2131297418;

  private View view2131297825;

  private View view2131298452;

  @UiThread
  public OrderNewClassifyFragment_ViewBinding(final OrderNewClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.llTools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'llTools'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tools_scrlllview, "field 'scrollView'", ScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.classifyListPager = Utils.findRequiredViewAsType(source, R.id.goods_pager, "field 'classifyListPager'", ViewPager.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.my_gridView, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_all, "field 'tv_search_all' and method 'onViewClicked'");
    target.tv_search_all = Utils.castView(view, R.id.tv_search_all, "field 'tv_search_all'", TextView.class);
    view2131299640 = view;
    // The debounced listener drops a click that arrives while another is still being handled, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHotType = Utils.findRequiredViewAsType(source, R.id.ll_hottype, "field 'llHotType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_good, "field 'rlGood' and method 'onViewClicked'");
    target.rlGood = Utils.castView(view, R.id.rl_good, "field 'rlGood'", RelativeLayout.class);
    view2131298452 = view;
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
    OrderNewClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTools = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.classifyListPager = null;
    target.gridView = null;
    target.tv_search_all = null;
    target.ivMessage = null;
    target.llSearch = null;
    target.llHotType = null;
    target.rlGood = null;

    view2131299640.setOnClickListener(null);
    view2131299640 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131298452.setOnClickListener(null);
    view2131298452 = null;
  }
}
