/*
 * Connects OtherStoreActivity's fields to the views in its window and sends clicks on the four
 * bottom tab layouts to its onClick method. The constructor finds each id, casts it to the field's
 * type and attaches one debouncing listener to each tab layout. unbind clears the fields and
 * listeners, and it can run only once.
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

public class OtherStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; the null set in unbind marks the bindings as cleared.
   */
  private OtherStoreActivity target;

  /**
   * Each clickable tab layout is kept in its own field so unbind can detach its listener after the
   * activity's fields are nulled.
   */
  private View viewLlGroupHomeBottom;

  private View viewLlGroupOrderBottom;

  private View viewLlGroupThirdBottom;

  private View viewLlGroupFourBottom;

  @UiThread
  public OtherStoreActivity_ViewBinding(OtherStoreActivity target) {
    // The decor view holds the whole window, so the content layout's ids, including the bottom
    // bar, are searched from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherStoreActivity_ViewBinding(final OtherStoreActivity target, View source) {
    this.target = target;

    View view;
    target.group_main_tab_content = Utils.findRequiredViewAsType(source, R.id.group_main_tab_content, "field 'group_main_tab_content'", FrameLayout.class);
    target.iv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.iv_group_home_bottom, "field 'iv_group_home_bottom'", ImageView.class);
    target.tv_group_home_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_home_bottom, "field 'tv_group_home_bottom'", TextView.class);
    // The description names both the field and the click method, so a missing or mistyped view is
    // reported with both in the error.
    view = Utils.findRequiredView(source, R.id.ll_group_home_bottom, "field 'll_group_home_bottom' and method 'onClick'");
    target.ll_group_home_bottom = Utils.castView(view, R.id.ll_group_home_bottom, "field 'll_group_home_bottom'", LinearLayout.class);
    viewLlGroupHomeBottom = view;
    // The same doClick body is used for all four tabs; onClick tells them apart by the id of the
    // view that was clicked.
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
    viewLlGroupOrderBottom = view;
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
    viewLlGroupThirdBottom = view;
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
    viewLlGroupFourBottom = view;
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
    OtherStoreActivity target = this.target;
    // Calling unbind again after it has run fails here with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener is removed before its field is dropped, so none of the tab views keeps a
    // reference to the activity through its anonymous listener.
    viewLlGroupHomeBottom.setOnClickListener(null);
    viewLlGroupHomeBottom = null;
    viewLlGroupOrderBottom.setOnClickListener(null);
    viewLlGroupOrderBottom = null;
    viewLlGroupThirdBottom.setOnClickListener(null);
    viewLlGroupThirdBottom = null;
    viewLlGroupFourBottom.setOnClickListener(null);
    viewLlGroupFourBottom = null;
  }
}
