/*
 * Runs the order confirmation screen: it takes a product and SKU list plus a from-cart flag from
 * its launching intent, asks the presenter to price them, and shows the returned orders, delivery
 * address, carpool fee and total. One GetOrderConfirmOrderBase request object is built in
 * initData2 and reused by every later call: an address change re-sends it for confirmation, and
 * each submit path adds per-order remarks, the address and the order type before sending it for
 * submission. Presenter replies come back through showResult, keyed by a method tag string, and
 * each tag drives its own UI or navigation step. initView2 must run before initData2, because
 * initData2 copies the list that initView2 reads from the intent. A successful submission opens
 * the payment screen, posts a cart-change event and closes this screen.
 */
package com.prinevel.supplychain.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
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
import com.prinevel.supplychain.adapter.NewSubmitOrderAdapter;
import com.prinevel.supplychain.model.AddressBean;
import com.prinevel.supplychain.model.GetOrderConfirmOrderBase;
import com.prinevel.supplychain.model.GetOrderSubmitOrderBean;
import com.prinevel.supplychain.model.OrederConfirmOrderBean;
import com.prinevel.supplychain.presenter.ConfirmOrderPresenter;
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
 * Order confirmation screen that also serves as the presenter's view: showResult, showError,
 * showLoading and closeLoading receive every reply, and the method tag tells which request it
 * belongs to.
 */
public class NewSubmitOrderActivity extends BaseActivity {

    private static final String TAG = NewSubmitOrderActivity.class.getSimpleName();
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivNoGoods)
    ImageView ivNoGoods;
    @BindView(R.id.tvNoGoods)
    TextView tvNoGoods;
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
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddressState)
    TextView tvAddressState;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.slContent)
    ScrollView slContent;
    @BindView(R.id.tv_ExemptCarpoolingFee)
    TextView tvExemptCarpoolingFee;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPriceDot)
    TextView tvTotalPriceDot;
    @BindView(R.id.tvChangeOrder)
    TextView tvChangeOrder;
    @BindView(R.id.tvSubmitOrder)
    TextView tvSubmitOrder;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    /**
     * Request code for the address picker; onActivityResult matches it to read the chosen address.
     */
    private final int REQ_CODE_ADDRESS = 1;
    private NewSubmitOrderAdapter mAdapter;
    /**
     * Set by each confirmation reply and by the address picker; while it is null both submit paths
     * stop with a toast instead of sending a request.
     */
    private AddressBean mAddress;
    /**
     * Replaced by an empty string in initView2 when empty or null, then passed as-is to the
     * address picker and payment screens.
     */
    private String seq;
    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;
    private int mWholesalerId;
    private List<SubmitInfoModel.ResultdataBean.ListOrderBean> mList;
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KEY_SELECTED_DATA = "SELECTED_DATA";
    private static final String KSALE_SEQ = "wholesaleSEQ";
    private static final String KEY_IS_SHOP_CART = "IS_SHOP_CART";
    private int mProductId;
    private int mSkuId;
    /**
     * Fee taken from a confirmation reply only when it marks a first carpool order; the reminder
     * dialog prints it.
     */
    private double mCarpoolFeeSale;
    private double mCarpoolFeeNeed;
    /**
     * Static, so the value is shared by every instance of this screen and outlives it; each
     * confirmation reply overwrites it, and tvSubmitOrder uses it to pick the reminder dialog over
     * a direct submit.
     */
    public static boolean isCarpoolFirst = false;
    /**
     * This class only reads it, copying it into each remark entry on submit.
     */
    public static int dispatchPlaceId;
    private int mGoodsNum;
    private boolean isShopCart;

    /**
     * Rebuilt from scratch each time initdailog runs, so every reminder shows the current fees.
     */
    private QuickPopup dailog;
    /**
     * Filled only by a successful "getOrderConfirmOrder" response. Both submit paths iterate it,
     * so before that response they find it empty. It belongs to this screen.
     */
    private List<OrederConfirmOrderBean.DataBean.OrderListBean> mOrderListBeanList = new ArrayList<>();
    /**
     * Raw list from the launching intent; initData2 copies it into the request instead of handing
     * it over.
     */
    private List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> mProductAndSkuQueryList;
    private boolean mFromCart;
    /**
     * Shared request built once in initData2; the confirmation, address-change and submit calls
     * all mutate and re-send this same object.
     */
    private GetOrderConfirmOrderBase getOrderConfirmOrderBase;

    /**
     * Only the tvChangeOrder click calls this check; the submit paths test mAddress themselves.
     */
    private boolean checkData() {
        if (mAddress == null) {
            showToast("地址不能为空");
            return false;
        }

        return true;
    }

    /**
     * Built once in initView2; setTotalPriceStyle and the pay-channel reply look up views inside
     * it, so it must exist before any reply arrives.
     */
    private QuickPopup selectPayWayPop;
    private QuickPopup partPayPop;
    /**
     * Request code passed when opening PaymentInterfaceActivity; onActivityResult accepts it but
     * does nothing with it.
     */
    private final int REQ_PAY_CODE = 100;
    /**
     * Changed only by the two rows of the pay-way popup; when it is 1 the confirm_order reply
     * returns before opening any payment screen.
     */
    private int payWay = 0; // 0-在线支付， 1-货到付款
    /**
     * The tvChangeOrder click sets it to 1 and the pay-way popup's submit button resets it to 0;
     * the confirm_order reply branches on it.
     */
    private int gjType = 0;// 0-代表提交订单，1-代表上车
    private String shop_seq = "";

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here; ArrayList does. Its elements must be serializable as well for the
     * extra to be written.
     */
    public static void start(Context context, List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> productAndSkuQueryList,boolean fromCart) {
        Intent intent = new Intent(context, NewSubmitOrderActivity.class);
        intent.putExtra("productAndSkuQueryList", (Serializable) productAndSkuQueryList);
        intent.putExtra("fromCart", fromCart);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Set before the layout id is returned so the window pans, rather than resizes, when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_submit_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView2() {
        // Registration pairs with the unregister in onDestroy; because the subscriber is sticky, a
        // sticky FINISH_ACTIVITY already posted is delivered right away and closes the screen.
        EventBus.getDefault().register(this);
        // Unchecked cast; if the extra is missing this is null and the addAll in initData2 throws
        // NullPointerException.
        mProductAndSkuQueryList = (List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean>) getIntent().getSerializableExtra("productAndSkuQueryList");
        mFromCart = getIntent().getBooleanExtra("fromCart", false);

        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        // Created here so that showLoading and closeLoading, which skip a null dialog, have
        // something to show.
        loadingDialog = new RLoadingDialog(activityContext, false);

        // Both popups are built before any request goes out, because replies read views inside
        // them.
        initPayWayPop();
        initPartPayPop();

    }

    private String fromDevice = "Android";//来源是iphone还是Android

    /**
     * Created together with the activity, using it both as the context and as the view that
     * receives results.
     */
    private ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(NewSubmitOrderActivity.this, this);

    @Override
    protected void initData2() {
        tvTitle.setText("确认订单");
        tvRight.setVisibility(View.GONE);
        getOrderConfirmOrderBase = new GetOrderConfirmOrderBase();
        // A fresh copy, so later changes to the request list do not reach the list taken from the
        // intent.
        List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> mList = new ArrayList<>();
        mList.addAll(mProductAndSkuQueryList);
        getOrderConfirmOrderBase.setProductAndSkuQueryList(mList);
        getOrderConfirmOrderBase.setFromDevice(fromDevice);
        getOrderConfirmOrderBase.setRoleId(NewLoginUtil.getRoleId(activityContext));
        getOrderConfirmOrderBase.setFromCart(mFromCart);//是否来自购物车
        // Operation 5 gives order type 5 and anything else gives 1; the same choice is repeated
        // before every request so it follows the current login state.
        if (NewLoginUtil.getOperation(activityContext) == 5)
            orderType = 5;
        else
            orderType = 1;
        getOrderConfirmOrderBase.setOrderType(orderType);
        // The reply comes back to showResult under the tag "getOrderConfirmOrder".
        confirmOrderPresenter.getOrderConfirmOrder(getOrderConfirmOrderBase);
        // Hidden right away, so the tvChangeOrder path cannot be reached from the screen as it
        // starts.
        tvChangeOrder.setVisibility(View.GONE);
        tvTotalPriceDot.setVisibility(View.GONE);
    }

    private RLoadingDialog loadingDialog;
    private boolean isReinPolicy;
    private BaseResponseResult baseResult;
    private SubmitInfoModel model;
    private int orderType = 1;//订单类型


    /**
     * Two-button centered popup: the left button only dismisses, and the right one opens the
     * split-payment screen for the first id in baseResult.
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
                                partPayPop.dismiss();
                                // baseResult is assigned by the confirm_order reply just before
                                // this popup is shown, so it is set whenever the button can be
                                // pressed.
                                List<String> data = baseResult.getData();
                                // Proceeds only when model is non-null and the reply list has at
                                // least one entry; otherwise the popup simply closes.
                                if (model != null) {
                                    if (data.size() > 0) {
                                        PartOrderPayActivity.start(activityContext, seq,
                                                model.getResultdata().getTotalPrice(), data.get(0));
                                    }
                                }
                            }
                        }))
                .build();

        TextView tv_main_title = partPayPop.findViewById(R.id.tv_main_title);
        TextView btn_left = partPayPop.findViewById(R.id.btn_left);
        TextView btn_right = partPayPop.findViewById(R.id.btn_right);


        tv_main_title.setText(getString(R.string.part_pay_tip));
        btn_left.setText("取消");
        btn_right.setText("分单支付");
        btn_right.setTextColor(Color.parseColor("#FF0C08"));
    }

    /**
     * Bottom popup whose two rows act as a radio pair: each click sets payWay and swaps the
     * selected and unselected icons, and the submit button closes it and sets gjType back to 0.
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
                                payWay = 0;
                                ImageView onlineIv = selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView offlineIv = selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                onlineIv.setImageResource(R.drawable.drfk_xz);
                                offlineIv.setImageResource(R.drawable.round);
                            }
                        })
                        .withClick(R.id.rlOfflinePay, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payWay = 1;
                                ImageView onlineIv = selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView offlineIv = selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                onlineIv.setImageResource(R.drawable.round);
                                offlineIv.setImageResource(R.drawable.drfk_xz);
                            }
                        })
                        .withClick(R.id.popPayWayTvSubmit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPayWayPop.dismiss();
                                gjType = 0;
                            }
                        })

                ).build();
    }

    /**
     * One handler for every bound clickable view, dispatched on the view id.
     */
    @OnClick({R.id.ivReturn, R.id.tvChangeOrder, R.id.tvSubmitOrder, R.id.rlAddress, R.id.btnReload})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.rlAddress:
                // Opens the address picker for a result; the chosen address comes back in
                // onActivityResult under REQ_CODE_ADDRESS.
                MyAddressManagementActivity.startForResult((Activity) activityContext, true, seq, REQ_CODE_ADDRESS);
                break;
            case R.id.tvChangeOrder:
                if (checkData()) {
                    gjType = 1;
                }
                break;
            case R.id.tvSubmitOrder:
                // A first carpool order shows the fee reminder first; the reminder's confirm
                // button repeats the submit steps below.
                if (isCarpoolFirst) {
                    initdailog(1);
                    return;
                } else {
                    if (mAddress != null) {
                        // One remark entry per confirmed order, carrying its order number, remark,
                        // ship type and the shared dispatch place. If no confirmation reply has
                        // arrived, the list is empty and goes out empty.
                        List<GetOrderConfirmOrderBase.RemarkListBean> mList = new ArrayList<>();
                        for (int i = 0; i < mOrderListBeanList.size(); i++) {
                            GetOrderConfirmOrderBase.RemarkListBean mRemarkListBean = new GetOrderConfirmOrderBase.RemarkListBean();
                            GetOrderConfirmOrderBase.RemarkListBean.OrderShip mOrderShip = new GetOrderConfirmOrderBase.RemarkListBean.OrderShip();
                            mRemarkListBean.setOrderNo(mOrderListBeanList.get(i).getOrderNo());
                            mOrderShip.setRemark(mOrderListBeanList.get(i).getRemark());
                            mOrderShip.setShipType(mOrderListBeanList.get(i).getShipType());
                            mRemarkListBean.setOrderShip(mOrderShip);
                            mRemarkListBean.setDispatchPlaceId(dispatchPlaceId);
                            mList.add(mRemarkListBean);
                        }
                        getOrderConfirmOrderBase.setRemarkList(mList);
                        getOrderConfirmOrderBase.setAddress(mAddress);
                        if (NewLoginUtil.getOperation(activityContext) == 5)
                            orderType = 5;
                        else
                            orderType = 1;
                        getOrderConfirmOrderBase.setOrderType(orderType);
                        // The reply comes back to showResult under "getOrderSubmitOrder".
                        confirmOrderPresenter.getOrderSubmitOrder(getOrderConfirmOrderBase);
                    } else {
                        ToastUtil.show(activityContext, "请先选择收货地址");
                    }
                }
                break;
            case R.id.btnReload:
                // Only toggles visibility back to the content; no request is sent again.
                slContent.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                break;
        }
    }

    /**
     * 首单拼车费提醒弹窗，type 为 1 时确认后提交订单
     */
    private void initdailog(final int type) {
        // The title is filled in only for type 1; any other type gets an empty title.
        String title = type != 1 ? "" : "提交订单提醒";
        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For any type other than 1, the confirm button only closes the
                                // dialog.
                                if (type == 1) {
                                    if (mAddress != null) {
                                        List<GetOrderConfirmOrderBase.RemarkListBean> mList = new ArrayList<>();
                                        for (int i = 0; i < mOrderListBeanList.size(); i++) {
                                            // Builds the same remark list as the direct submit
                                            // path.
                                            GetOrderConfirmOrderBase.RemarkListBean mRemarkListBean = new GetOrderConfirmOrderBase.RemarkListBean();
                                            GetOrderConfirmOrderBase.RemarkListBean.OrderShip mOrderShip = new GetOrderConfirmOrderBase.RemarkListBean.OrderShip();
                                            mRemarkListBean.setOrderNo(mOrderListBeanList.get(i).getOrderNo());
                                            mOrderShip.setRemark(mOrderListBeanList.get(i).getRemark());
                                            mOrderShip.setShipType(mOrderListBeanList.get(i).getShipType());
                                            mRemarkListBean.setOrderShip(mOrderShip);
                                            mRemarkListBean.setDispatchPlaceId(dispatchPlaceId);
                                            mList.add(mRemarkListBean);
                                        }
                                        getOrderConfirmOrderBase.setRemarkList(mList);
                                        if (NewLoginUtil.getOperation(activityContext) == 5)
                                            orderType = 5;
                                        else
                                            orderType = 1;
                                        getOrderConfirmOrderBase.setOrderType(orderType);
                                        getOrderConfirmOrderBase.setAddress(mAddress);
                                        confirmOrderPresenter.getOrderSubmitOrder(getOrderConfirmOrderBase);
                                    } else {
                                        ToastUtil.show(activityContext, "请先选择收货地址");
                                    }
                                }
                                // Dismissed after the submit request is sent or the toast is
                                // shown, so both outcomes close the dialog.
                                dailog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                dailog.dismiss();
                            }
                        }))
                .build();

        TextView tv_main_title = dailog.findViewById(R.id.tv_main_title);
        TextView tv_describe = dailog.findViewById(R.id.tv_description);
        TextView btn_left = dailog.findViewById(R.id.btn_left);
        TextView btn_right = dailog.findViewById(R.id.btn_right);

        tv_main_title.setText(title);
        btn_right.setText("确认继续");
        btn_right.setTextColor(Color.parseColor("#FF5F22"));
        btn_left.setText("取消");
        // The fees are joined as doubles, so whole amounts print with a trailing ".0", for example
        // "5.0".
        String tip = "    尊敬的顾客，首单拼车费已为您节省了￥" + mCarpoolFeeSale
                + "元，超出部分只需收取￥" + mCarpoolFeeNeed
                + "元拼车费，以后将会根据实际费用收取拼车费，请悉知。";
        SpannableStringBuilder styledText = new SpannableStringBuilder(tip);
        // Each highlight runs from a "￥" through the following "元", so it fits fees of any
        // printed length.
        int start1 = tip.indexOf("￥");
        // The span end is exclusive, hence the +1 to include the 元. With fees 5.0 and 2.5, the
        // first ￥ is at index 21 and its 元 at 25, giving the span 21 to 26 ("￥5.0元"); the second ￥
        // is at 35, giving 35 to 40 ("￥2.5元").
        int end1 = tip.indexOf("元", start1) + 1;
        int start2 = tip.indexOf("￥", end1);
        int end2 = tip.indexOf("元", start2) + 1;
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5F22")), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5F22")), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_describe.setText(styledText);
        dailog.showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or one that returns no intent, leaves the current address untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_ADDRESS:
                    // A null extra switches the screen to the empty-address view and keeps submit
                    // blocked.
                    mAddress = (AddressBean) data.getSerializableExtra("key_address_model");
                    LogUtils.e("地址", "mAddress=" + mAddress);
                    if (mAddress == null) {
                        setAddressViewWhenEmpty();
                    } else {
                        // The new address is placed on the shared request and confirmation runs
                        // again; its reply sets mAddress from the server's address, replacing the
                        // one picked here.
                        getOrderConfirmOrderBase.setAddress(mAddress);
                        if (NewLoginUtil.getOperation(activityContext) == 5)
                            orderType = 5;
                        else
                            orderType = 1;
                        getOrderConfirmOrderBase.setOrderType(orderType);
                        confirmOrderPresenter.getOrderConfirmOrder(getOrderConfirmOrderBase);
                    }
                    break;
                case REQ_PAY_CODE:
                    break;
            }
        }
    }

    /**
     * 显示收货地址
     */
    private void setAddressView() {

        rlAddressContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);

        tvAddressName.setText("收货人:" + mAddress.getUserName());
        tvAddressPhone.setText(" （" + mAddress.getMobileNumber() + "）");
        tvAddress.setText("收货地址:" + mAddress.getRegionProvinceName() + mAddress.getRegionCityName() +
                mAddress.getRegionDistrictName() + mAddress.getAddress());
        // Only an isDefault value of 1 shows the default tag; any other value hides it.
        if (mAddress.getIsDefault() == 1) {
            tvAddressState.setVisibility(View.VISIBLE);
        } else {
            tvAddressState.setVisibility(View.GONE);
        }
    }


    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getOrderConfirmOrder":
                OrederConfirmOrderBean orederConfirmOrder = (OrederConfirmOrderBean) object;
                // Only code 200 counts as success; a null reply or any other code shows a failure
                // toast and keeps the current screen state.
                if (orederConfirmOrder != null && orederConfirmOrder.getCode() == 200) {
                    // The adapter is given this same list object, so both submit paths read
                    // whatever the list holds when the button is clicked.
                    mOrderListBeanList = orederConfirmOrder.getData().getOrderList();
                    // Refreshed on every reply, but the fees are only overwritten when it is true,
                    // so a non-first order keeps any earlier fee values.
                    isCarpoolFirst = orederConfirmOrder.getData().isCarpoolFirst();
                    if (isCarpoolFirst) {
                        tvExemptCarpoolingFee.setVisibility(View.VISIBLE);
                        mCarpoolFeeSale = orederConfirmOrder.getData().getCarpoolFeeSale();
                        tvExemptCarpoolingFee.setText("已免拼车费：" + orederConfirmOrder.getData().getCarpoolFeeSale() + "元");
                        mCarpoolFeeNeed = orederConfirmOrder.getData().getCarpoolFeeNeed();
                    }
                    // Taken from the reply even when null, which then switches to the
                    // empty-address view below.
                    mAddress = orederConfirmOrder.getData().getAddress();
                    mAdapter = new NewSubmitOrderAdapter(this, mOrderListBeanList);
                    explv.setAdapter(mAdapter);
                    explv.setSelector(new ColorDrawable(0));// 取消listView点击的背景色
                    // 默认展开所有group
                    int groupCount = explv.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        explv.expandGroup(i);
                    }
                    explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {// 这里设置group不可点击
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v,
                                                    int groupPosition, long id) {
                            // Returning true consumes the click, so groups can never be collapsed.
                            return true;
                        }
                    });
                    initViewData();
                    if (mAddress == null) {
                        setAddressViewWhenEmpty();
                    } else {
                        setAddressView();
                    }
                    // The total must be a numeric string; Double.parseDouble throws
                    // NumberFormatException otherwise, and nothing here catches it.
                    setTotalPriceStyle(Double.parseDouble(orederConfirmOrder.getData().getTotalOrderPrice()));
                } else
                    ToastUtil.show(activityContext, "请求失败");
                break;
            case "getOrderSubmitOrder":
                GetOrderSubmitOrderBean getOrderSubmitOrderBean = (GetOrderSubmitOrderBean) object;
                if (getOrderSubmitOrderBean != null && getOrderSubmitOrderBean.getCode() == 200) {
                    // The order number, total and discount are handed to the payment screen as
                    // strings, unchanged.
                    String totalOrderSn = getOrderSubmitOrderBean.getData().getTotalOrderSn();
                    String totalOrderPrice = getOrderSubmitOrderBean.getData().getTotalOrderPrice();
                    String discountPrice = getOrderSubmitOrderBean.getData().getDiscountPrice();

                    startActivity(new Intent(activityContext, NewPaymentInterfaceTowActivity.class)
                            .putExtra("totalOrderPrice", totalOrderPrice)
                            .putExtra("mOrderNum", totalOrderSn)
                            .putExtra("mDiscountPrice", discountPrice)
                    );
                    // Tells other screens that the cart count changed, since the ordered items
                    // have now left the cart.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.CART_NUMBER_CHANGE.ordinal(), null));
                    finish();
                } else
                    ToastUtil.show(activityContext, "请求失败");
                break;

            case "getWholesalerOrderPayChannel":
                // Only a data value of 1 changes anything: it hides the cash-on-delivery row.
                // Other values, or a different reply type, leave both rows visible.
                if (object instanceof PaymentModeBean) {
                    PaymentModeBean paymentModeBean = (PaymentModeBean) object;
                    if (paymentModeBean != null && paymentModeBean.getData() != null) {
                        if (selectPayWayPop != null) {
                            if (paymentModeBean.getData() == 1) {
                                selectPayWayPop.findViewById(R.id.rlOfflinePay)
                                        .setVisibility(View.GONE);
                            }
                        }
                    }
                }

                break;
            // Opens the second tab of the main screen and the success screen, then posts
            // FINISH_ACTIVITY so subscribed screens close, and finally closes this one.
            case "off_line_pay":
                Intent intent;
                intent = new Intent(activityContext, StoreMainActivity.class);
                intent.setAction("action_select_second_tab");
                intent.putExtra("LIST_TYPE", 0);
                startActivity(intent);
                SubmitOrderSuccessActivity.start(NewSubmitOrderActivity.this);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                finish();

                break;
            case "enter_msg":
                EnterMsgModel enterMsgModel = (EnterMsgModel) object;
                // Any status other than "05" disables and greys out both order buttons and
                // explains why.
                if (!(enterMsgModel.getApplyStatus()).equals("05")) {
                    tvChangeOrder.setEnabled(false);
                    tvSubmitOrder.setEnabled(false);
                    tvChangeOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    tvSubmitOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    showToast("您的上游批发商正在进行资金账户安全认证，银行审核通过后才可进行交易。请谅解，谢谢！");
                }
                break;
            case "confirm_order":
                // When gjType is 1, the reply leads to the main screen's second tab; the getNewPf
                // value picks which main screen (2 gives the new one).
                if (gjType == 1) {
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
                    baseResult = (BaseResponseResult) object;
                    List<String> data = baseResult.getData();
                    // An empty id list does nothing; otherwise the first id is the order number
                    // used for payment.
                    if (data.size() > 0) {
                        if (payWay == 1) {
                            return;
                        } else {

                            // With isReinPolicy set, the split-payment popup is shown if it is not
                            // already up; otherwise the payment screen opens for a result with the
                            // first id.
                            if (isReinPolicy) {
                                if (!partPayPop.isShowing()) {
                                    partPayPop.showPopupWindow();
                                }
                            } else {
                                ((Activity) activityContext).startActivityForResult(
                                        new Intent(activityContext, PaymentInterfaceActivity.class)
                                                .putExtra("source", "10019")
                                                .putExtra("mOrderNum", data.get(0))
                                                .putExtra("reinsurancepolicy", isReinPolicy)
                                                .putExtra("seq", seq), REQ_PAY_CODE);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failed request shows the same toast, whatever its tag.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // Shows only when the dialog exists and is hidden, so overlapping requests do not stack
        // dialogs.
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

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * 当无收货地址时
     */
    private void setAddressViewWhenEmpty() {
        rlAddressContent.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);

    }

    /**
     * Writes the raw double into tvTotalPrice and the formatted amount, split at the dot, into the
     * popup's integer and decimal views. A formatted string without a dot makes prices[1] throw;
     * the catch leaves the main label and the integer part already set.
     */
    private void setTotalPriceStyle(double totalPrice) {
        try {
            TextView fontLeft = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyLeft);
            TextView fontRight = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyRight);
            String price = DataDisposeUtil.getFloat((float) totalPrice, 2);

            String[] prices = price.split("\\.");

            // Uses Double's own string form, so 128.5 prints as "128.5", and amounts of ten
            // million or more print in E notation.
            tvTotalPrice.setText(totalPrice + "");
            tvTotalPrice.setTextColor(Color.parseColor("#FF6023"));
            fontLeft.setText(prices[0]);
            fontRight.setText("." + prices[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 有数据时隐藏无网络页
     */
    private void initViewData() {
        // Runs on each successful confirmation: if the no-network page is showing, the content
        // returns and that page is hidden.
        if (rlNoNet.getVisibility() == View.VISIBLE) {
            slContent.setVisibility(View.VISIBLE);
            ShowUtils.showView(rlNoNet, false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts are cancelled so none appear after the screen is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        // Must pair with the register in initView2, or the bus keeps a reference to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; FINISH_ACTIVITY closes this screen and every other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            case FINISH_ACTIVITY:
                finish();
                break;
            default:
                break;
        }
    }

}
