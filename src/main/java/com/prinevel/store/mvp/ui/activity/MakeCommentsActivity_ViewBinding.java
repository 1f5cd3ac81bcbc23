/*
 * Connects MakeCommentsActivity's annotated fields to views found under a root view, which by
 * default is the window's decor view. Clicks on the return arrow and the right-hand title text are
 * routed to onViewClicked through DebouncingOnClickListener, which filters rapid repeat taps.
 * unbind clears the fields and both listeners, and a second call throws IllegalStateException.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MakeCommentsActivity_ViewBinding implements Unbinder {
  private MakeCommentsActivity target;

  /**
   * Holds the two clickable views so that unbind can detach their listeners.
   */
  private View view2131297453;

  private View view2131299384;

  @UiThread
  public MakeCommentsActivity_ViewBinding(MakeCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCommentsActivity_ViewBinding(final MakeCommentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. Its message names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131299384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.recyclerView = null;

    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131299384.setOnClickListener(null);
    view2131299384 = null;
  }
}
