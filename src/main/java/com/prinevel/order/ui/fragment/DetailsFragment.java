/*
 * Shows three tab labels over a ViewPager that holds three child pages, with a cursor image
 * sliding under the labels as the pages move. initView measures the first label, sizes and offsets
 * the cursor, and builds the page list. initData then attaches the adapter and listeners, so the
 * list must already exist when it runs. Tab clicks and page selection both recolor the labels and
 * set current_index, which onPageScrolled reads to place the cursor and to scale the two labels
 * involved in a swipe.
 */
package com.prinevel.order.ui.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.adapters.FragmentAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.utils.TDevice;

import java.util.ArrayList;
import java.util.List;

public class DetailsFragment extends BaseFragment {


    private TextView tvIntroduce,tvParameter,tvAfterSales;
    private ImageView ivCursor;
    /**
     * textWidth is the first label's natural width, reused for all three slots. padLeft is the gap
     * from a third's left edge to a label centered in it. current_index is the page that the
     * scroll animation treats as its starting page.
     */
    private int textWidth,padLeft,screenW,current_index = 0;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private FragmentAdapter adapter;

    private void setAdapter() {
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    private void setListener(){
        // Each listener carries the page it switches to; the label colors are chosen separately,
        // by the clicked view's id.
        tvIntroduce.setOnClickListener(new MyOnClickListener(0));
        tvParameter.setOnClickListener(new MyOnClickListener(1));
        tvAfterSales.setOnClickListener(new MyOnClickListener(2));
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvIntroduce = (TextView) view.findViewById(R.id.tv_introduce);
        tvParameter = (TextView) view.findViewById(R.id.tv_parameter);
        tvAfterSales = (TextView) view.findViewById(R.id.tv_after_sales);
        ivCursor = (ImageView) view.findViewById(R.id.iv_cursor);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);

        // Passing 0 for both specs measures with UNSPECIFIED, so the label reports its natural
        // width even though layout has not run yet.
        tvIntroduce.measure(0,0);
        textWidth= tvIntroduce.getMeasuredWidth();
        ViewGroup.LayoutParams params =ivCursor.getLayoutParams();
        params.width=textWidth;
        ivCursor.setLayoutParams(params);

        screenW= (int) TDevice.getScreenWidth();
        // This cast requires the cursor's parent in fragment_details to be a LinearLayout.
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        // Each label gets a third of the screen: with screenW 1080 and textWidth 120, padLeft is
        // (1080 - 360) / 6 = 120, centering the cursor in the first 360px slot.
        padLeft = (screenW- textWidth*3)/6;
        l.setMargins(padLeft,0, 0,0);
        ivCursor.setLayoutParams(l);

        //关联ViewPager和Fragment
        fragments = new ArrayList<>();
        // The order of adds fixes the page indices 0, 1 and 2 that the click listeners and the
        // page callbacks both rely on.
        fragments.add(new GoodsWebViewFragment());
        fragments.add(new GoodsParameterFragment());
        fragments.add(new GoodsAfterSalesFragment());

    }

    @Override
    protected void initData() {
        super.initData();

        // The adapter is set before the listeners, so the page-change listener only hears scrolls
        // once pages exist.
        setAdapter();
        setListener();
    }


    //顶部点击
    public class MyOnClickListener implements View.OnClickListener {

        private int index = 0;
        public MyOnClickListener(int i) {
            index = i;
        }
        @Override
        public void onClick(View v) {
            // Colors are picked from the view id while the page comes from index; onPageSelected
            // recolors again when the page actually changes.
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
    //ViewPager切换控件滚动头
    class MyPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //动画重头戏
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
            if (current_index == position) {
                // Integer division applies to the first term. With screenW 1080, padLeft 120 and
                // an offset of 0.5 from page 0, the margin is 0 + 180 + 120 = 300, which is
                // halfway to the second slot.
                l.leftMargin = (int) (current_index * screenW / 3 + screenW* positionOffset / 3 + padLeft);
            }else {
                // Dragging back, or a smooth scroll across several pages after a tab click: the
                // cursor is measured from the reported position.
                l.leftMargin = (int) (position * screenW / 3 + screenW* positionOffset / 3 + padLeft);
            }
            ivCursor.setLayoutParams(l);

            //两位数12-14,这种动画下，可取
            if (current_index == 0){
                // Sizes run between 12 and 14 sp: at offset 0 the first label is 14 and the second
                // is 12, and at 0.5 both are 13.
                tvIntroduce.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2*(1-positionOffset));
                tvParameter.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2* positionOffset);
                tvAfterSales.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            }else if (current_index == 1){
                // From the middle page, position 0 means the left pair is in view, so the first
                // two labels scale; any other position scales the right pair.
                if (position == 0){
                    tvIntroduce.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2*(1-positionOffset));
                    tvParameter.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2* positionOffset);
                }else {
                    tvParameter.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2*(1-positionOffset));
                    tvAfterSales.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2* positionOffset);
                }

            }else if (current_index == 2){
                // From the last page only a swipe reported at position 1 rescales the labels;
                // other positions leave them as they are.
                tvIntroduce.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                if (position == 1){
                    tvParameter.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2*(1-positionOffset));
                    tvAfterSales.setTextSize(TypedValue.COMPLEX_UNIT_SP,12+2* positionOffset);
                }
            }
        }
        @Override
        public void onPageSelected(int position) {
            // ViewPager also calls this after setCurrentItem, so tab clicks end here too, keeping
            // current_index and the colors in step with the shown page.
            switch (position){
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
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
