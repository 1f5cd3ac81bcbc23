/*
 * Shows a store or user profile page that opens other screens, shares invitation links, changes
 * the avatar and logs out. initView2 reads the account type and seq, creates the presenter,
 * registers for EventBus and builds the QR, deduct-point and logout popups. initData2 then sets
 * which rows are visible and requests user or store info, entry info and the top background. The
 * presenter answers through showResult, keyed by a string tag, which stores the models, chains the
 * QR request and fills the views. Most click branches read userInfoModel for account types 3, 4, 6
 * and 7 and storeInfoModel otherwise, and return early when that model hasn't arrived yet.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.prinevel.areaMerChant.event.RequestInviteRecordEvent;
import com.prinevel.areaMerChant.model.InviteRecordBean;
import com.prinevel.areaMerChant.present.InviteAreaMerchatPresent;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.areaMerChant.view.activity.InviteAreaMerchantActivity;
import com.prinevel.areaMerChant.view.activity.InviteRecordActivity;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.FileIoUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.StoreManagementPresenter;
import com.prinevel.store.mvp.ui.activity.AddressManagementActivity;
import com.prinevel.store.mvp.ui.activity.DownstreamSellerActivity;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;
import com.prinevel.store.mvp.ui.activity.MerchantSCActivity;
import com.prinevel.store.mvp.ui.activity.MyBankCardActivity;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.NormalUserTipActivity;
import com.prinevel.store.mvp.ui.activity.PaymentModeActivity;
import com.prinevel.store.mvp.ui.activity.SettledOrderActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreSettingActivity;
import com.prinevel.store.mvp.ui.activity.StoreUserInfoActivity;
import com.prinevel.store.mvp.ui.activity.SupplementInfoActivity;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 商店管理
 */
public class StoreManagementFragment extends BaseFragment {

    private static final int CAMERA_VALUE = 1;
    /**
     * Argument keys written by newInstance and read back in initView2; both sides must use the
     * same constants or the values are lost.
     */
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String KEY_SEQ = "SEQ";
    /**
     * Log tag used when no camera app can handle the capture intent.
     */
    private static final String TAG = StoreManagementFragment.class.getSimpleName();

    Unbinder unbinder;
    /**
     * Created in initView2 and toggled by showLoading and closeLoading. Both check for null and
     * for the current showing state, so repeated calls with the same state do nothing.
     */
    private RLoadingDialog loadingDialog;
    @BindView(R.id.storeManagementTopBgIv)
    ImageView storeManagementTopBgIv;
    @BindView(R.id.storeManagementTvQrCode)
    TextView storeManagementTvQrCode;
    @BindView(R.id.storeManagementIvStoreAvatar)
    ImageView storeManagementIvStoreAvatar;
    @BindView(R.id.storeManagementTvStoreName)
    TextView storeManagementTvStoreName;
    @BindView(R.id.storeManagementTvPhoneNumberTip)
    TextView storeManagementTvPhoneNumberTip;
    @BindView(R.id.storeManagementTvInviteCode)
    TextView storeManagementTvInviteCode;
    @BindView(R.id.storeManagementTvStoreAddress)
    TextView storeManagementTvStoreAddress;
    @BindView(R.id.storeManagementTvDeductPoint)
    TextView storeManagementTvDeductPoint;
    @BindView(R.id.storeManagementTvFreeProbation)
    TextView storeManagementTvFreeProbation;
    @BindView(R.id.storeManagementTvMoney1080)
    TextView storeManagementTvMoney1080;
    @BindView(R.id.storeManagementTvMoney1825)
    TextView storeManagementTvMoney1825;
    @BindView(R.id.storeManagementTvMoney3880)
    TextView storeManagementTvMoney3880;
    @BindView(R.id.storeManagementTvShoppingCart)
    TextView storeManagementTvShoppingCart;
    @BindView(R.id.storeManagementTvStoreSetting)
    TextView storeManagementTvStoreSetting;
    @BindView(R.id.storeManagementTvExit)
    TextView storeManagementTvExit;
    @BindView(R.id.storeManagementTvCheckInvite)
    TextView storeManagementTvCheckInvite;
    @BindView(R.id.storeManagementTvMyDownSeller)
    Button storeManagementTvMyDownSeller;
    @BindView(R.id.storeManagementTvMyBankCard)
    Button storeManagementTvMyBankCard;
    @BindView(R.id.storeManagementTvProfit)
    Button storeManagementTvProfit;
    @BindView(R.id.storeManagementTvSettledOrder)
    Button storeManagementTvSettledOrder;
    @BindView(R.id.storeManagementTvSupplementInfo)
    Button storeManagementTvSupplementInfo;
    @BindView(R.id.storeManagementAboutUs)
    Button storeManagementAboutUs;
    @BindView(R.id.storeManagementIvRightArrowAboutUs)
    ImageView storeManagementIvRightArrowAboutUs;
    @BindView(R.id.ll_user_change)
    LinearLayout ll_user_change;
    @BindView(R.id.ll_area_whosele_shop)
    LinearLayout ll_area_whosele_shop;
    @BindView(R.id.storeManagementTvMySupplier)
    Button storeManagementTvMySupplier;
    @BindView(R.id.storeManagementIvRightArrowSupplier)
    ImageView storeManagementIvRightArrowSupplier;
    @BindView(R.id.rlStoreManagementTvMySupplier)
    RelativeLayout rlStoreManagementTvMySupplier;
    @BindView(R.id.storeManagementIvRightArrowCheckMoneyInfo)
    ImageView storeManagementIvRightArrowCheckMoneyInfo;
    @BindView(R.id.storeManagementTvCheckMoneyInfo)
    Button storeManagementTvCheckMoneyInfo;
    @BindView(R.id.storeManagementIvRightArrowCheckVideo)
    ImageView storeManagementIvRightArrowCheckVideo;
    @BindView(R.id.storeManagementTvCheckVideo)
    Button storeManagementTvCheckVideo;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.ll_wholoshele_shop)
    LinearLayout ll_wholoshele_shop;
    @BindView(R.id.personalCenterBtnExit)
    Button personalCenterBtnExit;
    @BindView(R.id.bt_Feedback)
    Button btFeedback;
    @BindView(R.id.bt_CancelAccount)
    Button btCancelAccount;
    @BindView(R.id.storeManagementIvRightArrowDownSeller)
    ImageView storeManagementIvRightArrowDownSeller;
    @BindView(R.id.storeManagementIvRightArrowProfit)
    ImageView storeManagementIvRightArrowProfit;
    @BindView(R.id.storeManagementIvRightArrowMyBankCard)
    ImageView storeManagementIvRightArrowMyBankCard;
    @BindView(R.id.dividerSupplier)
    View dividerSupplier;
    @BindView(R.id.dividerCheckMoneyInfo)
    View dividerCheckMoneyInfo;


    /**
     * Built once in initQrPop and reused. Its icon, name and QR image are filled in later by the
     * "qr_code" branch of showResult.
     */
    private QuickPopup qrPop;
    /**
     * Built once in initDpPop. The confirm handler checks the entered percentage before it shares
     * anything.
     */
    private QuickPopup deductPointsPop;
    /**
     * Built once in initExitPop. It is opened from either of the two exit controls, and changeUi
     * decides which of those is visible.
     */
    private QuickPopup exitPop;
    /**
     * The presenter is created at the start of initView2, once the fragment is attached, so it
     * exists before initView2 and initData2 use it.
     */
    private StoreManagementPresenter mPresenter;
    /**
     * Filled by the "user_info" result and read by every click branch for account types 3, 4, 6
     * and 7. It stays null until the first reply arrives, which is why those branches return early
     * on null.
     */
    private UserInfoModel userInfoModel;
    /**
     * Filled by the "store_info" result and read for every other account type; setData returns
     * without changes while it is null.
     */
    private StoreInfoModel storeInfoModel;
    /**
     * QR result. Its message is loaded as an image into the QR popup and is downloaded again when
     * the user saves the code to the gallery.
     */
    private BaseResult baseResult;
    /**
     * Account id sent with every presenter request. It comes from the arguments for account type 6
     * and from the saved Login otherwise, and it is set to an empty string when neither source
     * exists.
     */
    private String seq;
    /**
     * Stored by the "enter_msg" result. The check-money-info row opens its page only once this is
     * non-null.
     */
    private EnterMsgModel enterMsgModel;
    @BindView(R.id.storeManagementIvRightArrowSettledOrder)
    ImageView storeManagementIvRightArrowSettledOrder;
    @BindView(R.id.dividerDownSeller)
    View dividerDownSeller;
    @BindView(R.id.dividerMyBankCard)
    View dividerMyBankCard;
    @BindView(R.id.storeManagementIvRightArrowSupplementInfo)
    ImageView storeManagementIvRightArrowSupplementInfo;
    /**
     * Stays 0 when the fragment has no arguments, and becomes 5 when the arguments lack the key.
     * Both values fall through to the store branches everywhere, because only 3, 4, 6 and 7 select
     * the user branches.
     */
    private int accountType;
    /**
     * Created in initData2 with this fragment as its view, so its replies come back through
     * showResult under the "getAreaWholesalerBySeq" tag.
     */
    private InviteAreaMerchatPresent inviteAreaMerchatPresent;
    /**
     * The latest reply to getAreaWholesalerBySeq. Its apply status decides isDealing or writes the
     * regional flag into preferences.
     */
    private InviteRecordBean inviteRecordBean;
    /**
     * 是否处理过，区域独家批发合伙人的入驻申请
     */
    private boolean isDealing = false;

    /**
     * 是否可以入驻区域独家合伙人 true：可以  false：不可以
     */
    private boolean canDeal = false;
    /**
     * A new dialog is created on each showPicDialog call. The back-key handler sets this field to
     * null, so every other dismiss call checks for null first.
     */
    private BottomSlideDialog mBottomSlideDialog;

    /**
     * An empty public constructor lets Android re-create the fragment itself; the state it needs
     * travels in the arguments bundle instead.
     */
    public StoreManagementFragment() {
    }

    /**
     * Packs the account type and seq into the arguments so they survive re-creation; initView2
     * reads them back. For example, newInstance(6, "123") makes initView2 use "123" as seq and
     * request the user info at once.
     */
    public static StoreManagementFragment newInstance(int accountType, String seq) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ACCOUNT_TYPE, accountType);
        bundle.putString(KEY_SEQ, seq);
        StoreManagementFragment fragment = new StoreManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the wholesaler block with the bottom exit button when the flag is true, and otherwise
     * the other exit row. Only one exit control is visible at a time, and both open exitPop.
     */
    private void changeUi(boolean isWholeasaler) {
        if (isWholeasaler) {
            ll_wholoshele_shop.setVisibility(View.VISIBLE);
            personalCenterBtnExit.setVisibility(View.VISIBLE);
            storeManagementTvExit.setVisibility(View.GONE);
        } else {
            ll_wholoshele_shop.setVisibility(View.GONE);
            personalCenterBtnExit.setVisibility(View.GONE);
            storeManagementTvExit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wholesaler type 2 shows the switch row and hides the area-partner entry; any other type
     * shows the entry and hides the switch. initData2 runs this first and may then hide the entry
     * again according to the login account type.
     */
    private void checkIsAreaWholeaSaler() {
        if (LoginUtil.getWholesalerType(context) == 2) {
            changeUi(true);
            ll_user_change.setVisibility(View.VISIBLE);
            ll_area_whosele_shop.setVisibility(View.GONE);
            rlStoreManagementTvMySupplier.setVisibility(View.VISIBLE);
            rlStoreManagementTvMySupplier.setVisibility(View.GONE);
        } else {
            //进入区域批发商界面
            ll_area_whosele_shop.setVisibility(View.VISIBLE);
            ll_user_change.setVisibility(View.GONE);
            rlStoreManagementTvMySupplier.setVisibility(View.VISIBLE);
            rlStoreManagementTvMySupplier.setVisibility(View.VISIBLE);
            changeUi(false);
        }
    }

    /**
     * Builds the popup that asks for a deduct percentage and shares a settlement invitation that
     * carries it. The right button checks the value, then builds the link from the referrer's seq,
     * mobile and name.
     */
    private void initDpPop() {
        deductPointsPop = QuickPopupBuilder.with(context)
                .contentView(R.layout.pop_deduct_points)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deductPointsPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text is read when the user confirms, not when the popup
                                // opens, so the latest edit is used.
                                EditText etPoint = deductPointsPop.findViewById(R.id.pop_deduct_points_et_detail_address);
                                String point = etPoint.getText().toString().trim();
                                if (TextUtils.isEmpty(point)) {
                                    showToast("请输入扣点数");
                                    return;
                                }
                                // Only values from 2 to 15 pass. For example, 0 asks for input
                                // again, 1.5 is below 2, 16 is above 15, and 2 or 15 go on to
                                // share.
                                float pointValue = Float.valueOf(point);
                                if (pointValue <= 0.0F) {
                                    showToast("请输入扣点数");
                                } else if (pointValue < 2.0F) {
                                    showToast("扣点点数不能小于2%");
                                } else if (pointValue > 15.0F) {
                                    showToast("扣点点数不能大于15%");
                                } else {
                                    // The popup closes before the model check, so it also closes
                                    // when the referrer data is missing and nothing is shared.
                                    deductPointsPop.dismiss();
                                    String referrerSeq;
                                    String referrerMobile;
                                    String referrerName;
                                    // The referrer comes from the user model for account types 3,
                                    // 4, 6 and 7 and from the store model for the rest, the same
                                    // split used in the click handler.
                                    if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                                        if (null == userInfoModel) return;
                                        referrerSeq = "" + userInfoModel.getSEQ();
                                        referrerMobile = "" + userInfoModel.getMobile();
                                        referrerName = "" + userInfoModel.getUsername();
                                    } else {
                                        if (null == storeInfoModel) return;
                                        referrerSeq = storeInfoModel.getSeq();
                                        referrerMobile = storeInfoModel.getStoreMobile();
                                        referrerName = storeInfoModel.getStoreName();
                                    }
                                    // The link puts the trimmed text, not the parsed float, in
                                    // point, so "2.5" is sent exactly as typed. The user branch
                                    // builds the seq, mobile and name with "" + value, while the
                                    // store branch passes its strings unchanged.
                                    UmShareUtil.startShare(context.getString(R.string.Wholesale)
                                                    + "Html5/settled/userInfo.html?referrerSeq=" + referrerSeq
                                                    + "&referrerMobile=" + referrerMobile
                                                    + "&source=2&cetificateType=1&point=" + point,
                                            "邀请您加入批发网",
                                            referrerName + " 邀请您加入批发网，快来入驻成为批发商吧。",
                                            "");
                                }
                            }
                        }))
                .build();
        TextView tvLeft = deductPointsPop.findViewById(R.id.btn_left);
        TextView tvRight = deductPointsPop.findViewById(R.id.btn_right);
        EditText etContent = deductPointsPop.findViewById(R.id.pop_deduct_points_et_detail_address);
        // The watcher is attached before the default text is set, so the preset value passes
        // through it as well.
        etContent.addTextChangedListener(new DecimalInputTextWatcher(etContent, 2, 1));
        // The field starts at 2, the lowest value the confirm handler accepts.
        etContent.setText("2");
        tvLeft.setText("取消");
        tvRight.setText("确定");
        tvRight.setTextColor(Color.parseColor("#ff6023"));
    }

    /**
     * Builds the logout confirmation. Confirming clears the cache, keeps the saved username but
     * blanks its password, replaces the stored Login with an empty one, resets OverallLogin, and
     * moves to the login screen.
     */
    private void initExitPop() {
        exitPop = QuickPopupBuilder.with(context)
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
                            @Override
                            @RequiresApi(api = 21)
                            public void onClick(View v) {
                                exitPop.dismiss();
                                // The cache is cleared first, and the credentials and login state
                                // are reset next, all before the login screen starts.
                                ACache.get(context).clear();
                                //保留用户名，清空密码
                                User user = PasswordHelp.readPassword(context);
                                if (user != null) {
                                    // The password is saved as an empty string while the username
                                    // is kept, so the login screen can prefill the name.
                                    PasswordHelp.savePassword(context, user.getUsername(), "", true);
                                }
                                Login login = new Login();
                                // A fresh Login is saved over the old one, so later reads of the
                                // stored Login no longer return the previous account's data.
                                SharedPreferencesHelper.save(context, login);
                                OverallLogin.getInstance().setInstance(null);
                                Intent intent = new Intent(context, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes the existing
                                // activities of the task, so back navigation cannot return to the
                                // logged-in screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // The app cache is cleared after the new activity starts, and the
                                // host activity is finished last.
                                AppContext.obtainApp(context).clearAppCache();
                                ((Activity) context).finish();
                            }
                        }))
                .build();
        TextView tvMessage = exitPop.findViewById(R.id.tv_main_title);
        TextView tvLeft = exitPop.findViewById(R.id.btn_left);
        TextView tvRight = exitPop.findViewById(R.id.btn_right);
        tvMessage.setText("是否确定退出登录");
        tvLeft.setText("取消");
        tvRight.setText("确定");
    }

    /**
     * Builds the QR popup. The save button downloads the QR image from baseResult and writes it to
     * the gallery on a background thread.
     */
    private void initQrPop() {
        qrPop = QuickPopupBuilder.with(context)
                .contentView(R.layout.pop_store_qr_code)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.popSoreQrCodeIvClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qrPop.dismiss();
                            }
                        })
                        .withClick(R.id.popStoreQrCodeTvSave, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qrPop.dismiss();
                                // If the QR reply hasn't arrived yet, saving does nothing beyond
                                // closing the popup.
                                if (baseResult == null) {
                                    return;
                                }
                                // Glide's submit().get() blocks until the bitmap is ready, so the
                                // download and the gallery write run on a new thread instead of
                                // the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // SIZE_ORIGINAL asks Glide for the image at its full
                                            // source size, not scaled to any view.
                                            Bitmap bitmap = Glide.with(context)
                                                    .asBitmap()
                                                    .load(baseResult.getMessage())
                                                    .apply(new GlideOptions().commonLoad())
                                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                    .get();
                                            boolean isSuccess = FileIoUtil.saveImageToGallery(context, bitmap);
                                            if (isSuccess) {
                                                // Posting through a view sends the toast back to the
                                                // main thread from the worker thread.
                                                storeManagementTopBgIv.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showToast("保存成功");
                                                    }
                                                });
                                            } else {
                                                storeManagementTopBgIv.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showToast("保存失败");
                                                    }
                                                });
                                            }
                                        } catch (InterruptedException | ExecutionException e) {
                                            e.printStackTrace();
                                            storeManagementTopBgIv.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showToast("保存失败");
                                                }
                                            });
                                        }
                                    }
                                }).start();
                            }
                        }))
                .build();
    }

    /**
     * 检查存储权限后打开相机
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms[0])) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限",
                    CAMERA_VALUE, perms);
        }
    }

    /**
     * Starts PictureSelector's camera with compression and a 1:1 crop under a round dimmed
     * overlay. It then closes the picture sheet, and if no camera app can take the intent, the
     * ActivityNotFoundException is logged and nothing else happens.
     */
    private void inspectPermission() {
        try {
            // Request code 2 marks a camera capture and CHOOSE_REQUEST marks a gallery pick. onActivityResult
            // handles both the same way.
            PictureSelector.create(this)
                    // 相机
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(true)
                    .previewEggs(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);
            // The sheet closes only after the camera request starts, so a missing camera app
            // leaves the sheet open.
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {//没有找到照相机应用
            Log.e(TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedias;
            LocalMedia localMedia;
            List<String> imgUrlList;
            File file;
            Map<String, Object> map;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    localMedias = PictureSelector.obtainMultipleResult(data);
                    localMedia = localMedias.get(0);
                    imgUrlList = new ArrayList<>();
                    if (localMedias.size() > 0) {
                        imgUrlList.add(localMedia.getCompressPath());
                    }

                    // If the compressed file is missing on disk, nothing is uploaded and no
                    // message is shown.
                    file = new File(imgUrlList.get(0));
                    if (file.exists()) {
                        map = new HashMap<>();
                        map.put("seq", this.seq);
                        mPresenter.uploadAvatar(map, file);
                    }
                    break;
                case 2:
                    localMedias = PictureSelector.obtainMultipleResult(data);
                    localMedia = localMedias.get(0);
                    imgUrlList = new ArrayList<>();
                    if (localMedias.size() > 0) {
                        imgUrlList.add(localMedia.getCompressPath());
                    }

                    file = new File(imgUrlList.get(0));
                    if (file.exists()) {
                        map = new HashMap<>();
                        map.put("seq", this.seq);
                        mPresenter.uploadAvatar(map, file);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // The cast expects the context to be the host Activity so it can be checked for finishing
        // before Glide loads into it.
        Activity activity = (Activity) context;
        if (storeInfoModel == null) {
            return;
        }
        //店铺头像
        if (activity != null && !activity.isFinishing()) {
            Glide.with(context)
                    .load(storeInfoModel.getHeadPortraitURL())
                    .apply(new GlideOptions().commonLoadAvater())
                    .into(storeManagementIvStoreAvatar);
        }
        Log.e("换头像3", "HeadPortraitURL=" + storeInfoModel.getHeadPortraitURL());
        //店铺名称
        if (ValidateUtils.isValidate(storeInfoModel.getStoreName())) {
            storeManagementTvStoreName.setVisibility(View.VISIBLE);
            storeManagementTvStoreName.setText(storeInfoModel.getStoreName());
        } else {
            storeManagementTvStoreName.setVisibility(View.GONE);
        }

        // Wholesaler type 2 takes the address from the area wholesaler info in the login bean;
        // other types take it from the store model.
        if (LoginUtil.getWholesalerType(context) == 2) {
            //区域独家合伙人
            if (!ValidateUtils.isValidate(LoginUtil.getLoginBean(context))) return;
            if (!ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper())) return;
            if (!ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper().getAreaWholesalerInfo())) return;
            H5Login.ShopperBean.AreaWholesalerInfoBean AreaWholesalerInfoBean = LoginUtil.getLoginBean(context).getShopper().getAreaWholesalerInfo();

            // All four parts must pass validation, or the address row is hidden. When they pass,
            // they are joined with no separator, so province "A", city "B", area "C" and street
            // "D" show as "ABCD".
            if (!ValidateUtils.isValidate(AreaWholesalerInfoBean.getProvince())
                    || !ValidateUtils.isValidate(AreaWholesalerInfoBean.getCity())
                    || !ValidateUtils.isValidate(AreaWholesalerInfoBean.getArea())
                    || !ValidateUtils.isValidate(AreaWholesalerInfoBean.getStreet())) {
                storeManagementTvStoreAddress.setVisibility(View.GONE);
            } else {
                storeManagementTvStoreAddress.setVisibility(View.VISIBLE);
                String address = AreaWholesalerInfoBean.getProvince() + AreaWholesalerInfoBean.getCity() + AreaWholesalerInfoBean.getArea() + AreaWholesalerInfoBean.getStreet();
                storeManagementTvStoreAddress.setText(address);
            }

        } else {
            //普通用户
            if (!ValidateUtils.isValidate(storeInfoModel.getProvince())
                    || !ValidateUtils.isValidate(storeInfoModel.getCity())
                    || !ValidateUtils.isValidate(storeInfoModel.getArea())
                    || !ValidateUtils.isValidate(storeInfoModel.getStreet())) {
                storeManagementTvStoreAddress.setVisibility(View.GONE);
            } else {
                storeManagementTvStoreAddress.setVisibility(View.VISIBLE);
                String address = storeInfoModel.getProvince() + storeInfoModel.getCity() + storeInfoModel.getArea() + storeInfoModel.getStreet();
                storeManagementTvStoreAddress.setText(address);
            }
        }
        //邀请码
        storeManagementTvInviteCode.setText(getString(R.string.invitation_code, seq));
        //联系电话
        if (ValidateUtils.isValidate(storeInfoModel.getStoreMobile())) {
            storeManagementTvPhoneNumberTip.setText(storeInfoModel.getStoreMobile());
        } else {
            storeManagementTvPhoneNumberTip.setText(LoginUtil.getLoginBean(context).getShopper().getMobile());
        }
    }

    /**
     * Only sends the request. The background image is applied later, when the "get_bg" result
     * arrives in showResult.
     */
    private void setTopBg() {
        mPresenter.getShopBgImage(seq);
    }

    /**
     * 普通用户进入用户页面
     */
    @SuppressLint("SetTextI18n")
    private void setUserData() {
        if (userInfoModel == null) return;
        Activity activity = (Activity) context;
        String shopname = userInfoModel.getShopname();
        if (!ValidateUtils.isValidate(shopname)) {
            shopname = userInfoModel.getUsername();
        }
        //店铺名称
        storeManagementTvStoreName.setText(shopname);
        //联系电话
        if (ValidateUtils.isValidate(userInfoModel.getMobile())) {
            storeManagementTvPhoneNumberTip.setVisibility(View.VISIBLE);
            storeManagementTvPhoneNumberTip.setText(userInfoModel.getMobile());
        } else {
            storeManagementTvPhoneNumberTip.setVisibility(View.GONE);
        }
        //店铺头像
        if (activity != null && !activity.isFinishing()) {
            Glide.with(context)
                    .load(userInfoModel.getAvatarImg())
                    .apply(new GlideOptions().commonLoadAvater())
                    .into(storeManagementIvStoreAvatar);
        }
        //邀请码
        storeManagementTvInviteCode.setText(getString(R.string.invitation_code, "" + seq));
        // Unlike setData, the invite code and avatar are set before these checks, so an early
        // return here leaves only the address untouched.
        if (LoginUtil.getWholesalerType(context) == 2) {
            //区域独家合伙人
            if (!ValidateUtils.isValidate(LoginUtil.getLoginBean(context))) return;
            if (!ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper())) return;
            if (!ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper().getAreaWholesalerInfo())) return;
            H5Login.ShopperBean.AreaWholesalerInfoBean AreaWholesalerInfoBean = LoginUtil.getLoginBean(context).getShopper().getAreaWholesalerInfo();

            if (!ValidateUtils.isValidate(AreaWholesalerInfoBean.getProvince())
                    || !ValidateUtils.isValidate(AreaWholesalerInfoBean.getCity())
                    || !ValidateUtils.isValidate(AreaWholesalerInfoBean.getArea())
                    || !ValidateUtils.isValidate(AreaWholesalerInfoBean.getStreet())) {
                storeManagementTvStoreAddress.setVisibility(View.GONE);
            } else {
                storeManagementTvStoreAddress.setVisibility(View.VISIBLE);
                String address = AreaWholesalerInfoBean.getProvince() + AreaWholesalerInfoBean.getCity() + AreaWholesalerInfoBean.getArea() + AreaWholesalerInfoBean.getStreet();
                storeManagementTvStoreAddress.setText(address);
            }

        } else {
            //地址
            storeManagementTvStoreAddress.setText(userInfoModel.getProvice()
                    + userInfoModel.getCity()
                    + userInfoModel.getArea()
                    + userInfoModel.getStreet()
                    + userInfoModel.getAdressdetail());
            if (ValidateUtils.isValidate(storeManagementTvStoreAddress.getText().toString())) {
                storeManagementTvStoreAddress.setVisibility(View.VISIBLE);
            } else {
                storeManagementTvStoreAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a bottom sheet with gallery, camera and cancel buttons. The gallery allows one image,
     * cropped 1:1 and compressed, and returns under CHOOSE_REQUEST; the camera goes through the
     * permission check first.
     */
    private void showPicDialog() {
        View view = View.inflate(context, R.layout.dialog_portraint, null);
        Button btAlbum = view.findViewById(R.id.album_selection_bt);
        btAlbum.setText("图库");
        btAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(StoreManagementFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        // 是否显示拍照按钮 true or false
                        .isCamera(false)
                        // 裁剪
                        .enableCrop(true)
                        // 是否压缩 true or false
                        .compress(true)
                        // 裁剪是否可放大缩小图片 true or false
                        .scaleEnabled(true)
                        .circleDimmedLayer(true)
                        .previewEggs(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // The sheet closes right after the picker starts, so its buttons cannot be pressed
                // twice while the picker is open.
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        Button btPhotograph = view.findViewById(R.id.camera_bt);
        btPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCaneraQermissions();
            }
        });
        Button btn_dismiss = view.findViewById(R.id.dismiss_bt);
        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        mBottomSlideDialog = new BottomSlideDialog(context, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        // The sheet cannot be cancelled by the system, so the key listener below handles the back
        // key itself and returns true to consume it.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    // The field is cleared after dismissing, and later dismiss calls check for
                    // null.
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
    protected void initData2() {
        checkIsAreaWholeaSaler();
        // UmShareUtil keeps the Activity in a static field, so this assignment must come before
        // any share call from this page.
        UmShareUtil.activity = (Activity) context;
        // Only one of the two info requests is sent. Its reply fills either userInfoModel or
        // storeInfoModel, and that in turn sends the QR request.
        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
            mPresenter.getUserInfo(seq);
        } else {
            mPresenter.getStoreInfo(seq);
        }
        mPresenter.getEnterMsg(seq);
        setTopBg();
        inviteAreaMerchatPresent=new InviteAreaMerchatPresent(this, (BaseFragmentActivity) context);

        // isDealing starts from whether the saved shopper already has an apply status. A later
        // "getAreaWholesalerBySeq" reply can change it again.
        if (ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper())) {
            if(ValidateUtils.isValidate(LoginUtil.getLoginBean(context).
                    getShopper().getApplyStatus())){
                //有值说明 已经申请过了
                isDealing = true;
            }else{
                isDealing = false;
            }

        }
        // This only runs when the wholesaler type isn't 2. Login account types 1, 3, 4 and 7 may
        // apply and get the entry row; any other type hides the row and keeps canDeal false.
        if (LoginUtil.getWholesalerType(context) != 2){
            //只有这些账号类型可以申请区域独家合伙人
            if(LoginUtil.getLoginBean(context).getAccountType() == 1 || LoginUtil.getLoginBean(context).getAccountType() == 3
                    || LoginUtil.getLoginBean(context).getAccountType() == 4 || LoginUtil.getLoginBean(context).getAccountType() == 7){
                canDeal = true;
                ll_area_whosele_shop.setVisibility(View.VISIBLE);

            }else{
                canDeal =false;
                ll_area_whosele_shop.setVisibility(View.GONE);

            }

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            switch (accountType) {
                case 3:
                case 4:
                case 6:
                case 7:
                    mPresenter.getUserInfo(seq);
                    break;
                default:
                    mPresenter.getStoreInfo(seq);
                    break;
            }

            setTopBg();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_management;
    }

    @Override
    protected void initView2() {
        // The presenter is created first because the rest of this method and initData2 call it.
        // When the host isn't a StoreMainActivity, null is passed as the second argument.
        mPresenter = new StoreManagementPresenter(this, getActivity() instanceof StoreMainActivity ? (StoreMainActivity) getActivity() : null);
        if (getArguments() != null) {
            // The fallback of 5 applies only when the bundle exists but lacks the key.
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);
        }
        // User account types hide the check-money-info row with its arrow and divider; type 7 also
        // hides the bank-card row.
        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
            storeManagementTvCheckMoneyInfo.setVisibility(View.GONE);
            storeManagementIvRightArrowCheckMoneyInfo.setVisibility(View.GONE);
            dividerCheckMoneyInfo.setVisibility(View.GONE);
        }
        if (accountType == 7) {
            storeManagementTvMyBankCard.setVisibility(View.GONE);
            storeManagementIvRightArrowMyBankCard.setVisibility(View.GONE);
            dividerMyBankCard.setVisibility(View.GONE);
        }
        // Type 6 takes its seq from the arguments and requests user info right away. getString
        // returns null when the key is absent, and that null is then used as seq.
        if (accountType == 6) {
            if (getArguments() != null) {
                this.seq = getArguments().getString(KEY_SEQ);
                mPresenter.getUserInfo(seq);
            } else {
                this.seq = "";
                showToast("请先登录");
            }
        } else {
            // Every other type reads seq from the stored Login; with no stored Login it is set to
            // an empty string and the user is told to log in.
            Login loginModel = SharedPreferencesHelper.load(context, Login.class);
            if (loginModel != null) {
                this.seq = loginModel.getSEQ();
            } else {
                this.seq = "";
                showToast("请先登录");
            }
        }

        // Registration comes after the presenter and seq are ready, because EventBus hands any
        // pending sticky MessageEvent to onMainEventBus during register, and that handler calls
        // mPresenter.
        EventBus.getDefault().register(this);
        loadingDialog = new RLoadingDialog(context, true);
        // All three popups are built once here. Their click handlers refer back to the popup
        // fields, so the fields must be set before any click can happen.
        initQrPop();
        initExitPop();
        initDpPop();
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetInviteMerchatRecordEvent(RequestInviteRecordEvent event) {
        inviteAreaMerchatPresent.getAreaWholesalerBySeq(context);

    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case CHANGE_TOP_BG:
                setTopBg();
                break;
            case USER_INFO_SAVE_SUCCESS:
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    mPresenter.getUserInfo(seq);
                } else {
                    mPresenter.getStoreInfo(seq);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.storeManagementTopBgIv, R.id.storeManagementIvStoreAvatar, R.id.storeManagementTvShoppingCart,
            R.id.storeManagementTvQrCode, R.id.storeManagementTvStoreSetting, R.id.storeManagementTvExit,
            R.id.storeManagementTvDeductPoint, R.id.storeManagementTvMoney1080, R.id.storeManagementTvMoney1825,
            R.id.storeManagementTvMoney3880, R.id.storeManagementTvCheckInvite, R.id.storeManagementTvFreeProbation,
            R.id.storeManagementTvMyDownSeller, R.id.storeManagementIvRightArrowDownSeller,
            R.id.storeManagementTvMySupplier, R.id.storeManagementIvRightArrowSupplier,
            R.id.storeManagementTvMyBankCard, R.id.storeManagementIvRightArrowMyBankCard,
            R.id.storeManagementTvCheckMoneyInfo, R.id.storeManagementIvRightArrowCheckMoneyInfo,
            R.id.storeManagementTvAddressManagement, R.id.storeManagementIvRightArrowAddressManagement,
            R.id.storeManagementTvCheckVideo, R.id.storeManagementIvRightArrowCheckVideo,
            R.id.storeManagementAboutUs, R.id.storeManagementIvRightArrowAboutUs,
            R.id.storeManagementTvSettledOrder, R.id.storeManagementIvRightArrowSettledOrder,
            R.id.storeManagementTvSupplementInfo, R.id.storeManagementIvRightArrowSupplementInfo,
            R.id.storeManagementTvProfit, R.id.storeManagementIvRightArrowProfit, R.id.storeManagementPaymentMode,
            R.id.ll_area_whosele_shop, R.id.tv_are_merchant, R.id.personalCenterBtnExit, R.id.ll_user_change,
            R.id.ll_user, R.id.bt_Feedback, R.id.bt_CancelAccount
    })
    public void onViewClicked(View view) {
        // Routes every bound click. Most branches choose userInfoModel or storeInfoModel by
        // account type and return quietly when that model is still null, so taps made before the
        // first reply do nothing.
        switch (view.getId()) {
            case R.id.storeManagementTvAddressManagement: //地址管理
            case R.id.storeManagementIvRightArrowAddressManagement: {
                // Both branches open the same screen; they differ only in which model must already
                // be loaded.
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    AddressManagementActivity.start(context);
                } else {
                    if (null == storeInfoModel) return;
                    AddressManagementActivity.start(context);
                }
            }
            break;
            //查看视频教程
            case R.id.storeManagementTvCheckVideo:
            case R.id.storeManagementIvRightArrowCheckVideo: {
                // The tutorial opens in the in-app web page at a fixed address passed as the "url"
                // extra.
                Intent intent = new Intent(context, WebBaseActivity.class);
                intent.putExtra("url", "http://video.shop.example/html5/videoHtml/index.html");
                startActivity(intent);
            }
            break;
            case R.id.storeManagementTvProfit: //我的收益
            case R.id.storeManagementIvRightArrowProfit: {
                // The profit page address ends with the seq of the loaded model; with no model the
                // method returns without opening anything.
                Intent intent = new Intent(context, WebBaseActivity.class);
                StringBuilder url = new StringBuilder();
                url.append(getString(R.string.Wholesale))
                        .append("html5/project/index.html#/wholesale/myProfit?seq=");
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    url.append(userInfoModel.getSEQ());
                    intent.putExtra("url", url.toString());
                } else {
                    if (null == storeInfoModel) return;
                    url.append(storeInfoModel.getSeq());
                    intent.putExtra("url", url.toString());
                }
                startActivity(intent);
            }
            break;
            case R.id.storeManagementTvSupplementInfo://资料补充
            case R.id.storeManagementIvRightArrowSupplementInfo: {
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    SupplementInfoActivity.start(context, userInfoModel.getSEQ() + "");
                } else {
                    if (null == storeInfoModel) return;
                    SupplementInfoActivity.start(context, storeInfoModel.getSeq());
                }
            }
            break;
            case R.id.storeManagementTvSettledOrder://入驻订单
            case R.id.storeManagementIvRightArrowSettledOrder: {
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    SettledOrderActivity.start(context, userInfoModel.getSEQ() + "");
                } else {
                    if (null == storeInfoModel) return;
                    SettledOrderActivity.start(context, storeInfoModel.getSeq());
                }

            }
            break;

            case R.id.storeManagementTvMyDownSeller:
            case R.id.storeManagementIvRightArrowDownSeller: { //我的下游卖家
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    DownstreamSellerActivity.start(context, userInfoModel.getSEQ() + "", userInfoModel.getMobile());
                } else {
                    if (null == storeInfoModel) return;
                    DownstreamSellerActivity.start(context, storeInfoModel.getSeq(), storeInfoModel.getStoreMobile());
                }
            }
            break;
            case R.id.storeManagementTvMyBankCard:
            case R.id.storeManagementIvRightArrowMyBankCard: { //我的银行卡
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    MyBankCardActivity.start(context, userInfoModel.getSEQ() + "", userInfoModel.getMobile());
                } else {
                    if (null == storeInfoModel) return;
                    MyBankCardActivity.start(context, storeInfoModel.getSeq(), storeInfoModel.getStoreMobile());
                }
            }
            break;
            case R.id.storeManagementTvShoppingCart: //购物车
                // Wholesaler type 2 uses the seq from LoginUtil. Otherwise account types 4 and 7
                // get no action, 3 and 6 use the user seq, and the rest use the store seq.
                if (LoginUtil.getWholesalerType(context) == 2) {
                    MerchantSCActivity.start(context, String.valueOf(LoginUtil.getSeq(context)), accountType);
                } else if (accountType != 4 && accountType != 7) {
                    if (accountType == 3 || accountType == 6) {
                        if (null == userInfoModel) return;
                        MerchantSCActivity.start(context, userInfoModel.getSEQ() + "", accountType);
                    } else {
                        if (null == storeInfoModel) return;
                        MerchantSCActivity.start(context, storeInfoModel.getSeq(), accountType);
                    }
                }
                break;
            case R.id.storeManagementTvStoreSetting: {
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    StoreSettingActivity.start(context, accountType, userInfoModel);
                } else {
                    if (null == storeInfoModel) return;
                    StoreSettingActivity.start(context, accountType, storeInfoModel);
                }
            }
            break;
            case R.id.storeManagementTvMySupplier://我的供货商
            case R.id.storeManagementIvRightArrowSupplier: {
                // Types 3 and 4 open the supplier list with the user's data, 6 and 7 get a tip
                // page instead, and every other type uses the store's data.
                if (accountType == 3 || accountType == 4) {
                    if (null == userInfoModel) return;
                    MySupplierActivity.start(context, true, userInfoModel.getSEQ() + "", accountType, userInfoModel.getMobile(), 0, false);
                } else if (accountType == 6 || accountType == 7) {
                    NormalUserTipActivity.start(context, false);
                } else {
                    if (null == storeInfoModel) return;
                    MySupplierActivity.start(context, true, storeInfoModel.getSeq(), accountType, storeInfoModel.getStoreMobile(), 0, false);
                }
            }
            break;
            //店铺二维码
            case R.id.storeManagementTvQrCode:
                // A type 2 wholesaler sees the QR popup unless the account type is 6. Otherwise
                // only the store account types, not 3, 4, 6 or 7, open it.
                if (LoginUtil.getWholesalerType(context) == 2) {
                    if (accountType != 6 && !qrPop.isShowing()) {
                        qrPop.showPopupWindow();
                    }
                } else if (accountType != 3 && accountType != 4 && accountType != 6 && accountType != 7
                        && !qrPop.isShowing()) {
                    qrPop.showPopupWindow();
                }
                break;
            //点击头像
            case R.id.storeManagementIvStoreAvatar:
                showPicDialog();
                break;
            //关于我们
            case R.id.storeManagementIvRightArrowAboutUs:
            case R.id.storeManagementAboutUs:
                Intent intent2 = new Intent(context, WebBaseActivity.class);
                intent2.putExtra("url", "http://policy.shop.example/PrivacyPolicy.html");
                startActivity(intent2);
                break;
            case R.id.storeManagementPaymentMode: {//收款方式
                // The payment method page needs the store seq, so without a store model the user
                // gets a message instead of the page.
                if (storeInfoModel == null) {
                    showToast("您还不是批发商，请先入驻成批发商");
                    return;
                }
                Intent intent = new Intent(context, PaymentModeActivity.class);
                intent.putExtra("seq", storeInfoModel.getSeq());
                startActivity(intent);
            }
            break;
            //扣点
            case R.id.storeManagementTvDeductPoint:
                // The isShowing checks here and for the exit popups keep a double tap from showing
                // the same popup twice.
                if (!deductPointsPop.isShowing()) {
                    deductPointsPop.showPopupWindow();
                }
                break;

            //退出界面
            case R.id.storeManagementTvExit: {
                if (!exitPop.isShowing()) exitPop.showPopupWindow();
                break;
            }

            case R.id.ll_area_whosele_shop: {
                // canDeal blocks the entry first. A regional wholesaler value of 2 hands control
                // to the host, which is cast to StoreMainActivity; otherwise isDealing chooses
                // between the record page and the application page.
                LogUtils.e("测试","是否已经申请提交过了:"+isDealing);
                if(!canDeal){
                    showToast("您当前没有权限");
                    break;
                }
                if(LoginUtil.getRegionalWholesaler(context)==2){
                    ((StoreMainActivity)getActivity()).setIsRegionalWholesaler();
                }else{
                    if(isDealing){
                        startActivity(new Intent(getActivity(),InviteRecordActivity.class));
                    }else{
                        startActivity(new Intent(getActivity(), InviteAreaMerchantActivity.class));
                    }
                }
                break;
            }

            case R.id.tv_are_merchant:
                // The share text is prefixed with the shopper's shop name when it passes
                // validation; otherwise the plain sentence is used.
                String content = "";
                if (ValidateUtils.isValidate(LoginUtil.getLoginBean().getShopper().getShopname())) {
                    content = LoginUtil.getLoginBean().getShopper().getShopname() + "邀请您加入批发网，快来入驻成为区域独家批发合伙人吧。";
                } else {
                    content = "邀请您加入批发网，快来入驻成为区域独家批发合伙人吧。";
                }
                UmShareUtil.startShare(context.getResources().getString(R.string.area_wholesales_regedit) + "&source=2", "邀请您成为区域独家批发合伙人", content, "");
                break;

            case R.id.ll_user:
                // Account types 3, 4 and 7 ignore the tap, type 6 opens the user info screen with
                // the user model, and other types open it with the store model.
                if (accountType == 3 || accountType == 4 || accountType == 7) {
                    break;
                } else if (accountType == 6) {
                    if (null == userInfoModel) return;
                    StoreUserInfoActivity.start(context, accountType, userInfoModel);
                } else {
                    if (null == storeInfoModel) return;
                    StoreUserInfoActivity.start(context, accountType, storeInfoModel);
                }
                break;

            case R.id.personalCenterBtnExit:

                if(!exitPop.isShowing()){
                    exitPop.showPopupWindow();
                }
                break;
            case R.id.ll_user_change:

                // Login account types 1 and 5 write "1" under isRegionalWholesaler, refresh the
                // wholesaler type, commit, and open the supplier list with the final flag true.
                // Other types only redraw the exit controls and hand control to the host activity.
                if(LoginUtil.getLoginBean(context).getAccountType() == 1 || LoginUtil.getLoginBean(context).getAccountType() == 5){
                    SharedPreferences shareP = SharedPreferencesHelper.getSharedPreferences(context, LoginFragment.class);
                    SharedPreferences.Editor mEditor = shareP.edit();

                    mEditor.putString("isRegionalWholesaler", "1");
                    LoginUtil.setWholesalerType(context);
                    mEditor.commit();
                    MySupplierActivity.start(context, true, LoginUtil.getLoginBean(context).getShopper().getSEQ() + "", LoginUtil.getLoginBean(context).getAccountType(), LoginUtil.getLoginBean(context).getShopper().getMobile(), LoginUtil.getLoginBean(context).getShopper().getAuditStatus(), true);
                }else{
                    changeUi(LoginUtil.getWholesalerType(context) == 2 ? true : false);
                    ((StoreMainActivity)getActivity()).setIsRegionalWholesaler();
                }
                break;
            case R.id.bt_Feedback:
                startActivity(new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "Feedback"));
                break;
            case R.id.bt_CancelAccount: {
                String cancelMobile;
                // The mobile passed to the cancellation page comes from the model that matches the
                // account type.
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    cancelMobile = userInfoModel.getMobile();
                } else {
                    if (null == storeInfoModel) return;
                    cancelMobile = storeInfoModel.getStoreMobile();
                }
                startActivity(new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "CancelAccount2").putExtra("username",cancelMobile));
            }
                break;
            case R.id.storeManagementTvCheckInvite: {
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    InvitedMemberActivity.start(context, userInfoModel.getSEQ() + "");
                } else {
                    if (null == storeInfoModel) return;
                    InvitedMemberActivity.start(context, storeInfoModel.getSeq());
                }
            }
            break;

            case R.id.storeManagementTvMoney1080://个人成为批发商
            case R.id.storeManagementTvMoney1825://个人成为批发商
            case R.id.storeManagementTvMoney3880://个人成为批发商
            case R.id.storeManagementTvFreeProbation:{//个人成为批发商

                // An inner switch tells the four invite buttons apart. Free probation uses
                // cetificateType 4, and the money buttons map 1080 to 0, 1825 to 2 and 3880 to 3.
                // For example, tapping the 1825 button on a store account shares a link ending in
                // cetificateType=2.
                switch (view.getId()) {
                    case R.id.storeManagementTvFreeProbation:
                        String freeProbationUrl = this.context.getString(R.string.Wholesale);
                        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                            if (null == userInfoModel) return;
                            freeProbationUrl += "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ()
                                    + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=4";
                            UmShareUtil.startShare(freeProbationUrl, "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                        } else {
                            if (null == storeInfoModel) return;
                            freeProbationUrl += "Html5/settled/userInfo.html?referrerSeq=" + storeInfoModel.getSeq()
                                    + "&referrerMobile=" + storeInfoModel.getStoreMobile() + "&source=2&cetificateType=4";
                            UmShareUtil.startShare(freeProbationUrl, "邀请您加入批发网", storeInfoModel.getStoreName() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                        }
                        break;
                    case R.id.storeManagementTvMoney1080:
                    case R.id.storeManagementTvMoney1825:
                    case R.id.storeManagementTvMoney3880:
                        String url = this.context.getString(R.string.Wholesale);
                        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                            if (null == userInfoModel) return;
                            url += "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ()
                                    + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=";
                            url += view.getId() == R.id.storeManagementTvMoney1080 ? "0" : view.getId() == R.id.storeManagementTvMoney1825 ? "2" : "3";
                            UmShareUtil.startShare(url, "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                        } else {
                            if (null == storeInfoModel) return;
                            url += "Html5/settled/userInfo.html?referrerSeq=" + storeInfoModel.getSeq()
                                    + "&referrerMobile=" + storeInfoModel.getStoreMobile() + "&source=2&cetificateType=";
                            url += view.getId() == R.id.storeManagementTvMoney1080 ? "0" : view.getId() == R.id.storeManagementTvMoney1825 ? "2" : "3";
                            UmShareUtil.startShare(url, "邀请您加入批发网", storeInfoModel.getStoreName() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                        }
                        break;
                }
                break;
            }

            case R.id.storeManagementIvRightArrowCheckMoneyInfo:
            case R.id.storeManagementTvCheckMoneyInfo: {
                //入驻信息存在时才跳转
                if (enterMsgModel == null) {
                    break;
                }
                String url = getString(R.string.Wholesale);
                // The seq is appended right after "seq=", so a seq of 12 opens the page with
                // seq=12.
                url += "html5/project/index.html#/wholesale/uploadf?seq=";

                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    if (null == userInfoModel) return;
                    url += userInfoModel.getSEQ();
                } else {
                    if (null == storeInfoModel) return;
                    url += storeInfoModel.getSeq();
                }
                Intent intent = new Intent(context, WebBaseActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
            break;
            default:
                break;

        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "store_info":
                storeInfoModel = (StoreInfoModel) object;
                if (storeInfoModel != null) {
                    // The QR request is sent only after the model arrives, because the "qr_code"
                    // branch needs the matching model to fill the popup and returns without
                    // changes when it is missing.
                    mPresenter.getQrCode(seq);
                    setData();
                }
                break;
            case "user_info":
                userInfoModel = (UserInfoModel) object;
                if (userInfoModel != null) {
                    mPresenter.getQrCode(seq);
                    setUserData();
                }
                break;
            case "enter_msg":
                enterMsgModel = (EnterMsgModel) object;
                break;
            case "qr_code":
                baseResult = (BaseResult) object;
                if (baseResult != null) {
                    // The QR popup views are looked up on each reply, and the popup content is
                    // replaced with the latest data.
                    ImageView ivIcon = qrPop.findViewById(R.id.popStoreQrCodeIvIcon);
                    TextView tvName = qrPop.findViewById(R.id.popStoreQrCodeTvName);
                    ImageView ivQr = qrPop.findViewById(R.id.popStoreQrCodeIvQr);
                    if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                        if (userInfoModel == null) {
                            return;
                        }
                        Glide.with(context).load(userInfoModel.getAvatarImg()).apply(new GlideOptions().commonLoad()).into(ivIcon);
                        tvName.setText(userInfoModel.getUsername());
                        Log.e("换头像", "AvatarImg=" + userInfoModel.getAvatarImg());
                    } else {
                        if (storeInfoModel == null) {
                            return;
                        }
                        Glide.with(context).load(storeInfoModel.getHeadPortraitURL()).apply(new GlideOptions().commonLoad()).into(ivIcon);
                        tvName.setText(storeInfoModel.getStoreName());
                        Log.e("换头像2", "HeadPortraitURL=" + storeInfoModel.getHeadPortraitURL());
                    }
                    Glide.with(context).load(baseResult.getMessage()).apply(new GlideOptions().commonLoad()).into(ivQr);

                }

                break;
            case "get_bg":
                StoreBgModel model = (StoreBgModel) object;
                // The background address comes from the result data and is loaded into the top
                // image without a null check on the model.
                Glide.with(context).load(model.getResultdata().getUrl()).apply(new GlideOptions().commonLoad()).into(storeManagementTopBgIv);
                break;
            case "upload_avatar":
                BaseResult temp = (BaseResult) object;
                if (temp != null) {
                    // The uploaded file's returned data is passed to getModifyMerchantInfo to
                    // update the profile.
                    temp.getData();
                    mPresenter.getModifyMerchantInfo(seq, temp.getData());
                }
                break;
            case "getModifyMerchantInfo":
                //保存个人信息和头像成功之后
                showToast("上传头像成功");
                // The info is requested again after the avatar change, so the header and QR popup
                // pick up the new image.
                if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                    mPresenter.getUserInfo(seq);
                } else {
                    mPresenter.getStoreInfo(seq);
                }
                break;
            case "getAreaWholesalerBySeq":
                inviteRecordBean = (InviteRecordBean) object;

                // A missing record ends handling without changing isDealing.
                if(!ValidateUtils.isValidate(inviteRecordBean)){
                    return;
                }

                // With no apply status, isDealing becomes false. A status of "2" writes "2" under
                // isRegionalWholesaler and leaves isDealing unchanged; any other status sets
                // isDealing to true.
                if(!ValidateUtils.isValidate(inviteRecordBean.getApplyStatus())){
                    isDealing = false;
                }else{
                    if("2".equals(inviteRecordBean.getApplyStatus())){
                        SharedPreferences shareP = SharedPreferencesHelper.getSharedPreferences(context, LoginFragment.class);
                        SharedPreferences.Editor mEditor = shareP.edit();

                        mEditor.putString("isRegionalWholesaler", "2");
                        mEditor.commit();
                    }else{
                        isDealing = true;
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // The toast is skipped while the host is finishing. The cast expects a
        // BaseFragmentActivity as the context.
        if (!((BaseFragmentActivity) context).isFinishing()) {
            ToastUtil.show(context, msg);
        }
    }
}
