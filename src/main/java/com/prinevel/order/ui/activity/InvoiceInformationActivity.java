/*
 * Lets the user edit the invoice details for one sale in one of two forms, picked by a radio
 * group, then sends them to the server and hands them back to the caller. initView fills the form
 * from the launching Bundle that initBundle stores: invoiceType 1 shows the form with the
 * drawer-name fields and invoiceType 2 shows the form with address and bank fields. onViewClicked
 * keeps each content row and the header row single-choice through the views' selected state, and
 * save reads that state back later. save checks the checked form, builds saveBundle with the same
 * keys initView reads, shows a loading dialog and calls saveDate, which maps codes to text,
 * URL-encodes the values and starts the request. The callbacks close the dialog and clear
 * isConnection; only a response containing "true" returns saveBundle with result code 4.
 */
package com.prinevel.order.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

public class InvoiceInformationActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rb_VAT_invoice)
    RadioButton rbVATInvoice;
    @BindView(R.id.rb_electronic_invoice)
    RadioButton rbElectronicInvoice;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Views whose names end in 1 are read only in save's rbElectronicInvoice branch, together with
     * the drawer-name and identity-card fields. Views ending in 2, plus the address, telephone,
     * bank and account fields, are read only in the rbVATInvoice branch.
     */
    @BindView(R.id.tv_invoice_taitou_personal1)
    TextView tvInvoiceTaitouPersonal1;
    @BindView(R.id.tv_invoice_taitou_unit1)
    TextView tvInvoiceTaitouUnit1;
    @BindView(R.id.et_invoice_taitou1)
    EditText etInvoiceTaitou1;
    @BindView(R.id.et_Name_of_the_drawer)
    EditText etNameOfTheDrawer;
    @BindView(R.id.et_identity_card)
    EditText etIdentityCard;
    @BindView(R.id.ll_Name_of_the_drawer)
    LinearLayout llNameOfTheDrawer;
    @BindView(R.id.et_invoice_identification_number1)
    EditText etInvoiceIdentificationNumber1;
    @BindView(R.id.ll_invoice_identification_number)
    LinearLayout llInvoiceIdentificationNumber;
    @BindView(R.id.iv_invoice_detail1)
    TextView ivInvoiceDetail1;
    @BindView(R.id.iv_invoice_consumables1)
    TextView ivInvoiceConsumables1;
    @BindView(R.id.iv_invoice_computer_accessories1)
    TextView ivInvoiceComputerAccessories1;
    @BindView(R.id.iv_invoice_office_supplies1)
    TextView ivInvoiceOfficeSupplies1;
    @BindView(R.id.et_invoice_phone1)
    EditText etInvoicePhone1;
    @BindView(R.id.et_invoice_email1)
    EditText etInvoiceEmail1;
    @BindView(R.id.layout_VAT_invoice)
    LinearLayout layoutVATInvoice;
    @BindView(R.id.et_invoice_taitou2)
    EditText etInvoiceTaitou2;
    @BindView(R.id.et_Name_of_the_drawer_two)
    EditText etNameOfTheDrawerTwo;
    @BindView(R.id.iv_invoice_detail2)
    TextView ivInvoiceDetail2;
    @BindView(R.id.iv_invoice_consumables2)
    TextView ivInvoiceConsumables2;
    @BindView(R.id.iv_invoice_computer_accessories2)
    TextView ivInvoiceComputerAccessories2;
    @BindView(R.id.iv_invoice_office_supplies2)
    TextView ivInvoiceOfficeSupplies2;
    @BindView(R.id.et_invoice_identification_number2)
    EditText etInvoiceIdentificationNumber2;
    @BindView(R.id.et_invoice_address)
    EditText etInvoiceAddress;
    @BindView(R.id.et_invoice_tell_phone)
    EditText etInvoiceTellPhone;
    @BindView(R.id.et_invoice_kaihuhang)
    EditText etInvoiceKaihuhang;
    @BindView(R.id.et_invoice_account)
    EditText etInvoiceAccount;
    @BindView(R.id.layout_electronic_invoice)
    LinearLayout layoutElectronicInvoice;
    @BindView(R.id.et_invoice_phone2)
    EditText etInvoicePhone2;
    @BindView(R.id.et_invoice_email2)
    EditText etInvoiceEmail2;

    private final String TAG = "InvoiceInformationActivity";

    /**
     * Index 0 holds values loaded for invoiceType 1 and index 1 those for invoiceType 2, and the
     * other two-element arrays below split the same way. They are filled only in initView; save
     * takes its values from the views instead.
     */
    private Integer[] invoiceTaiTou = new Integer[2];
    /**
     * The launching extras kept by initBundle. initView dereferences this without a check, so it
     * must be non-null by the time initView runs.
     */
    private Bundle bundle;
    /**
     * Each save branch builds this again just before its request. It is attached to the result
     * Intent only when the server reports success.
     */
    private Bundle saveBundle;
    private String[] taitouString = new String[2];
    private String[] invoiceContent = new String[2];
    private String[] phone = new String[2];
    private String[] email = new String[2];
    private String[] identificationNumber = new String[2];
    private String[] invoiceName = new String[2];
    /**
     * True while a submit request is outstanding. The dismiss listener and every callback reset
     * it, and onOkhttpFail shows its network toast only while it is still true.
     */
    private boolean isConnection;

    private String invoiceAddress;
    private String tellPhone;
    private String kaihuhang;
    private String account;
    private int invoiceType;
    /**
     * Read from the launching extras and sent as SaleNumber with every submit, whichever form is
     * used.
     */
    private String saleNumber;
    private String iDnumber;
    /**
     * Each save branch creates this again. saveDate gives it a dismiss listener that cancels the
     * request, and the callbacks close it.
     */
    private Dialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_information;
    }
    /**
     * Copies the stored extras into the views. The keys match the ones save writes into
     * saveBundle, so extras returned by this screen can be passed back in to restore the form.
     */
    @Override
    protected void initView() {
        titleName.setText("发票信息");
        invoiceType = bundle.getInt("invoiceType");
        // Both layouts start hidden and only the one matching invoiceType is shown. Any other
        // invoiceType leaves both hidden and no radio button checked, so save then takes its third
        // branch.
        layoutElectronicInvoice.setVisibility(View.GONE);
        layoutVATInvoice.setVisibility(View.GONE);
        saleNumber = bundle.getString("saleNumber");
        if (1 == invoiceType) {
            invoiceTaiTou[0] = bundle.getInt("invoiceTaiTou");
            rbElectronicInvoice.setChecked(true);
            layoutElectronicInvoice.setVisibility(View.VISIBLE);
            // Header 0 shows the drawer-name row. Header 1 fills and shows the title and
            // tax-number fields and hides that row. Any other value selects neither header view,
            // and save then treats the form as header 0 because it tests only the unit view.
            if (0 == invoiceTaiTou[0]) {
                tvInvoiceTaitouPersonal1.setSelected(true);
                llNameOfTheDrawer.setVisibility(View.VISIBLE);
            } else if (1 == invoiceTaiTou[0]) {
                tvInvoiceTaitouUnit1.setSelected(true);
                llNameOfTheDrawer.setVisibility(View.GONE);
                taitouString[0] = bundle.getString("taitouString");
                etInvoiceTaitou1.setText(taitouString[0]);
                etInvoiceTaitou1.setVisibility(View.VISIBLE);
                identificationNumber[0] = bundle.getString("identificationNumber");
                etInvoiceIdentificationNumber1.setText(identificationNumber[0]);
                llInvoiceIdentificationNumber.setVisibility(View.VISIBLE);
            }
            invoiceContent[0] = bundle.getString("invoiceContent");
            // Both content rows start on the detail option whatever invoiceContent was loaded, so
            // save sends code 0 unless the user picks another option.
            ivInvoiceDetail1.setSelected(true);
            ivInvoiceDetail2.setSelected(true);
            invoiceName[0] = bundle.getString("invoiceName");
            iDnumber = bundle.getString("iDnumber");
            phone[0] = bundle.getString("phone");
            email[0] = bundle.getString("email");
            etNameOfTheDrawer.setText(invoiceName[0]);
            etIdentityCard.setText(iDnumber);
            etInvoicePhone1.setText(phone[0]);
            etInvoiceEmail1.setText(email[0]);
        } else if (2 == invoiceType) {
            invoiceTaiTou[1] = bundle.getInt("invoiceTaiTou");
            rbVATInvoice.setChecked(true);
            layoutVATInvoice.setVisibility(View.VISIBLE);
            taitouString[1] = bundle.getString("taitouString");
            etInvoiceTaitou2.setText(taitouString[1]);
            tvInvoiceTaitouPersonal1.setSelected(true);
            invoiceContent[1] = bundle.getString("invoiceContent");
            ivInvoiceDetail2.setSelected(true);
            ivInvoiceDetail1.setSelected(true);
            invoiceName[1] = bundle.getString("invoiceName");
            phone[1] = bundle.getString("phone");
            email[1] = bundle.getString("email");
            etNameOfTheDrawerTwo.setText(invoiceName[1]);
            etInvoicePhone2.setText(phone[1]);
            etInvoiceEmail2.setText(email[1]);
            identificationNumber[1] = bundle.getString("identificationNumber");
            invoiceAddress = bundle.getString("invoiceAddress");
            tellPhone = bundle.getString("tellPhone");
            kaihuhang = bundle.getString("kaihuhang");
            account = bundle.getString("account");
            etInvoiceIdentificationNumber2.setText(identificationNumber[1]);
            etInvoiceAddress.setText(invoiceAddress);
            etInvoiceTellPhone.setText(tellPhone);
            etInvoiceKaihuhang.setText(kaihuhang);
            etInvoiceAccount.setText(account);
        }
        // Attached only after the radio buttons were checked above, so those initial changes do
        // not reach the listener and the visibility is set directly instead.
        setListener();
    }





    /**
     * Keeps the incoming Bundle only when it is non-null, so a null call does not wipe one stored
     * earlier. The return value comes from the base class.
     */
    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            this.bundle = bundle;
        }
        return super.initBundle(bundle);
    }



    private void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Hiding both layouts before showing one leaves exactly one visible after a
                // change. An id that matches neither button leaves both hidden.
                layoutElectronicInvoice.setVisibility(View.GONE);
                layoutVATInvoice.setVisibility(View.GONE);
                switch (i){
                    case R.id.rb_VAT_invoice:
                        layoutVATInvoice.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_electronic_invoice:
                        layoutElectronicInvoice.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_cancel, R.id.btn_save, R.id.ll_invoice_detail1, R.id.ll_invoice_consumables1, R.id.ll_invoice_computer_accessories1, R.id.ll_invoice_office_supplies1, R.id.ll_invoice_detail2, R.id.ll_invoice_consumables2, R.id.ll_invoice_computer_accessories2, R.id.ll_invoice_office_supplies2, R.id.ll_invoice_taitou_personal1, R.id.ll_invoice_taitou_unit1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes without setting a result here. Cancel below sets result code 5, so a
            // caller can tell a cancel from a saved result, which uses code 4.
            case R.id.back:
                finish();
                break;
            case R.id.btn_cancel:
                setResult(5);
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            // Each row of four content options acts as a single choice: a click selects its own
            // view and clears the other three. save tests these states in the order detail,
            // consumables, computer accessories, office supplies.
            case R.id.ll_invoice_detail1:
                ivInvoiceDetail1.setSelected(true);
                ivInvoiceConsumables1.setSelected(false);
                ivInvoiceComputerAccessories1.setSelected(false);
                ivInvoiceOfficeSupplies1.setSelected(false);
                break;
            case R.id.ll_invoice_consumables1:
                ivInvoiceDetail1.setSelected(false);
                ivInvoiceConsumables1.setSelected(true);
                ivInvoiceComputerAccessories1.setSelected(false);
                ivInvoiceOfficeSupplies1.setSelected(false);
                break;
            case R.id.ll_invoice_computer_accessories1:
                ivInvoiceDetail1.setSelected(false);
                ivInvoiceConsumables1.setSelected(false);
                ivInvoiceComputerAccessories1.setSelected(true);
                ivInvoiceOfficeSupplies1.setSelected(false);
                break;
            case R.id.ll_invoice_office_supplies1:
                ivInvoiceDetail1.setSelected(false);
                ivInvoiceConsumables1.setSelected(false);
                ivInvoiceComputerAccessories1.setSelected(false);
                ivInvoiceOfficeSupplies1.setSelected(true);
                break;
            case R.id.ll_invoice_detail2:
                ivInvoiceDetail2.setSelected(true);
                ivInvoiceConsumables2.setSelected(false);
                ivInvoiceComputerAccessories2.setSelected(false);
                ivInvoiceOfficeSupplies2.setSelected(false);
                break;
            case R.id.ll_invoice_consumables2:
                ivInvoiceDetail2.setSelected(false);
                ivInvoiceConsumables2.setSelected(true);
                ivInvoiceComputerAccessories2.setSelected(false);
                ivInvoiceOfficeSupplies2.setSelected(false);
                break;
            case R.id.ll_invoice_computer_accessories2:
                ivInvoiceDetail2.setSelected(false);
                ivInvoiceConsumables2.setSelected(false);
                ivInvoiceComputerAccessories2.setSelected(true);
                ivInvoiceOfficeSupplies2.setSelected(false);
                break;
            case R.id.ll_invoice_office_supplies2:
                ivInvoiceDetail2.setSelected(false);
                ivInvoiceConsumables2.setSelected(false);
                ivInvoiceComputerAccessories2.setSelected(false);
                ivInvoiceOfficeSupplies2.setSelected(true);
                break;
            // The header toggle only swaps which fields are visible, and hidden fields keep their
            // text. save judges the header only by tvInvoiceTaitouUnit1.isSelected(). With the
            // unit header, the hidden drawer-name text is still read and sent.
            case R.id.ll_invoice_taitou_personal1:
                tvInvoiceTaitouPersonal1.setSelected(true);
                tvInvoiceTaitouUnit1.setSelected(false);
                etInvoiceTaitou1.setVisibility(View.GONE);
                llInvoiceIdentificationNumber.setVisibility(View.GONE);
                llNameOfTheDrawer.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_invoice_taitou_unit1:
                tvInvoiceTaitouPersonal1.setSelected(false);
                tvInvoiceTaitouUnit1.setSelected(true);
                etInvoiceTaitou1.setVisibility(View.VISIBLE);
                llInvoiceIdentificationNumber.setVisibility(View.VISIBLE);
                llNameOfTheDrawer.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Checks the form whose radio button is checked and stops at the first failed rule with a
     * toast, sending no request. Otherwise it builds saveBundle and submits through saveDate. With
     * neither button checked it submits a blank type 1 record with header 0.
     */
    private void save() {
        // A local that shadows the field. The first branch passes the literal 1 instead of this
        // value.
        int invoiceType = 0;
        if (rbElectronicInvoice.isChecked()) {
            String invoiceTaiTouString = "";
            String taitouIdentificationNumber = "";
            int invoiceTaiTou = 0;
            // A unit header needs both a title and a tax number. For example, an empty title stops
            // at the first toast before the tax number is looked at.
            if (tvInvoiceTaitouUnit1.isSelected()) {
                if (!"".equals(etInvoiceTaitou1.getText().toString().trim())) {
                } else {
                    ToastUtils.makeText(mContext, "公司发票抬头不能为空！");
                    return;
                }
                if ("".equals(etInvoiceIdentificationNumber1.getText().toString().trim())) {
                    ToastUtils.makeText(mContext, "请先完善信息再保存！");
                    return;
                }
            }
            // Without the unit header these stay empty and invoiceTaiTou stays 0. saveDate then
            // replaces the title with its fixed personal title text.
            if (tvInvoiceTaitouUnit1.isSelected()) {
                invoiceTaiTouString = etInvoiceTaitou1.getText().toString().trim();
                taitouIdentificationNumber = etInvoiceIdentificationNumber1.getText().toString().trim();
                invoiceTaiTou = 1;
            }
            // Falls back to code 0 when no option in the row is selected.
            String invoiceContent = "0";
            if (ivInvoiceDetail1.isSelected()) {
                invoiceContent = "0";
            } else if (ivInvoiceConsumables1.isSelected()) {
                invoiceContent = "1";
            } else if (ivInvoiceComputerAccessories1.isSelected()) {
                invoiceContent = "2";
            } else if (ivInvoiceOfficeSupplies1.isSelected()) {
                invoiceContent = "3";
            }
            String invoiceName;
            // The drawer name is required unless the unit header is selected.
            if (tvInvoiceTaitouUnit1.isSelected() || !"".equals(etNameOfTheDrawer.getText().toString().trim())) {
                invoiceName = etNameOfTheDrawer.getText().toString().trim();
            } else {
                ToastUtils.makeText(mContext,"请先完善信息再保存！");
                return;
            }
            String iDnumber;
            // The identity number is optional. When present it must pass AppContext.isLegalId;
            // when blank, an empty string is sent.
            if (!"".equals(etIdentityCard.getText().toString().trim())) {
                iDnumber = etIdentityCard.getText().toString().trim();
                if(!AppContext.isLegalId(etIdentityCard.getText().toString().trim())){
                    ToastUtils.makeText(mContext,"请填写正确的身份证号码！");
                    return;
                }
            } else {
                iDnumber = "";
            }
            String invoicePhone;
            // The phone number is required for this form.
            if (!"".equals(etInvoicePhone1.getText().toString().trim())) {
                invoicePhone = etInvoicePhone1.getText().toString().trim();
            } else {
                ToastUtils.makeText(mContext,"请先完善信息再保存！");
                return;
            }
            String invoiceEmail;
            // An empty email returns here, so the check below only has to judge the format with
            // AppContext.checkEmail.
            if("".equals(etInvoiceEmail1.getText().toString().trim())){
                ToastUtils.makeText(mContext,"请先填写邮箱地址！");
                return;
            }
            if(!"".equals(etInvoiceEmail1.getText().toString().trim())){
                if(AppContext.checkEmail(etInvoiceEmail1.getText().toString().trim())){
                    invoiceEmail = etInvoiceEmail1.getText().toString().trim();
                }else{
                    ToastUtils.makeText(mContext,"请填写正确的邮箱！");
                    return;
                }
            }else{
                invoiceEmail = "";
            }
            // This form has no address or bank fields, so those values are sent empty.
            String invoiceAddress = "";
            String tellPhone = "";
            String kaihuhang = "";
            String account = "";
            // These keys mirror the ones initView reads, so renaming a key means changing it in
            // both places.
            saveBundle = new Bundle();
            saveBundle.putInt("invoiceType", 1);
            saveBundle.putInt("invoiceTaiTou", invoiceTaiTou);
            saveBundle.putString("taitouString", invoiceTaiTouString);
            saveBundle.putString("invoiceContent", invoiceContent);
            saveBundle.putString("phone", invoicePhone);
            saveBundle.putString("email", invoiceEmail);
            saveBundle.putString("identificationNumber", taitouIdentificationNumber);
            saveBundle.putString("invoiceAddress", invoiceAddress);
            saveBundle.putString("tellPhone", tellPhone);
            saveBundle.putString("kaihuhang", kaihuhang);
            saveBundle.putString("account", account);
            saveBundle.putString("invoiceName", invoiceName);
            saveBundle.putString("iDnumber", iDnumber);
            // The dialog must exist before saveDate runs, because saveDate hangs its dismiss
            // listener on it. isConnection is set first so that a network failure shows its toast.
            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "正在提交...");
            isConnection = true;
            saveDate(1, invoiceTaiTou, invoiceTaiTouString, invoiceContent,
                    invoicePhone,invoiceEmail, taitouIdentificationNumber, invoiceAddress, tellPhone, kaihuhang, account, invoiceName, iDnumber);
        }
        else if(rbVATInvoice.isChecked()){
            // This form always needs a non-empty title, and its header value is fixed at 1 further
            // down.
            if(!"".equals(etInvoiceTaitou2.getText().toString().trim())){

            }else{
                ToastUtils.makeText(mContext,"公司发票抬头不能为空！");
                return;
            }
            String invoiceTaiTouString = etInvoiceTaitou2.getText().toString().trim();
            String invoiceContent = "0";
            String invoiceName = "";
            String invoicePhone = "";
            String invoiceEmail = "";
            String taitouIdentificationNumber = "";
            String invoiceAddress = "";
            String tellPhone = "";
            String kaihuhang = "";
            String account = "";
            if(ivInvoiceDetail2.isSelected()){
                invoiceContent = "0";
            }else if(ivInvoiceConsumables2.isSelected()){
                invoiceContent = "1";
            }else if(ivInvoiceComputerAccessories2.isSelected()){
                invoiceContent = "2";
            }else if(ivInvoiceOfficeSupplies2.isSelected()){
                invoiceContent = "3";
            }
            // All seven fields are required together. If any one is blank, none is read and one
            // generic toast is shown.
            if(!"".equals(etNameOfTheDrawerTwo.getText().toString().trim()) &&
                    !"".equals(etInvoicePhone2.getText().toString().trim()) &&
                    !"".equals(etInvoiceIdentificationNumber2.getText().toString().trim()) &&
                    !"".equals(etInvoiceAddress.getText().toString().trim()) &&
                    !"".equals(etInvoiceTellPhone.getText().toString().trim()) &&
                    !"".equals(etInvoiceKaihuhang.getText().toString().trim()) &&
                    !"".equals(etInvoiceAccount.getText().toString().trim())){
                invoiceName = etNameOfTheDrawerTwo.getText().toString().trim();
                invoicePhone = etInvoicePhone2.getText().toString().trim();
                taitouIdentificationNumber = etInvoiceIdentificationNumber2.getText().toString().trim();
                invoiceAddress = etInvoiceAddress.getText().toString().trim();
                tellPhone = etInvoiceTellPhone.getText().toString().trim();
                kaihuhang = etInvoiceKaihuhang.getText().toString().trim();
                account = etInvoiceAccount.getText().toString().trim();
            }else{
                ToastUtils.makeText(mContext,"请先完善信息再保存！");
                return;
            }
            // The email is required and must also pass AppContext.checkEmail, the same rule as the
            // first form.
            if("".equals(etInvoiceEmail2.getText().toString().trim())){
                ToastUtils.makeText(mContext,"请先填写邮箱地址！");
                return;
            }
            if(!"".equals(etInvoiceEmail2.getText().toString().trim())){
                if(AppContext.checkEmail(etInvoiceEmail2.getText().toString().trim())){
                    invoiceEmail = etInvoiceEmail2.getText().toString().trim();
                }else{
                    ToastUtils.makeText(mContext,"请填写正确的邮箱！");
                    return;
                }
            }else{
                invoiceEmail = "";
            }
            String iDnumber = "";
            // This form is always sent as header 1, so saveDate keeps the typed title instead of
            // using the personal text.
            int invoiceTaiTou = 1;
            invoiceType = 2;
            saveBundle = new Bundle();
            saveBundle.putInt("invoiceType", invoiceType);
            saveBundle.putInt("invoiceTaiTou", invoiceTaiTou);
            saveBundle.putString("taitouString", invoiceTaiTouString);
            saveBundle.putString("invoiceContent", invoiceContent);
            saveBundle.putString("phone", invoicePhone);
            saveBundle.putString("email", invoiceEmail);
            saveBundle.putString("identificationNumber", taitouIdentificationNumber);
            saveBundle.putString("invoiceAddress", invoiceAddress);
            saveBundle.putString("tellPhone", tellPhone);
            saveBundle.putString("kaihuhang", kaihuhang);
            saveBundle.putString("account", account);
            saveBundle.putString("invoiceName", invoiceName);
            saveBundle.putString("iDnumber", iDnumber);
            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "正在提交...");
            isConnection = true;
            saveDate(invoiceType, invoiceTaiTou, invoiceTaiTouString, invoiceContent,
                    invoicePhone,invoiceEmail, taitouIdentificationNumber, invoiceAddress, tellPhone, kaihuhang, account, invoiceName, iDnumber);
        }else{
            // Reached when neither radio button is checked, as after initView with an invoiceType
            // other than 1 or 2 and no user change. Nothing is checked and every text value is
            // empty.
            String invoiceTaiTouString = "";
            String invoiceContent = "0";
            String invoicePhone = "";
            String invoiceEmail = "";
            String taitouIdentificationNumber = "";
            String invoiceAddress = "";
            String tellPhone = "";
            String kaihuhang = "";
            String account = "";
            String invoiceName = "";
            String iDnumber = "";
            int invoiceTaiTou = 0;
            invoiceType = 1;
            saveBundle = new Bundle();
            saveBundle.putInt("invoiceType", invoiceType);
            saveBundle.putInt("invoiceTaiTou", invoiceTaiTou);
            saveBundle.putString("taitouString", invoiceTaiTouString);
            saveBundle.putString("invoiceContent", invoiceContent);
            saveBundle.putString("phone", invoicePhone);
            saveBundle.putString("email", invoiceEmail);
            saveBundle.putString("identificationNumber", taitouIdentificationNumber);
            saveBundle.putString("invoiceAddress", invoiceAddress);
            saveBundle.putString("tellPhone", tellPhone);
            saveBundle.putString("kaihuhang", kaihuhang);
            saveBundle.putString("account", account);
            saveBundle.putString("invoiceName", invoiceName);
            saveBundle.putString("iDnumber", iDnumber);
            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "正在提交...");
            isConnection = true;
            saveDate(invoiceType, invoiceTaiTou, invoiceTaiTouString, invoiceContent,
                    invoicePhone,invoiceEmail, taitouIdentificationNumber, invoiceAddress, tellPhone, kaihuhang, account, invoiceName, iDnumber);
        }
    }

    /**
     * Builds the query for the SaveInvoice endpoint from the arguments, the stored login SEQ and
     * saleNumber. It starts the request through the base class and ties the request's life to the
     * loading dialog.
     */
    private void saveDate(int invoiceType, int invoiceTaiTou, String taitouString, String invoiceContent,
                          String invoicePhone, String invoiceEmail, String taitouIdentificationNumber, String invoiceAddress,
                          String tellPhone, String kaihuhang, String account, String invoiceName, String iDnumber) {
        // Loads the saved Login from shared preferences. Its SEQ goes into the URL unencoded,
        // while every other value goes through encodeParam.
        Login login = SharedPreferencesHelper.load(this, Login.class);
        String seq = login.getSEQ();
        // Header 0 replaces any passed title with the fixed personal title text. Both the first
        // form's personal case and the blank third case send that text.
        if(invoiceTaiTou == 0){
            taitouString = "个人";
        }
        // Map the content code to the text sent to the server
        if("0".equals(invoiceContent)){
            // Codes 0 to 3 come from save's content rows. For example, the consumables option
            // gives code 1, which is replaced by its label here; any other code would pass through
            // unchanged.
            invoiceContent = "明细";
        }else if("1".equals(invoiceContent)){
            invoiceContent = "耗材";
        }else if("2".equals(invoiceContent)){
            invoiceContent = "电脑配件";
        }else if("3".equals(invoiceContent)){
            invoiceContent = "办公用品（附购物清单）";
        }
        // Spaces become + and non-ASCII labels become percent-escaped UTF-8 bytes. GHF_YHZH joins
        // bank and account with a space: bank B and account 123 give B 123, sent as B+123. With
        // both empty, as in the first form, it is a single space sent as +.
        String url = "api/Pay/SaveInvoice?seq=" + seq
                + "&InvoiceType=" + invoiceType
                + "&InvoiceTitle=" + encodeParam(taitouString)
                + "&InvoiceContent=" + encodeParam(invoiceContent)
                + "&Phone=" + encodeParam(invoicePhone)
                + "&MailBox=" + encodeParam(invoiceEmail)
                + "&GHF_NSRSBH=" + encodeParam(taitouIdentificationNumber)
                + "&GHF_DZ=" + encodeParam(invoiceAddress)
                + "&GHF_GDDH=" + encodeParam(tellPhone)
                + "&GHF_YHZH=" + encodeParam(kaihuhang + " " + account)
                + "&SaleNumber=" + encodeParam(saleNumber)
                + "&invoiceName=" + encodeParam(invoiceName)
                + "&iDnumber=" + encodeParam(iDnumber);
        LogUtils.e(TAG, url);
        // Kept final so that the dismiss listener below can cancel this call.
        final Call call = doGetPostRequest(0, url, null);
        // Registered after the request has started. Dismissing the loading dialog before an answer
        // clears isConnection and cancels the call, so a later onOkhttpFail shows no toast.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isConnection = false;
                call.cancel();
            }
        });
    }

    /**
     * URL-encodes a value as UTF-8. String.valueOf turns null into the text null, so a missing
     * saleNumber is sent as that four-letter word rather than as an empty value.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this fallback to the raw text is not expected
            // to run.
            return String.valueOf(value);
        }
    }

    /**
     * Any response text that contains true counts as success. The toast is shown and saveBundle is
     * returned with result code 4 before the screen finishes.
     */
    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
        LoadingDialogUtils.closeDialog(loadingDialog);
        isConnection = false;
        try {
            if (result.contains("true")) {
                ToastUtils.makeText(mContext, "发票信息保存成功！");
                Intent intent = new Intent();
                intent.putExtras(saveBundle);
                setResult(4, intent);
                finish();
            } else {
                // Otherwise the message is cut out by dropping the first 29 and last 4 characters;
                // a 40-character response leaves characters 29 to 35, seven in all. A response
                // shorter than 33 characters throws here and the catch only prints it, so no toast
                // appears.
                result = result.substring(29, result.length() - 4);
                ToastUtils.makeText(mContext, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure reported by the server closes the dialog and shows the fixed save-failed toast.
     * The screen stays open so the user can try again.
     */
    @Override
    public void onExecuteFail(int requestId, String result) {
        LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
        LoadingDialogUtils.closeDialog(loadingDialog);
        isConnection = false;
        ToastUtils.makeText(mContext, "发票信息保存失败！");
    }

    /**
     * On a network-level failure the toast appears only if isConnection is still true. A request
     * already cancelled through the dialog's dismiss listener therefore ends without a message.
     */
    @Override
    public void onOkhttpFail() {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            if (isConnection) {
                ToastUtils.makeText(mContext, "网络连接失败，请重试！！！");
            }
            isConnection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
