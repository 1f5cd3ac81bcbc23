/*
 * Shows an order screen whose pager holds one OrderManagementChildFragment per order status, in
 * either a purchase list (type 0) or a sales list (type 1). newInstance packs role, account type
 * and list type into arguments, and initData reads them, styles the title and buy/sell switch,
 * builds the pages through RoleOrder, then registers with EventBus. The buy/sell buttons and a
 * sticky SWITCH_BUY_ORDER event rebuild the pages through the same RoleOrder path. That path
 * clears and refills the shared tab-name and fragment lists, which the inner adapter reads by
 * position. The filter dialog sends its criteria out as a broadcast rather than calling the child
 * pages.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.mvp.ui.fragment.OrderManagementChildFragment;
import com.prinevel.store.mvp.ui.widget.dialog.OrderConditionScreenDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagementFragment extends BaseFragment {
    /**
     * The BaseFragment result, error, loading and toast callbacks are left empty, so this fragment
     * does not react to them.
     */
    @Override
    public void showResult(Object result, String methodTag) {

    }

    @Override
    public void showError(ApiException ex, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String key) {

    }


    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_buy_order)
    TextView tvBuyOrder;
    @BindView(R.id.tv_sell_order)
    TextView tvSellOrder;
    @BindView(R.id.ll_buy_sell)
    LinearLayout llBuySell;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int buysell = 0;
    /**
     * Built on the first filter click and reused afterwards, so its listener and window placement
     * are set only once.
     */
    private OrderConditionScreenDialog mOrderScreenDialog;
    /**
     * A value of 1 hides the buy/sell switch and uses the personal-orders title; any other value
     * shows the switch.
     */
    private int role;
    /**
     * Kept index-aligned with mFragments: position i names the tab whose page is
     * mFragments.get(i), and RoleOrder refills both together.
     */
    private List<String> mTabName = new ArrayList<>();
    private MyFragmentPagerAdapter mPagerAdapter;
    private List<OrderManagementChildFragment> mFragments = new ArrayList<>();
    /**
     * 0 is the purchase list and 1 the sales list; it starts at 1, so the sales list applies when
     * the fragment has no arguments at all.
     */
    private int mType = 1;
    /**
     * Passed unchanged to every child page; it defaults to 5 when the arguments lack the key.
     */
    private int accountType;
    /**
     * 账号类型
     */
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";


    /**
     * 订单列表类型(0采购，1销售)
     */
    public static final String KEY_LIST_TYPE = "LIST_TYPE";

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy. It registers last, so a
     * sticky SWITCH_BUY_ORDER delivered on registering is not overridden by the arguments.
     */
    @Override
    protected void initData() {
        // getInt returns 0 for an absent key, so arguments without LIST_TYPE select the purchase
        // list and arguments without role show the switch; with no arguments the field defaults
        // stay.
        if (getArguments() != null) {
            role = getArguments().getInt("role");
            mType = getArguments().getInt(KEY_LIST_TYPE);
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);
        }
        if (role == 1) {
            tvTitle.setText("我的订单");
            llBuySell.setVisibility(View.GONE);
        } else {
            tvTitle.setText("订单管理");
            llBuySell.setVisibility(View.VISIBLE);
        }
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Only 0 styles the buy button as selected; any other value, expected or not, styles sell
        // as selected.
        if (mType == 0) {
            tvBuyOrder.setBackgroundResource(R.drawable.background_filletr_redradius_l3);
            tvBuyOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvSellOrder.setTextColor(ContextCompat.getColor(context, R.color.red_ff6023));
            tvSellOrder.setBackground(null);
        } else {
            tvBuyOrder.setBackground(null);
            tvBuyOrder.setTextColor(ContextCompat.getColor(context, R.color.red_ff6023));
            tvSellOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvSellOrder.setBackgroundResource(R.drawable.background_filletr_redradius_r3);
        }
        // A value other than 0 or 1 matches no case in RoleOrder and leaves the pager with zero
        // pages.
        RoleOrder(mType);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * Rebuilds the pages for a list type by clearing both shared lists, refilling them, then
     * refreshing pager and tabs. The adapter is created only on the first call; later calls rely
     * on notifyDataSetChanged together with POSITION_NONE to drop the old pages and ask getItem
     * for the new ones.
     */
    private void RoleOrder(int mType) {
        mTabName.clear();
        mFragments.clear();
        switch (mType) {
            case 0:
                mTabName.add("全部订单");
                mTabName.add("待支付");
                mTabName.add("待发货");
                mTabName.add("待收货");
                mTabName.add("退货/退款");
                mTabName.add("待结算");
                mTabName.add("已完成");
                // The first argument is a status code, not the tab index: in the purchase list
                // index 2 gets code 3 and index 3 gets code 2, so keep names and codes paired when
                // editing either list.
                mFragments.add(OrderManagementChildFragment.newInstance(0, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(1, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(3, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(2, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(4, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(7, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(5, mType, accountType));
                break;
            case 1:
                mTabName.add("全部订单");
                mTabName.add("待改价");
                mTabName.add("待接单");
                mTabName.add("待发货");
                mTabName.add("待收货");
                mTabName.add("退货/退款");
                mTabName.add("已完成");
                mTabName.add("货款结算");
                // The sales list's all-orders page uses -1 where the purchase list uses 0, and
                // this list has eight tabs against seven.
                mFragments.add(OrderManagementChildFragment.newInstance(-1, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(6, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(1, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(2, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(3, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(4, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(5, mType, accountType));
                mFragments.add(OrderManagementChildFragment.newInstance(7, mType, accountType));
                break;

        }
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(mPagerAdapter);
        }
        mPagerAdapter.notifyDataSetChanged();
        // setupWithViewPager recreates the tabs from getPageTitle, so setUpTabBadge has to run
        // after it to put the custom views back.
        layoutTab.setupWithViewPager(viewPager);
        // Every rebuild returns to the first tab, e.g. switching from sales tab 5 to purchase
        // lands on all orders.
        viewPager.setCurrentItem(0);
        setUpTabBadge(mPagerAdapter);
        // Moves the pager without smooth scrolling when a tab is chosen.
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
     * Handles the buy, sell and filter controls that the view binding wires to this method.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.ll_show_screen, R.id.tv_buy_order, R.id.tv_sell_order})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_order:
                //采购订单
                mType = 0;
                // mType is set before the rebuild so that a later filter confirmation reports the
                // purchase type.
                RoleOrder(0);
                tvBuyOrder.setBackgroundResource(R.drawable.background_filletr_redradius_l3);
                tvBuyOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvSellOrder.setTextColor(ContextCompat.getColor(context, R.color.red_ff6023));
                tvSellOrder.setBackground(null);
                break;
            case R.id.tv_sell_order:
                //销售订单
                mType = 1;
                RoleOrder(1);
                tvBuyOrder.setBackground(null);
                tvBuyOrder.setTextColor(ContextCompat.getColor(context, R.color.red_ff6023));
                tvSellOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvSellOrder.setBackgroundResource(R.drawable.background_filletr_redradius_r3);
                break;
            case R.id.ll_show_screen:
                //显示筛选
                if (mOrderScreenDialog == null) {
                    mOrderScreenDialog = new OrderConditionScreenDialog(context, new OrderConditionScreenDialog.OnDataClickListener() {
                        @Override
                        public void OnDataClickListener(Dialog dialog, String ordertext, String startTime, String endTime, String payway) {

                            String startTimes = startTime;
                            String endTimes = endTime;
                            // Dates longer than ten characters are cut to their first ten and have
                            // '-' replaced by '.', e.g. 'yyyy-MM-dd HH:mm' becomes 'yyyy.MM.dd';
                            // shorter, empty or null values pass through unchanged.
                            if (!TextUtils.isEmpty(startTime) && startTime.length() > 10) {
                                startTimes = startTime.substring(0, 10).replace("-", ".");
                            } else {
                                startTimes = startTime;
                            }
                            if (!TextUtils.isEmpty(endTime) && endTime.length() > 10) {
                                endTimes = endTime.substring(0, 10).replace("-", ".");
                            } else {
                                endTimes = endTime;
                            }
                            // Jumps to the all-orders tab before the query is broadcast.
                            viewPager.setCurrentItem(0);
                            //订单查询
                            Intent intent = new Intent();
                            intent.setAction("action_order_child_fragment");
                            intent.putExtra("ordertext", ordertext);
                            intent.putExtra("startTime", startTimes);
                            intent.putExtra("endTime", endTimes);
                            intent.putExtra("payway", payway);
                            // mType is read when the user confirms, not when the dialog was built,
                            // so the type follows the current buy/sell selection.
                            if (mType == 0) {
                                intent.putExtra("type", 0);
                            } else {
                                intent.putExtra("type", 1);
                            }

                            //发送订单查询广播
                            context.sendBroadcast(intent);
                            dialog.dismiss();
                        }
                    });
                    // Runs only when the dialog is first created; the cast requires context to be
                    // an Activity.
                    SetViewUtils.setPositionDialog((Activity) context, mOrderScreenDialog, WindowManager.LayoutParams.MATCH_PARENT, 0.7, 135, Gravity.END);
                }
                mOrderScreenDialog.show();
                break;
        }
    }
    /**
     * The parameter order is role, accountType, mType; an mType other than 0 or 1 yields a screen
     * with no pages.
     */
    public static OrderManagementFragment newInstance(int role, int accountType, int mType) {
        Bundle bundle = new Bundle();
        bundle.putInt("role", role);
        bundle.putInt(KEY_ACCOUNT_TYPE, accountType);
        bundle.putInt(KEY_LIST_TYPE, mType);
        OrderManagementFragment mOrderManageMentFragment = new OrderManagementFragment();
        mOrderManageMentFragment.setArguments(bundle);
        return mOrderManageMentFragment;
    }

    /**
     * 给选项卡设置自定义布局
     *
     * @param mPagerAdapter
     */
    private void setUpTabBadge(MyFragmentPagerAdapter mPagerAdapter) {
        //给选项卡绑定布局(也可以给tab本身增加背景色等操作)
        for (int i = 0; i < mFragments.size(); i++) {
            // getTabAt depends on the tab count matching mFragments, which holds because
            // setupWithViewPager has just built one tab per page.
            TabLayout.Tab tab = layoutTab.getTabAt(i);
            View tabCustomView = tab.getCustomView();
            if (tabCustomView != null) {
                // A custom view still attached to a parent is detached first, because a View
                // cannot be added to a second parent.
                ViewParent parent = tabCustomView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(tabCustomView);
                }
            }
            // Each tab gets a freshly inflated view showing its name from mTabName.
            View view = mPagerAdapter.getTabItemView(i);
            tab.setCustomView(view);
        }
    }

    /**
     * Sticky and main-thread: an event posted before registration is delivered on register, and
     * the view changes run on the main thread. Tags other than SWITCH_BUY_ORDER are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case SWITCH_BUY_ORDER:
                mType = 0;
                RoleOrder(0);
                tvBuyOrder.setBackgroundResource(R.drawable.background_filletr_redradius_l3);
                tvBuyOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvSellOrder.setTextColor(ContextCompat.getColor(context, R.color.red_ff6023));
                tvSellOrder.setBackground(null);
                break;
        }
    }

    /**
     * Reads mFragments and mTabName directly, so both lists must be refilled before
     * notifyDataSetChanged is called.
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

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
         * all pages, which RoleOrder needs because it replaces every fragment instance.
         */
        @Override
        public int getItemPosition(Object object) {
            //重点 使调用notifyDataSetChanged生效
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public View getTabItemView(int position) {
            // Inflating with a null root means the layout's own root layout parameters are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
            TextView textView = view.findViewById(R.id.textview);
            textView.setText(mTabName.get(position));
            return view;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_management;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData; EventBus keeps a reference to each registered
        // subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
