/*
 * Binds InvitedBrandActivity's views from the decor view or a given root: the return icon is both
 * a field and the click source for onClick, while title, right icon and fragment container are
 * plain fields. unbind clears every bound field and the return icon's listener, and throws if
 * called a second time.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class InvitedBrandActivity_ViewBinding implements Unbinder {
  private InvitedBrandActivity target;

  /**
   * Holds the return icon so unbind can detach the listener set on it.
   */
  private View view2131297453;

  @UiThread
  public InvitedBrandActivity_ViewBinding(InvitedBrandActivity target) {
    // With one argument the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedBrandActivity_ViewBinding(final InvitedBrandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onClick'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    view2131297453 = view;
    // DebouncingOnClickListener drops rapid repeated clicks and passes the clicked view on, so
    // onClick can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.invitedBrandFragContent = Utils.findRequiredViewAsType(source, R.id.invitedBrandFragContent, "field 'invitedBrandFragContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_return = null;
    target.tv_title = null;
    target.img_right = null;
    target.invitedBrandFragContent = null;

    view2131297453.setOnClickListener(null);
    view2131297453 = null;
  }
}
