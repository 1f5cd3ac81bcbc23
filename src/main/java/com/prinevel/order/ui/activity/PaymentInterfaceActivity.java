/*
 * Shows the payment screen for one order and drives it through two presenter requests, told apart
 * by the methodTag passed back to showResult. onCreate reads the order number, seq and source from
 * the Intent, and getData asks for balance and order amount ("Payment"). Each response updates the
 * shared amount fields and the labels. Tapping a channel icon or the balance toggle changes
 * mUmsPayMsgType and isBalance, redraws through UpdateUI and queries again. tv_pay sends a
 * BalanceEntity ("opreationBalance"), and its reply either ends the screen or hands appPayRequest
 * to UnifyPayPlugin; the next onResume then opens a dialog that asks the user for the outcome.
 */
package com.prinevel.order.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.chinaums.pppay.unify.WXPayResultListener;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.lovespellgroup.presenter.PaymentPresenter;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.BalanceEntity;
import com.prinevel.order.entity.PayRequestBean;
import com.prinevel.order.entity.PaymentBean;
import com.prinevel.order.entity.PaymentEntity;
import com.prinevel.order.myInterface.PaymentView;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;

/**
 * 支付界面
 */
public class PaymentInterfaceActivity extends BaseActivity implements PaymentView {
    private static WXPayResultListener mListener;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.tv_Monetary)
    TextView tvMonetary;
    @BindView(R.id.tv_weChatPayMoney)
    TextView tvWeChatPayMoney;
    @BindView(R.id.iv_weChatPay)
    ImageView ivWeChatPay;

    @BindView(R.id.tv_remainingSum)
    TextView tvRemainingSum;
    @BindView(R.id.iv_balancePaid)
    ImageView ivBalancePaid;

    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_aliPay)
    ImageView ivAliPay;
    @BindView(R.id.tv_aliPayMoney)
    TextView aliPayMoney;
    /**
     * mBalance, mOrderAmount and mCashCutDownBalance always hold the values from the latest
     * successful "Payment" response; mCashCutDownBalance comes from the server and is not computed
     * here.
     */
    private double mBalance;
    private String mOrderNum;
    private double mOrderAmount;
    private double mCashCutDownBalance;
    /**
     * Either 0 or 1, and sent as the balance sign; getPay spends balance only when it is 1.
     */
    private int isBalance = 0;
    /**
     * Takes one of three strings. "wx.appPreOrder" and "trade.precreate" pick the channel that
     * ivWeChatPay and ivAliPay mark, and "520.balance" means the balance alone pays.
     */
    private String mUmsPayMsgType = "wx.appPreOrder";
    PaymentPresenter presenter = new PaymentPresenter(this, this);
    private String SOURCE;
    private boolean misReinPolicy;
    private boolean isBranch;//判断是否是支行进来的
    /**
     * Flipped by each tap on iv_balancePaid; unlike isBalance, a channel tap does not reset it.
     */
    private boolean isSelectedBalance = false;
    /**
     * Lets only the first "Payment" response write the default amount into tvWeChatPayMoney; later
     * amounts are written by UpdateUI.
     */
    private boolean isFrist = true;
    private String seq;
    /**
     * Set once the request reaches the pay plugin and cleared by onResume, so the outcome dialog
     * opens once per hand-off.
     */
    private boolean isSkip = false;
    /**
     * Kept as a field because the dialog listener reads its label text when the user cancels.
     */
    private TextView tv_nonPayment;

    /**
     * Redraws the selection icons and channel amounts from mUmsPayMsgType, isSelectedBalance and
     * the stored amounts. No request is sent from here. Example: with balance 30, order 100,
     * balance selected and type "wx.appPreOrder", the first branch shows mCashCutDownBalance on
     * the channel row and sets isBalance to 1.
     */
    private void UpdateUI() {
        if (mBalance < mOrderAmount) {//余额不足支付全部
            if ("wx.appPreOrder".equals(mUmsPayMsgType)) {
                tvWeChatPayMoney.setVisibility(View.VISIBLE);
                ivWeChatPay.setImageResource(R.drawable.dp_my_dingdan_chose);
                ivAliPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_nor);
                aliPayMoney.setVisibility(View.GONE);
                // Only the selected case writes isBalance here; when balance is not selected, the
                // caller has already set it to 0.
                if (isSelectedBalance) {
                    tvWeChatPayMoney.setText("￥" + mCashCutDownBalance);
                    isBalance = 1;
                    ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_chose);
                } else {
                    tvWeChatPayMoney.setText("￥" + mOrderAmount);
                    ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_nor);
                }
            } else if ("trade.precreate".equals(mUmsPayMsgType)) {
                aliPayMoney.setVisibility(View.VISIBLE);
                ivWeChatPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                ivAliPay.setImageResource(R.drawable.dp_my_dingdan_chose);
                ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_nor);
                tvWeChatPayMoney.setVisibility(View.GONE);
                if (isSelectedBalance) {
                    aliPayMoney.setText("￥" + mCashCutDownBalance);
                    isBalance = 1;
                    ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_chose);
                } else {
                    aliPayMoney.setText("￥" + mOrderAmount);
                    ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_nor);
                }

            } else {
                // Reached when the type is "520.balance" while the balance no longer covers the
                // order, so only the balance icon stays marked.
                ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_chose);
            }
        } else {//余额足支付全部
            // When the balance covers the order, selecting it does not switch the type here;
            // showResult makes that switch to "520.balance" after the next query.
            if ("wx.appPreOrder".equals(mUmsPayMsgType)) {
                tvWeChatPayMoney.setVisibility(View.VISIBLE);
                tvWeChatPayMoney.setText("￥" + mOrderAmount);
                ivWeChatPay.setImageResource(R.drawable.dp_my_dingdan_chose);
                ivAliPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_nor);
                aliPayMoney.setVisibility(View.GONE);
            } else if ("trade.precreate".equals(mUmsPayMsgType)) {
                aliPayMoney.setVisibility(View.VISIBLE);
                aliPayMoney.setText("￥" + mOrderAmount);
                ivWeChatPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                ivAliPay.setImageResource(R.drawable.dp_my_dingdan_chose);
                ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_nor);
                tvWeChatPayMoney.setVisibility(View.GONE);
            } else if ("520.balance".equals(mUmsPayMsgType)) {
                isBalance = 1;
                tvWeChatPayMoney.setVisibility(View.GONE);
                aliPayMoney.setVisibility(View.GONE);
                ivWeChatPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                ivAliPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_chose);

            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_interface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extras must be read before getData, because the request carries mOrderNum, SOURCE
        // and seq.
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        seq = getIntent().getStringExtra("seq");
        SOURCE = getIntent().getStringExtra("source");
        misReinPolicy = getIntent().getBooleanExtra("reinsurancepolicy", false);
        isBranch = getIntent().getBooleanExtra("isBranch", false);
        loadingDialog = new ToastDialog(mContext);
        getData();
    }

    private String toPlay;//区分是获取支付信息还是点击支付

    private void getData() {
        // An empty toPlay keeps showLoading and closeLoading from showing the dialog for this
        // background query.
        toPlay = "";
        PaymentEntity entity = new PaymentEntity();
        entity.setOrderNo(mOrderNum);
        entity.setComeFrom(SOURCE);
        entity.setSeq(seq);
        Log.e("paymentEntity", "paymentEntity=" + entity.toString());
        presenter.payment(entity);
    }

    /**
     * Balance used is min(mBalance, mOrderAmount) when isBalance is 1, otherwise 0. Example:
     * balance 30 and order 100 send 30; balance 150 and order 100 send 100.
     */
    private void getPay() {
        // Marks this as the pay request, so the loading callbacks show and hide loadingDialog.
        toPlay = "支付";
        BalanceEntity entity = new BalanceEntity();
        double mUseBalance = 0;
        if (isBalance == 1) {
            if (mBalance < mOrderAmount) {
                mUseBalance = mBalance;
            } else {
                mUseBalance = mOrderAmount;
            }
        }
        entity.setUseBalance(mUseBalance);
        entity.setOrderNo(mOrderNum);
        entity.setComeFrom(SOURCE);
        entity.setBalanceSign(isBalance);
        entity.setUmsPayMsgType(mUmsPayMsgType);
        entity.setSubAppId("YOUR_WECHAT_APP_ID");
        entity.setSeq(seq);
        LogUtils.i("PaymentInterfaceActivity", "balanceEntity===" + entity.toString());
        presenter.opreationBalance(entity);
        loadingDialog.setMsg("支付中……");
        // Stops the user from closing the loading dialog while the pay request is running.
        loadingDialog.setIsAllowClose(false);
    }

    @Override
    public void showResult(Object list, String methodTag) {

        // Order details arrive here. A response whose isBool() is false is dropped, and the stored
        // amounts keep their old values.
        if ("Payment".equals(methodTag)) {
            PaymentBean bean = (PaymentBean) list;
            LogUtils.i("PaymentInterfaceActivity", "====" + bean.toString());
            if (bean.isBool()) {
                mBalance = bean.getData().getBalance();
                mOrderAmount = bean.getData().getOrderAmount();
                mCashCutDownBalance = bean.getData().getCashCutDownBalance();
                tvMonetary.setText("￥" + bean.getData().getOrderAmount());
                tvRemainingSum.setText("余额支付（可用￥" + mBalance + "）");
                if (isFrist) {
                    tvWeChatPayMoney.setText("￥" + mOrderAmount);
                    isFrist = false;
                }
                // With zero or negative balance, the balance icon is hidden, so it cannot be
                // toggled.
                if (mBalance <= 0) {
                    ivBalancePaid.setVisibility(View.GONE);
                }
                // 余额足够支付 并且 被选中时
                if (mBalance >= mOrderAmount && isSelectedBalance && !"520.balance".equals(mUmsPayMsgType)) {
                    mUmsPayMsgType = "520.balance";
                    tvWeChatPayMoney.setVisibility(View.GONE);
                    aliPayMoney.setVisibility(View.GONE);
                    ivWeChatPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                    ivAliPay.setImageResource(R.drawable.dp_my_dingdan_nor);
                    ivBalancePaid.setImageResource(R.drawable.dp_my_dingdan_chose);
                }
            }
        } else if ("opreationBalance".equals(methodTag)) {//发起支付后返回的数据
            PayRequestBean bean = (PayRequestBean) list;
            if (bean.isBool()) {
                // A full-balance payment needs no outside channel, so the screen closes at once.
                if (bean.getData().isIsFullBalancePay()) {
                    ToastUtils.makeText(mContext, "支付成功");
                    finish();
                } else {
                    // The server's payload goes to the plugin that matches the current type; any
                    // other type leaves the screen as it is.
                    String appPayRequest = bean.getData().getAppPayRequest();
                    if ("wx.appPreOrder".equals(mUmsPayMsgType)) {
                        payWX(appPayRequest);
                    } else if ("trade.precreate".equals(mUmsPayMsgType)) {
                        LogUtils.i("PaymentInterfaceActivity", "appPayRequest===" + appPayRequest);
                        payAliPay(appPayRequest);
                    }
                }

            }
        }

    }

    /**
     * Wraps the server payload with this path's channel code and gives it to the shared plugin
     * instance. isSkip makes the next onResume ask for the result.
     */
    private void payAliPay(String json) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        payRequest.payData = json;
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(payRequest);
        isSkip = true;
    }

    /**
     * Same as payAliPay, but with the channel code for the "wx.appPreOrder" path.
     */
    private void payWX(String json) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";
        payRequest.payData = json;
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(payRequest);
        isSkip = true;
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSkip) {
            // Cleared before the dialog is built, so a later resume without a new hand-off shows
            // nothing.
            isSkip = false;
            callbackDialog();
        }
    }

    ToastDialog loadingDialog;

    @Override
    public void showLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(mContext, msg);
    }

    MyDailog callbackDialog;

    /**
     * Reuses one MyDailog but inflates fresh content on each call and attaches new listeners. The
     * labels depend on isBranch and misReinPolicy.
     */
    private void callbackDialog() {
        if (callbackDialog == null) {
            callbackDialog = new MyDailog(mContext);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payment, null, false);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_state_paytxt);
        TextView tv_havePaid = (TextView) contentView.findViewById(R.id.tv_havePaid);
        tv_nonPayment = (TextView) contentView.findViewById(R.id.tv_nonPayment);
        TextView tv_paymentFailure = (TextView) contentView.findViewById(R.id.tv_paymentFailure);
        // For branch entries without misReinPolicy, the buttons read as continue or cancel and the
        // failure choice is hidden; with misReinPolicy, only the title changes.
        if (isBranch) {//如果是支行进来的,弹框text改一下
            if (misReinPolicy) {
                tv_title.setText("请确认是否支付完成");
            } else {
                tv_havePaid.setText("继续支付");
                tv_nonPayment.setText("取消支付");
                tv_paymentFailure.setVisibility(View.GONE);//隐藏支付失败
                tv_title.setText("订单未支付完成,\n请确定是否继续支付");
            }
        }
        tv_havePaid.setOnClickListener(new callbackDialogOnClickListener());
        tv_nonPayment.setOnClickListener(new callbackDialogOnClickListener());
        tv_paymentFailure.setOnClickListener(new callbackDialogOnClickListener());
        callbackDialog.setContentView(contentView);
        callbackDialog.setCanceledOnTouchOutside(true);
        callbackDialog.show();
        Window dialogWindow = callbackDialog.getWindow();
        //获取手机窗口管理对象
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Comes after setCanceledOnTouchOutside(true), so this call wins: a Dialog cancels on an
        // outside touch only while it is cancelable, so neither back nor an outside tap closes it.
        callbackDialog.setCancelable(false);
        // The width is set after show(), on the live window attributes. Example: a 1080 px wide
        // display gives a 540 px dialog.
        params.width = (int) (d.getWidth() * 0.5);  // 宽度为屏幕宽度的一半
        dialogWindow.setAttributes(params);
    }

    /**
     * The channel taps reset isBalance and redraw at once, then getData fetches fresh amounts. The
     * response may still switch the type to "520.balance".
     */
    @OnClick({R.id.iv_return, R.id.tv_pay, R.id.iv_weChatPay, R.id.iv_balancePaid, R.id.iv_aliPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_pay://支付
                getPay();
                break;
            case R.id.iv_weChatPay://微信支付
                isBalance = 0;
                mUmsPayMsgType = "wx.appPreOrder";
                UpdateUI();
                getData();
                break;
            case R.id.iv_aliPay://支付宝
                // UpdateUI sets isBalance back to 1 when balance is selected and does not cover
                // the order.
                isBalance = 0;
                mUmsPayMsgType = "trade.precreate";
                UpdateUI();
                getData();
                break;
            case R.id.iv_balancePaid://余额支付
                isSelectedBalance = !isSelectedBalance;
                isBalance = isSelectedBalance ? 1 : 0;
                // Deselecting balance while "520.balance" is active falls back to
                // "wx.appPreOrder", so a channel stays selected.
                if (!isSelectedBalance && "520.balance".equals(mUmsPayMsgType)) {
                    mUmsPayMsgType = "wx.appPreOrder";
                }
                UpdateUI();
                getData();
                break;
            default:
                break;
        }

    }

    /**
     * Routes the outcome chosen in the dialog by SOURCE. Every handled button dismisses the dialog
     * and finishes the activity, and tv_paymentFailure does only that.
     */
    private class callbackDialogOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_havePaid:// 已支付
                    // A null SOURCE extra would throw here, because equals is called on SOURCE.
                    if (SOURCE.equals("10023")) {
                        UIUtils.showSelfOrderOROpActivity(PaymentInterfaceActivity.this, SelfAllOrderActivity.class, 1);
                    } else if (SOURCE.equals("10013")) {//团购来的跳转到自己的订单界面
                        Intent intent = new Intent();
                        intent.setAction("group_order_fragment");
                        intent.putExtra("orderfragmenttype", 0);
                        mContext.sendBroadcast(intent);
                        setResult(102);
                        finish();
                    } else {
                        setResult(101);
                    }
                    break;
                case R.id.tv_paymentFailure://支付失败
                    break;
                case R.id.tv_nonPayment:// 取消支付
                    if (SOURCE.equals("10023")) {
                        UIUtils.showSelfOrderOROpActivity(PaymentInterfaceActivity.this, SelfAllOrderActivity.class, 0);
                    } else if (SOURCE.equals("10013")) {
                        setResult(102);
                        Intent intent = new Intent();
                        intent.setAction("group_order_fragment");
                        intent.putExtra("orderfragmenttype", 0);
                        mContext.sendBroadcast(intent);
                        finish();
                    } else {
                        // The result Intent's action carries the cancel label, which reads
                        // differently when isBranch changed it.
                        Intent intent = new Intent();
                        intent.setAction(tv_nonPayment.getText().toString().trim());
                        setResult(101, intent);
                    }
                    break;
                default:
                    // An unknown id returns early and leaves the dialog open.
                    return;
            }
            callbackDialog.dismiss();
            finish();
        }
    }
}
