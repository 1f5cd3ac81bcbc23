/*
 * Screen base with tabs over a ViewPager. initView calls getPagers once and builds a
 * FragmentPagerAdapter that creates each page's Fragment by class name with its args. It then
 * links the TabLayout to the pager, registers this activity as the tab-selection listener and
 * moves to getFlag's page. BaseActivity binds views before calling initView, so both view fields
 * are set by then.
 */
package com.prinevel.order.base.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.prinevel.order.R;

/**
 * 顶部标签 + ViewPager 的界面基类：子类在 getPagers 中给出每页的标题、Fragment 类和参数，getFlag 给出初始页。
 * 控件由 BaseViewpagerActivity_ViewBinding 绑定。
 */
public abstract class BaseViewpagerActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    protected TabLayout mTabNav;
    protected ViewPager mBaseViewPager;

    /**
     * 各页的信息，按显示顺序
     */
    protected abstract PagerInfo[] getPagers();

    /**
     * 初始显示的页下标
     */
    protected int getFlag() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        // Subclasses inherit this layout, which contains the tab bar and pager ids that the
        // binding looks up.
        return R.layout.ordercore_activity_base_viewpager;
    }

    @Override
    protected void initView() {
        super.initView();
        // getPagers is called only here, and the adapter keeps using this array.
        final PagerInfo[] pagers = getPagers();
        mBaseViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                PagerInfo info = pagers[position];
                // Fragment.instantiate creates the page by class name and attaches args.
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position.
                return Fragment.instantiate(BaseViewpagerActivity.this, info.clx.getName(), info.args);
            }

            @Override
            public int getCount() {
                return pagers.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pagers[position].title;
            }
        });
        // setupWithViewPager creates one tab per page, titled by getPageTitle.
        mTabNav.setupWithViewPager(mBaseViewPager);
        // The listener methods are not implemented here, so concrete subclasses supply them.
        mTabNav.addOnTabSelectedListener(this);
        int flag = getFlag();
        // Example: with three pages, a flag of 3 or -1 leaves the pager on page 0. false skips the
        // scroll animation.
        if (flag >= 0 && flag < pagers.length) {
            mBaseViewPager.setCurrentItem(flag, false);
        }
    }

    /**
     * 一页的标题、Fragment 类和传给它的参数
     */
    public static class PagerInfo {
        private final String title;
        private final Class<?> clx;
        private final Bundle args;

        public PagerInfo(String title, Class<?> clx, Bundle args) {
            this.title = title;
            this.clx = clx;
            this.args = args;
        }
    }
}
