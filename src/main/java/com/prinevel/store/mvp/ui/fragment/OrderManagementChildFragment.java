/*
 * Shows one tab of a store's order list, either business (mType 0) or wholesale (mType 1),
 * filtered by an order status, and runs the actions on each order. initData reads the arguments
 * and the login SEQ, builds the presenter and adapter, and sends the first page request. The
 * presenter answers through showResult or showError, keyed by a method tag string. List results
 * replace or extend the adapter depending on mRefresh, while action results show a toast and
 * reload the first page. The paging fields and query filters are shared, and Refresh, onLoadMore,
 * the filter buttons and the broadcast receiver each rewrite them before sending a request.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.OrderManagementModel;
import com.prinevel.store.mvp.presenter.OrderManagementPresenter;
import com.prinevel.store.mvp.ui.activity.MakeCommentsActivity;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.OrdersRefundDetailActivity;
import com.prinevel.store.mvp.ui.activity.PartOrderPayActivity;
import com.prinevel.store.mvp.ui.activity.RefundApplyActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.adapter.OrderManagmentAdpter;
import com.prinevel.store.mvp.ui.widget.dialog.OrderChangePriceDialog;
import com.prinevel.store.mvp.ui.widget.dialog.RefundReasonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as three things at once: the presenter's view, the pull-to-refresh and load-more listener,
 * and the adapter's row callback. All three paths read and write the same paging, filter and
 * selection fields.
 */
public class OrderManagementChildFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OrderManagmentAdpter.OperationOnClickListener {
    Unbinder unbinder;
    @BindView(R.id.tv_screen_1)
    TextView tvScreen1;
    @BindView(R.id.tv_screen_2)
    TextView tvScreen2;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_refunded)
    TextView tvRefunded;
    @BindView(R.id.tv_not_refunded)
    TextView tvNotRefunded;
    @BindView(R.id.lin_status_refunded)
    LinearLayout linStatusRefunded;
    private QuickPopup partPayPop;
    /**
     * Request code used when the payment screen is started. onActivityResult reloads only when
     * this code comes back with result code 101.
     */
    private final int REQ_PAY_CODE = 100;//选择支付方式的请求码
    /**
     * Set by the "立即支付" row action and read later by the split-payment popup's right button. That
     * popup has an order to pay only after a pay action has stored one here.
     */
    private double mTotalPrice;
    private String mOrderNum;
    /**
     * True when the order total is above 5000. It decides between the split-pay popup and the
     * direct payment screen.
     */
    private boolean isReinPolicy;
    /**
     * Status filter sent with every list request. It starts from the KEY_STATUS argument, and for
     * status 4 setViewBgk changes it to 9 or 8.
     */
    private int orderStatus;
    private OrderManagementPresenter mPresenter = null;
    /**
     * Paging offset. onLoadMore moves it forward by 5 to match take, and every full reload resets
     * skip to 0 and take to 5.
     */
    private int skip = 0;
    private int take = 5;
    //查询参数
    private String salenumber = "";
    private String startTime = "";
    private String endTime = "";
    private String seq = "";
    /**
     * Payment-way filter, taken from the "payway" extra of the filter broadcast. Only wholesale
     * requests send it.
     */
    private String playType = "";
    /**
     * Only orderStatus 6 changes gjState and only orderStatus 7 changes hKJSType, through initData
     * and the two screen buttons. Both go out only in wholesale requests.
     */
    private String gjState = "";//带改价处理  0 为未改价 1为已改价
    private String hKJSType = "";//结算状态  0 为未结算  1为已结算
    /**
     * Also overwritten by the filter broadcast's "type" extra. A value other than 0 or 1 makes
     * Refresh and onLoadMore send no request at all.
     */
    private int mType;// Business =0, 批发Wholesale =1
    private OrderManagmentAdpter mAdpter;
    public static final String KEY_STATUS = "status";
    public static final String KEY_TYPE = "type";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    /**
     * 1刷新  2加载更多
     */
    private int mRefresh = 0;

    /**
     * Mirrors the select-all icon. It is cleared whenever a page is replaced or appended, and
     * recomputed by checkIsAllCheck after each single-row toggle.
     */
    private boolean isallselect = false;
    private RLoadingDialog mRLoadingDialog;
    private MyBroadcastReceiver recevier;
    private OrderChangePriceDialog dialogOrderChangePric;
    private List<OrderManagementModel.DataBean> oderModelAdpter = new ArrayList<>();
    /**
     * Orders picked for batch settlement. Select-all fills it with unsettled rows only, row
     * toggles add or remove single rows, and each page replace empties it.
     */
    private List<OrderManagementModel.DataBean> listOdernumber = new ArrayList<>();//批量结算集合
    /**
     * Sale numbers copied from listOdernumber at confirm time, then joined into one
     * comma-separated string for the batch request.
     */
    private List<String> strlistorder;//批量结算订单
    private int accountType;
    private String salenumberlist;
    @BindView(R.id.iv_select_all_order)
    ImageView ivSelectAllOrder;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_putin_settlement)
    TextView tvPutinSettlement;
    @BindView(R.id.rl_putin_settlement)
    RelativeLayout rlPutinSettlement;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 计算总金额
     */
    private double calculateAllMoney() {
        // Counts only orders that are selected and have HKJSType 0 and HKJSState 0, so a settled
        // order stays out of the sum even when selected. Example: selected unsettled totals 120.5
        // and 30 give 150.5, which callers format as "¥150.50".
        double allmoney = 0;
        List<OrderManagementModel.DataBean> fishList = mAdpter.getItems();
        for (OrderManagementModel.DataBean p : fishList) {
            if (p.isSelect() && p.getHKJSType() == 0 && p.getHKJSState() == 0) {
                allmoney += p.getTatolPrice();
            }
        }
        return allmoney;
    }

    private boolean isNumber(String s) {
        // Accepts anything Float.valueOf can parse, so "12.5" and "1e2" pass and "abc" fails. The
        // price callback rejects empty text before calling this.
        try {
            Float.valueOf(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 检测是否全部选中订单
     *
     * @return
     */
    private boolean checkIsAllCheck() {
        // Every row must be selected, including settled rows that select-all leaves unselected. On
        // an empty list the loop never runs and the method returns true.
        List<OrderManagementModel.DataBean> orderManagementModels = mAdpter.getItems();
        for (OrderManagementModel.DataBean p : orderManagementModels) {
            if (!p.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void initPartPayPop() {
        // Built once from initViews. The right button reads seq, mTotalPrice and mOrderNum as they
        // stand at click time, and only closes the popup when no order number has been stored.
        partPayPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                partPayPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                partPayPop.dismiss();
                                if (!TextUtils.isEmpty(mOrderNum)) {
                                    PartOrderPayActivity.start(activityContext, seq, mTotalPrice, mOrderNum);
                                }
                            }
                        }))
                .build();


        // The title and button texts are set after build, through the views of the popup's
        // inflated layout.
        TextView tv_main_title = (TextView) partPayPop.findViewById(R.id.tv_main_title);
        TextView btn_left = (TextView) partPayPop.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) partPayPop.findViewById(R.id.btn_right);
        tv_main_title.setText(getString(R.string.part_pay_tip));
        btn_left.setText("取消");
        btn_right.setText("分单支付");
        btn_right.setTextColor(Color.parseColor("#FF0C08"));
    }

    public static OrderManagementChildFragment newInstance(int status, int type, int accountType) {
        // Packs status, type and account type into the arguments. initData reads them back, and
        // account type defaults to 5 when the key is missing.
        Bundle args = new Bundle();
        OrderManagementChildFragment orderManagementChildFragment = new OrderManagementChildFragment();
        args.putInt(KEY_STATUS, status);
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_ACCOUNT_TYPE, accountType);
        orderManagementChildFragment.setArguments(args);
        return orderManagementChildFragment;
    }

    /*
     * 注册广播接收者
     */
    private void registerReceiver() {
        // Registers only when no receiver object exists yet, so once initViews has created one,
        // later calls do nothing. The activityContext check skips registration when no context is
        // available yet.
        if (recevier == null) {
            recevier = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_order_child_fragment");
            intentFilter.addAction("action_order_child_fragment_refresh");
            if (activityContext != null) {
                activityContext.registerReceiver(recevier, intentFilter);
            }
        }
    }

    @Override
    protected void initData() {

        // The presenter is built with the host activity. Any host other than NewStoreMainActivity
        // is cast to StoreMainActivity, so the fragment must sit in one of those two.
        if (getActivity() instanceof NewStoreMainActivity) {
            mPresenter = new OrderManagementPresenter(OrderManagementChildFragment.this, (NewStoreMainActivity) getActivity());
        } else {
            mPresenter = new OrderManagementPresenter(OrderManagementChildFragment.this, (StoreMainActivity) getActivity());
        }
        if (getArguments() != null) {
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);
        }
        // The stored login's SEQ is sent with every list, action and payment request. Without a
        // stored login, seq stays empty.
        Login mLoginInfo = SharedPreferencesHelper.load(activityContext, Login.class);
        if (mLoginInfo != null) {
            this.seq = mLoginInfo.getSEQ();
        }
        mRLoadingDialog = new RLoadingDialog(activityContext, false);
        Bundle bundle = getArguments();
        // The settlement bar starts hidden and is shown again further down only for the wholesale
        // status 7 tab.
        rlPutinSettlement.setVisibility(View.GONE);
        if (bundle != null) {
            orderStatus = bundle.getInt(KEY_STATUS);
            mType = bundle.getInt(KEY_TYPE);
        }


        // Status 4 shows the refunded/not refunded toggle and calls setViewBgk(1). That changes
        // orderStatus to 9 before the first request, so both the request and the adapter use 9,
        // not 4.
        if (orderStatus == 4) {
            linStatusRefunded.setVisibility(View.VISIBLE);
            setViewBgk(1);
        } else {
            linStatusRefunded.setVisibility(View.GONE);
        }

        switch (mType) {
            case 0:
                loadBusinessOrders(skip, take, salenumber, startTime, endTime, seq, orderStatus);
                break;
            case 1:

                // For wholesale tabs 6 and 7, the first request already filters on "0", the value
                // of the left screen button.
                switch (orderStatus) {
                    case 6:
                        //待改价
                        gjState = "0";
                        break;
                    case 7:
                        //待结算
                        hKJSType = "0";
                        break;
                }
                loadWholesaleOrders(skip, take, salenumber, startTime, endTime, playType, gjState, hKJSType, seq, orderStatus);
                break;
        }
        // The adapter receives orderStatus after any change made above, and the same mType and
        // accountType used for the first request.
        mAdpter = new OrderManagmentAdpter(activityContext, 0, mType, orderStatus, accountType, this);
        // Only wholesale tabs with status 6 or 7 show the two filter buttons. Status 6 labels them
        // for price changes, and status 7 labels them for settlement and also shows the settlement
        // bar.
        if (mType == 1 && (orderStatus == 6 || orderStatus == 7)) {
            if (orderStatus == 6) {
                tvScreen1.setText("待改价");
                tvScreen2.setText("已改价");
            } else {
                tvScreen1.setText("未结算");
                tvScreen2.setText("已结算");
                rlPutinSettlement.setVisibility(View.VISIBLE);
            }

            llScreen.setVisibility(View.VISIBLE);
        } else {
            llScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String toast) {
        // Messages from the presenter go through ToastUtil, which onDestroy cancels together with
        // the activity toasts.
        ToastUtil.show(activityContext, toast);
    }

    /**
     * Posts to the UI thread because a list load can start on the worker thread the broadcast
     * receiver spawns. When mRLoadingDialog is null, which the screen buttons cause, nothing
     * happens.
     */
    @Override
    public void closeLoading(String methodTag) {
        ((Activity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRLoadingDialog != null) {
                    if (mRLoadingDialog.isShowing()) {
                        mRLoadingDialog.dismiss();
                    }
                }
            }
        });
    }

    /* 获取Business订单列表信息
     * @param skip
     * @param take
     * @param salenumber 订单号
     * @param StartTime 开始时间
     * @param EndTime 结束时间
     */
    void loadBusinessOrders(int skip, int take, String salenumber, String StartTime, String EndTime, String seq, int orderStatus) {
        // The filters are sent as one JSON string. Example: empty filters give
        // {"salenumber":"","StartTime":"","EndTime":""}. A null field, which the receiver can
        // produce when an extra is missing, is left out, because org.json's put removes the key
        // for a null value.
        JSONObject item = new JSONObject();
        try {
            item.put("salenumber", salenumber);
            item.put("StartTime", StartTime);
            item.put("EndTime", EndTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.GetBusinessOrders(skip, take, item.toString(), seq, orderStatus);
    }

    /* 获取批发订单列表
     * @param skip
     * @param take
     * @param salenumber 订单号
     * @param StartTime 开始时间
     * @param EndTime 结束时间
     */
    void loadWholesaleOrders(int skip, int take, String salenumber, String StartTime, String EndTime, String PlayType, String gjState, String hKJSType, String seq, int orderStatus) {
        // Adds the payment-way, price-change and settlement filters to the same JSON shape. An
        // empty string still sends its key, unlike null.
        JSONObject item = new JSONObject();
        try {
            item.put("salenumber", salenumber);
            item.put("StartTime", StartTime);
            item.put("EndTime", EndTime);
            item.put("PlayType", PlayType);
            item.put("gjState", gjState);
            item.put("HKJSType", hKJSType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.GetWholesaleOrderListInfo(skip, take, item.toString(), seq, orderStatus);
    }

    @Override
    public void showResult(Object model, String methodTag) {
        // The refresh and load-more animations stop first, so they end even when the views are
        // gone. After onDestroyView unbinds, llNoData is null and the result is dropped.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        if (llNoData == null) {
            return;
        }
        llNoData.setVisibility(View.GONE);
        switch (methodTag) {
            case "Business_Orders_ListInfo":
            case "wholesale_Order_ListInfo":
                OrderManagementModel dataList = (OrderManagementModel) model;
                // mRefresh selects replace (0 or 1) or append (2). A replace also resets
                // select-all, the shown total and the batch list, because old selections refer to
                // rows that are no longer shown.
                switch (mRefresh) {
                    case 0:
                    case 1:
                        ivSelectAllOrder.setImageResource(R.drawable.address_select);
                        isallselect = false;
                        tvAllMoney.setText("¥0.0");
                        mAdpter.clear();
                        listOdernumber.clear();
                        if (dataList.getData() != null) {
                            if (dataList.getData().size() <= 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            mAdpter.resetItem(dataList.getData());
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        // Setting 1 here lets setUserVisibleHint reload this tab the next time it
                        // becomes visible.
                        mRefresh = 1;
                        break;
                    // An empty or null page only shows a toast. skip has already moved forward by
                    // 5 in onLoadMore and is not moved back.
                    case 2:
                        if (dataList.getData() != null) {
                            if (dataList.getData().size() > 0) {
                                mAdpter.addAll(dataList.getData());
                                ivSelectAllOrder.setImageResource(R.drawable.address_select);
                                isallselect = false;
                            } else {
                                ToastUtils.makeText(activityContext, "没有更多数据");
                            }
                        } else {
                            ToastUtils.makeText(activityContext, "没有更多数据");
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "CancelBusinessOrders":
            case "DeliverGoods":
            case "ConfirmBusinessOrders":
            case "ReceiptOrdernumber":
            case "ConfirmRefund":
            case "ConfirmReGoods":
            case "ChangeOrderGjPrice":
            case "NewApplicationPaymentSettlement":
            case "Business_Payment_Settlement":
                // Action replies are JSON text with a code and a message. Code 200 shows a toast
                // and reloads the first page, other codes show the server message, and text that
                // fails to parse only prints the stack trace.
                try {
                    JSONObject jsonObject = new JSONObject(model.toString());
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        switch (methodTag) {
                            case "DeliverGoods":
                                ToastUtils.makeText(activityContext, "成功发货");
                                break;
                            case "ReceiptOrdernumber":
                                ToastUtils.makeText(activityContext, "成功接单");
                                break;
                            default:
                                ToastUtils.makeText(activityContext, message);
                                break;
                        }
                        Refresh();
                    } else {
                        ToastUtils.makeText(activityContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Each failed request gets its own toast. Only the two list tags also stop the refresh
        // animation, since action requests do not start it.
        switch (methodTag) {
            case "Business_Orders_ListInfo":
            case "wholesale_Order_ListInfo":
                SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                ToastUtils.makeText(activityContext, "获取订单数据失败");
                break;
            case "CancelBusinessOrders":
                ToastUtils.makeText(activityContext, "取消订单失败");
                break;
            case "DeliverGoods":
                ToastUtils.makeText(activityContext, "发货失败");
                break;
            case "ConfirmBusinessOrders":
                ToastUtils.makeText(activityContext, "确定收货失败");
                break;
            case "ReceiptOrdernumber":
                ToastUtils.makeText(activityContext, "接单失败");
                break;
            case "ConfirmRefund":
                ToastUtils.makeText(activityContext, "退款失败");
                break;
            case "ConfirmReGoods":
                ToastUtils.makeText(activityContext, "退货退款失败");
                break;
            case "ChangeOrderGjPrice":
                ToastUtils.makeText(activityContext, "改价失败");
                break;
            case "NewApplicationPaymentSettlement":
                ToastUtils.makeText(activityContext, "申请结算失败");
                break;
            case "Business_Payment_Settlement":
                ToastUtils.makeText(activityContext, "同意结算失败");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request code 100 with result 101. It reloads the list, then opens the main
        // activity chosen by LoginUtil.getNewPf (2 gives NewStoreMainActivity) with an action that
        // selects the first tab.
        if (requestCode == REQ_PAY_CODE && resultCode == 101) {
            Refresh();
            Intent intent;
            if (LoginUtil.getNewPf(getContext()) == 2) {
                intent = new Intent(activityContext, NewStoreMainActivity.class);
            } else {
                intent = new Intent(activityContext, StoreMainActivity.class);
            }
            intent.setAction("action_select_first_tab");
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_management_child;
    }

    /**
     * Like closeLoading, it posts to the UI thread and shows the dialog only when it exists and is
     * not already showing, so repeated calls open one dialog.
     */
    @Override
    public void showLoading(String methodTag) {
        ((Activity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRLoadingDialog != null) {
                    if (!mRLoadingDialog.isShowing()) {
                        mRLoadingDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder kept here is released in onDestroyView, after which the bound view fields
        // are null.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        // Creates and registers a receiver for both order actions. onDestroy unregisters whichever
        // object recevier holds at that time.
        recevier = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_order_child_fragment");
        intentFilter.addAction("action_order_child_fragment_refresh");
        activityContext.registerReceiver(recevier, intentFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(linearLayoutManager);
        // mAdpter comes from initData, which must already have run for the list to have an
        // adapter.
        pagerItemRv.setAdapter(mAdpter);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnRefreshListener(this);
        pagerItemRefresh.setOnLoadMoreListener(this);
        // Built last, after the list is wired, because it needs activityContext to inflate its
        // layout.
        initPartPayPop();
    }


    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws when the receiver is null or not registered, so the call
            // is wrapped and the error is only printed.
            activityContext.unregisterReceiver(recevier);
            recevier = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // Pending toasts are cancelled so none outlive the fragment.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_select_all_order, R.id.tv_putin_settlement, R.id.tv_refunded, R.id.tv_not_refunded, R.id.tv_screen_1, R.id.tv_screen_2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all_order://全选订单
                // Select-all rebuilds the batch list from scratch. It selects only unsettled
                // orders (HKJSType 0 and HKJSState 0) and records them in listOdernumber, then
                // hands a copy of all rows back to the adapter so they redraw. Example: three rows
                // with one settled leave two selected, and the total sums those two.
                oderModelAdpter.clear();
                listOdernumber.clear();//置空
                if (!isallselect) {
                    if (mAdpter.getItems() != null) {
                        for (int i = 0; i < mAdpter.getItems().size(); i++) {
                            if (mAdpter.getItems().get(i).getHKJSType() == 0 && mAdpter.getItems().get(i).getHKJSState() == 0) {
                                mAdpter.getItems().get(i).setSelect(true);
                                listOdernumber.add(mAdpter.getItems().get(i));
                            }
                        }
                    }
                    oderModelAdpter.addAll(mAdpter.getItems());
                    ivSelectAllOrder.setImageResource(R.drawable.address_selected);
                    isallselect = true;
                    mAdpter.resetItem(oderModelAdpter);
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvAllMoney.setText("¥" + df.format(calculateAllMoney()));
                } else {
                    // Deselecting clears every row's flag. listOdernumber was already emptied
                    // above, so the batch is empty and the total shows ¥0.00.
                    if (mAdpter.getItems() != null) {
                        for (int i = 0; i < mAdpter.getItems().size(); i++) {
                            mAdpter.getItems().get(i).setSelect(false);
                        }
                    }
                    oderModelAdpter.addAll(mAdpter.getItems());
                    ivSelectAllOrder.setImageResource(R.drawable.address_select);
                    isallselect = false;
                    mAdpter.resetItem(oderModelAdpter);
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvAllMoney.setText("¥" + df.format(calculateAllMoney()));
                }
                break;
            case R.id.tv_putin_settlement:
                //申请结算
                if (strlistorder == null) {
                    strlistorder = new ArrayList<>();
                }
                // strlistorder is emptied before the dialog opens, so the confirm step builds it
                // from the current listOdernumber only. With nothing picked, a toast appears and
                // no dialog opens.
                strlistorder.clear();//先置空在进行赋值
                if (listOdernumber.size() <= 0) {
                    ToastUtils.makeText(activityContext, "请选择要结算的订单");
                } else {
                    showConfirmDialog("申请结算", null, "");
                }
                break;
            //退款
            case R.id.tv_refunded:
                // setViewBgk changes orderStatus to 9 or 8 before Refresh reads it.
                setViewBgk(1);
                Refresh();
                break;
            //不退款
            case R.id.tv_not_refunded:
                setViewBgk(2);
                Refresh();
                break;
            case R.id.tv_screen_1:
                switch (orderStatus) {
                    case 6:
                        tvScreen1.setTextColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                        tvScreen2.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
                        gjState = "0";
                        // After this, showLoading and closeLoading skip their dialog work, and the
                        // receiver no longer shows the dialog.
                        mRLoadingDialog = null;
                        Refresh();
                        break;
                    case 7:
                        // The settlement bar comes back only while the left button reads "未结算",
                        // the text initData sets for status 7.
                        if (tvScreen1.getText().equals("未结算")) {
                            rlPutinSettlement.setVisibility(View.VISIBLE);
                        }

                        tvScreen1.setTextColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                        tvScreen2.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
                        hKJSType = "0";
                        mRLoadingDialog = null;
                        Refresh();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_screen_2:
                switch (orderStatus) {
                    case 6:
                        tvScreen1.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
                        tvScreen2.setTextColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                        gjState = "1";
                        mRLoadingDialog = null;
                        Refresh();
                        break;
                    case 7:
                        rlPutinSettlement.setVisibility(View.GONE);
                        tvScreen1.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
                        tvScreen2.setTextColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                        hKJSType = "1";
                        mRLoadingDialog = null;
                        Refresh();
                        break;
                    default:
                        break;
                }
                break;

        }
    }


    //根据订单状态 设置view背景色
    private void setViewBgk(int status) {
        // Status 1 marks the refunded button and filters by 9, and any other value marks not
        // refunded and filters by 8. It changes state only, so callers must reload afterwards.
        if (status == 1) {
            tvRefunded.setSelected(true);
            tvNotRefunded.setSelected(false);
            orderStatus = 9;
        } else {
            orderStatus = 8;
            tvRefunded.setSelected(false);
            tvNotRefunded.setSelected(true);
        }
    }

    /*
     * 刷新数据
     * */
    void Refresh() {
        // Resets paging to the first page of 5 and marks a replace, then sends the request for the
        // current type and filters.
        mRefresh = 1;
        skip = 0;
        take = 5;
        switch (mType) {
            case 0:
                loadBusinessOrders(skip, take, salenumber, startTime, endTime, seq, orderStatus);
                break;
            case 1:
                loadWholesaleOrders(skip, take, salenumber, startTime, endTime, playType, gjState, hKJSType, seq, orderStatus);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each call asks for the next 5 rows, so skip goes 0, then 5, then 10. mRefresh 2 makes
        // showResult append the rows instead of replacing them.
        mRefresh = 2;
        skip += 5;
        switch (mType) {
            case 0:
                loadBusinessOrders(skip, take, salenumber, startTime, endTime, seq, orderStatus);
                break;
            case 1:
                loadWholesaleOrders(skip, take, salenumber, startTime, endTime, playType, gjState, hKJSType, seq, orderStatus);
                break;
        }
    }


    void showConfirmDialog(String title, OrderManagementModel.DataBean item, String addThemonry) {
        String contentStr;
        // "同意结算" and "取消订单" have their own text. Any other title becomes "您是否确定" followed by the
        // title.
        switch (title) {
            case "同意结算":
                contentStr = "您确定现在就要支付完该订单的款项吗?";
                break;
            case "取消订单":
                contentStr = "您是否取消订单";
                break;
            default:
                contentStr = "您是否确定" + title;
                break;
        }
        CustomContentDialog d = new CustomContentDialog(activityContext);
        d.setContentTxt(contentStr);
        d.setCancleTxt("取消");
        d.setConfirmTxt("确定");
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Only the confirm button runs an action. Any click, confirm or cancel, closes
                // this dialog and any open price dialog.
                if (id == R.id.dialog_search_delete_conform) {

                    // item is null only for the batch settlement started from the settlement bar,
                    // so every case except "申请结算" needs a row item.
                    switch (title) {
                        case "同意退货退款"://Business退款->同意退货退款
                            mPresenter.ConfirmReGoods(item.getSalenumber(), item.getWholeSaleSEQ() + "", 0, "");
                            break;
                        case "取消订单":
                            mPresenter.PostCancelBusinessOrders(item.getSEQ() + "", item.getSalenumber());
                            break;
                        case "接单":
                            mPresenter.ReceiptOrdernumber(item.getSalenumber(), item.getWholeSaleSEQ() + "");

                            break;
                        case "发货"://批发 待发货->发货
                            mPresenter.DeliverGoods(item.getSalenumber(), item.getWholeSaleSEQ() + "");
                            break;
                        case "确定收货"://采购的Business/批发 待收货->确定收货
                            mPresenter.ConfirmBusinessOrders(item.getSalenumber(), item.getSEQ() + "");
                            break;
                        case "改价":
                            mPresenter.ChangeOrderGjPrice(item.getWholeSaleSEQ() + "", item.getSalenumber(), addThemonry);
                            break;
                        case "申请结算":
                            if (strlistorder == null) {
                                strlistorder = new ArrayList<>();
                            }
                            // Sale numbers are appended to strlistorder here. The settlement bar
                            // clears it before opening the dialog.
                            for (OrderManagementModel.DataBean paymentbean : listOdernumber) {
                                strlistorder.add(paymentbean.getSalenumber());
                            }
                            String salenumbers;
                            String WholesaleSEQ;
                            String wholesaleName;
                            if (item != null) {//单个结算
                                salenumbers = item.getSalenumber();
                                WholesaleSEQ = item.getWholeSaleSEQ() + "";
                                wholesaleName = item.getWholesaleName();
                            } else {//批量结算
                                // For a batch, ["A1", "B2"] prints as "[A1, B2]" and becomes
                                // "A1,B2". The wholesale SEQ and name are taken from the first
                                // picked order only.
                                salenumbers = strlistorder.toString().replace("[", "").replace("]", "").replace(" ", "");
                                WholesaleSEQ = listOdernumber.get(0).getWholeSaleSEQ() + "";
                                wholesaleName = listOdernumber.get(0).getWholesaleName();
                            }
                            mPresenter.NewApplicationPaymentSettlement(salenumbers, WholesaleSEQ, wholesaleName);
                            break;
                        case "同意退款":
                            mPresenter.ConfirmRefund(item.getSalenumber(), item.getWholeSaleSEQ() + "", 0, "");
                            break;
                        case "同意结算":
                            // Agreeing to settle needs a second confirmation. The request goes out
                            // only when that dialog's confirm button is pressed, and the outer
                            // dialog closes right after this one opens.
                            CustomContentDialog dialog = new CustomContentDialog(activityContext);
                            dialog.setContentTxt("您确定支付该订单款后，该笔订单资金将立即转入卖家账户，且不可撤回。 请您再次确认！");
                            dialog.setCancleTxt("取消");
                            dialog.setConfirmTxt("确定");
                            dialog.setClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int id = v.getId();
                                    if (id == R.id.dialog_search_delete_conform) {
                                        //Business 同意结算
                                        mPresenter.BusinessSettlement(item.getSEQ(), item.getSalenumber(), item.getWholesaleName());
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            SetViewUtils.setPositionDialog((Activity) activityContext, dialog, -2, 0.7, Gravity.CENTER);
                            break;
                    }
                }
                if (dialogOrderChangePric != null) {
                    dialogOrderChangePric.dismiss();
                }
                d.dismiss();
            }
        };
        d.setClickListener(l);
        d.show();
        SetViewUtils.setPositionDialog((Activity) activityContext, d, -2, 0.7, Gravity.CENTER);
    }

    @Override
    public void setOperationOnClick(String title, View view, OrderManagementModel.DataBean item) {
        // title is the button text the adapter reports. A title that matches no case does nothing.
        switch (title) {
            case "申请退款":
                startActivity(new Intent(activityContext, RefundApplyActivity.class).putExtra("OrderManagementModel", item));
                break;
            case "拒绝退款":
                showRefundSeason(title, item);
                break;
            case "申请退货退款":
                startActivity(new Intent(activityContext, RefundApplyActivity.class).putExtra("OrderManagementModel", item));
                break;
            case "拒绝退货退款":
                showRefundSeason(title, item);
                break;
            case "立即支付":
                // The order number and total are kept for the split-pay popup. Example: a total of
                // 6000 is above 5000 and opens the popup, while 5000 or 4999 go straight to
                // payment.
                mOrderNum = item.getSalenumber();
                mTotalPrice = item.getTatolPrice();
                if (mTotalPrice > 5000) {
                    isReinPolicy = true;
                } else {
                    isReinPolicy = false;
                }
                if (isReinPolicy) {
                    if (!partPayPop.isShowing()) {
                        partPayPop.showPopupWindow();
                    }
                } else {
                    // On the direct path isReinPolicy is false, so the payment screen gets false.
                    // The main activity is first told to select its second tab, then payment is
                    // started from the host activity with REQ_PAY_CODE.
                    Intent intent;
                    if (LoginUtil.getNewPf(getContext()) == 2) {
                        intent = new Intent(activityContext, NewStoreMainActivity.class);
                    } else {
                        intent = new Intent(activityContext, StoreMainActivity.class);
                    }
                    intent.setAction("action_select_second_tab");
                    startActivity(intent);
                    ((Activity) activityContext).startActivityForResult(new Intent(activityContext, PaymentInterfaceActivity.class)
                            .putExtra("source", "10019")
                            .putExtra("mOrderNum", item.getSalenumber())
                            .putExtra("reinsurancepolicy", isReinPolicy)
                            .putExtra("seq", seq), REQ_PAY_CODE);
                }
                break;
            case "退款详情":
                startActivity(new Intent(activityContext, OrdersRefundDetailActivity.class).putExtra("OrderManagementModel", item));
                break;

            case "去评论":
                // Uses request code 100, the same value as REQ_PAY_CODE. onActivityResult reacts
                // only when the result code is 101.
                startActivityForResult(new Intent(activityContext, MakeCommentsActivity.class)
                        .putExtra("OrderManagementModel", item), 100);
                break;
            // These actions share one confirm dialog, whose handler calls the presenter method for
            // the title.
            case "同意结算":
            case "取消订单":
            case "接单":
            case "发货":
            case "确定收货":
            case "申请结算":
            case "同意退款":
            case "同意退货退款":
                showConfirmDialog(title, item, "");
                break;
            case "改价":
                dialogOrderChangePric = new OrderChangePriceDialog(activityContext, item, new OrderChangePriceDialog.OnClickBackPrice() {
                    // Checks in order: empty, not a number, then outside 0 to the order total.
                    // With a total of 100, "120" and "-1" are rejected, and "80" opens the confirm
                    // dialog carrying "80" for the price change.
                    @Override
                    public void BackPrice(String str) {
                        //改价
                        if (TextUtils.isEmpty(str)) {
                            ToastUtils.makeText(activityContext, "输入金额不能为空");
                        } else if (!isNumber(str)) {
                            ToastUtils.makeText(activityContext, "输入金额格式不正确");
                        } else if ((Float.valueOf(str) > item.getTatolPrice()) || (Float.valueOf(str) < 0)) {
                            ToastUtils.makeText(activityContext, "改价金额不能大于订单金额或者不能小于0");
                        } else {
                            showConfirmDialog(title, item, str);
                        }
                    }
                });
                dialogOrderChangePric.show();
                SetViewUtils.setPositionDialog((Activity) activityContext, dialogOrderChangePric, -2, -1, Gravity.BOTTOM);
                break;
        }
    }

    //退款或拒绝退货原因
    private void showRefundSeason(String title, OrderManagementModel.DataBean item) {
        // Rejecting sends decision 1 with the typed reason, whereas the agree paths in
        // showConfirmDialog send 0 and an empty reason.
        RefundReasonDialog dialog = new RefundReasonDialog(activityContext, new RefundReasonDialog.OnBackReason() {
            @Override
            public void ListenerDataStr(String str) {
                switch (title) {
                    case "拒绝退款":
                        mPresenter.ConfirmRefund(item.getSalenumber(), item.getWholeSaleSEQ() + "", 1, str);
                        break;
                    case "拒绝退货退款":
                        mPresenter.ConfirmReGoods(item.getSalenumber(), item.getWholeSaleSEQ() + "", 1, str);
                        break;
                }
            }
        });
        dialog.show();
        SetViewUtils.setPositionDialog(getActivity(), dialog, -2, 0.8, Gravity.CENTER);
    }

    //计算全选状态 calculateAllMoney
    @Override
    public void setOnClickSelcet(OrderManagementModel.DataBean item) {
        // A selected row is appended to the batch, and a deselected one is removed by sale number.
        // The total and select-all icon are then recomputed from all adapter rows, so the icon
        // shows all only when every row, settled ones included, is selected.
        if (item.isSelect()) {
            listOdernumber.add(item);
        } else {
            for (int i = 0; i < listOdernumber.size(); i++) {
                if (listOdernumber.get(i).getSalenumber().equals(item.getSalenumber())) {
                    listOdernumber.remove(i);
                }
            }
        }
        DecimalFormat da2 = new DecimalFormat("0.00");
        tvAllMoney.setText("¥" + da2.format(calculateAllMoney()));
        if (checkIsAllCheck()) {
            ivSelectAllOrder.setImageResource(R.drawable.address_selected);
            isallselect = true;
        } else {
            ivSelectAllOrder.setImageResource(R.drawable.address_select);
            isallselect = false;
        }
    }

    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter broadcast resets to the first page and overwrites mType and every filter
            // from its extras. A missing "type" gives -2, which matches no case, so the fields
            // change but nothing loads.
            switch (intent.getAction()) {
                case "action_order_child_fragment":
                    mRefresh = 1;
                    skip = 0;
                    take = 5;
                    //Business 0 批发 1  空
                    mType = intent.getIntExtra("type", -2);
                    salenumber = intent.getStringExtra("ordertext");
                    startTime = intent.getStringExtra("startTime");
                    endTime = intent.getStringExtra("endTime");
                    playType = intent.getStringExtra("payway");
                    switch (mType) {
                        case 0:
                            if (mRLoadingDialog != null) {
                                mRLoadingDialog.show();
                            }
                            // The business load waits 500 ms on a new thread, so its request
                            // starts off the UI thread. The loading callbacks post back to the UI
                            // thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(500);
                                        loadBusinessOrders(skip, take, salenumber, startTime, endTime, seq, orderStatus);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                            break;
                        case 1:
                            if (mRLoadingDialog != null) {
                                if (!mRLoadingDialog.isShowing()) {
                                    mRLoadingDialog.show();
                                }
                            }
                            loadWholesaleOrders(skip, take, salenumber, startTime, endTime, playType, gjState, hKJSType, seq, orderStatus);
                            break;
                    }
                    break;
                // A plain refresh reloads the first page with the filters already held.
                case "action_order_child_fragment_refresh":
                    Refresh();
                    break;
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//俩个作用，一个重新加载数据
        // Each time the tab becomes visible, it makes sure a receiver exists and reloads page one
        // once a first list result has arrived (mRefresh 1). After a load-more, mRefresh stays 2
        // until the next full reload, so showing the tab then does not reload.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("isVisibleToUser", "=====" + orderStatus);
        if (isVisibleToUser) {
            registerReceiver();
            if (mRefresh == 1) {
                Refresh();
                LogUtils.i("isVisibleToUser", "=====" + orderStatus);
            }
        }
    }
}
