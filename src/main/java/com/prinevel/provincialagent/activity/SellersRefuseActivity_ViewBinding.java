/*
 * Connects SellersRefuseActivity's annotated fields to its layout views and sends the two
 * clickable views' clicks to onViewClicked through debouncing listeners. unbind nulls those fields
 * and detaches the listeners, and it may run only once.
 */
package com.prinevel.provincialagent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SellersRefuseActivity_ViewBinding implements Unbinder {
  private SellersRefuseActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners after the target's fields
   * have been nulled.
   */
  private View view2131299625;

  private View view2131299614;

  @UiThread
  public SellersRefuseActivity_ViewBinding(SellersRefuseActivity target) {
    // Lookups run under the activity window's decor view, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellersRefuseActivity_ViewBinding(final SellersRefuseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    view2131299625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // This must be an EditText, because onViewClicked reads its typed text.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view2131299614 = view;
    // A second tap on refuse inside the debounce window is dropped instead of reaching
    // onViewClicked.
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
    SellersRefuseActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvDescription = null;
    target.tvRefuse = null;

    // The listeners reference target, so they are removed to release the activity from its views.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299614.setOnClickListener(null);
    view2131299614 = null;
  }
}
