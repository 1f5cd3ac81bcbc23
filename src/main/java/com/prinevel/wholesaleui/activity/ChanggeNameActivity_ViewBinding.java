/*
 * Binds the change-name screen's input, title and three clickable controls by id, and sends clicks
 * on the return, close and confirm controls to the activity's onClick. unbind, which may run only
 * once, nulls the fields and detaches each listener.
 */
package com.prinevel.wholesaleui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ChanggeNameActivity_ViewBinding implements Unbinder {
  private ChanggeNameActivity target;

  /**
   * These views are kept so unbind can clear their listeners after the activity's fields are
   * nulled.
   */
  private View ivReturnView;
  private View imgCloseView;
  private View tvConfirmChangeView;

  @UiThread
  public ChanggeNameActivity_ViewBinding(ChanggeNameActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanggeNameActivity_ViewBinding(final ChanggeNameActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // Return, close and confirm each get a debouncing listener that forwards to the same onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onClick'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_change, "field 'tv_confirm_change' and method 'onClick'");
    target.tv_confirm_change = Utils.castView(view, R.id.tv_confirm_change, "field 'tv_confirm_change'", TextView.class);
    tvConfirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanggeNameActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_name = null;
    target.tv_title = null;
    target.iv_return = null;
    target.img_close = null;
    target.tv_confirm_change = null;

    // Dropping the listeners releases the references from these views back to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvConfirmChangeView.setOnClickListener(null);
    tvConfirmChangeView = null;
  }
}
