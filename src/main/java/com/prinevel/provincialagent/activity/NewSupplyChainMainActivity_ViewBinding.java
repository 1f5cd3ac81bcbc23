/*
 * Binds a NewSupplyChainMainActivity to its views with ButterKnife: the constructor looks up each
 * view under a source view, stores it in the activity's fields, and wires click handling, while
 * unbind undoes all of it. The four bottom tab containers all send clicks to target.onClick, and
 * the source view itself sends clicks to target.onViewClicked. The five clickable views are also
 * kept here so that unbind can detach their listeners. Construct once per target and call unbind
 * at most once.
 */
package com.prinevel.provincialagent.activity;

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

/**
 * Holds the bound activity and the views whose listeners it set, so that unbind can reverse each
 * binding.
 */
public class NewSupplyChainMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks for that null to reject a second call.
   */
  private NewSupplyChainMainActivity target;

  private View llGroupHomeBottomView;

  private View llGroupOrderBottomView;

  private View llGroupThirdBottomView;

  private View llGroupFourBottomView;

  /**
   * This is the root passed to the constructor, which is the window's decor view when the
   * one-argument constructor is used.
   */
  private View sourceView;

  @UiThread
  public NewSupplyChainMainActivity_ViewBinding(NewSupplyChainMainActivity target) {
    // Uses the decor view as the root, so lookups search the whole window and the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSupplyChainMainActivity_ViewBinding(final NewSupplyChainMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step, and throws if the id is absent or has the wrong
    // type; the quoted text names the field in that error.
    target.group_main_tab_content = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'group_main_tab_content'", FrameLayout.class);
    target.iv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'iv_group_home_bottom'", ImageView.class);
    target.tv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tv_group_home_bottom'", TextView.class);
    // The lookup and the cast are split because the same view is stored in a field and also given
    // a listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'll_group_home_bottom' and method 'onClick'");
    target.ll_group_home_bottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'll_group_home_bottom'", LinearLayout.class);
    llGroupHomeBottomView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs call the same handler, so onClick must tell them apart by the id of the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.iv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'iv_group_order_bottom'", ImageView.class);
    target.tv_group_order_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tv_group_order_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "field 'll_group_order_bottom' and method 'onClick'");
    target.ll_group_order_bottom = Utils.castView(view, R.id.ll_group_order_bottom, "field 'll_group_order_bottom'", LinearLayout.class);
    llGroupOrderBottomView = view;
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
    llGroupThirdBottomView = view;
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
    llGroupFourBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
    // The root itself gets a listener, which replaces any click listener set on it earlier.
    view = source;
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are released, so a repeated
    // unbind fails here with no further effect.
    NewSupplyChainMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected, and any later use of these
    // fields sees null.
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

    // Each listener captures target, so it is detached here to stop the views holding the activity
    // after unbind.
    llGroupHomeBottomView.setOnClickListener(null);
    llGroupHomeBottomView = null;
    llGroupOrderBottomView.setOnClickListener(null);
    llGroupOrderBottomView = null;
    llGroupThirdBottomView.setOnClickListener(null);
    llGroupThirdBottomView = null;
    llGroupFourBottomView.setOnClickListener(null);
    llGroupFourBottomView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
