/*
 * Shows one order's details and offers seller or buyer actions on it, depending on the view type
 * passed in at launch. start() puts the order number, view type and refunded flag into the intent.
 * initView2 reads them and builds the presenter and product list. initData2 then requests the
 * order. An "orderGet" result fills the screen and sets the action buttons. Each action first asks
 * for confirmation in a popup from initdailog and then calls the presenter. Any other successful
 * result reloads the order and posts REFRESH_DATA_ORDER. EventBus messages can also reload the
 * screen or close it.
 */
package com.prinevel.supplychain.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.MyOrderDetailsProductAdapter;
import com.prinevel.supplychain.dialog.EditOrderPriceSettingDialog;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.presenter.OrderDetailsPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Implements SaveSpecVale so the price-editing dialog can hand the edited price back through
 * result(). Nothing is sent to the server until that price is confirmed.
 */
public class OrderDetailsActivity extends BaseActivity implements EditOrderPriceSettingDialog.SaveSpecVale{
    /**
     * Created in initView2. Every server call goes through it, and the replies come back through
     * showResult, told apart by their method tag.
     */
    OrderDetailsPresenter presenter = null;
    /**
     * Read from the intent in initView2 and replaced in result() by the order number from the
     * dialog's data bean. Every presenter call after that uses it.
     */
    private String orderNo = ""; //订单编号
    /**
     * Detail-row id set by the last row action in the product list. It is read when a per-row ship
     * or receipt confirmation (11 or 12) is accepted, and stays 0 until a row supplies one.
     */
    private Integer orderNoDeli = 0; //订单明细ID
    /**
     * Refreshed on each successful load and passed to both refund-details screens.
     */
    private String afterSalesNo = ""; //售后编号
    /**
     * 0 selects the seller view and any other value the buyer view. The same value is handed to
     * the product adapter.
     */
    private int type = 0;
    /**
     * Passed to both delivery calls in the confirmation popup.
     */
    private int userId = 0;
    /**
     * Launch flag. At status 4 the seller's refuse/agree buttons appear only when it is non-zero,
     * and it is forwarded to the after-sales request screen.
     */
    private int refunded = 0;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_CarpoolingFee)
    TextView tvCarpoolingFee;
    @BindView(R.id.ll_CarpoolingFee)
    LinearLayout llCarpoolingFee;
    @BindView(R.id.tv_total_amount_paid)
    TextView tvTotalAmountPaid;
    @BindView(R.id.lin_laction_voucher)
    LinearLayout linLactionVoucher;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.lin_mark)
    LinearLayout linMark;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_user_mark)
    TextView tvUserMark;
    @BindView(R.id.tv_order_creation_time)
    TextView tvOrderCreationTime;
    @BindView(R.id.tv_order_transaction_time)
    TextView tvOrderTransactionTime;
    @BindView(R.id.lin_courier_services_company)
    LinearLayout linCourierServicesCompany;
    @BindView(R.id.tv_courier_services_company_name)
    TextView tvCourierServicesCompanyName;
    @BindView(R.id.lin_tracking_number)
    LinearLayout linTrackingNumber;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.tv_operation_1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation_2)
    TextView tvOperation2;
    @BindView(R.id.tv_operation_3)
    TextView tvOperation3;
    @BindView(R.id.tv_operation_4)
    TextView tvOperation4;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.lin_logistics_type)
    LinearLayout linLactionType;
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    /**
     * Built in initView2; showResult feeds it the detail rows and the order status.
     */
    MyOrderDetailsProductAdapter productAdapter = null;
    /**
     * Recreated each time the change-price action is tapped.
     */
    EditOrderPriceSettingDialog priceDialog = null;
    /**
     * Last successfully loaded order. It stays null until the first "orderGet" reply with code 200
     * and data, and the change-price and pay actions read it.
     */
    OrderDetailDataBean.DataBean orderDetail = null;

    /**
     * Chooses the action buttons from the order status and the view type. Type 0 gets the seller
     * actions (change price, ship, refuse or agree refund); any other type gets the buyer actions
     * (cancel, pay, refund, confirm receipt). The label written into tvOperation2 doubles as its
     * action key in onViewClicked. The bar and tvOperation2 are made visible and tvOperation3
     * hidden first, so each case only has to switch on what it needs. Unlisted statuses hide the
     * bar.
     */
    private void setButtunVisi(int mOrderStatus, int mIsRefunded) {
        rlOperation.setVisibility(View.VISIBLE);
        tvOperation2.setVisibility(View.VISIBLE);
        tvOperation3.setVisibility(View.GONE);
        switch (mOrderStatus) {

            case 0:
                if (type == 0) {
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setText("改价");
                } else {
                    tvOperation1.setVisibility(View.VISIBLE);
                    tvOperation1.setText("取消订单");
                    tvOperation2.setText("立即支付");
                }
                break;
            case 2:
                tvOperation1.setVisibility(View.GONE);
                if (type == 0) {
                    tvOperation2.setText("发货");
                } else {
                    tvOperation2.setText("申请退款");
                }
                break;
            case 3:

                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation3.setVisibility(View.VISIBLE);
                    tvOperation2.setText("申请退款");
                    tvOperation3.setText("确认收货");
                }
                break;
            case 4:
                if (type == 0) {
                    // Needs both a non-zero launch flag and an after-sales status of 2. For
                    // example, refunded 1 with status 2 shows refuse and agree, while refunded 0
                    // hides the bar whatever the status.
                    if (refunded != 0) {
                        if (mIsRefunded == 2 || mIsRefunded == 2) {
                            rlOperation.setVisibility(View.VISIBLE);
                            tvOperation3.setVisibility(View.VISIBLE);
                            tvOperation2.setText("拒绝退款");
                            tvOperation3.setText("同意退款");
                        } else {
                            rlOperation.setVisibility(View.GONE);
                        }
                    } else {
                        rlOperation.setVisibility(View.GONE);
                    }
                } else {
                    // The buyer at status 4 only gets the refund-details entry in tvOperation2;
                    // tvOperation1 keeps whatever visibility it had before.
                    tvOperation3.setVisibility(View.GONE);
                    tvOperation2.setText("退款详情");
                }
                break;
            case 5:
                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setText("申请退款");
                }

                break;
            default:
                rlOperation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Keys shared by start() and initView2; both sides must use the same strings for the values to
     * arrive.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_REFUNDED = "refunded";

    /**
     * If an extra is missing, initView2 reads type and refunded as 0, which means the seller view
     * without the refund flag.
     */
    public static void start(Context mContext, String orderNo, int type, int refunded) {
        Intent mIntent = new Intent(mContext, OrderDetailsActivity.class);
        mIntent.putExtra(KEY_ORDER_NO, orderNo);
        mIntent.putExtra(KEY_TYPE, type);
        mIntent.putExtra(KEY_REFUNDED, refunded);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to its four views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2() {
        // Dereferences presenter and uses orderNo, so it relies on initView2 having run first.
        presenter.orderGet(orderNo);
        tvText.setText("订单详情");
    }

    @Override
    protected void initView2() {
        // Paired with the unregister in onDestroy. Because the subscriber is sticky, EventBus
        // delivers a sticky MessageEvent posted earlier at the moment of registration.
        EventBus.getDefault().register(this);
        userId = NewLoginUtil.getUserId(OrderDetailsActivity.this);
        // getStringExtra gives null if the activity was started without this extra.
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        refunded = getIntent().getIntExtra(KEY_REFUNDED, 0);
        presenter = new OrderDetailsPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(linearLayoutManager);
        productAdapter = new MyOrderDetailsProductAdapter(this);
        // The adapter uses the same seller/buyer value as this activity.
        productAdapter.setType(type);
        productAdapter.setItemListener(new MyOrderDetailsProductAdapter.ItemDetailsOnClick() {
            @Override
            public void setItemOnClick(Object value, int type) {
                // This type parameter hides the activity's type field. Here it is the kind of row
                // click reported by the adapter: 0 is an image tap, 1 is a tracking tap.
                if (type == 0) {
                    // The viewer gets a one-element list and opens at index 0, so only the tapped
                    // image is shown.
                    ArrayList<String> listPuth = new ArrayList<>();
                    listPuth.add(value.toString());
                    startActivity(new Intent().setClass(activityContext, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", listPuth)
                            .putExtra("position", 0));


                } else if (type == 1) {

                    // Opens the web tracking page for this row. It receives the row's waybill
                    // number, the order number and the row id.
                    if (value instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
                        OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) value;
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                                .putExtra("type", "location")
                                .putExtra("logistics", orderDetailsBean.getWaybillNo())
                                .putExtra("orderNo", orderNo)
                                .putExtra("detailId", orderDetailsBean.getId())
                        );
                    }

                }
            }

            @Override
            public void setItemOnListener(Object value, int type) {
                // The row id is stored before the popup opens so that the confirm handler sends
                // this row. If value is not a detail bean, the previous id stays.
                if (value instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
                    OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) value;
                    orderNoDeli = orderDetailsBean.getId();
                }
                // Code 1 asks to confirm shipping this row and code 2 asks to confirm its receipt.
                // Other codes only update orderNoDeli.
                switch (type) {
                    /** 发货 */
                    case 1:
                        initdailog(11);
                        break;
                    /** 确认收货 */
                    case 2:
                        //处理确认收货的操作

                        initdailog(12);
                        break;
                }
            }

            @Override
            public void setItemOnListener(Object o) {
            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {
            }
        });
        pagerItemRv.setAdapter(productAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_layout;
    }

    @Override
    public void showLoading(String methodTag) {
        // Loading indicator shown for every presenter call; the tag is handed on to the base
        // class.
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * Price from the edit dialog, held until the change-price confirmation runs setChangeprice.
     */
    String changedPrice;

    @Override
    public void result(OrderDetailDataBean.DataBean dataBean, String changedPrice) {
        // Both values are stored before the popup opens because its confirm handler reads the
        // fields, not these parameters.
        this.changedPrice = changedPrice;
        this.orderNo = dataBean.getOrderNo();
        initdailog(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent msg) {
        // The int carries the enum's ordinal, matching the way showResult posts
        // REFRESH_DATA_ORDER.
        int tagName = msg.getTagInt();
        EnumEventTag tag = EnumEventTag.valueOf(tagName);
        switch (tag) {
            case REFRESH_DATA_ORDER:
                // Reloads the same order whenever another screen reports an order change.
                presenter.orderGet(orderNo);

                break;
            case FINISH_ACT:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    /**
     * The click listeners read this field rather than a local variable, so they dismiss whichever
     * popup initdailog built most recently.
     */
    private QuickPopup dailog;

    /**
     * 弹出确认框的方法
     *
     * @param mOperationState 操作类型：2取消订单，3改价，6发货，9同意退款，10确认收货，11明细发货，12明细确认收货
     */
    private void initdailog(final int mOperationState) {
        // Codes not listed leave the title empty, and their confirm button only closes the popup.
        String msg = "";
        switch (mOperationState) {
            case 2:
                msg = "确认取消订单吗？";
                break;
            case 3:
                msg = "确认改价格吗？";
                break;
            case 6:
                msg = "确认发货了吗？";
                break;
            case 9:
                msg = "确认同意此单退款？";
                break;
            case 10:
                msg = "确认收货吗？？";
                break;
            case 11:
                msg = "确认发货了吗？";
                break;
            case 12:
                msg = "确认收货吗？？";
                break;
        }

        // A new popup is built from dialog_btn_two on every call. Its right button cancels and its
        // left button confirms.
        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER).withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the popup; no request is made.
                                dailog.dismiss();
                            }
                        }).withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                // Runs the action chosen when the popup was built, then closes the
                                // popup in every case.
                                switch (mOperationState) {
                                    //同意退款
                                    case 9:
                                        // The refund is agreed for the whole order number; no
                                        // detail id is involved.
                                        presenter.afterSaleTrial(orderNo, "同意", 3);
                                        break;
                                    case 2:
                                        //取消订单
                                        orderCancel();
                                        break;
                                    case 3:
                                        //修改价格
                                        setChangeprice();
                                        break;
                                    case 6:
                                        //发货
                                        presenter.orderDeliver(orderNo, userId);
                                        break;
                                    case 10:
                                        // Whole-order receipt passes detail id 0, which is also
                                        // orderNoDeli's starting value.
                                        presenter.orderFinish(orderNo, 0);
                                        break;
                                    case 11:
                                        // Per-row shipping wraps the single chosen row id in a
                                        // list for the three-argument overload.
                                        List<Integer> orderNoList = new ArrayList<>();
                                        orderNoList.add(orderNoDeli);
                                        presenter.orderDeliver(orderNo, userId, orderNoList);
                                        break;
                                    case 12:
                                        // Confirms receipt for the row chosen in setItemOnListener
                                        // only.
                                        presenter.orderFinish(orderNo, orderNoDeli);
                                        break;
                                }
                                dailog.dismiss();
                            }
                        })
                )
                .build();
        // The views are looked up after build and before showPopupWindow, so the texts set here
        // are shown in the first frame.
        TextView tv = (TextView) dailog.findViewById(R.id.tv_main_title);
        TextView btnLeft = (TextView) dailog.findViewById(R.id.btn_left);
        TextView btnRight = (TextView) dailog.findViewById(R.id.btn_right);
        tv.setText(msg);
        btnRight.setText("取消");
        btnLeft.setText("确认");
        // Only the cancel label is recoloured; the confirm label keeps the layout's colour.
        btnRight.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();


    }

    /**
     * 取消订单操作
     */
    private void orderCancel() {
        // Reached only from the confirm button of popup code 2.
        presenter.orderCancel(orderNo);
    }

    /**
     * 修改价格
     */
    private void setChangeprice() {
        // Sends the price stored by result() for the order number stored there too.
        presenter.orderChangePrice(changedPrice, orderNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from holding and calling this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showResult(Object bodyToModel, String methodTag) {
        // "orderGet" replies repaint the screen; every other tag is treated as the outcome of an
        // order action.
        switch (methodTag) {
            case "orderGet":
                if (bodyToModel instanceof OrderDetailDataBean) {
                    OrderDetailDataBean orderDetailDataBean = (OrderDetailDataBean) bodyToModel;
                    // A non-200 code or null data leaves the screen exactly as it was.
                    if (orderDetailDataBean.getCode() == 200) {
                        orderDetail = orderDetailDataBean.getData();
                        if (orderDetail != null) {
                            afterSalesNo = orderDetail.getAfterSalesNo();

                            // Flag is true when the order has a non-empty lock time.
                            if (TextUtils.isEmpty(orderDetail.getLockTime())) {

                                locked = false;
                            } else {
                                locked = true;
                            }
                            // The consignee fields are only written when the server sends text. An
                            // empty value on a reload therefore leaves the earlier text on screen.
                            if (!TextUtils.isEmpty(orderDetail.getConsignee())) {
                                tvAddressName.setText("" + orderDetail.getConsignee());
                            }
                            if (!TextUtils.isEmpty(orderDetail.getConsigneeMobile())) {
                                tvAddressPhone.setText("" + orderDetail.getConsigneeMobile());
                            }
                            if (!TextUtils.isEmpty(orderDetail.getAddress())) {
                                tvAddress.setText("地址：" + orderDetail.getAddress());
                            }
                            if (TextUtils.isEmpty(orderDetail.getRemark())) {
                                linMark.setVisibility(View.GONE);
                            } else {
                                linMark.setVisibility(View.VISIBLE);
                                tvUserMark.setText(orderDetail.getRemark());
                            }
                            // Product rows come from getOrderDetails; a null list leaves the
                            // adapter's current rows.
                            if (orderDetail.getOrderDetails() != null) {
                                productAdapter.addAll(orderDetail.getOrderDetails(), true);
                                productAdapter.notifyDataSetChanged();
                            }
                            // The fee row is shown only for a role id other than 6 and a fee above
                            // 0. For example, a fee of 0 keeps the row's existing visibility.
                            if (NewLoginUtil.getRoleId(activityContext) != 6
                                    && orderDetail.getCarpoolFeeTotal() > 0) {

                                llCarpoolingFee.setVisibility(View.VISIBLE);
                                tvCarpoolingFee.setText("￥" + orderDetail.getCarpoolFeeTotal());
                            }

                            // Goods price and amount paid are shown as received, after a "￥"
                            // prefix, with no formatting here.
                            tvOrderTotalPrice.setText("￥" + orderDetail.getGoodsPrice());
                            tvTotalAmountPaid.setText("￥" + orderDetail.getTotalOrderPrice());

                            //物流
                            linLactionType.setVisibility(View.VISIBLE);
                            // Three layouts are possible. A voucher image shows the "物流" row with
                            // the picture. Otherwise, a carrier name shows the "快递" row with
                            // company and waybill. With neither, the whole logistics block is
                            // hidden.
                            if (!TextUtils.isEmpty(orderDetail.getLogisticsVoucher())) {

                                linLactionVoucher.setVisibility(View.VISIBLE);
                                linCourierServicesCompany.setVisibility(View.GONE);
                                linTrackingNumber.setVisibility(View.GONE);
                                tvLogisticsType.setText("物流");
                                GlideOptions glideOptions = new GlideOptions();
                                Glide.with(activityContext).load(orderDetail.getLogisticsVoucher()).apply(glideOptions.commonLoad()).into(imgVoucher);

                            }
                            else {
                                if (!TextUtils.isEmpty(orderDetail.getCarrier())) {
                                    linLactionVoucher.setVisibility(View.GONE);
                                    linCourierServicesCompany.setVisibility(View.VISIBLE);
                                    linTrackingNumber.setVisibility(View.VISIBLE);
                                    tvLogisticsType.setText("快递");
                                    tvCourierServicesCompanyName.setText(orderDetail.getCarrier());
                                    tvTrackingNumber.setText(orderDetail.getWaybillNo());
                                } else {
                                    linLactionVoucher.setVisibility(View.GONE);
                                    linCourierServicesCompany.setVisibility(View.GONE);
                                    linTrackingNumber.setVisibility(View.GONE);
                                    linLactionType.setVisibility(View.GONE);
                                }

                            }
                            if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {

                                tvOrderReference.setText("订单编号：" + orderDetail.getOrderNo());

                            }
                            // The transaction number and pay time rows are hidden when empty,
                            // unlike the creation time, which only keeps its old text.
                            if (!TextUtils.isEmpty(orderDetail.getSerialNo())) {

                                tvTransactionNumber.setText("交易单号：" + orderDetail.getSerialNo());
                                tvTransactionNumber.setVisibility(View.VISIBLE);
                            } else {
                                tvTransactionNumber.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(orderDetail.getCreateTime())) {
                                tvOrderCreationTime.setText("订单创建时间：" + orderDetail.getCreateTime());
                            }


                            if (!TextUtils.isEmpty(orderDetail.getPayTime())) {

                                tvOrderTransactionTime.setText("订单交易时间：" + orderDetail.getPayTime());
                                tvOrderTransactionTime.setVisibility(View.VISIBLE);
                            } else {

                                tvOrderTransactionTime.setVisibility(View.GONE);
                            }
                            // Called only after all the order fields are written. The order status
                            // picks the buttons, and the after-sales status decides the seller
                            // refund case.
                            setButtunVisi(orderDetail.getOrderStatus(), orderDetail.getAfterSalesStatus());
                            // A buyer only keeps "申请退款" when the server allows a refund. Every
                            // other label keeps the visibility setButtunVisi gave tvOperation2.
                            if (!TextUtils.isEmpty(tvOperation2.getText().toString().trim())) {
                                if ("申请退款".equals(tvOperation2.getText().toString().trim())) {
                                    if (orderDetail.isHasAllowRefund()) {
                                        tvOperation2.setVisibility(View.VISIBLE);
                                    } else {
                                        tvOperation2.setVisibility(View.GONE);
                                    }

                                }
                            }
                            // Keeps the adapter's order status matched to the freshly loaded
                            // order.
                            productAdapter.setOrderStatus(orderDetail.getOrderStatus());
                        }
                    }
                }
                break;
            default:
                // Bodies that are not BaseResultBean are ignored here.
                if (bodyToModel instanceof BaseResultBean) {
                    BaseResultBean baseResultBean = (BaseResultBean) bodyToModel;
                    if (baseResultBean.getCode() == 200) {
                        // On success the order is fetched again, and the event lets earlier order
                        // screens refresh too.
                        presenter.orderGet(orderNo);
                        /**
                         * 刷新前面界面数据
                         */
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                    } else {
                        // 出现错误
                        showToast(baseResultBean.getMessage());
                    }

                }
                break;

        }

    }

    /**
     * Recomputed on each successful load from whether the order has a lock time.
     */
    boolean locked = false;

    @OnClick({R.id.tv_return, R.id.tv_operation_1, R.id.tv_operation_2, R.id.tv_operation_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            /**
             * 操作
             */
            case R.id.tv_operation_1:
                // Opens the cancel confirmation; setButtunVisi only shows this button with the
                // cancel label.
                initdailog(2);
                break;
            case R.id.tv_operation_2:
                // Dispatches on the visible label, so these strings must match the ones
                // setButtunVisi writes exactly. A label with no case does nothing.
                String tvOperation2Text = tvOperation2.getText().toString().trim();
                switch (tvOperation2Text) {
                    /**
                     * 发货
                     */
                    case "发货":
                        initdailog(6);
                        break;
                    /**
                     * 改价格
                     */
                    case "改价":
                        // Opens the price dialog only. The request is sent later, through result()
                        // and confirmation code 3.
                        setChangPrice(orderDetail);
                        break;
                    /**
                     * 拒绝退款
                     *
                     */
                    case "拒绝退款":
                        SellersRefuseActivity.start(activityContext, orderNo);
                        break;
                    /** 申请退款 */
                    case "申请退款":

                        OrderCustomeApplyAfterSalesActivity.start(activityContext, orderNo, type, refunded);

                        break;
                    case "立即支付":
                        // Both prices are passed on as the strings from the loaded order.
                        String totalOrderPrice = orderDetail.getTotalOrderPrice();
                        String discountPrice = orderDetail.getDiscountPrice();
                        startActivity(new Intent(activityContext, NewPaymentInterfaceTowActivity.class)
                                .putExtra("totalOrderPrice", totalOrderPrice)
                                .putExtra("mOrderNum", orderNo)
                                .putExtra("mDiscountPrice", discountPrice)
                        );
                        break;
                    case "退款详情":
                        // Type 0 opens the seller's native after-sales screen, and other types
                        // open the web after-sales page.
                        if (type == 0) {
                            SellerAfterSalesDetailsActivity.start(activityContext, orderNo, afterSalesNo);

                        } else {
                            startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                                    .putExtra("type", "AfterSales")
                                    .putExtra("orderNo", orderNo)
                                    .putExtra("afterSalesNo", afterSalesNo)
                            );
                        }

                        break;
                }
                break;
            case R.id.tv_operation_3:
                // Dispatches tvOperation3 by its label in the same way.
                String tvOperation3Text = tvOperation3.getText().toString().trim();
                switch (tvOperation3Text) {
                    /**
                     * 同意退款
                     */
                    case "同意退款":
                        initdailog(9);
                        break;
                    /**
                     * 确认收货
                     */
                    case "确认收货":
                        initdailog(10);

                        break;
                }

                break;
        }
    }

    private void setChangPrice(OrderDetailDataBean.DataBean orderDetail) {
        // This activity is passed as the SaveSpecVale callback, so the saved price arrives in
        // result().
        priceDialog = new EditOrderPriceSettingDialog(activityContext, orderDetail, this);
        // Shows the dialog at the bottom of the screen, with the size arguments passed to
        // SetViewUtils as written.
        SetViewUtils.setPositionDialog(OrderDetailsActivity.this, priceDialog, 0.7, -1.0, Gravity.BOTTOM);
        priceDialog.show();
    }
}
