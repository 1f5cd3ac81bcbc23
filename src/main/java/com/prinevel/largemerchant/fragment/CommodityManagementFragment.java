/*
 * Shows product management as one tab per category over a ViewPager of
 * CommodityManagementChildFragment pages. initView requests the category list; when showResult
 * receives it under "getIcProductList", addCategory builds the tabs with an "all" tab first and
 * attaches the pager adapter. Search works through static state: a tap on the search row stores
 * the trimmed text in keyName and posts SEARCH_KEY_WORD, and the visible child reads keyName and
 * reloads. The tab-name list and fragment list are filled in step, so they stay the same length
 * for the adapter.
 */
package com.prinevel.largemerchant.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinevel.largemerchant.model.IcProductListBean;
import com.prinevel.largemerchant.presenter.SuppliersChainHomePresenter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.m7.imkfsdk.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品管理
 */

public class CommodityManagementFragment extends BaseFragment {


    @BindView(com.prinevel.order.R.id.layoutTab)
    TabLayout layoutTab;
    /**
     * et_search comes from the imported com.m7.imkfsdk.R, while the other ids use
     * com.prinevel.order.R. The binding class looks it up the same way, so the two must change
     * together.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.prinevel.order.R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(com.prinevel.order.R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    Unbinder unbinder;
    /**
     * Fragment i here belongs with title i in mTabName; the adapter reads both lists by the same
     * position.
     */
    private List<CommodityManagementChildFragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTabName = new ArrayList<>();

    private SuppliersChainHomePresenter mSuppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);

    private int userId = 0;
    /**
     * Static, so it is shared by all instances and read directly by the child fragments; it keeps
     * the last search text even after this fragment is gone.
     */
    public static String keyName = "";

    public static CommodityManagementFragment newInstance() {
        Bundle args = new Bundle();
        CommodityManagementFragment fragment = new CommodityManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.fragment_commodity_management;
    }

    @Override
    protected void initView() {
        userId = NewLoginUtil.getUserId(getContext());
        // The answer arrives in showResult under the "getIcProductList" tag.
        mSuppliersChainHomePresenter.getIcProductList(NewLoginUtil.getUserId(mContext), 2);
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void addCategory(List<IcProductListBean.ListBean> list) {
        // Both lists are cleared first, so a repeated result rebuilds the tabs instead of adding
        // more. Example: categories A and B give tabs "全部", A and B at positions 0 to 2, with
        // category ids 0, A's id and B's id.
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(CommodityManagementChildFragment.newInstance(0, userId));
        for (IcProductListBean.ListBean bean : list) {
            mTabName.add(bean.getName());
            mFragments.add(CommodityManagementChildFragment.newInstance(bean.getId(), userId));
        }
        MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        SetViewUtils.reflex(layoutTab);
        // Posted with null data; the child fragments here act only on SEARCH_KEY_WORD.
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(), null));
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        goodsMmViewpager.setAdapter(mFragmentPagerAdapter);
        layoutTab.setupWithViewPager(goodsMmViewpager);//将TabLayout和ViewPager进行关联，让两者联动起来
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps straight to the page with no sliding animation, even across several pages.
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
     * Reads the outer lists directly, by position, on each call.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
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
    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getIcProductList": {
                IcProductListBean icProductListBean = (IcProductListBean) object;
                addCategory(icProductListBean.getData());
            }
            break;
        }
    }

    @Override
    public void showToast(String s) {

    }

    @OnClick(com.prinevel.order.R.id.rl_search)
    public void onViewClicked() {
        // Empty input is still posted, so the visible child reloads with an empty keyword.
        keyName = etSearch.getText().toString().trim();
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(), keyName));
    }
}
