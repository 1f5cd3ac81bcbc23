/*
 * The constructor finds the refresh layout, recycler view and loading view in the fragment's
 * layout and stores them on the fragment. unbind releases the fragment and nulls the three fields,
 * throwing if that was already done.
 */
package com.prinevel.order.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

/**
 * Binds HistoryProdutctFragment's views by id, and clears them on unbind.
 */
public class HistoryProdutctFragment_ViewBinding implements Unbinder {
  private HistoryProdutctFragment target;

  @UiThread
  public HistoryProdutctFragment_ViewBinding(final HistoryProdutctFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    // mRecyclerview is bound from the lowercase recyclerview id.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // loadingView needs the LoadingView widget class at loading_view; a view of another class
    // throws.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryProdutctFragment target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerview = null;
    target.loadingView = null;
  }
}
