/*
 * After-sales screen with three radio-button tabs over a ViewPager. Every page is a
 * SelfOrderReturnFragment that gets catalog 1, 2 or 3 under the key "SelfOrderReturnFragment".
 * Tapping a tab notifies the registered Callback, checks the button and moves the pager. Swiping
 * the pager checks the button at the same index, so the tab list and the pager list must stay in
 * the same order.
 */
package com.prinevel.order.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.adapters.SelfMyOperateAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.ui.fragment.SelfOrderReturnFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfAfterSalesActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    private  int flag;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.refund)
    RadioButton refund;
    @BindView(R.id.return_goods)
    RadioButton returnGoods;
    @BindView(R.id.only_return_goods)
    RadioButton only;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String returnType;
    private List<Fragment> fragments;
    /**
     * The index in this list is the pager position: 0 refund, 1 returnGoods, 2 only, matching the
     * order of getPagers.
     */
    private List<RadioButton> mTabs=new ArrayList<>();
    private int count=1;
    private SelfMyOperateAdapter adapter;

    @Override
    protected void initView() {
        titleName.setText("我的售后");
        mTabs.add(refund);
        mTabs.add(returnGoods);
        mTabs.add(only);
        mTabs.get(0).setOnClickListener(new MyOnClickLister(0));
        mTabs.get(1).setOnClickListener(new MyOnClickLister(1));
        mTabs.get(2).setOnClickListener(new MyOnClickLister(2));
        // This local adapter is the one given to the pager; the field named adapter is not
        // assigned here.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), getPagers());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
        viewpager.setCurrentItem(0);
    }

    /**
     * Wraps the catalog under the key "SelfOrderReturnFragment" so each page knows which
     * after-sales list it shows.
     */
    private Bundle getBundle(int catalog) {

        Bundle bundle = new Bundle();
        bundle.putInt("SelfOrderReturnFragment",catalog);
        return bundle;
    }

    /**
     * Bound to the same back view as onViewClicked, and the binding calls both on each back tap.
     */
    @OnClick(R.id.back)
    public void onCilck(View v){
        finish();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_after_sales;
    }

    /**
     * Page order is 1, 2, 3 by catalog and must line up with the indices in mTabs.
     */
    private SelfAfterSalesActivity.PagerInfo[] getPagers() {
        return new SelfAfterSalesActivity.PagerInfo[]{
                new SelfAfterSalesActivity.PagerInfo("退款中",  SelfOrderReturnFragment.class, getBundle(1)),
                new SelfAfterSalesActivity.PagerInfo("换货中",  SelfOrderReturnFragment.class, getBundle(2)),
                new SelfAfterSalesActivity.PagerInfo("部分退货中",  SelfOrderReturnFragment.class, getBundle(3)),
        };
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the radio buttons in step with swipes; position is always 0 to 2 because the pager has
     * three pages.
     */
    @Override
    public void onPageSelected(int position) {
       (mTabs.get(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pages are described by a PagerInfo array. getItem builds a new fragment from the stored
     * class name and arguments. Returning POSITION_NONE makes the pager treat every page as
     * changed whenever the adapter is notified.
     */
    protected class BaseViewPagerAdapter extends FragmentPagerAdapter {

        private PagerInfo[] mInfoList;
        private Fragment mCurFragment;

        public BaseViewPagerAdapter(FragmentManager fm, PagerInfo[] infoList) {
            super(fm);
            mInfoList = infoList;
        }

        @Override
        public int getCount() {
            return mInfoList.length;
        }

        public Fragment getCurFragment() {
            return mCurFragment;
        }

        @Override
        public Fragment getItem(int position) {
            PagerInfo info = mInfoList[position];
            return Fragment.instantiate(getBaseContext(), info.clx.getName(), info.args);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mInfoList[position].title;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Holds a fixed tab index. A click reports it to mCallback, checks that button and moves the
     * pager, so setOnTabSelecteIdLister must be called before any tab is tapped, since mCallback
     * is used without a null check.
     */
    private class MyOnClickLister implements View.OnClickListener{

        private int index;
        public MyOnClickLister(int i) {
            index=i;
        }

        @Override
        public void onClick(View view) {
            mCallback.getTabSelecteId(index);
            (mTabs.get(index)).setChecked(true);
            viewpager.setCurrentItem(index);//滑动ViewPager的内容
        }

    }
    /**
     * Set only through setOnTabSelecteIdLister and called on each tab tap.
     */
    private Callback mCallback;
    public interface Callback {
        /**
         * 获取被点击的id
         * @param tabSelecteId 被点击的id
         */
        void getTabSelecteId(int tabSelecteId);
    }

    public void setOnTabSelecteIdLister(Callback callback) {
        mCallback=callback;
    }
    /**
     * Title, fragment class and arguments for one page, read by BaseViewPagerAdapter.
     */
    public static class PagerInfo implements Serializable {

        private String title;
        private Class<?> clx;
        private Bundle args;

        public PagerInfo(String title, Class<?> clx, Bundle args) {
            this.title = title;
            this.clx = clx;
            this.args = args;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
