/*
 * Binds HistoryProductActivity's views from a root view. The four tab labels, the layout row, the
 * cursor image and the pager are assigned to its fields. Each label and the back icon also get a
 * debouncing listener that calls onViewClicked with the clicked view. The one-argument constructor
 * uses the window's decor view as the root. Each view with a listener is also kept in its own
 * field, so unbind can detach it after nulling the activity's fields; unbind may run once, and a
 * second call throws.
 */
package com.prinevel.order.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class HistoryProductActivity_ViewBinding implements Unbinder {
  private HistoryProductActivity target;

  /**
   * These five fields hold the tv_all, tv_one_week, tv_two_week, tv_month and back views, in that
   * order, for unbind to detach.
   */
  private View view2131299099;

  private View view2131299480;

  private View view2131299811;

  private View view2131299431;

  private View view2131297314;

  @UiThread
  public HistoryProductActivity_ViewBinding(HistoryProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryProductActivity_ViewBinding(final HistoryProductActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing and castView throws if the view is not a TextView, so
    // a layout mismatch stops binding at construction.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvBaihuo' and method 'onViewClicked'");
    target.tvBaihuo = Utils.castView(view, R.id.tv_all, "field 'tvBaihuo'", TextView.class);
    view2131299099 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_week, "field 'tvCanyin' and method 'onViewClicked'");
    target.tvCanyin = Utils.castView(view, R.id.tv_one_week, "field 'tvCanyin'", TextView.class);
    view2131299480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_week, "field 'tvShenghuo' and method 'onViewClicked'");
    target.tvShenghuo = Utils.castView(view, R.id.tv_two_week, "field 'tvShenghuo'", TextView.class);
    view2131299811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvQita' and method 'onViewClicked'");
    target.tvQita = Utils.castView(view, R.id.tv_month, "field 'tvQita'", TextView.class);
    view2131299431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_cursor, "field 'ivCursor'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back icon is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297314 = view;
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
    HistoryProductActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaihuo = null;
    target.tvCanyin = null;
    target.tvShenghuo = null;
    target.tvQita = null;
    target.linearLayout1 = null;
    target.ivCursor = null;
    target.viewPager = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299480.setOnClickListener(null);
    view2131299480 = null;
    view2131299811.setOnClickListener(null);
    view2131299811 = null;
    view2131299431.setOnClickListener(null);
    view2131299431 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
  }
}
