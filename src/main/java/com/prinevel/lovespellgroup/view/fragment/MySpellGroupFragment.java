/*
 * Shows a title bar and a row of five tabs over a ViewPager, where each tab is a
 * SendOrCancelSpellFragment created with its own integer argument. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. initPageView hides the left-hand title-bar
 * controls and sets the title text and colour. AddData builds two parallel lists, one of tab
 * titles and one of page fragments, and hands them to an inner FragmentPagerAdapter.
 * TabLayout.setupWithViewPager then builds its tabs from that adapter. The result and loading
 * callbacks from BaseFragment do nothing here.
 */
package com.prinevel.lovespellgroup.view.fragment;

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
import butterknife.Unbinder;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.view.fragment.spellgroup.SendOrCancelSpellFragment;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

public class MySpellGroupFragment extends BaseFragment {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    Unbinder unbinder;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * mTabName and mFragments run in parallel: the title at index i labels the page at index i.
     * The adapter reads count from mFragments and titles from mTabName, so both lists must stay
     * the same length.
     */
    private List<String> mTabName;
    private ArrayList<SendOrCancelSpellFragment> mFragments;

    @Override
    protected void prepareViews() {
        initPageView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_spell_group;
    }

    @Override
    protected void initData() {
        AddData();
    }


    /**
     * Each call makes new lists and a new adapter, so calling it again replaces the pages rather
     * than adding to them.
     */
    private void AddData() {
        mTabName = new ArrayList<>();
        mFragments = new ArrayList<>();
        //获取标题
        mTabName.add("全部 ");
        mTabName.add("进行中");
        mTabName.add("已结束");
        mTabName.add("待取消");
        mTabName.add("已取消");

        //获取碎片
        mFragments.add(new SendOrCancelSpellFragment().newInstance(6));
        mFragments.add(new SendOrCancelSpellFragment().newInstance(2));
        mFragments.add(new SendOrCancelSpellFragment().newInstance(3));
        mFragments.add(new SendOrCancelSpellFragment().newInstance(5));
        mFragments.add(new SendOrCancelSpellFragment().newInstance(4));
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows it rather than the activity.
        MyFragmentPagerAdapter myStatisticPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myStatisticPagerAdapter);

        //将TabLayout和ViewPager进行关联，让两者联动起来
        layoutTab.setupWithViewPager(viewPager);
    }

    /**
     * Serves the prebuilt fragments and titles by position. If mTabName were shorter than
     * mFragments, getPageTitle would throw IndexOutOfBoundsException for the extra pages.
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
            // Returns the existing instance rather than making a new one. FragmentPagerAdapter
            // keeps pages it has already added in the fragment manager, and only calls this for
            // pages not yet created.
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view the base class returns is bound here, and the Unbinder is kept so onDestroyView
        // can release the bindings.
        View views = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, views);

        return views;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so they do not hold on to a destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    private void initPageView() {
        // INVISIBLE rather than GONE keeps the space of these views in the layout, so the title
        // does not shift position.
        ivReturn.setVisibility(View.INVISIBLE);
        tvLeft.setVisibility(View.INVISIBLE);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvTitle.setText("我的拼团");
    }

    /**
     * This callback and the others below are left empty, so result, error, toast and loading
     * notifications have no effect on this screen.
     */
    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }
}
