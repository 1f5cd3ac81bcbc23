/*
 * Binds the purchase history layout to the activity. The list, loading and refresh views, the two
 * status toggles and the search box become fields. Clicks on the toggles, the back icon and the
 * search icon are forwarded through debouncing listeners to onViewClicked. Each clickable view is
 * kept so unbind can remove its listener; unbind clears all of this once and throws if called
 * again.
 */
package com.prinevel.order.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

public class PurchaseHistoryActivity_ViewBinding implements Unbinder {
  private PurchaseHistoryActivity target;

  private View rbUpBackView;
  private View rbDownView;
  private View ivBackView;
  private View ivSearchView;

  @UiThread
  public PurchaseHistoryActivity_ViewBinding(PurchaseHistoryActivity target) {
    // Looks views up from the window's decor view, so ids are searched for across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseHistoryActivity_ViewBinding(final PurchaseHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    // rb_up and rb_down are both fields and click targets. Each is found as a View, kept for
    // unbind, then cast to RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_up, "field 'rb_up' and method 'onViewClicked'");
    target.rb_up = Utils.castView(view, R.id.rb_up, "field 'rb_up'", RadioButton.class);
    rbUpBackView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_down, "field 'rb_down' and method 'onViewClicked'");
    target.rb_down = Utils.castView(view, R.id.rb_down, "field 'rb_down'", RadioButton.class);
    rbDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_string = Utils.findRequiredViewAsType(source, R.id.et_string, "field 'et_string'", EditText.class);
    // iv_back and iv_search have no fields; they are looked up only to attach a click listener and
    // are kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw at the null check.
    PurchaseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.mRecyclerview = null;
    target.loadingView = null;
    target.refreshLayout = null;
    target.rb_up = null;
    target.rb_down = null;
    target.et_string = null;

    // Detaching the listeners removes their reference to the activity after unbinding.
    rbUpBackView.setOnClickListener(null);
    rbUpBackView = null;
    rbDownView.setOnClickListener(null);
    rbDownView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
