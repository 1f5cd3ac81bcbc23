/*
 * Assigns gridView, textView, tvAll and scrollView from the views under source. On unbind it nulls
 * them and the stored target, leaving the fragment with no view references.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyGridView;

/**
 * Binds OrderNewClassificationFragment's views by id, and clears them on unbind.
 */
public class OrderNewClassificationFragment_ViewBinding implements Unbinder {
  private OrderNewClassificationFragment target;

  @UiThread
  public OrderNewClassificationFragment_ViewBinding(final OrderNewClassificationFragment target, View source) {
    this.target = target;

    // gridView is typed as the MyGridView widget, so the view at the gridView id must be of that
    // class or the lookup throws.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    // textView comes from the toptype id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.toptype, "field 'textView'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewClassificationFragment target = this.target;
    // Checked before clearing so that a second unbind reports the misuse.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.textView = null;
    target.tvAll = null;
    target.scrollView = null;
  }
}
