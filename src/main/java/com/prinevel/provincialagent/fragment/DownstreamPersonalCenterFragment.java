/*
 * Runs the personal-center screen for a downstream supply-chain user. It fills the name, phone and
 * avatar from the stored user bean, asks the presenter for the wallet balance, and sends taps to
 * other screens, dialogs and web pages. Profile edits go through one path: a nickname from
 * ChangeNameDialog, or an avatar from the gallery or camera that is uploaded first, becomes a
 * presenter updateUserInfo call. Replies come back in showResult, keyed by tag strings, and the
 * shared type field tells that reply which view to refresh.
 */
package com.prinevel.provincialagent.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.SupplyChainUserBean;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.activity.MyAddressManagementActivity;
import com.prinevel.provincialagent.activity.MySuppliersActivity;
import com.prinevel.provincialagent.dialog.ChangeNameDialog;
import com.prinevel.provincialagent.dialog.WalletBalanceDialog;
import com.prinevel.provincialagent.model.GetBalanceTotalBalanceBean;
import com.prinevel.provincialagent.model.UpdateuserinfoBean;
import com.prinevel.provincialagent.presenter.SuppliersChainHomePresenter;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Implements ChangeNameDialog.ConfirmListener so the name dialog can hand the entered nickname
 * back through onItemClick.
 */
public class DownstreamPersonalCenterFragment extends BaseFragment implements ChangeNameDialog.ConfirmListener {
    Unbinder unbinder;
    @BindView(R.id.iv_photo)
    RoundImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.rl_MySuppliers)
    RelativeLayout rlMySuppliers;
    @BindView(R.id.rl_ShippingAddress)
    RelativeLayout rlShippingAddress;
    @BindView(R.id.rl_ChangePassword)
    RelativeLayout rlChangePassword;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.rl_LogOut)
    RelativeLayout rlLogOut;
    /**
     * Requests made through this presenter are answered in showResult under the tags handled
     * there, such as "totalbalance", "UploadProductPictures" and "updateUserInfo".
     */
    SuppliersChainHomePresenter presenter = new SuppliersChainHomePresenter(this, this);
    /**
     * Built once by initExitPop from initData2; the log-out click calls isShowing on it, so that
     * click depends on initData2 having run.
     */
    private QuickPopup exitPop;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tl_bankCard)
    RelativeLayout tlBankCard;
    @BindView(R.id.ll_PrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_CancelAccount)
    LinearLayout llCancelAccount;
    @BindView(R.id.tv_p)
    ImageView tvP;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Set in onItemClick before the update request, so the code-200 branch of showResult has the
     * new name to display.
     */
    private String mNickname;
    /**
     * Taken from the stored user bean and used for every balance request and for the
     * password-change screen.
     */
    private String seq;
    /**
     * The photo-source bottom sheet; the back-key handler nulls it, which is why every dismiss
     * checks for null first.
     */
    private BottomSlideDialog mBottomSlideDialog;

    private static final int CAMERA_VALUE = 1;

    /**
     * 退出登录弹框
     */
    private void initExitPop() {
        // Assigns exitPop inside this expression, then looks up the title view in the popup that
        // was just built; the button clicks are wired here and the texts are set below.
        TextView tv_main_title = (TextView) (exitPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The cancel button only closes the popup and keeps all login
                                // state.
                                exitPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // Log-out steps: empty the ACache store, keep the saved username
                                // with a blank password, overwrite the stored Login with an empty
                                // one, clear the supply-chain user bean and reset the OverallLogin
                                // instance.
                                exitPop.dismiss();
                                ACache.get(mContext).clear();
                                User user = PasswordHelp.readPassword(mContext);
                                if (user != null) {
                                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                                }
                                Login login = new Login();
                                SharedPreferencesHelper.save(mContext, login);
                                NewLoginUtil.saveSupplyChainUserBean(mContext, "");
                                OverallLogin.getInstance().setInstance(null);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK makes LoginActivity the only
                                // activity in its task, so Back cannot return to the logged-out
                                // screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // Clears the app cache after the login screen is started, then
                                // finishes the host; the cast requires mContext to be an Activity.
                                AppContext.obtainApp(mContext).clearAppCache();
                                ((Activity) mContext).finish();
                            }
                        })
                )
                .build()).findViewById(R.id.tv_main_title);
        // The button views are looked up on the built popup so their labels can be set after the
        // click listeners are attached.
        TextView btn_left = (TextView) exitPop.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) exitPop.findViewById(R.id.btn_right);
        tv_main_title.setText("是否确定退出登录");
        btn_left.setText("取消");
        btn_right.setText("确定");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vi = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the root view that the base class
        // inflates from getLayoutId.
        unbinder = ButterKnife.bind(this, vi);
        return vi;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fragment does not keep the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    /**
     * Holds the uploaded avatar URL between the upload reply and the updateUserInfo reply, where
     * it is loaded into ivPhoto.
     */
    private String icon;
    private String phone;
    private int userId;
    private int roleId;

    @Override
    protected void initData2() {
        // The stored bean is read on each call; seq and userId taken from it are reused by the
        // balance, password, supplier and profile-update requests.
        SupplyChainUserBean.DataBean supplyChainUserBean = NewLoginUtil.getSupplyChainUserBean(getContext());
        seq = supplyChainUserBean.getSeq();
        userId = supplyChainUserBean.getUserId();
        roleId = NewLoginUtil.getRoleId(mContext);
        // Each view is overwritten only when the stored value is non-empty; an empty nickname,
        // phone or icon leaves what the layout shows.
        if (!TextUtils.isEmpty(supplyChainUserBean.getNickname())) {
            mNickname = supplyChainUserBean.getNickname();
            tvName.setText(mNickname);
        }
        if (!TextUtils.isEmpty(supplyChainUserBean.getPhone())) {
            phone = supplyChainUserBean.getPhone();
            tvPhoneNumber.setText(phone);
        }
        if (!TextUtils.isEmpty(supplyChainUserBean.getIcon())) {
            Glide.with(mContext).load(supplyChainUserBean.getIcon()).apply(new GlideOptions().commonLoadAvater()).into(ivPhoto);
        }
        // The reply arrives in showResult under the tag "totalbalance".
        presenter.getBalanceTotalBalance(seq);
        initExitPop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downstreampersonalcenter;
    }

    @Override
    protected void initView2() {
    }

    @OnClick({R.id.iv_balance, R.id.iv_photo, R.id.rl_name, R.id.rl_MySuppliers, R.id.rl_ShippingAddress
            , R.id.tl_bankCard, R.id.rl_balance, R.id.rl_ChangePassword, R.id.ll_Feedback, R.id.rl_LogOut,
            R.id.ll_CancelAccount, R.id.ll_PrivacyPolicy})
    public void onViewClicked(View view) {
        // Web-backed pages all open WebWholesaleBaseActivity and are told apart only by the "type"
        // extra.
        switch (view.getId()) {
            //钱包明细
            case R.id.iv_balance:
                new WalletBalanceDialog(mContext).show();
                break;
            case R.id.iv_photo:
                showPicDialog();
                break;
            //修改昵称
            case R.id.rl_name:
                ChangeNameDialog changeNameDialog = new ChangeNameDialog(mContext);
                changeNameDialog.setMyItemClickListener(this);
                changeNameDialog.show();
                break;
            //我的供应商
            case R.id.rl_MySuppliers:
                // Passes userId and roleId under the keys "userId" and "roleid", then finishes the
                // host activity, so Back from the suppliers screen does not return here.
                startActivity(new Intent(mContext, MySuppliersActivity.class).putExtra("userId", userId).putExtra("roleid", roleId));
                getActivity().finish();
                break;
            //收货地址管理
            case R.id.rl_ShippingAddress:
                MyAddressManagementActivity.start(mContext);
                break;
            //我的银行卡
            case R.id.tl_bankCard:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "blockBlank"));
                break;
            //金额明细
            case R.id.rl_balance:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "balanceList"));
                break;
            //修改登录密码
            case R.id.rl_ChangePassword:
                StoreModifyPswActivity.start(mContext, seq, phone);
                break;
            //意见反馈
            case R.id.ll_Feedback:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "Feedback"));
                break;
            case R.id.rl_LogOut:
                // The isShowing check stops a second tap from opening the log-out popup while it
                // is already visible.
                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }
                break;
            case R.id.ll_PrivacyPolicy:
                Intent intent = new Intent(mContext, WebBaseActivity.class);
                intent.putExtra("url", "http://portal.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17");
                startActivity(intent);
                break;
            //注销页
            case R.id.ll_CancelAccount:
                // The cancel-account page gets the stored phone number under the key "username".
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "CancelAccount").putExtra("username", phone));
                break;
        }
    }

    //请求结果回调
    @Override
    public void showResult(Object result, String Tag) {
        // Tag names the request that produced result, and each case casts result to that request's
        // bean type.
        switch (Tag) {
            case "totalbalance":
                GetBalanceTotalBalanceBean gt = (GetBalanceTotalBalanceBean) result;
                if (gt != null) {
                    // The balance is shown only for code 200; for example, data 12.5 becomes
                    // "¥12.5". Any other code leaves the previous text.
                    if (gt.getCode() == 200) {
                        tvBalance.setText("¥" + gt.getData());
                    }
                }
                break;
            case "UploadProductPictures":
                StoreUpImgBean bean = (StoreUpImgBean) result;
                // The upload reply gives the avatar URL, and type 1 marks an avatar edit before
                // updateUserInfo is sent with an empty nickname.
                icon = bean.getData().getUrl();
                type = 1;
                presenter.updateUserInfo(icon, "", userId);
                break;
            case "updateUserInfo":
                UpdateuserinfoBean bean2 = (UpdateuserinfoBean) result;
                // On code 200 the server's data text is shown as a toast. Type then picks the view
                // to refresh: 1 reloads the avatar from icon, 2 shows mNickname, and any other
                // value refreshes nothing.
                if (bean2.getCode() == 200) {
                    ToastUtils.makeText(mContext, bean2.getData());
                    switch (type) {
                        case 1:
                            Glide.with(mContext).load(icon).apply(new GlideOptions().commonLoadAvater()).into(ivPhoto);
                            break;
                        case 2:
                            tvName.setText(mNickname);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * These presenter callbacks are empty, so loading, toast and error events from the presenter
     * cause no visible change on this screen.
     */
    @Override
    public void showLoading(String methodtag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodtag) {

    }

    @Override
    public void closeLoading(String methodtag) {

    }

    /**
     * Records which profile edit is in flight: 0 means none yet, 1 an avatar and 2 a nickname. It
     * is set just before each updateUserInfo call and read when the reply arrives.
     */
    private int type = 0;

    @Override
    public void onItemClick(String content) {
        // The nickname is stored before the request and shown only after a successful reply; an
        // empty icon argument is sent for a name-only change.
        mNickname = content;
        type = 2;
        presenter.updateUserInfo("", content, userId);
    }

    /**
     * Entered from the camera button. If the permission is missing, EasyPermissions asks for it
     * with request code 1 and calls this method again once it is granted.
     */
    @AfterPermissionGranted(1)
    public void requestCaneraQermissions() {
        // Always check for permissions
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only WRITE_EXTERNAL_STORAGE is checked; when it is already held, the camera opens at
        // once.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            //调用相机方法
            inspectPermission();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this
                    , "需要开启相机权限", CAMERA_VALUE, perms);
        }
    }

    /**
     * 调用照相机
     */
    private void inspectPermission() {
        try {
            // Request code 2 must match the camera case in onActivityResult; the shot is cropped
            // 1:1 and compressed, so the result is read from getCompressPath.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)
                    .previewEggs(true)
                    .isDragFrame(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);

            // The sheet is dismissed but its reference is kept, unlike the back-key path, which
            // sets it to null.
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException anf) {
            // With no camera app installed, the error is only logged and the sheet stays open.
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anf.printStackTrace();
        }

    }

    private void showPicDialog() {
        // One sheet layout holds the gallery, camera and cancel buttons, and each is wired below
        // before the dialog is shown.
        View contentView = View.inflate(mContext, R.layout.dialog_portraint, null);
        Button btn_camera = (Button) contentView.findViewById(R.id.album_selection_bt);
        // The album button's label is set here in code rather than taken from the layout.
        btn_camera.setText("图库");
        btn_camera.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // Request code CHOOSE_REQUEST must match the gallery case in
                                              // onActivityResult. The picker allows one image,
                                              // forces a 1:1 crop and compresses it, so the result
                                              // is read from getCompressPath.
                                              PictureSelector.create(DownstreamPersonalCenterFragment.this)
                                                      .openGallery(PictureMimeType.ofImage())
                                                      .maxSelectNum(1)
                                                      .isCamera(false)
                                                      .enableCrop(true)
                                                      .compress(true)
                                                      .scaleEnabled(true)
                                                      .circleDimmedLayer(false)
                                                      .previewEggs(true)
                                                      .isDragFrame(true)
                                                      .showCropFrame(true)
                                                      .showCropGrid(false)
                                                      .freeStyleCropEnabled(false)
                                                      .withAspectRatio(1, 1)
                                                      .forResult(PictureConfig.CHOOSE_REQUEST);
                                              if (mBottomSlideDialog != null) {
                                                  mBottomSlideDialog.dismiss();
                                              }
                                          }
                                      }
        );
        Button btn_photo = (Button) contentView.findViewById(R.id.camera_bt);
        btn_photo.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {
                                             // The camera path goes through the permission check
                                             // before PictureSelector opens the camera.
                                             requestCaneraQermissions();
                                         }
                                     }
        );
        Button btn_cancel = (Button) contentView.findViewById(R.id.dismiss_bt);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              if (mBottomSlideDialog != null) {
                                                  mBottomSlideDialog.dismiss();
                                              }
                                          }
                                      }
        );
        // A new sheet is created on each avatar tap and replaces any earlier reference.
        mBottomSlideDialog = new BottomSlideDialog(mContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(contentView);
        // Not cancelable, so it closes only through a button or the back-key handler below.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the sheet and clears the reference, and returning true consumes
                // the key; other keys pass through.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the balance each time the fragment becomes visible again after being hidden,
        // using the seq loaded in initData2.
        if (!hidden) {
            presenter.getBalanceTotalBalance(seq);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or camera leaves the avatar
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://头像
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one image, so the first entry is the chosen avatar, and
                    // its compressed path is used because compression was requested.
                    LocalMedia media1 = selectList1.get(0);
                    List<String> imgList1 = new ArrayList<>();
                    if (selectList1.size() > 0) {
                        imgList1.add(media1.getCompressPath());
                    }
                    File file1 = new File(imgList1.get(0));
                    // Logs the compressed size together with the path before the upload.
                    LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file1.getPath()) + file1.toString());
                    // Uploading only an existing file starts the chain: the upload reply
                    // "UploadProductPictures" leads to updateUserInfo, and that reply reloads the
                    // avatar.
                    if (file1.exists()) {
                        presenter.upload(file1);
                    } else {
                        showToast("请重新选择图片上传");
                    }

                    break;
                // Camera result from inspectPermission; it follows the gallery steps without the
                // size log.
                case 2://拍照
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    List<String> imgList = new ArrayList<>();
                    if (selectList.size() > 0) {
                        imgList.add(media.getCompressPath());
                    }
                    File file = new File(imgList.get(0));
                    if (file.exists()) {
                        presenter.upload(file);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
            }
        }
    }
}
