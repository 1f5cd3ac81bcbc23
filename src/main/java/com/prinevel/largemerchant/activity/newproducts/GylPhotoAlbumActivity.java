/*
 * Runs the final step of adding a product: it takes the product JSON, the specification data and
 * the parameter and SKU lists passed in the intent, and collects four groups of pictures plus an
 * optional video. Each picture is picked from the gallery or shot with the camera through
 * PictureSelector, then uploaded by the presenter; the returned URL goes into the group recorded
 * in mType. A video is chosen or recorded in a dialog, a token is requested from the presenter,
 * and PLShortVideoUploader uploads the file, after which uploadHandler builds the public URL. The
 * next-step button packs everything into a DtoBean for presenter.generation; on success, the
 * earlier step screens are closed through their static mActivity references. Presenter results
 * return through showLoading, showResult, showError and closeLoading, keyed by a method tag
 * string.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean;
import com.prinevel.largemerchant.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.largemerchant.model.newproducts.ParameterInfoList;
import com.prinevel.largemerchant.model.newproducts.Product;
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
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ProductPictureMader;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.SubmitInformation;
import com.prinevel.store.mvp.model.uploadphoto.ArrListAuthorizationImg;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProductImg;
import com.prinevel.store.mvp.model.uploadphoto.StrJsonParameter;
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

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 商品相册界面
 */
public class GylPhotoAlbumActivity extends BaseActivity implements GylProductPictureAdapter.AddPictureListener, PLUploadResultListener, PLUploadProgressListener, MediaController.MediaPlayerControl {

    /**
     * These views are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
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
     * 检验报告标
     */
    public static final int TESTREPORTCHART = 2;
    /**
     * 商品授权书照片
     */
    public static final int PICTUREOFPRODUCTAUTHORIZATION = 3;
    /**
     * 商品详情图片
     */
    public static final int PRODUCTDETAILSPICTURE = 4;

    /**
     * One adapter per picture group, each paired with the list below. The list holds the data;
     * after every add or remove, the whole list is handed to the adapter again with addAlls.
     */
    private GylProductPictureAdapter mProductPictureAdapter, mTestReportChartAdapter,
            mPictureOfProductAuthorizationAdapter, mProductDetailsPictureAdapter;
    /**
     * List order is both the display order and the order in which URLs are sent on submit.
     */
    private List<ProductPictureMader> mProductPictureList = new ArrayList<>();
    private List<ProductPictureMader> mTestReportChartList = new ArrayList<>();
    private List<ProductPictureMader> mPictureOfProductAuthorizationList = new ArrayList<>();
    private List<ProductPictureMader> mProductDetailsPictureList = new ArrayList<>();

    /**
     * Group of the last add tap, one of the four constants above. It is read again when the upload
     * result arrives in showResult, so a URL is filed under whichever group was tapped last. For
     * example, tapping add in the test-report grid sets 2, and the next returned URL goes into
     * mTestReportChartList.
     */
    private int mType;

    /**
     * A new dialog is built on every showPicDialog call. The back-key handler sets this field to
     * null after dismissing it.
     */
    private BottomSlideDialog mBottomSlideDialog;
    /**
     * 上传的商品信息
     */
    private Product mProduct;
    /**
     * Parsed from the "specificationSettingData" extra; the raw JSON strings are kept in bean and
     * bean1.
     */
    private SpecificationSettingData specificationSettingData;
    private StrJsonParameter strJsonParameter;
    private String bean, bean1, bean2;
    /**
     * 录制视频
     */
    private final int REQUEST_RECORDVIDEO = 1;
    /**
     * 请求权限的code
     */
    private final int REQUEST_PERMISSION_CODE = 0;

    /**
     * Layout that holds the title bar, the four picture grids and the video thumbnail with its
     * delete icon.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoalbum_gyl;
    }

    @Override
    protected void initView2() {

    }

    /**
     * The static reference is cleared only if it still points at this instance, so a newer
     * instance that has already registered itself keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Created during field initialisation with this activity as both context and view. Every
     * request answers through the view callbacks at the end of the class, using a method tag such
     * as "upload" or "generation".
     */
    private GylUploadProductPresenter mPresenter = new GylUploadProductPresenter(this, this);
    /**
     * Set in initData2 and cleared in onDestroy, so other screens can finish this one while it is
     * alive.
     */
    public static Activity mActivity;
    /**
     * These four lists are replaced by intent extras in initData2. getSerializableExtra returns
     * null for a missing key, so they are null when the caller omits them.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();
    private List<ArrListProductImg> arrListProductImgs = new ArrayList<>();
    private List<ArrListAuthorizationImg> arrListAuthorizationImgs = new ArrayList<>();
    private List<SkuInfoList> mSkuInfoListList = new ArrayList<>();
    private List<ParameterInfoList> mParameterInfoList = new ArrayList<>();

    /**
     * Reads the intent, builds the four grids and sets up the video uploader. mActivity is
     * assigned first so other screens can reach this one from the start.
     */
    @Override
    protected void initData2() {
        mActivity = this;
        tvText.setText("商品相册");

        // Gson returns null for a null string, so specificationSettingData is null when the extra
        // is absent.
        bean = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);

        bean1 = getIntent().getStringExtra("product");
        // mProduct receives the HTML description on submit and is sent inside the DtoBean.
        mProduct = new Gson().fromJson(bean1, Product.class);

        mArrListCustomizeStandards = (List<ArrListCustomizeStandards>) getIntent().getSerializableExtra("mArrListCustomizeStandards");

        mArrListCustomizeProperties = (List<ArrListCustomizeProperty>) getIntent().getSerializableExtra("mArrListCustomizeProperties");

        mParameterInfoList = (List<ParameterInfoList>) getIntent().getSerializableExtra("mParameterInfoList");

        mSkuInfoListList = (List<SkuInfoList>) getIntent().getSerializableExtra("mSkuInfoListList");

        // Each grid has four columns. The third adapter argument is the group constant, which the
        // adapter passes back to addPicture and deletePicture so that one listener serves all four
        // grids.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        rvProductPicture.setLayoutManager(mGridLayoutManager);
        mProductPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTPICTURE);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);

        GridLayoutManager mGridLayoutManager2 = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(mGridLayoutManager2);
        mTestReportChartAdapter = new GylProductPictureAdapter(activityContext, 2, TESTREPORTCHART);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);

        GridLayoutManager mGridLayoutManager3 = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(mGridLayoutManager3);
        mPictureOfProductAuthorizationAdapter = new GylProductPictureAdapter(activityContext, 2, PICTUREOFPRODUCTAUTHORIZATION);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);

        GridLayoutManager mGridLayoutManager4 = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(mGridLayoutManager4);
        mProductDetailsPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTDETAILSPICTURE);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);
        // Single loading dialog shared by picture uploads and the video flow. showLoading shows it
        // and closeLoading hides it.
        toastDialog2 = new ToastDialog(activityContext);

        // 初始化上传的设置选项
        PLUploadSetting setting = new PLUploadSetting();
        // The uploader is bound to the application context. This activity receives both progress
        // and result callbacks.
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);
        //设置上传的进度监听器
        mVideoUploadManager.setUploadProgressListener(this);
        //设置上传结果的监听器
        mVideoUploadManager.setUploadResultListener(this);

        // The delete icon stays hidden until a video upload succeeds and a thumbnail is shown.
        ivDelete.setVisibility(View.GONE);
    }

    /**
     * popwindowmanager
     */
    private QuickPopup popup;

    /**
     * Called by any of the four adapters when its add cell is tapped. Only the group type is kept;
     * the index i is just logged.
     */
    @Override
    public void addPicture(View v, int i, int type) {
        LogUtils.e("添加图片", "i=" + i);
        mType = type;
        showPicDialog();
    }

    /**
     * 展示底部弹窗
     */
    private void showPicDialog() {
        //填充对话框的布局
        View inflate = View.inflate(activityContext, R.layout.dialog_portraint, null);
        //初始化控件
        Button album_selection_bt = inflate.findViewById(R.id.album_selection_bt);
        Button camera_bt = inflate.findViewById(R.id.camera_bt);
        album_selection_bt.setText("图库");

        if (mType == PRODUCTPICTURE) {
            //图库
            album_selection_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the gallery for one image, cropped and compressed. The sheet is
                    // dismissed right after launching, and the picked file arrives in
                    // onActivityResult.
                    PictureSelector.create(GylPhotoAlbumActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)//裁剪
                            .compress(true)
                            .scaleEnabled(true)
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .previewEggs(true)//预览裁剪时背景是否模糊
                            .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });

            // The camera path first checks storage permission, then opens the square-crop camera
            // in inspectPermission.
            camera_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCaneraQermissions();
                }
            });
        } else {
            //图库
            album_selection_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector.create(GylPhotoAlbumActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)//裁剪
                            .compress(true)
                            .scaleEnabled(true)
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .previewEggs(true)//预览裁剪时背景是否模糊
                            .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });

            // Same as above, but inspectPermission2 opens the camera without a fixed aspect ratio.
            camera_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestCaneraQermissions2();
                }
            });
        }

        Button dismiss_bt = inflate.findViewById(R.id.dismiss_bt);

        //取消
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });

        //设置控件
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        //设置布局
        mBottomSlideDialog.setContentView(inflate);
        // Outside taps cannot close the sheet. The back key is caught below, and clearing the
        // field there makes the next tap build a fresh dialog.
        mBottomSlideDialog.setCancelable(false);
        //重写返回键监听
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //关闭弹窗
                    mBottomSlideDialog.dismiss();
                    mBottomSlideDialog = null;
                    return true;
                }
                return false;
            }
        });
        mBottomSlideDialog.show();
    }

    /**
     * popwindow
     */
    private void initTipPop(final int position, final int type) {
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                                switch (type) {
                                    case PRODUCTPICTURE:
                                        mProductPictureList.remove(position);
                                        mProductPictureAdapter.addAlls(mProductPictureList);
                                        break;
                                    case TESTREPORTCHART:
                                        mTestReportChartList.remove(position);
                                        mTestReportChartAdapter.addAlls(mTestReportChartList);
                                        break;
                                    case PICTUREOFPRODUCTAUTHORIZATION:
                                        mPictureOfProductAuthorizationList.remove(position);
                                        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                        break;
                                    case PRODUCTDETAILSPICTURE:
                                        mProductDetailsPictureList.remove(position);
                                        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                        break;
                                }
                            }
                        }))
                .build();

        // Button texts and the red confirm colour are applied after build, because the views exist
        // only once the popup is built.
        TextView btn_left = (TextView) popup.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) popup.findViewById(R.id.btn_right);
        btn_right.setTextColor(Color.parseColor("#e6212a"));
        btn_left.setText("取消");
        btn_right.setText("确定");
    }

    /**
     * 压缩图片大小
     *
     * @param image
     * @return
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 80) { // 循环判断如果压缩后图片是否大于80kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            options -= 10;// 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        // The file name is a timestamp to the second, so two calls within the same second write to
        // the same file.
        String str = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));

        File file = new File(Environment.getExternalStorageDirectory(), str + ".png");
        // try-with-resources closes the stream. Write errors are only printed, and the File is
        // still returned.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d(PhoneUtil.TAG, "compressImage: " + file);
        // The input bitmap is recycled here, so the caller must not draw or reuse it afterwards.
        recycleBitmap(image);
        return file;
    }

    /**
     * These three lists are cleared and refilled from the picture lists on each submit tap.
     */
    List<String> authorizationImgUrls = new ArrayList<>();
    List<String> productImgUrls = new ArrayList<>();
    List<String> testReportImgUrls = new ArrayList<>();

    /**
     * A single DtoBean is reused; each submit overwrites all of its fields before sending.
     */
    DtoBean productDto = new DtoBean();

    /**
     * Single click handler for the bound views: submit, back, open the video dialog, and clear the
     * uploaded video.
     */
    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_nextStep, R.id.iv_video, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nextStep:  //上传商品信息
                String desc = "";
                // At least one product picture is required. The other three groups may be empty.
                if (mProductPictureList.size() == 0) {
                    ToastUtil.show(activityContext, "至少上传一张商品图片");
                    return;
                } else {
                    productImgUrls.clear();
                    for (int i = 0; i < mProductPictureList.size(); i++) {
                        productImgUrls.add(mProductPictureList.get(i).getStrProductImgUrl());
                    }
                }
                testReportImgUrls.clear();
                for (int i = 0; i < mTestReportChartList.size(); i++) {
                    testReportImgUrls.add(mTestReportChartList.get(i).getStrProductImgUrl());
                }
                authorizationImgUrls.clear();
                for (int i = 0; i < mPictureOfProductAuthorizationList.size(); i++) {
                    authorizationImgUrls.add(mPictureOfProductAuthorizationList.get(i).getStrProductImgUrl());
                }
                // Detail pictures become HTML rather than a URL list. Two URLs a and b give <div
                // style="text-align:center;"><img src="a" alt="" /><br/><img src="b" alt=""
                // /><br/></div>, and an empty list gives the div with nothing inside.
                for (int i = 0; i < mProductDetailsPictureList.size(); i++) {
                    desc += "<img src=\"" + mProductDetailsPictureList.get(i).getStrProductImgUrl() + "\" alt=\"\" /><br/>";
                }
                String formattedText = "<div style=\"text-align:center;\">" + desc + "</div>";
                mProduct.setDescription(formattedText);
                LogUtils.e("商品详情图", "formattedText=" + mProduct.getDescription());
                UrlBean urlBean = new UrlBean();
                urlBean.setAuthorizationImgList(authorizationImgUrls);
                urlBean.setProductImgList(productImgUrls);
                urlBean.setTestImgList(testReportImgUrls);
                // mVideoUrl stays null until a video upload succeeds and becomes an empty string
                // after the video is deleted.
                urlBean.setVideoUrl(mVideoUrl);

                productDto.setProduct(mProduct);
                productDto.setParameterInfoList(mParameterInfoList);
                productDto.setSkuInfoList(mSkuInfoListList);
                productDto.setUrl(urlBean);
                productDto.setUserId(NewLoginUtil.getUserId(activityContext));

                // The answer arrives in showResult under the "generation" tag.
                mPresenter.generation(productDto);

                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.iv_delete:
                // Clears only the uploaded URL and the thumbnail. The chosen local path in
                // uploadFilePath is left as it is.
                mVideoUrl = "";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_video:
                setDailog();
                break;
        }
    }

    /**
     * Called by an adapter's delete control with the item index and group. A new popup is built
     * for that index before the title is set and it is shown.
     */
    @Override
    public void deletePicture(View v, int i, int type) {
        initTipPop(i, type);
        ((TextView) popup.findViewById(R.id.tv_main_title)).setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * 回收集合Bitmap
     *
     * @param bitmaps
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    //上传视频相关--------------------------------------------------------------------------------------------------------

    /**
     * 相机权限标识
     */
    private static final int CAMERA_VALUE = 1;
    /**
     * 录屏回调标识
     */
    private static final int CAMERA_VALUE2 = 1;
    TextView sureButton;

    /**
     * Created in initData2 with this activity as listener for progress and results.
     */
    private PLShortVideoUploader mVideoUploadManager;
    /**
     * Filled from the token response and combined with keyname into the public video URL.
     */
    String domainUrl;
    private String token;
    private String keyname;
    /**
     * Local path of the chosen or recorded video, set from the "path" extra in onActivityResult.
     * An empty value makes the confirm button show a hint instead of uploading.
     */
    private String uploadFilePath = "";
    // 记录用户是否选择了视频或者录制了视频
    private Boolean extraFlag = false;


    /**
     * The dialog and its views are built once and reused while both dialog and fileNameText exist.
     * After each show, the window width is set to 84% of the screen; for example, 1080 px gives
     * 907 px, since the cast drops the .2.
     */
    public void setDailog() {
        if (videoDialog == null || fileNameText == null) {
            videoDialog = new MyDailog(activityContext);
            View view = LayoutInflater.from(activityContext).inflate(R.layout.my_goods_dailog_layout, null, false);
            fileNameText = view.findViewById(R.id.tv_file_name);
            uploadProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            if (uploadProgressBar != null) {
                uploadProgressBar.setMax(100);
            }
            sureButton = view.findViewById(R.id.tv_sure);
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        // isUpload blocks a second token request while one upload is in progress.
                        // It is set back to true when the token request fails or the upload ends.
                        if (isUpload) {
                            // The object key is "Android_" plus the current milliseconds. It names
                            // the file for the token request and for startUpload, and it is
                            // replaced by the key returned on success.
                            keyname = "Android_" + System.currentTimeMillis();
                            LogUtils.e("上传视频", "keyname=" + keyname + "uploadFilePath=" + uploadFilePath);
                            mPresenter.goodsVideoToken(keyname);
                            isUpload = false;
                        }
                    } else {
                        showToast("请选择视频或者拍摄视频！");
                    }

                }
            });
            view.findViewById(R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoDialog.dismiss();
                    // A path that is being uploaded stays, because the upload's thumbnail is
                    // built from it.
                    if (isUpload && !TextUtils.isEmpty(uploadFilePath)) {
                        uploadFilePath = null;
                    }
                    if (fileNameText != null) {
                        fileNameText.setText("文件:");
                    }
                }
            });
            // Opens the video list screen. Its chosen path comes back in the REQUEST_RECORDVIDEO
            // branch of onActivityResult.
            view.findViewById(R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 去相册
                    Intent videoIntent = new Intent(activityContext, VideoListActivity.class);
                    startActivityForResult(videoIntent, REQUEST_RECORDVIDEO);
                }
            });
            // Records a new video when no file is chosen yet, otherwise plays the chosen one; see
            // intentCamare.
            view.findViewById(R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 去拍摄

                    intentCamare();
                }
            });
            videoDialog.setContentView(view);
        }
        videoDialog.show();
        Window dialogWindow = videoDialog.getWindow();
        Activity a = (Activity) activityContext;
        Display d = a.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.84); // 宽度为屏幕宽度的84%
        dialogWindow.setAttributes(p);
    }

    ProgressBar uploadProgressBar;
    MyDailog videoDialog = null;
    TextView fileNameText = null;

    /**
     * Only RESULT_OK results are handled. The video request stores the returned path and shows it
     * in the dialog. CHOOSE_REQUEST (gallery) and 2 (camera) upload the compressed path of the
     * first selected LocalMedia through the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            File file = null;
            switch (requestCode) {
                case REQUEST_RECORDVIDEO:
                    // Both extras are set by the video screens. A missing "path" leaves
                    // uploadFilePath null, which the confirm button treats like an empty path.
                    extraFlag = data.getBooleanExtra("C", false);
                    uploadFilePath = data.getStringExtra("path");
                    LogUtils.e("6", "66=" + uploadFilePath);
                    if (fileNameText != null) {
                        fileNameText.setText("文件：" + uploadFilePath);
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST://图库
                    // Only the first entry is used, matching maxSelectNum(1) in the gallery
                    // request.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = list.get(0);

                    List<String> filepath = new ArrayList<>();

                    if (list.size() > 0) {
                        filepath.add(media.getCompressPath());
                    }
                    //拍照统一验证
                    ImageUtil.imageToString(filepath.get(0));

                    // The compressed file is the one uploaded. The original and cropped paths
                    // below are used only to log their sizes.
                    file = new File(filepath.get(0));
                    List<String> originalPath = new ArrayList<>();

                    List<String> cutPaths = new ArrayList<>();
                    //原图
                    originalPath.add(media.getPath());
                    //裁剪后图片
                    cutPaths.add(media.getCutPath());

                    File fileImg = new File(originalPath.get(0));
                    File cutfile = new File(cutPaths.get(0));

                    LogUtil.e("上传商品图片", "原图大小=" + FileSizeUtil.getAutoFileOrFilesSize(fileImg.getPath()) + fileImg.toString());
                    LogUtil.e("上传商品图片", "裁剪后大小=" + FileSizeUtil.getAutoFileOrFilesSize(cutfile.getPath()) + cutfile.toString());
                    LogUtil.e("上传商品图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());

                    // The upload runs only if the compressed file exists. All four groups make the
                    // same presenter call; which list gets the URL is decided later from mType in
                    // showResult.
                    if (file.exists()) {
                        Map<String, String> maps = new HashMap<>();
                        toastDialog2.setMsg("上传中……");
                        toastDialog2.setIsAllowClose(false);

                        switch (mType) {
                            case PRODUCTPICTURE:
                                mPresenter.upload(file);
                                break;
                            case TESTREPORTCHART:
                                mPresenter.upload(file);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                mPresenter.upload(file);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                mPresenter.upload(file);
                                break;
                        }
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                // Camera result: the same single-image handling as the gallery branch, without the
                // size logging.
                case 2: //拍照
                    //图片选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);

                    LocalMedia picture2 = selectList2.get(0);

                    List<String> filepath2 = new ArrayList<>();

                    if (selectList2.size() > 0) {
                        filepath2.add(picture2.getCompressPath());
                    }
                    //拍照统一验证
                    ImageUtil.imageToString(filepath2.get(0));

                    //拍照直接上传

                    file = new File(filepath2.get(0));

                    if (file.exists()) {
                        toastDialog2.setMsg("上传中……");
                        toastDialog2.setIsAllowClose(false);

                        switch (mType) {
                            case PRODUCTPICTURE:
                                mPresenter.upload(file);
                                break;
                            case TESTREPORTCHART:
                                mPresenter.upload(file);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                mPresenter.upload(file);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                mPresenter.upload(file);
                                break;
                        }
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
            }
        }
    }

    /**
     * 开始上传视频文件
     *
     * @param filePath 视频地址
     */
    private void upload(String filePath) {
        Log.i(PhoneUtil.TAG, "upload: start " + System.currentTimeMillis());
        uploadProgressBar.setVisibility(View.VISIBLE);
        mVideoUploadManager.startUpload(filePath, keyname, token);

    }

    /**
     * percent runs from 0 to 1 and is scaled to the bar's 0–100 range; for example, 0.374 shows as
     * 37. The bar hides only when percent is exactly 1.0.
     */
    @Override
    public void onUploadProgress(String key, double percent) {
        uploadProgressBar.setProgress((int) (100 * percent));
        if (1.0 == percent) {
            uploadProgressBar.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Failure re-enables the confirm button so the user can request a new token and retry.
     */
    @Override
    public void onUploadVideoFailed(int code, String msg) {
        uploadProgressBar.setVisibility(View.INVISIBLE);
        isUpload = true;
        sureButton.setText("确定");
    }

    /**
     * True while no token request or video upload is in progress. It is set false when a token is
     * requested and true again on token failure, upload failure or upload success.
     */
    private boolean isUpload = true;

    /**
     * Keeps the key returned by the upload service, then leaves the view updates to uploadHandler.
     * That handler was created during field initialisation on the main thread, so its messages run
     * there.
     */
    @Override
    public void onUploadVideoSuccess(JSONObject respInfo) {
        try {
            //长传视频的时间
            Log.i(PhoneUtil.TAG, "upload: end " + System.currentTimeMillis());
            if (fileNameText != null) {
                fileNameText.setText("文件:");
            }
            Log.e("zw", respInfo.toString() + respInfo.toString());
            // If the response has no "key", getString throws and the handler is not messaged, so
            // isUpload stays false.
            keyname = respInfo.getString("key");

            uploadHandler.sendEmptyMessage(1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These MediaPlayerControl methods describe a player that cannot pause or seek, with zero
     * position, duration, buffer and audio session.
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
     * Returns true only when camera, external-storage write and audio-record permissions are all
     * granted. Any single missing one gives false.
     */
    private boolean checkPermission() {
        boolean per = true;
        //判断是否有摄像头权限
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            per = false;
        }
        //判断有没有外部存储权限
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            per = false;
        }
        //判断有没有录音权限
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            per = false;
        }
        return per;
    }

    /**
     * Asks for all three permissions checked by checkPermission in one system request. The method
     * needs API 23, and intentCamare checks the SDK level before calling it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        //申请
        requestPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
    }

    /**
     * Checks only the storage permission, then opens the square-crop camera. If the permission is
     * missing, EasyPermissions asks for it with a rationale and, once granted, calls the method
     * annotated with CAMERA_VALUE again.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //检查权限

            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same check as above, leading to the camera without a fixed crop ratio.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions2() {
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            inspectPermission2();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 调用相机
     */
    private void inspectPermission() {
        try {

            PictureSelector.create(this)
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
     * Same as inspectPermission but without withAspectRatio, for groups other than product
     * pictures.
     */
    private void inspectPermission2() {
        try {

            PictureSelector.create(this)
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
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anf.printStackTrace();
        }
    }

    /**
     * 加载视频封面图片
     *
     * @param view
     * @param url
     */
    public static void loadCover(ImageView view, String url, Context ctx) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(ctx)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(4000000)
                                .centerCrop())
                .load(url)
                .into(view);
    }

    /**
     * 获取视频缩略图
     *
     * @param videoPath
     * @return
     */
    public static Bitmap getVideoThumb(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With no chosen file, it checks the three permissions on API 23 and above, asking and
     * returning without launching if any is missing; otherwise it opens the recorder. With a file
     * already chosen, it opens the player with f=1. Both use request code 1, so a returned "path"
     * replaces uploadFilePath.
     */
    private void intentCamare() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermissions();
                    return;
                }
            }
            //跳转到录制界面
            Intent captrueIntent = new Intent(activityContext, RecordVideoActivity.class);
            startActivityForResult(captrueIntent, 1);

        } else {
            //观看视频
            Intent intent = new Intent(activityContext, VideoPlayActivity.class);
            intent.putExtra("url", uploadFilePath).putExtra("f", 1);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Message 1 finishes a successful upload on the main thread: it re-enables the button, closes
     * the dialog, sets the video URL and shows a thumbnail taken from the local file. For example,
     * domain D and key K give the URL D/K.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isUpload = true;

                sureButton.setText("确定");

                if (videoDialog != null) {
                    videoDialog.dismiss();
                }
                mVideoUrl = domainUrl + "/" + keyname;

                ivVideo.setImageBitmap(getVideoThumb(uploadFilePath));
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    private String mVideoUrl;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * The tag is ignored; any request shows the shared loading dialog.
     */
    @Override
    public void showLoading(String methodTag) {
        if (null != toastDialog2) {
            toastDialog2.show();
        }
    }

    /**
     * A token failure frees isUpload so the user can retry. An image upload failure only shows a
     * toast, and other tags are ignored.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case "goodsVideoTokenPresenter":
                isUpload = true;

                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
            case "upload":
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
        }
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Dispatches presenter answers by tag. Code 200 counts as success for product creation,
     * generation and the video token.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            // On success, the other product flow's step screens are finished through their static
            // references, then this one. Otherwise a failure toast is shown.
            case "CreateProductInfo":
                SubmitInformation information = (SubmitInformation) object;
                if (information != null && information.getCode() == 200) {
                    ToastUtil.show(activityContext, information.getMsg());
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
            // On success, every step screen of this flow that is still alive is finished, then
            // this activity.
            case "generation":
                ModerBean mModerBean = (ModerBean) object;
                if (mModerBean != null && mModerBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "添加商品成功");
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    //销毁自定义商品规格页面
                    if (GylSpecificationPropertiesActivity.mActivity != null) {
                        GylSpecificationPropertiesActivity.mActivity.finish();
                    }
                    //销毁自定义商品属性页面
                    if (GylSpecificationSettingActivity.mActivity != null) {
                        GylSpecificationSettingActivity.mActivity.finish();
                    }
                    //销毁商品参数设置页面
                    if (GylParameterSettingActivity.mActivity != null) {
                        GylParameterSettingActivity.mActivity.finish();
                    }
                    finish();

                } else {
                    ToastUtil.show(activityContext, "添加商品失败");
                }
                break;
            case "goodsVideoTokenPresenter":
                // Results of any other type are ignored, which leaves isUpload false.
                if (object instanceof GoodsVideoTokenBean) {
                    GoodsVideoTokenBean mtoken = (GoodsVideoTokenBean) object;
                    if (mtoken.getCode() == 200) {
                        token = mtoken.getData().getUpToken();
                        domainUrl = mtoken.getData().getDomainUrl();
                        // The string argument is only a tag; showLoading ignores it and shows the
                        // shared dialog.
                        showLoading("上传视频...");
                        // The upload starts only after a token with code 200 arrives. Any other
                        // code lets the confirm button ask again.
                        upload(uploadFilePath);
                        sureButton.setText("视频上传中...");
                    } else {
                        isUpload = true;
                        ToastUtil.show(activityContext, "获取上传凭证失败,请重新上传");
                    }
                }
                break;
            // A non-empty URL becomes a new item at the end of the list for the current mType, and
            // the whole list is handed back to that adapter. An empty URL adds nothing and shows
            // no toast; missing data shows a failure toast.
            case "upload":
                StoreUpImgBean mStoreUpImgBean = (StoreUpImgBean) object;
                if (mStoreUpImgBean != null && mStoreUpImgBean.getData() != null) {
                    if (!(TextUtils.isEmpty(mStoreUpImgBean.getData().getUrl()))) {
                        ProductPictureMader mProductPictureMader = new ProductPictureMader();
                        mProductPictureMader.setStrProductImgUrl(mStoreUpImgBean.getData().getUrl());
                        switch (mType) {
                            case PRODUCTPICTURE:
                                mProductPictureList.add(mProductPictureMader);
                                mProductPictureAdapter.addAlls(mProductPictureList);
                                break;
                            case TESTREPORTCHART:
                                mTestReportChartList.add(mProductPictureMader);
                                mTestReportChartAdapter.addAlls(mTestReportChartList);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                mPictureOfProductAuthorizationList.add(mProductPictureMader);
                                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                mProductDetailsPictureList.add(mProductPictureMader);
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

    /**
     * Hides the shared dialog only if it exists and is showing, whatever the tag.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (null != toastDialog2 && toastDialog2.isShowing()) {
            toastDialog2.dismiss();
        }
    }

    /**
     * 上传ToastDialog
     */
    ToastDialog toastDialog2;
}
