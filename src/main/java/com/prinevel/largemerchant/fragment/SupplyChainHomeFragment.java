/*
 * Drives the large merchant home tab. initView hides the settle and share elements, fills the user
 * header and attaches an empty pager to the tab bar, and initData registers on EventBus and fires
 * Refresh. Refresh requests the product categories, the banner and the unread count. The category
 * reply rebuilds the page list, with one child fragment per category after a fixed first page, and
 * the banner reply starts the carousel. The unread count is not applied directly; it is posted as
 * a SET_NEWS_NUMBER event, which this fragment also receives and turns into the badge.
 */
package com.prinevel.largemerchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.largemerchant.model.IcProductListBean;
import com.prinevel.largemerchant.model.LargeNewBannerBase;
import com.prinevel.largemerchant.model.UnreadCountBean;
import com.prinevel.largemerchant.presenter.SuppliersChainHomePresenter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.SupplyChainUserBean;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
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

/**
 * 大商户首页(tab 0): 顶部搜索、轮播图, 下面按平台分类分页展示团购商品(SupplyChainHomeChildFragment).
 */
public class SupplyChainHomeFragment extends BaseFragment implements OnBannerListener {
    private static final String ISMERCHANT = "ismerchant";
    /**
     * Argument key for the role id, read into mRoleid.
     */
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

    private int mRegionalId;
    private int mRoleid;
    private int isMerchant;
    /**
     * 商品列表的企业类型, 子页面从 NewLoginUtil.getOperation 读
     */
    private int mOperation = 2;
    /**
     * Device type sent with the banner request.
     */
    private String deviceType = "ANDROID";
    /**
     * The last banner reply, kept so OnBannerClick can look up the URL for a clicked position.
     */
    private LargeNewBannerBase bannerBase;
    /**
     * Tab titles, kept index-aligned with mFragments because addCategory rebuilds both lists
     * together.
     */
    private List<String> mTabName = new ArrayList<>();
    private List<SupplyChainHomeChildFragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private SuppliersChainHomePresenter mSuppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);

    public static SupplyChainHomeFragment newInstance(int mRegionalId, int mRoleid, int isMerchant) {
        Bundle bundle = new Bundle();
        bundle.putInt(REGIONALID, mRegionalId);
        bundle.putInt(NEWRELO, mRoleid);
        bundle.putInt(ISMERCHANT, isMerchant);
        SupplyChainHomeFragment fragment = new SupplyChainHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comon_qypf_store_home_new;
    }

    @Override
    protected void initBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRegionalId = bundle.getInt(REGIONALID, 0);
            mRoleid = bundle.getInt(NEWRELO, 0);
            isMerchant = bundle.getInt(ISMERCHANT, 0);
        }
    }

    @Override
    protected void initView() {
        // The typed keyword lives in a static field on LargeMerchantMainActivity; it and the text
        // box are cleared each time the view is built.
        LargeMerchantMainActivity.mkeyword = "";
        etSearch.setText("");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole text into the static field; nothing is sent until
                // tv_search is tapped.
                LargeMerchantMainActivity.mkeyword = s.toString();
            }
        });
        // 大商户首页不显示入驻提示和切换角色入口
        svCommonStoreHomeAdviceSettle.setVisibility(View.GONE);
        ll_share.setVisibility(View.GONE);
        storeHomeBuyTv.setVisibility(View.INVISIBLE);
        storeHomeBuyTv_2.setVisibility(View.INVISIBLE);
        rlAgential.setVisibility(View.VISIBLE);
        rlNews.setVisibility(View.VISIBLE);
        setUserData();
        // Uses the child fragment manager because the pages are nested fragments; the adapter has
        // no pages until the category reply arrives.
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentPagerAdapter);
        // Tabs take their labels from getPageTitle.
        layoutTab.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
        // Registration must happen before Refresh, because the unread count reply comes back to
        // this fragment as an event.
        EventBus.getDefault().register(this);
        Refresh();
    }

    private void Refresh() {
        // The operation is stored first and then sent with the category request, so both hold the
        // same value.
        NewLoginUtil.setOperation(mContext, mOperation);
        mSuppliersChainHomePresenter.getIcProductList(NewLoginUtil.getUserId(mContext), mOperation);
        mSuppliersChainHomePresenter.getBanner(deviceType);
        mSuppliersChainHomePresenter.messageCenter();
    }

    private void setUserData() {
        SupplyChainUserBean.DataBean user = NewLoginUtil.getSupplyChainUserBean(mContext);
        if (user == null) {
            return;
        }
        storeHomeTvName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        storeHomeTvPhone.setText(user.getPhone());
        // Unlike the text fields, the icon is loaded without an empty check.
        Glide.with(mContext).load(user.getIcon()).apply(new GlideOptions().commonLoadAvater()).into(storeHomeBuyIvAvatar);
    }

    /**
     * 第一页是"主页"(不限分类), 之后每个平台分类一页
     */
    private void addCategory(List<IcProductListBean.ListBean> categoryList) {
        // Both lists are cleared together so titles and pages stay aligned; a null category list
        // leaves only the first page.
        mTabName.clear();
        mFragments.clear();
        mTabName.add("主页");
        // The first page is built with different constructor arguments from the category pages and
        // passes no category id.
        mFragments.add(new SupplyChainHomeChildFragment(0, null, null, mRegionalId));
        if (categoryList != null) {
            for (IcProductListBean.ListBean bean : categoryList) {
                mTabName.add(bean.getName());
                mFragments.add(new SupplyChainHomeChildFragment(null, null, mRegionalId, bean.getId()));
            }
        }
        // More than three pages switch to scrolling tabs; for example, the first page plus three
        // categories makes 4 and scrolls, while the first page plus two makes 3 and stays fixed.
        layoutTab.setTabMode(mFragments.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // Because getItemPosition returns POSITION_NONE, this call makes the pager drop its old
        // pages and rebuild them from the new lists.
        fragmentPagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_search_1, R.id.storeHomeBuyTv, R.id.storeHomeBuyTv_2, R.id.AdviceSettleTvCheckProgress,
            R.id.storeHomeBuyIvAvatar_2, R.id.ll_share, R.id.ll_share2, R.id.tv_search, R.id.rl_news,
            R.id.productDetailService, R.id.AdviceSettleTvToInvite})
    public void OnClick(View view) {
        // Only three of the bound ids have actions; the rest reach default and do nothing.
        switch (view.getId()) {
            case R.id.tv_search:
                // Broadcasts a refresh that carries no data; the keyword travels through the
                // static field instead.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
                break;
            case R.id.rl_news:
                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "message"));
                break;
            case R.id.productDetailService:
                startActivity(new Intent(mContext, MessageWebActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // The position must fall inside the last banner list, so a click before any reply, or past
        // its end, is ignored.
        if (bannerBase != null && bannerBase.getData() != null && position < bannerBase.getData().size()) {
            String url = bannerBase.getData().get(position).getUrl();
            // Empty URLs and URLs containing "#" open nothing.
            if (!TextUtils.isEmpty(url) && !url.contains("#")) {
                startActivity(new Intent(mContext, WebBaseActivity.class).putExtra("url", url));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the tab is shown again only the unread count is refreshed; categories and
            // banners stay as loaded.
            mSuppliersChainHomePresenter.messageCenter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, and is skipped while the banner view is
        // not bound.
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        // The int tag is turned back into an EnumEventTag before the switch.
        switch (EnumEventTag.valueOf(event.getTagInt())) {
            case CHANGE_ROLE_REFRESH:
                // A role change rereads the role id and reloads the categories, the banner and the
                // unread count.
                mRoleid = NewLoginUtil.getRoleId(mContext);
                Refresh();
                break;
            case SET_NEWS_NUMBER:
                // Ignores events whose data is not an Integer, and events that arrive while the
                // badge view is unbound.
                if (event.getData() instanceof Integer && tvNewsNoRead != null) {
                    int count = (Integer) event.getData();
                    // Same cap as elsewhere: 150 shows "99+" and 0 hides the badge.
                    tvNewsNoRead.setText(count > 99 ? "99+" : String.valueOf(count));
                    tvNewsNoRead.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(Object value, String methodTag) {
        switch (methodTag) {
            case SuppliersChainHomePresenter.GETICPRODUCTLIST:
                addCategory(((IcProductListBean) value).getData());
                break;
            case SuppliersChainHomePresenter.MESSAGECENTER:
                UnreadCountBean bean = (UnreadCountBean) value;
                // The count is published as an event rather than set here, so subscribers, this
                // fragment included, update their badges from it.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.SET_NEWS_NUMBER.ordinal(), bean.getData()));
                break;
            case SuppliersChainHomePresenter.GETBANNER:
                bannerBase = (LargeNewBannerBase) value;
                // A non-empty list shows the banner container and starts the carousel with a 5000
                // ms delay between slides.
                if (bannerBase.getData() != null && bannerBase.getData().size() > 0) {
                    linBenner.setVisibility(View.VISIBLE);
                    banner.setImages(bannerBase.getData()).setImageLoader(new GlideImageLoader(Glide.with(this)))
                            .setOnBannerListener(this).setDelayTime(5000).start();
                } else {
                    // With no banners, the container keeps its layout visibility and the banner
                    // shows a fixed background image.
                    banner.setBackgroundResource(R.drawable.banner_er);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only a category failure is reported to the user; banner and unread count failures stay
        // silent.
        if (SuppliersChainHomePresenter.GETICPRODUCTLIST.equals(methodTag)) {
            ToastUtil.show(mContext, "获取类型失败");
        }
    }

    @Override
    public void showLoading(String methodTag) {
    }

    @Override
    public void closeLoading(String methodTag) {
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.show(mContext, toast);
    }

    /**
     * Reads the fragment's lists directly, so any change to them must be followed by
     * notifyDataSetChanged before the pager is used.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        MyFragmentPagerAdapter(FragmentManager fm) {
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
        public int getItemPosition(Object object) {
            // Marking every page as POSITION_NONE makes each data change destroy the existing
            // pages rather than reuse them at their old index.
            return POSITION_NONE;
        }
    }
}
