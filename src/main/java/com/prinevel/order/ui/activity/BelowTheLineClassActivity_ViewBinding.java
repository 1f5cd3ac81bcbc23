/*
 * Connects BelowTheLineClassActivity's annotated fields to its layout and sends taps on back and
 * tv_text_select_sure to OnClick through debouncing listeners. The confirm view is bound only for
 * its click and gets no field. unbind nulls every field, detaches both listeners and throws if it
 * is called a second time.
 */
package com.prinevel.order.ui.activity;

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

public class BelowTheLineClassActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private BelowTheLineClassActivity target;

  private View backView;
  /**
   * Held only so unbind can detach the confirm listener.
   */
  private View sureView;

  @UiThread
  public BelowTheLineClassActivity_ViewBinding(BelowTheLineClassActivity target) {
    // When no source is given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelowTheLineClassActivity_ViewBinding(final BelowTheLineClassActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rllTitle = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rllTitle'", RelativeLayout.class);
    target.tvTextSelectClass = Utils.findRequiredViewAsType(source, R.id.tv_text_select_class, "field 'tvTextSelectClass'", TextView.class);
    target.tvSelectClass = Utils.findRequiredViewAsType(source, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view is required even without a field: a missing tv_text_select_sure id throws here.
    view = Utils.findRequiredView(source, R.id.tv_text_select_sure, "method 'OnClick'");
    sureView = view;
    // Debouncing drops taps that arrive while an earlier one is still being handled, so confirm
    // cannot set the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BelowTheLineClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.rllTitle = null;
    target.tvTextSelectClass = null;
    target.tvSelectClass = null;
    target.recyclerview = null;

    // Detaching the listeners drops their references to target.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
