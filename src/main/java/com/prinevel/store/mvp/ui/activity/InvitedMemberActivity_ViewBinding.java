/*
 * Binds InvitedMemberActivity's views: the return icon and the two tab TextViews are stored in the
 * activity and also wired to its single onClick, while title, right icon and fragment container
 * are plain fields. Each clickable view is also kept here so unbind can detach its listener after
 * clearing the activity's fields, and unbind throws if called a second time.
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

public class InvitedMemberActivity_ViewBinding implements Unbinder {
  private InvitedMemberActivity target;

  /**
   * This field and the next two hold the clickable views, the return icon, merchant tab and seller
   * tab in that order, so unbind can remove their listeners.
   */
  private View view2131297453;

  private View view2131297191;

  private View view2131297192;

  @UiThread
  public InvitedMemberActivity_ViewBinding(InvitedMemberActivity target) {
    // The one-argument form searches the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedMemberActivity_ViewBinding(final InvitedMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onClick'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // findRequiredView throws with this description if the id is missing, and castView checks the
    // view's type before the field is set.
    view = Utils.findRequiredView(source, R.id.invitedMemberTvMerchant, "field 'invitedMemberTvMerchant' and method 'onClick'");
    target.invitedMemberTvMerchant = Utils.castView(view, R.id.invitedMemberTvMerchant, "field 'invitedMemberTvMerchant'", TextView.class);
    view2131297191 = view;
    // Both tabs share a debounced listener that forwards the clicked view to onClick, where its id
    // picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitedMemberTvSeller, "field 'invitedMemberTvSeller' and method 'onClick'");
    target.invitedMemberTvSeller = Utils.castView(view, R.id.invitedMemberTvSeller, "field 'invitedMemberTvSeller'", TextView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invitedMemberFragContent = Utils.findRequiredViewAsType(source, R.id.invitedMemberFragContent, "field 'invitedMemberFragContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.iv_return = null;
    target.tv_title = null;
    target.img_right = null;
    target.invitedMemberTvMerchant = null;
    target.invitedMemberTvSeller = null;
    target.invitedMemberFragContent = null;

    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
  }
}
