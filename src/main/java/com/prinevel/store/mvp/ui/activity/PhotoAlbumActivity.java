/*
 * Collects pictures for a product in four sections (product pictures, test reports, authorization
 * pictures and detail pictures), uploads each one as soon as it is picked, and finally submits the
 * whole product. initData2 restores the product and its property lists from the launching Intent
 * and gives each section a 4-column grid adapter that reports add and delete taps back to this
 * activity. An add tap stores the section in mType and opens a bottom dialog; the gallery or the
 * camera (the camera only after the storage permission is granted) starts PictureSelector, and
 * onActivityResult uploads the compressed file through the presenter. showResult appends the
 * returned picture to the list chosen by mType, so mType must still name the same section when the
 * upload answer arrives. The next-step button checks that three of the sections are non-empty,
 * builds a StrJsonParameter and creates the product; on success this activity and the earlier step
 * activities are finished.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ProductPictureMader;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SubmitInformation;
import com.prinevel.store.mvp.model.UploadProductPicturesBean;
import com.prinevel.store.mvp.model.uploadphoto.ArrListAuthorizationImg;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProParameter;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProStandAttached;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProductImg;
import com.prinevel.store.mvp.model.uploadphoto.Product;
import com.prinevel.store.mvp.model.uploadphoto.StrJsonParameter;
import com.prinevel.store.mvp.presenter.UploadProductPresenter;
import com.prinevel.store.mvp.ui.adapter.ProductPictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//相册
public class PhotoAlbumActivity extends BaseActivity implements ProductPictureAdapter.AddPictureListener
{

    private static final int CAMERA_VALUE = 1;

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rv_productPicture)
    RecyclerView rvProductPicture;
    @BindView(R.id.rv_testReportChart)
    RecyclerView rvTestReportChart;
    @BindView(R.id.rv_productDetailsPicture)
    RecyclerView rvProductDetailsPicture;
    @BindView(R.id.rv_pictureOfProductAuthorization)
    RecyclerView rvPictureOfProductAuthorization;
    @BindView(R.id.tv_back)
    TextView tvBack;

    /**
     * Each section pairs a list with an adapter. The list holds the state, and after every change
     * the adapter is refreshed by passing it the whole list through addAlls.
     */
    private ProductPictureAdapter mProductPictureAdapter;
    private List<ProductPictureMader> mProductPictureList = new ArrayList<>();

    private ProductPictureAdapter mTestReportChartAdapter;
    private List<ProductPictureMader> mTestReportChartList = new ArrayList<>();

    private ProductPictureAdapter mPictureOfProductAuthorizationAdapter;
    private List<ProductPictureMader> mPictureOfProductAuthorizationList = new ArrayList<>();

    private ProductPictureAdapter mProductDetailsPictureAdapter;
    private List<ProductPictureMader> mProductDetailsPictureList = new ArrayList<>();

    /**
     * Built fresh on every next-step tap and passed to CreateProductInfo; it is not read anywhere
     * else.
     */
    private StrJsonParameter strJsonParameter;//上传后台参数
    /**
     * Created at field initialization with this activity as both arguments. Presenter answers come
     * back through showResult and showError, keyed by the method tags "UploadProductPictures" and
     * "CreateProductInfo".
     */
    private UploadProductPresenter mPresenter = new UploadProductPresenter(this, this);

    /**
     * Parsed from the "product" extra in initData2. On submit its description is overwritten with
     * the HTML built from the detail pictures.
     */
    private Product mProduct;
    private SpecificationSettingData specificationSettingData;
    /**
     * Raw JSON of the "specificationSettingData" extra, kept alongside its parsed form.
     */
    private String bean;
    /**
     * Raw JSON of the "product" extra, which is parsed into mProduct.
     */
    private String bean1;
    private String bean2;

    //自定义标准
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    //自定义属性
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();
    //创建附加属性(此为可空)
    private List<ArrListProStandAttached> mArrListProStandAttacheds = new ArrayList<>();
    //创建参数（购买说明）
    private List<ArrListProParameter> mArrListProParameters = new ArrayList<>();
    //创建图片url
    private List<ArrListProductImg> arrListProductImgs = new ArrayList<>();
    //创建授权信息图片url
    private List<ArrListAuthorizationImg> arrListAuthorizationImgs = new ArrayList<>();

    /**
     * Replaced by a new dialog on every showPicDialog call. The back-key handler sets it to null,
     * which is why every dismiss path checks for null first.
     */
    private BottomSlideDialog mBottomSlideDialog;

    /**
     * Section codes. Each adapter is built with one of them and hands it back through addPicture
     * and deletePicture; the codes also select the list in showResult.
     */
    public static final int PRODUCTPICTURE = 1;//商品图片
    public static final int TESTREPORTCHART = 2;//商品检测报告
    public static final int PICTUREOFPRODUCTAUTHORIZATION = 3;//商品图授权信息
    public static final int PRODUCTDETAILSPICTURE = 4;//商品详情图
    /**
     * Section of the picture currently being picked or uploaded. addPicture sets it,
     * onActivityResult reads it to choose the imgType, and showResult reads it to choose the
     * target list.
     */
    private int mType;

    /**
     * Bitmap对象保存图片到文件夹
     *
     * @param bmp 传递的图片参数
     * @return 图片文件
     */
    public static File compressImage(Bitmap bmp) {
        // Compression starts at full JPEG quality, and the loop below steps it down only if the
        // first result is too large.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The loop lowers JPEG quality by 10 until the output is at most 80 KB by integer
        // division or quality reaches 0, so anything under 82944 bytes passes. For example, 90000
        // bytes gives 87, so it goes round again; 82000 bytes gives 80, so it stops.
        while (baos.toByteArray().length / 1024 > 80 && options > 0) { // 循环判断如果压缩后图片是否大于80kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            options -= 10;// 每次都减少10
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            // The length read here is not used afterwards; the loop condition reads the buffer
            // size again on its own.
            int length = baos.toByteArray().length;
        }
        // 以当前时间为名字来命名文件
        String fileNameTime = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(System.currentTimeMillis()));
        // The file is written to the root of external storage, which needs the storage permission.
        File file = new File(Environment.getExternalStorageDirectory(), fileNameTime + ".png");
        FileOutputStream fos = null;
        // A failure to open or write the file is only printed, and the File object is still
        // returned, so the caller gets a path whether or not anything was written.
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d(PhoneUtil.TAG, "compressImage: " + file);

        // 回收bitmap空间
        recycleBitmap(bmp);
        // bmp has been recycled by this point, so callers must not draw it or compress it again
        // after this call.
        return file;
    }

    // 回收Bitmap
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null varargs array returns at once; inside the loop, null elements and bitmaps that
        // are already recycled are skipped, so calling this twice on the same bitmap does no harm.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * 打开系统相机
     */
    private void inspectPermission() {
        // Opens the camera rather than checking any permission. Request code 2 must match the
        // first case in onActivityResult, and compress(true) is what makes getCompressPath usable
        // there. The bottom dialog is dismissed only after a successful launch; an
        // ActivityNotFoundException is logged and leaves the dialog open.
        try {
            // 进入相机界面
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 是否压缩
                    .enableCrop(true)// 是否裁剪
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .circleDimmedLayer(false)//标记裁剪是否支持圆形
                    .previewEggs(true)
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                    .forResult(2);// 回调onActivityResult code
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    /**
     * Created at the end of initData2; until then it is null, which is why showLoading and
     * closeLoading check it.
     */
    ToastDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and connects onViewClicked to its three view ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String methodTag) {
        // The method tag is ignored, so uploads and product creation share one dialog. Its message
        // is set in onActivityResult before an upload starts.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only a dialog that is showing, so calling this twice, or without a matching
        // showLoading, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing() == true) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Dispatches on the presenter's method tag; a tag not listed here is ignored.
        switch (methodTag) {
            //创建商品信息
            case "CreateProductInfo":
                SubmitInformation createProductInfo = (SubmitInformation) object;
                // Success needs a non-null result with code 200; anything else, including a null
                // result, shows the failure toast and keeps this screen open.
                if (createProductInfo != null&&createProductInfo.getCode()==200) {
                    // After the server message is shown, each earlier step activity whose static
                    // mActivity is set is finished, and this activity is finished last, so the
                    // whole creation flow closes together.
                    ToastUtil.show(activityContext, createProductInfo.getMsg());
                    //用作关闭该界面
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
            //上传图片接口
            case "UploadProductPictures":
                UploadProductPicturesBean uploadProductPictures = (UploadProductPicturesBean) object;
                // A result that has a resultdata object but an empty strProductImgUrl adds nothing
                // and shows no toast; only a null result or null resultdata reaches the failure
                // toast.
                if (uploadProductPictures != null && uploadProductPictures.getResultdata() != null) {
                    if (!TextUtils.isEmpty(uploadProductPictures.getResultdata().getStrProductImgUrl())) {
                        // The four returned fields are copied into a new list entry; onViewClicked
                        // later reads the same fields to build the submit payload.
                        ProductPictureMader productPictureMader = new ProductPictureMader();
                        productPictureMader.setStrProductImgUrl(uploadProductPictures.getResultdata().getStrProductImgUrl());
                        productPictureMader.setImgName(uploadProductPictures.getResultdata().getImgName());
                        productPictureMader.setImgUrl(uploadProductPictures.getResultdata().getImgUrl());
                        productPictureMader.setStrLitimg(uploadProductPictures.getResultdata().getStrLitimg());
                        // mType, set when the add tap happened, decides which section receives the
                        // picture; a value outside the four codes drops it.
                        switch (mType) {
                            //商品图片
                            case PRODUCTPICTURE:
                                mProductPictureList.add(productPictureMader);
                                // The adapter is given the full list rather than only the new
                                // item, so it redraws the whole section.
                                mProductPictureAdapter.addAlls(mProductPictureList);
                                break;
                            //商品检测报告
                            case TESTREPORTCHART:
                                mTestReportChartList.add(productPictureMader);
                                mTestReportChartAdapter.addAlls(mTestReportChartList);
                                break;
                            //商品图授权信息
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                mPictureOfProductAuthorizationList.add(productPictureMader);
                                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                break;
                            //商品详情图
                            case PRODUCTDETAILSPICTURE:
                                mProductDetailsPictureList.add(productPictureMader);
                                mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                break;
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "上传图片失败,请重新上传");
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Upload errors and errors from creating the product are both reported.
        switch (methodTag) {
            // Any tag other than these two produces no message.
            case "UploadProductPictures":
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
            case "CreateProductInfo":
                ToastUtil.show(activityContext, "上传商品失败");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoalbum;
    }

    /**
     * Set to this instance in initData2, in the same way as the static mActivity fields of the
     * earlier step activities that showResult finishes.
     */
    public static Activity mActivity;

    @Override
    protected void initData2() {
        mActivity = PhotoAlbumActivity.this;
        tvText.setText("商品相册");
        // If the extra is missing, getStringExtra returns null and Gson.fromJson returns null for
        // null input, so specificationSettingData and, below, mProduct can end up null.
        bean = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);

        bean1 = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean1, Product.class);

        //自定义标准
        mArrListCustomizeStandards = (List<ArrListCustomizeStandards>) getIntent().getSerializableExtra("mArrListCustomizeStandards");
        //自定义属性
        mArrListCustomizeProperties = (List<ArrListCustomizeProperty>) getIntent().getSerializableExtra("mArrListCustomizeProperties");
        //创建参数（购买说明）
        mArrListProParameters = (List<ArrListProParameter>) getIntent().getSerializableExtra("mArrListProParameters");
        //创建附加属性(此为可空)
        mArrListProStandAttacheds = (List<ArrListProStandAttached>) getIntent().getSerializableExtra("mArrListProStandAttacheds");

        //商品图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // The four sections are set up the same way: a 4-column grid, an adapter built with the
        // context, 2 and the section code, the section's list (empty at this point), and this
        // activity as the listener.
        rvProductPicture.setLayoutManager(gridLayoutManager);
        mProductPictureAdapter = new ProductPictureAdapter(activityContext, 2, PRODUCTPICTURE);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);

        //商品检测报告
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(gridLayoutManager1);
        mTestReportChartAdapter = new ProductPictureAdapter(activityContext, 2, TESTREPORTCHART);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);

        //商品图授权信息
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(gridLayoutManager2);
        mPictureOfProductAuthorizationAdapter = new ProductPictureAdapter(activityContext, 2, PICTUREOFPRODUCTAUTHORIZATION);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);

        //商品详情图
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(gridLayoutManager3);
        mProductDetailsPictureAdapter = new ProductPictureAdapter(activityContext, 2, PRODUCTDETAILSPICTURE);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);

        // Created last, so it stays null until every section is set up.
        loadingDialog = new ToastDialog(activityContext);
    }

    @Override
    public void addPicture(View view, int i, int type) {
        // The position i is only logged; new pictures are always appended to the end of the
        // section's list in showResult.
        LogUtils.e("添加图片", "i=" + i);
        // Stored before the dialog opens because the picker result and the upload answer both
        // arrive later and carry no section of their own.
        mType = type;
        showPicDialog();
    }

    @Override
    public void deletePicture(View view, int i, int type) {
        // Removes position i from the section's list and redraws that adapter; i must be a valid
        // index in the list for that section.
        switch (type) {
            case PRODUCTPICTURE:
                mProductPictureList.remove(i);
                mProductPictureAdapter.addAlls(mProductPictureList);
                break;
            case TESTREPORTCHART:
                mTestReportChartList.remove(i);
                mTestReportChartAdapter.addAlls(mTestReportChartList);
                break;
            case PICTUREOFPRODUCTAUTHORIZATION:
                mPictureOfProductAuthorizationList.remove(i);
                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                break;
            case PRODUCTDETAILSPICTURE:
                mProductDetailsPictureList.remove(i);
                mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed picker returns without uploading, leaving mType as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 2 comes from the camera launched in inspectPermission, and CHOOSE_REQUEST comes
        // from the gallery launched in showPicDialog.
        switch (requestCode) {
            //获取拍照
            case 2:
                // 获取返回图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                // Only the first selection is used; the gallery is limited to one picture and the
                // camera returns one.
                LocalMedia localMedia = selectList.get(0);
                List<String> compressPathList = new ArrayList<>();
                if (selectList.size() > 0) {
                    compressPathList.add(localMedia.getCompressPath());
                }
                ImageUtil.imageToString(compressPathList.get(0));
                //将String 转化为File
                File file = new File(compressPathList.get(0));
                // Upload runs only if the compressed file exists. The loading dialog's message is
                // set here and it is made non-closable so the user cannot dismiss it while the
                // upload runs.
                if (file.exists()) {
                    Map<String, Object> parameters = new HashMap<>();
                    loadingDialog.setMsg("上传中……");
                    loadingDialog.setIsAllowClose(false);
                    // imgType is the only parameter sent with the file, and its value depends on
                    // the section: 1 for product pictures, 4 for test reports, 5 for authorization
                    // pictures and 3 for detail pictures.
                    switch (mType) {
                        //商品图片
                        case PRODUCTPICTURE:
                            parameters.put("imgType", 1);
                            mPresenter.UploadProductPictures(parameters, file);
                            break;
                        //商品检测报告
                        case TESTREPORTCHART:
                            parameters.put("imgType", 4);
                            mPresenter.UploadProductPictures(parameters, file);
                            break;
                        //商品图授权信息
                        case PICTUREOFPRODUCTAUTHORIZATION:
                            parameters.put("imgType", 5);
                            mPresenter.UploadProductPictures(parameters, file);
                            break;
                        //商品详情图
                        case PRODUCTDETAILSPICTURE:
                            parameters.put("imgType", 3);
                            mPresenter.UploadProductPictures(parameters, file);
                            break;
                    }
                } else {
                    showToast("请重新选择图片上传");
                }
                break;
            //获取相册
            case PictureConfig.CHOOSE_REQUEST:
                // 获取返回图片
                List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(intent);
                LocalMedia localMedia1 = selectList1.get(0);
                List<String> compressPathList1 = new ArrayList<>();
                if (selectList1.size() > 0) {
                    compressPathList1.add(localMedia1.getCompressPath());
                }
                ImageUtil.imageToString(compressPathList1.get(0));
                //将String 转化为File
                File file3 = new File(compressPathList1.get(0));
                //原图地址
                List<String> path1 = new ArrayList<>();
                //获取裁剪路径
                List<String> cutPath1 = new ArrayList<>();

                // The original path and the crop path are read only to log the three file sizes
                // below; the upload uses the compressed file.
                path1.add(localMedia1.getPath());
                cutPath1.add(localMedia1.getCutPath());

                File file11 = new File(path1.get(0));
                File file21 = new File(cutPath1.get(0));
                LogUtil.e("上传商品图片", "原图大小=" + FileSizeUtil.getAutoFileOrFilesSize(file11.getPath()) + file11.toString());
                LogUtil.e("上传商品图片", "裁剪后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file21.getPath()) + file21.toString());
                LogUtil.e("上传商品图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file3.getPath()) + file3.toString());
                // The rest of this branch matches the camera branch: the same existence check, the
                // same dialog settings and the same imgType for each section.
                if (file3.exists()) {
                    Map<String, Object> parameters1 = new HashMap<>();
                    loadingDialog.setMsg("上传中……");
                    loadingDialog.setIsAllowClose(false);
                    switch (mType) {
                        //商品图片
                        case PRODUCTPICTURE:
                            parameters1.put("imgType", 1);
                            mPresenter.UploadProductPictures(parameters1, file3);
                            break;
                        //商品检测报告
                        case TESTREPORTCHART:
                            parameters1.put("imgType", 4);
                            mPresenter.UploadProductPictures(parameters1, file3);
                            break;
                        //商品图授权信息
                        case PICTUREOFPRODUCTAUTHORIZATION:
                            parameters1.put("imgType", 5);
                            mPresenter.UploadProductPictures(parameters1, file3);
                            break;
                        //商品详情图
                        case PRODUCTDETAILSPICTURE:
                            parameters1.put("imgType", 3);
                            mPresenter.UploadProductPictures(parameters1, file3);
                            break;
                    }
                } else {
                    showToast("请重新选择图片上传");
                }
                break;
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_nextStep})
    public void onViewClicked(View view) {
        int id = view.getId();
        // tv_back is listed in @OnClick but has no branch here, so tapping it does nothing.
        if (id == R.id.tv_return) {
            finish();
        } else if (id == R.id.tv_nextStep) {
            // Checks run in section order and stop at the first empty one. Detail pictures are not
            // checked, so a product can be submitted without them.
            if (mProductPictureList.size() == 0) {
                ToastUtil.show(activityContext, "请先上传商品图片");
                return;
            }
            if (mTestReportChartList.size() == 0) {
                ToastUtil.show(activityContext, "请先上传商品检测报告图");
                return;
            }
            if (mPictureOfProductAuthorizationList.size() == 0) {
                ToastUtil.show(activityContext, "请先上传商品授权书图片信息");
                return;
            }
            //商品图片
            arrListProductImgs = new ArrayList<>();
            arrListAuthorizationImgs = new ArrayList<>();
            for (int i = 0; i < mProductPictureList.size(); i++) {
                ArrListProductImg arrListProductImg = new ArrListProductImg();
                arrListProductImg.setStrProductImgUrl(mProductPictureList.get(i).getStrProductImgUrl());
                arrListProductImg.setImgName(mProductPictureList.get(i).getImgName());
                arrListProductImg.setImgUrl(mProductPictureList.get(i).getImgUrl());
                arrListProductImg.setStrLitimg(mProductPictureList.get(i).getStrLitimg());
                arrListProductImgs.add(arrListProductImg);
            }
            //商品检测报告
            for (int i = 0; i < mTestReportChartList.size(); i++) {
                ArrListAuthorizationImg arrListAuthorizationImg = new ArrListAuthorizationImg();
                // Test-report entries use imgUrl followed directly by imgName, with urlType "1".
                // Authorization entries below use the same concatenation with urlType "2", and
                // both kinds share one list, test reports first.
                arrListAuthorizationImg.setImgUrl(mTestReportChartList.get(i).getImgUrl() + mTestReportChartList.get(i).getImgName());
                arrListAuthorizationImg.setUrlType("1");
                arrListAuthorizationImgs.add(arrListAuthorizationImg);
            }
            //商品图授权信息
            for (int i = 0; i < mPictureOfProductAuthorizationList.size(); i++) {
                ArrListAuthorizationImg arrListAuthorizationImg = new ArrListAuthorizationImg();
                arrListAuthorizationImg.setImgUrl(mPictureOfProductAuthorizationList.get(i).getImgUrl()
                        + mPictureOfProductAuthorizationList.get(i).getImgName());
                arrListAuthorizationImg.setUrlType("2");
                arrListAuthorizationImgs.add(arrListAuthorizationImg);
            }
            //商品详情图拼成html
            String formattedText = "";
            for (int i = 0; i < mProductDetailsPictureList.size(); i++) {
                // Each detail picture becomes one img tag. For example, URLs a and b give <img
                // src="a" alt="" /><br/><img src="b" alt="" /><br/>, and an empty list leaves
                // formattedText empty.
                formattedText = formattedText + "<img src=\"" + mProductDetailsPictureList.get(i).getStrProductImgUrl() + "\" alt=\"\" /><br/>";
            }
            LogUtils.e("商品详情图", "formattedText=" + formattedText);
            // Wraps the tags in a centered div and overwrites the product description. With no
            // detail pictures, the description is an empty centered div.
            mProduct.setDescription("<div style=\"text-align:center;\">" + formattedText + "</div>");
            strJsonParameter = new StrJsonParameter();
            strJsonParameter.setArrListAuthorizationImg(arrListAuthorizationImgs);
            strJsonParameter.setArrListCustomizeProperty(mArrListCustomizeProperties);
            strJsonParameter.setArrListCustomizeStandards(mArrListCustomizeStandards);
            strJsonParameter.setArrListProParameter(mArrListProParameters);
            strJsonParameter.setArrListProStandAttached(mArrListProStandAttacheds);
            strJsonParameter.setProduct(mProduct);
            strJsonParameter.setArrListProductImg(arrListProductImgs);
            // The payload goes out together with the login sequence from LoginUtil; the answer
            // comes back to showResult under "CreateProductInfo".
            mPresenter.CreateProductInfo(LoginUtil.getSeq(activityContext), strJsonParameter);
        }
    }

    //显示图拍照对话框
    private void showPicDialog() {
        // A new layout and a new dialog are built on every call, replacing the previous
        // mBottomSlideDialog reference.
        View view1 = View.inflate(activityContext, R.layout.dialog_portraint, null);
        // 从相册中选取
        Button album_selection_bt = (Button) view1.findViewById(R.id.album_selection_bt);
        album_selection_bt.setText("图库");
        // Opens the gallery for a single image with cropping and compression and no camera tile.
        // CHOOSE_REQUEST routes the result to the second case in onActivityResult.
        album_selection_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入相册
                PictureSelector.create(PhotoAlbumActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)//是否显示拍摄按钮
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .previewEggs(true)
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                        .forResult(PictureConfig.CHOOSE_REQUEST);// 回调onActivityResult code
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });

        // 点击拍照，调用系统相机
        Button camera_bt = (Button) view1.findViewById(R.id.camera_bt);
        camera_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only through the permission method, which calls
                // inspectPermission once the permission is held.
                requestCaneraQermissions();
            }
        });
        // 点击取消，取消弹窗
        Button dismiss_bt = (Button) view1.findViewById(R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        // The dialog is bound to activityContext with the ActionSheetDialogStyle theme.
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        // 设置布局
        mBottomSlideDialog.setContentView(view1);
        // 设置不可取消
        mBottomSlideDialog.setCancelable(false);

        // Because the dialog is not cancelable, the back key is handled here: it dismisses the
        // dialog and nulls the field, and consuming the event keeps it from reaching the activity.
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    mBottomSlideDialog = null;
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Shown at once; each button closes it through the null-checked dismiss, except the camera
        // button, whose launch path dismisses it.
        mBottomSlideDialog.show();
    }

    /**
     * CAMERA_VALUE matches the request code below, so EasyPermissions calls this method again once the
     * permission is granted.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        // Only WRITE_EXTERNAL_STORAGE is checked and requested. When it is already held the camera
        // opens at once; otherwise the request is made with the rationale text.
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(PhotoAlbumActivity.this, "需要开启相机权限"
                    , CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
