/*
 * Drives an order-confirmation screen: it receives product and SKU selections through start(),
 * asks the server to price and group them, then submits the grouped orders with the chosen address
 * and per-order remarks. initView2 reads the intent extras and builds the popups, and initData2
 * then builds the shared request object and sends the confirm call. Every presenter response comes
 * back through showResult, which is switched on a method tag. The same request object is reused
 * and mutated: an address picked in onActivityResult is set on it before re-confirming, and
 * remarks are added to it before submitting. Cross-screen closing goes through EventBus
 * FINISH_ACTIVITY events, which this screen both posts and listens for.
 */
package com.prinevel.provincialagent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.adapter.NewSubmitOrderAdapter;
import com.prinevel.provincialagent.model.AddressBean;
import com.prinevel.provincialagent.model.GetOrderConfirmOrderBase;
import com.prinevel.provincialagent.model.GetOrderSubmitOrderBean;
import com.prinevel.provincialagent.model.OrederConfirmOrderBean;
import com.prinevel.provincialagent.presenter.ConfirmOrderPresenter;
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
 * 提交订单页面
 */
public class NewSubmitOrderActivity extends BaseActivity {
    private static final String TAG = NewSubmitOrderActivity.class.getSimpleName();

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.ivNoGoods)
    ImageView ivNoGoods;
    @BindView(R.id.tvNoGoods)
    TextView tvNoGoods;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddressState)
    TextView tvAddressState;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(R.id.tvChangeOrder)
    TextView tvChangeOrder;
    @BindView(R.id.tvSubmitOrder)
    TextView tvSubmitOrder;
    @BindView(R.id.slContent)
    ScrollView slContent;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPriceDot)
    TextView tvTotalPriceDot;

    /**
     * Payment choice made in the pay-way popup: 0 is online (the default, since int fields start
     * at 0) and 1 is offline; it is read when the "confirm_order" result arrives.
     */
    private int payWay;

    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private final int REQ_CODE_ADDRESS = 1;
    /**
     * Request code used when PaymentInterfaceActivity is launched from the "confirm_order" result.
     */
    private final int REQ_PAY_CODE = 100;
    /**
     * Marks which action led to the "confirm_order" result: 1 after the change-order button and 0
     * after the pay-way popup's submit button.
     */
    private int gjType;

    /**
     * Read from the "fromCart" extra in initView2 and copied into the confirm request in
     * initData2.
     */
    private boolean mFromCart;
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KSALE_SEQ = "wholesaleSEQ";
    /**
     * Forced to "" in initView2 when empty, so the address picker and payment screens never
     * receive null from it.
     */
    private String seq;
    private QuickPopup selectPayWayPop;
    private QuickPopup partPayPop;

    private SubmitInfoModel model;
    private RLoadingDialog loadingDialog;

    private boolean isShopCart;
    private String shop_seq = "";
    private static final String KEY_IS_SHOP_CART = "IS_SHOP_CART";
    private static final String KEY_SELECTED_DATA = "SELECTED_DATA";

    private int mGoodsNum;

    private NewSubmitOrderAdapter mAdapter;
    private int mSkuId;
    private int mWholesalerId;
    private int mProductId;
    private List<SubmitInfoModel.ResultdataBean.ListOrderBean> mList;

    private AddressBean mAddress;//地址
    private List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> mProductAndSkuQueryList;
    /**
     * It belongs to this screen, so it holds the order list from this screen's most recent
     * confirm response.
     */
    private List<OrederConfirmOrderBean.DataBean.OrderListBean> mOrderListBeanList = new ArrayList<>();
    /**
     * One request object shared by confirm and submit calls: it is created in initData2, gets its
     * address in onActivityResult, and gets its remark list just before submitting.
     */
    private GetOrderConfirmOrderBase getOrderConfirmOrderBase;
    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;
    /**
     * Chooses, in the "confirm_order" result, between showing the part-pay popup (true) and
     * opening the payment screen (false).
     */
    private boolean isReinPolicy;
    /**
     * Built with this screen as both context and view; its responses arrive in showResult keyed by
     * method tag, and loading state arrives in showLoading and closeLoading.
     */
    private ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this, this);
    /**
     * Kept from the "confirm_order" result so the part-pay popup's confirm button can read the
     * first order number later.
     */
    private BaseResponseResult baseResult;
    /**
     * Sent in every confirm and submit request as the device origin.
     */
    private String fromDevice = "Android";

    @Override
    protected int getLayoutId() {
        // Pans the window rather than resizing it when the soft keyboard opens, then returns the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_submit_order;
    }

    /**
     * Needs mProductAndSkuQueryList already set by initView2; if the extra was missing, addAll on
     * null throws before any request is sent.
     */
    @Override
    protected void initData2() {
        tvTitle.setText("确认订单");
        tvRight.setVisibility(View.GONE);

        getOrderConfirmOrderBase = new GetOrderConfirmOrderBase();

        // The request gets its own copy of the list, so later changes to the request list do not
        // alter the list taken from the intent.
        List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> list = new ArrayList<>();
        list.addAll(mProductAndSkuQueryList);
        getOrderConfirmOrderBase.setProductAndSkuQueryList(list);
        getOrderConfirmOrderBase.setFromDevice(fromDevice);
        getOrderConfirmOrderBase.setRoleId(NewLoginUtil.getRoleId(activityContext));
        getOrderConfirmOrderBase.setFromCart(mFromCart);

        confirmOrderPresenter.getOrderConfirmOrder(getOrderConfirmOrderBase);
        // The change-order button and the price-decimal view are hidden here regardless of the
        // response, so the change-order branch of onViewClicked is only reachable if something
        // shows the button again.
        tvChangeOrder.setVisibility(View.GONE);
        tvTotalPriceDot.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {
        // Paired with the unregister in onDestroy; because the subscriber is sticky, registering
        // here also delivers any FINISH_ACTIVITY event that was posted as sticky earlier.
        EventBus.getDefault().register(this);

        mProductAndSkuQueryList = (List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean>) getIntent().getSerializableExtra("productAndSkuQueryList");
        mFromCart = getIntent().getBooleanExtra("fromCart", false);

        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }

        loadingDialog = new RLoadingDialog(activityContext, false);
        // Both popups are built once here and reused; their listeners read fields such as payWay,
        // baseResult and seq at click time.
        initPayWayPop();
        initPartPayPop();
    }

    /**
     * Builds the centered two-button dialog offered when the confirmed order must be paid in
     * parts; the left button only closes it.
     */
    private void initPartPayPop() {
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
                                // baseResult is set by the "confirm_order" branch of showResult,
                                // which is the only place this popup is shown, so it is filled in
                                // before this click can happen.
                                List<String> data = baseResult.getData();
                                // Requires a SubmitInfoModel for the total price and at least one
                                // returned order number; otherwise the click only closes the
                                // popup.
                                if (model != null && data.size() > 0) {
                                    PartOrderPayActivity.start(activityContext, seq, model.getResultdata().getTotalPrice(), data.get(0));
                                }
                            }
                        })).build();

        // Title and button labels are set in code after build, so the shared dialog layout can be
        // reused elsewhere with other text.
        TextView tvTitle = (TextView) partPayPop.findViewById(R.id.tv_main_title);
        TextView tvLeft = (TextView) partPayPop.findViewById(R.id.btn_left);
        TextView tvRight = (TextView) partPayPop.findViewById(R.id.btn_right);

        tvTitle.setText(getString(R.string.part_pay_tip));
        tvLeft.setText("取消");
        tvRight.setText("分单支付");
        tvRight.setTextColor(Color.parseColor("#FF0C08"));

    }

    /**
     * Builds the bottom sheet for choosing online or offline payment; the two option rows act as a
     * radio pair by swapping the selected and unselected drawables.
     */
    private void initPayWayPop() {
        selectPayWayPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_select_pay_way)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.popPayWayIvClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPayWayPop.dismiss();
                            }

                        })
                        .withClick(R.id.rlOnlinePay, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Online chosen: payWay 0 sends the "confirm_order" result to the
                                // default branch (part-pay popup or payment screen).
                                payWay = 0;
                                ImageView popPayWayIvOnlinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView popPayWayIvOfflinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                popPayWayIvOnlinePay.setImageResource(R.drawable.drfk_xz);
                                popPayWayIvOfflinePay.setImageResource(R.drawable.round);
                            }

                        })
                        .withClick(R.id.rlOfflinePay, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Offline chosen: payWay 1 makes the "confirm_order" result take
                                // no navigation step.
                                payWay = 1;
                                ImageView popPayWayIvOnlinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView popPayWayIvOfflinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                popPayWayIvOnlinePay.setImageResource(R.drawable.round);
                                popPayWayIvOfflinePay.setImageResource(R.drawable.drfk_xz);
                            }
                        })
                        .withClick(R.id.popPayWayTvSubmit, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Setting gjType to 0 here is what makes a later "confirm_order"
                                // result go to payment instead of returning to the store home.
                                selectPayWayPop.dismiss();
                                gjType = 0;
                                if (!isShopCart) {
                                } else {
                                }

                            }
                        })).build();
    }

    /**
     * 初始化数据成功后
     */
    private void initViewData() {

        // Called after a successful confirm response; it only changes views when the no-network
        // panel is visible, swapping it back to the content.
        if (rlNoNet.getVisibility() == View.VISIBLE) {
            slContent.setVisibility(View.VISIBLE);
            ShowUtils.showView(rlNoNet, false);
        }
    }

    @OnClick({R.id.btnReload, R.id.ivReturn, R.id.rlAddress, R.id.tvChangeOrder, R.id.tvSubmitOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReload:
                // Only switches the panels back; it sends no new confirm request.
                slContent.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                break;
            case R.id.rlAddress:
                // Opens address management for a result; the chosen address comes back in
                // onActivityResult under REQ_CODE_ADDRESS.
                MyAddressManagementActivity.startForResult((Activity) activityContext, true, seq, REQ_CODE_ADDRESS);
                break;
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvChangeOrder:
                // Does nothing until checkData finds an address, which then marks the following
                // "confirm_order" result as a change-order flow.
                if (checkData()) {
                    gjType = 1;
                    if (!isShopCart) {
                    } else {
                    }

                }
                break;
            case R.id.tvSubmitOrder:
                // Submission needs an address, taken from the confirm response or from the picker.
                if (null != mAddress) {

                    List<GetOrderConfirmOrderBase.RemarkListBean> remarkListBeanList = new ArrayList<>();
                    // Builds one remark entry per order from the latest confirm response, copying
                    // its order number, remark and ship type; if no confirm has succeeded yet the
                    // list is empty and an empty remark list is sent.
                    for (int i = 0; i < mOrderListBeanList.size(); i++) {
                        GetOrderConfirmOrderBase.RemarkListBean remarkListBean = new GetOrderConfirmOrderBase.RemarkListBean();
                        GetOrderConfirmOrderBase.RemarkListBean.OrderShip orderShip = new GetOrderConfirmOrderBase.RemarkListBean.OrderShip();
                        remarkListBean.setOrderNo(mOrderListBeanList.get(i).getOrderNo());
                        orderShip.setRemark(mOrderListBeanList.get(i).getRemark());
                        orderShip.setShipType(mOrderListBeanList.get(i).getShipType());
                        remarkListBean.setOrderShip(orderShip);
                        remarkListBeanList.add(remarkListBean);
                    }
                    // The remarks and address are written onto the shared request, so they stay on
                    // it for any later confirm call too.
                    getOrderConfirmOrderBase.setRemarkList(remarkListBeanList);
                    getOrderConfirmOrderBase.setAddress(mAddress);
                    confirmOrderPresenter.getOrderSubmitOrder(getOrderConfirmOrderBase);
                } else {
                    ToastUtil.show(activityContext,"请先选择收货地址");
                }

                break;

        }
    }


    /**
     * Returns false and shows a toast when no address is set, true otherwise.
     */
    private boolean checkData() {
        if (mAddress == null) {
            showToast("地址不能为空");
            return false;
        }
        return true;
    }

    /**
     * Entry point for this screen; the list is cast to Serializable to fit the extra, so a list
     * class that does not implement Serializable throws ClassCastException here.
     */
    public static void start(Context context, List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> productAndSkuQueryList, boolean fromCart) {
        Intent starter = new Intent(context, NewSubmitOrderActivity.class);
        starter.putExtra("productAndSkuQueryList", (Serializable) productAndSkuQueryList);
        starter.putExtra("fromCart", fromCart);
        context.startActivity(starter);
    }


    /**
     * Only a successful result with data and the address request code is handled; a cancelled
     * result or any other code leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_ADDRESS:
                    mAddress = (AddressBean) data.getSerializableExtra("key_address_model");
                    LogUtils.e("地址", "mAddress=" + mAddress);
                    // A null address clears the address panel without a new request; a non-null
                    // one is set on the shared request and re-confirmed so prices and grouping
                    // match the new address.
                    if (mAddress == null) {
                        setAddressViewWhenEmpty();
                    } else {
                        getOrderConfirmOrderBase.setAddress(mAddress);
                        confirmOrderPresenter.getOrderConfirmOrder(getOrderConfirmOrderBase);
                    }
                    break;
            }
        }
    }

    /**
     * Cancels toasts still pending for this screen and ends the EventBus registration made in
     * initView2.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a FINISH_ACTIVITY event closes this screen, including the ones this
     * screen posts itself, and any other tag is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            case FINISH_ACTIVITY:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the total twice: the raw double on the page and, in the pay-way popup, a two-decimal
     * string split into whole and fractional parts.
     */
    private void setTotalPriceStyle(double totalPrice) {
        try {
            TextView tvLeft = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyLeft);
            TextView tvRight = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyRight);

            // If the formatted text were "12.50", msg becomes ["12", "50"], so the popup shows
            // "12" and ".50"; text without a dot makes msg[1] throw, which the catch below absorbs
            // after the left part is already set.
            String[] msg = DataDisposeUtil.getFloat((float) totalPrice, 2).split("\\.");
            // Uses Java's double-to-string form, so 12.5 appears as "12.5" and not "12.50".
            tvTotalPrice.setText((totalPrice + ""));
            tvTotalPrice.setTextColor(Color.parseColor("#FF6023"));
            tvLeft.setText(msg[0]);

            tvRight.setText("." + msg[1]);

        } catch (Exception e) {
            // Any failure here, including a missing popup view, is only logged; the page total set
            // earlier in the block stays.
            e.printStackTrace();
        }

    }

    /**
     * Requires mAddress to be non-null; it fills the receiver, phone and full address, which is
     * province, city, district and street joined with no separators.
     */
    private void setAddressView() {
        rlAddressContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        if (mAddress.getIsDefault() == 1) {
            tvAddressName.setText("收货人:" + mAddress.getUserName());
            tvAddressPhone.setText(" （" + mAddress.getMobileNumber() + "）");
            tvAddress.setText("收货地址:" + mAddress.getRegionProvinceName() + mAddress.getRegionCityName() + mAddress.getRegionDistrictName() + mAddress.getAddress());
        } else {
            tvAddressName.setText("收货人:" + mAddress.getUserName());
            tvAddressPhone.setText(" （" + mAddress.getMobileNumber() + "）");
            tvAddress.setText("收货地址:" + mAddress.getRegionProvinceName() + mAddress.getRegionCityName() + mAddress.getRegionDistrictName() + mAddress.getAddress());
        }
        // The default-address label is visible only when isDefault is exactly 1.
        if (mAddress.getIsDefault() == 1) {
            tvAddressState.setVisibility(View.VISIBLE);
        } else {
            tvAddressState.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the address details and shows the empty-address prompt.
     */
    private void setAddressViewWhenEmpty() {
        rlAddressContent.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Every failed request, whatever its tag, shows the same network toast and changes no views.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing checks make overlapping calls harmless: a second show or dismiss while
        // already in that state does nothing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Handles every presenter response by method tag; results that fail the code 200 check only
     * toast and leave the screen as it was.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            // After an offline payment, opens the store home on its second tab with list type 0,
            // then the success screen, and closes this screen and any other FINISH_ACTIVITY
            // listener.
            case "off_line_pay": {
                Intent intent = new Intent(activityContext, StoreMainActivity.class);
                intent.setAction("action_select_second_tab");
                intent.putExtra("LIST_TYPE", 0);
                startActivity(intent);
                SubmitOrderSuccessActivity.start(this);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));

                finish();
                break;
            }
            case "getWholesalerOrderPayChannel": {
                // A payment channel value of 1 hides the offline option in the pay-way popup; any
                // other value leaves both options visible.
                if (object instanceof PaymentModeBean) {
                    PaymentModeBean mouble = (PaymentModeBean) object;
                    if (mouble != null && mouble.getData() != null && null != selectPayWayPop) {
                        if (mouble.getData().intValue() == 1) {
                            selectPayWayPop.findViewById(R.id.rlOfflinePay).setVisibility(View.GONE);
                        }

                    }
                }
                break;
            }
            case "enter_msg":
                EnterMsgModel mEnterMsgModel = (EnterMsgModel) object;
                // Apply status "05" leaves ordering enabled; any other status disables and greys
                // both order buttons and explains that the supplier account is still under review.
                if (mEnterMsgModel.getApplyStatus().equals("05")) {
                } else {
                    tvChangeOrder.setEnabled(false);
                    tvSubmitOrder.setEnabled(false);
                    tvChangeOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    tvSubmitOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    showToast("您的上游批发商正在进行资金账户安全认证，银行审核通过后才可进行交易。请谅解，谢谢！");
                }
                break;
            case "confirm_order":
                // With gjType 1 the order is kept without paying: the user returns to the store
                // home, where pf value 2 picks the newer home screen, and the screen closes.
                if (gjType == 1) {
                    Intent intent;
                    if (LoginUtil.getNewPf(this) == 2) {
                        intent = new Intent(activityContext, NewStoreMainActivity.class);
                    } else {
                        intent = new Intent(activityContext, StoreMainActivity.class);
                    }
                    intent.setAction("action_select_second_tab");
                    intent.putExtra("LIST_TYPE", 0);
                    startActivity(intent);
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                    finish();
                } else {
                    // Payment only proceeds when the server returned at least one order number;
                    // the first one is the one paid.
                    baseResult = (BaseResponseResult) object;
                    List<String> data = baseResult.getData();
                    if (data.size() > 0) {
                        switch (payWay) {
                            case 1:

                                break;
                            default:
                                // The part-pay popup is not shown again if it is already open.
                                if (isReinPolicy) {
                                    if (!partPayPop.isShowing()) {
                                        partPayPop.showPopupWindow();
                                    }
                                } else {
                                    ((Activity)activityContext).startActivityForResult(new Intent(activityContext, PaymentInterfaceActivity.class)
                                            .putExtra("source", "10019")
                                            .putExtra("mOrderNum", data.get(0))
                                            .putExtra("reinsurancepolicy", isReinPolicy)
                                            .putExtra("seq", seq), REQ_PAY_CODE);
                                }
                                break;
                        }
                    }
                }
                break;
            case "getOrderConfirmOrder":
                OrederConfirmOrderBean orederConfirmOrderBean = (OrederConfirmOrderBean) object;
                if (orederConfirmOrderBean != null && orederConfirmOrderBean.getCode() == 200) {
                    // A successful confirm replaces the order list and the address with the
                    // server's values, so an address picked earlier is replaced by whatever the
                    // server echoes back.
                    mOrderListBeanList = orederConfirmOrderBean.getData().getOrderList();
                    mAddress = orederConfirmOrderBean.getData().getAddress();

                    // A new adapter is built on every confirm response, which drops any remarks
                    // typed into the previous list.
                    mAdapter = new NewSubmitOrderAdapter(this, mOrderListBeanList);
                    explv.setAdapter(mAdapter);
                    explv.setSelector(new ColorDrawable(Color.TRANSPARENT));

                    // 默认展开所有分组
                    int count = explv.getCount();
                    // Right after setAdapter every group is collapsed, so getCount equals the
                    // number of groups and this loop opens each of them.
                    for (int i = 0; i < count; i++) {
                        explv.expandGroup(i);
                    }

                    // 让列表控件的组view点击无效
                    explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v,
                                                    int groupPosition, long id) {
                            // Returning true consumes the click, so the groups stay expanded.
                            return true;
                        }
                    });

                    // The address panel and the totals are refreshed only after the list is in
                    // place; a null server address shows the empty-address prompt.
                    initViewData();
                    if (mAddress == null) {
                        setAddressViewWhenEmpty();
                    } else {
                        setAddressView();
                    }
                    setTotalPriceStyle(Double.parseDouble(orederConfirmOrderBean.getData().getTotalOrderPrice()));
                } else {
                    ToastUtil.show(activityContext, "请求失败");
                    return;
                }

                break;
            // A successful submit opens the transfer-voucher screen with the combined order
            // number, total and discount, then tells listeners the cart count changed and closes
            // this screen.
            case "getOrderSubmitOrder":
                GetOrderSubmitOrderBean getOrderSubmitOrderBean = (GetOrderSubmitOrderBean) object;
                if (getOrderSubmitOrderBean != null && getOrderSubmitOrderBean.getCode() == 200) {
                    String totalOrderSn = getOrderSubmitOrderBean.getData().getTotalOrderSn();
                    String totalOrderPrice = getOrderSubmitOrderBean.getData().getTotalOrderPrice();
                    String discountPrice = getOrderSubmitOrderBean.getData().getDiscountPrice();
                    startActivity(new Intent(activityContext, TransferVoucherActivity.class).putExtra("totalOrderPrice",totalOrderPrice).putExtra("mOrderNum",totalOrderSn).putExtra("mDiscountPrice",discountPrice));
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.CART_NUMBER_CHANGE.ordinal(), null));
                    finish();
                } else {
                    ToastUtil.show(activityContext, "请求失败");
                    return;
                }
                break;
        }
    }

    /**
     * Routes base-class and local messages through ToastUtil, so onDestroy's cancelAll also clears
     * them.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }
}
