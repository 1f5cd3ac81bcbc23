/*
 * Hosts an order list screen: a scrollable tab strip over a ViewPager of order pages, plus an
 * end-side drawer that collects filter criteria. initView reads the list type and region id from
 * the arguments, sets the title and calls RoleOrder, which rebuilds the parallel tab-name and page
 * lists that the inner adapter reads by index. Filter input is kept in fields between clicks and
 * sent out as a REFRESH_DATA_ORDER MessageEvent carrying an Intent when the confirm button is
 * pressed. The fragment stays subscribed to EventBus from initView until onDestroy, and it
 * switches to the fifth tab when a JUMP_ORDER_TUIKUAN event arrives.
 */
package com.prinevel.largemerchant.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderManagementFragment extends BaseFragment{
    /**
     * Argument keys; the newInstance factories write the same literal strings, so these must stay
     * equal to them for initView to read the values back.
     */
    public static final String KEY_LIST_TYPE="LIST_TYPE";
    public static final String KEY_REGIONALID="regionalId";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_show_screen)
    LinearLayout llShowScreen;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_line_under)
    TextView tvLineUnder;
    @BindView(R.id.tv_unionpay_way)
    TextView tvUnionpayWay;
    @BindView(R.id.tv_payway_all)
    TextView tvPaywayAll;
    @BindView(R.id.tv_condition_reset)
    TextView tvConditionReset;
    @BindView(R.id.tv_sure_screen)
    TextView tvSureScreen;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    Unbinder unbinder;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.lin_pay_1)
    LinearLayout linPay1;
    @BindView(R.id.lin_pay_2)
    LinearLayout linPay2;
    @BindView(R.id.et_goodsName)
    EditText etGoodsName;

    /**
     * payWay holds "0", "1" or "" depending on which pay-way button was last pressed; "" is both
     * the starting value and the value set by the all button.
     */
    private String payWay = "";
    private String orderTxt = "";
    private String goodsName = "";
    /**
     * Formatted day strings from the picker, null until a date is picked and "" after a reset;
     * sent unchanged in the filter intent.
     */
    private String startTime;
    private String endTime;
    /**
     * Picked dates in epoch milliseconds; 0 means not picked, which makes the confirm check skip
     * the order comparison.
     */
    private long startDate = 0;
    private long endDate = 0;

    /**
     * Parallel lists: entry i of each describes page i, and both the adapter and setUpTabBadge
     * index them by the same position, so they must always have equal length.
     */
    private List<String> mTabName = new ArrayList<>();
    private List<MyOrderManagementChildFragment> mFragments = new ArrayList<>();
    /**
     * Created on the first RoleOrder call and reused on later calls.
     */
    MyFragmentPagerAdapter pagerAdapter = null;
    int listType=0;
    int regionalId=0;

    /**
     * Rebuilds both lists for the given type and refreshes the pager and tabs. Types 0 and 1
     * differ only in the region id handed to each page: 0 always passes 0, while 1 passes the
     * regionalId field read in initView. Any other type leaves both lists empty, so the adapter
     * reports zero pages. It must run after the views are bound, since it uses viewPager and
     * layoutTab.
     */
    private void RoleOrder(int mType) {
        mTabName.clear();
        mFragments.clear();
        switch (mType){
            case 0:
                mTabName.add("全部订单");
                mTabName.add("待支付");
                mTabName.add("待发货");
                mTabName.add("待收货");
                mTabName.add("退货/退款");
                mTabName.add("已完成");
                mFragments.add(MyOrderManagementChildFragment.newInstance(0, mType,0));
                mFragments.add(MyOrderManagementChildFragment.newInstance(1, mType,0));
                mFragments.add(MyOrderManagementChildFragment.newInstance(2, mType,0));
                mFragments.add(MyOrderManagementChildFragment.newInstance(3, mType,0));
                mFragments.add(MyOrderManagementChildFragment.newInstance(4, mType,0));
                mFragments.add(MyOrderManagementChildFragment.newInstance(5, mType,0));
                break;
            case 1:
                mTabName.add("全部订单");
                mTabName.add("待支付");
                mTabName.add("待发货");
                mTabName.add("待收货");
                mTabName.add("退货/退款");
                mTabName.add("已完成");
                mFragments.add(MyOrderManagementChildFragment.newInstance(0, mType,regionalId));
                mFragments.add(MyOrderManagementChildFragment.newInstance(1, mType,regionalId));
                mFragments.add(MyOrderManagementChildFragment.newInstance(2, mType,regionalId));
                mFragments.add(MyOrderManagementChildFragment.newInstance(3, mType,regionalId));
                mFragments.add(MyOrderManagementChildFragment.newInstance(4, mType,regionalId));
                mFragments.add(MyOrderManagementChildFragment.newInstance(5, mType,regionalId));
                break;
        }

        // The adapter is attached only once; later calls rely on notifyDataSetChanged plus
        // getItemPosition returning POSITION_NONE to drop the old pages.
        if (pagerAdapter==null){
            pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
        }
        pagerAdapter.notifyDataSetChanged();
        // setupWithViewPager recreates the tabs from getPageTitle, so setUpTabBadge must run after
        // it to put custom views on the fresh tabs.
        layoutTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        setUpTabBadge(pagerAdapter);

        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false skips the scroll animation, so jumping from tab 0 to tab 5
                // switches directly without sliding through the pages between.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    /**
     * Sets only the list type; regionalId is then absent and Bundle.getInt in initView yields 0.
     */
    public static MyOrderManagementFragment newInstance(int mType) {
        Bundle bundle = new Bundle();
        bundle.putInt("LIST_TYPE", mType);
        MyOrderManagementFragment fragment = new MyOrderManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public static MyOrderManagementFragment newInstance(int mType, int regionalId) {
        Bundle bundle = new Bundle();
        bundle.putInt("regionalId", regionalId);
        bundle.putInt("LIST_TYPE", mType);
        MyOrderManagementFragment fragment = new MyOrderManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment_order_management_layout;
    }


    @Override
    protected void initView() {
        tvPayType.setVisibility(View.GONE);
        linPay1.setVisibility(View.GONE);
        linPay2.setVisibility(View.GONE);
        drawerLayout.setScrimColor(Color.GRAY);
        if (getArguments() != null) {
            listType = getArguments().getInt(KEY_LIST_TYPE);
            regionalId = getArguments().getInt(KEY_REGIONALID);
        }
        // A list type of 1 selects the first title; any other value, including the default 0,
        // selects the second.
        if (listType == 1) {
            tvTitle.setText("我的订单");
        } else {
            tvTitle.setText("订单管理");
        }
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        RoleOrder(listType);
        // JUMP_ORDER_TUIKUAN is posted plainly, so the main activity posts it after this tab exists.
        // It is unregistered in onDestroy, not in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler onto the inflated view; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription outlives the view, so between onDestroyView and this point the bound
        // view fields are already null.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; code that still runs after this, such as the event
        // handler, has to null-check views.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it posts REFRESH_DATA_ORDER with a null
        // payload, unlike the confirm button, which attaches the filter Intent; receivers must
        // accept both forms.
        if (!hidden) {
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            case JUMP_ORDER_TUIKUAN:
                EventBus.getDefault().removeStickyEvent(messageEvent);
                // viewPager is null once onDestroyView has unbound the views while the
                // subscription is still live.
                if (viewPager != null) {
                    viewPager.setCurrentItem(4);
                }
                break;
        }
    }

    @OnClick({R.id.ll_show_screen, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_line_under, R.id.tv_unionpay_way, R.id.tv_payway_all, R.id.tv_condition_reset, R.id.tv_sure_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show_screen:
                toggleRightSliding();
                break;
            case R.id.tv_start_time:
                setDate(true);
                break;
            case R.id.tv_end_time:
                setDate(false);
                break;
            case R.id.tv_line_under:
                // Each pay-way button first greys all three buttons and then highlights itself, so
                // only one ever appears selected.
                resetFilterButtons();
                tvLineUnder.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "0";
                break;
            case R.id.tv_unionpay_way:
                resetFilterButtons();
                tvUnionpayWay.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "1";
                break;
            case R.id.tv_payway_all:
                resetFilterButtons();
                tvPaywayAll.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "";
                break;
            // Clears the text fields, the time strings and the button highlight. startDate,
            // endDate and payWay are reset as well.
            case R.id.tv_condition_reset:
                etOrderNumber.setText("");
                etGoodsName.setText("");
                startTime = "";
                endTime = "";
                startDate = 0;
                endDate = 0;
                payWay = "";
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
                resetFilterButtons();
                break;
            case R.id.tv_sure_screen:
                // Date order is checked only when both dates were picked: for example a start of
                // 10 March and an end of 5 March give a positive difference, so a toast is shown
                // and the method returns without closing the drawer or posting. Equal dates pass.
                if (startDate != 0 && endDate != 0) {
                    if ((startDate - endDate) > 0) {
                        ToastUtils.makeText(mContext, "请重新选择日期");
                        return;
                    }
                }
                // The text fields are read only at confirm time, whereas the dates and the pay way
                // were captured by earlier clicks.
                orderTxt = etOrderNumber.getText().toString().trim();
                goodsName = etGoodsName.getText().toString().trim();
                drawerLayout.closeDrawer(Gravity.END);
                // The Intent only carries key/value pairs for the event payload; these extra names
                // are what receivers have to read.
                Intent intent = new Intent();
                intent.putExtra("orderTxt", orderTxt);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("payWay", payWay);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), intent));
                break;
        }
    }

    /**
     * Restores the unselected background and text colour on all three pay-way buttons; used before
     * one of them is highlighted and by the reset action.
     */
    void resetFilterButtons() {
        tvLineUnder.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvUnionpayWay.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvPaywayAll.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.text));
    }

    /**
     * 底下弹出日期选择框
     */
    private void setDate(final boolean isStart) {
        // Builds a new year-month-day picker on each click. On confirm it stores both the day
        // string and the millisecond value in the start or end slot chosen by isStart, then
        // updates the matching label.
        BasePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (isStart) {
                    startTime = TimeUtlis.getTimeDay(date);
                    startDate = date.getTime();
                    tvStartTime.setText(startTime);
                } else {
                    endTime = TimeUtlis.getTimeDay(date);
                    endDate = date.getTime();
                    tvEndTime.setText(endTime);
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(22)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false})//分别为年月日时分秒,默认分别显示所有
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isDialog(true)//是否显示为对话框样式
                .build();

        // getDialog is null-checked before restyling; when a dialog exists, its content container
        // is stretched to full width at the bottom and the window gravity and animation are set to
        // match, so the picker slides up from the bottom edge.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

    /**
     * 设置Tab样式
     *
     * @param pagerAdapter
     */
    private void setUpTabBadge(MyFragmentPagerAdapter pagerAdapter) {
        // Bounded by mFragments.size() because setupWithViewPager has just created one tab per
        // entry of the same lists.
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tab = layoutTab.getTabAt(i);
            View customView = tab.getCustomView();
            if (customView != null) {
                // A custom view that is still attached is detached first, since a view can have
                // only one parent.
                ViewParent customParent = customView.getParent();
                if (customParent != null) {
                    ((ViewGroup) customParent).removeView(customView);
                }
            }
            tab.setCustomView(pagerAdapter.getTabItemView(i));
        }
    }

    /**
     * Reads the outer fragment's lists directly rather than a copy, so any change to them must be
     * followed by notifyDataSetChanged.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every existing page as removed on each
            // notifyDataSetChanged, so a RoleOrder rebuild replaces all pages instead of keeping
            // the old fragments.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public View getTabItemView(int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.textview);
            textView.setText(mTabName.get(i));
            return view;
        }
    }

    /**
     * Opens or closes the end-side filter drawer depending on its current state.
     */
    private void toggleRightSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }
}
