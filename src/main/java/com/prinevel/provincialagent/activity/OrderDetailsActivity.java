/*
 * Shows one order's details and lets the user act on it. initView2 reads the order number, type
 * and refunded flag from the launching intent, registers for events and wires the product list,
 * and initData2 asks OrderDetailsPresenter for the order. showResult with tag "orderGet" fills the
 * address, product, price, logistics, time and audit rows, then calls setButtunVisi to choose the
 * action buttons. Button and item taps go through initdailog, a confirm popup whose numeric code
 * picks the presenter call. A successful action result reloads the order and posts
 * REFRESH_DATA_ORDER, and price changes go from setChangPrice through the dialog's result callback
 * back into initdailog(3).
 */
package com.prinevel.provincialagent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.adapter.MyOrderDetailsProductAdapter;
import com.prinevel.provincialagent.dialog.EditOrderPriceSettingDialog;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.provincialagent.presenter.OrderDetailsPresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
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
 * Implements SaveSpecVale so that EditOrderPriceSettingDialog can hand the chosen price back
 * through result.
 */
public class OrderDetailsActivity extends BaseActivity implements EditOrderPriceSettingDialog.SaveSpecVale {


    /**
     * Intent extra keys written by start and read in initView2; any caller that builds the intent
     * itself must use these same keys.
     */
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_REFUNDED = "refunded";
    public static final String KEY_TYPE = "type";
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R.id.lin_laction_voucher)
    LinearLayout linLactionVoucher;
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    @BindView(R.id.lin_logistics_type)
    LinearLayout linLactionType;
    @BindView(R.id.tv_courier_services_company_name)
    TextView tvCourierServicesCompanyName;
    @BindView(R.id.lin_courier_services_company)
    LinearLayout linCourierServicesCompany;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.lin_tracking_number)
    LinearLayout linTrackingNumber;
    @BindView(R.id.tv_user_mark)
    TextView tvUserMark;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_total_amount_paid)
    TextView tvTotalAmountPaid;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_order_transaction_time)
    TextView tvOrderTransactionTime;
    @BindView(R.id.tv_order_creation_time)
    TextView tvOrderCreationTime;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.tv_operation_1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation_2)
    TextView tvOperation2;
    @BindView(R.id.tv_operation_3)
    TextView tvOperation3;
    @BindView(R.id.rl_AuditStatus)
    RelativeLayout rlAuditStatus;
    @BindView(R.id.tv_AuditStatus)
    TextView tvAuditStatus;
    @BindView(R.id.tv_operation_4)
    TextView tvOperation4;
    @BindView(R.id.lin_mark)
    LinearLayout linMark;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Created in initView2 and used by every load and action, so it is null until initView2 has
     * run.
     */
    OrderDetailsPresenter presenter = null;
    /**
     * Read from the intent, and replaced by the bean's order number when the price dialog reports
     * back; every presenter call and child screen receives this value.
     */
    private String orderNo = "";
    /**
     * Id of the product line last reported through setItemOnListener; confirm codes 11 and 12 read
     * it when the user presses confirm, not when the dialog opens.
     */
    private Integer orderNoDeli = 0;
    /**
     * Refreshed on each successful orderGet load and passed to whichever after-sales screen "退款详情"
     * opens.
     */
    private String afterSalesNo = "";
    /**
     * Read from the intent with default 0 and also handed to the adapter; setButtunVisi and the
     * after-sales branch split on type 0 versus every other value.
     */
    private int type = 0;
    private int userId = 0;
    /**
     * Read from the intent with default 0; setButtunVisi consults it only for order status 4 with
     * type 0.
     */
    private int refunded = 0;
    MyOrderDetailsProductAdapter productAdapter = null;
    EditOrderPriceSettingDialog priceDialog = null;
    /**
     * Latest loaded order, null until the first orderGet result with code 200 carries data; the
     * price-change and payment branches and setButtunVisi read it.
     */
    OrderDetailDataBean.DataBean dataBean = null;
    /**
     * Set by result and sent to orderChangePrice when the code 3 popup is confirmed.
     */
    String price;
    /**
     * True when the loaded order has a non-empty lock time; for status 5, setButtunVisi keeps the
     * action row only when this is false and type is not 0.
     */
    boolean hasLockTime = false;
    /**
     * Current confirm popup; every initdailog call replaces it, and the button listeners dismiss
     * through this field.
     */
    private QuickPopup dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_layout;
    }

    @Override
    protected void initView2() {
        // Paired with the unregister call in onDestroy so the bus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        userId = NewLoginUtil.getUserId(this);
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        refunded = getIntent().getIntExtra(KEY_REFUNDED, 0);
        presenter = new OrderDetailsPresenter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(manager);
        // The adapter is built once here and refilled on every load in showResult.
        productAdapter = new MyOrderDetailsProductAdapter(this);

        productAdapter.setType(type);
        // Item clicks from the adapter arrive in two channels: setItemOnClick opens screens
        // directly, while setItemOnListener stores the line id and asks for confirmation first.
        productAdapter.setItemListener(new MyOrderDetailsProductAdapter.ItemDetailsOnClick() {
            @Override
            public void setItemOnClick(Object object, int type) {
                //点击事件
                switch (type) {
                    // Type 0 passes an image path as the object; it is wrapped in a one-element
                    // list and opened at position 0.
                    case 0: {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(object.toString());
                        startActivity(new Intent().setClass(activityContext, BigImageActivity.class)
                                .putStringArrayListExtra("imgPathList", list).putExtra("position", 0));
                    }

                    break;
                    // Type 1 opens the web page for that line's logistics, passing its waybill
                    // number, the order number and the line id.
                    case 1:
                        if (object instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
                            OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) object;
                            startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "location")
                                    .putExtra("logistics", orderDetailsBean.getWaybillNo()).putExtra("orderNo",orderNo).putExtra("detailId",orderDetailsBean.getId()));
                        }
                        break;
                }
            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }

            // If obj is not an OrderDetailsBean, orderNoDeli keeps its previous value. Item type 1
            // maps to confirm code 11 and type 2 to code 12, and other types do nothing.
            @Override
            public void setItemOnListener(Object obj, int type) {
                if (obj instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
                    OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) obj;
                    orderNoDeli = orderDetailsBean.getId();
                }
                switch (type) {
                    case 1:
                        initdailog(11);
                        break;
                    case 2:
                        initdailog(12);
                        break;


                }

            }

            @Override
            public void setItemOnListener(Object object) {

            }
        });
        pagerItemRv.setAdapter(productAdapter);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity after the base class
        // has set it up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2() {
        // First load of the order; its result returns through showResult with tag "orderGet".
        presenter.orderGet(orderNo);
        tvText.setText("订单详情");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky and delivered on the main thread. REFRESH_DATA_ORDER reloads the same order,
     * FINISH_ACT closes the screen, and other tags do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messagEvent) {
        int tag = messagEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case REFRESH_DATA_ORDER:
                presenter.orderGet(orderNo);
                break;
            case FINISH_ACT:
                this.finish();
                break;
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_operation_1, R.id.tv_operation_2, R.id.tv_operation_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_operation_1:
                initdailog(2);
                break;
            case R.id.tv_operation_2:
                String operation_2 = tvOperation2.getText().toString().trim();
                switch (operation_2) {
                    case "拒绝退款":
                        // Opens the refuse screen directly, without a confirm popup.
                        SellersRefuseActivity.start(activityContext, orderNo);
                        break;
                    case "发货":
                        initdailog(6);
                        break;
                    case "改价":
                        // Opens the price dialog with the loaded order, and the chosen price comes
                        // back through result.
                        setChangPrice(dataBean);
                        break;
                    case "退款详情":
                        // Type 0 opens the native after-sales screen, and other types open the web
                        // page with type "AfterSales"; both receive the stored afterSalesNo.
                        if (type == 0) {
                            SellerAfterSalesDetailsActivity.start(activityContext, orderNo, afterSalesNo);
                        } else {
                            startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                                    .putExtra("type", "AfterSales").putExtra("orderNo", orderNo).putExtra("afterSalesNo", afterSalesNo));
                        }
                        break;
                    // Both labels open the voucher upload screen with the order's total and
                    // discount price taken from dataBean.
                    case "立即支付":
                    case "重新上传凭证":
                        String discountPrice = "";
                        String totalOrderPrice;
                        totalOrderPrice = dataBean.getTotalOrderPrice();
                        discountPrice = dataBean.getDiscountPrice();
                        startActivity(new Intent(activityContext, TransferVoucherActivity.class).putExtra("totalOrderPrice", totalOrderPrice).putExtra("mOrderNum", orderNo).putExtra("mDiscountPrice", discountPrice));
                        break;

                }
                break;
            case R.id.tv_operation_3:
                String operation_3 = tvOperation3.getText().toString().trim();
                switch (operation_3) {
                    case "同意退款":
                        initdailog(9);
                        break;
                    case "确认收货":
                        initdailog(10);
                        break;
                }

                break;
        }
    }


    /**
     * Builds a new popup on every call. The code sets the title and decides what the confirm
     * button runs, and a code with no case gets an empty title. The right button only dismisses,
     * while the left button runs the action and then dismisses. For example, item type 2 becomes
     * code 12, and confirming calls orderFinish(orderNo, orderNoDeli) for that one line.
     */
    private void initdailog(final int type) {

        String title = "";
        switch (type) {
            case 2://取消
                title = "确认取消订单吗？";
                break;
            case 3://改价
                title = "确认改价格吗？";
                break;
            case 6://发货
                title = "确认发货了吗？";
                break;
            case 9://同意退款
                title = "确认同意此单退款？";
                break;
            case 10://确认收货
                title = "确认收货吗？？";
                break;
            case 11://单个商品单发
                title = "确认发货了吗？";
                break;
            case 12://单个商品收货
                title = "确认收货吗？？";
                break;

        }

        dialog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = 21)
                            public void onClick(View v) {
                                switch (type) {

                                    case 2://取消
                                        orderCancel();
                                        break;
                                    case 3://改价
                                        setChangeprice();
                                        break;
                                    case 6://发货
                                        // Code 6 ships the whole order, while code 11 passes a
                                        // one-element list holding just the stored line id.
                                        presenter.orderDeliver(orderNo, userId);
                                        break;
                                    case 9://同意退款
                                        presenter.afterSaleTrial(orderNo, "同意", 3);
                                        break;
                                    case 10://确认收货
                                        // Passing 0 as the second argument confirms receipt of the
                                        // whole order, and code 12 passes a single line id
                                        // instead.
                                        presenter.orderFinish(orderNo, 0);
                                        break;
                                    case 11://单个商品单发
                                        List<Integer> list = new ArrayList<>();
                                        list.add(orderNoDeli);
                                        presenter.orderDeliver(orderNo, userId, list);
                                        break;
                                    case 12://单个商品收货
                                        presenter.orderFinish(orderNo, orderNoDeli);
                                        break;
                                }
                                dialog.dismiss();
                            }
                        }))
                .build();
        // The dialog_btn_two layout must provide these three ids, because the labels and title are
        // filled in after build and before showing.
        TextView dialog_title = (TextView) dialog.findViewById(R.id.tv_main_title);
        TextView dialog_button_left = (TextView) dialog.findViewById(R.id.btn_left);
        TextView dialog_button_right = (TextView) dialog.findViewById(R.id.btn_right);
        dialog_title.setText(title);
        dialog_button_right.setText("取消");
        dialog_button_left.setText("确认");
        dialog_button_right.setTextColor(Color.parseColor("#e6212a"));
        dialog.showPopupWindow();
    }

    @Override
    public void result(OrderDetailDataBean.DataBean bean, String price) {
        this.price = price;
        orderNo = bean.getOrderNo();
        initdailog(3);
    }

    @Override
    public void showLoading(String methodTag) {
        // Hands the request tag to the base class's loading dialog, and closeLoading closes it.
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "orderGet":
                if (result instanceof OrderDetailDataBean) {
                    OrderDetailDataBean bean = (OrderDetailDataBean) result;
                    if (bean.getCode() == 200) {
                        dataBean = bean.getData();
                        if (dataBean != null) {
                            afterSalesNo = dataBean.getAfterSalesNo();
                            // An empty or null lock time counts as no lock.
                            if (TextUtils.isEmpty(dataBean.getLockTime())) {
                                hasLockTime = false;
                            } else {
                                hasLockTime = true;
                            }
                            // Name, phone and address are written only when non-empty, so a blank
                            // value leaves the text already in the view unchanged.
                            if (!TextUtils.isEmpty(dataBean.getConsignee())) {
                                tvAddressName.setText("" + dataBean.getConsignee());
                            }
                            if (!TextUtils.isEmpty(dataBean.getConsigneeMobile())) {
                                tvAddressPhone.setText("" + dataBean.getConsigneeMobile());
                            }
                            if (!TextUtils.isEmpty(dataBean.getAddress())) {
                                tvAddress.setText("地址：" + dataBean.getAddress());
                            }
                            LogUtil.e("留言2", "Remark=" + dataBean.getRemark());
                            // The remark row is hidden when the remark is empty and shown with the
                            // text otherwise.
                            if (TextUtils.isEmpty(dataBean.getRemark())){
                                linMark.setVisibility(View.GONE);
                            }else {
                                linMark.setVisibility(View.VISIBLE);
                                tvUserMark.setText(dataBean.getRemark());
                            }


                            // The product list is refilled only when the order carries details,
                            // and the adapter is then told to redraw.
                            if (dataBean.getOrderDetails() != null) {
                                productAdapter.addAll(dataBean.getOrderDetails(), true);
                                productAdapter.notifyDataSetChanged();
                            }
                            // The first line shows the goods price and the second the order total,
                            // each prefixed with the currency sign.
                            tvOrderTotalPrice.setText("￥" + dataBean.getGoodsPrice());
                            tvTotalAmountPaid.setText("￥" + dataBean.getTotalOrderPrice());
                            // Priority is voucher image, then carrier with waybill, then nothing.
                            // The logistics type row is shown first on every load, and only the
                            // last branch hides it.
                            linLactionType.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(dataBean.getLogisticsVoucher())) {
                                linLactionVoucher.setVisibility(View.VISIBLE);
                                linCourierServicesCompany.setVisibility(View.GONE);
                                linTrackingNumber.setVisibility(View.GONE);
                                tvLogisticsType.setText("物流");
                                // Loads the voucher image from the URL the order carries, using
                                // the shared GlideOptions loading settings.
                                Glide.with(activityContext).load(dataBean.getLogisticsVoucher()).apply(new GlideOptions().commonLoad()).into(imgVoucher);

                            } else if (!TextUtils.isEmpty(dataBean.getCarrier())) {
                                linLactionVoucher.setVisibility(View.GONE);
                                linCourierServicesCompany.setVisibility(View.VISIBLE);
                                linTrackingNumber.setVisibility(View.VISIBLE);
                                tvLogisticsType.setText("快递");
                                tvCourierServicesCompanyName.setText(dataBean.getCarrier());
                                tvTrackingNumber.setText(dataBean.getWaybillNo());

                            } else {
                                linLactionVoucher.setVisibility(View.GONE);
                                linCourierServicesCompany.setVisibility(View.GONE);
                                linTrackingNumber.setVisibility(View.GONE);
                                linLactionType.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(dataBean.getOrderNo())) {
                                tvOrderReference.setText("订单编号：" + dataBean.getOrderNo());
                            }
                            // Serial number and pay time rows are hidden when empty, so an unpaid
                            // order shows neither.
                            if (!TextUtils.isEmpty(dataBean.getSerialNo())) {
                                tvTransactionNumber.setText("交易单号：" + dataBean.getSerialNo());
                                tvTransactionNumber.setVisibility(View.VISIBLE);
                            } else {
                                tvTransactionNumber.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
                                tvOrderCreationTime.setText("订单创建时间：" + dataBean.getCreateTime());
                            }
                            if (!TextUtils.isEmpty(dataBean.getPayTime())) {
                                tvOrderTransactionTime.setText("订单交易时间：" + dataBean.getPayTime());
                                tvOrderTransactionTime.setVisibility(View.VISIBLE);

                            } else {
                                tvOrderTransactionTime.setVisibility(View.GONE);
                            }

                            // An audit status of -1 hides the audit row, and any other value shows
                            // its description; setButtunVisi uses the same test to pick between
                            // the re-upload and pay labels.
                            if (dataBean.getPayCertificateAuditStatus()!=-1){
                                rlAuditStatus.setVisibility(View.VISIBLE);
                                tvAuditStatus.setText(dataBean.getPayCertificateAuditStatusDesc());
                            }else {
                                rlAuditStatus.setVisibility(View.GONE);
                            }

                            // Runs after dataBean and hasLockTime are set above, because
                            // setButtunVisi reads both.
                            setButtunVisi(dataBean.getOrderStatus(), dataBean.getAfterSalesStatus());

                            productAdapter.setOrderStatus(dataBean.getOrderStatus());
                        }

                    }
                }
                break;
            default:
                // Action results: code 200 reloads this order and broadcasts REFRESH_DATA_ORDER,
                // and any other code shows the server message as a toast.
                if (result instanceof BaseResultBean) {
                    BaseResultBean bean = (BaseResultBean) result;
                    if (bean.getCode() == 200) {

                        presenter.orderGet(orderNo);
                        // The event carries the enum's ordinal, which subscribers such as
                        // onMainEventBus turn back into the tag with EnumEventTag.valueOf.
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                    } else {
                        showToast(bean.getMessage());

                    }
                }

                break;
        }


    }

    /**
     * First shows the row and the second button and hides the third button, then each status
     * adjusts the buttons.
     * Statuses without a case, including 1, hide the row.
     */
    private void setButtunVisi(int orderStatus, int afterSalesStatus) {
        rlOperation.setVisibility(View.VISIBLE);
        tvOperation2.setVisibility(View.VISIBLE);
        tvOperation3.setVisibility(View.GONE);
        switch (orderStatus) {
            // Type 0 hides button 1 and labels button 2 for a price change. Other types show the
            // cancel button plus either re-upload or pay, depending on the audit status.
            case 0://待付款

                if (type == 0) {
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setText("改价");
                } else {
                    tvOperation1.setVisibility(View.VISIBLE);
                    tvOperation1.setText("取消订单");
                    if (dataBean.getPayCertificateAuditStatus() != -1) {
                        tvOperation2.setText("重新上传凭证");
                    } else {
                        tvOperation2.setText("立即支付");
                    }
                }
                break;
            // Type 0 gets the ship button, and other types see an empty row with buttons 1 and 3
            // hidden.
            case 2://代发货

                tvOperation1.setVisibility(View.GONE);
                if (type == 0) {
                    tvOperation2.setText("发货");
                } else {
                    tvOperation2.setVisibility(View.GONE);
                }
                break;
            // Type 0 hides the whole row, and other types swap button 2 for the receipt button 3.
            case 3://待收货
                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    tvOperation2.setVisibility(View.GONE);
                    tvOperation3.setVisibility(View.VISIBLE);
                    tvOperation3.setText("确认收货");
                }

                break;
            // For type 0, the row appears only when refunded is non-zero and afterSalesStatus is
            // 2. Example: type 0, refunded 1, afterSalesStatus 2 shows refuse and agree; refunded
            // 0 hides everything. Other types get the refund details label on button 2.
            case 4://退款
                if (type == 0) {
                    if (refunded == 0) {
                        rlOperation.setVisibility(View.GONE);
                    } else {
                        if (afterSalesStatus == 2 && afterSalesStatus == 2) {
                            rlOperation.setVisibility(View.VISIBLE);
                            tvOperation3.setVisibility(View.VISIBLE);
                            tvOperation2.setText("拒绝退款");
                            tvOperation3.setText("同意退款");
                        } else {
                            rlOperation.setVisibility(View.GONE);
                        }

                    }

                } else {
                    tvOperation3.setVisibility(View.GONE);
                    tvOperation2.setText("退款详情");
                }

                break;
            case 5://完成
                // Button 1 is not reset at the top of this method, so when the row stays visible
                // here it keeps whatever visibility it already had.
                if (!hasLockTime && type != 0) {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);

                } else {
                    rlOperation.setVisibility(View.GONE);
                }

                break;
            default:
                rlOperation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds a new price dialog for the given order each time and places it at the bottom of the
     * screen through SetViewUtils before showing it.
     */
    private void setChangPrice(OrderDetailDataBean.DataBean bean) {
        priceDialog = new EditOrderPriceSettingDialog(activityContext, bean, this);
        SetViewUtils.setPositionDialog(OrderDetailsActivity.this, priceDialog, 0.7, -1.0, Gravity.BOTTOM);
        priceDialog.show();
    }

    private void setChangeprice() {
        // Sends the price kept by result together with the current order number.
        presenter.orderChangePrice(price, orderNo);
    }

    private void orderCancel() {
        presenter.orderCancel(orderNo);
    }

    /**
     * Entry point for opening this screen: puts the order number, type and refunded flag under the
     * keys initView2 reads.
     */
    public static void start(Context context, String orderNo, int type, int refunded) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_REFUNDED, refunded);
        context.startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        // Shows the message through the app's ToastUtil with this activity as context.
        ToastUtil.show(this, msg);
    }

    @Override
    public void showError(ApiException exception, String methodTag) {

    }


}
