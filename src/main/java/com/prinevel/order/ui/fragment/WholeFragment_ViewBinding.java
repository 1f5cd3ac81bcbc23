/*
 * Assigns a GridView, a VpSwipeRefreshLayout, a no-data image and a FloatingActionButton to
 * WholeFragment's fields from the views under source. unbind nulls the four fields and the kept
 * target.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

/**
 * Binds WholeFragment's views by id, and clears them on unbind.
 */
public class WholeFragment_ViewBinding implements Unbinder {
  private WholeFragment target;

  @UiThread
  public WholeFragment_ViewBinding(final WholeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view's type differs from the field's type.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // swipeRefreshLayout comes from the swipe_refreshLayout id and must be a VpSwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // btnTop requires the design library's FloatingActionButton at btn_top.
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeFragment target = this.target;
    // Guards against a double unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.swipeRefreshLayout = null;
    target.ivNoData = null;
    target.btnTop = null;
  }
}
