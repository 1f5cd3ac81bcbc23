/*
 * Connects NormalUserTipActivity's view fields to views in its layout and routes clicks on the
 * return icon and on the settle tip text to the activity's onViewClicked. The constructor looks up
 * each view by id and stores it on the target. It also keeps the two clickable views, so that
 * unbind can detach their listeners. unbind may run only once, and after it the target's view
 * fields are null.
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

public class NormalUserTipActivity_ViewBinding implements Unbinder {
  private NormalUserTipActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View viewIvReturn;

  private View viewNormalUserTipToSettle;

  @UiThread
  public NormalUserTipActivity_ViewBinding(NormalUserTipActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalUserTipActivity_ViewBinding(final NormalUserTipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a missing view surfaces at
    // bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // Both clickable views share one handler, so onViewClicked must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normalUserTipToSettle, "field 'normalUserTipToSettle' and method 'onViewClicked'");
    target.normalUserTipToSettle = Utils.castView(view, R.id.normalUserTipToSettle, "field 'normalUserTipToSettle'", TextView.class);
    viewNormalUserTipToSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalUserTipActivity target = this.target;
    // Clearing target before anything else makes a second call throw here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.normalUserTipToSettle = null;
    target.tvRight = null;

    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewNormalUserTipToSettle.setOnClickListener(null);
    viewNormalUserTipToSettle = null;
  }
}
