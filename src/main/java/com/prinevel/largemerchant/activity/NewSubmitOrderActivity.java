/*
 * Drives the order-confirmation screen for wholesale purchases: it takes a product and SKU list
 * from the launching intent, sends it to ConfirmOrderPresenter as a confirm request, and redraws
 * the order groups, address and total from each reply. One shared request object, largemerchant,
 * gathers the buyer's choices: address, invoice flag and invoice type each trigger a fresh confirm
 * request. Submitting adds per-order remarks and ship types to the same object and sends a submit
 * request. The submit reply opens an online-payment or transfer-voucher screen, chosen by the
 * payment method. EventBus carries the close-screen and cart-count events between this screen and
 * others.
 */
package com.prinevel.largemerchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.largemerchant.adapter.NewSubmitOrderAdapter;
import com.prinevel.largemerchant.model.AddressBean;
import com.prinevel.largemerchant.model.GetOrderConfirmOrderBase;
import com.prinevel.largemerchant.model.GetOrderSubmitOrderBean;
import com.prinevel.largemerchant.model.OrederConfirmOrderBean;
import com.prinevel.largemerchant.presenter.ConfirmOrderPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.ShowUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResponseResult;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.PaymentModeBean;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.model.SubmitInfoModel;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.PartOrderPayActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.SubmitOrderSuccessActivity;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 大商务 确认订单界面
 */
public class NewSubmitOrderActivity extends BaseActivity {
    private static final String TAG = NewSubmitOrderActivity.class.getSimpleName();
    /**
     * 页面参数
     */
    private static final String KEY_SELECTED_DATA = "SELECTED_DATA";
    private static final String KSALE_SEQ = "wholesaleSEQ";
    private static final String KEY_IS_SHOP_CART = "IS_SHOP_CART";
    private static final String KEY_SEQ = "INFO_MODEL";
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvAddressState)
    TextView tvAddressState;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvChangeOrder)
    TextView tvChangeOrder;
    @BindView(R.id.tvSubmitOrder)
    TextView tvSubmitOrder;
    @BindView(R.id.slContent)
    ScrollView slContent;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.ivNoGoods)
    ImageView ivNoGoods;
    @BindView(R.id.tvNoGoods)
    TextView tvNoGoods;
    @BindView(R.id.tv_Postage)
    TextView tvPostage;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    /**
     * Starts empty rather than null, so a submit made before any confirm reply builds an empty
     * remark list instead of throwing; each successful confirm reply replaces the whole list.
     */
    private List<OrederConfirmOrderBean.DataBean.OrderListBean> mOrderListBeanList = new ArrayList<>();
    @BindView(R.id.ll_PaperInvoice)
    LinearLayout llPaperInvoice;
    @BindView(R.id.iv_PaperInvoice)
    ImageView ivPaperInvoice;
    @BindView(R.id.tv_PaperInvoice)
    TextView tvPaperInvoice;
    @BindView(R.id.ll_electronicInvoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.iv_electronicInvoice)
    ImageView ivElectronicInvoice;
    @BindView(R.id.tv_electronicInvoice)
    TextView tvElectronicInvoice;
    @BindView(R.id.ll_Transportation_type)
    LinearLayout llTransportationType;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(R.id.tv_xs)
    ImageView tvXs;
    @BindView(R.id.tv_xx)
    ImageView tvXx;
    @BindView(R.id.rl_InvoiceType)
    RelativeLayout rlInvoiceType;
    @BindView(R.id.iv_Invoicing)
    ImageView ivInvoicing;
    @BindView(R.id.iv_NoInvoicing)
    ImageView ivNoInvoicing;
    @BindView(R.id.ll_InvoiceDescription)
    LinearLayout llInvoiceDescription;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPriceDot)
    TextView tvTotalPriceDot;
    @BindView(R.id.Rl_xs)
    RelativeLayout RlXs;
    @BindView(R.id.in_select_invoice)
    LinearLayout inSelectInvoice;
    private List<SubmitInfoModel.ResultdataBean.ListOrderBean> mList;
    private QuickPopup selectPayWayPop;
    private NewSubmitOrderAdapter mAdapter;
    /**
     * Request code passed to the address picker and matched again in onActivityResult; the two
     * must stay equal or the picked address is ignored.
     */
    private final int REQ_CODE_ADDRESS = 1;
    private final int REQ_PAY_CODE = 100;
    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;
    private SubmitInfoModel model;
    private String seq;
    /**
     * Set only by the pay-way popup, 0 for online and 1 for offline; the confirm_order branch
     * opens payment only when it is not 1.
     */
    private int payWay = 0;
    private AddressBean mAddress;
    private int mGoodsNum;
    /**
     * 1 marks the change-order path and 0 the submit path; the confirm_order branch of showResult
     * reads it to decide between returning to the store main screen and starting payment.
     */
    private int gjType = 0;
    private QuickPopup partPayPop;
    /**
     * Holds the last confirm_order reply so the partial-pay popup's right button can read its
     * first order number later.
     */
    private BaseResponseResult baseResult;
    private String shop_seq = "";
    private RLoadingDialog loadingDialog;
    private boolean isReinPolicy;
    private boolean isShopCart;
    //大商务专用
    private GetOrderConfirmOrderBase largemerchant;
    /**
     * Requests go through this presenter with largemerchant as the payload, and showResult handles
     * the tags named after its request methods; showLoading and closeLoading bracket each call.
     */
    private ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this, this);
    private String fromDevice = "Android";
    private int mWholesalerId;
    private int mSkuId;
    private int mProductId;
    private boolean whetherInvoice = false;  //是否开发票
    private int invoiceType = 2;       //发票类型：1电子发票,2纸质发票
    /**
     * Filled from the launching intent in initView2 and copied into the request in initData2, so
     * it must be set before initData2 runs.
     */
    private List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> mProductAndSkuQueryList;
    private QuickPopup mInvoicepartPayPop;
    /**
     * Sent with every confirm request as the fromCart flag; it defaults to false when the extra is
     * absent.
     */
    private boolean mFromCart;
    /**
     * 1 在线支付  2 线下支付，默认选中在线支付
     */

    private int isPaymentMethod = 1;

    /**
     * Used only by the change-order button: a null address shows a toast and returns false, which
     * blocks the rest of that branch.
     */
    private boolean checkData() {
        if (mAddress == null) {
            showToast("地址不能为空");
            return false;
        }
        return true;
    }

    /**
     * ADJUST_PAN makes the soft keyboard pan the window instead of resizing the layout, so
     * editable fields such as order remarks stay in place; the window flag is set here because the
     * layout id is requested before the content view exists.
     */
    @Override
    protected int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_submit_order;
    }

    /**
     * Builds a centered two-button dialog once and keeps it in partPayPop; it is shown only from
     * the confirm_order branch when isReinPolicy is set.
     */
    private void initPartPayPop() {
        partPayPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                partPayPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                // Needs both a loaded model and at least one order number in the
                                // stored reply; the first number and the model's total are passed
                                // to the partial-pay screen.
                                partPayPop.dismiss();
                                List<String> data = baseResult.getData();
                                if (model != null && data.size() > 0) {
                                    PartOrderPayActivity.start(activityContext, seq,
                                            model.getResultdata().getTotalPrice(), data.get(0));
                                }
                            }
                        })
                )
                .build();
        // The texts are set after build() because the popup's views exist only once the builder
        // has inflated the layout.
        TextView tv_main_title = (TextView) partPayPop.findViewById(R.id.tv_main_title);
        TextView btn_left = (TextView) partPayPop.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) partPayPop.findViewById(R.id.btn_right);
        tv_main_title.setText(getString(R.string.part_pay_tip));
        btn_left.setText("取消");
        btn_right.setText("分单支付");
        btn_right.setTextColor(Color.parseColor("#FF0C08"));
    }

    /**
     * Builds the bottom pay-way sheet once; besides choosing online or offline, its money labels
     * are written by setTotalPriceStyle and its offline row may be hidden by the pay-channel
     * reply.
     */
    private void initPayWayPop() {
        selectPayWayPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_select_pay_way)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.popPayWayIvClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPayWayPop.dismiss();
                            }
                        })
                        .withClick(R.id.rlOnlinePay, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Online and offline rows swap the selected and round icons so
                                // exactly one looks selected; payWay records the choice.
                                payWay = 0;
                                ImageView onlinePayIcon = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView offlinePayIcon = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                onlinePayIcon.setImageResource(R.drawable.drfk_xz);
                                offlinePayIcon.setImageResource(R.drawable.round);
                            }
                        })
                        .withClick(R.id.rlOfflinePay, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payWay = 1;
                                ImageView onlinePayIcon = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView offlinePayIcon = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                onlinePayIcon.setImageResource(R.drawable.round);
                                offlinePayIcon.setImageResource(R.drawable.drfk_xz);
                            }
                        })
                        .withClick(R.id.popPayWayTvSubmit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPayWayPop.dismiss();
                                // Resets gjType to the submit path so a later confirm_order reply
                                // starts payment rather than returning to the main screen.
                                gjType = 0;
                                if (isShopCart) {
                                } else {
                                }
                            }
                        })
                )
                .build();
    }

    /**
     * Called after each successful confirm reply: if the no-network panel is showing, it brings
     * the content back; otherwise it leaves the views alone.
     */
    private void initViewData() {
        if (rlNoNet.getVisibility() == View.VISIBLE) {
            slContent.setVisibility(View.VISIBLE);
            ShowUtils.showView(rlNoNet, false);
        }
    }

    /**
     * Requires a non-null mAddress. The address line joins province, city, district and street
     * with no separator, and the default badge shows only when getIsDefault() is 1; any other
     * value hides it.
     */
    private void setAddressView() {
        rlAddressContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        tvAddressName.setText("收货人:" + mAddress.getUserName());
        tvAddressPhone.setText(" （" + mAddress.getMobileNumber() + "）");
        tvAddress.setText("收货地址:" + mAddress.getRegionProvinceName() + mAddress.getRegionCityName()
                + mAddress.getRegionDistrictName() + mAddress.getAddress());
        if (mAddress.getIsDefault() == 1) {
            tvAddressState.setVisibility(View.VISIBLE);
        } else {
            tvAddressState.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty placeholder in place of the address block; the tappable rlAddress row still
     * opens the picker.
     */
    private void setAddressViewWhenEmpty() {
        rlAddressContent.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData2() {
        tvTitle.setText("确认订单");
        tvRight.setVisibility(View.GONE);

        // A new request object is built for each screen; every later confirm and submit request
        // mutates and resends this same instance.
        largemerchant = new GetOrderConfirmOrderBase();
        List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> productAndSkuQueryListBeans = new ArrayList<>();
        // The intent list is copied into a new ArrayList, so the request does not share the list
        // read from the intent; addAll throws if the extra was missing and the field is still
        // null.
        productAndSkuQueryListBeans.addAll(mProductAndSkuQueryList);
        largemerchant.setProductAndSkuQueryList(productAndSkuQueryListBeans);
        largemerchant.setFromDevice(fromDevice);
        largemerchant.setRoleId(NewLoginUtil.getRoleId(activityContext));
        largemerchant.setFromCart(mFromCart);
        // First confirm request; setInvoiceOrNot below sends a second one with the invoice flag,
        // so two confirm replies arrive and the later one decides what is drawn.
        confirmOrderPresenter.getOrderConfirmOrder(largemerchant);

        tvChangeOrder.setVisibility(View.GONE);
        tvTotalPriceDot.setVisibility(View.GONE);
        // Must run after largemerchant is created, because it writes the invoice flag into it and
        // resends it.
        setInvoiceOrNot();
        // The popups are built here, so anything that reads selectPayWayPop or partPayPop before
        // this point sees null.
        initPayWayPop();
        initPartPayPop();
        setPaymentMethod();
        inSelectInvoice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView2() {
        // Registration is paired with unregister in onDestroy; the subscriber is sticky, so a
        // previously posted sticky MessageEvent is delivered as soon as this call returns.
        EventBus.getDefault().register(this);
        // The extra keys match those written by start(); the unchecked cast relies on the caller
        // having passed the same bean type.
        mProductAndSkuQueryList = (List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean>) getIntent().getSerializableExtra("productAndSkuQueryList");
        mFromCart = getIntent().getBooleanExtra("fromCart", false);
        // seq is normalized from null to empty here because it is passed to the address picker and
        // to the payment screens.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        // The second argument is false; show and dismiss are guarded in showLoading and
        // closeLoading so repeated calls do nothing.
        loadingDialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    public void closeLoading(String methodTag) {
        // The methodTag is ignored: any finished request closes the single shared dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are dropped, so backing out of the picker
        // leaves the current address as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case REQ_CODE_ADDRESS:  //地址返回data
                    mAddress = (AddressBean) data.getSerializableExtra("key_address_model");
                   LogUtils.e("地址", "mAddress=" + mAddress);
                    if (mAddress == null) {
                        setAddressViewWhenEmpty();
                    } else {
                        // A picked address is sent with a fresh confirm request; its reply then
                        // sets mAddress and redraws the address block from the server's data.
                        largemerchant.setAddress(mAddress);
                        confirmOrderPresenter.getOrderConfirmOrder(largemerchant);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the views bound here are used by every later
        // callback.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Toasts are cancelled so messages tied to this screen do not linger after it closes.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        // Only FINISH_ACTIVITY is handled; this screen posts that event itself before leaving, so
        // any other screen subscribed to it closes as well.
        switch (EnumEventTag.valueOf(tagInt)) {
            case FINISH_ACTIVITY:
                finish();
                break;
        }

    }

    /**
     * ButterKnife routes clicks from all listed view ids to this one method, which dispatches on
     * the view id.
     */
    @OnClick({R.id.ivReturn, R.id.btnReload, R.id.rlAddress, R.id.ll_PaperInvoice, R.id.ll_electronicInvoice,
            R.id.iv_Invoicing, R.id.iv_NoInvoicing, R.id.tvSubmitOrder, R.id.tv_xs, R.id.tv_xx,
            R.id.tvChangeOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            // Reload only restores visibility; no request is sent from this branch.
            case R.id.btnReload:
                slContent.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                break;
            case R.id.rlAddress:
                // Opens the address picker for a result with REQ_CODE_ADDRESS; the chosen address
                // comes back through onActivityResult.
                MyAddressManagementActivity.startForResult((Activity) activityContext, true, seq, REQ_CODE_ADDRESS);
                break;
            case R.id.tvChangeOrder:
                if (checkData()) {
                    gjType = 1;
                    if (isShopCart) {
                    } else {
                    }
                }

                break;
            case R.id.tvSubmitOrder:
                // When an invoice is requested, a prompt popup is built on each tap and the submit
                // happens only after agreeing; without an invoice the same payload is submitted
                // straight away.
                if (whetherInvoice) {
                    mInvoicepartPayPop = QuickPopupBuilder.with(activityContext)
                            .contentView(R.layout.dialog_invoice_prompt)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .withClick(R.id.tv_agree, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mInvoicepartPayPop.dismiss();
                                            if (mAddress != null) {
                                                List<GetOrderConfirmOrderBase.RemarkListBean> remarkList = new ArrayList<>();

                                                // Submitting depends on mOrderListBeanList, which
                                                // only a successful getOrderConfirmOrder response
                                                // fills. It belongs to this screen, so it holds the
                                                // list from this instance's last response.
                                                // Remark and ship type are read from those
                                                // entries at the moment of submit.
                                                for (int i = 0; i < mOrderListBeanList.size(); i++) {
                                                    // Each confirmed order becomes one remark entry that
                                                    // carries its order number, remark and ship type.
                                                    // For example, two orders in the last reply produce
                                                    // a list of two entries.
                                                    GetOrderConfirmOrderBase.RemarkListBean remarkListBean = new GetOrderConfirmOrderBase.RemarkListBean();
                                                    GetOrderConfirmOrderBase.RemarkListBean.OrderShip orderShip = new GetOrderConfirmOrderBase.RemarkListBean.OrderShip();
                                                    remarkListBean.setOrderNo(mOrderListBeanList.get(i).getOrderNo());
                                                    orderShip.setRemark(mOrderListBeanList.get(i).getRemark());
                                                    orderShip.setShipType(mOrderListBeanList.get(i).getShipType());
                                                    remarkListBean.setOrderShip(orderShip);
                                                    remarkList.add(remarkListBean);
                                                }
                                                // Address, invoice flag and invoice type are written
                                                // again right before submit so the payload reflects
                                                // the screen's current choices.
                                                largemerchant.setRemarkList(remarkList);
                                                largemerchant.setAddress(mAddress);
                                                largemerchant.setWhetherInvoice(whetherInvoice);
                                                largemerchant.setInvoiceType(invoiceType);
                                                confirmOrderPresenter.getOrderSubmitOrder(largemerchant);
                                            } else {
                                                ToastUtil.show(activityContext, "请先选择收货地址");
                                            }
                                        }
                                    })
                                    .withClick(R.id.tv_refuse, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mInvoicepartPayPop.dismiss();
                                        }
                                    })).build();
                    // Refusing only closes the prompt; nothing is submitted and the invoice choice
                    // stays as it was.
                    mInvoicepartPayPop.showPopupWindow();
                } else {
                    // The non-invoice path builds the same remark list and payload as the agree
                    // button above; a change to one should be made in both.
                    if (mAddress != null) {
                        List<GetOrderConfirmOrderBase.RemarkListBean> remarkList = new ArrayList<>();

                        for (int i = 0; i < mOrderListBeanList.size(); i++) {
                            GetOrderConfirmOrderBase.RemarkListBean remarkListBean = new GetOrderConfirmOrderBase.RemarkListBean();
                            GetOrderConfirmOrderBase.RemarkListBean.OrderShip orderShip = new GetOrderConfirmOrderBase.RemarkListBean.OrderShip();
                            remarkListBean.setOrderNo(mOrderListBeanList.get(i).getOrderNo());
                            orderShip.setRemark(mOrderListBeanList.get(i).getRemark());
                            orderShip.setShipType(mOrderListBeanList.get(i).getShipType());
                            remarkListBean.setOrderShip(orderShip);
                            remarkList.add(remarkListBean);
                        }
                        largemerchant.setRemarkList(remarkList);
                        largemerchant.setAddress(mAddress);
                        largemerchant.setWhetherInvoice(whetherInvoice);
                        largemerchant.setInvoiceType(invoiceType);
                        confirmOrderPresenter.getOrderSubmitOrder(largemerchant);
                    } else {
                        ToastUtil.show(activityContext, "请先选择收货地址");
                    }
                }
                break;
            case R.id.ll_PaperInvoice:  //纸质发票
                // Invoice type codes: 1 is electronic and 2 is paper; setBillingType repaints the
                // pair and resends the confirm request.
                invoiceType = 2;
                setBillingType();
                break;
            case R.id.ll_electronicInvoice:  //电子发票
                invoiceType = 1;
                setBillingType();
                break;
            case R.id.iv_Invoicing:    //开发票
                // Toggling the invoice flag repaints the icons and triggers a confirm request
                // through setInvoiceOrNot.
                whetherInvoice = true;
                setInvoiceOrNot();
                break;
            case R.id.iv_NoInvoicing:    //不开发票
                whetherInvoice = false;
                setInvoiceOrNot();
                break;
            case R.id.tv_xs:
                // Payment method only changes the icons here; it takes effect when the submit
                // reply is handled in showResult.
                isPaymentMethod = 1;        //在线支付
                setPaymentMethod();
                break;
            case R.id.tv_xx:
                isPaymentMethod = 2;        //线下支付
                setPaymentMethod();
                break;
        }

    }

    /**
     * 设置  线上支付  线下支付触发
     */
    private void setPaymentMethod() {
        // Value 1 selects the online icon and 2 the offline icon; any other value leaves both
        // icons unchanged.
        switch (isPaymentMethod) {
            case 1:  //线上支付
                tvXs.setImageResource(R.drawable.xz);
                tvXx.setImageResource(R.drawable.mr);
                break;
            case 2:  //线下支付
                tvXs.setImageResource(R.drawable.mr);
                tvXx.setImageResource(R.drawable.xz);
                break;
        }
    }

    /**
     * 设置开发票不开发票  触发
     */
    private void setInvoiceOrNot() {
        // The description block appears only while invoicing; the flag is then written to the
        // request and a confirm request is resent, so the order list and total redraw from its
        // reply.
        if (whetherInvoice) {  //开发票
            ivInvoicing.setImageResource(R.drawable.kfp_click);
            ivNoInvoicing.setImageResource(R.drawable.bkfp);
            llInvoiceDescription.setVisibility(View.VISIBLE);
        } else {               //不开发票
            ivInvoicing.setImageResource(R.drawable.kfp);
            ivNoInvoicing.setImageResource(R.drawable.bkfp_click);
            llInvoiceDescription.setVisibility(View.GONE);
        }
        largemerchant.setWhetherInvoice(whetherInvoice);
        confirmOrderPresenter.getOrderConfirmOrder(largemerchant);
    }

    /**
     * 设置电子发票纸质发票  触发
     */
    private void setBillingType() {

        // The chosen option turns orange with the selected icon and the other turns dark grey with
        // the default icon; the type is then sent with a fresh confirm request.
        switch (invoiceType) {
            case 1:      //电子发票
                tvPaperInvoice.setTextColor(Color.parseColor("#222222"));
                tvElectronicInvoice.setTextColor(Color.parseColor("#FF6023"));
                ivPaperInvoice.setImageResource(R.drawable.mr);
                ivElectronicInvoice.setImageResource(R.drawable.xz);
                break;
            case 2:        //纸质发票
                tvPaperInvoice.setTextColor(Color.parseColor("#FF6023"));
                tvElectronicInvoice.setTextColor(Color.parseColor("#222222"));
                ivPaperInvoice.setImageResource(R.drawable.xz);
                ivElectronicInvoice.setImageResource(R.drawable.mr);
                break;
        }
        // Writing the type into the shared request means a later submit also carries it, even if
        // the submit path does not set it again.
        largemerchant.setInvoiceType(invoiceType);
        confirmOrderPresenter.getOrderConfirmOrder(largemerchant);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every request failure shows the same toast whatever the exception or methodTag.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing check keeps overlapping requests from opening a second dialog.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    private void setTotalPriceStyle(double total_price) {
        // Any exception in this block is caught and only printed, so a missing popup or bad price
        // text leaves the labels partly set instead of crashing.
        try {
            //小数点前后字号大小的控制
            TextView popPayWayTvMoneyLeft = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyLeft);
            TextView popPayWayTvMoneyRight = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyRight);

            // The two-decimal text is split at the dot for the popup's large and small labels. For
            // example, if the text is "12.50", the split gives "12" and "50", so the labels show
            // "12" and ".50". If the text has no dot, split[1] throws and the catch above absorbs
            // it.
            String value = DataDisposeUtil.getFloat((float) total_price, 2);
            String[] split = value.split("\\.");
            // The on-screen total uses the double's own text, not the formatted string, so 12.5
            // shows "12.5" and 100 shows "100.0".
            tvTotalPrice.setText(total_price + "");
            if (whetherInvoice) {
                tvTotalPrice.setText(total_price + "");
            }

            tvTotalPrice.setTextColor(Color.parseColor("#FF6023"));
            popPayWayTvMoneyLeft.setText(split[0]);
            popPayWayTvMoneyRight.setText("." + split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Each reply is routed by the request's method tag; a tag not listed here is ignored.
        switch (methodTag){
            case "getWholesalerOrderPayChannel":
                if (object instanceof PaymentModeBean) {
                    PaymentModeBean bean = (PaymentModeBean) object;
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // A pay-channel value of 1 hides the offline row; the null check
                            // covers a reply that arrives before the popup is built.
                            if (selectPayWayPop != null && bean.getData() == 1) {
                                selectPayWayPop.findViewById(R.id.rlOfflinePay).setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case "enter_msg":
                EnterMsgModel enterMsgModel = (EnterMsgModel) object;
                String applyStatus = enterMsgModel.getApplyStatus();
                // Any apply status other than the one compared here disables both order buttons,
                // greys them out and explains the block in a toast.
                if (!applyStatus.equals("05")) {
                    tvChangeOrder.setEnabled(false);
                    tvSubmitOrder.setEnabled(false);
                    tvChangeOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    tvSubmitOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    showToast("您的上游批发商正在进行资金账户安全认证，银行审核通过后才可进行交易。请谅解，谢谢！");
                }
                break;
            case "confirm_order":
                // On the change-order path, the user returns to the main screen's second tab;
                // new_pf equal to 2 chooses the newer main screen. FINISH_ACTIVITY is posted
                // before this screen finishes.
                if(gjType ==1){
                    Intent notify_intent;
                    int new_pf = LoginUtil.getNewPf(NewSubmitOrderActivity.this);
                    if (new_pf == 2) {
                        notify_intent = new Intent(activityContext, NewStoreMainActivity.class);
                    } else {
                        notify_intent = new Intent(activityContext, StoreMainActivity.class);
                    }
                    notify_intent.setAction("action_select_second_tab");
                    notify_intent.putExtra("LIST_TYPE", 0);
                    startActivity(notify_intent);
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                    finish();
                }else{
                    baseResult = (BaseResponseResult) object;
                    List<String> data = baseResult.getData();
                    // Nothing happens unless the reply has at least one order number and offline
                    // pay was not chosen; then either the payment screen opens for a result or the
                    // partial-pay prompt shows.
                    if (data.size() > 0) {
                        if (payWay != 1) {
                            if (!isReinPolicy) {
                                // The first order number from the reply is passed as the order to
                                // pay, and REQ_PAY_CODE tags the result.
                                Intent intent = new Intent(activityContext, PaymentInterfaceActivity.class);
                                intent.putExtra("source", "10019");
                                intent.putExtra("mOrderNum", data.get(0));
                                intent.putExtra("reinsurancepolicy", isReinPolicy);
                                intent.putExtra("seq", seq);
                                ((Activity) activityContext).startActivityForResult(intent, REQ_PAY_CODE);
                            } else {
                                if (!partPayPop.isShowing()) {
                                    partPayPop.showPopupWindow();
                                }
                            }
                        }
                    }
                }


                break;
            case "off_line_pay":
                // Offline pay always returns to the older main screen and then opens the success
                // page on top of it before closing the others through the finish event.
                Intent notify_intent = new Intent(activityContext, StoreMainActivity.class);
                notify_intent.setAction("action_select_second_tab");
                notify_intent.putExtra("LIST_TYPE", 0);
                startActivity(notify_intent);
                SubmitOrderSuccessActivity.start(this);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                finish();
                break;
            case "getOrderConfirmOrder":
                OrederConfirmOrderBean orederConfirmOrderBean=(OrederConfirmOrderBean) object;
                // Only code 200 is treated as success; any other code, or a null reply, shows a
                // failure toast and keeps the previous list.
                if (orederConfirmOrderBean != null && orederConfirmOrderBean.getCode() == 200) {
                    mOrderListBeanList = orederConfirmOrderBean.getData().getOrderList();
                    mAddress = orederConfirmOrderBean.getData().getAddress();
                    //适配器
                    mAdapter = new NewSubmitOrderAdapter(this, mOrderListBeanList);
                    // A new adapter is set on each reply; the transparent selector stops rows from
                    // drawing a highlight when tapped.
                    explv.setAdapter(mAdapter);
                    explv.setSelector(new ColorDrawable(0));
                    // The count is read right after setAdapter, when every group is still
                    // collapsed, so it equals the group count; expanding changes the count, but
                    // the loop uses the saved value.
                    int groupCount = explv.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        explv.expandGroup(i);
                    }
                    //此代码用于取消group的点击事件，防止group缩回去
                    explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            //返回true，设置点击
                            return true;
                        }
                    });
                    initViewData();
                   // The postage line uses only the first order's postage fee, and it is skipped
                   // when the list is null or empty.
                   if (mOrderListBeanList!=null&&mOrderListBeanList.size()>0){
                       tvPostage.setText("开发票需另付邮费:" +mOrderListBeanList.get(0).getPostageFee()+ "元");
                   }

                    if (mAddress == null) {
                        setAddressViewWhenEmpty();
                    } else {
                        setAddressView();
                    }
                    // The total arrives as a string; parseDouble throws if it is null or not
                    // numeric, and this line is outside any try block.
                    double totalOrderPrice = Double.parseDouble(orederConfirmOrderBean.getData().getTotalOrderPrice());
                    setTotalPriceStyle(totalOrderPrice);

                } else {
                   ToastUtil.show(activityContext, "请求失败");
                }
                break;
            case "getOrderSubmitOrder":
                GetOrderSubmitOrderBean getOrderSubmitOrderBean = (GetOrderSubmitOrderBean) object;
                 // On success, the combined order number, total and discount are passed to the
                 // payment screen picked by isPaymentMethod.
                 if (getOrderSubmitOrderBean != null && getOrderSubmitOrderBean.getCode() == 200) {
                    String mTotalOrderSn=getOrderSubmitOrderBean.getData().getTotalOrderSn();
                    LogUtil.e("mTotalOrderSn="+ mTotalOrderSn);
                    String totalOrderPrice = getOrderSubmitOrderBean.getData().getTotalOrderPrice();
                    String discountPrice = getOrderSubmitOrderBean.getData().getDiscountPrice();  //优惠金额

                    switch (isPaymentMethod) {
                        case 1:  //线上支付
                            // The whetherInvoice extra is added only when invoicing, so the
                            // receiving screen finds it missing rather than false when no invoice
                            // was chosen.
                            if (!whetherInvoice) {  //不开发票
                                Intent mIntent = new Intent(activityContext, NewPaymentInterfaceActivity.class).putExtra("totalOrderPrice",
                                        totalOrderPrice).putExtra("mOrderNum", mTotalOrderSn).putExtra("mDiscountPrice", discountPrice);

                                startActivity(mIntent);
                            } else {  //开发票

                                Intent subIntent = new Intent(activityContext, NewPaymentInterfaceActivity.class).putExtra("totalOrderPrice",
                                        totalOrderPrice).putExtra("mOrderNum", mTotalOrderSn).putExtra("whetherInvoice", whetherInvoice).putExtra("mDiscountPrice", discountPrice);

                                startActivity(subIntent);
                            }
                            break;
                        // Offline payment opens the transfer-voucher screen with the same extras
                        // and the same invoice rule as the online branch.
                        case 2:  //线下支付
                            if (whetherInvoice) {   //开发票
                                Intent intent = new Intent(activityContext, TransferVoucherActivity.class).putExtra("totalOrderPrice",
                                        totalOrderPrice).putExtra("mOrderNum", mTotalOrderSn).putExtra("whetherInvoice", whetherInvoice).putExtra("mDiscountPrice", discountPrice);

                                startActivity(intent);
                            } else {    //不开发票
                                Intent mIntent = new Intent(activityContext, TransferVoucherActivity.class).putExtra("totalOrderPrice",
                                        totalOrderPrice).putExtra("mOrderNum", mTotalOrderSn).putExtra("mDiscountPrice", discountPrice);

                                startActivity(mIntent);
                            }
                            break;
                    }
                    // The cart-count event is posted and this screen finishes for either method,
                    // including the case where no payment screen was started.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.CART_NUMBER_CHANGE.ordinal(),null));
                    finish();

                } else {
                   ToastUtil.show(activityContext, "请求失败");
                }

                break;
        }
    }

    /**
     * Launches the screen with the extras initView2 reads; the list is cast to Serializable, so an
     * implementation that is not serializable makes the cast throw before the activity starts.
     */
    public static void start(Context activityContext, List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> productAndSkuQueryList, boolean fromCart) {
        Intent intent = new Intent(activityContext, NewSubmitOrderActivity.class);
        intent.putExtra("productAndSkuQueryList", (Serializable) productAndSkuQueryList);
        intent.putExtra("fromCart", fromCart);
        activityContext.startActivity(intent);
    }
}
