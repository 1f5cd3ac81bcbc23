/*
 * Binds the activity's title-bar views, RecyclerView and refresh layout to its fields by id, and
 * connects the return icon to the activity's OnClick. unbind clears those fields, removes the
 * click listener and can run only once.
 */
package com.prinevel.lovespellgroup.view.activity.spellgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//拼团详情页面
public class SpellGroupdetailsActivity_ViewBinding implements Unbinder {
  private SpellGroupdetailsActivity target;
  /**
   * The return icon is kept here so that unbind can remove the click listener it set.
   */
  private View viewIvReturn;

  @UiThread
  public SpellGroupdetailsActivity_ViewBinding(SpellGroupdetailsActivity target) {
    // With no view given, the whole window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupdetailsActivity_ViewBinding(final SpellGroupdetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The return icon is looked up once and used both for the ivReturn field and for the click
    // handler. The description names both so a missing id points at each of them.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupdetailsActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.pagerItemRv = null;
    target.pagerItemRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // return icon.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
  }
}
