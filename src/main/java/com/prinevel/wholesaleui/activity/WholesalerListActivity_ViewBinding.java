/*
 * Binds the views of a WholesalerListActivity layout to the activity's fields and routes clicks on
 * the return image to its onViewClicked method, and unbind undoes all of it. The one-argument
 * constructor looks the views up under the window's decor view. The two-argument constructor does
 * the lookups and keeps the target and the clicked view until unbind clears them, so unbind may
 * run only once per binding.
 */
package com.prinevel.wholesaleui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class WholesalerListActivity_ViewBinding implements Unbinder {
  private WholesalerListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's iv_return field has been
   * nulled.
   */
  private View ivReturnView;

  @UiThread
  public WholesalerListActivity_ViewBinding(WholesalerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholesalerListActivity_ViewBinding(final WholesalerListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the listener. If the view is missing, the lookup
    // throws, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    ivReturnView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so onViewClicked
    // is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesalerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.iv_return = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
