/*
 * Binds SelfAfterSalesActivity's annotated view fields and back handlers. The constructor looks up
 * each required view by id under the source view and assigns it to the target. A single debounced
 * listener on the back view calls both handlers. unbind clears the fields, removes that listener
 * and refuses to run a second time.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfAfterSalesActivity_ViewBinding implements Unbinder {
  private SelfAfterSalesActivity target;

  private View backView;

  @UiThread
  public SelfAfterSalesActivity_ViewBinding(SelfAfterSalesActivity target) {
    // The window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfAfterSalesActivity_ViewBinding(final SelfAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // One lookup serves both the back field and the click handlers; the view is kept in backView
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back', method 'onCilck', and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, and each accepted tap calls onCilck and
    // then onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilck(p0);
        target.onViewClicked();
      }
    });
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", RadioButton.class);
    target.returnGoods = Utils.findRequiredViewAsType(source, R.id.return_goods, "field 'returnGoods'", RadioButton.class);
    target.only = Utils.findRequiredViewAsType(source, R.id.only_return_goods, "field 'only'", RadioButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAfterSalesActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.back = null;
    target.refund = null;
    target.returnGoods = null;
    target.only = null;
    target.viewpager = null;

    // Removing the listener drops its reference to the activity along with the cleared fields.
    backView.setOnClickListener(null);
    backView = null;
  }
}
