/*
 * Finds the balance screen's views in the given root and assigns them to the
 * SubsidiaryBalanceActivity fields. Clicks on the back icon and the date-selection icon are sent
 * to its onViewClicked. The two clickable views are kept so that unbind can detach their
 * listeners. unbind clears everything and may run only once.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubsidiaryBalanceActivity_ViewBinding implements Unbinder {
  private SubsidiaryBalanceActivity target;

  private View view2131297453;

  private View view2131297347;

  /**
   * Binds against the decor view, so it must run after the content view is set.
   */
  @UiThread
  public SubsidiaryBalanceActivity_ViewBinding(SubsidiaryBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidiaryBalanceActivity_ViewBinding(final SubsidiaryBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297453 = view;
    // Both listeners call the same onViewClicked, which tells the two icons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date_selection, "field 'ivDateSelection' and method 'onViewClicked'");
    target.ivDateSelection = Utils.castView(view, R.id.iv_date_selection, "field 'ivDateSelection'", ImageView.class);
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    target.tv_wushuju = Utils.findRequiredViewAsType(source, R.id.tv_wushuju, "field 'tv_wushuju'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidiaryBalanceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.ivDateSelection = null;
    target.recyclerView = null;
    target.pagerItemRefresh = null;
    target.tv_wushuju = null;

    // The listeners hold the activity, so they are removed to let it go once the screen is done.
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
  }
}
