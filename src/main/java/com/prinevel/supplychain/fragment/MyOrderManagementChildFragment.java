/*
 * Shows one tab of a paged order list and lets the user act on each order. initData reads the
 * status, type, region and order type from the arguments and registers for EventBus filter
 * messages. initView uses those values to choose the sub-tab row, builds the list, and asks
 * MyOrderManagementPresenter for page 1 through getRefresh. The presenter answers in showResult or
 * showError, keyed by method name. Item clicks either open another screen or store orderNo and
 * orderId in fields and show a confirm popup, whose confirm button sends the matching presenter
 * call for that stored order.
 */
package com.prinevel.supplychain.fragment;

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

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.NewPaymentInterfaceTowActivity;
import com.prinevel.supplychain.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.supplychain.activity.OrderDetailsActivity;
import com.prinevel.supplychain.activity.SellerAfterSalesDetailsActivity;
import com.prinevel.supplychain.activity.SellersRefuseActivity;
import com.prinevel.supplychain.adapter.MyOrderManagementAdapter;
import com.prinevel.supplychain.dialog.EditOrderPriceSettingDialog;
import com.prinevel.supplychain.model.OrderDataListBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.enter.GetOrderData;
import com.prinevel.supplychain.presenter.MyOrderManagementPresenter;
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
 * 订单管理子界面
 */

public class MyOrderManagementChildFragment extends BaseFragment
        implements MyOrderManagementAdapter.OnItemListener, EditOrderPriceSettingDialog.SaveSpecVale, OnRefreshListener, OnLoadMoreListener {
    /**
     * Bound by ButterKnife in onCreateView and released through unbinder in onDestroyView, which
     * is why showResult and finishRefresh check views for null before touching them.
     */
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_putin_settlement)
    TextView tvPutinSettlement;
    @BindView(R.id.rl_putin_settlement)
    RelativeLayout rlPutinSettlement;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_screen_1)
    TextView tvScreen1;
    @BindView(R.id.tv_screen_2)
    TextView tvScreen2;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_refunded)
    TextView tvRefunded;//已退款
    @BindView(R.id.tv_not_refunded)
    TextView tvNotRefunded;//未退款
    @BindView(R.id.lin_status_refunded)
    LinearLayout linStatusRefunded;//仅在售后中状态显示
    @BindView(R.id.iv_select_all_order)
    ImageView ivSelectAllOrder;
    @BindView(R.id.lin_status_refunded2)
    LinearLayout linStatusRefunded2;//仅在售后中状态显示
    @BindView(R.id.tv_refunded2)
    TextView tvRefunded2;//入网中
    @BindView(R.id.tv_replenishment)
    TextView tvReplenishment;//补货中
    @BindView(R.id.tv_TiuCarpoolingFee)
    TextView tvTiuCarpoolingFee;//领料中
    @BindView(R.id.tv_not_refunded2)
    TextView tvNotRefunded2;//已入网
    /**
     * Rebuilt from nothing on every getRefresh call, so filters reach each request only through
     * this fragment's fields.
     */
    GetOrderData orderRequest = null;
    MyOrderManagementPresenter presenter = null;
    MyOrderManagementAdapter orderAdapter = null;
    /**
     * One-based page number. Filter changes, pull-to-refresh, sub-tab clicks, becoming visible and
     * some results reset it to 1. onLoadMore increments it, and a failed load-more decrements it
     * again.
     */
    int pageIndex = 1;
    /**
     * Also chooses the request owner field in getRefresh (0 sends wholesalerId, otherwise roleId
     * and userId), the adapter type, and which after-sales detail screen opens.
     */
    int fragmentType = 0;//订单管理类型：0供应商，其它为分销商
    /**
     * Set only by setViewBgk and setViewBgk2. While orderStatus is 4, getRefresh maps it to the
     * request type: 0 gives 2, 3 gives 3, 2 gives 4, and anything else, such as 1, gives 1. It is
     * also passed to the adapter and to the detail and after-sales screens.
     */
    int subStatus = 0;//判断当前是否是售后申请中或者售后已完成 1代表售后申请中  0代表已完成,2代表补货中,3代表领料中
    /**
     * Read from KEY_STATUS and sent as orderStatusBar; the value 4 switches on the sub-tab rows
     * and the request type mapping.
     */
    int orderStatus = 0;//订单状态栏标识，4为售后中
    Integer regionalId = 0;//大区id
    /**
     * startTime, endTime, payWay, orderTxt and goodsName are replaced by each REFRESH_DATA_ORDER
     * event that carries data.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String payWay="";//支付方式
    private String orderTxt = "";//订单号搜索内容
    private String goodsName;//商品名字
    /**
     * Read in initData; sent as wholesalerId or userId and used when confirming delivery.
     */
    int userId = 0;//当前用户id
    EditOrderPriceSettingDialog priceDialog = null;
    /**
     * Set in initView so setUserVisibleHint does not request data before the views and presenter
     * exist.
     */
    private boolean isCreated = false;
    /**
     * Set when an item is clicked and read by the delete action (dialog type 11), which works by
     * id rather than by order number.
     */
    private int orderId;

    public static final String KEY_STATUS = "status";//订单状态
    public static final String KEY_TYPE = "type";//标识进入哪个类型的订单管理
    public static final String KEY_REGIONALID = "regionalId";//大区的id
    public static final String ORD_ERT_YPE = "orderType";//订单类型
    /**
     * Starts from the arguments, but getRefresh overwrites it for role id 99, and the overwritten
     * value stays for later requests.
     */
    private Integer orderType;//订单类型
    /**
     * Holds the most recent confirm popup so its own button listeners can dismiss it; every
     * initdailog call replaces it.
     */
    private QuickPopup dailog;

    /**
     * Packs the four ints into the arguments Bundle; initData reads the same keys back.
     */
    public static MyOrderManagementChildFragment newInstance(int status, int type, int regionalId,int orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_REGIONALID, regionalId);
        bundle.putInt(ORD_ERT_YPE,orderType);
        MyOrderManagementChildFragment fragment = new MyOrderManagementChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_management_child;
    }

    @Override
    protected void initView() {
        isCreated = true;
        //设置已退款选中
        if(orderStatus == 4){
            // Only role id 5 picks the row from fragmentType; every other role gets the first row
            // with its first tab selected.
            if(NewLoginUtil.getRoleId(mContext)==5){
                if(fragmentType == 0) {//供应商
                    setViewBgk(0);
                    linStatusRefunded.setVisibility(View.VISIBLE);
                }else{//分销商
                    setViewBgk2(0);
                    linStatusRefunded2.setVisibility(View.VISIBLE);
                }
            }else{
                setViewBgk(0);//默认选中已退款
                linStatusRefunded.setVisibility(View.VISIBLE);
            }
        }else{//其它状态列表无需显示退款状态
            linStatusRefunded.setVisibility(View.GONE);
            linStatusRefunded2.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(layoutManager);
        orderAdapter = new MyOrderManagementAdapter(getContext());
        orderAdapter.setType(fragmentType);
        pagerItemRv.setAdapter(orderAdapter);
        // The host activity is cast to BaseFragmentActivity, so the fragment must sit in one.
        presenter = new MyOrderManagementPresenter(this, (BaseFragmentActivity) getActivity());
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        // Sends the first request with pageIndex still at its current value, 1 on a fresh
        // fragment.
        getRefresh();
        // The adapter gets its own listener rather than this fragment; only onClick(Object, int)
        // here does any work.
        orderAdapter.setItemListener(new MyOrderManagementAdapter.OnItemListener() {
            @Override
            public void setItemOnListener(Object o) {

            }

            @Override
            public void setItemOnListener(Object o, int i) {

            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int i) {

            }

            @Override
            public void onClick(Object object, int type) {
                // Clicks carrying anything other than OrderDetailDataBean.DataBean are ignored.
                // orderNo and orderId are stored in fields first, so a confirm popup opened below
                // acts on this order when its confirm button is pressed.
                if (object instanceof OrderDetailDataBean.DataBean) {
                    OrderDetailDataBean.DataBean bean = (OrderDetailDataBean.DataBean) object;
                    orderNo = bean.getOrderNo();
                    orderId = bean.getId();
                    String afterSalesNo = bean.getAfterSalesNo();
                    switch (type) {
                        case 1://订单详情
                            //根据订单状态判断进入订单详情或售后详情
                            if(bean.getOrderStatus()== 4){
                                if(fragmentType==0){//供货商
                                    SellerAfterSalesDetailsActivity.start(mContext, orderNo, afterSalesNo);
                                }else{//分销商
                                    startActivity(new Intent(mContext, WebWholesaleBaseActivity.class)
                                            .putExtra("type", "AfterSales")
                                            .putExtra("orderNo", orderNo)
                                            .putExtra("afterSalesNo", afterSalesNo));
                                }
                            }else{
                                //订单详情，根据列表传入的 fragmentType当前页面标识、subStatus当前订单二级订单状态进入不同的订单详情
                                OrderDetailsActivity.start(mContext, orderNo,fragmentType,subStatus);
                            }
                            break;
                        case 2://取消订单
                            initdailog(2);
                            break;
                        case 3://修改价格（供应商主动操作）
                            // Opens the price dialog. The dialog calls result(), which asks for
                            // confirmation through initdailog(3) before the price is sent.
                            setChangPrice(bean);
                            break;
                        case 4://立即支付
                            // Total and discount are passed on as the strings the bean holds, with
                            // no parsing here.
                            String totalOrderPrice = bean.getTotalOrderPrice();
                            String discountPrice = bean.getDiscountPrice();
                            startActivity(new Intent(mContext, NewPaymentInterfaceTowActivity.class)
                                    .putExtra("totalOrderPrice", totalOrderPrice)
                                    .putExtra("mOrderNum", orderNo)
                                    .putExtra("mDiscountPrice", discountPrice));
                            break;
                        case 5://申请售后
                            OrderCustomeApplyAfterSalesActivity.start(mContext, orderNo,fragmentType,subStatus);
                            break;
                        case 6://确认发货
                            initdailog(6);
                            break;
                        case 7://进入售后详情
                            if(fragmentType==0){//供货商
                                SellerAfterSalesDetailsActivity.start(mContext, orderNo, afterSalesNo);
                            }else{//分销商
                                startActivity(new Intent(mContext, WebWholesaleBaseActivity.class)
                                        .putExtra("type", "AfterSales")
                                        .putExtra("orderNo", orderNo)
                                        .putExtra("afterSalesNo", afterSalesNo));
                            }
                            break;
                        case 8://拒绝原因
                            SellersRefuseActivity.start(mContext, orderNo);
                            break;
                        case 9://同意退款
                            initdailog(9);
                            break;
                        case 10://确认收货
                            initdailog(10);
                            break;
                        case 11://删除
                            initdailog(11);
                            break;
                        case 12://进入售后初始申请-纯退款申请详情界面
                            startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).
                                    putExtra("type", "AfterSales").
                                    putExtra("orderNo", orderNo).
                                    putExtra("afterSalesNo", afterSalesNo));
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Registration happens here and unregistration in onDestroy. Because the subscriber is
        // sticky, a filter event posted before this fragment existed is still delivered right
        // after registering.
        EventBus.getDefault().register(this);
        userId = NewLoginUtil.getUserId(mContext);
        Bundle arguments = getArguments();
        if (arguments != null) {
            regionalId = getArguments().getInt(KEY_REGIONALID);
            fragmentType = arguments.getInt(KEY_TYPE);
            orderStatus = arguments.getInt(KEY_STATUS);
            orderType = arguments.getInt(ORD_ERT_YPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns without doing anything while presenter is null, that is, before initView has run.
     * Otherwise it copies every current filter into a new request and starts the list call for
     * pageIndex. The reply arrives later in showResult or showError under "orderList".
     */
    private void getRefresh() {
        if (presenter != null) {
            orderRequest = new GetOrderData();
            // The order-number filter is applied only when orderTxt is non-empty; otherwise both
            // fields are sent explicitly as null so an earlier search does not stay in effect.
            if(!TextUtils.isEmpty(orderTxt)){//订单号
                orderRequest.setQueryField("orderNo");
                orderRequest.setQueryValue(orderTxt);
            }else{
                orderRequest.setQueryField(null);
                orderRequest.setQueryValue(null);
            }
            // The time filter depends only on startTime. startTime becomes the lower bound
            // (gtTime) and endTime the upper bound (ltTime) on createTime.
            if(!TextUtils.isEmpty(startTime)){
                orderRequest.setTimeField("createTime");
                orderRequest.setLtTime(endTime);
                orderRequest.setGtTime(startTime);
            }else{
                orderRequest.setTimeField(null);
                orderRequest.setLtTime(null);
                orderRequest.setGtTime(null);
            }
            LogUtils.e("订单号", "orderTxt=" + orderTxt);
            LogUtils.e("订商品名字", "goodsName=" + goodsName);
            orderRequest.setOrderStatusBar(orderStatus);//订单状态 订单类型（1：待发货 2：待收货 3：已完成 4：售后中）
            orderRequest.setPageIndex(pageIndex);//页面索引
            orderRequest.setGoodsName(goodsName);//商品名字
            // The 20 here matches the short-page check in showResult that turns load-more off.
            orderRequest.setPageSize(20);//页面大小
            if(fragmentType == 0){//供应商身份
                orderRequest.setWholesalerId(userId);
            }else{//中级代理商
                orderRequest.setRoleId(NewLoginUtil.getRoleId(mContext));
                orderRequest.setUserId(userId);
            }
            // For role id 99, orderType becomes 5 when getOperation returns 5 and 0 for any other
            // value, replacing the argument value.
            if(NewLoginUtil.getRoleId(mContext)==99){
                if (NewLoginUtil.getOperation(mContext)==5) {
                    orderType=5;
                }else {
                    orderType=0;
                }
            }
            orderRequest.setOrderType(orderType);
            //售后中时根据子状态设置申请类型
            if(orderStatus == 4) {
                if (subStatus == 0) {
                    orderRequest.setType(2);
                }else if (subStatus == 3) {
                    orderRequest.setType(3);
                }else if (subStatus == 2) {
                    orderRequest.setType(4);
                } else {
                    orderRequest.setType(1);
                }
            }
            // A first-page request starts a new list, so paging is allowed again.
            if (pageIndex == 1 && pagerItemRefresh != null) {
                pagerItemRefresh.setEnableLoadMore(true);
            }
            presenter.orderList(orderRequest);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        // Only REFRESH_DATA_ORDER is handled; other tags are ignored.
        switch (EnumEventTag.valueOf(tagInt)) {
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
                LogUtils.e("订单列表", "订单列表内1");
                break;
        }
    }

    /**
     * 操作按钮dailog
     */
    private void initdailog(final int dialogType) {//订单主体管理界面操作dailog
        // Message text chosen by action code; a code not listed leaves the message empty.
        String message = "";
        switch (dialogType) {
            case 9:
                message = "确认同意此单退款？";
                break;
            case 3:
                message = "确认改价格吗？";
                break;
            case 10:
                message = "确认收货吗？";
                break;
            case 11:
                message = "确认删除吗？";
                break;
            case 6:
                message = "确认发货了吗？";
                break;
            case 2:
                message = "确认取消订单吗？";
                break;
            default:
                break;
        }
        // A new popup is built on each call. btn_right only dismisses it. btn_left runs the action
        // for dialogType and then dismisses it.
        dailog = QuickPopupBuilder.with(mContext)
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
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // The action reads orderNo, orderId and newPrice when confirm is
                                // pressed, not when the popup was opened, so they hold the values
                                // of the last click or price result.
                                switch (dialogType) {
                                    case 9:
                                        presenter.afterSaleTrial(orderNo, "同意", 3);
                                        break;
                                    case 3:
                                        setChangeprice();
                                        break;
                                    case 10:
                                        presenter.orderFinish(orderNo);
                                        break;
                                    case 11:
                                        presenter.getDeleteCancelOrder(orderId);
                                        break;
                                    case 6:
                                        presenter.orderDeliver(orderNo, userId);
                                        break;
                                    case 2:
                                        orderCancel();
                                        break;
                                    default:
                                        break;
                                }
                                dailog.dismiss();
                            }
                        })
                )
                .build();
        // The layout views are relabelled: btn_left becomes the confirm button and btn_right the
        // cancel button, shown in red.
        TextView messageTv = (TextView) dailog.findViewById(R.id.tv_main_title);
        TextView sureTv = (TextView) dailog.findViewById(R.id.btn_left);
        TextView cancelTv = (TextView) dailog.findViewById(R.id.btn_right);
        messageTv.setText(message);
        cancelTv.setText("取消");
        sureTv.setText("确认");
        cancelTv.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();
    }

    /**
     * 取消订单
     */
    private void orderCancel() {
        presenter.orderCancel(orderNo);
    }

    /**
     * 订单修改价格相关
     */
    private void setChangPrice(OrderDetailDataBean.DataBean bean) {
        // Passing this registers the fragment as the dialog's SaveSpecVale callback, so saving the
        // dialog calls result().
        priceDialog = new EditOrderPriceSettingDialog(mContext, bean,this);
        SetViewUtils.setPositionDialog(getActivity(), priceDialog, 0.7, -1.0, Gravity.BOTTOM);
        priceDialog.show();
    }

    /**
     * 修改价格
     */
    String newPrice;
    String orderNo;

    @Override
    public void result(OrderDetailDataBean.DataBean dataBean, String price) {
        newPrice = price;
        orderNo = dataBean.getOrderNo();
        initdailog(3);
    }

    /**
     * 修改价格
     */
    private void setChangeprice() {
        presenter.orderChangePrice(newPrice, orderNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void showResult(Object object, String methodName) {
        finishRefresh();
        switch (methodName) {
            case "orderList":
                // The views are unbound after onDestroyView, so a later list is dropped.
                if (object instanceof OrderDataListBean && llNoData != null) {
                    OrderDataListBean responBean = (OrderDataListBean) object;
                    // A page counts as having rows only when the code is 200, data and list are
                    // non-null, and the list has at least one entry.
                    if (responBean.getCode() == 200 && responBean.getData() != null && responBean.getData().getList() != null &&
                            responBean.getData().getList().size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        // The adapter receives the current subStatus before the rows are added.
                        orderAdapter.setRefunded(subStatus);
                        // The second argument is true only for page 1, which separates a new list
                        // from an appended page.
                        orderAdapter.addAll(responBean.getData().getList(), pageIndex == 1);
                        orderAdapter.notifyDataSetChanged();
                        // A short page means no more data, so load-more is turned off until the
                        // next first-page request re-enables it.
                        if (responBean.getData().getList().size() < 20) {
                            pagerItemRefresh.setEnableLoadMore(false);
                        }

                    } else {
                        // An empty or failed page also ends paging. On later pages the rows
                        // already loaded stay; for page 1 the old rows are cleared and the no-data
                        // view appears.
                        pagerItemRefresh.setEnableLoadMore(false);
                        if (pageIndex == 1) {
                            orderAdapter.addAll(new ArrayList<>(), true);
                            orderAdapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        // A 200 response with no rows only shows the no-data view; a message toast
                        // appears only for other codes.
                        if(responBean.getCode()!=200){
                            showToast(responBean.getMessage());
                        }
                    }
                }
                break;
            case "orderChangePrice":
            case "getDeleteCancelOrder":
                // After a price change or a delete, the list reloads from page 1 with the current
                // filters.
                pageIndex = 1;
                getRefresh();
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodName) {
        finishRefresh();
        // A failed load-more steps pageIndex back so the same page is asked for again.
        if ("orderList".equals(methodName) && pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(mContext, message);
    }


    @Override
    public void showLoading(String methodName) {
        // Loading display is delegated to the base class's dialog helpers.
        setShowDailog(methodName);
    }

    @Override
    public void closeLoading(String methodName) {
        setDialogDismiss();
    }

    /**
     * The null check lets presenter callbacks arrive after the view is gone without touching a
     * missing layout.
     */
    public void finishRefresh() {
        if (pagerItemRefresh != null) {
            pagerItemRefresh.finishRefresh();
            pagerItemRefresh.finishLoadMore();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view the base class inflated, so the @BindView fields exist from here
        // on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The four OnItemListener methods of the fragment are empty; item clicks are handled by the
     * listener set in initView.
     */
    @Override
    public void setItemOnListener(Object o) {

    }

    @Override
    public void setItemOnListener(Object o, int tpye) {

    }

    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int i) {

    }

    @Override
    public void onClick(Object o, int i) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pagerItemRefresh.setEnableLoadMore(true);
        pageIndex = 1;
        getRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageIndex++;
        getRefresh();
    }

    /**
     * @param isVisibleToUser 当前fragment的可见性
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //View未创建完成时不加载数据
        if (!isCreated) {
            return;
        }
        //可见时重新请求一次数据
        if (isVisibleToUser) {
            // Each time the page becomes visible, the list is requested again from page 1 with the
            // current filters.
            pageIndex = 1;
            getRefresh();
        }
    }

    @OnClick({R.id.tv_refunded, R.id.tv_not_refunded,
            R.id.ll_no_data, R.id.tv_TiuCarpoolingFee,
            R.id.tv_refunded2,
            R.id.tv_not_refunded2,
            R.id.tv_replenishment,
            R.id.tv_screen_1,
            R.id.tv_screen_2,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refunded:
                pageIndex = 1;
                setViewBgk(0);// 0为已退款 1为未退款
                getRefresh();
                break;
            case R.id.tv_not_refunded:
                pageIndex = 1;
                setViewBgk(1);// 0为已退款 1为未退款
                getRefresh();
                break;
            case R.id.tv_refunded2:
                pageIndex = 1;
                setViewBgk2(0);// 0为已退款 1为未退款
                getRefresh();
                break;
            case R.id.tv_not_refunded2:
                pageIndex = 1;
                setViewBgk2(1);// 0为已退款 1为未退款
                getRefresh();
                break;
            case R.id.tv_replenishment:
                pageIndex = 1;
                setViewBgk2(2);// 2为补货中
                getRefresh();
                break;
            case R.id.tv_TiuCarpoolingFee:
                pageIndex = 1;
                setViewBgk2(3); // 3为领料中
                getRefresh();
                break;
            // Tapping the no-data view retries page 1 with the current filters.
            case R.id.ll_no_data:
                pageIndex = 1;
                getRefresh();
                break;
        }
    }

    /**
     * 设置按钮样式
     *
     * @param type 选中的按钮
     */
    private void setViewBgk(int type) {//售后申请中或者售后已完成 1代表售后申请中  0代表已完成
        // Selects one of the two tabs in the first row and sets subStatus to the same value; any
        // type other than 0 or 1 changes nothing.
        if (type == 0) {
            tvRefunded.setSelected(true);
            tvNotRefunded.setSelected(false);
            subStatus=0;
        } else if (type == 1) {
            subStatus=1;
            tvRefunded.setSelected(false);
            tvNotRefunded.setSelected(true);
        }
    }


    /**
     * Selects exactly one of the four tabs in the second row. Types 0 to 2 set subStatus to the
     * same value, and any other value falls to the last branch, which sets subStatus to 3 and
     * selects tv_TiuCarpoolingFee.
     */
    private void setViewBgk2(int type) {
        if (type == 0) {
            tvRefunded2.setSelected(true);
            tvNotRefunded2.setSelected(false);
            tvTiuCarpoolingFee.setSelected(false);
            tvReplenishment.setSelected(false);
            subStatus=0;
        } else if (type == 1) {
            subStatus=1;
            tvRefunded2.setSelected(false);
            tvNotRefunded2.setSelected(true);
            tvTiuCarpoolingFee.setSelected(false);
            tvReplenishment.setSelected(false);
        } else  if (type == 2) {
            subStatus=2;
            tvRefunded2.setSelected(false);
            tvNotRefunded2.setSelected(false);
            tvReplenishment.setSelected(true);
            tvTiuCarpoolingFee.setSelected(false);
        } else {
            subStatus=3;
            tvRefunded2.setSelected(false);
            tvNotRefunded2.setSelected(false);
            tvReplenishment.setSelected(false);
            tvTiuCarpoolingFee.setSelected(true);
        }
    }



}
