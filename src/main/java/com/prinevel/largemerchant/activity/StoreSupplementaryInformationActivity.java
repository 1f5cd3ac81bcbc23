/*
 * Shows a store's registration details, lets the user edit and resubmit them, and uploads two
 * images, a business licence photo and a shop front photo. initView2 reads userId and roleId from
 * the launching intent. initData2 then creates the upload presenter, locks the fields and requests
 * the stored data, which showResult writes into the form. The title's right button toggles edit
 * mode, unlocking six fields and showing the save button. An image row either opens a picker
 * dialog or, once an image URL is held, opens BigImageActivity; the picked file is uploaded and
 * the returned URL is sent on save.
 */
package com.prinevel.largemerchant.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.largemerchant.presenter.MySuppliersPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreInformationBean;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.enter.StoreInformation;
import com.prinevel.store.mvp.presenter.StoreInformationPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoreSupplementaryInformationActivity extends BaseActivity {
    /**
     * Created in initData2 and used only for image uploads; the load and save requests go through
     * mySuppliersPresenter instead.
     */
    StoreInformationPresenter storeInformationPresenter = null;
    /**
     * Current picker dialog; showPicDialog replaces it on each call, the back-key handler clears
     * it, and each button checks it for null before dismissing.
     */
    private BottomSlideDialog mBottomSlideDialog;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.edt_legal_person_name)
    EditText edtLegalPersonName;
    @BindView(R.id.edt_cell_phone_number)
    EditText edtCellPhoneNumber;
    @BindView(R.id.edt_id_number)
    EditText edtIdNumber;
    @BindView(R.id.edt_business_license_number)
    EditText edtBusinessLicenseNumber;
    @BindView(R.id.edt_shope_name)
    EditText edtShopeName;
    @BindView(R.id.edt_city_name)
    EditText edtCityName;
    @BindView(R.id.edt_detailed_address)
    EditText edtDetailedAddress;
    @BindView(R.id.edt_industry)
    EditText edtIndustry;
    @BindView(R.id.tv_photo_business_license)
    TextView tvPhotoBusinessLicense;
    @BindView(R.id.tv_shop_head_photo)
    TextView tvShopHeadPhoto;
    @BindView(R.id.edt_audit_status)
    EditText edtAuditStatus;
    @BindView(R.id.tv_save_supplementary_information)
    TextView tvSaveSupplementaryInformation;
    /**
     * Sends the load request (FindStoreShow) and the save request (getReplenishStore); their
     * replies are matched in showResult by method tag.
     */
    private MySuppliersPresenter mySuppliersPresenter = new MySuppliersPresenter(this, this);
    /**
     * Edit mode flag; false at start, so the form opens read-only.
     */
    boolean editing = false;
    /**
     * roleId and userId are read from the intent in initView2, default to 0 when absent, and are
     * sent with both the load and the save request.
     */
    int roleId;
    int userId;
    /**
     * These hold remote URLs, not local paths: they come from the load reply or an upload reply
     * and are sent unchanged on save.
     */
    String licenseImgPath = "";
    String shopFacadeImgPath = "";
    /**
     * Which image the next upload reply belongs to: 1 for the licence, 2 for the shop front. It is
     * set when a row opens the picker and read in showResult.
     */
    int uploadType = 1;
    /**
     * Last load reply; it is assigned in showResult and read only there.
     */
    StoreInformationBean storeInformationBean=null;
    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.tv_save_supplementary_information, R.id.lin_photo_business_license, R.id.lin_shop_head_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                // Leaving edit mode only relocks the fields and hides save; text typed meanwhile
                // stays in the fields.
                if (editing) {
                    tvRight.setText("编辑");
                    tvSaveSupplementaryInformation.setVisibility(View.GONE);
                } else {
                    tvRight.setText("取消");
                    tvSaveSupplementaryInformation.setVisibility(View.VISIBLE);
                }
                editing = !editing;
                // Called after the flip, so the new value decides whether the fields can be typed
                // into.
                setEdtFocusable(editing);
                break;
            case R.id.tv_save_supplementary_information:
                StoreInformation storeInformation = new StoreInformation();
                String edt_legal_person_name = edtLegalPersonName.getText().toString().trim();
                String edt_cell_phone_number = edtCellPhoneNumber.getText().toString().trim();
                String edt_id_number = edtIdNumber.getText().toString().trim();
                String edt_license_code = edtBusinessLicenseNumber.getText().toString().trim();
                String edt_shop_name = edtShopeName.getText().toString().trim();
                String detailed_adderess = edtDetailedAddress.getText().toString().trim();
                // Checks run in form order and stop at the first empty field, so only one toast
                // shows. The licence number and both image URLs are not checked and may be sent
                // empty.
                if (TextUtils.isEmpty(edt_legal_person_name)) {
                    showToast("法人姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(edt_cell_phone_number)) {
                    showToast("手机号码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(edt_id_number)) {
                    showToast("身份证号码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(edt_shop_name)) {
                    showToast("店铺名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(detailed_adderess)) {
                    showToast("详细地址不能为空");
                    return;
                }
                // City, industry and audit status are display-only and are not copied into the
                // request.
                storeInformation.setLicenseCode(edt_license_code);
                storeInformation.setShopGuaranteeName(edt_legal_person_name);
                storeInformation.setPhone(edt_cell_phone_number);
                storeInformation.setIdentityCard(edt_id_number);
                storeInformation.setStoreName(edt_shop_name);
                storeInformation.setStoreAddressDetails(detailed_adderess);
                storeInformation.setUserId(userId);
                storeInformation.setRoleId(roleId);
                storeInformation.setLicenseImg(licenseImgPath);
                storeInformation.setShopFacadeImg(shopFacadeImgPath);
                // Success is reported in showResult under getReplenishStore, which closes the
                // screen.
                mySuppliersPresenter.getReplenishStore(storeInformation);
                break;
            case R.id.lin_photo_business_license:
                Intent intent;
                // The label text decides the action: the upload label ("click to upload") opens
                // the picker. Any other text means an image URL is held, and that image is shown
                // full-screen.
                if ("点击上传".equals(tvPhotoBusinessLicense.getText().toString().trim())) {
                    uploadType = 1;
                    showPicDialog();

                } else {
                    // BigImageActivity gets a one-element list and position 0, so only this image
                    // is shown.
                    ArrayList<String> imgPathList = new ArrayList<>();
                    imgPathList.add(licenseImgPath);
                    intent = new Intent()
                            .setClass(this, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", imgPathList)
                            .putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.lin_shop_head_photo:
                if ("点击上传".equals(tvShopHeadPhoto.getText().toString().trim())) {
                    // Same flow as the licence row, but uploadType 2 routes the upload reply to
                    // the shop front row.
                    uploadType = 2;
                    showPicDialog();

                } else {
                    ArrayList<String> imgPathList = new ArrayList<>();
                    imgPathList.add(shopFacadeImgPath);
                    intent = new Intent()
                            .setClass(this, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", imgPathList)
                            .putExtra("position", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Changes only the six editable fields; city, industry and audit status are locked separately
     * in initData2 and stay read-only. Both flags are set because a view that is not focusable in
     * touch mode cannot be typed into by tapping it.
     */
    public void setEdtFocusable(boolean flag) {
        edtLegalPersonName.setFocusable(flag);
        edtCellPhoneNumber.setFocusable(flag);
        edtIdNumber.setFocusable(flag);
        edtBusinessLicenseNumber.setFocusable(flag);
        edtShopeName.setFocusable(flag);
        edtDetailedAddress.setFocusable(flag);
        edtLegalPersonName.setFocusableInTouchMode(flag);
        edtCellPhoneNumber.setFocusableInTouchMode(flag);
        edtIdNumber.setFocusableInTouchMode(flag);
        edtBusinessLicenseNumber.setFocusableInTouchMode(flag);
        edtShopeName.setFocusableInTouchMode(flag);
        edtDetailedAddress.setFocusableInTouchMode(flag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_supplementary_information_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, and nothing is uploaded.
        if (resultCode == RESULT_OK) { //是否选择，没选择就不会继续
            List<LocalMedia> images;
            LocalMedia media = null;
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:

                    // 结果回调
                    images = PictureSelector.obtainMultipleResult(data);
                    // CHOOSE_REQUEST matches the gallery request and 2 the camera request below.
                    // Both pickers compress, so the compressed path is the file uploaded.
                    media = images.get(0);
                    List<String> datas = new ArrayList<>();
                    if (images.size() > 0) {
                        datas.add(media.getCompressPath());
                    }
                    // Uploads only when the file exists; the reply comes back in showResult under
                    // tag upload, and uploadType picks which row it fills.
                    File file = new File(datas.get(0));
                    if (file.exists()) {
                        storeInformationPresenter.upload(file);
                    }
                    break;
                // 获取相机拍照的图片
                case 2:
                    // Camera result, handled the same way as the gallery case above.
                    images = PictureSelector.obtainMultipleResult(data);
                    // 图片选择结果回调
                    media = images.get(0);
                    List<String> datas1 = new ArrayList<>();
                    if (images.size() > 0) {
                        datas1.add(media.getCompressPath());
                    }
                    File file1 = new File(datas1.get(0));
                    if (file1.exists()) {
                        storeInformationPresenter.upload(file1);
                    }
                    break;
            }

        }
    }

    /**
     * Builds a new dialog on each call. The gallery and camera buttons start PictureSelector with
     * request codes CHOOSE_REQUEST and 2, which onActivityResult matches.
     */
    private void showPicDialog() {
        View view = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button album_selection_bt = (Button) view.findViewById(R.id.album_selection_bt);
        album_selection_bt.setText("图库");
        album_selection_bt.setOnClickListener(new View.OnClickListener() {//选择相册按钮
            @Override
            public void onClick(View v) {
                PictureSelector.create(StoreSupplementaryInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(true)
                        .scaleEnabled(false)
                        .circleDimmedLayer(false)
                        .previewEggs(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        Button camera_bt = (Button) view.findViewById(R.id.camera_bt);
        camera_bt.setOnClickListener(new View.OnClickListener() {//开启相机按钮
            @Override
            public void onClick(View v) {
                // If starting the camera throws ActivityNotFoundException, the trace is printed
                // and the dialog stays open, since dismiss is skipped.
                try {
                    PictureSelector.create(StoreSupplementaryInformationActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .enableCrop(false)
                            .scaleEnabled(false)
                            .circleDimmedLayer(false)
                            .previewEggs(false)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(2);
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });
        Button dismiss_bt = (Button) view.findViewById(R.id.dismiss_bt);//关闭按钮
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });

        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        // Not cancelable, so the dialog does not close on its own; the back key is handled by the
        // key listener below.
        mBottomSlideDialog.setCancelable(false);

        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed, the dialog dismissed and the reference dropped; other keys
                // return false and get their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
                    mBottomSlideDialog.dismiss();
                    mBottomSlideDialog = null;
                    return true;
                }
                return false;
            }
        });
        /**显示dailog**/
        mBottomSlideDialog.show();
    }

    @Override
    protected void initView2() {
        // Missing extras default to 0, and that 0 is sent in the requests as is.
        roleId = getIntent().getIntExtra("roleId", 0);
        userId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    protected void initData2() {
        tvTitle.setText("店铺设置");
        tvRight.setText("编辑");
        storeInformationPresenter = new StoreInformationPresenter(this, this);
        // editing is still false here, so the six editable fields start locked.
        setEdtFocusable(editing);
        // These three are never unlocked by setEdtFocusable, so they stay read-only in edit mode
        // too.
        edtCityName.setFocusable(false);
        edtIndustry.setFocusable(false);
        edtAuditStatus.setFocusable(false);
        edtCityName.setFocusableInTouchMode(false);
        edtIndustry.setFocusableInTouchMode(false);
        edtAuditStatus.setFocusableInTouchMode(false);
        // The reply arrives in showResult under findstoreshow2; if it fails, showError hides the
        // edit button.
        mySuppliersPresenter.FindStoreShow(userId, roleId);
        // Save stays hidden until edit mode is entered through tvRight.
        tvSaveSupplementaryInformation.setVisibility(View.GONE);
    }

    /**
     * Errors are shown as a toast. A failed load also hides the edit button, so empty data
     * cannot be saved.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        // A null exception or an empty message falls back to a generic network error text.
        String msg = e != null ? e.getMessage() : null;
        showToast(TextUtils.isEmpty(msg) ? "网络异常，请稍后重试" : msg);
        if ("findstoreshow2".equals(methodTag)) {
            tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // The loading dialog is handled by the base activity; methodTag is passed on when showing
        // but not when closing.
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showResult(Object result, String methodTag) {
        // Tags not listed here are ignored.
        switch (methodTag) {
            case "upload":
                if (result instanceof StoreUpImgBean) {
                    StoreUpImgBean storeUpImgBean = (StoreUpImgBean) result;
                    // Only code 200 is applied; any other code leaves the label and URL unchanged
                    // and shows no message.
                    if (storeUpImgBean.getCode() == 200) {
                        StoreUpImgBean.DataBean dataBean = storeUpImgBean.getData();
                        // Example: tapping the shop front row sets uploadType to 2, so its reply
                        // stores the URL in shopFacadeImgPath and switches that row's label to the
                        // view text.
                        if (uploadType == 1) {
                            tvPhotoBusinessLicense.setText("点击查看");
                            licenseImgPath = dataBean.getUrl();
                        } else if (uploadType == 2) {
                            tvShopHeadPhoto.setText("点击查看");
                            shopFacadeImgPath = dataBean.getUrl();
                        }
                    }
                }
                break;
            case "getReplenishStore":
                // Any reply under this tag closes the screen; the result value is not inspected.
                finish();
                break;
            case "findstoreshow2":
                if(result instanceof StoreInformationBean){
                    storeInformationBean=(StoreInformationBean)result;
                    // The form is filled only for code 200 with non-null data; otherwise the
                    // fields keep their current text.
                    if(storeInformationBean.getCode()==200){
                        if(storeInformationBean.getData()!=null){
                            StoreInformationBean.DataBean dataBean=storeInformationBean.getData();
                            edtLegalPersonName.setText(dataBean.getShopGuaranteeName());
                            edtCellPhoneNumber.setText(dataBean.getPhone());
                            edtIdNumber.setText(dataBean.getIdentityCard());
                            edtBusinessLicenseNumber.setText(dataBean.getLicenseCode());
                            edtShopeName.setText(dataBean.getStoreName());
                            edtCityName.setText(dataBean.getStoreRegion());
                            // The address is read with getAddress but sent on save through
                            // setStoreAddressDetails.
                            edtDetailedAddress.setText(dataBean.getAddress());
                            edtIndustry.setText(dataBean.getCategoryName());
                            // These URLs are reused on save, so a store that already has images
                            // resubmits them unless a new upload replaces them.
                            shopFacadeImgPath=dataBean.getShopFacadeImg();
                            licenseImgPath=dataBean.getLicenseImg();
                            // The labels are set from the URLs so the row click handler knows
                            // whether to upload or view.
                            if(TextUtils.isEmpty(shopFacadeImgPath)){
                                tvShopHeadPhoto.setText("点击上传");
                            }else {
                                tvShopHeadPhoto.setText("点击查看");
                            }
                            if(TextUtils.isEmpty(licenseImgPath)){
                                tvPhotoBusinessLicense.setText("点击上传");
                            }else {
                                tvPhotoBusinessLicense.setText("点击查看");
                            }
                            //状态 0 为审核通过
                            String auditStatus=dataBean.getStatus()==0?"通过":"未通过";
                            edtAuditStatus.setText(auditStatus);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Every message on this screen goes through here, including validation and network errors.
        ToastUtil.show(this, msg);
    }
}
