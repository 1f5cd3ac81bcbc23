/*
 * The constructor finds each widget the activity uses in the source tree, casts it to the declared
 * type and stores it on the activity. It then gives seven views debounced listeners, and all of
 * them call the activity's single onViewClicked(View). unbind() undoes the field part, and a null
 * target records that it has already run. Both ends run on the UI thread.
 */
package com.prinevel.largemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.largemerchant.model.GetOrderSubmitInvoiceBean;
import com.prinevel.largemerchant.model.OrderInvoiceInfoBean;
import com.prinevel.largemerchant.presenter.ConfirmOrderPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

/**
 * Binds the views of FillInvoiceInFormationActivity and routes its clicks (the form of the other bindings).
 */
public class FillInvoiceInFormationActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity in the constructor and to null by unbind(); the null check there relies on
   * this to detect a second call.
   */
  private FillInvoiceInFormationActivity target;

  /**
   * The source must contain every id used below. A missing id, or a view that is not of the cast
   * type, makes Butter Knife's Utils throw IllegalStateException, and the quoted field or method
   * text appears in its message.
   */
  @UiThread
  public FillInvoiceInFormationActivity_ViewBinding(final FillInvoiceInFormationActivity target, View source) {
    this.target = target;

    // A local holder reused for each view that gets a click listener; it is never stored.
    View view;
    // Each call both finds and casts. The ids come from the order module's R class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvImmediatePayment is also a click source below, so the same id is looked up a second time
    // there.
    target.tvImmediatePayment = Utils.findRequiredViewAsType(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    target.tvOrdinaryInvoice = Utils.findRequiredViewAsType(source, R.id.tv_OrdinaryInvoice, "field 'tvOrdinaryInvoice'", TextView.class);
    target.rlOrdinaryInvoice = Utils.findRequiredViewAsType(source, R.id.rl_OrdinaryInvoice, "field 'rlOrdinaryInvoice'", RelativeLayout.class);
    target.vOrdinaryInvoice = Utils.findRequiredViewAsType(source, R.id.v_OrdinaryInvoice, "field 'vOrdinaryInvoice'", View.class);
    target.tvVATInvoice = Utils.findRequiredViewAsType(source, R.id.tv_VATInvoice, "field 'tvVATInvoice'", TextView.class);
    target.rlVATInvoice = Utils.findRequiredViewAsType(source, R.id.rl_VATInvoice, "field 'rlVATInvoice'", RelativeLayout.class);
    target.vVATInvoice = Utils.findRequiredViewAsType(source, R.id.v_VATInvoice, "field 'vVATInvoice'", View.class);
    target.RlXs = Utils.findRequiredViewAsType(source, R.id.Rl_xs, "field 'RlXs'", RelativeLayout.class);
    target.llInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_InvoiceType, "field 'llInvoiceType'", LinearLayout.class);
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.ivEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_enterprise, "field 'ivEnterprise'", ImageView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    target.tvInvoiceHeader = Utils.findRequiredViewAsType(source, R.id.tv_InvoiceHeader, "field 'tvInvoiceHeader'", TextView.class);
    target.edInvoiceHeader = Utils.findRequiredViewAsType(source, R.id.ed_InvoiceHeader, "field 'edInvoiceHeader'", EditText.class);
    // llDutyParagraph is declared as a RelativeLayout, so ll_dutyParagraph must be a
    // RelativeLayout or a subclass in the layout, whatever its prefix, or the cast check throws.
    target.llDutyParagraph = Utils.findRequiredViewAsType(source, R.id.ll_dutyParagraph, "field 'llDutyParagraph'", RelativeLayout.class);
    target.etDutyParagraph = Utils.findRequiredViewAsType(source, R.id.et_dutyParagraph, "field 'etDutyParagraph'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobilePhone, "field 'etMobilePhone'", EditText.class);
    target.etInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_InvoiceAddress, "field 'etInvoiceAddress'", EditText.class);
    target.ivPreservation = Utils.findRequiredViewAsType(source, R.id.iv_preservation, "field 'ivPreservation'", ImageView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_BankName, "field 'etBankName'", EditText.class);
    target.rlBankName = Utils.findRequiredViewAsType(source, R.id.rl_BankName, "field 'rlBankName'", RelativeLayout.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bankAccount, "field 'etBankAccount'", EditText.class);
    target.rlBankAccount = Utils.findRequiredViewAsType(source, R.id.rl_bankAccount, "field 'rlBankAccount'", RelativeLayout.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legalPerson, "field 'etLegalPerson'", EditText.class);
    target.rlLegalPerson = Utils.findRequiredViewAsType(source, R.id.rl_legalPerson, "field 'rlLegalPerson'", RelativeLayout.class);
    // Click sources are found with findRequiredView, which does no cast, because only
    // View.setOnClickListener is needed. The text names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Butter Knife's debouncing uses one flag shared by every such listener. After a click,
    // further clicks on any bound view are dropped until the re-enable posted to the main thread
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged. It is the only thing that tells
        // onViewClicked which of the seven sources fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole rl_OrdinaryInvoice row takes the click. A tap on a child that does not handle
    // clicks itself also reaches this listener.
    view = Utils.findRequiredView(source, R.id.rl_OrdinaryInvoice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VAT row is wired the same way. vVATInvoice and vOrdinaryInvoice are stored as fields but
    // get no listener.
    view = Utils.findRequiredView(source, R.id.rl_VATInvoice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Apart from iv_back, iv_preservation is the only ImageView here that gets a listener;
    // ivPersonal and ivEnterprise are only stored.
    view = Utils.findRequiredView(source, R.id.iv_preservation, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The personal and enterprise choices are clicked through their ll_ rows, while their icons
    // and texts are kept only as fields.
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise, "method 'onViewClicked'");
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
    // Reading the field into a local lets the views be cleared after this.target has been nulled.
    FillInvoiceInFormationActivity target = this.target;
    // A second call throws instead of returning quietly, so the owner must call unbind() exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference drops this binding's hold on the activity.
    this.target = null;

    // Only the stored fields are nulled. The seven click listeners stay on their views and still
    // reach the activity through the captured constructor parameter.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvImmediatePayment = null;
    target.tvOrdinaryInvoice = null;
    target.rlOrdinaryInvoice = null;
    target.vOrdinaryInvoice = null;
    target.tvVATInvoice = null;
    target.rlVATInvoice = null;
    target.vVATInvoice = null;
    target.RlXs = null;
    target.llInvoiceType = null;
    target.ivPersonal = null;
    target.tvPersonal = null;
    target.llPersonal = null;
    target.ivEnterprise = null;
    target.tvEnterprise = null;
    target.llEnterprise = null;
    target.tvInvoiceHeader = null;
    target.edInvoiceHeader = null;
    target.llDutyParagraph = null;
    target.etDutyParagraph = null;
    target.etContacts = null;
    target.etMobilePhone = null;
    target.etInvoiceAddress = null;
    target.ivPreservation = null;
    target.etBankName = null;
    target.rlBankName = null;
    target.etBankAccount = null;
    target.rlBankAccount = null;
    target.etLegalPerson = null;
    target.rlLegalPerson = null;
  }
}
