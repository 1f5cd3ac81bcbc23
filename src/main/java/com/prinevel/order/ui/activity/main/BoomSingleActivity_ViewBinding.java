/*
 * Connects BoomSingleActivity to its layout through ButterKnife helpers. The constructor fills the
 * list, loading and refresh fields and sends taps on the back button to onViewClicked. unbind
 * clears them and can run only once.
 */
package com.prinevel.order.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

public class BoomSingleActivity_ViewBinding implements Unbinder {
  private BoomSingleActivity target;

  private View ivBackView;

  @UiThread
  public BoomSingleActivity_ViewBinding(BoomSingleActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoomSingleActivity_ViewBinding(final BoomSingleActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    View view;
    // The back button is looked up only to attach the click handler and is not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    BoomSingleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.loadingView = null;
    target.refreshLayout = null;

    // Removing the listener keeps the back button from holding on to the finished activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
