/*
 * Connects OrderMainFragment's view fields to the views in its layout and routes clicks on five of
 * them to the fragment's onViewClicked. The constructor looks up each id in source, assigns the
 * field and keeps the clickable views. unbind reverses this by clearing the fields, the listeners
 * and the stored views, and it may run only once.
 */
package com.prinevel.order.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment as target until unbind, plus the five clickable views so their listeners can
 * be removed later.
 */
public class OrderMainFragment_ViewBinding implements Unbinder {
  private OrderMainFragment target;

  private View titleTextBinding;
  private View ivMessageBinding;
  private View llSearchBinding;
  private View btnTopBinding;
  private View rlDataBinding;

  /**
   * Each lookup throws an exception naming the field when the id is not found in source, so the
   * layout must contain all nine views. Views that also get a listener are found and cast in two
   * steps, so the uncast view can be kept.
   */
  @UiThread
  public OrderMainFragment_ViewBinding(final OrderMainFragment target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextBinding = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All five views share the handler onViewClicked, which tells them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btn_top' and method 'onViewClicked'");
    target.btn_top = Utils.castView(view, R.id.btn_top, "field 'btn_top'", FloatingActionButton.class);
    btnTopBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data' and method 'onViewClicked'");
    target.rl_data = Utils.castView(view, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    rlDataBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_have_data = Utils.findRequiredViewAsType(source, R.id.rl_have_data, "field 'rl_have_data'", RelativeLayout.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws, because target is cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.titleText = null;
    target.ivMessage = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.btn_top = null;
    target.rl_data = null;
    target.rl_have_data = null;
    target.pagerItemRefresh = null;

    // Removing the listeners drops each view's reference to the fragment held inside its listener.
    titleTextBinding.setOnClickListener(null);
    titleTextBinding = null;
    ivMessageBinding.setOnClickListener(null);
    ivMessageBinding = null;
    llSearchBinding.setOnClickListener(null);
    llSearchBinding = null;
    btnTopBinding.setOnClickListener(null);
    btnTopBinding = null;
    rlDataBinding.setOnClickListener(null);
    rlDataBinding = null;
  }
}
