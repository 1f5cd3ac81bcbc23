/*
 * Fills recyclerView, iv_no_data and refreshLayout from source at construction and nulls all three
 * in unbind; the fragment should not use them after that.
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
 * Binds SelfOrderReturnFragment's views by id, and clears them on unbind.
 */
public class SelfOrderReturnFragment_ViewBinding implements Unbinder {
  private SelfOrderReturnFragment target;

  @UiThread
  public SelfOrderReturnFragment_ViewBinding(final SelfOrderReturnFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field keeps the id's name, iv_no_data, and must resolve to an ImageView.
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    // refreshLayout is looked up after the other two views; the order only decides which missing
    // view throws first.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOrderReturnFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_no_data = null;
    target.refreshLayout = null;
  }
}
