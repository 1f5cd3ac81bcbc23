/*
 * Stores the fragment, fills recyclerView, refreshLayout and mNoData from views under source, and
 * on unbind empties those fields once; calling unbind again throws.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.RecyclerRefreshLayout;

/**
 * Binds SelfOnlyOrderFragment's views by id, and clears them on unbind.
 */
public class SelfOnlyOrderFragment_ViewBinding implements Unbinder {
  private SelfOnlyOrderFragment target;

  @UiThread
  public SelfOnlyOrderFragment_ViewBinding(final SelfOnlyOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout must be the RecyclerRefreshLayout widget class, not just any view with that
    // id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    // mNoData is an ImageView bound from iv_no_data.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'mNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOnlyOrderFragment target = this.target;
    // target is read into a local before the field is cleared, so the fragment's fields can still
    // be nulled after the binding lets go of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mNoData = null;
  }
}
