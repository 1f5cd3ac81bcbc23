/*
 * Binds the tab layout, search box, search row and pager onto CommodityManagementFragment, and
 * sends clicks on the search row to its onViewClicked through a DebouncingOnClickListener. The
 * search row is kept in rlSearchView so unbind can remove its listener after nulling the four
 * fields. target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class CommodityManagementFragment_ViewBinding implements Unbinder {
  private CommodityManagementFragment target;

  private View rlSearchView;

  @UiThread
  public CommodityManagementFragment_ViewBinding(final CommodityManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a quick
    // double tap posts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.goodsMmViewpager = Utils.findRequiredViewAsType(source, R.id.goodsMmViewpager, "field 'goodsMmViewpager'", ViewPager.class);
    // Takes et_search from com.m7.imkfsdk.R while the other ids come from com.prinevel.order.R,
    // matching the fragment's annotation.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.rlSearch = null;
    target.goodsMmViewpager = null;
    target.etSearch = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
