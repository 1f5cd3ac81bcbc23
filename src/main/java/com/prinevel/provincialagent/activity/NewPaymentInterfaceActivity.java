/*
 * Runs the checkout screen for one order. It reads the order number and total from the launching
 * intent and asks the presenter for the user's balance and pre-deposit. The user can then combine
 * balance and pre-deposit with WeChat or Alipay, or choose UnionPay quick pay or offline payment
 * instead. Each tap sets mClickType and the isSelected flags, UpdateUI splits the total across the
 * chosen methods, and setUI redraws the screen and copies the checkbox state back into the flags.
 * getPay reads those checkboxes to start the payment, showResult routes each presenter response by
 * tag, and status checks repeat every two seconds while the status is 4.
 */
package com.prinevel.provincialagent.activity;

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
 * The selected state of the checkbox ImageViews is the record of the chosen split: UpdateUI and
 * the click handler write it, setUI renders it, and getPay reads it.
 */
public class NewPaymentInterfaceActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_PaymentAmount)
    TextView tvPaymentAmount;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;//微信支付窗口
    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;//微信选中框
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;//支付宝支付框
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;//支付宝选中框
    @BindView(R.id.rl_UnionPayQuickPayment)
    RelativeLayout rlUnionPayQuickPayment;
    @BindView(R.id.iv_UnionPayQuickPayment)
    ImageView ivUnionPayQuickPayment;//银联支付选中框
    @BindView(R.id.rl_BalancePayment)
    RelativeLayout rlBalancePayment;//余额支付框
    @BindView(R.id.tv_balance)
    TextView tvBalance;//余额可用总额
    @BindView(R.id.iv_BalancePayment)
    ImageView ivBalancePayment;//余额选中框
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;//立即支付框
    @BindView(R.id.rl_OfflinePayment)
    RelativeLayout rlOfflinePayment;//线下支付框
    @BindView(R.id.iv_OfflinePayment)
    ImageView ivOfflinePayment;//线下支付选中框
    @BindView(R.id.tv_WechatAmount)
    TextView tvWechatAmount;//微信文本框
    @BindView(R.id.tv_AlipayAmount)
    TextView tvAlipayAmount;//支付宝文本框
    @BindView(R.id.tv_BalanceAmount)
    TextView tvBalanceAmount;//余额文本框
    @BindView(R.id.tv_AdvancePaymentAmount)
    TextView tvAdvancePaymentAmount;//预存款金额
    @BindView(R.id.iv_AdvanceCharge)
    ImageView ivAdvanceCharge;//预存款是否选中
    @BindView(R.id.tv_AdvanceCharge)
    TextView tvAdvanceCharge;//预存款可用总额
    /**
     * initData2 takes this field out of touch focus. The watcher from setPricePoint reads this
     * field directly in afterTextChanged, whichever EditText the watcher was attached to.
     */
    @BindView(R.id.et_balance)
    EditText etBalance;//余额编辑框
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.rl_AdvanceCharge)
    RelativeLayout rlAdvanceCharge;
    /**
     * Set once from the intent in initView2. It is reused for every presenter call, the mini
     * program path and the return URL.
     */
    private String mOrderNum;//订单号
    /**
     * Parsed from the totalOrderPrice string extra. Every branch of UpdateUI compares balance and
     * pre-deposit against it, and an equal amount counts as enough.
     */
    private double mOrderAmount;//订单总额
    private static WXPayResultListener mListener;
    private boolean isBranch;
    /**
     * Set to 11 only by the UnionPay tap and passed unchanged to getPayInfo; it is zero until
     * then.
     */
    private int payTypeH5;
    private int isBalance = 0;//0 或等于1 是余额支付
    /**
     * Chosen in getPay: Android for WeChat or Alipay, H5 for UnionPay. showResult uses the H5
     * value to send the user to the web cashier instead of the in-app plugins.
     */
    private String fromDevice;
    /**
     * The Alipay tap sets it to trade.precreate and the UnionPay tap to an empty string, and
     * getPay overwrites it. showResult compares it to choose between payWX and the Alipay link.
     */
    private String mUmsPayMsgType = "wx.appPreOrder";/*wx.appPreOrder 微信生成二维码
     trade.precreate 支付宝生成二维码
     */
    private int mClickType = 1;//1.微信支付，2.支付宝支付,3.银联支付,4.余额,5.线下支付，6，预存款
    private double mBalance = 0.00;//可用余额
    /**
     * Starts as the whole balance once it loads. UpdateUI then sets it to the order total, or to
     * the full balance when the balance covers only part of the order. getPay sends it only if the
     * balance checkbox is selected.
     */
    private double mPaymentBalance = 0.00;//余额支付金额
    /**
     * The balance tap flips it before UpdateUI reads it, and setUI then overwrites it from
     * ivBalancePayment. Between updates it therefore mirrors the checkbox.
     */
    private boolean isSelectedBalance = false;//是否选则余额
    private boolean isFrist = true;
    ToastDialog loadingDialog;
    private boolean misReinPolicy;
    /**
     * Set whenever the user is sent to another app to pay. onResume consumes it to run one status
     * check on return.
     */
    private boolean isSkip = false;
    private PaymentInterfacePresenter paymentInterfacePresenter;
    private double mCashCutDownBalance;
    private String returnUrl;
    private String toPlay;
    MyDailog alertDialog;
    private String SOURCE;
    private String mTotalOrderPrice;
    private double totalOrderPrice;
    /**
     * Filled from the getTotalBalanceAndDeposit response. It stays 0.00 if that response is
     * missing or not code 200, and the pre-deposit tap then does nothing, because it requires a
     * positive amount.
     */
    private double mTotalDeposit = 0.00;//可用预存款余额
    private double mPaymentTotalDeposit = 0.00;//预存款支付金额
    private boolean isSelectedDeposit = false;//是否选择预存款
    /**
     * Scratch amounts written by UpdateUI. P1 is what remains after the first stored-value source
     * and P2 what remains after both. Only the label texts and the mPayment fields carry them
     * onward.
     */
    private double P1 = 0;
    private double P2 = 0;
    private double P3 = 0;
    private TextView tv_nonPayment;
    private String seq;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     * onDestroy clears it, so a pending status poll cannot run after the screen is gone.
     */
    private final Handler mPollHandler = new Handler();

    /**
     * Builds the presenter before the activity is created, passing the activity as both
     * constructor arguments. Responses come back through showResult, showLoading and closeLoading.
     */
    public NewPaymentInterfaceActivity() {
        paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newpaymentinterface;
    }

    /**
     * Recomputes which checkboxes are selected and what amount each shows, from mClickType, the
     * isSelected flags and how mBalance and mTotalDeposit compare with mOrderAmount. UnionPay (3)
     * and offline (5) are exclusive and clear every other box. Otherwise exactly one of the four
     * sufficiency cases below runs, because their conditions split on mBalance >= mOrderAmount and
     * mTotalDeposit >= mOrderAmount, and no branch changes either amount.
     */
    private void UpdateUI() {
        if (mClickType == 5) {
            ivWechatPayment.setSelected(false);
            ivAlipayPayment.setSelected(false);
            ivUnionPayQuickPayment.setSelected(false);
            ivBalancePayment.setSelected(false);
            ivOfflinePayment.setSelected(true);
            ivAdvanceCharge.setSelected(false);
        } else if (mClickType == 3) {
            ivWechatPayment.setSelected(false);
            ivAlipayPayment.setSelected(false);
            ivUnionPayQuickPayment.setSelected(true);
            ivBalancePayment.setSelected(false);
            ivOfflinePayment.setSelected(false);
            ivAdvanceCharge.setSelected(false);
        } else {
            // For every non-exclusive choice, the UnionPay checkbox is cleared before the split is
            // worked out.
            ivUnionPayQuickPayment.setSelected(false);
            //动态更新UI
            if (mBalance >= mOrderAmount && mTotalDeposit >= mOrderAmount) {//余额和预存款大于支付总额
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
            // Only the pre-deposit can cover the whole order. A selected balance is used in full
            // and the tapped method gets the rest. Example: order 100 and balance 30 give P1 = 70;
            // a deposit tap sets mPaymentTotalDeposit to 70 while the balance pays 30.
            if (mBalance < mOrderAmount && mTotalDeposit >= mOrderAmount) {//如果余额不足，但预存款足够支付所有支付总额
                if (isSelectedBalance) {//如果余额选中
                    P1 = DoubleUtil.sub(mOrderAmount, mBalance);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    } else if (mClickType == 6) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(true);
                        mPaymentTotalDeposit = P1;
                        tvAdvancePaymentAmount.setText("￥" + P1);
                    }
                    // Re-applies P1 to whichever external or deposit box is still selected. A
                    // balance tap (mClickType 4) matches nothing in the chain above, so this keeps
                    // the earlier choice and gives it the new remainder.
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    } else if (ivAdvanceCharge.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(true);
                        mPaymentTotalDeposit = P1;
                        tvAdvancePaymentAmount.setText("￥" + P1);
                    }
                    // The balance box is set on after the chains because every branch of those
                    // chains clears it.
                    mPaymentBalance = mBalance;
                    ivBalancePayment.setSelected(true);
                    tvBalanceAmount.setText("￥" + mPaymentBalance);
                } else {//如果余额不选中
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
                    } else if (mClickType == 6) {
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
            // The case above with the roles swapped: balance alone covers the order, so a selected
            // pre-deposit is used in full and the tapped method, balance included, gets P1.
            // Example: order 100 and deposit 40 give P1 = 60, and a balance tap sets
            // mPaymentBalance to 60.
            if (mBalance >= mOrderAmount && mTotalDeposit < mOrderAmount) {//如果余额足够支付，但预存款不足支付所有支付总额
                if (isSelectedDeposit) {//如果预存款选中
                    P1 = DoubleUtil.sub(mOrderAmount, mTotalDeposit);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    } else if (mClickType == 4) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(true);
                        ivAdvanceCharge.setSelected(false);
                        mPaymentBalance = P1;
                        tvBalanceAmount.setText("￥" + P1);
                    }
                    // The same re-application of the remainder as in the previous case, here
                    // including the balance checkbox.
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    } else if (ivBalancePayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(true);
                        ivAdvanceCharge.setSelected(false);
                        mPaymentBalance = P1;
                        tvBalanceAmount.setText("￥" + P1);
                    }
                    // The pre-deposit box is set on last because each branch of the chains clears
                    // it.
                    mPaymentTotalDeposit = mTotalDeposit;
                    ivAdvanceCharge.setSelected(true);
                    tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                } else {//如果预存款不选中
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
                        tvBalanceAmount.setText("￥" + mOrderAmount);
                    }
                    // With the pre-deposit off, whichever method is still selected is given the
                    // full order amount.
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + mOrderAmount);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + mOrderAmount);
                    } else if (ivBalancePayment.isSelected()) {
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
            // Neither source covers the order, so up to three methods combine. The balance-only
            // and deposit-only blocks each have an else that clears a box. When both flags are
            // set, both of those else branches run too, and the both-selected block restores the
            // boxes at its end.
            if (mBalance < mOrderAmount && mTotalDeposit < mOrderAmount) {//如果余额和预存款都不足够支付所有支付总额
                if (isSelectedBalance && !isSelectedDeposit) {//余额选中但预存款不选中
                    P1 = DoubleUtil.sub(mOrderAmount, mBalance);
                    // WeChat is checked before the click chain. A balance or deposit tap therefore
                    // leaves WeChat paying the remainder, while an Alipay tap (2) moves it to
                    // Alipay. Example: order 100 and balance 30 show ￥70.0 on WeChat and ￥30.0 on
                    // balance.
                    ivWechatPayment.setSelected(true);
                    tvWechatAmount.setText("￥" + P1);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    }
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    }
                    mPaymentBalance = mBalance;
                    ivBalancePayment.setSelected(true);
                    tvBalanceAmount.setText("￥" + mPaymentBalance);
                } else {//余额不选中
                    ivBalancePayment.setSelected(false);
                }
                if (!isSelectedBalance && isSelectedDeposit) {//余额不选中但预存款选中
                    // Same pattern with the pre-deposit used in full. Example: order 100 and
                    // deposit 45 give P1 = 55 on WeChat.
                    P1 = DoubleUtil.sub(mOrderAmount, mTotalDeposit);
                    ivWechatPayment.setSelected(true);
                    tvWechatAmount.setText("￥" + P1);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    }
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + P1);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + P1);
                    }
                    mPaymentTotalDeposit = mTotalDeposit;
                    ivAdvanceCharge.setSelected(true);
                    tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                } else {//预存款不选中
                    ivAdvanceCharge.setSelected(false);
                }
                if (isSelectedBalance && isSelectedDeposit) {//余额和预存款都选中
                    P1 = DoubleUtil.sub(mOrderAmount, mBalance);//支付总金额-可用余额=剩余需要支付的款项

                    // The balance is spent in full in this case because it is below the order
                    // total.
                    mPaymentBalance = mBalance;

                    tvBalanceAmount.setText("￥" + mPaymentBalance);
                    // The deposit cannot cover the rest, so a third method is needed. Example:
                    // order 100, balance 30, deposit 50 give P1 = 70; the deposit pays 50 and P2 =
                    // 20 is shown on WeChat or Alipay.
                    if (mTotalDeposit < P1) {//预存款小于需要支付的款项
                        mPaymentTotalDeposit = mTotalDeposit;
                        tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                        P2 = DoubleUtil.sub(P1, mTotalDeposit);//剩余需支付金额 - 预存款=微信支付或支付宝支付

                        if (mClickType == 1) {
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P2);
                        } else if (mClickType == 2) {
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + P2);
                        }
                        if (ivWechatPayment.isSelected()) {
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + P2);
                        } else if (ivAlipayPayment.isSelected()) {
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + P2);
                        }

                    } else {//预存款足够

                        // The deposit covers the rest, so it pays exactly P1 and no external
                        // method is needed. Example: order 100, balance 30, deposit 80 give
                        // balance 30 plus deposit 70, and the WeChat and Alipay boxes are cleared.
                        mPaymentTotalDeposit = P1;
                        tvAdvancePaymentAmount.setText("￥" + P1);
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                    }
                    // Restores both boxes that the else branches earlier in this case cleared.
                    ivBalancePayment.setSelected(true);
                    ivAdvanceCharge.setSelected(true);
                }
                // Neither stored-value source is chosen, so WeChat is preselected and carries the
                // full total unless the tap was on Alipay.
                if (!isSelectedBalance && !isSelectedDeposit) {//如果余额和预存款都不选中
                    ivWechatPayment.setSelected(true);
                    tvWechatAmount.setText("￥" + mOrderAmount);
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
                    }
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + mOrderAmount);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + mOrderAmount);
                    }
                }
            }
        }
        // setUI runs after every path, the exclusive ones included, so the flags and icons match
        // the checkboxes set above.
        setUI();
    }


    /**
     * Builds one payment from the current checkbox state; balance and pre-deposit amounts are sent
     * only if their boxes are selected, otherwise as 0.00. WeChat leaves the app for a mini
     * program and offline goes to getOfflinePay. Every other mix, including balance or deposit
     * alone, goes to getPayInfo. Setting toPlay first is what lets showLoading and closeLoading
     * show the dialog for these requests.
     */
    private void getPay() {
        toPlay = "支付";
        double mBalancePayment = 0.00;
        double mPreDepositBalance = 0.00;
        if (ivBalancePayment.isSelected()) {
            mBalancePayment = mPaymentBalance;//余额支付金额
        }
        if (ivAdvanceCharge.isSelected()) {
            mPreDepositBalance = mPaymentTotalDeposit;
        }
        // Balance with no external or offline method settles the order from stored value, so the
        // message type is replaced; pre-deposit may still be selected alongside.
        if (ivBalancePayment.isSelected() && !ivWechatPayment.isSelected() && !ivAlipayPayment.isSelected() && !ivUnionPayQuickPayment.isSelected() && !ivOfflinePayment.isSelected()) {
            mUmsPayMsgType = "520.balance";
        }
        if (ivWechatPayment.isSelected() || ivAlipayPayment.isSelected()) {
            fromDevice = "Android";
        }
        // UnionPay overrides fromDevice and the message type after the checks above. showResult
        // relies on the H5 value to open the web cashier.
        if (ivUnionPayQuickPayment.isSelected()) {
            fromDevice = "H5";
            mUmsPayMsgType = "Android";
        }
        // Built from the newiplogin string resource plus the order number, and passed to
        // getPayInfo as the page to return to.
        returnUrl = activityContext.getString(R.string.newiplogin) + "/html5/project/index.html#/block/paysuccess?orderNo=" + mOrderNum;
        if (ivWechatPayment.isSelected()) {//微信支付
            //跳转小程序拉起支付
            String app_userName = "MINI_PROGRAM_ID";//小程序
            // The amounts travel in the mini program path as query parameters. Example: a balance
            // share of 30 with no deposit gives useBalance=30.0 and usePreDepositBalance=0.0.
            String app_path = "pages/pay/index?totalOrderNo=" + mOrderNum + "&useBalance=" + mBalancePayment + "&usePreDepositBalance=" + mPreDepositBalance;//支付
            app_goMiniApps(app_userName, app_path);
            // Marks that the user left for WeChat, so onResume checks the payment status once on
            // return.
            isSkip = true;
        } else if (ivOfflinePayment.isSelected()) {//线下支付
            paymentInterfacePresenter.getOfflinePay(mOrderNum);
        } else {
            paymentInterfacePresenter.getPayInfo(fromDevice, mUmsPayMsgType, "WECHAT_APP_ID", mOrderNum, mBalancePayment, payTypeH5, returnUrl, mPreDepositBalance);
        }
        // The dialog text and the non-closable flag are set on every path, including the mini
        // program one, which makes no presenter request.
        loadingDialog.setMsg("支付中……");
        loadingDialog.setIsAllowClose(false);
    }

    /**
     * app的支付宝支付
     *
     * @param parms
     */
    private void payAliPay(String parms) {
        // Hands the payment string to the UnifyPay plugin with channel code 02, which is the only
        // difference from payWX. isSkip makes onResume check the result when the user comes back.
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        payRequest.payData = parms;
        UnifyPayPlugin.getInstance(activityContext).sendPayRequest(payRequest);
        isSkip = true;
    }

    /**
     * Same request as payAliPay but with channel code 01. showResult calls it with the
     * appPayRequest returned by getPayInfo.
     */
    private void payWX(String parms) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";
        payRequest.payData = parms;
        UnifyPayPlugin.getInstance(activityContext).sendPayRequest(payRequest);
        isSkip = true;
    }

    /**
     * Renders the checkbox state. Each selected box gets the checked drawable, and for WeChat,
     * Alipay, balance and pre-deposit its amount label is shown; unselected boxes hide the label.
     * It also copies the balance and pre-deposit box state into isSelectedBalance and
     * isSelectedDeposit, which the next tap toggles.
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
        if (ivWechatPayment.isSelected()) {
            ivWechatPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvWechatAmount.setVisibility(View.VISIBLE);
        } else {
            ivWechatPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvWechatAmount.setVisibility(View.GONE);
        }
        if (ivAlipayPayment.isSelected()) {
            ivAlipayPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvAlipayAmount.setVisibility(View.VISIBLE);
        } else {
            ivAlipayPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvAlipayAmount.setVisibility(View.GONE);
        }
        if (ivUnionPayQuickPayment.isSelected()) {
            ivUnionPayQuickPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
        } else {
            ivUnionPayQuickPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
        }
        if (ivBalancePayment.isSelected()) {
            ivBalancePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvBalanceAmount.setVisibility(View.VISIBLE);
        } else {
            ivBalancePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvBalanceAmount.setVisibility(View.GONE);
        }
        if (ivOfflinePayment.isSelected()) {
            ivOfflinePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
        } else {
            ivOfflinePayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
        }
        if (ivAdvanceCharge.isSelected()) {
            ivAdvanceCharge.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
            tvAdvancePaymentAmount.setVisibility(View.VISIBLE);
        } else {
            ivAdvanceCharge.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
            tvAdvancePaymentAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Request errors change nothing here; selection and labels stay as they were.
     */
    @Override
    public void showError(ApiException e, String methodTag) {

    }

    /**
     * 跳转小程序拉起支付
     *
     * @param userName
     * @param path
     */
    public void app_goMiniApps(String userName, String path) {//跳转小程序拉起支付
        // Logs the target and path, then asks the WeChat SDK to open the release build of the mini
        // program at that path. The return value of sendReq is not read; the status check in
        // onResume covers the outcome.
        LogUtils.e("支付", "userName=" + userName + "path=" + path);
        IWXAPI api = WXAPIFactory.createWXAPI(NewPaymentInterfaceActivity.this, "WECHAT_APP_ID"); //appid
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始id
        req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);//调起小程序
    }

    /**
     * Starts the balance and pre-deposit fetch, then draws the screen with WeChat preselected for
     * the full total. The available amounts show 0.0 until the response arrives in showResult. A
     * role id of 6 swaps the pre-deposit row for the offline row; other roles see only
     * pre-deposit.
     */
    @Override
    protected void initData2() {
        tvText.setText("付款");
        paymentInterfacePresenter.getTotalBalanceAndDeposit(NewLoginUtil.getSeq(activityContext), 1, mOrderNum);
        tvPaymentAmount.setText("¥ " + mOrderAmount);
        tvBalance.setText("（可用¥ " + mBalance + "）");
        tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
        // The balance amount is not typed by hand, so the field is kept out of touch focus.
        etBalance.setFocusableInTouchMode(false);
        rlWechatPayment.setVisibility(View.VISIBLE);
        ivWechatPayment.setSelected(true);
        tvWechatAmount.setText("￥" + mOrderAmount);
        if (NewLoginUtil.getRoleId(activityContext) == 6) {
            rlOfflinePayment.setVisibility(View.VISIBLE);
            rlAdvanceCharge.setVisibility(View.GONE);
        } else {
            rlOfflinePayment.setVisibility(View.GONE);
            rlAdvanceCharge.setVisibility(View.VISIBLE);
        }
        setUI();
    }

    /**
     * Reads the order number and total from the launching intent. parseDouble throws if
     * totalOrderPrice is missing or not numeric, so the caller must pass it as a number string
     * such as 99.50.
     */
    @Override
    protected void initView2() {
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        mOrderAmount = Double.parseDouble(getIntent().getStringExtra("totalOrderPrice"));
        loadingDialog = new ToastDialog(activityContext);
    }

    /**
     * Each checkbox tap records mClickType and the message type, then lets UpdateUI redo the
     * split. The pay button first checks that something is selected.
     */
    @OnClick({R.id.tv_return, R.id.iv_wechatPayment, R.id.iv_AlipayPayment, R.id.iv_BalancePayment, R.id.tv_ImmediatePayment, R.id.iv_UnionPayQuickPayment,
            R.id.iv_OfflinePayment, R.id.iv_AdvanceCharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.iv_wechatPayment:
                isBalance = 0;
                mUmsPayMsgType = "wx.appPreOrder";
                mClickType = 1;
                UpdateUI();
                break;
            case R.id.iv_AlipayPayment:
                isBalance = 0;
                mClickType = 2;
                mUmsPayMsgType = "trade.precreate";
                UpdateUI();
                break;
            case R.id.iv_UnionPayQuickPayment:
                isBalance = 0;
                mClickType = 3;
                mUmsPayMsgType = "";
                // The UnionPay tap clears the message type here; getPay later replaces it.
                payTypeH5 = 11;
                UpdateUI();
                break;
            case R.id.iv_BalancePayment:
                // Ignored when there is no balance. The flag is toggled only while the stored
                // balance share is below the order total, so when balance alone covers the order
                // the tap just selects it. Example: with balance 30 and order 100, each tap flips
                // isSelectedBalance before UpdateUI reads it.
                if (mBalance > 0) {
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
            case R.id.iv_AdvanceCharge://预存款
                // Same rule for the pre-deposit, checked against mPaymentTotalDeposit. That field
                // starts at 0.00, so the first tap always toggles.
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
            case R.id.iv_OfflinePayment://线下支付
                // Offline drops the balance flag, and UpdateUI then clears every other box.
                isSelectedBalance = false;
                mClickType = 5;
                UpdateUI();
                break;
            case R.id.tv_ImmediatePayment://确认支付
            {
                if (!ivWechatPayment.isSelected() && !ivAlipayPayment.isSelected() && !ivUnionPayQuickPayment.isSelected() && !ivBalancePayment.isSelected() && !ivOfflinePayment.isSelected() && !ivAdvanceCharge.isSelected()) {
                    ToastUtil.show(activityContext, "请先选择支付方式");
                } else {
                    getPay();
                }
            }
            break;
        }
    }

    /**
     * Receives each presenter response by tag. In every case, a response that is null or not code
     * 200 is ignored.
     */
    @Override
    public void showResult(Object list, String methodTag) {
        switch (methodTag) {
            case "getTotalBalanceAndDeposit"://获取可用余额/预存款
            {
                GetTotalBalanceAndDepositBean getTotalBalanceAndDepositBean = (GetTotalBalanceAndDepositBean) list;
                // Both totals arrive as strings and are parsed; a non-numeric value would throw
                // NumberFormatException.
                if (getTotalBalanceAndDepositBean != null && getTotalBalanceAndDepositBean.getCode() == 200) {
                    //总余额
                    mBalance = Double.parseDouble(getTotalBalanceAndDepositBean.getData().getTotalBalance());
                    //总预存款
                    mTotalDeposit = Double.parseDouble(getTotalBalanceAndDepositBean.getData().getTotalDeposit());
                    tvBalance.setText("(可用¥ " + mBalance + ")");
                    tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
                    // A positive balance shows the checkbox and sets mPaymentBalance to the whole
                    // balance, which the balance tap compares with the order total. A zero balance
                    // hides the checkbox, so it cannot be tapped.
                    if (mBalance > 0) {//余额是否显示
                        ivBalancePayment.setVisibility(View.VISIBLE);
                        mPaymentBalance = mBalance;
                    } else {
                        ivBalancePayment.setVisibility(View.GONE);
                    }
                    if (mTotalDeposit > 0) {//预存款是否显示
                        ivAdvanceCharge.setVisibility(View.VISIBLE);
                    } else {
                        ivAdvanceCharge.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case "getPayInfo"://获取支付信息
            {
                GetPayInfoBase getPayInfoBase = (GetPayInfoBase) list;
                if (getPayInfoBase != null && getPayInfoBase.getCode() == 200) {
                    // When the response says balance covers everything, no external payment starts
                    // and the status check begins at once.
                    if (getPayInfoBase.getData().isAllUseBalance()) {//是否全部使用余额
                        paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                    } else {
                        // Outside UnionPay, a non-empty payBunch is routed by message type. WeChat
                        // goes through the UnifyPay plugin with appPayRequest; Alipay opens
                        // payBunch in the Alipay app through its URL scheme.
                        if (!TextUtils.isEmpty(getPayInfoBase.getData().getPayBunch()) && !"H5".equals(fromDevice)) {//payBunch 收银台地址(用于H5跳转)
                            String appPayRequest = getPayInfoBase.getData().getAppPayRequest();//appPayRequest  app支付参数(用于app微信、支付宝支付)
                            if ("wx.appPreOrder".equals(mUmsPayMsgType)) {//wx.appPreOrder 微信生成二维码
                                LogUtils.e("微信支付", "appPayRequest===" + appPayRequest);
                                payWX(appPayRequest);
                            } else if ("trade.precreate".equals(mUmsPayMsgType)) {//trade.precreate 支付宝生成二维码
                                LogUtils.e("支付宝支付", "appPayRequest===" + appPayRequest);
                                isSkip = true;
                                // 通过支付宝扫一扫打开收银台地址
                                String payBunch = getPayInfoBase.getData().getPayBunch();
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + payBunch));
                                startActivity(intent);
                            }
                        } else {
                            // UnionPay opens payBunch in the web activity and closes this screen,
                            // so no status poll follows from here.
                            if ("H5".equals(fromDevice) && !TextUtils.isEmpty(getPayInfoBase.getData().getPayBunch())) {
                                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "UnionPayQuickPayment").putExtra("payBunch", getPayInfoBase.getData().getPayBunch()));
                                finish();
                            }
                        }
                    }
                }
                break;
            }
            case "getVerifyPayStatus"://获取支付状态
                ModerBean moderBean = (ModerBean) list;
                if (moderBean != null && moderBean.getCode() == 200) {
                    int type = moderBean.getData();
                    LogUtils.e("type", "type1=" + type);
                    // Status 4 schedules another check in 2000 ms, and each response schedules the
                    // next. Polling continues until a different status arrives or onDestroy clears
                    // the handler. Any other status opens PaymentStatusActivity with that status.
                    if (type == 4) {
                        // 2秒后再次查询支付状态
                        mPollHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                            }
                        }, 2000);
                    } else {
                        startActivity(new Intent(this, PaymentStatusActivity.class).putExtra("mOrderNum", mOrderNum).putExtra("type", type));
                        // finish() runs only once the status screen has been opened.
                        finish();
                    }
                }
                break;
            // Balance-only refresh with the same display rule as above; a zero balance also writes
            // 0 into etBalance.
            case "getBalanceTotalBalance"://获取可用余额
                GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = (GetBalanceTotalBalanceBean) list;
                if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                    mBalance = Double.parseDouble(getBalanceTotalBalanceBean.getData());
                    tvBalance.setText("(可用¥ " + mBalance + ")");

                    if (mBalance > 0) {//余额是否显示
                        ivBalancePayment.setVisibility(View.VISIBLE);
                        mPaymentBalance = mBalance;
                    } else {
                        etBalance.setText("0");
                        ivBalancePayment.setVisibility(View.GONE);
                    }
                }
                break;
            case "getOfflinePay":
                // The offline submission succeeded, so the status check starts right away.
                BaseResultBean getPreDepositBean = (BaseResultBean) list;
                if (getPreDepositBean != null && getPreDepositBean.getCode() == 200) {
                    paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                }
                break;
        }
    }

    /**
     * Shows the dialog only after getPay has set toPlay, so the startup balance fetch runs without
     * it.
     */
    @Override
    public void showLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Same toPlay gate as showLoading; it dismisses the dialog only if it is showing.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(activityContext, msg);
    }

    /**
     * Attaches a watcher that keeps typed money amounts to at most two decimals and eight integer
     * digits. It caps the value at max when min >= max, otherwise at min. After each change it
     * reads etBalance, not the given field, to update the balance share and checkbox.
     */
    public void setPricePoint(final EditText editText, final Double min, final Double max) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Cuts digits beyond two after the point. Example: 12.345 has its point at index 2
                // and length 6; 6 - 1 - 2 = 3 > 2, so it becomes 12.34. setText re-enters this
                // watcher with the shorter text, which passes the check, so the recursion stops.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                } else {
                    // Without a point, a ninth digit is cut: 123456789 becomes 12345678.
                    if (s.length() > 8) {
                        CharSequence subSequence = s.subSequence(0, 8);
                        editText.setText(subSequence);
                        editText.setSelection(s.length() - 1);
                    }
                }
                // A lone point becomes 0. with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                } else if (!TextUtils.isEmpty(s.toString())) {
                    // Over the cap, the last typed character is dropped rather than the value
                    // being clamped. Example: with min 50 and max 100, min < max so the cap is
                    // min, and typing 51 leaves 5.
                    if (min >= max) {
                        if (Double.valueOf(s.toString()) > max) {
                            CharSequence subSequence = s.subSequence(0, s.length() - 1);
                            editText.setText(subSequence);
                            editText.setSelection(s.length() - 1);
                        }
                    } else if (Double.valueOf(s.toString()) > min) {
                        CharSequence subSequence = s.subSequence(0, s.length() - 1);
                        editText.setText(subSequence);
                        editText.setSelection(s.length() - 1);
                    }
                }

                // A leading zero must be followed by a point, so 05 is cut back to 0.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        CharSequence subSequence = s.subSequence(0, 1);
                        editText.setText(subSequence);
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etBalance.getText().toString().trim())) {
                    mPaymentBalance = Double.parseDouble(etBalance.getText().toString());
                    if (isSelectedBalance || mPaymentBalance > 0) {
                        if (mPaymentBalance >= max) {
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
                } else {
                    mPaymentBalance = 0.00;
                    ivBalancePayment.setSelected(false);
                }
                setUI();
            }
        });
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    /**
     * Only logs what comes back; on this screen the payment outcome is read through the status
     * check in onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("支付onActivityResult", "requestCode=" + requestCode + "data=" + data + ",resultCode=" + resultCode);
    }

    /**
     * Binds the annotated views and the click handler to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs one status check when returning from a payment app. The flag is cleared first so later
     * resumes do not repeat the check; a resume without having left to pay does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isSkip) {
            isSkip = false;
            paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending status poll before the activity is torn down.
        mPollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
