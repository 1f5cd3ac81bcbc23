/*
 * Sets one field, mRecyclerview, from the recyclerview id when constructed; unbind forgets the
 * fragment and nulls that field.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds OrderMySelfFragment's views by id, and clears them on unbind.
 */
public class OrderMySelfFragment_ViewBinding implements Unbinder {
  private OrderMySelfFragment target;

  @UiThread
  public OrderMySelfFragment_ViewBinding(final OrderMySelfFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMySelfFragment target = this.target;
    // The null-target check makes unbind one-shot: the first call clears and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
