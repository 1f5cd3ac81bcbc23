/*
 * Hosts an order list screen: a tab strip over a pager of MyOrderManagementChildFragment pages,
 * plus a filter drawer on the end edge. initView reads the list type and region from the
 * arguments, sets the title and builds the tabs and pages through RoleOrder. The drawer buttons
 * record payment way, order number, goods name and a date range, and confirming them posts a
 * REFRESH_DATA_ORDER event that carries those values in an Intent. The fragment also subscribes to
 * EventBus on the main thread and switches to the fifth page when JUMP_ORDER_TUIKUAN arrives.
 * initView works on bound views, so it depends on the binding done in onCreateView.
 */
package com.prinevel.provincialagent.fragment;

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

public class MyOrderManagementFragment extends BaseFragment {
    /**
     * These argument keys are read by initView; KEY_REGIONALID is written only by the two-argument
     * newInstance.
     */
    public static final String KEY_LIST_TYPE = "LIST_TYPE";
    public static final String KEY_REGIONALID = "regionalId";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    @BindView(R.id.tv_line_under)
    TextView tvLineUnder;
    @BindView(R.id.tv_unionpay_way)
    TextView tvUnionpayWay;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.lin_pay_1)
    LinearLayout linPay1;
    @BindView(R.id.tv_payway_all)
    TextView tvPaywayAll;
    @BindView(R.id.lin_pay_2)
    LinearLayout linPay2;
    @BindView(R.id.et_goodsName)
    EditText etGoodsName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_condition_reset)
    TextView tvConditionReset;
    @BindView(R.id.tv_sure_screen)
    TextView tvSureScreen;
    @BindView(R.id.ll_show_screen)
    LinearLayout llShowScreen;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * payWay is "0", "1" or empty for the all option, as set by the three payment buttons.
     * orderTxt and goodsName are read from the edit texts only when the filter is confirmed.
     */
    private String payWay = "";
    private String orderTxt = "";
    private String goodsName = "";
    /**
     * Null until a date is picked and set to empty strings by the reset button; either form goes
     * into the confirm Intent unchanged.
     */
    private String startTime;
    private String endTime;
    /**
     * Millisecond values of the picked dates, with 0 meaning not chosen. The confirm check
     * compares them only when both are non-zero.
     */
    private long startDate = 0;
    private long endDate = 0;

    /**
     * Parallel lists: entry i of mTabName titles the page at entry i of mFragments, and the
     * adapter reads both by position.
     */
    private List<String> mTabName = new ArrayList<>();
    private List<MyOrderManagementChildFragment> mFragments = new ArrayList<>();

    Unbinder viewUnbinder;
    MyFragmentPagerAdapter pagerAdapter = null;

    /**
     * listType 0 or 1 picks the tab set in RoleOrder, and 1 also picks the title. regionalId stays
     * 0 unless the two-argument factory supplied it.
     */
    int listType = 0;
    int regionalId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment_order_management_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The payment type row and both payment option rows start hidden.
        tvPayType.setVisibility(View.GONE);
        linPay1.setVisibility(View.GONE);
        linPay2.setVisibility(View.GONE);
        drawerLayout.setScrimColor(Color.GRAY);
        // With no arguments, both values keep their default of 0, which gives the title and tabs
        // for type 0.
        if (getArguments() != null) {
            listType = getArguments().getInt(KEY_LIST_TYPE);
            regionalId = getArguments().getInt(KEY_REGIONALID);
        }
        if (listType == 1) {
            tvTitle.setText("我的订单");
        } else {
            tvTitle.setText("订单管理");
        }
        // Scrollable mode lets the tabs scroll sideways instead of being squeezed to the strip's
        // width.
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        RoleOrder(listType);
        // JUMP_ORDER_TUIKUAN is posted plainly, so the main activity posts it after this tab exists.
        EventBus.getDefault().register(this);
    }


    /**
     * Clears both lists before refilling them, so a second call replaces the pages instead of
     * appending. The child status codes are 0, 1, 2, 3 and 5, so the fifth tab (index 4) carries
     * status 5. Type 0 passes region 0 and type 1 passes the stored regionalId. Any other type
     * leaves both lists empty and the pager with no pages.
     */
    private void RoleOrder(int mType) {
        mTabName.clear();
        mFragments.clear();
        if (mType == 0) {
            mTabName.add("全部订单");
            mTabName.add("待支付");
            mTabName.add("待发货");
            mTabName.add("待收货");
            mTabName.add("已完成");

            mFragments.add(MyOrderManagementChildFragment.newInstance(0, mType, 0));
            mFragments.add(MyOrderManagementChildFragment.newInstance(1, mType, 0));
            mFragments.add(MyOrderManagementChildFragment.newInstance(2, mType, 0));
            mFragments.add(MyOrderManagementChildFragment.newInstance(3, mType, 0));
            mFragments.add(MyOrderManagementChildFragment.newInstance(5, mType, 0));
        } else if (mType == 1) {
            mTabName.add("全部订单");
            mTabName.add("待支付");
            mTabName.add("待发货");
            mTabName.add("待收货");
            mTabName.add("已完成");

            mFragments.add(MyOrderManagementChildFragment.newInstance(0, mType, regionalId));
            mFragments.add(MyOrderManagementChildFragment.newInstance(1, mType, regionalId));
            mFragments.add(MyOrderManagementChildFragment.newInstance(2, mType, regionalId));
            mFragments.add(MyOrderManagementChildFragment.newInstance(3, mType, regionalId));
            mFragments.add(MyOrderManagementChildFragment.newInstance(5, mType, regionalId));
        }
        // The adapter reads the lists live, so one instance is reused across rebuilds and
        // notifyDataSetChanged is enough to show the new contents.
        if (pagerAdapter == null) {
            pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // setupWithViewPager creates one tab per page from getPageTitle, so it must run before
        // setUpTabBadge, which looks tabs up by index.
        layoutTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        setUpTabBadge(pagerAdapter);
        // Picking a tab switches pages without the scroll animation; each call to RoleOrder adds
        // another such listener.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
     * Pages come straight from mFragments instead of being created in getItem, so the list owns
     * the fragment instances.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return MyFragmentPagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mTabName.get(position);
        }

        /**
         * 获取到TabItem的View
         *
         * @param position tab的位置
         *
         * @return 自定义的TabItemView
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public View getTabItemView(int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.textview);
            textView.setText(mTabName.get(position));
            return view;
        }
    }

    /**
     * Leaves KEY_REGIONALID unset, so initView reads 0 for it.
     */
    public static MyOrderManagementFragment newInstance(int mType) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LIST_TYPE, mType);
        MyOrderManagementFragment fragment = new MyOrderManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MyOrderManagementFragment newInstance(int mType, int regionalId) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_REGIONALID, regionalId);
        bundle.putInt(KEY_LIST_TYPE, mType);
        MyOrderManagementFragment fragment = new MyOrderManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings and click listeners; the bound fields stay null until a new
        // view is bound.
        super.onDestroyView();
        viewUnbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
        }
    }



    /**
     * Sticky delivery means an event posted before register is still handed over during register.
     * Removing it afterwards stops it from being delivered again to a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        // EnumEventTag.valueOf maps the integer tag carried by the event back to the enum; any tag
        // other than JUMP_ORDER_TUIKUAN is ignored.
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            case JUMP_ORDER_TUIKUAN:
                EventBus.getDefault().removeStickyEvent(messageEvent);
                // The null check covers delivery after the view bindings have been released. Index
                // 4 is the fifth page, the one built with status 5.
                if (viewPager != null) {
                    viewPager.setCurrentItem(4);
                }
                break;
            default:
                break;
        }
    }

    //为每个tab设置自定义的View
    private void setUpTabBadge(MyFragmentPagerAdapter mPagerAdapter) {
        // For each page, any existing custom view is first removed from its parent so the same
        // view is never attached twice, then a freshly inflated one takes its place.
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tabAt = layoutTab.getTabAt(i);//获取tab
            View customView = tabAt.getCustomView();//删除
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ViewGroup tabView = (ViewGroup) parent;
                    tabView.removeView(customView);
                }
            }
            tabAt.setCustomView(mPagerAdapter.getTabItemView(i));//设置item
        }
    }


    /**
     * isStart decides which of the two date fields the callback writes. Each pick stores both the
     * day string shown in the text view and the millisecond value used by the confirm check.
     */
    private void setDate(final boolean isStart) {
        BasePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(22)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false})//分别为年月日时分秒是否显示
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "时", "分", "秒")                         //设置单位
                .isDialog(true)
                .build();
        // The dialog container is made full width and anchored to the bottom, and the window
        // slides in from the bottom. Both steps are skipped when the picker has no dialog.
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

    @OnClick({R.id.tv_line_under, R.id.tv_payway_all, R.id.tv_unionpay_way,
            R.id.tv_start_time, R.id.tv_end_time, R.id.tv_condition_reset, R.id.tv_sure_screen, R.id.ll_show_screen})
    public void onViewClicked(View view) {
        // Each payment button first returns all three buttons to the plain style and then
        // highlights itself, so exactly one looks selected afterwards.
        switch (view.getId()) {
            case R.id.tv_line_under://线下支付
                resetFilterStyles();
                tvLineUnder.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "0";
                break;
            case R.id.tv_payway_all:
                resetFilterStyles();
                tvPaywayAll.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "";
                break;
            case R.id.tv_unionpay_way://在线支付
                resetFilterStyles();
                tvUnionpayWay.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "1";
                break;
            case R.id.tv_start_time:
                setDate(true);
                break;
            case R.id.tv_end_time:
                setDate(false);
                break;
            // Returns every filter to its unset form, including the 0 millisecond values that turn
            // off the date check. No event is posted here; the lists change only on confirm.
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
                resetFilterStyles();
                break;
            case R.id.tv_sure_screen:
                // The order check runs only when both dates are set. For example, start 1000 and
                // end 500 give 500 > 0, so a toast is shown and the method returns with the drawer
                // still open and nothing posted. Equal dates pass.
                if (startDate != 0 && endDate != 0) {
                    if (startDate - endDate > 0) {
                        ToastUtils.makeText(mContext, "请重新选择日期");
                        return;
                    }
                }
                orderTxt = etOrderNumber.getText().toString().trim();
                goodsName = etGoodsName.getText().toString().trim();

                // The drawer closes before the event is posted, and the Intent only carries the
                // five filter values as extras inside the event.
                drawerLayout.closeDrawer(Gravity.END);
                Intent intent = new Intent();
                intent.putExtra("orderTxt", orderTxt);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("payWay", payWay);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);

                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), intent));
                break;
            case R.id.ll_show_screen:
                toggleRightSliding();
                break;
        }
    }

    /**
     * Opens or closes the filter drawer on the end edge, depending on its current state.
     */
    private void toggleRightSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Puts the three payment buttons back to the gray background and default text colour. Callers
     * then highlight the chosen button, or after a reset leave all three plain.
     */
    void resetFilterStyles() {
        tvLineUnder.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvUnionpayWay.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvPaywayAll.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.text));
    }

    /**
     * No code here starts a request, so the loading, toast, result and error callbacks from the
     * base class are left empty.
     */
    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object result, String method) {

    }

    @Override
    public void showError(ApiException e, String method) {

    }
}
