/*
 * Shows two fragments in a pager under two tab labels, with a cursor image that slides beneath the
 * selected tab. initView sizes and places the cursor and builds the fragment list, and initData
 * then hands that list to the adapter, so initView must run first. Swiping is disabled, so the
 * page changes only through tab clicks, which set current_index before moving the pager.
 * MyPageChangeListener combines current_index with the scroll offset to slide the cursor, and
 * recolours the tabs when a page is selected.
 */
package com.prinevel.order.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.adapters.FragmentAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.ui.fragment.OfflineServiceCenterWaitGoodsFragment;
import com.prinevel.order.ui.fragment.OfflineServiceCenterWaitPayFragment;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class OfflineServiceCenterAllOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_offlineservicecenter_allorder_waitpay)
    TextView tvWaitPay;
    @BindView(R.id.tv_offlineservicecenter_allorder_waitgoods)
    TextView tvWaitGoods;
    @BindView(R.id.iv_offlineservicecenter_allorder_cursor)
    ImageView ivCursor;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    private List<Fragment> fragments;
    private FragmentAdapter adapter;

    /**
     * Index of the page the tabs treat as selected (0 or 1). It is set on a tab click before the
     * pager moves and again in onPageSelected, and the cursor math reads it.
     */
    private int current_index = 0;
    /**
     * Measured width of the first tab label; the cursor gets this width, and padLeft uses it for
     * both tabs.
     */
    private int textWidth;
    /**
     * Left margin that centres the cursor under the first tab.
     */
    private int padLeft;
    private int screenW;

    @Override
    protected void initData() {
        super.initData();
        setAdapter();
        setListener();
    }

    private void setAdapter() {
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    private void setListener() {
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    protected void initView() {
        super.initView();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("线下服务中心");

        // measure(0,0) passes UNSPECIFIED specs, which gives the label's natural width before any
        // layout pass has run.
        tvWaitPay.measure(0,0);
        //文字宽度
        textWidth = tvWaitPay.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = ivCursor.getLayoutParams();
        layoutParams.width = textWidth;
        ivCursor.setLayoutParams(layoutParams);
        screenW = (int) TDevice.getScreenWidth();
        // Each tab owns half the screen, so centring within a half leaves (half − textWidth)/2 =
        // (screenW − 2·textWidth)/4. For screenW 1080 and textWidth 200 this is (1080 − 400)/4 =
        // 170.
        padLeft = (screenW - textWidth * 2) / 4;

        // The cast requires ivCursor's parent to be a LinearLayout.
        LinearLayout.LayoutParams cursorParams = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        cursorParams.setMargins(padLeft,0,0,0);
        ivCursor.setLayoutParams(cursorParams);

        //添加fragment
        fragments = new ArrayList<>();
        // List positions 0 and 1 must match the tab indices used in onViewClicked and
        // onPageSelected.
        fragments.add(new OfflineServiceCenterWaitPayFragment());
        fragments.add(new OfflineServiceCenterWaitGoodsFragment());

        // Returning true consumes every touch, so the pager never sees a drag and only
        // setCurrentItem from a tab click changes the page.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return (R.layout.activity_offlineservicecenter_allorder);
    }

    @OnClick({R.id.tv_offlineservicecenter_allorder_waitpay, R.id.tv_offlineservicecenter_allorder_waitgoods, R.id.iv_back, R.id.iv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_offlineservicecenter_allorder_waitpay:
                tvWaitPay.setTextColor(mContext.getResources().getColor(R.color.app_main_red));
                tvWaitGoods.setTextColor(mContext.getResources().getColor(R.color.text));
                current_index = 0;
                // current_index is updated before setCurrentItem so that onPageScrolled animates
                // the cursor toward the new tab.
                viewPager.setCurrentItem(current_index);
                break;
            case R.id.tv_offlineservicecenter_allorder_waitgoods:
                tvWaitPay.setTextColor(mContext.getResources().getColor(R.color.text));
                tvWaitGoods.setTextColor(mContext.getResources().getColor(R.color.app_main_red));
                current_index = 1;
                viewPager.setCurrentItem(current_index);
                break;
            case R.id.iv_back:
                beforeFinish(null);
                finish();
                break;
            case R.id.iv_message:
                ToastUtils.makeText(mContext,mContext.getString(R.string.looking));
                break;
        }
    }


    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
            if (current_index == position) {
                // Here the cursor moves right with the offset. With screenW 1080 and padLeft 170,
                // current 0 at offset 0.5 gives 170 + 270 = 440, and offset 1 reaches 710 under
                // the second tab. After a click on tab 0 from page 1, current is already 0, so the
                // offset falling from 1 to 0 slides the cursor back to 170.
                lp.leftMargin = (int) ((float) padLeft + positionOffset * screenW / 2 + current_index * screenW / 2);
            } else if (current_index > position) {  //往左滑动
                // Reached when current_index is ahead of position, for example after a click on
                // tab 1 while the pager scrolls from page 0. Then 170 + 540 − (1 − offset)·540
                // rises from 170 to 710 as the offset goes from 0 to 1.
                lp.leftMargin = (int) ((float) padLeft + current_index * screenW / 2 - (1 - positionOffset) * screenW / 2);
            }
            ivCursor.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    tvWaitPay.setTextColor(mContext.getResources().getColor(R.color.app_main_red));
                    tvWaitGoods.setTextColor(mContext.getResources().getColor(R.color.text));
                    current_index = 0;
                    break;
                case 1:
                    tvWaitPay.setTextColor(mContext.getResources().getColor(R.color.text));
                    tvWaitGoods.setTextColor(mContext.getResources().getColor(R.color.app_main_red));
                    current_index = 1;
                    break;
                default:
                    break;
            }
        }

    }
}
