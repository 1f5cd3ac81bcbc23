/*
 * Wires SearchClassifyGoodsActivity's annotated fields and its click handler to the views for
 * ButterKnife.bind. The constructor looks each id up in the given root view and stores the cast
 * view into the activity's field. For the four clickable ids it also attaches a
 * DebouncingOnClickListener that forwards to the activity's OnClick, so that one method serves all
 * four buttons by switching on the view id. unbind reverses this by clearing the fields, detaching
 * the listeners and dropping its own references, and it may run only once.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;

public class SearchClassifyGoodsActivity_ViewBinding implements Unbinder {
  private SearchClassifyGoodsActivity target;

  /**
   * Kept only so unbind can detach the click listeners; views without a click handler need no such
   * reference.
   */
  private View ivGoBackView;
  private View tvSearchView;
  private View ivDeleteHistoryView;
  private View ivDeleteEtView;

  @UiThread
  public SearchClassifyGoodsActivity_ViewBinding(SearchClassifyGoodsActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchClassifyGoodsActivity_ViewBinding(final SearchClassifyGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message, so a layout without this id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'OnClick'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the back icon
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.classifySearch = Utils.findRequiredViewAsType(source, R.id.classify_search, "field 'classifySearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'OnClick'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    ivDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_history_flow, "field 'searchHistoryFlow'", CustomFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_et, "field 'ivDeleteEt' and method 'OnClick'");
    target.ivDeleteEt = Utils.castView(view, R.id.iv_delete_et, "field 'ivDeleteEt'", ImageView.class);
    ivDeleteEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClassifyGoodsActivity target = this.target;
    // A second unbind call fails fast here instead of working on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoBack = null;
    target.etSearch = null;
    target.classifySearch = null;
    target.tvSearch = null;
    target.ivDeleteHistory = null;
    target.searchHistoryFlow = null;
    target.ivDeleteEt = null;

    // The listeners hold the activity through target, so they are removed to stop the views from
    // keeping it reachable.
    ivGoBackView.setOnClickListener(null);
    ivGoBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDeleteHistoryView.setOnClickListener(null);
    ivDeleteHistoryView = null;
    ivDeleteEtView.setOnClickListener(null);
    ivDeleteEtView = null;
  }
}
