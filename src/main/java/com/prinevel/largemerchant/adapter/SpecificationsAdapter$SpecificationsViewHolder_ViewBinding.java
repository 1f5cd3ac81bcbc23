/*
 * Binds the two views of SpecificationsAdapter's holder, the property name text and the nested
 * label grid, and releases them again. unbind nulls both fields. A second call to unbind throws
 * IllegalStateException.
 */
package com.prinevel.largemerchant.adapter;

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

    // Each lookup throws if the row has no view with that id or if the view has another type.
    target.tvSpecificationsName = Utils.findRequiredViewAsType(source, R.id.tv_specificationsName, "field 'tvSpecificationsName'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsAdapter.SpecificationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationsName = null;
    target.rvLabel = null;
  }
}
