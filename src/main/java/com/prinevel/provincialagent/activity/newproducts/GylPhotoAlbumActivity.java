/*
 * Collects the images and optional video for a product being created, then submits the whole
 * product. Earlier screens pass product JSON and parameter and SKU lists in the intent. Four image
 * grids each keep a list that grows by one URL per successful presenter upload, and mType names
 * the grid that a pending pick or upload belongs to. A video goes through a dialog: its path comes
 * back in onActivityResult, a token is requested with a fresh key, the uploader sends the file and
 * a handler builds the URL. The next-step button packs everything into productDto, and a
 * successful reply finishes the earlier screens through their static mActivity fields.
 */
package com.prinevel.provincialagent.activity.newproducts;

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
import android.support.annotation.NonNull;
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
import android.view.View.OnClickListener;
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
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.provincialagent.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.newproducts.DtoBean;
import com.prinevel.provincialagent.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.provincialagent.model.newproducts.ParameterInfoList;
import com.prinevel.provincialagent.model.newproducts.Product;
import com.prinevel.provincialagent.model.newproducts.SkuInfoList;
import com.prinevel.provincialagent.model.newproducts.UrlBean;
import com.prinevel.provincialagent.presenter.GylUploadProductPresenter;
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
 * The activity is its own listener for three things: the grid adapters (add and delete taps), the
 * short-video uploader (progress and result), and the presenter, which reports back through
 * showLoading, showResult, showError and closeLoading with a method tag.
 */
public class GylPhotoAlbumActivity extends BaseActivity implements GylProductPictureAdapter.AddPictureListener, PLUploadResultListener, PLUploadProgressListener,MediaController.MediaPlayerControl {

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
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Request code 1 serves two purposes. It is the EasyPermissions code for the storage request,
     * and it is the result code for RecordVideoActivity and VideoPlayActivity, so both of their
     * results reach case 1 of onActivityResult.
     */
    private static final int CAMERA_VALUE = 1;
    /**
     * This constant is also 1. It feeds REQUEST_RECORDVIDEO, so a video picked from
     * VideoListActivity lands in the same case 1 as a recorded one.
     */
    private static final int CAMERA_VALUE2 = 1;
    /**
     * These grid type codes, 1 to 4, are given to each adapter and come back through addPicture
     * and deletePicture. Every switch on mType or type in this class uses them to pick the
     * matching list and adapter, and a value outside 1 to 4 matches no case.
     */
    public static final int PRODUCTPICTURE = 0x01;
    public static final int TESTREPORTCHART = 0x02;
    public static final int PICTUREOFPRODUCTAUTHORIZATION = 0x03;
    public static final int PRODUCTDETAILSPICTURE = 0x04;
    /**
     * addPicture sets this value, and two later steps read it: onActivityResult when the picked
     * file is sent, and showResult when the upload reply arrives. The returned URL goes to
     * whichever grid mType names at the moment the reply is handled.
     */
    private int mType;

    /**
     * Each list is the data that belongs to its grid. After every add or remove, the whole list is
     * passed to the adapter again through addAlls.
     */
    private List<ProductPictureMader> mProductPictureList = new ArrayList<>();
    private GylProductPictureAdapter mProductPictureAdapter;

    private List<ProductPictureMader> mTestReportChartList = new ArrayList<>();
    private GylProductPictureAdapter mTestReportChartAdapter;

    private List<ProductPictureMader> mPictureOfProductAuthorizationList = new ArrayList<>();
    private GylProductPictureAdapter mPictureOfProductAuthorizationAdapter;

    private List<ProductPictureMader> mProductDetailsPictureList = new ArrayList<>();
    private GylProductPictureAdapter mProductDetailsPictureAdapter;

    /**
     * showPicDialog replaces this dialog each time it runs. The back-key handler sets it to null,
     * so every dismiss call elsewhere is guarded by a null check.
     */
    private BottomSlideDialog mBottomSlideDialog;
    /**
     * A static handle to the live instance. The other screens of the flow can reach it through
     * this field, and onDestroy clears it only when it still points at this instance.
     */
    public static Activity mActivity;
    private SpecificationSettingData specificationSettingData;
    /**
     * Raw JSON strings from the intent, kept alongside the objects parsed from them.
     */
    private String bean;
    private Product mProduct;
    private String bean1;
    private StrJsonParameter strJsonParameter;
    private String bean2;
    private QuickPopup popup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoalbum_gyl;
    }


    /**
     * Equals CAMERA_VALUE2, which is 1, so the video-list result is handled by case 1.
     */
    private final int REQUEST_RECORDVIDEO = CAMERA_VALUE2;

    /**
     * The request code passed to the framework requestPermissions call for the camera, storage and
     * audio permissions.
     */
    private final int REQUEST_PERMISSION_CODE = 0;
    /**
     * Built at field initialisation with this activity as both arguments. Its replies come back
     * tagged "upload", "generation", "goodsVideoTokenPresenter" or "CreateProductInfo".
     */
    private GylUploadProductPresenter mPresenter = new GylUploadProductPresenter(this, this);
    /**
     * initData2 replaces these initial lists with the intent's serializable extras.
     * getSerializableExtra returns null when an extra is absent, so the lists can end up null.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();

    private List<ArrListProductImg> arrListProductImgs = new ArrayList<>();
    private List<ArrListAuthorizationImg> arrListAuthorizationImgs = new ArrayList<>();
    private List<SkuInfoList> mSkuInfoListList = new ArrayList<>();
    private List<ParameterInfoList> mParameterInfoList = new ArrayList<>();
    /**
     * One DtoBean is reused for every next-step tap. Each tap overwrites its product, lists, URLs
     * and user id before the object is sent.
     */
    DtoBean productDto = new DtoBean();
    /**
     * Holds the local path of the chosen or recorded video, and an empty value means none has been
     * chosen. The dialog's close button can set it to null, and TextUtils.isEmpty treats null and
     * empty alike.
     */
    private String uploadFilePath = "";
    /**
     * Read from the "C" boolean extra on the video result; defaults to false.
     */
    private Boolean isRecordedVideo = false;
    /**
     * The three URL lists are cleared and rebuilt from the grid lists on every next-step tap, so
     * URLs from an earlier tap do not pile up.
     */
    List<String> authorizationImgUrls = new ArrayList<>();
    List<String> productImgUrls = new ArrayList<>();
    List<String> testReportImgUrls = new ArrayList<>();

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        // Registered first, so the other screens can reach this instance through the static field
        // as soon as setup starts.
        mActivity = this;
        tvText.setText("商品相册");
        bean = getIntent().getStringExtra("specificationSettingData");
        // Each JSON extra is parsed once here. Gson returns null for a null string, so a missing
        // extra leaves the parsed field null.
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);
        bean1 = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean1, Product.class);
        mArrListCustomizeStandards = (List<ArrListCustomizeStandards>) getIntent().getSerializableExtra("mArrListCustomizeStandards");
        mArrListCustomizeProperties = (List<ArrListCustomizeProperty>) getIntent().getSerializableExtra("mArrListCustomizeProperties");
        mParameterInfoList = (List<ParameterInfoList>) getIntent().getSerializableExtra("mParameterInfoList");
        mSkuInfoListList = (List<SkuInfoList>) getIntent().getSerializableExtra("mSkuInfoListList");

        // Each of the four grids gets its own four-column GridLayoutManager and its own adapter
        // tagged with its type code. The activity is registered as each adapter's listener, so
        // taps report back with that code.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvProductPicture.setLayoutManager(gridLayoutManager);
        mProductPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTPICTURE);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(gridLayoutManager1);
        mTestReportChartAdapter = new GylProductPictureAdapter(activityContext, 2, TESTREPORTCHART);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(gridLayoutManager2);
        mPictureOfProductAuthorizationAdapter = new GylProductPictureAdapter(activityContext, 2, PICTUREOFPRODUCTAUTHORIZATION);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(gridLayoutManager3);
        mProductDetailsPictureAdapter = new GylProductPictureAdapter(activityContext, 2, PRODUCTDETAILSPICTURE);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);

        // The loading dialog must exist before any presenter callback. showLoading and
        // closeLoading check it for null.
        loadingDialog = new ToastDialog(activityContext);

        // The uploader uses default settings and the application context. Its progress and result
        // callbacks come back to this activity.
        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);
        // The delete icon stays hidden until a video upload succeeds. The upload handler shows it,
        // and the iv_delete click hides it again.
        ivDelete.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true only when camera, external-storage write and audio recording are all granted.
     * One missing permission makes it false.
     */
    private boolean checkPermission() {
        boolean cameraPermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean storagePermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean audioPermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        return cameraPermission && storagePermission && audioPermission;
    }

    /**
     * The framework requestPermissions call exists only from API 23, hence the annotation.
     * intentCamare calls this only after checking SDK_INT.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100. While the result is over 80 KB, it re-encodes
     * from the same bitmap at a quality 10 lower. The test uses integer division: 82,943 bytes
     * gives 80 and stops the loop, while 82,944 gives 81 and starts another pass.
     */
    public static File compressImage(Bitmap bitMap) {
        //可以捕获内存缓冲区的数据，转换成字节数组

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        //循环判断如果压缩后图片是否大于80kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 80) {
            //重置baos即清空baos
            baos.reset();
            //每次把质量降低10
            options -= 10;
            //把压缩后的数据存放到baos中
            bitMap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int length = baos.toByteArray().length;
        }
        //new一个文件对象用来存放图片，地址在外部存储根目录下
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The file name has one-second resolution. Two calls within the same second produce the
        // same name, and the later write replaces the earlier file.
        String format = sdf.format(new Date(System.currentTimeMillis()));
        File file = new File(Environment
                .getExternalStorageDirectory(), format + ".png");

        // Write errors are only logged. The File is returned either way, so a caller has to check
        // exists() before using it.
        //创建文件输出流对象用来向文件中写入数据
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //把压缩后的数据baos存放到文件中
            fos.write(baos.toByteArray());
            //刷新一下
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String TAG = PhoneUtil.TAG;
        Log.d(TAG, "compressImage: " + file);
        // The input bitmap is recycled after writing, so the caller must not draw or compress it
        // again.
        recycleBitmap(bitMap);
        //返回File对象方便获取路径
        return file;
    }

    /**
     * 回收传入的Bitmap
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // Accepts any number of bitmaps. A null array returns at once, and null or already
        // recycled entries are skipped, so calling it twice on the same bitmap does nothing the
        // second time.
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
     * The position i is only logged here. The type is stored so the later pick, upload and reply
     * all go to the grid that was tapped.
     */
    @Override
    public void addPicture(View view, int i, int type) {
        LogUtils.e("添加图片", "i=" + i);
        mType = type;
        showPicDialog();

    }

    /**
     * 选择照片提示弹窗
     */
    private void showPicDialog() {
        // A new sheet view is inflated on every call, so the listeners always capture the current
        // mType.
        View view = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button album_selection_bt = (Button) view.findViewById(R.id.album_selection_bt);
        Button camera_bt = (Button) view.findViewById(R.id.camera_bt);
        album_selection_bt.setText("图库");
        // Only the product picture grid (type 1) gets a 1:1 crop ratio for gallery and camera. The
        // other three grids crop freely.
        if (mType == 1) {
            album_selection_bt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code CHOOSE_REQUEST marks a gallery result in onActivityResult.
                    PictureSelector.create(GylPhotoAlbumActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)
                            .compress(true)// 是否压缩
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .previewEggs(true)
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });

            // The camera button goes through the storage permission check before opening the
            // camera. The two branches differ only in which camera method runs after that check.
            camera_bt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestCaneraQermissions();
                }
            });
        } else {
            album_selection_bt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PictureSelector.create(GylPhotoAlbumActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)
                            .compress(true)// 是否压缩
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .previewEggs(true)
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                }
            });

            camera_bt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    requestCaneraQermissions2();

                }
            });
        }

        Button dismiss_bt = (Button) view.findViewById(R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });


        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);

        mBottomSlideDialog.setContentView(view);
        // The sheet ignores outside taps. The back key is handled by hand below, and it also drops
        // the field so the next showPicDialog starts from a new dialog.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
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
     * Opens the camera through PictureSelector with result code 2, which onActivityResult handles
     * as a camera capture. If no camera activity exists, the exception is logged and the dismiss
     * is skipped, so the sheet stays open.
     */
    private void inspectPermission() {
        try {
            PictureSelector.create(GylPhotoAlbumActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 开启压缩
                    .enableCrop(true)
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .previewEggs(true)
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .withAspectRatio(1, 1)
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
     * Same as inspectPermission, except the crop has no fixed aspect ratio. This serves grids
     * other than product pictures.
     */
    private void inspectPermission2() {
        try {
            PictureSelector.create(GylPhotoAlbumActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 开启压缩
                    .enableCrop(true)
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .previewEggs(true)
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .forResult(2);
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    //请求存储权限后打开相机
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Have permission, do the thing!
            inspectPermission();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, perms);
        }
    }

    //请求存储权限后打开相机
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions2() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Have permission, do the thing!
            inspectPermission2();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, perms);
        }
    }

    /**
     * The popup is rebuilt on every tap, so its confirm handler captures this tap's index and grid
     * type. The title is set after building because initTipPop assigns the popup field.
     */
    @Override
    public void deletePicture(View view, int i, int type) {
        initTipPop(i, type);
        TextView tv_title = (TextView) popup.findViewById(R.id.tv_main_title);
        tv_title.setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * The left button only closes the popup. The right button removes item i from the list that
     * type selects and passes the shortened list to the adapter again; a type outside the four
     * codes removes nothing.
     */
    private void initTipPop(int i, int type) {
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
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

                                }

                        )
                ).

                build();

        // The button labels and the red colour are applied to the built popup's views, not given
        // in the builder config.
        TextView leftTxt = (TextView) popup.findViewById(R.id.btn_left);
        TextView rightTxt = (TextView) popup.findViewById(R.id.btn_right);
        rightTxt.setTextColor(Color.parseColor("#e6212a"));
        leftTxt.setText("取消");
        rightTxt.setText("确定");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored. Because of this
        // check, data is only read when a result was delivered.
        if (resultCode == RESULT_OK) {
            File file;
            switch (requestCode) {
                // This case handles both video sources, the video list and recording or preview,
                // because both use request code 1. The returned path becomes the pending upload
                // file and is shown in the video dialog if it has been built.
                case 1:
                    isRecordedVideo = data.getBooleanExtra("C", false);
                    uploadFilePath = data.getStringExtra("path");
                    LogUtils.e("6", "66=" + uploadFilePath);
                    if (fileNameText != null) fileNameText.setText("文件：" + uploadFilePath);

                    break;
                // This case is the camera capture from inspectPermission or inspectPermission2.
                // The compressed path is uploaded only if that file exists on disk.
                case 2:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0);
                    List<String> pictureUrlList = new ArrayList<>();

                    //获取压缩后的图片路径
                    if (selectList.size() > 0) {
                        pictureUrlList.add(localMedia.getCompressPath());
                    }
                    String stringPath = pictureUrlList.get(0);
                    ImageUtil.imageToString(stringPath);

                    file = new File(pictureUrlList.get(0));

                    if (file.exists()) {
                        //上传图片
                        loadingDialog.setMsg("上传中……");
                        loadingDialog.setIsAllowClose(false);
                        // All four grid types send the file the same way. The grid is chosen
                        // later, from mType, when the "upload" reply reaches showResult.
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
                // This case is the gallery pick. The original, cropped and compressed sizes are
                // logged before the compressed file is uploaded.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList5 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia4 = selectList5.get(0);
                    List<String> pictureUrlList5 = new ArrayList<>();

                    //获取压缩后的图片路径
                    if (selectList5.size() > 0) {
                        pictureUrlList5.add(localMedia4.getCompressPath());
                    }
                    String stringPath5 = pictureUrlList5.get(0);
                    ImageUtil.imageToString(stringPath5);

                    file = new File(pictureUrlList5.get(0));
                    List<String> originalPicturePaths5 = new ArrayList<>();//原图
                    List<String> cutPicturePaths5 = new ArrayList<>();//裁剪后的图
                    originalPicturePaths5.add(localMedia4.getPath());
                    cutPicturePaths5.add(localMedia4.getCutPath());
                    File figureFile5 = new File(originalPicturePaths5.get(0));
                    File shapearFile5 = new File(cutPicturePaths5.get(0));

                    LogUtil.e("上传商品图片", "原图大小=" + FileSizeUtil.getAutoFileOrFilesSize(figureFile5.getPath()) + figureFile5.toString());
                    LogUtil.e("上传商品图片", "裁剪后大小=" + FileSizeUtil.getAutoFileOrFilesSize(shapearFile5.getPath()) + shapearFile5.toString());
                    LogUtil.e("上传商品图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());

                    if (file.exists()) {
                        Map<String, String> params4 = new HashMap<>();
                        //上传图片
                        loadingDialog.setMsg("上传中……");
                        loadingDialog.setIsAllowClose(false);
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

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses the dialog only if it is showing, so repeated or early calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // For "goodsVideoTokenPresenter", a failure sets isUpload back to true so the confirm
        // button can ask for a token again. Tags other than the two listed are ignored.
        switch (methodTag) {
            case "upload":
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
            case "goodsVideoTokenPresenter":
                isUpload = true;
                ToastUtil.show(activityContext, "网络超时,请重新上传");
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Each presenter reply is routed by its method tag. A tag not listed falls through with no
        // effect.
        switch (methodTag) {
            // On success this branch closes the four store-side screens of the flow that are still
            // open, through their static handles, then closes this one. Any other code keeps all
            // screens open and shows a failure toast.
            case "CreateProductInfo"://添加商品
                SubmitInformation submitInformation = (SubmitInformation) object;
                if (submitInformation != null && submitInformation.getCode() == 200) {
                    ToastUtil.show(activityContext, submitInformation.getMsg());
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

            // A reply with data but an empty URL is dropped without a message. A null reply or
            // null data gives the failure toast.
            case "upload"://图片上传返回
                StoreUpImgBean bean = (StoreUpImgBean) object;
                if (bean != null && bean.getData() != null) {
                    if (!TextUtils.isEmpty(bean.getData().getUrl())) {
                        ProductPictureMader productPicture = new ProductPictureMader();
                        productPicture.setStrProductImgUrl(bean.getData().getUrl());
                        switch (mType) {
                            case PRODUCTPICTURE:
                                mProductPictureList.add(productPicture);
                                mProductPictureAdapter.addAlls(mProductPictureList);
                                break;
                            case TESTREPORTCHART:
                                mTestReportChartList.add(productPicture);
                                mTestReportChartAdapter.addAlls(mTestReportChartList);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                mPictureOfProductAuthorizationList.add(productPicture);
                                mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                mProductDetailsPictureList.add(productPicture);
                                mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
                                break;
                        }
                    }
                } else {
                    ToastUtil.show(activityContext, "上传图片失败,请重新上传");
                }
                break;
            // This is the reply to the next-step submission. A 200 code finishes the four Gyl
            // screens still open and then this one, so the user leaves the whole flow.
            case "generation":
                ModerBean moderBean = (ModerBean) object;
                if (moderBean != null && moderBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "添加商品成功");
                    if (GylEssentialInformationActivity.mActivity != null) {
                        GylEssentialInformationActivity.mActivity.finish();
                    }
                    if (GylSpecificationPropertiesActivity.mActivity != null) {
                        GylSpecificationPropertiesActivity.mActivity.finish();
                    }
                    if (GylSpecificationSettingActivity.mActivity != null) {
                        GylSpecificationSettingActivity.mActivity.finish();
                    }
                    if (GylParameterSettingActivity.mActivity != null) {
                        GylParameterSettingActivity.mActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.show(activityContext, "添加商品失败");
                }
                break;

            // A 200 reply stores the upload token and the domain used later to build the video
            // URL, then starts the upload. upload needs uploadProgressBar, which setDailog
            // creates; this holds because the token request is only made from that dialog's
            // confirm button.
            case "goodsVideoTokenPresenter":
                if (object instanceof GoodsVideoTokenBean) {
                    GoodsVideoTokenBean goodsVideoTokenBean = (GoodsVideoTokenBean) object;
                    if (goodsVideoTokenBean.getCode() == 200) {
                        token = goodsVideoTokenBean.getData().getUpToken();
                        domainUrl = goodsVideoTokenBean.getData().getDomainUrl();
                        showLoading("上传视频...");
                        upload(uploadFilePath);
                        sureText.setText("视频上传中...");
                    } else {
                        isUpload = true;
                        ToastUtil.show(activityContext, "获取上传凭证失败,请重新上传");
                    }
                }
                break;
        }
    }

    @Override
    public void onUploadProgress(String key, double percent) {
        // The fraction is scaled to the bar's maximum of 100: 0.42 becomes 42. The bar is hidden
        // only when the value is exactly 1.0.
        uploadProgressBar.setProgress((int) (percent * 100));
        if (1.0 == percent) {
            uploadProgressBar.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        try {
            Log.i(PhoneUtil.TAG, "upload: end " + System.currentTimeMillis());
            if (fileNameText != null) fileNameText.setText("文件:");
            Log.e("zw", jsonObject.toString() + jsonObject.toString());
            // The key the service returns replaces keyname, and the UI changes go through
            // uploadHandler. If "key" is missing, the JSONException skips the handler message and
            // isUpload stays false.
            keyname = jsonObject.getString("key");
            uploadHandler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_nextStep, R.id.iv_video, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video:
                //弹出视频上传弹窗
                setDailog();
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_nextStep:
                // At least one product picture is required. The other three grids may be empty.
                if (mProductPictureList.size() == 0) {
                    ToastUtil.show(activityContext, "至少上传一张商品图片");
                    return;
                }
                productImgUrls.clear();
                for (int i = 0; i < mProductPictureList.size(); i++) {
                    productImgUrls.add(mProductPictureList.get(i).getStrProductImgUrl());
                }
                testReportImgUrls.clear();
                for (int i = 0; i < mTestReportChartList.size(); i++) {
                    testReportImgUrls.add(mTestReportChartList.get(i).getStrProductImgUrl());
                }
                authorizationImgUrls.clear();
                for (int i = 0; i < mPictureOfProductAuthorizationList.size(); i++) {
                    authorizationImgUrls.add(mPictureOfProductAuthorizationList.get(i).getStrProductImgUrl());
                }
                // The detail images are joined into one centred HTML block. With URLs A and B the
                // result is a div containing an img with src A, a br, an img with src B and a br;
                // with no detail images it is an empty centred div.
                String formattedText = "";
                for (int i = 0; i < mProductDetailsPictureList.size(); i++) {
                    formattedText = formattedText + "<img src=\"" + mProductDetailsPictureList.get(i).getStrProductImgUrl() + "\" alt=\"\" /><br/>";
                }
                formattedText = "<div style=\"text-align:center;\">" + formattedText + "</div>";
                mProduct.setDescription(formattedText);
                LogUtils.e("商品详情图", "formattedText=" + mProduct.getDescription());
                UrlBean urlBean = new UrlBean();
                urlBean.setAuthorizationImgList(authorizationImgUrls);
                urlBean.setProductImgList(productImgUrls);
                urlBean.setTestImgList(testReportImgUrls);
                // mVideoUrl is null if no video was ever uploaded, and empty after the delete
                // button was used.
                urlBean.setVideoUrl(mVideoUrl);
                productDto.setProduct(mProduct);
                productDto.setParameterInfoList(mParameterInfoList);
                productDto.setSkuInfoList(mSkuInfoListList);
                productDto.setUrl(urlBean);
                productDto.setUserId(NewLoginUtil.getUserId(activityContext));
                // The reply comes back to showResult as "generation".
                mPresenter.generation(productDto);
                break;
            case R.id.iv_delete:
                // Only the uploaded URL and the thumbnail are cleared. uploadFilePath keeps the
                // local path.
                mVideoUrl = "";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The handler is created while the activity is constructed, so handleMessage runs on that
     * thread's looper. The uploader's success callback reaches the views through this message.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isUpload = true;
                sureText.setText("确定");
                if (videoDialog != null) {
                    videoDialog.dismiss();
                }
                // The stored domain and the key joined by a slash: domain D and key K give "D/K".
                // The thumbnail comes from the local file, not the uploaded one.
                mVideoUrl = domainUrl + "/" + keyname;
                ivVideo.setImageBitmap(getVideoThumb(uploadFilePath));
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Built once by setDailog and then reused. fileNameText being null also forces a rebuild.
     */
    MyDailog videoDialog = null;
    TextView sureText;
    TextView fileNameText = null;

    public void setDailog() {
        // The dialog is built only when it or its file label is missing. Later calls just show the
        // existing dialog, so the listeners below are attached once.
        if (videoDialog == null || fileNameText == null) {
            videoDialog = new MyDailog(activityContext);
            View inflate = LayoutInflater.from(activityContext).inflate(R.layout.my_goods_dailog_layout, null, false);
            fileNameText = (TextView) inflate.findViewById(R.id.tv_file_name);
            uploadProgressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
            if (uploadProgressBar != null) uploadProgressBar.setMax(100);
            sureText = (TextView) inflate.findViewById(R.id.tv_sure);
            sureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A video must be chosen first. isUpload blocks repeat taps while a token
                    // request or upload is in flight. It is set back to true when the upload ends
                    // or the token request fails.
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        if (isUpload == true) {
                            // A new key from the current time in milliseconds, such as "Android_"
                            // followed by 13 digits. The token is requested for this key, and the
                            // same key names the upload and the final URL.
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
            inflate.findViewById(R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoDialog.dismiss();
                    // Closing the dialog discards the chosen file unless a request or upload is
                    // in flight, so the next confirm asks the user to pick or record again.
                    if (isUpload && !TextUtils.isEmpty(uploadFilePath)) uploadFilePath = null;
                    if (fileNameText != null) fileNameText.setText("文件:");

                }
            });
            inflate.findViewById(R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activityContext, VideoListActivity.class);
                    // The chosen video comes back with REQUEST_RECORDVIDEO, which is 1.
                    startActivityForResult(intent, REQUEST_RECORDVIDEO);

                }
            });
            inflate.findViewById(R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intentCamare();
                }
            });
            videoDialog.setContentView(inflate);
        }
        videoDialog.show();
        //这里是设置Dialog的宽度。
        Window dialogWindow = videoDialog.getWindow();
        Display d = ((Activity) activityContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        //这里按比例设置的宽度。
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = (int) (d.getWidth() * 0.84); //设置宽度

        dialogWindow.setAttributes(lp);

    }


    /**
     * True means no token request or upload is in progress, so the confirm button may start one.
     * It is false from the token request until success, failure or a token error.
     */
    private boolean isUpload = true;

    /**
     * With no file chosen, this opens the recorder; on API 23 and up without all three
     * permissions, it only requests them and the user must tap again. With a file already chosen,
     * it opens VideoPlayActivity on that path with "f" set to 1, and the result also comes back
     * with code 1.
     */
    private void intentCamare() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermissions();
                } else {
                    startActivityForResult(new Intent(activityContext, RecordVideoActivity.class), CAMERA_VALUE);
                }
            } else {
                startActivityForResult(new Intent(activityContext, RecordVideoActivity.class), CAMERA_VALUE);
            }
        } else {
            Intent playIntent = new Intent(activityContext, VideoPlayActivity.class).putExtra("url", uploadFilePath).putExtra("f", 1);
            startActivityForResult(playIntent, CAMERA_VALUE);
        }

    }


    private PLShortVideoUploader mVideoUploadManager;
    private String mVideoUrl;
    ProgressBar uploadProgressBar;
    private String keyname;

    /**
     * Needs keyname and token from the token reply. keyname is replaced by the server key in
     * onUploadVideoSuccess.
     */
    private void upload(String uploadFile) {
        Log.i(PhoneUtil.TAG, "upload: start " + System.currentTimeMillis());
        uploadProgressBar.setVisibility(View.VISIBLE);
        mVideoUploadManager.startUpload(uploadFile, keyname, token);
    }

    /**
     * The domain from the token reply, used as the prefix of mVideoUrl.
     */
    String domainUrl;
    private String token;

    @Override
    public void onUploadVideoFailed(int code, String reason) {
        // A failed upload hides the progress bar and lets the confirm button upload again.
        uploadProgressBar.setVisibility(View.INVISIBLE);
        isUpload = true;
        sureText.setText("确定");
    }

    /**
     * Glide's frame option takes microseconds, so 4,000,000 asks for the frame at 4 seconds into
     * the video. The image is centre-cropped both by the view's scale type and by the request.
     */
    public static void loadCover(ImageView imageView, String filePath, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(4000000).centerCrop()).load(filePath).into(imageView);
    }

    ToastDialog loadingDialog;

    /**
     * Returns the frame the retriever picks when no time is given. The retriever is released in
     * finally whether or not setDataSource throws, and an exception from setDataSource still
     * reaches the caller.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showToast(String msg) {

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
