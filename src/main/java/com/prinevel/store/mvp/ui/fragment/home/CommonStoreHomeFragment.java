/*
 * Shows a wholesale store's home page: a collapsing header with store details, a banner or agent
 * block, and a ViewPager of product-category tabs, or for some account types an enrolment-advice
 * panel in place of the tabs. One of the newInstance factories fixes the two store keys and an
 * account type. initData reads them along with the saved credentials and builds the popups.
 * initView creates a CommonStoreHomePresenter and calls getDataFromServer, which chooses requests
 * by account type. The presenter answers through showResult with a method tag, and each tag
 * updates views or shared fields; user_info chains into service_info, which stores the login and
 * may navigate on behalf of an earlier buy-button click.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.OffLineSEQ;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.PreferencesUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.model.WholeSaleHomeCategoryModel;
import com.prinevel.store.mvp.model.WholesaleBannerBean;
import com.prinevel.store.mvp.presenter.CommonStoreHomePresenter;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.OtherStoreActivity;
import com.prinevel.store.mvp.ui.activity.ReviewProgressActivity;
import com.prinevel.store.mvp.ui.activity.SearchWordsGoodsActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreUserInfoActivity;
import com.prinevel.store.mvp.ui.fragment.StoreHomeChildFragment;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the view for CommonStoreHomePresenter through the overridden showLoading, closeLoading,
 * showResult and showError callbacks, and as the banner's click listener. Most fields are views
 * bound by ButterKnife; the rest hold the store keys, parsed results and popups that these
 * callbacks and the click handlers share.
 */
public class CommonStoreHomeFragment extends BaseFragment implements OnBannerListener{
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cdlContainer)
    CoordinatorLayout cdlContainer;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewDividerTabLayout)
    View viewDividerTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Made visible by the person_info result for certain account types, taking the place of the
     * search bars, tabs and pager.
     */
    @BindView(R.id.svCommonStoreHomeAdviceSettle)
    ScrollView svCommonStoreHomeAdviceSettle;//招商加盟入驻
    @BindView(R.id.viewDividerScrollView)
    View viewDividerScrollView;
    Unbinder unbinder;

    /**
     * Single handler for the buy buttons, search bar, share buttons, enrolment-panel actions and
     * the second avatar; ButterKnife routes each listed id here and the switch dispatches on it.
     */
    @OnClick({R.id.storeHomeBuyTv, R.id.storeHomeBuyTv_2,
            R.id.ll_search_1, R.id.ll_share, R.id.ll_share2, R.id.AdviceSettleTvCheckProgress,
            R.id.AdviceSettleTvToInvite, R.id.storeHomeBuyIvAvatar_2})
    public void OnClick(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.storeHomeBuyTv:
            case R.id.storeHomeBuyTv_2:
                // Until a service_info result has marked the login line sequence as fetched, a
                // click only starts the user_info request. needJump tells the service_info handler
                // to navigate once that chain completes, so the user reaches the same screen as in
                // the else branch.
                if (!OverallLogin.getInstance().isGetLoginLineSeql()) {
                    needJump = true;

                    mPresenter.getUserBySeq(wholesaleSEQ);
                } else {
                    // With the line sequence already fetched, the NewLogin that service_info
                    // published to OverallLogin is reused and no request is sent.
                    NewLogin newlogin = OverallLogin.getInstance().getNewlogin();
                    login = newlogin.getPUserInfo();
                    // A dealer record, or the classify flag, goes to MainActivity with the stored
                    // credentials. Anything else returns to the login screen and finishes the
                    // host.
                    if (newlogin.getPDealerVM() != null ||
                            OverallLogin.getInstance().isClassifyId()) {
                        it = new Intent(activity, MainActivity.class);
                        // username and psw are filled by initData and hold empty strings rather
                        // than null when nothing is saved.
                        it.putExtra("username", username);
                        it.putExtra("password", psw);
                        it.putExtra("issave", true);
                        startActivity(it);
                    } else {
                        // LoginActivity gets the extra value 1, and the host activity is closed so
                        // it does not stay behind the login screen.
                        startActivity(new Intent(activity, LoginActivity.class).putExtra("LoginActivity", 1));
                        activity.finish();
                    }
                }

                break;
            case R.id.ll_search_1://搜索栏
                // Both store keys are passed unchanged to the search screen.
                activity.startActivity(new Intent(activity, SearchWordsGoodsActivity.class)
                        .putExtra("businessSeq", businessSeq)
                        .putExtra("wholesaleSEQ", wholesaleSEQ));
                break;
            case R.id.ll_share:
            case R.id.ll_share2:
                // This default description is replaced by the banner response's share content when
                // bannerBean, its data and that content all pass ValidateUtils. bannerBean is set
                // only by the getWholesaleBannerList result, which getDataFromServer requests only
                // for accountType 2.
                String shareDes = "520批发网|花更少的钱，买更优质的商品";
                if (ValidateUtils.isValidate(bannerBean)
                        && ValidateUtils.isValidate(bannerBean.getData())
                        && ValidateUtils.isValidate(bannerBean.getData().getShareConten())) {
                    shareDes = bannerBean.getData().getShareConten();
                }
                // The title falls back from the shop name to the mobile number, and then to an
                // empty string.
                String shareTitle = "";
                if (ValidateUtils.isValidate(LoginUtil.getLoginBean(activity).getShopper().getShopname())) {
                    shareTitle = LoginUtil.getLoginBean(activity).getShopper().getShopname();
                } else if (ValidateUtils.isValidate(LoginUtil.getLoginBean(activity).getShopper().getMobile())) {
                    shareTitle = LoginUtil.getLoginBean(activity).getShopper().getMobile();
                }
                // The link is the share URL resource, then the shopper's wholesaler sequence, then
                // share=true and the shopper's own SEQ. For example, wholesaler sequence 12 and
                // SEQ 34 append "12&share=true&seq=34" to the resource text.
                UmShareUtil.startShare(activity.getResources().getString(R.string.area_wholesales_store_share_url) + LoginUtil.getLoginBean(activity).getShopper().getWholesalerSeq() + "&share=true&seq=" + LoginUtil.getLoginBean(activity).getShopper().getSEQ(), shareTitle,
                        shareDes, "");
                break;
            case R.id.AdviceSettleTvToInvite://去招商加盟入住
                // A getNewPf value of 2 opens NewStoreMainActivity and any other value opens
                // StoreMainActivity; both receive the same action string.
                if (LoginUtil.getNewPf(getContext()) == 2) {
                    it = new Intent(activity, NewStoreMainActivity.class);
                } else {
                    it = new Intent(activity, StoreMainActivity.class);
                }
                it.setAction("action_select_four_tab");
                startActivity(it);
                break;
            case R.id.AdviceSettleTvCheckProgress://查看入驻进度
                // An audit status of -1 opens the web admission form with the store key and the
                // shopper's mobile and user type, or empty strings when there is no login bean.
                // Any other status opens the native progress screen. userInfoModel is filled by
                // the person_info result.
                if (userInfoModel.getAuditStatus() != -1) {
                    ReviewProgressActivity.start(activity, userInfoModel.getAuditStatus(), businessSeq);
                } else {
                    startActivity(new Intent(activity, WebWholesaleBaseActivity.class)
                            .putExtra("type", "admission")
                            .putExtra("seq", businessSeq)
                            .putExtra("phone", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getMobile() : "")
                            .putExtra("usertype", LoginUtil.getLoginBean() != null && LoginUtil.getLoginBean() != null ? LoginUtil.getLoginBean().getShopper().getUserType() : ""));
                }
                break;
            case R.id.storeHomeBuyIvAvatar_2://2加盟头像
                // Does nothing until a store_info result has set storeInfoModel.
                if (storeInfoModel != null) {
                    StoreUserInfoActivity.start(activity, accountType, storeInfoModel);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Argument keys shared by the newInstance factories and initData; the two store keys use
     * literal names instead.
     */
    private static final String WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String KEY_FROM_OTHER_STORE = "FROM_OTHER_STORE";
    @BindView(R.id.lin_benner)
    LinearLayout linBenner;
    @BindView(R.id.ll_search_1)
    LinearLayout llSearch1;
    @BindView(R.id.ll_search_2)
    LinearLayout llSearch2;
    @BindView(R.id.ll_search_3)
    LinearLayout llSearch3;
    @BindView(R.id.storeHomeBuyIvAvatar_2)
    RoundImageView storeHomeBuyIvAvatar2;
    @BindView(R.id.storeHomeBuyTv_2)
    TextView storeHomeBuyTv_2;
    @BindView(R.id.rl_agential)
    RelativeLayout rlAgential;
    @BindView(R.id.AdviceSettleTvTip)
    TextView AdviceSettleTvTip;
    @BindView(R.id.AdviceSettleTvTip1)
    TextView AdviceSettleTvTip1;
    @BindView(R.id.AdviceSettleTvCheckProgress)
    TextView AdviceSettleTvCheckProgress;
    @BindView(R.id.dividerMiddle)
    View dividerMiddle;
    @BindView(R.id.viewMargin)
    View viewMargin;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Last banner response, read by the share handler and by OnBannerClick.
     */
    WholesaleBannerBean bannerBean = null;
    @BindView(R.id.storeHomeTvName)
    TextView storeHomeTvName;
    @BindView(R.id.storeHomeTvPhone)
    TextView storeHomeTvPhone;
    @BindView(R.id.storeHomeTvAds)
    TextView storeHomeTvAds;
    @BindView(R.id.storeHomeBuyTv)
    TextView storeHomeBuyTv;
    @BindView(R.id.storeHomeBuyIvAvatar)
    RoundImageView storeHomeBuyIvAvatar;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share2)
    LinearLayout ll_share2;

    /**
     * Read from the arguments. When true, the enrolment-message request in the accountType 2 or
     * wholesaler-type 2 branch of getDataFromServer is skipped.
     */
    private boolean fromOtherStore;
    /**
     * A non-zero value replaces accountType in initData and also hides the second avatar.
     */
    private int wholesAccountType;

    /**
     * Rebuilds every page from a category list: a fixed first tab with category id 0, then one tab
     * per category in list order. This keeps mTabName and mFragments the same length and aligned
     * by index for the adapter. Both lists are cleared first, so a repeated category result
     * replaces the pages instead of adding to them.
     */
    private void addCategory(List<WholeSaleHomeCategoryModel> list) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("主页");
        // Every page gets both store keys; only the category id differs.
        mFragments.add(StoreHomeChildFragment.newInstance(0, businessSeq, wholesaleSEQ));
        for (WholeSaleHomeCategoryModel model : list) {
            mTabName.add(model.getName());
            mFragments.add(StoreHomeChildFragment.newInstance(model.getId(), businessSeq, wholesaleSEQ));
        }
        // Each rebuild makes a new adapter. Its generation number produces new item ids, so
        // FragmentPagerAdapter does not return fragments it cached under the previous list's ids.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        // More than three pages switches to scrolling tabs. Three categories plus the home tab
        // make four pages and scroll; two categories plus home stay fixed.
        if (mFragments.size() > 3)
            layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            layoutTab.setTabMode(TabLayout.MODE_FIXED);

        viewPager.setAdapter(adapter);
        // 将TabLayout和viewpager关联起来。
        layoutTab.setupWithViewPager(viewPager);

        SetViewUtils.reflex(layoutTab);
        // Colour 0 is fully transparent.
        layoutTab.setBackgroundColor(0);
        // The previous listener is removed before a new one is added, so repeated rebuilds keep
        // only one such listener on the tab layout.
        layoutTab.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without the swipe animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        layoutTab.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Builds the review-progress popup once; the enter_msg handler later fills its icon and texts
     * and decides when to show it. Its action button navigates only for statuses 04 and 99, which
     * open the web upload page for businessSeq; every other status just dismisses. The listeners
     * read the reviewProgressPop field, which build has assigned before the popup can be shown or
     * clicked.
     */
    private void initTipPop() {
        reviewProgressPop = QuickPopupBuilder.with(activity)
                .contentView(R.layout.pop_review_progress)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.popReviewProgressIvClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reviewProgressPop.dismiss();
                            }
                        })
                        .withClick(R.id.popReviewProgressTvAction, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reviewProgressPop.dismiss();
                                // enterMsgModel stays null until the first enter_msg result;
                                // before that, the action button only dismisses.
                                if (enterMsgModel != null) {
                                    switch (enterMsgModel.getApplyStatus()) {
                                        case "00":
                                            break;
                                        case "01":
                                            break;
                                        case "02":
                                            break;
                                        case "03":
                                            break;
                                        case "04"://审核驳回
                                        case "99":
                                            Intent intent = new Intent(activity, WebBaseActivity.class);
                                            // The upload page URL is the Wholesale string resource
                                            // followed by a fixed path and the store key
                                            // businessSeq.
                                            intent.putExtra("url", getString(R.string.Wholesale) + "html5/project/index.html#/wholesale/uploadf?seq=" + businessSeq);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            }
                        })
                ).build();
    }
    /**
     * Blocking warning popup that enter_msg shows for accountType 2 when the apply status matches
     * none of the known codes.
     */
    private QuickPopup reviewProPop;

    /**
     * Builds the warning popup with the back key and outside touches disabled, so it closes only
     * through its exit or action button. The action also opens the web upload page for
     * businessSeq.
     */
    private void initWarnPop() {
        reviewProPop = QuickPopupBuilder.with(activity)
                .contentView(R.layout.pop_review_progress_1)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.popReviewProgressTvExit, new View.OnClickListener() {
                            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                reviewProPop.dismiss();
                            }
                        })
                        .withClick(R.id.popReviewProgressTvAction, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reviewProPop.dismiss();
                                Intent intent = new Intent(activity, WebBaseActivity.class);
                                intent.putExtra("url", getString(R.string.Wholesale) + "html5/project/index.html#/wholesale/uploadf?seq=" + businessSeq);
                                startActivity(intent);
                            }
                        })
                ).build();
        reviewProPop.setBackPressEnable(false);
        reviewProPop.setAllowDismissWhenTouchOutside(false);
    }

    /**
     * Registers an offset listener that changes the header's look once the app bar has collapsed
     * more than 200 pixels.
     */
    private void canScroll() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and grows more negative while collapsing. At
                // -250 the third search bar appears on the accent colour rgb(255, 96, 35), and the
                // tabs turn white with black text and an accent-coloured selection. At -150 the
                // second search bar returns and the tabs go transparent with white text.
                if (i < -200) {
                    llSearch2.setVisibility(View.GONE);
                    llSearch3.setVisibility(View.VISIBLE);
                    llSearch3.setBackgroundColor(Color.rgb(255, 96, 35));

                    layoutTab.setTabTextColors(Color.BLACK, Color.rgb(255, 96, 35));
                    layoutTab.setSelectedTabIndicatorColor(Color.rgb(255, 96, 35));
                    layoutTab.setBackgroundColor(Color.WHITE);
                } else {
                    layoutTab.setSelectedTabIndicatorColor(Color.WHITE);
                    layoutTab.setTabTextColors(Color.WHITE, Color.WHITE);
                    layoutTab.setBackgroundColor(Color.TRANSPARENT);
                    llSearch3.setBackgroundColor(Color.TRANSPARENT);
                    llSearch2.setVisibility(View.VISIBLE);
                    llSearch3.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stops the user from dragging the app bar itself by installing a drag callback that always
     * refuses. Nothing is installed when the layout params carry no AppBarLayout.Behavior.
     */
    private void stopScroll() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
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
     * Pager adapter that reads its pages and titles by index straight from mFragments and
     * mTabName.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Each adapter takes the next generation number when it is built: the first gets 1, the
         * second 2, and so on.
         */
        private final long generation = ++adapterGeneration;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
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
        public long getItemId(int position) {
            // Puts the generation in the high 32 bits and the position in the low bits, so ids
            // from different adapters do not collide. Generation 2 at position 3 gives 2 * 2^32 +
            // 3 = 8589934595.
            return (generation << 32) + position;
        }
    }

    /**
     * Counter raised by each new MyFragmentPagerAdapter; it starts at 0.
     */
    private long adapterGeneration;
    /**
     * Kept so addCategory can remove the listener it added on the previous rebuild.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * One dialog shared by every request, since showLoading and closeLoading ignore the tag.
     */
    private RLoadingDialog loadingDialog;
    /**
     * Store keys read from the arguments; which key a request uses depends on accountType.
     */
    private String businessSeq;
    /**
     * Tab titles and their pages, aligned by index and filled only by addCategory.
     */
    private List<String> mTabName = new ArrayList<>();
    private List<StoreHomeChildFragment> mFragments = new ArrayList<>();
    private CommonStoreHomePresenter mPresenter = null;
    private StoreInfoModel storeInfoModel;
    private EnterMsgModel enterMsgModel;
    private QuickPopup reviewProgressPop;
    private String wholesaleSEQ;
    private int accountType;
    private UserInfoModel userInfoModel;

    /**
     * Sends the requests for the current accountType and sets header visibility. It runs from
     * initView and again each time the fragment is unhidden.
     */
    private void getDataFromServer() {
        // Types 6, 4 and 7 query by businessSeq, and 4 and 7 also load the user. Every other type
        // queries categories, progress, store info and background by wholesaleSEQ and loads the
        // user by businessSeq; only type 2 also asks for the banner list.
        if (accountType == 6) {
            mPresenter.getProductCategory(businessSeq);//获取商品分类信息
            mPresenter.getPersonInfo(businessSeq);//获取入驻进度
            mPresenter.getShopBgImage(businessSeq);
        } else if (accountType == 4 || accountType == 7) {
            mPresenter.getProductCategory(businessSeq);//获取商品分类信息
            mPresenter.getPersonInfo(businessSeq);//获取入驻进度
            mPresenter.getUserBySeq(businessSeq);
            mPresenter.getShopBgImage(businessSeq);
        } else {
            mPresenter.getProductCategory(wholesaleSEQ);//获取商品分类信息
            mPresenter.getPersonInfo(wholesaleSEQ);//获取入驻进度
            mPresenter.getUserBySeq(businessSeq);
            mPresenter.getStoreInfo(wholesaleSEQ);
            mPresenter.getShopBgImage(wholesaleSEQ);
            if (accountType == 2)
                mPresenter.getWholesaleBannerList(wholesaleSEQ);
        }
        // Types 5 and 6 hide both buy buttons but keep their space. Other types show them unless
        // the host is NewStoreMainActivity, where they keep their current visibility.
        if (accountType == 5 || accountType == 6) {
            storeHomeBuyTv.setVisibility(View.INVISIBLE);
            storeHomeBuyTv_2.setVisibility(View.INVISIBLE);
        } else {
            if (!(getActivity() instanceof  NewStoreMainActivity)){
                storeHomeBuyTv.setVisibility(View.VISIBLE);
                storeHomeBuyTv_2.setVisibility(View.VISIBLE);
            }
        }
        // The agent block replaces the banner area for accountType 2 or a wholesaler type of 2.
        // For example, accountType 2 with wholesAccountType 0 in a StoreMainActivity shows the
        // second avatar, while a non-zero wholesAccountType or an OtherStoreActivity host hides
        // it.
        if (accountType == 2 || (LoginUtil.getWholesalerType(activity) == 2)) {
            rlAgential.setVisibility(View.VISIBLE);
            linBenner.setVisibility(View.GONE);
            if (!fromOtherStore) {
                mPresenter.getEnterMsg(wholesaleSEQ);//获取加盟方入驻进度信息  如果是2 的店铺才调用
            }
            if (wholesAccountType != 0 || getActivity() instanceof OtherStoreActivity) {
                storeHomeBuyIvAvatar2.setVisibility(View.GONE);
            } else {
                storeHomeBuyIvAvatar2.setVisibility(View.VISIBLE);
            }
            mPresenter.getWholesalerAdImgList(wholesaleSEQ);
        } else {
            linBenner.setVisibility(View.VISIBLE);
            rlAgential.setVisibility(View.GONE);
            storeHomeBuyIvAvatar2.setVisibility(View.GONE);
        }

        // Wholesaler type 2 removes both buy buttons from the layout; in both branches the two
        // share buttons end up hidden.
        if (LoginUtil.getWholesalerType(activity) == 2) {
            storeHomeBuyTv_2.setVisibility(View.GONE);
            storeHomeBuyTv.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
            ll_share2.setVisibility(View.GONE);
        } else {
            storeHomeBuyTv_2.setVisibility(storeHomeBuyTv_2.getVisibility());
            storeHomeBuyTv.setVisibility(storeHomeBuyTv.getVisibility());
            ll_share.setVisibility(View.GONE);
            ll_share2.setVisibility(View.GONE);
        }
        // accountType 1 requests the enrolment message whatever fromOtherStore holds.
        if (accountType == 1) {
            mPresenter.getEnterMsg(wholesaleSEQ);//获取加盟方入驻进度信息
        }
    }

    /**
     * The three factories store the same two store keys and account type. The overloads add either
     * the from-other-store flag or the wholesaler account type, and initData supplies false or 0
     * for whichever is absent.
     */
    public static CommonStoreHomeFragment newInstance(String businessSeq,
                                                      String wholesaleSEQ, int accountType) {
        Bundle bundle = new Bundle();
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt(KEY_ACCOUNT_TYPE, accountType);
        CommonStoreHomeFragment fragment = new CommonStoreHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommonStoreHomeFragment newInstance(String businessSeq,
                                                      String wholesaleSEQ, int accountType, boolean fromOtherStore) {
        Bundle bundle = new Bundle();
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt(KEY_ACCOUNT_TYPE, accountType);
        bundle.putBoolean(KEY_FROM_OTHER_STORE, fromOtherStore);
        CommonStoreHomeFragment fragment = new CommonStoreHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A non-zero wholesAccountType here overrides accountType once initData reads the arguments.
     */
    public static CommonStoreHomeFragment newInstance(String businessSeq,
                                                      String wholesaleSEQ, int accountType, int wholesAccountType) {
        Bundle bundle = new Bundle();
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt(KEY_ACCOUNT_TYPE, accountType);
        bundle.putInt(WHOLESALER_ACCOUNTTYPE, wholesAccountType);
        CommonStoreHomeFragment fragment = new CommonStoreHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comon_store_home;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activity, msg);
    }

    /**
     * Only a failed category request shows a message; every other tag is ignored.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case "wholesale_Product_Category":
                ToastUtil.show(activity, "获取类型失败");
                break;
        }
    }

    /**
     * Saved credentials set in initData. They are passed to MainActivity on navigation and stored
     * in OverallLogin by the service_info handler.
     */
    private String username;
    private String psw;

    /**
     * Picks the presenter's host type from the activity this fragment is attached to.
     * OtherStoreActivity and NewStoreMainActivity get their own casts, and any other host is cast
     * to StoreMainActivity. The method then shapes the banner, chooses whether the app bar can be
     * dragged, and loads data.
     */
    @Override
    protected void initView() {
        // UmShareUtil keeps the activity in a static field; onDestroy clears it only if it still
        // points at this host.
        UmShareUtil.activity = getActivity();
        if (getContext() instanceof OtherStoreActivity) {
            mPresenter = new CommonStoreHomePresenter(this, (OtherStoreActivity) activity);
        } else if (getContext() instanceof  NewStoreMainActivity){
            mPresenter = new CommonStoreHomePresenter(this, (NewStoreMainActivity) activity);
        }else {
            mPresenter = new CommonStoreHomePresenter(this, (StoreMainActivity) activity);
        }
        // Clips the banner to a rounded rectangle with a radius of 15 * 2 = 30 pixels.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15 * 2f);
            }
        });
        banner.setBackgroundResource(R.drawable.banner_er);
        banner.setClipToOutline(true);//设置是否裁剪Outline范围外的视图，即不显示边界外的视图。
        loadingDialog = new RLoadingDialog(activity, true);
        // Dragging is blocked for accountType 6 when the wholesaler type is 2, and for types 3, 4,
        // 6 and 7 otherwise. Every other type gets the collapse listener from canScroll instead.
        if (LoginUtil.getWholesalerType(activity) == 2) {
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
        // Cleared before loading so the user_info result from this first load cannot trigger the
        // navigation meant for a buy-button click.
        needJump = false;
        getDataFromServer();
    }

    /**
     * Set only by a buy-button click while the login chain is still pending. The service_info
     * handler reads it and clears it whether saving succeeds or fails.
     */
    private boolean needJump;
    /**
     * login is the user part of newLogin, and both come from the user_info result; a buy click can
     * also set login from OverallLogin. The service_info handler writes to login, which is
     * non-null whenever user_info sent that request.
     */
    private Login login;
    private NewLogin newLogin;

    /**
     * Registers with EventBus, reads the arguments and saved credentials, and builds both popups.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            businessSeq = mBundle.getString("businessSeq");
            wholesaleSEQ = mBundle.getString("wholesaleSEQ");
            LogUtil.e("银联审核", "businessSeq=" + businessSeq.toString() + ",wholesaleSEQ=" + wholesaleSEQ);
            // The account type defaults to 5 when absent, and a non-zero wholesaler account type
            // replaces it: arguments with type 2 and wholesaler type 4 give accountType 4.
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);
            wholesAccountType = getArguments().getInt(WHOLESALER_ACCOUNTTYPE, 0);
            if (wholesAccountType != 0) {
                accountType = wholesAccountType;
            }
            fromOtherStore = getArguments().getBoolean(KEY_FROM_OTHER_STORE, false);
        }

        // A stored password that is null, the text "null" or empty becomes an empty string. After
        // the checks below, username and psw are never null, so the intent extras and OverallLogin
        // always receive strings.
        User user = PasswordHelp.readPassword(activity);
        if (user != null) {
            if (user.getPassword() == null || "null".equals(user.getPassword()) ||
                    "".equals(user.getPassword())) {
                username = user.getUsername();
                psw = "";
            } else {
                username = user.getUsername();
                psw = user.getPassword();
            }
        }
        if (TextUtils.isEmpty(username)) {
            username = "";
        }
        if (TextUtils.isEmpty(psw)) {
            psw = "";
        }
        initTipPop();
        initWarnPop();
    }

    @Override
    public void showLoading(String methodTag) {
        if (null != loadingDialog && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void closeLoading(String methodTag) {
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Central callback for presenter results. The method tag names the request and fixes the
     * object's type, so each case casts to the type it expects.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "store_info":
                // storeInfoModel is kept even when it is null or has no id, but the header is
                // filled only from a model that has an id.
                StoreInfoModel model = (StoreInfoModel) object;
                storeInfoModel = model;
                if (null != model && !TextUtils.isEmpty(model.getId()))
                    setData();
                break;
            case "wholesale_Product_Category":
                // The category payload arrives as a JSON array string and Gson parses it into the
                // model list; an empty payload leaves the current tabs in place.
                if (!TextUtils.isEmpty(object.toString())) {
                    Type type = new TypeToken<List<WholeSaleHomeCategoryModel>>() {
                    }.getType();
                    List<WholeSaleHomeCategoryModel> list = new Gson().fromJson(object.toString(), type);
                    addCategory(list);
                }
                break;
            case "service_info": {
                String hotLinswd = (String) object;
                // The service_info payload is a JSON array string. "[]" marks the user as not
                // offline. Otherwise the array is parsed and its first element is used.
                if (!"[]".equals(hotLinswd)) {
                    // Parses the whole array but keeps only the service sequence of its first
                    // entry.
                    OffLineSEQ offLineSEQ = new Gson().fromJson(hotLinswd, OffLineSEQ[].class)[0];
                    login.setOffLine(true);
                    login.setOffLineSEQ(offLineSEQ.getServiceSeq());
                } else {
                    login.setOffLine(false);
                }

                // The parsed newLogin and the saved credentials are published to OverallLogin
                // before the login is saved.
                OverallLogin.getInstance().setNewlogin(newLogin);
                OverallLogin.getInstance().setClassifyId(false);
                OverallLogin.getInstance().setUsername(username);
                OverallLogin.getInstance().setPassword(psw);
                // Navigation happens only after the login is saved, and the line-sequence flag is
                // then set so later buy clicks skip the request chain. A failed save clears
                // needJump and shows a message instead.
                if (SharedPreferencesHelper.save(activity, login)) {
                    NewLogin newlogin = OverallLogin.getInstance().getNewlogin();

                    // Matches the buy-button branch, except that the host activity is not finished
                    // when going to LoginActivity.
                    if (needJump) {
                        needJump = false;
                        if (newlogin.getPDealerVM() != null ||
                                OverallLogin.getInstance().isClassifyId()) {
                            Intent it = new Intent(activity, MainActivity.class);
                            it.putExtra("username", username);
                            it.putExtra("password", psw);
                            it.putExtra("issave", true);
                            startActivity(it);
                        } else {
                            startActivity(new Intent(activity, LoginActivity.class).putExtra("LoginActivity", 1));
                        }
                    }
                    OverallLogin.getInstance().setGetLoginLineSeql(true);
                } else {
                    needJump = false;
                    ToastUtils.makeText(activity, "获取线下服务中心信息失败");
                }
            }
            break;
            case "user_info":
                String userinfo = (String) object;
                try {
                    // Gson fills newLogin from the user payload. The service-center request is
                    // sent only when the payload carries user info, and its result comes back in
                    // the service_info case.
                    newLogin = new Gson().fromJson(userinfo, NewLogin.class);
                    login = newLogin.getPUserInfo();
                    if (login != null) {
                        // For accountType 2 inside NewStoreMainActivity, where getDataFromServer
                        // leaves the buy button as it is, a loaded user makes it visible.
                        if (accountType == 2) {
                            if (getActivity() instanceof NewStoreMainActivity) {
                                storeHomeBuyTv.setVisibility(View.VISIBLE);
                            }
                        }                        //确认线下服务中心
                        mPresenter.getServiceInfo(login.getSEQ());
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            case "enter_msg":
                // The first switch sets the popup's icon and texts by apply status; the second
                // decides whether to show the popup.
                enterMsgModel = (EnterMsgModel) object;
                ImageView iv = reviewProgressPop.findViewById(R.id.popReviewProgressIv);
                TextView tvState = reviewProgressPop.findViewById(R.id.popReviewProgressTvState);
                TextView tvDesc = reviewProgressPop.findViewById(R.id.popReviewProgressTvDesc);
                TextView tvAction = reviewProgressPop.findViewById(R.id.popReviewProgressTvAction);
                switch (enterMsgModel.getApplyStatus()) {
                    // Statuses 00 to 03 share the same in-review content.
                    case "00":
                        iv.setImageResource(R.drawable.zzsh_icon);
                        tvState.setText(getString(R.string.strings_audit_ing));
                        tvDesc.setText(getString(R.string.string_review_progress_tip_2));
                        tvAction.setText(getString(R.string.string_confirm));
                        break;
                    case "01":
                        iv.setImageResource(R.drawable.zzsh_icon);
                        tvState.setText(getString(R.string.strings_audit_ing));
                        tvDesc.setText(getString(R.string.string_review_progress_tip_2));
                        tvAction.setText(getString(R.string.string_confirm));
                        break;
                    case "02":
                        iv.setImageResource(R.drawable.zzsh_icon);
                        tvState.setText(getString(R.string.strings_audit_ing));
                        tvDesc.setText(getString(R.string.string_review_progress_tip_2));
                        tvAction.setText(getString(R.string.string_confirm));
                        break;
                    case "03":
                        iv.setImageResource(R.drawable.zzsh_icon);
                        tvState.setText(getString(R.string.strings_audit_ing));
                        tvDesc.setText(getString(R.string.string_review_progress_tip_2));
                        tvAction.setText(getString(R.string.string_confirm));
                        break;
                    case "04"://驳回
                    case "99":
                        iv.setImageResource(R.drawable.shsb_icon);
                        tvState.setText(getString(R.string.strings_audit_failed));
                        tvDesc.setText(getString(R.string.string_review_progress_tip_3));
                        tvAction.setText(getString(R.string.immediately_check));
                        break;
                    case "05":
                        iv.setImageResource(R.drawable.shtg_icon);
                        tvState.setText(activity.getString(R.string.strings_audit_success));
                        tvDesc.setText(activity.getString(R.string.string_review_progress_tip_4));
                        tvAction.setText(activity.getString(R.string.string_confirm));
                        break;
                    default://不清楚的情况
                        Logger.e("未提交资料");
                        break;
                }

                // Only accountType 2 pages show a popup. Statuses 00 to 04 and 99 show the
                // progress popup whenever it is not already up. Status 05 shows it once per user,
                // recorded as a preference keyed by the login SEQ. Unknown statuses show the
                // blocking warning popup, while accountType 1 instead posts an event to hide the
                // add-to-cart button.
                switch (enterMsgModel.getApplyStatus()) {
                    case "00"://正在审核
                    case "01"://正在审核
                    case "02"://正在审核
                    case "03"://正在审核
                    case "04"://驳回
                    case "99":
                        if (accountType == 2 && !reviewProgressPop.isShowing())
                            reviewProgressPop.showPopupWindow();
                        break;
                    case "05":
                        if (accountType == 2) {
                            // A missing login skips the success popup, because the once-only flag
                            // needs the SEQ as its key.
                            if (login != null && !PreferencesUtils.getBoolean(activity, login.getSEQ(), false)) {
                                if (!reviewProgressPop.isShowing()) reviewProgressPop.showPopupWindow();
                                PreferencesUtils.putBoolean(activity, login.getSEQ(), true);
                            }
                        }
                        break;
                    default:
                        if (accountType == 2) {
                            // Skipped while the host activity is finishing; the cast expects the
                            // host to be a BaseFragmentActivity.
                            if (!reviewProPop.isShowing() && !((BaseFragmentActivity) activity).isFinishing()) {
                                reviewProPop.showPopupWindow();
                            }
                        } else if (accountType == 1) {
                            EventBus.getDefault().post(new MessageEvent(EnumEventTag.HIDE_ADD_SHOP_CART_BTN.ordinal(), null));
                        }
                        break;
                }
                break;
            case "person_info":
                userInfoModel = (UserInfoModel) object;
                // An invalid model stops the method here and leaves the layout unchanged, although
                // userInfoModel still holds it.
                if (!ValidateUtils.isValidate(userInfoModel)) {
                    return;
                }
                // Three branches decide when the tabbed page collapses into the enrolment panel.
                // With wholesaler type 2, only account type 6 does. With the agents flag set,
                // types 3, 6 and 7 do, and the flag is cleared. Otherwise types 3, 4, 6 and 7 do.
                // In every case the tip and button text follow the audit status: 2 means rejected,
                // -1 means not submitted, and any other value means under review.
                if (LoginUtil.getWholesalerType(activity) == 2) {
                    if (userInfoModel.getAccountType() == 6) {
                        ViewGroup.LayoutParams layoutParams = cdlContainer.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        viewDividerTabLayout.setVisibility(View.GONE);
                        llSearch1.setVisibility(View.GONE);
                        llSearch2.setVisibility(View.GONE);
                        llSearch3.setVisibility(View.GONE);
                        layoutTab.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        viewDividerScrollView.setVisibility(View.GONE);
                        svCommonStoreHomeAdviceSettle.setVisibility(View.VISIBLE);
                        if (userInfoModel.getAuditStatus() == 2) {//审核失败
                            AdviceSettleTvTip.setText("市场审核驳回");
                            AdviceSettleTvCheckProgress.setText("重新入驻");
                        } else if (userInfoModel.getAuditStatus() == -1) {//未提交资料
                            AdviceSettleTvTip.setText("您还不是批发商，请先入驻成批发商");
                            AdviceSettleTvCheckProgress.setText("前往入驻");
                        } else {
                            AdviceSettleTvTip.setText("您已入驻批发商，正在审核中...");
                            AdviceSettleTvCheckProgress.setText("查看入驻进度");
                        }
                    }
                } else {

                    // Clearing the agents flag on the first match sends later person_info results
                    // to the else branch, where type 4 also collapses.
                    if (AppContext.isIsAgents()) {
                        if (userInfoModel.getAccountType() == 3 || userInfoModel.getAccountType() == 6 || userInfoModel.getAccountType() == 7) {
                            AppContext.setIsAgents(false);
                            ViewGroup.LayoutParams layoutParams = cdlContainer.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewDividerTabLayout.setVisibility(View.GONE);
                            llSearch1.setVisibility(View.GONE);
                            llSearch2.setVisibility(View.GONE);
                            llSearch3.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            viewDividerScrollView.setVisibility(View.GONE);
                            svCommonStoreHomeAdviceSettle.setVisibility(View.VISIBLE);
                            if (userInfoModel.getAuditStatus() == 2) {//审核失败
                                AdviceSettleTvTip.setText("市场审核驳回");
                                AdviceSettleTvCheckProgress.setText("重新入驻");
                            } else if (userInfoModel.getAuditStatus() == -1) {//未提交资料
                                AdviceSettleTvTip.setText("您还不是批发商，请先入驻成批发商");
                                AdviceSettleTvCheckProgress.setText("前往入驻");
                            } else {
                                AdviceSettleTvTip.setText("您已入驻批发商，正在审核中...");
                                AdviceSettleTvCheckProgress.setText("查看入驻进度");
                            }
                        }
                    } else {
                        if (userInfoModel.getAccountType() == 3 || userInfoModel.getAccountType() == 4 || userInfoModel.getAccountType() == 6 || userInfoModel.getAccountType() == 7) {
                            ViewGroup.LayoutParams layoutParams = cdlContainer.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewDividerTabLayout.setVisibility(View.GONE);
                            llSearch1.setVisibility(View.GONE);
                            llSearch2.setVisibility(View.GONE);
                            llSearch3.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            viewDividerScrollView.setVisibility(View.GONE);
                            svCommonStoreHomeAdviceSettle.setVisibility(View.VISIBLE);
                            if (userInfoModel.getAuditStatus() == 2) {//审核失败
                                AdviceSettleTvTip.setText("市场审核驳回");
                                AdviceSettleTvCheckProgress.setText("重新入驻");
                            } else if (userInfoModel.getAuditStatus() == -1) {//未提交资料
                                AdviceSettleTvTip.setText("您还不是批发商，请先入驻成批发商");
                                AdviceSettleTvCheckProgress.setText("前往入驻");
                            } else {
                                AdviceSettleTvTip.setText("您已入驻批发商，正在审核中...");
                                AdviceSettleTvCheckProgress.setText("查看入驻进度");
                            }
                        }
                    }
                    LogUtil.e("审核状态2", "auditStatus=" + userInfoModel.getAuditStatus());
                }
                // For these types the header shows the user's own shop details from this model,
                // overwriting any text that setData wrote from store_info.
                if (userInfoModel.getAccountType() == 3 || userInfoModel.getAccountType() == 4 || userInfoModel.getAccountType() == 6 || userInfoModel.getAccountType() == 7) {
                    setStoreData();
                }
                // Type 7 keeps the panel but hides its tips, the progress button and the divider.
                if (userInfoModel.getAccountType() == 7) {
                    AdviceSettleTvTip.setVisibility(View.GONE);
                    AdviceSettleTvTip1.setVisibility(View.GONE);
                    AdviceSettleTvCheckProgress.setVisibility(View.GONE);
                    dividerMiddle.setVisibility(View.GONE);
                }
                break;
            case "get_bg":
                // Glide decodes the background at 250 by 250 and sets it on the app bar once
                // ready. get_bg requests come from getDataFromServer and from the
                // SET_STORE_BG_SUCCESS event.
                StoreBgModel bgModel = (StoreBgModel) object;
                Glide.with(activity)
                        .asBitmap()
                        .load(bgModel.getResultdata().getUrl())
                        .into(new SimpleTarget<Bitmap>(250, 250) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                                appBarLayout.setBackground(drawable);
                            }
                        });
                break;
            case "getWholesaleBannerList":
                // Only a response code of 200 with at least one item starts the banner. It then
                // rotates every 5000 ms, with this fragment handling clicks; otherwise the
                // placeholder background from initView is set again.
                if (object instanceof WholesaleBannerBean) {
                    bannerBean = (WholesaleBannerBean) object;
                    if (bannerBean.getCode() == 200 && bannerBean.getDataList() != null && bannerBean.getDataList().size() > 0) {
                        //推荐的图片展示
                        banner.setImages(bannerBean.getDataList())
                                .setImageLoader(new GlideImageLoader(Glide.with(getContext())))
                                .setOnBannerListener(this)
                                .setDelayTime(5000)
                                .start();
                    } else {
                        banner.setBackgroundResource(R.drawable.banner_er);
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        if (activity != null && !activity.isFinishing()) {
            if (accountType == 2) {
                Glide.with(this.activity)
                        .load(storeInfoModel.getHeadPortraitURL())
                        .apply(new GlideOptions().commonLoadAvater())
                        .into(storeHomeBuyIvAvatar2);
            } else {
                Glide.with(this.activity)
                        .load(storeInfoModel.getHeadPortraitURL())
                        .apply(new GlideOptions().commonLoadAvater())
                        .into(storeHomeBuyIvAvatar);
            }
        }
        storeHomeTvName.setText(storeInfoModel.getStoreName());
        storeHomeTvAds.setText(storeInfoModel.getProvince() + storeInfoModel.getCity() +
                storeInfoModel.getArea() + storeInfoModel.getStreet() + storeInfoModel.getAddress());
        storeHomeTvPhone.setText(storeInfoModel.getStoreMobile());
    }

    @SuppressLint("SetTextI18n")
    private void setStoreData() {
        if (activity != null && !activity.isFinishing()) {
            Glide.with(this.activity)
                    .load(userInfoModel.getAvatarImg())
                    .apply(new GlideOptions().commonLoadAvater())
                    .into(storeHomeBuyIvAvatar);
        }
        storeHomeTvName.setText(userInfoModel.getShopname());
        storeHomeTvAds.setText(userInfoModel.getProvice() + userInfoModel.getCity() +
                userInfoModel.getArea() + userInfoModel.getStreet() + userInfoModel.getAdressdetail());
        storeHomeTvPhone.setText(userInfoModel.getMobile());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast(activity);
        EventBus.getDefault().unregister(this);
        if (UmShareUtil.activity == getActivity()) {
            UmShareUtil.activity = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getDataFromServer();
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.HIDE_ADD_SHOP_DATA_REFRESH.ordinal(), null));
        }
    }

    /**
     * A sticky subscription, so a background-changed event posted before registration is still
     * delivered once this fragment registers. The background is then reloaded with the same key
     * choice as getDataFromServer.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            case SET_STORE_BG_SUCCESS:
                if (accountType == 6) {
                    mPresenter.getShopBgImage(businessSeq);
                } else if (accountType == 4 || accountType == 7) {
                    mPresenter.getShopBgImage(businessSeq);
                } else {
                    mPresenter.getShopBgImage(wholesaleSEQ);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        // Banner autoplay runs only while the fragment is started; the null check covers a banner
        // view that is not bound.
        super.onStart();
        if (banner != null) banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) banner.stopAutoPlay();
    }

    @Override
    public void OnBannerClick(int position) {
        if (bannerBean != null && bannerBean.getDataList() != null && bannerBean.getDataList().size() - 1 >= position) {
            WholesaleBannerBean.DataListBean dataListBean = bannerBean.getDataList().get(position);
            if ("01".equals(dataListBean.getType())) {
                if ("01".equals(dataListBean.getProject())) {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher entry, which leads to the store-listing path.
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.huaxiang.fenxiao");
                    if (intent != null) {
                        activity.startActivity(intent);
                    } else {
                        Intent toDown = new Intent();
                        toDown.setAction("android.intent.action.VIEW");
                        toDown.setData(Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=com.huaxiang.fenxiao"));
                        activity.startActivity(toDown);
                    }
                } else if ("02".equals(dataListBean.getProject())) {
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.huaxiang.byhm");
                    if (intent != null) {
                        activity.startActivity(intent);
                    } else {
                        Intent toDown = new Intent();
                        toDown.setAction("android.intent.action.VIEW");
                        toDown.setData(Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=com.huaxiang.byhm"));
                        activity.startActivity(toDown);
                    }
                }
            } else {
                // The web page opens only when directUrl is non-empty; otherwise the tap does
                // nothing.
                Intent intent = new Intent(activity, WebBaseActivity.class);
                String url = dataListBean.getDirectUrl();
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        }
    }
}
