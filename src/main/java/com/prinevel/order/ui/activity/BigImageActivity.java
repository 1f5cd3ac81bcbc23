/*
 * Shows a full-screen, swipeable set of images whose paths come from the imgPathList extra,
 * opening at the page given by the position extra. initItem inflates every page view and starts
 * its Glide load up front, and MyPagerAdapter only attaches and detaches those prebuilt views. A
 * tap on any image closes the screen, and a counter shows the current page number over the total.
 */
package com.prinevel.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;

import java.util.ArrayList;

/***
 * 大图预览
 */
public class BigImageActivity extends Activity implements View.OnClickListener {
    /**
     * Extra keys that callers use to pass the path list and the starting index.
     */
    public final static String IMG_PATH_LIST = "imgPathList";
    public final static String POSITION = "position";
    private ArrayList<String> imgPathList;
    /**
     * Starts from the POSITION extra, or 0 if absent, and follows each page change.
     */
    private int position;
    private ArrayList<View> pagerList;
    private TextView count_tv;

    @Override
    public void onClick(View v) {

    }

    private void init() {
        count_tv = (TextView) findViewById(R.id.count_tv);
        // The list must exist before initItem fills it and before the pager adapter reads its
        // size.
        pagerList = new ArrayList<>();
        initItem();
        initViewPager();
    }

    private void initViewPager() {
        try {
            ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
            viewPager.setAdapter(new MyPagerAdapter());
            //设置当前item
            viewPager.setCurrentItem(position);
            // The listener is added after setCurrentItem, so it gets no onPageSelected for the
            // start page; its constructor writes the initial counter instead.
            viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initItem() {
        try {
            // A null imgPathList throws on size() and is caught, leaving the pager with no pages.
            for (int i = 0; i < imgPathList.size(); i++) {
                View view = View.inflate(getApplicationContext(), R.layout.publish_big_img_item, null);
                TouchImageView imageView = (TouchImageView) view.findViewById(R.id.imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageActivity.this.finish();
                    }
                });
                // Each image starts loading now, not when its page scrolls into view.
                Glide.with(BigImageActivity.this).load(imgPathList.get(i)).apply(new GlideOptions().commonLoad()).into(imageView);
                pagerList.add(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_big_image);
        Intent intent = getIntent();
        imgPathList = intent.getStringArrayListExtra(IMG_PATH_LIST);
        position = intent.getIntExtra(POSITION, 0);
        init();
    }

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pagerList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is detached but stays in pagerList, so the same instance is re-added when
            // the page comes back.
            container.removeView(pagerList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pagerList.get(position));
            return pagerList.get(position);
        }

    }

    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private MyOnPageChangeListener() {
            // Pages are 0-based, so 1 is added: starting at position 2 of 5 images shows "3/5".
            count_tv.setText((position + 1) + "/" + imgPathList.size());
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageSelected(int arg0) {
            count_tv.setText((arg0 + 1) + "/" + imgPathList.size());
            position = arg0;
        }
    }
}
