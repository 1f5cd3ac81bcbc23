/*
 * Shows one tab of a paged order list and turns taps on its rows into navigation or confirmed
 * order actions. newInstance packs status, type and region into arguments, and initData reads them
 * back. initView builds the list and presenter and loads page 1. Every load goes through
 * getRefresh, which rebuilds the query from the filter, paging and refund-tab fields; the
 * presenter answers through showResult or showError. Filter changes arrive as sticky EventBus
 * events, and a row tap stores that row's order number and id in fields that the confirmation
 * popup reads later.
 */
package com.prinevel.provincialagent.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.provincialagent.activity.OrderDetailsActivity;
import com.prinevel.provincialagent.activity.SellerAfterSalesDetailsActivity;
import com.prinevel.provincialagent.activity.SellersRefuseActivity;
import com.prinevel.provincialagent.activity.TransferVoucherActivity;
import com.prinevel.provincialagent.adapter.MyOrderManagementAdapter;
import com.prinevel.provincialagent.dialog.EditOrderPriceSettingDialog;
import com.prinevel.provincialagent.model.OrderDataListBean;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.provincialagent.model.enter.GetOrderData;
import com.prinevel.provincialagent.presenter.MyOrderManagementPresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import java.util.ArrayList;

/**
 *   订单管理  子类  list
 */
public class MyOrderManagementChildFragment extends BaseFragment implements MyOrderManagementAdapter.OnItemListener, EditOrderPriceSettingDialog.SaveSpecVale, OnRefreshListener, OnLoadMoreListener {


    /**
     * Rebuilt from scratch on each getRefresh call, so a filter from an earlier query only carries
     * over if its field is still set.
     */
    GetOrderData orderQuery = null;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;

    /**
     * Created in initView. Until then getRefresh does nothing, so any load asked for earlier is
     * dropped.
     */
    MyOrderManagementPresenter presenter = null;

    /**
     * Gets each page from showResult and is told the refund tab before the rows are added.
     */
    MyOrderManagementAdapter adapter = null;
    /**
     * 页码
     */
    int pageIndex = 1;

    /**
     * 订单类型 -----类型 0 批发商端管理 1:经销商端管理
     */
    int orderType = 0;
    /**
     * 退款 未退款状态  0 已处理  1未处理
     */
    int refundStatus = 0;
    /**
     * 只有退款按钮 才有
     */
    @BindView(R.id.lin_status_refunded)
    LinearLayout linStatusRefunded;


    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.rl_putin_settlement)
    RelativeLayout rlPutinSettlement;
    @BindView(R.id.tv_putin_settlement)
    TextView tvPutinSettlement;
    @BindView(R.id.iv_select_all_order)
    ImageView ivSelectAllOrder;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * 已退款按钮
     */
    @BindView(R.id.tv_refunded)
    TextView tvRefunded;
    /**
     * 未退款按钮
     */
    @BindView(R.id.tv_not_refunded)
    TextView tvNotRefunded;

    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_screen_1)
    TextView tvScreen1;
    @BindView(R.id.tv_screen_2)
    TextView tvScreen2;
    /**
     * 区域ID
     */
    Integer regionalId = 0;
    /**
     * 订单状态
     */
    int orderStatus = 0;
    /**
     * 开始时间
     */
    private String startTime;
    private String payWay = "";
    private String orderTxt = "";
    private String endTime;
    /**
     * 订单编码
     */
    String orderNo;
    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * Reassigned by every initdailog call. Both button listeners dismiss whatever popup this field
     * holds when they are tapped.
     */
    private QuickPopup dailog;
    /**
     * Set by result from the price dialog and read by setChangeprice once the change is confirmed.
     */
    String newPrice;
    /**
     * Row id stored on each item tap. Only the delete confirmation, type 11, sends it.
     */
    private int orderId;
    /**
     * Read from the login utility in initData. It is sent as the wholesaler id when orderType is 0
     * and as the user id otherwise.
     */
    int userId = 0;


    EditOrderPriceSettingDialog priceDialog = null;

    /**
     * newInstance and initData must use the same keys. A missing key reads back as 0.
     */
    public static final String KEY_STATUS = "status";
    public static final String KEY_TYPE = "type";
    public static final String KEY_REGIONALID = "regionalId";

    /**
     * Values go into the arguments Bundle rather than a constructor, because Android keeps
     * fragment arguments when it re-creates the fragment.
     */
    public static MyOrderManagementChildFragment newInstance(int status, int type, int regionalId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_REGIONALID, regionalId);
        MyOrderManagementChildFragment fm = new MyOrderManagementChildFragment();
        fm.setArguments(bundle);
        return fm;
    }




    /**
     * Does nothing while presenter is null. Callers set pageIndex first: 1 for a fresh list, or
     * the next page number for load-more.
     */
    private void getRefresh() {
        if (presenter != null) {
            orderQuery = new GetOrderData();
            // A non-empty orderTxt becomes an exact query on the "orderNo" field. When it is
            // empty, both query parts are cleared.
            if (TextUtils.isEmpty(orderTxt)) {
                orderQuery.setQueryField(null);
                orderQuery.setQueryValue(null);
            } else {
                orderQuery.setQueryField("orderNo");
                orderQuery.setQueryValue(orderTxt);
            }
            // Only startTime decides whether the time filter applies. endTime is sent as the upper
            // bound as it is, so a start with no end sends a null upper bound.
            if (TextUtils.isEmpty(startTime)) {
                orderQuery.setTimeField(null);
                orderQuery.setLtTime(null);
                orderQuery.setGtTime(null);
            } else {
                orderQuery.setTimeField("createTime");
                orderQuery.setLtTime(endTime);
                orderQuery.setGtTime(startTime);
            }
            LogUtils.e("订单号", "orderTxt=" + orderTxt);
            LogUtils.e("订商品名字", "goodsName=" + goodsName);
            orderQuery.setOrderStatusBar(orderStatus);
            orderQuery.setPageIndex(pageIndex);
            orderQuery.setGoodsName(goodsName);
            // showResult also uses 20 as the size that marks the last page, so change both
            // together.
            orderQuery.setPageSize(20);
            // orderType 0 filters by wholesaler id. Any other value filters by user id, with the
            // same logged-in id.
            if (orderType == 0) {
                orderQuery.setWholesalerId(userId);
            } else {
                orderQuery.setUserId(userId);
            }
            /**
             * 已退款tab点开type=2,   未退款tab点开type=1
             */
            if (orderStatus == 4) {
                /**
                 * 因为 已退款==0  不等于0 就是未退款 1
                 */
                if (refundStatus == 0) {
                    orderQuery.setType(2);

                } else {
                    orderQuery.setType(1);
                }
            }
            // A first-page request starts a new list, so paging is allowed again.
            if (pageIndex == 1 && pagerItemRefresh != null) {
                pagerItemRefresh.setEnableLoadMore(true);
            }
            // The presenter answers with the tag "orderList" through showResult or showError.
            presenter.orderList(orderQuery);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_management_child;
    }


    /**
     * Sets the prompt text for each confirm type. The numbers match the item-tap types that call
     * it. A type not listed here leaves the title empty, and its confirm button only dismisses the
     * popup.
     */
    private void initdailog(final int dialogType) {
        String textContent = "";
        switch (dialogType) {
            case 2:
                textContent = "确认取消订单吗？";
                break;
            case 3:
                textContent = "确认改价格吗？";
                break;
            case 6:
                textContent = "确认发货了吗？";
                break;
            case 9:
                textContent = "确认同意此单退款？";
                break;
            case 10:
                textContent = "确认收货吗？";
                break;
            case 11:
                textContent = "确认删除吗？";
                break;
        }
        // A new popup is built on each call. The confirm branch reads orderNo, orderId and
        // newPrice when the left button is tapped, so they hold the values from the last item tap
        // or price result.
        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dailog.dismiss();

                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                switch (dialogType) {
                                    case 2:
                                        orderCancel();
                                        break;
                                    case 3:
                                        setChangeprice();
                                        break;
                                    case 6:
                                        // Delivery sends the stored order number together with the
                                        // current userId.
                                        presenter.orderDeliver(orderNo, userId);
                                        break;
                                    case 9:
                                        /**
                                         * 同意
                                         */
                                        presenter.afterSaleTrial(orderNo,"同意", 3);
                                        break;
                                    case 10:
                                        presenter.orderFinish(orderNo);
                                        break;
                                    case 11:
                                        presenter.getDeleteCancelOrder(orderId);
                                        break;
                                }
                                dailog.dismiss();

                            }

                        })
                )
                .build();
        // The labels are set after building: the left button confirms, and the right button
        // cancels and is shown in red.
        TextView tv_main_title = (TextView) dailog.findViewById(R.id.tv_main_title);
        TextView btn_left = (TextView) dailog.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) dailog.findViewById(R.id.btn_right);
        tv_main_title.setText(textContent);
        btn_right.setText("取消");
        btn_left.setText("确认");
        btn_right.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();
    }

    private void orderCancel() {
        presenter.orderCancel(orderNo);
    }

    /**
     * First step of a price change. The dialog gets this fragment as its SaveSpecVale, so saving
     * calls result, which opens confirmation type 3, which leads to setChangeprice.
     */
    private void setChangPrice(OrderDetailDataBean.DataBean object) {
        priceDialog = new EditOrderPriceSettingDialog(activityContext, object, this);
        SetViewUtils.setPositionDialog(getActivity(), priceDialog, 0.7, -1.0, Gravity.BOTTOM);
        priceDialog.show();
    }

    /**
     * Last step of a price change. It sends the newPrice and orderNo that result saved.
     */
    private void setChangeprice() {
        presenter.orderChangePrice(newPrice, orderNo);
    }


    /**
     * Type 0 selects the refunded tab and sets refundStatus to 0. Any other value selects the
     * not-refunded tab and sets it to 1. Callers reset pageIndex and reload, because getRefresh
     * turns refundStatus into the query type.
     */
    private void setViewBgk(int type) {
        if (type == 0) {
            tvRefunded.setSelected(true);
            tvNotRefunded.setSelected(false);
            refundStatus = 0;
        } else {
            refundStatus = 1;
            tvRefunded.setSelected(false);
            tvNotRefunded.setSelected(true);
        }
    }

    @Override
    protected void initView() {
        /**
         * 退款状态 线性布局
         */
        if (orderStatus == 4) {
            // Only the status-4 tab shows the refund tabs, and it starts on the refunded one.
            setViewBgk(0);
            linStatusRefunded.setVisibility(View.VISIBLE);
        } else {
            linStatusRefunded.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(layoutManager);
        adapter = new MyOrderManagementAdapter(getContext());
        adapter.setType(orderType);
        pagerItemRv.setAdapter(adapter);
        // The cast needs the host activity to be a BaseFragmentActivity. Any other host throws
        // ClassCastException here.
        presenter = new MyOrderManagementPresenter(this, (BaseFragmentActivity) getActivity());
        pagerItemRefresh.setEnableRefresh(true);//启用下拉刷新
        pagerItemRefresh.setEnableLoadMore(true);//启用上拉加载

        //上拉加载
        pagerItemRefresh.setOnLoadMoreListener(this);
        //下拉刷新
        pagerItemRefresh.setOnRefreshListener(this);
        // First load: page 1, using whatever filters are stored at this point.
        getRefresh();

        // Rows report taps through this anonymous listener. The fragment's own OnItemListener
        // methods are not given to the adapter.
        adapter.setItemListener(new MyOrderManagementAdapter.OnItemListener() {
            @Override
            public void onClick(Object object, int type) {
                // Objects of other types are ignored. The order number and id are stored first, so
                // later dialogs and screens act on the tapped row.
                if (object instanceof OrderDetailDataBean.DataBean) {
                    OrderDetailDataBean.DataBean dataBean = ((OrderDetailDataBean.DataBean) object);
                    orderNo = dataBean.getOrderNo();
                    orderId = dataBean.getId();
                    String afterSalesNo = dataBean.getAfterSalesNo();
                    switch (type) {
                        case 1:
                            // Example: a row whose order status is 4 opens seller after-sales
                            // details with its after-sales number when orderType is 0. With
                            // orderType 1 the same row opens the web page with type "AfterSales".
                            if (dataBean.getOrderStatus() != 4) {
                                OrderDetailsActivity.start(activityContext, orderNo, orderType, refundStatus);
                            } else {
                                if (orderType == 0) {
                                    SellerAfterSalesDetailsActivity.start(activityContext, orderNo, afterSalesNo);
                                } else {
                                    startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "AfterSales").putExtra("orderNo", orderNo).putExtra("afterSalesNo", afterSalesNo));
                                }
                            }
                            break;
                        case 2:
                            initdailog(2);
                            break;
                        case 3:
                            setChangPrice(dataBean);
                            break;
                        case 4:
                            // The transfer voucher screen gets the total, the discount and the
                            // order number of the tapped row.
                            String totalOrderPrice = dataBean.getTotalOrderPrice();
                            String discountPrice = dataBean.getDiscountPrice();
                            startActivity(new Intent(activityContext, TransferVoucherActivity.class).putExtra("totalOrderPrice", totalOrderPrice).putExtra("mOrderNum", orderNo).putExtra("mDiscountPrice", discountPrice));
                            break;
                        case 5:
                            OrderCustomeApplyAfterSalesActivity.start(activityContext, orderNo, orderType, refundStatus);
                            break;
                        case 6:
                            initdailog(6);
                            break;
                        case 7:
                            if (orderType == 0) {
                                SellerAfterSalesDetailsActivity.start(activityContext, orderNo, afterSalesNo);
                            } else {
                                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "AfterSales").putExtra("orderNo", orderNo).putExtra("afterSalesNo", afterSalesNo));
                            }
                            break;
                        case 8:
                            //拒绝
                            SellersRefuseActivity.start(activityContext, orderNo);
                            break;
                        case 9:
                            /**
                             * 同意
                             */
                           initdailog(9);
                            break;
                        case 10:
                            initdailog(10);
                            break;
                        case 11:
                            initdailog(11);
                            break;
                    }
                }

            }

            @Override
            public void setItemOnListener(Object object) {

            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }

            @Override
            public void setItemOnListener(Object object, int tpye) {

            }
        });

    }

    @Override
    protected void initData() {
        // Sticky registration delivers the last sticky event right away, so filters set before
        // this tab existed still apply. If that happens before initView creates the presenter,
        // getRefresh does nothing, but the stored filters are used by initView's first load.
        EventBus.getDefault().register(this);
        userId = NewLoginUtil.getUserId(activityContext);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getArguments() returns the same bundle already held in arguments.
            regionalId = getArguments().getInt(KEY_REGIONALID);
            orderType = arguments.getInt(KEY_TYPE);
            orderStatus = arguments.getInt(KEY_STATUS);
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        // Every presenter call ends here whatever the outcome, so the loading dialog from
        // showLoading is closed.
        setDialogDismiss();
    }

    /**
     * Stops both indicators, whichever one is running. The call is skipped while the view field is
     * null.
     */
    public void finishRefresh() {
        if (pagerItemRefresh != null) {
            pagerItemRefresh.finishRefresh();
            pagerItemRefresh.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 2, this asks for page 3. showResult appends it because pageIndex is
        // not 1, and showError steps back to 2.
        pageIndex++;
        getRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        // 获取到消息 事件编号
        int event_key = messageEvent.getTagInt();
        // Only REFRESH_DATA_ORDER is handled. A null payload keeps the old filters but still
        // reloads page 1.
        switch (EnumEventTag.valueOf(event_key)) {
            case REFRESH_DATA_ORDER:
                if (messageEvent.getData() != null) {
                    Intent intent = (Intent) messageEvent.getData();
                    startTime = intent.getStringExtra("startTime");
                    endTime = intent.getStringExtra("endTime");
                    payWay = intent.getStringExtra("payWay");
                    orderTxt = intent.getStringExtra("orderTxt");
                    goodsName = intent.getStringExtra("goodsName");
                }
                pageIndex = 1;
                getRefresh();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        getRefresh();
    }

    @OnClick({R.id.ll_no_data, R.id.tv_refunded, R.id.tv_not_refunded, R.id.tv_screen_1, R.id.tv_screen_2})
    public void onViewClicked(View view) {
        // tv_screen_1 and tv_screen_2 are bound here but have no case, so taps on them do nothing
        // in this method.
        switch (view.getId()) {
            case R.id.tv_refunded:
                pageIndex = 1;
                setViewBgk(0);
                getRefresh();
                break;
            case R.id.tv_not_refunded:
                pageIndex = 1;
                setViewBgk(1);
                getRefresh();
                break;
            // Tapping the empty view retries page 1 with the current filters.
            case R.id.ll_no_data:
                pageIndex = 1;
                getRefresh();
                break;

        }
    }

    @Override
    public void result(OrderDetailDataBean.DataBean object, String toString) {
        // Second step of a price change: the parameter toString carries the new price. The order
        // number is taken from the dialog's row.
        newPrice = toString;
        orderNo = object.getOrderNo();
        initdailog(3);

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // A failed load-more steps pageIndex back so the same page is asked for again.
        finishRefresh();
        if ("orderList".equals(methodTag) && pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // The tag is passed on, so the base class can show a loading dialog for each presenter
        // call.
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Indicators are stopped first, so they end whether or not the answer can be used.
        finishRefresh();
        switch (methodTag) {
            case "orderList":
                if (object instanceof OrderDataListBean) {
                    OrderDataListBean orderListBean = (OrderDataListBean) object;
                    // Only a code of 200 with at least one row counts as a page. Anything else
                    // goes to the else branch.
                    if (orderListBean.getCode() == 200 && orderListBean.getData() != null && orderListBean.getData().getList() != null && orderListBean.getData().getList().size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        /**设置退款状态*/
                        adapter.setRefunded(refundStatus);
                        // The flag is pageIndex == 1, the same flag the clearing call below uses;
                        // later pages pass false. Example: 45 orders arrive as 20, 20 and 5, and
                        // the third page of 5 turns load-more off.
                        adapter.addAll(orderListBean.getData().getList(), pageIndex == 1);
                        adapter.notifyDataSetChanged();
                        // A page shorter than the page size of 20 set in getRefresh is taken as
                        // the last one, so load-more is switched off until a new first-page
                        // request turns it back on.
                        if (orderListBean.getData().getList().size() < 20) {
                            pagerItemRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty or failed page always stops load-more. On page 1 the old rows
                        // are cleared and the empty view appears; on later pages rows already
                        // loaded stay visible.
                        pagerItemRefresh.setEnableLoadMore(false);
                        if (pageIndex == 1) {
                            adapter.addAll(new ArrayList<>(), true);
                            adapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        // A non-200 code shows the server message. A code of 200 with an empty
                        // list shows nothing.
                        if (orderListBean.getCode() != 200) {
                            showToast(orderListBean.getMessage());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * The fragment's own OnItemListener methods are empty. Row taps reach the anonymous listener
     * set in initView.
     */
    @Override
    public void onClick(Object object, int type) {

    }

    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

    }

    @Override
    public void setItemOnListener(Object object) {

    }

    @Override
    public void setItemOnListener(Object object, int tpye) {

    }
}
