/*
 * Shows one status's group-buy orders page by page in a pull-to-refresh list. initData reads the
 * status, wires the list and refresh layout, registers on the EventBus, builds presenter and
 * adapter and requests page 1. The presenter answers through showResult, showError, showLoading
 * and closeLoading, keyed by tag. The refresh field decides whether a list answer replaces the
 * rows or is appended to them. Cancelling, confirming receipt, returning from payment and the
 * order-changed event all end in a reload of page 1.
 */
package com.prinevel.lovespellgroup.view.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.prinevel.lovespellgroup.adapter.order.GroupOrderAdpter;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.order.OrderListBase;
import com.prinevel.lovespellgroup.presenter.order.OrderListPersenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.activity.order.OrderDetailsActivity;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.ui.activity.WebPayActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 拼团订单列表: one tab of GroupOrderFragment. "type" is the order status it lists (-1 all,
 * 0 待付保证金, 1 待付尾款, 2 已付全款, 3 已退款, 4 已完成, 5 已取消). Row buttons cancel, pay,
 * confirm receipt; a row tap opens the order detail.
 */
public class GroupAllOrderFragment extends BaseFragment implements GroupOrderAdpter.OnCilckControl, OnRefreshListener, OnLoadMoreListener {
    /**
     * Rows requested per page; passed to every OrderList call together with pageIndex.
     */
    private static final int PAGE_ROWS = 10;

    RecyclerView pagerItemRv;
    LinearLayout llNoData;
    SmartRefreshLayout pagerItemRefresh;

    private OrderListPersenter mPresenter;
    private GroupOrderAdpter mAdpter;
    private RLoadingDialog rloadingDialog;
    /**
     * Stays -1 when no "type" argument was set; it is sent with every list request and handed to
     * the adapter and to the detail screen.
     */
    private int mType = -1;
    /**
     * SEQ value of the saved Login, read once in initData and parsed to an int for every request.
     */
    private String seq;
    /**
     * 1-based page number; raised before a load-more request and lowered again when that page
     * comes back empty or fails, so the same page is asked for next time.
     */
    private int pageIndex = 1;
    /**
     * 0 first load, 1 refresh, 2 load more
     */
    private int refresh = 0;
    /**
     * The status travels in the arguments bundle, which the system keeps when it re-creates the
     * fragment.
     */
    public GroupAllOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        GroupAllOrderFragment fragment = new GroupAllOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_all_order;
    }

    @Override
    protected void initData() {
        // Looked up here because these fields are used below and by every later callback.
        pagerItemRv = rootView.findViewById(R.id.pager_item_rv);
        llNoData = rootView.findViewById(R.id.ll_no_data);
        pagerItemRefresh = rootView.findViewById(R.id.pager_item_refresh);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(manager);
        // Read before the adapter is built, since the adapter takes mType.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", -1);
        }
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnRefreshListener(this);
        pagerItemRefresh.setOnLoadMoreListener(this);
        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new OrderListPersenter(this, (TabBottomGroupActivtity) getActivity());
        mAdpter = new GroupOrderAdpter(getActivity(), BaseRecyclerAdapter.NEITHER, this, mType);
        pagerItemRv.setAdapter(mAdpter);
        // Must be read before the first load, because loadOrders parses seq.
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        loadOrders();
    }

    private void loadOrders() {
        // Same call for first load, refresh and load more; showResult tells them apart by the
        // refresh field, not by the answer.
        mPresenter.OrderList(Integer.valueOf(seq), mType, pageIndex, PAGE_ROWS);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Marks the next answer as a full replacement and restarts at page 1.
        refresh = 1;
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refresh = 2;
        // Example: on page 2, load more asks for page 3; if page 3 is empty or fails, showResult
        // or showError puts pageIndex back to 2.
        pageIndex++;
        loadOrders();
    }

    @Override
    public void OnCilckControl(OrderListBase.ResultdataBean.ListCollageGroupOrderBean item, View view, String title) {
        // Checked in this order, so a title containing both 取消 and 付 cancels, and 收货 wins over 付;
        // the cancel button's id matches whatever its text. Anything else opens the detail screen.
        if (view.getId() == R.id.tv_cancel_order || title.contains("取消")) {
            mPresenter.CancelOrder(Integer.valueOf(seq), item.getOrderNo());
        } else if (title.contains("收货")) {
            mPresenter.ConfirmReceipt(Integer.valueOf(seq), item.getOrderNo());
        } else if (title.contains("付")) {
            pay(item);
        } else {
            Intent intent = new Intent(activityContext, OrderDetailsActivity.class);
            intent.putExtra("OrderNo", item.getOrderNo());
            intent.putExtra("OrderStatus", item.getOrderStatus());
            intent.putExtra("type", mType);
            startActivity(intent);
        }
    }

    /**
     * Brand orders (pay type 1) pay through PaymentInterfaceActivity, the others through the H5
     * pay page, as on the join screen.
     */
    private void pay(OrderListBase.ResultdataBean.ListCollageGroupOrderBean item) {
        Intent intent;
        if (item.getOrderPayType() == 1) {
            intent = new Intent(activityContext, PaymentInterfaceActivity.class);
            intent.putExtra("mOrderNum", item.getOrderNo());
            intent.putExtra("seq", seq);
            intent.putExtra("source", "10013");
        } else {
            intent = new Intent(activityContext, WebPayActivity.class);
            intent.putExtra("salenumber", item.getOrderNo());
            intent.putExtra("AiPingTuan", 1);
            intent.putExtra("isStandard", true);
            intent.putExtra("isSpellGroup", true);
        }
        // Started for a result so that onActivityResult reloads the list when the pay screen
        // closes.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 on any result code, whether or not payment went through.
        onRefresh(pagerItemRefresh);
    }

    @Override
    public void showResult(Object result, String tag) {
        // Stops the refresh or load-more spinner for every tag, before the answer is looked at.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (tag) {
            case OrderListPersenter.ORDER_LIST:
                OrderListBase base = (OrderListBase) result;
                List<OrderListBase.ResultdataBean.ListCollageGroupOrderBean> list =
                        base.getResultdata() == null ? null : base.getResultdata().getListCollageGroupOrder();
                // Load more appends and leaves the empty view as it is; an empty page means the
                // end, so the page increment is taken back.
                if (refresh == 2) {
                    if (list == null || list.size() <= 0) {
                        pageIndex--;
                        ToastUtils.makeText(activityContext, "没有更多数据");
                        return;
                    }
                    mAdpter.addAll(list);
                    mAdpter.notifyDataSetChanged();
                    return;
                }
                // First load or refresh: the answer replaces every row, and the empty view shows
                // when there are no rows or the result data is null.
                mAdpter.clear();
                if (list != null) {
                    mAdpter.addAll(list);
                }
                mAdpter.notifyDataSetChanged();
                llNoData.setVisibility(list == null || list.size() <= 0 ? View.VISIBLE : View.GONE);
                // the rows count down from the server's time of this answer
                mAdpter.setResponseTime(base.getResponseTime());
                mAdpter.setReduceTime(0);
                break;
            default:
                // cancel order / confirm receipt: {"Code":200,...} means done
                try {
                    // Any tag other than the list is read as a JSON reply; a body that does not
                    // parse is only logged, with no toast and no reload.
                    JSONObject json = new JSONObject(result.toString());
                    if (json.optInt("Code") == 200) {
                        onRefresh(pagerItemRefresh);
                    }
                    if (!TextUtils.isEmpty(json.optString("Msg"))) {
                        ToastUtils.makeText(activityContext, json.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showLoading(String tag) {
        // The dialog appears only for the first load: refresh is never set back to 0, and the
        // reference stays non-null after dismiss, so later requests show only the refresh layout's
        // spinner.
        if (refresh == 0 && rloadingDialog == null) {
            rloadingDialog = new RLoadingDialog(activityContext, true);
            rloadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String tag) {
        if (rloadingDialog != null && rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String tag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        // Only a failed load-more undoes its page increment; errors from cancel or confirm leave
        // pageIndex alone.
        if (OrderListPersenter.ORDER_LIST.equals(tag) && refresh == 2) {
            pageIndex--;
        }
        ToastUtils.makeText(activityContext, "网络错误");
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(activityContext, msg);
    }

    /**
     * 4369: an order changed (e.g. a refund was applied for), so the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {
        // Ignored until initData has built the presenter, since onRefresh needs it.
        if (msg.getmInt() == 4369 && mPresenter != null) {
            onRefresh(pagerItemRefresh);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initData so the bus stops delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
