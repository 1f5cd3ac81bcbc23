/*
 * Looks up the name text and the nested label list of one specification row by id and stores them
 * in the holder; unbind sets both fields back to null.
 */
package com.prinevel.provincialagent.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SpecificationsAdapter$SpecificationsViewHolder_ViewBinding implements Unbinder {
  private SpecificationsAdapter.SpecificationsViewHolder target;

  @UiThread
  public SpecificationsAdapter$SpecificationsViewHolder_ViewBinding(
      SpecificationsAdapter.SpecificationsViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field in its message, if either id is absent from the row or belongs to a
    // view of another type.
    target.tvSpecificationsName = Utils.findRequiredViewAsType(source, R.id.tv_specificationsName, "field 'tvSpecificationsName'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsAdapter.SpecificationsViewHolder target = this.target;
    // A second unbind is rejected because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationsName = null;
    target.rvLabel = null;
  }
}
