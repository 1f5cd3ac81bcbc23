/*
 * Hosts a goods-management screen: a scrollable tab strip over a ViewPager with one child list per
 * product category, plus a wait-add/added toggle, a search box and buttons that open other
 * screens. initData builds the presenter and reads the user id, then initView asks the presenter
 * for categories. The presenter answers through showResult or showError, and a good answer goes to
 * addCategory, which rebuilds the tabs and pager. The toggle and the search button post
 * MessageEvent tags on EventBus, and a REFRESH_CLASSIFICATION event received here requests the
 * categories again.
 */
package com.prinevel.largemerchant.fragment;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGoodsManagementFragment extends BaseFragment implements SearchLinearLayout.GetSearchDataListener {

    public static final String KEY_USERID = "userId";
    public static final String KEY_REGIONALID = "regionalId";

    /**
     * The arguments bundle is empty; the user id is read later in initData, not passed in here.
     */
    public static MyGoodsManagementFragment newInstance() {
        Bundle bundle = new Bundle();
        MyGoodsManagementFragment fragment = new MyGoodsManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    Unbinder unbinder;
    @BindView(R.id.goodsMmEditLlSearch)
    SearchLinearLayout goodsMmEditLlSearch;
    @BindView(R.id.llGoodsMmSearch)
    LinearLayout llGoodsMmSearch;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    @BindView(R.id.tv_search)
    TextView tvSearch;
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

    /**
     * Parallel lists: index i of mTabName is the title of the page at index i of mFragments, and
     * the adapter reads both live, so they must always change together.
     */
    private ArrayList<String> mTabName = new ArrayList<>();
    private ArrayList<MyGoodsManagementChildFragment> mFragments = new ArrayList<>();
    /**
     * Counts the adapters made by addCategory: each MyFragmentPagerAdapter takes the current value
     * as its generation and bumps it, so the first adapter gets 0, the next 1, and so on.
     */
    private long pagerGeneration = 0;

    private RLoadingDialog loadingDialog;
    private MyGoodsManagementPresenter managePresenter=null;
    private int userId=0;
    /**
     * Static, so the last search text is shared across instances; startingGetData writes it and
     * the search button posts it.
     */
    public static String tagName="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_goods_management_layout;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        goodsMmEditLlSearch.setGetSearchDataListener(this);
        managePresenter.getCategoryList(1,0,2,userId,userId);
    }


    @Override
    protected void initData() {
        // userId feeds both the category request and every child fragment created in addCategory.
        userId= NewLoginUtil.getUserId(getContext());
        managePresenter=new MyGoodsManagementPresenter(this, (SupplyChainMainActivity) getActivity());
        loadingDialog=new RLoadingDialog(activityContext,false);
    }

    @Override
    public void closeLoading(String methodTag) {
        // Guarded so a close call does nothing when the dialog is not up; the method tag is not
        // consulted.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the inflation done by super.onCreateView, because the fields are
        // looked up in that view; the unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, which runs once per instance.
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches their click listeners while the fragment object
        // itself may live on.
        unbinder.unbind();
    }

    /**
     * Sticky, so registering also delivers the last sticky MessageEvent. Every MessageEvent,
     * including the ones this fragment posts itself, arrives here, but only REFRESH_CLASSIFICATION
     * causes a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        int tag = event.getTagInt();
        switch (EnumEventTag.valueOf(tag)){
            // Same request as initView; a successful reply rebuilds all tabs from scratch.
            case REFRESH_CLASSIFICATION:
                //分类刷新
                managePresenter.getCategoryList(1,0,2,userId,userId);
                break;
        }
    }

    /**
     * Rebuilds the pages: a fixed 全部 tab with category id 0 comes first, then one tab per category
     * in list order. Example: categories A and B give titles 全部, A, B and three child fragments;
     * an empty list leaves only 全部.
     */
    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> dataList){
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(MyGoodsManagementChildFragment.newInstance(0,userId));

        for (GetCateGoryListBase.DataBean.CategoryListBean categoryListBean:dataList) {
            mTabName.add(categoryListBean.getCategoryName());
            mFragments.add(MyGoodsManagementChildFragment.newInstance(categoryListBean.getCategoryId(),userId));
        }

        // A fresh adapter, and so a fresh generation, for every rebuild; see getItemId.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        SetViewUtils.reflex(layoutTab);

        // Each rebuild resets the toggle to wait-add and posts GOODS_WAIT_ADD, just as tapping
        // that button would.
        goodsMmTvWaitAdd.setSelected(true);
        goodsMmTvAdded.setSelected(false);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(),null));

        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        goodsMmViewpager.setAdapter(mAdapter);
        // Called after setAdapter so the tabs take their titles from getPageTitle.
        layoutTab.setupWithViewPager(goodsMmViewpager);
        // A tab tap jumps straight to its page with no scroll animation.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goodsMmViewpager.setCurrentItem(tab.getPosition(),false);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext,msg);
    }

    @Override
    public void showLoading(String methodTag) {
        // Shows only if not already visible, so overlapping requests keep a single dialog.
        if (loadingDialog!=null&&!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only the category list's failure shows a toast. Errors with other tags are ignored.
        switch (methodTag){
            case "getCategoryList":
                ToastUtils.makeText(activityContext,"获取分类失败");
                break;
        }
    }

    @Override
    public void showResult(Object o, String methodTag) {
        // Only a GetCateGoryListBase with code 200 and non-null data rebuilds the tabs; any other
        // reply under this tag is dropped and the current tabs stay.
        switch (methodTag){
            case "getCategoryList":
                if (o instanceof GetCateGoryListBase){
                    GetCateGoryListBase data=(GetCateGoryListBase)o;
                    if (data.getCode()==200&&data.getData()!=null){
                        addCategory(data.getData().getCategoryList());
                    }
                }
                break;
        }
    }

    @OnClick({R.id.goodsMmTvAdded, R.id.goodsMmTvWaitAdd,R.id.tv_NewProducts, R.id.tv_DownstreamSpecialPrice, R.id.tv_DownstreamHiddenGoods, R.id.tv_ClassifiedManagement, R.id.tv_search})
    public void onViewClicked(View view) {
        // The wait-add and added buttons act as a two-way radio pair: tapping the one already
        // selected returns early, so no duplicate event is posted.
        switch (view.getId()) {
            case R.id.goodsMmTvWaitAdd:
                if (goodsMmTvWaitAdd.isSelected()){
                    return;
                }
                goodsMmTvWaitAdd.setSelected(true);
                goodsMmTvAdded.setSelected(false);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(),null));
                break;
            case R.id.goodsMmTvAdded:
                if (goodsMmTvAdded.isSelected()){
                    return;
                }
                goodsMmTvWaitAdd.setSelected(false);
                goodsMmTvAdded.setSelected(true);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_ADDED.ordinal(),null));
                break;
            case R.id.tv_NewProducts://新品上架
                GylEssentialInformationActivity.start(activityContext);
                break;
            case R.id.tv_DownstreamSpecialPrice://下游特价商品
                DownstreamProductListActivity.start(activityContext);
                break;
            case R.id.tv_DownstreamHiddenGoods://下游隐藏商品
                DownstreamProductListActivity.start(activityContext,2);
                break;
            case R.id.tv_ClassifiedManagement://分类管理
                ClassifiedManagementActivity.start(activityContext);
                break;
            case R.id.tv_search://搜索
                // Posts whatever text startingGetData last stored; the search box callback itself
                // only records it.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(),tagName));
                break;
        }
    }

    @Override
    public void startingGetData(String key) {
        tagName=key;
    }

    /**
     * Pager over mFragments and mTabName; FragmentPagerAdapter detaches pages it no longer shows
     * rather than destroying them.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Taken once per adapter from the fragment's counter, which is then incremented.
         */
        private final long generation = pagerGeneration++;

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
            // FragmentPagerAdapter finds an existing page in the FragmentManager by a tag built
            // from this id. The generation in the high 32 bits gives each rebuild fresh ids:
            // position 1 is 1 under generation 0 and 4294967297 under generation 1, so a page from
            // an earlier category list is not reused for the new one.
            return (generation << 32) + position;
        }
    }
}
