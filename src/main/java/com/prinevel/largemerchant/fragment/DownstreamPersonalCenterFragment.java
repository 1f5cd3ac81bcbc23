/*
 * Runs the downstream user's personal-center screen. initData reads the stored supply-chain user
 * record to fill in the name, phone and avatar, and asks the presenter for the total balance. The
 * presenter's replies come back through showResult and are told apart by tag string. An avatar
 * change takes this path: the picker dialog, then a PictureSelector gallery or camera request,
 * then onActivityResult, then presenter.upload, then the "UploadProductPictures" reply, then
 * updateUserInfo, then the "updateUserInfo" reply. The type field records which update is pending,
 * so that last reply refreshes the avatar (1) or the name (2). The logout popup wipes the stored
 * login state, opens LoginActivity and finishes the host activity.
 */
package com.prinevel.largemerchant.fragment;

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
import com.prinevel.largemerchant.activity.MyAddressManagementActivity;
import com.prinevel.largemerchant.activity.MySuppliersActivity;
import com.prinevel.largemerchant.dialog.ChangeNameDialog;
import com.prinevel.largemerchant.dialog.WalletBalanceDialog;
import com.prinevel.largemerchant.model.GetBalanceTotalBalanceBean;
import com.prinevel.largemerchant.model.UpdateuserinfoBean;
import com.prinevel.largemerchant.presenter.SuppliersChainHomePresenter;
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
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.activity.AboutUsActivity;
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
 * Acts as the ChangeNameDialog listener, so a confirmed name arrives in onItemClick.
 */
public class DownstreamPersonalCenterFragment extends BaseFragment implements ChangeNameDialog.ConfirmListener {
    /**
     * Built at field initialization, so it already exists when initData and the click handlers use
     * it. The balance, upload and user-info requests all go through it, and showResult switches on
     * the tags of the replies.
     */
    SuppliersChainHomePresenter presenter = new SuppliersChainHomePresenter(this,this);
    Unbinder unbinder;
    @BindView(R.id.rl_MySuppliers)
    RelativeLayout rlMySuppliers;
    @BindView(R.id.rl_ShippingAddress)
    RelativeLayout rlShippingAddress;
    @BindView(R.id.rl_LogOut)
    RelativeLayout rlLogOut;
    @BindView(R.id.rl_ChangePassword)
    RelativeLayout rlChangePassword;
    @BindView(R.id.ll_PrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_CancelAccount)
    LinearLayout llCancelAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_photo)
    RoundImageView ivPhoto;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_p)
    ImageView tvP;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tl_bankCard)
    RelativeLayout tlBankCard;
    @BindView(R.id.tl_InvoiceRecord)
    RelativeLayout tlInvoiceRecord;
    @BindView(R.id.lin_operation_manual)
    LinearLayout linOperationManual;
    /**
     * userId and roleId come from stored login data in initData. userId is sent with every
     * user-info update, and roleId is forwarded to the supplier list and the operation-manual
     * page.
     */
    private int userId;
    private int roleId;
    /**
     * Filled only when the stored phone is non-empty. It is passed to the change-password screen
     * and the account-cancellation page.
     */
    private String phone;
    /**
     * Taken from the stored user record and sent with every balance request and with the
     * change-password screen.
     */
    private String seq;
    /**
     * Holds the photo-source bottom sheet. It is set to null when the back key closes the sheet,
     * which is why every dismiss call checks it first.
     */
    private BottomSlideDialog mBottomSlideDialog;
    private static final int CAMERA_VALUE = 1;
    private QuickPopup exitPop;
    /**
     * Holds the uploaded avatar URL between the upload reply and the updateUserInfo reply that
     * draws it.
     */
    private String icon;
    private String mNickname;


    /**
     * Builds the logout confirmation popup once, from initData. The left button only closes it,
     * and the right button clears the session.
     */
    private void initExitPop() {
        exitPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                exitPop.dismiss();
                                // Each clearing step that follows removes a separate piece of
                                // saved state: the ACache store, the saved password, the Login
                                // preferences, the supply-chain user record and the OverallLogin
                                // singleton.
                                ACache.get(mContext).clear();
                                User user = PasswordHelp.readPassword(mContext);
                                if (null != user) {
                                    // Keeps the saved username but blanks the password, so the
                                    // login screen can still prefill the account.
                                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                                }
                                // Saving a freshly built Login overwrites whatever login data was
                                // stored.
                                Login login = new Login();
                                SharedPreferencesHelper.save(mContext, login);
                                // An empty string replaces the record that initData reads on the
                                // next start of this screen.
                                NewLoginUtil.saveSupplyChainUserBean(mContext, "");
                                OverallLogin.getInstance().setInstance(null);
                                Intent intent = new Intent(mContext,
                                        LoginActivity.class);
                                startActivity(intent);
                                // The login screen is started before the app cache is cleared and
                                // the host activity is finished, so the app still has a screen to
                                // show.
                                AppContext.obtainApp(mContext).clearAppCache();
                                ((Activity) mContext).finish();
                            }
                        })
                ).build();
        // The button and title views exist only after build(), so their texts are set here rather
        // than in the layout configuration.
        TextView tv_main_title = exitPop.findViewById(R.id.tv_main_title);
        TextView tv_left = exitPop.findViewById(R.id.btn_left);
        TextView tv_right = exitPop.findViewById(R.id.btn_right);
        tv_main_title.setText("是否确定退出登录");
        tv_left.setText("取消");
        tv_right.setText("确定");

    }

    /**
     * Opens the camera with compression and a fixed 1:1 crop. Request code 2 sends the result to
     * case 2 of onActivityResult. If no camera activity exists, the exception is only logged, and
     * because the dismiss call is skipped the bottom sheet stays open.
     */
    private void inspectPermission() {
        try {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(false)
                    .previewEggs(true)//预览图左下角的对号
                    .isDragFrame(true)
                    .showCropFrame(true)//显示剪切区域线
                    .showCropGrid(false)//显示网格线
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);
            if (mBottomSlideDialog != null)
                mBottomSlideDialog.dismiss();
        } catch (ActivityNotFoundException anf) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            anf.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on each call, with gallery, camera and cancel buttons that all
     * share mBottomSlideDialog.
     */
    private void showPicDialog() {
        View view = View.inflate(mContext, R.layout.dialog_portraint, null);
        Button bt = (Button) view.findViewById(R.id.album_selection_bt);

        bt.setText("图库");
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks one gallery image with the same square crop and compression. Request code
                // CHOOSE_REQUEST routes it to the matching branch of onActivityResult.
                PictureSelector.create(DownstreamPersonalCenterFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .scaleEnabled(true)
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .previewEggs(true)
                        .isDragFrame(true)
                        .showCropFrame(true)//显示剪切区域线
                        .showCropGrid(false)//显示网格线
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                if (mBottomSlideDialog != null)
                    mBottomSlideDialog.dismiss();
            }
        });
        // The camera button goes through the permission check first, and only then does it open
        // the camera through inspectPermission.
        Button bt2 = (Button) view.findViewById(R.id.camera_bt);
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCaneraQermissions();
            }
        });
        Button cancle = (Button) view.findViewById(R.id.dismiss_bt);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null)
                    mBottomSlideDialog.dismiss();
            }
        });
        // The sheet cannot be cancelled the default way, so the back key and the cancel button are
        // the only manual ways to close it.
        mBottomSlideDialog = new BottomSlideDialog(mContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    // Only the back key path clears the reference; the other paths dismiss the
                    // sheet but keep it.
                    mBottomSlideDialog = null;
                    return true;
                }
                return false;
            }
        });
        mBottomSlideDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downstreampersonalcenter;
    }

    @Override
    protected void initData() {
        SupplyChainUserBean.DataBean bean = NewLoginUtil.getSupplyChainUserBean(getContext());
        // The stored record is used without a null check, so initData relies on the login flow
        // having saved it.
        seq=bean.getSeq();
        userId = bean.getUserId();
        roleId = NewLoginUtil.getRoleId(mContext);
        // The assignment inside setText fills mNickname only when the stored nickname is
        // non-empty; otherwise it stays null. The phone field below works the same way.
        if (!TextUtils.isEmpty(bean.getNickname()))
            tvName.setText(mNickname = bean.getNickname());
        if (!TextUtils.isEmpty(bean.getPhone()))
            tvPhoneNumber.setText(phone = bean.getPhone());
        if (!TextUtils.isEmpty(bean.getIcon()))
            Glide.with(mContext).load(bean.getIcon()).apply(new GlideOptions().commonLoadAvater()).into(ivPhoto);
        // The balance is requested here and again each time the fragment becomes visible (see
        // onHiddenChanged). The reply arrives under the "totalbalance" tag.
        presenter.getBalanceTotalBalance(seq);
        initExitPop();
        // These visibilities are fixed for this screen. Of these five rows only the invoice record
        // is shown, so the click cases for the hidden rows cannot be reached through them.
        rlMySuppliers.setVisibility(View.GONE);
        rlBalance.setVisibility(View.GONE);
        tlBankCard.setVisibility(View.GONE);
        tlInvoiceRecord.setVisibility(View.VISIBLE);
        linOperationManual.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-OK result, such as the user backing out of the picker or camera, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    LocalMedia media = selectList.get(0);
                    // The gallery was limited to one image, so only the first result's compressed
                    // path is used.
                    List<String> mediaPathList = new ArrayList<>();
                    if (selectList.size() > 0) {
                        mediaPathList.add(media.getCompressPath());
                    }
                    // The file is uploaded only if it exists on disk. The upload reply comes back
                    // under the "UploadProductPictures" tag.
                    File file = new File(mediaPathList.get(0));
                    // Logs the compressed size before upload, to check what compression produced.
                    LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());
                    if (file.exists()) {
                        presenter.upload(file);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                // Request code 2 is the camera request issued by inspectPermission. Its handling
                // matches the gallery branch, apart from the size log.
                case 2:
                    //拍照结果回调
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(intent);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    LocalMedia mediaSele = selectLists.get(0);
                    List<String> lists = new ArrayList<>();
                    if (selectLists.size() > 0) {
                        lists.add(mediaSele.getCompressPath());
                    }
                    // The compressed camera image is checked for existence in the same way before
                    // upload.
                    File files = new File(lists.get(0));
                    if (files.exists()) {
                        presenter.upload(files);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the destroyed view hierarchy is not held by this fragment.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again inside its host, the balance is requested again so the
        // figure stays current.
        if (!hidden) {
            presenter.getBalanceTotalBalance(seq);
        }
    }


    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showError(ApiException e, String tag) {

    }

    @Override
    public void showResult(Object result, String tag) {
        // Unrecognized tags fall through without effect.
        switch (tag) {
            case "totalbalance":
                GetBalanceTotalBalanceBean totalBalanceBean = (GetBalanceTotalBalanceBean) result;
                if (totalBalanceBean != null && totalBalanceBean.getCode() == 200) {
                    // A successful reply whose data is 12.50 is displayed as "¥12.50". A non-200
                    // code leaves the previous text in place.
                    tvBalance.setText(String.format("¥%s", totalBalanceBean.getData()));
                }
                break;
            case "UploadProductPictures": //上传头像回调
                StoreUpImgBean bean = (StoreUpImgBean) result;
                // Stores the new URL and sets type to 1 so that the following updateUserInfo reply
                // redraws the avatar. The nickname is sent as an empty string in this request.
                icon = bean.getData().getUrl();
                type = 1;
                presenter.updateUserInfo(icon, "", userId);
                break;
            case "updateUserInfo":
                UpdateuserinfoBean updateuserinfoBean = (UpdateuserinfoBean) result;
                // On code 200 the server's message is shown and type selects the field to refresh.
                // With type 0 nothing is redrawn.
                if (updateuserinfoBean.getCode() == 200) {
                    ToastUtils.makeText(mContext, updateuserinfoBean.getData());
                    switch (type) {
                        case 1:
                            // Loads from the icon field set in the upload branch, not from the
                            // update reply.
                            Glide.with(mContext).load(icon).apply(new GlideOptions().commonLoadAvater()).into(ivPhoto);
                            break;
                        case 2:
                            // Shows the name that onItemClick stored before the request was sent.
                            tvName.setText(mNickname);
                            break;
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_MySuppliers, R.id.rl_ShippingAddress, R.id.rl_LogOut, R.id.rl_ChangePassword, R.id.ll_PrivacyPolicy, R.id.ll_Feedback,
            R.id.ll_CancelAccount, R.id.rl_name, R.id.iv_photo, R.id.iv_balance, R.id.tl_bankCard, R.id.tl_InvoiceRecord, R.id.rl_balance,
            R.id.lin_operation_manual, R.id.ll_aboutUs})
    public void onViewClicked(View view) {
        // Dispatches each bound click to its screen or dialog. Several targets share
        // WebWholesaleBaseActivity and differ only in the "type" extra.
        switch (view.getId()) {
            case R.id.rl_MySuppliers://我的供应商
                startActivity(new Intent(mContext, MySuppliersActivity.class).putExtra("userId", userId).putExtra("roleid", roleId));
                // Finishes the host activity after opening the supplier list, so the user does not
                // return to this screen with back.
                this.getActivity().finish();
                break;
            case R.id.rl_ShippingAddress://收货地址
                MyAddressManagementActivity.start(mContext);
                break;
            case R.id.rl_LogOut://退出登陆
                // Stops repeated taps from showing the popup a second time.
                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }
                break;
            case R.id.rl_ChangePassword:
                // Passes the stored seq and phone; phone is null if the stored record had none.
                StoreModifyPswActivity.start(mContext,seq,phone);
                break;
            case R.id.ll_PrivacyPolicy://隐私政策
                Intent intent= new Intent(mContext, WebBaseActivity.class);
                intent.putExtra("url", "http://admin.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17");
                startActivity(intent);
                break;
            case R.id.ll_Feedback://意见反馈
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "Feedback"));
                break;
            case R.id.ll_CancelAccount://注销账号
                // Passes phone as the username for cancellation.
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "CancelAccount").putExtra("username", phone));
                break;
            case R.id.rl_name://姓名
                ChangeNameDialog dialog = new ChangeNameDialog(mContext);
                // This fragment receives the entered name through onItemClick.
                dialog.setMyItemClickListener(this);
                dialog.show();
                break;
            case R.id.iv_photo://头像
                showPicDialog();
                break;
            case R.id.iv_balance://钱包
                new WalletBalanceDialog(mContext).show();
                break;
            case R.id.tl_bankCard://银行卡
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "blockBlank"));
                break;
            case R.id.tl_InvoiceRecord://发票记录
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "isPostage"));
                break;
            case R.id.rl_balance://我的余额
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "balanceList"));
                break;
            case R.id.lin_operation_manual://操作说明
                // roleId is forwarded as "blocktype" so the page can pick the list for this role.
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "videoList2").putExtra("blocktype",roleId ));
                break;
            case R.id.ll_aboutUs:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE before opening the camera. When it is missing, EasyPermissions
     * asks for it, and after a grant the annotation runs this method again, which then reaches
     * inspectPermission.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Marks which update the next "updateUserInfo" reply belongs to: 0 none, 1 avatar, 2 nickname.
     * Only the last value set is kept.
     */
    private int type = 0;

    /**
     * Called by ChangeNameDialog with the entered name. mNickname is updated at once, but tvName
     * changes only after the server replies with code 200.
     */
    @Override
    public void onItemClick(String str) {
        mNickname = str;
        type = 2;
        // Sends an empty icon together with the new name for the same userId.
        presenter.updateUserInfo("", str, userId);
    }
}
