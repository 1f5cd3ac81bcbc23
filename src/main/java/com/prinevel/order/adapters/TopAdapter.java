/*
 * Creates one centre-cropped ImageView per photo URL and loads it with Glide. The list is read
 * directly, so after changing it the pager needs notifyDataSetChanged.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商品详情顶部的图片轮播：每页一张商品图片。
 */
public class TopAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> photos;

    public TopAdapter(Context context, List<String> photos) {
        this.mContext = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own view, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(photos.get(position)).into(imageView);
        // PagerAdapter does not add the view itself; destroyItem later removes this same object
        // when the page leaves the kept range.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
