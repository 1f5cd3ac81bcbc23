/*
 * Shows the store settings screen with its bound phone, avatar and shop background, and opens the
 * password, avatar and background editors. Callers pick one of two start overloads, which put
 * either a UserInfoModel or a StoreInfoModel into the intent along with an account type. initData
 * keeps only the model that matches that type, and init and onViewClicked read only that model.
 * The login seq from SharedPreferences is sent to the presenter on each resume to fetch the
 * background, which returns through showResult, and with avatar uploads after the picture picker
 * returns in onActivityResult. Destroying the screen posts a CHANGE_TOP_BG event.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.StoreSettingPresenter;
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

/**
 * @Describe: 店铺设置页面
 */

public class StoreSettingActivity extends BaseFragmentActivity implements IBaseView {

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.storeSettingTvBindPhone)
    TextView storeSettingTvBindPhone;
    @BindView(R.id.rlStoreSettingModifyPswTip)
    RelativeLayout rlStoreSettingModifyPswTip;
    @BindView(R.id.storeSettingIvAvatar)
    ImageView storeSettingIvAvatar;
    @BindView(R.id.storeSettingIvModifyBg)
    ImageView storeSettingIvModifyBg;

    /**
     * Built in the instance initializer, so it exists before any lifecycle callback runs; it calls
     * back into this view through showLoading, closeLoading and showResult.
     */
    private StoreSettingPresenter mPresenter;

    private RLoadingDialog loadingDialog;
    private StoreInfoModel infoModel;
    private UserInfoModel userInfoModel;
    /**
     * Selects which model is filled: types 3, 4, 6 and 7 use userInfoModel, and every other value
     * uses infoModel, leaving the other model null.
     */
    private int accountType;
    /**
     * Rebuilt on each showPicDialog call; the back key clears it, but the button handlers only
     * dismiss it.
     */
    private BottomSlideDialog m_bottom_slide_dialog;
    /**
     * 登录用户的seq
     */
    private String seq;
    private static final String TAG = StoreManagementFragment.class.getSimpleName();
    /**
     * Extra keys shared by the start overloads and initData; renaming one needs the same change in
     * both places.
     */
    private static final String KEY_INFO_MODEL = "INFO_MODEL";
    private static final String KEY_USER_MODEL = "USER_MODEL";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";

    /**
     * Builds a bottom sheet from dialog_portraint with gallery, camera and cancel buttons; each
     * picker's request code must match a case in onActivityResult.
     */
    private void showPicDialog(){
        View inflate = View.inflate(mContext, R.layout.dialog_portraint, null);
        Button albumBtn = (Button) inflate.findViewById(R.id.album_selection_bt);
        albumBtn.setText("图库");
        albumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-image gallery pick with a 1:1 crop and compression; the result arrives in
                // onActivityResult under CHOOSE_REQUEST, which reads the compressed path.
                PictureSelector.create(StoreSettingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)
                        .scaleEnabled(true)
                        .circleDimmedLayer(true)
                        .previewEggs(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1,1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // Dismissed only after the picker has been launched.
                if(m_bottom_slide_dialog != null){
                    m_bottom_slide_dialog.dismiss();
                }
            }
        });
        Button cameraBtn = (Button) inflate.findViewById(R.id.camera_bt);
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The camera uses request code 2, which onActivityResult handles in its second
                    // case; changing one requires changing the other.
                    PictureSelector.create(StoreSettingActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .enableCrop(true)
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1,1)
                            .forResult(2);
                    if (m_bottom_slide_dialog!=null){
                        m_bottom_slide_dialog.dismiss();
                    }
                }catch (ActivityNotFoundException e){
                    Log.e(TAG, "没有找到相机应用");
                    e.printStackTrace();
                }
            }
        });
        Button dismiss_bt = (Button) inflate.findViewById(R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_bottom_slide_dialog!=null){
                    m_bottom_slide_dialog.dismiss();
                }
            }
        });
        m_bottom_slide_dialog = new BottomSlideDialog(mContext,R.style.ActionSheetDialogStyle);
        m_bottom_slide_dialog.setContentView(inflate);
        // Not cancelable, so touches outside the sheet do not close it; the back key is handled by
        // the listener below.
        m_bottom_slide_dialog.setCancelable(false);
        m_bottom_slide_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Back dismisses the sheet, drops the reference and returns true so the key is
                // consumed; other keys pass through.
                if(i == KeyEvent.KEYCODE_BACK){
                    m_bottom_slide_dialog.dismiss();
                    m_bottom_slide_dialog = null;
                    return true;
                }
                return false;
            }
        });
        m_bottom_slide_dialog.show();
    }

    /**
     * The account type must match the overload: 3, 4, 6 or 7 with a UserInfoModel, any other value
     * with a StoreInfoModel. Otherwise initData reads the absent extra and init gets a null model.
     */
    public static void start(Context context, int accountType,UserInfoModel model) {
        Intent intent = new Intent(context, StoreSettingActivity.class);
        intent.putExtra(KEY_USER_MODEL, model);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        context.startActivity(intent);
    }

    public static void start(Context context, int accountType,StoreInfoModel model) {
        Intent intent = new Intent(context, StoreSettingActivity.class);
        intent.putExtra(KEY_INFO_MODEL, model);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        context.startActivity(intent);
    }

    {
        mPresenter = new StoreSettingPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_setting;
    }

    @Override
    protected void initData() {
        // When the extra is missing, 5 is used, which goes to the default branch and reads
        // KEY_INFO_MODEL.
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);

        switch (accountType) {
            case 3:
            case 4:
            case 6:
            case 7:
                userInfoModel = getIntent().getParcelableExtra(KEY_USER_MODEL);
                break;
            default:
                infoModel = getIntent().getParcelableExtra(KEY_INFO_MODEL);
                break;
        }

        // Created here, so any showLoading or closeLoading call made before initData is skipped by
        // their null checks.
        loadingDialog = new RLoadingDialog(mContext, false);
        // With no saved login, seq becomes an empty string, and later background fetches and
        // avatar uploads still send that empty seq.
        Login login = SharedPreferencesHelper.load(mContext, Login.class);
        if (login != null) {
            seq = login.getSEQ();
        } else {
            seq = "";
            showToast("请先登录");
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("店铺设置");
        tvRight.setVisibility(View.GONE);


        // Mirrors the branch in initData, so the model read here is the one that was filled.
        switch (accountType) {
            case 3:
            case 4:
            case 6:
            case 7:
                storeSettingTvBindPhone.setText(userInfoModel.getMobile());

                Glide.with(mContext).load(userInfoModel.getAvatarImg())
                        .apply(new GlideOptions().commonLoad())
                        .into(storeSettingIvAvatar);
                break;
            default:
                storeSettingTvBindPhone.setText(infoModel.getStoreMobile());

                Glide.with(mContext).load(infoModel.getHeadPortraitURL())
                        .apply(new GlideOptions().commonLoad())
                        .into(storeSettingIvAvatar);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from SetBgActivity reloads the possibly changed
        // background.
        mPresenter.getShopBgImage(seq);
    }


    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void showLoading(String tag) {
        // The isShowing check keeps repeated showLoading calls from re-showing a dialog that is
        // already visible.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String tag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String tag) {

    }

    @Override
    public void showResult(Object result, String tag) {
        // Only the background result tagged "get_bg" is handled; any other tag reaching this
        // method is ignored.
        switch (tag) {
            case "get_bg":
                // The cast relies on the presenter delivering a StoreBgModel for the "get_bg" tag.
                StoreBgModel model = (StoreBgModel) result;
                Glide.with(mContext).load(model.getResultdata().getUrl())
                        .apply(new GlideOptions().commonLoad())
                        .into(storeSettingIvModifyBg);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the gallery request code and 2 is the camera request code, matching forResult in
        // showPicDialog. Both upload the picked image as the avatar.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    // With maxSelectNum(1), the list holds one entry, and the compressed path is
                    // used because compression was requested.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = localMedias.get(0);
                    List<String>paths = new ArrayList<>();
                    if (localMedias.size() > 0){
                        paths.add(localMedia.getCompressPath());
                    }

                    File file = new File(paths.get(0));
                    // The upload happens only when the compressed file is on disk; the request
                    // carries the login seq as its only parameter.
                    if (file.exists()) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("seq", seq);
                        mPresenter.uploadAvatar(params, file);
                    }
                }
                break;
                case 2: {
                    // Same flow as the gallery case, for images returned from the camera under
                    // request code 2.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = localMedias.get(0);
                    List<String>paths = new ArrayList<>();
                    if (localMedias.size() > 0){
                        paths.add(localMedia.getCompressPath());
                    }

                    File file2 = new File(paths.get(0));
                    if (file2.exists()) {
                        Map<String, Object> params2 = new HashMap<>();
                        params2.put("seq", seq);
                        mPresenter.uploadAvatar(params2, file2);
                    }
                }
                break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭避免toast tip
        ToastUtil.cancelAll();
        // The cast relies on mContext being this activity.
        DToast.cancelActivityToast((Activity) mContext);

        //通知顶部背景已更改
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_TOP_BG.ordinal(), null));
    }

    /**
     * Click routing for four rows; the listeners are attached by StoreSettingActivity_ViewBinding,
     * which also debounces them.
     */
    @OnClick({R.id.ivReturn, R.id.rlStoreSettingModifyPswTip, R.id.rlStoreSettingMyAvatar, R.id.rlStoreSettingModifyBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.rlStoreSettingModifyPswTip:
                switch (accountType) {
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                        // A user account passes its numeric SEQ converted to a string and its
                        // mobile number; a store account passes its seq and login name.
                        StoreModifyPswActivity.start(StoreSettingActivity.this, userInfoModel.getSEQ() + "", userInfoModel.getMobile());
                        break;
                    default:
                        StoreModifyPswActivity.start(StoreSettingActivity.this, infoModel.getSeq(), infoModel.getLoginName());
                        break;
                }
                // Finishes after launching the password screen, so this screen is not left on the
                // back stack.
                finish();
                break;
            case R.id.rlStoreSettingMyAvatar:
                showPicDialog();
                break;
            case R.id.rlStoreSettingModifyBg:
                // Passes the logged-in seq, not the model's seq; the new background shows up
                // through the onResume refetch.
                SetBgActivity.start(StoreSettingActivity.this, seq);
                break;
        }
    }
}
