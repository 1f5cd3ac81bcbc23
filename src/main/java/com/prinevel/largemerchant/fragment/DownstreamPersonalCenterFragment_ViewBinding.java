/*
 * Binds the personal-center fragment's views and click handlers from the inflated layout,
 * following the ButterKnife binding pattern. The constructor looks up each required view by id,
 * casts it to its declared type, stores it on the fragment, and attaches a debouncing click
 * listener that forwards to the fragment's single onViewClicked(View). The view behind each
 * listener is also kept in a private field here. unbind() then clears the fragment's fields and
 * removes those listeners. unbind() must be called once only: a second call throws.
 */
package com.prinevel.largemerchant.fragment;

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

/**
 * One instance serves one fragment view. It holds the fragment only between construction and
 * unbind(), so the fragment and its views can be released afterwards.
 */
public class DownstreamPersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); unbind() uses a null value here to detect a
   * repeated call.
   */
  private DownstreamPersonalCenterFragment target;

  /**
   * Each *Bound field keeps the view that got a click listener, so unbind() can detach exactly
   * those listeners even for views the fragment has no field for.
   */
  private View ivPhotoBound;

  private View ivBalanceBound;

  private View tlBankCardBound;

  private View rlMySuppliersBound;

  private View rlShippingAddressBound;

  private View rlChangePasswordBound;

  private View rlLogOutBound;

  private View llPrivacyPolicyBound;

  private View llCancelAccountBound;

  private View llFeedbackBound;

  private View rlBalanceBound;

  private View tlInvoiceRecordBound;

  private View linOperationManualBound;

  private View rlNameBound;

  private View llAboutUsBound;

  @UiThread
  public DownstreamPersonalCenterFragment_ViewBinding(final DownstreamPersonalCenterFragment target,
                                                      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error. Binding fails early rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    // castView checks that the found view is a RoundImageView before assigning it, so a
    // layout/field type mismatch surfaces here with the field name.
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", RoundImageView.class);
    ivPhotoBound = view;
    // All fifteen click listeners call the same onViewClicked with the clicked view, so the
    // fragment must tell the clicks apart by view id. The debouncing base class ignores rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no click handler. findRequiredViewAsType does the lookup and the type
    // check in one step, and nothing needs to be kept for unbind().
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance, "field 'ivBalance' and method 'onViewClicked'");
    target.ivBalance = Utils.castView(view, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    ivBalanceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_bankCard, "field 'tlBankCard' and method 'onViewClicked'");
    target.tlBankCard = Utils.castView(view, R.id.tl_bankCard, "field 'tlBankCard'", RelativeLayout.class);
    tlBankCardBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MySuppliers, "field 'rlMySuppliers' and method 'onViewClicked'");
    target.rlMySuppliers = Utils.castView(view, R.id.rl_MySuppliers, "field 'rlMySuppliers'", RelativeLayout.class);
    rlMySuppliersBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ShippingAddress, "field 'rlShippingAddress' and method 'onViewClicked'");
    target.rlShippingAddress = Utils.castView(view, R.id.rl_ShippingAddress, "field 'rlShippingAddress'", RelativeLayout.class);
    rlShippingAddressBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ChangePassword, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_ChangePassword, "field 'rlChangePassword'", RelativeLayout.class);
    rlChangePasswordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_LogOut, "field 'rlLogOut' and method 'onViewClicked'");
    target.rlLogOut = Utils.castView(view, R.id.rl_LogOut, "field 'rlLogOut'", RelativeLayout.class);
    rlLogOutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_CancelAccount, "field 'llCancelAccount' and method 'onViewClicked'");
    target.llCancelAccount = Utils.castView(view, R.id.ll_CancelAccount, "field 'llCancelAccount'", LinearLayout.class);
    llCancelAccountBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    rlBalanceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_InvoiceRecord, "field 'tlInvoiceRecord' and method 'onViewClicked'");
    target.tlInvoiceRecord = Utils.castView(view, R.id.tl_InvoiceRecord, "field 'tlInvoiceRecord'", RelativeLayout.class);
    tlInvoiceRecordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_operation_manual, "field 'linOperationManual' and method 'onViewClicked'");
    target.linOperationManual = Utils.castView(view, R.id.lin_operation_manual, "field 'linOperationManual'", LinearLayout.class);
    linOperationManualBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_name is bound only for its click, with no fragment field, so the description mentions
    // just the method. Its view still goes into rlNameBound for later cleanup.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like rl_name, ll_aboutUs has a click binding but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "method 'onViewClicked'");
    llAboutUsBound = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the fragment's view fields.
    DownstreamPersonalCenterFragment target = this.target;
    // A second unbind() finds target already null and fails loudly instead of silently touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned, 17 in all, so the fragment keeps no
    // references to a destroyed view hierarchy.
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
    target.tlInvoiceRecord = null;
    target.linOperationManual = null;

    // Each listener is an anonymous class that captures the fragment. Detaching it breaks the
    // view-to-fragment reference, and nulling the field releases the view itself.
    ivPhotoBound.setOnClickListener(null);
    ivPhotoBound = null;
    ivBalanceBound.setOnClickListener(null);
    ivBalanceBound = null;
    tlBankCardBound.setOnClickListener(null);
    tlBankCardBound = null;
    rlMySuppliersBound.setOnClickListener(null);
    rlMySuppliersBound = null;
    rlShippingAddressBound.setOnClickListener(null);
    rlShippingAddressBound = null;
    rlChangePasswordBound.setOnClickListener(null);
    rlChangePasswordBound = null;
    rlLogOutBound.setOnClickListener(null);
    rlLogOutBound = null;
    llPrivacyPolicyBound.setOnClickListener(null);
    llPrivacyPolicyBound = null;
    llCancelAccountBound.setOnClickListener(null);
    llCancelAccountBound = null;
    llFeedbackBound.setOnClickListener(null);
    llFeedbackBound = null;
    rlBalanceBound.setOnClickListener(null);
    rlBalanceBound = null;
    tlInvoiceRecordBound.setOnClickListener(null);
    tlInvoiceRecordBound = null;
    linOperationManualBound.setOnClickListener(null);
    linOperationManualBound = null;
    // The two click-only views also need their listeners removed, although the fragment has no
    // field for them to clear.
    rlNameBound.setOnClickListener(null);
    rlNameBound = null;
    llAboutUsBound.setOnClickListener(null);
    llAboutUsBound = null;
  }
}
