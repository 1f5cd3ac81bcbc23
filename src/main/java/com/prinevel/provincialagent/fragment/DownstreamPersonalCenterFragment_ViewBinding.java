/*
 * Connects the personal-center fragment to its inflated layout. The constructor looks up each
 * required view in source and stores a typed reference in the matching fragment field. It also
 * routes clicks on twelve views to the fragment's single onViewClicked(View), which receives the
 * clicked view so it can tell them apart. The binder keeps its own reference to every clickable
 * view so that unbind can later detach those listeners. unbind can run once, after which the
 * fragment's view fields are null again.
 */
package com.prinevel.provincialagent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;

public class DownstreamPersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private DownstreamPersonalCenterFragment target;

  /**
   * These View fields hold every view that got a click listener, including rl_name, which has no
   * fragment field, so unbind can reach each one.
   */
  private View ivPhotoView;

  private View ivBalanceView;

  private View tlBankCardView;

  private View rlMySuppliersView;

  private View rlShippingAddressView;

  private View rlChangePasswordView;

  private View rlLogOutView;

  private View llPrivacyPolicyView;

  private View llCancelAccountView;

  private View llFeedbackView;

  private View rlBalanceView;

  private View rlNameView;

  /**
   * source must contain every id listed below; a missing view makes the lookup fail with its
   * quoted description, so the layout and this binding must change together.
   */
  @UiThread
  public DownstreamPersonalCenterFragment_ViewBinding(final DownstreamPersonalCenterFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so one View is both cast into the
    // fragment field and kept for the listener; a view of the wrong class fails the cast with the
    // field description.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", RoundImageView.class);
    ivPhotoView = view;
    // Every listener passes on the clicked view itself, so onViewClicked must branch on its id;
    // the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one step and
    // keeps no extra reference, because there is no listener to remove later.
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance, "field 'ivBalance' and method 'onViewClicked'");
    target.ivBalance = Utils.castView(view, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    ivBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_bankCard, "field 'tlBankCard' and method 'onViewClicked'");
    target.tlBankCard = Utils.castView(view, R.id.tl_bankCard, "field 'tlBankCard'", RelativeLayout.class);
    tlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MySuppliers, "field 'rlMySuppliers' and method 'onViewClicked'");
    target.rlMySuppliers = Utils.castView(view, R.id.rl_MySuppliers, "field 'rlMySuppliers'", RelativeLayout.class);
    rlMySuppliersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ShippingAddress, "field 'rlShippingAddress' and method 'onViewClicked'");
    target.rlShippingAddress = Utils.castView(view, R.id.rl_ShippingAddress, "field 'rlShippingAddress'", RelativeLayout.class);
    rlShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ChangePassword, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_ChangePassword, "field 'rlChangePassword'", RelativeLayout.class);
    rlChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_LogOut, "field 'rlLogOut' and method 'onViewClicked'");
    target.rlLogOut = Utils.castView(view, R.id.rl_LogOut, "field 'rlLogOut'", RelativeLayout.class);
    rlLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_CancelAccount, "field 'llCancelAccount' and method 'onViewClicked'");
    target.llCancelAccount = Utils.castView(view, R.id.ll_CancelAccount, "field 'llCancelAccount'", LinearLayout.class);
    llCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    rlBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_name is wired for clicks only: the fragment has no field for it, so rlNameView is the
    // only reference and unbind clears nothing on the fragment for it.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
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
    // Copying to a local and nulling this.target first makes a repeat call throw
    // IllegalStateException instead of clearing again.
    DownstreamPersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it keeps no stale views once its layout is gone;
    // tvP, tvName, tvPhoneNumber and tvBalance have no listener and are only cleared here.
    target.ivPhoto = null;
    target.tvP = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBalance = null;
    target.ivBalance = null;
    target.tlBankCard = null;
    target.rlMySuppliers = null;
    target.rlShippingAddress = null;
    target.rlChangePassword = null;
    target.rlLogOut = null;
    target.llPrivacyPolicy = null;
    target.llCancelAccount = null;
    target.llFeedback = null;
    target.rlBalance = null;

    // Removing each listener takes the anonymous listener, which captures the fragment through
    // target, off the view; then the binder's own reference is released.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivBalanceView.setOnClickListener(null);
    ivBalanceView = null;
    tlBankCardView.setOnClickListener(null);
    tlBankCardView = null;
    rlMySuppliersView.setOnClickListener(null);
    rlMySuppliersView = null;
    rlShippingAddressView.setOnClickListener(null);
    rlShippingAddressView = null;
    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlLogOutView.setOnClickListener(null);
    rlLogOutView = null;
    llPrivacyPolicyView.setOnClickListener(null);
    llPrivacyPolicyView = null;
    llCancelAccountView.setOnClickListener(null);
    llCancelAccountView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
  }
}
