/*
 * Shows a cart screen with three tab labels above a pager of three child fragments, and a cursor
 * image under the labels that follows the visible page. initView sizes and places the cursor from
 * the measured label width and the screen width, builds the fragment list and blocks swipe
 * gestures. initData then attaches the adapter and the page listener, so initView must run first.
 * Tapping a label recolors the labels, records current_index and switches the page. The page
 * listener moves the cursor during the scroll and repeats the recoloring once a page is selected.
 */
package com.prinevel.order.ui.fragment;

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
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class OrderCartFragment extends BaseFragment {


    //fragment数据列表
    private List<Fragment> fragments;

    /**
     * Built in setAdapter over the fragments list, so page 0 is ShoppingCartBrandFragment, 1 is
     * ShoppingCartFragmentBiaoZhun and 2 is ShoppingCartFragmentBiaoPei, matching the indices used
     * by the click and page handlers.
     */
    private FragmentAdapter adapter;

    @BindView(R.id.tv_title) TextView tvTitle;

    @BindView(R.id.iv_message) ImageView ivMessage;

    @BindView(R.id.tv_shopping_cart_biaozhun) TextView tvBiaoZhun;


    @BindView(R.id.tv_shopping_cart_biaopei) TextView tvBiaoPei;


    @BindView(R.id.tv_shopping_cart_brand) TextView tv_shopping_cart_brand;


    @BindView(R.id.iv_shopping_cart_cursor) ImageView ivCursor;//滚动游标

    /**
     * Measured width of the tvBiaoZhun label; it becomes the cursor width and stands in for the
     * width of all three labels when centering the cursor.
     */
    private int textWidth;//文字宽度
    private int screenW;//屏幕宽度
    /**
     * Margin that centers a textWidth-wide cursor in the first of three equal slots: (screenW - 3
     * * textWidth) / 6. For example, (1080 - 360) / 6 = 120, which is half of the 240 spare pixels
     * in a 360-wide slot.
     */
    private int padLeft;//左边距

    /**
     * Page index 0..2 that the cursor offset is measured from; written by both the label taps and
     * onPageSelected.
     */
    private int current_index = 0;//当前显示的下标

    @BindView(R.id.viewpager) MyViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_cart;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        tvTitle.setText("购物车");

        // A measure spec of 0 means UNSPECIFIED mode with size 0, so the label reports its natural
        // text width even before layout has run.
        tvBiaoZhun.measure(0, 0);
        textWidth = tvBiaoZhun.getMeasuredWidth();
        ViewGroup.LayoutParams params = ivCursor.getLayoutParams();
        params.width = textWidth;
        ivCursor.setLayoutParams(params);

        screenW = (int) TDevice.getScreenWidth();
        padLeft = (screenW - textWidth * 3) / 6;
        // The cast requires the cursor's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        lp.setMargins(padLeft, 0, 0, 0);
        ivCursor.setLayoutParams(lp);

        // The order of the adds fixes the page index of each tab used by the handlers below.
        fragments = new ArrayList<>();
        //品牌界面的添加
        fragments.add(new ShoppingCartBrandFragment());
        //标准界面的添加
        fragments.add(new ShoppingCartFragmentBiaoZhun());
        //标配界面
        fragments.add(new ShoppingCartFragmentBiaoPei());

        //不能滑动
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch on the pager, so pages change only through
            // setCurrentItem from the label taps.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //返回true,消费触摸事件
                return true;
            }
        });


    }


    /**
     * 设置适配器
     */
    private void setAdapter() {
        //构造函数
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments);

        //设置适配器
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        //设置滑动监听器
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();

        setAdapter();

        //viewPager滑动事件
        setListener();

    }

    /**
     * Each tab label turns its own text red and the other two back to the text color. It stores
     * the index before setCurrentItem, so the scroll callbacks that follow already see the new
     * index. The message icon only shows a toast.
     */
    @OnClick({R.id.iv_message, R.id.tv_shopping_cart_biaozhun, R.id.tv_shopping_cart_biaopei, R.id.tv_shopping_cart_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;

            case R.id.tv_shopping_cart_brand:
                tvBiaoPei.setTextColor(context.getResources().getColor(R.color.text));
                tvBiaoZhun.setTextColor(context.getResources().getColor(R.color.text));
                tv_shopping_cart_brand.setTextColor(context.getResources().getColor(R.color.app_main_red));
                current_index = 0;
                viewPager.setCurrentItem(0);

                break;
            case R.id.tv_shopping_cart_biaozhun:
                tvBiaoZhun.setTextColor(context.getResources().getColor(R.color.app_main_red));
                tvBiaoPei.setTextColor(context.getResources().getColor(R.color.text));
                tv_shopping_cart_brand.setTextColor(context.getResources().getColor(R.color.text));
                current_index = 1;
                viewPager.setCurrentItem(1);
                break;

            case R.id.tv_shopping_cart_biaopei:
                tvBiaoZhun.setTextColor(context.getResources().getColor(R.color.text));
                tvBiaoPei.setTextColor(context.getResources().getColor(R.color.app_main_red));
                tv_shopping_cart_brand.setTextColor(context.getResources().getColor(R.color.text));
                current_index = 2;
                viewPager.setCurrentItem(2);
                break;

            default:
                break;
        }
    }

    /**
     * 页卡切换监听器
     */
    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int positon, float arg1, int arg2) {
            // Same LinearLayout cast as in initView; only leftMargin is changed here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
            // Scrolling from current_index toward the next page moves the cursor right by the
            // scroll fraction of one slot. With screenW 1080, padLeft 120, index 0 and offset 0.5,
            // the margin is 120 + 0 + 180 = 300. The term current_index * screenW / 3 multiplies
            // before dividing, in int arithmetic.
            if (current_index == positon) {
                lp.leftMargin = (int) (padLeft + current_index * screenW / 3 + (arg1 * screenW / 3));
            } else if (current_index > positon) {
                // A position below current_index places the cursor left of the current slot by the
                // unscrolled fraction. Index 1, position 0 and offset 0.25 give 120 + 360 - 270 =
                // 210.
                lp.leftMargin = (int) (padLeft + current_index * screenW / 3 - ((1 - arg1) * screenW / 3));
            }
            // Setting the params again is what makes the view pick up the new margin.
            ivCursor.setLayoutParams(lp);
        }

        /**
         * Runs once a page is selected, whether by a tap or setCurrentItem, and repeats the tap
         * coloring so the labels and current_index match the visible page.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    tvBiaoPei.setTextColor(context.getResources().getColor(R.color.text));
                    tvBiaoZhun.setTextColor(context.getResources().getColor(R.color.text));
                    tv_shopping_cart_brand.setTextColor(context.getResources().getColor(R.color.app_main_red));
                    current_index = 0;
                    break;
                case 1:
                    tvBiaoZhun.setTextColor(context.getResources().getColor(R.color.app_main_red));
                    tvBiaoPei.setTextColor(context.getResources().getColor(R.color.text));
                    tv_shopping_cart_brand.setTextColor(context.getResources().getColor(R.color.text));
                    current_index = 1;
                    break;

                case 2:
                    tvBiaoZhun.setTextColor(context.getResources().getColor(R.color.text));
                    tvBiaoPei.setTextColor(context.getResources().getColor(R.color.app_main_red));
                    tv_shopping_cart_brand.setTextColor(context.getResources().getColor(R.color.text));
                    current_index = 2;
                    break;
            }
        }
    }
}
