package com.prinevel.provincialagent.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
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
import android.view.Gravity;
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
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.activity.MySuppliersActivity;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.provincialagent.model.GetCateGoryListBase;
import com.prinevel.provincialagent.model.IcProductListBean;
import com.prinevel.provincialagent.model.NewBannerBase;
import com.prinevel.provincialagent.model.UnreadCountBean;
import com.prinevel.provincialagent.presenter.SuppliersChainHomePresenter;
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

public class SupplyChainHomeFragment extends BaseFragment implements OnBannerListener {
    private static final String ISMERCHANT = "ismerchant";
    private static final String NEWRELO = "newrelo";
    private static final String REGIONALID = "regionalId";
    @BindView(R.id.AdviceSettleTvCheckProgress)
    TextView AdviceSettleTvCheckProgress;
    @BindView(R.id.AdviceSettleTvTip)
    TextView AdviceSettleTvTip;
    @BindView(R.id.AdviceSettleTvTip1)
    TextView AdviceSettleTvTip1;
    @BindView(R.id.AdviceSettleTvToInvite)
    TextView AdviceSettleTvToInvite;
    @BindView(R.id.AdviceSettleTvWay1)
    TextView AdviceSettleTvWay1;
    @BindView(R.id.AdviceSettleTvWay2)
    TextView AdviceSettleTvWay2;
    @BindView(R.id.AdviceSettleTvWay3)
    TextView AdviceSettleTvWay3;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cdlContainer)
    CoordinatorLayout cdlContainer;
    @BindView(R.id.dividerMiddle)
    View dividerMiddle;
    @BindView(com.m7.imkfsdk.R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.lin_benner)
    LinearLayout linBenner;
    @BindView(R.id.ll_search_1)
    LinearLayout llSearch1;
    @BindView(R.id.ll_search_2)
    LinearLayout llSearch2;
    @BindView(R.id.ll_search_3)
    LinearLayout llSearch3;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share2)
    LinearLayout ll_share2;
    @BindView(R.id.productDetailService)
    ImageView productDetailService;
    @BindView(R.id.rl_agential)
    RelativeLayout rlAgential;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.storeHomeBuyIvAvatar)
    RoundImageView storeHomeBuyIvAvatar;
    @BindView(R.id.storeHomeBuyIvAvatar_2)
    RoundImageView storeHomeBuyIvAvatar2;
    @BindView(R.id.storeHomeBuyTv)
    TextView storeHomeBuyTv;
    @BindView(R.id.storeHomeBuyTv_2)
    TextView storeHomeBuyTv_2;
    @BindView(R.id.storeHomeTvAds)
    TextView storeHomeTvAds;
    @BindView(R.id.storeHomeTvName)
    TextView storeHomeTvName;
    @BindView(R.id.storeHomeTvPhone)
    TextView storeHomeTvPhone;
    @BindView(R.id.svCommonStoreHomeAdviceSettle)
    ScrollView svCommonStoreHomeAdviceSettle;
    @BindView(R.id.tv_news_no_read)
    TextView tvNewsNoRead;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_Jump)
    TextView tv_Jump;
    @BindView(R.id.viewDividerScrollView)
    View viewDividerScrollView;
    @BindView(R.id.viewDividerTabLayout)
    View viewDividerTabLayout;
    @BindView(R.id.viewMargin)
    View viewMargin;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;
    private int accountType;
    private String businessSeq;
    private EnterMsgModel enterMsgModel;
    private boolean fromOtherStore;
    MyFragmentPagerAdapter fragmentPagerAdapter;
    private Handler handler;
    private RLoadingDialog loadingDialog;
    private Login login;
    private int mOperation;
    private int mRegionalId;
    private int mRoleid;
    private boolean needJump;
    private NewLogin newLogin;
    private QuickPopup reviewProPop;
    private QuickPopup reviewProgressPop;
    private StoreInfoModel storeInfoModel;
    private UserInfoModel userInfoModel;
    private String username;
    private String psw;
    private int wholesAccountType;
    private String wholesaleSEQ;
    private List<String> mTabName = new ArrayList<>();
    private List<SupplyChainHomeChildFragment> mFragments = new ArrayList<>();
    private List<SupplyChainHomeChildFragment> mFragmentsTwo = new ArrayList<>();
    private CommonStoreHomePresenter mPresenter = new CommonStoreHomePresenter(this, (NewSupplyChainMainActivity) mContext);
    private boolean isFirst = true;
    private SuppliersChainHomePresenter mSuppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);
    private int isMerchant = 0;
    private String deviceType = "ANDROID";
    private NewBannerBase bannerBase;

    boolean rebuildFragments = false;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            NewLoginUtil.setIsDetails(mContext, false);
        }
    };

    private void Refresh() {
        LogUtil.e("isMerchant1=", ",isMerchant=" + isMerchant);
        LogUtil.e("isMerchant1=", ",isMerchant=" + NewLoginUtil.getMerchant(mContext));
        isMerchant = NewLoginUtil.getMerchant(mContext);

        if (rlNews != null) {
            rlNews.setVisibility(View.VISIBLE);
        }
        mOperation = 2;
        if (ll_share != null) {
            ll_share.setVisibility(View.GONE);
        }
        NewLoginUtil.setOperation(mContext, mOperation);
        //获取商品品类
        mSuppliersChainHomePresenter.getIcProductList(2);
        mSuppliersChainHomePresenter.getBanner(this.deviceType);
    }

    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> categoryList) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("主页");
        mFragments.add(new SupplyChainHomeChildFragment(0, businessSeq, wholesaleSEQ, mRegionalId));
        for (GetCateGoryListBase.DataBean.CategoryListBean bean : categoryList) {
            mTabName.add(bean.getCategoryName());
            mFragments.add(new SupplyChainHomeChildFragment(bean.getCategoryId(), businessSeq, wholesaleSEQ, mRegionalId));
        }
        if (mFragments.size() > 3) {
            layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            layoutTab.setTabMode(TabLayout.MODE_FIXED);
        }
        viewPager.setAdapter(fragmentPagerAdapter);
        layoutTab.clearOnTabSelectedListeners();
        layoutTab.setupWithViewPager(viewPager);
        SetViewUtils.reflex(layoutTab);
        layoutTab.setBackgroundColor(0);
         layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (rebuildFragments) {
            fragmentPagerAdapter.setNewFragments();
        }
    }
    private void addCategory2(List<IcProductListBean.DataBean.ListBean> categoryList) {
        mTabName.clear();
        mFragments.clear();
        IcProductListBean.DataBean.ListBean bean1 = new IcProductListBean.DataBean.ListBean();
        bean1.setId(0);
        bean1.setName("主页");
        categoryList.add(0, bean1);

        if (rebuildFragments) {
            fragmentPagerAdapter.setNewFragments();
        }
        for (IcProductListBean.DataBean.ListBean bean : categoryList) {
            mTabName.add(bean.getName());
        mFragments.add(new SupplyChainHomeChildFragment(businessSeq, wholesaleSEQ, mRegionalId, bean.getId()));

        }
        if (mFragments.size() > 3) {
            layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            layoutTab.setTabMode(TabLayout.MODE_FIXED);
        }
        viewPager.setAdapter(fragmentPagerAdapter);
        layoutTab.clearOnTabSelectedListeners();
        layoutTab.setupWithViewPager(viewPager);
        SetViewUtils.reflex(layoutTab);
        layoutTab.setBackgroundColor(0);
         layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    private void canScroll() {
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

    private void getDataFromServer() {
        if (this.accountType != 5 && this.accountType != 6) {
            if (!(this.getActivity() instanceof NewStoreMainActivity)) {
                storeHomeBuyTv.setVisibility(View.VISIBLE);
                storeHomeBuyTv_2.setVisibility(View.VISIBLE);
            }
        } else {
            storeHomeBuyTv.setVisibility(View.INVISIBLE);
            storeHomeBuyTv_2.setVisibility(View.INVISIBLE);
        }
        rlAgential.setVisibility(View.VISIBLE);
        linBenner.setVisibility(View.GONE);

    }

    private void initTipPop() {
        this.reviewProgressPop = QuickPopupBuilder.with(mContext).contentView(R.layout.pop_review_progress)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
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
                                    switch (enterMsgModel.getApplyStatus()) {
                                        case "99":
                                        case "04":
                                            Intent intent = new Intent(mContext, WebBaseActivity.class);
                                            intent.putExtra("url", getString(R.string.Wholesale) + "html5/project/index.html#/wholesale/uploadf?seq=" + wholesaleSEQ);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            }
                        })).build();

    }

    private void initWarnPop() {

        (this.reviewProPop = QuickPopupBuilder.with(mContext).contentView(R.layout.pop_review_progress_1)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER).withClick(R.id.popReviewProgressTvExit, new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View v) {
                        reviewProPop.dismiss();
                    }
                }).withClick(R.id.popReviewProgressTvAction, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reviewProPop.dismiss();
                        Intent intent = new Intent(mContext, WebBaseActivity.class);
                        intent.putExtra("url", getString(R.string.Wholesale) + "html5/project/index.html#/wholesale/uploadf?seq=" + wholesaleSEQ);
                        startActivity(intent);
                    }
                })).build()).setBackPressEnable(false);
        this.reviewProPop.setAllowDismissWhenTouchOutside(false);
    }

    public static SupplyChainHomeFragment newInstance(String businessSeq, String wholesaleSEQ, int accountType) {
        Bundle bundle = new Bundle();
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("ACCOUNT_TYPE", accountType);
        SupplyChainHomeFragment fragment = new SupplyChainHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint({"SetTextI18n"})
    private void setData() {
        Activity activity = (Activity) this.mContext;
        if (activity != null && !activity.isFinishing()) {
            if (accountType == 2) {
                Glide.with(this.mContext).load(this.storeInfoModel.getHeadPortraitURL()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar2);
            } else {
                Glide.with(this.mContext).load(this.storeInfoModel.getHeadPortraitURL()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar);
            }
        }
        this.storeHomeTvName.setText(this.storeInfoModel.getStoreName());
        this.storeHomeTvAds.setText(this.storeInfoModel.getProvince() + this.storeInfoModel.getCity() + this.storeInfoModel.getArea() + this.storeInfoModel.getStreet() + this.storeInfoModel.getAddress());
        this.storeHomeTvPhone.setText(this.storeInfoModel.getStoreMobile());
    }

    @SuppressLint({"SetTextI18n"})
    private void setStoreData() {
        Activity activity = (Activity) this.mContext;
        if (activity != null && !activity.isFinishing()) {
            Glide.with(this.mContext).load(this.userInfoModel.getAvatarImg()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar);
        }
        this.storeHomeTvName.setText(this.userInfoModel.getShopname());
        this.storeHomeTvAds.setText(this.userInfoModel.getProvice() + this.userInfoModel.getCity() + this.userInfoModel.getArea() + this.userInfoModel.getStreet() + this.userInfoModel.getAdressdetail());
        this.storeHomeTvPhone.setText(this.userInfoModel.getMobile());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comon_qypf_store_home_new;
    }

    @Override
    protected void initView() {
        UmShareUtil.activity = getActivity();
        Refresh();
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
//布局过渡背景
        banner.setBackgroundResource(R.drawable.banner_er);
//设置轮播图的边角为圆角
        banner.setClipToOutline(true);
        this.loadingDialog = new RLoadingDialog(this.mContext, true);
        if (LoginUtil.getWholesalerType(mContext) == 2) {
            if (this.accountType == 6) {
                stopScroll();
            } else {
                canScroll();
            }
        } else if (this.accountType == 3 || this.accountType == 4 || this.accountType == 6 || this.accountType == 7) {
            stopScroll();
        } else {
            canScroll();
        }
        this.needJump = false;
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
                NewSupplyChainMainActivity.mkeyword = s.toString();
            }
        });
        if (isAdded()) {
            fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.mRegionalId = this.getArguments().getInt(REGIONALID, 0);
            mRoleid = this.getArguments().getInt(NEWRELO, 0);
            LogUtil.e("首页","mRegionalId2="+mRegionalId+",mRoleid="+mRoleid+",isMerchant="+isMerchant);
            NewSupplyChainMainActivity.mkeyword = "";
            etSearch.setText("");

            this.businessSeq = bundle.getString("businessSeq");
            this.wholesaleSEQ = bundle.getString("wholesaleSEQ");
            this.accountType = this.getArguments().getInt("ACCOUNT_TYPE", 5);
            wholesAccountType = this.getArguments().getInt("WHOLESALER_ACCOUNTTYPE", 0);
            if (wholesAccountType != 0) {
                accountType = wholesAccountType;
            }

            this.fromOtherStore = this.getArguments().getBoolean("FROM_OTHER_STORE", false);
        }
        User user = PasswordHelp.readPassword(this.mContext);
        if (user != null) {
            if (user.getPassword() != null && !"null".equals(user.getPassword()) && !"".equals(user.getPassword())) {
                this.username = user.getUsername();
                this.psw = user.getPassword();
            } else {
                this.username = user.getUsername();
                this.psw = "";
            }
        }
        if (TextUtils.isEmpty(this.username)) {
            this.username = "";
        }
        if (TextUtils.isEmpty(this.psw)) {
            this.psw = "";
        }

    }

    @Override
    public void OnBannerClick(int position) {
        if (bannerBase != null && bannerBase.getData() != null && bannerBase.getData().size() - 1 >= position) {
            NewBannerBase.DataBean bean1 = bannerBase.getData().get(position);
            Intent intent = new Intent(mContext, WebBaseActivity.class);
            String fromUrl = bean1.getUrl();
            if (!TextUtils.isEmpty(fromUrl) && !fromUrl.contains("#")) {
                intent.putExtra("url", fromUrl);
                startActivity(intent);
            }
        }

    }

    @Override
    public void closeLoading(String methodTag) {
        LoadingDialogUtils.closeDialog(this.loadingDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ll_search_1, R.id.storeHomeBuyTv, R.id.storeHomeBuyTv_2, R.id.AdviceSettleTvCheckProgress, R.id.storeHomeBuyIvAvatar_2, R.id.AdviceSettleTvToInvite, R.id.ll_share, R.id.ll_share2,
            R.id.tv_search, R.id.rl_news, R.id.productDetailService})
    public void OnClick(View view) {
        Intent intent_advice_1;
        Intent intent;
        switch (view.getId()) {
            case R.id.AdviceSettleTvCheckProgress:
                if (this.userInfoModel == null) {
                    break;
                }
                if (this.userInfoModel.getAuditStatus() == -1) {
                    startActivity(new Intent(this.mContext, WebWholesaleBaseActivity.class)
                            .putExtra("type", "admission").putExtra("seq", wholesaleSEQ).putExtra("phone", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getMobile() : "").putExtra("usertype", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getUserType() : ""
                            ));

                } else {
                    ReviewProgressActivity.start(this.mContext, this.userInfoModel.getAuditStatus(), wholesaleSEQ);
                }
                break;


            case R.id.AdviceSettleTvToInvite:
                if (LoginUtil.getNewPf(getContext()) == 2) {
                    intent_advice_1 = new Intent(this.mContext, NewStoreMainActivity.class);
                } else {
                    intent_advice_1 = new Intent(this.mContext, StoreMainActivity.class);
                }
                intent_advice_1.setAction("action_select_four_tab");
                this.startActivity(intent_advice_1);
                break;

            case R.id.ll_share:
                if (mRoleid == 6) { //区域批发网类型2
                    LogUtils.e("区域批发网类型2", ",,NewLoginUtil.getUserId( mContext )()=" + NewLoginUtil.getUserId(mContext));
                    startActivity(new Intent(mContext, MySuppliersActivity.class).putExtra("userId", NewLoginUtil.getUserId(mContext)).putExtra("roleid", mRoleid));
                    getActivity().finish();

                } else if (mRoleid == 5) {
                    if (tv_Jump.getText().equals("我要订货")) {
                        isMerchant = 1;
                        ((NewSupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);

                    } else if (tv_Jump.getText().equals("我要卖货")) {
                        isMerchant = 0;
                        ((NewSupplyChainMainActivity) getActivity()).setIsMerchant(isMerchant);
                    }

                }


                break;


            case R.id.productDetailService:
                startActivity(new Intent(mContext, MessageWebActivity.class));
                break;

            case R.id.rl_news:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "message"));
                break;

            case R.id.storeHomeBuyIvAvatar_2:
                if (this.storeInfoModel != null) {
                    StoreUserInfoActivity.start(this.mContext, this.accountType, this.storeInfoModel);
                }
                break;

            case R.id.storeHomeBuyTv:
            case R.id.storeHomeBuyTv_2:
                if (OverallLogin.getInstance().isGetLoginLineSeql()) { //判断是否登陆
                    NewLogin newlogin = OverallLogin.getInstance().getNewlogin();
                    login = newlogin.getPUserInfo();
                    if (newlogin.getPDealerVM() != null || OverallLogin.getInstance().isClassifyId()) {
                        Intent intent1 = new Intent(mContext, MainActivity.class);
                        intent1.putExtra("username", username);
                        intent1.putExtra("password", psw);
                        intent1.putExtra("issave", true);
                        this.startActivity(intent1);
                    } else {
                        intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("LoginActivity", 1);
                        startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                } else {
                    this.needJump = true;
                }

                break;


            case R.id.tv_search:

                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));

                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) this.mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mSuppliersChainHomePresenter.messageCenter();
            etSearch.setText("");
            NewSupplyChainMainActivity.mkeyword = "";
            LogUtils.e("onHiddenChanged", "mkeyword=" + NewSupplyChainMainActivity.mkeyword);
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));

        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        final int eventTag = event.getTagInt();

        switch (EnumEventTag.valueOf(eventTag)) {
            case CHANGE_ROLE_REFRESH:
                mRoleid = NewLoginUtil.getRoleId(mContext);
                rebuildFragments = true;
                LogUtils.e("mRoleid","mRoleid="+mRoleid);
                LogUtils.e("mRoleid","走吗="+mRoleid);

                boolean isDetails = NewLoginUtil.getIsDetails(mContext);

                LogUtils.e("mRoleid","isDetails="+isDetails);
                if (!isDetails) {
                    Refresh();
                }
                if (isDetails) {
                    handler = new Handler();
                    handler.postDelayed(runnable, 3000);
                }
                break;

            case SET_NEWS_NUMBER:
                if (event.getData() != null && event.getData() instanceof Integer) {
                    int count = (int) event.getData();
                    if (count > 0) {
                        String msg;
                        if (count > 99) {
                            msg = "99+";
                        } else {
                            msg = count + "";
                        }
                        if (tvNewsNoRead != null) {
                            tvNewsNoRead.setText(msg);
                            tvNewsNoRead.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvNewsNoRead != null) {
                            tvNewsNoRead.setVisibility(View.GONE);
                        }
                    }
                }
                break;


            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void showError(ApiException e, String methodTag) {
        switch (methodTag){
            case "wholesale_Product_Category":
                ToastUtil.show(mContext, "获取类型失败");
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object value, String methodTag) {
        switch (methodTag) {
            case "getCategoryList":
                GetCateGoryListBase getCateGoryListBase = (GetCateGoryListBase) value;
                addCategory(getCateGoryListBase.getData().getCategoryList());
                break;

            case "getIcProductList":

                IcProductListBean mIcProductListBean = (IcProductListBean) value;
                addCategory2(mIcProductListBean.getData().getList());

                break;

            case "messageCenter":
                if (value instanceof UnreadCountBean) {
                    UnreadCountBean bean = (UnreadCountBean) value;
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.SET_NEWS_NUMBER.ordinal(), bean.getData()));
                }
                break;
            case "getBanner":
                if (value instanceof NewBannerBase) {
                    bannerBase = (NewBannerBase) value;
                    if (bannerBase != null && bannerBase.getCode() == 200 && bannerBase.getData().size() > 0) {
                        if (getContext() != null) {
                            banner.setImages(bannerBase.getData()).setImageLoader(new GlideImageLoader(Glide.with
                                    (getContext()))).setOnBannerListener(this).setDelayTime(5000).start();
                        }
                    } else {
                        //获取广告失败
                        banner.setBackgroundResource(R.drawable.banner_er);

                    }
                }

                break;

        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.show(mContext, toast);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;
        private List<String> tags = new ArrayList<>();

        MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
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
        public Object instantiateItem(ViewGroup container, int position) {
            tags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
          return POSITION_NONE;
        }

        /**
         * 设置新的vp
         */
        public void setNewFragments() {
            if (tags != null) {

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    transaction.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                transaction.commitAllowingStateLoss();

                if (isAdded()) {//判断是否Attach到activity
                    fragmentManager.executePendingTransactions();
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

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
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
            return mTabName.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            tags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
          return POSITION_NONE;
        }

        /**
         * 设置新的vp
         */
        public void setNewFragments() {
            if (tags != null) {

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    transaction.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            notifyDataSetChanged();
        }


    }

    public static SupplyChainHomeFragment newInstance(int mRegionalId, int mRoleid, int isMerchant) {
        Bundle bundle = new Bundle();
        bundle.putInt(REGIONALID, mRegionalId);
        bundle.putInt(NEWRELO, mRoleid);
        bundle.putInt(ISMERCHANT, isMerchant);
        SupplyChainHomeFragment fragment = new SupplyChainHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void stopScroll() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {

                    return false; // 不可拖动
                }
            });
        }

    }

    private static final String KEY_FROM_OTHER_STORE = "FROM_OTHER_STORE";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";

    public static SupplyChainHomeFragment newInstance(String businessSeq,
                                                      String seqID, int accountType, boolean fromOtherStore) {
        Bundle bundle = new Bundle();
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", seqID);
        bundle.putInt(KEY_ACCOUNT_TYPE, accountType);
        bundle.putBoolean(KEY_FROM_OTHER_STORE, fromOtherStore);
        SupplyChainHomeFragment fragment = new SupplyChainHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
