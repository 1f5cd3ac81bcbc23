/*
 * Binds a SpecificationsViewHolder's two view fields to views found in the row by id, and clears
 * them again on unbind. The constructor looks up each required view and casts it to its type.
 * Unbind can run only once, because the target is dropped before the fields are cleared and a
 * second call throws.
 */
package com.prinevel.supplychain.adapter;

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

    target.tvSpecificationsName = Utils.findRequiredViewAsType(source, R.id.tv_specificationsName, "field 'tvSpecificationsName'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsAdapter.SpecificationsViewHolder target = this.target;
    // Nulling the target before clearing the fields makes any repeat unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationsName = null;
    target.rvLabel = null;
  }
}
