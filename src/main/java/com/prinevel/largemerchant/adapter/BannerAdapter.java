/*
 * Pages a ViewPager through a list of views the caller has already built. Each page object is the
 * view itself: it is attached when the pager asks for it and detached when the pager drops it,
 * while the list keeps it for reuse.
 */
package com.prinevel.largemerchant.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 商品详情顶部轮播: 每页是一个已建好的 View(视频或图片)
 */
public class BannerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public BannerAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a position.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, and adding a view that already has one throws, so a
        // view that is still attached is returned as it is.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
