package com.prinevel.supplychain.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.CommonStoreHomePresenter;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.ReviewProgressActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreUserInfoActivity;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.supplychain.activity.MySuppliersActivity;
import com.prinevel.supplychain.activity.NearbyMerchantsActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.dialog.ApplyOpeningNoticeDialog;
import com.prinevel.supplychain.dialog.NoticeDialog;
import com.prinevel.supplychain.model.BannerBase;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.model.GetPermissionBean;
import com.prinevel.supplychain.model.IcProductListBean;
import com.prinevel.supplychain.model.UnreadCountBean;
import com.prinevel.supplychain.model.UpdateuserinfoBean;
import com.prinevel.supplychain.presenter.SuppliersChainHomePresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 普通入驻商家主页
 */

public class SupplyChainHomeFragment extends BaseFragment implements OnBannerListener, NoticeDialog.ApplyForReplyLin {

    @BindView(R.id.svCommonStoreHomeAdviceSettle)
    ScrollView svCommonStoreHomeAdviceSettle;

    @BindView(R.id.AdviceSettleTvToInvite)
    TextView AdviceSettleTvToInvite;//普通

    @BindView(R.id.storeHomeBuyTv)
    TextView storeHomeBuyTv;

    @BindView(R.id.storeHomeBuyTv_2)
    TextView storeHomeBuyTv_2;

    @BindView(com.m7.imkfsdk.R.id.et_search)
    EditText etSearch;

    @BindView(R.id.storeHomeTvName)
    TextView storeHomeTvName;//店铺名称

    @BindView(R.id.storeHomeTvAds)
    TextView storeHomeTvAds;//店铺地址

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;

    @BindView(R.id.storeHomeTvPhone)
    TextView storeHomeTvPhone;//店铺手机号

    @BindView(R.id.AdviceSettleTvCheckProgress)
    TextView AdviceSettleTvCheckProgress;//查看进度

    @BindView(R.id.AdviceSettleTvWay1)
    TextView AdviceSettleTvWay1;

    @BindView(R.id.AdviceSettleTvWay2)
    TextView AdviceSettleTvWay2;

    @BindView(R.id.AdviceSettleTvWay3)
    TextView AdviceSettleTvWay3;

    @BindView(R.id.storeHomeBuyIvAvatar)
    RoundImageView storeHomeBuyIvAvatar;//头像

    @BindView(R.id.storeHomeBuyIvAvatar_2)
    RoundImageView storeHomeBuyIvAvatar2;//头像

    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @BindView(R.id.ll_share2)
    LinearLayout ll_share2;

    @BindView(R.id.AdviceSettleTvTip)
    TextView AdviceSettleTvTip;

    @BindView(R.id.AdviceSettleTvTip1)
    TextView AdviceSettleTvTip1;

    @BindView(R.id.rl_news)
    RelativeLayout rlNews;

    @BindView(R.id.rl_agential)
    RelativeLayout rlAgential;

    @BindView(R.id.lin_benner)
    LinearLayout linBenner;

    @BindView(R.id.ll_ApplyForOrder)
    LinearLayout llApplyForOrder;

    @BindView(R.id.dividerMiddle)
    View dividerMiddle;

    @BindView(R.id.tv_news_no_read)
    TextView tvNewsNoRead;

    @BindView(R.id.cdlContainer)
    CoordinatorLayout cdlContainer;
    @BindView(R.id.ll_nearbyMerchants)
    LinearLayout llNearbyMerchants;
    @BindView(R.id.tv_Jump)
    TextView tv_Jump;

    @BindView(R.id.tv_nearbyMerchants)
    TextView tvNearbyMerchants;
    @BindView(R.id.productDetailService)
    ImageView productDetailService;

    @BindView(R.id.viewDividerScrollView)
    View viewDividerScrollView;

    private Handler handler;
    @BindView(R.id.ll_search_1)
    LinearLayout llSearch1;
    @BindView(R.id.ll_search_2)
    LinearLayout llSearch2;
    @BindView(R.id.ll_search_3)
    LinearLayout llSearch3;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewDividerTabLayout)
    View viewDividerTabLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.viewMargin)
    View viewMargin;
    @BindView(R.id.tv_ApplyForOrder)
    TextView tvApplyForOrder;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private RLoadingDialog loadingDialog;
    private String username;
    private String psw;
    private boolean needJump;
    private Login login;
    private StoreInfoModel storeInfoModel;
    private UserInfoModel userInfoModel;
    private QuickPopup reviewProPop;
    private QuickPopup reviewProgressPop;
    private NewLogin newLogin;
    private EnterMsgModel enterMsgModel;
    private boolean fromOtherStore;
    private List<String> mTabName = new ArrayList<>();
    private List<String> mTabName2 = new ArrayList<>();
    private List<SupplyChainHomeChildFragment> mFragments = new ArrayList<>();
    private List<SupplyChainHomeChildFragment2> mFragmentsTwo = new ArrayList<>();
    private CommonStoreHomePresenter mPresenter = new CommonStoreHomePresenter(this, (SupplyChainMainActivity) mContext);
    private int accountType;
    private int wholesAccountType;
    private boolean isFirst = true;
    private SuppliersChainHomePresenter mSuppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);
    private String wholesaleSEQ;
    private String businessSeq;
    private int isMerchant = 0;//0表示是采购功能 1是卖货
    private String deviceType = "ANDROID";
    private BannerBase bannerBase;

    private static final String WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";

    MyFragmentPagerAdapter fragmentAdapter;
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String KEY_FROM_OTHER_STORE = "FROM_OTHER_STORE";
    private static final String REGIONALID = "regionalId";
    private static final String ISMERCHANT = "ismerchant";
    private static final String NEWRELO = "newrelo";
    private ApplyOpeningNoticeDialog applyOpeningNoticeDialog;
    private NoticeDialog noticeDialog;
    private String mNotification;
    private String mCustomerService;
    private String mRemarks;
    private boolean mIsHasExtensionOrderPermission;
    Unbinder unbinder;
    Unbinder unbinderFirst;
    Unbinder unbinderSecond;
    private int mRoleid;
    private int mOperation;
    private int mRegionalId;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            NewLoginUtil.setIsDetails(mContext, false);
        }
    };


    /**
     * 切换角色后重新加载
     */
    private void Refresh() {
        LogUtil.e("isMerchant1=", ",isMerchant=" + isMerchant);
        LogUtil.e("isMerchant1=", ",isMerchant=" + NewLoginUtil.getMerchant(mContext));
        // The stored merchant flag overwrites the field on every refresh. A value set locally in
        // OnClick lasts only until the next Refresh.
        isMerchant = NewLoginUtil.getMerchant(mContext);
        // Any exception here is only logged. The remaining requests, such as the banner and the
        // permission request, are then not sent for this refresh.
        try {
            if (rlNews != null) {
                rlNews.setVisibility(View.VISIBLE);
            }
            // Each role branch fixes tv_Jump's text and an mOperation code (1 to 5), which is then
            // stored through NewLoginUtil.setOperation. mRoleid must already be set from the
            // arguments or from CHANGE_ROLE_REFRESH before this runs.
            if (mRoleid == 6) {
                rlNews.setVisibility(View.GONE);
                ll_share.setVisibility(View.VISIBLE);
                tv_Jump.setText("选择店铺");
                mOperation = 1;
            } else if (mRoleid == 5) {
                if (ll_share != null) {
                    ll_share.setVisibility(View.VISIBLE);
                }
                mSuppliersChainHomePresenter.messageCenter();
                if (isMerchant == 0) {//是店铺买货
                    tv_Jump.setText("我要订货");
                    mOperation = 1;
                } else {//店铺卖货
                    mOperation = 2;
                    tv_Jump.setText("我要卖货");
                }
            } else if (mRoleid == 99) {
                ll_share.setVisibility(View.GONE);
                if (AppContext.isIsplatform()) {
                    tvNearbyMerchants.setText("附近商家");
                    mOperation = 4;
                } else {
                    tvNearbyMerchants.setText("返回首页");
                    mOperation = 5;
                }
            } else {
                mSuppliersChainHomePresenter.messageCenter();
                mOperation = 3;
                ll_share.setVisibility(View.GONE);
            }
            NewLoginUtil.setOperation(mContext, mOperation);


            // For role 5, the mode is read back from tv_Jump's text, set a few lines above. The
            // literal "我要卖货" / "我要订货" texts therefore act as state and must stay identical here,
            // in OnClick, and in the branch above. Role 5 selling loads the product list into the
            // second adapter. Everything else loads categories, filtered by mRegionalId only for
            // roles 5 and 6 and by 0 otherwise.
            if (mRoleid == 5 && tv_Jump.getText().toString().equals("我要卖货")) {
                mSuppliersChainHomePresenter.getIcProductList(2);
            } else {
                if (mRoleid == 5 || mRoleid == 6) {
                    mSuppliersChainHomePresenter.getCategoryList(1, 0, mRegionalId);
                } else {
                    mSuppliersChainHomePresenter.getCategoryList(1, 0, 0);
                }

            }
            // The region-specific banner is used for role 6, and for role 5 in ordering mode. All
            // other roles and modes get the generic banner.
            if (mRoleid == 6 || (mRoleid == 5 && tv_Jump.getText().toString().equals("我要订货"))) {
                mSuppliersChainHomePresenter.getNewBanner(deviceType, mRegionalId);
            } else {
                mSuppliersChainHomePresenter.getBanner(deviceType);
            }
            mSuppliersChainHomePresenter.getPermission();
        } catch (Exception e) {
            LogUtil.e("什么异常" + e.toString());
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comon_qypf_store_home_new;
    }

    public static SupplyChainHomeFragment newInstance(int regionalId, int newrelo, int ismerchant) {
        Bundle args = new Bundle();
        args.putInt(REGIONALID, regionalId);
        args.putInt(NEWRELO, newrelo);
        args.putInt(ISMERCHANT, ismerchant);
        SupplyChainHomeFragment fragment = new SupplyChainHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        productDetailService.setVisibility(View.GONE);

        UmShareUtil.activity = getActivity();
        Refresh();
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner to a 30 px corner radius. setClipToOutline is what makes the
                // images follow the outline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30f);
            }
        });
        banner.setBackgroundResource(R.drawable.banner_er);
        banner.setClipToOutline(true);
        /*判断是不是普通用户 */
        if (NewLoginUtil.getRoleId(mContext) == 99) {
            llNearbyMerchants.setVisibility(View.VISIBLE);
        } else {
            llNearbyMerchants.setVisibility(View.GONE);
        }
        loadingDialog = new RLoadingDialog(mContext, true);
        // For wholesaler type 2, only accountType 6 locks the header. For other types, 3, 4, 6 and
        // 7 lock it. canScroll only adds the offset listener and does not undo a lock.
        if (LoginUtil.getWholesalerType(mContext) == 2) {
            if (accountType == 6) {
                stopScroll();
            } else {
                canScroll();
            }
        } else {

            if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                stopScroll();
            } else {
                canScroll();

            }
        }
        needJump = false;
        getDataFromServer();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is kept in a static field of SupplyChainMainActivity so other
                // screens can read it.
                SupplyChainMainActivity.mkeyword = s.toString();
            }
        });
        // getChildFragmentManager throws while the fragment is not attached, so the adapters are
        // only created once it is added.
        if (this.isAdded()) {
            fragmentAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        }
        if (this.isAdded()) {
            fragmentAdapterTwo = new MyFragmentPagerAdapter2(getChildFragmentManager());
        }


    }

    @Override
    protected void initBundleData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRegionalId = getArguments().getInt(REGIONALID, 0);
            mRoleid = getArguments().getInt(NEWRELO, 0);
            LogUtil.e("首页", "mRegionalId2=" + mRegionalId + ",mRoleid=" + mRoleid + ",isMerchant=" + isMerchant);
            // A new screen starts with no search keyword, both shared and shown.
            SupplyChainMainActivity.mkeyword = "";
            etSearch.setText("");
            businessSeq = bundle.getString("businessSeq");
            wholesaleSEQ = bundle.getString("wholesaleSEQ");
            // Fragments built by newInstance carry no account keys, so accountType falls back to
            // 5. A non-zero WHOLESALER_ACCOUNTTYPE replaces it: 0 keeps 5, 3 gives 3.
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);
            wholesAccountType = getArguments().getInt(WHOLESALER_ACCOUNTTYPE, 0);
            if (wholesAccountType != 0) {
                accountType = wholesAccountType;
            }
            fromOtherStore = getArguments().getBoolean(KEY_FROM_OTHER_STORE, false);
        }
        User user = PasswordHelp.readPassword(mContext);
        if (user != null) {
            // A stored password of "null" or "" counts as no password. After this block, username
            // and psw are never null.
            if (user.getPassword() != null && !"null".equals(user.getPassword()) && !"".equals(user.getPassword())) {
                username = user.getUsername();
                psw = user.getPassword();
            } else {
                username = user.getUsername();
                psw = "";
            }
        }
        if (TextUtils.isEmpty(username)) {
            username = "";
        }
        if (TextUtils.isEmpty(psw)) {
            psw = "";
        }
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        // Glide rejects loads for a destroyed Activity, so the avatar load is skipped while the
        // host is finishing. accountType 2 uses the second avatar view.
        Activity activity = (Activity) mContext;
        if (activity != null && !activity.isFinishing()) {
            if (accountType == 2) {
                Glide.with(mContext).load(storeInfoModel.getHeadPortraitURL()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar2);
            } else {
                Glide.with(mContext).load(storeInfoModel.getHeadPortraitURL())
                        .apply(new GlideOptions().commonLoadAvater())
                        .into(storeHomeBuyIvAvatar);
            }
        }
        storeHomeTvName.setText(storeInfoModel.getStoreName());
        // Address parts are joined with no separator, as province, city, area, street, then
        // detail.
        storeHomeTvAds.setText((storeInfoModel.getProvince() + storeInfoModel.getCity() + storeInfoModel.getArea() + storeInfoModel.getStreet() + storeInfoModel.getAddress()));
        storeHomeTvPhone.setText(storeInfoModel.getStoreMobile());
    }

    @SuppressLint("SetTextI18n")
    private void setStoreData() {
        Activity activity = (Activity) mContext;
        if (activity != null && !activity.isFinishing()) {
            Glide.with(mContext).load(userInfoModel.getAvatarImg()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar);
        }
        storeHomeTvName.setText(userInfoModel.getShopname());
        storeHomeTvAds.setText((userInfoModel.getProvice() + userInfoModel.getCity() + userInfoModel.getArea() + userInfoModel.getStreet() + userInfoModel.getAdressdetail()));
        storeHomeTvPhone.setText(userInfoModel.getMobile());
    }

    /**
     * 审核进度提示弹窗
     */
    private void initTipPop() {
        reviewProgressPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.pop_review_progress)
                .config(new QuickPopupConfig()
                        .gravity(17)
                        .withClick(R.id.popReviewProgressIvClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reviewProgressPop.dismiss();
                            }
                        })
                        .withClick(R.id.popReviewProgressTvAction, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reviewProgressPop.dismiss();
                                if (enterMsgModel != null) {
                                    String applyStatus = enterMsgModel.getApplyStatus();
                                    // Only application statuses "04" and "99" open the upload
                                    // page. Other statuses just close the popup.
                                    switch (applyStatus) {
                                        case "04":
                                        case "99":
                                            Intent intent = new Intent(mContext, WebBaseActivity.class);
                                            intent.putExtra("url", getString(R.string.Wholesale)
                                                    + "html5/project/index.html#/wholesale/uploadf?seq=" + wholesaleSEQ);
                                            startActivity(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }))
                .build();
    }

    /**
     * 审核提醒弹窗，不可通过返回键或点击外部关闭
     */
    private void initWarnPop() {
        reviewProPop = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.pop_review_progress_1)
                .config(new QuickPopupConfig()
                        .gravity(17)
                        .withClick(R.id.popReviewProgressTvExit, new View.OnClickListener() {
                            @Override
                            @TargetApi(21)
                            public void onClick(View v) {
                                reviewProPop.dismiss();
                            }
                        })
                        .withClick(R.id.popReviewProgressTvAction, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reviewProPop.dismiss();
                                Intent intent = new Intent(mContext, WebBaseActivity.class);
                                intent.putExtra("url", getString(R.string.Wholesale)
                                        + "html5/project/index.html#/wholesale/uploadf?seq=" + wholesaleSEQ);
                                startActivity(intent);
                            }
                        }))
                .build();
        // The warning popup can only be closed through its own two buttons.
        reviewProPop.setBackPressEnable(false);
        reviewProPop.setAllowDismissWhenTouchOutside(false);
    }

    private void getDataFromServer() {
        // accountType 5 and 6 hide the buy buttons but keep their space. Inside
        // NewStoreMainActivity, their visibility is left unchanged.
        if (accountType == 5 || accountType == 6) {
            storeHomeBuyTv.setVisibility(View.INVISIBLE);
            storeHomeBuyTv_2.setVisibility(View.INVISIBLE);
        } else {
            if (getActivity() instanceof NewStoreMainActivity) {
            } else {
                storeHomeBuyTv.setVisibility(View.VISIBLE);
                storeHomeBuyTv_2.setVisibility(View.VISIBLE);
            }
        }

        rlAgential.setVisibility(View.VISIBLE);
        linBenner.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_search_1, R.id.storeHomeBuyTv, R.id.storeHomeBuyTv_2, R.id.AdviceSettleTvCheckProgress, R.id.storeHomeBuyIvAvatar_2, R.id.AdviceSettleTvToInvite, R.id.ll_share, R.id.ll_share2,
            R.id.tv_search, R.id.rl_news, R.id.productDetailService, R.id.ll_ApplyForOrder, R.id.ll_nearbyMerchants})
    public void OnClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.AdviceSettleTvToInvite://邀请购买
                if (LoginUtil.getNewPf(getContext()) == 2) {
                    intent = new Intent(mContext, NewStoreMainActivity.class);
                } else {
                    intent = new Intent(mContext, StoreMainActivity.class);
                }
                intent.setAction("action_select_four_tab");
                startActivity(intent);
                break;
            case R.id.storeHomeBuyTv:
            case R.id.storeHomeBuyTv_2:
                // needJump records the tap while the global login is not ready. Without dealer
                // data or a classify id, the user is sent to login and the host activity is
                // finished. Otherwise MainActivity is opened with the saved credentials.
                if (!OverallLogin.getInstance().isGetLoginLineSeql()) {
                    needJump = true;
                } else {
                    newLogin = OverallLogin.getInstance().getNewlogin();
                    login = newLogin.getPUserInfo();
                    boolean hasDealerShapes = newLogin.getPDealerVM() != null ||
                            OverallLogin.getInstance().isClassifyId();
                    if (!hasDealerShapes) {
                        startActivity(new Intent(mContext, LoginActivity.class)
                                .putExtra("LoginActivity", 1));
                        ((Activity) mContext).finish();

                    } else {
                        intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("username", username);
                        intent.putExtra("password", psw);
                        intent.putExtra("issave", true);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.AdviceSettleTvCheckProgress://查看资料审核状态
                // Audit status -1 opens the web admission form, and any other status opens the
                // progress screen. Without a userInfoModel the tap does nothing.
                if (userInfoModel == null) {
                    break;
                }
                if (userInfoModel.getAuditStatus() == -1) {
                    startActivity(new Intent(mContext, WebWholesaleBaseActivity.class)
                            .putExtra("type", "admission")
                            .putExtra("seq", wholesaleSEQ)
                            .putExtra("phone", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getMobile() : "")
                            .putExtra("usertype", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getUserType() : "")
                    );
                } else {
                    ReviewProgressActivity.start(mContext, userInfoModel.getAuditStatus(), wholesaleSEQ);
                }
                break;
            case R.id.storeHomeBuyIvAvatar_2:
                if (null != storeInfoModel) {
                    StoreUserInfoActivity.start(mContext, accountType, storeInfoModel);
                }
                break;
            case R.id.ll_ApplyForOrder://显示申请开单提示
                // The dialog cannot be closed by back or an outside touch. It closes through its
                // own buttons or when the permission result arrives.
                noticeDialog = new NoticeDialog(mContext, R.style.ActionSheetDialogStyle, mNotification, mCustomerService, mRemarks, mIsHasExtensionOrderPermission);
                noticeDialog.setCanceledOnTouchOutside(false);
                noticeDialog.setCancelable(false);
                noticeDialog.setDismissDialogLin(this);
                noticeDialog.show();
                break;
            case R.id.tv_search:
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
                break;
            case R.id.ll_nearbyMerchants:
                if (NewLoginUtil.getRoleId(mContext) == 99) {
                    // The label set in Refresh decides the action. "附近商家" opens the merchant list.
                    // Any other label switches to platform mode and selling.
                    if (tvNearbyMerchants.getText().equals("附近商家")) {
                        startActivity(new Intent(mContext, NearbyMerchantsActivity.class));
                    } else {
                        AppContext.setIsplatform(true);
                        isMerchant = 1;
                        ((SupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);
                    }
                }
                break;
            case R.id.ll_share:

                // Role 6 leaves this screen for the supplier list and finishes the host activity.
                if (mRoleid == 6) {
                    LogUtils.e("区域批发网类型2", ",,NewLoginUtil.getUserId( mContext )()=" + NewLoginUtil.getUserId(mContext));
                    startActivity(new Intent(mContext, MySuppliersActivity.class)
                            .putExtra("userId", NewLoginUtil.getUserId(mContext)).
                                    putExtra("roleid", mRoleid));
                    getActivity().finish();
                } else if (mRoleid == 5) {
                    // The tap flips the mode: ordering switches to selling (1) and selling
                    // switches to ordering (0). The activity is told so it can reload.
                    if (tv_Jump.getText().equals("我要订货")) {
                        //卖货

                        isMerchant = 1;
                        ((SupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);
                    } else if (tv_Jump.getText().equals("我要卖货")) {
                        //订货
                        isMerchant = 0;
                        ((SupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);

                    }

                }

                break;
            case R.id.productDetailService:
                startActivity(new Intent(mContext, MessageWebActivity.class));
                break;
            case R.id.rl_news: {
                intent = new Intent(mContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "message");
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Autoplay is tied to onStart and onStop so the carousel timer does not run while the
        // fragment is off screen.
        if (banner != null) {
            banner.startAutoPlay();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 释放所有ToastUtil的toast对象
        ToastUtil.cancelAll();
        // 释放所有Activity中的Toast对象
        DToast.cancelActivityToast((Activity) mContext);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        private List<String> tags = new ArrayList<>();

        MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager drop and re-instantiate every page on
            // notifyDataSetChanged. This is needed because the whole fragment list is replaced on
            // each reload.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            Fragment fragment;
            // This tag has the same format FragmentPagerAdapter uses for its own pages. With the
            // default getItemId, container id 2131 and position 2 give "android:switcher:2131:2".
            // It must match for findFragmentByTag in setNewFragments to find the page. The list
            // only empties in setNewFragments.
            String tag = makeFragmentName(container.getId(), getItemId(position));
            tags.add(tag);
            fragment = (Fragment) super.instantiateItem(container, position);
            // Makes sure a reused page is visible. commitAllowingStateLoss avoids the
            // IllegalStateException that commit() throws after the host has saved its state.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();

            return fragment;
        }

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        /**
         * FragmentPagerAdapter reuses any child fragment it finds under its tag and then skips
         * getItem(). The old pages are removed by tag, and the pending removal is executed before
         * notifyDataSetChanged(). Without this, a reload with a new mFragments list would still
         * show the old pages.
         */
        public void setNewFragments() {
            if (tags != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tags.get(i));
                    transaction.remove(fragment);
                }
                transaction.commitAllowingStateLoss();
                try {

                    if (isAdded()) {
                        fragmentManager.executePendingTransactions();
                    }

                } catch (Exception e) {
                }
                tags.clear();
            }
            notifyDataSetChanged();
        }
    }

    class MyFragmentPagerAdapter2 extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        private List<String> tags = new ArrayList<>();

        MyFragmentPagerAdapter2(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return mFragmentsTwo.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentsTwo.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName2.get(position);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            Fragment fragment;
            String tag = makeFragmentName(container.getId(), getItemId(position));
            tags.add(tag);
            fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();

            return fragment;
        }

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        public void setNewFragments() {
            if (tags != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tags.get(i));
                    transaction.remove(fragment);
                }
                transaction.commitAllowingStateLoss();
                if (isAdded()) {
                    try {
                        fragmentManager.executePendingTransactions();
                    } catch (Exception e) {
                    }
                }
                tags.clear();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Because the subscription is sticky, the last posted event of a sticky type is delivered as
     * soon as register() runs in initBundleData. Delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        int tagInt = event.getTagInt();
        EnumEventTag tag = EnumEventTag.valueOf(tagInt);
        switch (tag) {
            case CHANGE_ROLE_REFRESH: {

                // 刷新fragment刷新
                mRoleid = NewLoginUtil.getRoleId(mContext);
                needRefreshFragments = true;
                LogUtils.e("mRoleid", "刷新=" + mRoleid);
                NewLoginUtil.getIsDetails(mContext);
                Refresh();
                break;
            }

            case SET_NEWS_NUMBER:
                // Data that is not an Integer is ignored. For example, 150 shows "99+", 7 shows
                // "7", and 0 or a negative count hides the badge.
                if (event.getData() != null && event.getData() instanceof Integer) {
                    int count = (int) event.getData();
                    if (count > 0) {
                        String unReadCount;
                        if (count > 99) {
                            unReadCount = "99+";
                        } else {
                            unReadCount = count + "";

                        }
                        if (tvNewsNoRead != null) {
                            tvNewsNoRead.setText(unReadCount);
                            tvNewsNoRead.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvNewsNoRead != null) {
                            tvNewsNoRead.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case CLASSIFICATION_PUSH_ID://分类推送一级分类id
                if (event.getData() != null && event.getData() instanceof Integer) {
                    categoryId = (int) event.getData();
                    LogUtils.e("分类推送", "categoryId=" + categoryId);

                    // The tab jump runs 2000 ms later, giving the product list time to arrive and
                    // the pager time to be set up. categoryId is read when the runnable runs, so a
                    // newer push event replaces the target. Ids of 0 or less do nothing. If no id
                    // matches, the current page stays. The loop does not stop at the first match,
                    // so the last matching index wins.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (categoryId > 0) {
                                LogUtils.e("分类推送", "categoryId2=" + categoryId);

                                if (beanList != null && beanList.size() > 0) {
                                    for (int i = 0; i < beanList.size(); i++) {
                                        if (categoryId == beanList.get(i).getId()) {
                                            viewPager.setCurrentItem(i, true);
                                        }
                                    }
                                }
                            }
                        }
                    }, 2000);
                }

                break;
            default:
                break;
        }
    }

    boolean needRefreshFragments = false;

    @Override
    public void OnBannerClick(int position) {
        if (bannerBase == null) return;
        if (bannerBase.getData() == null) return;
        // Positions past the end are ignored. With 3 items, only 0 to 2 open a page.
        if (bannerBase.getData().size() - 1 < position) return;
        BannerBase.DataBean dataBean = bannerBase.getData().get(position);
        Intent intent = new Intent(mContext, WebBaseActivity.class);
        String url = dataBean.getUrl();
        // Empty urls and urls containing "#" open nothing.
        if (TextUtils.isEmpty(url) || url.contains("#")) {
            return;
        }

        intent.putExtra("url", url);
        startActivity(intent);

    }


    @Override
    public void showResult(Object o, String tags) {
        switch (tags) {
            case "getCategoryList":
                GetCateGoryListBase mGetCateGoryListBase = (GetCateGoryListBase) o;
                List<GetCateGoryListBase.DataBean.CategoryListBean> mCategoryList = mGetCateGoryListBase.getData().getCategoryList();
                addCategory(mCategoryList);
                break;
            // Only code 200 with at least one item starts the carousel, rotating every 5000 ms.
            // Otherwise the placeholder drawable is shown. The carousel is skipped while the
            // fragment has no context.
            case "getBanner":
                if (o instanceof BannerBase) {
                    bannerBase = (BannerBase) o;
                    if (bannerBase != null) {
                        if (bannerBase.getCode() == 200) {
                            if (bannerBase.getData().size() > 0) {
                                if (getContext() != null) {
                                    banner.setImages(bannerBase.getData())
                                            .setImageLoader(new GlideImageLoader(Glide.with(getContext())))
                                            .setOnBannerListener(this)
                                            .setDelayTime(5000)
                                            .start();
                                }
                            } else {
                                banner.setBackgroundResource(R.drawable.banner_er);
                            }

                        } else {
                            banner.setBackgroundResource(R.drawable.banner_er);

                        }

                    }
                }
                break;
            case "getNewBanner":
                if (o instanceof BannerBase) {
                    bannerBase = (BannerBase) o;
                    if (bannerBase != null) {
                        if (bannerBase.getCode() == 200) {
                            if (bannerBase.getData().size() > 0) {
                                if (getContext() != null) {
                                    banner.setImages(bannerBase.getData())
                                            .setImageLoader(new GlideImageLoader(Glide.with(getContext())))
                                            .setOnBannerListener(this)
                                            .setDelayTime(5000)
                                            .start();
                                }
                            } else {
                                banner.setBackgroundResource(R.drawable.banner_er);
                            }

                        } else {
                            banner.setBackgroundResource(R.drawable.banner_er);
                        }

                    }
                }
                break;
            case "messageCenter":
                if (o instanceof UnreadCountBean) {
                    UnreadCountBean unreadCountBean = (UnreadCountBean) o;
                    // The unread count goes through EventBus as SET_NEWS_NUMBER. The badge itself
                    // is updated in onMainEventBus, and any other subscriber of that tag also
                    // receives the count.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.SET_NEWS_NUMBER.ordinal(), unreadCountBean.getData()));
                }
                break;
            // The dialog texts are kept for the NoticeDialog opened from ll_ApplyForOrder. When
            // the code is not 200, the previous texts and entry visibility stay as they were.
            case "getPermission":
                GetPermissionBean mGetPermissionBean = (GetPermissionBean) o;
                if (mGetPermissionBean.getCode() == 200) {
                    boolean hasDisPermission = mGetPermissionBean.getData().isHasOrderPermission();
                    mNotification = mGetPermissionBean.getData().getNotification();
                    mCustomerService = mGetPermissionBean.getData().getCustomerService();
                    mRemarks = mGetPermissionBean.getData().getRemarks();
                    mIsHasExtensionOrderPermission = mGetPermissionBean.getData().isHasExtensionOrderPermission();

                    try {
                        // Users who already have order permission do not see the apply-for-order
                        // entry.
                        if (hasDisPermission) {
                            llApplyForOrder.setVisibility(View.GONE);
                        } else {
                            llApplyForOrder.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }

                }
                break;
            // noticeDialog is the dialog opened from ll_ApplyForOrder, whose ApplyForReply started
            // this request. After showing the result, Refresh re-requests the permission so the
            // entry can hide.
            case "getOpenOrderPermission":
                if (o != null) {
                    UpdateuserinfoBean mUpdateuserinfoBean = (UpdateuserinfoBean) o;
                    noticeDialog.dismiss();
                    applyOpeningNoticeDialog = new ApplyOpeningNoticeDialog(mContext, R.style.ActionSheetDialogStyle, mUpdateuserinfoBean.getData());
                    applyOpeningNoticeDialog.setCanceledOnTouchOutside(false);
                    applyOpeningNoticeDialog.setCancelable(false);
                    applyOpeningNoticeDialog.show();
                    Refresh();
                }
                break;
            case "getIcProductList":
                IcProductListBean mIcProductListBean = (IcProductListBean) o;
                List<IcProductListBean.DataBean.ListBean> list = mIcProductListBean.getData().getList();
                // beanList keeps this exact list instance. addCategory2 then prepends the home
                // entry to it, so beanList positions line up with the selling-mode tabs.
                beanList = list;
                addCategory2(list);

        }
    }

    private int categoryId = 22;
    private Handler mHandler = new Handler();

    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> mCategoryList) {
        mTabName.clear();
        mFragments.clear();
        // The home tab always comes first with category id 0, so tab i pairs with mFragments entry
        // i.
        mTabName.add("主页");
        mFragments.add(new SupplyChainHomeChildFragment(0, businessSeq, wholesaleSEQ, mRegionalId));
        for (GetCateGoryListBase.DataBean.CategoryListBean bean : mCategoryList) {
            mTabName.add(bean.getCategoryName());
            mFragments.add(new SupplyChainHomeChildFragment(bean.getCategoryId(), businessSeq, wholesaleSEQ, mRegionalId));
        }

        try {
            // The home tab is counted. Three categories make four tabs and switch to scrollable
            // mode, while two categories (three tabs) stay fixed.
            if (mFragments.size() > 3) {
                layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                layoutTab.setTabMode(TabLayout.MODE_FIXED);
            }
            viewPager.setAdapter(fragmentAdapter);
            layoutTab.clearOnTabSelectedListeners();
            layoutTab.setupWithViewPager(viewPager);
            SetViewUtils.reflex(layoutTab);
            layoutTab.setBackgroundColor(Color.TRANSPARENT);
            layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition(), false);//点击TAB禁用滑动动画
                }


                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // needRefreshFragments is set only by CHANGE_ROLE_REFRESH and stays true afterwards.
            // The first load after creation adds pages without removing any, and every load after
            // a role change clears the old tagged pages first.
            if (needRefreshFragments) {
                fragmentAdapter.setNewFragments();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 处理二级分类
     */
    private List<IcProductListBean.DataBean.ListBean> beanList;
    MyFragmentPagerAdapter2 fragmentAdapterTwo;

    private void addCategory2(List<IcProductListBean.DataBean.ListBean> mCategoryList) {
        mTabName2.clear();
        mFragmentsTwo.clear();
        IcProductListBean.DataBean.ListBean bean = new IcProductListBean.DataBean.ListBean();
        bean.setId(0);
        bean.setName("主页");
        // A synthetic "主页" entry with id 0 is inserted at index 0 of the list that was passed in.
        // That same list is also held in beanList. After this call, beanList index i therefore
        // matches ViewPager page i, which the delayed category jump relies on. The list must
        // accept add().
        mCategoryList.add(0, bean);

        for (IcProductListBean.DataBean.ListBean beans : mCategoryList) {
            mTabName2.add(beans.getName());
            mFragmentsTwo.add(new SupplyChainHomeChildFragment2(businessSeq, wholesaleSEQ, mRegionalId, beans.getId(), beans.getId()));
        }
        if (mFragmentsTwo.size() > 3) {
            layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            layoutTab.setTabMode(TabLayout.MODE_FIXED);
        }
        // Selling mode swaps the pager to the second adapter. addCategory uses the first one.
        viewPager.setAdapter(fragmentAdapterTwo);
        layoutTab.clearOnTabSelectedListeners();
        layoutTab.setupWithViewPager(viewPager);
        SetViewUtils.reflex(layoutTab);
        layoutTab.setBackgroundColor(Color.TRANSPARENT);
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);//点击TAB禁用滑动动画
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (needRefreshFragments) {
            fragmentAdapterTwo.setNewFragments();
        }
    }

    @Override
    public void showLoading(String tags) {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void closeLoading(String tags) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(ApiException exception, String tags) {
        switch (tags) {
            case "wholesale_Product_Category":
                ToastUtil.show(mContext, "获取类型失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Role 6 hides the news entry in Refresh, so it skips the unread-count request. The
            // search keyword is cleared both in the field and in the shared static before
            // REFRESH_DATA is posted, so listeners reload without a filter.
            if (mRoleid != 6) {
                mSuppliersChainHomePresenter.messageCenter();
            }
            etSearch.setText("");

            SupplyChainMainActivity.mkeyword = "";
            LogUtils.e("onHiddenChanged", "mkeyword=" + SupplyChainMainActivity.mkeyword);
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
            Refresh();
        }

    }

    /**
     * 滑动
     */
    private void canScroll() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and grows more negative as
                // it collapses. Past 200 px (for example -250), the compact search bar and white
                // tab styling replace the transparent header.
                if (verticalOffset < -200) {
                    llSearch2.setVisibility(View.GONE);
                    llSearch3.setVisibility(View.VISIBLE);
                    llSearch3.setBackgroundColor(0xFFFF6023);
                    layoutTab.setTabTextColors(0xFF000000, 0xFFFF6023);
                    layoutTab.setSelectedTabIndicatorColor(0xFFFF6023);
                    layoutTab.setBackgroundColor(Color.WHITE);

                } else {
                    layoutTab.setSelectedTabIndicatorColor(Color.WHITE);
                    layoutTab.setTabTextColors(Color.WHITE, Color.WHITE);
                    layoutTab.setBackgroundColor(Color.TRANSPARENT);
                    llSearch2.setVisibility(View.VISIBLE);
                    llSearch3.setVisibility(View.GONE);
                    llSearch3.setBackgroundColor(Color.TRANSPARENT);
                }

            }
        });
    }

    /**
     * 禁止滑动
     */

    private void stopScroll() {
        // The cast requires appBarLayout to sit directly in a CoordinatorLayout. The behavior can
        // be null before layout, in which case nothing is locked. canDrag returning false blocks
        // drags started on the app bar itself.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;//false表示禁止滚动，true表示可以滚动
                }
            });
        }
    }


    /**
     * NoticeDialog calls this through setDismissDialogLin(this) when the user confirms the
     * application.
     */
    @Override
    public void ApplyForReply() {
        //申请开通仅供他人下单功能
        mSuppliersChainHomePresenter.getOpenOrderPermission();

    }
}
