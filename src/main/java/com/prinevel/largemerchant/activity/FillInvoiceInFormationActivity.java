/*
 * Collects paper-invoice details for an order, checks them and submits them through
 * ConfirmOrderPresenter, whose replies come back to showResult tagged by method name. Intent
 * extras fix the order, the amount, the payment method and whether postage is charged. initData2
 * shapes the screen and loads stored data for the default ordinary, personal selection. Each tab
 * or title choice clears the form and refetches for the new mInvoiceType and titleType pair. A
 * successful submit either opens payment or confirms the save, then closes the screen.
 */
package com.prinevel.largemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.largemerchant.model.GetOrderSubmitInvoiceBean;
import com.prinevel.largemerchant.model.OrderInvoiceInfoBean;
import com.prinevel.largemerchant.presenter.ConfirmOrderPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

public class FillInvoiceInFormationActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_ImmediatePayment)
  TextView tvImmediatePayment;
  @BindView(R.id.tv_OrdinaryInvoice)
  TextView tvOrdinaryInvoice;
  @BindView(R.id.rl_OrdinaryInvoice)
  RelativeLayout rlOrdinaryInvoice;
  @BindView(R.id.v_OrdinaryInvoice)
  View vOrdinaryInvoice;
  @BindView(R.id.tv_VATInvoice)
  TextView tvVATInvoice;
  @BindView(R.id.rl_VATInvoice)
  RelativeLayout rlVATInvoice;
  @BindView(R.id.v_VATInvoice)
  View vVATInvoice;
  @BindView(R.id.Rl_xs)
  RelativeLayout RlXs;
  @BindView(R.id.ll_InvoiceType)
  LinearLayout llInvoiceType;
  @BindView(R.id.iv_personal)
  ImageView ivPersonal;
  @BindView(R.id.tv_personal)
  TextView tvPersonal;
  @BindView(R.id.ll_personal)
  LinearLayout llPersonal;
  @BindView(R.id.iv_enterprise)
  ImageView ivEnterprise;
  @BindView(R.id.tv_enterprise)
  TextView tvEnterprise;
  @BindView(R.id.ll_enterprise)
  LinearLayout llEnterprise;
  @BindView(R.id.tv_InvoiceHeader)
  TextView tvInvoiceHeader;
  @BindView(R.id.ed_InvoiceHeader)
  EditText edInvoiceHeader;
  @BindView(R.id.ll_dutyParagraph)
  RelativeLayout llDutyParagraph;
  @BindView(R.id.et_dutyParagraph)
  EditText etDutyParagraph;
  @BindView(R.id.et_contacts)
  EditText etContacts;
  @BindView(R.id.et_mobilePhone)
  EditText etMobilePhone;
  @BindView(R.id.et_InvoiceAddress)
  EditText etInvoiceAddress;
  @BindView(R.id.iv_preservation)
  ImageView ivPreservation;
  @BindView(R.id.et_BankName)
  EditText etBankName;
  @BindView(R.id.rl_BankName)
  RelativeLayout rlBankName;
  @BindView(R.id.et_bankAccount)
  EditText etBankAccount;
  @BindView(R.id.rl_bankAccount)
  RelativeLayout rlBankAccount;
  @BindView(R.id.et_legalPerson)
  EditText etLegalPerson;
  @BindView(R.id.rl_legalPerson)
  RelativeLayout rlLegalPerson;

  /**
   * Set in initData2 before the first fetch and sent with every getOrderInvoiceInfo request.
   */
  private int userId;
  /**
   * 0 selects the ordinary tab and 1 the VAT tab. It starts at 0, so the screen opens on the
   * ordinary tab.
   */
  private int mInvoiceType;
  /**
   * Built during field initialisation, before onCreate runs, with this activity passed as both
   * constructor arguments.
   */
  private ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this, this);
  private String name;
  /**
   * Toggled by iv_preservation, shown by setPreservation and sent as the save argument of
   * getOrderSubmitInvoice; starts true.
   */
  private boolean save = true;
  /**
   * 0 means a personal title and 1 an enterprise title. An enterprise title makes the tax number
   * required on submit, even on the ordinary tab.
   */
  private Integer titleType = 0;
  /**
   * A value of 1 shows the postage wording and sends a successful submit on to payment. Any other
   * value makes the screen an edit of invoice details.
   */
  private int HasCanApplyInvoice;
  /**
   * This field and the ones after it hold text copied from the form during submit checks; all are
   * passed to the presenter together.
   */
  private String taxNumber;
  private String linkman;
  private String mobile;
  private String address;
  private String publicBankName;
  private String bankAccount;
  private String legalPerson;
  private String orderNo;
  /**
   * Together with orderNo, replaced by the values a successful submit returns before they are
   * handed to payment.
   */
  private String mOrderAmount;
  /**
   * 1 hides the VAT tab and the enterprise option, and 2 shows both. Any other value leaves them
   * as the layout declares.
   */
  private int isPaymentMethod;

  @Override
  protected void initView2() {
    // Missing int extras default to 0, which selects edit mode and leaves the tab layout
    // untouched.
    orderNo = getIntent().getStringExtra("mOrderNum");
    mOrderAmount = getIntent().getStringExtra("totalOrderPrice");
    isPaymentMethod = getIntent().getIntExtra("isPaymentMethod", 0);
    HasCanApplyInvoice = getIntent().getIntExtra("HasCanApplyInvoice", 0);
  }

  @Override
  protected void initData2() {
    if (HasCanApplyInvoice == 1) {
      //可以开发票
      tvTitle.setText("填写纸质发票信息");
      tvImmediatePayment.setText("提交发票并支付邮费:￥20");
      RlXs.setVisibility(View.VISIBLE);
    } else {
      tvTitle.setText("修改发票信息");
      tvImmediatePayment.setText("确认修改");
      RlXs.setVisibility(View.GONE);
    }
    tvInvoiceHeader.setText("发票抬头");
    switch (isPaymentMethod) {
      case 1:
        // INVISIBLE rather than GONE keeps the VAT tab's space in the row.
        rlVATInvoice.setVisibility(View.INVISIBLE);
        llEnterprise.setVisibility(View.GONE);
        break;
      case 2:
        rlVATInvoice.setVisibility(View.VISIBLE);
        llEnterprise.setVisibility(View.VISIBLE);

        break;
    }
    // Must be read before setInvoiceType, because its Refresh sends userId. With mInvoiceType
    // still 0, the first fetch is getOrderInvoiceInfo(0, 0, userId).
    userId = NewLoginUtil.getUserId(activityContext);
    setInvoiceType();
    setPreservation();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initData2 writes to the bound views, so it relies on this binding having run.
    ButterKnife.bind(this);
  }

  /**
   * Case 0 resets the title to personal and hides the VAT-only rows. Case 1 sets the title to
   * enterprise and highlights it. Both paths end in Refresh, so switching tabs
   * discards anything typed.
   */
  private void setInvoiceType() {
    switch (mInvoiceType) {
      case 0:
        tvOrdinaryInvoice.setTextColor(Color.parseColor("#FF6023"));
        vOrdinaryInvoice.setVisibility(View.VISIBLE);
        tvVATInvoice.setTextColor(Color.parseColor("#999999"));
        vVATInvoice.setVisibility(View.GONE);
        titleType = 0;
        // Going through setBillingType highlights the personal option and hides the tax-number row
        // before Refresh fetches personal data.
        setBillingType();
        llPersonal.setVisibility(View.VISIBLE);
        vVATInvoice.setVisibility(View.GONE);
        llDutyParagraph.setVisibility(View.GONE);
        rlBankName.setVisibility(View.GONE);
        rlBankAccount.setVisibility(View.GONE);
        rlLegalPerson.setVisibility(View.GONE);
        break;
      case 1:
        tvOrdinaryInvoice.setTextColor(Color.parseColor("#999999"));
        vOrdinaryInvoice.setVisibility(View.GONE);
        tvVATInvoice.setTextColor(Color.parseColor("#FF6023"));
        vVATInvoice.setVisibility(View.VISIBLE);
        llPersonal.setVisibility(View.GONE);
        llDutyParagraph.setVisibility(View.VISIBLE);
        rlBankName.setVisibility(View.VISIBLE);
        rlBankAccount.setVisibility(View.VISIBLE);
        rlLegalPerson.setVisibility(View.VISIBLE);
        // Only the enterprise option is restyled here, and llPersonal is hidden, so the personal
        // option's look does not show on this tab.
        tvEnterprise.setTextColor(Color.parseColor("#FF6023"));
        ivEnterprise.setImageResource(R.drawable.xz);
        titleType = 1;
        Refresh();
        break;
    }
  }

  /**
   * Empties every field, then asks the presenter for stored data for the current mInvoiceType,
   * titleType and userId. The reply refills only fields the server returned non-empty; the rest
   * stay blank.
   */
  private void Refresh() {
    edInvoiceHeader.setText("");
    etDutyParagraph.setText("");
    etContacts.setText("");
    etMobilePhone.setText("");
    etInvoiceAddress.setText("");
    etBankName.setText("");
    etBankAccount.setText("");
    etLegalPerson.setText("");
    confirmOrderPresenter.getOrderInvoiceInfo(mInvoiceType, titleType, userId);
  }

  /**
   * Restyles the two title options, shows the tax-number row only for an enterprise title and
   * refetches through Refresh. A titleType other than 0 or 1 changes nothing.
   */
  private void setBillingType() {
    switch (titleType) {
      case 0:
        tvEnterprise.setTextColor(Color.parseColor("#222222"));
        tvPersonal.setTextColor(Color.parseColor("#FF6023"));
        ivEnterprise.setImageResource(R.drawable.mr);
        ivPersonal.setImageResource(R.drawable.xz);
        llDutyParagraph.setVisibility(View.GONE);
        Refresh();
        break;
      case 1:
        tvEnterprise.setTextColor(Color.parseColor("#FF6023"));
        tvPersonal.setTextColor(Color.parseColor("#222222"));
        ivEnterprise.setImageResource(R.drawable.xz);
        ivPersonal.setImageResource(R.drawable.mr);
        llDutyParagraph.setVisibility(View.VISIBLE);
        Refresh();
        break;
    }
  }

  /**
   * Shows xz when save is true and mr otherwise.
   */
  private void setPreservation() {
    if (save) {
      ivPreservation.setImageResource(R.drawable.xz);
    } else {
      ivPreservation.setImageResource(R.drawable.mr);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fillinvoiceoinformation;
  }

  @OnClick({R.id.iv_back, R.id.tv_ImmediatePayment, R.id.rl_OrdinaryInvoice, R.id.rl_VATInvoice, R.id.iv_preservation, R.id.ll_personal, R.id.ll_enterprise})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_ImmediatePayment:
        //提交
        if (!TextUtils.isEmpty(edInvoiceHeader.getText().toString())) {
          name = edInvoiceHeader.getText().toString();
          // Example: the ordinary tab (mInvoiceType 0) with an enterprise title (titleType 1)
          // still needs a tax number, while ordinary with a personal title skips it.
          if (titleType == 1 || mInvoiceType == 1) {
            if (TextUtils.isEmpty(etDutyParagraph.getText().toString())) {
              ToastUtil.show(activityContext, "请输入公司税号");
              return;
            } else {
              taxNumber = etDutyParagraph.getText().toString();
            }
          }


          if (!TextUtils.isEmpty(etContacts.getText().toString())) {
            linkman = etContacts.getText().toString();
            if (!TextUtils.isEmpty(etMobilePhone.getText().toString())) {
              mobile = etMobilePhone.getText().toString();
              if (mInvoiceType == 1) {
                if (TextUtils.isEmpty(etBankName.getText().toString())) {
                  ToastUtil.show(activityContext, "请输入银行名字");
                  return;
                } else {
                  publicBankName = etBankName.getText().toString();
                }
                if (TextUtils.isEmpty(etBankAccount.getText().toString())) {
                  ToastUtil.show(activityContext, "请输入银行账号");
                  return;
                } else {
                  bankAccount = etBankAccount.getText().toString();
                }
                if (TextUtils.isEmpty(etLegalPerson.getText().toString())) {
                  ToastUtil.show(activityContext, "请输入法人姓名");
                  return;
                } else {
                  legalPerson = etLegalPerson.getText().toString();
                }
              }

              if (!TextUtils.isEmpty(etInvoiceAddress.getText().toString())) {
                address = etInvoiceAddress.getText().toString();
                // The reply returns to showResult under the getOrderSubmitInvoice tag.
                confirmOrderPresenter.getOrderSubmitInvoice(orderNo, save, titleType, name, taxNumber, linkman, mobile, address, publicBankName, bankAccount, legalPerson, mInvoiceType);
              } else {
                ToastUtil.show(activityContext, "请输入发票收货地址");
              }
            } else {
              ToastUtil.show(activityContext, "请输入手机号");
            }
          } else {
            ToastUtil.show(activityContext, "请输入联系人");
          }
        } else {
          ToastUtil.show(activityContext, "请输入发票抬头");
        }
        break;
      case R.id.rl_OrdinaryInvoice:
        // Tapping a tab, even the one already selected, clears the form and refetches.
        mInvoiceType = 0;
        setInvoiceType();
        break;
      case R.id.rl_VATInvoice:
        mInvoiceType = 1;
        setInvoiceType();
        break;
      case R.id.iv_preservation:
        // Only flips the flag and its icon; nothing is sent until submit.
        save = !save;
        setPreservation();
        break;
      case R.id.ll_personal:
        // Like the tabs, choosing a title clears the form and refetches stored data for that
        // title.
        titleType = 0;
        setBillingType();
        break;
      case R.id.ll_enterprise:
        titleType = 1;
        setBillingType();
        break;
    }
  }

  @Override
  public void showToast(String msg) {

  }

  @Override
  public void showLoading(String msg) {

  }

  @Override
  public void closeLoading(String msg) {

  }

  @Override
  public void showError(ApiException e, String msg) {

  }

  @Override
  public void showResult(Object result, String methodTag) {
    switch (methodTag) {
      case "getOrderSubmitInvoice"://提交发票
        GetOrderSubmitInvoiceBean getOrderSubmitInvoiceBean = (GetOrderSubmitInvoiceBean) result;
        if (getOrderSubmitInvoiceBean != null) {
          // Only code 200 acts. A null reply or any other code leaves the screen open with no
          // message from this method.
          if (getOrderSubmitInvoiceBean.getCode() == 200) {
            // The server's total price and order number replace the launch values, so payment uses
            // what was returned.
            mOrderAmount = getOrderSubmitInvoiceBean.getData().getTotalOrderPrice();
            orderNo = getOrderSubmitInvoiceBean.getData().getTotalOrderSn();
            // In postage mode, the payment screen gets the returned amount and order number with
            // isPostage set to true.
            if (HasCanApplyInvoice == 1) {
              //跳转支付
              Intent intent = new Intent(activityContext, NewPaymentInterfaceActivity.class)
                  .putExtra("totalOrderPrice", mOrderAmount)
                  .putExtra("mOrderNum", orderNo)
                  .putExtra("isPostage", true);
              startActivity(intent);
            } else {
              ToastUtil.show(activityContext, "开票信息保存成功");
            }
            // Runs in both modes, so a successful submit always closes this screen.
            finish();
          }

        }
        break;
      case "getOrderInvoiceInfo"://获取发票信息
        OrderInvoiceInfoBean orderInvoiceInfoBean = (OrderInvoiceInfoBean) result;
        // Each field is set only when the server value is non-empty, so otherwise it keeps the
        // blank Refresh left.
        if (orderInvoiceInfoBean != null && orderInvoiceInfoBean.getData() != null) {
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getName())) {
            edInvoiceHeader.setText(orderInvoiceInfoBean.getData().getName());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getTaxNumber())) {
            etDutyParagraph.setText(orderInvoiceInfoBean.getData().getTaxNumber());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getLinkman())) {
            etContacts.setText(orderInvoiceInfoBean.getData().getLinkman());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getMobile())) {
            etMobilePhone.setText(orderInvoiceInfoBean.getData().getMobile());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getPublicBankName())) {
            etBankName.setText(orderInvoiceInfoBean.getData().getPublicBankName());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getBankAccount())) {
            etBankAccount.setText(orderInvoiceInfoBean.getData().getBankAccount());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getLegalPerson())) {
            etLegalPerson.setText(orderInvoiceInfoBean.getData().getLegalPerson());
          }
          if (!TextUtils.isEmpty(orderInvoiceInfoBean.getData().getAddress())) {
            etInvoiceAddress.setText(orderInvoiceInfoBean.getData().getAddress());
          }

        }
        break;
    }
  }
}
