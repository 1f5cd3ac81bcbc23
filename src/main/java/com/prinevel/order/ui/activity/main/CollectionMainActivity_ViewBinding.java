/*
 * Looks up CollectionMainActivity's annotated views in a root view and assigns them to its fields.
 * It also wires the back icon to onViewClicked through a debouncing click listener. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses all of this:
 * it nulls the fields and detaches the listener, and it may run only once.
 */
package com.prinevel.order.ui.activity.main;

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
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

public class CollectionMainActivity_ViewBinding implements Unbinder {
  private CollectionMainActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131297314;

  @UiThread
  public CollectionMainActivity_ViewBinding(CollectionMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionMainActivity_ViewBinding(final CollectionMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has the wrong type, so a layout
    // mismatch stops binding at construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionMainActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_back = null;
    target.loadingView = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    view2131297314.setOnClickListener(null);
    view2131297314 = null;
  }
}
