/*
 * Binds OfflineServiceCenterAllOrderActivity's seven view fields to views in its layout and sends
 * clicks on the back, message and both tab views to onViewClicked. The lookups run in the
 * constructor, which throws if a required id is missing or has the wrong type. unbind clears the
 * fields and the four listeners and can run only once.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyViewPager;

public class OfflineServiceCenterAllOrderActivity_ViewBinding implements Unbinder {
  private OfflineServiceCenterAllOrderActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View ivBackView;
  private View ivMessageView;
  private View waitPayView;
  private View waitGoodsView;

  @UiThread
  public OfflineServiceCenterAllOrderActivity_ViewBinding(OfflineServiceCenterAllOrderActivity target) {
    // The root is the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineServiceCenterAllOrderActivity_ViewBinding(final OfflineServiceCenterAllOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and used both for the field, after a type-checked cast, and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a click that arrives right after another is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so a typed lookup is enough.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tab labels are fields as well as click targets; their clicks select pages 0 and 1 in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_offlineservicecenter_allorder_waitpay, "field 'tvWaitPay' and method 'onViewClicked'");
    target.tvWaitPay = Utils.castView(view, R.id.tv_offlineservicecenter_allorder_waitpay, "field 'tvWaitPay'", TextView.class);
    waitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offlineservicecenter_allorder_waitgoods, "field 'tvWaitGoods' and method 'onViewClicked'");
    target.tvWaitGoods = Utils.castView(view, R.id.tv_offlineservicecenter_allorder_waitgoods, "field 'tvWaitGoods'", TextView.class);
    waitGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCursor and viewPager are plain fields; the pager view must be a MyViewPager or the cast
    // fails.
    target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_offlineservicecenter_allorder_cursor, "field 'ivCursor'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineServiceCenterAllOrderActivity target = this.target;
    // Nulling target before clearing the fields means a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.tvWaitPay = null;
    target.tvWaitGoods = null;
    target.ivCursor = null;
    target.viewPager = null;

    // Detaching the listeners frees the activity that each anonymous listener captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitGoodsView.setOnClickListener(null);
    waitGoodsView = null;
  }
}
