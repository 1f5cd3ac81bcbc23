/*
 * Edits a shop's legal person name, phone, ID number and business license number, prefilled from a
 * ShopInfoBean that start() passes in the intent. initData reads seq and the bean and builds the
 * success popup, and init fills the four fields from that bean. On save, checkData trims and
 * validates the fields in a fixed order and stops at the first failure; only then does
 * updateShopInfo send them with seq. Presenter callbacks toggle the loading dialog, show a network
 * toast on any error, and open the popup on an "update_shop_info" result. The popup's button
 * closes the screen.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.RegexUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.SupplementInfoModel;
import com.prinevel.store.mvp.presenter.ModifyPersonalInfoPresenter;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 编辑个人信息
 */
public class ModifyPersonalInfoActivity extends BaseFragmentActivity implements IBaseView {

    /**
     * Intent extra keys shared by start() and initData; both must use the same constants.
     */
    private static final String KEY_SEQ = "SEQ";
    private static final String KEY_MODEL = "MODEL";

    private static final String TAG = ModifyPersonalInfoActivity.class.getSimpleName();

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.ModifyPersonInfoEtLegalPerson)
    EditText ModifyPersonInfoEtLegalPerson;
    @BindView(R.id.ModifyPersonInfoEtPhone)
    EditText ModifyPersonInfoEtPhone;
    @BindView(R.id.ModifyPersonInfoEtIdNumber)
    EditText ModifyPersonInfoEtIdNumber;
    @BindView(R.id.ModifyPersonInfoEtBusinessLicense)
    EditText ModifyPersonInfoEtBusinessLicense;
    @BindView(R.id.ModifyPersonInfoBtnSave)
    TextView ModifyPersonInfoBtnSave;

    // 缓存的数据
    private SupplementInfoModel.DataBean.ShopInfoBean shopInfoBean;

    /**
     * Built once in initTipPop and reused on every success result; its button dismisses it and
     * finishes the activity.
     */
    private QuickPopup popup;

    private RLoadingDialog loadingDialog;

    /**
     * Read from the intent as is, with no default, and passed unchanged to updateShopInfo.
     */
    private String seq;

    // 法人姓名
    private String legalPersonName;
    // 电话号码
    private String phoneNumber;
    // 身份证号码
    private String idNumber;
    // 营业执照号码
    private String businessLicense;

    /**
     * The presenter is created at field initialization and gets this activity for both constructor
     * arguments.
     */
    private ModifyPersonalInfoPresenter mPresenter = new ModifyPersonalInfoPresenter(this,this);


    /**
     * 检查数据
     */
    private boolean checkData(){

        //获取文本数据
        legalPersonName = ModifyPersonInfoEtLegalPerson.getText().toString().trim();
        // All four values are read and trimmed before any check runs, so the fields hold the
        // latest text even when validation fails early.
        phoneNumber = ModifyPersonInfoEtPhone.getText().toString().trim();
        idNumber = ModifyPersonInfoEtIdNumber.getText().toString().trim();
        businessLicense = ModifyPersonInfoEtBusinessLicense.getText().toString().trim();

        // The checks run in field order and stop at the first failure; each one shows a toast,
        // opens the keyboard on the failing field and returns false. For example, an empty name
        // with everything else valid shows only the name prompt.
        if (TextUtils.isEmpty(legalPersonName)){
            showToast("请输入法人姓名");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtLegalPerson,context);
            return false;
        }

        if (TextUtils.isEmpty(phoneNumber)){
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtPhone,context);
            return false;
        }

        // The format test runs only on a non-empty number, because the emptiness check before it
        // returns first.
        if (!PhoneUtil.isValidNum(phoneNumber)){
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtPhone,context);
            return false;
        }

        if (TextUtils.isEmpty(idNumber)){
            showToast("请输入身份证号");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtIdNumber,context);
            return false;
        }

        // A quick length filter before RegexUtil. A 15-character value fails here with the same
        // message as a format failure and never reaches isRealIdCard; 18 or more characters go on
        // to the full check.
        if (idNumber.length() < 18){
            showToast("请输入正确的身份证号");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtIdNumber,context);
            return false;
        }

        if (!RegexUtil.isRealIdCard(idNumber)){
            showToast("请输入正确的身份证号");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtIdNumber,context);
            return false;
        }

        // The license number is only checked for being non-empty; its format is not validated.
        if (TextUtils.isEmpty(businessLicense)){
            showToast("请输入营业执照编号");
            KeyboardUtil.showKeyboard(ModifyPersonInfoEtBusinessLicense,context);
            return false;
        }

        return true;
    }

    /**
     * Builds a centered popup with one button from dialog_btn_single. Clicking btn_middle
     * dismisses the popup and finishes the activity, so confirming the success message leaves the
     * screen.
     */
    private void initTipPop(){
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.dialog_btn_single)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_middle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This reads the popup field, which build() has already assigned
                                // by the time any click can arrive.
                                popup.dismiss();
                                finish();
                            }
                        }))
                .build();

        // Title, message and button text are set after build by looking views up in the popup
        // content, so these ids must exist in dialog_btn_single.
        TextView tvTitle = popup.findViewById(R.id.tv_main_title);
        TextView tvContent = popup.findViewById(R.id.tv_description);
        Button btn = popup.findViewById(R.id.btn_middle);

        tvTitle.setText("提示");
        tvContent.setText("修改成功!");
        btn.setText("确定");
        btn.setTextColor(Color.parseColor("#42C74A"));
    }

    /**
     * The bean is read back with getParcelableExtra in initData, so it must be a Parcelable for
     * the round trip to work.
     */
    public static void start(Context context,String seq,SupplementInfoModel.DataBean.ShopInfoBean shopInfoBean){
        Intent mIntent = new Intent(context, ModifyPersonalInfoActivity.class);
        mIntent.putExtra(ModifyPersonalInfoActivity.KEY_SEQ,seq);
        mIntent.putExtra(ModifyPersonalInfoActivity.KEY_MODEL,shopInfoBean);
        context.startActivity(mIntent);
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("修改个人信息");
        tvRight.setVisibility(View.GONE);

        // Prefills the form from shopInfoBean, which initData assigns from the intent.
        ModifyPersonInfoEtLegalPerson.setText(shopInfoBean.getLegalPerson());
        ModifyPersonInfoEtPhone.setText(shopInfoBean.getTelephone());
        ModifyPersonInfoEtIdNumber.setText(shopInfoBean.getShenFengNo());
        ModifyPersonInfoEtBusinessLicense.setText(shopInfoBean.getZhiZhaoNo());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_modify_person_info;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        loadingDialog = new RLoadingDialog(context,true);
        seq = getIntent().getStringExtra(ModifyPersonalInfoActivity.KEY_SEQ);
        shopInfoBean = getIntent().getParcelableExtra(ModifyPersonalInfoActivity.KEY_MODEL);
        // The popup is built here, ahead of any result, so showResult only has to show it.
        initTipPop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every error shows the same network message whatever the tag; this method does not touch
        // the loading dialog.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {

        // Only the "update_shop_info" tag is handled; other tags do nothing.
        switch (methodTag){
            // 修改个人信息
            case "update_shop_info":
                // The isShowing guard keeps a repeated result from showing the popup a second
                // time.
                if (!popup.isShowing()){
                    popup.showPopupWindow();
                }
                break;
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context,msg);
    }


    @OnClick({R.id.ivReturn, R.id.ModifyPersonInfoBtnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivReturn:
                finish();
                break;
            case R.id.ModifyPersonInfoBtnSave:
                // updateShopInfo is called only after every check passes, using the trimmed values
                // that checkData stored in the fields.
                if (checkData()){
                    mPresenter.updateShopInfo(seq,legalPersonName,phoneNumber,idNumber,businessLicense);
                }
                break;
        }
    }
}
