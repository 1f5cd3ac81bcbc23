package com.prinevel.supplychain.activity.newproducts;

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
import com.prinevel.supplychain.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.supplychain.adapter.newproducts.GylSpecificationSettingAdapter;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.newproducts.DtoBean;
import com.prinevel.supplychain.model.newproducts.DtoBean2;
import com.prinevel.supplychain.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.supplychain.model.newproducts.ParameterInfoList;
import com.prinevel.supplychain.model.newproducts.Product;
import com.prinevel.supplychain.model.newproducts.PropertyInfoList;
import com.prinevel.supplychain.model.newproducts.QueryByProductBean;
import com.prinevel.supplychain.model.newproducts.SkuInfoList;
import com.prinevel.supplychain.model.newproducts.UrlBean;
import com.prinevel.supplychain.presenter.GylUploadProductPresenter;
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
 * 功能：新版-创建商品-规格设置
 */
public class GylSpecificationSettingActivity extends BaseActivity implements GylSpecificationSettingAdapter.DeleteListener,
        GylProductPictureAdapter.AddPictureListener,
        PLUploadResultListener, PLUploadProgressListener, MediaController.MediaPlayerControl {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_back2)
    TextView tvBack;
    /**
     * Tapping it runs the checks and builds the create or update request in onViewClicked.
     */
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * Visible only while a video URL is set, after a restored edit video or a finished upload;
     * tapping it clears mVideoUrl and the thumbnail.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Shows the first frame of the current video, and tapping it opens the video dialog built by
     * setDailog.
     */
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    /**
     * Each of the four picture grids shows one of the ProductPictureMader lists below, four
     * columns wide.
     */
    @BindView(R.id.rv_productDetailsPicture)
    RecyclerView rvProductDetailsPicture;
    @BindView(R.id.rv_pictureOfProductAuthorization)
    RecyclerView rvPictureOfProductAuthorization;
    @BindView(R.id.rv_testReportChart)
    RecyclerView rvTestReportChart;
    @BindView(R.id.rv_productPicture)
    RecyclerView rvProductPicture;
    /**
     * Shows one row per combination in mSkuInfoListList through specificationSettingAdapter.
     */
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    /**
     * Not bound by ButterKnife: setDailog takes it from the video dialog's layout, so it stays
     * null until that dialog has been built. upload() and the progress callbacks use it without a
     * check, and the token request that leads to upload() can only start from that dialog's
     * confirm button.
     */
    ProgressBar progressBar;
    private GylSpecificationSettingAdapter specificationSettingAdapter;
    /**
     * Kept as the raw JSON string so the back buttons can return it to the previous screen
     * unchanged.
     */
    private String specificationSettingJson;
    private SpecificationSettingData specificationSettingData;
    /**
     * mProduct is parsed from this, gets its description rebuilt on submit, and is sent in either
     * request object.
     */
    private String productJson;
    private String bean2;
    private Product mProduct;

    /**
     * Scratch value used only while initData2 copies each dimension's values into lists.
     */
    private String mSpecificationValue;
    /**
     * Detail image URLs of the saved product in edit mode; each becomes one entry in
     * mProductDetailsPictureList.
     */
    private List<String> descriptionImgs;

    /**
     * For each combination, the chosen value of every dimension in dimension order, index-aligned
     * with list. For example, [[红, S], [红, M], ...] sits beside ["红|S", "红|M", ...].
     */
    private List<List<String>> mListList = new ArrayList<>();
    /**
     * This is set in initData2 and cleared when that instance is destroyed.
     */
    public static Activity mActivity;
    /**
     * Rebuilt by each call to initTipPop, so it holds the confirm dialog for the most recent
     * delete request only.
     */
    private QuickPopup popup;
    /**
     * Read from the intent with default 0 and copied unchanged into both request objects.
     */
    private int mSupplierId;
    /**
     * Type codes passed to each GylProductPictureAdapter and returned through addPicture and
     * deletePicture; they select the list in initTipPop, showResult and onActivityResult, and the
     * value 5 is used for the image of one SKU row.
     */
    public static final int PRODUCTPICTURE = 1;
    public static final int TESTREPORTCHART = 2;
    public static final int PICTUREOFPRODUCTAUTHORIZATION = 3;
    public static final int PRODUCTDETAILSPICTURE = 4;
    /**
     * CAMERA_VALUE, CAMERA_VALUE2 and REQUEST_RECORDVIDEO all equal 1. The picture results instead
     * use request codes 2 (camera) and PictureConfig.CHOOSE_REQUEST (gallery).
     */
    private static final int CAMERA_VALUE = 1;
    private static final int CAMERA_VALUE2 = 1;
    /**
     * Set before the picker opens and read again only when the upload result arrives in
     * showResult, so a later addPicture or addProductPicture call redirects any upload still in
     * progress.
     */
    private int mType;// 图片类型
    /**
     * Index into mSkuInfoListList that receives the uploaded URL when mType is 5.
     */
    private int mSpecificationsPosition;// 第几个规格添加的图片
    private GylProductPictureAdapter mProductPictureAdapter;// 商品图片
    private GylProductPictureAdapter mTestReportChartAdapter;// 测试报告
    private GylProductPictureAdapter mPictureOfProductAuthorizationAdapter;// 授权图片
    private GylProductPictureAdapter mProductDetailsPictureAdapter;// 商品详情图
    /**
     * These four lists are the data behind the grids: every add or remove changes the list first
     * and then passes the whole list to the adapter again with addAlls.
     */
    private List<ProductPictureMader> mProductPictureList = new ArrayList<>();// 商品图片
    private List<ProductPictureMader> mTestReportChartList = new ArrayList<>();// 测试报告
    private List<ProductPictureMader> mPictureOfProductAuthorizationList = new ArrayList<>();// 授权图片
    private List<ProductPictureMader> mProductDetailsPictureList = new ArrayList<>();// 商品详情图
    /**
     * Used for the recorder, the player and the video list screens; onActivityResult reads the
     * "path" and "C" extras from each of them in one case.
     */
    private final int REQUEST_RECORDVIDEO = 1;
    /**
     * Request code passed with the CAMERA, storage and audio permission request that comes before
     * recording.
     */
    private final int REQUEST_PERMISSION_CODE = 0;
    // 七牛视频参数****************start****************************************
    private PLShortVideoUploader mVideoUploadManager;
    /**
     * Public URL of the video that is submitted in UrlBean: the saved URL in edit mode, domainUrl
     * + "/" + keyname after an upload, or "" after deletion; it stays null when neither happens.
     */
    private String mVideoUrl;
    /**
     * Both domainUrl and token come from a successful goodsVideoTokenPresenter response and are
     * used for the next upload.
     */
    String domainUrl;
    /**
     * Object key for the video: "Android_" plus the current milliseconds when the user confirms,
     * then replaced by the "key" field of the success JSON.
     */
    private String keyname;
    private String token;

    // 七牛视频参数****************end*****************************************
    TextView sureText;
    /**
     * The presenter receives this activity twice in its constructor, and its responses come back
     * through showResult and showError tagged with a method name string.
     */
    private GylUploadProductPresenter mPresenter = new GylUploadProductPresenter(this, this);
    /**
     * One SkuInfoList per value combination, built in initData2; rows can be removed through
     * delete, and the same list is sent in either request object.
     */
    private List<SkuInfoList> mSkuInfoListList = new ArrayList<>();
    /**
     * Nothing in this class adds to this list; it is passed as it is to both request objects.
     */
    private List<ParameterInfoList> mParameterInfoList = new ArrayList<>();
    /**
     * Used for the create request only; edits build a new DtoBean2 on each submit instead.
     */
    private DtoBean dtoBean = new DtoBean();
    /**
     * Local path of the chosen or recorded video; "" means none has been chosen, and the dialog's
     * close button sets it to null, which TextUtils.isEmpty treats the same way.
     */
    private String uploadFilePath = "";
    /**
     * A nonzero id puts the screen in edit mode: restoring saved data requires it, and submission
     * then sends an update instead of a create.
     */
    private int mId;
    /**
     * Copied into the update request only when it equals 1.
     */
    private int operation;
    /**
     * Taken from the "C" extra of the video result.
     */
    private Boolean compressed = false;
    /**
     * Parsed edit payload; its lists are read once in initData2 to fill the grids and merge SKU
     * fields.
     */
    private QueryByProductBean dataBean;
    /**
     * In edit mode initData2 may point these three lists at the lists inside dataBean, so the
     * clear() calls on submit also empty those inner lists before filling them again from the
     * grids.
     */
    List<String> authorizationImgs = new ArrayList<String>();
    List<String> productImgs = new ArrayList<String>();
    List<String> testImgs = new ArrayList<String>();
    /**
     * Guards the video confirm button: false from the token request until the upload succeeds or
     * fails or the token request errors.
     */
    private boolean isUpload = true;
    /**
     * uploadDialog covers the video token request and the upload, while loadingDialog is shown and
     * closed around presenter calls through showLoading and closeLoading.
     */
    ToastDialog uploadDialog;
    ToastDialog loadingDialog;

    /**
     * onUploadVideoSuccess posts message 1 here, so the final UI updates run on this Handler's
     * looper; a Handler made without arguments binds to the looper of the creating thread, which
     * is the main thread for an activity field.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isUpload = true;
                sureText.setText("确定");
                if (null != uploadDialog) {
                    uploadDialog.dismiss();
                }
                if (null != videoDialog) {
                    videoDialog.dismiss();
                }
                // With domainUrl "D" and keyname "Android_123", the stored URL becomes
                // "D/Android_123", which is what submission sends as videoUrl.
                mVideoUrl = domainUrl + "/" + keyname;
                // The thumbnail is read from the local file just uploaded, not from the remote
                // URL.
                ivVideo.setImageBitmap(getVideoThumb(uploadFilePath));
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_setting_gyl;
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initData2() {
        // Other screens can reach this instance through the static field; onDestroy clears it only
        // if it still points here.
        mActivity = this;
        tvText.setText("价格、图片");
        tvBack.setVisibility(View.VISIBLE);

        // The combination loop below dereferences the parsed object directly, so this extra must
        // hold a SpecificationSettingData JSON with its setting modes.
        specificationSettingJson = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(specificationSettingJson, SpecificationSettingData.class);

        productJson = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(productJson, Product.class);

        // Defaults to 0 when the caller does not pass a supplier.
        mSupplierId = getIntent().getIntExtra("mSupplierId", 0);
        //多规格测试代码
        for (int i = 0; i < specificationSettingData.getSettingModes().size(); i++) {
            // One list of values per dimension, in setting-mode order. For example, colours {红, 蓝}
            // and sizes {S, M} give lists = [[红, 蓝], [S, M]].
            List<String> list = new ArrayList<>();
            list.clear();
            for (int j = 0; j < specificationSettingData.getSettingModes().get(i).getSpecificationValue().size(); j++) {
                mSpecificationValue = specificationSettingData.getSettingModes().get(i).getSpecificationValue().get(j).getValue();
                list.add(mSpecificationValue);
            }
            lists.add(list);
        }
        // Starts at dimension 0 with an empty label. For the example above this fills list with
        // ["红|S", "红|M", "蓝|S", "蓝|M"] and listParts with [[红, S], [红, M], [蓝, S], [蓝, M]].
        recursion(0, "");
        for (int i = 0; i < list.size(); i++) {
            // The parts come from listParts, filled by recursion() alongside list, so each value
            // stays exactly one part, whatever characters it holds.
            mListList.add(new ArrayList<>(listParts.get(i)));
        }

        LogUtil.e("多规格返回的值", "listList=" + mListList.toString());
        LogUtil.e("多规格返回的值", "list=" + list.toString());

        // For each combination i, builds one PropertyInfoList per dimension j and wraps them in a
        // SkuInfoList, so mSkuInfoListList is index-aligned with list.
        for (int i = 0; i < list.size(); i++) {
            List<PropertyInfoList> mPropertyInfoList = new ArrayList<>();
            for (int j = 0; j < specificationSettingData.getSettingModes().size(); j++) {
                PropertyInfoList mPropertyInfoList1 = new PropertyInfoList();
                for (int k = 0; k < specificationSettingData.getSettingModes().get(j).getSpecificationValue().size(); k++) {
                    // Part j of a combination was taken from dimension j's own values, so at least
                    // one k matches; if a value repeats in a dimension, the name and value are
                    // only set again to the same strings.
                    if (specificationSettingData.getSettingModes().get(j).getSpecificationValue().get(k).getValue().equals(mListList.get(i).get(j))) {
                        mPropertyInfoList1.setPropertyName(specificationSettingData.getSettingModes().get(j).getFormName());
                        mPropertyInfoList1.setPropertyValueName(mListList.get(i).get(j));
                    }
                }
                mPropertyInfoList.add(mPropertyInfoList1);
            }

            SkuInfoList mSpecificationPriceMode = new SkuInfoList();
            // The row label joins a 1-based index with the combined text, for example "规格2：红|M".
            mSpecificationPriceMode.setType("规格" + (i + 1) + "：" + list.get(i));
            mSpecificationPriceMode.setPropertyInfoList(mPropertyInfoList);
            mSkuInfoListList.add(mSpecificationPriceMode);
        }
        LogUtil.e("多规格返回的值", "lists=" + lists.toString());
        LogUtil.e("多规格返回的值", "list=" + list.toString());
        LogUtil.e("属性价格1", "mSkuInfoListList=" + mSkuInfoListList.toString());
        LogUtil.e("属性长度", "mSkuInfoListList=" + mSkuInfoListList.size());
        //接收edit传递过来的参数
        String s = getIntent().getStringExtra("queryByProduct");
        mId = getIntent().getIntExtra("id", 0);
        operation = getIntent().getIntExtra("type", 0);
        // Saved data is restored only when both the id and the JSON are present; otherwise the
        // screen starts with empty grids and unfilled SKUs.
        if (mId != 0 && !TextUtils.isEmpty(s)) {
            dataBean = new Gson().fromJson(s, QueryByProductBean.class);
            if (dataBean.getData() != null) {
                // The product object inside data is dereferenced without a check once data itself
                // is non-null.
                descriptionImgs = dataBean.getData().getProduct().getDescriptionImgs();
                //获取商品详情
                if (descriptionImgs != null && descriptionImgs.size() > 0) {
                    for (int i = 0; i < descriptionImgs.size(); i++) {
                        ProductPictureMader productPictureMader = new ProductPictureMader();
                        productPictureMader.setStrProductImgUrl(descriptionImgs.get(i));
                        mProductDetailsPictureList.add(productPictureMader);
                    }
                }
                //编辑将接口返回的值展示
                if (dataBean.getData().getImg() != null) {
                    if (dataBean.getData().getImg().getProductImgList() != null && dataBean.getData().getImg().getProductImgList().size() > 0) {
                        // The field is replaced by the payload's own list rather than a copy, so
                        // later changes to productImgs also reach that list.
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
                    if (!TextUtils.isEmpty(dataBean.getData().getImg().getVideoUrl())) {
                        mVideoUrl = dataBean.getData().getImg().getVideoUrl();
                        // The frame is fetched from the remote URL right here during setup;
                        // getNetVideoBitmap returns null if the retriever rejects the source, and
                        // the view then shows no image while the delete icon still appears.
                        ivVideo.setImageBitmap(getNetVideoBitmap(mVideoUrl));
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                }
                //编辑商品SkuInfoList可能出现空的情况
                if (dataBean.getData().getSkuInfoList() != null && dataBean.getData().getSkuInfoList().size() > 0) {
                    // A saved SKU matches a generated one only when both have the same number of
                    // properties and every pair at the same index has equal names and equal value
                    // names, so the saved properties must be in the same dimension order.
                    List<QueryByProductBean.DataBean.SkuInfoListBean> skuInfoLists = dataBean.getData().getSkuInfoList();

                    for (int i = 0; i < mSkuInfoListList.size(); i++) {
                        for (int j = 0; j < skuInfoLists.size(); j++) {
                            if (mSkuInfoListList.get(i).getPropertyInfoList().size() == skuInfoLists.get(j).getSkuPropertyInfoList().size()) {
                                List<Boolean> mBooleanList = new ArrayList<>();
                                for (int k = 0; k < mSkuInfoListList.get(i).getPropertyInfoList().size(); k++) {
                                    if (mSkuInfoListList.get(i).getPropertyInfoList().get(k).getPropertyName().equals(skuInfoLists.get(j).getSkuPropertyInfoList().get(k).getPropertyName())
                                            && mSkuInfoListList.get(i).getPropertyInfoList().get(k).getPropertyValueName().equals(skuInfoLists.get(j).getSkuPropertyInfoList().get(k).getPropertyValueName())) {
                                        // setIdentical records the per-property result on the
                                        // generated item; the list below only collects these flags
                                        // for the check.
                                        mSkuInfoListList.get(i).getPropertyInfoList().get(k).setIdentical(true);
                                    } else {
                                        mSkuInfoListList.get(i).getPropertyInfoList().get(k).setIdentical(false);
                                    }
                                    mBooleanList.add(mSkuInfoListList.get(i).getPropertyInfoList().get(k).isIdentical());
                                }
                                // All flags true means the saved SKU describes this combination;
                                // two empty property lists also count as a match, because an empty
                                // flag list contains no false.
                                if (!mBooleanList.contains(false)) {
                                    //只填充尚未设置的值
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSalePrice())) {
                                        // Numeric saved values become strings through
                                        // String.valueOf, so a sale price of 12.5 is stored as
                                        // "12.5".
                                        mSkuInfoListList.get(i).setSalePrice(String.valueOf(skuInfoLists.get(j).getSalePrice()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getRetailPrice())) {
                                        mSkuInfoListList.get(i).setRetailPrice(String.valueOf(skuInfoLists.get(j).getRetailPrice()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getMinimumQuantity())) {
                                        mSkuInfoListList.get(i).setMinimumQuantity(String.valueOf(skuInfoLists.get(j).getMinimumQuantity()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCostPrice())) {
                                        mSkuInfoListList.get(i).setCostPrice(String.valueOf(skuInfoLists.get(j).getCostPrice()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getStock())) {
                                        mSkuInfoListList.get(i).setStock(String.valueOf(skuInfoLists.get(j).getStock()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSafeStock())) {
                                        mSkuInfoListList.get(i).setSafeStock(String.valueOf(skuInfoLists.get(j).getSafeStock()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCount())) {
                                        mSkuInfoListList.get(i).setCount(String.valueOf(skuInfoLists.get(j).getCount()));
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getUnit())) {
                                        mSkuInfoListList.get(i).setUnit(skuInfoLists.get(j).getUnit());
                                    }
                                    if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSkuImg())) {
                                        mSkuInfoListList.get(i).setSkuImg(skuInfoLists.get(j).getSkuImg());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //价格设置RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);
        // Vertical list holding one editor row per SKU combination.
        rlList.setLayoutManager(linearLayoutManager);
        // The adapter reports row events (image add, image delete and row delete) back through the
        // DeleteListener methods of this activity.
        specificationSettingAdapter = new GylSpecificationSettingAdapter(activityContext, 0);
        specificationSettingAdapter.setListener(this);
        rlList.setAdapter(specificationSettingAdapter);
        // Rows appear only after this call; later changes to mSkuInfoListList are shown again
        // through further addAlls calls.
        specificationSettingAdapter.addAlls(mSkuInfoListList);
        //商品图片
        GridLayoutManager productPicture = new GridLayoutManager(this, 4);
        // Four columns per row; the same layout is used for each of the four grids.
        rvProductPicture.setLayoutManager(productPicture);
        // The type code given here is the value the adapter passes back in addPicture and
        // deletePicture, which is how one callback serves all four grids.
        mProductPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTPICTURE);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);
        //测试报告
        GridLayoutManager testReportChart = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(testReportChart);
        mTestReportChartAdapter = new GylProductPictureAdapter(activityContext, 2, TESTREPORTCHART);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);
        //图片授权
        GridLayoutManager pictureOfProductAuthorization = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(pictureOfProductAuthorization);
        mPictureOfProductAuthorizationAdapter = new GylProductPictureAdapter(activityContext, 2, PICTUREOFPRODUCTAUTHORIZATION);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);
        //商品详情图
        GridLayoutManager productDetailsPicture = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(productDetailsPicture);
        mProductDetailsPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTDETAILSPICTURE);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);
        // 七牛-视频参数****************start****************************************
        loadingDialog = new ToastDialog(activityContext);
        // The uploader is set up once per screen and reused by every later video upload.
        PLUploadSetting setting = new PLUploadSetting();
        // The uploader receives the application context rather than the activity.
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);
        // Progress and result callbacks both come back to this activity, which drives progressBar,
        // sureText and handler2.
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);
        // 七牛-视频参数****************end*****************************************
    }

    /**
     * Like every field initializer, these run when the object is built, so they are ready before
     * initData2 calls recursion.
     */
    List<List<String>> lists = new ArrayList<>();
    /**
     * Joined label of each combination, with "|" between non-empty parts, in the order recursion
     * finds them.
     */
    List<String> list = new ArrayList<>();//结果集
    /**
     * Per combination, its separate values in dimension order, kept beside list so a value that
     * itself contains "|" is not split.
     */
    List<List<String>> listParts = new ArrayList<>();
    /**
     * Working stack of the values chosen so far on the current recursion path.
     */
    private List<String> currentParts = new ArrayList<>();

    /**
     * 递归算法求数组组合
     *
     * @param curr 当前递归的等级
     * @param str  结果子集
     */
    public void recursion(int curr, String str) {
        // 如果到最后一级，则输出子结果集
        if (curr == lists.size()) {
            // Reached once per complete path. With no dimensions at all, the first call lands here
            // at once and records one combination with an empty label and no parts; a dimension
            // with no values records none.
            list.add(str);
            // A copy is stored because currentParts keeps changing as the recursion goes back up.
            listParts.add(new ArrayList<>(currentParts));
            return;
        }
        // Values of the dimension at this level; each one starts its own branch, so the number of
        // combinations is the product of the list sizes, for example 2 × 3 = 6.
        List<String> strings = lists.get(curr);
        for (int i = 0; i < strings.size(); i++) {
            // Each value of this level is combined with the label built so far.
            String curr_str = strings.get(i);
            // 判断是否是第一个元素
            String rec_str = "";
            // A separator goes between two parts only when both are non-empty. An empty value adds
            // nothing to the label, but currentParts still records it as its own part.
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(curr_str)) {
                // For example, str "" and curr_str "红" give "红", and str "红" with an empty
                // curr_str stays "红".
                rec_str = str + curr_str;
            } else {
                // For example, str "红" and curr_str "S" give "红|S".
                rec_str = str + "|" + curr_str;
            }
            // Push before going down and pop after returning (backtracking), so that sibling
            // branches never carry values from each other.
            currentParts.add(curr_str);
            recursion(curr + 1, rec_str);
            currentParts.remove(currentParts.size() - 1);
        }

    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with CAMERA_VALUE, which is 1 and equals the annotation's
     * value. With the permission already held, it opens the camera without a fixed crop ratio.
     */
    @AfterPermissionGranted(value = 1)
    public void requestCaneraQermissions() {
        if (!EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            //调起相机
            inspectPermission();
        }
    }

    /**
     * Same flow as requestCaneraQermissions, but opens the camera with a 1:1 crop; showPicDialog
     * uses it when mType is 1 or 5.
     */
    @AfterPermissionGranted(value = 1)
    public void requestCaneraQermissions2() {
        if (!EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            //调起相机
            inspectPermission2();
        }
    }

    /**
     * Builds a new confirm popup that captures position and type. Confirming removes the entry at
     * position from the list that type selects and reloads that adapter, while type 5 only clears
     * the SKU row's image and keeps the row.
     */
    private void initTipPop(final int position, final int type) {
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel just closes the popup and changes nothing.
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                                switch (type) {
                                    case PRODUCTPICTURE:// 商品图片
                                        // remove(int) removes by index, and the index comes from
                                        // the adapter's callback for the tapped item.
                                        mProductPictureList.remove(position);
                                        mProductPictureAdapter.addAlls(mProductPictureList);
                                        break;
                                    case TESTREPORTCHART:// 测试报告
                                        mTestReportChartList.remove(position);
                                        mTestReportChartAdapter.addAlls(mTestReportChartList);
                                        break;
                                    case PICTUREOFPRODUCTAUTHORIZATION:// 图片授权
                                        mPictureOfProductAuthorizationList.remove(position);
                                        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                        break;
                                    case PRODUCTDETAILSPICTURE:// 商品详情图
                                        mProductDetailsPictureList.remove(position);
                                        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                        break;
                                    case 5:// 删除属性多规格中的
                                        // Clearing the image with "" keeps the combination itself
                                        // and all its price fields.
                                        mSkuInfoListList.get(position).setSkuImg("");
                                        specificationSettingAdapter.addAlls(mSkuInfoListList);
                                        break;

                                }
                            }
                        }))
                .build();
        // The button texts and colour are set after build() on the popup's own views.
        TextView leftButton = popup.findViewById(R.id.btn_left);
        TextView rightButton = popup.findViewById(R.id.btn_right);
        rightButton.setTextColor(Color.parseColor("#e6212a"));
        leftButton.setText("取消");
        rightButton.setText("确定");
    }

    /**
     * Only the token request resets isUpload and closes the upload dialog, so the confirm button
     * can be used again. An image upload error only shows a toast.
     */
    @Override
    public void showError(ApiException e, String method) {
        // Switches on the presenter's method tag, the same strings showResult uses.
        switch (method) {
            case "goodsVideoTokenPresenter":
                isUpload = true;
                if (null != uploadDialog) {
                    uploadDialog.dismiss();
                }
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
            case "upload":
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
        }
    }

    @Override
    public void closeLoading(String method) {
        // Dismisses only when shown, so a close without a matching show does nothing.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showLoading(String method) {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showResult(Object obj, String method) {
        // Each case name matches a presenter call made by this screen; the object is cast to the
        // response type that call returns.
        switch (method) {
            case "generation":
                ModerBean bean = (ModerBean) obj;
                // Code 200 counts as success; anything else, or null, shows the failure toast and
                // keeps the screen open.
                if (bean != null && bean.getCode() == 200) {
                    ToastUtil.show(activityContext, "添加商品成功");
                    // Closes the earlier basic-information step through its static reference
                    // before closing this screen.
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    // Only the create path posts the REFRESH_CLASSIFICATION event; the update path
                    // only closes the screens.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_CLASSIFICATION.ordinal(), null));
                    finish();
                } else {
                    ToastUtil.show(activityContext, "添加商品失败");
                }
                break;
            case "getProductUpdate":
                ModerBean getProductUpdate = (ModerBean) obj;
                if (getProductUpdate != null && getProductUpdate.getCode() == 200) {
                    ToastUtil.show(activityContext, "修改成功");
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "修改失败");
                }
                break;
            case "upload":
                // The uploaded image's URL is placed according to mType as it stands now, not as
                // it was when the picker opened.
                StoreUpImgBean mImgBean = (StoreUpImgBean) obj;

                // A null bean or null data gives the failure toast; a non-null data with an empty
                // URL changes nothing and shows no toast.
                if (mImgBean != null && mImgBean.getData() != null) {
                    if (!TextUtils.isEmpty(mImgBean.getData().getUrl())) {
                        ProductPictureMader productPictureMader = new ProductPictureMader();
                        productPictureMader.setStrProductImgUrl(mImgBean.getData().getUrl());
                        switch (mType) {
                            case PRODUCTPICTURE:// 商品图片
                                mProductPictureList.add(productPictureMader);
                                mProductPictureAdapter.addAlls(mProductPictureList);
                                break;
                            case TESTREPORTCHART:// 测试报告
                                mTestReportChartList.add(productPictureMader);
                                mTestReportChartAdapter.addAlls(mTestReportChartList);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:// 图片授权
                                mPictureOfProductAuthorizationList.add(productPictureMader);
                                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                break;
                            case PRODUCTDETAILSPICTURE:// 商品详情图
                                mProductDetailsPictureList.add(productPictureMader);
                                mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                break;
                            case 5:
                                // mSpecificationsPosition must still be a valid row index; delete
                                // can shrink the list while an upload for a SKU image is running.
                                mSkuInfoListList.get(mSpecificationsPosition).setSkuImg(mImgBean.getData().getUrl());
                                specificationSettingAdapter.addAlls(mSkuInfoListList);
                                break;
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "上传图片失败,请重新上传");
                }
                break;
            // On success, closes each older product-creation screen whose static reference is
            // still set, then this one.
            case "CreateProductInfo":
                SubmitInformation submitInformation = (SubmitInformation) obj;
                if (submitInformation != null && submitInformation.getCode() == 200) {
                    ToastUtil.show(activityContext, submitInformation.getMsg());
                    if (null != EssentialInformationActivity.mActivity) {
                        EssentialInformationActivity.mActivity.finish();
                    }
                    if (null != SpecificationPropertiesActivity.mActivity) {
                        SpecificationPropertiesActivity.mActivity.finish();
                    }
                    if (null != SpecificationSettingActivity.mActivity) {
                        SpecificationSettingActivity.mActivity.finish();
                    }
                    if (null != ParameterSettingActivity.mActivity) {
                        ParameterSettingActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "上传商品失败");
                }
                break;

            case "goodsVideoTokenPresenter":
                // The instanceof check passes over any other response type without changing state,
                // so isUpload stays false and the upload dialog stays open.
                if (obj instanceof GoodsVideoTokenBean) {
                    GoodsVideoTokenBean tokenBean = (GoodsVideoTokenBean) obj;
                    if (tokenBean.getCode() == 200) {
                        // Both values must be stored before upload() runs, because it reads token
                        // and the success handler later reads domainUrl.
                        token = tokenBean.getData().getUpToken();
                        domainUrl = tokenBean.getData().getDomainUrl();
                        upload(uploadFilePath);
                        if (null != uploadDialog) {
                            uploadDialog.setMsg("视频上传中...");
                        }
                        // From here the upload dialog cannot be closed by the user, until success
                        // or failure dismisses it.
                        uploadDialog.setIsAllowClose(false);
                        sureText.setText("视频上传中...");
                    } else {
                        isUpload = true;
                        if (null != uploadDialog) {
                            uploadDialog.dismiss();
                        }
                        ToastUtil.show(activityContext, "获取上传凭证失败,请重新上传");
                    }
                }
                break;
        }
    }

    /**
     * 打开系统相机
     */
    private void inspectPermission() {
        // forResult(2) matches case 2 in onActivityResult; compress(true) is why the result is
        // read from the compressed path.
        try {
            PictureSelector.create(GylSpecificationSettingActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)//设置圆形裁剪模糊
                    .previewEggs(true)//设置是否显示预览图标按钮
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)//Bcrop框是否可拖拽
                    .forResult(2);

            // The chooser sheet closes once the camera screen has been launched.
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    /**
     * 打开系统相机，裁剪比例 1:1
     */
    private void inspectPermission2() {
        try {
            // Same as inspectPermission apart from the 1:1 crop ratio, and the result also returns
            // under request code 2.
            PictureSelector.create(GylSpecificationSettingActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)//设置圆形裁剪模糊
                    .previewEggs(true)//设置是否显示预览图标按钮
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)//Bcrop框是否可拖拽
                    .withAspectRatio(1, 1)//设置比例
                    .forResult(2);

            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    /**
     * 底部弹窗
     */
    private BottomSlideDialog mBottomSlideDialog;

    /**
     * Builds a new bottom sheet on each call. For mType 1 (product picture) or 5 (SKU image), both
     * the gallery and the camera crop at 1:1; the other grids use the same options without
     * withAspectRatio.
     */
    private void showPicDialog() {
        View view = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button btnSelectPhoto = view.findViewById(R.id.album_selection_bt);
        Button btnSystemCamera = view.findViewById(R.id.camera_bt);
        btnSelectPhoto.setText("图库");
        // mType must already be set by addPicture or addProductPicture, because it decides which
        // crop options the buttons use.
        if (mType == 1 || mType == 5) {
            btnSelectPhoto.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The gallery allows a single image, and its result returns under
                            // PictureConfig.CHOOSE_REQUEST.
                            PictureSelector.create(GylSpecificationSettingActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .enableCrop(true)
                                    .compress(true)
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(false)//设置圆形裁剪模式
                                    .previewEggs(true)//设置是否显示预览图标按钮
                                    .showCropFrame(true)
                                    .showCropGrid(false)
                                    .freeStyleCropEnabled(false)//Bcrop框是否可拖拽
                                    .withAspectRatio(1, 1)//设置比例
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            if (mBottomSlideDialog != null) {
                                mBottomSlideDialog.dismiss();
                            }
                        }
                    });

            // The camera goes through the storage permission check first, and opens only when the
            // permission is held.
            btnSystemCamera.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestCaneraQermissions2();
                        }
                    });
        } else {
            btnSelectPhoto.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PictureSelector.create(GylSpecificationSettingActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .enableCrop(true)
                                    .compress(true)
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(false)//设置圆形裁剪模式
                                    .previewEggs(true)//设置是否显示预览图标按钮
                                    .showCropFrame(true)
                                    .showCropGrid(false)
                                    .freeStyleCropEnabled(false)//Bcrop框是否可拖拽
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            if (mBottomSlideDialog != null) {
                                mBottomSlideDialog.dismiss();
                            }
                        }
                    });

            btnSystemCamera.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestCaneraQermissions();
                        }
                    });
        }
        Button btnCancel = view.findViewById(R.id.dismiss_bt);
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBottomSlideDialog != null) {
                            mBottomSlideDialog.dismiss();
                        }
                    }
                });
        // A new sheet replaces the field each time; earlier sheets are not kept.
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        // Non-cancelable, so the back key is handled by the key listener below, which closes the
        // sheet and drops the reference.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            mBottomSlideDialog.dismiss();
                            // Setting the field to null makes the later dismiss checks skip it
                            // until a new sheet is made.
                            mBottomSlideDialog = null;
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
        mBottomSlideDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs the base class result handling before this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or recorder leaves everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera result from inspectPermission or inspectPermission2.
                case 2: {
                    // 拍照结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The first entry is read before the size check, so an empty result list
                    // throws IndexOutOfBoundsException here.
                    LocalMedia localMedia = selectList.get(0);
                    List<String> path = new ArrayList<>();
                    if (selectList.size() > 0) {
                        // With compress(true), the compressed path is the file that gets uploaded.
                        path.add(localMedia.getCompressPath());
                    }
                    File file = new File(path.get(0));
                    if (file.exists()) {
                        loadingDialog.setMsg("上传中……");
                        loadingDialog.setIsAllowClose(false);
                        // All five types make the same upload call, so mType matters only when
                        // showResult places the URL; any other mType value skips the upload.
                        switch (mType) {
                            case PRODUCTPICTURE:// 商品图片
                                mPresenter.upload(file);
                                break;
                            case TESTREPORTCHART:// 测试报告
                                mPresenter.upload(file);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:// 图片授权
                                mPresenter.upload(file);
                                break;
                            case PRODUCTDETAILSPICTURE:// 商品详情图
                                mPresenter.upload(file);
                                break;
                            case 5:
                                mPresenter.upload(file);
                                break;
                        }
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                }
                // Gallery result; the original and cut paths are read only for the size logs
                // below.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    List<String> path = new ArrayList<>();
                    if (selectList.size() > 0) {
                        path.add(localMedia.getCompressPath());
                    }
                    // As in the camera case, the compressed file is the one that gets uploaded.
                    File file = new File(path.get(0));

                    List<String> pathOriginal = new ArrayList<>();
                    List<String> pathCut = new ArrayList<>();
                    pathOriginal.add(localMedia.getPath());
                    pathCut.add(localMedia.getCutPath());
                    File files = new File(pathOriginal.get(0));
                    File filesCut = new File(pathCut.get(0));
                    // These three log lines compare the sizes of the original, cropped and
                    // compressed files and change no state.
                    LogUtil.e("上传商品图片", "原图大小=" + FileSizeUtil.getAutoFileOrFilesSize(files.getPath()) + files.toString());
                    LogUtil.e("上传商品图片", "裁剪后大小=" + FileSizeUtil.getAutoFileOrFilesSize(filesCut.getPath()) + filesCut.toString());
                    LogUtil.e("上传商品图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());
                    if (file.exists()) {
                        loadingDialog.setMsg("上传中……");
                        loadingDialog.setIsAllowClose(false);
                        switch (mType) {
                            case PRODUCTPICTURE:// 商品图片
                                mPresenter.upload(file);
                                break;
                            case TESTREPORTCHART:// 测试报告
                                mPresenter.upload(file);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:// 图片授权
                                mPresenter.upload(file);
                                break;
                            case PRODUCTDETAILSPICTURE:// 商品详情图
                                mPresenter.upload(file);
                                break;
                            case 5:
                                mPresenter.upload(file);
                                break;
                        }
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;

                // Result of the recorder, the player or the video list; each returns the chosen
                // local file in the "path" extra.
                case REQUEST_RECORDVIDEO:
                    // Defaults to false when the result has no "C" extra.
                    compressed = data.getBooleanExtra("C", false);
                    uploadFilePath = data.getStringExtra("path");
                    LogUtils.e("6", "66=" + uploadFilePath);
                    // The dialog's file label shows the chosen path, if the dialog has been built.
                    if (null != fileNameText) {
                        fileNameText.setText("文件：" + uploadFilePath);

                    }
                    break;
            }
        }
    }

    /**
     * With no video chosen, it opens the recorder, asking first for the camera, storage and audio
     * permissions on API 23 and above. With a path already set, it opens the player for that file
     * with "f" set to 1.
     */
    private void intentCamare() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            // On API levels below 23, permissions are granted at install time, so the recorder
            // opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !checkPermission()) {
                requestPermissions();
            } else {
                Intent recordIntent = new Intent(activityContext, RecordVideoActivity.class);
                startActivityForResult(recordIntent, REQUEST_RECORDVIDEO);
            }
        } else {
            // The player is started for a result too, so whatever it returns goes through the
            // REQUEST_RECORDVIDEO case.
            Intent intent = new Intent(activityContext, VideoPlayActivity.class);
            intent.putExtra("url", uploadFilePath);
            intent.putExtra("f", 1);
            startActivityForResult(intent, REQUEST_RECORDVIDEO);
        }
    }

    /**
     * Built once by setDailog and reused; handler2 dismisses it after a successful upload.
     */
    MyDailog videoDialog = null;
    TextView fileNameText = null;

    /**
     * Builds the video dialog only on first use, or when either field is still null, then shows it
     * at 84 % of the display width.
     */
    private void setDailog() {
        if (null == videoDialog || null == fileNameText) {
            videoDialog = new MyDailog(activityContext);
            View view = LayoutInflater.from(activityContext).inflate(R.layout.my_goods_dailog_layout, null, false);
            fileNameText = view.findViewById(R.id.tv_file_name);
            // progressBar is assigned here, which is why upload() works only after this dialog has
            // been built.
            progressBar = view.findViewById(R.id.progressBar);
            if (null != progressBar) {
                progressBar.setMax(100);
            }
            // uploadDialog is created together with the video dialog, so the null checks on it
            // elsewhere pass only after setDailog has run.
            uploadDialog = new ToastDialog(activityContext);
            sureText = view.findViewById(R.id.tv_sure);
            sureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        if (isUpload) {
                            // A new key per confirm, for example "Android_1234567890123"; the
                            // token is requested for this same key.
                            keyname = "Android_" + System.currentTimeMillis();
                            LogUtils.e("上传视频", "keyname=" + keyname + "uploadFilePath=" + uploadFilePath);
                            mPresenter.goodsVideoToken(keyname);
                            // isUpload blocks a second token request while one is running. It
                            // becomes true again in showError for the token request, after a
                            // successful upload in handler2 and after a failed upload.
                            isUpload = false;
                            if (null != uploadDialog) {
                                uploadDialog.show();
                            }
                        }
                    } else {
                        showToast("请选择视频或者拍摄视频！");
                    }
                }
            });

            // Closing drops the chosen local path but keeps mVideoUrl, so an already uploaded
            // video stays attached.
            view.findViewById(R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoDialog.dismiss();
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        // Set to null rather than ""; TextUtils.isEmpty treats both as no video.
                        uploadFilePath = null;
                    }
                    if (null != fileNameText) {
                        fileNameText.setText("文件:");
                    }
                }
            });
            // Picking from the video list returns through the same request code as recording.
            view.findViewById(R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View edit) {
                    Intent intent = new Intent(activityContext, VideoListActivity.class);
                    startActivityForResult(intent, REQUEST_RECORDVIDEO);
                }
            });
            view.findViewById(R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records a new video or plays the chosen one, depending on whether
                    // uploadFilePath is set.
                    intentCamare();
                }
            });
            videoDialog.setContentView(view);
        }
        // Width is set after show(), when the dialog's window is available.
        videoDialog.show();
        Window dialogWindow = videoDialog.getWindow();
        Display d = ((Activity) activityContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // For example, a display 1080 pixels wide gives 907, since 1080 × 0.84 = 907.2 is
        // truncated by the int cast.
        p.width = (int) (d.getWidth() * 0.84);
        dialogWindow.setAttributes(p);
    }

    /**
     * Reads a frame from a local video file to use as the thumbnail after an upload.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    /**
     * Returns null when setDataSource rejects the URL with IllegalArgumentException; callers then
     * show an empty image.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了一种统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // release runs in finally, so the retriever is freed on both success and failure.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 添加商品图片
     *
     * @param position
     */
    @Override
    public void addPicture(View view, int position, int type) {
        // Storing the type before opening the sheet is what later lets showResult put the uploaded
        // URL into the right grid.
        LogUtils.e("添加图片", "i=" + position);
        mType = type;
        showPicDialog();
    }

    @Override
    public void addProductPicture(int position) {
        // 5 marks a SKU row image; the row index is stored so showResult knows where to put the
        // URL.
        mType = 5;
        mSpecificationsPosition = position;
        showPicDialog();
    }

    /**
     * 删除规格属性
     *
     * @param position
     */
    @Override
    public void delete(View view, int position) {
        LogUtil.e("删除", "i=" + position);
        // Removes the combination at once, with no confirm popup, and the adapter then gets the
        // whole list again.
        mSkuInfoListList.remove(position);
        specificationSettingAdapter.addAlls(mSkuInfoListList);
        LogUtil.e("属性长度2", "specificationPriceModes=" + mSkuInfoListList.size());
    }

    /**
     * 删除图片
     *
     * @param position
     */
    @Override
    public void deletePicture(View view, int position, int type) {
        // initTipPop must run first, because it creates the popup that is looked up and shown
        // here.
        initTipPop(position, type);
        TextView textView = popup.findViewById(R.id.tv_main_title);
        textView.setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public void deleteProductPicture(int position) {
        // Sets mType to 5 as well, although initTipPop is already given the type directly.
        mType = 5;
        initTipPop(position, 5);
        TextView textView = popup.findViewById(R.id.tv_main_title);
        textView.setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * The MediaController.MediaPlayerControl methods from here on return fixed values or do
     * nothing: no pause or seeking, position and duration 0.
     */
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

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(int i) {
    }

    @Override
    public void start() {
    }

    /**
     * recordVideo ends up holding the CAMERA result and writeStoragePermission the storage result;
     * all three permissions, including audio, must be granted for this to return true.
     */
    private boolean checkPermission() {
        int recordVideo = PackageManager.PERMISSION_GRANTED;
        int writeStoragePermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA);
        recordVideo = writeStoragePermission;
        writeStoragePermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int writeAudioPermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO);
        return recordVideo == PackageManager.PERMISSION_GRANTED
                && writeStoragePermission == PackageManager.PERMISSION_GRANTED
                && writeAudioPermission == PackageManager.PERMISSION_GRANTED;

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        // Activity.requestPermissions exists from API 23, which matches the @RequiresApi mark and
        // the SDK check in intentCamare.
        requestPermissions(permissions, REQUEST_PERMISSION_CODE);
    }

    // 七牛视频参数****************start****************************************
    private void upload(String filePath) {
        Log.i(PhoneUtil.TAG, "upload: start " + System.currentTimeMillis());
        // progressBar must be non-null, so setDailog has to have run before this.
        progressBar.setVisibility(View.VISIBLE);
        // The same keyname was sent with the token request, so the key and the token stay paired.
        mVideoUploadManager.startUpload(filePath, keyname, token);
    }

    @Override
    public void onUploadProgress(String key, double percent) {
        // percent runs from 0.0 to 1.0; for example, 0.456 becomes 45 because the int cast
        // truncates.
        progressBar.setProgress((int) (100 * percent));
        // The bar hides only on an exact 1.0; success and failure also hide it.
        if (1.0 == percent) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUploadVideoFailed(int status, String key) {
        progressBar.setVisibility(View.INVISIBLE);
        isUpload = true;
        sureText.setText("确定");
        if (null != uploadDialog) {
            uploadDialog.dismiss();
        }
    }

    @Override
    public void onUploadVideoSuccess(JSONObject key) {
        try {
            Log.i(PhoneUtil.TAG, "upload: end " + System.currentTimeMillis());
            if (null != fileNameText) {
                fileNameText.setText("文件:");
            }
            Log.e("zw", key.toString() + key.toString());
            // The key reported by the uploader replaces the generated one before handler2 builds
            // the public URL from it.
            keyname = key.getString("key");
            // Finishing on handler2 runs the UI updates in handleMessage, on the main thread.
            handler2.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 七牛视频参数****************end*****************************************

    @Override
    protected void onDestroy() {
        // Clears the static reference only if no newer instance has replaced it.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler after the base class onCreate.
        ButterKnife.bind(this);
    }

    /**
     * One handler for back, next step, the video thumbnail and video delete.
     */
    @OnClick({R.id.tv_return, R.id.tv_back2, R.id.tv_nextStep, R.id.iv_video, R.id.iv_delete})
    public void onViewClicked(final View view) {
        // Accumulates the HTML for the detail images while the next-step branch runs.
        String content = "";
        switch (view.getId()) {
            case R.id.tv_return:
            case R.id.tv_back2:
                //将数据传递到上一个页面
                    Intent intent1 = new Intent();
                    // Returns the specification JSON unchanged with result code 19 so the previous
                    // step can restore its state.
                    intent1.putExtra("specificationSettingData", specificationSettingJson);
                    setResult(19, intent1);
                    finish();
                break;
            case R.id.tv_nextStep:
                // Checks the SKUs in order and stops at the first empty required field: sale
                // price, then retail price, then count, then unit.
                if (mSkuInfoListList.size() > 0) {
                    for (int i = 0; i < mSkuInfoListList.size(); i++) {
                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSalePrice())) {
                            ToastUtil.show(activityContext, "请先填写商品批发价");
                            return;
                        } else if (TextUtils.isEmpty(mSkuInfoListList.get(i).getRetailPrice())) {
                            ToastUtil.show(activityContext, "请先填写商品建议零售价");
                            return;
                        } else if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCount())) {
                            ToastUtil.show(activityContext, "请先填写商品整件数量");
                            return;
                        } else if (TextUtils.isEmpty(mSkuInfoListList.get(i).getUnit())) {
                            ToastUtil.show(activityContext, "请先填内包装数");
                            return;
                        } else {
                            //如果金额设置为空传递给他默认值
                            if (TextUtils.isEmpty(mSkuInfoListList.get(i).getMinimumQuantity())) {
                                mSkuInfoListList.get(i).setMinimumQuantity("1");
                            }
                            if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCostPrice())) {
                                // For example, a sale price of "25" with no cost price sends "25"
                                // as the cost price.
                                mSkuInfoListList.get(i).setCostPrice(mSkuInfoListList.get(i).getSalePrice());
                            }
                            if (TextUtils.isEmpty(mSkuInfoListList.get(i).getStock())) {
                                mSkuInfoListList.get(i).setStock("100");
                            }
                            if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSafeStock())) {
                                mSkuInfoListList.get(i).setSafeStock("100");
                            }
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "请先去设置规格");
                    return;
                }
                //商品图片
                if (mProductPictureList.size() == 0) {
                    ToastUtil.show(activityContext, "至少上传一张商品图片");
                    return;
                } else {
                    // The URL lists are rebuilt from the grids on each submit, so deletions made
                    // in the grids are carried into the request.
                    productImgs.clear();
                    //商品图片
                    for (int i = 0; i < mProductPictureList.size(); i++) {
                        productImgs.add(mProductPictureList.get(i).getStrProductImgUrl());
                    }
                }

                //测试报告
                testImgs.clear();
                for (int i = 0; i < mTestReportChartList.size(); i++) {
                    testImgs.add(mTestReportChartList.get(i).getStrProductImgUrl());
                }

                //授权图片
                authorizationImgs.clear();
                for (int i = 0; i < mPictureOfProductAuthorizationList.size(); i++) {
                    authorizationImgs.add(mPictureOfProductAuthorizationList.get(i).getStrProductImgUrl());
                }

                //商品详情图
                for (int i = 0; i < mProductDetailsPictureList.size(); i++) {
                    // With URLs A and B, content becomes <img src="A" alt="" /><br/><img src="B"
                    // alt="" /><br/>, which is then wrapped in a centered div.
                    content += "<img src=\"" + mProductDetailsPictureList.get(i).getStrProductImgUrl() + "\" alt=\"\" /><br/>";
                }
                String formattedText = "<div style=\"text-align:center;\">" + content + "</div>";
                mProduct.setDescription(formattedText);

                LogUtils.e("商品详情图", "formattedText=" + formattedText);

                UrlBean urlBean = new UrlBean();
                urlBean.setAuthorizationImgList(authorizationImgs);
                urlBean.setProductImgList(productImgs);
                urlBean.setTestImgList(testImgs);
                // mVideoUrl is "" after a delete and null if no video was set up at all.
                urlBean.setVideoUrl(mVideoUrl);
                //编辑
                if (mId != 0) {
                    DtoBean2 dtoBean2 = new DtoBean2();
                    dtoBean2.setId(mId);
                    dtoBean2.setImg(urlBean);
                    dtoBean2.setParameterInfoList(mParameterInfoList);
                    dtoBean2.setProduct(mProduct);
                    dtoBean2.setSkuInfoList(mSkuInfoListList);
                    dtoBean2.setWholesaler(NewLoginUtil.getUserId(activityContext));
                    dtoBean2.setSupplierId(mSupplierId);
                    // Other operation values are left out of the update request.
                    if (operation == 1) {
                        dtoBean2.setOperation(operation);
                    }
                    mPresenter.getProductUpdate(dtoBean2);
                } else {
                    dtoBean.setProduct(mProduct);
                    dtoBean.setParameterInfoList(mParameterInfoList);
                    dtoBean.setSkuInfoList(mSkuInfoListList);
                    dtoBean.setUrl(urlBean);
                    dtoBean.setUserId(NewLoginUtil.getUserId(activityContext));
                    dtoBean.setSupplierId(mSupplierId);
                    mPresenter.generation(dtoBean);
                }
                break;
            case R.id.iv_video:
                setDailog();
                break;
            case R.id.iv_delete:
                // Deletion is local only: it clears the URL that the next submit sends, and it
                // does not touch uploadFilePath.
                mVideoUrl = "";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;

        }
    }
}
