/*
 * Order screen built on BaseViewpagerActivity with four tabs. Catalogs 0 to 2 use
 * SelfOrderFragment and catalog 3 uses SelfOnlyOrderFragment, each passed under
 * "BUNDLE_KEY_REQUEST_CATALOG". The "flag" argument is read in readArguments and returned from
 * getFlag to the base class. A result code of 2 switches to the third tab, and reselecting a tab
 * forwards to the current fragment if it handles reselection.
 */
package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.OnClick;

import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseViewpagerActivity;
import com.prinevel.order.myInterface.OnTabReselectListener;
import com.prinevel.order.ui.fragment.SelfOnlyOrderFragment;
import com.prinevel.order.ui.fragment.SelfOrderFragment;

import java.util.List;

public class SelfAllOrderActivity extends BaseViewpagerActivity implements  OnTabReselectListener{
    private  int flag;
    private Bundle getBundle(int catalog) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_REQUEST_CATALOG", catalog);
        return bundle;
    }

    /**
     * Bundle.getInt gives 0 when "flag" is absent; returning true accepts any arguments.
     */
    @Override
    protected boolean readArguments(Bundle args) {
        flag=args.getInt("flag");
        return true;
    }

    @Override
    protected int getFlag() {
        return flag;
    }

    /**
     * Any request that ends with result code 2 moves the pager to index 2, the catalog 2 tab, with
     * smooth scrolling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==2){
            mBaseViewPager.setCurrentItem(2,true);


        }

    }

    /**
     * After the base setup, an open ConfirmOrderActivity tracked by AppManager is closed.
     */
    @Override
    protected void initView() {
        super.initView();
        if (AppManager.getActivity(ConfirmOrderActivity.class) != null) {
            closeActivity(ConfirmOrderActivity.class);
        }
    }

    @Override
    protected PagerInfo[] getPagers() {
        return new PagerInfo[]{
                new PagerInfo("待支付", SelfOrderFragment.class, getBundle(0)),
                new PagerInfo("待收货", SelfOrderFragment.class, getBundle(1)),
                new PagerInfo("已完成", SelfOrderFragment.class, getBundle(2)),
                new PagerInfo("部分退货", SelfOnlyOrderFragment.class, getBundle(3))
        };
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Takes the fragment from the FragmentManager's list at the pager's current index, which
     * relies on that list being in page order. It calls onTabReselect only if that fragment
     * implements it, and a NullPointerException is swallowed.
     */
    @Override
    public void onTabReselect() {
        try {
            int currentItem= mBaseViewPager.getCurrentItem();
            List<Fragment> fragments=getSupportFragmentManager().getFragments();
            Fragment fragment=fragments.get(currentItem);//得到当前Viewpager所加载的fragment
            if (fragment!=null&&fragment instanceof OnTabReselectListener){
                ((OnTabReselectListener) fragment).onTabReselect();//回调处理当前fragment的数据，之后可以在具体的fragment实现点击之后再响应事件
            }
        } catch (NullPointerException e) {
            e.getMessage();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * closeActivity is called with null before this activity finishes itself.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        closeActivity(null);
        finish();
    }
}
