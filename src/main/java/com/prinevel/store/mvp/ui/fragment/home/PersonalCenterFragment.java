/*
 * Shows the signed-in store's personal center: avatar, name and phone, plus rows that open other
 * screens or start shares of invitation pages. initData reads the saved login's SEQ into seq,
 * registers with EventBus and builds the two popups. initViews asks PersonalCenterPresenter for
 * store info and decides which merchant entries the account may use. Both presenters report back
 * through showLoading, closeLoading, showResult and showError, keyed by a method tag. The
 * "user_info" result fills userInfoModel, which most click cases need before they act, and an
 * avatar picked through the bottom dialog is uploaded, after which store info is fetched again.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.PersonalCenterPresenter;
import com.prinevel.store.mvp.ui.activity.AddressManagementActivity;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;
import com.prinevel.store.mvp.ui.activity.ModifyNameActivity;
import com.prinevel.store.mvp.ui.activity.MyBankCardActivity;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.ReviewProgressActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the view for two presenters: every result arrives in showResult and is told apart only
 * by its method tag string.
 */
public class PersonalCenterFragment extends BaseFragment {

    /**
     * Used only to tag the log line written when no camera app can be opened.
     */
    private static final String TAG = PersonalCenterFragment.class.getSimpleName();
    /**
     * One dialog serves every request tag; showLoading and closeLoading both check for null, so
     * calls that come before initData do nothing.
     */
    private RLoadingDialog loadingDialog;
    /**
     * Both popups are built once in initData and reused; onViewClicked shows them only when they
     * are not already showing.
     */
    private QuickPopup deductPointsPop, exitPop;
    /**
     * Created in onAttach; the second argument is the host only when the host is a
     * StoreMainActivity, otherwise null.
     */
    private PersonalCenterPresenter mPresenter;
    /**
     * Null until the "user_info" result arrives; most click cases return early while it is null,
     * so taps made before the first load do nothing.
     */
    private UserInfoModel userInfoModel;
    /**
     * SEQ of the saved login, or "" when none is saved; passed to every getStoreInfo call and sent
     * as the "seq" parameter of avatar uploads.
     */
    private String seq;
    private static final int CAMERA_VALUE = 1;  //请求码
    /**
     * Views bound by Butter Knife from fragment_personal_center; most rows pair a text button with
     * an arrow image, and both ids fall into the same case in onViewClicked.
     */
    @BindView(R.id.personalCenterIvAvatar)
    ImageView personalCenterIvAvatar;
    @BindView(R.id.personalCenterTvName)
    TextView personalCenterTvName;
    @BindView(R.id.personalCenterIvRightArrowName)
    ImageView personalCenterIvRightArrowName;
    @BindView(R.id.personalCenterTvPhoneNumber)
    TextView personalCenterTvPhoneNumber;
    @BindView(R.id.personalCenterTvDeductPoint)
    TextView personalCenterTvDeductPoint;
    @BindView(R.id.personalCenterBtnExit)
    Button personalCenterBtnExit;
    @BindView(R.id.tv_area_whoseleshop)
    TextView tv_area_whoseleshop;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.dividerAvatar)
    View dividerAvatar;
    @BindView(R.id.personalCenterTvAvatarTip)
    Button personalCenterTvAvatarTip;
    @BindView(R.id.personalCenterIvRightArrowAvatar)
    ImageView personalCenterIvRightArrowAvatar;
    @BindView(R.id.personalCenterTvStoreName)
    Button personalCenterTvStoreName;
    @BindView(R.id.dividerName)
    View dividerName;
    @BindView(R.id.personalCenterIvRightArrowBankCard)
    ImageView personalCenterIvRightArrowBankCard;
    @BindView(R.id.dividerBankCard)
    View dividerBankCard;
    @BindView(R.id.personalCenterTvBankCard)
    Button personalCenterTvBankCard;
    @BindView(R.id.dividerPhoneNumber)
    View dividerPhoneNumber;
    @BindView(R.id.personalCenterTvPhoneNumberTip)
    Button personalCenterTvPhoneNumberTip;
    @BindView(R.id.dividerPsw)
    View dividerPsw;
    @BindView(R.id.personalCenterIvRightArrowPsw)
    ImageView personalCenterIvRightArrowPsw;
    @BindView(R.id.personalCenterTvModifyPsw)
    Button personalCenterTvModifyPsw;
    @BindView(R.id.dividerAddress)
    View dividerAddress;
    @BindView(R.id.personalCenterIvRightArrowAddress)
    ImageView personalCenterIvRightArrowAddress;
    @BindView(R.id.personalCenterTvMyCollectAddress)
    Button personalCenterTvMyCollectAddress;
    @BindView(R.id.personalCenterIvRightArrowSupplier)
    ImageView personalCenterIvRightArrowSupplier;
    @BindView(R.id.dividerSupplier)
    View dividerSupplier;
    @BindView(R.id.personalCenterTvMySupplier)
    Button personalCenterTvMySupplier;
    @BindView(R.id.dividerVideo)
    View dividerVideo;
    @BindView(R.id.personalCenterIvRightArrowVideo)
    ImageView personalCenterIvRightArrowVideo;
    @BindView(R.id.personalCenterTvCheckVideo)
    Button personalCenterTvCheckVideo;
    @BindView(R.id.personalCenterIvRightArrowSupplementInfo)
    ImageView personalCenterIvRightArrowSupplementInfo;
    @BindView(R.id.personalCenterTvSupplementInfo)
    Button personalCenterTvSupplementInfo;
    @BindView(R.id.personalCenterIvRightArrowProgress)
    ImageView personalCenterIvRightArrowProgress;
    @BindView(R.id.personalCenterTvReviewProgress)
    Button personalCenterTvReviewProgress;
    @BindView(R.id.personalCenterTvCheckInvite)
    TextView personalCenterTvCheckInvite;
    /**
     * Each of these three rows starts the same invitation share with a different cetificateType
     * value (0, 2 and 3).
     */
    @BindView(R.id.personalCenterTvMoney1080)
    TextView personalCenterTvMoney1080;
    @BindView(R.id.personalCenterTvMoney1825)
    TextView personalCenterTvMoney1825;
    @BindView(R.id.personalCenterTvMoney3880)
    TextView personalCenterTvMoney3880;
    @BindView(R.id.tv_are_merchant)
    TextView tv_are_merchant;
    /**
     * Last record returned for the "getAreaWholesalerBySeq" tag; it is only stored here, and the
     * flags below carry what the click handler reads.
     */
    private InviteRecordBean inviteRecordBean;
    /**
     * Set in initViews and read by the invite-merchant row: canDeal gates the row, isDealing picks
     * the record screen or the apply screen; isDealing is also updated by each area record result.
     */
    private boolean isDealing = false, canDeal = false;
    /**
     * Built in initViews with the host cast to BaseFragmentActivity; used only when a
     * RequestInviteRecordEvent arrives.
     */
    private InviteAreaMerchatPresent inviteAreaMerchatPresent;
    /**
     * The avatar source dialog currently open; showPicDialog replaces it on each call and the back
     * key sets it to null, which is why every dismiss checks for null first.
     */
    private BottomSlideDialog mBottomSlideDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPresenter = new PersonalCenterPresenter(this, getActivity() instanceof StoreMainActivity ? (StoreMainActivity) getActivity() : null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected void initViews() {
        // Hands the host activity to UmShareUtil before any share is started from this screen.
        UmShareUtil.activity = (Activity) context;
        // The answer comes back through showResult under "user_info" and fills the profile views
        // via setData.
        mPresenter.getStoreInfo(seq);
        inviteAreaMerchatPresent = new InviteAreaMerchatPresent(this, (BaseFragmentActivity) context);
        // isDealing starts true when the saved shopper already has a valid apply status; a later
        // area record result can change it.
        if (ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper().getApplyStatus())) {
            isDealing = true;
        } else {
            isDealing = false;
        }
        // Any wholesaler type other than 2 shows the supplier row and lets the account type set
        // canDeal; type 2 hides the supplier row and leaves canDeal at its default false. For
        // example, wholesaler type 1 with account type 3 gives canDeal true and shows
        // tv_area_whoseleshop.
        if (LoginUtil.getWholesalerType(context) != 2) {
            if (LoginUtil.getLoginBean(context).getAccountType() == 1 || LoginUtil.getLoginBean(context).getAccountType() == 3 || LoginUtil.getLoginBean(context).getAccountType() == 4 || LoginUtil.getLoginBean(context).getAccountType() == 7) {
                canDeal = true;
                tv_area_whoseleshop.setVisibility(View.VISIBLE);
                // iv_right is hidden in both branches; only tv_area_whoseleshop depends on the
                // account type.
                iv_right.setVisibility(View.GONE);
            } else {
                canDeal = false;
                tv_area_whoseleshop.setVisibility(View.GONE);
                iv_right.setVisibility(View.GONE);
            }
            personalCenterTvMySupplier.setVisibility(View.VISIBLE);
        } else {
            personalCenterTvMySupplier.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initData() {
        Login mUser = SharedPreferencesHelper.load(context, Login.class);
        // Without a saved login, seq becomes "" and the user is told to log in; store-info
        // requests are then made with the empty seq.
        if (mUser != null) {
            seq = mUser.getSEQ();
        } else {
            seq = "";
            showToast("请先登录");
        }
        // Balanced by the unregister in onDestroy; because onMainEventBus is a sticky subscriber,
        // the latest sticky MessageEvent is delivered straight away on registering.
        EventBus.getDefault().register(this);
        loadingDialog = new RLoadingDialog(context, false);
        initDpPop();
        initExitPop();
    }

    private void initDpPop() {
        // Popup for entering a deduction point percentage; confirming checks the value and shares
        // an invitation link that carries it.
        deductPointsPop = QuickPopupBuilder.with(context)
                .contentView(R.layout.pop_deduct_points)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the popup; the typed value stays in the field
                                // for the next time it opens.
                                deductPointsPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The trimmed text is both checked and sent, so the link carries
                                // the value as typed, e.g. "5.5".
                                String point = ((EditText) deductPointsPop.findViewById(R.id.pop_deduct_points_et_detail_address)).getText().toString().trim();
                                if (TextUtils.isEmpty(point)) {
                                    showToast("请输入扣点数");
                                    return;
                                } else {
                                    // Accepted range is 2 to 15 inclusive: "0" asks for a value,
                                    // "1.5" is below 2 and rejected, "15" passes, "15.5" is
                                    // rejected. The text watcher added below limits what can be
                                    // typed into the field.
                                    float num = Float.valueOf(point);
                                    if (num <= 0) {
                                        showToast("请输入扣点数");
                                        return;
                                    } else if (num < 2) {
                                        showToast("扣点点数不能小于2%");
                                        return;
                                    } else if (num > 15) {
                                        showToast("扣点点数不能大于15%");
                                        return;
                                    }
                                }
                                // The popup closes before the profile check, so with no profile
                                // loaded a valid value closes it without sharing anything.
                                deductPointsPop.dismiss();
                                if (userInfoModel == null) {
                                    return;
                                }
                                // Same invitation page as the money rows, but with
                                // cetificateType=1 and the entered point appended, built from the
                                // Wholesale string, the referrer SEQ and mobile, and source=2.
                                UmShareUtil.startShare(context.getString(R.string.Wholesale) + "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ() + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=1&point=" + point, "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");

                            }
                        }))
                .build();
        // The shared popup layout has generic buttons; their labels and the confirm colour are set
        // here.
        TextView btn_left = deductPointsPop.findViewById(R.id.btn_left);
        TextView btn_right = deductPointsPop.findViewById(R.id.btn_right);

        EditText pop_deduct_points_et_detail_address = deductPointsPop.findViewById(R.id.pop_deduct_points_et_detail_address);
        // The watcher is added before the default is set, so the starting "2", the lowest accepted
        // value, also passes through it.
        pop_deduct_points_et_detail_address.addTextChangedListener(new DecimalInputTextWatcher(pop_deduct_points_et_detail_address, 2, 1));
        pop_deduct_points_et_detail_address.setText("2");
        btn_left.setText("取消");
        btn_right.setText("确定");
        btn_right.setTextColor(Color.parseColor("#ff6023"));
    }

    private void initExitPop() {
        // Confirmation popup for logging out; confirming clears the stored session and moves to
        // the login screen.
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
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // Logout order: clear ACache, blank the saved password but keep
                                // the username, overwrite the saved Login with an empty one, drop
                                // the OverallLogin instance, start LoginActivity, clear the app
                                // cache, then finish the host.
                                exitPop.dismiss();
                                ACache.get(context).clear();
                                User user = PasswordHelp.readPassword(context);
                                if (user != null) {
                                    // Stores the same username with an empty password; nothing is
                                    // stored when no user was saved.
                                    PasswordHelp.savePassword(context, user.getUsername(), "", true);
                                }
                                Login mUser = new Login();
                                // An empty Login object replaces the saved one rather than
                                // removing it.
                                SharedPreferencesHelper.save(context, mUser);
                                OverallLogin.getInstance().setInstance(null);
                                // LoginActivity is started before the host is finished.
                                Intent mIntent = new Intent(context, LoginActivity.class);
                                startActivity(mIntent);
                                AppContext.obtainApp(context).clearAppCache();
                                ((Activity) context).finish();
                            }
                        }))
                .build();
        // Reuses a generic two-button dialog layout; the title and button labels are filled in
        // here.
        TextView tv_main_title = exitPop.findViewById(R.id.tv_main_title);
        TextView btn_left = exitPop.findViewById(R.id.btn_left);
        TextView btn_right = exitPop.findViewById(R.id.btn_right);

        tv_main_title.setText("是否确定退出登录");
        btn_left.setText("取消");
        btn_right.setText("确定");
    }


    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only Activity.RESULT_OK counts, so cancelled picks are ignored. Code 2 comes from the camera in
     * inspectPermission and CHOOSE_REQUEST from the gallery in showPicDialog. Both request compression, so
     * the compressed path is uploaded together with the current seq.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Both request codes are handled in the same way: take the first selected
                    // item's compressed path and upload it only if that file exists. Success comes
                    // back as "upload_avatar", which reloads store info.
                    List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = mList.get(0);
                    List<String> listString = new ArrayList<>();
                    if (mList.size() > 0) {
                        listString.add(localMedia.getCompressPath());
                    }
                    File file = new File(listString.get(0));
                    if (file.exists()) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("seq", seq);
                        mPresenter.uploadAvatar(params, file);
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMediaPSC = selectList.get(0);
                    List<String> listStringPSC = new ArrayList<>();
                    if (selectList.size() > 0) {
                        listStringPSC.add(localMediaPSC.getCompressPath());
                    }
                    File filePSC = new File(listStringPSC.get(0));
                    if (filePSC.exists()) {
                        Map<String, Object> paramsPSC = new HashMap<>();
                        paramsPSC.put("seq", seq);
                        mPresenter.uploadAvatar(paramsPSC, filePSC);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetInviteMerchatRecordEvent(RequestInviteRecordEvent event) {
        inviteAreaMerchatPresent.getAreaWholesalerBySeq(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getStoreInfo(seq);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        EnumEventTag enumEventTag = EnumEventTag.valueOf(messageEvent.getTagInt());
        switch (enumEventTag) {
            case USER_NAME_MODIFY_SUCCESS:  //修改用户名字
                mPresenter.getStoreInfo(seq);
                break;
        }
    }

    @OnClick({R.id.personalCenterTvSupplementInfo, R.id.personalCenterIvRightArrowSupplementInfo,
            R.id.personalCenterTvMyCollectAddress, R.id.personalCenterIvRightArrowAddress,
            R.id.personalCenterTvBankCard, R.id.personalCenterIvRightArrowBankCard,
            R.id.personalCenterTvCheckVideo, R.id.personalCenterIvRightArrowVideo,
            R.id.personalCenterTvCheckInvite, R.id.personalCenterIvRightArrowProgress,
            R.id.personalCenterTvReviewProgress, R.id.personalCenterBtnExit,
            R.id.personalCenterIvAvatar, R.id.personalCenterTvName, R.id.personalCenterIvRightArrowName,
            R.id.personalCenterTvDeductPoint, R.id.personalCenterTvModifyPsw,
            R.id.personalCenterIvRightArrowPsw, R.id.personalCenterTvMySupplier,
            R.id.personalCenterIvRightArrowSupplier, R.id.personalCenterIvRightArrowAvatar,
            R.id.personalCenterTvAvatarTip, R.id.tv_are_merchant,
            R.id.personalCenterTvStoreName, R.id.rl_personalCenterTvInviteMerchantTip,
            R.id.personalCenterTvMoney1080, R.id.personalCenterTvMoney1825, R.id.personalCenterTvMoney3880,
            R.id.personalCenterTvFreeProbation, R.id.personalCenterTvPhoneNumber,
            R.id.personalCenterTvPhoneNumberTip
    })
    public void onViewClicked(View view) {
        // One handler for every bound id. Most cases need userInfoModel and return early while it
        // is null; the video, exit, deduct-point, avatar and area-share cases do not.
        switch (view.getId()) {
            case R.id.rl_personalCenterTvInviteMerchantTip://区域独家合作商
                // Without canDeal the user only gets a no-permission toast. With it, regional
                // wholesaler value 2 hands off to the host's setIsRegionalWholesaler (the host
                // must be a StoreMainActivity); otherwise isDealing picks the screen. Example:
                // canDeal true, regional value 1, isDealing true opens InviteRecordActivity.
                if (canDeal) {
                    if (LoginUtil.getRegionalWholesaler(getContext()) == 2) {
                        ((StoreMainActivity) getActivity()).setIsRegionalWholesaler();
                    } else {
                        if (isDealing) {
                            startActivity(new Intent(getActivity(), InviteRecordActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), InviteAreaMerchantActivity.class));
                        }
                    }
                } else {
                    showToast("您当前没有权限");
                }
                break;
            case R.id.tv_are_merchant://区域独家合作商 分享
                // The share text starts with the shop name when the saved login has a valid one,
                // otherwise the generic sentence is used; the link comes from the
                // area_wholesales_regedit resource with "&source=2" appended.
                String text = "";
                if (ValidateUtils.isValidate(LoginUtil.getLoginBean().getShopper().getShopname())) {
                    text = LoginUtil.getLoginBean().getShopper().getShopname() + "邀请您加入批发网，快来入驻成为区域独家批发合伙人吧。";
                } else {
                    text = "邀请您加入批发网，快来入驻成为区域独家批发合伙人吧。";
                }
                UmShareUtil.startShare(context.getResources().getString(R.string.area_wholesales_regedit) + "&source=2", "邀请您成为区域独家批发合伙人", text, "");
                break;
            case R.id.personalCenterIvAvatar:    //头像
            case R.id.personalCenterIvRightArrowAvatar:
            case R.id.personalCenterTvAvatarTip:
                // Opens the bottom dialog that offers gallery, camera or cancel.
                showPicDialog();
                break;
            case R.id.personalCenterTvStoreName://商家名称
            case R.id.personalCenterIvRightArrowName:
            case R.id.personalCenterTvName:
                if (userInfoModel == null) {
                    return;
                }
                // The SEQ is turned into a string by concatenation; onMainEventBus reloads the
                // profile when a USER_NAME_MODIFY_SUCCESS event arrives.
                ModifyNameActivity.start(context, "" + userInfoModel.getSEQ());
                break;
            case R.id.personalCenterTvBankCard://我的银行卡
            case R.id.personalCenterIvRightArrowBankCard:
                if (userInfoModel == null) {
                    return;
                }
                MyBankCardActivity.start(context, "" + userInfoModel.getSEQ(), userInfoModel.getMobile());
                break;
            case R.id.personalCenterTvModifyPsw: //修改密码
            case R.id.personalCenterIvRightArrowPsw:
                if (userInfoModel == null) {
                    return;
                }
                StoreModifyPswActivity.start(context, "" + userInfoModel.getSEQ(), userInfoModel.getMobile());
                break;
            case R.id.personalCenterTvMyCollectAddress: //我的收藏地址
            case R.id.personalCenterIvRightArrowAddress:
                if (userInfoModel == null) {
                    return;
                }
                // No profile data is passed, yet the row still waits for the profile to load.
                AddressManagementActivity.start(context);
                break;
            case R.id.personalCenterTvMySupplier://我的供应商
            case R.id.personalCenterIvRightArrowSupplier:
                if (userInfoModel == null) {
                    return;
                }
                // Passes the two literal flags true and false along with SEQ, account type, mobile
                // and audit status from the loaded profile.
                MySupplierActivity.start(context, true, "" + userInfoModel.getSEQ(), userInfoModel.getAccountType(), userInfoModel.getMobile(), userInfoModel.getAuditStatus(), false);
                break;
            case R.id.personalCenterTvCheckVideo://查看入驻教程
            case R.id.personalCenterIvRightArrowVideo:
                // A fixed web page opened in WebBaseActivity; it needs no profile, so it works
                // before store info loads.
                Intent intent = new Intent(context, WebBaseActivity.class);
                intent.putExtra("url", "http://wholesale.example/html5/videoHtml/index.html");
                startActivity(intent);
                break;
            case R.id.personalCenterTvSupplementInfo: //补充资料
            case R.id.personalCenterIvRightArrowSupplementInfo:
                if (userInfoModel == null) {
                    return;
                }
                SupplementInfoActivity.start(context, "" + userInfoModel.getSEQ());
                break;
            case R.id.personalCenterTvCheckInvite: //查看邀请会员
                if (userInfoModel == null) {
                    return;
                }
                InvitedMemberActivity.start(context, "" + userInfoModel.getSEQ());
                break;
            case R.id.personalCenterTvReviewProgress: //批发商入驻审核进度
            case R.id.personalCenterIvRightArrowProgress:
                if (userInfoModel == null) {
                    return;
                }
                // Audit status -1 opens the admission web page with seq and phone extras; any
                // other status, including 2, opens ReviewProgressActivity with that status. The
                // local seq here shadows the field and holds the profile's SEQ as a string.
                if (userInfoModel.getAuditStatus() == -1) {
                    String phone = "";
                    String seq = "";
                    if (userInfoModel != null) {
                        phone = userInfoModel.getMobile();
                        seq = "" + userInfoModel.getSEQ();
                    }
                    startActivity(new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "admission").putExtra("seq", seq).putExtra("phone", phone));
                } else {
                    ReviewProgressActivity.start(context, userInfoModel.getAuditStatus(), "" + userInfoModel.getSEQ());
                }
                break;
            case R.id.personalCenterBtnExit: //退出
                // The isShowing checks keep a second tap from reopening a popup that is already on
                // screen.
                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }
                break;
            case R.id.personalCenterTvDeductPoint: //扣点分享
                if (!deductPointsPop.isShowing()) {
                    deductPointsPop.showPopupWindow();
                }
                break;
            // The four invitation rows build the same link and text and differ only in
            // cetificateType: 0 here, 2 and 3 for the next two, 4 for the free-probation row. The
            // deduct-point popup uses 1.
            case R.id.personalCenterTvMoney1080:
                if (userInfoModel == null) {
                    return;
                }
                UmShareUtil.startShare(context.getString(R.string.Wholesale) + "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ() + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=0", "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                break;
            case R.id.personalCenterTvMoney1825:
                if (userInfoModel == null) {
                    return;
                }
                UmShareUtil.startShare(context.getString(R.string.Wholesale) + "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ() + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=2", "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                break;
            case R.id.personalCenterTvMoney3880:
                if (userInfoModel == null) {
                    return;
                }
                UmShareUtil.startShare(context.getString(R.string.Wholesale) + "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ() + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=3", "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                break;
            case R.id.personalCenterTvFreeProbation:
                if (userInfoModel == null) {
                    return;
                }
                UmShareUtil.startShare(context.getString(R.string.Wholesale) + "Html5/settled/userInfo.html?referrerSeq=" + userInfoModel.getSEQ() + "&referrerMobile=" + userInfoModel.getMobile() + "&source=2&cetificateType=4", "邀请您加入批发网", userInfoModel.getUsername() + " 邀请您加入批发网，快来入驻成为批发商吧。", "");
                break;
        }
    }


    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        // The permission checked is WRITE_EXTERNAL_STORAGE, as written, even though the rationale
        // text speaks of the camera.
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(context, permission)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, permission);
        }
    }

    private void inspectPermission() {
        // Opens the camera with compression and a square circular crop; the result comes back to
        // onActivityResult under code 2. The bottom dialog is dismissed only after the launch
        // succeeds, so it stays open if no camera app is found.
        try {
            //调用相机
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 是否压缩
                    .enableCrop(true)// 是否裁剪
                    .scaleEnabled(true)// 裁剪是否可以缩放
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .previewEggs(true)
                    .showCropFrame(false)// 是否显示裁剪边框 true or false
                    .showCropGrid(false)// 是否显示裁剪矩框 true or false
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .forResult(2);
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException anf) {
            Log.e(TAG, "没有找到相机应用");
            anf.printStackTrace();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // Shows the shared dialog only when it exists and is not already showing, so overlapping
        // requests do not stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "user_info":
                // A null result still overwrites userInfoModel, which turns the profile-dependent
                // rows back into no-ops while the views keep their old content.
                userInfoModel = (UserInfoModel) object;
                if (userInfoModel != null) {
                    setData();
                }
                break;
            case "upload_avatar":
                showToast("上传头像成功");
                // Reloads store info so setData shows the new avatar.
                mPresenter.getStoreInfo(seq);
                break;
            case "getAreaWholesalerBySeq":
                inviteRecordBean = (InviteRecordBean) object;
                // An invalid record changes nothing. A missing apply status clears isDealing.
                // Status "2" stores "isRegionalWholesaler" = "2" in the LoginFragment preferences
                // and leaves isDealing as it was. Any other status, e.g. "1", sets isDealing true.
                if (!ValidateUtils.isValidate(inviteRecordBean)) {
                    return;
                }
                if (!ValidateUtils.isValidate(inviteRecordBean.getApplyStatus())) {
                    isDealing = false;
                } else {
                    if ("2".equals(inviteRecordBean.getApplyStatus())) {
                        SharedPreferences shareParam = SharedPreferencesHelper.getSharedPreferences(context, LoginFragment.class);
                        SharedPreferences.Editor editor = shareParam.edit();
                        editor.putString("isRegionalWholesaler", "2");
                        // commit writes synchronously, so the value is stored before this method
                        // returns.
                        editor.commit();
                    } else {
                        isDealing = true;
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Glide loads the avatar URL into the round avatar view using the common avatar options.
        Glide.with(context)
                .load(userInfoModel.getAvatarImg())
                .apply(new GlideOptions().commonLoadAvater())
                .into(personalCenterIvAvatar);
        personalCenterTvName.setText(userInfoModel.getUsername());
        personalCenterTvPhoneNumber.setText(userInfoModel.getMobile());
        // Statuses -1 and 2 show the entry label and every other status shows the review-progress
        // label; only -1 makes the row open the admission web page.
        if (userInfoModel.getAuditStatus() == -1 || userInfoModel.getAuditStatus() == 2) {
            personalCenterTvReviewProgress.setText("批发商入驻");
        } else {
            personalCenterTvReviewProgress.setText("批发商入驻审核进度");
        }
    }

    private void showPicDialog() {
        // Builds a new bottom dialog on each call. Outside touches do not close it, while the back
        // key dismisses it and clears the field.
        View view = View.inflate(context, R.layout.dialog_portraint, null);
        //相册按钮点击事件
        Button album_selection_bt = view.findViewById(R.id.album_selection_bt);
        album_selection_bt.setText("图库");
        album_selection_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single image, gallery only, with the same square circular crop as the camera;
                // returns under code CHOOSE_REQUEST.
                PictureSelector.create(PersonalCenterFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .scaleEnabled(true)// 裁剪是否可以缩放
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .previewEggs(true)
                        .showCropFrame(false)// 是否显示裁剪边框 true or false
                        .showCropGrid(false)// 是否显示裁剪矩框 true or false
                        .freeStyleCropEnabled(false)//裁剪框可拖拽
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        //相机按钮点击事件
        Button camera_bt = view.findViewById(R.id.camera_bt);
        camera_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera goes through the permission check first; the gallery path below opens
                // directly.
                requestCaneraQermissions();
            }
        });
        //取消按钮点击事件
        Button dismiss_bt = view.findViewById(R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        // The listeners above read mBottomSlideDialog when clicked, so they act on this newly
        // created dialog.
        mBottomSlideDialog = new BottomSlideDialog(context, R.style.ActionSheetDialogStyle);
        //将布局设置给Dialog
        mBottomSlideDialog.setContentView(view);
        // 阻止点其他地方消失
        mBottomSlideDialog.setCancelable(false);
        //监听返回键
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed here, so it closes only the dialog and not the host
                // activity.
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
    public void showToast(String msg) {
        // Every message goes through ToastUtil; onDestroy cancels any still pending.
        ToastUtil.show(context, msg);
    }
}
