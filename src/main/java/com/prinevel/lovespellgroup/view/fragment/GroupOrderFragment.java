/*
 * Shows the user's group-buy orders as seven swipeable tabs, each page a GroupAllOrderFragment
 * built with its own status code. initViews styles the title bar, then builds the titles and pages
 * and opens the pager at the index passed as the type argument. An EventBus message can send the
 * pager back to the first tab, and the pager also returns there whenever the fragment is hidden.
 * EventBus registration starts in addListeners and ends in onDestroy.
 */
package com.prinevel.lovespellgroup.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.view.fragment.order.GroupAllOrderFragment;
import com.prinevel.order.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupOrderFragment extends BaseFragment {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    Unbinder unbinder;
    /**
     * Index-aligned with mTabName, so tab i shows title i and page i.
     */
    private ArrayList<GroupAllOrderFragment> mFragments;
    private ArrayList<String> mTabName;
    /**
     * Starting page index, 0 unless the arguments carry a type.
     */
    private int mType = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_order;
    }

    @Override
    protected void initViews() {
        initPageView();
        AddData();
    }

    /**
     * Builds the pages with codes -1 to 5, one per title, so the page at position p carries code p
     * - 1. Example: type 2 opens position 2, whose page was built with code 1.
     */
    private void AddData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        mTabName = new ArrayList<>();
        mFragments = new ArrayList<>();
        mTabName.add("全部");
        mTabName.add("待付保证金");
        mTabName.add("待付尾款");
        mTabName.add("已付全款");
        mTabName.add("已退款");
        mTabName.add("已完成");

        mTabName.add("已取消");

        mFragments.add(new GroupAllOrderFragment().newInstance(-1));
        mFragments.add(new GroupAllOrderFragment().newInstance(0));
        mFragments.add(new GroupAllOrderFragment().newInstance(1));
        mFragments.add(new GroupAllOrderFragment().newInstance(2));
        mFragments.add(new GroupAllOrderFragment().newInstance(3));
        mFragments.add(new GroupAllOrderFragment().newInstance(4));
        mFragments.add(new GroupAllOrderFragment().newInstance(5));

        // The adapter reads the lists directly, so they are filled before it is set.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());

        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(adapter);
        layoutTab.setupWithViewPager(viewPager);
        // type is used directly as the page index, so the values 0 to 6 each select a tab.
        viewPager.setCurrentItem(mType);

        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changes the page without the slide animation when a tab is tapped.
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

    @Override
    protected void addListeners() {
        // Pairs with the unregister in onDestroy, so this fragment receives messages from view
        // setup until it is destroyed.
        EventBus.getDefault().register(this);
    }

    private void initPageView() {
        // The back icon drawable comes from the com.m7.imkfsdk resource class, not from the app's
        // R.
        ivReturn.setImageDrawable(ContextCompat.getDrawable(context, com.m7.imkfsdk.R.drawable.dl_return));
        tvTitle.setTextColor(ContextCompat.getColor(context,R.color.text));
        tvTitle.setText("我的订单");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.iv_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                getActivity().finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {

        // Only this message code is handled; any other value of getmInt is ignored.
        switch (msg.getmInt()) {
            case 4369://切换到全部订单
                viewPager.setCurrentItem(0);
                break;
        }
    }

    //适配器
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Count, pages and titles are read from the outer lists at call time.
         */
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes hidden, the pager goes back to the first tab. The null
        // check covers calls made before the views are bound.
        if (!isVisibleToUser && viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * The callbacks below do nothing, since this class makes no requests of its own.
     */
    @Override
    public void showResult(Object data, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}
