/*
 * Lets the user review every line item of one order, attach up to five pictures to each item, and
 * submit all the reviews in one request. initView2 reads the order from the launching Intent and
 * puts its items into the static mOrdersdtlBeanList. initData2 then gives that same list to
 * SubmitCommentsAdapter, so it relies on the list already being set. For pictures, showPicDialog
 * opens PictureSelector, onActivityResult converts the chosen file to a string for
 * CommentPresenter.uploadPictures, and showResult attaches the returned address to the item
 * recorded in mFposition. Submitting builds one SubmitCommentModel per item, and a successful
 * reply opens a dialog that finishes with result code 101.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.MakeCommentsMode;
import com.prinevel.store.mvp.model.OrderManagementModel;
import com.prinevel.store.mvp.model.SubmitCommentModel;
import com.prinevel.store.mvp.model.UploadPicturesMode;
import com.prinevel.store.mvp.presenter.CommentPresenter;
import com.prinevel.store.mvp.ui.adapter.MakeCommentsAdapter;
import com.prinevel.store.mvp.ui.adapter.SubmitCommentsAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives the adapter's per-item button clicks through clickListener. It also overrides the
 * presenter-facing hooks showResult, showError, showLoading and closeLoading, so every network
 * reply comes back through this class.
 */
public class MakeCommentsActivity extends BaseActivity implements SubmitCommentsAdapter.DeleteCallback {

    @BindView(R.id.iv_return)

    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MakeCommentsAdapter makeCommentsAdapter;

    boolean commentSubmitted = false;
    /**
     * 上传图片返回地址
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Receives this activity twice. Replies from its requests come back through showResult keyed
     * by the method names "uploadPictures" and "comment", and failures come back through
     * showError.
     */
    private CommentPresenter mPresenter = new CommentPresenter(this,this);
    private BottomSlideDialog mBottomSlideDialog;
    /**
     * Rebuilt from scratch on each submit tap, so it only ever holds the models of the latest
     * attempt.
     */
    List<SubmitCommentModel> submitCommentModels = new ArrayList<>();
    /**
     * Static, so it is shared by all instances and outlives this screen. initView2 replaces it
     * with the items of the order being reviewed. The submit, delete and upload steps all read and
     * change these same item objects.
     */
    public static List<OrderManagementModel.DataBean.OrdersdtlBean> mOrdersdtlBeanList= new ArrayList<OrderManagementModel.DataBean.OrdersdtlBean>();
    private OrderManagementModel.DataBean mDataBean;
    private SubmitCommentsAdapter mSubmitCommentsAdapter;
    private String salenumber , name, productImg, code;
    private int seq;
    private RLoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_makecomments;
    }

    @Override
    protected void initData2() {
        tvLeft.setText("发布");
        tvTitle.setText("发表评论");
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        loadingDialog = new RLoadingDialog(activityContext, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Receives the shared item list. Each later call to addAlls after a change redraws the
        // rows from the updated items.
        mSubmitCommentsAdapter = new SubmitCommentsAdapter(activityContext, 0);
        mSubmitCommentsAdapter.setDeleteCallbackListener(this);
        mSubmitCommentsAdapter.addAlls(mOrdersdtlBeanList);
        recyclerView.setAdapter(mSubmitCommentsAdapter);

        // Parses the stored login's SEQ as an int. A missing or non-numeric value throws
        // NumberFormatException at this point.
        mSeq = Integer.parseInt(SharedPreferencesHelper.load(activityContext, Login.class).getSEQ());
    }
    private int mSeq;
    @Override
    protected void initView2() {

        // Requires the extra "OrderManagementModel" to hold a serializable DataBean. Without it,
        // mDataBean is null and the next line throws.
        mDataBean = (OrderManagementModel.DataBean) getIntent().getSerializableExtra("OrderManagementModel");
        mOrdersdtlBeanList = mDataBean.getOrdersdtl();

    }


    @OnClick({R.id.iv_return, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_left:
                // Cleared first so that models from an earlier, rejected attempt are not sent
                // again.
                submitCommentModels.clear();
                for (int i = 0; i < mOrdersdtlBeanList.size(); i++) {
                    // Validation stops at the first item whose text is empty, shows a toast and
                    // sends nothing. So either every item is submitted or none is. For example,
                    // with three items where the second is blank, the first model is built and
                    // then the loop returns before addComment is called.
                    if (TextUtils.isEmpty(mOrdersdtlBeanList.get(i).getContent())) {
                        ToastUtil.show(activityContext, "请先填写评价内容");
                        return;
                    }
                    SubmitCommentModel submitCommentModel = new SubmitCommentModel();
                    submitCommentModel.setCode(mOrdersdtlBeanList.get(i).getCode());
                    submitCommentModel.setSku(mOrdersdtlBeanList.get(i).getSku());
                    submitCommentModel.setSalenumber(mOrdersdtlBeanList.get(i).getSalenumber());
                    submitCommentModel.setContent(mOrdersdtlBeanList.get(i).getContent());
                    submitCommentModel.setAnonymity(mOrdersdtlBeanList.get(i).isAnonymity());
                    // Each model takes its seq from its own item, not from the logged-in user's
                    // value kept in mSeq.
                    submitCommentModel.setSeq(mOrdersdtlBeanList.get(i).getSEQ());
                    List<String> imgBase64 = new ArrayList<>();
                    // Each attached MakeCommentsMode adds its picture string, in the order the
                    // pictures were attached. An item with no pictures sends an empty list rather
                    // than null.
                    if (mOrdersdtlBeanList.get(i).getMakeCommentsModes() != null) {
                        for (int j = 0; j < mOrdersdtlBeanList.get(i).getMakeCommentsModes().size(); j++) {
                            imgBase64.add(mOrdersdtlBeanList.get(i).getMakeCommentsModes().get(j).getPicture());
                        }
                    }
                    submitCommentModel.setImgBase64(imgBase64);
                    submitCommentModels.add(submitCommentModel);

                }
                //添加评论异步请求
                mPresenter.addComment(submitCommentModels);
                break;
        }
    }

    @Override
    public void clickListener(View v, MakeCommentsMode item, int position, int Fposition) {
        switch (v.getId()) {
            case R.id.iv_addImages:
                // Records which item asked for a picture so that the upload reply in showResult
                // attaches there. Only one pending target is kept, so a second tap before the
                // first upload returns redirects that upload to the newer item.
                mFposition = Fposition;
                Log.e("mFposition", "mFposition=" + mFposition);
                // Five is the limit per item, and a null list counts as zero pictures. With five
                // attached, a toast is shown instead of the picker.
                if (mOrdersdtlBeanList.get(Fposition).getMakeCommentsModes() != null && mOrdersdtlBeanList.get(Fposition).getMakeCommentsModes().size() >= 5) {
                    ToastUtil.show(activityContext, "最多只能上传5张图片或者视频！");
                } else {

                    showPicDialog();

                }
                break;
            case R.id.iv_delete:
                // Removes the picture from the item's own list, then re-feeds the whole list to
                // the adapter so the row redraws.
                mOrdersdtlBeanList.get(Fposition).getMakeCommentsModes().remove(position);
                mSubmitCommentsAdapter.addAlls(mOrdersdtlBeanList);
                break;
            case R.id.iv_video_play:
                startActivity(new Intent(activityContext, VideoPlayingActivity.class).putExtra("videoPath", item.getPath()));
                break;
            default:

                break;
        }
    }

    /**
     * Index of the item that receives the next uploaded picture. It starts at 0 until an add
     * button is tapped.
     */
    private int mFposition;

    @Override
    public void showResult(Object data, String methodName) {
        switch (methodName) {
            case "uploadPictures":
                UploadPicturesMode uploadPicturesMode = (UploadPicturesMode) data;
                // An empty address from the server is ignored, and nothing is attached.
                if (TextUtils.isEmpty(uploadPicturesMode.getData())) {

                    return;
                }
                Log.e("图片地址", "uploadPicturesMode1.getData()=" + uploadPicturesMode.getData());
                // Collects returned addresses across all items, in the order they arrive.
                imageUrls.add(uploadPicturesMode.getData());
                List<MakeCommentsMode> makeCommentsModes = mOrdersdtlBeanList.get(mFposition).getMakeCommentsModes();
                // The first picture for an item creates that item's list. setMakeCommentsModes
                // stores it back so that later uploads append to the same list.
                if (makeCommentsModes == null) {
                    makeCommentsModes = new ArrayList<>();
                }
                makeCommentsModes.add(new MakeCommentsMode(uploadPicturesMode.getData(), false));
                mOrdersdtlBeanList.get(mFposition).setMakeCommentsModes(makeCommentsModes);
                Log.e("mOrdersdtlBeanList", "mOrdersdtlBeanList=" + mOrdersdtlBeanList.toString());
                mSubmitCommentsAdapter.addAlls(mOrdersdtlBeanList);
                break;
            case "comment":
                String res = (String) data;
                // A non-empty reply message counts as success: it is toasted and the completion
                // dialog opens. An empty reply leaves the screen as it is.
                if (!TextUtils.isEmpty(res)) {
                    ToastUtil.show(activityContext, res);
                    publishDialog();
                }
                break;
        }
    }

    private void publishDialog() {
        // The dialog cannot be cancelled, so leaving goes only through its return-home text. That
        // text dismisses the dialog, sets result code 101 for the caller and closes this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.App_Theme_Updata_Dialog_Alert);
        View view = View.inflate(this, R.layout.dialog_comment, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        SetViewUtils.setPositionDialog(this, alertDialog, 0.3, 0.82, Gravity.CENTER);

        alertDialog.show();
        TextView returnHome = (TextView) view.findViewById(R.id.tv_returnHome);
        returnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                setResult(101);
                finish();
            }
        });
    }

    @Override
    public void showError(ApiException e, String methodName) {
        // Falls back to a generic retry message when the exception carries no text.
        String msg = e.getMessage();
        showToast(TextUtils.isEmpty(msg) ? "请求失败，请重试" : msg);
    }

    // 相机拍照的请求码
    private static final int IMAGE_CHOOSE_AVATAR = 2;
    // 上传的类型: 视频
    private static final int TYPE_VIDEO = 3;

    /**
     * 自定义动态弹出框
     *
     */
    private void showPicDialog() {
        // Builds a new bottom sheet on every call and overwrites mBottomSlideDialog, so only the
        // newest sheet can be dismissed through the field.
        View view = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button mAlumNumBt = (Button) view.findViewById(R.id.album_selection_bt);
        Button mCameraBt = (Button) view.findViewById(R.id.camera_bt);
        Button mDismissBt = (Button) view.findViewById(R.id.dismiss_bt);
        mAlumNumBt.setText("图库");
        //图库选择的回调
        mAlumNumBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the gallery for a single image, cropped to a square and compressed. The
                // result returns under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(MakeCommentsActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .circleDimmedLayer(false)
                        .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1) // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                // Null-checked because the back-key handler sets the field to null.
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });

        //相机选择的回调
        mCameraBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same square crop and compression as the gallery but request code
                    // IMAGE_CHOOSE_AVATAR. onActivityResult handles both codes the same way.
                    PictureSelector.create(MakeCommentsActivity.this)
                            .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .compress(true)// 是否压缩 true or false
                            .enableCrop(true)// 是否裁剪 true or false
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                            .circleDimmedLayer(false)
                            .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1) // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .forResult(IMAGE_CHOOSE_AVATAR);//结果回调onActivityResult code

                    if (mBottomSlideDialog != null) {
                        mBottomSlideDialog.dismiss();
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e(PhoneUtil.TAG, "没有找到相机应用");
                    e.printStackTrace();
                }
            }
        });


        mDismissBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        mBottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        //底部样式的dialog
        mBottomSlideDialog.setContentView(view);
        // Touches outside the sheet do not close it. The key listener below handles the back key
        // by dismissing the sheet and clearing the field, and passes every other key on by
        // returning false.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled picks are dropped silently.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOOSE_AVATAR:
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localSelectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = localSelectList.get(0);

                    String localPicPath = null;
                    List<String> imgValue = new ArrayList<>();
                    if (localSelectList.size() > 0) {
                        localPicPath = localMedia.getCompressPath();
                        imgValue.add(localPicPath);
                    }

                    // ImageUtil converts the file at that path into a string. If the result is
                    // empty, the user is asked to pick again and no upload is started.
                    String imgBase64 = ImageUtil.imageToString(imgValue.get(0));
                    if (!TextUtils.isEmpty(imgBase64)) {
                        mPresenter.uploadPictures(imgBase64);
                    }else{
                        showToast("请重新选择图片上传");
                    }
                    break;
                case TYPE_VIDEO:
                    // 视频选择结果回调
                    List<LocalMedia> localSelectList1 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia1 = localSelectList1.get(0);

                    String localPicPath1 = null;
                    List<String> imgValue1 = new ArrayList<>();
                    if (localSelectList1.size() > 0) {
                        localPicPath1 = localMedia1.getPath();       // 原图的路径
                        imgValue1.add(localPicPath1);
                    }
                    getBitmap(activityContext, localMedia1.getPath(), true);
                    LogUtils.e("视频", "TEST===> video path = " + localMedia1.getPath() + ",  compressPath = " + localMedia1.getCompressPath() + ", height = " + localMedia1.getHeight() + ", width = " +
                            localMedia1.getWidth());
                    break;
            }
        }
    }

    /**
     * Encodes the bitmap as a JPEG at quality 100, then as Base64 with DEFAULT flags, which wraps
     * lines every 76 characters. A null bitmap returns null, and an IOException is printed and
     * also returns null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showLoading(String methodName) {
        // Shows the dialog only if it is not already visible, so overlapping requests do not stack
        // it. methodName is ignored, so uploads and submission share one dialog.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodName) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    /***
     * 获取视频的一帧图片
     *
     * @return
     */
    public static Bitmap getBitmap(Context ctx, String path, boolean isSD) {
        // With isSD true the path is read as a local file through a file Uri. Otherwise it is
        // passed as a string source with empty headers. getFrameAtTime() with no argument lets the
        // retriever choose a representative frame.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isSD) {
                retriever.setDataSource(ctx, Uri.fromFile(new File(path)));
            } else {
                retriever.setDataSource(path, new HashMap<String, String>());
            }
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
