/*
 * Shows the signed-in user's personal centre for one selected role: name, avatar, region, four
 * earnings figures, balance, advance-deposit totals, invitation shortcuts and a menu whose entries
 * appear or hide by role id. initData reads the stored user, fills the role spinner and asks for
 * the background image and the disable reminder. onResume and every spinner pick call refreshData,
 * which requests role info, earnings, balance and deposit data for the current roleId and seq.
 * Every presenter reply arrives in showResult under a tag string, and that switch writes the
 * fields and views. Avatar changes run picker → onActivityResult → upload → updateUserInfo, and
 * unread counts are re-posted as EventBus events that onMainEventBus renders.
 */
package com.prinevel.provincialagent.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.SpinnerAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.SupplyChainLogin;
import com.prinevel.order.entity.login.SupplyChainUserBean;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.activity.MyAddressManagementActivity;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.provincialagent.activity.advancedeposit.CurrentMonthsDepositBalanceActivity;
import com.prinevel.provincialagent.adapter.DevelopRoleMenuAdapter;
import com.prinevel.provincialagent.adapter.DeveloperAdapter;
import com.prinevel.provincialagent.adapter.InvitationAdapter;
import com.prinevel.provincialagent.dialog.ChangeNameDialog;
import com.prinevel.provincialagent.dialog.DisableDialog;
import com.prinevel.provincialagent.model.DeveloperBean;
import com.prinevel.provincialagent.model.InvitationModel;
import com.prinevel.provincialagent.model.UnreadCountBean;
import com.prinevel.provincialagent.model.UpdateuserinfoBean;
import com.prinevel.provincialagent.presenter.SuppliersChainHomePresenter;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.GetOrderDistributionBean;
import com.prinevel.store.mvp.model.ShareCardBean;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.UserRoleCheckedBean;
import com.prinevel.store.mvp.model.enter.RoleChecked;
import com.prinevel.store.mvp.model.enter.ShareCard;
import com.prinevel.store.mvp.presenter.NewPersonalCentrePresenter;
import com.prinevel.store.mvp.ui.activity.MySuperiorCoOrdinatorActivity;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.store.mvp.ui.activity.StoreSupplementaryInformationActivity;
import com.prinevel.supplychain.activity.AboutUsActivity;
import com.prinevel.supplychain.model.FindUserRoleEarningsBean;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.UserRoleDisableReminderBean;
import com.prinevel.supplychain.model.advancedeposit.PrepaidDepositInfoBean;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Registered as the confirm listener of the name dialog and as the item-click listener of the
 * invitation adapter and the role-menu adapter; the three onItemClick overloads at the end receive
 * those callbacks. Most screen state lives in plain fields that the showResult branches overwrite,
 * so the view shows whatever the latest reply for each tag left behind.
 */
public class MyPersonalCentreFragment extends BaseFragment implements ChangeNameDialog.ConfirmListener, InvitationAdapter.OnMyItemClickListener, DevelopRoleMenuAdapter.OnRoleMenuItemClickListener {
    /**
     * Argument key written by newInstance and read back in initData; the same literal is reused as
     * an intent extra name when opening the shop-settings and superior pages.
     */
    public static final String KEY_ROLEID = "roleId";
    @BindView(R.id.lin_shouyi)
    LinearLayout linShouyi;

    /**
     * Loaded from stored login data in initData; it supplies the starting userId, username, phone,
     * seq, invitation code and the role list for the spinner.
     */
    SupplyChainUserBean.DataBean userBean = null;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.img_shop_back)
    ImageView imgShopBack;

    @BindView(R.id.storeManagementIvStoreAvatar)
    ImageView storeManagementIvStoreAvatar;
    @BindView(R.id.storeManagementTvStoreName)
    TextView storeManagementTvStoreName;
    @BindView(R.id.storeManagementTvStoreAddress)
    TextView storeManagementTvStoreAddress;
    @BindView(R.id.personalCenterIvRightArrowAvatar)
    ImageView personalCenterIvRightArrowAvatar;
    @BindView(R.id.tv_modifyAvatar)
    TextView tvModifyAvatar;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_accumulated_earnings)
    TextView tvAccumulatedEarnings;
    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.tv_have_withdrawal)
    TextView tvHaveWithdrawal;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_immediate_withdrawal)
    TextView tvImmediateWithdrawal;
    @BindView(R.id.lin_Regionalcoordinator)
    LinearLayout linRegionalcoordinator;
    @BindView(R.id.lin_invite_head_office_coordinator)
    LinearLayout linInviteHeadOfficeCoordinator;
    @BindView(R.id.lin_my_superior_co_ordinator)
    LinearLayout linMySuperiorCoOrdinator;
    @BindView(R.id.lin_application_record)
    LinearLayout linApplicationRecord;
    @BindView(R.id.lin_supplementary_store_information)
    LinearLayout linSupplementaryStoreInformation;
    @BindView(R.id.tv_My_QR_code)
    TextView tvMyQRCode;
    @BindView(R.id.lin_customer_service)
    LinearLayout linCustomerService;
    @BindView(R.id.lin_my_bank_card)
    LinearLayout linMyBankCard;
    @BindView(R.id.lin_my_eddress)
    LinearLayout linMyEddress;
    @BindView(R.id.lin_chanse_pws)
    LinearLayout linChansePws;
    @BindView(R.id.lin_operation_manual)
    LinearLayout linOperationManual;
    @BindView(R.id.ll_TotalDeposit)
    LinearLayout llTotalDeposit;
    @BindView(R.id.lin_overall_management_headquarters_under_platform)
    LinearLayout linOverallManagementHeadquartersUnderPlatform;
    @BindView(R.id.ll_Wholesale_network_income)
    LinearLayout llWholesaleNetworkIncome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_invitation)
    RecyclerView rvInvitation;
    @BindView(R.id.storeManagementTvPhoneNumberTip)
    TextView storeManagementTvPhoneNumberTip;
    @BindView(R.id.storeManagementTvInviteCode)
    TextView storeManagementTvInviteCode;

    @BindView(R.id.tv_profit1)
    TextView tvProfit1;
    @BindView(R.id.tv_profit2)
    TextView tvProfit2;
    @BindView(R.id.tv_profit3)
    TextView tvProfit3;
    @BindView(R.id.tv_profit4)
    TextView tvProfit4;

    @BindView(R.id.ll_roleBenefits)
    LinearLayout llRoleBenefits;
    @BindView(R.id.ll_yesterdaySEarnings)
    LinearLayout llYesterdaySEarnings;
    @BindView(R.id.ll_totalRevenue)
    LinearLayout llTotalRevenue;
    @BindView(R.id.ll_earningsMonth)
    LinearLayout llEarningsMonth;
    @BindView(R.id.tv_SurplusDeposit)
    TextView tvSurplusDeposit;
    @BindView(R.id.ll_TotalAmountReturned)
    LinearLayout llTotalAmountReturned;
    @BindView(R.id.ll_ReturnMonth)
    LinearLayout llReturnMonth;
    @BindView(R.id.ll_ReturnedNextMonth)
    LinearLayout llReturnedNextMonth;
    @BindView(R.id.tv_TotalDeposit)
    TextView tvTotalDeposit;
    @BindView(R.id.tv_ReturnMonth)
    TextView tvReturnMonth;
    @BindView(R.id.tv_ReturnedNextMonth)
    TextView tvReturnedNextMonth;
    @BindView(R.id.tv_TotalAmountReturned)
    TextView tvTotalAmountReturned;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_My_downstream_businesses)
    LinearLayout llMyDownstreamBusinesses;


    @BindView(R.id.rv_ProjectRoleIdentity)
    RecyclerView rvProjectRoleIdentity;
    @BindView(R.id.ll_ProjectRoleIdentity)
    LinearLayout llProjectRoleIdentity;
    @BindView(R.id.tv_ShopSettings)
    TextView tvShopSettings;
    @BindView(R.id.ll_ShopSettings)
    LinearLayout llShopSettings;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.ll_AdvanceDepositInquiry)
    RelativeLayout llAdvanceDepositInquiry;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.ll_PartnerStatus)
    LinearLayout llPartnerStatus;
    @BindView(R.id.rv_InviteAgent)
    RecyclerView rvInviteAgent;
    @BindView(R.id.Historical_orders)
    LinearLayout HistoricalOrders;

    @BindView(R.id.tv_identityName)
    TextView tvIdentityName;
    @BindView(R.id.tv_)
    TextView tv;
    @BindView(R.id.lin_earnings)
    LinearLayout linEarnings;
    @BindView(R.id.ll_fundAccountInformation)
    LinearLayout llFundAccountInformation;
    @BindView(R.id.ll_reportForm)
    LinearLayout llReportForm;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ll_PlatformOrderManagement)
    LinearLayout llPlatformOrderManagement;
    @BindView(R.id.ll_LicensedGoods)
    LinearLayout llLicensedGoods;
    @BindView(R.id.ll_CancelAccount)
    LinearLayout llCancelAccount;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_AuditRegionalwholesalers)
    LinearLayout llAuditRegionalwholesalers;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.tv_news_no_read)
    TextView tvNewsNoRead;
    @BindView(R.id.ll_teachingVideo)
    LinearLayout llTeachingVideo;
    @BindView(R.id.ll_AdvanceDeposit)
    LinearLayout llAdvanceDeposit;
    @BindView(R.id.ll_aboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_PrivacyPolicy)
    LinearLayout llPrivacyPolicy;


    private DevelopRoleMenuAdapter developRoleMenuAdapter;


    /**
     * Set in onCreateView right after the base class inflates the layout and released in
     * onDestroyView, so the bound views may only be touched between those two calls.
     */
    Unbinder butterKnifeUnbinder;//ButterKnife解绑参数
    Unbinder unbinder;

    /**
     * Created in initData with the host activity cast to NewSupplyChainMainActivity, so the
     * fragment has to be hosted by that activity; refreshData, the click handlers and
     * onHiddenChanged all send their requests through it.
     */
    NewPersonalCentrePresenter personalCentrePresenter = null;
    /**
     * Built when the fragment object is constructed; it carries the avatar file upload and the
     * nickname/avatar update requests.
     */
    SuppliersChainHomePresenter homePresenter = new SuppliersChainHomePresenter(this, this);
    /**
     * The photo-source sheet built by showPicDialog; the back-key handler sets it to null, which
     * is why every other dismiss call first checks it.
     */
    private BottomSlideDialog bottomSlideDialog;
    /**
     * Built once by initExitPop during initData; the logout text view only shows it.
     */
    private QuickPopup exitPop;
    private String username;    //当前登录的用户名
    /**
     * Starts from the fragment arguments and is replaced on each spinner pick; it feeds
     * refreshData, the menu visibility switch, the invitation list, share-card requests and many
     * intent extras.
     */
    private int roleId;
    /**
     * Starts from the stored user bean and is overwritten by every successful role-info reply, so
     * later updates and page extras use the server's value.
     */
    private int userId;
    /**
     * Written just before an update request and read when the updateUserInfo reply arrives, to
     * decide whether the avatar or the name view is refreshed; it keeps its last value afterwards.
     */
    private int type = 0;//1为修改头像，2为修改名称
    /**
     * Holds the uploaded avatar URL between the upload reply and the update reply, which loads it
     * into the avatar view.
     */
    private String icon;
    /**
     * User sequence from the stored login; it is the key passed to almost every request and to
     * several web pages.
     */
    private String seq;
    /**
     * Filled from role info, and also set as soon as the name dialog is confirmed; the name view
     * only shows the new value after the update reply reports code 200.
     */
    private String mNickname;

    /**
     * Only assigned on a spinner pick, so it stays 0 until the user chooses a role; setChanseUI
     * hands it to the host activity.
     */
    private int inviteRole;
    private InvitationAdapter invitationAdapter;


    private int invitationType1;
    private int invitationType2;
    private int invitationType3;
    private int invitationType4;

    /**
     * Copied from the latest role-info reply; the superior entry shows a toast instead of opening
     * the page while it is false.
     */
    boolean hasSuperior = false;
    /**
     * Created only when the stored user has at least one role; the spinner listener reads role ids
     * from its data list by position.
     */
    SpinnerAdapter spinnerAdapter = null;

    private static final int CAMERA_VALUE = 1;
    /**
     * The four earnings values are kept as display strings and start at "0.00"; steEarningsUI
     * copies them into the views and a failed earnings reply resets them to "0.00".
     */
    String accumulatedEarnings = "0.00";//累计收益
    String monthEarnings = "0.00";//月度收益
    String todayEarnings = "0.00";//今日收益
    String withdrawnEarnings = "0.00";//已提现收益
    String phone = null;
    /**
     * Last balance string from a code-200 balance reply; it is only written to the view when not
     * empty.
     */
    private String mBalance;
    /**
     * 是否拥有演示权限
     */
    private boolean isDemo;

    /**
     * Three grid managers kept for the invitation list; setInvitationData attaches one of them
     * according to how many entries the current role gets.
     */
    GridLayoutManager threeColumnLayoutManager = new GridLayoutManager(activityContext, 3);
    GridLayoutManager singleColumnLayoutManager = new GridLayoutManager(activityContext, 1);
    GridLayoutManager twoColumnLayoutManager = new GridLayoutManager(activityContext, 2);
    /**
     * Rebuilt from scratch by each setInvitationData call, which clears it before adding the
     * role's entries.
     */
    private List<InvitationModel> invitationModelList = new ArrayList<>();


    /**
     * Stores the role id in the argument bundle so initData can read it back after the fragment is
     * recreated.
     */
    public static MyPersonalCentreFragment newInstance(int roleId) {

        Bundle args = new Bundle();
        args.putInt(KEY_ROLEID, roleId);
        MyPersonalCentreFragment fragment = new MyPersonalCentreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_personal_centre_layout;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Runs the set-up in order: EventBus registration, role id from arguments, stored user,
     * invitation adapter, spinner, header text, presenter, default earnings, logout popup, then
     * the first two requests. The presenter is created after the spinner listener is set, and
     * refreshData is not called here; the role-dependent data comes from onResume.
     */
    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy. The subscriber is sticky, so a MessageEvent
        // previously posted with postSticky is delivered as soon as this registration happens.
        EventBus.getDefault().register(this);
        // Without arguments roleId stays 0, which later falls into the default branch of the menu
        // switch and gets an empty invitation list.
        if (getArguments() != null) {
            roleId = getArguments().getInt(KEY_ROLEID);
        }

        userBean = NewLoginUtil.getSupplyChainUserBean(getContext());
        userId = userBean.getUserId();
        username = userBean.getUsername();
        // Created before any role info arrives so that setInvitationData has an adapter to fill on
        // the first code-200 reply.
        invitationAdapter = new InvitationAdapter(activityContext, 0);
        invitationAdapter.setMyItemClickListener(this);

        if (userBean != null) {
            String invitationCode = userBean.getInvitationCode();//邀请码
            String desc = "邀请码 " + invitationCode;
            phone = userBean.getPhone();
            // The role spinner is hidden when the user only has the default role; its adapter is
            // still built below when roles exist.
            if (userBean.isOnlyDefaultRole()) {
                spinner.setVisibility(GONE);
            } else {
                spinner.setVisibility(VISIBLE);
            }

            seq = userBean.getSeq();
            // With no roles no adapter or listener is set, so roleId then only comes from the
            // arguments.
            if (userBean.getUserRoles() != null && userBean.getUserRoles().size() > 0) {

                spinnerAdapter = new SpinnerAdapter(getContext());
                spinnerAdapter.setDatas(userBean.getUserRoles());
                // Finds the index of the role whose id equals the requested roleId and falls back
                // to 0 if none matches. Example: roles with ids [5, 1] and roleId 1 give selection
                // 1.
                int selection = 0;
                for (int i = 0; i < userBean.getUserRoles().size(); i++) {

                    if (userBean.getUserRoles().get(i).getRoleId() == roleId) {

                        selection = i;
                        break;
                    }

                }

                spinner.setAdapter(spinnerAdapter);
                spinner.setSelection(selection, true);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                        // The selected view can be null, and in that case the pick is ignored:
                        // roleId and inviteRole stay unchanged and nothing is reloaded.
                        TextView tv = ((TextView) view);
                        if (tv != null) {
                            tv.setTextColor(getResources().getColor(R.color.white));    //设置颜色
                            tv.setGravity(Gravity.CENTER_HORIZONTAL);   //设置居中
                            // The new role's id and invite role come from the adapter's data at
                            // the picked position, then refreshData reloads every role-specific
                            // reply for it.
                            roleId = spinnerAdapter.getDatas().get(position).getRoleId();
                            LogUtils.e("mRoleid", "roleId2" + roleId);
                            inviteRole = spinnerAdapter.getDatas().get(position).getInviteRole();

                            refreshData();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            // The invite-code text is built and set but the view is hidden, leaving the phone
            // number as the only visible line under the name.
            storeManagementTvPhoneNumberTip.setText(phone);
            storeManagementTvInviteCode.setText(desc);
            storeManagementTvInviteCode.setVisibility(GONE);

        }

        personalCentrePresenter = new NewPersonalCentrePresenter(this, (NewSupplyChainMainActivity) getActivity());
        // Shows the "0.00" defaults until the first earnings reply replaces them.
        steEarningsUI();
        initExitPop();
        // The reply arrives under tag "get_bg", which loads the image into the header background.
        personalCentrePresenter.getShopBgImage(seq);

        // The reply arrives under "RoleDisableReminder" and may open a dialog that cannot be
        // dismissed by touch or back.
        personalCentrePresenter.getUserRoleDisableReminder(userId);

    }

    /**
     * Sends four requests keyed by the current roleId and seq; each reply comes back to showResult
     * under its own tag and updates its part of the screen independently. The unread-message
     * request is skipped when roleId is 6.
     */
    private void refreshData() {
        personalCentrePresenter.findUserRoleChecked(new RoleChecked(roleId, seq));
        personalCentrePresenter.findUserRoleEarnings(seq, roleId);
        personalCentrePresenter.getBalanceTotalBalance(seq);
        personalCentrePresenter.getPrepaidDepositInfo(seq);
        if (roleId != 6) {
            personalCentrePresenter.messageCenter();
        }

    }

    /**
     * Builds a new bottom sheet on each call with gallery, camera and cancel buttons. The gallery
     * path opens the picker right away, while the camera path goes through the storage permission
     * check first.
     */
    private void showPicDialog() {
        View view1 = View.inflate(activityContext, R.layout.dialog_portraint, null);
        Button album_selection_bt = (Button) view1.findViewById(R.id.album_selection_bt);
        album_selection_bt.setText("图库");
        album_selection_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery results come back with request code CHOOSE_REQUEST. Only one square, cropped and
                // compressed image can be picked.
                PictureSelector.create(MyPersonalCentreFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .previewEggs(true)
                        .isDragFrame(true)//是否可拖动裁剪框
                        .showCropFrame(true)//是否显示裁剪框
                        .showCropGrid(false)//是否显示裁剪框网格线
                        .freeStyleCropEnabled(false)// 是否开启自由裁剪(图片可放大缩小，同时裁剪框可拉伸大小) true or false
                        .withAspectRatio(1, 1)// 裁剪比例    如16:9 3:2 3:4 1:1 可自定义
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // The sheet is closed once the gallery picker has been launched; the picked image
                // comes back through onActivityResult.
                if (bottomSlideDialog != null) {
                    bottomSlideDialog.dismiss();
                }
            }
        });
        Button camera_bt = (Button) view1.findViewById(R.id.camera_bt);
        camera_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the permission check rather than opening the camera directly.
                requestCaneraQermissions();

            }
        });

        Button dismiss_bt = (Button) view1.findViewById(R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSlideDialog != null) {
                    bottomSlideDialog.dismiss();
                }

            }
        });

        // The sheet cannot be cancelled by a touch outside; the key listener handles back by
        // dismissing it and clearing the field so a later showPicDialog starts fresh.
        bottomSlideDialog = new BottomSlideDialog(activityContext, R.style.ActionSheetDialogStyle);
        bottomSlideDialog.setContentView(view1);
        bottomSlideDialog.setCancelable(false);
        bottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning true consumes the back key so the dialog does not process it further;
                // every other key returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    bottomSlideDialog.dismiss();
                    bottomSlideDialog = null;
                    return true;
                }
                return false;
            }
        });

        bottomSlideDialog.show();

    }


    /**
     * Opens the camera at once when write-storage permission is already held; otherwise it asks
     * for it under CAMERA_VALUE, and the annotation makes EasyPermissions call this method again
     * once it is granted.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, perms)) {

            // 已经申请过权限，做想做的事
            inspectPermission();


        } else {
            // 没有申请过权限，现在去申请
            /**
             *@param host Context对象
             *@param rationale  权限弹窗上的提示语。
             *@param requestCode 请求权限的唯一标识码
             *@param perms 一系列权限
             */

            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, perms);

        }

    }


    /**
     * Starts a camera capture with compression and a fixed 1:1 crop, returning under request code
     * 2. If no camera activity exists, the exception is caught and logged before the dismiss call,
     * so the sheet stays open.
     */
    private void inspectPermission() {
        try {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 是否压缩 true or false
                    .enableCrop(true)// 是否裁剪 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .previewEggs(true)
                    .isDragFrame(true)//是否可拖动裁剪框
                    .showCropFrame(true)//是否显示裁剪框
                    .showCropGrid(false)//是否显示裁剪框网格线
                    .freeStyleCropEnabled(false)// 是否开启自由裁剪(图片可放大缩小，同时裁剪框可拉伸大小) true or false
                    .withAspectRatio(1, 1)// 裁剪比例    如16:9 3:2 3:4 1:1 可自定义
                    .forResult(2);

            if (bottomSlideDialog != null) {
                bottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and so are request codes other than 2 and CHOOSE_REQUEST.
        if (resultCode == Activity.RESULT_OK) {
            // Camera results come back under code 2. Only the first picked item is used, through
            // its compressed path; a missing file gives a toast instead of an upload.
            if (requestCode == 2) {
                //拍照返回
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                List<String> paths = new ArrayList<>();
                if (selectList.size() > 0) {
                    paths.add(media.getCompressPath());
                }
                File file = new File(paths.get(0));
                if (file.exists()) {
                    homePresenter.upload(file);
                } else {
                    showToast("请重新选择图片上传");
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图库返回
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                List<String> paths = new ArrayList<>();
                if (selectList.size() > 0) {
                    paths.add(media.getCompressPath());
                }
                File file = new File(paths.get(0));
                LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());
                if (file.exists()) {
                    // The upload reply arrives as "UploadProductPictures", which then asks for the
                    // avatar update.
                    homePresenter.upload(file);
                } else {
                    showToast("请重新选择图片上传");
                }
            }
        }
    }


    /**
     * Lets the base class inflate the layout, then binds the annotated views and click handlers to
     * that root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, root);
        return root;
    }


    /**
     * Cancels any pending toasts tied to this screen and host activity, and removes the EventBus
     * registration made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Releases the ButterKnife binding made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterKnifeUnbinder.unbind();
    }

    /**
     * Loading callbacks from the presenters are left empty, so no progress indicator is shown for
     * any request.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void closeLoading(String s) {

    }

    /**
     * Single callback for every presenter reply; the tag selects the branch and each branch casts
     * bean to the type it expects. Some branches check instanceof first and others cast directly,
     * and an unknown tag is ignored.
     */
    @Override
    public void showResult(final Object bean, String tag) {
        switch (tag) {
            case "messageCenter":
                if (bean instanceof UnreadCountBean) {
                    UnreadCountBean unreadCountBean = (UnreadCountBean) bean;
                    // Rather than drawing the unread count here, the count is posted as a
                    // SET_NEWS_NUMBER event, which onMainEventBus in this same fragment receives
                    // on the main thread.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.SET_NEWS_NUMBER.ordinal(), unreadCountBean.getData()));
                }
                break;

            case "findUserRoleEarnings":
                // On code 200 the four display strings are mapped as follows: role earnings →
                // accumulated, sum → withdrawn, this month → month, yesterday → today. They then
                // appear in the first, fourth, third and second label slots. Any other code resets
                // all four to "0.00", and both paths redraw.
                FindUserRoleEarningsBean findUserRoleEarningsBean = (FindUserRoleEarningsBean) bean;
                if (findUserRoleEarningsBean.getCode() == 200) {
                    accumulatedEarnings = "" + findUserRoleEarningsBean.getData().getRoleEarnigns();
                    withdrawnEarnings = "" + findUserRoleEarningsBean.getData().getSumEarnigns();
                    monthEarnings = "" + findUserRoleEarningsBean.getData().getThisMonthDayEarnigns();
                    todayEarnings = "" + findUserRoleEarningsBean.getData().getYesterDayEarnigns();
                } else {
                    accumulatedEarnings = "0.00";//累计收益
                    monthEarnings = "0.00";//月度收益
                    todayEarnings = "0.00";//今日收益
                    withdrawnEarnings = "0.00";//已提现收益
                }

                steEarningsUI();

                break;
            case "getOrderDistribution":
                // Maps the distribution totals onto the same four earnings fields as the
                // role-earnings reply, and resets them to "0.00" on a non-200 code.
                if (bean instanceof GetOrderDistributionBean) {
                    GetOrderDistributionBean distributionBean = (GetOrderDistributionBean) bean;
                    if (distributionBean.getCode() == 200) {
                        accumulatedEarnings = "" + distributionBean.getResultdata().getTotal_Account();//累计收益
                        monthEarnings = "" + distributionBean.getResultdata().getMonth_Account();//月度收益
                        todayEarnings = "" + distributionBean.getResultdata().getDay_Account();//今日收益
                        withdrawnEarnings = "" + distributionBean.getResultdata().getWithdraw();//已提现收益
                    } else {
                        accumulatedEarnings = "0.00";//累计收益
                        monthEarnings = "0.00";//月度收益
                        todayEarnings = "0.00";//今日收益
                        withdrawnEarnings = "0.00";//已提现收益
                    }
                }
                break;
            //获取用户角色--信息
            case "findUserRoleChecked":
                if (bean instanceof UserRoleCheckedBean) {
                    UserRoleCheckedBean checkedBean = (UserRoleCheckedBean) bean;
                    if (checkedBean.getCode() == 200) {
                        UserRoleCheckedBean.DataBean dataBean = checkedBean.getData();
                        if (dataBean != null) {
                            mNickname = dataBean.getNickname();
                            storeManagementTvStoreName.setText(mNickname);
                            hasSuperior = dataBean.isBoolSuperior();
                            userId = dataBean.getUserId();
                            String iconUrl = dataBean.getIcon();
                            Glide.with(activityContext)
                                    .load(iconUrl)
                                    .apply(new GlideOptions().commonLoad())
                                    .into(storeManagementIvStoreAvatar);

                            //地区
                            if (dataBean.getUserCheckRegion() != null && dataBean.getUserCheckRegion().size() > 0) {
                                String regionDetails = dataBean.getUserCheckRegion().get(0).getRegionDetails();
                                if (!ValidateUtils.isValidate(regionDetails)) {
                                    regionDetails = "暂无地址";
                                }
                                storeManagementTvStoreAddress.setText(regionDetails);
                            }
                            // Special users see the three coordinator entries, and with roleId 1
                            // also the four platform entries. Non-special users get all seven
                            // hidden. A special user with another role leaves the four platform
                            // entries as they were.
                            if (dataBean.isSpecial()) {
                                linInviteHeadOfficeCoordinator.setVisibility(VISIBLE);
                                linRegionalcoordinator.setVisibility(View.VISIBLE);
                                linOverallManagementHeadquartersUnderPlatform.setVisibility(View.VISIBLE);
                                if (roleId == 1) {
                                    llPlatformOrderManagement.setVisibility(View.VISIBLE);
                                    llReportForm.setVisibility(View.VISIBLE);
                                    llLicensedGoods.setVisibility(View.VISIBLE);
                                    llAuditRegionalwholesalers.setVisibility(View.VISIBLE);
                                }

                            } else {
                                linInviteHeadOfficeCoordinator.setVisibility(View.GONE);
                                linRegionalcoordinator.setVisibility(View.GONE);
                                linOverallManagementHeadquartersUnderPlatform.setVisibility(View.GONE);
                                llPlatformOrderManagement.setVisibility(View.GONE);
                                llReportForm.setVisibility(View.GONE);
                                llLicensedGoods.setVisibility(View.GONE);
                                llAuditRegionalwholesalers.setVisibility(View.GONE);
                            }

                            // The demo flag blocks the four earnings-detail links and is passed on
                            // to the password page.
                            isDemo = dataBean.getUserCheckRole().isDemo();
                            // When the server sends a develop-role menu, the server-driven
                            // three-column grid replaces the local invitation list. Its adapter is
                            // created once and then cleared and refilled on each reply. Literal
                            // backslash-n pairs in the content become real line breaks with spaces
                            // around them, so "A\\nB" becomes "A \n B".
                            if (checkedBean.getData().getDevelopRoleMenu() != null) {
                                llProjectRoleIdentity.setVisibility(VISIBLE);
                                tvTitle.setText(checkedBean.getData().getDevelopRoleMenu().getTitle());
                                tvContent.setText(checkedBean.getData().getDevelopRoleMenu().getContent().replace("\\n", " \n "));
                                rvInvitation.setVisibility(GONE);

                                rvProjectRoleIdentity.setVisibility(VISIBLE);
                                rvProjectRoleIdentity.setLayoutManager(new GridLayoutManager(activityContext, 3));

                                if (developRoleMenuAdapter == null) {
                                    developRoleMenuAdapter = new DevelopRoleMenuAdapter(activityContext, 0);
                                    developRoleMenuAdapter.setMyItemClickListener(this);
                                    rvProjectRoleIdentity.setAdapter(developRoleMenuAdapter);
                                }
                                developRoleMenuAdapter.clear();
                                developRoleMenuAdapter.addAll(checkedBean.getData().getDevelopRoleMenu().getShareList());

                            } else {
                                llProjectRoleIdentity.setVisibility(GONE);
                                rvProjectRoleIdentity.setVisibility(GONE);
                                rvInvitation.setVisibility(VISIBLE);

                                rvInvitation.setAdapter(invitationAdapter);
                                setInvitationData();
                            }

                            // The partner block is shown only when the server sends a partner
                            // menu. The isPartner flag chooses between two badge backgrounds, and
                            // a new three-column adapter is created for each reply.
                            if (checkedBean.getData().getPartnerMenu() != null) {
                                llPartnerStatus.setVisibility(VISIBLE);
                                tvTitle2.setText(checkedBean.getData().getPartnerMenu().getTitle() + "");
                                tvContent2.setText(checkedBean.getData().getPartnerMenu().getContent() + "");
                                tvIdentityName.setText(checkedBean.getData().getPartnerMenu().getIdentityName() + "");
                                if (checkedBean.getData().getPartnerMenu().isIsPartner()) {
                                    tvIdentityName.setBackgroundResource(R.drawable.immediate_withdrawal_buttun_bg);

                                } else {
                                    tvIdentityName.setBackgroundResource(R.drawable.immediate_withdrawal_buttun_bg2);
                                }

                                rvInviteAgent.setVisibility(View.VISIBLE);
                                rvInviteAgent.setLayoutManager(new GridLayoutManager(activityContext, 3));

                                BaseRecyclerAdapter<UserRoleCheckedBean.DataBean.PartnerMenu.ShareListBean> rvInviteAgentAdapter = new DeveloperAdapter(activityContext, 0);
                                rvInviteAgent.setAdapter(rvInviteAgentAdapter);

                                rvInviteAgentAdapter.addAll(checkedBean.getData().getPartnerMenu().getShareList());
                            } else {
                                llPartnerStatus.setVisibility(GONE);
                                rvInviteAgent.setVisibility(GONE);
                            }

                        }
                        // Informs the host activity and reapplies role-based visibility after
                        // every code-200 reply, including one without data.
                        setChanseUI();


                    } else if (checkedBean.getCode() == 1020) {
                        ACache.get(activityContext).clear();
                        User u = PasswordHelp.readPassword(activityContext);
                        if (u != null) {
                            PasswordHelp.savePassword(activityContext, u.getUsername(), "", true);
                        }
                        Login login = new Login();
                        SharedPreferencesHelper.save(activityContext, login);
                        OverallLogin.getInstance().setInstance(null);
                        Intent intent = new Intent(activityContext, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppContext.obtainApp(activityContext).clearAppCache();
                        ((Activity) activityContext).finish();

                        showToast(checkedBean.getMessage());
                    } else {
                        showToast(checkedBean.getMessage());

                    }

                }
                break;
            case "getDeveloper":
                DeveloperBean developerBean = (DeveloperBean) bean;
                // Only a code-200 reply with a non-empty list makes the invite-agent grid visible;
                // other replies change nothing.
                if (developerBean != null && developerBean.getCode() == 200 && developerBean.getData().getList().size() > 0) {
                    int size = developerBean.getData().getList().size();
                    rvInviteAgent.setVisibility(VISIBLE);
                    new GridLayoutManager(getActivity(), size);
                }
                break;
            case "updateUserInfo":

                // On code 200 the server's text is toasted and type chooses the refresh: 1 reloads
                // the avatar from icon, 2 shows mNickname. Other codes change nothing and show no
                // message.
                UpdateuserinfoBean updateuserinfoBean = (UpdateuserinfoBean) bean;
                if (updateuserinfoBean.getCode() == 200) {

                    ToastUtils.makeText(activityContext, updateuserinfoBean.getData());
                    switch (type) {
                        case 1:

                            Glide.with(activityContext)
                                    .load(icon)
                                    .apply(new GlideOptions().commonLoadAvater())
                                    .into(storeManagementIvStoreAvatar);
                            break;
                        case 2:
                            storeManagementTvStoreName.setText(mNickname);
                            break;

                    }
                }


                break;
            case "UploadProductPictures":
                // The uploaded file's URL is kept in icon and type is set to 1 before asking for
                // an update with an empty name, so the following updateUserInfo reply refreshes
                // the avatar.
                StoreUpImgBean storeUpImgBean = (StoreUpImgBean) bean;

                icon = storeUpImgBean.getData().getUrl();
                type = 1;
                homePresenter.updateUserInfo(icon, "", userId);

                break;
            case "RoleDisableReminder":
                UserRoleDisableReminderBean reminderBean = (UserRoleDisableReminderBean) bean;
                // When the server asks for a prompt, a disable dialog with its message and the
                // username opens and cannot be closed by touching outside or by back.
                if (reminderBean.getData().isIsPrompt()) {
                    Dialog dialog = new DisableDialog(activityContext, R.style.ActionSheetDialogStyle, reminderBean.getData().getPromptMessage(), 0, username);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                }

                break;

            case "get_bg":
                StoreBgModel storeBgModel = (StoreBgModel) bean;
                Glide.with(activityContext)
                        .load(storeBgModel.getResultdata().getUrl())
                        .apply(new GlideOptions().commonLoad())
                        .into(imgShopBack);


                break;

            case "balancetotalbalance":
                // On code 200 the balance is stored, but the view is only updated when the string
                // is non-empty, so an empty balance keeps the earlier text.
                GetBalanceTotalBalanceBean totalBalanceBean = (GetBalanceTotalBalanceBean) bean;
                if (totalBalanceBean != null && totalBalanceBean.getCode() == 200) {

                    mBalance = totalBalanceBean.getData();

                    if (!TextUtils.isEmpty(mBalance)) {
                        tvEarnings.setText("¥ " + mBalance);
                    }
                }
                break;

            case "getPrepaidDepositInfo":
                // Copies the five deposit figures into their views as the server sends them; only
                // the current-month balance gets a fixed label in front.
                PrepaidDepositInfoBean prepaidDepositInfoBean = (PrepaidDepositInfoBean) bean;
                String CurrentMonthReserve = prepaidDepositInfoBean.getData().getSurplusDeposit();//本月预存款余额
                String TotalDeposit = prepaidDepositInfoBean.getData().getTotalPrepaidDeposit();//累计预存款余额
                String TotalAmountReturned = prepaidDepositInfoBean.getData().getTotalSurplusDeposit();//累计退预存款余额
                String ReturnedNextMonth = prepaidDepositInfoBean.getData().getNextMonthReturned();//下一个月预估返还预存款
                String ReturnMonth = prepaidDepositInfoBean.getData().getCurrentMonthReturned();//本月返还预存款

                tvSurplusDeposit.setText("本月预存款余额：" + CurrentMonthReserve);//本月预存款余额
                tvTotalDeposit.setText(TotalDeposit);//累计预存款余额
                tvTotalAmountReturned.setText(TotalAmountReturned);//累计退预存款余额
                tvReturnMonth.setText(ReturnMonth);//本月返还预存款
                tvReturnedNextMonth.setText(ReturnedNextMonth);//下一个月预估返还预存款


                break;


            case "shareCard":
                // A code-200 share-card reply opens the share sheet with the returned URL, title,
                // content and logo. The requests come from the coordinator entries and the
                // invitation list clicks.
                if (bean instanceof ShareCardBean) {
                    ShareCardBean shareCardBean = (ShareCardBean) bean;
                    if (shareCardBean.getCode() == 200) {
                        UmShareUtil.startShare(getActivity(), shareCardBean.getData().getUrl(),
                                shareCardBean.getData().getTitle(),
                                shareCardBean.getData().getContent(),
                                shareCardBean.getData().getSoftwareLogo());

                    }
                }
                break;

        }

    }

    /**
     * Tells the host activity the current role and invite role when the host is
     * NewSupplyChainMainActivity, then reapplies the role-based menu visibility.
     */
    private void setChanseUI() {
        LogUtils.e("mRoleid", "roleId1" + roleId);
        if (getActivity() instanceof NewSupplyChainMainActivity) {
            ((NewSupplyChainMainActivity) getActivity()).setNewRelo(roleId, inviteRole);
            ((NewSupplyChainMainActivity) getActivity()).setButtunName();
        }
        setEarningsUIVisibility();
    }

    /**
     * Copies the four stored earnings strings into their views; it is called at start-up and after
     * each earnings reply.
     */
    private void steEarningsUI() {

        tvAccumulatedEarnings.setText(accumulatedEarnings);//累计
        tvTodayEarnings.setText(todayEarnings);
        tvMonthEarnings.setText(monthEarnings);
        tvHaveWithdrawal.setText(withdrawnEarnings);
    }

    /**
     * Resets the news, fund-account and advance-deposit entries before the switch, then sets the
     * remaining menu rows by roleId. A view that a branch does not mention keeps its last
     * visibility; the teaching-video, bank-card and operation-manual rows, for example, are only
     * ever hidden here.
     */
    private void setEarningsUIVisibility() {

        llNews.setVisibility(View.GONE);
        llFundAccountInformation.setVisibility(View.VISIBLE);
        llAdvanceDeposit.setVisibility(View.GONE);
        // Roles 1, 2, 3, 4, 7, 8 and 9 show earnings and wholesale income, and only 4 and 7 also
        // show the superior entry. Roles 11 and 13–19 show earnings but hide wholesale income and
        // fund account information.
        switch (roleId) {
            case 1:

                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linMyEddress.setVisibility(GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(1);

                break;
            case 2:
                HistoricalOrders.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linMyEddress.setVisibility(GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(2);
                break;
            case 3:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(3);
                break;
            case 4:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(4);
                break;
            case 7:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(VISIBLE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llMyDownstreamBusinesses.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(7);
                break;

            case 8:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linMyEddress.setVisibility(GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llMyDownstreamBusinesses.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(8);
                break;
            case 9:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linMyEddress.setVisibility(GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(9);
                break;
            case 11:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(11);
                break;

            case 13:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(13);
                break;
            case 14:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(14);
                break;
            case 15:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(15);
                break;
            // Roles 16 to 19 share one layout and the default role labels, since setProfitUI only
            // treats 5 differently.
            case 16:
            case 17:
            case 18:
            case 19:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(VISIBLE);
                linShouyi.setVisibility(VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                linMyEddress.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(16);
                break;
            // Role 5 is the only one that shows news, order history, address management, shop
            // settings, downstream businesses and advance deposit, and it gets its own four
            // earnings labels.
            case 5:
                llNews.setVisibility(VISIBLE);
                HistoricalOrders.setVisibility(View.VISIBLE);
                linMySuperiorCoOrdinator.setVisibility(VISIBLE);
                linEarnings.setVisibility(VISIBLE);
                linMyEddress.setVisibility(VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llShopSettings.setVisibility(View.VISIBLE);
                llMyDownstreamBusinesses.setVisibility(View.VISIBLE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llAdvanceDeposit.setVisibility(View.VISIBLE);
                setProfitUI(5);
                break;
            // Role 20 hides all earnings rows, bank card, fund account, teaching video and
            // operation manual, and keeps address management and news.
            case 20:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(GONE);
                linMyEddress.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llTeachingVideo.setVisibility(GONE);
                llNews.setVisibility(VISIBLE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                linMyBankCard.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                linOperationManual.setVisibility(GONE);
                break;

            // Covers every role id not listed above, such as 0 when no argument was given, or 6:
            // earnings hidden and address management shown.
            default:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(GONE);
                linMyEddress.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                break;

        }

        // The application-record entry is hidden only for roles 1, 11 and 20 and shown for every
        // other role.
        if (roleId == 1 || roleId == 11 || roleId == 20) {
            linApplicationRecord.setVisibility(GONE);
        } else {
            linApplicationRecord.setVisibility(VISIBLE);

        }
    }

    /**
     * Only role 5 gets the payment-style labels; every other value gets the earnings-style labels.
     * Example: setProfitUI(16) shows the same labels as setProfitUI(1).
     */
    private void setProfitUI(int mRoleId) {
        if (mRoleId == 5) {
            tvProfit1.setText("累计货款");
            tvProfit2.setText("今日货款");
            tvProfit3.setText("待结算货款");
            tvProfit4.setText("已提现");


        } else {
            tvProfit1.setText("角色收益");
            tvProfit2.setText("昨日收益");
            tvProfit3.setText("本月收益");
            tvProfit4.setText("总收益");

        }
    }

    @Override
    public void showError(ApiException e, String s) {
        // Falls back to a fixed retry message when the exception carries no text.
        showToast(TextUtils.isEmpty(e.getMessage()) ? "请求失败，请稍后重试" : e.getMessage());
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(this.getContext(), message);
    }


    /**
     * ButterKnife routes clicks on every listed id here. Most entries open
     * WebWholesaleBaseActivity with a "type" extra naming the page, plus roleId, seq, phone or
     * username where that page needs them.
     */
    @OnClick({R.id.tv_ShopSettings, R.id.tv_out_login, R.id.ll_totalRevenue, R.id.ll_roleBenefits, R.id.ll_yesterdaySEarnings, R.id.ll_earningsMonth,
            R.id.storeManagementTvStoreName,
            R.id.tv_modifyAvatar, R.id.tv_immediate_withdrawal,//立即提现
            R.id.lin_Regionalcoordinator, R.id.lin_invite_head_office_coordinator, R.id.ll_LicensedGoods,//授权商品
            R.id.lin_my_superior_co_ordinator,//我的上级经理人
            R.id.lin_application_record, R.id.lin_supplementary_store_information,
            R.id.tv_My_QR_code, R.id.lin_customer_service, R.id.lin_my_bank_card, R.id.lin_chanse_pws, R.id.lin_operation_manual, R.id.ll_TotalDeposit, R.id.ll_My_downstream_businesses,
            R.id.lin_overall_management_headquarters_under_platform, R.id.ll_Wholesale_network_income, R.id.tv_kucun, R.id.ll_AdvanceDepositInquiry
            , R.id.ll_ReturnedNextMonth, R.id.ll_ReturnMonth, R.id.lin_my_eddress, R.id.Historical_orders, R.id.ll_news, R.id.ll_teachingVideo,
            R.id.ll_PlatformOrderManagement, R.id.ll_reportForm, R.id.ll_CancelAccount, R.id.ll_Feedback, R.id.ll_AuditRegionalwholesalers,
            R.id.ll_TotalAmountReturned, R.id.lin_shouyi, R.id.ll_fundAccountInformation, R.id.ll_aboutUs, R.id.ll_PrivacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Historical_orders:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "HistoricalOrders").putExtra("userSeq", seq));

                break;
            case R.id.lin_my_eddress:
                //地址管理
                MyAddressManagementActivity.start(activityContext);
                break;

            /**
             * 隐私政策
             */
            case R.id.ll_PrivacyPolicy:
                Intent intent = new Intent(activityContext, WebBaseActivity.class);
                String url = "http://admin.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17";
                intent.putExtra("url", url);
                startActivity(intent);
                break;

            case R.id.lin_shouyi:
                //余额明细
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "balanceList"));
                break;
            case R.id.ll_news:
                //消息
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "message"));
                break;
            case R.id.tv_ShopSettings:
                //店铺设置
                Intent intent1 = new Intent(activityContext, StoreSupplementaryInformationActivity.class);
                intent1.putExtra("roleId", roleId);
                intent1.putExtra("userId", userId);
                startActivity(intent1);
                break;
            case R.id.ll_aboutUs:
                //关于我们
                startActivity(new Intent(activityContext, AboutUsActivity.class));
                break;
            case R.id.tv_kucun:
                //库存查询
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "stocklist"));
                break;
            case R.id.ll_Wholesale_network_income:
                //批化网络收益
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "network").putExtra("seq", seq));
                break;
            case R.id.ll_fundAccountInformation:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "fundAccountInformation").putExtra("roleId", roleId));
                break;
            // The four earnings tiles do nothing for demo users. Otherwise the "key" extra depends
            // on the role: role 5 sends 6, 5 and 4 for month, yesterday and role tiles, while
            // other roles send 2, 1 and 0. Example: a role 3 user tapping the month tile sends key
            // 2.
            case R.id.ll_earningsMonth:
                //月收益
                if (!isDemo) {
                    if (roleId == 5) {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 6).putExtra("roleId", roleId));
                    } else {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 2).putExtra("roleId", roleId));

                    }
                }
                break;
            // For role 5 the total tile opens the withdrawal page instead of a profit page; other
            // roles get the profit page with key 3.
            case R.id.ll_totalRevenue:
                //总收益
                if (!isDemo) {
                    if (roleId == 5) {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "withdrawal"));

                    } else {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 3).putExtra("roleId", roleId));
                    }
                }
                break;
            case R.id.ll_yesterdaySEarnings:
                //昨日收益
                if (!isDemo) {

                    if (roleId == 5) {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 5).putExtra("roleId", roleId));

                    } else {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 1).putExtra("roleId", roleId));

                    }
                }
                break;
            case R.id.ll_roleBenefits:
                //角色收益
                if (!isDemo) {
                    if (roleId == 5) {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 4).putExtra("roleId", roleId));
                    } else {
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key", 0).putExtra("roleId", roleId));
                    }
                }
                break;

            case R.id.lin_operation_manual:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "videoList"));
                break;
            case R.id.ll_teachingVideo:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "teachingVideo").putExtra("roleId", roleId));
                break;

            case R.id.tv_My_QR_code:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "shopShowQrcode").putExtra("seq", seq));
                break;
            // Asks the server for a share card with code 8 and the current role; the reply is
            // shown by the "shareCard" branch of showResult.
            case R.id.lin_invite_head_office_coordinator:
                /**
                 * 邀请统筹
                 */
                personalCentrePresenter.shareCard(new ShareCard(8, roleId));

                break;
            // Same share-card flow as above, with card code 1.
            case R.id.lin_Regionalcoordinator:
                personalCentrePresenter.shareCard(new ShareCard(1, roleId));

                break;
            case R.id.ll_PlatformOrderManagement:
                //平台订单管理
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "platformOrder").putExtra("seq", seq));

                break;
            case R.id.ll_reportForm:
                //统计报表
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "reportForm"));


                break;
            case R.id.lin_my_bank_card:

                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "blockBlank"));


                break;

            case R.id.lin_application_record:
                //业务申请记录
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "applylist")
                        .putExtra("phone", phone));

                break;

            case R.id.lin_customer_service:
                startActivity(new Intent(activityContext, MessageWebActivity.class));

                break;

            case R.id.lin_chanse_pws:
                StoreModifyPswActivity.start(activityContext, seq, phone, isDemo);

                break;


            // hasSuperior comes from the latest role-info reply, so before that reply arrives the
            // toast is shown.
            case R.id.lin_my_superior_co_ordinator:

                if (!hasSuperior) {
                    showToast("您暂无上级统筹官");
                } else {

                    Intent intent3 = new Intent(activityContext, MySuperiorCoOrdinatorActivity.class);
                    intent3.putExtra("roleId", roleId);
                    intent3.putExtra("userId", userId);
                    startActivity(intent3);
                }


                break;
            // Opens the rename dialog; confirming it calls onItemClick(String), which sends the
            // update.
            case R.id.storeManagementTvStoreName://修改名称
                ChangeNameDialog dialog = new ChangeNameDialog(activityContext);
                dialog.setMyItemClickListener(this);
                dialog.show();

                break;
            case R.id.tv_modifyAvatar:
                showPicDialog();

                break;
            // This entry and the four deposit tiles below all open the same deposit-balance page
            // keyed by seq.
            case R.id.ll_AdvanceDepositInquiry:
                startActivity(new Intent(activityContext, CurrentMonthsDepositBalanceActivity.class).putExtra("seq", seq));
                break;
            case R.id.ll_TotalDeposit://预存款账户信息
                startActivity(new Intent(activityContext, CurrentMonthsDepositBalanceActivity.class).putExtra("seq", seq));
                break;
            case R.id.ll_ReturnedNextMonth://下一个月退
                startActivity(new Intent(activityContext, CurrentMonthsDepositBalanceActivity.class).putExtra("seq", seq));
                break;
            case R.id.ll_TotalAmountReturned://累计退还预存款
                startActivity(new Intent(activityContext, CurrentMonthsDepositBalanceActivity.class).putExtra("seq", seq));
                break;

            case R.id.ll_ReturnMonth://本月预存款返还
                startActivity(new Intent(activityContext, CurrentMonthsDepositBalanceActivity.class).putExtra("seq", seq));
                break;

            case R.id.ll_My_downstream_businesses:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "UserManagement"));

                break;
            case R.id.ll_LicensedGoods:
                //授权商品
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "regionAudit"));
                break;
            case R.id.ll_AuditRegionalwholesalers:
                //审核区域批发商
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "auditregionalwholesalers"));
                break;
            case R.id.ll_Feedback:
                //意见反馈
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "Feedback"));
                break;
            case R.id.ll_CancelAccount:
                //注销账户
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "CancelAccount").putExtra("username", username));
                break;
            case R.id.tv_immediate_withdrawal://提现
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "tixianDetails"));

                break;

            // Shows the confirmation popup only when it is not already on screen; the actual
            // sign-out runs in its right button.
            case R.id.tv_out_login:

                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }

                break;
        }
    }

    /**
     * Rebuilds the local invitation list: eleven entries are created and roleId picks which appear
     * and in what order. Roles not listed, such as 5, 6 or 20, get an empty list.
     */
    private void setInvitationData() {
        invitationModelList.clear();
        invitationAdapter.clear();

        InvitationModel model1 = new InvitationModel();
        model1.setName("县统筹官(新发展商)");
        model1.setType(1);

        InvitationModel model2 = new InvitationModel();
        model2.setName("邀请发展商");
        model2.setType(2);

        InvitationModel model3 = new InvitationModel();
        model3.setName("邀请区域独家批发合伙人");
        model3.setType(3);

        InvitationModel model4 = new InvitationModel();
        model4.setName("邀请省统筹官");
        model4.setType(4);

        InvitationModel model5 = new InvitationModel();
        model5.setName("旗下发展人员");
        model5.setType(5);

        InvitationModel model6 = new InvitationModel();
        model6.setName("旗下管理人员");
        model6.setType(6);

        InvitationModel model7 = new InvitationModel();
        model7.setName("统筹省区域统筹官");
        model7.setType(7);

        InvitationModel model8 = new InvitationModel();
        model8.setName("统筹区域统筹官");
        model8.setType(8);

        InvitationModel model9 = new InvitationModel();
        model9.setName("邀请区域批发商");
        model9.setType(9);

        InvitationModel model10 = new InvitationModel();
        model10.setName("统筹区域批发商");
        model10.setType(10);

        InvitationModel model11 = new InvitationModel();
        model11.setName("上级管理人员");
        model11.setType(11);


        switch (roleId) {
            case 1:
                invitationModelList.add(model11);
                invitationModelList.add(model6);
                break;
            case 2:
                invitationModelList.add(model3);
                invitationModelList.add(model9);
                invitationModelList.add(model5);
                break;
            case 3:
                invitationModelList.add(model3);
                invitationModelList.add(model9);
                invitationModelList.add(model5);
                break;
            case 4:
                invitationModelList.add(model11);
                invitationModelList.add(model10);
                invitationModelList.add(model6);
                break;
            case 7:
                invitationModelList.add(model11);
                invitationModelList.add(model6);
                break;
            case 8:
                invitationModelList.add(model4);
                invitationModelList.add(model1);
                invitationModelList.add(model3);
                invitationModelList.add(model9);
                invitationModelList.add(model5);
                break;
            case 9:
                invitationModelList.add(model1);
                invitationModelList.add(model3);
                invitationModelList.add(model9);
                invitationModelList.add(model5);
                break;
            case 11:
                invitationModelList.add(model11);
                invitationModelList.add(model6);
                break;
            case 13:
                invitationModelList.add(model6);
                break;
            case 14:
                invitationModelList.add(model6);
                break;
            case 15:
                invitationModelList.add(model6);
                break;
            case 16:
                invitationModelList.add(model11);
                break;
            case 17:
                invitationModelList.add(model11);
                invitationModelList.add(model6);
                break;
            case 18:
                invitationModelList.add(model11);
                invitationModelList.add(model6);
                break;
            case 19:
                invitationModelList.add(model6);
                break;
            default:
                break;
        }

        // Column count follows the entry count: one entry uses one column, two use two, and any
        // other count, including zero, uses three. Example: role 8 gets five entries in three
        // columns.
        if (invitationModelList.size() == 1) {
            rvInvitation.setLayoutManager(singleColumnLayoutManager);
        } else if (invitationModelList.size() == 2) {
            rvInvitation.setLayoutManager(twoColumnLayoutManager);
        } else {
            rvInvitation.setLayoutManager(threeColumnLayoutManager);
        }
        // Invitation list entries carry a type from 1 to 11, which onItemClick(int) maps to a
        // share card or a page.
        invitationAdapter.addAlls(invitationModelList);

    }


    /**
     * Builds the centred logout confirmation once. The left button only closes it; the right one
     * clears caches and stored logins, opens the login screen in a new cleared task and finishes
     * the host activity.
     */
    private void initExitPop() {
        exitPop = QuickPopupBuilder.with(activityContext)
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
                            // The annotation is a lint marker only and adds no runtime version
                            // check.
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {

                                exitPop.dismiss();
                                ACache.get(activityContext).clear();
                                User u = PasswordHelp.readPassword(activityContext);
                                if (u != null) {
                                    PasswordHelp.savePassword(activityContext, u.getUsername(), "", true);
                                }
                                Login login = new Login();
                                SharedPreferencesHelper.save(activityContext, login);
                                // Unlike the code-1020 sign-out, this path also overwrites the
                                // stored supply-chain user and resets the stored SupplyChainLogin.
                                NewLoginUtil.saveSupplyChainUserBean(activityContext, " ");

                                SupplyChainLogin supplyChainLogin = new SupplyChainLogin();
                                SharedPreferencesHelper.save(activityContext, supplyChainLogin);
                                OverallLogin.getInstance().setInstance(null);

                                Intent intent1 = new Intent(activityContext,LoginActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent1);
                                AppContext.obtainApp(activityContext).clearAppCache();

                                ((Activity) activityContext).finish();

                            }
                        }))
                .build();
        // The popup's texts are set after build by looking the views up in the popup's content.
        TextView main_title = (TextView) exitPop.findViewById(R.id.tv_main_title);
        TextView btn_left = (TextView) exitPop.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) exitPop.findViewById(R.id.btn_right);
        main_title.setText("是否确定退出登录");
        btn_left.setText("取消");
        btn_right.setText("确定");

    }


    /**
     * Receives MessageEvents on the main thread, including sticky ones present at registration.
     * Only SET_NEWS_NUMBER is handled and any other tag is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        int cmd = event.getTagInt();
        EnumEventTag enumEventTag = EnumEventTag.valueOf(cmd);
        switch (enumEventTag) {
            case SET_NEWS_NUMBER:   //消息数字变化
                // Counts above 99 show as "99+", counts 1 to 99 show as written, and zero,
                // negatives or non-Integer data hide the badge. Example: 150 → "99+", 7 → "7".
                if (event.getData() != null && event.getData() instanceof Integer) {
                    int number = (int) event.getData();
                    if (number > 0) {
                        if (number > 99) {
                            number = 99;
                            tvNewsNoRead.setText(number + "+");
                        } else {
                            tvNewsNoRead.setText(number + "");
                        }
                        tvNewsNoRead.setVisibility(View.VISIBLE);

                    } else {
                        tvNewsNoRead.setVisibility(View.GONE);
                    }
                } else {
                    tvNewsNoRead.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * When the fragment becomes visible again only the unread count is reloaded (skipped for role
     * 6); the full reload happens in onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//更新
            if (roleId != 6) {
                personalCentrePresenter.messageCenter();//未读消息数
            }
        }
    }

    /**
     * Reloads all role data on every resume, so changes made on pages opened from here show up on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Called when the name dialog is confirmed: the new name is stored and type is set to 2 before
     * the update is sent with an empty icon, so the reply shows the name.
     */
    @Override
    public void onItemClick(String string) {
        mNickname = string;
        type = 2;
        homePresenter.updateUserInfo("", string, userId);
    }

    /**
     * Maps invitation entry types to actions. Types 1, 2, 3, 4, 7 and 8 request share cards 2, 3,
     * 5, 9, 7 and 4; types 9 and 10 both request card 12. Types 5 and 6 open the same development
     * page, and type 11 opens the senior management page.
     */
    @Override
    public void onItemClick(int type) {

        switch (type) {
            case 1://县统筹官
                personalCentrePresenter.shareCard(new ShareCard(2, roleId));
                break;
            case 2://邀请发展商
                personalCentrePresenter.shareCard(new ShareCard(3, roleId));
                break;
            case 3://邀请区域独家批发合伙人
                personalCentrePresenter.shareCard(new ShareCard(5, roleId));
                break;
            case 4://邀请省统筹官
                personalCentrePresenter.shareCard(new ShareCard(9, roleId));
                break;

            case 5://旗下发展人员
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "userDevelopment")
                        .putExtra("roleId", roleId).putExtra("userSeq", seq).putExtra("userId", userId));
                break;

            case 6://旗下管理人员

                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "userDevelopment")
                        .putExtra("roleId", roleId).putExtra("userSeq", seq).putExtra("userId", userId));
                break;
            case 7://统筹省区域统筹官
                personalCentrePresenter.shareCard(new ShareCard(7, roleId));
                break;
            case 8://统筹区域统筹官
                personalCentrePresenter.shareCard(new ShareCard(4, roleId));
                break;
            case 9://邀请区域批发商
                personalCentrePresenter.shareCard(new ShareCard(12, roleId));

                break;
            case 10://统筹区域批发商
                personalCentrePresenter.shareCard(new ShareCard(12, roleId));
                break;
            case 11://上级管理人员
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "seniorManagement")
                        .putExtra("roleId", roleId).putExtra("userSeq", seq).putExtra("userId", userId));

                break;
        }

    }

    /**
     * Role-menu items already carry their share data, so they open the share sheet directly
     * without a share-card request.
     */
    @Override
    public void onItemClick(String url, String title, String content, String softwareLogo) {

        UmShareUtil.startShare(getActivity(), url, title, content, softwareLogo);

    }

}
