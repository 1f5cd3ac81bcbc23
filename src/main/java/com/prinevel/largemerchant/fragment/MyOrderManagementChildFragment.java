/*
 * Shows one tab of a paged order list, for either the seller side or the buyer side, and turns
 * each row's buttons into order actions. getRefresh builds a query from the tab's arguments, the
 * login user and the current filters, then hands it to MyOrderManagementPresenter. The presenter
 * answers through showLoading, showResult, showError and closeLoading, and showResult fills the
 * adapter 20 rows at a time. Refresh, load-more, the after-sales filter tabs and sticky
 * REFRESH_DATA_ORDER events each reset or advance pageIndex before calling getRefresh. A row click
 * stores the order number and id in fields, and the confirmation and price dialogs read those
 * fields later, when the user confirms.
 */
package com.prinevel.largemerchant.fragment;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.largemerchant.activity.FillInvoiceInFormationActivity;
import com.prinevel.largemerchant.activity.NewPaymentInterfaceActivity;
import com.prinevel.largemerchant.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.largemerchant.activity.OrderDetailsActivity;
import com.prinevel.largemerchant.activity.SellerAfterSalesDetailsActivity;
import com.prinevel.largemerchant.activity.SellersRefuseActivity;
import com.prinevel.largemerchant.activity.TransferVoucherActivity;
import com.prinevel.largemerchant.adapter.MyOrderManagementAdapter;
import com.prinevel.largemerchant.dialog.EditOrderPriceSettingDialog;
import com.prinevel.largemerchant.model.OrderDataListBean;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.largemerchant.model.enter.GetOrderData;
import com.prinevel.largemerchant.presenter.MyOrderManagementPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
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
 * Acts as the price dialog's SaveSpecVale callback through result(), and as the refresh layout's
 * refresh and load-more listener. The presenter is also given this fragment as its view.
 */
public class MyOrderManagementChildFragment extends BaseFragment implements MyOrderManagementAdapter.OnItemListener,EditOrderPriceSettingDialog.SaveSpecVale
        , OnRefreshListener, OnLoadMoreListener {
    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    public static final String KEY_STATUS = "status";
    public static final String KEY_TYPE = "type";
    public static final String KEY_REGIONALID = "regionalId";
    @BindView(R.id.rl_putin_settlement)
    RelativeLayout rlPutinSettlement;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.lin_status_refunded)
    LinearLayout linStatusRefunded;
    @BindView(R.id.tv_refunded)
    TextView tvRefunded;
    @BindView(R.id.tv_not_refunded)
    TextView tvNotRefunded;
    @BindView(R.id.tv_putin_settlement)
    TextView tvPutinSettlement;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.iv_select_all_order)
    ImageView ivSelectAllOrder;
    @BindView(R.id.tv_screen_1)
    TextView tvScreen1;
    @BindView(R.id.tv_screen_2)
    TextView tvScreen2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;//没有数据
    /**
     * Rebuilt from scratch on every getRefresh call, so a filter carries over only through the
     * fields below.
     */
    GetOrderData orderQuery = null;
    MyOrderManagementPresenter orderPresenter = null;
    MyOrderManagementAdapter orderAdapter = null;
    /**
     * 1-based page number of the current or next orderList request. It is reset to 1 for any fresh
     * list, raised by onLoadMore, and stepped back by showError after a later page fails.
     */
    int pageIndex = 1;
    /**
     * Besides the query, it picks the after-sales screen: 0 opens SellerAfterSalesDetailsActivity,
     * and any other value opens the web page.
     */
    int orderType = 0;//区分买家和卖家0卖家 1买家
    /**
     * Sent only when orderStatus is 4. setViewBgk sets it from the two filter tabs, and it is also
     * passed to the adapter and to the detail and apply screens.
     */
    int refundFilter = 0;//0 全部售後  1 售后中
    /**
     * 4 is the after-sales tab. That tab shows the filter tabs and adds the type field to the
     * query.
     */
    int orderStatus = 0;//订单状态
    //地区ID
    Integer regionalId = 0;
    /**
     * Holds the current confirmation popup so its own click handlers can dismiss it; each
     * initdailog call replaces it.
     */
    private QuickPopup dailog;
    /**
     * Rebuilt on each payment click. Its handlers read it to find the option icons and to dismiss
     * it.
     */
    private QuickPopup partPayPop;//选择付款方式dialog
    /**
     * Filled from a REFRESH_DATA_ORDER event. When startTime is empty the whole time filter is
     * dropped, even if endTime is set.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String goodsName;//商品名称
    private int zfType;
    private String payWay = "";
    /**
     * Empty means no order-number filter; otherwise the query searches the orderNo field for this
     * text.
     */
    private String orderTxt = "";//订单编号
    /**
     * Logged-in user id, read in initData and 0 until then.
     */
    int userId = 0;
    private QuickPopup InvoicePartPayPop;//开发票

    /**
     * Sends one orderList request for the current pageIndex and filters, and does nothing until
     * initView has created the presenter. Example: orderTxt "A1", startTime empty, orderType 1,
     * orderStatus 4 and refundFilter 1 give queryField orderNo, no time fields, userId set, type 1
     * and page size 20.
     */
    private void getRefresh() {
        if(orderPresenter != null){
            orderQuery = new GetOrderData();
            if(TextUtils.isEmpty(orderTxt)){
                orderQuery.setQueryField(null);
                orderQuery.setQueryValue(null);
            }else {
                orderQuery.setQueryField("orderNo");
                orderQuery.setQueryValue(orderTxt);
            }
            if(TextUtils.isEmpty(startTime)){
                orderQuery.setTimeField(null);
                orderQuery.setLtTime(null);
                orderQuery.setGtTime(null);
            }else {
                // createTime is bounded with gtTime as the start and ltTime as the end of the
                // range.
                orderQuery.setTimeField("createTime");
                orderQuery.setLtTime(endTime);
                orderQuery.setGtTime(startTime);
            }
            LogUtils.e("订单号", "orderTxt=" + orderTxt);
            LogUtils.e("订商品名字", "goodsName=" + goodsName);
            orderQuery.setOrderStatusBar(orderStatus);
            orderQuery.setPageIndex(pageIndex);
            orderQuery.setGoodsName(goodsName);
            // Page size 20 matches the short-page check in showResult that turns load-more off.
            orderQuery.setPageSize(20);
            // Only one of wholesalerId and userId is set, so the same login id filters either
            // sales or purchases.
            if (orderType == 0) {
                orderQuery.setWholesalerId(userId);
            } else {
                orderQuery.setUserId(userId);
            }
            // For every other status the type field stays unset.
            if (orderStatus == 4) {
                //售后中 type=1 售后全部 type=2
                if (refundFilter == 0) {
                    orderQuery.setType(2);
                } else {
                    orderQuery.setType(1);
                }
            }
            // A first-page request starts a new list, so paging is allowed again.
            if (pageIndex == 1 && pagerItemRefresh != null) {
                pagerItemRefresh.setEnableLoadMore(true);
            }
            // The answer arrives later through showResult or showError with the tag orderList.
            orderPresenter.orderList(orderQuery);
        }

    }

    /**
     * Builds and shows a two-button confirmation popup for an action code; an unknown code gets an
     * empty title. The confirm handler reads orderNo, orderId, changePrice and userId from fields
     * at tap time, so it acts on whatever the last row click or price dialog stored.
     */
    private void initdailog(int dialogType) {
        String title = "";
        /**
         * dialogType
         * [2, "取消"],
         * [3, "改价格"],
         * [10, "收货"],
         * [11, "删除"],
         * [9, "退款"],
         * [6, "发货"]
         */
        switch (dialogType) {
            case 2:
                title = "确认取消订单吗？";
                break;
            case 3:
                title = "确认改价格吗？";
                break;
            case 9:
                title = "确认同意此单退款？";
                break;
            case 6:
                title = "确认发货了吗？";
                break;
            case 10:
                title = "确认收货吗？";
                break;
            case 11:
                title = "确认删除吗？";
                break;
        }
        // Copied to a final local so the anonymous click handler below can use it.
        final int type = dialogType;
        dailog = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            // btn_right is labelled as the cancel button below and only closes the
                            // popup.
                            @Override
                            public void onClick(View view) {
                                dailog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            // btn_left is the confirm button. It starts the action for the code
                            // and closes the popup right away; results come back through the
                            // presenter callbacks.
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                switch (type) {
                                    case 2:
                                        orderCancel();
                                        break;
                                    case 3:
                                        setChangeprice();
                                        break;
                                    case 9:
                                        orderPresenter.afterSaleTrial(orderNo, "同意", 3);
                                        break;
                                    case 6:
                                        // Delivery also sends the login user id.
                                        orderPresenter.orderDeliver(orderNo, userId);
                                        break;
                                    case 10:
                                        orderPresenter.orderFinish(orderNo);
                                        break;
                                    case 11:
                                        // Deletion is the one action keyed by orderId instead of
                                        // orderNo.
                                        orderPresenter.getDeleteCancelOrder(orderId);
                                        break;
                                }
                                dailog.dismiss();
                            }
                        }))
                .build();
        // The views are looked up after build so their texts can be set before the popup shows.
        TextView message = dailog.findViewById(R.id.tv_main_title);
        TextView qd = dailog.findViewById(R.id.btn_left);
        TextView qx = dailog.findViewById(R.id.btn_right);
        message.setText(title);
        qx.setText("取消");
        qd.setText("确认");
        // Only the cancel label is tinted red; the confirm label keeps the layout's colour.
        qx.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();
    }

    /**
     * The three values go into the arguments bundle, which the system keeps across fragment
     * recreation. initData reads them back under the same keys.
     */
    public static MyOrderManagementChildFragment newInstance( int status, int type, int regionalId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_REGIONALID, regionalId);
        MyOrderManagementChildFragment fragment = new MyOrderManagementChildFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_management_child;
    }

    /**
     * Cancels the order held in the orderNo field, which the last row click set.
     */
    private void orderCancel() {
        orderPresenter.orderCancel(orderNo);
    }

    /**
     * Nothing is sent from here. The dialog reports the chosen price through result(), which then
     * asks for confirmation.
     */
    private void setChangPrice(final OrderDetailDataBean.DataBean object) {
        priceSettingDialog = new EditOrderPriceSettingDialog(mContext, object, this);
        SetViewUtils.setPositionDialog(getActivity(), priceSettingDialog, 0.7, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        priceSettingDialog.show();
    }
    /**
     * Set only by result() and read when the price confirmation is accepted.
     */
    String changePrice;
    /**
     * Sends the price kept from the dialog for the order in orderNo. It is reached only through
     * the confirm button of initdailog(3).
     */
    private void setChangeprice() {
        orderPresenter.orderChangePrice(changePrice, orderNo);
    }
    EditOrderPriceSettingDialog priceSettingDialog = null;
    String orderNo;
    /**
     * Set together with orderNo on each row click; only the delete action uses it.
     */
    private int orderId;

    /**
     * Keeps the selected filter tab and refundFilter in step. 0 selects the first tab and filter 0
     * (all after-sales); any other value selects the second tab and filter 1 (in progress).
     */
    private void setViewBgk(int type) {
        if (type == 0) {
            tvRefunded.setSelected(true);
            tvNotRefunded.setSelected(false);
            refundFilter = 0;
        } else {
            refundFilter = 1;
            tvRefunded.setSelected(false);
            tvNotRefunded.setSelected(true);
        }
    }

    /**
     * Registers for EventBus before reading the arguments. If a sticky REFRESH_DATA_ORDER event
     * reaches the fragment before initView, its filters are stored but getRefresh does nothing,
     * because the presenter does not exist yet. The first request in initView then uses those
     * filters.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        userId = NewLoginUtil.getUserId(mContext);
        Bundle bundle = getArguments();
        // Without arguments the defaults stay: seller side, status 0 and regionalId 0.
        if (bundle != null) {
            regionalId = getArguments().getInt(KEY_REGIONALID);
            orderType = bundle.getInt(KEY_TYPE);
            orderStatus = bundle.getInt(KEY_STATUS);
        }

    }

    /**
     * Sets up the list, creates the presenter and then sends the first request. The presenter must
     * exist before getRefresh, which otherwise does nothing.
     */
    @Override
    protected void initView() {
        // The filter tabs exist only for the after-sales status 4, which starts on filter 0.
        if (orderStatus == 4) {
            setViewBgk(0);
            linStatusRefunded.setVisibility(View.VISIBLE);
        } else {
            linStatusRefunded.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(layoutManager);
        orderAdapter = new MyOrderManagementAdapter(getContext());
        // The adapter gets the side (0 seller, 1 buyer) before any data arrives.
        orderAdapter.setType(orderType);
        pagerItemRv.setAdapter(orderAdapter);
        // The presenter is given this fragment as its view and the host activity cast to
        // BaseFragmentActivity, so the host must be one.
        orderPresenter = new MyOrderManagementPresenter(this, (BaseFragmentActivity) getActivity());
        // Both gestures start enabled; a short or empty page may later switch load-more off.
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);//加载更多
        pagerItemRefresh.setOnRefreshListener(this);//刷新
        getRefresh();
        // Row buttons report here with the row's data and an action code. Only onClick does
        // anything, and only codes 1 to 13 are handled.
        orderAdapter.setItemListener(new MyOrderManagementAdapter.OnItemListener() {
            @Override
            public void setItemOnListener(Object o) {

            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }

            @Override
            public void setItemOnListener(Object o, int tpye) {

            }

            @Override
            public void onClick(Object childData, int dataType) {
                // Any other data type is ignored. The order number and id are stored first, so the
                // dialogs opened below, and their later confirm taps, act on this row.
                if (childData instanceof OrderDetailDataBean.DataBean) {
                    OrderDetailDataBean.DataBean dataBean = (OrderDetailDataBean.DataBean) childData;
                    orderNo = dataBean.getOrderNo();
                    orderId = dataBean.getId();
                    String afterSalesNo = dataBean.getAfterSalesNo();
                    switch (dataType) {
                        case 1:
                            //查看
                            if (dataBean.getOrderStatus() != 4) {
                                OrderDetailsActivity.start(mContext, orderNo, orderType, refundFilter);
                            } else {
                                if (orderType == 0) {
                                    //卖家售后页面
                                    SellerAfterSalesDetailsActivity.start(mContext, orderNo, afterSalesNo);
                                } else {
                                    startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).
                                            putExtra("type", "NewAfterSales")
                                            .putExtra("orderNo",orderNo)
                                            .putExtra("afterSalesNo",afterSalesNo)
                                    );
                                }
                            }
                            break;
                        case 2:
                            //取消
                            initdailog(2);
                            break;
                        // A price change goes through the price dialog first; its result() then
                        // raises the confirmation.
                        case 3:
                            //改价
                            setChangPrice(dataBean);
                            break;
                        case 4:
                            //付款
                            final String totalOrderPrice=dataBean.getTotalOrderPrice();
                            final String discountPrice = dataBean.getDiscountPrice();
                            partPayPop = QuickPopupBuilder.with(mContext)
                                    .contentView(R.layout.dialog_payment_method)
                                    .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER)
                                            .withClick(R.id.tv_xs, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {//线上支付
                                                    // The chosen option's icon is switched, the payment
                                                    // screen is started, and then the popup is closed.
                                                    ImageView ivXs = partPayPop.findViewById(R.id.iv_xs);
                                                    ivXs.setImageResource(R.drawable.xz);
                                                    startActivity(new Intent
                                                            (mContext, NewPaymentInterfaceActivity.class)
                                                            .putExtra("totalOrderPrice",totalOrderPrice)
                                                            .putExtra("mOrderNum", orderNo)
                                                            .putExtra("mDiscountPrice", discountPrice));
                                                    partPayPop.dismiss();
                                                }
                                            })
                                            .withClick(R.id.tv_xx, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {//线下支付
                                                    ImageView ivXx = partPayPop.findViewById(R.id.iv_xx);
                                                    ivXx.setImageResource(R.drawable.xz);
                                                    // Offline payment opens the transfer voucher screen
                                                    // with the same three extras as the online path.
                                                    startActivity(new Intent
                                                            (mContext, TransferVoucherActivity.class)
                                                            .putExtra("totalOrderPrice",totalOrderPrice)
                                                            .putExtra("mOrderNum", orderNo)
                                                            .putExtra("mDiscountPrice", discountPrice));
                                                    partPayPop.dismiss();
                                                }
                                            })
                                            .withClick(R.id.iv_close, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {//取消
                                                    partPayPop.dismiss();
                                                }
                                            })
                                    )
                                    .build();

                            partPayPop.showPopupWindow();
                            break;
                        case 5:
                            //客服申请售后
                            OrderCustomeApplyAfterSalesActivity.start(mContext, orderNo, orderType, refundFilter);
                            break;
                        case 6:
                            //发货
                            initdailog(6);
                            break;
                        // Same routing as the status 4 branch of case 1, but without checking the
                        // order status.
                        case 7:
                            //跳转到售后详情
                            if (orderType == 0) {
                                //卖家售后页面
                                SellerAfterSalesDetailsActivity.start(mContext, orderNo, afterSalesNo);
                            } else {
                                 startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).
                                         putExtra("type", "NewAfterSales")
                                         .putExtra("orderNo",orderNo)
                                         .putExtra("afterSalesNo",afterSalesNo));
                            }
                            break;
                        case 8:
                            //拒单
                            SellersRefuseActivity.start(mContext, orderNo);
                            break;
                        case 9:
                            //退款
                            initdailog(9);
                            break;
                        case 10:
                            //收货
                            initdailog(10);
                            break;
                        case 11:
                            //删除
                            initdailog(11);
                            break;
                        // The invoice button acts on hasCanApplyInvoice. Values 0, 3 and 4 only
                        // show a message popup with a single confirm button, 1 and 2 open the
                        // invoice form, and any other value does nothing.
                        case 12:
                            //开发票
                            int hasCanApplyInvoice = dataBean.getOrderBtnVisible().getHasCanApplyInvoice();  //0：提示开发票申请时间 1、2：前往填写开票信息 3：提示开票中 4：提示已申请开发票
                            switch (hasCanApplyInvoice) {//申请开发票
                                case 0:
                                    // 0：提示开发票申请时间
                                    InvoicePartPayPop = QuickPopupBuilder.with(mContext)
                                            .contentView(R.layout.dialog_payment_invoice)
                                            .config(new QuickPopupConfig()
                                                    .gravity(Gravity.CENTER)
                                                    .withClick(R.id.tv_confirm, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {//取消
                                                            InvoicePartPayPop.dismiss();
                                                        }
                                                    })
                                            )
                                            .build();
                                    TextView tv_titles = (TextView) InvoicePartPayPop.findViewById(R.id.tv_title);
                                    TextView tv_text = (TextView) InvoicePartPayPop.findViewById(R.id.tv_text);
                                    tv_titles.setText("开发票");
                                    // The allowed date comes straight from the row's button data
                                    // and is placed in the message as given.
                                    tv_text.setText("请在" + dataBean.getOrderBtnVisible().getCanApplyInvoiceTime() + "之后申请开具发票");
                                    InvoicePartPayPop.showPopupWindow();
                                    break;
                                case 1:
                                case 2://暂时一样
                                    // An empty payment method opens nothing. The exact
                                    // offline-payment text gives isPaymentMethod 2, and any other
                                    // text gives 1.
                                    if (!TextUtils.isEmpty(dataBean.getPaymentMethod())) {
                                        if (dataBean.getPaymentMethod().equals("线下支付")) {
                                            startActivity(new Intent(mContext, FillInvoiceInFormationActivity.class)
                                                    .putExtra("totalOrderPrice", dataBean.getTotalOrderPrice())
                                                    .putExtra("mOrderNum", orderNo)
                                                    .putExtra("isPaymentMethod", 2)
                                                    .putExtra("HasCanApplyInvoice", hasCanApplyInvoice)
                                            );
                                        } else {//线上
                                            startActivity(new Intent(mContext, FillInvoiceInFormationActivity.class)
                                                    .putExtra("totalOrderPrice", dataBean.getTotalOrderPrice())
                                                    .putExtra("mOrderNum", orderNo)
                                                    .putExtra("isPaymentMethod", 1)
                                                    .putExtra("HasCanApplyInvoice", hasCanApplyInvoice)
                                            );
                                        }
                                    }
                                    break;
                                case 3:
                                    // 3：提示开票中
                                    InvoicePartPayPop = QuickPopupBuilder.with(mContext)
                                            .contentView(R.layout.dialog_payment_invoice)
                                            .config(new QuickPopupConfig()
                                                    .gravity(Gravity.CENTER)
                                                    .withClick(R.id.tv_confirm, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {//取消
                                                            InvoicePartPayPop.dismiss();
                                                        }
                                                    })
                                            )
                                            .build();
                                    TextView tv_title = (TextView) InvoicePartPayPop.findViewById(R.id.tv_title);
                                    TextView tv_text1 = (TextView) InvoicePartPayPop.findViewById(R.id.tv_text);
                                    tv_title.setText("开票中");
                                    tv_text1.setText("订单开票中，请耐心等待");
                                    InvoicePartPayPop.showPopupWindow();
                                    break;
                                case 4:
                                    // 4：提示已申请开发票
                                    InvoicePartPayPop = QuickPopupBuilder.with(mContext)
                                            .contentView(R.layout.dialog_payment_invoice)
                                            .config(new QuickPopupConfig()
                                                    .gravity(Gravity.CENTER)
                                                    .withClick(R.id.tv_confirm, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {//取消
                                                            InvoicePartPayPop.dismiss();
                                                        }
                                                    })
                                            )
                                            .build();
                                    TextView tv_title1 = (TextView) InvoicePartPayPop.findViewById(R.id.tv_title);
                                    TextView tv_text2 = (TextView) InvoicePartPayPop.findViewById(R.id.tv_text);
                                    tv_title1.setText("已申请开发票");
                                    tv_text2.setText("去“个人中心-开发票记录”查看");
                                    InvoicePartPayPop.showPopupWindow();
                                    break;
                            }
                            break;
                        // Opens the transfer voucher screen directly, without the discount extra
                        // that the payment popup adds.
                        case 13:
                            //线下转账
                            startActivity(new Intent(mContext, TransferVoucherActivity.class)
                                    .putExtra("totalOrderPrice", dataBean.getTotalOrderPrice())
                                    .putExtra("mOrderNum", orderNo));
                            break;
                    }

                }
            }
        });
    }
    /**
     * Only the two filter tabs and the empty view are handled here. Each restarts from page 1, and
     * the tabs first change refundFilter so the new query carries it.
     */
    @OnClick({R.id.ll_no_data, R.id.tv_screen_1, R.id.tv_screen_2, R.id.tv_refunded, R.id.tv_not_refunded})
    public void onViewClicked(View view) {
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
            // Tapping the empty view retries page 1 with the filters unchanged.
            case R.id.ll_no_data:
                pageIndex = 1;
                getRefresh();
                break;
        }
    }

    /**
     * Closes what showLoading opened, through the base fragment's dialog helpers.
     */
    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // An error ends the refresh and load-more indicators. The list is left as it is, and a
        // failed load-more steps pageIndex back so the same page is asked for again.
        finishRefresh();
        // Example: page 3 fails, pageIndex drops to 2, and the next load-more asks for page 3
        // again. A failed page 1 stays at 1.
        if ("orderList".equals(methodTag) && pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
    }

    /**
     * showResult also calls this to show the server message for a non-200 code.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    /**
     * Stops both indicators first, for every tag, then handles only the orderList tag.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        finishRefresh();
        switch (methodTag) {
            case "orderList":
                if (object instanceof OrderDataListBean) {
                    OrderDataListBean bean = (OrderDataListBean) object;
                    // A response counts as data only with code 200 and at least one row.
                    if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null
                            && bean.getData().getList().size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        // The adapter gets the current filter before the rows, along with a flag
                        // that is true only for page 1.
                        orderAdapter.setRefunded(refundFilter);
                        orderAdapter.addAll(bean.getData().getList(), pageIndex == 1);
                        orderAdapter.notifyDataSetChanged();
                        // A page shorter than 20 is the last one. Example: 45 orders arrive as 20,
                        // 20 and 5, and the third page turns load-more off.
                        if (bean.getData().getList().size() < 20) {
                            pagerItemRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty or failed response also ends paging. A new first-page
                        // request turns load-more back on.
                        pagerItemRefresh.setEnableLoadMore(false);
                        // For the first page the old rows are cleared and the empty view is shown.
                        // An empty later page leaves the rows already loaded in place.
                        if (pageIndex == 1) {
                            orderAdapter.addAll(new ArrayList<>(), true);
                            orderAdapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        // A 200 with an empty list shows no toast; any other code shows the server
                        // message.
                        if (bean.getCode() != 200) {
                            showToast(bean.getMessage());
                        }
                    }
                }
                break;
        }
    }
    /**
     * 刷新结束
     */
    public void finishRefresh() {
        // Both indicators are stopped, since either a pull-refresh or a load-more may be waiting.
        // The null check covers calls made before the views are bound.
        if (pagerItemRefresh != null) {
            pagerItemRefresh.finishRefresh();
            pagerItemRefresh.finishLoadMore();
        }
    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before asking. showResult then appends the rows or, on a short or
        // empty page, stops paging, and showError undoes the step.
        pageIndex = pageIndex + 1;
        getRefresh();
    }
    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, since a short last page of an earlier list may have switched it
        // off.
        pagerItemRefresh.setEnableLoadMore(true);
        pageIndex = 1;
        getRefresh();
    }
    /**
     * Pairs with the register call in initData, so events arrive until the fragment is destroyed,
     * not only while it is visible.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sticky, so an event posted before registration still reaches this fragment. Only
     * REFRESH_DATA_ORDER is handled: filters from the event's Intent replace the current ones, and
     * the list restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        int tagaInt = event.getTagInt();
        switch (EnumEventTag.valueOf(tagaInt)) {
            case REFRESH_DATA_ORDER://刷新数据
                // Without data the filters stay as they were and only the reload happens. A
                // missing extra reads as null, which clears that filter.
                if (event.getData() != null) {
                    Intent intent = (Intent) event.getData();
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

    /**
     * Called by the price dialog with the row and the entered price. It stores both and asks for
     * confirmation, and only the confirm button sends orderChangePrice.
     */
    @Override
    public void result(OrderDetailDataBean.DataBean data, String price) {
        changePrice = price;
        orderNo = data.getOrderNo();
        initdailog(3);//确认改价
    }

    /**
     * The fragment's own OnItemListener methods do nothing; the adapter in initView is given a
     * separate anonymous listener.
     */
    @Override
    public void setItemOnListener(Object o) {

    }

    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

    }

    @Override
    public void setItemOnListener(Object o, int tpye) {

    }

    @Override
    public void onClick(Object childData, int dataType) {

    }
}
