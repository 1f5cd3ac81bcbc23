/*
 * Connects NewStoreMainActivity's @BindView fields to views in the inflated layout and routes
 * clicks on the four tab containers to its onClick. The constructor looks up each id in source,
 * and a view that is missing or of the wrong type raises an exception naming the field. unbind
 * later reverses every assignment. The four container views are kept in their own fields so unbind
 * can detach their listeners after the activity's references are nulled.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class NewStoreMainActivity_ViewBinding implements Unbinder {
  private NewStoreMainActivity target;

  private View viewHomeBottom;
  private View viewOrderBottom;
  private View viewThirdBottom;
  private View viewFourBottom;

  @UiThread
  public NewStoreMainActivity_ViewBinding(NewStoreMainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStoreMainActivity_ViewBinding(final NewStoreMainActivity target, View source) {
    this.target = target;

    View view;
    target.group_main_tab_content = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'group_main_tab_content'", FrameLayout.class);
    target.iv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'iv_group_home_bottom'", ImageView.class);
    target.tv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tv_group_home_bottom'", TextView.class);
    // Looked up once as a plain View because the same view is both a field and a click source;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'll_group_home_bottom' and method 'onClick'");
    target.ll_group_home_bottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'll_group_home_bottom'", LinearLayout.class);
    viewHomeBottom = view;
    // The debouncing listener filters rapid repeat clicks, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'iv_group_order_bottom'", ImageView.class);
    target.tv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tv_group_order_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "field 'll_group_order_bottom' and method 'onClick'");
    target.ll_group_order_bottom = Utils.castView(view, R.id.ll_group_order_bottom, "field 'll_group_order_bottom'", LinearLayout.class);
    viewOrderBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_third_bottom, "field 'iv_group_third_bottom'", ImageView.class);
    target.tv_group_third_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_third_bottom, "field 'tv_group_third_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_third_bottom, "field 'll_group_third_bottom' and method 'onClick'");
    target.ll_group_third_bottom = Utils.castView(view, R.id.ll_group_third_bottom, "field 'll_group_third_bottom'", LinearLayout.class);
    viewThirdBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_four_bottom, "field 'iv_group_four_bottom'", ImageView.class);
    target.tv_group_four_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_four_bottom, "field 'tv_group_four_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_four_bottom, "field 'll_group_four_bottom' and method 'onClick'");
    target.ll_group_four_bottom = Utils.castView(view, R.id.ll_group_four_bottom, "field 'll_group_four_bottom'", LinearLayout.class);
    viewFourBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreMainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity method that touches these views would meet null, so nothing may use
    // them once unbind has run.
    target.group_main_tab_content = null;
    target.iv_group_home_bottom = null;
    target.tv_group_home_bottom = null;
    target.ll_group_home_bottom = null;
    target.iv_group_order_bottom = null;
    target.tv_group_order_bottom = null;
    target.ll_group_order_bottom = null;
    target.iv_group_third_bottom = null;
    target.tv_group_third_bottom = null;
    target.ll_group_third_bottom = null;
    target.iv_group_four_bottom = null;
    target.tv_group_four_bottom = null;
    target.ll_group_four_bottom = null;
    target.bottomId = null;

    // Removing the listeners stops the views from calling back into the activity.
    viewHomeBottom.setOnClickListener(null);
    viewHomeBottom = null;
    viewOrderBottom.setOnClickListener(null);
    viewOrderBottom = null;
    viewThirdBottom.setOnClickListener(null);
    viewThirdBottom = null;
    viewFourBottom.setOnClickListener(null);
    viewFourBottom = null;
  }
}
