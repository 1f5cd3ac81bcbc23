/*
 * Drives a brand-plaza home screen inside a supply-chain activity. It reads region, role, account
 * type and sequence ids from its argument bundle, then asks SuppliersChainHomePresenter for brand
 * categories, banner images and ordering permission, and routes each answer through showResult by
 * its method tag. Category answers rebuild a tab strip over a ViewPager of
 * SupplyChainHomeChildFragmentPP pages, banner answers feed an auto-playing rounded Banner, and
 * permission answers decide whether the apply-for-ordering entry appears. The search box keeps the
 * static mkeyword current, a search tap posts it on EventBus, and unread-message counts come back
 * as a sticky SET_NEWS_NUMBER event that sets a badge. initData registers with EventBus and
 * onDestroy unregisters; ButterKnife binds in onCreateView and unbinds in onDestroyView.
 */
package com.prinevel.supplychain.fragment.brandplaza;

import android.annotation.SuppressLint;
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
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.activity.brandplaza.BrandPlazaActivity;
import com.prinevel.supplychain.dialog.ApplyOpeningNoticeDialog;
import com.prinevel.supplychain.dialog.NoticeDialog;
import com.prinevel.supplychain.model.BannerBase;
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

import razerdp.widget.QuickPopup;

/**
 * Implements OnBannerListener so banner taps reach OnBannerClick, and
 * NoticeDialog.ApplyForReplyLin so the notice dialog opened from the apply-for-ordering entry can
 * call ApplyForReply on this fragment.
 */
public class SupplyChainHomeFragmentPP extends BaseFragment implements OnBannerListener, NoticeDialog.ApplyForReplyLin {

    @BindView(R.id.storeHomeBuyIvAvatar)
    RoundImageView storeHomeBuyIvAvatar;
    @BindView(R.id.storeHomeTvName)
    TextView storeHomeTvName;
    @BindView(R.id.storeHomeTvAds)
    TextView storeHomeTvAds;
    @BindView(R.id.storeHomeTvPhone)
    TextView storeHomeTvPhone;
    @BindView(R.id.storeHomeBuyTv)
    TextView storeHomeBuyTv;
    @BindView(R.id.storeHomeBuyIvAvatar_2)
    RoundImageView storeHomeBuyIvAvatar2;
    @BindView(R.id.storeHomeBuyTv_2)
    TextView storeHomeBuyTv_2;
    @BindView(R.id.dividerMiddle)
    View dividerMiddle;
    @BindView(R.id.svCommonStoreHomeAdviceSettle)
    ScrollView svCommonStoreHomeAdviceSettle;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewMargin)
    View viewMargin;
    @BindView(R.id.viewDividerScrollView)
    View viewDividerScrollView;
    @BindView(R.id.viewDividerTabLayout)
    View viewDividerTabLayout;
    @BindView(R.id.AdviceSettleTvTip)
    TextView AdviceSettleTvTip;
    @BindView(R.id.AdviceSettleTvCheckProgress)
    TextView AdviceSettleTvCheckProgress;
    @BindView(R.id.AdviceSettleTvToInvite)
    TextView AdviceSettleTvToInvite;
    @BindView(R.id.AdviceSettleTvTip1)
    TextView AdviceSettleTvTip1;
    @BindView(R.id.AdviceSettleTvWay1)
    TextView AdviceSettleTvWay1;
    @BindView(R.id.AdviceSettleTvWay2)
    TextView AdviceSettleTvWay2;
    @BindView(R.id.AdviceSettleTvWay3)
    TextView AdviceSettleTvWay3;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cdlContainer)
    CoordinatorLayout cdlContainer;
    @BindView(R.id.tv_Jump)
    TextView tv_Jump;

    @BindView(R.id.lin_benner)
    LinearLayout linBenner;
    @BindView(R.id.rl_agential)
    RelativeLayout rlAgential;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share2)
    LinearLayout ll_share2;
    @BindView(R.id.ll_Return)
    LinearLayout llReturn;
    @BindView(R.id.ll_search_1)
    LinearLayout llSearch1;
    @BindView(com.m7.imkfsdk.R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search_2)
    LinearLayout llSearch2;
    @BindView(R.id.ll_search_3)
    LinearLayout llSearch3;

    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.tv_news_no_read)
    TextView tvNewsNoRead;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_ApplyForOrder)
    LinearLayout llApplyForOrder;
    @BindView(R.id.tv_ApplyForOrder)
    TextView tvApplyForOrder;
    @BindView(R.id.productDetailService)
    ImageView productDetailService;

    Unbinder unbinder1;
    Unbinder unbinder2;
    /**
     * Binding handle created in onCreateView and released in onDestroyView; after unbinding, the
     * bound view fields are null, which is why several callbacks below check views for null.
     */
    Unbinder unbinder;
    boolean flag = false;

    private Login login;
    private UserInfoModel userInfoModel;
    private EnterMsgModel enterMsgModel;
    /**
     * Saved credentials read in initData; both end up as non-null strings and are forwarded to
     * MainActivity when a buy button is tapped.
     */
    private String username, psw;
    private int mRegionalId;// 地区ID
    MyFragmentPagerAdapter pagerAdapter;
    /**
     * Last banner response; OnBannerClick indexes into its data list, so it must match the images
     * currently shown by the banner.
     */
    private BannerBase bannerBase;// 品牌广场轮播图
    private Handler handler;

    /**
     * Static, so every instance and any other class reading it see the same search text; the
     * search box watcher overwrites it on every edit and the search tap posts it.
     */
    public static String mkeyword;

    private StoreInfoModel storeInfoModel;
    private boolean fromOtherStore;// 是否从其他门店跳转过来
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String KEY_FROM_OTHER_STORE = "FROM_OTHER_STORE";
    private static final String WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";
    private static final String NEWRELO = "newrelo";
    /**
     * Falls back to 5 when the bundle has no ACCOUNT_TYPE and is replaced by a non-zero wholesaler
     * account type; it decides header scrolling in initViews and buy-button visibility in
     * getDataFromServer.
     */
    private int accountType;
    private int wholesAccountType;
    private String wholesaleSEQ;
    private String businessSeq;// 用户SEQ
    /**
     * Tab titles and child pages are kept as parallel lists: index i in mTabName labels the page
     * at index i in mFragments, and addCategory2 clears and refills both together so the adapter's
     * getCount and getPageTitle stay in step.
     */
    private List<String> mTabName = new ArrayList<>();
    private List<SupplyChainHomeChildFragmentPP> mFragments = new ArrayList<>();
    private CommonStoreHomePresenter mPresenter = new CommonStoreHomePresenter(this, (SupplyChainMainActivity) SupplyChainHomeFragmentPP.this.activityContext);
    private boolean isFirst = true;
    /**
     * Source of every network request made here; each result comes back through showResult or
     * showError with a tag equal to the requesting method's name.
     */
    private SuppliersChainHomePresenter mSuppliersChainHomePresenter = new SuppliersChainHomePresenter(SupplyChainHomeFragmentPP.this, this);
    /**
     * Re-read from NewLoginUtil on each Refresh and flipped between 1 and 0 by the share entry
     * when mRoleid is 5.
     */
    private int isMerchant = 0;
    private int mRoleid;
    private RLoadingDialog loadingDialog;
    private QuickPopup reviewProgressPop;
    private QuickPopup reviewProPop;
    private String deviceType = "ANDROID";
    /**
     * Reset to false in initViews and set to true when a buy button is tapped before OverallLogin
     * has finished its login lookup.
     */
    private boolean needJump;
    private NewLogin newLogin;
    /**
     * Cached from the getPermission response so the NoticeDialog built on the apply-for-ordering
     * tap can show them; they stay null until that response arrives.
     */
    private String mNotification,mCustomerService,mRemarks;
    private int mOperation;
    /**
     * Rebuilt on every apply-for-ordering tap; the getOpenOrderPermission result dismisses the
     * instance that started the request.
     */
    private NoticeDialog noticeDialog;
    private ApplyOpeningNoticeDialog applyOpeningNoticeDialog;
    private boolean mIsHasExtensionOrderPermission;
    private static final String  REGIONALID = "regionalId";
    private static final String  ISMERCHANT = "ismerchant";

    /**
     * When run, clears the details flag stored through NewLoginUtil for this context.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            NewLoginUtil.setIsDetails(activityContext, false);
        }
    };

    /**
     * Attaches an empty Bundle, so initData takes its bundle branch but every lookup falls back to
     * its default: mRegionalId 0, mRoleid 0, accountType 5, wholesAccountType 0, fromOtherStore
     * false, and businessSeq and wholesaleSEQ null.
     */
    public static SupplyChainHomeFragmentPP newInstance() {

        Bundle bundle = new Bundle();
        SupplyChainHomeFragmentPP supplyHomeFragmentPP = new SupplyChainHomeFragmentPP();
        supplyHomeFragmentPP.setArguments(bundle);
        return supplyHomeFragmentPP;
    }

    /**
     * Serves the pages already held in mFragments and the titles in mTabName by position; it
     * builds no fragments of its own.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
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
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void initData() {
        // Registering here lets sticky SET_NEWS_NUMBER events, including one posted before this
        // fragment existed, reach onMainEventBus.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRegionalId = getArguments().getInt(REGIONALID, 0);
            mRoleid = getArguments().getInt(NEWRELO, 0);
            LogUtil.e("首页","mRegionalId2="+mRegionalId+",mRoleid="+mRoleid+",isMerchant="+isMerchant);

            // Clears both static keyword holders and the box so a fresh screen does not start with
            // the previous search text.
            SupplyChainMainActivity.mkeyword = "";
            etSearch.setText("");
            businessSeq = bundle.getString("businessSeq");
            wholesaleSEQ = bundle.getString("wholesaleSEQ");
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);

            wholesAccountType = getArguments().getInt(WHOLESALER_ACCOUNTTYPE, 0);

            // Example: ACCOUNT_TYPE 3 with WHOLESALER_ACCOUNTTYPE 6 gives accountType 6; with no
            // wholesaler value the default 0 leaves accountType at 3.
            if (wholesAccountType != 0) accountType = wholesAccountType;

            fromOtherStore = getArguments().getBoolean(KEY_FROM_OTHER_STORE, false);
        }

        // 预填充账号和密码
        User user = PasswordHelp.readPassword(activityContext);
        // A saved password counts only when it is non-null, not the literal text "null", and not
        // empty; otherwise the username is kept and the password becomes empty.
        if (user != null && user.getPassword() != null && !"null".equals(user.getPassword()) && !"".equals(user.getPassword())) {
            username = user.getUsername();
            psw = user.getPassword();
        } else if (user != null) {
            username = user.getUsername();
            psw = "";
        }

        // Normalises both values so later intent extras never carry null, even when nothing was
        // saved.
        if (TextUtils.isEmpty(username)) username = "";
        if (TextUtils.isEmpty(psw)) psw = "";

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comon_qypf_store_home_new_ppgc;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the ButterKnife fields to the view returned by the base class and keeps the
        // Unbinder for onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Re-reads the merchant flag, shows the news entry, stores operation 2 both locally and
     * through NewLoginUtil, then fires three requests whose answers arrive in showResult under the
     * tags getIcBrandIcList, getBrandSquareBanners and getPermission. It runs from initViews and
     * again after an open-permission reply, so the permission entry reflects the new state.
     */
    private void Refresh() {
        LogUtil.e("isMerchant1=", ",isMerchant=" + isMerchant);
        LogUtil.e("isMerchant1=", ",isMerchant=" + NewLoginUtil.getMerchant(activityContext));
        isMerchant = NewLoginUtil.getMerchant(activityContext);
        // The bound view can be null once the view has been unbound, so the visibility change is
        // skipped in that case.
        if (rlNews != null)
            rlNews.setVisibility(View.VISIBLE);
        mOperation = 2;
        NewLoginUtil.setOperation(activityContext, 2);
        mSuppliersChainHomePresenter.getIcBrandIcList();
        mSuppliersChainHomePresenter.getBrandSquareBanners();
        mSuppliersChainHomePresenter.getPermission();
    }

    @SuppressLint("SetTextI18n")

    private void setData() {
        // Image loading is skipped when the host activity is finishing; text fields are still set,
        // and storeInfoModel must be non-null.
        Activity activity = (Activity) activityContext;
        if (activity != null && !activity.isFinishing()) {
            // Account type 2 puts the avatar into the second image view; every other type uses the
            // first one.
            if (accountType == 2) {
                Glide.with(activityContext).load(storeInfoModel.getHeadPortraitURL()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar2);
            } else {
                Glide.with(activityContext).load(storeInfoModel.getHeadPortraitURL()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar);
            }
        }

        storeHomeTvName.setText(storeInfoModel.getStoreName());
        // Address parts are joined with no separator, in the order province, city, area, street,
        // address.
        storeHomeTvAds.setText(storeInfoModel.getProvince() + storeInfoModel.getCity() + storeInfoModel.getArea() + storeInfoModel.getStreet() + storeInfoModel.getAddress());
        storeHomeTvPhone.setText(storeInfoModel.getStoreMobile());
    }

    @SuppressLint("SetTextI18n")
    private void setStoreData() {
        Activity activity = (Activity) activityContext;
        // Same pattern as setData but fed from userInfoModel and always into the first avatar
        // view; userInfoModel must be non-null.
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activityContext).load(userInfoModel.getAvatarImg()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar);
        }

        storeHomeTvName.setText(userInfoModel.getShopname());
        storeHomeTvAds.setText(userInfoModel.getProvice() + userInfoModel.getCity() + userInfoModel.getArea() + userInfoModel.getStreet() + userInfoModel.getAdressdetail());
        storeHomeTvPhone.setText(userInfoModel.getMobile());
    }

    @Override
    protected void initViews() {
        productDetailService.setVisibility(View.GONE);
        UmShareUtil.activity = getActivity();
        Refresh();
        // Rounds the banner with a 30-pixel corner radius; the outline only clips because
        // setClipToOutline(true) is set two lines later.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        banner.setBackgroundResource(R.drawable.banner_er);
        banner.setClipToOutline(true);
        loadingDialog = new RLoadingDialog(activityContext, true);
        // Wholesaler type 2 locks the header only for account type 6; any other wholesaler type
        // locks it for 3, 4, 6 and 7. Example: account type 3 scrolls under wholesaler type 2 but
        // is locked under any other type.
        if (LoginUtil.getWholesalerType(activityContext) == 2) {
            if (accountType == 6)
                stopScroll();
            else
                canScroll();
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
                // Every edit overwrites the static keyword, so a search tap always posts the text
                // exactly as currently typed.
                mkeyword = s.toString();
            }
        });
        // Requests the child fragment manager only while the fragment is attached.
        if (isAdded())
            pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
    }

    /**
     * Adjusts header visibility only and sends no request. Account types 5 and 6 hide both buy
     * buttons with INVISIBLE, keeping their space; other types show them unless the host is
     * NewStoreMainActivity, where they keep their layout visibility.
     */
    private void getDataFromServer() {

        if (accountType == 5 || accountType == 6) {
            storeHomeBuyTv.setVisibility(View.INVISIBLE);
            storeHomeBuyTv_2.setVisibility(View.INVISIBLE);
        } else {
            if (!(getActivity() instanceof NewStoreMainActivity)) {
                storeHomeBuyTv.setVisibility(View.VISIBLE);
                storeHomeBuyTv_2.setVisibility(View.VISIBLE);
            }
        }
        rlAgential.setVisibility(View.VISIBLE);
        linBenner.setVisibility(View.GONE);
    }

    @Override
    public void OnBannerClick(int position) {
        // size - 1 >= position accepts only indexes inside the list; with 3 banners, positions 0
        // to 2 open a page and anything else does nothing.
        if (bannerBase != null && bannerBase.getData() != null && bannerBase.getData().size() - 1 >= position) {
            BannerBase.DataBean bean = bannerBase.getData().get(position);
            Intent intent = new Intent(activityContext, WebBaseActivity.class);
            String url = bean.getUrl();
            // Banner entries with an empty URL or a URL containing '#' are ignored.
            if (TextUtils.isEmpty(url) || url.contains("#") || TextUtils.isEmpty(url)) return;
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the unread count is requested unless
        // mRoleid is 6; the reply is re-posted as SET_NEWS_NUMBER and shown by onMainEventBus.
        if (!hidden) {
            if (mRoleid!=6)
                mSuppliersChainHomePresenter.messageCenter();
            LogUtils.e("onHiddenChanged", "mkeyword=" + mkeyword);
        }
    }

    @OnClick({R.id.ll_search_1, R.id.storeHomeBuyTv, R.id.storeHomeBuyTv_2, R.id.AdviceSettleTvCheckProgress, R.id.storeHomeBuyIvAvatar_2, R.id.AdviceSettleTvToInvite, R.id.ll_share, R.id.ll_share2,
            R.id.tv_search, R.id.rl_news, R.id.productDetailService, R.id.ll_ApplyForOrder, R.id.ll_Return})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.productDetailService:
                startActivity(new Intent(activityContext, MessageWebActivity.class));
                break;
            case R.id.ll_ApplyForOrder:
                // The dialog receives the text and extension flag cached from the last permission
                // reply, cannot be dismissed by tapping outside or back, and calls ApplyForReply
                // on this fragment.
                noticeDialog = new NoticeDialog(activityContext, R.style.ActionSheetDialogStyle,
                        mNotification,mCustomerService,mRemarks,mIsHasExtensionOrderPermission);
                noticeDialog.setCanceledOnTouchOutside(false);
                noticeDialog.setCancelable(false);
                noticeDialog.setDismissDialogLin(this);
                noticeDialog.show();
                break;
            case R.id.ll_share:
                // Role 6 opens MySuppliersActivity with the user id and role and finishes the
                // host; role 5 toggles isMerchant from the jump label's exact text and hands it to
                // the host, which must be a SupplyChainMainActivity; any other label changes
                // nothing.
                if (mRoleid == 6) {
                    LogUtils.e("区域批发网类型2", ",,NewLoginUtil.getUserId( mContext )()=" + NewLoginUtil.getUserId(activityContext));
                    Intent intent = new Intent(activityContext, MySuppliersActivity.class);
                    intent.putExtra("userId", NewLoginUtil.getUserId(activityContext));
                    intent.putExtra("roleid", mRoleid);
                    startActivity(intent);
                    getActivity().finish();
                } else if (mRoleid == 5) {
                    if (tv_Jump.getText().equals("我要订货")) {
                        isMerchant = 1;
                        ((SupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);
                    } else if (tv_Jump.getText().equals("我要卖货")) {
                        isMerchant = 0;
                        ((SupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);
                    }
                }
                break;
            case R.id.ll_Return:
                // Closes the activity held in BrandPlazaActivity's static mActivity field.
                BrandPlazaActivity.mActivity.finish();
                break;
            /**
             * 商品搜索
             */
            case R.id.tv_search:
                // Broadcasts REFRESH_DATA_PP carrying the current keyword; onMainEventBus here
                // does not handle that tag, so the search is carried out by whichever subscriber
                // does.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_PP.ordinal(), mkeyword));
                break;
            case R.id.storeHomeBuyTv:
            case R.id.storeHomeBuyTv_2:
                // With login data ready, a login that has no dealer record and no classify id
                // sends the user to LoginActivity with flag 1 and finishes the host; otherwise
                // MainActivity opens with the saved credentials. Without login data only needJump
                // is set.
                if (OverallLogin.getInstance().isGetLoginLineSeql()) {
                    NewLogin newLogin = OverallLogin.getInstance().getNewlogin();
                    login = newLogin.getPUserInfo();
                    if (newLogin.getPDealerVM() == null && !OverallLogin.getInstance().isClassifyId()) {
                        startActivity(new Intent(activityContext, LoginActivity.class).putExtra("LoginActivity", 1));
                        ((Activity) activityContext).finish();
                        return;
                    }
                    Intent intent = new Intent(activityContext, MainActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", psw);
                    intent.putExtra("issave", true);
                    startActivity(intent);
                } else {
                    needJump = true;
                }
                break;
            case R.id.rl_news:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "message"));
                break;
            case R.id.AdviceSettleTvToInvite:
                // Picks NewStoreMainActivity when LoginUtil.getNewPf returns 2, otherwise
                // StoreMainActivity, and passes an action that asks for its fourth tab.
                Intent it_StoreMain = new Intent(activityContext, LoginUtil.getNewPf(getContext()) == 2 ? NewStoreMainActivity.class : StoreMainActivity.class);
                it_StoreMain.setAction("action_select_four_tab");
                startActivity(it_StoreMain);
                break;
            case R.id.AdviceSettleTvCheckProgress:
                // Does nothing until userInfoModel is set. Audit status -1 opens the admission web
                // page with the wholesale sequence plus phone and user type from the login bean,
                // or empty strings when there is none; any other status opens
                // ReviewProgressActivity.
                if (userInfoModel == null) break;
                if (userInfoModel.getAuditStatus() == -1) {
                    startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "admission").putExtra("seq", wholesaleSEQ)
                            .putExtra("phone", LoginUtil.getLoginBean()!=null&&LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getMobile() : "")
                            .putExtra("usertype", LoginUtil.getLoginBean() != null&&LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getUserType() : ""));
                } else {
                    ReviewProgressActivity.start(activityContext, userInfoModel.getAuditStatus(), wholesaleSEQ);
                }
                break;

            case R.id.storeHomeBuyIvAvatar_2:
                if (storeInfoModel != null) {
                    StoreUserInfoActivity.start(activityContext, accountType, storeInfoModel);
                }
                break;
        }
    }


    @Override
    public void showError(ApiException e, String methodTag) {
        // Only the product-category tag shows a toast; failures under any other tag are silent
        // here.
        switch (methodTag) {
            case "wholesale_Product_Category":
                ToastUtil.show(activityContext, "获取类型失败");
                break;
        }
    }


    @Override
    public void showResult(Object data, String methodTag) {
        //方法多的话，判断方法名
        switch (methodTag) {
            case "getIcBrandIcList":
                // Casts without a type check; addCategory2 then prepends the home tab to the
                // returned list.
                IcProductListBean categoryBean = (IcProductListBean) data;
                addCategory2(categoryBean.getData().getList());
                break;
            case "getBrandSquareBanners":

                // The carousel starts only for a BannerBase with code 200, at least one item and
                // an attached context, switching slides every 5000 ms; code not 200 or an empty
                // list restores the fallback background.
                if (data instanceof BannerBase) {
                    bannerBase = (BannerBase) data;
                    if (bannerBase != null && bannerBase.getCode() == 200 && bannerBase.getData().size() > 0) {
                        if (getContext() != null)
                            banner.setImages(bannerBase.getData()).
                                    setImageLoader(new GlideImageLoader(Glide.with(getContext()))).
                                    setOnBannerListener(this).
                                    setDelayTime(5000).start();
                    } else
                        banner.setBackgroundResource(R.drawable.banner_er);
                }

                break;
            case "getPermission":
                GetPermissionBean bean = (GetPermissionBean) data;
                // A reply with code 200 caches the dialog text and flags; hasOrderPermission true
                // hides the apply entry and false shows it, while other codes leave everything as
                // it was.
                if (bean.getCode() == 200){
                    boolean hasOrderPermission = bean.getData().isHasOrderPermission();
                    mNotification = bean.getData().getNotification();
                    mCustomerService = bean.getData().getCustomerService();
                    mRemarks = bean.getData().getRemarks();
                    mIsHasExtensionOrderPermission = bean.getData().isHasExtensionOrderPermission();
                    if (hasOrderPermission){
                        llApplyForOrder.setVisibility(View.GONE);
                    }else {
                        llApplyForOrder.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "messageCenter":
                // The count is re-posted on EventBus rather than shown directly, so the badge is
                // set in one place, onMainEventBus.
                if (data instanceof UnreadCountBean) {
                    UnreadCountBean unreadCountBean = (UnreadCountBean) data;
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.SET_NEWS_NUMBER.ordinal(), unreadCountBean.getData()));
                }
                break;
            case "getOpenOrderPermission":
                UpdateuserinfoBean updateuserinfoBean = (UpdateuserinfoBean) data;
                // Closes the notice dialog that started this request, shows the result dialog with
                // the returned data, then reruns Refresh so the permission entry updates.
                if (updateuserinfoBean != null){
                    noticeDialog.dismiss();
                    applyOpeningNoticeDialog = new ApplyOpeningNoticeDialog(activityContext, R.style.ActionSheetDialogStyle,
                            updateuserinfoBean.getData());
                    applyOpeningNoticeDialog.setCanceledOnTouchOutside(false);
                    applyOpeningNoticeDialog.setCancelable(false);
                    applyOpeningNoticeDialog.show();
                    Refresh();
                }
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }


    private void canScroll() {
        // Below an offset of -200 the header shows its collapsed style; example: -250 swaps in the
        // orange third search bar and black/orange tabs on white, while -100 restores the second
        // search bar and white tabs on a transparent (colour 0) background.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset < -200) {
                    llSearch2.setVisibility(View.GONE);
                    llSearch3.setVisibility(View.VISIBLE);
                    llSearch3.setBackgroundColor(0xFFFF6023);
                    layoutTab.setTabTextColors(Color.BLACK, 0xFFFF6023);
                    layoutTab.setSelectedTabIndicatorColor(0xFFFF6023);
                    layoutTab.setBackgroundColor(Color.WHITE);
                } else {
                    layoutTab.setSelectedTabIndicatorColor(Color.WHITE);
                    layoutTab.setTabTextColors(Color.WHITE, Color.WHITE);
                    layoutTab.setBackgroundColor(0);
                    llSearch3.setBackgroundColor(0);
                    llSearch2.setVisibility(View.VISIBLE);
                    llSearch3.setVisibility(View.GONE);
                }
            }
        });
    }

    private void stopScroll() {
        // The cast assumes the app bar sits directly in a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // A DragCallback that returns false stops the user dragging the app bar itself; with no
        // behaviour set in the layout nothing changes.
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    /**
     * Rebuilds the tabs from scratch: it clears both lists, inserts a synthetic home entry with id
     * 0 at the front of the caller's list, and creates one child page per entry from businessSeq,
     * wholesaleSEQ, mRegionalId and the entry id.
     */
    private void addCategory2(List<IcProductListBean.DataBean.ListBean> list) {
        mTabName.clear();
        mFragments.clear();
        //主页
        IcProductListBean.DataBean.ListBean en = new IcProductListBean.DataBean.ListBean();
        en.setId(0);
        en.setName("主页");
        list.add(0, en);
        for (IcProductListBean.DataBean.ListBean bean : list
        ) {
            mTabName.add(bean.getName());
            mFragments.add(SupplyChainHomeChildFragmentPP.newInstance(businessSeq, wholesaleSEQ, mRegionalId, bean.getId()));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        // Counts include the home tab; example: 3 categories give 4 pages and a scrollable strip,
        // while 2 categories give 3 pages and a fixed strip.
        if (mFragments.size() > 3)
            layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            layoutTab.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setAdapter(adapter);
        layoutTab.setupWithViewPager(viewPager);
        SetViewUtils.reflex(layoutTab);
        // Transparent, to match the uncollapsed header colours set by the offset listener.
        layoutTab.setBackgroundColor(0);
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps to the page without a scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sticky and on the main thread, so a count posted before registration is still applied and
     * views are touched on the UI thread; only SET_NEWS_NUMBER is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        int eventTag = event.getTagInt();
        switch (EnumEventTag.valueOf(eventTag)) {
            case SET_NEWS_NUMBER:
                if (event.getData() != null && event.getData() instanceof Integer) {
                    int unreadCount = (int) event.getData();
                    // Example: 120 shows "99+", 7 shows "7", and 0 or a negative value hides the
                    // badge; data that is not an Integer is ignored.
                    if (unreadCount > 0) {
                        String unreadCountDesc = "";
                        if (unreadCount > 99) {
                            unreadCountDesc = "99+";
                        } else {
                            unreadCountDesc = unreadCount + "";
                        }
                        // A sticky event can arrive while the view is unbound, so the badge is
                        // only touched when it exists.
                        if (tvNewsNoRead != null) {
                            tvNewsNoRead.setText(unreadCountDesc);
                            tvNewsNoRead.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvNewsNoRead != null) {
                            tvNewsNoRead.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void ApplyForReply() {
        // Called by the notice dialog; the reply comes back in showResult under
        // getOpenOrderPermission.
        mSuppliersChainHomePresenter.getOpenOrderPermission();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play follows the start and stop callbacks, so the carousel only rotates while the
        // fragment is started.
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null)
            banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; callbacks that may arrive later check them for null.
        unbinder.unbind();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData and cancels pending toasts so none outlive the
        // fragment.
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

}
