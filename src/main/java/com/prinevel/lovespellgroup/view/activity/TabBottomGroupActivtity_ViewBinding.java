/*
 * Connects TabBottomGroupActivtity's annotated view fields to views found by id under a root view,
 * and sends clicks on the three bar containers to the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses the binding
 * once: it nulls every field it set and detaches the three click listeners. A second call to
 * unbind throws.
 */
package com.prinevel.lovespellgroup.view.activity;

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

public class TabBottomGroupActivtity_ViewBinding implements Unbinder {
  private TabBottomGroupActivtity target;

  /**
   * Kept only so unbind can remove the click listener from the home container; the next two fields
   * do the same for the other containers.
   */
  private View llGroupHomeBottomView;

  private View llGroupStartBottomView;

  private View llGroupOrderBottomView;

  @UiThread
  public TabBottomGroupActivtity_ViewBinding(TabBottomGroupActivtity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabBottomGroupActivtity_ViewBinding(final TabBottomGroupActivtity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.groupMainTabContent = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'groupMainTabContent'", FrameLayout.class);
    target.ivGroupHomeBottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'ivGroupHomeBottom'", ImageView.class);
    target.tvGroupHomeBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tvGroupHomeBottom'", TextView.class);
    // The container is fetched as a plain View first, so that one reference can both fill the
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'llGroupHomeBottom' and method 'onClick'");
    target.llGroupHomeBottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'llGroupHomeBottom'", LinearLayout.class);
    llGroupHomeBottomView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGroupStartBottom = Utils.findRequiredViewAsType(source, R.id.iv_group_start_bottom, "field 'ivGroupStartBottom'", ImageView.class);
    target.tvGroupStartBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_start_bottom, "field 'tvGroupStartBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_start_bottom, "field 'llGroupStartBottom' and method 'onClick'");
    target.llGroupStartBottom = Utils.castView(view, R.id.ll_group_start_bottom, "field 'llGroupStartBottom'", LinearLayout.class);
    llGroupStartBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGroupOrderBottom = Utils.findRequiredViewAsType(source, R.id.iv_group_order_bottom, "field 'ivGroupOrderBottom'", ImageView.class);
    target.tvGroupOrderBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_order_bottom, "field 'tvGroupOrderBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_order_bottom, "field 'llGroupOrderBottom' and method 'onClick'");
    target.llGroupOrderBottom = Utils.castView(view, R.id.ll_group_order_bottom, "field 'llGroupOrderBottom'", LinearLayout.class);
    llGroupOrderBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottomId is the container whose children clearSelectTabState walks, so it must be bound
    // before any tab switch.
    target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabBottomGroupActivtity target = this.target;
    // Reading and clearing target first makes a repeat call fail here instead of touching fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupMainTabContent = null;
    target.ivGroupHomeBottom = null;
    target.tvGroupHomeBottom = null;
    target.llGroupHomeBottom = null;
    target.ivGroupStartBottom = null;
    target.tvGroupStartBottom = null;
    target.llGroupStartBottom = null;
    target.ivGroupOrderBottom = null;
    target.tvGroupOrderBottom = null;
    target.llGroupOrderBottom = null;
    target.bottomId = null;

    // Detaching the listeners means the containers no longer hold callbacks that reach the
    // activity.
    llGroupHomeBottomView.setOnClickListener(null);
    llGroupHomeBottomView = null;
    llGroupStartBottomView.setOnClickListener(null);
    llGroupStartBottomView = null;
    llGroupOrderBottomView.setOnClickListener(null);
    llGroupOrderBottomView = null;
  }
}
