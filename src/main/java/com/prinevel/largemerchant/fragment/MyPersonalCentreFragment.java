/*
 * Builds the large merchant's personal centre screen. initData fills the header from the cached
 * supply chain user, prepares the logout popup and asks the presenter for the balance and the
 * unread message count, and those two requests repeat each time the fragment is shown again. Most
 * menu rows open WebWholesaleBaseActivity with a "type" extra that selects the page, while a few
 * open native activities. Presenter replies come back through showResult keyed by tag, and profile
 * edits are chained through it: a picked avatar is uploaded, the upload reply triggers
 * updateUserInfo, and the field type tells the final reply whether to refresh the avatar or the
 * name.
 */
package com.prinevel.largemerchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.largemerchant.activity.MyAddressManagementActivity;
import com.prinevel.largemerchant.activity.advancedeposit.CurrentMonthsDepositBalanceActivity;
import com.prinevel.largemerchant.dialog.ChangeNameDialog;
import com.prinevel.largemerchant.model.GetBalanceTotalBalanceBean;
import com.prinevel.largemerchant.model.UnreadCountBean;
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
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.supplychain.activity.AboutUsActivity;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import java.io.File;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 大商户(卖家, 角色 21)的个人中心: 头像昵称、余额、未读消息, 以及各功能入口.
 */
public class MyPersonalCentreFragment extends BaseFragment implements ChangeNameDialog.ConfirmListener {
    /**
     * Argument key under which newInstance stores the role id that initBundleData reads back.
     */
    private static final String ROLE_ID = "roleId";
    @BindView(R.id.storeManagementIvStoreAvatar)
    ImageView storeManagementIvStoreAvatar;
    @BindView(R.id.storeManagementTvStoreName)
    TextView storeManagementTvStoreName;
    @BindView(R.id.storeManagementTvInviteCode)
    TextView storeManagementTvInviteCode;
    @BindView(R.id.storeManagementTvStoreAddress)
    TextView storeManagementTvStoreAddress;
    @BindView(R.id.storeManagementTvPhoneNumberTip)
    TextView storeManagementTvPhoneNumberTip;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_immediate_withdrawal)
    TextView tvImmediateWithdrawal;
    @BindView(R.id.tv_accumulated_earnings)
    TextView tvAccumulatedEarnings;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;
    @BindView(R.id.tv_have_withdrawal)
    TextView tvHaveWithdrawal;
    @BindView(R.id.personalCenterIvRightArrowAvatar)
    ImageView personalCenterIvRightArrowAvatar;
    @BindView(R.id.lin_my_eddress)
    LinearLayout linMyEddress;
    @BindView(R.id.lin_my_bank_card)
    LinearLayout linMyBankCard;
    @BindView(R.id.lin_chanse_pws)
    LinearLayout linChansePws;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.lin_shouyi)
    LinearLayout linShouyi;
    @BindView(R.id.lin_earnings)
    LinearLayout linEarnings;
    @BindView(R.id.lin_application_record)
    LinearLayout linApplicationRecord;
    @BindView(R.id.lin_my_superior_co_ordinator)
    LinearLayout linMySuperiorCoOrdinator;
    @BindView(R.id.img_shop_back)
    ImageView imgShopBack;
    @BindView(R.id.lin_invite_head_office_coordinator)
    LinearLayout linInviteHeadOfficeCoordinator;
    @BindView(R.id.lin_overall_management_headquarters_under_platform)
    LinearLayout linOverallManagementHeadquartersUnderPlatform;
    @BindView(R.id.lin_supplementary_store_information)
    LinearLayout linSupplementaryStoreInformation;
    @BindView(R.id.tv_My_QR_code)
    TextView tvMyQRCode;
    @BindView(R.id.tv_ShopSettings)
    TextView tvShopSettings;
    @BindView(R.id.ll_ShopSettings)
    LinearLayout llShopSettings;
    @BindView(R.id.tv_profit1)
    TextView tvProfit1;
    @BindView(R.id.tv_profit2)
    TextView tvProfit2;
    @BindView(R.id.tv_profit3)
    TextView tvProfit3;
    @BindView(R.id.tv_profit4)
    TextView tvProfit4;
    @BindView(R.id.ll_My_downstream_businesses)
    LinearLayout llMyDownstreamBusinesses;
    @BindView(R.id.lin_customer_service)
    LinearLayout linCustomerService;
    @BindView(R.id.lin_operation_manual)
    LinearLayout linOperationManual;
    @BindView(R.id.Historical_orders)
    LinearLayout HistoricalOrders;
    @BindView(R.id.ll_Wholesale_network_income)
    LinearLayout llWholesaleNetworkIncome;
    @BindView(R.id.ll_PlatformOrderManagement)
    LinearLayout llPlatformOrderManagement;
    @BindView(R.id.tv_news_no_read)
    TextView tvNewsNoRead;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.ll_reportForm)
    LinearLayout llReportForm;
    @BindView(R.id.rv_InviteAgent)
    RecyclerView rvInviteAgent;
    @BindView(R.id.ll_roleBenefits)
    LinearLayout llRoleBenefits;
    @BindView(R.id.ll_yesterdaySEarnings)
    LinearLayout llYesterdaySEarnings;
    @BindView(R.id.ll_earningsMonth)
    LinearLayout llEarningsMonth;
    @BindView(R.id.ll_totalRevenue)
    LinearLayout llTotalRevenue;
    @BindView(R.id.ll_LicensedGoods)
    LinearLayout llLicensedGoods;
    @BindView(R.id.ll_AuditRegionalwholesalers)
    LinearLayout llAuditRegionalwholesalers;
    @BindView(R.id.tv_modifyAvatar)
    TextView tvModifyAvatar;
    @BindView(R.id.ll_teachingVideo)
    LinearLayout llTeachingVideo;
    @BindView(R.id.lin_Regionalcoordinator)
    LinearLayout linRegionalcoordinator;
    @BindView(R.id.ll_fundAccountInformation)
    LinearLayout llFundAccountInformation;
    @BindView(R.id.rv_invitation)
    RecyclerView rvInvitation;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_AdvanceDepositInquiry)
    RelativeLayout llAdvanceDepositInquiry;
    @BindView(R.id.tv_TotalDeposit)
    TextView tvTotalDeposit;
    @BindView(R.id.ll_TotalDeposit)
    LinearLayout llTotalDeposit;
    @BindView(R.id.tv_TotalAmountReturned)
    TextView tvTotalAmountReturned;
    @BindView(R.id.ll_TotalAmountReturned)
    LinearLayout llTotalAmountReturned;
    @BindView(R.id.tv_ReturnMonth)
    TextView tvReturnMonth;
    @BindView(R.id.ll_ReturnMonth)
    LinearLayout llReturnMonth;
    @BindView(R.id.tv_ReturnedNextMonth)
    TextView tvReturnedNextMonth;
    @BindView(R.id.ll_ReturnedNextMonth)
    LinearLayout llReturnedNextMonth;
    @BindView(R.id.ll_AdvanceDeposit)
    LinearLayout llAdvanceDeposit;
    @BindView(R.id.tv_SurplusDeposit)
    TextView tvSurplusDeposit;
    @BindView(R.id.ll_ProjectRoleIdentity)
    LinearLayout llProjectRoleIdentity;
    @BindView(R.id.ll_PartnerStatus)
    LinearLayout llPartnerStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_identityName)
    TextView tvIdentityName;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_)
    TextView tv;
    @BindView(R.id.rv_ProjectRoleIdentity)
    RecyclerView rvProjectRoleIdentity;
    @BindView(R.id.ll_CancelAccount)
    LinearLayout llCancelAccount;
    @BindView(R.id.ll_PrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_aboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.tv_My_downstream_businesses)
    TextView tvMyDownstreamBusinesses;
    @BindView(R.id.ll_OrderList)
    LinearLayout llOrderList;
    /**
     * Every request made through it reports back to showResult or showError with one of the
     * presenter's tag constants.
     */
    private SuppliersChainHomePresenter presenter = new SuppliersChainHomePresenter(this, this);
    /**
     * Built once in initExitPop and reused; the logout entry only shows it.
     */
    private QuickPopup exitPop;
    /**
     * Role id from the arguments, 0 when none was given; it is forwarded as the "roleId" extra to
     * the teaching video, fund account and profit pages.
     */
    private int roleId;
    private int userId;
    /**
     * User sequence from the cached login; it stays null when no user is cached and is still
     * passed to the balance request and to several pages.
     */
    private String seq;
    private String phone;
    private String username;
    /**
     * URL of the last uploaded avatar; it is set by the upload reply and loaded into the header
     * once updateUserInfo succeeds.
     */
    private String icon;
    /**
     * Nickname shown in the header; onItemClick overwrites it before the update is sent, and the
     * header shows the new value only after the server replies.
     */
    private String mNickname;
    /**
     * 正在进行的资料修改: 1 头像, 2 昵称. "updateUserInfo" 的结果据此刷新对应的视图.
     */
    private int type;

    /**
     * The role id travels in the arguments bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static MyPersonalCentreFragment newInstance(int roleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ROLE_ID, roleId);
        MyPersonalCentreFragment fragment = new MyPersonalCentreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_personal_centre_layout;
    }

    @Override
    protected void initBundleData() {
        // Without arguments, roleId keeps its default of 0.
        if (getArguments() != null) {
            roleId = getArguments().getInt(ROLE_ID, 0);
        }
    }

    @Override
    protected void initData() {
        SupplyChainUserBean.DataBean bean = NewLoginUtil.getSupplyChainUserBean(mContext);
        // With no cached user, every cached field stays null or 0 and the header keeps its layout
        // defaults.
        if (bean != null) {
            seq = bean.getSeq();
            userId = bean.getUserId();
            phone = bean.getPhone();
            username = bean.getUsername();
            mNickname = bean.getNickname();
            // Falls back to the login name when no nickname is set; for example, an empty nickname
            // with username "shop01" shows "shop01".
            storeManagementTvStoreName.setText(TextUtils.isEmpty(mNickname) ? username : mNickname);
            storeManagementTvPhoneNumberTip.setText(phone);
            // An empty invite code leaves the layout's text in place instead of showing a bare
            // label.
            if (!TextUtils.isEmpty(bean.getInvitationCode())) {
                storeManagementTvInviteCode.setText("邀请码：" + bean.getInvitationCode());
            }
            // The avatar is loaded only for a non-empty URL; otherwise the layout's image remains.
            if (!TextUtils.isEmpty(bean.getIcon())) {
                Glide.with(mContext).load(bean.getIcon()).apply(new GlideOptions().commonLoadAvater()).into(storeManagementIvStoreAvatar);
            }
        }
        // The popup must exist before a tap on tv_out_login, which calls isShowing on it.
        initExitPop();
        // Runs even when no user is cached, in which case the balance request goes out with a null
        // seq.
        refreshData();
    }

    /**
     * Shared by initData and onHiddenChanged, so the balance and unread badge are reloaded each
     * time the fragment becomes visible again.
     */
    private void refreshData() {
        presenter.getBalanceTotalBalance(seq);
        presenter.messageCenter();
    }

    private void initExitPop() {
        // A two-button confirmation built on the shared dialog_btn_two layout; the title and
        // button texts are filled in after build.
        exitPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The left button only closes the popup and changes nothing.
                                exitPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logout sequence: clear the cache, the stored credentials and the
                                // login state, then open the login screen and finish the host
                                // activity.
                                exitPop.dismiss();
                                ACache.get(mContext).clear();
                                User user = PasswordHelp.readPassword(mContext);
                                if (null != user) {
                                    // Keeps the remembered username but saves it with an empty
                                    // password.
                                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                                }
                                // Replaces the saved login with a freshly constructed, empty Login
                                // object.
                                SharedPreferencesHelper.save(mContext, new Login());
                                // Clears the cached supply chain user by saving an empty string in
                                // its place.
                                NewLoginUtil.saveSupplyChainUserBean(mContext, "");
                                OverallLogin.getInstance().setInstance(null);
                                // The login screen is started before the app cache is cleared and
                                // the host is finished.
                                startActivity(new Intent(mContext, LoginActivity.class));
                                // The next step casts mContext to Activity to finish it, so this
                                // fragment must be hosted with an Activity as its context.
                                AppContext.obtainApp(mContext).clearAppCache();
                                ((Activity) mContext).finish();
                            }
                        })
                ).build();
        // The title and button views of the shared layout are looked up in the built popup and
        // given this prompt's texts.
        TextView tvMainTitle = exitPop.findViewById(R.id.tv_main_title);
        TextView tvLeft = exitPop.findViewById(R.id.btn_left);
        TextView tvRight = exitPop.findViewById(R.id.btn_right);
        tvMainTitle.setText("是否确定退出登录");
        tvLeft.setText("取消");
        tvRight.setText("确定");
    }

    /**
     * One handler serves every listed id; ids that have no case below fall into default.
     */
    @OnClick({R.id.Historical_orders, R.id.lin_Regionalcoordinator, R.id.lin_application_record, R.id.lin_chanse_pws,
            R.id.lin_customer_service, R.id.lin_invite_head_office_coordinator, R.id.lin_my_bank_card, R.id.lin_my_eddress,
            R.id.lin_my_superior_co_ordinator, R.id.lin_operation_manual, R.id.lin_overall_management_headquarters_under_platform,
            R.id.lin_shouyi, R.id.lin_supplementary_store_information, R.id.ll_AdvanceDepositInquiry, R.id.ll_AuditRegionalwholesalers,
            R.id.ll_CancelAccount, R.id.ll_Feedback, R.id.ll_LicensedGoods, R.id.ll_My_downstream_businesses, R.id.ll_OrderList,
            R.id.ll_PlatformOrderManagement, R.id.ll_PrivacyPolicy, R.id.ll_ReturnMonth, R.id.ll_ReturnedNextMonth,
            R.id.ll_TotalAmountReturned, R.id.ll_TotalDeposit, R.id.ll_Wholesale_network_income, R.id.ll_aboutUs,
            R.id.ll_earningsMonth, R.id.ll_fundAccountInformation, R.id.ll_news, R.id.ll_reportForm, R.id.ll_roleBenefits,
            R.id.ll_teachingVideo, R.id.ll_totalRevenue, R.id.ll_yesterdaySEarnings, R.id.storeManagementTvStoreName,
            R.id.tv_My_QR_code, R.id.tv_ShopSettings, R.id.tv_immediate_withdrawal, R.id.tv_kucun, R.id.tv_modifyAvatar,
            R.id.tv_out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Historical_orders:
                // Web pages get their target from the "type" extra plus any value they need, such
                // as seq, phone or username; startWeb supplies the activity class.
                startWeb(new Intent().putExtra("type", "HistoricalOrders").putExtra("userSeq", seq));
                break;
            case R.id.ll_OrderList:
                startWeb(new Intent().putExtra("type", "orderDetailsQuery"));
                break;
            case R.id.ll_PlatformOrderManagement:
                startWeb(new Intent().putExtra("type", "platformOrder").putExtra("seq", seq));
                break;
            case R.id.lin_my_eddress:
                MyAddressManagementActivity.start(mContext);
                break;
            case R.id.lin_shouyi:
                startWeb(new Intent().putExtra("type", "balanceList"));
                break;
            case R.id.lin_my_bank_card:
                startWeb(new Intent().putExtra("type", "blockBlank"));
                break;
            case R.id.lin_application_record:
                startWeb(new Intent().putExtra("type", "applylist").putExtra("phone", phone));
                break;
            case R.id.lin_customer_service:
                startActivity(new Intent(mContext, MessageWebActivity.class));
                break;
            case R.id.lin_chanse_pws:
                StoreModifyPswActivity.start(mContext, seq, phone);
                break;
            case R.id.lin_operation_manual:
                startWeb(new Intent().putExtra("type", "videoList"));
                break;
            case R.id.ll_teachingVideo:
                // The teaching video page, like the fund account and profit pages, also receives
                // the role id.
                startWeb(new Intent().putExtra("type", "teachingVideo").putExtra("roleId", roleId));
                break;
            case R.id.ll_news:
                startWeb(new Intent().putExtra("type", "message"));
                break;
            case R.id.tv_kucun:
                startWeb(new Intent().putExtra("type", "stocklist"));
                break;
            case R.id.tv_My_QR_code:
                startWeb(new Intent().putExtra("type", "shopShowQrcode").putExtra("seq", seq));
                break;
            case R.id.ll_fundAccountInformation:
                startWeb(new Intent().putExtra("type", "fundAccountInformation").putExtra("roleId", roleId));
                break;
            case R.id.ll_reportForm:
                startWeb(new Intent().putExtra("type", "reportForm"));
                break;
            case R.id.ll_My_downstream_businesses:
                startWeb(new Intent().putExtra("type", "UserManagement"));
                break;
            case R.id.ll_LicensedGoods:
                startWeb(new Intent().putExtra("type", "regionAudit"));
                break;
            case R.id.ll_AuditRegionalwholesalers:
                startWeb(new Intent().putExtra("type", "auditregionalwholesalers"));
                break;
            case R.id.ll_Feedback:
                startWeb(new Intent().putExtra("type", "Feedback"));
                break;
            case R.id.ll_CancelAccount:
                startWeb(new Intent().putExtra("type", "CancelAccount").putExtra("username", username));
                break;
            case R.id.tv_immediate_withdrawal:
                startWeb(new Intent().putExtra("type", "tixianDetails"));
                break;
            case R.id.ll_totalRevenue:
                startWeb(new Intent().putExtra("type", "withdrawal"));
                break;
            case R.id.ll_yesterdaySEarnings:
                // The three profit rows share one page and differ only by "key": roleBenefits
                // sends 0, yesterday's earnings sends 1 and the month's earnings sends 2.
                startWeb(new Intent().putExtra("type", "profit").putExtra("key", 1).putExtra("roleId", roleId));
                break;
            case R.id.ll_earningsMonth:
                startWeb(new Intent().putExtra("type", "profit").putExtra("key", 2).putExtra("roleId", roleId));
                break;
            case R.id.ll_roleBenefits:
                startWeb(new Intent().putExtra("type", "profit").putExtra("key", 0).putExtra("roleId", roleId));
                break;
            // All five deposit rows open the same deposit balance screen with seq.
            case R.id.ll_AdvanceDepositInquiry:
            case R.id.ll_TotalDeposit:
            case R.id.ll_ReturnedNextMonth:
            case R.id.ll_TotalAmountReturned:
            case R.id.ll_ReturnMonth:
                startActivity(new Intent(mContext, CurrentMonthsDepositBalanceActivity.class).putExtra("seq", seq));
                break;
            case R.id.ll_PrivacyPolicy:
                // The privacy policy opens a fixed web page in WebBaseActivity rather than in the
                // wholesale web activity.
                startActivity(new Intent(mContext, WebBaseActivity.class)
                        .putExtra("url", "http://admin.example/Areas/BaseManage/H5/Cms_ArticleInfoDetail.html?keyValue=17"));
                break;
            case R.id.ll_aboutUs:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.storeManagementTvStoreName:
                // The new name comes back through onItemClick, because this fragment registers
                // itself as the dialog's listener.
                ChangeNameDialog dialog = new ChangeNameDialog(mContext);
                dialog.setMyItemClickListener(this);
                dialog.show();
                break;
            case R.id.tv_modifyAvatar:
                // Requests a single image, with the camera allowed, cropped to a square and
                // compressed; the pick returns in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_out_login:
                // The guard keeps a second tap from showing the popup again while it is already
                // open.
                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }
                break;
            default:
                // 区域统筹、上级统筹、补充店铺资料、店铺设置等入口不属于大商户角色
                showToast("暂未开放");
                break;
        }
    }

    /**
     * setClass only sets the target activity, so the extras already put on the intent are kept.
     */
    private void startWeb(Intent extras) {
        startActivity(extras.setClass(mContext, WebWholesaleBaseActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancel or any other request code is
        // ignored without a message.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty or null selection does nothing.
            if (selectList != null && selectList.size() > 0) {
                // Uses the compressed copy of the first item; maxSelectNum(1) allows at most one.
                File file = new File(selectList.get(0).getCompressPath());
                // If the compressed file is missing, nothing is uploaded and the user is asked to
                // pick again.
                if (file.exists()) {
                    presenter.upload(file);
                } else {
                    showToast("请重新选择图片上传");
                }
            }
        }
    }

    @Override
    public void onItemClick(String name) {
        // The name is stored before the request so the UPDATEUSERINFO reply can display it. type 2
        // marks the pending edit as a name change, and the icon argument is sent empty.
        mNickname = name;
        type = 2;
        presenter.updateUserInfo("", name, userId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the balance and unread count are reloaded.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void showResult(Object result, String tag) {
        switch (tag) {
            case SuppliersChainHomePresenter.TOTALBALANCE:
                GetBalanceTotalBalanceBean balance = (GetBalanceTotalBalanceBean) result;
                // The balance data is shown after a yen sign; for example, data 12.5 gives
                // "¥12.5".
                tvEarnings.setText(String.format("¥%s", balance.getData()));
                break;
            case SuppliersChainHomePresenter.MESSAGECENTER:
                int count = ((UnreadCountBean) result).getData();
                // Counts above 99 are capped and zero hides the badge; for example, 150 shows
                // "99+", 5 shows "5" and 0 is gone.
                tvNewsNoRead.setText(count > 99 ? "99+" : String.valueOf(count));
                tvNewsNoRead.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                break;
            case SuppliersChainHomePresenter.UPLOADPRODUCTPICTURES:
                // Upload reply: the image URL is kept and sent as the new icon with an empty name,
                // and type 1 marks the pending edit as an avatar change.
                icon = ((StoreUpImgBean) result).getData().getUrl();
                type = 1;
                presenter.updateUserInfo(icon, "", userId);
                break;
            case SuppliersChainHomePresenter.UPDATEUSERINFO:
                UpdateuserinfoBean bean = (UpdateuserinfoBean) result;
                // Toasts the server's message text, then refreshes only the view that matches the
                // pending edit in type.
                ToastUtils.makeText(mContext, bean.getData());
                if (type == 1) {
                    // Reloads the header avatar from the URL kept by the upload reply.
                    Glide.with(mContext).load(icon).apply(new GlideOptions().commonLoadAvater()).into(storeManagementIvStoreAvatar);
                } else if (type == 2) {
                    storeManagementTvStoreName.setText(mNickname);
                }
                break;
            // Other tags are ignored.
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String tag) {
        // Falls back to a generic retry message when the exception has none; every request's
        // errors share this toast.
        showToast(TextUtils.isEmpty(e.getMessage()) ? "请求失败，请稍后重试" : e.getMessage());
    }

    @Override
    public void showLoading(String tag) {
    }

    @Override
    public void closeLoading(String tag) {
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(mContext, message);
    }
}
