/*
 * Implements the photo-album step of adding a product: the user fills four image grids (product,
 * test-report, authorization and detail pictures) and may attach one video before submitting.
 * Adding an image runs from an adapter's addPicture callback to a bottom sheet, then the
 * PictureSelector gallery or camera, then onActivityResult, then the presenter's upload, and
 * finally showResult("upload"), which appends the returned URL to the list chosen by mType. The
 * video path runs from the upload dialog to a token request, then the Qiniu uploader, then
 * uploadHandler, which builds mVideoUrl from domainUrl and the returned key. Next step gathers
 * every URL, turns the detail pictures into an HTML description and sends one DtoBean through the
 * presenter; success finishes the earlier steps through their static mActivity fields.
 */
package com.prinevel.supplychain.activity.newproducts;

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
import com.prinevel.supplychain.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.newproducts.DtoBean;
import com.prinevel.supplychain.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.supplychain.model.newproducts.ParameterInfoList;
import com.prinevel.supplychain.model.newproducts.Product;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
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
 * Serves as the grid adapters' add/delete listener, the Qiniu upload progress and result listener,
 * and the view that GylUploadProductPresenter reports back to through showLoading, showResult and
 * showError. Its MediaPlayerControl methods only return fixed defaults.
 */
public class GylPhotoAlbumActivity extends BaseActivity implements GylProductPictureAdapter.AddPictureListener, PLUploadResultListener, PLUploadProgressListener, MediaController.MediaPlayerControl {
    /**
     * 相机拍照标识
     */
    private final static int CAMERA_VALUE = 1;
    /**
     * The four type codes 1 to 4 match the third argument given to each GylProductPictureAdapter
     * in initData2. The adapters pass it back as type to addPicture and deletePicture, and it is
     * matched again in onActivityResult, showResult and initTipPop.
     */
    public final static int PRODUCTPICTURE = 0x01;//商品图片
    public final static int TESTREPORTCHART = 0x02;//检测报告图表
    public final static int PICTUREOFPRODUCTAUTHORIZATION = 0x03;//商品授权图片
    public final static int PRODUCTDETAILSPICTURE = 0x04;//商品详情图片
    private final static int CAMERA_VALUE2 = 1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rv_productPicture)
    RecyclerView rvProductPicture;
    @BindView(R.id.rv_testReportChart)
    RecyclerView rvTestReportChart;
    @BindView(R.id.rv_pictureOfProductAuthorization)
    RecyclerView rvPictureOfProductAuthorization;
    @BindView(R.id.rv_productDetailsPicture)
    RecyclerView rvProductDetailsPicture;
    /**
     * These four lists are what the grids show. After every add or remove, the whole list is
     * handed to its adapter again through addAlls, and tv_nextStep reads the URLs from these
     * lists.
     */
    private List<ProductPictureMader> mProductPictureList =new ArrayList<>();
    private List<ProductPictureMader> mTestReportChartList=new ArrayList<>();
    private List<ProductPictureMader> mPictureOfProductAuthorizationList=new ArrayList<>();
    private List<ProductPictureMader> mProductDetailsPictureList=new ArrayList<>();
    private GylProductPictureAdapter mProductPictureAdapter;
    private GylProductPictureAdapter mTestReportChartAdapter;
    private GylProductPictureAdapter mPictureOfProductAuthorizationAdapter;
    private GylProductPictureAdapter mProductDetailsPictureAdapter;
    private BottomSlideDialog mBottomSlideDialog;
    /**
     * 商品信息
     */
    private SpecificationSettingData specificationSettingData;
    /**
     * Raw JSON string from the intent extra "specificationSettingData", parsed once in initData2.
     */
    private String bean;
    private Product mProduct;
    /**
     * Raw JSON of the product from the previous step. It is parsed into mProduct, which gets its
     * description set and is sent in productDto.
     */
    private String bean1;//基本信息
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards;//规格设置（自定义属性）
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties;//属性设置（自定义属性）
    private StrJsonParameter strJsonParameter;
    private List<ArrListProductImg> arrListProductImgs;
    private List<ArrListAuthorizationImg> arrListAuthorizationImgs;
    private List<SkuInfoList> mSkuInfoListList;//sku
    private List<ParameterInfoList> mParameterInfoList;//参数
    private QuickPopup popup;
    private final int REQUEST_RECORDVIDEO = 0x00000001;
    /**
     * Request code passed to the framework requestPermissions call for camera, storage and audio
     * before recording a video.
     */
    private final int REQUEST_PERMISSION_CODE = 0x00000000;
    /**
     * The presenter reports each call back through showLoading, closeLoading, showResult and
     * showError with a method tag: "upload", "goodsVideoTokenPresenter" or "generation".
     */
    private GylUploadProductPresenter mPresenter=new GylUploadProductPresenter(this, this);
    /**
     * Set by addPicture and read only when the selected image's upload result arrives. It
     * therefore assumes one image upload in flight at a time: opening another grid's picker before
     * the result returns sends that earlier image to the newer grid.
     */
    private int mType;//标记是哪个页面的类型
    /**
     * Set in initData2 and cleared in onDestroy only while it still points to this instance. This
     * lets other screens reach and finish this one.
     */
    public static Activity mActivity;
    /**
     * Base address from the token response. uploadHandler joins it with keyname to form mVideoUrl.
     */
    String domainUrl;
    DtoBean productDto=new DtoBean();//上传商品
    /**
     * Local path of the chosen or recorded video, from the "path" extra of request code 1. Empty
     * or null means no video is chosen, which makes the confirm button refuse to start and lets
     * the camera button open the recorder instead of the player.
     */
    private String uploadFilePath="";
    /**
     * Stored from the "C" extra of request code 1. Nothing shown in this class reads it.
     */
    private Boolean compressed=false;
    /**
     * These three lists are cleared and refilled on every Next tap, so tapping again after a
     * failed submit never doubles the URLs.
     */
    List<String> authorizationImgUrls=new ArrayList<>();
    List<String> productImgUrls=new ArrayList<>();
    List<String> testImgUrls=new ArrayList<>();
    ToastDialog loadingDialog;
    /**
     * 上传视频
     */
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private PLShortVideoUploader mVideoUploadManager;
    /**
     * Null until an upload succeeds, set to "" by the delete icon, and passed unchanged into
     * UrlBean.
     */
    private String mVideoUrl;//视频路径
    /**
     * 获取uptoken
     */
    private String token;
    /**
     * 取keyname
     */
    private String keyname;
    /**
     * True while no token request or upload is running. The confirm button clears it before asking
     * for a token, and success, failure, a token error or a non-200 token response set it back.
     */
    private boolean isUpload=true;
    ProgressBar progressBar;
    /**
     * A Handler built with no Looper binds to the looper of the thread that runs the field
     * initializer, the main thread for an activity. The message posted from onUploadVideoSuccess
     * therefore touches the views there.
     */
    Handler uploadHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // Lets the dialog's confirm button start a new token request. A failed token
                // request or upload sets it back to true as well.
                isUpload= true;
                tvSure.setText("确定");
                if (uploadDialog!=null){
                    uploadDialog.dismiss();
                }
                // The key in keyname is the one returned by the upload, not the generated one. For
                // example, domainUrl "D" and key "Android_123" give "D/Android_123".
                mVideoUrl=domainUrl+"/"+keyname;
                // The thumbnail is read from the local file that was uploaded, not from the remote
                // URL.
                ivVideo.setImageBitmap(getVideoThumb(uploadFilePath));
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Reads the previous step's data from the intent, sets up the four grids and builds the video
     * uploader. Every intent extra read here may be null when absent.
     */
    @Override
    protected void initData2() {
        mActivity=this;
        tvText.setText("商品相册");
        bean = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);
        bean1= getIntent().getStringExtra("product");
        mProduct= new Gson().fromJson(bean1, Product.class);
        // Unchecked casts of serialized lists. The parameter and SKU lists are later sent as they
        // are in productDto.
        mArrListCustomizeStandards= (List<ArrListCustomizeStandards>) getIntent().getSerializableExtra("mArrListCustomizeStandards");
        mArrListCustomizeProperties= (List<ArrListCustomizeProperty>) getIntent().getSerializableExtra("mArrListCustomizeProperties");
        mParameterInfoList= (List<ParameterInfoList>) getIntent().getSerializableExtra("mParameterInfoList");
        mSkuInfoListList= (List<SkuInfoList>) getIntent().getSerializableExtra("mSkuInfoListList");
        //商品图片
        GridLayoutManager mLinearLayoutManager1 = new GridLayoutManager(this, 4);
        rvProductPicture.setLayoutManager(mLinearLayoutManager1);
        // The third constructor argument, 1 to 4, is the type this grid reports back to addPicture
        // and deletePicture.
        mProductPictureAdapter = new GylProductPictureAdapter(activityContext, 2,1);
        rvProductPicture.setAdapter(mProductPictureAdapter);
        // The lists are still empty here, so each grid starts with no pictures.
        mProductPictureAdapter.addAlls(mProductPictureList);
        mProductPictureAdapter.setListener(this);
        //检测图表
        GridLayoutManager mLinearLayoutManager2 = new GridLayoutManager(this, 4);
        rvTestReportChart.setLayoutManager(mLinearLayoutManager2);
        mTestReportChartAdapter = new GylProductPictureAdapter(activityContext, 2,2);
        rvTestReportChart.setAdapter(mTestReportChartAdapter);
        mTestReportChartAdapter.addAlls(mTestReportChartList);
        mTestReportChartAdapter.setListener(this);
        //商品授权图片
        GridLayoutManager mLinearLayoutManager3 = new GridLayoutManager(this, 4);
        rvPictureOfProductAuthorization.setLayoutManager(mLinearLayoutManager3);
        mPictureOfProductAuthorizationAdapter = new GylProductPictureAdapter(activityContext, 2,3);
        rvPictureOfProductAuthorization.setAdapter(mPictureOfProductAuthorizationAdapter);
        mPictureOfProductAuthorizationAdapter.addAlls(mPictureOfProductAuthorizationList);
        mPictureOfProductAuthorizationAdapter.setListener(this);
        //商品详情图片
        GridLayoutManager mLinearLayoutManager4 = new GridLayoutManager(this, 4);
        rvProductDetailsPicture.setLayoutManager(mLinearLayoutManager4);
        mProductDetailsPictureAdapter = new GylProductPictureAdapter(activityContext, 2,4);
        rvProductDetailsPicture.setAdapter(mProductDetailsPictureAdapter);
        mProductDetailsPictureAdapter.addAlls(mProductDetailsPictureList);
        mProductDetailsPictureAdapter.setListener(this);
        loadingDialog = new ToastDialog(activityContext);

        /**
         * 初始化上传管理器
         */
        PLUploadSetting setting = new PLUploadSetting();
        // The uploader gets the application context. This activity receives both its progress and
        // its result callbacks.
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);

        // The delete icon stays hidden until a video upload succeeds.
        ivDelete.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoalbum_gyl;
    }


    @Override
    protected void onDestroy() {
        // The check stops an older instance being destroyed later from clearing a newer instance's
        // reference.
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


    @OnClick({R.id.iv_video, R.id.tv_return, R.id.tv_nextStep, R.id.iv_delete, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video://上传视频
                setDailog();
                break;
            case R.id.iv_delete://清空上传的视频
                /**
                 * 清空上传的视频
                 */
                mVideoUrl="";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_nextStep://下一步
                // Only product pictures are required. The test-report, authorization and detail
                // grids may be empty.
                if (mProductPictureList.size()==0){
                    ToastUtil.show(activityContext,"至少上传一张商品图片");
                }else{
                productImgUrls.clear();
                for (int i = 0; i <mProductPictureList.size() ; i++) {
                    productImgUrls.add(mProductPictureList.get(i).getStrProductImgUrl());
                }
                testImgUrls.clear();
                for (int i1 = 0; i1 <mTestReportChartList.size() ; i1++) {
                    testImgUrls.add(mTestReportChartList.get(i1).getStrProductImgUrl());
                }
                authorizationImgUrls.clear();
                for (int i2 = 0; i2 <mPictureOfProductAuthorizationList.size() ; i2++) {
                    authorizationImgUrls.add(mPictureOfProductAuthorizationList.get(i2).getStrProductImgUrl());
                }

                //处理富文本
                StringBuilder html = new StringBuilder();
                // Each detail URL becomes an image element followed by a line break, in grid
                // order, and the result is wrapped in one centred div. With no detail pictures the
                // description is an empty centred div.
                for (int i = 0; i <mProductDetailsPictureList.size() ; i++) {
                    html.append("<img src=\""+ mProductDetailsPictureList.get(i).getStrProductImgUrl()+"\" alt=\"\" /><br/>");
                }
                String formattedText = "<div style=\"text-align:center;\">" + html.toString() + "</div>";
                // Replaces whatever description came in the product JSON.
                mProduct.setDescription(formattedText);
                LogUtils.e("商品详情图","formattedText="+formattedText);
                UrlBean urlBean=new UrlBean();
                urlBean.setAuthorizationImgList(authorizationImgUrls);
                urlBean.setProductImgList(productImgUrls);
                urlBean.setTestImgList(testImgUrls);
                urlBean.setVideoUrl(mVideoUrl);
                productDto.setProduct(mProduct);
                productDto.setParameterInfoList(mParameterInfoList);
                productDto.setSkuInfoList(mSkuInfoListList);
                productDto.setUrl(urlBean);
                productDto.setUserId(NewLoginUtil.getUserId(activityContext));
                // The outcome comes back in showResult under the "generation" tag.
                mPresenter.generation(productDto);
                }
                break;
            case R.id.tv_return://返回
                finish();
                break;
        }
    }

    /**
     * Opens the local file, takes a representative frame with getFrameAtTime, and releases the
     * retriever in finally whether or not setDataSource throws. An exception from setDataSource
     * still reaches the caller, and only a failure while releasing is caught.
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
    /**
     * Glide's frame option takes microseconds, so 4*1000*1000 asks for the frame at 4 seconds,
     * shown centre-cropped.
     */
    public static void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(4*1000*1000).centerCrop()).load(url).into(imageView);
    }
    /**
     * These dialog views are built once, in the first setDailog call, and reused on later calls.
     */
    TextView tvSure;
    MyDailog uploadDialog=null;
    TextView tvFileName=null;
    /**
     * Builds the upload dialog on first use and wires its confirm, close, gallery and camera
     * buttons, then shows it. On every call the width is set again to 84% of the display width,
     * for example 1080 px gives (int) 907.2, which is 907.
     */
    public void setDailog(){
        if (uploadDialog==null|| null==tvFileName){
            uploadDialog = new MyDailog(activityContext);
            View mView = LayoutInflater.from(activityContext).inflate(R.layout.my_goods_dailog_layout,null,false);
            tvFileName=mView.findViewById(R.id.tv_file_name);
            progressBar=(ProgressBar)mView.findViewById(R.id.progressBar);
            if (progressBar!=null)
                progressBar.setMax(100);
            tvSure=mView.findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A token is requested only when a file is chosen and no request is in flight.
                    // A second tap while isUpload is false does nothing.
                    if (!TextUtils.isEmpty(uploadFilePath)){
                        if (isUpload){
                            // The millisecond timestamp makes each attempt's name differ. This
                            // name is sent with the token request and used as the upload key.
                            keyname="Android_"+System.currentTimeMillis();
                            LogUtils.e("上传视频","keyname="+keyname+"uploadFilePath="+uploadFilePath);
                            mPresenter.goodsVideoToken(keyname);
                            // Cleared right after the request so that quick repeat taps cannot ask
                            // for a second token.
                            isUpload=false;
                        }
                    }else{
                        showToast("请选择视频或者拍摄视频！");
                    }
                }
            });
            mView.findViewById(R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing forgets the chosen file by setting the path to null, unless it is
                    // being uploaded. An empty path later makes the confirm button show the
                    // "choose a video" toast.
                    uploadDialog.dismiss();
                    if (isUpload && !TextUtils.isEmpty(uploadFilePath)) {
                        uploadFilePath=null;
                    }
                    if (null!=tvFileName){
                        tvFileName.setText("文件:");
                    }
                }
            });
            mView.findViewById(R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activityContext, VideoListActivity.class);
                    // Request code 1 is handled in onActivityResult, which reads the chosen
                    // video's "path" and "C" extras.
                    startActivityForResult(intent, 1);
                }
            });
            mView.findViewById(R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intentCamare();
                }
            });
            uploadDialog.setContentView(mView);
        }
        uploadDialog.show();
        //控制dailog的大小
        Window window = uploadDialog.getWindow();
        Display d = ((Activity)activityContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.84); //设置dialog的宽度
        window.setAttributes(p);
    }
    /**
     * With no video chosen, it opens the recorder. On Android M and later it first checks the
     * camera, storage and audio permissions; if any is missing, it requests them and returns, so
     * the user has to tap again once they are granted. With a video already chosen, it opens the
     * player on that file with extra f=1, also under request code 1.
     */
    private void intentCamare(){
        if (TextUtils.isEmpty(uploadFilePath)){
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                boolean check = checkPermission();
                if (!check) {
                    requestPermissions();
                    return;
                }
            }
            Intent intent = new Intent(activityContext, RecordVideoActivity.class);
            startActivityForResult(intent, 1);
        }else{
            startActivityForResult(new Intent(activityContext,VideoPlayActivity.class).putExtra("url",uploadFilePath).putExtra("f",1),1);
        }

    }
    /**
     * Checks only the storage permission. Once it is held, it opens the camera through
     * inspectPermission; otherwise it asks EasyPermissions for it under CAMERA_VALUE.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已经打开权限
            inspectPermission();
        } else {
            //没有打开相机权限、申请权限
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same as requestCaneraQermissions, but it ends in inspectPermission2, which crops with no
     * fixed aspect ratio.
     */
    @AfterPermissionGranted(CAMERA_VALUE2)
    public void requestCaneraQermissions2() {
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已经打开权限
            inspectPermission2();
        } else {
            //没有打开相机权限、申请权限
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 确定删除弹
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
                                }
                            }
                        })).build();
        // Labels and the red confirm colour are set after build because the layout's own texts are
        // replaced here.
        TextView left = popup.findViewById(R.id.btn_left);
        TextView right = popup.findViewById(R.id.btn_right);
        right.setTextColor(Color.parseColor("#e6212a"));
        left.setText("取消");
        right.setText("确定");
    }


    /**
     * 检查相机、存储和录音权限
     */
    private boolean checkPermission() {
        int result1 = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA);
        int result2 = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO);
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
    }

    /**
     * 调用图片选择器 默认os相机权限
     */
    private void inspectPermission() {
        try {//   /****压缩参数****/
            PictureSelector.create(GylPhotoAlbumActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)// 是否裁剪 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 true or false
                    .forResult(2);//结果回调onActivityResult code
            if (null != mBottomSlideDialog) {
                mBottomSlideDialog.dismiss();
            }

        } catch (ActivityNotFoundException anfe) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anfe.printStackTrace();

        }
    }


    /**
     * 调用图片选择器
     */
    private void inspectPermission2() {
        try {//   /****压缩参数****/
            PictureSelector.create(GylPhotoAlbumActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)// 是否裁剪 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                    .forResult(2);//结果回调onActivityResult code
            if (null != mBottomSlideDialog) {
                mBottomSlideDialog.dismiss();
            }

        } catch (ActivityNotFoundException anfe) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anfe.printStackTrace();

        }
    }

    /**
     * 调底部滑动框
     */
    private void showPicDialog() {
        View view = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button album = (Button) view.findViewById(R.id.album_selection_bt);
        Button localbt = (Button) view.findViewById(R.id.camera_bt);
        album.setText("图库");//相册或图库
        if (mType==1){
            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector.create(GylPhotoAlbumActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)// 是否裁剪 true or false
                            .compress(true)//是否压缩
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    if (null != mBottomSlideDialog) {
                        mBottomSlideDialog.dismiss();
                    }

                }
            });
            localbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCaneraQermissions();
                }
            });
        }else{
            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector.create(GylPhotoAlbumActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .enableCrop(true)// 是否裁剪 true or false
                            .compress(true)//是否压缩
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    if (null != mBottomSlideDialog) {
                        mBottomSlideDialog.dismiss();
                    }

                }
            });
            localbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCaneraQermissions2();
                }
            });

        }

        Button btnCancel = (Button) view.findViewById(R.id.dismiss_bt);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mBottomSlideDialog) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        // Not cancelable, so touching outside does not close it; only the cancel button, the back
        // key or a launched picker closes it.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    // The back key also drops the reference. The null checks elsewhere cover that,
                    // and the next addPicture builds a new sheet.
                    mBottomSlideDialog = null;
                    return true;
                }
                return false;
            }
        });
        mBottomSlideDialog.show();

    }

    @Override
    public void addPicture(View view, int i, int type) {
        LogUtils.e("添加图片","i="+i);
        mType=type;
        showPicDialog();
    }

    @Override
    public void deletePicture(View view, int i, int type) {
        initTipPop(i, type);
        TextView msg = popup.findViewById(R.id.tv_main_title);
        msg.setText("是否确定删除?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog!=null)
        loadingDialog.show();
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case "upload"://普通上传
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
            case "goodsVideoTokenPresenter":
                isUpload=true;
                ToastUtil.show(activityContext, "网络超时,请重新上传");
                break;
        }
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "goodsVideoTokenPresenter"://获取token

                if (result instanceof GoodsVideoTokenBean) {
                    GoodsVideoTokenBean goodsVideoTokenBean=(GoodsVideoTokenBean)result;
                    // On a 200 code, the token and domain are kept and the video upload starts at
                    // once with the file chosen when confirm was tapped. Any other code re-enables
                    // the confirm button.
                    if (goodsVideoTokenBean.getCode()==200) {
                         token = goodsVideoTokenBean.getData().getUpToken();
                        domainUrl = goodsVideoTokenBean.getData().getDomainUrl();
                        showLoading("上传视频...");
                        upload(uploadFilePath);
                        // The button text goes back to "确定" when the upload ends.
                        tvSure.setText("视频上传中...");
                    } else {
                        isUpload=true;
                        ToastUtil.show(activityContext, "获取上传凭证失败,请重新上传");
                    }
                }

                break;
            case "upload"://普通上传
                // A null body or null data shows a failure toast. Data whose URL is empty is
                // dropped with no message.
                StoreUpImgBean mStoreUpImgBean = (StoreUpImgBean) result;
                if (mStoreUpImgBean != null&&mStoreUpImgBean.getData()!=null) {
                    if (!TextUtils.isEmpty(mStoreUpImgBean.getData().getUrl())){
                       ProductPictureMader mProductPictureMader=new ProductPictureMader();
                        mProductPictureMader.setStrProductImgUrl(mStoreUpImgBean.getData().getUrl());
                        switch (mType){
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
            case "generation"://添加商品
                ModerBean mModerBean = (ModerBean) result;
                // On success, each earlier step screen still alive is finished through its static
                // reference, and then this screen is too, so none of them stay in the back stack.
                if (mModerBean != null && mModerBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "添加商品成功");
                    if (GylEssentialInformationActivity.mActivity != null)
                        GylEssentialInformationActivity.mActivity.finish();
                    if (GylSpecificationPropertiesActivity.mActivity != null)
                        GylSpecificationPropertiesActivity.mActivity.finish();
                    if (GylSpecificationSettingActivity.mActivity != null)
                        GylSpecificationSettingActivity.mActivity.finish();
                    if (GylParameterSettingActivity.mActivity != null)
                        GylParameterSettingActivity.mActivity.finish();
                    finish();
                } else
                    ToastUtil.show(activityContext, "添加商品失败");

                break;
            // Finishes a different set of step screens (the store versions) when this tag arrives.
            case "CreateProductInfo"://创建商品
                SubmitInformation mSubmitInformation = (SubmitInformation) result;
                if (mSubmitInformation != null && mSubmitInformation.getCode() == 200) {
                    ToastUtil.show(activityContext, mSubmitInformation.getMsg());
                    if (EssentialInformationActivity.mActivity != null)
                        EssentialInformationActivity.mActivity.finish();
                    if (SpecificationPropertiesActivity.mActivity != null)
                        SpecificationPropertiesActivity.mActivity.finish();
                    if (SpecificationSettingActivity.mActivity != null)
                        SpecificationSettingActivity.mActivity.finish();
                    if (ParameterSettingActivity.mActivity != null)
                        ParameterSettingActivity.mActivity.finish();
                    finish();
                } else
                    ToastUtil.show(activityContext, "上传商品失败");

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> obtainMultipleResult;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //相册选择结果
                    obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = obtainMultipleResult.get(0);
                    List<String> list = new ArrayList<>();
                    if (obtainMultipleResult.size() > 0) {
                            // The compressed path is used because every selector call here sets
                            // compress(true).
                            list.add(obtainMultipleResult.get(0).getCompressPath());
                    }
                    ImageUtil.imageToString(list.get(0));
                    File mImgeFile = new File(list.get(0));//商品图片的上传
                    List<String> list1 = new ArrayList<>();
                    List<String> list2 = new ArrayList<>();
                    list1.add(media.getPath());
                    list2.add(media.getCutPath());
                    /**
                     * 原图
                     */
                    File file = new File(list1.get(0));
                    /**
                     * 裁剪后的图片
                     */
                    File mFile = new File(list2.get(0));

                    // Logs the sizes of the original, the cropped and the compressed file. Only
                    // the compressed file is uploaded.
                    LogUtil.e("上传商品图片","原图大小="+ FileSizeUtil.getAutoFileOrFilesSize(file.getPath())+file.toString());
                    LogUtil.e("上传商品图片","裁剪后大小="+ FileSizeUtil.getAutoFileOrFilesSize(mFile.getPath())+mFile.toString());
                    LogUtil.e("上传商品图片","压缩后大小="+ FileSizeUtil.getAutoFileOrFilesSize(mImgeFile.getPath())+mImgeFile.toString());
                    // Uploads only when the compressed file exists. All four types make the same
                    // upload call; the target grid is chosen only when the result reaches
                    // showResult through mType.
                    if (mImgeFile.exists()) {
                        Map<String, String> headMaps = new HashMap<String, String>();
                        loadingDialog.setMsg("上传中……");
                        loadingDialog.setIsAllowClose(false);
                        switch (mType){
                            case PRODUCTPICTURE:
                                //商品图片
                                mPresenter.upload(mImgeFile);
                                break;
                            case TESTREPORTCHART:
                                //检测报告图表
                               mPresenter.upload(mImgeFile);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                //商品授权图片
                                mPresenter.upload(mImgeFile);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                //商品详情图片
                                mPresenter.upload(mImgeFile);
                                break;
                        }
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                case 1:
                    // The file-name label is updated only if the upload dialog has been built.
                    compressed = data.getBooleanExtra("C", false);
                    uploadFilePath=data.getStringExtra("path");
                    LogUtils.e("6","66="+uploadFilePath);
                    if (null!=tvFileName)
                        tvFileName.setText("文件："+uploadFilePath);
                    break;
                // Handles the camera photo in the same way as a gallery pick, without the size
                // logging.
                case 2:
                    //拍照结果
                     obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                     media = obtainMultipleResult.get(0);
                     list = new ArrayList<>();
                    if (obtainMultipleResult.size() > 0) {
                        list.add(obtainMultipleResult.get(0).getCompressPath());
                    }
                     ImageUtil.imageToString(list.get(0));
                     mImgeFile = new File(list.get(0));//商品图片的上传
                    //上传商品图片
                    if (mImgeFile.exists()) {
                        loadingDialog.setMsg("上传中……");
                        loadingDialog.setIsAllowClose(false);
                        switch (mType){
                            case PRODUCTPICTURE:
                                //商品图片
                                mPresenter.upload(mImgeFile);
                                break;
                            case TESTREPORTCHART:
                                //检测报告图表
                                mPresenter.upload(mImgeFile);
                                break;
                            case PICTUREOFPRODUCTAUTHORIZATION:
                                //商品授权图片
                                mPresenter.upload(mImgeFile);
                                break;
                            case PRODUCTDETAILSPICTURE:
                                //商品详情图片
                                mPresenter.upload(mImgeFile);
                                break;
                        }
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
            }
        }

    }
    //上传视频

    private void upload(String uploadFilePath) {
        Log.i(PhoneUtil.TAG, "upload: start "+System.currentTimeMillis());
        progressBar.setVisibility(View.VISIBLE);
        mVideoUploadManager.startUpload(uploadFilePath,keyname,token);
    }
    @Override
    public void onUploadProgress(String s, double v) {
        progressBar.setProgress((int) (100 * v));
        if (1.0 == v) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUploadVideoFailed(int i, String s) {
        progressBar.setVisibility(View.INVISIBLE);
        isUpload=true;
        tvSure.setText("确定");
    }

    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        try {
            Log.i(PhoneUtil.TAG, "upload: end "+System.currentTimeMillis());
            if (null!=tvFileName)
                tvFileName.setText("文件:");
            Log.e("zw", jsonObject.toString() + jsonObject.toString());
             keyname = jsonObject.getString("key");
            uploadHandler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These MediaPlayerControl methods hold no playback state: they do nothing, or return 0 or
     * false.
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

    /**
     * A null array is ignored, and null or already recycled bitmaps are skipped.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps ==null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * 压缩图片 质量压缩
     */
    public static File compressImage(Bitmap bitmap){


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        while (baos.toByteArray().length / 1024 > 80) {  //循环判断如果压缩后图片是否大于80kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            int length = baos.toByteArray().length;
        }
        // Second-level precision means two calls within the same second get the same name and
        // overwrite each other.
        String filename = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date(System.currentTimeMillis()));
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d(PhoneUtil.TAG, "compressImage: "+file);
        recycleBitmap(bitmap);//回收原图bitmap
        return file;
    }
}
