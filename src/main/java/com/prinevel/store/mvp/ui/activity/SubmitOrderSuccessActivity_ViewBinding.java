/*
 * Binds the success page's back icon, title and right-hand text from a source view, and sends
 * back-icon clicks to the activity's onViewClicked. unbind clears those three fields and the one
 * click listener, and it throws if called a second time.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SubmitOrderSuccessActivity_ViewBinding implements Unbinder {
  private SubmitOrderSuccessActivity target;

  private View ivReturnView;

  @UiThread
  public SubmitOrderSuccessActivity_ViewBinding(SubmitOrderSuccessActivity target) {
    // Searches the whole window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderSuccessActivity_ViewBinding(final SubmitOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time with an exception naming the field if the id is missing or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;

    // The view is kept in this object so its listener can be removed even though the activity's
    // field was just nulled.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
