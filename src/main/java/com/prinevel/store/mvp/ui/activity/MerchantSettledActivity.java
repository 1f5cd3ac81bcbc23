/*
 * Runs the first step of a wholesaler application: it collects the legal person's details, two ID
 * card photos, the store name, the manager's phone, a social code and an SMS verification code. It
 * then asks the presenter to verify the store data before the second step opens. Requests go
 * through mPresenter, and their results come back to showResult keyed by a method tag string. That
 * string decides whether the shared model, the dictionary data or the screen is updated. The audit
 * status in the user model from the launching intent decides whether saved details are fetched and
 * whether the form is editable or read-only. Photos flow from a picker popup through
 * onActivityResult to an upload whose tag says which side of the card it fills.
 */
package com.prinevel.store.mvp.ui.activity;

import com.prinevel.lovespellgroup.base.manager.ActivityStackManager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.RegexUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.IndustryModel;
import com.prinevel.store.mvp.model.MerchantSettledModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.MerchantSettledPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 批发商入驻页面
 */
public class MerchantSettledActivity extends BaseActivity {

    /**
     * Input views bound to the layout by id. checkData reads them, and initWidget fills them from
     * the saved model in the read-only state.
     */
    @BindView(R.id.merchantSettledEtLegalPerson)
    EditText merchantSettledEtLegalPerson;

    @BindView(R.id.merchantSettledEtLegalPersonIdNumber)
    EditText merchantSettledEtLegalPersonIdNumber;

    @BindView(R.id.merchantSettledEtPhone)
    EditText merchantSettledEtPhone;

    @BindView(R.id.merchantSettledEtName)
    EditText merchantSettledEtName;

    @BindView(R.id.merchantSettledEtManagerName)
    EditText merchantSettledEtManagerName;

    @BindView(R.id.merchantSettledEtManagerPhone)
    EditText merchantSettledEtManagerPhone;

    /**
     * Labels beside each card photo. initWidget switches their text between upload and view, and
     * tapping one does the same as tapping its photo.
     */
    @BindView(R.id.merchantSettledTvReverseCheck)
    TextView merchantSettledTvReverseCheck;

    @BindView(R.id.merchantSettledBtnSubmit)
    Button merchantSettledBtnSubmit;

    @BindView(R.id.merchantSettledTvFrontCheck)
    TextView merchantSettledTvFrontCheck;

    @BindView(R.id.merchantSettledIvFront)
    ImageView merchantSettledIvFront;

    @BindView(R.id.merchantSettledIvReverse)
    ImageView merchantSettledIvReverse;

    @BindView(R.id.ivReturn)
    ImageView ivReturn;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Tapping this label requests an SMS code. After a code is sent, timeTick keeps it disabled
     * while it counts down for a minute.
     */
    @BindView(R.id.merchantSettledTvGetCode)
    TextView merchantSettledTvGetCode;

    @BindView(R.id.merchantSettledEtVerifyCode)
    EditText merchantSettledEtVerifyCode;

    /**
     * Made visible with the rejection reason only when the saved details belong to a rejected
     * application.
     */
    @BindView(R.id.merchantSettledTvTip)
    TextView merchantSettledTvTip;

    @BindView(R.id.merchantSettledEtSocialCode) //社会统一代码
    EditText merchantSettledEtSocialCode;

    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Bottom popup offering gallery, camera or cancel for a card photo. It is built once in
     * initView2.
     */
    private QuickPopup picCameraPop;

    private QuickPopup bigerImgPop; //放大图片的浮窗

    /**
     * storeName, storeManagerPhone, verifyCode and socialCode hold the trimmed form values from
     * the last checkData run, and the submit click sends them.
     */
    private String storeName;

    private String storeManagerPhone;

    private String verifyCode;

    private String socialCode; //社会统一代码

    /**
     * Shared application record. The uploads set its two image paths, checkData copies the text
     * fields into it, the info_detail result replaces it whole, and step two receives it.
     */
    private MerchantSettledModel model; //信息详情

    private IndustryModel industryModel; //字典数据

    /**
     * Remembers which card photo the picker was opened for, so onActivityResult can route the
     * upload to the front or reverse tag. It is null until a photo or its label is tapped in
     * editable mode.
     */
    private ImageView clickedImageView;

    /**
     * Taken from the launching intent, or a blank instance when the extra is absent. Its audit
     * status drives the detail fetch, the form state and the submit flag.
     */
    private UserInfoModel userInfoModel;

    /**
     * True lets the photo taps open the picker, and the value is passed to step two. False makes
     * the taps show the enlarged saved image instead. It stays true unless the info_detail result
     * sets it otherwise.
     */
    private boolean editable = true; //控制编辑状态

    /**
     * Extra key shared by start and initView2 for the user model.
     */
    private static final String KEY_INFO_MODEL = "INFO_MODEL";

    private static final String TAG = MerchantSettledActivity.class.getSimpleName();

    /**
     * One dialog shared by every request, so a second showLoading while it is visible does
     * nothing.
     */
    private RLoadingDialog loadingDialog;

    /**
     * Kept so onDestroy can cancel the countdown before its callbacks update views of a finished
     * screen.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created with the field initialisers, so it exists before initView2 and initData2 call it.
     */
    private MerchantSettledPresenter mPresenter = new MerchantSettledPresenter(this,this);

    /**
     * Opens the screen with the user model as a Parcelable extra under KEY_INFO_MODEL. initView2
     * reads it back and falls back to an empty model when it is missing.
     */
    public static void start(Context context, UserInfoModel model) {
        Intent intent = new Intent(context, MerchantSettledActivity.class);
        intent.putExtra(KEY_INFO_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * Puts the form in the editable or read-only state. Both states first enable or disable every
     * input and the code label, then set the title and the two upload labels. The read-only branch
     * then relabels both to view, fills each input from model and loads both saved card images. It
     * is called only from the info_detail result, so model already holds the fetched details when
     * enable is false.
     */
    private void initWidget(boolean enable) {
        merchantSettledEtLegalPerson.setEnabled(enable);
        merchantSettledEtLegalPersonIdNumber.setEnabled(enable);
        merchantSettledEtPhone.setEnabled(enable);
        merchantSettledEtName.setEnabled(enable);
        merchantSettledEtManagerName.setEnabled(enable);
        merchantSettledEtManagerPhone.setEnabled(enable);
        merchantSettledEtVerifyCode.setEnabled(enable);
        merchantSettledEtSocialCode.setEnabled(enable);
        merchantSettledTvGetCode.setEnabled(enable);
        tvTitle.setText("批发商入驻");
        merchantSettledTvFrontCheck.setText("上传");
        merchantSettledTvReverseCheck.setText("上传");
        if (!enable) {
            merchantSettledTvFrontCheck.setText("查看");
            merchantSettledTvReverseCheck.setText("查看");
            merchantSettledEtLegalPerson.setText(model.getLegalName());
            merchantSettledEtLegalPersonIdNumber.setText(model.getIdCard());
            merchantSettledEtPhone.setText(model.getLegalMobile());
            merchantSettledEtName.setText(model.getStoreName());
            merchantSettledEtManagerName.setText(model.getStorePerson());
            merchantSettledEtManagerPhone.setText(model.getStoreMobile());
            merchantSettledEtSocialCode.setText(model.getSocial_code());
            Glide.with(activityContext).load(model.getImgfileList12()).apply(new GlideOptions().commonLoad())
                    .into(merchantSettledIvFront);
            Glide.with(activityContext).load(model.getImgfileList15()).apply(new GlideOptions().commonLoad())
                    .into(merchantSettledIvReverse);
            return;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_merchant_settled;
    }

    @Override
    protected void initData2() {
        // The redo button stays hidden on this screen.
        tvRight.setVisibility(View.GONE);
        // The model starts empty. Any status other than -1 means details were already submitted,
        // so they are fetched, and the "info_detail" result replaces the model.
        model = new MerchantSettledModel();
        // userInfoModel must already have been set by initView2 here, since getAuditStatus is
        // called on it directly.
        if(userInfoModel.getAuditStatus() != -1) { //获取已提交的信息
            mPresenter.getWholesalerInfoDetail("" + userInfoModel.getSEQ());
        }
        // The industry dictionary is requested whatever the status, and its result is kept for
        // step two.
        mPresenter.getDictData();
    }

    @Override
    protected void initView2() {
        // Read first because initData2, the submit click and the info_detail result call
        // getAuditStatus on it without a null check.
        userInfoModel = getIntent().getParcelableExtra(KEY_INFO_MODEL);
        if(userInfoModel == null){
            userInfoModel = new UserInfoModel();
        }
        loadingDialog = new RLoadingDialog(activityContext,false);
        // Step two closes this screen through the stack once the application is sent.
        ActivityStackManager.getManager().push(this);
        // Both popups are built once here and reused by the click handlers and result callbacks.
        initBiggerImgPop();
        initPicPop();
    }

    /**
     * Starts a 60 second countdown that ticks each second. Each tick disables the code label and
     * shows the remaining whole seconds: for example, 45,300 ms left gives 45 because of integer
     * division. onFinish re-enables the label with the send-code text. The field keeps the latest
     * timer for onDestroy.
     */
    private void timeTick(){
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long time) {
                merchantSettledTvGetCode.setEnabled(false);
                merchantSettledTvGetCode.setText(time / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                merchantSettledTvGetCode.setEnabled(true);
                merchantSettledTvGetCode.setText("发送验证码");
            }
        }.start();
    }

    private void displayTopRightBtn(){
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("重新填写");
        tvRight.setBackgroundResource(R.drawable.shape_radius_all_red);
    }

    @Override
    public void showResult(Object obj, String methodTag) {
        // Receives every successful presenter result. methodTag names the request that finished
        // and decides how obj is cast, and tags with no case are ignored.
        switch (methodTag){
            case "verify_code": //获取验证码
                showToast("获取验证码成功");
                // Disabled at once, so the code can't be requested again before the first tick
                // lands.
                merchantSettledTvGetCode.setEnabled(false);
                timeTick();
                break;
            case "industry_type": //获取行业
                // Kept only to be handed to step two.
                industryModel = (IndustryModel) obj;
                break;
            case "verify_store": //验证店铺信息
                // The store data passed verification, so step two opens with the filled model, the
                // edit state, the dictionary data and the user model.
                MerchantSettledSecondActivity.start(activityContext, model, editable,industryModel,userInfoModel);
                break;
            case "upload_pic_front": //上传图片
                BaseResult frontResult = (BaseResult) obj;
                // Saving the returned data in model is what lets the front photo check in
                // checkData pass. The same value is then shown in the image view.
                model.setImgfileList12(frontResult.getData());
                Glide.with(activityContext).load(frontResult.getData()).apply(new GlideOptions().commonLoad())
                        .into(merchantSettledIvFront);
                break;
            case "upload_pic_reverse": //上传图片
                BaseResult reverseResult = (BaseResult) obj;
                // Same as the front case, for the reverse photo.
                model.setImgfileList15(reverseResult.getData());
                Glide.with(activityContext).load(reverseResult.getData()).apply(new GlideOptions().commonLoad())
                        .into(merchantSettledIvReverse);
                break;
            case "info_detail"://获取批发商详情
                //根据审核状态设置界面
                model = (MerchantSettledModel) obj;
                // The audit status chooses the screen state once the saved details arrive. Status
                // 2 is a rejected submission: the tip shows the rejection reason and the form
                // stays editable. Status -1 is editable with no tip. Any other status hides the
                // tip and shows the saved details read-only.
                switch(userInfoModel.getAuditStatus()) {
                    case 2:
                        editable = true;
                        merchantSettledTvTip.setVisibility(View.VISIBLE);
                        // The fixed reason text is formatted into the reject_reason string
                        // resource.
                        merchantSettledTvTip.setText(getString(R.string.reject_reason,"市场审核驳回"));
                        initWidget(true);
                        break;

                    case -1:
                        editable = true;
                        merchantSettledTvTip.setVisibility(View.GONE);
                        initWidget(true);
                        break;

                    default:
                        editable = false;
                        merchantSettledTvTip.setVisibility(View.GONE);
                        initWidget(false);
                        break;
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext,msg);
    }

    @Override
    public void showLoading(String methodTag) {
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only a visible dialog and, like showLoading, ignores which request finished.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failed request, whatever its tag or exception, gives the same network toast.
        showToast("网络不给力");
    }

    @OnClick({R.id.ivReturn, R.id.merchantSettledBtnSubmit, R.id.merchantSettledTvFrontCheck,
            R.id.merchantSettledTvReverseCheck, R.id.merchantSettledIvFront, R.id.merchantSettledIvReverse,
            R.id.merchantSettledTvGetCode})
    public void onViewClicked(View view) {
        // A card photo and the label beside it run the same logic for their side.
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;

            case R.id.merchantSettledBtnSubmit:
                // On failure checkData has already shown its own toast. On success it has filled
                // the fields sent below and copied the form into model.
                if(!checkData()){return;}
                int imgFlag = 0;
                // A rejected application (status 2) sends imgFlag 1, and every other status sends
                // 0.
                if(userInfoModel.getAuditStatus() == 2){
                    imgFlag = 1;
                }
                //需要在下一步提交表单
                mPresenter.verifyMerchantSettled(storeManagerPhone,verifyCode,storeName,socialCode,imgFlag);
                break;

            case R.id.merchantSettledTvReverseCheck:
                // Editable: mark the reverse photo as the target and open the picker unless it is
                // already showing. Read-only: show the saved reverse image enlarged, or do nothing
                // if no image was saved.
                if(editable){
                    clickedImageView = merchantSettledIvReverse;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                }else{ //不能编辑的状态下查看大图
                    if(!TextUtils.isEmpty(model.getImgfileList15())){
                        TouchImageView biggerImgView = (TouchImageView) bigerImgPop
                                .findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(model.getImgfileList15()).apply(new GlideOptions().commonLoad())
                                .into(biggerImgView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;

            // Same as the reverse label, for the front photo.
            case R.id.merchantSettledIvFront:
                if(editable){
                    clickedImageView = merchantSettledIvFront;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                }else{ //不能编辑的状态下查看大图
                    if(!TextUtils.isEmpty(model.getImgfileList12())){
                        TouchImageView biggerImgView = (TouchImageView) bigerImgPop
                                .findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(model.getImgfileList12()).apply(new GlideOptions().commonLoad())
                                .into(biggerImgView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;

            // Same as the reverse label.
            case R.id.merchantSettledIvReverse:
                if(editable){
                    clickedImageView = merchantSettledIvReverse;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                }else{ //不能编辑的状态下查看大图
                    if(!TextUtils.isEmpty(model.getImgfileList15())){
                        TouchImageView biggerImgView = (TouchImageView) bigerImgPop
                                .findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(model.getImgfileList15()).apply(new GlideOptions().commonLoad())
                                .into(biggerImgView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;

            // Same as tapping the front photo.
            case R.id.merchantSettledTvFrontCheck:
                if(editable){
                    clickedImageView = merchantSettledIvFront;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                }else{ //不能编辑的状态下查看大图
                    if(!TextUtils.isEmpty(model.getImgfileList12())){
                        TouchImageView biggerImgView = (TouchImageView) bigerImgPop
                                .findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(model.getImgfileList12()).apply(new GlideOptions().commonLoad())
                                .into(biggerImgView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;

            case R.id.merchantSettledTvGetCode:
                // Stored in the field, though checkData reads it again before submit. An empty
                // input and a number PhoneUtil rejects each stop with a toast, so only a number
                // that passes both reaches the presenter.
                storeManagerPhone = merchantSettledEtManagerPhone.getText().toString().trim();
                if(TextUtils.isEmpty(storeManagerPhone)){
                    showToast("请输入手机号码");
                }else if(!PhoneUtil.isValidNum(storeManagerPhone)){
                    showToast("手机格式不正确");
                }else{
                    mPresenter.getVerifyCode(storeManagerPhone);
                }
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, raising the keyboard
     * on the text field at fault. The order is: front photo, reverse photo, ID number present, at
     * least 18 characters long and accepted by RegexUtil, store name, then verification code
     * present and at least 4 characters long. The legal name, both phone fields, the manager name
     * and the social code are read but not checked here. The model setters run only after every
     * check passes.
     */
    private boolean checkData() {
        // All values are read and trimmed before any check, so the four fields are updated even
        // when validation then fails.
        String legalPerson = merchantSettledEtLegalPerson.getText().toString().trim();
        String legalPersonIdNumber = merchantSettledEtLegalPersonIdNumber.getText().toString().trim();
        String phone = merchantSettledEtPhone.getText().toString().trim();
        storeName = merchantSettledEtName.getText().toString().trim();
        String storeManager = merchantSettledEtManagerName.getText().toString().trim();
        storeManagerPhone = merchantSettledEtManagerPhone.getText().toString().trim();
        verifyCode = merchantSettledEtVerifyCode.getText().toString().trim();
        socialCode = merchantSettledEtSocialCode.getText().toString().trim();
        if (TextUtils.isEmpty(model.getImgfileList12())) {
            showToast("请选择法人身份证正面照");
            return false;
        }

        if(TextUtils.isEmpty(model.getImgfileList15())) {
            showToast("请选择法人身份证反面照");
            return false;
        }

        if(TextUtils.isEmpty(legalPersonIdNumber)) {
            showToast("请输入证件号");
            KeyboardUtil.showKeyboard(merchantSettledEtLegalPersonIdNumber,activityContext);
            return false;
        }

        // A 17-character number fails here and never reaches the regex check, while 18 or more
        // characters go on.
        if(legalPersonIdNumber.length() < 18){
            showToast("请输入正确的证件号");
            KeyboardUtil.showKeyboard(merchantSettledEtLegalPersonIdNumber,activityContext);
            return false;
        }

        if(!RegexUtil.isRealIdCard(legalPersonIdNumber)){
            showToast("请输入正确的证件号");
            KeyboardUtil.showKeyboard(merchantSettledEtLegalPersonIdNumber,activityContext);
            return false;
        }

        if(TextUtils.isEmpty(storeName)) {
            showToast("请输入店铺名称");
            KeyboardUtil.showKeyboard(merchantSettledEtName,activityContext);
            return false;
        }

        if(TextUtils.isEmpty(verifyCode)){
            showToast("请输入验证码");
            KeyboardUtil.showKeyboard(merchantSettledEtVerifyCode,activityContext);
            return false;
        }

        // A code such as 123 fails here. Four or more characters pass, and no upper bound is
        // checked.
        if(verifyCode.length() < 4){
            showToast("请输入正确的验证码");
            KeyboardUtil.showKeyboard(merchantSettledEtVerifyCode,activityContext);
            return false;
        }

        //提交数据准备到下一步
        model.setStoreName(storeName);
        model.setStorePerson(storeManager);
        model.setStoreMobile(storeManagerPhone);
        model.setLegalName(legalPerson);
        model.setIdCard(legalPersonIdNumber);
        model.setLegalMobile(phone);
        model.setSocial_code(socialCode);

        // True lets the submit click call the presenter with the fields just set.
        return true;
    }

    /**
     * 初始化放大图片
     */
    private void initBiggerImgPop() {
        // Centered popup holding a zoomable image, which closes when the image is tapped. The
        // click handlers load the picture into it each time before showing it.
        bigerImgPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_bigger_img)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.bigger_img_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bigerImgPop.dismiss();
                            }
                        }))
                .build();
    }

    /**
     * 初始化图片相机
     */
    private void initPicPop() {
        // Built with back press and outside touches disabled, so only its three buttons close it.
        // Each button dismisses the popup before acting.
        picCameraPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_select_pic)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.album_selection_bt, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picCameraPop.dismiss();
                                // Gallery: one image, no camera tile, cropped to a fixed 1:1
                                // square and compressed. The result returns under CHOOSE_REQUEST.
                                PictureSelector.create(MerchantSettledActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .isCamera(false)
                                        .enableCrop(true)
                                        .compress(true)
                                        .scaleEnabled(true)
                                        .circleDimmedLayer(false)
                                        .previewEggs(true)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .freeStyleCropEnabled(false)
                                        .withAspectRatio(1, 1)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        })
                        .withClick(R.id.camera_bt, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picCameraPop.dismiss();
                                // Camera: the same crop and compression, returned under request
                                // code 2. If no app can handle the request, the exception is
                                // logged and the popup is already closed.
                                try {
                                    PictureSelector.create(MerchantSettledActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .compress(true)
                                            .enableCrop(true)
                                            .scaleEnabled(true)
                                            .circleDimmedLayer(false)
                                            .previewEggs(true)
                                            .showCropFrame(false)
                                            .showCropGrid(false)
                                            .freeStyleCropEnabled(false)
                                            .withAspectRatio(1, 1)
                                            .forResult(2);
                                } catch (ActivityNotFoundException e) {
                                    Log.e(TAG, "没有找到相机应用");
                                    e.printStackTrace();
                                }
                            }
                        })
                        .withClick(R.id.dismiss_bt, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picCameraPop.dismiss();
                            }
                        }))
                .build();
        picCameraPop.setBackPressEnable(false);
        picCameraPop.setAllowDismissWhenTouchOutside(false);
        // The gallery button's label is replaced after building, overriding the layout text.
        Button btnAlbum = (Button) picCameraPop.findViewById(R.id.album_selection_bt);
        btnAlbum.setText("图库");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Both request codes then run the same upload path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调，取压缩后的路径
                    List<LocalMedia> selectList =
                            PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    List<String> lists = new ArrayList<>();
                    if (selectList.size() > 0) {
                        // The compressed path is used because both picker requests ask for
                        // compression.
                        lists.add(media.getCompressPath());
                        // ImageUtil turns the file into a string for upload, and an empty result
                        // asks the user to pick again. The tag chosen from clickedImageView
                        // matches the showResult case that stores that side of the card.
                        String imageStr = ImageUtil.imageToString(lists.get(0));
                        if (!TextUtils.isEmpty(imageStr)){
                            if(clickedImageView.equals(merchantSettledIvFront)){
                                mPresenter.uploadPic(imageStr,"upload_pic_front");
                            }else{
                                mPresenter.uploadPic(imageStr,"upload_pic_reverse");
                            }
                        }else{
                            showToast("请重新选择图片上传");
                        }
                    }

                    break;
                // Camera result, handled the same way as the gallery one.
                case 2:
                    // 拍照结果回调，取压缩后的路径
                    List<LocalMedia> list =
                            PictureSelector.obtainMultipleResult(data);
                    LocalMedia m = list.get(0);
                    List<String> picList = new ArrayList<>();
                    if (list.size() > 0) {
                        picList.add(m.getCompressPath());
                        String imageStr = ImageUtil.imageToString(picList.get(0));
                        if (!TextUtils.isEmpty(imageStr)){
                            if(clickedImageView.equals(merchantSettledIvFront)){
                                mPresenter.uploadPic(imageStr,"upload_pic_front");
                            }else{
                                mPresenter.uploadPic(imageStr,"upload_pic_reverse");
                            }
                        }else{
                            showToast("请重新选择图片上传");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() { //销毁toast
        super.onDestroy();
        // Cancelling stops a running countdown from updating the code label after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clears pending toasts, including those tied to this activity.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }
}
