/*
 * Shows the logged-in supply-chain user's personal centre. initView reads the stored user bean for
 * seq, user id, role, nickname, phone and avatar, fills the bound views, and asks the presenter
 * for the total balance, which is fetched again whenever the fragment is unhidden. Clicks on the
 * bound rows open other screens or dialogs, or a confirmation popup whose confirm button wipes the
 * stored login data and restarts at LoginActivity. An avatar change runs from the camera or
 * gallery picker through onActivityResult, the presenter upload, the "UploadProductPictures"
 * result, updateUserInfo and finally the "updateUserInfo" result; a nickname change enters through
 * onItemClick instead. The type field records which of the two edits was sent, so the final result
 * refreshes the matching view.
 */
package com.prinevel.supplychain.fragment;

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
import com.prinevel.order.entity.login.SupplyChainLogin;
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
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.activity.AboutUsActivity;
import com.prinevel.supplychain.activity.MyAddressManagementActivity;
import com.prinevel.supplychain.activity.MySuppliersActivity;
import com.prinevel.supplychain.dialog.ChangeNameDialog;
import com.prinevel.supplychain.dialog.WalletBalanceDialog;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.UpdateuserinfoBean;
import com.prinevel.supplychain.presenter.SuppliersChainHomePresenter;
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

public class DownstreamPersonalCenterFragment extends BaseFragment implements ChangeNameDialog.ConfirmListener {

    /**
     * Constructed with this fragment as both arguments; every reply from its requests comes back
     * through showResult, keyed by a method string such as "totalbalance".
     */
    SuppliersChainHomePresenter suppliersChainPresenter = new SuppliersChainHomePresenter(this, this);
    @BindView(R.id.tv_p)
    ImageView tvP;
    @BindView(R.id.ll_aboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_PrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.tl_bankCard)
    RelativeLayout tlBankCard;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    /**
     * Built once in initView. The log-out click reads it without a null check, so initView must
     * have run before that row can be tapped.
     */
    private QuickPopup exitPop;
    private static final int CAMERA_VALUE = 1;
    private BottomSlideDialog mBottomSlideDialog;
    //  修改后的头像
    private String icon;
    private String mNickname;
    /**
     * Taken from the stored user bean. It is sent with each balance request and passed to the
     * password-change screen.
     */
    private String seq;
    private int roleId;
    private String phone;
    private int userId;
    // 1 修改头像，2 修改昵称
    private int type = 0;
    @BindView(R.id.rl_MySuppliers)
    RelativeLayout rlMySuppliers;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_CancelAccount)
    LinearLayout llCancelAccount;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.iv_photo)
    RoundImageView ivPhoto;
    @BindView(R.id.rl_ChangePassword)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_ShippingAddress)
    RelativeLayout rlShippingAddress;
    @BindView(R.id.rl_LogOut)
    RelativeLayout rlLogOut;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downstreampersonalcenter;
    }

    //    获取登录信息用户类
    @Override
    protected void initView() {
        // Later calls depend on the values read here. seq goes to the balance requests and
        // password change, userId to the supplier screen and profile updates, and phone to
        // password change and account cancellation.
        SupplyChainUserBean.DataBean supplyChainUserBean = NewLoginUtil.getSupplyChainUserBean(getContext());
        seq = supplyChainUserBean.getSeq();
        userId = supplyChainUserBean.getUserId();
        roleId = NewLoginUtil.getRoleId(mContext);
        // Role 99 hides the My Suppliers row. For every other role the row keeps its layout
        // visibility.
        if (roleId==99){
            rlMySuppliers.setVisibility(View.GONE);
        }
        // Empty values leave the layout's own text and keep mNickname and phone null. Later clicks
        // then pass that null phone on.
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
        // Its reply is handled in showResult under "totalbalance".
        suppliersChainPresenter.getBalanceTotalBalance(seq);
        initExitPop();
    }

    private void initExitPop() {
        exitPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The left button only closes the popup and changes no stored
                                // data.
                                exitPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // The order of the log-out steps matters. The cache is cleared,
                                // the saved password is blanked while the username is kept, and
                                // the stored Login and SupplyChainLogin are overwritten with fresh
                                // empty objects. The user bean is then emptied and the
                                // OverallLogin instance reset. Only after that does LoginActivity
                                // start, with CLEAR_TASK and NEW_TASK, so no earlier screen stays
                                // on the back stack. Finally the app cache is cleared and the host
                                // activity finished.
                                exitPop.dismiss();
                                ACache.get(mContext).clear();
                                User user = PasswordHelp.readPassword(mContext);
                                if (user != null) {
                                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                                }

                                Login login = new Login();
                                SharedPreferencesHelper.save(mContext, login);
                                NewLoginUtil.saveSupplyChainUserBean(mContext, "");
                                SupplyChainLogin login2 = new SupplyChainLogin();
                                SharedPreferencesHelper.save(mContext, login2);
                                OverallLogin.getInstance().setInstance(null);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                AppContext.obtainApp(mContext).clearAppCache();
                                ((Activity) mContext).finish();
                            }
                        })).build();
        // The title and button labels are set after build() by finding the views inside the popup
        // content, because the config only wires the click handlers.
        TextView tv = exitPop.findViewById(R.id.tv_main_title);
        TextView left = exitPop.findViewById(R.id.btn_left);
        TextView right = exitPop.findViewById(R.id.btn_right);
        tv.setText("是否确定退出登录");
        left.setText("取消");
        right.setText("确定");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // BaseFragment supplies the root view. Every @BindView field stays null until this bind
        // runs, and the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only RESULT_OK is handled, so cancelled picks are ignored. Request code 2 comes from the
        // camera in inspectPermission and CHOOSE_REQUEST from the gallery in showPicDialog. Both
        // upload the compressed copy of the first item.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(result);
                    // Only the compressed path is uploaded. That works because both picker
                    // launches call compress(true).
                    LocalMedia bean = list.get(0);
                    List<String> upload_url_list = new ArrayList<>();
                    if (list.size() > 0) {
                        upload_url_list.add(bean.getCompressPath());
                    }
                    File file = new File(upload_url_list.get(0));
                    if (file.exists()) {
                        // The presenter's reply arrives in showResult as "UploadProductPictures",
                        // which then starts the profile update.
                        suppliersChainPresenter.upload(file);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(result);
                    LocalMedia bean1 = list1.get(0);
                    List<String> upload_url_list1 = new ArrayList<>();
                    if (list1.size() > 0) {
                        upload_url_list1.add(bean1.getCompressPath());
                    }
                    File mFile1 = new File(upload_url_list1.get(0));

                    // The compressed size is logged before the existence check, so the line is
                    // printed even when the upload is skipped.
                    LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(mFile1.getPath()) + mFile1.toString());
                    if (mFile1.exists()) {
                        suppliersChainPresenter.upload(mFile1);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
            }
        }
    }

    /**
     * 打开相机拍照并裁剪
     */
    private void inspectPermission() {
        // Opens the camera with compression and a fixed 1:1 crop, without the free-style crop. The
        // photo returns to onActivityResult under request code 2.
        try {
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
                    .withAspectRatio(1, 1)//裁剪比例 1:1
                    .forResult(2);//结果回调onActivityResult code
            // The bottom sheet is dismissed only after the capture screen has been launched.
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException ex) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            ex.printStackTrace();
        }
    }

    /**
     * 上传头像截图，从相册选择，拍摄照片
     */
    private void showPicDialog() {
        // Each call inflates a new sheet and replaces mBottomSlideDialog. The listeners below
        // therefore always act on the latest sheet.
        View dialogview = View.inflate(mContext, R.layout.dialog_portraint, null);
        Button album_selection_bt = dialogview.findViewById(R.id.album_selection_bt);
        album_selection_bt.setText("图库");
        album_selection_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery pick of a single image with 1:1 crop and compression; the result comes
                // back under request code CHOOSE_REQUEST.
                PictureSelector.create(DownstreamPersonalCenterFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .scaleEnabled(true)
                        .circleDimmedLayer(false)
                        .previewEggs(true)//预览
                        .isDragFrame(true)//拖动
                        .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)//裁剪比例 1:1
                        .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        Button camera_bt = dialogview.findViewById(R.id.camera_bt);
        camera_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path goes through the permission check first. The gallery path above
                // launches directly.
                requestCaneraQermissions();
            }
        });
        Button dismiss_bt = dialogview.findViewById(R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        mBottomSlideDialog = new BottomSlideDialog(mContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(dialogview);
        // Because the sheet is not cancelable, outside taps do not close it. The back key is
        // handled by the key listener below instead.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//如果返回键按下
                    mBottomSlideDialog.dismiss();
                    // Setting the field to null makes the later null checks skip the closed sheet.
                    // The next showPicDialog call builds a fresh one.
                    mBottomSlideDialog = null;
                    return true;//已处理
                }
                return false;//未处理
            }
        });
        mBottomSlideDialog.show();
    }


    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        // The check covers WRITE_EXTERNAL_STORAGE alone. If it is granted the camera opens at
        // once. Otherwise EasyPermissions asks the user, and a grant calls this method again
        // through @AfterPermissionGranted(CAMERA_VALUE).
        String[] parms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, parms)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this,
                    "需要开启相机权限", CAMERA_VALUE, parms);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The balance is refreshed each time the fragment becomes visible again through show or
        // hide, using the seq read in initView.
        if (!hidden) {
            suppliersChainPresenter.getBalanceTotalBalance(seq);
        }
    }

    /**
     * A single handler serves every listed id. rl_name has no bound field and is reached only
     * through this annotation.
     */
    @OnClick({R.id.iv_balance, R.id.rl_MySuppliers, R.id.iv_photo, R.id.ll_aboutUs, R.id.ll_CancelAccount, R.id.ll_Feedback,
            R.id.ll_PrivacyPolicy, R.id.rl_name, R.id.rl_ChangePassword, R.id.rl_ShippingAddress,
            R.id.tl_bankCard, R.id.rl_LogOut,R.id.rl_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_balance:
                //钱包 余额
                WalletBalanceDialog walletBalanceDialog = new WalletBalanceDialog(mContext);
                walletBalanceDialog.show();

                break;

            case R.id.iv_photo:
                showPicDialog();
                break;
            //关于我们
            case R.id.ll_aboutUs:
                Intent aboutUsIntent = new Intent(mContext, AboutUsActivity.class);
                startActivity(aboutUsIntent);
                break;
            //修改密码
            case R.id.rl_ChangePassword:
                StoreModifyPswActivity.start(mContext, seq, phone);

                break;
            //退出登录
            case R.id.rl_LogOut:
                // This guard stops a second tap from opening the popup again while it is already
                // shown.
                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }
                break;
            //我的供应商
            case R.id.rl_MySuppliers:
                // userId and roleId go to MySuppliersActivity as extras, and the host activity is
                // finished, so pressing back does not return to this screen.
                Intent intent = new Intent(mContext, MySuppliersActivity.class).putExtra("userId", userId).putExtra("roleid", roleId);
                startActivity(intent);
                getActivity().finish();
                break;
            //收货地址
            case R.id.rl_ShippingAddress:
                MyAddressManagementActivity.start(mContext);
                break;
            //余额明细
            case R.id.rl_balance:
                // WebWholesaleBaseActivity picks its page from the "type" extra. This fragment
                // sends "balanceList", "blockBlank", "CancelAccount" or "Feedback".
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "balanceList"));
                break;
            //昵称
            case R.id.rl_name:
                ChangeNameDialog changesNameDialog = new ChangeNameDialog(mContext);
                changesNameDialog.setMyItemClickListener(this);
                changesNameDialog.show();
                break;
            case R.id.tl_bankCard:
                //银行卡
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "blockBlank"));
                break;
            case R.id.ll_CancelAccount:
                //注销账号
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "CancelAccount").putExtra("username",phone));
                break;
            case R.id.ll_Feedback:
                //意见反馈
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "Feedback"));

                break;
            case R.id.ll_PrivacyPolicy:
                //隐私政策
                String url = "http://admin.shop.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17";
                // The privacy page opens in WebBaseActivity, which receives the fixed address
                // through the "url" extra.
                Intent webintent = new Intent(mContext, WebBaseActivity.class);
                webintent.putExtra("url", url);
                startActivity(webintent);
                break;
            default:
                break;
        }
    }

    //昵称
    @Override
    public void onItemClick(String nickname) {
        // This callback comes from ChangeNameDialog. The nickname is stored and type is set to 2
        // before the request is sent with an empty icon. tvName changes only after the server
        // answers with code 200.
        mNickname = nickname;
        type = 2;
        suppliersChainPresenter.updateUserInfo("", nickname, userId);

    }

    @Override
    public void showResult(Object result, String method) {
        // Replies are routed by the presenter's method string. Any string not listed here is
        // ignored.
        switch (method) {
            case "totalbalance":
                GetBalanceTotalBalanceBean totalBalanceBean = (GetBalanceTotalBalanceBean) result;
                // Only a non-null reply with code 200 updates the label, which is the data
                // prefixed with a yen sign. For example, data 12.5 shows as "¥12.5".
                if (totalBalanceBean != null && totalBalanceBean.getCode() == 200) {
                    tvBalance.setText("¥" + totalBalanceBean.getData());
                }

                break;
            //上传设置头像
            case "UploadProductPictures":
                StoreUpImgBean bean2 = (StoreUpImgBean) result;
                // The uploaded image's URL becomes the new icon. type is set to 1 and the profile
                // update is sent with an empty nickname, so only the avatar changes.
                icon = bean2.getData().getUrl();
                type = 1;
                suppliersChainPresenter.updateUserInfo(icon, "", userId);

                break;
            //修改用户信息  "昵称，头像"
            case "updateUserInfo":
                UpdateuserinfoBean messagecode1 = (UpdateuserinfoBean) result;
                // On code 200 the server's data text is shown as a toast, and type decides whether
                // the avatar or the name view is refreshed. Other codes change nothing on screen.
                if (messagecode1.getCode() == 200) {
                    ToastUtils.makeText(mContext, messagecode1.getData());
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
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * The presenter's loading and error callbacks have empty bodies here. Only showResult reacts
     * to requests.
     */
    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showError(ApiException ex, String method) {

    }

    @Override
    public void showToast(String message) {

    }

}
