/*
 * Shows an order list as a tab strip over a ViewPager of six MyOrderManagementChildFragment pages,
 * one per order status, with a right-hand drawer for filters. initView reads the list type, region
 * and order type from the arguments and may override the order type from the login role. RoleOrder
 * then builds the tab titles and child pages, and setView highlights the matching top button; the
 * three top buttons change orderType and rebuild every page the same way. Drawer filters stay in
 * fields until the confirm button posts them on EventBus as a REFRESH_DATA_ORDER event. Showing
 * the fragment again posts the same tag with no payload, and a sticky JUMP_ORDER_TUIKUAN event
 * moves the pager to its fifth page.
 */
package com.prinevel.supplychain.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理<br/>
 */
public class MyOrderManagementFragment extends BaseFragment {
    /**
     * Argument key for the list type. initView reads it into listType, which picks the tab set in
     * RoleOrder and decides whether the three top buttons can appear.
     */
    public static final String KEY_LIST_TYPE = "LIST_TYPE";
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Argument key for the region id. Only the three-argument newInstance writes it, so with the
     * other overload getInt yields 0.
     */
    public static final String KEY_REGIONALID = "regionalId";
    Unbinder unbinder;
    @BindView(R.id.tv_condition_reset)
    TextView tvConditionReset;
    @BindView(R.id.tv_sure_screen)
    TextView tvSureScreen;
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    @BindView(R.id.et_goodsName)
    EditText etGoodsName;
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
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.lin_pay_1)
    LinearLayout linPay1;
    @BindView(R.id.lin_pay_2)
    LinearLayout linPay2;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_show_screen)
    LinearLayout llShowScreen;
    /**
     * Day strings from the picker. They are null until a date is picked or reset sets them to "",
     * and they are sent as extras on confirm.
     */
    private String startTime;
    private String endTime;
    private String payWay = "";
    private String orderTxt = "";
    private String goodsName = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_wholesaleNetworkOrder)
    RelativeLayout rlWholesaleNetworkOrder;
    @BindView(R.id.rl_BrandPlazaOrder)
    RelativeLayout rlBrandPlazaOrder;
    @BindView(R.id.rl_whole)
    RelativeLayout rlWhole;

    /**
     * Picked times in milliseconds, where 0 means none has been picked. The confirm check compares
     * them only when both are non-zero.
     */
    private long startDate=0,endDate=0;
    @BindView(R.id.tv_wholesaleNetworkOrder)
    TextView tvWholesaleNetworkOrder;
    @BindView(R.id.tv_BrandPlazaOrder)
    TextView tvBrandPlazaOrder;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    /**
     * Parallel lists: title i labels page i, and the adapter reads both by the same index, so
     * RoleOrder must fill them to the same length.
     */
    private List<String> mTabName = new ArrayList<>();
    private List<MyOrderManagementChildFragment> mFragments = new ArrayList<>();
    /**
     * Handed to every child page. It is set from the arguments, overridden for role 99, and
     * changed to 0, 2 or 4 by the top buttons.
     */
    private int orderType;
    Unbinder fragmentUnbinder;
    MyFragmentPagerAdapter pagerAdapter = null;
    int listType = 0;

    @Override
    protected void initListener() {

    }

    /**
     * Serves pages straight from mFragments and titles from mTabName, so it always reflects
     * whatever RoleOrder last put in those lists.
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
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)

        public View getTabItemView(int position) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout, null);

            TextView textView = (TextView) view.findViewById(R.id.textview);

            textView.setText(mTabName.get(position));

            return view;

        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged drop all current pages and
         * fetch them again through getItem. RoleOrder swaps in new fragment instances, so keeping
         * the old positions would leave stale pages on screen.
         */
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

    }
    int regionalId = 0;

    /**
     * Leaves out the region key, so initView reads regionalId as 0.
     */
    public static MyOrderManagementFragment newInstance(int listType,int orderType){
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LIST_TYPE, listType);
        bundle.putInt(ORD_ERT_YPE, orderType);

        MyOrderManagementFragment fragment = new MyOrderManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public  static final String ORD_ERT_YPE = "orderType";
    public static MyOrderManagementFragment newInstance(int listType,int regionalId,int orderType) {
        Bundle args = new Bundle();
        args.putInt(KEY_REGIONALID, regionalId);
        args.putInt(KEY_LIST_TYPE, listType);
        args.putInt(ORD_ERT_YPE, orderType);
        MyOrderManagementFragment fragment = new MyOrderManagementFragment();
        fragment.setArguments(args);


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
        // With no arguments, listType, regionalId and orderType stay 0, which selects the first
        // tab set with region 0.
        Bundle bundle = getArguments();
        if (bundle!=null) {
            listType = bundle.getInt(KEY_LIST_TYPE);
            regionalId = bundle.getInt(KEY_REGIONALID);

            orderType = bundle.getInt(ORD_ERT_YPE);
        }
        rlBrandPlazaOrder.setVisibility(View.GONE);
        rlWholesaleNetworkOrder.setVisibility(View.GONE);
        rlWhole.setVisibility(View.GONE);
        // Role 99 ignores the orderType argument: it becomes 5 when the operation value is 5 and 0
        // otherwise. For example, role 99 with operation 3 gives orderType 0.
        if (NewLoginUtil.getRoleId(mContext)==99){
            if (NewLoginUtil.getOperation(mContext)==5){
                //运营
                orderType=5;
            }else {
                //员工
                orderType=0;
            }
        }
        // The three top buttons appear only for list type 1 when orderType is not 1 and the role
        // is not 99; every other case keeps them hidden. The title is hidden in both branches.
        if (listType==1){
            tvTitle.setText("我的订单");
            tvTitle.setVisibility(View.GONE);
            if (orderType!=1){
                if (NewLoginUtil.getRoleId(mContext)!=99) {
                    rlWhole.setVisibility(View.VISIBLE);
                    rlBrandPlazaOrder.setVisibility(View.VISIBLE);
                    rlWholesaleNetworkOrder.setVisibility(View.VISIBLE);
                }
            }
        }else {
            tvTitle.setText("订单管理");
            tvTitle.setVisibility(View.GONE);
            rlBrandPlazaOrder.setVisibility(View.GONE);
            rlWholesaleNetworkOrder.setVisibility(View.GONE);
            rlWhole.setVisibility(View.GONE);
        }


        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        RoleOrder(listType);
        // Registered here, once the pager has its adapter, and unregistered in onDestroy, so the
        // subscription lasts for the fragment's whole life rather than just its view.
        EventBus.getDefault().register(this);
        LogUtil.e("orderType="+orderType);
        // Highlights the top button matching orderType. A value of 5 or 1 matches none of its
        // cases, so the buttons keep their layout styling.
        setView();
    }

    /**
     * Rebuilds both lists from scratch on each call, using new child instances, then rehooks the
     * pager and tabs. Any mType other than 0 or 1 leaves both lists empty, so the pager and tab
     * strip show nothing.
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
                // The first argument is the tab index 0 to 5, matching mTabName. List type 0
                // passes 0 in the slot where list type 1 passes regionalId.
                mFragments.add(MyOrderManagementChildFragment.newInstance(0,mType, 0,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(1,mType, 0,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(2,mType, 0,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(3,mType, 0,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(4,mType, 0,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(5,mType, 0,orderType));
                break;
            case 1:
                mTabName.add("全部订单");
                mTabName.add("待支付");
                mTabName.add("待发货");
                mTabName.add("待收货");
                mTabName.add("退货/退款");
                mTabName.add("已完成");
                mFragments.add(MyOrderManagementChildFragment.newInstance(0,mType, regionalId,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(1,mType, regionalId,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(2,mType, regionalId,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(3,mType, regionalId,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(4,mType, regionalId,orderType));
                mFragments.add(MyOrderManagementChildFragment.newInstance(5,mType, regionalId,orderType));
                break;

        }

        // The adapter is created once and reused. Because it reads the lists live, refilling them
        // and calling notifyDataSetChanged is enough to refresh it.
        if (pagerAdapter==null)
            pagerAdapter=new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so it has to come
        // before setUpTabBadge, which looks up those tabs by index. The listener added below by
        // an earlier call is dropped first.
        layoutTab.clearOnTabSelectedListeners();
        layoutTab.setupWithViewPager(viewPager);
        // Each rebuild returns to the first tab, so switching order type always lands on 全部订单.
        viewPager.setCurrentItem(0);
        setUpTabBadge(pagerAdapter);

        // Jumps straight to the tapped page without the scroll animation.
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
     * Gives each tab a custom view from getTabItemView. A tab's previous custom view is first
     * detached from its parent, because a view can have only one parent. A tab exists at every
     * index because setupWithViewPager has just created one per adapter page.
     */
    private void setUpTabBadge(MyFragmentPagerAdapter mPagerAdapter) {
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tabAt = layoutTab.getTabAt(i);

            View customView = tabAt.getCustomView();
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(customView);
                }
            }
            tabAt.setCustomView(mPagerAdapter.getTabItemView(i));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views while the fragment object and its EventBus subscription
        // live on, which is why the event handler checks viewPager.
        unbinder.unbind();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment is shown again it posts REFRESH_DATA_ORDER with a null payload,
        // so subscribers get no drawer filters with this event.
        if (!hidden) {

            LogUtils.e("订单列表", "订单列表2" + viewPager.getCurrentItem());
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
        }
    }



    /**
     * Sticky, so a matching event posted before registration is delivered when initView registers.
     * Only JUMP_ORDER_TUIKUAN is handled: it is removed from the sticky store so later
     * registrations do not replay it, and the pager moves to index 4, the 退货/退款 tab in both tab
     * sets. Any other tag is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();

        switch (EnumEventTag.valueOf(tagInt)) {
            case JUMP_ORDER_TUIKUAN:
                EventBus.getDefault().removeStickyEvent(messageEvent);
                // viewPager is null after onDestroyView, while the subscription lasts until
                // onDestroy.
                if (viewPager != null) {
                    viewPager.setCurrentItem(4);
                }


                break;
        }
    }

    /**
     * One handler serves the drawer controls and the three top buttons, dispatched on view id.
     */
    @OnClick({ R.id.tv_line_under, R.id.tv_unionpay_way, R.id.tv_payway_all,
            R.id.tv_start_time, R.id.tv_end_time, R.id.tv_condition_reset, R.id.tv_sure_screen,
            R.id.ll_show_screen,R.id.rl_BrandPlazaOrder,R.id.rl_wholesaleNetworkOrder,R.id.rl_whole})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show_screen:

                toggleRightSliding();
                break;

            // The three top buttons set orderType to 0, 4 or 2, rebuild all six pages so each
            // child gets the new value, then restyle the buttons. For example, tapping
            // rl_BrandPlazaOrder gives orderType 4, so every child is created with 4 and setView
            // takes case 4.
            case R.id.rl_whole:
                orderType=0;

                RoleOrder(listType);
                setView();
                break;
            case R.id.rl_BrandPlazaOrder:
                orderType=4;

                RoleOrder(listType);
                setView();

                break;
            case R.id.rl_wholesaleNetworkOrder:

                    orderType=2;


                RoleOrder(listType);
                setView();
                break;
            // Clears the drawer inputs, the dates, the pay way and its chip styling. Nothing is
            // posted until the confirm button is pressed.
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
                resetTabStyle();
                break;
            case R.id.tv_sure_screen:
                // Rejects the range only when both dates are picked and start is later than end.
                // For example, startDate 2000 and endDate 1000 give 1000 > 0, so the drawer stays
                // open and nothing is posted. A single picked date always passes.
                if (startDate!=0&&endDate!=0&&startDate-endDate>0){
                    ToastUtils.makeText(mContext,"请重新选择日期");
                    return;
                }
                orderTxt = etOrderNumber.getText().toString().trim();
                goodsName = etGoodsName.getText().toString().trim();
                drawerLayout.closeDrawer(Gravity.END);
                // The Intent is never started; it only carries the filters as extras inside the
                // event. Start or end strings that were never picked or reset arrive as null.
                Intent intent = new Intent();
                intent.putExtra("orderTxt", orderTxt);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("payWay", payWay);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), intent));
                break;
            case R.id.tv_start_time:
                setDate(true);
                break;
            case R.id.tv_end_time:
                setDate(false);
                break;
            // Each pay-way chip first greys all three chips, then highlights the tapped one and
            // stores its string: "1" here, "" for tv_payway_all and "0" for tv_line_under.
            case R.id.tv_unionpay_way:
                resetTabStyle();
                tvUnionpayWay.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "1";
                break;
            case R.id.tv_payway_all:
                resetTabStyle();
                tvPaywayAll.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "";
                break;
            case R.id.tv_line_under:
                resetTabStyle();
                tvLineUnder.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "0";

                break;

        }
    }
    /**
     * For orderType 0, 2 or 4, the matching button gets text #FF6023 and the
     * shape_dialog_my_partner background, while the other two get white text and the stroke
     * background. Any other orderType changes nothing.
     */
    private void setView(){
        switch (orderType){
            case 0:
                tvBrandPlazaOrder.setTextColor(Color.parseColor("#FFFFFF"));
                tvWholesaleNetworkOrder.setTextColor(Color.parseColor("#FFFFFF"));
                tvWhole.setTextColor(Color.parseColor("#FF6023"));
                rlBrandPlazaOrder.setBackgroundResource(R.drawable.shape_solid_white_red_stroke_15);
                rlWholesaleNetworkOrder.setBackgroundResource(R.drawable.shape_solid_white_red_stroke_15);
                rlWhole.setBackgroundResource(R.drawable.shape_dialog_my_partner);

                break;

            case 2:

                tvBrandPlazaOrder.setTextColor(Color.parseColor("#FFFFFF"));
                tvWholesaleNetworkOrder.setTextColor(Color.parseColor("#FF6023"));
                tvWhole.setTextColor(Color.parseColor("#FFFFFF"));

                rlWholesaleNetworkOrder.setBackgroundResource(R.drawable.shape_dialog_my_partner);
                rlBrandPlazaOrder.setBackgroundResource(R.drawable.shape_solid_white_red_stroke_15);
                rlWhole.setBackgroundResource(R.drawable.shape_solid_white_red_stroke_15);
                break;

            case 4:
                tvBrandPlazaOrder.setTextColor(Color.parseColor("#FF6023"));
                tvWholesaleNetworkOrder.setTextColor(Color.parseColor("#FFFFFF"));
                tvWhole.setTextColor(Color.parseColor("#FFFFFF"));

                rlBrandPlazaOrder.setBackgroundResource(R.drawable.shape_dialog_my_partner);
                rlWholesaleNetworkOrder.setBackgroundResource(R.drawable.shape_solid_white_red_stroke_15);
                rlWhole.setBackgroundResource(R.drawable.shape_solid_white_red_stroke_15);
                break;
        }
    }
    /**
     * 开启/关闭右边的侧滑窗口
     */
    private void toggleRightSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Puts all three pay-way chips back to the grey background and R.color.text. Chip taps call it
     * before highlighting one, and reset calls it too.
     */
    void resetTabStyle() {

        tvLineUnder.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvUnionpayWay.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvPaywayAll.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.text));
    }
    /**
     * Opens a picker with only the year, month and day columns, shown as a dialog. On confirm, the
     * chosen day is stored both as a TimeUtlis.getTimeDay string and as milliseconds in the start
     * or end fields, per isStart, and shown in the matching label.
     */
    private void setDate(final boolean isStart) {

        BasePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
           public void onTimeSelect(Date date, View v) {

                if (isStart) {
                    startTime = TimeUtlis.getTimeDay(date);
                    startDate = date.getTime();
                    tvStartTime.setText(startTime);
                } else {
                    endTime = TimeUtlis.getTimeDay(date);
                    endDate=date.getTime();
                    tvEndTime.setText(endTime);
                }

            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(22)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build();

        // getDialog can return null, hence the check. When it exists, the picker container is
        // stretched to full width at the bottom, and the window gets bottom gravity and the
        // picker_view_slide_anim style.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        pvCustomTime.show();
    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

}
