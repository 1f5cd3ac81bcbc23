/*
 * The constructor finds three views in the fragment's layout and writes them into its fields.
 * unbind reverses this and may be called only once per binding.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.RecyclerRefreshLayout;

/**
 * Binds OfflineServiceCenterWaitPayFragment's views by id, and clears them on unbind.
 */
public class OfflineServiceCenterWaitPayFragment_ViewBinding implements Unbinder {
  private OfflineServiceCenterWaitPayFragment target;

  @UiThread
  public OfflineServiceCenterWaitPayFragment_ViewBinding(final OfflineServiceCenterWaitPayFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException here, naming the field
    // from the quoted text.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rlNoDate comes from the rl_nodate id.
    target.rlNoDate = Utils.findRequiredViewAsType(source, R.id.rl_nodate, "field 'rlNoDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineServiceCenterWaitPayFragment target = this.target;
    // A second unbind finds target null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rlNoDate = null;
  }
}
