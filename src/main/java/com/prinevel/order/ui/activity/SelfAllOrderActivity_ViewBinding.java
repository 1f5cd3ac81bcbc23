/*
 * Adds the back-view click binding for SelfAllOrderActivity on top of the base view-pager binding.
 * The base constructor runs first, then the back view is found and its debounced click calls
 * onViewClicked. unbind detaches that listener before the base unbind.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseViewpagerActivity_ViewBinding;

public class SelfAllOrderActivity_ViewBinding extends BaseViewpagerActivity_ViewBinding {
  private SelfAllOrderActivity target;

  private View backView;

  @UiThread
  public SelfAllOrderActivity_ViewBinding(SelfAllOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfAllOrderActivity_ViewBinding(final SelfAllOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back view is required only for its click handler; no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelfAllOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The listener is removed before super.unbind so this class clears its own reference first.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
