/*
 * Lets a store choose a background image from six built-in drawables, the camera or the gallery,
 * previews the choice in setBgBiggerIv and uploads it through SetBgPresenter. initData reads the
 * seq extra and the cached BgModel to show a first preview, and init sends that seq to the
 * presenter, whose reply replaces the preview through showResult under the tag "get_bg". Every
 * pick path stores a local file path in selectedUrl. Saving through tvRight uploads that file. On
 * the "upload_bg" result an EventBus event is posted and the screen closes. The presenter drives
 * the loading dialog through the IBaseView callbacks showLoading and closeLoading.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BgModel;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.presenter.SetBgPresenter;
import com.prinevel.store.mvp.ui.fragment.home.StoreManagementFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SetBgActivity extends BaseFragmentActivity implements IBaseView {
    /**
     * Used only by the log call when no camera app can be found.
     */
    private static final String TAG = StoreManagementFragment.class.getSimpleName();
    private static final int CAMERA_VALUE = 1;
    /**
     * Extra key written by start and read back in initData.
     */
    private static final String KEY_SEQ = "SEQ";
    private static final String KEY_INFO_MODEL = "INFO_MODEL";
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.setBgBiggerIv)
    ImageView setBgBiggerIv;
    @BindView(R.id.setBgIv1)
    ImageView setBgIv1;
    @BindView(R.id.setBgIv2)
    ImageView setBgIv2;
    @BindView(R.id.setBgIv3)
    ImageView setBgIv3;
    @BindView(R.id.setBgIv4)
    ImageView setBgIv4;
    @BindView(R.id.setBgIv5)
    ImageView setBgIv5;
    @BindView(R.id.setBgIv6)
    ImageView setBgIv6;
    @BindView(R.id.setBgBtnSubmit)
    Button setBgBtnSubmit;
    /**
     * Never null after initData: a missing or empty extra becomes "". It is sent to getShopBgImage
     * and as "iSeq" with every upload.
     */
    private String seq;
    /**
     * The picker sheet currently shown. It is null before the first showPicDialog and after the
     * back key closes it, so every dismiss path checks it first.
     */
    private BottomSlideDialog m_bottom_slide_dialog;
    private SetBgPresenter mPresenter = new SetBgPresenter(this, this);
    private RLoadingDialog loadingDialog;
    /**
     * Local file path of the current pick. It stays null until a preset, camera or gallery pick
     * sets it, and tvRight refuses to upload without it.
     */
    private String selectedUrl;
    /**
     * Cached model from SharedPreferences, used only to choose the first preview image.
     */
    private BgModel bgModel;


    /**
     * After permission granted pick pic.
     */
    private void inspectPermission() {
        try {

            // Request code 2 here matches case 2 in onActivityResult. Compression stays on because
            // onActivityResult reads getCompressPath.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)
                    .previewEggs(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);

            // Runs only if launching succeeded. When no camera app exists, the exception skips
            // this and the sheet stays open.
            if (m_bottom_slide_dialog != null) {
                m_bottom_slide_dialog.dismiss();
            }
        } catch (ActivityNotFoundException anfe) {
            Log.e(TAG, "没有找到相机应用");
            anfe.printStackTrace();
        }
    }

    /**
     * 图片来源选择弹窗
     */
    private void showPicDialog() {
        // The shared portrait sheet layout is reused, with the album button relabelled.
        View view = View.inflate(context, R.layout.dialog_portraint, null);
        Button album_bt = view.findViewById(R.id.album_selection_bt);
        album_bt.setText("图库");
        Button camera_bt = view.findViewById(R.id.camera_bt);
        Button dismiss_bt = view.findViewById(R.id.dismiss_bt);
        album_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-image gallery pick with no camera tile and the same 1:1 crop as the
                // camera path, returned under CHOOSE_REQUEST.
                PictureSelector.create(SetBgActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .scaleEnabled(true)
                        .circleDimmedLayer(false)
                        .previewEggs(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);


                if (m_bottom_slide_dialog != null) {
                    m_bottom_slide_dialog.dismiss();
                }
            }
        });
        camera_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path goes through the permission check first, so the sheet is
                // dismissed in inspectPermission only once permission is held.
                requestCaneraQermissions();
            }
        });
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_bottom_slide_dialog != null) {
                    m_bottom_slide_dialog.dismiss();
                }
            }
        });
        // A new dialog is built on every call and the field is overwritten with it.
        m_bottom_slide_dialog = new BottomSlideDialog(context, R.style.ActionSheetDialogStyle);
        m_bottom_slide_dialog.setContentView(view);

        // Because the sheet is not cancelable, an outside touch does not close it. The back key is
        // handled by the listener below, which also clears the field.
        m_bottom_slide_dialog.setCancelable(false);
        m_bottom_slide_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // The event is consumed and the field nulled, so the next showPicDialog starts
                    // from a fresh dialog.
                    m_bottom_slide_dialog.dismiss();
                    m_bottom_slide_dialog = null;
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        m_bottom_slide_dialog.show();
    }


    /**
     * Entry point for callers: seq travels as the KEY_SEQ extra, and the caller's context starts
     * the activity.
     */
    public static void start(Context mContext, String seq) {
        Intent intent = new Intent(mContext, SetBgActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        mContext.startActivity(intent);
    }

    @Override
    public void closeLoading(String methodTag) {
        // methodTag is ignored. Dismissing happens only when the dialog exists and is showing, so
        // extra calls are harmless.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("背景设置");
        tvRight.setText("保存");

        // Asks the server for the current background. The reply arrives in showResult as "get_bg"
        // and replaces whatever initData loaded.
        mPresenter.getShopBgImage(seq);
    }

    @Override
    protected void initData() {
        loadingDialog = new RLoadingDialog(context, false);
        seq = getIntent().getStringExtra(KEY_SEQ);
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        // A missing cache falls back to an empty model. Its empty URL then selects the bbg1
        // drawable as the placeholder preview.
        bgModel = SharedPreferencesHelper.load(context, BgModel.class);
        if (bgModel == null) {
            bgModel = new BgModel();
        }
        if (TextUtils.isEmpty(bgModel.getBgUrl())) {
            Glide.with(context).load(R.drawable.bbg1).into(setBgBiggerIv);
        } else {
            Glide.with(context).load(bgModel.getBgUrl()).into(setBgBiggerIv);
        }

    }

    /**
     * Request code 2 comes from the camera and CHOOSE_REQUEST from the gallery, matching forResult in
     * inspectPermission and showPicDialog. Results other than RESULT_OK, such as a cancel, are
     * ignored and the previous selectedUrl stays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        List<String> selectList = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // 拍照结果回调
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media1 = selectList1.get(0);
                    if (selectList1.size() > 0) {
                        selectList.add(media1.getCompressPath());
                    }
                    // An empty compressed path shows a toast asking to pick again and leaves
                    // selectedUrl as it was.
                    if (!TextUtils.isEmpty(selectList.get(0))) {
                        selectedUrl = selectList.get(0);
                        Glide.with(context).load(selectedUrl).into(setBgBiggerIv);

                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                // Gallery result, handled exactly like the camera case above.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList1.get(0);
                    if (selectList1.size() > 0) {
                        selectList.add(media.getCompressPath());
                    }
                    if (!TextUtils.isEmpty(selectList.get(0))) {
                        selectedUrl = selectList.get(0);
                        Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts are cancelled so that none outlive this screen.
        ToastUtil.cancelAll();
        //清除所有 Toast
        DToast.cancelActivityToast((Activity) context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_set_bg;
    }

    /**
     * All nine bound views route their clicks here. The local variables are scratch values for the
     * preset cases.
     */
    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.setBgIv1, R.id.setBgIv2, R.id.setBgIv3, R.id.setBgIv4, R.id.setBgIv5,
            R.id.setBgIv6, R.id.setBgBtnSubmit})
    public void onViewClicked(View view) {
        Bitmap bitmap;
        File file;
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                // Uploads only when selectedUrl names a file that exists. For example, with no
                // pick made, selectedUrl is null, file is null and only the toast appears. A
                // successful upload comes back as "upload_bg".
                file = TextUtils.isEmpty(selectedUrl) ? null : new File(selectedUrl);
                if (file != null && file.exists()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("iSeq", seq);
                    mPresenter.uploadAvatar(map, file);
                } else {
                    showToast("请图片格式有误");
                }
                break;
            // Despite its name, this button opens the image-source sheet; saving is done by
            // tvRight.
            case R.id.setBgBtnSubmit:
                showPicDialog();
                break;
            case R.id.setBgIv1:
                // Each preset drawable is decoded and written to a file named bbgN.png by
                // ImageUtil, so presets are uploaded through the same file path as camera and
                // gallery picks. selectedUrl then holds the returned path.
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bbg1);
                selectedUrl = ImageUtil.saveBitmap2file(context, bitmap, "bbg1.png");
                Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                break;
            case R.id.setBgIv2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bbg2);
                selectedUrl = ImageUtil.saveBitmap2file(context, bitmap, "bbg2.png");
                Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                break;
            case R.id.setBgIv3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bbg3);
                selectedUrl = ImageUtil.saveBitmap2file(context, bitmap, "bbg3.png");
                Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                break;
            case R.id.setBgIv4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bbg4);
                selectedUrl = ImageUtil.saveBitmap2file(context, bitmap, "bbg4.png");
                Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                break;
            case R.id.setBgIv5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bbg5);
                selectedUrl = ImageUtil.saveBitmap2file(context, bitmap, "bbg5.png");
                Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                break;
            case R.id.setBgIv6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bbg6);
                selectedUrl = ImageUtil.saveBitmap2file(context, bitmap, "bbg6.png");
                Glide.with(context).load(selectedUrl).into(setBgBiggerIv);
                break;
            default:
                break;
        }
    }

    /**
     * Once permission request code CAMERA_VALUE is granted, this method runs again and opens the camera. Keep
     * the code CAMERA_VALUE here and in requestPermissions the same.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If perms are already held, the camera opens at once. Otherwise EasyPermissions asks, and
        // a denial leaves the picker sheet open with nothing launched.
        if (EasyPermissions.hasPermissions(context, perms)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, perms);
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failure, whatever its methodTag, shows the same toast. Hiding the loading dialog
        // is left to closeLoading.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing check prevents a second show when requests overlap.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Replies are dispatched by methodTag, and unknown tags are ignored. "get_bg" must carry a
        // StoreBgModel for the cast to succeed.
        switch (methodTag) {
            case "get_bg":
                StoreBgModel storeBgModel = (StoreBgModel) object;
                Glide.with(context).load(storeBgModel.getResultdata().getUrl()).into(setBgBiggerIv);
                break;
            case "upload_bg":
                ToastUtil.show(context.getApplicationContext(), "店铺背景图设置成功");
                // Subscribers match on the ordinal of SET_STORE_BG_SUCCESS, which depends on the
                // declaration order of the enum constants. Reordering EnumEventTag changes the
                // number sent. The payload is null.
                EventBus.getDefault().
                        post(new MessageEvent(EnumEventTag.SET_STORE_BG_SUCCESS.ordinal(), null));
                // Closes the screen right after a successful upload, so the user returns to the
                // caller.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context, msg);
    }
}
