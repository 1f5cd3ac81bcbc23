/*
 * Order confirmation screen: it loads the order lines, default address and payment options, then
 * sends the order and routes the user to payment or back to the main screen. initView2 reads the
 * intent extras, registers for EventBus and builds both popups. initData2 must run after it,
 * because it needs seq and shop_seq, and it sends the two first requests. The presenter answers
 * through showResult, keyed by a method tag, and each answer can trigger the next request. The
 * shared fields model, mList, mAddress, baseResult, payWay, gjType and isReinPolicy carry state
 * between the clicks and the answers. Any FINISH_ACTIVITY event closes the screen.
 */
package com.prinevel.store.mvp.ui.activity;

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
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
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
import com.prinevel.store.mvp.presenter.SubmitOrderPresenter;
import com.prinevel.store.mvp.ui.adapter.SubmitOrderAdapter;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Description:   确认订单
 */
public class SubmitOrderActivity extends BaseActivity {


    /*seq*/
    private String seq;
    /*暂无网络*/
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.tvNoGoods)
    TextView tvNoGoods;
    /*地址为空*/
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    /*数据加载的View*/
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPriceDot)
    TextView tvTotalPriceDot;
    @BindView(R.id.tvChangeOrder)
    TextView tvChangeOrder;
    @BindView(R.id.tvSubmitOrder)
    TextView tvSubmitOrder;
    /*标题的View*/
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    /*地址的View*/
    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddressState)
    TextView tvAddressState;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.ivNoGoods)
    ImageView ivNoGoods;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.slContent)
    ScrollView slContent;

    private SubmitOrderAdapter mAdapter;
    private List<SubmitInfoModel.ResultdataBean.ListOrderBean> mList;
    private SubmitOrderPresenter mPresenter = new SubmitOrderPresenter(this, this);
    /**
     * start writes these intent extra keys and initView2 reads them back, so both must use the
     * same constants. KEY_SEQ holds the order seq even though its text differs from its name.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KEY_SELECTED_DATA = "SELECTED_DATA";
    private static final String KSALE_SEQ = "wholesaleSEQ";
    private static final String KEY_IS_SHOP_CART = "IS_SHOP_CART";
    private static final String TAG = SubmitOrderActivity.class.getSimpleName();

    /**
     * Packs the order seq, the wholesaler seq, the selected cart items and the shop-cart flag into
     * extras, then launches this screen from any Context.
     */
    public static void start(Context context, String seq, ArrayList<StoreSCModel.StoreSCChildModel> cartData, String ksale_seq, boolean isShopCart) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KSALE_SEQ, ksale_seq);
        intent.putExtra(KEY_SELECTED_DATA, cartData);
        intent.putExtra(KEY_IS_SHOP_CART, isShopCart);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Besides returning the layout, sets the window to pan when the soft keyboard opens
        // instead of resizing the content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_submit_order;
    }

    /**
     * baseResult is kept from the "confirm_order" answer so the split-pay popup can still read the
     * order number after it opens. isReinPolicy is decided once the total is known.
     */
    private BaseResponseResult baseResult;
    private SubmitInfoModel model;
    private boolean isReinPolicy;


    /**
     * Sends both first requests; their answers arrive in showResult under "submit_info" and
     * "getWholesalerOrderPayChannel". btnReload calls this again to retry both.
     */
    @Override
    protected void initData2() {
        tvTitle.setText("确认订单");
        tvRight.setVisibility(View.GONE);
        mPresenter.getSubmitInfo(Integer.valueOf(seq), selectedData);//提交信息列表
        mPresenter.getWholesalerOrderPayChannel(shop_seq);//获取支付渠道
    }

    private RLoadingDialog loadingDialog;
    private QuickPopup selectPayWayPop;
    private QuickPopup partPayPop;
    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;
    private boolean isShopCart;
    private String shop_seq = "";

    /**
     * isShopCart defaults to true when the extra is absent. The popups are built here, before any
     * answer arrives, because the pay-channel and total-price answers write into popup views.
     */
    @Override
    protected void initView2() {
        EventBus.getDefault().register(this);
        seq = getIntent().getStringExtra(KEY_SEQ);
        shop_seq = getIntent().getStringExtra(KSALE_SEQ);
        isShopCart = getIntent().getBooleanExtra(KEY_IS_SHOP_CART, true);
        selectedData = getIntent().getParcelableArrayListExtra(KEY_SELECTED_DATA);
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        loadingDialog = new RLoadingDialog(activityContext, false);
        initPayWayPop();
        initPartPayPop();
    }

    /**
     * Builds a centred confirm dialog whose right button leaves for split payment. It is only
     * shown from the "confirm_order" branch, after baseResult has been set.
     */
    private void initPartPayPop() {
        //创建弹出框
        QuickPopupBuilder mPopupBuilder = QuickPopupBuilder.with(activityContext)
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
                                List<String> data = baseResult.getData();
                                // The first element of the confirm answer is used as the order
                                // number. With no elements, the popup just closes.
                                if (model != null && data.size() > 0) {
                                    PartOrderPayActivity.start(activityContext, seq, model.getResultdata().getTotalPrice(), data.get(0));
                                }
                            }
                        }));
        partPayPop = mPopupBuilder.build();

        TextView partContent = (TextView) partPayPop.findViewById(R.id.tv_main_title);

        TextView left = (TextView) partPayPop.findViewById(R.id.btn_left);
        TextView right = (TextView) partPayPop.findViewById(R.id.btn_right);

        partContent.setText(getString(R.string.part_pay_tip));
        left.setText("取消");
        right.setText("分单支付");
        right.setTextColor(Color.parseColor("#FF0C08"));
    }

    /**
     * Builds the bottom sheet for choosing a payment method. The two rows set payWay to 0 for
     * online or 1 for offline and swap the check icons. The choice persists until the next pick
     * and starts at 0.
     */
    private void initPayWayPop() {

        QuickPopupBuilder mPopupBuilder = QuickPopupBuilder.with(activityContext)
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
                                payWay = 0;
                                ImageView ivOnlinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView ivOfflinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                ivOnlinePay.setImageResource(R.drawable.drfk_xz);
                                ivOfflinePay.setImageResource(R.drawable.round);
                            }
                        })
                        .withClick(R.id.rlOfflinePay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payWay = 1;
                                ImageView ivOnlinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOnlinePay);
                                ImageView ivOfflinePay = (ImageView) selectPayWayPop.findViewById(R.id.popPayWayIvOfflinePay);
                                ivOnlinePay.setImageResource(R.drawable.round);
                                ivOfflinePay.setImageResource(R.drawable.drfk_xz);
                            }
                        })
                        .withClick(R.id.popPayWayTvSubmit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming here only sends the order; opening payment is left to
                                // the "confirm_order" branch of showResult.
                                selectPayWayPop.dismiss();
                                //确认订单提交，在showResult的"confirm_order"中处理完数据弹出支付界面
                                gjType = 0;
                                // isShopCart only picks which presenter call is made; both get the
                                // same arguments.
                                if (isShopCart) {
                                    mPresenter.confirmOrderInfo(Integer.valueOf(seq), mAddress.getID(), selectedData, mList, gjType);
                                } else {
                                    mPresenter.confirmOrder(Integer.valueOf(seq), mAddress.getID(), selectedData, mList, gjType);
                                }
                            }
                        }));
        selectPayWayPop = mPopupBuilder.build();
    }

    /**
     * Dispatches each presenter answer by its tag. Unknown tags fall through and are ignored.
     */
    @Override
    public void showResult(Object resultBean, String methodTag) {
        switch (methodTag) {
            case "submit_info":
                model = (SubmitInfoModel) resultBean;
                mList = model.getResultdata().getListOrder();
                // The upstream wholesaler's status is checked only for the first order group, and
                // only when the list is not empty.
                if (mList.size() > 0) {
                    //查询上游批发商的状态
                    mPresenter.getEnterMsg(mList.get(0).getWholesaleSEQ() + "");
                }
                mAdapter = new SubmitOrderAdapter(SubmitOrderActivity.this, mList);
                explv.setAdapter(mAdapter);
                explv.setSelector(new ColorDrawable(Color.TRANSPARENT));
                // The count is read before any group is expanded, when only group rows are
                // visible, so it equals the number of groups.
                int count = explv.getCount();
                for (int i = 0; i < count; i++) {
                    explv.expandGroup(i);
                }
                //禁止点击分组收起
                explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Returning true consumes the group click, so the groups expanded above
                        // can never collapse.
                        return true;
                    }
                });
                initViewData();
                //选取默认地址
                for (AddressBase.ResultdataBean datum : model.getResultdata().getListAddressInfo()) {
                    if (datum.isIsDefault()) {
                        mAddress = datum;
                        break;
                    }
                }
                if (mAddress == null) {
                    setAddressViewWhenEmpty();
                } else {
                    setAddressView();
                }
                setTotalPriceStyle(model.getResultdata().getTotalPrice());
                // Strictly greater than 5000: a total of 5000.00 pays directly online, while
                // 5000.01 goes through split payment.
                isReinPolicy = model.getResultdata().getTotalPrice() > 5000.00;
                break;

            case "getWholesalerOrderPayChannel":
                if (resultBean instanceof PaymentModeBean) {
                    PaymentModeBean ksaleModel = (PaymentModeBean) resultBean;
                    if (ksaleModel != null && ksaleModel.getData() != null && selectPayWayPop != null) {
                        // A value of 1 hides the offline row. Any other value, or a missing popup,
                        // leaves both rows showing.
                        if (ksaleModel.getData() == 1) {//隐藏线下支付
                            View v = selectPayWayPop.findViewById(R.id.rlOfflinePay);
                            v.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case "enter_msg":
                EnterMsgModel model = (EnterMsgModel) resultBean;
                // Any status other than "05" disables and greys both order buttons, so neither
                // request can be sent from this screen.
                if (!model.getApplyStatus().equals("05")) {//上游批发商未通过认证，禁止下单
                    tvChangeOrder.setEnabled(false);
                    tvSubmitOrder.setEnabled(false);
                    tvChangeOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    tvSubmitOrder.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                    //有关上游资产账户的限制
                    showToast("您的上游批发商正在进行资金账户安全认证，银行审核通过后才可进行交易。请谅解，谢谢！");
                }
                break;
            case "confirm_order":
                // gjType 1 comes from the change-order button. That path skips payment and returns
                // to the second tab of the main screen, picking the new or the old main activity
                // by LoginUtil.getNewPf.
                if (gjType == 1) {
                    Intent intent = null;
                    if(LoginUtil.getNewPf(this)== 2){
                        intent = new Intent(activityContext, NewStoreMainActivity.class);
                    }else{
                        intent = new Intent(activityContext, StoreMainActivity.class);
                    }
                    intent.setAction("action_select_second_tab");
                    intent.putExtra("LIST_TYPE", 0);
                    startActivity(intent);
                    // Posting FINISH_ACTIVITY closes the other subscribed screens. This screen
                    // also calls finish directly.
                    EventBus.getDefault().post(
                            new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                    finish();
                } else {
                    // gjType 0 comes from the pay-way popup. An empty data list leaves the user on
                    // this screen with nothing further happening.
                    baseResult = (BaseResponseResult) resultBean;
                    List<String> data = baseResult.getData();
                    if (data.size() > 0) {
                        // payWay 1 sends the offline-pay request, whose answer returns under
                        // "off_line_pay".
                        if (payWay == 1) {
                            //线下支付
                            mPresenter.setOrdersOfflinePay(Integer.valueOf(seq), data.get(0));
                        } else {//线上支付
                            if (isReinPolicy) {//大于5000，分单支付
                                if (!partPayPop.isShowing()) {
                                    partPayPop.showPopupWindow();
                                }
                            } else {//不大于5000，走线上支付
                                // The payment screen is opened for a result with REQ_PAY_CODE;
                                // onActivityResult finishes this flow when it returns 101.
                                Intent intent = new Intent(activityContext, PaymentInterfaceActivity.class);
                                intent.putExtra("source", "10019");
                                intent.putExtra("mOrderNum", data.get(0));
                                intent.putExtra("reinsurancepolicy", isReinPolicy);
                                intent.putExtra("seq", seq);
                                ((Activity) activityContext).
                                        startActivityForResult(intent,
                                                REQ_PAY_CODE);
                            }
                        }
                    }
                }
                break;
            case "off_line_pay":
                // Opens the main screen on its second tab, then puts the success screen on top of
                // it, before closing this screen and the other subscribers.
                Intent intent = new Intent(activityContext, LoginUtil.getNewPf(this) == 2 ? NewStoreMainActivity.class : StoreMainActivity.class);
                intent.setAction("action_select_second_tab");
                intent.putExtra("LIST_TYPE", 0);
                startActivity(intent);
                SubmitOrderSuccessActivity.start(this);
                EventBus.getDefault().post(
                        new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                finish();
                break;
        }
    }

    /**
     * 检查数据 true为检查通过
     */
    private boolean checkData() {
        // Only the address is checked; empty order lines or a missing total are not rejected here.
        if (mAddress == null) {
            showToast("地址不能为空");
            return false;
        }
        return true;
    }

    /**
     * REQ_CODE_ADDRESS pairs with the address picker launched from rlAddress, and REQ_PAY_CODE
     * with the payment screen; onActivityResult tells them apart.
     */
    private final int REQ_CODE_ADDRESS = 1;
    private final int REQ_PAY_CODE = 100;


    /**
     * 数据加载后隐藏无网络视图
     */
    private void initViewData() {
        // Acts only while the no-network view is visible, so a normal first load leaves the
        // visibility untouched.
        if (rlNoNet.getVisibility() == View.VISIBLE) {
            slContent.setVisibility(View.VISIBLE);
            ShowUtils.showView(rlNoNet, false);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address result replaces mAddress. A missing address extra resets it to null and
        // shows the empty view, which later makes checkData fail.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_ADDRESS) {
                mAddress = (AddressBase.ResultdataBean) data.getSerializableExtra("key_address_model");
                if (mAddress == null) {
                    setAddressViewWhenEmpty();
                } else {
                    setAddressView();
                }
            }
        }
        // Checked apart from the RESULT_OK branch: a 101 from payment leads to the main screen's
        // second tab whether or not data came back.
        if (requestCode == REQ_PAY_CODE && resultCode == 101) {
            Intent intent = null;
            if(LoginUtil.getNewPf(this)== 2){
                intent = new Intent(activityContext, NewStoreMainActivity.class);
            }else{
                intent = new Intent(activityContext, StoreMainActivity.class);
            }
            intent.setAction("action_select_second_tab");
            intent.putExtra("LIST_TYPE", 0);
            startActivity(intent);
            EventBus.getDefault().post(
                    new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
            finish();
        }
    }

    private AddressBase.ResultdataBean mAddress;

    /**
     * Shows the address block and fills it from mAddress, so it must only run when mAddress is
     * non-null. The default tag shows only for the default address.
     */
    private void setAddressView() {
        rlAddressContent.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        tvAddressName.setText("收货人:" + mAddress.getName());
        tvAddressPhone.setText(" （" + mAddress.getPhone() + "）");
        tvAddress.setText("收货地址:" + mAddress.getProvince() + mAddress.getCity() + mAddress.getArea() + mAddress.getAddress());
        if (mAddress.isIsDefault()) {
            tvAddressState.setVisibility(View.VISIBLE);
        } else {
            tvAddressState.setVisibility(View.GONE);
        }

    }

    private void setAddressViewWhenEmpty() {
        rlAddressContent.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 设置高亮价格
     */
    private void setTotalPriceStyle(double data) {
        // Both the bottom bar and the pay-way popup show the same figures, so selectPayWayPop must
        // already be built, which initView2 does.
        try {
            TextView tvMoneyLeft = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyLeft);
            TextView tvMoneyRight = (TextView) selectPayWayPop.findViewById(R.id.popPayWayTvMoneyRight);
            // The total goes in as a double rounded to two places and is split at the dot. For
            // example, the text "1234.50" shows "1234" large and ".50" small. If the text has no
            // dot, money[1] throws and the catch below leaves all four views unchanged.
            String[] money = String.format(Locale.US, "%.2f", data).split("\\.");
            tvTotalPrice.setText(money[0]);
            tvTotalPriceDot.setText("." + money[1]);
            tvMoneyLeft.setText(money[0]);
            tvMoneyRight.setText("." + money[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////下面的是点击事件处理//////////////////////////////

    @Override
    public void closeLoading(String methodTag) {
        // methodTag is ignored: one dialog serves every request, and the isShowing checks keep
        // show and dismiss from repeating.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failure, whatever the exception or tag, shows the same short message.
        showToast("网络不给力");
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * payWay is 0 for online and 1 for offline. gjType is 0 for submit and 1 for change order.
     * Both are read by the "confirm_order" branch, so they must be set before that request is
     * sent.
     */
    private int payWay = 0;
    private int gjType = 0;

    @Override
    public void onDestroy() {
        // Cancels pending toasts and undoes the EventBus registration made in initView2.
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast(((Activity) activityContext));
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a FINISH_ACTIVITY posted as a sticky event before this screen registered also
     * closes it. Other tags are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            case FINISH_ACTIVITY:
                finish();
                break;
        }
    }


    @OnClick({R.id.ivReturn, R.id.tvChangeOrder, R.id.tvSubmitOrder, R.id.rlAddress, R.id.btnReload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReload:
                // Hides the no-network view and repeats both first requests.
                slContent.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                initData2();
                break;
            case R.id.ivReturn:
                finish();
                break;
            case R.id.rlAddress:
                // Opens the address manager for a result; the chosen address comes back through
                // onActivityResult with REQ_CODE_ADDRESS.
                AddressManagementActivity.startForResult((Activity) activityContext, true, seq, REQ_CODE_ADDRESS);
                break;
            case R.id.tvChangeOrder:
                if (checkData() && mAdapter != null) {
                    mAdapter.setLastMsgToData();
                    // Sending with gjType 1 makes the "confirm_order" answer return to the main
                    // screen instead of starting payment.
                    gjType = 1;
                    if (isShopCart) {
                        mPresenter.confirmOrderInfo(Integer.valueOf(seq), mAddress.getID(), selectedData, mList, gjType);
                    } else {
                        mPresenter.confirmOrder(Integer.valueOf(seq), mAddress.getID(), selectedData, mList, gjType);
                    }
                }
                break;

            case R.id.tvSubmitOrder:
                // Submitting only opens the pay-way popup. The order request is sent from that
                // popup's submit button, after the user picks a method.
                if (checkData() && mAdapter != null) {
                    mAdapter.setLastMsgToData();
                    //选择支付方式
                    if (!selectPayWayPop.isShowing()) {
                        selectPayWayPop.showPopupWindow();
                    }
                }
                break;
        }
    }
}
