/*
 * Shows three pages in a ViewPager, with three title tabs above them and an ImageView cursor
 * underneath that slides with the pages. initView measures the first tab's text to size the
 * cursor, computes the cursor's left margin from the screen width, and creates one fragment per
 * page. initData then attaches the adapter and the listeners, so initView must run first. Tab taps
 * and page swipes share current_index, and both recolour the tabs, marking the selected one with
 * #E4393C. onPageScrolled moves the cursor by changing its left margin.
 */
package com.prinevel.order.ui.activity.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.adapters.FragmentAdapter;
import com.prinevel.order.ui.fragment.main.SaleMeetingFragment;
import com.prinevel.order.utils.TDevice;

import java.util.ArrayList;
import java.util.List;

public class SaleMeetingActivity extends FragmentActivity {
    private TextView tvIntroduce;
    private TextView tvParameter;
    private TextView tvAfterSales;
    private ImageView ivCursor;
    private ViewPager viewPager;


    /**
     * Index of the selected tab, 0 to 2, set by both the tap listener and the page listener.
     */
    private int current_index = 0;
    private int screenW;
    private int padLeft;
    private int textWidth;
    private List<Fragment> fragments;
    private FragmentAdapter adapter;

    private void initData() {
        setAdapter();
        setListener();
    }


    private void initView() {
        tvIntroduce = (TextView) findViewById(R.id.tv_introduce);
        tvParameter = (TextView) findViewById(R.id.tv_parameter);
        tvAfterSales = (TextView) findViewById(R.id.tv_after_sales);
        ivCursor = (ImageView) findViewById(R.id.iv_cursor);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        //获取文字的宽度并且和imageview宽度一致
        tvIntroduce.measure(0, 0);
        // measure(0, 0) passes unspecified size specs, so this is the text's natural width. Only
        // the first tab is measured, so the cursor has this width under every tab.
        textWidth = tvIntroduce.getMeasuredWidth();
        ViewGroup.LayoutParams params = ivCursor.getLayoutParams();
        params.width = textWidth;
        ivCursor.setLayoutParams(params);

        screenW = (int) TDevice.getScreenWidth();
        // padLeft centres a cursor of textWidth inside the first third of the screen. For example,
        // screenW 1080 and textWidth 120 give (1080 - 360) / 6 = 120, and the cursor under tab i
        // then starts at 120 + i * 360.
        padLeft = (screenW - textWidth * 3) / 6;
        // This cast requires the cursor's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        params2.setMargins(padLeft, 0, 0, 0);
        ivCursor.setLayoutParams(params2);
        fragments = new ArrayList<>();
        // Each page gets its own fragment instance, created without arguments.
        fragments.add(new SaleMeetingFragment());
        fragments.add(new SaleMeetingFragment());
        fragments.add(new SaleMeetingFragment());
    }

    private void setAdapter() {
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    private void setListener() {
        tvIntroduce.setOnClickListener(new MyOnClickListener(0));
        tvParameter.setOnClickListener(new MyOnClickListener(1));
        tvAfterSales.setOnClickListener(new MyOnClickListener(2));
        // Tap indices 0, 1 and 2 must match the page order of the fragments list.
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * state滑动中的状态 有三种状态（0，1，2） 1:正在滑动 2:滑动完毕 0:什么都没做。
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * position :当前页面，及你点击滑动的页面 offset:当前页面偏移的百分比
         * offsetPixels:当前页面偏移的像素位置
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            // When current_index equals position, both branches compute padLeft + position *
            // screenW / 3 + offset * screenW / 3. With screenW 1080 and padLeft 120, position 1
            // and offset 0.5 give 120 + 360 + 180 = 660, halfway between tabs 1 and 2.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivCursor
                    .getLayoutParams();

            if (current_index == position) {
                params.leftMargin = (int) (padLeft + (current_index * screenW / 3
                        + offset * screenW / 3.0f));
            } else {
                // A back swipe or a smooth scroll across several pages after a title tap is
                // measured from the reported position.
                params.leftMargin = (int) (padLeft + (position * screenW / 3
                        + offset * screenW / 3.0f));
            }
            ivCursor.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab colours and current_index in line with a page chosen by swiping;
            // positions outside 0..2 change nothing.
            switch (position) {
                case 0:
                    tvIntroduce.setTextColor(Color.parseColor("#E4393C"));
                    tvParameter.setTextColor(Color.parseColor("#212121"));
                    tvAfterSales.setTextColor(Color.parseColor("#212121"));
                    current_index = 0;
                    break;
                case 1:
                    tvIntroduce.setTextColor(Color.parseColor("#212121"));
                    tvParameter.setTextColor(Color.parseColor("#E4393C"));
                    tvAfterSales.setTextColor(Color.parseColor("#212121"));
                    current_index = 1;
                    break;
                case 2:
                    tvIntroduce.setTextColor(Color.parseColor("#212121"));
                    tvParameter.setTextColor(Color.parseColor("#212121"));
                    tvAfterSales.setTextColor(Color.parseColor("#E4393C"));
                    current_index = 2;
                    break;

            }
        }
    }

    public class MyOnClickListener implements View.OnClickListener {
        /**
         * Page to show when this tab is tapped, fixed at construction.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // The colour change here is immediate. setCurrentItem then scrolls the pager, which
            // fires onPageSelected and applies the same colours again.
            switch (v.getId()) {
                case R.id.tv_introduce:
                    tvIntroduce.setTextColor(Color.parseColor("#E4393C"));
                    tvParameter.setTextColor(Color.parseColor("#212121"));
                    tvAfterSales.setTextColor(Color.parseColor("#212121"));
                    current_index = 0;
                    break;
                case R.id.tv_parameter:
                    tvIntroduce.setTextColor(Color.parseColor("#212121"));
                    tvParameter.setTextColor(Color.parseColor("#E4393C"));
                    tvAfterSales.setTextColor(Color.parseColor("#212121"));
                    current_index = 1;
                    break;
                case R.id.tv_after_sales:
                    tvIntroduce.setTextColor(Color.parseColor("#212121"));
                    tvParameter.setTextColor(Color.parseColor("#212121"));
                    tvAfterSales.setTextColor(Color.parseColor("#E4393C"));
                    current_index = 2;
                    break;
            }
            viewPager.setCurrentItem(index);
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and before the findViewById calls in
        // initView.
        setContentView(R.layout.activity_sale_meeting);
        // Here the binding only connects the back button to onViewClicked.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
