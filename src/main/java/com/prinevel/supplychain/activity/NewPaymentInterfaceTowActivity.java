/*
 * Runs the payment screen for one order. The user picks an outside channel (WeChat mini program,
 * Alipay, UnionPay quick pay) or offline payment, and may also cover part of the amount with
 * account balance and pre-deposit funds. initView2 reads the order number, amount, discount and
 * upgrade flag from the Intent. initData2 works out the payable amount and asks the presenter for
 * balance and deposit, whose answers come back through showResult keyed by a method tag. Each icon
 * tap sets mClickType and the use flags, UpdateUI splits the amount across the selected sources,
 * and setUI syncs flags and visuals from the icons' selected state. getPay then starts the
 * payment, and on return from the outside app onResume polls the status, retrying every two
 * seconds while the server answers 4, before opening PaymentStatusActivity.
 */
package com.prinevel.supplychain.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.chinaums.pppay.unify.WXPayResultListener;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.GetPayInfoBase;
import com.prinevel.supplychain.model.GetUserPayInfo;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.advancedeposit.GetTotalBalanceAndDepositBean;
import com.prinevel.supplychain.presenter.PaymentInterfacePresenter;
import com.prinevel.supplychain.util.DoubleUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @现金支付，微信支付，银联支付，余额支付，预存货款支付
 */
public class NewPaymentInterfaceTowActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_UnionPayQuickPayment)
    RelativeLayout rlUnionPayQuickPayment;
    @BindView(R.id.rl_OfflinePayment)
    RelativeLayout rlOfflinePayment;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.rl_AdvanceCharge)
    RelativeLayout rlAdvanceCharge;
    @BindView(R.id.rl_BalancePayment)
    RelativeLayout rlBalancePayment;
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;
    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;
    @BindView(R.id.iv_UnionPayQuickPayment)
    ImageView ivUnionPayQuickPayment;
    @BindView(R.id.iv_BalancePayment)
    ImageView ivBalancePayment;
    @BindView(R.id.iv_OfflinePayment)
    ImageView ivOfflinePayment;
    @BindView(R.id.iv_AdvanceCharge)
    ImageView ivAdvanceCharge;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_AlipayAmount)
    TextView tvAlipayAmount;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_WechatAmount)
    TextView tvWechatAmount;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_BalanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_AdvanceCharge)
    TextView tvAdvanceCharge;
    @BindView(R.id.tv_PaymentAmount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_DiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_AdvancePaymentAmount)
    TextView tvAdvancePaymentAmount;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private TextView tv_nonPayment;
    private String seq;
    /**
     * Message type sent to getPayInfo. showResult compares it against "wx.appPreOrder" and
     * "trade.precreate" to choose between WeChat app pay and the Alipay QR launch. Taps set it,
     * and getPay overwrites it for the balance-only and UnionPay cases.
     */
    private String mUmsPayMsgType = "trade.precreate";
    /**
     * UpdateUI branches on this value. 3 matches no branch there, so a UnionPay tap only re-runs
     * the selection chains on the icons' current state.
     */
    private int mClickType = 1;//1微信，2支付宝，3银联快捷支付,4余额支付,5线下支付,6预存货款支付
    private int isBalance = 0;//0现金支付，1余额支付
    private double mBalance = 0;                  //可用余额
    /**
     * Portion of the balance applied to the order. getPay sends it only while the balance icon is
     * selected, otherwise it sends 0.
     */
    private double mPaymentBalance = 0;                  //使用余额
    /**
     * Whether the user wants the balance applied when it cannot cover the whole order. The balance
     * icon toggles it, but setUI overwrites it from the icon's selected state after every
     * UpdateUI.
     */
    private boolean isSelectedBalance = false;
    private double mCashCutDownBalance; //现金支付减免
    /**
     * Set from the Intent and replaced by the total order number from getUserPayInfo in upgrade
     * mode. Every pay request and status poll uses it.
     */
    private String mOrderNum;
    private String mTotalOrderPrice;
    private boolean isFrist = true;
    private PaymentInterfacePresenter paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);
    private double totalOrderPrice;
    /**
     * Gross amount from the Intent extra "totalOrderPrice", or from the upgrade pay info.
     */
    private double OrderAmount;
    /**
     * Net amount after the cash discount. All split arithmetic in UpdateUI is based on this value.
     */
    private double mOrderAmount;
    private String returnUrl;
    private String SOURCE;
    private static WXPayResultListener mListener;
    /**
     * Total pre-deposit funds from the asset response, 0 until that response arrives.
     */
    private double mTotalDeposit = 0;
    /**
     * Portion of the pre-deposit applied to the order. getPay sends it only while the deposit icon
     * is selected.
     */
    private double mPaymentTotalDeposit = 0;
    /**
     * Deposit counterpart of isSelectedBalance. It is toggled by the deposit icon and re-derived
     * from the icon in setUI.
     */
    private boolean isSelectedDeposit = false;
    private boolean misReinPolicy;
    /**
     * "Android" when WeChat or Alipay is selected and "H5" for UnionPay. Otherwise it keeps
     * whatever value it last had.
     */
    private String fromDevice;
    /**
     * Set to 11 by the UnionPay tap and otherwise left at its default of 0; it is passed to
     * getPayInfo.
     */
    private int payTypeH5;
    /**
     * P1 holds what remains after the first funding source is applied, and P2 what remains after
     * both balance and deposit.
     */
    private double P1 = 0;
    private double P2 = 0;
    private double P3 = 0;
    /**
     * Cash discount read from the Intent. initData2 subtracts it from OrderAmount.
     */
    private double mDiscountPrice;
    /**
     * Set whenever the user is sent to an outside app. onResume consumes it once to trigger a
     * status check after returning.
     */
    private boolean isSkip = false;
    /**
     * A Handler made with no arguments binds to the looper of the thread constructing the
     * activity, which is the main thread. Delayed status polls therefore run on the UI thread, and
     * onDestroy cancels them.
     */
    private final Handler mPollHandler = new Handler();

    /**
     * Rebuilds icon selection and the amount labels from mClickType, the two use flags, and how
     * mBalance and mTotalDeposit compare with mOrderAmount. The four comparison blocks below are
     * mutually exclusive, so exactly one of them runs. setUI then re-derives the flags from the
     * resulting icon state.
     */
    private void UpdateUI() {
        switch (mClickType) {
            // Offline payment selects only the offline icon and writes no amounts.
            case 5:
                ivWechatPayment.setSelected(false);
                ivAlipayPayment.setSelected(false);
                ivUnionPayQuickPayment.setSelected(false);
                ivBalancePayment.setSelected(false);
                ivOfflinePayment.setSelected(true);
                ivAdvanceCharge.setSelected(false);
                break;
            default:
                //1.余额，预付货款 大于等于订单金额
                if (mBalance >= mOrderAmount && mTotalDeposit >= mOrderAmount) {
                    // Here either source alone can pay the whole order, so the tapped method takes
                    // the full amount. Example: order 100, balance 150, deposit 120, tap balance →
                    // balance pays 100 and the other three icons are cleared.
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + mOrderAmount);
                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + mOrderAmount);
                    } else if (mClickType == 4) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(true);
                        ivAdvanceCharge.setSelected(false);
                        mPaymentBalance = mOrderAmount;
                        tvBalanceAmount.setText("￥" + mPaymentBalance);
                    } else if (mClickType == 6) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(true);
                        mPaymentTotalDeposit = mOrderAmount;
                        tvAdvancePaymentAmount.setText("￥" + mOrderAmount);
                    }
                }
                //余额小于订单金额，预付货款大于等于订单金额
                if (mBalance < mOrderAmount && mTotalDeposit >= mOrderAmount) {
                    // The balance alone falls short but the deposit covers the order. With the
                    // balance applied, the partner method pays the remainder. Example: order 100,
                    // balance 30 → P1 = 70.
                    if (isSelectedBalance) {
                        P1 = DoubleUtil.sub(mOrderAmount, mBalance);
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + P1);
                        }else if(mClickType == 6){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(true);
                            mPaymentTotalDeposit = P1;
                            tvAdvancePaymentAmount.setText("￥" + P1);
                        }
                        // This second chain re-applies P1 to whichever partner is still selected.
                        // A tap on the balance icon (type 4) matches no branch above, so the
                        // earlier WeChat, Alipay or deposit choice keeps its reduced amount.
                        if(ivWechatPayment.isSelected()){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(ivAlipayPayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);;
                            tvAlipayAmount.setText("￥" + P1);
                        }else if(ivAdvanceCharge.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(true);
                            mPaymentTotalDeposit = P1;
                            tvAdvancePaymentAmount.setText("￥" + P1);
                        }
                        // The balance is forced on and fully consumed after the partner is chosen,
                        // so getPay sends all of mBalance.
                        mPaymentBalance = mBalance;
                        ivBalancePayment.setSelected(true);
                        tvBalanceAmount.setText("￥" + mPaymentBalance);
                    } else {
                        // With the balance not applied, the tapped source carries the whole order
                        // and the balance icon is cleared.
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + mOrderAmount);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + mOrderAmount);
                        }else if(mClickType == 6){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(true);
                            mPaymentTotalDeposit = mOrderAmount;
                            tvAdvancePaymentAmount.setText("￥" + mOrderAmount);
                        }
                        ivBalancePayment.setSelected(false);
                    }
                }
                //余额大于订单金额，预付货款小于订单金额
                if (mBalance >= mOrderAmount && mTotalDeposit < mOrderAmount) {
                    if (isSelectedDeposit) {
                        // Mirror of the case above: the deposit falls short while the balance
                        // covers the order. Example: order 100, deposit 40 → P1 = 60 for WeChat,
                        // Alipay or balance.
                        P1 = DoubleUtil.sub(mOrderAmount, mTotalDeposit);
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + P1);
                        }else if(mClickType == 4){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(true);
                            ivAdvanceCharge.setSelected(false);
                            mPaymentBalance = P1;
                            tvBalanceAmount.setText("￥" + P1);
                        }
                        // Keeps the partner that is already selected paying P1 when the tap was on
                        // the deposit icon (type 6), which the first chain ignores.
                        if(ivWechatPayment.isSelected()){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(ivAlipayPayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);;
                            tvAlipayAmount.setText("￥" + P1);
                        }else if(ivBalancePayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(true);
                            ivAdvanceCharge.setSelected(false);
                            mPaymentBalance = P1;
                            tvBalanceAmount.setText("￥" + P1);
                        }
                        // The deposit is forced on and fully consumed alongside the partner.
                        mPaymentTotalDeposit = mTotalDeposit;
                        ivAdvanceCharge.setSelected(true);
                        tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                    } else {
                        // With the deposit not applied, the tapped or still-selected source
                        // carries the full order and the deposit icon is cleared.
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + mOrderAmount);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + mOrderAmount);
                        }else if(mClickType == 4){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(true);
                            ivAdvanceCharge.setSelected(false);
                            mPaymentBalance = mOrderAmount;
                            tvBalanceAmount.setText("￥" + mOrderAmount);
                        }
                        if(ivWechatPayment.isSelected()){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + mOrderAmount);
                        }else if(ivAlipayPayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);;
                            tvAlipayAmount.setText("￥" + mOrderAmount);
                        }else if(ivBalancePayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(true);
                            ivAdvanceCharge.setSelected(false);
                            mPaymentBalance = mOrderAmount;
                            tvBalanceAmount.setText("￥" + mOrderAmount);
                        }
                        ivAdvanceCharge.setSelected(false);
                    }
                }
                //余额和预付货款都小于订单金额
                if (mBalance < mOrderAmount && mTotalDeposit < mOrderAmount) {
                    //使用余额不使用预付货款
                    if (isSelectedBalance && !isSelectedDeposit) {
                        // Only the balance is applied. WeChat is selected first, so unless Alipay
                        // was the tap, WeChat becomes the partner for the remainder P1. For
                        // example, a tap on the balance icon leaves WeChat paying.
                        P1 = DoubleUtil.sub(mOrderAmount, mBalance);
                        ivWechatPayment.setSelected(true);
                        tvWechatAmount.setText("￥" + P1);
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + P1);
                        }
                        if(ivWechatPayment.isSelected()){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(ivAlipayPayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);;
                            tvAlipayAmount.setText("￥" + P1);
                        }
                        mPaymentBalance = mBalance;
                        ivBalancePayment.setSelected(true);
                        tvBalanceAmount.setText("￥" + mPaymentBalance);
                    } else {
                        // This runs for every other flag combination too. The both-sources block
                        // below selects the balance icon again when both flags are set.
                        ivBalancePayment.setSelected(false);
                    }
                    //不使用余额使用预付货款
                    if (!isSelectedBalance && isSelectedDeposit) {
                        // Only the deposit is applied. Example: order 100, deposit 40 → P1 = 60
                        // goes to WeChat by default, or to Alipay when that was the tap.
                        P1 = DoubleUtil.sub(mOrderAmount, mTotalDeposit);
                        ivWechatPayment.setSelected(true);
                        tvWechatAmount.setText("￥" + P1);
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + P1);
                        }
                        if(ivWechatPayment.isSelected()){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P1);
                        }else if(ivAlipayPayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);;
                            tvAlipayAmount.setText("￥" + P1);
                        }
                        mPaymentTotalDeposit = mTotalDeposit;
                        ivAdvanceCharge.setSelected(true);
                        tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                    } else {
                        // Like the balance branch above, the both-sources block can select this
                        // icon again.
                        ivAdvanceCharge.setSelected(false);
                    }
                    //使用预约货款和余额
                    if (isSelectedBalance && isSelectedDeposit) {
                        // The balance is used first, then the deposit, then an outside channel for
                        // what is left. Example: order 100, balance 30, deposit 50 → P1 70,
                        // deposit pays 50, P2 20 to WeChat or Alipay. With deposit 80 the deposit
                        // pays 70 and no outside channel stays selected.
                        P1 = DoubleUtil.sub(mOrderAmount, mBalance);
                        mPaymentBalance = mBalance;
                        tvBalanceAmount.setText("￥" + mPaymentBalance);
                        if (mTotalDeposit < P1) {
                            mPaymentTotalDeposit = mTotalDeposit;
                            tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                            P2 = DoubleUtil.sub(P1, mTotalDeposit);
                            if(mClickType == 1){
                                ivWechatPayment.setSelected(true);
                                ivAlipayPayment.setSelected(false);
                                ivBalancePayment.setSelected(false);
                                ivAdvanceCharge.setSelected(false);
                                tvWechatAmount.setText("￥" + P2);
                            }else if(mClickType == 2){
                                ivWechatPayment.setSelected(false);
                                ivAlipayPayment.setSelected(true);
                                ivBalancePayment.setSelected(false);
                                ivAdvanceCharge.setSelected(false);
                                tvAlipayAmount.setText("￥" + P2);
                            }
                            if(ivWechatPayment.isSelected()){
                                ivWechatPayment.setSelected(true);
                                ivAlipayPayment.setSelected(false);
                                ivBalancePayment.setSelected(false);
                                ivAdvanceCharge.setSelected(false);
                                tvWechatAmount.setText("￥" + P2);
                            }else if(ivAlipayPayment.isSelected()){
                                ivWechatPayment.setSelected(false);
                                ivAlipayPayment.setSelected(true);
                                ivBalancePayment.setSelected(false);
                                ivAdvanceCharge.setSelected(false);;
                                tvAlipayAmount.setText("￥" + P2);
                            }
                        } else {
                            // The deposit covers everything the balance left, so both outside
                            // channels are deselected and the order is paid from funds alone.
                            mPaymentTotalDeposit = P1;
                            tvAdvancePaymentAmount.setText("￥" + P1);
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                        }
                        ivBalancePayment.setSelected(true);
                        ivAdvanceCharge.setSelected(true);
                    }
                    //不使用预付货款和余额
                    if (!isSelectedBalance && !isSelectedDeposit) {
                        // Neither source is applied, so WeChat is preselected for the full amount
                        // unless the tap was Alipay.
                        ivWechatPayment.setSelected(true);
                        tvWechatAmount.setText("￥" + mOrderAmount);
                        if(mClickType == 1){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + mOrderAmount);
                        }else if(mClickType == 2){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + mOrderAmount);
                        }
                        if(ivWechatPayment.isSelected()){
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + mOrderAmount);
                        }else if(ivAlipayPayment.isSelected()){
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);;
                            tvAlipayAmount.setText("￥" + mOrderAmount);
                        }
                    }
                }
                break;
        }
        // Must follow the switch so that isSelectedBalance and isSelectedDeposit match the icons
        // before the next tap reads them.
        setUI();
    }

    /**
     * Turns the current icon selection into one payment path. Setting toPlay makes showLoading and
     * closeLoading manage the paying dialog. Balance and deposit amounts are sent only for sources
     * whose icons are selected.
     */
    private void getPay() {
        toPlay = "支付";
        double useBalance = ivBalancePayment.isSelected() ? mPaymentBalance : 0;
        double usePreDepositBalance = ivAdvanceCharge.isSelected() ? mPaymentTotalDeposit : 0;
        // Balance-only payment is recognised when no outside or offline icon is selected. The
        // deposit icon plays no part in this check.
        if (ivBalancePayment.isSelected() && (!ivWechatPayment.isSelected()) && (!ivAlipayPayment.isSelected()) && (!ivUnionPayQuickPayment.isSelected()) && (!ivOfflinePayment.isSelected())) {
            mUmsPayMsgType = "520.balance";
        }
        if (ivWechatPayment.isSelected() || ivAlipayPayment.isSelected()) {
            fromDevice = "Android";
        }
        if (ivUnionPayQuickPayment.isSelected()) {
            fromDevice = "H5";
            mUmsPayMsgType = "Android";
        }
        // Return page built from the string resource base plus the order number. It is passed to
        // getPayInfo.
        returnUrl = activityContext.getString(R.string.newiplogin) + "/html5/project/index.html#/block/paysuccess?orderNo=" + mOrderNum;
        // WeChat goes through the mini program rather than the presenter. The path carries the
        // order number and balance. Upgrade payments add source=5 and send no deposit amount.
        // isSkip makes onResume poll the status once the user comes back.
        if (ivWechatPayment.isSelected()) {
            if (isApplyUpgrade) {
                app_goMiniApps("YOUR_MINI_PROGRAM_ID", "pages/pay/index?totalOrderNo=" + mOrderNum + "&useBalance=" + useBalance + "&source=5");
            } else {
                app_goMiniApps("YOUR_MINI_PROGRAM_ID", "pages/pay/index?totalOrderNo=" + mOrderNum + "&useBalance=" + useBalance + "&usePreDepositBalance=" + usePreDepositBalance);
            }
            isSkip = true;
        } else if (ivOfflinePayment.isSelected()) {
            // A successful offline request leads to a status check in showResult under
            // "getOfflinePay".
            paymentInterfacePresenter.getOfflinePay(mOrderNum);
        } else {
            // Alipay, UnionPay and the balance- or deposit-only cases all go through getPayInfo,
            // whose result is handled under the "getPayInfo" tag.
            paymentInterfacePresenter.getPayInfo(fromDevice, mUmsPayMsgType, "YOUR_WECHAT_APP_ID", mOrderNum, useBalance, payTypeH5, returnUrl, usePreDepositBalance);
        }
        // Only the message and the non-closable flag are set here. The dialog itself appears when
        // the presenter calls showLoading.
        payingDialog.setMsg("支付中……");
        payingDialog.setIsAllowClose(false);
    }

    /**
     * Hands the server-issued pay data to UnifyPayPlugin. isSkip is set so the status is checked
     * in onResume rather than through a callback here.
     */
    private void payAliPay(String parms) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";//支付渠道为支付宝支付
        payRequest.payData = parms;//后台返回
        UnifyPayPlugin.getInstance(activityContext).sendPayRequest(payRequest);
        isSkip = true;
    }

    /**
     * Same hand-off on the WeChat channel. showResult calls it when mUmsPayMsgType is
     * "wx.appPreOrder".
     */
    private void payWX(String parms) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";//支付渠道为微信支付
        payRequest.payData = parms;//后台返回
        UnifyPayPlugin.getInstance(activityContext).sendPayRequest(payRequest);
        isSkip = true;
    }

    /**
     * Treats each icon's selected state as the source of truth. It copies the balance and deposit
     * states into their flags, then swaps each checkbox drawable and shows or hides the matching
     * amount label. UnionPay and offline have no amount label.
     */
    private void setUI() {
        LogUtils.e("s", "ivBalancePayment=" + ivBalancePayment.isSelected() + ",ivWechatPayment=" + ivWechatPayment.isSelected());
        if (ivBalancePayment.isSelected()) {
            isSelectedBalance = true;
        } else {
            isSelectedBalance = false;
        }
        if (ivAdvanceCharge.isSelected()) {
            isSelectedDeposit = true;
        } else {
            isSelectedDeposit = false;
        }
        //微信
        if (ivWechatPayment.isSelected()) {
            ivWechatPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvWechatAmount.setVisibility(View.VISIBLE);
        } else {
            ivWechatPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvWechatAmount.setVisibility(View.GONE);
        }
        //支付宝
        if (ivAlipayPayment.isSelected()) {
            ivAlipayPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvAlipayAmount.setVisibility(View.VISIBLE);
        } else {
            ivAlipayPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvAlipayAmount.setVisibility(View.GONE);
        }
        //银联快捷支付
        if (ivUnionPayQuickPayment.isSelected()) {
            ivUnionPayQuickPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
        } else {
            ivUnionPayQuickPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
        }
        //余额支付
        if (ivBalancePayment.isSelected()) {
            ivBalancePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvBalanceAmount.setVisibility(View.VISIBLE);
        } else {
            ivBalancePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvBalanceAmount.setVisibility(View.GONE);
        }
        //线下支付
        if (ivOfflinePayment.isSelected()) {
            ivOfflinePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
        } else {
            ivOfflinePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
        }
        //预存货款支付
        if (ivAdvanceCharge.isSelected()) {
            ivAdvanceCharge.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvAdvancePaymentAmount.setVisibility(View.VISIBLE);
        } else {
            ivAdvanceCharge.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvAdvancePaymentAmount.setVisibility(View.GONE);
        }
    }

    /**
     * 拉起小程序
     */
    public void app_goMiniApps(String userName, String path) {
        LogUtils.e("支付", "userName=" + userName + "path=" + path);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newpaymentinterface;
    }

    @Override
    protected void initData2() {
        tvText.setText("付款");
        // Only upgrade payments fetch pay info. Its result replaces the order number and amount.
        if (isApplyUpgrade) {
            paymentInterfacePresenter.getUserPayInfo(NewLoginUtil.getUserId(activityContext));
        }
        paymentInterfacePresenter.getTotalBalanceAndDeposit(NewLoginUtil.getSeq(activityContext), 1, mOrderNum);
        // mBalance and mTotalDeposit are still 0 here. showResult rewrites these labels once
        // getTotalBalanceAndDeposit answers.
        tvPaymentAmount.setText("¥ " + OrderAmount);
        tvBalance.setText("（可用¥ " + mBalance + "）");
        tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
        // The balance field cannot take focus by touch, so the user cannot type into it.
        etBalance.setFocusableInTouchMode(false);
        // A positive discount reduces the payable amount and shows the reduction line. Zero or a
        // negative value keeps the gross amount and hides that line.
        if (mDiscountPrice > 0) {
            mOrderAmount = DoubleUtil.sub(OrderAmount, mDiscountPrice);
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText("现金支付：减" + mDiscountPrice + "元");
        } else {
            mOrderAmount = OrderAmount;
            tvDiscountPrice.setVisibility(View.GONE);
        }
        tvAlipayAmount.setText("￥" + mOrderAmount);
        ivWechatPayment.setSelected(true);
        tvWechatAmount.setText("￥" + mOrderAmount);
        LogUtil.e("支付金额", "mOrderAmount=" + mOrderAmount + ",OrderAmount=" + OrderAmount + ",mDiscountPrice=" + mDiscountPrice);
        // Role id 6 sees only the offline row among these three. Every other role sees the deposit
        // and balance rows instead.
        if (NewLoginUtil.getRoleId(activityContext) == 6) {
            rlOfflinePayment.setVisibility(View.VISIBLE);
            rlAdvanceCharge.setVisibility(View.GONE);
            rlBalancePayment.setVisibility(View.GONE);
        } else {
            rlOfflinePayment.setVisibility(View.GONE);
            rlAdvanceCharge.setVisibility(View.VISIBLE);
            rlBalancePayment.setVisibility(View.VISIBLE);
        }
        setUI();
    }

    MyDailog myDialog;
    /**
     * Created in initView2, which is why showLoading and closeLoading null-check it.
     */
    ToastDialog payingDialog;
    private boolean isBranch;

    @Override
    protected void initView2() {
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("totalOrderPrice"))) {
            OrderAmount = Double.parseDouble(getIntent().getStringExtra("totalOrderPrice"));
        }
        isApplyUpgrade = getIntent().getBooleanExtra("isApplyUpgrade", false);
        String discountPrice = getIntent().getStringExtra("mDiscountPrice");
        if (!TextUtils.isEmpty(discountPrice)) {
            mDiscountPrice = Double.parseDouble(discountPrice);
        }
        payingDialog = new ToastDialog(activityContext);
    }

    @Override
    public void showResult(Object list, String methodTag) {
        switch (methodTag) {
            // The upgrade order replaces the order number and amount. It drops any discount by
            // setting mOrderAmount to the gross amount, and hides the offline, deposit and balance
            // rows so only outside channels remain.
            case "getUserPayInfo":
                GetUserPayInfo bean = (GetUserPayInfo) list;
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mOrderNum = bean.getData().getTotalOrderNo();
                        OrderAmount = Double.parseDouble(bean.getData().getAmount());
                        tvPaymentAmount.setText("¥ " + OrderAmount);
                        ivWechatPayment.setSelected(true);
                        mOrderAmount = OrderAmount;
                        tvWechatAmount.setText("￥" + mOrderAmount);
                        setUI();
                        rlOfflinePayment.setVisibility(View.GONE);
                        rlAdvanceCharge.setVisibility(View.GONE);
                        rlBalancePayment.setVisibility(View.GONE);
                    }
                }
                break;
            case "getTotalBalanceAndDeposit":
                //获取用户资产（总余额和预存货款总金额）
                GetTotalBalanceAndDepositBean data = (GetTotalBalanceAndDepositBean) list;
                if (data != null) {
                    if (data.getCode() == 200) {
                        // Both totals arrive as strings, and parseDouble throws if either is not
                        // numeric. mPaymentBalance is preset to the whole balance, which is the
                        // value the balance-icon tap first compares with the order amount.
                        mBalance = Double.parseDouble(data.getData().getTotalBalance());
                        mTotalDeposit = Double.parseDouble(data.getData().getTotalDeposit());
                        tvBalance.setText("(可用¥ " + mBalance + ")");
                        tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
                        // The balance icon is hidden when the balance is zero, so it cannot be
                        // tapped. The tap handler also rejects zero.
                        if (mBalance > 0) {
                            ivBalancePayment.setVisibility(View.VISIBLE);
                            mPaymentBalance = mBalance;
                        } else {
                            ivBalancePayment.setVisibility(View.GONE);
                        }
                        if (mTotalDeposit > 0) {
                            ivAdvanceCharge.setVisibility(View.VISIBLE);
                        } else {
                            ivAdvanceCharge.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case "getPayInfo":
                //订单支付信息返回
                GetPayInfoBase info = (GetPayInfoBase) list;
                if (info != null) {
                    if (info.getCode() == 200) {
                        // When the server reports that stored funds cover everything, there is
                        // nothing to launch and the status is checked straight away.
                        if (info.getData().isAllUseBalance()) {
                            paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                        } else {
                            if (!TextUtils.isEmpty(info.getData().getPayBunch())) {
                                String appPayRequest = info.getData().getAppPayRequest();
                                // WeChat launches the plugin with appPayRequest. Alipay opens the
                                // alipays scheme URL with payBunch as the qrcode parameter,
                                // setting isSkip first so that returning triggers a status check.
                                // Other message types launch nothing here.
                                if (("wx.appPreOrder").equals(mUmsPayMsgType)) {
                                    LogUtils.e("微信支付", "appPayRequest===" + appPayRequest);
                                    payWX(appPayRequest);
                                } else if (("trade.precreate").equals(mUmsPayMsgType)) {
                                    LogUtils.e("支付宝支付", "appPayRequest===" + appPayRequest);
                                    isSkip = true;
                                    String payBunch = info.getData().getPayBunch();
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + payBunch)));
                                }
                            } else {
                                if ("H5".equals(fromDevice) && !TextUtils.isEmpty(info.getData().getPayBunch())) {
                                    startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "UnionPayQuickPayment").putExtra("payBunch", info.getData().getPayBunch()));
                                    finish();
                                }
                            }
                        }
                    }
                }
                break;
            case "getOfflinePay":
                // Success only triggers a status check; the final outcome comes from the status
                // handler.
                BaseResultBean baseResultBean = (BaseResultBean) list;
                if (baseResultBean != null) {
                    if (baseResultBean.getCode() == 200) {
                        paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                    }
                }
                break;
            case "getBalanceTotalBalance":
                GetBalanceTotalBalanceBean Data = (GetBalanceTotalBalanceBean) list;
                if (Data != null) {
                    if (Data.getCode() == 200) {
                        // Refreshes only the balance. A zero balance writes "0" into the balance
                        // field and hides the balance icon.
                        mBalance = Double.parseDouble(Data.getData());
                        tvBalance.setText("(可用¥ " + mBalance + ")");
                        if (mBalance > 0) {
                            ivBalancePayment.setVisibility(View.VISIBLE);
                            mPaymentBalance = mBalance;
                        } else {
                            etBalance.setText("0");
                            ivBalancePayment.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case "getverifypaystatus3"://判断支付状态
            case "getVerifyPayStatus":
                ModerBean orderPaymentStatusBean = (ModerBean) list;
                if (orderPaymentStatusBean != null) {
                    if (orderPaymentStatusBean.getCode() == 200) {
                        // Status 4 schedules the same check again after 2000 ms, with upgrade
                        // orders using getVerifyPayStatus2. Polling continues for as long as the
                        // server keeps answering 4. Any other value is passed as "type" to
                        // PaymentStatusActivity, and this screen finishes.
                        int data1 = orderPaymentStatusBean.getData();
                        LogUtils.e("type", "type1=" + data1);
                        if (data1 == 4) {
                            mPollHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isApplyUpgrade) {
                                        paymentInterfacePresenter.getVerifyPayStatus2(mOrderNum);
                                    } else {
                                        paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                                    }
                                }
                            }, 2000);
                        } else {
                            startActivity(new Intent(this, PaymentStatusActivity.class).putExtra("mOrderNum", mOrderNum).putExtra("type", data1).putExtra("isApplyUpgrade", isApplyUpgrade));
                            finish();
                        }
                    }
                }
                break;
            default:

                break;
        }
    }


    @Override
    public void showError(ApiException e, String methodTag) {

    }


    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(activityContext, msg);
    }

    @Override
    public void showLoading(String tag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (payingDialog != null) {
                payingDialog.show();
            }
        }
    }

    private String toPlay;

    @Override
    public void closeLoading(String tag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (payingDialog != null && payingDialog.isShowing()) {
                payingDialog.dismiss();
            }
        }
    }

    /**
     * Read from the Intent extra "isApplyUpgrade". It switches to the upgrade flow: user pay info,
     * source=5 in the mini program path, and getVerifyPayStatus2 for polling.
     */
    private boolean isApplyUpgrade = false;//是否申请升级付款


    @OnClick({R.id.iv_UnionPayQuickPayment, R.id.iv_OfflinePayment, R.id.iv_wechatPayment, R.id.iv_AlipayPayment, R.id.iv_BalancePayment, R.id.tv_ImmediatePayment, R.id.iv_AdvanceCharge, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ImmediatePayment:
                if (!ivWechatPayment.isSelected() && !ivAlipayPayment.isSelected() && !ivUnionPayQuickPayment.isSelected() && !ivBalancePayment.isSelected() && !ivOfflinePayment.isSelected() && !ivAdvanceCharge.isSelected()) {
                    ToastUtil.show(activityContext, "请先选择支付方式");
                } else {
                    getPay();
                }
                break;
            case R.id.iv_wechatPayment: //微信支付
                isBalance = 0;
                mUmsPayMsgType = "wx.appPreOrder";
                mClickType = 1;
                UpdateUI();
                break;
            case R.id.iv_AlipayPayment: //支付宝支付
                isBalance = 0;
                mClickType = 2;
                mUmsPayMsgType = "trade.precreate";
                UpdateUI();
                break;
            case R.id.iv_UnionPayQuickPayment:
                isBalance = 0;
                mClickType = 3;
                mUmsPayMsgType = "";
                // UnionPay sends an empty message type and payTypeH5 11. getPay later replaces the
                // message type and sets fromDevice to "H5".
                payTypeH5 = 11;
                UpdateUI();
                break;
            case R.id.iv_BalancePayment:
                // A zero balance makes the tap do nothing. The use flag toggles only while the
                // current mPaymentBalance is below the order amount. When it covers the order, the
                // tap simply makes balance the chosen method for the full amount.
                if (mBalance > 0) {
                    //余额支付
                    mClickType = 4;
                    if (mPaymentBalance < mOrderAmount) {
                        if (isSelectedBalance) {
                            isSelectedBalance = false;
                        } else {
                            isSelectedBalance = true;
                        }
                    }
                    UpdateUI();
                }
                break;
            case R.id.iv_OfflinePayment:
                // Offline clears the balance flag. UpdateUI's offline case also deselects the
                // balance and deposit icons, and setUI re-derives both flags from that state.
                isSelectedBalance = false;
                mClickType = 5;
                UpdateUI();
                break;
            case R.id.iv_AdvanceCharge:
                // Deposit counterpart of the balance tap: ignored at zero, and toggled only while
                // the current applied deposit is below the order amount.
                if (mTotalDeposit > 0) {
                    mClickType = 6;
                    if (mPaymentTotalDeposit < mOrderAmount) {
                        if (isSelectedDeposit) {
                            isSelectedDeposit = false;
                        } else {
                            isSelectedDeposit = true;
                        }
                    }
                    UpdateUI();
                }
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * 设置输入框小数位，并限制输入不超过 z1 与 z2 中较小者
     */
    public void setPricePoint(final EditText editText, final Double z1, final Double z2) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Example: "12.345" has length 6 and the point at index 2, giving 6 - 1 - 2 =
                    // 3 > 2, so it is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                } else {
                    // Example: "123456789" becomes "12345678" with the cursor at 9 - 1 = 8, the
                    // end of the shortened text.
                    if (s.length() > 8) {
                        editText.setText(s.subSequence(0, 8));
                        editText.setSelection(s.length() - 1);
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                } else {

                    //如果有输入
                    if (!TextUtils.isEmpty(s.toString())) {
                        // This caps the value at the smaller limit. Example: z1 50, z2 30, input
                        // "35" exceeds 30, so the last character is dropped, leaving "3".
                        if (z1 >= z2) {
                            if (Double.valueOf(s.toString()) > z2) {
                                editText.setText(s.subSequence(0, s.length() - 1));
                                editText.setSelection(s.length() - 1);
                            }
                        } else if (Double.valueOf(s.toString()) > z1) {
                            editText.setText(s.subSequence(0, s.length() - 1));
                            editText.setSelection(s.length() - 1);
                        }
                    }
                }
                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    // Example: "05" is reduced to "0", while "0.5" is kept because its second
                    // character is the point.
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads etBalance itself, whatever field the watcher is attached to. Empty text
                // applies no balance. Otherwise the typed amount becomes mPaymentBalance, and an
                // amount at or above z2 makes balance the only method by clearing WeChat, Alipay
                // and UnionPay.
                if (TextUtils.isEmpty(etBalance.getText().toString().trim())) {
                    mPaymentBalance = 0;
                    ivBalancePayment.setSelected(false);
                } else {
                    mPaymentBalance = Double.parseDouble(etBalance.getText().toString());
                    if (isSelectedBalance || mPaymentBalance > 0) {
                        if (mPaymentBalance >= z2) {
                            isBalance = 1;
                            mClickType = 4;
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivUnionPayQuickPayment.setSelected(false);
                        }
                        ivBalancePayment.setSelected(true);
                    } else {
                        ivBalancePayment.setSelected(false);
                    }
                }
                // Re-syncs the flags and visuals after the selection changes made here.
                setUI();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views. The
        // layout must already be set when it runs.
        ButterKnife.bind(this);
    }


    @Override
    public void onActivityReenter(int requestCode, Intent data) {

        super.onActivityReenter(requestCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs. Payment outcomes are learned from the status polls, not from activity
        // results.
        LogUtils.e("支付onActivityResult",
                "requestCode=" + requestCode + "data=" + data + ",resultCode=" + resultCode);
    }


    @Override
    protected void onResume() {
        // A return from WeChat, the mini program or Alipay has set isSkip. Clearing it before the
        // request makes each return trigger exactly one status check, which then repeats through
        // mPollHandler while the status stays 4.
        super.onResume();
        if (isSkip) {
            isSkip = false;
            if (isApplyUpgrade) {
                paymentInterfacePresenter.getVerifyPayStatus2(mOrderNum);
            } else {
                paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending poll runnable, so no status request is scheduled
        // after the activity is gone.
        mPollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
