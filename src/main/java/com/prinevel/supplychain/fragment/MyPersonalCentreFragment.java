/*
 * Drives the personal-centre screen. It shows the signed-in user's profile, earnings, deposit
 * figures and a set of menu rows and invitation tiles that depends on the role, and sends taps to
 * web pages, native screens, share sheets or presenter requests. initViews reads the stored
 * SupplyChainUserBean and the roleId argument, builds the role spinner and two confirmation
 * popups, and loadData then fires a batch of NewPersonalCentrePresenter requests through
 * refreshData. showResult handles the replies by method-name string, updating shared fields such
 * as userId, isDemo, hasSuperior and the earnings strings and toggling view visibility. Picking
 * another spinner role rewrites roleId, which most branches read, and reruns refreshData; EventBus
 * events feed the unread badge and re-query after an upgrade.
 */
package com.prinevel.supplychain.fragment;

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
import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.SpinnerAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.login.Login;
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
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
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
import com.prinevel.supplychain.activity.MyAddressManagementActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.activity.advancedeposit.CurrentMonthsDepositBalanceActivity;
import com.prinevel.supplychain.adapter.DevelopRoleMenuAdapter;
import com.prinevel.supplychain.adapter.DeveloperAdapter;
import com.prinevel.supplychain.adapter.InvitationAdapter;
import com.prinevel.supplychain.dialog.ChangeNameDialog;
import com.prinevel.supplychain.dialog.DisableDialog;
import com.prinevel.supplychain.dialog.EnterDialog;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.DeveloperBean;
import com.prinevel.supplychain.model.FindUserRoleEarningsBean;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.InvitationModel;
import com.prinevel.supplychain.model.OrderApplyBean;
import com.prinevel.supplychain.model.UnreadCountBean;
import com.prinevel.supplychain.model.UpdateuserinfoBean;
import com.prinevel.supplychain.model.UserRightsBean;
import com.prinevel.supplychain.model.UserRoleDisableReminderBean;
import com.prinevel.supplychain.model.advancedeposit.PrepaidDepositInfoBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Description: 我的-个人中心
 */

public class MyPersonalCentreFragment extends BaseFragment implements
        ChangeNameDialog.ConfirmListener, InvitationAdapter.OnMyItemClickListener, DevelopRoleMenuAdapter.OnRoleMenuItemClickListener {
    /**
     * Bundle key for the role id that newInstance stores and initViews reads back into roleId;
     * both sides must use this constant or roleId stays 0 and falls into every switch's default
     * branch.
     */
    public static final String KEY_ROLEID = "roleId";
    /**
     * Created lazily in the findUserRoleChecked branch on the first reply carrying a develop-role
     * menu, then reused and refilled on later replies.
     */
    private DevelopRoleMenuAdapter developRoleMenuAdapter;
    /**
     * Loaded from NewLoginUtil in initViews; supplies userId, username, phone, invitation code,
     * seq and the role list for the spinner, and the userId and phone passed on when role 20 or 21
     * switches to another main activity.
     */
    SupplyChainUserBean.DataBean currentUser = null;
    /**
     * Built in initViews with the host activity cast to SupplyChainMainActivity, so it only exists
     * after initViews; every request method (refreshData, onViewClicked, popups) relies on that
     * order.
     */
    NewPersonalCentrePresenter personalCentrePresenter = null;
    /**
     * Created at field initialisation with this fragment as both arguments; it serves the logout
     * CID delete, avatar upload and nickname/avatar updates, whose replies are handled in
     * showResult under "UploadProductPictures" and "updateUserInfo".
     */
    SuppliersChainHomePresenter homePresenter = new SuppliersChainHomePresenter(this, this);
    private static final int CAMERA_VALUE = 1;
    /**
     * Filled from isBoolSuperior in the findUserRoleChecked reply; until that reply arrives it
     * stays false and tapping the superior row only shows a toast.
     */
    boolean hasSuperior = false;

    @BindView(R.id.tv_profit1)
    TextView tvProfit1;
    @BindView(R.id.Historical_orders)
    LinearLayout HistoricalOrders;
    @BindView(R.id.tv_profit2)
    TextView tvProfit2;
    @BindView(R.id.tv_profit3)
    TextView tvProfit3;
    @BindView(R.id.tv_profit4)
    TextView tvProfit4;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.lin_shouyi)
    LinearLayout linShouyi;
    @BindView(R.id.lin_my_eddress)
    LinearLayout linMyEddress;
    Unbinder unbinder;
    Unbinder viewUnbinder;
    @BindView(R.id.personalCenterIvRightArrowAvatar)
    ImageView personalCenterIvRightArrowAvatar;
    @BindView(R.id.storeManagementIvStoreAvatar)
    ImageView storeManagementIvStoreAvatar;
    @BindView(R.id.tv_modifyAvatar)
    TextView tvModifyAvatar;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.storeManagementTvStoreName)
    TextView storeManagementTvStoreName;
    @BindView(R.id.storeManagementTvInviteCode)
    TextView storeManagementTvInviteCode;
    @BindView(R.id.storeManagementTvPhoneNumberTip)
    TextView storeManagementTvPhoneNumberTip;
    @BindView(R.id.storeManagementTvStoreAddress)
    TextView storeManagementTvStoreAddress;
    @BindView(R.id.lin_supplementary_store_information)
    LinearLayout linSupplementaryStoreInformation;
    @BindView(R.id.lin_operation_manual)
    LinearLayout linOperationManual;
    @BindView(R.id.lin_my_bank_card)
    LinearLayout linMyBankCard;
    @BindView(R.id.lin_Regionalcoordinator)
    LinearLayout linRegionalcoordinator;
    @BindView(R.id.lin_overall_management_headquarters_under_platform)
    LinearLayout linOverallManagementHeadquartersUnderPlatform;
    @BindView(R.id.lin_my_superior_co_ordinator)
    LinearLayout linMySuperiorCoOrdinator;
    @BindView(R.id.lin_chanse_pws)
    LinearLayout linChansePws;
    @BindView(R.id.lin_invite_head_office_coordinator)
    LinearLayout linInviteHeadOfficeCoordinator;
    @BindView(R.id.lin_customer_service)
    LinearLayout linCustomerService;
    @BindView(R.id.lin_earnings)
    LinearLayout linEarnings;
    @BindView(R.id.img_shop_back)
    ImageView imgShopBack;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.lin_application_record)
    LinearLayout linApplicationRecord;
    @BindView(R.id.tv_ShopSettings)
    TextView tvShopSettings;
    @BindView(R.id.ll_ShopSettings)
    LinearLayout llShopSettings;
    @BindView(R.id.tv_My_QR_code)
    TextView tvMyQRCode;
    @BindView(R.id.ll_salesStatistics)
    LinearLayout llSalesStatistics;
    @BindView(R.id.ll_orderDetailsQuery)
    LinearLayout llOrderDetailsQuery;
    @BindView(R.id.ll_totalRevenue)
    LinearLayout llTotalRevenue;
    @BindView(R.id.tv_InviteBulkMerchants)
    TextView tvInviteBulkMerchants;
    @BindView(R.id.tv_ReturnMonth)
    TextView tvReturnMonth;
    @BindView(R.id.ll_InviteBulkMerchants)
    LinearLayout llInviteBulkMerchants;
    @BindView(R.id.tv_immediate_withdrawal)
    TextView tvImmediateWithdrawal;

    /**
     * Tile adapter for the default invitation grid; setInvitationData refills it and
     * onItemClick(int) receives its taps.
     */
    private InvitationAdapter invitationAdapter;
    /**
     * Scratch list rebuilt on each setInvitationData call; its size picks the grid column count
     * before its items are copied into invitationAdapter.
     */
    private List<InvitationModel> invitationModelList = new ArrayList<>();

    @BindView(R.id.rv_invitation)
    RecyclerView rvInvitation;
    /**
     * Recreated whenever the spinner is rebuilt (initViews and the upgrade path in showResult);
     * the selection listener reads roleId and inviteRole from its data by position.
     */
    SpinnerAdapter roleSpinnerAdapter = null;
    /**
     * The four earnings strings start at "0.00", are overwritten by the earnings replies and are
     * pushed to the screen only by steEarningsUI; a non-200 reply resets them to "0.00".
     */
    String accumulatedEarnings = "0.00";
    String monthEarnings = "0.00";
    String todayEarnings = "0.00";
    String withdrawalAmount = "0.00";

    /**
     * Copied from currentUser in initViews; passed to the password-change screen and the
     * application-record page, and set on the phone text view.
     */
    String phoneNumber = null;
    @BindView(R.id.tv_news_no_read)
    TextView tvNewsNoRead;

    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.ll_Wholesale_network_income)
    LinearLayout llWholesaleNetworkIncome;
    @BindView(R.id.ll_LicensedGoods)
    LinearLayout llLicensedGoods;
    @BindView(R.id.ll_aboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_reportForm)
    LinearLayout llReportForm;
    @BindView(R.id.ll_PlatformOrderManagement)
    LinearLayout llPlatformOrderManagement;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_aBonus)
    LinearLayout llABonus;
    @BindView(R.id.ll_PrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_fundAccountInformation)
    LinearLayout llFundAccountInformation;
    @BindView(R.id.ll_My_downstream_businesses)
    LinearLayout llMyDownstreamBusinesses;
    @BindView(R.id.ll_CancelAccount)
    LinearLayout llCancelAccount;
    @BindView(R.id.ll_applyingPartner)
    LinearLayout llApplyingPartner;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_InviteAgent)
    RecyclerView rvInviteAgent;
    @BindView(R.id.ll_ProjectRoleIdentity)
    LinearLayout llProjectRoleIdentity;
    @BindView(R.id.rv_ProjectRoleIdentity)
    RecyclerView rvProjectRoleIdentity;
    @BindView(R.id.tv_)
    TextView tv;
    @BindView(R.id.ll_PartnerStatus)
    LinearLayout llPartnerStatus;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_identityName)
    TextView tvIdentityName;
    @BindView(R.id.ll_roleBenefits)
    LinearLayout llRoleBenefits;
    @BindView(R.id.ll_earningsMonth)
    LinearLayout llEarningsMonth;
    @BindView(R.id.ll_yesterdaySEarnings)
    LinearLayout llYesterdaySEarnings;
    @BindView(R.id.ll_teachingVideo)
    LinearLayout llTeachingVideo;
    @BindView(R.id.tv_accumulated_earnings)
    TextView tvAccumulatedEarnings;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;
    @BindView(R.id.tv_have_withdrawal)
    TextView tvHaveWithdrawal;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;

    // 列表样式
    GridLayoutManager threeColumnLayoutManager = new GridLayoutManager(mContext, 3);//3列
    /**
     * Three layout managers are kept so setInvitationData can swap the grid between one, two and
     * three columns by list size without allocating new ones.
     */
    GridLayoutManager singleColumnLayoutManager = new GridLayoutManager(mContext, 1);//单列
    GridLayoutManager twoColumnLayoutManager = new GridLayoutManager(mContext, 2);//2列

    /**
     * Tells the updateUserInfo reply what was changed: onItemClick(String) sets 2 for a nickname,
     * the avatar upload branch sets 1 for an icon; the value stays until the next change.
     */
    private int type = 0;
    /**
     * Copied from the role check reply; when true, most earnings, withdrawal and password links
     * add an "isDemo" extra, and the withdrawal button skips the settlement check entirely.
     */
    private boolean isDemo;
    /**
     * The bottom picker built by showPicDialog; the album, camera and cancel buttons dismiss it,
     * and only the back key also clears this field to null.
     */
    private BottomSlideDialog mBottomSlideDialog;
    /**
     * URL of the last uploaded avatar, kept so the updateUserInfo success branch can load it into
     * the avatar view.
     */
    private String icon;
    private int invitationType1;
    private int invitationType2;
    private int invitationType3;
    private int invitationType4;
    /**
     * Factory that puts the role id into the fragment's arguments under KEY_ROLEID, so it survives
     * recreation by the framework and is read back in initViews.
     */
    public static MyPersonalCentreFragment newInstance(int roleid) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ROLEID, roleid);
        MyPersonalCentreFragment testFragment = new MyPersonalCentreFragment();
        testFragment.setArguments(bundle);
        return testFragment;
    }

    @BindView(R.id.ll_TotalDeposit)
    LinearLayout llTotalDeposit;
    @BindView(R.id.ll_TotalAmountReturned)
    LinearLayout llTotalAmountReturned;
    @BindView(R.id.ll_AdvanceDeposit)
    LinearLayout llAdvanceDeposit;
    @BindView(R.id.ll_AdvanceDepositInquiry)
    RelativeLayout llAdvanceDepositInquiry;
    @BindView(R.id.tv_TotalDeposit)
    TextView tvTotalDeposit;
    @BindView(R.id.tv_TotalAmountReturned)
    TextView tvTotalAmountReturned;
    @BindView(R.id.tv_ReturnedNextMonth)
    TextView tvReturnedNextMonth;
    @BindView(R.id.ll_ReturnMonth)
    LinearLayout llReturnMonth;
    @BindView(R.id.ll_ReturnedNextMonth)
    LinearLayout llReturnedNextMonth;
    @BindView(R.id.ll_AuditRegionalwholesalers)
    LinearLayout llAuditRegionalwholesalers;
    @BindView(R.id.ll_applyForOrder)
    LinearLayout llApplyForOrder;
    @BindView(R.id.tv_SurplusDeposit)
    TextView tvSurplusDeposit;

    /**
     * Logout confirmation popup, built once in initViews and shown from the logout row.
     */
    private QuickPopup exitPop;
    /**
     * Builds the two-button popup; the right button performs the full logout, the left one only
     * dismisses, and the texts are set on the built popup's views.
     */
    private void initExitPop(){
        exitPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//取消
                                exitPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {//确定
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {


                                exitPop.dismiss();

                                // Tells the server to drop this device's push id for the user; seq
                                // must hold a numeric string, since Integer.valueOf throws
                                // NumberFormatException otherwise.
                                homePresenter.getDeleteCidBySeq(Integer.valueOf(NewLoginUtil.getSeq(mContext)));
                                // The session is torn down in steps: clear the token, wipe ACache,
                                // blank the saved password but keep the username, save an empty
                                // Login and empty user bean, and drop the OverallLogin instance,
                                // so the next start needs a fresh sign-in.
                                AppContext.setToken("");
                                ACache.get(mContext).clear();
                                User user = PasswordHelp.readPassword(mContext);
                                if (user != null) {
                                    // Saving the username with an empty password keeps the login
                                    // form prefilled while forcing the user to type the password
                                    // again.
                                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                                }
                                Login login = new Login();
                                SharedPreferencesHelper.save(mContext, login);

                                NewLoginUtil.saveSupplyChainUserBean(mContext,"");
                                OverallLogin.getInstance().setInstance(null);
                                // LoginActivity is started before the host activity finishes, so
                                // the task never has zero activities during the switch.
                                Intent intent1 = new Intent(mContext, LoginActivity.class);
                                startActivity(intent1);
                                AppContext.obtainApp(mContext).clearAppCache();
                                ((Activity)mContext).finish();
                            }
                        }))
                .build();

        // The title and button texts are set after build because the popup's views only exist once
        // QuickPopupBuilder has inflated dialog_btn_two.
        TextView tvTitle = (TextView) exitPop.findViewById(R.id.tv_main_title);
        TextView left = (TextView) exitPop.findViewById(R.id.btn_left);
        TextView right = (TextView) exitPop.findViewById(R.id.btn_right);
        tvTitle.setText("是否确定退出登录");
        left.setText("取消");
        right.setText("确定");
    }
    /**
     * Confirmation popup for requesting order permission, shown from ll_applyForOrder.
     */
    private QuickPopup exitPop2;
    /**
     * Same two-button layout as initExitPop; confirming sends getOrderApply, whose reply shows a
     * success toast on code 200 or the server message otherwise.
     */
    private void initExitPop2(){
        exitPop2 = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//取消
                                exitPop2.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {//确定
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                exitPop2.dismiss();
                                // roleId and userId are sent as strings built by concatenation;
                                // userId is whatever the latest role check reply stored.
                                personalCentrePresenter.getOrderApply(roleId + "", userId + "");
                            }
                        }))
                .build();

        TextView tvTitle = (TextView) exitPop2.findViewById(R.id.tv_main_title);
        TextView left = (TextView) exitPop2.findViewById(R.id.btn_left);
        TextView right = (TextView) exitPop2.findViewById(R.id.btn_right);
        tvTitle.setText("确定申请开通订货权限吗");
        left.setText("取消");
        right.setText("确定");
    }
    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseFragment; the @BindView ids above must exist in it or ButterKnife
        // binding fails in onCreateView.
        return R.layout.fragment_my_personal_centre_layout;
    }
    /**
     * Username from the stored user, used for the cancel-account page and the role-disable dialog.
     */
    private String username;
    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy; the subscriber is sticky, so the last
        // sticky MessageEvent is delivered on registration before the rest of this method runs.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Without arguments roleId keeps its default 0, which matches no case in the role
            // switches.
            roleId = getArguments().getInt(KEY_ROLEID);
        }
        currentUser = NewLoginUtil.getSupplyChainUserBean(getContext());
        userId=currentUser.getUserId();
        username=currentUser.getUsername();
        // The adapter is created before any reply so setInvitationData can fill it whenever the
        // role check reply lacks a develop-role menu.
        invitationAdapter = new InvitationAdapter(mContext, 0);
        invitationAdapter.setMyItemClickListener(this);
        if (currentUser != null) {
            String invitationCode = "邀请码 " + currentUser.getInvitationCode();
            phoneNumber = currentUser.getPhone();
            // With only the default role the spinner is hidden, though it is still filled below
            // when roles exist.
            if (currentUser.isOnlyDefaultRole()) {
                spinner.setVisibility(View.GONE);
            } else {
                spinner.setVisibility(View.VISIBLE);
            }
            // seq identifies the user in most presenter requests (role check, earnings, balance,
            // deposits, background) and in several intents.
            seq = currentUser.getSeq();
            if (currentUser.getUserRoles() != null&&currentUser.getUserRoles().size()>0) {
                roleSpinnerAdapter = new SpinnerAdapter(getContext());
                roleSpinnerAdapter.setDatas(currentUser.getUserRoles());
                // Finds the spinner index of the current roleId; e.g. roles [3, 5, 8] with roleId
                // 5 give rets = 1, and a roleId not in the list leaves rets at 0, the first role.
                int rets=0;
                for (int i = 0; i < currentUser.getUserRoles().size(); i++) {
                    if(currentUser.getUserRoles().get(i).getRoleId()==roleId){
                        rets=i;
                        break;
                    }
                }
                spinner.setAdapter(roleSpinnerAdapter);
                // The selection is set before the listener is attached below.
                spinner.setSelection(rets, true);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The selected view can be null, so the colour, gravity and role change
                        // all sit inside the null check and a null view leaves roleId unchanged.
                        TextView textviews = (TextView) view;
                        if (textviews != null) {
                            textviews.setTextColor(getResources().getColor(R.color.white));
                            textviews.setGravity(Gravity.CENTER_HORIZONTAL);
                        // Switching the spinner changes the roleId every later request and click
                        // reads, plus the inviteRole handed to the host.
                        roleId = roleSpinnerAdapter.getDatas().get(position).getRoleId();
                        LogUtils.e("mRoleid","roleId2"+roleId);
                        LogUtils.e("mRoleid","走几次"+roleId);
                        inviteRole = roleSpinnerAdapter.getDatas().get(position).getInviteRole();
                            // Only a SupplyChainMainActivity host is told about the new role so it
                            // can update its own state and button text.
                            if(getActivity() instanceof SupplyChainMainActivity){
                                ((SupplyChainMainActivity)getActivity()).setNewRelo(roleId,inviteRole);
                                ((SupplyChainMainActivity)getActivity()).setButtunName();

                            }
                        // Re-queries everything for the new role; the role check reply then reruns
                        // setChanseUI and rebuilds the invitation tiles.
                        refreshData();}
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            storeManagementTvPhoneNumberTip.setText(phoneNumber);
            storeManagementTvInviteCode.setText(invitationCode);
        }
        // The host must be a SupplyChainMainActivity; another host activity makes this cast throw
        // ClassCastException.
        personalCentrePresenter = new NewPersonalCentrePresenter(this, (SupplyChainMainActivity) getActivity());
        // Shows the "0.00" defaults until the earnings reply arrives.
        steEarningsUI();
        initExitPop();
        initExitPop2();
        // The background image and the role-disable reminder are requested once here, not on every
        // refresh.
        personalCentrePresenter.getShopBgImage(seq);
        personalCentrePresenter.getUserRoleDisableReminder(userId);
    }
    /**
     * Called after every successful role check reply so the menu rows follow the current roleId.
     */
    private void setChanseUI() {
        setEarningsUIVisibility();
    }

    /**
     * Sets a baseline (news and advance-deposit hidden, fund account and address shown) and then
     * overrides rows per role; rows not named in a case keep whatever state they already had.
     */
    private void setEarningsUIVisibility() {
        llNews.setVisibility(View.GONE);
        llFundAccountInformation.setVisibility(View.VISIBLE);
        llAdvanceDeposit.setVisibility(View.GONE);
        linMyEddress.setVisibility(View.VISIBLE);
        // Role 5 is the only case that shows news, history, shop settings, downstream businesses
        // and advance deposit and hides wholesale network income; the other listed roles differ
        // only in the superior row, network income and fund account.
        switch (this.roleId) {
            case 1:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(1);
                break;
            case 2:
                HistoricalOrders.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(2);
                break;
            case 3:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(3);
                break;
            case 4:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(4);
                break;
            // Also the only role that turns on the store-payment captions through setProfitUI(5).
            case 5:
                llNews.setVisibility(View.VISIBLE);
                HistoricalOrders.setVisibility(View.VISIBLE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.VISIBLE);
                llMyDownstreamBusinesses.setVisibility(View.VISIBLE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llAdvanceDeposit.setVisibility(View.VISIBLE);
                setProfitUI(5);
                break;
            case 7:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(7);
                break;
            case 8:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(8);
                break;
            case 9:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.VISIBLE);
                setProfitUI(9);
                break;
            // Roles 11, 13, 14 and 15 repeat the same block: earnings rows shown, but network
            // income and fund account hidden.
            case 11:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(11);
                break;
            case 13:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(13);
                break;
            case 14:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(14);
                break;
            case 15:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(15);
                break;
            // Roles 16 to 19 share one block; setProfitUI(16) only matters as "not 5", giving the
            // earnings captions.
            case 16:
            case 17:
            case 18:
            case 19:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llMyDownstreamBusinesses.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                llFundAccountInformation.setVisibility(View.GONE);
                setProfitUI(16);
                break;
            // Unknown roles, including 0 when no argument was given, hide the earnings rows;
            // downstream businesses is left untouched, and fund account and address stay visible
            // from the baseline.
            default:
                HistoricalOrders.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.GONE);
                linShouyi.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                llShopSettings.setVisibility(View.GONE);
                llWholesaleNetworkIncome.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so for roles 1 and 11 it overrides any default and hides the
        // application record row.
        if (roleId == 1 || roleId == 11) {
            linApplicationRecord.setVisibility(View.GONE);
        } else {
            linApplicationRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the roleId field; only 5 picks the goods-payment captions, every other
     * value picks the earnings captions.
     */
    private void setProfitUI(int roleId) {
        if (roleId == 5) {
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

    /**
     * Sent to the host with roleId when the spinner changes; read from the selected role entry.
     */
    private int inviteRole;
    /**
     * Current role, set from the arguments, then from the spinner; most visibility rules, intent
     * extras and share requests read it.
     */
    private int roleId;
    /**
     * Starts from the stored user and is overwritten by each role check reply; used in share,
     * update and order-apply requests.
     */
    private int userId;
    /**
     * Nickname from the role check reply, or the name just entered in ChangeNameDialog, shown when
     * the update succeeds.
     */
    private String mNickname;

    /**
     * 选择邀请角色
     */
    private void setInvitationData() {
        // Both the scratch list and the adapter are cleared so repeated role check replies don't
        // stack duplicate tiles.
        invitationModelList.clear();
        invitationAdapter.clear();

        // The type set on each tile is the value onItemClick(int) receives, so these numbers must
        // match that switch.
        InvitationModel countyOfficerModel = new InvitationModel();
        countyOfficerModel.setName("县统筹官(新发展商)");
        countyOfficerModel.setType(1);

        InvitationModel inviteDeveloperModel = new InvitationModel();
        inviteDeveloperModel.setName("邀请发展商");
        inviteDeveloperModel.setType(2);

        InvitationModel exclusivePartnerModel = new InvitationModel();
        exclusivePartnerModel.setName("邀请区域独家批发合伙人");
        exclusivePartnerModel.setType(3);

        InvitationModel provincialOfficerModel = new InvitationModel();
        provincialOfficerModel.setName("邀请省统筹官");
        provincialOfficerModel.setType(4);

        InvitationModel subordinateDeveloperModel = new InvitationModel();
        subordinateDeveloperModel.setName("旗下发展人员");
        subordinateDeveloperModel.setType(5);

        InvitationModel subordinateManagerModel = new InvitationModel();
        subordinateManagerModel.setName("旗下管理人员");
        subordinateManagerModel.setType(6);

        InvitationModel provincialAreaOfficerModel = new InvitationModel();
        provincialAreaOfficerModel.setName("统筹省区域统筹官");
        provincialAreaOfficerModel.setType(7);

        InvitationModel areaOfficerModel = new InvitationModel();
        areaOfficerModel.setName("统筹区域统筹官");
        areaOfficerModel.setType(8);

        InvitationModel inviteWholesalerModel = new InvitationModel();
        inviteWholesalerModel.setName("邀请区域批发商");
        inviteWholesalerModel.setType(9);

        InvitationModel areaWholesalerModel = new InvitationModel();
        areaWholesalerModel.setName("统筹区域批发商");
        areaWholesalerModel.setType(10);


        InvitationModel superiorManagerModel = new InvitationModel();
        superiorManagerModel.setName("上级管理人员");
        superiorManagerModel.setType(11);
        // The role picks which tiles appear and in what order; e.g. role 8 yields five tiles:
        // provincial officer, county officer, exclusive partner, wholesaler, subordinate
        // developers.
        switch (roleId) {
            case 1:
                invitationModelList.add(superiorManagerModel);
                invitationModelList.add(subordinateManagerModel);
                break;
            case 2:
            case 3:
                invitationModelList.add(exclusivePartnerModel);
                invitationModelList.add(inviteWholesalerModel);
                invitationModelList.add(subordinateDeveloperModel);
                break;
            case 4:
                invitationModelList.add(superiorManagerModel);
                invitationModelList.add(areaWholesalerModel);
                invitationModelList.add(subordinateManagerModel);
                break;
            case 7:
                invitationModelList.add(superiorManagerModel);
                invitationModelList.add(subordinateManagerModel);
                break;
            case 8:
                invitationModelList.add(provincialOfficerModel);
                invitationModelList.add(countyOfficerModel);
                invitationModelList.add(exclusivePartnerModel);
                invitationModelList.add(inviteWholesalerModel);
                invitationModelList.add(subordinateDeveloperModel);
                break;
            case 9:
                invitationModelList.add(countyOfficerModel);
                invitationModelList.add(exclusivePartnerModel);
                invitationModelList.add(inviteWholesalerModel);
                invitationModelList.add(subordinateDeveloperModel);
                break;
            case 11:
                invitationModelList.add(superiorManagerModel);
                invitationModelList.add(subordinateManagerModel);
                break;
            case 13:
                invitationModelList.add(subordinateManagerModel);
                break;
            case 14:
                invitationModelList.add(subordinateManagerModel);
                break;
            case 15:
                invitationModelList.add(subordinateManagerModel);
                break;
            case 16:
                invitationModelList.add(superiorManagerModel);
                break;
            case 17:
                invitationModelList.add(superiorManagerModel);
                invitationModelList.add(subordinateManagerModel);
                break;
            case 18:
                invitationModelList.add(superiorManagerModel);
                invitationModelList.add(subordinateManagerModel);
                break;
            case 19:
                invitationModelList.add(subordinateManagerModel);
                break;
                // Roles 20 and 21 add no tiles; they start another main activity with the user id,
                // role and phone and finish SupplyChainMainActivity.activity.
                case 20:
                    NewSupplyChainMainActivity.start(mContext, currentUser.getUserId(),roleId,currentUser.getPhone());
                    SupplyChainMainActivity.activity.finish();
                    break;
                    case 21:
                        LargeMerchantMainActivity.start(mContext, currentUser.getUserId(),roleId, currentUser.getPhone());
                        SupplyChainMainActivity.activity.finish();
                break;
            default:
                break;
        }

        // Column count follows tile count: one tile gives one column, two give two, and three or
        // more, and also an empty list, give three.
        if (invitationModelList.size() == 1) {
            rvInvitation.setLayoutManager(singleColumnLayoutManager);
        } else if (invitationModelList.size() == 2) {
            rvInvitation.setLayoutManager(twoColumnLayoutManager);
        } else {
            rvInvitation.setLayoutManager(threeColumnLayoutManager);
        }
             invitationAdapter.addAlls(invitationModelList);



    }
    @Override
    protected void loadData() {
        refreshData();
    }

    /**
     * Fires independent requests for role check, earnings, balance, deposit info and rights, plus
     * the message count unless roleId is 6; each reply is handled in showResult by its method
     * name.
     */
    private void refreshData() {
        personalCentrePresenter.findUserRoleChecked(new RoleChecked(roleId, this.seq));
        personalCentrePresenter.findUserRoleEarnings(this.seq, roleId);
        personalCentrePresenter.getBalanceTotalBalance(seq);
        personalCentrePresenter.getPrepaidDepositInfo(this.seq);
        personalCentrePresenter.getUserRights(userId);
        if(roleId!=6){
            personalCentrePresenter.messageCenter();
        }
    }
    @OnClick({R.id.tv_InviteBulkMerchants,R.id.storeManagementTvStoreName,R.id.tv_immediate_withdrawal, R.id.tv_kucun,
            R.id.lin_shouyi,
            R.id.tv_out_login, R.id.lin_chanse_pws,
            R.id.tv_modifyAvatar, R.id.lin_my_eddress,
            R.id.tv_ShopSettings,
            R.id.lin_operation_manual,
            R.id.lin_my_bank_card,
            R.id.lin_Regionalcoordinator,
            R.id.lin_overall_management_headquarters_under_platform,
            R.id.lin_my_superior_co_ordinator,
            R.id.lin_invite_head_office_coordinator,
            R.id.lin_customer_service,
            R.id.lin_earnings,
            R.id.Historical_orders,
            R.id.lin_application_record,
            R.id.tv_My_QR_code,
            R.id.ll_salesStatistics,
            R.id.ll_orderDetailsQuery,
            R.id.ll_totalRevenue,
            R.id.ll_Wholesale_network_income,
            R.id.ll_LicensedGoods,
            R.id.ll_PlatformOrderManagement,
            R.id.ll_reportForm,
            R.id.ll_PrivacyPolicy,
            R.id.ll_fundAccountInformation,
            R.id.ll_My_downstream_businesses,
            R.id.ll_CancelAccount,
            R.id.ll_TotalAmountReturned,
            R.id.ll_TotalDeposit,
            R.id.ll_AdvanceDepositInquiry,
            R.id.ll_ReturnMonth,
            R.id.ll_ReturnedNextMonth,
            R.id.ll_AuditRegionalwholesalers,
            R.id.ll_applyForOrder,
            R.id.ll_roleBenefits,
            R.id.ll_Feedback,
            R.id.ll_yesterdaySEarnings,
            R.id.ll_teachingVideo,
            R.id.ll_applyingPartner,
            R.id.ll_aboutUs,
            R.id.ll_aBonus,
            R.id.ll_news,
            R.id.ll_earningsMonth})
    public void onViewClicked(View view) {
        // Declared once and reused by the cases that fill extras step by step.
        Intent intent;
        // Each bound id maps to one action; most open WebWholesaleBaseActivity with a "type" extra
        // naming the page, and some add roleId, seq or userId.
        switch (view.getId()) {
            case R.id.ll_applyingPartner:
                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","applyUpgrade"));
                break;
            case R.id.ll_aboutUs:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.storeManagementTvStoreName://修改昵称
                ChangeNameDialog changeNameDialog = new ChangeNameDialog(mContext);
                changeNameDialog.setMyItemClickListener(this);
                changeNameDialog.show();
                break;
            case R.id.ll_teachingVideo:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "teachingVideo").putExtra("roleId",roleId));
                break;
            case R.id.Historical_orders:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "HistoricalOrders").putExtra("userSeq",seq));
                break;
            case R.id.lin_shouyi:
            // The demo flag is only added as an extra when set, so the target page sees the
            // default when isDemo is false.
            if(!isDemo){
                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","balanceList"));
            }else {
                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","balanceList").putExtra("isDemo",isDemo));

            }
                break;
            // All five deposit-related rows open the same deposit balance screen with seq; only
            // the tapped row differs.
            case R.id.ll_TotalDeposit:
                startActivity(new Intent(mContext,CurrentMonthsDepositBalanceActivity.class).putExtra("seq",seq));
                break;
            case R.id.ll_TotalAmountReturned:
                startActivity(new Intent(mContext,CurrentMonthsDepositBalanceActivity.class).putExtra("seq",seq));
                break;
            case R.id.ll_ReturnMonth:
                startActivity(new Intent(mContext,CurrentMonthsDepositBalanceActivity.class).putExtra("seq",seq));
                break;
            case R.id.ll_ReturnedNextMonth:
                startActivity(new Intent(mContext,CurrentMonthsDepositBalanceActivity.class).putExtra("seq",seq));
                break;
                case R.id.ll_AdvanceDepositInquiry:
                    startActivity(new Intent(mContext,CurrentMonthsDepositBalanceActivity.class).putExtra("seq",seq));
                    break;
                    case R.id.tv_ShopSettings:
                intent=new Intent(mContext, StoreSupplementaryInformationActivity.class);
                intent.putExtra("roleId",roleId);
                intent.putExtra("userId",userId);
                startActivity(intent);
                break;
            case R.id.tv_modifyAvatar://上传头像
                showPicDialog();
                break;
                    // The "key" extra picks the profit page tab and depends on role: role 5 uses
                    // 4, 5, 6 for role, yesterday and month figures, other roles use 0, 1, 2; e.g.
                    // role 3 tapping this row sends key 2.
                    case R.id.ll_earningsMonth://本月收益
                      if(!isDemo){
                          if(roleId==5){
                              startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",6).putExtra("roleId",roleId));
                          }else {
                              startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",2).putExtra("roleId",roleId));
                          }
                      } else{
                          if(roleId==5){
                              startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",6).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                          }else {
                              startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",2).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                          }
                      }
                        break;
            case R.id.ll_roleBenefits://角色收益
                if(!isDemo){
                    if(roleId==5){
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",4).putExtra("roleId",roleId));
                    }else {
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",0).putExtra("roleId",roleId));
                    }
                }else {
                    if(roleId==5){
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",4).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                    }else {
                                 startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "profit").putExtra("key",0).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                    }
                }
                break;
            case R.id.lin_operation_manual:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "videoList"));
                break;
            case R.id.lin_my_eddress:
                MyAddressManagementActivity.start(mContext);
                break;
                // Outside demo mode the withdrawal asks the presenter for the pay-settle state
                // (skipped for role 6); showResult's getFindUserPaySettleBySeq2 branch then shows
                // EnterDialog when the flag is false or opens withdrawal details.
                case R.id.tv_immediate_withdrawal://立即提现
                    if(!isDemo){
                        if(roleId!=6){
                            personalCentrePresenter.getFindUserPaySettleBySeq(seq);
                        }
                    }else {
                       startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","tixianDetails").putExtra("isDemo",isDemo));

                    }
                break;
            case R.id.lin_my_bank_card:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","blockBlank"));
                break;
            case R.id.lin_Regionalcoordinator:
                // Asks for share card 1 for this role; the "shareCard" branch of showResult opens
                // the share sheet on code 200.
                personalCentrePresenter.shareCard(new ShareCard(1, roleId));
                break;
            case R.id.lin_overall_management_headquarters_under_platform:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","overallManagement").putExtra("roleId",roleId).putExtra("userSeq",seq).putExtra("userId",userId));
                break;
            case R.id.lin_my_superior_co_ordinator:
                // hasSuperior reflects the last role check reply, so a tap before that reply gets
                // the toast.
                if (hasSuperior) {
                    intent=new Intent(mContext, MySuperiorCoOrdinatorActivity.class);
                    intent.putExtra("roleId",roleId);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                } else {
                    showToast("您暂无上级统筹官");
                }
                break;
            case R.id.lin_invite_head_office_coordinator://邀请总公司统筹官
                personalCentrePresenter.shareCard(new ShareCard(8, roleId));
                break;
            case R.id.tv_out_login:
                // Guards against showing the same popup twice on quick repeated taps.
                if(!exitPop.isShowing()){
                    exitPop.showPopupWindow();
                }
                break;
            case R.id.lin_chanse_pws://修改密码
                // Request code 123 makes onActivityResult refresh all data when the password
                // screen closes, whatever its result code.
                startActivityForResult(new Intent(mContext, StoreModifyPswActivity.class).putExtra("INFO_MODEL", seq).putExtra("KEY_MOBILE", phoneNumber).putExtra("isDemo",isDemo), 123);
                break;
            case R.id.lin_customer_service:
                startActivity(new Intent(mContext, MessageWebActivity.class));
                break;
            // Listed in @OnClick so the row consumes taps, but it does nothing.
            case R.id.lin_earnings:
                break;
            case R.id.lin_application_record:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","applylist").putExtra("phone",phoneNumber));
                break;
                case R.id.tv_My_QR_code:
                    startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","shopShowQrcode").putExtra("seq",seq));
                    break;
            case R.id.ll_salesStatistics:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","salesStatistics"));
                break;
            case R.id.ll_orderDetailsQuery:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","orderDetailsQuery"));
                break;
            case R.id.ll_totalRevenue://总收益提现
                // Role 5 goes to the withdrawal page; other roles open the profit page with key 3.
                if(!isDemo){
                    if(roleId==5){
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","withdrawal"));
                    }else {
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","profit").putExtra("key",3).putExtra("roleId",roleId));
                    }
                }else {
                    if(roleId==5){
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","withdrawal").putExtra("isDemo",isDemo));
                    }else {
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","profit").putExtra("key",3).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                    }
                }
                break;
            case R.id.ll_yesterdaySEarnings://昨日收益
                if(!isDemo){
                    if(roleId==5){
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","profit").putExtra("key",5).putExtra("roleId",roleId));
                    }else {
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","profit").putExtra("key",1).putExtra("roleId",roleId));
                    }
                }else {
                    if(roleId==5){
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","profit").putExtra("key",5).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                    }else {
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","profit").putExtra("key",1).putExtra("roleId",roleId).putExtra("isDemo",isDemo));
                    }
                }
                break;
            case R.id.tv_InviteBulkMerchants:
                // Uses getUserShareCard rather than shareCard; its reply goes to a separate
                // showResult branch with the same share behaviour.
                personalCentrePresenter.getUserShareCard(new ShareCard(11,roleId));
                break;
            case R.id.ll_Wholesale_network_income:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","network").putExtra("seq",seq));
                break;
            case R.id.ll_aBonus:
            startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","aBonus").putExtra("roleId",roleId).putExtra("userId",userId));
            break;
            case R.id.ll_LicensedGoods:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","regionAudit"));
                break;
                    case R.id.ll_AuditRegionalwholesalers:
                        startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","auditregionalwholesalers"));//地区独家批发合伙人审核
            break;
            case R.id.ll_PlatformOrderManagement:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "platformOrder").putExtra("seq", seq));
                break;
            case R.id.ll_reportForm://报单
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","reportForm"));
                break;
            case R.id.ll_PrivacyPolicy://隐私政策
                // Opens a fixed article page in WebBaseActivity instead of the wholesale web
                // container.
                intent = new Intent(mContext, WebBaseActivity.class);
                intent.putExtra("url", "http://admin.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17");
                startActivity(intent);
                break;
            case R.id.ll_fundAccountInformation://资金账户信息
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","fundAccountInformation").putExtra("roleId",roleId));
                break;
            case R.id.ll_My_downstream_businesses:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","UserManagement"));
                break;
            case R.id.ll_CancelAccount:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","CancelAccount").putExtra("username",username));
                break;
            case R.id.ll_Feedback:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","Feedback"));
                break;
            case R.id.ll_news:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type","message"));
                break;
            case R.id.tv_kucun://查看库存
                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","stocklist"));
                break;
            case R.id.ll_applyForOrder:
                // Same guard as logout; confirming the popup sends the order-permission request.
                if(!exitPop2.isShowing()){
                    exitPop2.showPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the fragment holds no views after they are
        // destroyed.
        viewUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts are cancelled and the EventBus registration from initViews is undone, so
        // no event or toast reaches a destroyed fragment.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, all data is reloaded for the
        // current roleId.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showToast(String msg) {
        // Uses getContext(), which is null once the fragment is detached.
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates the layout; binding happens here on that view, and viewUnbinder
        // keeps it for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showError(ApiException error, String methodName) {
        // Falls back to a generic retry message when the exception carries no text.
        showToast(TextUtils.isEmpty(error.getMessage()) ? "请求失败，请稍后重试" : error.getMessage());
    }

    /**
     * The only method that copies the four earnings strings to their views; updating the fields
     * alone changes nothing on screen.
     */
    private void steEarningsUI() {
        this.tvAccumulatedEarnings.setText(accumulatedEarnings);
        this.tvTodayEarnings.setText(todayEarnings);
        this.tvMonthEarnings.setText(monthEarnings);
        this.tvHaveWithdrawal.setText(withdrawalAmount);
    }

    @Override
    public void showResult(Object result, String methodName) {
        // Dispatches on the method-name string; most branches cast result directly, so a reply of
        // another type under one of these names throws ClassCastException.
        switch (methodName) {
            // Code 200 fills the profile and role menus, 1020 wipes the login and returns to
            // LoginActivity, any other code only shows the server message.
            case "findUserRoleChecked":
                if(result instanceof  UserRoleCheckedBean){
                    UserRoleCheckedBean userRoleCheckedBean=(UserRoleCheckedBean)result;
                    if(userRoleCheckedBean.getCode()==200){
                        UserRoleCheckedBean.DataBean dataBean=userRoleCheckedBean.getData();
                        if(dataBean!=null){
                            mNickname = dataBean.getNickname();
                            storeManagementTvStoreName.setText(mNickname);
                            hasSuperior = dataBean.isBoolSuperior();
                            // The server's user id replaces the stored one and is used by later
                            // share, update and apply requests.
                            userId=dataBean.getUserId();
                            // 设置头像
                            String avatarUrl =dataBean.getIcon();
                            Glide.with(mContext).load(avatarUrl).apply(new GlideOptions().commonLoad()).into(storeManagementIvStoreAvatar);
                            // Only the first checked region's details are shown; an invalid value
                            // becomes the no-address text, and an empty region list leaves the old
                            // text.
                            if(dataBean.getUserCheckRegion()!=null&&dataBean.getUserCheckRegion().size()>0){
                                String Address = dataBean.getUserCheckRegion().get(0).getRegionDetails();
                                if (!ValidateUtils.isValidate(Address)) {
                                    Address = "暂无地址";
                                }
                                storeManagementTvStoreAddress.setText(Address);
                            }

                            // Special users get the three coordinator rows; the four management
                            // rows appear only when the role is also 1, and otherwise keep their
                            // previous visibility.
                            if (dataBean.isSpecial()) {
                                linInviteHeadOfficeCoordinator.setVisibility(View.VISIBLE);
                                linRegionalcoordinator.setVisibility(View.VISIBLE);
                                linOverallManagementHeadquartersUnderPlatform.setVisibility(View.VISIBLE);
                                if(roleId==1){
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
                            // Also sets the demo flag read by the click handler; getUserCheckRole
                            // must be non-null here.
                            isDemo = dataBean.getUserCheckRole().isDemo();

                            // A develop-role menu replaces the fixed invitation grid with
                            // server-supplied tiles; without it the fixed tiles from
                            // setInvitationData are shown.
                            if (userRoleCheckedBean.getData().getDevelopRoleMenu() != null) {
                                llProjectRoleIdentity.setVisibility(View.VISIBLE);
                                tvTitle.setText(userRoleCheckedBean.getData().getDevelopRoleMenu().getTitle());
                                // The content arrives with literal backslash-n pairs, which are
                                // turned into real line breaks padded with spaces.
                                tvContent.setText(userRoleCheckedBean.getData().getDevelopRoleMenu().getContent().replace("\\n"," \n "));
                                rvInvitation.setVisibility(View.GONE);
                                rvProjectRoleIdentity.setVisibility(View.VISIBLE);
                                rvProjectRoleIdentity.setLayoutManager(new GridLayoutManager(mContext, 3));
                                // The adapter and its listener are attached once; later replies
                                // only clear and refill it.
                                if(developRoleMenuAdapter==null){
                                    developRoleMenuAdapter = new DevelopRoleMenuAdapter(mContext, 0);
                                    developRoleMenuAdapter.setMyItemClickListener(this);
                                    rvProjectRoleIdentity.setAdapter(developRoleMenuAdapter);
                                }
                                developRoleMenuAdapter.clear();
                                developRoleMenuAdapter.addAll(userRoleCheckedBean.getData().getDevelopRoleMenu().getShareList());
                            } else {
                                llProjectRoleIdentity.setVisibility(View.GONE);
                                rvProjectRoleIdentity.setVisibility(View.GONE);
                                rvInvitation.setVisibility(View.VISIBLE);
                                rvInvitation.setAdapter(invitationAdapter);
                                setInvitationData();
                            }
                            // A new DeveloperAdapter is set on each reply that carries a partner
                            // menu, so the grid always reflects the latest list.
                            if (userRoleCheckedBean.getData().getPartnerMenu() != null) {
                                llPartnerStatus.setVisibility(View.VISIBLE);
                                tvTitle2.setText(userRoleCheckedBean.getData().getPartnerMenu().getTitle() + "");
                                tvContent2.setText(userRoleCheckedBean.getData().getPartnerMenu().getContent() + "");
                                tvIdentityName.setText(userRoleCheckedBean.getData().getPartnerMenu().getIdentityName() + "");
                                // The identity badge background is one of two drawables chosen by
                                // the partner flag.
                                if(userRoleCheckedBean.getData().getPartnerMenu().isIsPartner()){
                                    tvIdentityName.setBackgroundResource(R.drawable.immediate_withdrawal_buttun_bg);

                                }else {
                                    tvIdentityName.setBackgroundResource(R.drawable.immediate_withdrawal_buttun_bg2);

                                }
                                rvInviteAgent.setVisibility(View.VISIBLE);
                                rvInviteAgent.setLayoutManager(new GridLayoutManager(mContext, 3));
                                BaseRecyclerAdapter<UserRoleCheckedBean.DataBean.PartnerMenu.ShareListBean> adapter = new DeveloperAdapter(mContext, 0);
                                rvInviteAgent.setAdapter(adapter);
                                adapter.addAll(userRoleCheckedBean.getData().getPartnerMenu().getShareList());
                            } else {
                                llPartnerStatus.setVisibility(View.GONE);
                                rvInviteAgent.setVisibility(View.GONE);
                            }
                            // Regional wholesalers see the apply-partner row instead of the bonus
                            // row, and others see the opposite.
                            if(dataBean.getUserCheckRole().isRegionalWholesaler()){
                                llApplyingPartner.setVisibility(View.VISIBLE);
                                llABonus.setVisibility(View.GONE);
                            }else {
                                llApplyingPartner.setVisibility(View.GONE);
                                llABonus.setVisibility(View.VISIBLE);
                            }
                            // The order-apply row is shown only to users who still lack order
                            // permission.
                            if(userRoleCheckedBean.getData().isHasOrderPermission()){
                                llApplyForOrder.setVisibility(View.GONE);
                            }else {
                                llApplyForOrder.setVisibility(View.VISIBLE);
                            }
                        }
                        // Set by the APPLICATION_SUCCEEDED event; the flag is cleared first so
                        // only one reply rebuilds the spinner from the roles in this response.
                        if(isApplyUpgrade){
                            isApplyUpgrade=false;
                            if(dataBean.getUserRoles() != null&&dataBean.getUserRoles().size()>0){
                                roleSpinnerAdapter = new SpinnerAdapter(getContext());
                                roleSpinnerAdapter.setDatas(dataBean.getUserRoles());
                                int rets=0;
                                for (int i = 0; i < dataBean.getUserRoles().size(); i++) {
                                    // Same index search as in initViews: the current roleId's
                                    // position, or 0 when absent.
                                    if(dataBean.getUserRoles().get(i).getRoleId()==roleId){
                                        rets=i;
                                        break;
                                    }
                                }
                                spinner.setAdapter(roleSpinnerAdapter);
                                spinner.setSelection(rets, true);
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textviews = (TextView) view;
                                        if (textviews != null) {
                                            textviews.setTextColor(getResources().getColor(R.color.white));
                                            textviews.setGravity(Gravity.CENTER_HORIZONTAL);
                                            roleId = roleSpinnerAdapter.getDatas().get(position).getRoleId();
                                            LogUtils.e("mRoleid","roleId2"+roleId);
                                            LogUtils.e("mRoleid","走几次"+roleId);
                                            inviteRole = roleSpinnerAdapter.getDatas().get(position).getInviteRole();
                                            if(getActivity() instanceof SupplyChainMainActivity){
                                                ((SupplyChainMainActivity)getActivity()).setNewRelo(roleId,inviteRole);
                                                ((SupplyChainMainActivity)getActivity()).setButtunName();
                                            }
                                            refreshData();}
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }
                        // Runs for every code 200 reply, even when data is null, so the menu rows
                        // always match the current roleId.
                        setChanseUI();
                    }
                    else if (userRoleCheckedBean.getCode()==1020) {
                        ACache.get(mContext).clear();
                        User user = PasswordHelp.readPassword(mContext);
                        if (user != null) {
                            PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                        }
                        Login login = new Login();
                        SharedPreferencesHelper.save(mContext, login);

                        OverallLogin.getInstance().setInstance(null);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // Clearing the task means back navigation cannot return to screens of the
                        // old session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppContext.obtainApp(mContext).clearAppCache();
                        ((Activity)mContext).finish();
                        showToast(userRoleCheckedBean.getMessage());
                    }else {
                        showToast(userRoleCheckedBean.getMessage());
                    }
                }
                break;
                case "updateUserInfo":
                    // The type field tells which local view to update after success: 1 reloads the
                    // avatar from icon, 2 shows mNickname.
                    UpdateuserinfoBean userInfoBean= (UpdateuserinfoBean) result;
                if(userInfoBean.getCode()==200){
                    ToastUtils.makeText(mContext, userInfoBean.getData());
                    switch (type) {
                        case 1:
                            Glide.with(mContext).load(icon).apply(new GlideOptions().commonLoadAvater()).into(storeManagementIvStoreAvatar);
                            break;
                        case 2:
                            storeManagementTvStoreName.setText(mNickname);
                            break;
                    }
                }
                break;
            case "findUserRoleEarnings":
               // Mapping onto the captions set by setProfitUI: accumulated is the role figure,
               // today holds yesterday's figure, month holds this month's, withdrawal holds the
               // total; e.g. a non-5 role shows yesterday's figure under the yesterday caption.
               FindUserRoleEarningsBean findUserRoleEarningsBean= (FindUserRoleEarningsBean)result;
                if(findUserRoleEarningsBean.getCode()==200){
                    accumulatedEarnings = findUserRoleEarningsBean.getData().getRoleEarnigns()+"";
                    withdrawalAmount = findUserRoleEarningsBean.getData().getSumEarnigns()+"";
                    monthEarnings = findUserRoleEarningsBean.getData().getThisMonthDayEarnigns()+"";
                    todayEarnings = findUserRoleEarningsBean.getData().getYesterDayEarnigns()+"";
                }else {
                    accumulatedEarnings="0.00";
                    monthEarnings="0.00";
                    todayEarnings="0.00";
                    withdrawalAmount="0.00";
                }
               steEarningsUI();
                break;
            case "getPrepaidDepositInfo":
                PrepaidDepositInfoBean prepaidDepositInfoBean=(PrepaidDepositInfoBean)result;
                // The five deposit strings are shown as received; getData must be non-null here.
                String surplusDeposit=prepaidDepositInfoBean.getData().getSurplusDeposit();//余额
                String totalPrepaidDeposit=prepaidDepositInfoBean.getData().getTotalPrepaidDeposit();//预存款总额
                String getTotalSurplusDeposit=prepaidDepositInfoBean.getData().getTotalSurplusDeposit();//累计返还金额
                String getCurrentMonthReturned=prepaidDepositInfoBean.getData().getCurrentMonthReturned();//本月已返还
                String getNextMonthReturned=prepaidDepositInfoBean.getData().getNextMonthReturned();//下月预计返还
                tvSurplusDeposit.setText("本月预存款余额："+surplusDeposit);
                tvTotalDeposit.setText(totalPrepaidDeposit);//预存款总额
                tvTotalAmountReturned.setText(getTotalSurplusDeposit);//累计返还金额
                tvReturnMonth.setText(getCurrentMonthReturned);//本月已返还
                tvReturnedNextMonth.setText(getNextMonthReturned);//下月预计返还
                break;
            case "getUserShareCard":
                if(result instanceof ShareCardBean){
                    ShareCardBean shareCardBean=(ShareCardBean)result;
                    if(shareCardBean.getCode()==200){
                        UmShareUtil.startShare(getActivity(),
                                shareCardBean.getData().getUrl(),
                                shareCardBean.getData().getTitle(),
                                shareCardBean.getData().getContent(),
                                shareCardBean.getData().getSoftwareLogo());
                    }
                }
                break;
            // Sales rows and the invite-merchant row follow the rights flags; a null or non-200
            // reply leaves them as they were.
            case "getUserRights":
                UserRightsBean userRightsBean=(UserRightsBean)result;
                if(userRightsBean!=null&&userRightsBean.getCode()==200&&userRightsBean.getData()!=null){
                    if(userRightsBean.getData().isShowSales()){
                        llSalesStatistics.setVisibility(View.VISIBLE);
                        llOrderDetailsQuery.setVisibility(View.VISIBLE);
                    }else {
                        llSalesStatistics.setVisibility(View.GONE);
                        llOrderDetailsQuery.setVisibility(View.GONE);
                    }

                    if(userRightsBean.getData().isHasShareMerchantPermission()){
                        llInviteBulkMerchants.setVisibility(View.VISIBLE);
                    }else {
                        llInviteBulkMerchants.setVisibility(View.GONE);
                    }
                }
                break;
            case "messageCenter":
                if (result instanceof UnreadCountBean) {
                    UnreadCountBean unreadCountBeanEntity = (UnreadCountBean) result;
                    // The count is posted as a SET_NEWS_NUMBER event instead of set directly, so
                    // onMainEventBus renders the badge.
                    MessageEvent orderStatusChange = new MessageEvent(EnumEventTag.SET_NEWS_NUMBER.ordinal(),Integer.valueOf(unreadCountBeanEntity.getData()));
                    EventBus.getDefault().post(orderStatusChange);
                }
                break;
            case "get_bg":
                StoreBgModel model = (StoreBgModel) result;
                // Loads the shop background URL into the header image.
                Glide.with(mContext).load(model.getResultdata().getUrl()).apply(new GlideOptions().commonLoad()).into(imgShopBack);
                break;
            case "shareCard":
                if(result instanceof ShareCardBean){
                    ShareCardBean response = (ShareCardBean) result;
                    if(response.getCode()==200){
                        UmShareUtil.startShare(getActivity(),
                                response.getData().getUrl(),
                                response.getData().getTitle(),
                                response.getData().getContent(),
                                response.getData().getSoftwareLogo());
                    }
                }
                break;
            case "UploadProductPictures"://上传店铺头像
                // After an avatar upload the returned URL is saved and sent with updateUserInfo
                // with an empty name; type 1 makes the update reply show the new avatar.
                StoreUpImgBean headImg = (StoreUpImgBean) result;
                icon=headImg.getData().getUrl();
                type=1;
                homePresenter.updateUserInfo(icon, "", userId);
                break;

            case "getOrderDistribution":
                if(result instanceof   GetOrderDistributionBean){
                    GetOrderDistributionBean getOrderDistributionBean=(GetOrderDistributionBean)result;
                if(getOrderDistributionBean.getCode()==200){
                    // These values are stored but shown only at the next steEarningsUI call.
                    accumulatedEarnings=getOrderDistributionBean.getResultdata().getTotal_Account()+"";//累计收益
                    monthEarnings=getOrderDistributionBean.getResultdata().getMonth_Account()+"";//本月收益
                    todayEarnings=getOrderDistributionBean.getResultdata().getDay_Account()+"";//昨日收益
                    withdrawalAmount=getOrderDistributionBean.getResultdata().getWithdraw()+"";//总收益

                }else {
                    accumulatedEarnings="0.00";
                    monthEarnings="0.00";
                    todayEarnings="0.00";
                    withdrawalAmount="0.00";
                }
                }
                break;
            case "getDeveloper":
                DeveloperBean developerBean=(DeveloperBean) result;
                if(developerBean!=null){
                    // Reveals the agent grid only when the developer list has items.
                    if(developerBean.getCode()==200&&  developerBean.getData().getList().size()>0){
                        int size=developerBean.getData().getList().size();
                        rvInviteAgent.setVisibility(View.VISIBLE);
                      GridLayoutManager gridLayoutManager1 = new  GridLayoutManager(getActivity(), size);
                        }
                    }
                break;
                case "balancetotalbalance":
                    GetBalanceTotalBalanceBean bean = (GetBalanceTotalBalanceBean) result;
                    if(bean!=null &&bean.getCode()==200){
                        // The balance label is updated only for a non-empty value, otherwise it
                        // keeps its previous text.
                        mBalance =bean.getData();
                        if (!TextUtils.isEmpty(mBalance)){
                            tvEarnings.setText("¥ " + mBalance);
                        }
                    }
                    break;
                    case "getFindUserPaySettleBySeq2":
                        BaseResultBean baseResultBean2 = (BaseResultBean) result;
                        // A false flag blocks withdrawal with a non-dismissable EnterDialog; a
                        // true flag, or a null reply, opens the withdrawal details page.
                        if (baseResultBean2 != null && !baseResultBean2.isData()) {//false 未开启 不可以提现
                            Dialog enterDialog = new EnterDialog(getActivity(), R.style.ActionSheetDialogStyle);
                            enterDialog.setCanceledOnTouchOutside(false);
                            enterDialog.setCancelable(false);
                            enterDialog.show();
                        } else {
                            startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","tixianDetails"));
                        }

                break;
                case "getOrderApply":
                    // A null reply shows nothing; otherwise code 200 confirms and other codes show
                    // the server message.
                    OrderApplyBean orderApply=(OrderApplyBean)result;

                        if(orderApply!=null){
                            if(orderApply.getCode()==200){
                                ToastUtil.show(mContext,"提交申请成功");
                            }else {
                                ToastUtil.show(mContext,orderApply.getMessage());
                            }
                        }
                        break;
                        case "RoleDisableReminder":
                            UserRoleDisableReminderBean userRoleDisableReminderBean = (UserRoleDisableReminderBean) result;
                            // When the server asks for a prompt, a non-dismissable DisableDialog
                            // is shown with the message and username; this reminder is requested
                            // once from initViews.
                            if(userRoleDisableReminderBean.getData().isIsPrompt()){
                                Dialog dialog = new DisableDialog(mContext, R.style.ActionSheetDialogStyle,userRoleDisableReminderBean.getData().getPromptMessage(),0, username);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                            break;
        }
    }

    @Override
    public void onItemClick(String name) {
        mNickname = name;
        type = 2;
        homePresenter.updateUserInfo("", name, userId);
    }

    /**
     * 选择图片
     */
    private void showPicDialog() {
        View view = View.inflate(mContext, R.layout.dialog_portraint, null);
        Button album = (Button) view.findViewById(R.id.album_selection_bt);
        // Gallery pick is limited to one image, cropped 1:1 and compressed; its request code must
        // match the case in onActivityResult.
        album.setText("图库");
        // Gallery pick is limited to one image, cropped 1:1 and compressed. Request code CHOOSE_REQUEST must
        // match the case in onActivityResult.
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 图库点击事件
                PictureSelector.create(MyPersonalCentreFragment.this)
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
                        .withAspectRatio(1, 1)//比例
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });

        Button camera = (Button) view.findViewById(R.id.camera_bt);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//拍照点击事件
                // The camera path goes through the permission check, which opens the camera
                // directly or after the permission is granted.
                requestCaneraQermissions();
            }
        });
        Button dismiss = (Button) view.findViewById(R.id.dismiss_bt);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消点击事件
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        // The dialog is created after the button listeners, which read the mBottomSlideDialog
        // field when tapped, so they see this instance.
        mBottomSlideDialog = new BottomSlideDialog(mContext, R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(view);
        // The dialog can't be cancelled by outside taps; the back key is handled below, dismissing
        // it and clearing the field.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image results are only handled for RESULT_OK; a cancelled picker uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the gallery request from showPicDialog and 2 is the camera request from
                // inspectPermission.
                case PictureConfig.CHOOSE_REQUEST: {
                    // 图库选择结果回调，取压缩后的路径
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is the file
                    // uploaded.
                    LocalMedia media = selectList.get(0);
                    List<String> arrayList = new ArrayList<>();
                    if (selectList.size() > 0) {
                        arrayList.add(media.getCompressPath());
                    }
                    File file = new File(arrayList.get(0));
                    String absolutePath = file.getPath();
                    LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(absolutePath) + file.toString());
                    // A missing compressed file produces a prompt to pick again instead of an
                    // upload.
                    if (file.exists()) {
                        homePresenter.upload(file);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                }
                // Request code 2 matches forResult(2) in inspectPermission; the captured photo
                // follows the same upload path as the gallery.
                case 2: {//拍照成功
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    List<String> arrayList = new ArrayList<>();
                    if (selectList.size() > 0) {
                        arrayList.add(media.getCompressPath());
                    }
                    File file = new File(arrayList.get(0));
                    if (file.exists()) {
                        homePresenter.upload(file);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                }
            }
        }
        // Checked outside the RESULT_OK block, so returning from the password screen always
        // reloads the data.
        if(requestCode == 123){
            refreshData();
        }
    }

    /**
     * EasyPermissions calls this method again with CAMERA_VALUE once the permission is granted,
     * and then it reaches inspectPermission.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String perms = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // When the permission is already held the camera opens at once; otherwise the system
        // request runs and the annotation takes over.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, perms);
        }
    }

    /**
     * Opens the camera with the same 1:1 crop and compression as the gallery, then closes the
     * picker dialog.
     */
    private void inspectPermission() {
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
                    .withAspectRatio(1, 1)
                    .forResult(2);
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }

        } catch (ActivityNotFoundException ex) {
            // If no camera activity can handle the intent the failure is only logged, and the
            // picker dialog stays open.
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            ex.printStackTrace();
        }
    }
    /**
     * User sequence from the stored user, sent with most requests; null only if the stored bean
     * lacks it.
     */
    private String seq;
    /**
     * Last balance string from the server, shown with a currency prefix.
     */
    private String mBalance;

    /**
     * 接收未读消息数与申请成功事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        // The event's int tag is turned back into an EnumEventTag; tags outside the handled two do
        // nothing here.
        int tag = event.getTagInt();
        EnumEventTag enumEventTag = EnumEventTag.valueOf(tag);
        switch (enumEventTag) {
            case SET_NEWS_NUMBER:
                if (event.getData() != null && event.getData() instanceof Integer) {
                    int count = (int) event.getData();
                    if (count > 0) {
                        String text = "";
                        // Counts above 99 are capped in the badge, e.g. 150 shows "99+" and 7
                        // shows "7"; zero, negatives or a non-Integer payload hide it.
                        if (count > 99) {
                            text = "99+";
                        } else {
                            text = "" + count;
                        }
                        tvNewsNoRead.setText(text);
                        tvNewsNoRead.setVisibility(View.VISIBLE);
                    } else {
                        tvNewsNoRead.setVisibility(View.GONE);
                    }
                } else {
                    tvNewsNoRead.setVisibility(View.GONE);
                }
                break;
            case APPLICATION_SUCCEEDED:
                // Marks the next role check reply to rebuild the spinner with the new role list,
                // then asks for that reply.
                isApplyUpgrade=true;
                personalCentrePresenter.findUserRoleChecked(new RoleChecked(roleId, this.seq));
                break;
        }
    }

    @Override
    public void onItemClick(String url, String title, String content, String softwareLogo) {
        UmShareUtil.startShare(getActivity(), url, title, content, softwareLogo);
    }

    /**
     * Set only by the APPLICATION_SUCCEEDED event and cleared by the next successful role check
     * reply.
     */
    private boolean isApplyUpgrade;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(int type) {
        switch (type){
            case 1:
                personalCentrePresenter.shareCard(new ShareCard(2, roleId));
                break;
            case 2:
                personalCentrePresenter.shareCard(new ShareCard(3, roleId));
                break;
            case 3:
                personalCentrePresenter.shareCard(new ShareCard(5, roleId));
                break;
            case 4:
                personalCentrePresenter.shareCard(new ShareCard(9, roleId));
                break;
            case 5:

                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type", "userDevelopment").putExtra("roleId",roleId).putExtra("userSeq", seq).putExtra("userId",userId));
                break;
            case 6:
                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type", "userDevelopment").putExtra("roleId",roleId).putExtra("userSeq", seq).putExtra("userId",userId));
                break;
            case 7:
                personalCentrePresenter.shareCard(new ShareCard(7, roleId));
                break;
            case 8:
                personalCentrePresenter.shareCard(new ShareCard(4, roleId));
                break;
            case 9:
                // Types 9 and 10 request the same share code, 12.
                personalCentrePresenter.shareCard(new ShareCard(12, roleId));
                break;
            case 10:
                personalCentrePresenter.shareCard(new ShareCard(12, roleId));
                break;
            case 11:
                startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type", "seniorManagement").putExtra("roleId",roleId).putExtra("userSeq", seq).putExtra("userId",userId));
                break;
        }
    }
}
