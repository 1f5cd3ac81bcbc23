/*
 * Builds the price-and-picture step of a product form. initData2 turns the specification JSON from
 * the intent into every combination of specification values, with one SkuInfoList row per
 * combination; in edit mode it fills still-empty row fields, the four picture galleries and the
 * video from a prior product query. Pictures for the galleries and for single SKU rows are picked
 * or shot through PictureSelector, uploaded by the presenter, and routed back by mType in
 * showResult. A video is chosen or recorded in a lazily built dialog and sent with the short-video
 * uploader once the presenter returns an upload token and domain. The next-step button validates
 * the rows, fills defaults, assembles the image URL lists and an HTML description, and asks the
 * presenter to create or update the product depending on whether an id came in.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.provincialagent.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.provincialagent.adapter.newproducts.GylSpecificationSettingAdapter;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.newproducts.DtoBean;
import com.prinevel.provincialagent.model.newproducts.DtoBean2;
import com.prinevel.provincialagent.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.provincialagent.model.newproducts.ParameterInfoList;
import com.prinevel.provincialagent.model.newproducts.Product;
import com.prinevel.provincialagent.model.newproducts.PropertyInfoList;
import com.prinevel.provincialagent.model.newproducts.QueryByProductBean;
import com.prinevel.provincialagent.model.newproducts.SkuInfoList;
import com.prinevel.provincialagent.model.newproducts.UrlBean;
import com.prinevel.provincialagent.presenter.GylUploadProductPresenter;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ProductPictureMader;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.SubmitInformation;
import com.prinevel.store.mvp.ui.activity.EssentialInformationActivity;
import com.prinevel.store.mvp.ui.activity.ParameterSettingActivity;
import com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity;
import com.prinevel.store.mvp.ui.activity.SpecificationSettingActivity;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Implements the adapters' delete and add callbacks, so row and picture buttons call back into
 * this screen. It also implements the uploader's result and progress listeners, so video uploads
 * report here. Presenter answers arrive in showResult and showError, keyed by a method tag such as
 * "upload", "generation" or "goodsVideoTokenPresenter".
 */
public class GylSpecificationSettingActivity extends BaseActivity implements GylSpecificationSettingAdapter.DeleteListener,
        GylProductPictureAdapter.AddPictureListener, PLUploadResultListener, PLUploadProgressListener,
        MediaController.MediaPlayerControl {

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rv_productPicture)
    RecyclerView rvProductPicture;
    @BindView(R.id.rv_testReportChart)
    RecyclerView rvTestReportChart;
    @BindView(R.id.rv_pictureOfProductAuthorization)
    RecyclerView rvPictureOfProductAuthorization;
    @BindView(R.id.rv_productDetailsPicture)
    RecyclerView rvProductDetailsPicture;
    @BindView(R.id.tv_back2)
    TextView tvBack;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private QuickPopup popup;
    /**
     * Row index of the SKU whose image is being added. It is read in showResult when mType is 5,
     * so it must still point at the same row when the upload answers.
     */
    private int mSpecificationsPosition;
    private SpecificationSettingData specificationSettingData;
    /**
     * Raw specification JSON taken from the intent. The back controls hand it back unchanged under
     * the same extra name.
     */
    private String bean;
    private String bean1;
    private String bean2;
    private Product mProduct;
    /**
     * Tells which list an incoming picture belongs to: 1 to 4 match the gallery constants below
     * and 5 means a SKU row image. It is set before the picker opens and read again when the
     * upload result arrives, so it decides where the returned URL goes.
     */
    private int mType;
    /**
     * One list per value combination, with entries in specification order; entry j of row i is the
     * value chosen for specification j.
     */
    private List<List<String>> mListList = new ArrayList<>();
    private List<ProductPictureMader> mProductPictureList = new ArrayList<>();
    private List<ProductPictureMader> mTestReportChartList = new ArrayList<>();
    private List<ProductPictureMader> mPictureOfProductAuthorizationList = new ArrayList<>();
    private List<ProductPictureMader> mProductDetailsPictureList = new ArrayList<>();
    private static final int CAMERA_VALUE = 1;
    private static final int CAMERA_VALUE2 = 1;
    private GylSpecificationSettingAdapter specificationSettingAdapter;
    private GylProductPictureAdapter mProductPictureAdapter;//商品图册
    private GylProductPictureAdapter mTestReportChartAdapter;//检测报告图册
    private GylProductPictureAdapter mPictureOfProductAuthorizationAdapter;//商品授权图册
    private GylProductPictureAdapter mProductDetailsPictureAdapter;//商品详情图册
    private BottomSlideDialog mBottomSlideDialog;
    private String mSpecificationValue;
    /**
     * Set from the upload token answer and used as the prefix of mVideoUrl after a successful
     * video upload.
     */
    String domainUrl;
    public static final int PRODUCTPICTURE = 1;                 //商品图片
    public static final int TESTREPORTCHART = 2;              //检测报告图册
    public static final int PICTUREOFPRODUCTAUTHORIZATION = 3;//商品授权图册
    public static final int PRODUCTDETAILSPICTURE = 4;          //商品详情图片
    /**
     * Product id from the "id" extra. A non-zero value selects edit mode both when existing data
     * is loaded in initData2 and when the product is submitted.
     */
    private int mId;
    private QueryByProductBean dataBean;
    private String token;
    private PLShortVideoUploader mVideoUploadManager;
    /**
     * Public URL of the video, built as domainUrl plus "/" plus the key the upload reported, or
     * taken from the server in edit mode. The delete button empties it, and it is sent as the
     * video URL on submit.
     */
    private String mVideoUrl;
    ProgressBar uploadProgressBar;
    ToastDialog loadingDialog;                                                      //自定义的加载框
    private final int REQUEST_RECORDVIDEO = 1;
    private final int REQUEST_PERMISSION_CODE = 0;
    public static Activity mActivity;// activity对象
    private GylUploadProductPresenter mPresenter = new GylUploadProductPresenter(this, this);
    private String keyname;
    /**
     * One row per specification combination, in recursion order. The adapter shows this list and
     * submit sends it, so every add, delete or image change is followed by addAlls with the whole
     * list.
     */
    private List<SkuInfoList> mSkuInfoListList = new ArrayList<>();
    private List<ParameterInfoList> mParameterInfoList = new ArrayList<>();
    private DtoBean dtoBean = new DtoBean();
    /**
     * Local path of the chosen or recorded video. Empty means nothing has been chosen; the
     * dialog's close button sets it to null, which TextUtils.isEmpty also treats as empty.
     */
    private String uploadFilePath = "";//视频地址

    private Boolean compressFlag = false;
    /**
     * Value of the intent's "type" extra. Only the value 1 is passed on to the update request.
     */
    private int operation;
    List<String> authorizationImgs = new ArrayList<>();//商品授权图片地址
    List<String> productImgs = new ArrayList<>();//商品图片地址
    List<String> testImgs = new ArrayList<>();//检测报告图片地址

    /**
     * True only when camera, external storage write and audio recording are all granted. On API 23
     * and up, recording a new video starts only in that case.
     */
    private boolean checkPermission() {
        boolean cameraSuccess = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activityContext, Manifest.permission
                .CAMERA);
        boolean writeSuccess = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activityContext, Manifest.permission
                .WRITE_EXTERNAL_STORAGE);
        boolean recordSuccess = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activityContext, Manifest.permission
                .RECORD_AUDIO);
        return cameraSuccess && writeSuccess && recordSuccess;
    }

    /**
     * Asks for the same three permissions that checkPermission tests, under
     * REQUEST_PERMISSION_CODE. The framework method it calls exists from API 23, hence the
     * annotation and the version check in intentCamare.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        String[] permissions = new String[3];
        permissions[0] = Manifest.permission.CAMERA;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions[2] = Manifest.permission.RECORD_AUDIO;
        requestPermissions(permissions, REQUEST_PERMISSION_CODE);
    }

    private List<String> descriptionImgs;

    /**
     * Builds a fresh confirmation popup for deleting entry i of the list chosen by type, replacing
     * the previous popup field. The left button only closes it. The right button removes the entry
     * and reloads the matching adapter from the whole list; for type 5 the SKU row stays and only
     * its image is set to an empty string. Callers set the title text and show the popup.
     */
    private void initTipPop(final int i, final int type) {
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER).withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        }).withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                popup.dismiss();

                                switch (type) {
                                    case PRODUCTPICTURE://商品图片
                                        mProductPictureList.remove(i);
                                        mProductPictureAdapter.addAlls(mProductPictureList);
                                        break;
                                    case TESTREPORTCHART://检测报告图册
                                        mTestReportChartList.remove(i);
                                        mTestReportChartAdapter.addAlls(mTestReportChartList);
                                        break;
                                    case PICTUREOFPRODUCTAUTHORIZATION://商品授权图册
                                        mPictureOfProductAuthorizationList.remove(i);
                                        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                        break;
                                    case PRODUCTDETAILSPICTURE://商品详情图片
                                        mProductDetailsPictureList.remove(i);
                                        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                        break;
                                    case 5://规格图片
                                        mSkuInfoListList.get(i).setSkuImg("");
                                        specificationSettingAdapter.addAlls(mSkuInfoListList);
                                        break;
                                }
                            }
                        })
                ).build();
        // btn_left acts as cancel and btn_right as confirm; the confirm label is drawn red so it
        // stands out from cancel.
        TextView mTvContent = (TextView) popup.findViewById(R.id.btn_left);
        TextView mTvtitle = (TextView) popup.findViewById(R.id.btn_right);
        mTvtitle.setTextColor(Color.parseColor("#e6212a"));
        mTvContent.setText("取消");
        mTvtitle.setText("确定");

    }

    /**
     * 调用相机设置拍照
     */
    private void inspectPermission() {
        try {
            // Request code 2 sends the shot to the branch of onActivityResult that uploads the
            // compressed file. No aspect ratio is fixed here, unlike inspectPermission2. The
            // picture sheet is dismissed only after the camera has been launched.
            PictureSelector.create(GylSpecificationSettingActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)
                    .previewEggs(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .forResult(2);
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException anf) {
            // If no camera activity exists the error is only logged, and the picture sheet stays
            // open because the dismiss above was skipped.
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anf.printStackTrace();
        }
    }

    /**
     * 调用相机设置拍照
     */
    private void inspectPermission2() {
        try {
            // Same capture and request code as inspectPermission, but the crop is held at 1:1; it
            // is reached from the picture sheet for types 1 and 5.
            PictureSelector.create(GylSpecificationSettingActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)
                    .previewEggs(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException anf) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anf.printStackTrace();
        }
    }

    /**
     * Receives message 1 from onUploadVideoSuccess and finishes the video flow. It frees the
     * confirm button, closes both dialogs, builds mVideoUrl from domainUrl and the reported key,
     * and shows a thumbnail taken from the local file. The Handler is created without a looper
     * argument, so it uses the looper of the thread that builds the activity, and the view updates
     * run there.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isUpload = true;
                confirmText.setText("确定");
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                if (videoDialog != null) {
                    videoDialog.dismiss();
                }
                mVideoUrl = domainUrl + "/" + keyname;
                ivVideo.setImageBitmap(getVideoThumb(uploadFilePath));
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * With no video chosen, this records a new one, first making sure all three permissions are
     * held on API 23 and up. If any permission is missing it only asks and returns, so the user
     * taps again after granting. With a video already chosen, it plays that video instead. Both
     * screens and the video list use request code 1, so their results all land in the CAMERA_VALUE
     * branch of onActivityResult.
     */
    private void intentCamare() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermissions();
                    return;
                }
            }
            startActivityForResult(new Intent(activityContext, RecordVideoActivity.class), CAMERA_VALUE2);

        } else {

            startActivityForResult(new Intent(activityContext, VideoPlayActivity.class).putExtra("url", uploadFilePath).putExtra("f", 1), CAMERA_VALUE2);

        }
    }


    @OnClick({R.id.tv_back2, R.id.tv_return, R.id.tv_nextStep, R.id.iv_delete, R.id.iv_video})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back2:
            case R.id.tv_return:
                // Both back controls return result code 19 with the specification JSON this screen
                // received, then close it.
                intent = new Intent();
                intent.putExtra("specificationSettingData", bean);
                setResult(19, intent);
                finish();
                break;
            case R.id.tv_nextStep:
                // Each row must have a sale price, a retail price, a count and a unit; the first
                // missing field stops submission with a toast. Optional fields get defaults:
                // minimum quantity "1", cost price equal to the sale price, and stock and safe
                // stock "100". Defaults written to earlier rows stay even when a later row stops
                // the loop. An empty row list is refused.
                if (mSkuInfoListList.size() > 0) {
                    for (int i = 0; i < mSkuInfoListList.size(); i++) {
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSalePrice())) {
                            ToastUtil.show(activityContext, "请先填写商品批发价");
                            return;
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getRetailPrice())) {
                            ToastUtil.show(activityContext, "请先填写商品建议零售价");
                            return;
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCount())) {
                            ToastUtil.show(activityContext, "请先填写商品整件数量");
                            return;
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getUnit())) {
                            ToastUtil.show(activityContext, "请先填内包装数");
                            return;
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getMinimumQuantity())) {
                            mSkuInfoListList.get(i).setMinimumQuantity("1");
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCostPrice())) {
                            mSkuInfoListList.get(i).setCostPrice(mSkuInfoListList.get(i).getSalePrice());
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getStock())) {
                            mSkuInfoListList.get(i).setStock("100");
                        }
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSafeStock())) {
                            mSkuInfoListList.get(i).setSafeStock("100");
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "请先去设置规格");
                    return;
                }

                // At least one product picture is required; the test report, authorization and
                // detail galleries may be empty.
                if (mProductPictureList.size() == 0) {
                    ToastUtil.show(activityContext, "至少上传一张商品图片");
                    return;
                }

                // The three URL lists are cleared and rebuilt from the galleries' backing lists,
                // so repeated taps on next step do not add duplicates.
                productImgs.clear();
                for (int i = 0; i < mProductPictureList.size(); i++) {
                    productImgs.add(mProductPictureList.get(i).getStrProductImgUrl());
                }
                testImgs.clear();
                for (int i = 0; i < mTestReportChartList.size(); i++) {
                    testImgs.add(mTestReportChartList.get(i).getStrProductImgUrl());
                }
                authorizationImgs.clear();
                for (int i = 0; i < mPictureOfProductAuthorizationList.size(); i++) {
                    authorizationImgs.add(mPictureOfProductAuthorizationList.get(i).getStrProductImgUrl());
                }
                // Detail pictures become the description. Each URL turns into an img element with
                // an empty alt followed by a line break, and all of them sit inside one centered
                // div. With URLs a and b, formattedText holds the img for a, a break, the img for
                // b and a break. With no detail pictures the description is an empty centered div.
                String formattedText = "";
                for (int i = 0; i < mProductDetailsPictureList.size(); i++) {
                    formattedText += "<img src=\"" + mProductDetailsPictureList.get(i).getStrProductImgUrl() + "\" alt=\"\" /><br/>";
                }
                mProduct.setDescription("<div style=\"text-align:center;\">" + formattedText + "</div>");

                LogUtils.e("商品详情图", "formattedText=" + mProduct.getDescription());

                UrlBean bean = new UrlBean();
                bean.setAuthorizationImgList(authorizationImgs);
                bean.setProductImgList(productImgs);
                bean.setTestImgList(testImgs);
                bean.setVideoUrl(mVideoUrl);
                // 编辑商品
                if (mId != 0) {
                    // A non-zero id updates the existing product through getProductUpdate, with
                    // the current user id as wholesaler. operation is set only when it is 1, so
                    // any other value leaves the bean's own default.
                    DtoBean2 bean2 = new DtoBean2();
                    bean2.setId(mId);
                    bean2.setImg(bean);
                    bean2.setParameterInfoList(mParameterInfoList);
                    bean2.setProduct(mProduct);
                    bean2.setSkuInfoList(mSkuInfoListList);
                    bean2.setWholesaler(NewLoginUtil.getUserId(activityContext));
                    if (operation == 1) {
                        bean2.setOperation(operation);
                    }

                    mPresenter.getProductUpdate(bean2);

                } else {
                    // Without an id, the dtoBean field is filled with the same product,
                    // parameters, rows and URLs and sent for creation. The same bean object is
                    // reused if the user taps again.
                    dtoBean.setProduct(mProduct);
                    dtoBean.setParameterInfoList(mParameterInfoList);
                    dtoBean.setSkuInfoList(mSkuInfoListList);
                    dtoBean.setUrl(bean);
                    dtoBean.setUserId(NewLoginUtil.getUserId(activityContext));
                    mPresenter.generation(dtoBean);
                }
                break;
            case R.id.iv_video://上传视频

                setDailog();

                break;
            case R.id.iv_delete://删除视频
                // Deleting clears only the URL and thumbnail. uploadFilePath keeps the local file,
                // so a later confirm in the video dialog would upload that file again.
                mVideoUrl = "";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 上传视频
     */
    private void upload(String filePath) {
        // Starts the upload of filePath under keyname with the token from the presenter, so it
        // must run after the goodsVideoTokenPresenter answer has set token and domainUrl. Progress
        // and the result come back through onUploadProgress and the upload success and failure
        // callbacks.
        Log.i(PhoneUtil.TAG, "upload: start " + System.currentTimeMillis());
        uploadProgressBar.setVisibility(View.VISIBLE);
        // 开始视频上传
        mVideoUploadManager.startUpload(filePath, keyname, token);

    }


    MyDailog videoDialog = null;
    TextView fileNameText = null;

    /**
     * 视频dailog
     */
    private void setDailog() {

        // The video dialog is built once and reused, and rebuilt only when it or its file name
        // view is missing. Building it also creates uploadDialog and binds confirmText and
        // uploadProgressBar. The token, progress and result handlers use these views, so they rely
        // on this method having run.
        if (videoDialog == null || fileNameText == null) {
            videoDialog = new MyDailog(activityContext);
            View viewLayout = LayoutInflater.from(activityContext).inflate(R.layout.my_goods_dailog_layout, null, false);
            fileNameText = (TextView) viewLayout.findViewById(R.id.tv_file_name);
            uploadProgressBar = (ProgressBar) viewLayout.findViewById(R.id.progressBar);
            if (uploadProgressBar != null) {
                uploadProgressBar.setMax(100);
            }
            uploadDialog = new ToastDialog(activityContext);

            confirmText = (TextView) viewLayout.findViewById(R.id.tv_sure);
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One token request per upload: isUpload stays false until the upload ends or
                    // the token request fails, so repeated taps are ignored. Each attempt gets
                    // a new key, "Android_" plus the current milliseconds.
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        if (isUpload) {
                            keyname = "Android_" + System.currentTimeMillis();
                            LogUtils.e("上传视频","keyname=" + keyname + "uploadFilePath=" + uploadFilePath);
                            mPresenter.goodsVideoToken(keyname);
                            isUpload = false;
                            if (uploadDialog != null) {
                                uploadDialog.show();
                            }
                        }
                    } else {
                        showToast("请选择视频或者拍摄视频！");
                    }
                }
            });
            viewLayout.findViewById(R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing forgets the chosen file by nulling the path and resets the label to
                    // its empty form. It does not touch an upload that is already running.
                    videoDialog.dismiss();
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        uploadFilePath = null;
                    }
                    if (fileNameText != null) {
                        fileNameText.setText("文件:");
                    }
                }
            });
            //打开相册
            viewLayout.findViewById(R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Results for request code 1 are read back as a "path" extra and a "C" flag in
                    // onActivityResult.
                    Intent intent = new Intent(activityContext, VideoListActivity.class);
                    startActivityForResult(intent, CAMERA_VALUE);
                }
            });
            //打开摄像机
            viewLayout.findViewById(R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentCamare();
                }
            });

            videoDialog.setContentView(viewLayout);
        }
        videoDialog.show();

        // The width is applied after show() on every call, at 0.84 of the display width. For
        // example, a 1080-pixel-wide display gives (int) 907.2 = 907 pixels.
        Window dialogWindow = videoDialog.getWindow();
        Display display = ((Activity) activityContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.84); // 宽度设置为屏幕的0.84
        dialogWindow.setAttributes(lp);


    }

    /**
     * 返回网络视频的第一帧bitmap
     */
    public static Bitmap getNetVideoBitmap(String url) {
        // Reads a frame from a remote video URL, sending an empty header map. If the retriever
        // rejects the URL with IllegalArgumentException the method returns null, and the retriever
        // is released in every case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(url, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * @param videoPath  视频的路径
     * @return bitmap 根据文件路径获取缩略图
     */
    public static Bitmap getVideoThumb(String videoPath) {
        // Same frame grab for a local file path; the upload handler uses it for the video just
        // sent from this device.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        return media.getFrameAtTime();
    }

    @Override
    public void delete(View view, int i) {
        // Removes a whole SKU row at once, with no confirmation, and reloads the adapter. Its
        // combination is not rebuilt anywhere else in this screen, so the row is also left out of
        // the submitted list.
        LogUtil.e("删除", "i=" + i);
        mSkuInfoListList.remove(i);
        specificationSettingAdapter.addAlls(mSkuInfoListList);
        LogUtil.e("属性长度2", "specificationPriceModes=" + mSkuInfoListList.size());
    }

    @Override
    public void deletePicture(View view, int i, int type) {
        // Gallery picture deletion goes through the confirmation popup: initTipPop captures the
        // index and type, and they are applied only when the user confirms.
        initTipPop(i, type);
        TextView mTvContent = (TextView) popup.findViewById(R.id.tv_main_title);
        mTvContent.setText("是否确定删除?");

        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public void addPicture(View view, int i, int type) {
        // Records which gallery the next picture is for before opening the picker; i is only
        // logged.
        LogUtils.e("添加图片", "i=" + i);
        mType = type;
        showPicDialog();


    }

    /**
     * 为每个规格添加图片
     */
    @Override
    public void addProductPicture(int i) {
        // Type 5 plus the stored row index makes showResult write the uploaded URL into that row's
        // SKU image.
        mType = 5;
        mSpecificationsPosition = i;
        showPicDialog();
    }

    /**
     * 为每个规格删除图片
     */
    @Override
    public void deleteProductPicture(int i) {
        // Also sets mType to 5, which a later picture upload result would then read.
        mType = 5;
        initTipPop(i, mType);
        TextView mTvContent = (TextView) popup.findViewById(R.id.tv_main_title);
        mTvContent.setText("是否确定删除?");

        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    protected void initData2() {
        // The static reference lets other screens finish this one. It is cleared when this
        // activity is destroyed.
        mActivity = this;
        tvText.setText("价格、图片");
        tvBack.setVisibility(View.VISIBLE);

        // The "specificationSettingData" and "product" extras are parsed with Gson. The loops
        // below read the specification data without a null check, so that extra must be present.
        bean = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);
        //商品基本信息
        bean1 = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean1, Product.class);


        // specValueLists gets one list of value strings per specification, in getSettingModes
        // order. recursion then fills specCombinations and specCombinationParts with their cross
        // product.
        for (int i = 0; i < specificationSettingData.getSettingModes().size(); i++) {
            List<String> list = new ArrayList<>();
            list.clear();
            for (int j = 0; j < specificationSettingData.getSettingModes().get(i).getSpecificationValue().size(); j++) {
                mSpecificationValue = specificationSettingData.getSettingModes().get(i).getSpecificationValue().get(j).getValue();

                list.add(mSpecificationValue);
            }
            specValueLists.add(list);
        }
        recursion(0, "");


        for (int i = 0; i < specCombinations.size(); i++) {
            // The parts come from specCombinationParts, filled by recursion() alongside
            // specCombinations, so each value stays exactly one part, whatever characters it holds.
            List<String> list = new ArrayList<>(specCombinationParts.get(i));

            mListList.add(list);
        }
        LogUtil.e("多规格返回的值", "listList=" + mListList.toString());


        LogUtil.e("多规格返回的值", "list=" + specCombinations.toString());


        // For combination i and specification j, the value is looked up among that specification's
        // values to set the property's name, taken from the form name, and its value. The
        // combinations are built from those same values, so a match is found. The row label is
        // "规格", the 1-based number, a full-width colon and the "|"-joined combination; the second
        // of Red, Blue by S, M becomes 规格2：Red|M.
        for (int i = 0; i < specCombinations.size(); i++) {
            List<PropertyInfoList> propertyInfoLists = new ArrayList<>();
            for (int j = 0; j < specificationSettingData.getSettingModes().size(); j++) {
                PropertyInfoList propertyInfoList = new PropertyInfoList();
                for (int k = 0; k < specificationSettingData.getSettingModes().get(j).getSpecificationValue().size(); k++) {

                    if (specificationSettingData.getSettingModes().get(j).getSpecificationValue().get(k).getValue().equals(mListList.get(i).get(j))) {

                        propertyInfoList.setPropertyName(specificationSettingData.getSettingModes().get(j).getFormName());
                        propertyInfoList.setPropertyValueName(mListList.get(i).get(j));
                    }
                }
                propertyInfoLists.add(propertyInfoList);
            }
            SkuInfoList skuInfoList = new SkuInfoList();
            skuInfoList.setType("规格" + (i + 1) + "：" + specCombinations.get(i));
            skuInfoList.setPropertyInfoList(propertyInfoLists);
            mSkuInfoListList.add(skuInfoList);
        }

        LogUtil.e("多规格返回的值", "lists=" + specValueLists.toString());

        LogUtil.e("多规格返回的值", "list=" + specCombinations.toString());

        LogUtil.e("属性价格1", "mSkuInfoListList=" + mSkuInfoListList.toString());
        LogUtil.e("属性长度", "mSkuInfoListList=" + mSkuInfoListList.size());

        //返回值解析
        String bean2 = getIntent().getStringExtra("queryByProduct");
        // Edit mode needs both a non-zero "id" and the "queryByProduct" JSON. With either missing,
        // every gallery, the video and every row price start empty.
        mId = getIntent().getIntExtra("id", 0);
        operation = getIntent().getIntExtra("type", 0);
        if (mId != 0 && !TextUtils.isEmpty(bean2)) {
            dataBean = new Gson().fromJson(bean2, QueryByProductBean.class);
            if (dataBean.getData() != null) {
                descriptionImgs = dataBean.getData().getProduct().getDescriptionImgs();
                if (descriptionImgs != null && descriptionImgs.size() > 0) {
                    for (int i = 0; i < descriptionImgs.size(); i++) {
                        ProductPictureMader productPictureMader = new ProductPictureMader();
                        productPictureMader.setStrProductImgUrl(descriptionImgs.get(i));
                        mProductDetailsPictureList.add(productPictureMader);
                    }
                }
                if (dataBean.getData().getImg() != null) {
                    if (dataBean.getData().getImg().getProductImgList() != null && dataBean.getData().getImg().getProductImgList().size() > 0) {
                        // productImgs and the two lists below are replaced by the server's lists
                        // rather than copied. The next-step handler later clears and refills
                        // whichever list these fields then hold.
                        productImgs = dataBean.getData().getImg().getProductImgList();
                        for (int i = 0; i < productImgs.size(); i++) {
                            ProductPictureMader productPictureMader = new ProductPictureMader();
                            productPictureMader.setStrProductImgUrl(productImgs.get(i));
                            mProductPictureList.add(productPictureMader);
                        }
                    }
                    if (dataBean.getData().getImg().getAuthorizationImgList() != null && dataBean.getData().getImg().getAuthorizationImgList().size() > 0) {
                        authorizationImgs = dataBean.getData().getImg().getAuthorizationImgList();
                        for (int i = 0; i < authorizationImgs.size(); i++) {
                            ProductPictureMader productPictureMader = new ProductPictureMader();
                            productPictureMader.setStrProductImgUrl(authorizationImgs.get(i));
                            mPictureOfProductAuthorizationList.add(productPictureMader);
                        }
                    }
                    if (dataBean.getData().getImg().getTestImgList() != null && dataBean.getData().getImg().getTestImgList().size() > 0) {
                        testImgs = dataBean.getData().getImg().getTestImgList();
                        for (int i = 0; i < testImgs.size(); i++) {
                            ProductPictureMader productPictureMader = new ProductPictureMader();
                            productPictureMader.setStrProductImgUrl(testImgs.get(i));
                            mTestReportChartList.add(productPictureMader);
                        }
                    }


                    if(!TextUtils.isEmpty(dataBean.getData().getImg().getVideoUrl())){
                        // A stored video URL becomes mVideoUrl, and its thumbnail is fetched over
                        // the network with getNetVideoBitmap on the calling thread.
                        mVideoUrl=dataBean.getData().getImg().getVideoUrl();
                        ivVideo.setImageBitmap(getNetVideoBitmap(mVideoUrl));
                        ivDelete.setVisibility(View.VISIBLE);
                    }

                }
                if (dataBean.getData().getSkuInfoList() != null && dataBean.getData().getSkuInfoList().size() > 0) {
                    List<QueryByProductBean.DataBean.SkuInfoListBean> skuInfoList = dataBean.getData().getSkuInfoList();
                    // A server SKU matches a row when both have the same number of properties and,
                    // position by position, the same property name and value. Order matters: a row
                    // of color Red then size S does not match a server SKU listing size first. On
                    // a match only fields that are still empty are filled, so the first matching
                    // server SKU wins and later matches change nothing.
                    for (int i = 0; i < mSkuInfoListList.size(); i++) {
                        for (int j = 0; j < skuInfoList.size(); j++) {
                            if (mSkuInfoListList.get(i).getPropertyInfoList().size() == skuInfoList.get(j).getSkuPropertyInfoList().size()) {
                                List<Boolean> booleanList = new ArrayList<>();
                                for (int k = 0; k < mSkuInfoListList.get(i).getPropertyInfoList().size(); k++) {

                                    if (mSkuInfoListList.get(i).getPropertyInfoList().get(k).getPropertyName().equals(skuInfoList.get(j).getSkuPropertyInfoList().get(k).getPropertyName())
                                            && mSkuInfoListList.get(i).getPropertyInfoList().get(k).getPropertyValueName().equals(skuInfoList.get(j).getSkuPropertyInfoList().get(k).getPropertyValueName())) {
                                        mSkuInfoListList.get(i).getPropertyInfoList().get(k).setIdentical(true);
                                    } else {
                                        mSkuInfoListList.get(i).getPropertyInfoList().get(k).setIdentical(false);
                                    }
                                    booleanList.add(mSkuInfoListList.get(i).getPropertyInfoList().get(k).isIdentical());
                                }
                                if (!booleanList.contains(false)) {
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSalePrice())) {
                                        mSkuInfoListList.get(i).setSalePrice(skuInfoList.get(j).getSalePrice() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getRetailPrice())) {
                                        mSkuInfoListList.get(i).setRetailPrice(skuInfoList.get(j).getRetailPrice() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getMinimumQuantity())) {
                                        mSkuInfoListList.get(i).setMinimumQuantity(skuInfoList.get(j).getMinimumQuantity() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCostPrice())) {
                                        mSkuInfoListList.get(i).setCostPrice(skuInfoList.get(j).getCostPrice() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getStock())) {
                                        mSkuInfoListList.get(i).setStock(skuInfoList.get(j).getStock() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSafeStock())) {
                                        mSkuInfoListList.get(i).setSafeStock(skuInfoList.get(j).getSafeStock() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCount())) {
                                        mSkuInfoListList.get(i).setCount(skuInfoList.get(j).getCount() + "");
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getUnit())) {
                                        mSkuInfoListList.get(i).setUnit(skuInfoList.get(j).getUnit());
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSkuImg())) {
                                        mSkuInfoListList.get(i).setSkuImg(skuInfoList.get(j).getSkuImg());
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }


        // Each gallery uses a four-column grid and the same adapter class, created with its type
        // constant; those constants are the type values handled in addPicture, deletePicture,
        // initTipPop and showResult.
        LinearLayoutManager manager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(manager);
        specificationSettingAdapter = new GylSpecificationSettingAdapter(activityContext, 0);
        specificationSettingAdapter.setListener(this);
        rlList.setAdapter(specificationSettingAdapter);
        specificationSettingAdapter.addAlls(mSkuInfoListList);

        GridLayoutManager girdManager = new GridLayoutManager(this, 4);
        rvProductPicture.setLayoutManager(girdManager);
        mProductPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTPICTURE);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);


        GridLayoutManager girdManager2 = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(girdManager2);
        mTestReportChartAdapter = new GylProductPictureAdapter(activityContext, 2, TESTREPORTCHART);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);

        GridLayoutManager girdManager3 = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(girdManager3);
        mPictureOfProductAuthorizationAdapter = new GylProductPictureAdapter(activityContext, 2, PICTUREOFPRODUCTAUTHORIZATION);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);

        GridLayoutManager girdManager4 = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(girdManager4);
        mProductDetailsPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTDETAILSPICTURE);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);


        // The loading dialog and the uploader are created last. The uploader is built on the
        // application context and reports to this activity's progress and result callbacks.
        loadingDialog = new ToastDialog(activityContext);
        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this instance, so destroying an
        // older instance leaves a newer one reachable.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker, camera or recorder changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 comes from the video list, the recorder and the player. The returned
            // path replaces uploadFilePath and is shown in the dialog, and the C flag is stored in
            // compressFlag.
            if (requestCode == CAMERA_VALUE) {
                compressFlag = data.getBooleanExtra("C", false);
                uploadFilePath = data.getStringExtra("path");
                LogUtils.e("6","66=" + uploadFilePath);
                if (fileNameText != null) {
                    fileNameText.setText("文件：" + uploadFilePath);
                }
            } else if (requestCode == 2) {
                // 通过用户选择的图片（视频）选择器返回
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                // 获取被选中的第一张图片（视频）信息
                LocalMedia media = obtainMultipleResult.get(0);
                // Request code 2 is a camera shot. Only the compressed path of the first item is
                // used, and that file must exist before anything is uploaded.
                List<String> selectList = new ArrayList<>();
                if (obtainMultipleResult.size() > 0) {
                    selectList.add(media.getCompressPath());
                }

                File fileInfo1 = new File(selectList.get(0));

                if (fileInfo1.exists()) {

                    loadingDialog.setMsg("上传中……");
                    loadingDialog.setIsAllowClose(false);
                    // Every type from 1 to 5 makes the same upload call; the type matters only
                    // when showResult routes the returned URL. Any other mType leaves the file
                    // unsent. Here the loading dialog only gets its text and is made non-closable;
                    // showLoading is what opens it.
                    switch (mType) {
                        case 1:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 2:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 3:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 4:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 5:
                            mPresenter.upload(fileInfo1);
                            break;
                    }
                } else {
                    showToast("请重新选择图片上传");
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 通过用户选择的图片（视频）选择器返回
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                // 获取被选中的第一张图片（视频）信息
                LocalMedia media = obtainMultipleResult.get(0);
                // Gallery picks follow the same path as camera shots. The original, cropped and
                // compressed sizes are logged for comparison, and the compressed file is the one
                // uploaded.
                List<String> selectList = new ArrayList<>();
                if (obtainMultipleResult.size() > 0) {
                    selectList.add(media.getCompressPath());
                }

                File fileInfo1 = new File(selectList.get(0));

                List<String> imgs = new ArrayList<>();
                List<String> imgs2 = new ArrayList<>();
                imgs.add(media.getPath());
                imgs2.add(media.getCutPath());

                File fileInfo = new File(imgs.get(0));
                File fileInfo2 = new File(imgs2.get(0));
                LogUtil.e("上传商品图片","原图大小=" + FileSizeUtil.getAutoFileOrFilesSize(fileInfo.getPath()) + fileInfo.toString());
                LogUtil.e("上传商品图片","裁剪后大小=" + FileSizeUtil.getAutoFileOrFilesSize(fileInfo2.getPath()) + fileInfo2.toString());
                LogUtil.e("上传商品图片","压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(fileInfo1.getPath()) + fileInfo1.toString());

                if (fileInfo1.exists()) {

                    loadingDialog.setMsg("上传中……");
                    loadingDialog.setIsAllowClose(false);
                    switch (mType) {
                        case 1:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 2:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 3:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 4:
                            mPresenter.upload(fileInfo1);
                            break;
                        case 5:
                            mPresenter.upload(fileInfo1);
                            break;
                    }
                } else {
                    showToast("请重新选择图片上传");
                }
            }


        }
    }

    /**
     * 拍照前的存储权限申请
     */
    @AfterPermissionGranted(1)
    public void requestCaneraQermissions() {
        // The request code 1 and the annotation let EasyPermissions run this method again once
        // storage access is granted, and that second run opens the camera.
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 有权限，做你想做的事
            inspectPermission();
        } else {
            // 请求权限
            EasyPermissions.requestPermissions(this, "需要开启相机权限", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 拍照前的存储权限申请
     */
    @AfterPermissionGranted(1)
    public void requestCaneraQermissions2() {
        // Same permission step as above, but it opens the 1:1 camera crop used for types 1 and 5.
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 有权限，做你想做的事
            inspectPermission2();
        } else {
            // 请求权限
            EasyPermissions.requestPermissions(this, "需要开启相机权限", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void showPicDialog() {
        // Builds a new bottom sheet on each call with gallery, camera and cancel buttons. Types 1
        // and 5 get a square crop for both gallery and camera, and other types crop without a
        // fixed ratio. Gallery picks return under PictureConfig.CHOOSE_REQUEST and camera shots
        // under 2; both are uploaded in onActivityResult using the mType current at that time.
        View inflate = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button album_selection_bt = (Button) inflate.findViewById(R.id.album_selection_bt);
        Button camera_bt = (Button) inflate.findViewById(R.id.camera_bt);
        Button dismiss_bt = (Button) inflate.findViewById(R.id.dismiss_bt);


        album_selection_bt.setText("图库");

        if (mType == 1 || mType == 5) {
            album_selection_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 进入相册
                    PictureSelector.create(GylSpecificationSettingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)
                            .compress(true)
                            .scaleEnabled(true)
                            .circleDimmedLayer(false)
                            .previewEggs(true)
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
            camera_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestCaneraQermissions2();
                }
            });
        } else {
            album_selection_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 进入相册
                    PictureSelector.create(GylSpecificationSettingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)
                            .compress(true)
                            .scaleEnabled(true)
                            .circleDimmedLayer(false)
                            .previewEggs(true)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });
            camera_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestCaneraQermissions();
                }
            });
        }

        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });


        // Touches outside cannot cancel the sheet. Back is caught by the key listener, which
        // dismisses the sheet and nulls the field, so the buttons' null checks then skip it.
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(inflate);
        mBottomSlideDialog.setCancelable(false);

        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    mBottomSlideDialog = null;
                    return true;
                } else {
                    return false;
                }
            }
        });
        mBottomSlideDialog.show();
    }


    /**
     * Working state for recursion: specValueLists holds the values per specification,
     * specCombinations the joined labels, specCombinationParts a value list per combination, and
     * currentParts the values on the current path.
     */
    List<List<String>> specValueLists = new ArrayList<>();
    List<String> specCombinations = new ArrayList<>();
    List<List<String>> specCombinationParts = new ArrayList<>();
    private List<String> currentParts = new ArrayList<>();

    /**
     * 递归组合各规格的值，结果以"|"分隔存入 specCombinations
     */
    public void recursion(int index, String curList) {
        // Depth-first cross product. At depth index it tries each value of specification index in
        // order and recurses; at full depth it stores the label and a copy of the path, so both
        // result lists stay aligned entry by entry. With [Red, Blue] and [S, M] the order is
        // Red|S, Red|M, Blue|S, Blue|M. A specification with no values yields no combinations, and
        // with no specifications at all one empty combination is stored.
        if (index == specValueLists.size()) {
            specCombinations.add(curList);
            specCombinationParts.add(new ArrayList<>(currentParts));
            return;
        }
        List<String> value = specValueLists.get(index);
        for (int i = 0; i < value.size(); i++) {
            // index is raised before the call and lowered after it, so the next value in this loop
            // recurses at the same depth. currentParts is popped after the call for the same
            // reason.
            index++;
            String tempStr = value.get(i);
            String newList = curList + tempStr;
            // The "|" separator is added only when both sides are non-empty. An empty value adds
            // nothing to the label, but currentParts still records it as its own part.
            if (!TextUtils.isEmpty(curList) && !TextUtils.isEmpty(tempStr)) {
                newList = curList + "|" + tempStr;
            }
            currentParts.add(tempStr);
            recursion(index, newList);
            currentParts.remove(currentParts.size() - 1);
            index--;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_setting_gyl;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity once the base class has run its own onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showResult(Object t, String methodTag) {
        switch (methodTag) {
            //上传图片
            case "upload":
                // A returned URL goes into the list chosen by mType as it is when the answer
                // arrives; for type 5 it becomes the image of the row at mSpecificationsPosition.
                // A missing bean or data shows a failure toast, and an empty URL changes nothing.
                StoreUpImgBean bean2 = (StoreUpImgBean) t;
                if (bean2 != null && bean2.getData() != null) {
                    if (!TextUtils.isEmpty(bean2.getData().getUrl())) {
                        ProductPictureMader productPictureMader = new ProductPictureMader();
                        productPictureMader.setStrProductImgUrl(bean2.getData().getUrl());
                        switch (mType) {
                            case 1:
                                mProductPictureList.add(productPictureMader);
                                mProductPictureAdapter.addAlls(mProductPictureList);
                                break;
                            case 2:
                                mTestReportChartList.add(productPictureMader);
                                mTestReportChartAdapter.addAlls(mTestReportChartList);
                                break;
                            case 3:
                                mPictureOfProductAuthorizationList.add(productPictureMader);
                                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                break;
                            case 4:
                                mProductDetailsPictureList.add(productPictureMader);
                                mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                break;
                            case 5:
                                mSkuInfoListList.get(mSpecificationsPosition).setSkuImg(bean2.getData().getUrl());
                                specificationSettingAdapter.addAlls(mSkuInfoListList);
                                break;
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "上传图片失败,请重新上传");
                }
                break;
            case "generation":
                // Success means code 200. The earlier information screen is finished through its
                // static reference if it still exists, a refresh event is posted on EventBus, and
                // this screen closes.
                ModerBean bean = (ModerBean) t;
                if (bean != null && bean.getCode() == 200) {
                    ToastUtil.show(activityContext, "添加商品成功");
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_CLASSIFICATION.ordinal(), null));
                    finish();
                } else {
                    ToastUtil.show(activityContext, "添加商品失败");
                }
                break;
            case "getProductUpdate":
                // An update success finishes the same earlier screen and this one, but posts no
                // refresh event.
                ModerBean bean4 = (ModerBean) t;
                if (bean4 != null && bean4.getCode() == 200) {
                    ToastUtil.show(activityContext, "修改成功");
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "修改失败");
                }
                break;
            case "goodsVideoTokenPresenter":
                // On a 200 answer this stores the token and domain and starts the upload at once,
                // relying on setDailog having built uploadDialog and confirmText. Any other code
                // frees the confirm button and closes uploadDialog so the user can try again.
                if (t instanceof GoodsVideoTokenBean) {
                    GoodsVideoTokenBean bean1 = (GoodsVideoTokenBean) t;
                    if (bean1.getCode() == 200) {
                        token = bean1.getData().getUpToken();
                        domainUrl = bean1.getData().getDomainUrl();
                        upload(uploadFilePath);
                        if (uploadDialog != null) {
                            uploadDialog.setMsg("视频上传中...");
                        }
                        uploadDialog.setIsAllowClose(false);
                        confirmText.setText("视频上传中...");
                    } else {
                        isUpload = true;
                        if (uploadDialog != null) {
                            uploadDialog.dismiss();
                        }
                        ToastUtil.show(activityContext, "获取上传凭证失败,请重新上传");
                    }
                }
                break;
            case "CreateProductInfo":
                // On success this finishes each of the four other form screens that still holds a
                // static reference, then closes this one.
                SubmitInformation bean3 = (SubmitInformation) t;
                if (bean3 != null && bean3.getCode() == 200) {
                    ToastUtil.show(activityContext, bean3.getMsg());
                    if (EssentialInformationActivity.mActivity != null) {
                        EssentialInformationActivity.mActivity.finish();
                    }
                    if (SpecificationPropertiesActivity.mActivity != null) {
                        SpecificationPropertiesActivity.mActivity.finish();
                    }
                    if (SpecificationSettingActivity.mActivity != null) {
                        SpecificationSettingActivity.mActivity.finish();
                    }
                    if (ParameterSettingActivity.mActivity != null) {
                        ParameterSettingActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "上传商品失败");
                }
                break;
        }
    }

    @Override
    public void showError(ApiException ex, String methodTag) {
        // A failed token request re-enables the confirm button and closes the upload dialog so the
        // user can try again. A failed picture upload only shows a toast.
        if (methodTag.equals("goodsVideoTokenPresenter")) {
            isUpload = true;
            if (uploadDialog != null) {
                uploadDialog.dismiss();
            }
            ToastUtil.show(activityContext,"网络超时,请重新上传");
        }else if(methodTag.equals("upload")){
            ToastUtil.show(activityContext,"网络超时,请重新上传");
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        // Any method tag closes the shared loading dialog, and showLoading opens it for any tag.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    ToastDialog uploadDialog;
    TextView confirmText;
    private boolean isUpload = true;

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        // The key is read from the uploader's JSON answer and overwrites keyname; the rest of the
        // work runs in uploadHandler. A JSON without "key" is only logged, and no message is sent.
        try {
            Log.i(PhoneUtil.TAG, "upload: end " + System.currentTimeMillis());
            if (fileNameText != null) {
                fileNameText.setText("文件:");
            }
            Log.e("zw", jsonObject.toString() + jsonObject.toString());
            keyname = jsonObject.getString("key");
            uploadHandler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int i, String s) {
        // A failed video upload hides the bar and, as a successful one does, frees the confirm
        // button and closes the upload dialog.
        uploadProgressBar.setVisibility(View.INVISIBLE);
        isUpload = true;
        confirmText.setText("确定");
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    @Override
    public void onUploadProgress(String s, double v) {
        // v is taken as a fraction from 0 to 1 and scaled to the bar's maximum of 100; for
        // example, 0.375 shows 37 after truncation. At exactly 1.0 the bar is hidden.
        uploadProgressBar.setProgress((int) (v * 100));
        if (1.0 == v) {
            uploadProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(int pos) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
