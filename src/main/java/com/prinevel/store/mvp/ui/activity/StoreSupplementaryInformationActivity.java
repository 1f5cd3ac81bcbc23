/*
 * Shows a store's supplementary profile, lets the user switch into an edit mode, upload a business
 * license photo and a storefront photo, and submit the edited fields. On start it reads roleId and
 * userId from the launching intent and asks StoreInformationPresenter for the current record.
 * Answers come back through showResult, keyed by the method tags "findStoreShow", "upload" and
 * "replenishStore". The two image URL fields and uploadType are shared state: a photo row click
 * sets uploadType, the picked file is uploaded, and the upload answer writes its URL into the
 * field that uploadType names. Saving checks the text fields, packs them with both URLs into a
 * StoreInformation and hands it to the presenter; the save answer closes the screen.
 */
package com.prinevel.store.mvp.ui.activity;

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

/**
 * 补充门店信息
 */
public class StoreSupplementaryInformationActivity extends BaseActivity {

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
    @BindView(R.id.edt_audit_status)
    EditText edtAuditStatus;
    @BindView(R.id.tv_photo_business_license)
    TextView tvPhotoBusinessLicense;
    @BindView(R.id.tv_shop_head_photo)
    TextView tvShopHeadPhoto;
    @BindView(R.id.tv_save_supplementary_information)
    TextView tvSaveSupplementaryInformation;

    /**
     * Created in initData2 with this activity as both context and view; every network request on
     * this screen goes through it.
     */
    StoreInformationPresenter presenter = null;

    /**
     * Edit-mode flag. While false, the six editable fields refuse focus and the save button is
     * hidden; only the right title-bar button flips it.
     */
    boolean editable = false;

    /**
     * Server URLs of the two images, empty while nothing is uploaded. They are filled by
     * findStoreShow, replaced by upload answers and sent as they are on save.
     */
    String licenseImgUrl = "";
    String shopFacadeImgUrl = "";

    /**
     * Which image the next upload answer belongs to: 1 for the business license, 2 for the shop
     * front. It is set just before the picker dialog opens and read when the "upload" answer
     * arrives.
     */
    int uploadType = 1;
    /**
     * Both default to 0 when the intent lacks them; they select the record to load and are written
     * back into the saved StoreInformation.
     */
    int roleId;
    int userId;

    StoreInformationBean storeInfoBean = null;
    /**
     * Rebuilt on each showPicDialog call and set to null after a back-key dismiss, hence the null
     * checks before each dismiss.
     */
    private BottomSlideDialog mBottomSlideDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_supplementary_information_layout;
    }

    @Override
    protected void initView2() {
        roleId = getIntent().getIntExtra("roleId", 0);
        userId = getIntent().getIntExtra("userId", 0);
    }

    /**
     * City, industry and audit status are locked here on their own because setEdtFocusable never
     * touches them, so they stay read-only even in edit mode.
     */
    @Override
    protected void initData2() {
        tvTitle.setText("店铺设置");
        tvRight.setText("编辑");
        presenter = new StoreInformationPresenter(this, this);
        setEdtFocusable(editable);
        edtCityName.setFocusable(false);
        edtIndustry.setFocusable(false);
        edtAuditStatus.setFocusable(false);
        edtCityName.setFocusableInTouchMode(false);
        edtIndustry.setFocusableInTouchMode(false);
        edtAuditStatus.setFocusableInTouchMode(false);
        // Asynchronous; the record arrives in showResult under the "findStoreShow" tag and fills
        // the form.
        presenter.findStoreShow(userId, roleId);
        // Save stays hidden until the right button enters edit mode.
        tvSaveSupplementaryInformation.setVisibility(View.GONE);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.lin_photo_business_license,
            R.id.lin_shop_head_photo, R.id.tv_save_supplementary_information})
    public void onViewClicked(View view) {
        // One handler serves all five bound views, dispatched by view id.
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            // Label "编辑" (edit) turns into "取消" (cancel) and shows save; a second tap reverses
            // both. Cancel only locks the fields again, and text typed meanwhile stays on screen.
            case R.id.tvRight:
                if (editable) {
                    tvRight.setText("编辑");
                    tvSaveSupplementaryInformation.setVisibility(View.GONE);
                } else {
                    tvRight.setText("取消");
                    tvSaveSupplementaryInformation.setVisibility(View.VISIBLE);
                }
                editable = !editable;
                setEdtFocusable(editable);
                break;
            case R.id.lin_photo_business_license:
                // The row label picks the action: "点击上传" (tap to upload) opens the picker, while
                // any other label, such as the "点击查看" (tap to view) set in showResult, previews
                // the stored URL. editable is not checked, so the photo rows work in both modes.
                if ("点击上传".equals(tvPhotoBusinessLicense.getText().toString().trim())) {
                    uploadType = 1;
                    showPicDialog();
                } else {
                    // BigImageActivity takes a path list and a start index; a one-item list at
                    // position 0 shows just this image.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(licenseImgUrl);
                    startActivity(new Intent()
                            .setClass(StoreSupplementaryInformationActivity.this, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", imgList)
                            .putExtra("position", 0));

                }
                break;
            case R.id.lin_shop_head_photo:
                if ("点击上传".equals(tvShopHeadPhoto.getText().toString().trim())) {
                    uploadType = 2;
                    showPicDialog();
                } else {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(shopFacadeImgUrl);
                    startActivity(new Intent()
                            .setClass(StoreSupplementaryInformationActivity.this, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", imgList)
                            .putExtra("position", 0));
                }
                break;
            // Name, phone, ID number, shop name and address are required and are checked in that
            // order, so only the first empty one is reported. The license number and both image
            // URLs are not checked and may go out empty.
            case R.id.tv_save_supplementary_information:
                StoreInformation info = new StoreInformation();
                String legalPersonName = edtLegalPersonName.getText().toString().trim();
                String cellPhoneNumber = edtCellPhoneNumber.getText().toString().trim();
                String idNumber = edtIdNumber.getText().toString().trim();
                String businessLicenseNumber = edtBusinessLicenseNumber.getText().toString().trim();
                String shopeName = edtShopeName.getText().toString().trim();
                String detailedAddress = edtDetailedAddress.getText().toString().trim();
                if (TextUtils.isEmpty(legalPersonName)) {
                    showToast("法人姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(cellPhoneNumber)) {
                    showToast("手机号码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    showToast("身份证号码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(shopeName)) {
                    showToast("店铺名不能为空！");
                    return;
                }
                if(TextUtils.isEmpty(detailedAddress)){
                    showToast("详细地址不能为空");
                    return;
                }
                info.setLicenseCode(businessLicenseNumber);
                info.setShopGuaranteeName(legalPersonName);
                info.setPhone(cellPhoneNumber);
                info.setIdentityCard(idNumber);
                info.setStoreName(shopeName);
                info.setStoreAddressDetails(detailedAddress);
                info.setUserId(userId);
                info.setRoleId(roleId);
                info.setLicenseImg(licenseImgUrl);
                info.setShopFacadeImg(shopFacadeImgUrl);
                // The answer arrives in showResult under "replenishStore".
                presenter.replenishStore(info);
                break;
        }
    }

    /**
     * 设置是否可编辑
     *
     * @param editable
     */
    public void setEdtFocusable(boolean editable) {
        edtLegalPersonName.setFocusable(editable);
        edtCellPhoneNumber.setFocusable(editable);
        edtIdNumber.setFocusable(editable);
        edtBusinessLicenseNumber.setFocusable(editable);
        edtShopeName.setFocusable(editable);
        edtDetailedAddress.setFocusable(editable);
        edtLegalPersonName.setFocusableInTouchMode(editable);
        edtCellPhoneNumber.setFocusableInTouchMode(editable);
        edtIdNumber.setFocusableInTouchMode(editable);
        edtBusinessLicenseNumber.setFocusableInTouchMode(editable);
        edtShopeName.setFocusableInTouchMode(editable);
        edtDetailedAddress.setFocusableInTouchMode(editable);
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showResult(Object data, String methodTag) {
        // Answers are routed by the presenter's method tag; an unknown tag falls through and is
        // ignored.
        switch (methodTag) {
            case "findStoreShow":
                if (data instanceof StoreInformationBean) {
                    storeInfoBean = (StoreInformationBean) data;
                    // Only code 200 with non-null data changes the form; any other code leaves
                    // what is shown untouched.
                    if (storeInfoBean.getCode() == 200) {
                        if (storeInfoBean.getData() != null) {
                            StoreInformationBean.DataBean dataBean = storeInfoBean.getData();
                            // A null value from the server shows as empty text, since
                            // TextView.setText treats null as an empty string.
                            edtLegalPersonName.setText(dataBean.getShopGuaranteeName());
                            edtCellPhoneNumber.setText(dataBean.getPhone());
                            edtIdNumber.setText(dataBean.getIdentityCard());
                            edtBusinessLicenseNumber.setText(dataBean.getLicenseCode());
                            edtShopeName.setText(dataBean.getStoreName());
                            edtCityName.setText(dataBean.getStoreRegion());
                            edtDetailedAddress.setText(dataBean.getAddress());
                            edtIndustry.setText(dataBean.getCategoryName());
                            shopFacadeImgUrl = dataBean.getShopFacadeImg();
                            licenseImgUrl = dataBean.getLicenseImg();
                            // Each label follows whether its URL is empty, and onViewClicked reads
                            // these labels to choose between upload and preview.
                            if (TextUtils.isEmpty(shopFacadeImgUrl)) {
                                tvShopHeadPhoto.setText("点击上传");
                            } else {
                                tvShopHeadPhoto.setText("点击查看");
                            }
                            if (TextUtils.isEmpty(licenseImgUrl)) {
                                tvPhotoBusinessLicense.setText("点击上传");
                            } else {
                                tvPhotoBusinessLicense.setText("点击查看");
                            }
                            // Only status 0 shows "通过" (passed); any other value, for example 1 or
                            // -1, shows "未通过" (not passed).
                            int status = dataBean.getStatus();
                            String statusMsg = "";
                            if (status == 0) {
                                statusMsg = "通过";
                            } else {
                                statusMsg = "未通过";
                            }
                            edtAuditStatus.setText(statusMsg);
                        }

                    }

                }
                break;
            case "upload":
                if (data instanceof StoreUpImgBean) {
                    StoreUpImgBean upImgBean = (StoreUpImgBean) data;
                    if (upImgBean.getCode() == 200) {
                        StoreUpImgBean.DataBean dataBean = upImgBean.getData();
                        // uploadType was set by the row click that opened the picker, so the new
                        // URL lands in the matching field; a value other than 1 or 2 would drop
                        // it.
                        if (uploadType == 1) {
                            tvPhotoBusinessLicense.setText("点击查看");
                            licenseImgUrl = dataBean.getUrl();
                        } else if (uploadType == 2) {
                            tvShopHeadPhoto.setText("点击查看");
                            shopFacadeImgUrl = dataBean.getUrl();
                        }
                    }
                }
                break;
            case "replenishStore":
                // Any answer to the save request closes the screen; its content is not inspected.
                finish();
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled gallery or camera does nothing. Both branches
        // take the compressed path of the first item, since showPicDialog asks for compress(true)
        // and a single image, and upload only if that file exists; the answer returns to
        // showResult as "upload".
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            LocalMedia media;
            List<String> scaleImagePaths = new ArrayList<>();
            switch (requestCode) {
                // CHOOSE_REQUEST and 2 must match the forResult codes in showPicDialog, for gallery and
                // camera.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    media = selectList.get(0);
                    if (selectList.size() > 0) {
                        scaleImagePaths.add(media.getCompressPath());
                    }
                    File file = new File(scaleImagePaths.get(0));
                    if (file.exists()) {
                        presenter.upload(file);
                    }
                    break;
                case 2:
                    // 拍照结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    media = selectList.get(0);
                    if (selectList.size() > 0) {
                        scaleImagePaths.add(media.getCompressPath());
                    }
                    File file2 = new File(scaleImagePaths.get(0));
                    if (file2.exists()) {
                        presenter.upload(file2);
                    }
                    break;
            }
        }
    }

    /**
     * 上传图片提示
     */
    private void showPicDialog() {
        View view = View.inflate(mContext, R.layout.dialog_portraint, null);
        Button albumSelection = (Button) view.findViewById(R.id.album_selection_bt);
        albumSelection.setText("图库");
        albumSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery for a single image. Request code CHOOSE_REQUEST routes the result back to
                // onActivityResult.
                PictureSelector.create(StoreSupplementaryInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部：PictureMimeType.ofAll()图片：ofImage()视频：ofVideo()音频：ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .isCamera(false)
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩 true or false
                        .scaleEnabled(false)// 裁剪是否可放大缩小图片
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
        // Camera launch sits in a try for ActivityNotFoundException; if that is thrown, the
        // dismiss below is skipped and the sheet stays open.
        Button cameraBt = (Button) view.findViewById(R.id.camera_bt);
        cameraBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PictureSelector.create(StoreSupplementaryInformationActivity.this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照
                            .compress(true)// 是否压缩 true or false
                            .enableCrop(false)
                            .scaleEnabled(false)// 裁剪是否可放大缩小图片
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
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        Button dismissBt = (Button) view.findViewById(R.id.dismiss_bt);
        dismissBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        // The button listeners read mBottomSlideDialog at click time, so assigning it here, after
        // they are set, still lets them dismiss this instance.
        mBottomSlideDialog = new BottomSlideDialog(mContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        // Not cancelable, so neither an outside touch nor the default back handling closes it; the
        // dismiss button or the key listener below must do it.
        mBottomSlideDialog.setCancelable(false);

        // Back dismisses the sheet and clears the field, and returning true consumes the event;
        // every other key is left to the system.
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 返回键取消对话框
                    mBottomSlideDialog.dismiss();
                    mBottomSlideDialog = null;
                    return true;
                } else {
                    // 返回false交由系统默认处理
                    return false;
                }
            }
        });
        mBottomSlideDialog.show();
    }
}
