/*
 * Connects SpellGroupGoodsActivity to its layout by finding each view id under a root view and
 * storing the cast view in the activity's fields. The back icon and the search row get click
 * listeners that forward to the activity's OnClick. unbind nulls the fields, detaches both
 * listeners and can run only once.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SpellGroupGoodsActivity_ViewBinding implements Unbinder {
  private SpellGroupGoodsActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewIvReturn;

  private View viewLlSearchClass;

  @UiThread
  public SpellGroupGoodsActivity_ViewBinding(SpellGroupGoodsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; a missing id
    // makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupGoodsActivity_ViewBinding(final SpellGroupGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same OnClick, which uses the view id in its switch to decide
        // between finishing the screen and opening the category search.
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_class, "field 'llSearchClass' and method 'OnClick'");
    target.llSearchClass = Utils.castView(view, R.id.ll_search_class, "field 'llSearchClass'", LinearLayout.class);
    viewLlSearchClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupGoodsActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.layoutTab = null;
    target.llSearchClass = null;
    target.viewPager = null;

    // The listeners are removed through the saved references, since the activity fields were
    // cleared just above.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewLlSearchClass.setOnClickListener(null);
    viewLlSearchClass = null;
  }
}
