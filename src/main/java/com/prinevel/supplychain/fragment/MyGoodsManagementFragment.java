/*
 * Shows the user's goods as a tab strip with one pager page per product category, plus a two-state
 * toggle, a search button and shortcuts to related screens. initView2 reads the user id and
 * creates the presenter, then initData2 registers for EventBus and asks the presenter for
 * categories. The presenter's callbacks (showLoading, showResult, showError, closeLoading) drive
 * the loading dialog and, on a good reply, addCategory rebuilds the tab titles and child fragments
 * and installs a fresh pager adapter. The toggle and the search button only post MessageEvents;
 * they never touch the pages directly.
 */
package com.prinevel.supplychain.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchLinearLayout;
import com.prinevel.supplychain.activity.ClassifiedManagementActivity;
import com.prinevel.supplychain.activity.DownstreamProductListActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.presenter.MyGoodsManagementPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理
 *
 */

public class MyGoodsManagementFragment extends BaseFragment implements SearchLinearLayout.GetSearchDataListener {

    @BindView(R.id.goodsMmEditLlSearch)
    SearchLinearLayout goodsMmEditLlSearch;  //搜索框
    @BindView(R.id.llGoodsMmSearch)
    LinearLayout llGoodsMmSearch;    //顶部搜索区线性布局

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    /**
     * Tab titles, kept index-aligned with mFragments; the adapter reads both lists by the same
     * position.
     */
    private ArrayList<String> mTabName = new ArrayList<>();
    private ArrayList<MyGoodsManagementChildFragment> mFragments = new ArrayList<>();
    /**
     * Only ever incremented, so every adapter built by this fragment instance gets a distinct
     * generation for its item ids.
     */
    private long pagerGeneration = 0;
    @BindView(R.id.tv_search)
    TextView tvSearch;  //搜索
    @BindView(R.id.goodsMmTvWaitAdd)
    TextView goodsMmTvWaitAdd;
    @BindView(R.id.goodsMmTvAdded)
    TextView goodsMmTvAdded;
    @BindView(R.id.ll_shelves)
    LinearLayout llShelves;

    @BindView(R.id.tv_NewProducts)
    TextView tvNewProducts;
    @BindView(R.id.tv_DownstreamSpecialPrice)
    TextView tvDownstreamSpecialPrice;
    @BindView(R.id.tv_DownstreamHiddenGoods)
    TextView tvDownstreamHiddenGoods;
    @BindView(R.id.tv_ClassifiedManagement)
    TextView tvClassifiedManagement;
    @BindView(R.id.tv_SupplierManagement)
    TextView tvSupplierManagement;

    private RLoadingDialog loadingDialog;
    private MyGoodsManagementPresenter managePresenter = null;
    public static final String KEY_USERID = "userId";
    public static final String KEY_REGIONALID = "regionalId";
    private int userId = 0;

    /**
     * Both lists are cleared first, so a refresh replaces the tabs rather than appending to them.
     * Position 0 is always the "全部" tab with category id 0, then one tab per category in reply
     * order; with two categories the pager gets three pages.
     */
    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> beanList) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(MyGoodsManagementChildFragment.newInstance(0, userId));
        for (GetCateGoryListBase.DataBean.CategoryListBean dataBean : beanList) {
            mTabName.add(dataBean.getCategoryName());
            mFragments.add(MyGoodsManagementChildFragment.newInstance(dataBean.getCategoryId(), userId));
        }
        //包含子Fragment的FragmentPagerAdapter
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        SetViewUtils.reflex(layoutTab);
        // Each rebuild resets the toggle to the wait-add side and posts GOODS_WAIT_ADD, so
        // subscribers see the same state as the buttons.
        goodsMmTvWaitAdd.setSelected(true);
        goodsMmTvAdded.setSelected(false);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(), null));
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A new adapter with a new generation is set on every rebuild, so its item ids differ from
        // the previous adapter's; FragmentPagerAdapter looks up existing child fragments by item
        // id, so it attaches the newly created fragments instead of reusing the old ones.
        goodsMmViewpager.setAdapter(pagerAdapter);
        layoutTab.setupWithViewPager(goodsMmViewpager);
        // setupWithViewPager already links the two; this listener switches pages without the
        // scroll animation.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取当前选中的Pager并跳转
                //如果有tab选中，将该位置的Fragment切换进ViewPager
                goodsMmViewpager.setCurrentItem(tab.getPosition(), false);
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
     * The arguments bundle is empty; all state comes from login data read in initView2.
     */
    public static MyGoodsManagementFragment newInstance() {
        Bundle bundle = new Bundle();
        MyGoodsManagementFragment details = new MyGoodsManagementFragment();
        details.setArguments(bundle);
        return details;
    }

    Unbinder unbinder;


    @Override
    protected void initData2() {
        // Because the subscriber is sticky, the most recent sticky MessageEvent, if any, is
        // delivered as soon as this registers.
        EventBus.getDefault().register(this);
        goodsMmEditLlSearch.setGetSearchDataListener(this);
        // Relies on initView2 having run first, since managePresenter and userId are set there;
        // showResult and showError handle the reply under the tag "getCategoryList".
        managePresenter.getCategoryList(1, 0, 2, userId, userId);
    }

    @Override
    protected void initView2() {
        // Read before the presenter is built, then passed to every child page and to each category
        // request.
        userId = NewLoginUtil.getUserId(getContext());
        managePresenter = new MyGoodsManagementPresenter(this, (SupplyChainMainActivity) getActivity());
        // showLoading and closeLoading both check this for null before touching it.
        loadingDialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    public void closeLoading(String methodTag) {
        // Checking isShowing keeps repeated close calls from dismissing a dialog that is already
        // hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding here fills the @BindView fields, and the
        // returned Unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData2, which runs once per instance.
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so view access after this point sees null until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Static, so the last search text is shared by all instances of this fragment; startingGetData
     * writes it and the search button posts it.
     */
    public static String tagName = "";

    /**
     * Only REFRESH_CLASSIFICATION is handled: it re-requests the categories and, on success,
     * rebuilds every tab and page. Any other tag falls through unhandled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        EnumEventTag enumEventTag = EnumEventTag.valueOf(messageEvent.getTagInt());
        switch (enumEventTag) {
            case REFRESH_CLASSIFICATION:
                managePresenter.getCategoryList(1, 0, 2, userId, userId);
                break;
        }
    }

    @OnClick({R.id.goodsMmTvAdded, R.id.goodsMmTvWaitAdd, R.id.tv_NewProducts, R.id.tv_DownstreamSpecialPrice, R.id.tv_DownstreamHiddenGoods, R.id.tv_ClassifiedManagement, R.id.tv_SupplierManagement, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsMmTvAdded:
                // Tapping the side that is already selected returns early, so an event is posted
                // only when the state actually changes.
                if (goodsMmTvAdded.isSelected()) {
                    return;
                }
                goodsMmTvWaitAdd.setSelected(false);
                goodsMmTvAdded.setSelected(true);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_ADDED.ordinal(), null));
                break;
            case R.id.goodsMmTvWaitAdd:

                if (goodsMmTvWaitAdd.isSelected()) {
                    return;
                }
                goodsMmTvWaitAdd.setSelected(true);
                goodsMmTvAdded.setSelected(false);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(), null));
                break;
            case R.id.tv_NewProducts:    //新品上架
                GylEssentialInformationActivity.start(activityContext);
                break;
            case R.id.tv_DownstreamSpecialPrice:  //下游特价
                DownstreamProductListActivity.start(activityContext);
                break;
            case R.id.tv_DownstreamHiddenGoods:  //下游隐藏商品
                DownstreamProductListActivity.start(activityContext, 2);
                break;
            case R.id.tv_ClassifiedManagement:  //分类管理
                ClassifiedManagementActivity.start(activityContext);
                break;
            case R.id.tv_SupplierManagement:  //供货商管理
                // Opens the web screen with a type extra and the phone number read from login
                // data.
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "SupplierManagement")
                        .putExtra("phone", NewLoginUtil.getPhone(activityContext)));
                break;
            case R.id.tv_search:  //搜索
                // Posts whatever text startingGetData last stored, which is initially empty.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(), tagName));
                break;
        }
    }

    @Override
    public void startingGetData(String name) {
        tagName = name;
    }

    @Override
    public void showError(ApiException ex, String tag) {
        // Only category failures are reported; errors under other tags are ignored here.
        switch (tag) {
            case "getCategoryList":
                ToastUtils.makeText(activityContext, "获取分类失败");
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // Shows only when not already visible, so overlapping requests don't stack show calls.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object result, String tag) {
        switch (tag) {
            case "getCategoryList":
                if (result instanceof GetCateGoryListBase) {
                    GetCateGoryListBase getCateGoryListBase = (GetCateGoryListBase) result;
                    // Only code 200 with a data object rebuilds the tabs; any other reply leaves
                    // the current tabs in place and shows nothing.
                    if (getCateGoryListBase.getCode() == 200 && getCateGoryListBase.getData() != null) {
                        addCategory(getCateGoryListBase.getData().getCategoryList());
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(activityContext, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_goods_management_layout;
    }

    /**
     * Serves pages and titles straight from mFragments and mTabName, so those lists change only in
     * addCategory, which installs a new adapter right after.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * The initializer runs once per construction, taking the current counter value and then
         * incrementing it.
         */
        private final long generation = pagerGeneration++;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Puts the generation in the high 32 bits and the position in the low bits; generation
            // 1, position 2 gives 4294967298, which never equals an id from generation 0.
            return (generation << 32) + position;
        }
    }

}
