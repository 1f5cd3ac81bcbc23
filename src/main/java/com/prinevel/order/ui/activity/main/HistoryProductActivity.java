/*
 * Shows four pages of HistoryProdutctFragment in a ViewPager under a row of four tab labels with a
 * sliding cursor image. Each page is built with a Bundle whose type key is its index, 0 to 3.
 * onCreate binds the views and runs initView, which sizes and places the cursor before
 * InitViewPager attaches the pages, because the page listener reads screenW and padLeft. While a
 * page is dragged, the listener moves the cursor by changing its left margin. When a page is
 * selected, the listener turns that tab red, sets the other tabs to the normal text color and
 * records current_index. Tapping a label jumps to its page, and the back icon finishes the
 * activity.
 */
package com.prinevel.order.ui.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.adapters.ViewPagerAdapter;
import com.prinevel.order.ui.fragment.main.HistoryProdutctFragment;

import java.util.ArrayList;

public class HistoryProductActivity extends FragmentActivity {

    @BindView(R.id.tv_all)
    TextView tvBaihuo;
    @BindView(R.id.tv_one_week)
    TextView tvCanyin;
    @BindView(R.id.tv_two_week)
    TextView tvShenghuo;
    @BindView(R.id.tv_month)
    TextView tvQita;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.iv_cursor)
    ImageView ivCursor;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Display width in pixels; a quarter of it is one tab slot for the cursor.
     */
    private int screenW;
    /**
     * Left margin that centers the cursor under the first label, assuming four equal slots.
     */
    private int padLeft;
    /**
     * Index of the selected page, set by onPageSelected and by tab clicks, and compared with the
     * reported position in onPageScrolled.
     */
    private int current_index = 0;
    ArrayList<Fragment> fragments;
    ViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_product);
        ButterKnife.bind(this);
        initView();
    }

    private void InitViewPager() {
        fragments = new ArrayList<>();
        // The type is the page index and matches tv_all, tv_one_week, tv_two_week and tv_month in
        // that order.
        fragments.add(HistoryProdutctFragment.newInstance(getBundle(0)));
        fragments.add(HistoryProdutctFragment.newInstance(getBundle(1)));
        fragments.add(HistoryProdutctFragment.newInstance(getBundle(2)));
        fragments.add(HistoryProdutctFragment.newInstance(getBundle(3)));
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setCurrentItem(0);
        // The pager keeps the current page plus one on each side, so at most three of the four
        // pages at a time.
        viewPager.setOffscreenPageLimit(1);
    }

    private Bundle getBundle(int key) {
        Bundle data = new Bundle();
        data.putInt("type", key);
        return data;
    }

    /**
     * 标题栏界面绘制
     */
    private void initView() {
        // measure(0, 0) passes UNSPECIFIED on both axes, so the label reports its natural text
        // width before any layout pass.
        tvBaihuo.measure(0, 0);
        int textWidth = tvBaihuo.getMeasuredWidth();
        ViewGroup.LayoutParams imageView_LayoutParams = ivCursor
                .getLayoutParams();
        // The cursor is made as wide as the first label, and all four labels are treated as
        // sharing that width.
        imageView_LayoutParams.width = textWidth;
        ivCursor.setLayoutParams(imageView_LayoutParams);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        // Each slot is screenW / 4 wide with the label centered, so the gap on each side is (slot
        // - textWidth) / 2, which is (screenW - 4 * textWidth) / 8. For example, a 1080 px screen
        // with 120 px labels gives (1080 - 480) / 8 = 75.
        padLeft = (screenW - 4 * textWidth) / 8;
        // The cast requires the cursor's parent to be a LinearLayout; any other parent would throw
        // ClassCastException here.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCursor
                .getLayoutParams();
        layoutParams.setMargins(padLeft, 0, 0, 0);
        ivCursor.setLayoutParams(layoutParams);
        // The pager is set up last so that its listener finds screenW and padLeft already
        // computed.
        InitViewPager();
    }


    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCursor
                    .getLayoutParams();
            // Swiping forward reports position == current_index, so the margin is base + offset
            // slots. Any other report, such as a back swipe or a smooth scroll across several
            // pages, is measured from the reported position, so it is position + offset slots. For
            // example, going back from tab 2 with offset 0.25 and slot 270 gives 75 + 270 + 67.5,
            // so 412.
            if (current_index == position) {
                layoutParams.leftMargin = (int) (padLeft + current_index * screenW / 4 + positionOffset *
                        screenW / 4);
            } else {
                layoutParams.leftMargin = (int) (padLeft + position * screenW / 4 + positionOffset *
                        screenW / 4);
            }
            // Setting the params again requests a layout, so the new margin shows on each scroll
            // callback.
            ivCursor.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position) {
            // A position outside 0 to 3 reaches the default branch and leaves the colors and
            // current_index unchanged.
            switch (position) {
                case 0:
                    tvBaihuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.app_main_red));
                    tvCanyin.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvShenghuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvQita.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    current_index = 0;
                    break;
                case 1:
                    tvCanyin.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.app_main_red));
                    tvBaihuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvShenghuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvQita.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    current_index = 1;
                    break;
                case 2:
                    tvShenghuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.app_main_red));
                    tvBaihuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvCanyin.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvQita.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    current_index = 2;
                    break;
                case 3:
                    tvQita.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.app_main_red));
                    tvBaihuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvCanyin.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    tvShenghuo.setTextColor(ContextCompat.getColor(HistoryProductActivity.this,
                            R.color.text_color));
                    current_index = 3;
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Switching pages this way still fires onPageSelected, which updates the colors and
     * current_index.
     */
    public void setCurrentItem(int currIndex) {
        viewPager.setCurrentItem(currIndex);
    }

    @OnClick({R.id.tv_all, R.id.tv_one_week, R.id.tv_two_week, R.id.tv_month, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                viewPager.setCurrentItem(0);
                current_index = 0;
                break;
            case R.id.tv_one_week:
                viewPager.setCurrentItem(1);
                current_index = 1;
                break;
            case R.id.tv_two_week:
                viewPager.setCurrentItem(2);
                current_index = 2;
                break;
            case R.id.tv_month:
                viewPager.setCurrentItem(3);
                current_index = 3;
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
