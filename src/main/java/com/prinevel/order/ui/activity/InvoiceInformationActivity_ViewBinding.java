package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Binds InvoiceInformationActivity's views by id and sends their clicks to its handlers, and clears them on unbind.
 */
public class InvoiceInformationActivity_ViewBinding implements Unbinder {
  private InvoiceInformationActivity target;

  private View viewback;

  private View viewbtn_cancel;

  private View viewbtn_save;

  private View viewll_invoice_detail1;

  private View viewll_invoice_consumables1;

  private View viewll_invoice_computer_accessories1;

  private View viewll_invoice_office_supplies1;

  private View viewll_invoice_detail2;

  private View viewll_invoice_consumables2;

  private View viewll_invoice_computer_accessories2;

  private View viewll_invoice_office_supplies2;

  private View viewll_invoice_taitou_personal1;

  private View viewll_invoice_taitou_unit1;

  @UiThread
  public InvoiceInformationActivity_ViewBinding(InvoiceInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInformationActivity_ViewBinding(final InvoiceInformationActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rbVATInvoice = Utils.findRequiredViewAsType(source, R.id.rb_VAT_invoice, "field 'rbVATInvoice'", RadioButton.class);
    target.rbElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.rb_electronic_invoice, "field 'rbElectronicInvoice'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvInvoiceTaitouPersonal1 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taitou_personal1, "field 'tvInvoiceTaitouPersonal1'", TextView.class);
    target.tvInvoiceTaitouUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taitou_unit1, "field 'tvInvoiceTaitouUnit1'", TextView.class);
    target.etInvoiceTaitou1 = Utils.findRequiredViewAsType(source, R.id.et_invoice_taitou1, "field 'etInvoiceTaitou1'", EditText.class);
    target.etNameOfTheDrawer = Utils.findRequiredViewAsType(source, R.id.et_Name_of_the_drawer, "field 'etNameOfTheDrawer'", EditText.class);
    target.etIdentityCard = Utils.findRequiredViewAsType(source, R.id.et_identity_card, "field 'etIdentityCard'", EditText.class);
    target.llNameOfTheDrawer = Utils.findRequiredViewAsType(source, R.id.ll_Name_of_the_drawer, "field 'llNameOfTheDrawer'", LinearLayout.class);
    target.etInvoiceIdentificationNumber1 = Utils.findRequiredViewAsType(source, R.id.et_invoice_identification_number1, "field 'etInvoiceIdentificationNumber1'", EditText.class);
    target.llInvoiceIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.ll_invoice_identification_number, "field 'llInvoiceIdentificationNumber'", LinearLayout.class);
    target.ivInvoiceDetail1 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_detail1, "field 'ivInvoiceDetail1'", TextView.class);
    target.ivInvoiceConsumables1 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_consumables1, "field 'ivInvoiceConsumables1'", TextView.class);
    target.ivInvoiceComputerAccessories1 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_computer_accessories1, "field 'ivInvoiceComputerAccessories1'", TextView.class);
    target.ivInvoiceOfficeSupplies1 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_office_supplies1, "field 'ivInvoiceOfficeSupplies1'", TextView.class);
    target.etInvoicePhone1 = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone1, "field 'etInvoicePhone1'", EditText.class);
    target.etInvoiceEmail1 = Utils.findRequiredViewAsType(source, R.id.et_invoice_email1, "field 'etInvoiceEmail1'", EditText.class);
    target.layoutVATInvoice = Utils.findRequiredViewAsType(source, R.id.layout_VAT_invoice, "field 'layoutVATInvoice'", LinearLayout.class);
    target.etInvoiceTaitou2 = Utils.findRequiredViewAsType(source, R.id.et_invoice_taitou2, "field 'etInvoiceTaitou2'", EditText.class);
    target.etNameOfTheDrawerTwo = Utils.findRequiredViewAsType(source, R.id.et_Name_of_the_drawer_two, "field 'etNameOfTheDrawerTwo'", EditText.class);
    target.ivInvoiceDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_detail2, "field 'ivInvoiceDetail2'", TextView.class);
    target.ivInvoiceConsumables2 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_consumables2, "field 'ivInvoiceConsumables2'", TextView.class);
    target.ivInvoiceComputerAccessories2 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_computer_accessories2, "field 'ivInvoiceComputerAccessories2'", TextView.class);
    target.ivInvoiceOfficeSupplies2 = Utils.findRequiredViewAsType(source, R.id.iv_invoice_office_supplies2, "field 'ivInvoiceOfficeSupplies2'", TextView.class);
    target.etInvoiceIdentificationNumber2 = Utils.findRequiredViewAsType(source, R.id.et_invoice_identification_number2, "field 'etInvoiceIdentificationNumber2'", EditText.class);
    target.etInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'etInvoiceAddress'", EditText.class);
    target.etInvoiceTellPhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_tell_phone, "field 'etInvoiceTellPhone'", EditText.class);
    target.etInvoiceKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_invoice_kaihuhang, "field 'etInvoiceKaihuhang'", EditText.class);
    target.etInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.et_invoice_account, "field 'etInvoiceAccount'", EditText.class);
    target.layoutElectronicInvoice = Utils.findRequiredViewAsType(source, R.id.layout_electronic_invoice, "field 'layoutElectronicInvoice'", LinearLayout.class);
    target.etInvoicePhone2 = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone2, "field 'etInvoicePhone2'", EditText.class);
    target.etInvoiceEmail2 = Utils.findRequiredViewAsType(source, R.id.et_invoice_email2, "field 'etInvoiceEmail2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewbtn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewbtn_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_detail1, "method 'onViewClicked'");
    viewll_invoice_detail1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_consumables1, "method 'onViewClicked'");
    viewll_invoice_consumables1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_computer_accessories1, "method 'onViewClicked'");
    viewll_invoice_computer_accessories1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_office_supplies1, "method 'onViewClicked'");
    viewll_invoice_office_supplies1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_detail2, "method 'onViewClicked'");
    viewll_invoice_detail2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_consumables2, "method 'onViewClicked'");
    viewll_invoice_consumables2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_computer_accessories2, "method 'onViewClicked'");
    viewll_invoice_computer_accessories2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_office_supplies2, "method 'onViewClicked'");
    viewll_invoice_office_supplies2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_taitou_personal1, "method 'onViewClicked'");
    viewll_invoice_taitou_personal1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_taitou_unit1, "method 'onViewClicked'");
    viewll_invoice_taitou_unit1 = view;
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
    InvoiceInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.rbVATInvoice = null;
    target.rbElectronicInvoice = null;
    target.radioGroup = null;
    target.tvInvoiceTaitouPersonal1 = null;
    target.tvInvoiceTaitouUnit1 = null;
    target.etInvoiceTaitou1 = null;
    target.etNameOfTheDrawer = null;
    target.etIdentityCard = null;
    target.llNameOfTheDrawer = null;
    target.etInvoiceIdentificationNumber1 = null;
    target.llInvoiceIdentificationNumber = null;
    target.ivInvoiceDetail1 = null;
    target.ivInvoiceConsumables1 = null;
    target.ivInvoiceComputerAccessories1 = null;
    target.ivInvoiceOfficeSupplies1 = null;
    target.etInvoicePhone1 = null;
    target.etInvoiceEmail1 = null;
    target.layoutVATInvoice = null;
    target.etInvoiceTaitou2 = null;
    target.etNameOfTheDrawerTwo = null;
    target.ivInvoiceDetail2 = null;
    target.ivInvoiceConsumables2 = null;
    target.ivInvoiceComputerAccessories2 = null;
    target.ivInvoiceOfficeSupplies2 = null;
    target.etInvoiceIdentificationNumber2 = null;
    target.etInvoiceAddress = null;
    target.etInvoiceTellPhone = null;
    target.etInvoiceKaihuhang = null;
    target.etInvoiceAccount = null;
    target.layoutElectronicInvoice = null;
    target.etInvoicePhone2 = null;
    target.etInvoiceEmail2 = null;

    viewback.setOnClickListener(null);
    viewback = null;
    viewbtn_cancel.setOnClickListener(null);
    viewbtn_cancel = null;
    viewbtn_save.setOnClickListener(null);
    viewbtn_save = null;
    viewll_invoice_detail1.setOnClickListener(null);
    viewll_invoice_detail1 = null;
    viewll_invoice_consumables1.setOnClickListener(null);
    viewll_invoice_consumables1 = null;
    viewll_invoice_computer_accessories1.setOnClickListener(null);
    viewll_invoice_computer_accessories1 = null;
    viewll_invoice_office_supplies1.setOnClickListener(null);
    viewll_invoice_office_supplies1 = null;
    viewll_invoice_detail2.setOnClickListener(null);
    viewll_invoice_detail2 = null;
    viewll_invoice_consumables2.setOnClickListener(null);
    viewll_invoice_consumables2 = null;
    viewll_invoice_computer_accessories2.setOnClickListener(null);
    viewll_invoice_computer_accessories2 = null;
    viewll_invoice_office_supplies2.setOnClickListener(null);
    viewll_invoice_office_supplies2 = null;
    viewll_invoice_taitou_personal1.setOnClickListener(null);
    viewll_invoice_taitou_personal1 = null;
    viewll_invoice_taitou_unit1.setOnClickListener(null);
    viewll_invoice_taitou_unit1 = null;
  }
}
