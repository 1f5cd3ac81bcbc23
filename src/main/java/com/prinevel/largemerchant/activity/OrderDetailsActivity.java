/*
 * Shows one order's details and offers the actions its status allows. The order number, a type
 * flag and a refunded flag arrive as intent extras written by start(). initView2 reads them and
 * sets up the presenter and the product list, and initData2 asks the presenter for the order.
 * showResult fills each section from the "orderGet" response, then setButtunVisi picks which
 * bottom buttons show and what they say, and onViewClicked dispatches on those labels. Actions
 * pass through initdailog's confirmation popup to the presenter; any other successful result
 * reloads the order and posts a refresh event, which onMainEventBus also handles along with a
 * finish event.
 */
package com.prinevel.largemerchant.activity;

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
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.adapter.MyOrderDetailsProductAdapter;
import com.prinevel.largemerchant.dialog.EditOrderPriceSettingDialog;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.largemerchant.presenter.OrderDetailsPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.utils.gilde.GlideOptions;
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
 * Implements EditOrderPriceSettingDialog.SaveSpecVale so the price dialog opened by setChangPrice
 * can hand the edited price back through result(). activityContext, the loading dialog helpers and
 * the presenter callbacks overridden below are inherited.
 */
public class OrderDetailsActivity extends BaseActivity implements EditOrderPriceSettingDialog.SaveSpecVale{

    /**
     * New price chosen in the price dialog. result() writes it and setChangeprice reads it later
     * when the user confirms, so it holds the last value the dialog returned.
     */
    String orderPrice;
    /**
     * The views below are injected by ButterKnife.bind in onCreate. The lin_* and rl_* containers
     * are shown or hidden as whole rows, while the tv_* views carry the text.
     */
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.lin_tracking_number)
    LinearLayout linTrackingNumber;
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    @BindView(R.id.lin_logistics_type)
    LinearLayout linLactionType;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R.id.lin_laction_voucher)
    LinearLayout linLactionVoucher;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.tv_courier_services_company_name)
    TextView tvCourierServicesCompanyName;
    @BindView(R.id.lin_courier_services_company)
    LinearLayout linCourierServicesCompany;
    @BindView(R.id.tv_user_mark)
    TextView tvUserMark;
    @BindView(R.id.lin_mark)
    LinearLayout linMark;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_order_creation_time)
    TextView tvOrderCreationTime;
    @BindView(R.id.tv_order_transaction_time)
    TextView tvOrderTransactionTime;
    /**
     * The operation views sit in the bottom action row inside rlOperation. setButtunVisi sets
     * their labels and visibility, and onViewClicked acts on the label text of tv_operation_2 and
     * tv_operation_3, so each label and its handler case must match exactly.
     */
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
    @BindView(R.id.tv_total_amount_paid)
    TextView tvTotalAmountPaid;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    /**
     * Invoice button. showResult sets its label and style from hasCanApplyInvoice, and
     * onViewClicked switches on the same value to decide what a tap does.
     */
    @BindView(R.id.tv_ddkfp)
    TextView tvDdkfp;
    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.ll_Postage)
    LinearLayout llPostage;
    @BindView(R.id.tv_Postage)
    TextView tvPostage;
    @BindView(R.id.rl_AuditStatus)
    RelativeLayout rlAuditStatus;
    @BindView(R.id.tv_AuditStatus)
    TextView tvAuditStatus;
    @BindView(R.id.tv_AuditRemarks)
    TextView tvAuditRemarks;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.viewLine)
    View viewLine;
    /**
     * Each popup is rebuilt every time it is used and stored here so its own click listeners can
     * dismiss it; building a new one overwrites the field.
     */
    private QuickPopup dailog, InvoicePartPayPop, partPayPop;


    /**
     * Builds and shows a two-button confirmation popup whose text and confirm action both depend
     * on dialogType: 2 cancels the order, 3 sends the price change, 6 ships the whole order, 9
     * agrees to the refund, 10 confirms receipt of the whole order, 11 ships the single detail
     * line held in orderNoDeli, and 12 confirms receipt of that single line. Example: tapping
     * tv_operation_2 labelled "发货" calls initdailog(6), and pressing confirm calls
     * presenter.orderDeliver(orderNo, userId).
     */
    private void initdailog(final int dialogType) {
        // A dialogType not listed in the switch leaves the title empty, and its confirm button
        // does nothing but close the popup.
        String content = "";
        switch (dialogType) {
            case 2:
                content = "确认取消订单吗？";
                break;
            case 3:
                content = "确认改价格吗？";
                break;
            case 6:
                content = "确认发货了吗？";
                break;
            case 9:
                content = "确认同意此单退款？";
                break;
            case 10:
            // Types 10 and 12 share one prompt; they differ only in what the confirm button sends.
            case 12:
                content = "确认收货吗？？";
                break;
            case 11:
                content = "确认发货了吗？";
                break;
        }
        // In this popup btn_left confirms and btn_right cancels. The listeners read the dailog
        // field, which this statement assigns before either button can be pressed.
        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dailog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // The confirm action reads orderNo, userId, orderNoDeli and
                                // orderPrice when the click happens, not when the popup was built,
                                // because they are fields.
                                switch (dialogType) {
                                    case 2:
                                        orderCancel();
                                        break;
                                    case 3:
                                        setChangeprice();
                                        break;
                                    case 6:
                                        presenter.orderDeliver(orderNo, userId);
                                        break;
                                    case 9:
                                        presenter.afterSaleTrial(orderNo, "同意", 3);
                                        break;
                                    case 10:
                                        // Case 10 passes 0 where case 12 passes the detail id from
                                        // orderNoDeli.
                                        presenter.orderFinish(orderNo, 0);
                                        break;
                                    case 11:
                                        // The list overload of orderDeliver receives just the one
                                        // detail id picked in the product list.
                                        List<Integer> list = new ArrayList<>();
                                        list.add(orderNoDeli);
                                        presenter.orderDeliver(orderNo, userId, list);
                                        break;
                                    case 12:
                                        presenter.orderFinish(orderNo, orderNoDeli);
                                        break;
                                }
                                dailog.dismiss();
                            }
                        })
                ).build();
        // The texts are set after build(), so they replace whatever the dialog_btn_two layout
        // holds; the cancel label is then coloured red.
        TextView tv_main_title = dailog.findViewById(R.id.tv_main_title);
        TextView btn_left = dailog.findViewById(R.id.btn_left);
        TextView btn_right = dailog.findViewById(R.id.btn_right);
        tv_main_title.setText(content);
        btn_right.setText("取消");
        btn_left.setText("确认");
        btn_right.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();

    }

    /*
    * 取消订单
    * */
    private void orderCancel() {
        // Results that reach showResult under any tag other than orderGet go to its default
        // branch, which reloads the order on code 200.
        presenter.orderCancel(orderNo);
    }

    /**
     * Chooses which buttons of the action row show and what they say from the order status and
     * after-sales status, split by the type extra. Type 0 gets price change, shipping and refund
     * decisions; any other type gets pay, voucher upload and confirm receipt. Example: status 4,
     * type 0, refunded 1 and afterType 2 show the row with "拒绝退款" on tvOperation2 and "同意退款" on
     * tvOperation3; with refunded 0 the row is hidden. Status 5 reads hasLockTime, so this must
     * run after that field is set.
     */
    private void setButtunVisi(int orderStatus, int afterType) {
        // Only rlOperation, tvOperation2 and tvOperation3 are reset here. tvOperation1 keeps
        // whatever visibility the layout or an earlier call left unless a branch sets it.
        rlOperation.setVisibility(View.VISIBLE);
        tvOperation2.setVisibility(View.VISIBLE);

        tvOperation3.setVisibility(View.GONE);

        switch (orderStatus) {
            //待付款
            case 0:
                // For type 0 on status 0, the price change button is the only action; tvOperation1
                // is hidden.
                if (type == 0) {
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setText("改价");
                } else {
                    tvOperation1.setVisibility(View.VISIBLE);
                    tvOperation1.setText("取消订单");

                    // This is the same -1 test that shows rlAuditStatus in showResult. When an
                    // audit status is present, cancel is hidden and the second button becomes
                    // voucher re-upload instead of pay.
                    if (orderDetail.getPayCertificateAuditStatus() != -1) {
                        tvOperation1.setVisibility(View.GONE);
                        tvOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("重新上传凭证");
                    } else {
                        tvOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("立即支付");
                    }
                }
                break;
            //待发货
            case 2:
                tvOperation1.setVisibility(View.GONE);
                if (type == 0) {
                    tvOperation2.setText("发货");
                } else {
                    // Non-zero types get no action for status 2. tvOperation1 and tvOperation2 are
                    // hidden and tvOperation3 stays hidden from the reset above, so the row stays
                    // visible with all three of these buttons hidden.
                    tvOperation2.setVisibility(View.GONE);
                }
                break;
            //待收货
            case 3:
                if (type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation3.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);
                    // Confirm receipt uses tvOperation3 rather than tvOperation2, so
                    // onViewClicked's tv_operation_3 branch handles "确认收货" and opens
                    // initdailog(10). tvOperation1 keeps its earlier visibility.
                    tvOperation3.setText("确认收货");
                }
                break;
            case 4:
                if (type == 0) {
                    // refunded comes from the intent extra, not from the loaded order, and 0 hides
                    // the row for type 0. afterType is the order's afterSalesStatus.
                    if (refunded == 0) {
                        rlOperation.setVisibility(View.GONE);
                    } else {
                        if (afterType == 2 || afterType == 2) {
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
                    // Other types get a single button that opens the refund details. onViewClicked
                    // routes it by type, using afterSalesNo from the last load.
                    tvOperation2.setText("退款详情");
                }
                break;
            case 5:
                // hasLockTime is true when the loaded order has a non-empty lock time. In that
                // case, or for type 0, the row is hidden. Otherwise the row shows with
                // tvOperation2 and tvOperation3 hidden, leaving tvOperation1 as it was last set.
                if (hasLockTime || type == 0) {
                    rlOperation.setVisibility(View.GONE);
                } else {
                    rlOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setVisibility(View.GONE);
                }
                break;
            default:
                // Statuses other than 0, 2, 3, 4 and 5 show no actions.
                rlOperation.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * One handler serves back, the three operation buttons and the invoice button. tv_operation_2
     * and tv_operation_3 are dispatched on their trimmed label text, so a label with no matching
     * case does nothing when tapped. The operation and invoice branches read orderDetail, which
     * the first successful orderGet result fills.
     */
    @OnClick({R.id.tv_return, R.id.tv_operation_1, R.id.tv_operation_2, R.id.tv_operation_3, R.id.tv_ddkfp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_operation_1:
                // setButtunVisi only ever labels tvOperation1 "取消订单", so a tap goes straight to
                // the cancel confirmation.
                initdailog(2);
                break;
            case R.id.tv_operation_2:

                switch (tvOperation2.getText().toString().trim()) {
                    case "改价":
                        // Opens the price editing dialog; its result() callback then asks for
                        // confirmation through initdailog(3).
                        setChangPrice(orderDetail);
                        break;
                    case "发货":
                        initdailog(6);
                        break;
                    case "退款详情":
                        if (type == 0) {
                            // Type 0 opens the native after-sales detail screen; other types open
                            // the web page with type "NewAfterSales", passing the same order and
                            // after-sales numbers.
                            SellerAfterSalesDetailsActivity.start(activityContext, orderNo, afterSalesNo);
                        } else {
                            startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "NewAfterSales").putExtra("orderNo", orderNo)
                                    .putExtra("afterSalesNo", afterSalesNo));
                        }
                        break;
                    case "重新上传凭证":
                        // Re-upload passes the order's total price and number to the voucher
                        // screen.
                        startActivity(new Intent(activityContext, TransferVoucherActivity.class)
                                .putExtra("totalOrderPrice", orderDetail.getTotalOrderPrice())
                                .putExtra("mOrderNum", orderNo)
                        );
                        break;
                    case "拒绝退款":
                        SellersRefuseActivity.start(activityContext, orderNo);
                        break;
                    case "立即支付":
                        // The prices are read once into locals here. Both payment choices pass the
                        // values orderDetail held when the popup opened, even if a reload happens
                        // before a choice is made.
                        String totalOrderPrice = orderDetail.getTotalOrderPrice();
                        String DiscountPrice = orderDetail.getDiscountPrice();
                        partPayPop = QuickPopupBuilder.with(activityContext)
                                .contentView(R.layout.dialog_payment_method)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.tv_xs, new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                partPayPop.dismiss();
                                                zfType = 1;
                                                startActivity(new Intent(activityContext, NewPaymentInterfaceActivity.class)
                                                        .putExtra("totalOrderPrice", totalOrderPrice)
                                                        .putExtra("mOrderNum", orderNo)
                                                        .putExtra("mDiscountPrice", DiscountPrice)
                                                );
                                            }
                                        })
                                        .withClick(R.id.tv_xx, new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                partPayPop.dismiss();
                                                zfType = 2;
                                                startActivity(new Intent(activityContext, TransferVoucherActivity.class)
                                                        .putExtra("totalOrderPrice", totalOrderPrice)
                                                        .putExtra("mOrderNum", orderNo)
                                                        .putExtra("mDiscountPrice", DiscountPrice)
                                                );
                                            }
                                        })
                                        .withClick(R.id.iv_close, new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                partPayPop.dismiss();
                                            }
                                        })
                                )
                                .build();
                        partPayPop.showPopupWindow();
                        break;
                }
                break;
            case R.id.tv_operation_3:
                switch (tvOperation3.getText().toString().trim()) {
                    case "确认收货":
                        initdailog(10);
                        break;
                    case "同意退款":
                        initdailog(9);
                        break;
                }
                break;
            case R.id.tv_ddkfp:
                // The invoice action follows hasCanApplyInvoice, the value showResult also used
                // for the label. 0 explains from when an invoice can be applied for, 1 and 2 open
                // the invoice form, 3 and 4 show a status notice, and any other value does
                // nothing.
                switch (orderDetail.getOrderBtnVisible().getHasCanApplyInvoice()) {
                    case 0:
                        InvoicePartPayPop = QuickPopupBuilder.with(activityContext)
                                .contentView(R.layout.dialog_payment_invoice)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.tv_confirm, new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InvoicePartPayPop.dismiss();
                                            }
                                        })
                                )
                                .build();
                        // tv_title and tv_text are declared here and reused by plain assignment in
                        // cases 3 and 4, since the whole switch body is one scope.
                        TextView tv_title = InvoicePartPayPop.findViewById(R.id.tv_title);
                        TextView tv_text = InvoicePartPayPop.findViewById(R.id.tv_text);
                        tv_title.setText("开发票");
                        tv_text.setText("请在" + orderDetail.getOrderBtnVisible().getCanApplyInvoiceTime() + "之后申请开具发票");
                        InvoicePartPayPop.showPopupWindow();
                        break;
                    case 1:
                        //申请
                        if (!TextUtils.isEmpty(orderDetail.getPaymentMethod())) {
                            if (orderDetail.getPaymentMethod().equals("线下支付")) {
                                startActivity(new Intent(activityContext, FillInvoiceInFormationActivity.class)
                                        .putExtra("totalOrderPrice", orderDetail.getTotalOrderPrice())
                                        .putExtra("mOrderNum", orderNo)
                                        .putExtra("isPaymentMethod", 2)
                                        .putExtra("HasCanApplyInvoice", 1)
                                );
                            } else {
                                startActivity(new Intent(activityContext, FillInvoiceInFormationActivity.class)
                                        .putExtra("totalOrderPrice", orderDetail.getTotalOrderPrice())
                                        .putExtra("mOrderNum", orderNo)
                                        .putExtra("isPaymentMethod", 1)
                                        .putExtra("HasCanApplyInvoice", 1)
                                );
                            }

                        }
                        break;
                    case 2:
                        // Same as case 1 except that HasCanApplyInvoice is 2, the value whose
                        // label in showResult is "修改发票信息".
                        if (!TextUtils.isEmpty(orderDetail.getPaymentMethod())) {
                            if (orderDetail.getPaymentMethod().equals("线下支付")) {
                                startActivity(new Intent(activityContext, FillInvoiceInFormationActivity.class)
                                        .putExtra("totalOrderPrice", orderDetail.getTotalOrderPrice())
                                        .putExtra("mOrderNum", orderNo)
                                        .putExtra("isPaymentMethod", 2)
                                        .putExtra("HasCanApplyInvoice", 2)
                                );
                            } else {
                                startActivity(new Intent(activityContext, FillInvoiceInFormationActivity.class)
                                        .putExtra("totalOrderPrice", orderDetail.getTotalOrderPrice())
                                        .putExtra("mOrderNum", orderNo)
                                        .putExtra("isPaymentMethod", 1)
                                        .putExtra("HasCanApplyInvoice", 2)
                                );
                            }

                        }
                        break;
                    case 3:
                        InvoicePartPayPop = QuickPopupBuilder.with(activityContext)
                                .contentView(R.layout.dialog_payment_invoice)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.tv_confirm, new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InvoicePartPayPop.dismiss();
                                            }
                                        })
                                )
                                .build();
                        tv_title = InvoicePartPayPop.findViewById(R.id.tv_title);
                        tv_text = InvoicePartPayPop.findViewById(R.id.tv_text);
                        tv_title.setText("开票中");
                        tv_text.setText("订单开票中，请耐心等待");
                        InvoicePartPayPop.showPopupWindow();
                        break;
                    case 4:
                        InvoicePartPayPop = QuickPopupBuilder.with(activityContext)
                                .contentView(R.layout.dialog_payment_invoice)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.tv_confirm, new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InvoicePartPayPop.dismiss();
                                            }
                                        })
                                )
                                .build();
                        tv_title = InvoicePartPayPop.findViewById(R.id.tv_title);
                        tv_text = InvoicePartPayPop.findViewById(R.id.tv_text);
                        tv_title.setText("已申请开发票");
                        tv_text.setText("去“个人中心-开发票记录”查看");
                        InvoicePartPayPop.showPopupWindow();
                        break;
                }
                break;
        }
    }

    /**
     * Both are created in initView2 and stay null until then.
     */
    MyOrderDetailsProductAdapter productAdapter = null;
    OrderDetailsPresenter presenter = null;
    /**
     * Intent extra keys shared by start() and initView2.
     */
    public static final String KEY_REFUNDED = "refunded";
    public static final String KEY_TYPE = "type";
    public static final String KEY_ORDER_NO = "orderNo";
    /**
     * Set from the intent in initView2, and replaced in result() by the order number the price
     * dialog returns.
     */
    private String orderNo = "";
    /**
     * Id of the detail line chosen in the product list, used by confirm types 11 and 12. It keeps
     * its last value when the callback object is not an order detail.
     */
    private Integer orderNoDeli = 0;
    /**
     * Filled from each orderGet result and read when opening the refund details.
     */
    private String afterSalesNo = "";
    /**
     * type selects which action set setButtunVisi offers and is also passed to the adapter. userId
     * comes from the login helper and is sent with delivery requests. refunded gates the refund
     * buttons for status 4.
     */
    private int type = 0;
    private int userId = 0;
    private int refunded = 0;

    /**
     * Packs the three values under the KEY_ constants; an int extra that is missing reads back as
     * 0 in initView2. Example: start(context, no, 0, 1) opens the screen with the type-0 actions
     * and allows the refund buttons.
     */
    public static void start(Context context, String orderNo, int type, int refunded) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_REFUNDED, refunded);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        // Loads the order. showResult applies the response under the "orderGet" tag, which fills
        // the sections and the buttons.
        presenter.orderGet(orderNo);
        tvText.setText("订单详情");
    }

    @Override
    protected void initView2() {
        // Registering for MessageEvent here is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        userId = NewLoginUtil.getUserId(this);
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        refunded = getIntent().getIntExtra(KEY_REFUNDED, 0);
        presenter = new OrderDetailsPresenter(this, this);
        LinearLayoutManager navigationLayoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
        navigationLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(navigationLayoutManager);
        productAdapter = new MyOrderDetailsProductAdapter(OrderDetailsActivity.this);
        // The adapter gets the same type extra that setButtunVisi uses.
        productAdapter.setType(type);
        productAdapter.setItemListener(new MyOrderDetailsProductAdapter.ItemDetailsOnClick() {

            @Override
            public void setItemOnClick(Object object, int type) {
                if (type == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(object.toString());
                    startActivity(new Intent().setClass(activityContext, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", list)
                            .putExtra("position", 0));
                } else if (type == 1) {
                    if (object instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
                        OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) object;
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
            public void setItemOnListener(Object o) {

            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }

            @Override
            public void setItemOnListener(Object o, int type) {
                if (o instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
                    OrderDetailDataBean.DataBean.OrderDetailsBean detailsBean = (OrderDetailDataBean.DataBean.OrderDetailsBean) o;
                    orderNoDeli = detailsBean.getId();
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
        });
        pagerItemRv.setAdapter(productAdapter);
    }

    @Override
    public void closeLoading(String methodTag) {
        // The method tag is ignored; any finished request closes the shared loading dialog from
        // the base class.
        setDialogDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_layout;
    }

    @Override
    public void showError(ApiException e, String methodTag) {
    }

    @Override
    public void showResult(Object object, String methodTag) {

        // Results are told apart by methodTag: "orderGet" fills the screen, and any other tag is
        // treated as the result of an action.
        switch (methodTag) {
            case "orderGet":
                if (object instanceof OrderDetailDataBean) {
                    OrderDetailDataBean orderDetailDataBean = (OrderDetailDataBean) object;
                    // Only code 200 with non-null data updates the screen; otherwise the previous
                    // contents stay as they are.
                    if (orderDetailDataBean.getCode() == 200) {
                        orderDetail = orderDetailDataBean.getData();
                        if (orderDetail != null) {
                            afterSalesNo = orderDetail.getAfterSalesNo();

                            // The postage row shows only when the fee's intValue() is above 0.
                            if (orderDetail.getPostageFee().intValue() > 0) {
                                llPostage.setVisibility(View.VISIBLE);
                                tvPostage.setText(" ￥" + orderDetail.getPostageFee());
                            } else {
                                llPostage.setVisibility(View.GONE);
                            }

                            if (orderDetail.isWhetherInvoice()) {
                                tvJe.setText("商品总金额(含税)");
                            } else {
                                tvJe.setText("商品总金额");
                            }

                            // hasLockTime must be set here, before setButtunVisi at the end,
                            // because status 5 reads it.
                            if (TextUtils.isEmpty(orderDetail.getLockTime())) {
                                hasLockTime = false;
                            } else {
                                hasLockTime = true;
                            }

                            // Consignee, phone, order number and creation time are written only
                            // when present, so an empty value leaves the text from an earlier load
                            // or from the layout.
                            if (!TextUtils.isEmpty(orderDetail.getConsignee())) {
                                tvAddressName.setText("" + orderDetail.getConsignee());
                            }
                            if (!TextUtils.isEmpty(orderDetail.getConsigneeMobile())) {
                                tvAddressPhone.setText("(" + orderDetail.getConsigneeMobile() + ")");
                            }
                            tvAddress.setText("地址：" + orderDetail.getProvince() + orderDetail.getCity() + orderDetail.getDistrict() + orderDetail.getAddress());

                            LogUtil.e("留言2", "Remark=" + orderDetail.getRemark());
                            // The remark row, by contrast, is hidden outright when the remark is
                            // empty.
                            if (TextUtils.isEmpty(orderDetail.getRemark())) {
                                linMark.setVisibility(View.GONE);
                            } else {
                                linMark.setVisibility(View.VISIBLE);
                                tvUserMark.setText(orderDetail.getRemark());
                            }


                            if (orderDetail.getOrderDetails() != null) {
                                // The order's detail lines are handed to the adapter and the list
                                // is redrawn; a null list leaves the rows from before.
                                productAdapter.addAll(orderDetail.getOrderDetails(), true);
                                productAdapter.notifyDataSetChanged();
                            }

                            tvOrderTotalPrice.setText("￥" + orderDetail.getGoodsPrice());
                            tvTotalAmountPaid.setText("￥" + orderDetail.getTotalOrderPrice());

                            // Logistics display priority: a voucher image first, then carrier plus
                            // waybill number, otherwise nothing. linLactionType is shown first on
                            // every load, and only the last branch hides it.
                            linLactionType.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(orderDetail.getLogisticsVoucher())) {
                                linLactionVoucher.setVisibility(View.VISIBLE);
                                linCourierServicesCompany.setVisibility(View.GONE);
                                linTrackingNumber.setVisibility(View.GONE);
                                tvLogisticsType.setText("物流");
                                Glide.with(activityContext)
                                        .load(orderDetail.getLogisticsVoucher())
                                        .apply(new GlideOptions().commonLoad())
                                        .into(imgVoucher);
                            } else if (!TextUtils.isEmpty(orderDetail.getCarrier())) {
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

                            if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {
                                tvOrderReference.setText("订单编号：" + orderDetail.getOrderNo());
                            }

                            // The serial number and pay time rows hide themselves when empty
                            // instead of keeping old text.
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

                            LogUtil.e("是否开发票", "bean=" + orderDetail.getOrderBtnVisible().isHasInvoiceBtnVisible());
                            //是否开发票
                            if (orderDetail.getOrderBtnVisible().isHasInvoiceBtnVisible()) {
                                tvDdkfp.setVisibility(View.VISIBLE);
                                if (orderDetail.getOrderBtnVisible().getHasCanApplyInvoice() == 4) {
                                    tvDdkfp.setBackgroundResource(R.drawable.background_filletr_gray_6px);
                                    tvDdkfp.setTextColor(Color.parseColor("#666666"));
                                    tvDdkfp.setText("已开发票");
                                } else {
                                    tvDdkfp.setBackgroundResource(R.drawable.background_filletr_orange_6px);
                                    tvDdkfp.setTextColor(Color.parseColor("#ff6023"));
                                    switch (orderDetail.getOrderBtnVisible().getHasCanApplyInvoice()) {
                                        case 0:
                                            tvDdkfp.setText("订单开发票");
                                            break;
                                        case 1:
                                            tvDdkfp.setText("订单开发票");
                                            break;
                                        case 2:
                                            tvDdkfp.setText("修改发票信息");
                                            break;
                                        case 3:
                                            tvDdkfp.setText("订单开票中");
                                            break;
                                    }
                                }
                            } else {
                                tvDdkfp.setVisibility(View.GONE);
                            }

                            //审核状态
                            if (orderDetail.getPayCertificateAuditStatus() != -1) {
                                rlAuditStatus.setVisibility(View.VISIBLE);

                                tvAuditStatus.setText(orderDetail.getPayCertificateAuditStatusDesc());

                                if (!TextUtils.isEmpty(orderDetail.getPayCertificateAuditRemarks())) {
                                    tvAuditRemarks.setText("审核备注：" + orderDetail.getPayCertificateAuditRemarks());
                                }
                            } else {
                                rlAuditStatus.setVisibility(View.GONE);
                            }

                            // Runs last so that hasLockTime and orderDetail already come from this
                            // response; the adapter then gets the order status too.
                            setButtunVisi(orderDetail.getOrderStatus(), orderDetail.getAfterSalesStatus());
                            productAdapter.setOrderStatus(orderDetail.getOrderStatus());
                        }
                    }
                }
                break;
            default:
                // Any result with a tag other than orderGet and code 200 reloads the order and
                // posts REFRESH_DATA_ORDER; other codes show the server message. This activity is
                // itself registered for MessageEvent, so the post is also delivered to its own
                // onMainEventBus.
                if (object instanceof BaseResultBean) {
                    BaseResultBean resultBean = (BaseResultBean) object;
                    if (resultBean.getCode() == 200) {
                        presenter.orderGet(orderNo);
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                    } else {
                        showToast(resultBean.getMessage());
                    }

                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }


    /**
     * Payment choice from the pay popup: 1 for the payment interface screen, 2 for the transfer
     * voucher screen.
     */
    private int zfType;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that no more events reach this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With sticky = true, a MessageEvent sent with postSticky before registration is delivered
     * when this activity registers. MAIN runs the handler on the UI thread. REFRESH_DATA_ORDER
     * reloads the order, FINISH_ACT closes the screen, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case REFRESH_DATA_ORDER:
                presenter.orderGet(orderNo);
                break;
            case FINISH_ACT:
                finish();
                break;
        }

    }

    @Override
    public void result(OrderDetailDataBean.DataBean order, String price) {
        orderPrice = price;
        orderNo = order.getOrderNo();
        initdailog(3);
    }


    /*
    * 调用 订单改价接口
    * */
    private void setChangeprice() {
        // Sends the orderPrice and orderNo that result() stored.
        presenter.orderChangePrice(orderPrice, orderNo);
    }

    private void setChangPrice(OrderDetailDataBean.DataBean order) {
        // This activity is passed as the SaveSpecVale listener, so saving in the dialog calls
        // result(). SetViewUtils places the dialog at the bottom before it is shown.
        priceDialog = new EditOrderPriceSettingDialog(activityContext, order, this);
        SetViewUtils.setPositionDialog(this, priceDialog, 0.7, -1.0, Gravity.BOTTOM);
        priceDialog.show();
    }

    EditOrderPriceSettingDialog priceDialog = null;
    /**
     * Null until the first successful orderGet response and replaced on each reload.
     */
    OrderDetailDataBean.DataBean orderDetail = null;
    boolean hasLockTime = false;

    @Override
    public void showLoading(String methodTag) {
        // Forwards the tag to the base class's loading dialog.
        setShowDailog(methodTag);
    }
}
