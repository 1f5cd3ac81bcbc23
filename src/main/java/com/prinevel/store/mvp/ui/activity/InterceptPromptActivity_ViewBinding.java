/*
 * Connects InterceptPromptActivity to its layout: the constructor finds the title and back views,
 * stores the title in the activity and routes back clicks to onViewClicked, and unbind undoes both
 * by clearing the activity field and detaching the listener.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class InterceptPromptActivity_ViewBinding implements Unbinder {
  private InterceptPromptActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener set on it.
   */
  private View view2131297314;

  @UiThread
  public InterceptPromptActivity_ViewBinding(InterceptPromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterceptPromptActivity_ViewBinding(final InterceptPromptActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterceptPromptActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131297314.setOnClickListener(null);
    view2131297314 = null;
  }
}
