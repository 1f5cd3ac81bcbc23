/*
 * Collects the prices, pictures and video for a product whose specification groups were chosen on
 * an earlier screen, then submits the whole product. initData2 reads the specification groups and
 * the product from intent JSON and expands every combination of group values into one SKU row
 * through recursion(). When an id is passed it also prefills pictures, the video and any still
 * empty SKU fields from a saved product. Each picture goes from a bottom dialog to
 * PictureSelector, then to onActivityResult, to mPresenter.upload and back to showResult, where
 * mType picks the list that receives the URL. Video goes from setDailog to a token request, then
 * the short-video uploader, then the handler. The next-step button validates the rows and sends
 * either an update or a create request.
 */
package com.prinevel.largemerchant.activity.newproducts;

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
import com.prinevel.largemerchant.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.largemerchant.adapter.newproducts.GylSpecificationSettingAdapter;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean2;
import com.prinevel.largemerchant.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.largemerchant.model.newproducts.ParameterInfoList;
import com.prinevel.largemerchant.model.newproducts.Product;
import com.prinevel.largemerchant.model.newproducts.PropertyInfoList;
import com.prinevel.largemerchant.model.newproducts.QueryByProductBean;
import com.prinevel.largemerchant.model.newproducts.SkuInfoList;
import com.prinevel.largemerchant.model.newproducts.UrlBean;
import com.prinevel.largemerchant.presenter.GylUploadProductPresenter;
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
 * Acts as the SKU adapter's delete callback, the picture adapters' add and remove callback, and
 * the short-video uploader's progress and result listener. It also implements
 * MediaController.MediaPlayerControl, whose methods here all return fixed values.
 */
public class GylSpecificationSettingActivity extends BaseActivity implements GylSpecificationSettingAdapter.DeleteListener,
        GylProductPictureAdapter.AddPictureListener, PLUploadResultListener, PLUploadProgressListener, MediaController.MediaPlayerControl {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_back2)
    TextView tvBack;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rv_productPicture)
    RecyclerView rvProductPicture;
    @BindView(R.id.rv_testReportChart)
    RecyclerView rvTestReportChart;
    @BindView(R.id.rv_pictureOfProductAuthorization)
    RecyclerView rvPictureOfProductAuthorization;
    @BindView(R.id.rv_productDetailsPicture)
    RecyclerView rvProductDetailsPicture;
    /**
     * 商品图片
     */
    public static final int PRODUCTPICTURE = 1;
    /**
     * 检验报告图
     */
    public static final int TESTREPORTCHART = 2;
    /**
     * 产品授权书图片
     */
    public static final int PICTUREOFPRODUCTAUTHORIZATION = 3;
    /**
     * 商品详情图
     */
    public static final int PRODUCTDETAILSPICTURE = 4;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    /**
     * Adapter for the product picture grid, built with the PRODUCTPICTURE group constant.
     */
    private GylProductPictureAdapter mProductPictureAdapter;
    /**
     * One list per SKU combination, holding one value per specification group in group order.
     * Index i lines up with skuCombinations and mSkuInfoListList.
     */
    private List<List<String>> mListList = new ArrayList<>();
    /**
     * Scratch holder for the value most recently read while building specValueLists.
     */
    private String mSpecificationValue;
    /**
     * The four picture lists are the source of truth for submission. After every change the
     * matching adapter is handed the whole list again through addAlls.
     */
    private List<ProductPictureMader> mProductPictureList = new ArrayList<>();
    private List<ProductPictureMader> mTestReportChartList = new ArrayList<>();
    private List<ProductPictureMader> mPictureOfProductAuthorizationList = new ArrayList<>();
    private List<ProductPictureMader> mProductDetailsPictureList = new ArrayList<>();
    /**
     * Picture group the pending pick belongs to: 1 to 4 match the group constants, and 5 means the
     * SKU image of row mSpecificationsPosition. It is set before the picker opens and read again
     * when the upload result arrives, so one pick at a time must be in flight.
     */
    private int mType;
    private GylProductPictureAdapter mTestReportChartAdapter;
    private GylProductPictureAdapter mPictureOfProductAuthorizationAdapter;
    private GylProductPictureAdapter mProductDetailsPictureAdapter;
    /**
     * Static handle so other screens can finish this one. It is set in initData2 and cleared in
     * onDestroy only while it still points at this instance.
     */
    public static Activity mActivity;
    /**
     * Raw specification JSON from the intent, handed back unchanged with result code 19 when the
     * user goes back.
     */
    private String bean;
    /**
     * Raw product JSON from the intent; mProduct is parsed from it and later gets the description
     * HTML.
     */
    private String bean1;
    private String bean2;
    private SpecificationSettingData specificationSettingData;
    private Product mProduct;
    private static final int CAMERA_VALUE = 1;
    private static final int CAMERA_VALUE2 = 1;
    /**
     * Picture source dialog. The back-key handler sets it to null, so every dismiss call checks it
     * first.
     */
    private BottomSlideDialog mBottomSlideDialog;
    /**
     * Row index of the SKU whose image is being picked; showResult uses it for type 5 uploads.
     */
    private int mSpecificationsPosition;

    /**
     * Delete confirmation popup. initTipPop rebuilds it for every delete request, so its buttons
     * always act on the latest position and type.
     */
    private QuickPopup popup;
    private final int REQUEST_RECORDVIDEO = 1;
    private final int REQUEST_PERMISSION_CODE = 0;
    /**
     * Adapter for the SKU rows; it is handed mSkuInfoListList after every change to that list.
     */
    private GylSpecificationSettingAdapter specificationSettingAdapter;
    /**
     * Presenter that performs the uploads and product requests. Its outcomes arrive through
     * showLoading, showResult, showError and closeLoading, told apart by a method tag string.
     */
    private GylUploadProductPresenter mPresenter = new GylUploadProductPresenter(this, this);
    /**
     * One SkuInfoList per specification combination, in the order recursion() produced them. Rows
     * can be removed through delete(), and the list is validated and submitted as it stands.
     */
    private List<SkuInfoList> mSkuInfoListList = new ArrayList<>();
    /**
     * No code in this class adds entries, so it is submitted with whatever the list holds when
     * next step is pressed.
     */
    private List<ParameterInfoList> mParameterInfoList = new ArrayList<>();
    /**
     * Product id from the intent. Nonzero means an existing product is being edited, which turns
     * on prefilling and makes next step send an update instead of a create.
     */
    private int mId;
    /**
     * Request body for creating a new product, filled at next step when mId is 0.
     */
    private DtoBean dtoBean = new DtoBean();
    /**
     * Local path of the chosen or recorded video, set from the request-code-1 result. The close
     * button sets it to null, and an empty or null path blocks the upload.
     */
    private String uploadFilePath = "";
    /**
     * Holds the boolean extra "C" from the video result.
     */
    private Boolean selectedFlag = false;
    /**
     * 存放描述图片集合
     */
    private List<String> descriptionImgs;
    /**
     * 上传图片成功后，存放 授权书 图集合
     */
    List<String> authorizationImgs = new ArrayList<>();
    /**
     * 上传图片成功后，存放 商品图集合
     */
    List<String> productImgs = new ArrayList<>();
    /**
     * 上传图片成功后，存放 质检报告 图集合
     */
    List<String> testImgs = new ArrayList<>();
    /**
     * True while no video upload is running. It is cleared when a token is requested and set again
     * on success, upload failure or token failure.
     */
    private boolean isUpload = true;
    /**
     * Saved product parsed from the "queryByProduct" extra; it stays null for a new product.
     */
    private QueryByProductBean dataBean = null;
    /**
     * Value of the "type" extra. Only the value 1 is forwarded on the update request.
     */
    private int operation;

    @Override
    protected void onDestroy() {
        // The identity check keeps a destroyed older instance from wiping the handle of a newer
        // one.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_setting_gyl;
    }

    @Override
    protected void initView() {
    }

    /**
     * Runs the screen setup in order. It builds the SKU rows first, then prefills saved data, then
     * attaches the adapters to the now filled lists, and finally creates the video uploader. The
     * adapters receive the lists through addAlls only once here, so any prefill has to happen
     * before that.
     */
    @Override
    protected void initData2() {
        mActivity = this;
        tvText.setText("价格、图片");
        tvBack.setVisibility(View.VISIBLE);
        // The specification JSON must be present, because the loop below reads its setting modes
        // without a null check.
        bean = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);
        bean1 = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean1, Product.class);
        // Builds specValueLists with one list of value strings per group, in group order. For
        // example, groups Color {Red, Blue} and Size {S, M} give [[Red, Blue], [S, M]].
        for (int i = 0; i < specificationSettingData.getSettingModes().size(); i++) {
            List<String> list = new ArrayList<>();
            list.clear();
            for (int j = 0; j < specificationSettingData.getSettingModes().get(i).getSpecificationValue().size(); j++) {
                mSpecificationValue = specificationSettingData.getSettingModes().get(i).getSpecificationValue().get(j).getValue();
                list.add(mSpecificationValue);
            }
            specValueLists.add(list);
        }

        // Fills skuCombinations and skuCombinationParts in the same order. With the example above
        // they become Red|S, Red|M, Blue|S, Blue|M and their part lists.
        recursion(0, "");
        for (int i = 0; i < skuCombinations.size(); i++) {
            // The parts come from skuCombinationParts, filled by recursion() alongside
            // skuCombinations, so each value stays exactly one part, whatever characters it holds.
            List<String> temp = new ArrayList<>(skuCombinationParts.get(i));
            mListList.add(temp);
        }
        LogUtil.e("多规格返回的值", "listList=" + mListList.toString());
        LogUtil.e("多规格返回的值", "list=" + skuCombinations.toString());
        // For each combination, one PropertyInfoList is made per group: group j's values are
        // searched for the one equal to part j, and the group name and that value are copied in.
        // If no value matches, the entry is added with neither field set. If a group repeats a
        // value, the same fields are simply written again.
        for (int i = 0; i < skuCombinations.size(); i++) {
            List<PropertyInfoList> list = new ArrayList<>();
            for (int j = 0; j < specificationSettingData.getSettingModes().size(); j++) {
                PropertyInfoList ccPropertyInfoList = new PropertyInfoList();
                for (int k = 0; k < specificationSettingData.getSettingModes().get(j).getSpecificationValue().size(); k++) {
                    if (specificationSettingData.getSettingModes().get(j).getSpecificationValue().get(k).getValue().equals(mListList.get(i).get(j))) {
                        ccPropertyInfoList.setPropertyName(specificationSettingData.getSettingModes().get(j).getFormName());
                        ccPropertyInfoList.setPropertyValueName(mListList.get(i).get(j));
                    }
                }
                list.add(ccPropertyInfoList);
            }
            SkuInfoList specificationPriceMode = new SkuInfoList();
            // Row label built from a 1-based index and the joined combination, for example
            // 规格1：Red|S.
            specificationPriceMode.setType("规格" + (i + 1) + "：" + skuCombinations.get(i));
            specificationPriceMode.setPropertyInfoList(list);
            mSkuInfoListList.add(specificationPriceMode);
        }
        LogUtil.e("多规格返回的值", "lists=" + specValueLists.toString());
        LogUtil.e("多规格返回的值", "list=" + skuCombinations.toString());
        LogUtil.e("属性价格1", "mSkuInfoListList=" + mSkuInfoListList.toString());
        LogUtil.e("属性长度", "mSkuInfoListList=" + mSkuInfoListList.size());
        String queryByProduct = getIntent().getStringExtra("queryByProduct");
        // A missing id yields 0, which means a new product.
        mId = getIntent().getIntExtra("id", 0);
        operation = getIntent().getIntExtra("type", 0);
        // Prefilling needs both a nonzero id and a non-empty saved-product JSON; otherwise every
        // list starts empty.
        if (mId != 0) {
            if (!TextUtils.isEmpty(queryByProduct)) {
                dataBean = new Gson().fromJson(queryByProduct, QueryByProductBean.class);
                if (dataBean.getData() != null) {
                    // 商品描述图片
                    descriptionImgs = dataBean.getData().getProduct().getDescriptionImgs();
                    if (descriptionImgs != null && descriptionImgs.size() > 0) {
                        for (int i = 0; i < descriptionImgs.size(); i++) {
                            ProductPictureMader productPictureMader = new ProductPictureMader();
                            productPictureMader.setStrProductImgUrl(descriptionImgs.get(i));
                            mProductDetailsPictureList.add(productPictureMader);
                        }
                    }
                    if (dataBean.getData().getImg() != null) {
                        // 商品图片
                        if (dataBean.getData().getImg().getProductImgList() != null && dataBean.getData().getImg().getProductImgList().size() > 0) {
                            // productImgs now refers to the saved list. At next step it is cleared
                            // and rebuilt from mProductPictureList, so removals made in the grid
                            // are reflected.
                            productImgs = dataBean.getData().getImg().getProductImgList();
                            for (int i = 0; i < productImgs.size(); i++) {
                                ProductPictureMader productPictureMader = new ProductPictureMader();
                                productPictureMader.setStrProductImgUrl(productImgs.get(i));
                                mProductPictureList.add(productPictureMader);
                            }
                        }
                        // 授权委托书图片
                        if (dataBean.getData().getImg().getAuthorizationImgList() != null && dataBean.getData().getImg().getAuthorizationImgList().size() > 0) {
                            authorizationImgs = dataBean.getData().getImg().getAuthorizationImgList();
                            for (int i = 0; i < authorizationImgs.size(); i++) {
                                ProductPictureMader productPictureMader = new ProductPictureMader();
                                productPictureMader.setStrProductImgUrl(authorizationImgs.get(i));
                                mPictureOfProductAuthorizationList.add(productPictureMader);
                            }
                        }
                        // 检验报告图片
                        if (dataBean.getData().getImg().getTestImgList() != null && dataBean.getData().getImg().getTestImgList().size() > 0) {
                            testImgs = dataBean.getData().getImg().getTestImgList();
                            for (int i = 0; i < testImgs.size(); i++) {
                                ProductPictureMader productPictureMader = new ProductPictureMader();
                                productPictureMader.setStrProductImgUrl(testImgs.get(i));
                                mTestReportChartList.add(productPictureMader);
                            }
                        }
                        if (!TextUtils.isEmpty(dataBean.getData().getImg().getVideoUrl())) {
                            // getNetVideoBitmap reads the first frame from the remote URL. If the
                            // source is rejected it returns null, and the view gets no image,
                            // although the delete icon is still shown.
                            mVideoUrl = dataBean.getData().getImg().getVideoUrl();
                            Bitmap videoThumb = getNetVideoBitmap(mVideoUrl);
                            ivVideo.setImageBitmap(videoThumb);
                            ivDelete.setVisibility(View.VISIBLE);
                        }
                    }
                    // Copies saved SKU values into the generated rows. Two rows match only if they
                    // have the same number of properties and each position has the same property
                    // name and value. For example, generated [Color=Red, Size=S] matches a saved
                    // [Color=Red, Size=S], but not a saved [Size=S, Color=Red].
                    if (dataBean.getData().getSkuInfoList() != null && dataBean.getData().getSkuInfoList().size() > 0) {
                        List<QueryByProductBean.DataBean.SkuInfoListBean> skuInfoListBeanList = dataBean.getData().getSkuInfoList();
                        for (int i = 0; i < mSkuInfoListList.size(); i++) {
                            for (int i1 = 0; i1 < skuInfoListBeanList.size(); i1++) {
                                // Every saved SKU with an equal property count is compared, so a
                                // generated row can match several saved SKUs.
                                if (mSkuInfoListList.get(i).getPropertyInfoList().size() == skuInfoListBeanList.get(i1).getSkuPropertyInfoList().size()) {
                                    List<Boolean> s = new ArrayList<>();
                                    for (int i2 = 0; i2 < mSkuInfoListList.get(i).getPropertyInfoList().size(); i2++) {
                                        if (mSkuInfoListList.get(i).getPropertyInfoList().get(i2).getPropertyName().equals(skuInfoListBeanList.get(i1).getSkuPropertyInfoList().get(i2).getPropertyName()) && mSkuInfoListList.get(i).getPropertyInfoList().get(i2).getPropertyValueName().equals(skuInfoListBeanList.get(i1).getSkuPropertyInfoList().get(i2).getPropertyValueName())) {
                                            // setIdentical records the outcome for each property;
                                            // the flags are then collected into s.
                                            mSkuInfoListList.get(i).getPropertyInfoList().get(i2).setIdentical(true);
                                        } else {
                                            mSkuInfoListList.get(i).getPropertyInfoList().get(i2).setIdentical(false);
                                        }
                                        s.add(mSkuInfoListList.get(i).getPropertyInfoList().get(i2).isIdentical());
                                    }
                                    // A match requires no false flag. Since only fields that are
                                    // still empty get filled, the first matching saved SKU wins
                                    // for each field. A row with zero properties matches any saved
                                    // SKU that also has zero.
                                    if (!s.contains(false)) {
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSalePrice())) {
                                            mSkuInfoListList.get(i).setSalePrice(String.valueOf(skuInfoListBeanList.get(i1).getSalePrice()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getRetailPrice())) {
                                            mSkuInfoListList.get(i).setRetailPrice(String.valueOf(skuInfoListBeanList.get(i1).getRetailPrice()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getMinimumQuantity())) {
                                            mSkuInfoListList.get(i).setMinimumQuantity(String.valueOf(skuInfoListBeanList.get(i1).getMinimumQuantity()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCostPrice())) {
                                            mSkuInfoListList.get(i).setCostPrice(String.valueOf(skuInfoListBeanList.get(i1).getCostPrice()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getStock())) {
                                            mSkuInfoListList.get(i).setStock(String.valueOf(skuInfoListBeanList.get(i1).getStock()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSafeStock())) {
                                            mSkuInfoListList.get(i).setSafeStock(String.valueOf(skuInfoListBeanList.get(i1).getSafeStock()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getCount())) {
                                            mSkuInfoListList.get(i).setCount(String.valueOf(skuInfoListBeanList.get(i1).getCount()));
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getUnit())) {
                                            mSkuInfoListList.get(i).setUnit(skuInfoListBeanList.get(i1).getUnit());
                                        }
                                        if (TextUtils.isEmpty(mSkuInfoListList.get(i).getSkuImg())) {
                                            mSkuInfoListList.get(i).setSkuImg(skuInfoListBeanList.get(i1).getSkuImg());
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        // The SKU rows use a vertical list and report row deletions and image actions back to this
        // activity through the listener.
        LinearLayoutManager manager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(manager);
        specificationSettingAdapter = new GylSpecificationSettingAdapter(activityContext, 0);
        specificationSettingAdapter.setListener(this);
        rlList.setAdapter(specificationSettingAdapter);
        specificationSettingAdapter.addAlls(mSkuInfoListList);

        // 产品图片
        GridLayoutManager productPictureManager = new GridLayoutManager(this, 4);
        rvProductPicture.setLayoutManager(productPictureManager);
        mProductPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTPICTURE);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);

        // 检验报告图
        GridLayoutManager testReportChartManager = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(testReportChartManager);
        mTestReportChartAdapter = new GylProductPictureAdapter(activityContext, 2, TESTREPORTCHART);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);

        // 产品授权书图片
        GridLayoutManager pictureOfProductAuthorizationManager = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(pictureOfProductAuthorizationManager);
        mPictureOfProductAuthorizationAdapter = new GylProductPictureAdapter(activityContext, 2, PICTUREOFPRODUCTAUTHORIZATION);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);

        // 商品详情图
        GridLayoutManager productDetailsPictureManager = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(productDetailsPictureManager);
        mProductDetailsPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTDETAILSPICTURE);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);

        // Shared progress dialog for picture uploads and product requests, driven by showLoading
        // and closeLoading.
        loadingDialog = new ToastDialog(activityContext);

        // 1. 构建配置类对象 PLUploadSetting
        PLUploadSetting setting = new PLUploadSetting();

        // 2. 创建 PLShortVideoUploader 实例
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);

        // 3. 注册上传进度回调接口
        mVideoUploadManager.setUploadProgressListener(this);

        // 4. 注册上传结果回调接口
        mVideoUploadManager.setUploadResultListener(this);
    }

    /**
     * Recording needs camera, storage and audio permission together; a single missing one returns
     * false.
     */
    private boolean checkPermission() {
        boolean cameraGranted = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean storageGranted = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean audioGranted = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        return cameraGranted && storageGranted && audioGranted;
    }

    @OnClick({R.id.tv_return, R.id.tv_back2, R.id.tv_nextStep, R.id.iv_delete, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears only the remote URL and thumbnail, so next step then submits an empty
                // video URL. The local uploadFilePath is left as it is.
                mVideoUrl = "";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_video:
                setDailog();
                break;

            // Sends the untouched specification JSON back with result code 19, so the previous
            // screen gets its input back unchanged.
            case R.id.tv_return:
            case R.id.tv_back2:
                // 返回
                Intent intent = new Intent();
                intent.putExtra("specificationSettingData", bean);
                setResult(19, intent);
                finish();
                break;
            // Rows are checked in order, and the first missing required field (sale price, retail
            // price, count or unit) stops with a toast. A row that passes gets defaults for its
            // optional fields: minimum quantity 1, cost price equal to the sale price, and stock
            // and safe stock 100. Defaults already written to earlier rows stay even if a later
            // row fails.
            case R.id.tv_nextStep:
                // 判断商品是否填写完整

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
                    }
                } else {
                    // Reached when every SKU row has been deleted.
                    ToastUtil.show(activityContext, "请先去设置规格");
                    return;
                }

                // At least one product picture is required; the other picture groups may be empty.
                if (mProductPictureList.size() == 0) {
                    ToastUtil.show(activityContext, "至少上传一张商品图片");
                    return;
                } else {
                    // The URL lists are rebuilt from the current grid contents, so images removed
                    // after prefilling are not submitted.
                    productImgs.clear();
                    for (int i = 0; i < mProductPictureList.size(); i++) {
                        productImgs.add(mProductPictureList.get(i).getStrProductImgUrl());
                    }
                }
                testImgs.clear();
                for (int i = 0; i < mTestReportChartList.size(); i++) {
                    testImgs.add(mTestReportChartList.get(i).getStrProductImgUrl());
                }
                authorizationImgs.clear();
                for (int i = 0; i < mPictureOfProductAuthorizationList.size(); i++) {
                    authorizationImgs.add(mPictureOfProductAuthorizationList.get(i).getStrProductImgUrl());
                }
                // Each detail image becomes an img tag followed by a line break, all inside a
                // centred div. For URLs a and b this gives a centred div containing img a, br, img
                // b, br. With no detail images the div is empty.
                String formattedText = "";
                for (int i = 0; i < mProductDetailsPictureList.size(); i++) {
                    formattedText = formattedText + "<img src=\"" + mProductDetailsPictureList.get(i).getStrProductImgUrl() + "\" alt=\"\" /><br/>";
                }
                mProduct.setDescription("<div style=\"text-align:center;\">" + formattedText + "</div>");
                LogUtils.e("商品详情图", "formattedText=" + mProduct.getDescription());
                // 上传图片对象
                UrlBean urlBean = new UrlBean();
                urlBean.setAuthorizationImgList(authorizationImgs);
                urlBean.setProductImgList(productImgs);
                urlBean.setTestImgList(testImgs);
                // The video URL is null if no video was ever set, or an empty string after the
                // delete icon was used.
                urlBean.setVideoUrl(mVideoUrl);
                // 提交基本
                if (mId != 0) {
                    DtoBean2 dtoBean2 = new DtoBean2();
                    dtoBean2.setId(mId);
                    dtoBean2.setImg(urlBean);
                    dtoBean2.setParameterInfoList(mParameterInfoList);
                    dtoBean2.setProduct(mProduct);
                    dtoBean2.setSkuInfoList(mSkuInfoListList);
                    dtoBean2.setWholesaler(NewLoginUtil.getUserId(activityContext));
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
                    mPresenter.generation(dtoBean);
                }

                break;
        }
    }

    /**
     * Builds the confirmation popup for one item. The left button only closes it. The right button
     * removes the item at position from the list chosen by type (1 to 4 for the picture groups)
     * and re-feeds that adapter, while type 5 blanks the SKU image of row position. Callers must
     * set the title and show the popup themselves.
     */
    private void initTipPop(final int position, final int type) {
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                                switch (type) {
                                    case 1:
                                        mProductPictureList.remove(position);
                                        mProductPictureAdapter.addAlls(mProductPictureList);
                                        break;
                                    case 2:
                                        mTestReportChartList.remove(position);
                                        mTestReportChartAdapter.addAlls(mTestReportChartList);
                                        break;
                                    case 3:
                                        mPictureOfProductAuthorizationList.remove(position);
                                        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                        break;
                                    case 4:
                                        mProductDetailsPictureList.remove(position);
                                        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                        break;
                                    case 5:
                                        mSkuInfoListList.get(position).setSkuImg("");
                                        specificationSettingAdapter.addAlls(mSkuInfoListList);
                                        break;
                                }

                            }
                        }))
                .build();
        // The buttons are looked up in the freshly built popup, so the labels and the red confirm
        // colour are applied again for each delete.
        TextView cancleTv = (TextView) popup.findViewById(R.id.btn_left);
        TextView sureTv = (TextView) popup.findViewById(R.id.btn_right);
        sureTv.setTextColor(Color.parseColor("#e6212a"));
        cancleTv.setText("取消");
        sureTv.setText("确定");
    }

    /**
     * 直接获取第一阵画面作为网络的封面.
     *
     * @param videoPath File.getPath() 文件路径；Uri.toString() uri路径
     * @return 图片
     */
    public static Bitmap getNetVideoBitmap(String videoPath) {
        // Returns the first frame of the video at videoPath. The empty header map selects the
        // network-capable setDataSource overload. A rejected source is only logged, and the method
        // returns null in that case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // release() runs in finally, so the retriever is freed whether or not the frame
                // was read; the catch covers the IOException that release is declared to throw.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void addPicture(View view, int i, int type) {
        LogUtils.e("添加图片", "i=" + i);
        mType = type;
        showPicDialog();
    }

    /**
     * Builds a new picture source dialog on every call. Both buttons end up in PictureSelector
     * with a single selected image that is cropped and compressed. The gallery branch closes the
     * dialog right after launching the picker.
     */
    private void showPicDialog() {
        View view = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button album_selection_bt = (Button) view.findViewById(R.id.album_selection_bt);
        Button camera_bt = (Button) view.findViewById(R.id.camera_bt);
        album_selection_bt.setText("图库");
        // Product pictures and SKU images (type 5) are cropped to a fixed 1:1 square. The other
        // picture groups are cropped without a fixed ratio. Gallery picks return with request code
        // CHOOSE_REQUEST and camera shots with request code 2, and both are handled in
        // onActivityResult.
        if (mType == PRODUCTPICTURE || mType == 5) {
            album_selection_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector.create(GylSpecificationSettingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .enableCrop(true)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .scaleEnabled(true)// 裁剪是否可以缩放 true or false
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int int
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .previewEggs(true)//预览图片显示上下边框 true或false
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                            .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                            .freeStyleCropEnabled(false)//裁剪框是否可拖拽 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });
            // The camera path goes through the storage permission check first; this variant crops
            // to a square.
            camera_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCaneraQermissions2();
                }
            });
        } else {
            album_selection_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector.create(GylSpecificationSettingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .enableCrop(true)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .scaleEnabled(true)// 裁剪是否可以缩放 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .previewEggs(true)//预览图片显示上下边框 true或false
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                            .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                            .freeStyleCropEnabled(false)//裁剪框是否可拖拽 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });
            // Camera path for the groups that are cropped without a fixed ratio.
            camera_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCaneraQermissions();
                }
            });
        }
        Button dismiss_bt = (Button) view.findViewById(R.id.dismiss_bt);
        // 取消按钮的点击事件
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        // 底部弹
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (KeyEvent.KEYCODE_BACK == keyCode) {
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
     * Opens the camera with free-ratio cropping if storage permission is held; otherwise it asks
     * for it with request code PRODUCTPICTURE.
     */
    @AfterPermissionGranted(PRODUCTPICTURE)
    public void requestCaneraQermissions() {
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", PRODUCTPICTURE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same permission gate as requestCaneraQermissions, but it leads to the square-crop camera.
     */
    @AfterPermissionGranted(PRODUCTPICTURE)
    public void requestCaneraQermissions2() {
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            inspectPermission2();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", PRODUCTPICTURE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Launches camera capture with cropping and compression. The result returns with request code
     * 2, and a missing camera app is only logged.
     */
    private void inspectPermission() {
        try {
            // 进入相机 以下是例子：不需要的api可以不写
            PictureSelector.create(GylSpecificationSettingActivity.this)
                    .openCamera(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .compress(true)// 是否压缩 true or false
                    .enableCrop(true)// 是否裁剪 true or false
                    .scaleEnabled(true)// 裁剪是否可以缩放 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .previewEggs(true)//预览图片显示上下边框 true或false
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                    .freeStyleCropEnabled(false)//裁剪框是否可拖拽 true or false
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
     * Same as inspectPermission, with a fixed 1:1 crop for product pictures and SKU images.
     */
    private void inspectPermission2() {
        try {
            // 进入相机 以下是例子：不需要的api可以不写
            PictureSelector.create(GylSpecificationSettingActivity.this)
                    .openCamera(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .compress(true)// 是否压缩 true or false
                    .enableCrop(true)// 是否裁剪 true or false
                    .scaleEnabled(true)// 裁剪是否可以缩放 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .previewEggs(true)//预览图片显示上下边框 true或false
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                    .freeStyleCropEnabled(false)//裁剪框是否可拖拽 true or false
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .forResult(2);
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    @Override
    public void deletePicture(View view, int i, int type) {
        initTipPop(i, type);
        ((TextView) popup.findViewById(R.id.tv_main_title)).setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public void delete(View view, int i) {
        LogUtil.e("删除", "i=" + i);
        mSkuInfoListList.remove(i);
        specificationSettingAdapter.addAlls(mSkuInfoListList);
        LogUtil.e("属性长度2", "specificationPriceModes=" + mSkuInfoListList.size());
    }

    @Override
    public void addProductPicture(int i) {
        mType = 5;
        mSpecificationsPosition = i;
        showPicDialog();
    }

    @Override
    public void deleteProductPicture(int i) {
        mType = 5;
        initTipPop(i, mType);
        ((TextView) popup.findViewById(R.id.tv_main_title)).setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only picture upload and video token errors are shown. A failed token request also resets
        // isUpload and closes the upload dialog so the user can retry. Other tags show nothing
        // here.
        switch (methodTag) {
            case "upload":
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
            case "goodsVideoTokenPresenter":
                isUpload = true;
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showResult(Object data, String methodTag) {
        switch (methodTag) {
            // The returned URL goes to the group chosen by mType at the moment the result arrives.
            // Type 5 sets the image of SKU row mSpecificationsPosition. An empty URL is dropped
            // without a message, while a null body or null data shows the failure toast.
            case "upload":
                StoreUpImgBean storeUpImgBean = (StoreUpImgBean) data;
                if (storeUpImgBean != null && storeUpImgBean.getData() != null) {
                    if (!TextUtils.isEmpty(storeUpImgBean.getData().getUrl())) {
                        ProductPictureMader productPictureMader = new ProductPictureMader();
                        productPictureMader.setStrProductImgUrl(storeUpImgBean.getData().getUrl());
                        switch (mType) {
                            case PRODUCTPICTURE:
                                mProductPictureList.add(productPictureMader);
                                mProductPictureAdapter.addAlls(mProductPictureList);
                                break;
                            case TESTREPORTCHART:
                                mTestReportChartList.add(productPictureMader);
                                mTestReportChartAdapter.addAlls(mTestReportChartList);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                mPictureOfProductAuthorizationList.add(productPictureMader);
                                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                mProductDetailsPictureList.add(productPictureMader);
                                mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                break;
                            case 5:
                                mSkuInfoListList.get(mSpecificationsPosition).setSkuImg(storeUpImgBean.getData().getUrl());
                                specificationSettingAdapter.addAlls(mSkuInfoListList);
                                break;
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "上传图片失败,请重新上传");
                }
                break;
            // On code 200, closes the basic-information screen if it is still open, posts the
            // classification refresh event on EventBus, and closes this screen.
            case "generation":
                ModerBean moderBean = (ModerBean) data;
                if (moderBean != null && moderBean.getCode() == 200) {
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
            // On code 200, closes the basic-information screen and this one; no refresh event is
            // posted on this path.
            case "getProductUpdate":
                ModerBean productUpdateBean = (ModerBean) data;
                if (productUpdateBean != null && productUpdateBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "修改成功");
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "修改失败");
                }
                break;
            // On code 200, shows the server message and closes each of the four other product
            // screens whose static handle is not null, then closes this one.
            case "CreateProductInfo":
                SubmitInformation submitInformation = (SubmitInformation) data;
                if (submitInformation != null && submitInformation.getCode() == 200) {
                    ToastUtil.show(activityContext, submitInformation.getMsg());
                    // 基本
                    if (EssentialInformationActivity.mActivity != null) {
                        EssentialInformationActivity.mActivity.finish();
                    }
                    // 属性
                    if (SpecificationPropertiesActivity.mActivity != null) {
                        SpecificationPropertiesActivity.mActivity.finish();
                    }
                    // 多规格
                    if (SpecificationSettingActivity.mActivity != null) {
                        SpecificationSettingActivity.mActivity.finish();
                    }
                    // 参数
                    if (ParameterSettingActivity.mActivity != null) {
                        ParameterSettingActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "上传商品失败");
                }
                break;
            // A code-200 token response stores the token and domain and starts the upload of
            // uploadFilePath with keyname. Any other code resets isUpload and closes the upload
            // dialog, so the user can try again.
            case "goodsVideoTokenPresenter":
                if (data instanceof GoodsVideoTokenBean) {
                    GoodsVideoTokenBean tokenBean = (GoodsVideoTokenBean) data;
                    if (tokenBean.getCode() == 200) {
                        token = tokenBean.getData().getUpToken();
                        domainUrl = tokenBean.getData().getDomainUrl();
                        upload(uploadFilePath);
                        if (uploadDialog != null) {
                            uploadDialog.setMsg("视频上传中...");
                        }
                        uploadDialog.setIsAllowClose(false);
                        confirmButton.setText("视频上传中...");
                    } else {
                        isUpload = true;
                        if (uploadDialog != null) {
                            uploadDialog.dismiss();
                        }
                        ToastUtil.show(activityContext, "获取上传凭证失败,请重新上传");
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                selectedFlag = data.getBooleanExtra("C", false);
                // Stores the chosen video path and shows it in the dialog label, provided the
                // dialog was already built.
                uploadFilePath = data.getStringExtra("path");
                LogUtils.e("6", "66=" + uploadFilePath);
                if (fileNameText != null) {
                    fileNameText.setText("文件：" + uploadFilePath);
                }
            } else {
                List<LocalMedia> selectList = null;
                // 输出后的文件
                File f = null;
                File originalFile = null;
                File cutFile = null;
                switch (requestCode) {
                    // Takes the compressed path of the first captured image and uploads it only if
                    // the file exists. Every picture group uses the same upload call, and mType
                    // decides later where the URL goes.
                    case 2:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        LocalMedia localMedia = selectList.get(0);
                        List<String> path = new ArrayList<>();

                        if (selectList.size() > 0) {
                            // 压缩后的路径
                            path.add(localMedia.getCompressPath());
                        }

                        // 压缩后的路径
                        f = new File(path.get(0));
                        if (f.exists()) {
                            // The message and non-closable flag are set before the presenter shows
                            // the dialog through showLoading.
                            loadingDialog.setMsg("上传中……");
                            loadingDialog.setIsAllowClose(false);
                            switch (mType) {
                                case PRODUCTPICTURE:
                                    mPresenter.upload(f);
                                    break;
                                case TESTREPORTCHART:
                                    mPresenter.upload(f);
                                    break;
                                case PICTUREOFPRODUCTAUTHORIZATION:
                                    mPresenter.upload(f);
                                    break;
                                case PRODUCTDETAILSPICTURE:
                                    mPresenter.upload(f);
                                    break;
                                case 5:
                                    mPresenter.upload(f);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            showToast("请重新选择图片上传");
                        }
                        break;
                    // Same flow as the camera case. The original and cropped paths are read only
                    // for the size log lines below.
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 原图path
                        // 2.media.getCutPath();裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();压缩后path，需判断media.isCompressed();是否为true
                        localMedia = selectList.get(0);
                        path = new ArrayList<>();
                        List<String> originalPath = new ArrayList<>();
                        List<String> cutPath = new ArrayList<>();

                        if (selectList.size() > 0) {
                            // 压缩后的路径
                            path.add(localMedia.getCompressPath());
                        }

                        // 压缩后的路径
                        f = new File(path.get(0));
                        originalPath.add(localMedia.getPath());
                        cutPath.add(localMedia.getCutPath());

                        // 原图路径
                        originalFile = new File(originalPath.get(0));
                        // 裁剪后图片
                        cutFile = new File(cutPath.get(0));

                        LogUtil.e("上传商品图片", "原图大小=" + FileSizeUtil.getAutoFileOrFilesSize(originalFile.getPath()) + originalFile.toString());
                        LogUtil.e("上传商品图片", "裁剪后大小=" + FileSizeUtil.getAutoFileOrFilesSize(cutFile.getPath()) + cutFile.toString());
                        LogUtil.e("上传商品图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(f.getPath()) + f.toString());
                        if (f.exists()) {
                            loadingDialog.setMsg("上传中……");
                            loadingDialog.setIsAllowClose(false);
                            switch (mType) {
                                case PRODUCTPICTURE:
                                    mPresenter.upload(f);
                                    break;
                                case TESTREPORTCHART:
                                    mPresenter.upload(f);
                                    break;
                                case PICTUREOFPRODUCTAUTHORIZATION:
                                    mPresenter.upload(f);
                                    break;
                                case PRODUCTDETAILSPICTURE:
                                    mPresenter.upload(f);
                                    break;
                                case 5:
                                    mPresenter.upload(f);
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            showToast("请重新选择图片上传");
                        }
                        break;
                }
            }
        }
    }

    /**************************************************---------视频上传功能----------**********************************/

    ToastDialog uploadDialog;
    /**
     * Video dialog and its file label are built once by setDailog and reused on later opens.
     */
    MyDailog videoDialog = null;
    TextView fileNameText = null;
    ToastDialog loadingDialog;
    ProgressBar progressBar;
    TextView confirmButton;

    /**
     * Object key for the video. It is set to Android_ plus the current milliseconds before the
     * token request, then replaced by the key returned in the upload response.
     */
    private String keyname;
    /**
     * Upload token from the token response; it must be set before upload() runs.
     */
    private String token;
    /**
     * Domain prefix joined with the key to form the final video URL.
     */
    String domainUrl;
    /**
     * Created on the thread that constructs the activity, so an upload success reported on another
     * thread is finished on that thread. Message 1 resets the upload state and closes both
     * dialogs. It builds mVideoUrl as domainUrl, a slash and keyname, for example D and
     * Android_1700000000000 give D/Android_1700000000000, and shows a thumbnail of the local file.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    isUpload = true;
                    confirmButton.setText("确定");
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                    if (videoDialog != null) {
                        videoDialog.dismiss();
                    }
                    mVideoUrl = domainUrl + "/" + keyname;
                    Bitmap videoThumb = getVideoThumb(uploadFilePath);
                    ivVideo.setImageBitmap(videoThumb);
                    ivDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };

    /**
     * Builds the video dialog on first use, or again if the label view is missing, and reuses it
     * otherwise. Each call shows it and sets its width to 0.84 of the display width, so 1080
     * pixels give 907 after the int cast.
     */
    private void setDailog() {
        if (videoDialog == null || fileNameText == null) {
            videoDialog = new MyDailog(activityContext);
            View view = LayoutInflater.from(activityContext).inflate(R.layout.my_goods_dailog_layout, null, false);
            fileNameText = (TextView) view.findViewById(R.id.tv_file_name);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                progressBar.setMax(100);
            }
            uploadDialog = new ToastDialog(activityContext);
            confirmButton = (TextView) view.findViewById(R.id.tv_sure);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uploading requires a selected file. isUpload is cleared once the token is
                    // requested, so repeated taps send no second request until the upload ends or
                    // a token error sets it back. The object key is "Android_" plus the current
                    // time in milliseconds, e.g. Android_1700000000000.
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        // 调用上传视频方法
                        if (isUpload) {
                            keyname = "Android_" + System.currentTimeMillis();
                            LogUtils.e("上传视频", "keyname=" + keyname + "uploadFilePath=" + uploadFilePath);
                            //上传视频保存至七牛云服务器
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
            // Closing also forgets the selected file and resets the label, so the next upload
            // needs a new pick.
            view.findViewById(R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoDialog.dismiss();
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        uploadFilePath = null;
                    }
                    if (fileNameText != null) {
                        fileNameText.setText("文件:");

                    }
                }
            });
            // Opens the video list; its pick returns through request code 1.
            view.findViewById(R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转到视频列表界面
                    Intent intent = new Intent(activityContext, VideoListActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
            view.findViewById(R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentCamare();
                }
            });
            videoDialog.setContentView(view);

        }
        videoDialog.show();
        Window dialogWindow = videoDialog.getWindow();
        Display d = ((Activity) (activityContext)).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.84); // 宽度设置为屏幕的0.84
        dialogWindow.setAttributes(p);


    }

    /**
     * From here down to getAudioSessionId, the player control methods report a player that never
     * plays: zero duration, position, buffer and session id, and no pause or seek.
     */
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
    public void seekTo(int i) {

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

    /**
     * Created in initData2, it must exist before upload() is called.
     */
    private PLShortVideoUploader mVideoUploadManager;

    /**
     * With a file already selected, this opens the player for it with f set to 1. Otherwise, on
     * Android 6 and later, a missing permission triggers a request and returns, so the user has to
     * tap again. With all permissions held it opens the recorder. Both screens return with request
     * code 1.
     */
    private void intentCamare() {
        if (!TextUtils.isEmpty(uploadFilePath)) {
            startActivityForResult(new Intent(activityContext, VideoPlayActivity.class).putExtra("url", uploadFilePath).putExtra("f", 1), 1);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermissions();
                    return;
                }
            }
            startActivityForResult(new Intent(activityContext, RecordVideoActivity.class), 1);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };
        requestPermissions(permissions, 0);
    }

    // 上传视频
    private void upload(String url) {
        Log.i(PhoneUtil.TAG, "upload: start " + System.currentTimeMillis());
        progressBar.setVisibility(View.VISIBLE);

        mVideoUploadManager.startUpload(url, keyname, token);
    }

    /**
     * 上传文件为 file 类型的回调,可用户拿到上传进度百分比.
     */
    @Override
    public void onUploadProgress(String path, double percent) {
        progressBar.setProgress((int) (percent * 100));
        if (1.0 == percent) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 上传失败
     */
    @Override
    public void onUploadVideoFailed(int i, String errorMessage) {
        progressBar.setVisibility(View.INVISIBLE);
        isUpload = true;
        confirmButton.setText("确定");
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    /**
     * 上传视频成功
     */
    @Override
    public void onUploadVideoSuccess(JSONObject response) {
        try {
            Log.i(PhoneUtil.TAG, "upload: end " + System.currentTimeMillis());
            if (fileNameText != null) {
                fileNameText.setText("文件:");

            }

            Log.e("zw", response.toString() + response.toString());
            keyname = response.getString("key");
            handler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地视频的缩略图
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    /**
     * Value strings per specification group, in group order, filled by initData2 before
     * recursion() runs.
     */
    private List<List<String>> specValueLists = new ArrayList<>();
    /**
     * Joined combination strings, one per SKU, in the same order as skuCombinationParts.
     */
    private List<String> skuCombinations = new ArrayList<>();
    /**
     * Per-combination value lists that keep every value as its own part, even when a value
     * contains the separator or is empty.
     */
    private List<List<String>> skuCombinationParts = new ArrayList<>();
    /**
     * Working stack holding the values picked so far along the current branch of recursion().
     */
    private List<String> currentParts = new ArrayList<>();
    /**
     * Remote video URL: null until prefilled or uploaded, and an empty string after the delete
     * icon is used.
     */
    private String mVideoUrl;

    /**
     * 该方法用于得到多个list的乘积.
     */
    public void recursion(int index, String sum) {
        // Once every group has a value, the joined string and a copy of the current parts are
        // stored. A copy is needed because currentParts keeps changing.
        if (index == specValueLists.size()) {
            skuCombinations.add(sum);
            skuCombinationParts.add(new ArrayList<>(currentParts));
            return;
        }
        List<String> list = specValueLists.get(index);
        for (int j = 0; j < list.size(); j++) {
            String item = list.get(j);
            String next = sum + item;
            // The separator is added only between two non-empty pieces. For example, sum Red with
            // item empty gives Red, while the part list still records the empty value.
            if (!TextUtils.isEmpty(sum) && !TextUtils.isEmpty(item)) {
                next = sum + "|" + item;
            }
            // Pushing before the call and popping after keeps currentParts equal to the values on
            // the current path.
            currentParts.add(item);
            recursion(index + 1, next);
            currentParts.remove(currentParts.size() - 1);
        }
    }
}
