/*
 * Connects a SearchWordsGoodsActivity to its views. The constructor fills the activity's twelve
 * view fields by id and sends clicks on the back, clear-text, search and clear-history controls to
 * the activity's single OnClick method, which switches on the view id. unbind nulls those fields
 * and removes the four listeners, and may be called only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;

public class SearchWordsGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled in unbind so a repeat call can be detected.
   */
  private SearchWordsGoodsActivity target;

  /**
   * The four clickable views are held only so unbind can clear their listeners.
   */
  private View ivGoBackClick;
  private View ivDeleteEtClick;
  private View tvSearchClick;
  private View ivDeleteHistoryClick;

  @UiThread
  public SearchWordsGoodsActivity_ViewBinding(SearchWordsGoodsActivity target) {
    // Binds against the activity's whole window, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWordsGoodsActivity_ViewBinding(final SearchWordsGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'OnClick'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackClick = view;
    // Each clickable view gets its own debouncing listener that forwards to OnClick, which picks
    // the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This id is taken from com.m7.imkfsdk.R rather than the app's R, matching the field's
    // annotation; the lookup still fails if the inflated layout lacks that view.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_et, "field 'ivDeleteEt' and method 'OnClick'");
    target.ivDeleteEt = Utils.castView(view, R.id.iv_delete_et, "field 'ivDeleteEt'", ImageView.class);
    ivDeleteEtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.classifySearch = Utils.findRequiredViewAsType(source, R.id.classify_search, "field 'classifySearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'OnClick'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    ivDeleteHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_history_flow, "field 'searchHistoryFlow'", CustomFlowLayout.class);
    target.searchHistoryFlowHot = Utils.findRequiredViewAsType(source, R.id.searchHistoryFlowHot, "field 'searchHistoryFlowHot'", CustomFlowLayout.class);
    target.llHistoryWords = Utils.findRequiredViewAsType(source, R.id.ll_history_words, "field 'llHistoryWords'", LinearLayout.class);
    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Nulls all twelve bound fields first, then detaches the four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchWordsGoodsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoBack = null;
    target.etSearch = null;
    target.ivDeleteEt = null;
    target.classifySearch = null;
    target.tvSearch = null;
    target.ivDeleteHistory = null;
    target.searchHistoryFlow = null;
    target.searchHistoryFlowHot = null;
    target.llHistoryWords = null;
    target.flData = null;
    target.layoutTab = null;
    target.viewPager = null;

    ivGoBackClick.setOnClickListener(null);
    ivGoBackClick = null;
    ivDeleteEtClick.setOnClickListener(null);
    ivDeleteEtClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    ivDeleteHistoryClick.setOnClickListener(null);
    ivDeleteHistoryClick = null;
  }
}
