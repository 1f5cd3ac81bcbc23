/*
 * Runs a checkout screen where the user pays an order by WeChat, Alipay, UnionPay quick payment,
 * offline transfer, account balance or pre-deposit, and can split the amount when balance or
 * pre-deposit cannot cover it alone. initView2 reads order data from the intent. initData2
 * requests balance and pre-deposit and preselects WeChat. Each tap sets mClickType and calls
 * UpdateUI, which sets icon selection and amounts; setUI then copies the balance and deposit icon
 * states back into their flags. getPay turns the selected icons into a presenter call or a mini
 * program launch, and showResult handles replies by tag, polling status every two seconds while it
 * reports 4.
 */
package com.prinevel.largemerchant.activity;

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
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.GetBalanceTotalBalanceBean;
import com.prinevel.largemerchant.model.GetPayInfoBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.advancedeposit.GetTotalBalanceAndDepositBean;
import com.prinevel.largemerchant.presenter.PaymentInterfacePresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.DoubleUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Overrides the BaseActivity hooks for layout and initialisation, and receives presenter replies
 * through its showLoading, closeLoading, showError, showResult and showToast overrides.
 */
public class NewPaymentInterfaceActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife in onCreate. The icon views' selected state records which payment
     * methods are chosen, and setUI reads it to draw checkboxes and show amount labels.
     */
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_PaymentAmount)
    TextView tvPaymentAmount;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_BalanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_AdvancePaymentAmount)
    TextView tvAdvancePaymentAmount;
    @BindView(R.id.tv_AdvanceCharge)
    TextView tvAdvanceCharge;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;
    @BindView(R.id.iv_UnionPayQuickPayment)
    ImageView ivUnionPayQuickPayment;
    @BindView(R.id.rl_UnionPayQuickPayment)
    RelativeLayout rlUnionPayQuickPayment;
    @BindView(R.id.iv_BalancePayment)
    ImageView ivBalancePayment;
    @BindView(R.id.rl_BalancePayment)
    RelativeLayout rlBalancePayment;
    @BindView(R.id.iv_OfflinePayment)
    ImageView ivOfflinePayment;
    @BindView(R.id.rl_OfflinePayment)
    RelativeLayout rlOfflinePayment;
    @BindView(R.id.tv_WechatAmount)
    TextView tvWechatAmount;
    @BindView(R.id.tv_AlipayAmount)
    TextView tvAlipayAmount;
    @BindView(R.id.iv_AdvanceCharge)
    ImageView ivAdvanceCharge;
    @BindView(R.id.rl_AdvanceCharge)
    RelativeLayout rlAdvanceCharge;
    @BindView(R.id.tv_DiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    /**
     * Order number from the intent, passed to every presenter request made here and placed in the
     * WeChat mini program path.
     */
    private String mOrderNum;
    /**
     * Order total parsed from the intent extra totalOrderPrice. It stays 0 when the extra is
     * missing or empty, and mOrderAmount, not this value, is the amount that gets split.
     */
    private double OrderAmount;
    /**
     * Set to 0 by the cash channel taps and to 1 by the balance text watcher when the typed share
     * reaches the limit.
     */
    private int isBalance = 0;
    /**
     * Message type passed to getPayInfo and checked again in showResult to pick the app to hand
     * off to. Taps set it per channel, and getPay may overwrite it with 520.balance or Android.
     */
    private String mUmsPayMsgType = "wx.appPreOrder";
    /**
     * Last tapped method, as set in onViewClicked and read by UpdateUI: 1 WeChat, 2 Alipay, 3
     * UnionPay quick payment, 4 balance, 5 offline transfer, 6 pre-deposit. It starts at 1 to
     * match the WeChat preselection in initData2.
     */
    private int mClickType = 1;
    /**
     * Available account balance from the server; it is 0 until getTotalBalanceAndDeposit returns.
     */
    private double mBalance = 0.00;
    /**
     * Part of the order paid from balance, sent by getPay when the balance icon is selected.
     * UpdateUI sets it to the whole order when the balance covers it, or else to all of mBalance.
     */
    private double mPaymentBalance = 0.00;
    /**
     * Mirror of the balance icon's selected state. setUI copies it after each update, and the
     * balance tap toggles it before UpdateUI reads it to decide whether balance joins a split
     * payment.
     */
    private boolean isSelectedBalance = false;
    private String SOURCE;
    private boolean isFrist = true;
    /**
     * Set when the user is sent out to WeChat or Alipay; onResume clears it and checks the payment
     * status once on return.
     */
    private boolean isSkip = false;
    /**
     * Device tag sent to getPayInfo: Android for WeChat or Alipay, H5 for UnionPay. When neither
     * is selected it keeps the value left by an earlier getPay, which is null at first. showResult
     * uses H5 to open the web payment page.
     */
    private String fromDevice;
    /**
     * Presenter whose replies arrive in showResult under tags named after its methods.
     */
    private PaymentInterfacePresenter paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);
    /**
     * Passed to getPayInfo. Only the UnionPay tap sets it, to 11; otherwise it stays 0 or keeps
     * its last value.
     */
    private int payTypeH5;
    /**
     * Payment progress dialog created in initView2. It is shown and dismissed through the
     * presenter loading callbacks once toPlay is set.
     */
    ToastDialog loadingDialog;
    MyDailog myDialog;
    private boolean isBranch;
    /**
     * Available pre-deposit from the server; it is 0 until loaded.
     */
    private double mTotalDeposit = 0.00;
    /**
     * Part of the order paid from pre-deposit, sent by getPay when the deposit icon is selected.
     */
    private double mPaymentTotalDeposit = 0.00;
    /**
     * Mirror of the deposit icon's selected state. setUI keeps it in step, and the pre-deposit tap
     * toggles it the same way isSelectedBalance is toggled.
     */
    private boolean isSelectedDeposit = false;
    private String seq;
    /**
     * Posts the two-second status polls on the thread that creates the activity. onDestroy clears
     * it so no poll runs after the screen is gone.
     */
    private final Handler mPollHandler = new Handler();
    /**
     * Amount left after the first of balance or pre-deposit is applied; it is shown on the cash
     * channel or taken by pre-deposit.
     */
    private double pendingAmount = 0.0;
    /**
     * Amount left for the cash channel after both balance and pre-deposit are applied.
     */
    private double pendingAmount2 = 0.0;
    private double pendingAmount3 = 0.0;
    private static WXPayResultListener mListener;
    /**
     * Payment success page address carrying the order number, built in getPay and passed to
     * getPayInfo.
     */
    private String returnUrl;
    /**
     * Invoice and postage flags read from the intent and forwarded unchanged to
     * PaymentStatusActivity.
     */
    private boolean isWhetherInvoice = false;
    private boolean isPostage = false;
    private boolean misReinPolicy;
    /**
     * Amount actually to be paid: OrderAmount minus mDiscountPrice when a discount is present,
     * otherwise OrderAmount. Every split in UpdateUI starts from this value.
     */
    private double mOrderAmount;
    private String mTotalOrderPrice;
    /**
     * Discount read from the intent extra mDiscountPrice; only a positive value changes
     * mOrderAmount.
     */
    private double mDiscountPrice;
    private double mCashCutDownBalance;
    private double totalOrderPrice;
    /**
     * Set to the payment label by getPay. While it is empty the loading callbacks do nothing, so
     * the balance load at start shows no dialog.
     */
    private String toPlay;

    /**
     * Recomputes which method icons are selected and what amount each shows, then calls setUI. The
     * inputs are mClickType, the two selection flags, and how mBalance and mTotalDeposit compare
     * with mOrderAmount. Offline (5) and UnionPay (3) stand alone and clear every other icon.
     * Otherwise one of four cases picks a cash channel from mClickType. Balance or pre-deposit
     * join that channel only when they cannot cover the order alone and their flag is set. The
     * flags are read here before setUI rewrites them from the icons.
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
            // UnionPay is cleared up front because none of the four cases below touches it.
            ivUnionPayQuickPayment.setSelected(false);
            // Case 1: balance and pre-deposit each cover the order, so the tapped method pays all
            // of mOrderAmount alone and the others are cleared. For example, with order 95,
            // balance 200 and deposit 300, tapping balance sets mPaymentBalance to 95.
            if (mBalance >= mOrderAmount && mTotalDeposit >= mOrderAmount) {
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

            // Case 2: only pre-deposit covers the order. With balance selected, balance pays all
            // of mBalance and the chosen channel or pre-deposit pays the rest. For example, order
            // 100 with balance 30 leaves pendingAmount 70.
            if (mBalance < mOrderAmount && mTotalDeposit >= mOrderAmount) {
                if (isSelectedBalance) {
                    pendingAmount = DoubleUtil.sub(mOrderAmount, mBalance);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);

                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    } else if (mClickType == 6) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(true);
                        mPaymentTotalDeposit = pendingAmount;
                        tvAdvancePaymentAmount.setText("￥" + pendingAmount);
                    }
                    // After a balance tap (4) the chain above matches nothing. This chain
                    // therefore keeps whichever channel was already selected and rewrites its
                    // amount to the remainder.
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    } else if (ivAdvanceCharge.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(true);
                        mPaymentTotalDeposit = pendingAmount;
                        tvAdvancePaymentAmount.setText("￥" + pendingAmount);
                    }
                    // Balance is selected last because the chains above clear it while picking the
                    // other channel.
                    mPaymentBalance = mBalance;
                    ivBalancePayment.setSelected(true);
                    tvBalanceAmount.setText("￥" + mPaymentBalance);
                } else {
                    // Balance not selected: the tapped channel or pre-deposit pays the whole order
                    // and the balance icon is cleared.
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
            // Case 3: the mirror of case 2 with balance and pre-deposit swapped. With pre-deposit
            // selected it pays all of mTotalDeposit, and the chosen channel or balance pays the
            // rest.
            if (mBalance >= mOrderAmount && mTotalDeposit < mOrderAmount) {
                if (isSelectedDeposit) {
                    pendingAmount = DoubleUtil.sub(mOrderAmount, mTotalDeposit);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);

                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    } else if (mClickType == 4) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(true);
                        ivAdvanceCharge.setSelected(false);
                        mPaymentBalance = pendingAmount;
                        tvBalanceAmount.setText("￥" + pendingAmount);
                    }
                    // A pre-deposit tap (6) matches none of the branches above, so the channel
                    // already selected keeps its place and takes the remainder.
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    } else if (ivBalancePayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(true);
                        ivAdvanceCharge.setSelected(false);
                        mPaymentBalance = pendingAmount;
                        tvBalanceAmount.setText("￥" + pendingAmount);
                    }
                    // Pre-deposit is selected after the chains, which clear it.
                    mPaymentTotalDeposit = mTotalDeposit;
                    ivAdvanceCharge.setSelected(true);
                    tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                } else {
                    // Pre-deposit not selected: the chosen channel or balance pays the whole
                    // order, and the deposit icon is cleared afterwards.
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
            // Case 4: neither source covers the order by itself. The four combinations of the two
            // flags are handled in turn.
            if (mBalance < mOrderAmount && mTotalDeposit < mOrderAmount) {
                if (isSelectedBalance && !isSelectedDeposit) {
                    pendingAmount = DoubleUtil.sub(mOrderAmount, mBalance);
                    // WeChat is selected first as the default cash channel, so a balance or
                    // pre-deposit tap still leaves a channel for the remainder. Only an Alipay tap
                    // replaces it.
                    ivWechatPayment.setSelected(true);
                    tvWechatAmount.setText("￥" + pendingAmount);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);

                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    }
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    }

                    mPaymentBalance = mBalance;
                    ivBalancePayment.setSelected(true);
                    tvBalanceAmount.setText("￥" + mPaymentBalance);
                } else {
                    // Clears the balance icon for every other combination; the both-selected
                    // branch below selects it again.
                    ivBalancePayment.setSelected(false);
                }

                // Pre-deposit alone: it pays all of mTotalDeposit, and the remainder goes to
                // WeChat or Alipay as in the balance-only branch.
                if (!isSelectedBalance && isSelectedDeposit) {
                    pendingAmount = DoubleUtil.sub(mOrderAmount, mTotalDeposit);
                    ivWechatPayment.setSelected(true);
                    tvWechatAmount.setText("￥" + pendingAmount);
                    if (mClickType == 1) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);

                    } else if (mClickType == 2) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    }
                    if (ivWechatPayment.isSelected()) {
                        ivWechatPayment.setSelected(true);
                        ivAlipayPayment.setSelected(false);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvWechatAmount.setText("￥" + pendingAmount);
                    } else if (ivAlipayPayment.isSelected()) {
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(true);
                        ivBalancePayment.setSelected(false);
                        ivAdvanceCharge.setSelected(false);
                        tvAlipayAmount.setText("￥" + pendingAmount);
                    }
                    mPaymentTotalDeposit = mTotalDeposit;
                    ivAdvanceCharge.setSelected(true);
                    tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                } else {
                    // Cleared for the same reason as the balance icon; the both-selected branch
                    // selects it again.
                    ivAdvanceCharge.setSelected(false);
                }

                // Both selected: balance is applied first, then pre-deposit, then a cash channel
                // for whatever is left.
                if (isSelectedBalance && isSelectedDeposit) {
                    pendingAmount = DoubleUtil.sub(mOrderAmount, mBalance);
                    mPaymentBalance = mBalance;
                    tvBalanceAmount.setText("￥" + mPaymentBalance);

                    // When pre-deposit cannot cover the remainder, the channel takes
                    // pendingAmount2. For example, order 100, balance 30 and deposit 50 give
                    // pendingAmount 70, deposit 50 and pendingAmount2 20.
                    if (mTotalDeposit < pendingAmount) {
                        mPaymentTotalDeposit = mTotalDeposit;
                        tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                        pendingAmount2 = DoubleUtil.sub(pendingAmount, mTotalDeposit);
                        if (mClickType == 1) {
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + pendingAmount2);
                        } else if (mClickType == 2) {
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + pendingAmount2);
                        }
                        if (ivWechatPayment.isSelected()) {
                            ivWechatPayment.setSelected(true);
                            ivAlipayPayment.setSelected(false);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvWechatAmount.setText("￥" + pendingAmount2);
                        } else if (ivAlipayPayment.isSelected()) {
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(true);
                            ivBalancePayment.setSelected(false);
                            ivAdvanceCharge.setSelected(false);
                            tvAlipayAmount.setText("￥" + pendingAmount2);
                        }
                    } else {
                        // Otherwise pre-deposit pays the rest and both cash channels are cleared.
                        // For example, order 100, balance 30 and deposit 80 leave 70 on
                        // pre-deposit.
                        mPaymentTotalDeposit = pendingAmount;
                        tvAdvancePaymentAmount.setText("￥" + pendingAmount);
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                    }


                    // Both icons are selected last because the channel chains above clear them.
                    ivBalancePayment.setSelected(true);
                    ivAdvanceCharge.setSelected(true);
                }
                // Neither selected: the whole order goes to WeChat by default, or to Alipay when
                // Alipay was tapped.
                if (!isSelectedBalance && !isSelectedDeposit) {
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
        // Redraws the checkboxes and copies the balance and deposit icon states into the selection
        // flags for the next tap.
        setUI();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newpaymentinterface;
    }

    @Override
    protected void initView2() {
        // Reads the order data passed by the caller. Double.parseDouble throws
        // NumberFormatException if a non-empty extra is not a number.
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("totalOrderPrice"))) {
            OrderAmount = Double.parseDouble(getIntent().getStringExtra("totalOrderPrice"));
        }
        isWhetherInvoice = getIntent().getBooleanExtra("whetherInvoice", false);
        isPostage = getIntent().getBooleanExtra("isPostage", false);
        String mDiscountPrice1 = getIntent().getStringExtra("mDiscountPrice");
        if (!TextUtils.isEmpty(mDiscountPrice1)) {
            mDiscountPrice = Double.parseDouble(mDiscountPrice1);
        }
        // The dialog is built here but shown only when the presenter calls showLoading after
        // getPay.
        loadingDialog = new ToastDialog(activityContext);
    }

    @Override
    protected void initData2() {
        tvText.setText("付款");
        // Starts the asynchronous load of balance and pre-deposit. The texts set just below still
        // show 0 until showResult receives getTotalBalanceAndDeposit.
        paymentInterfacePresenter.getTotalBalanceAndDeposit(NewLoginUtil.getSeq(activityContext), 1, mOrderNum);
        tvPaymentAmount.setText("¥ " + OrderAmount);
        tvBalance.setText("（可用¥ " + mBalance + "）");
        tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
        etBalance.setFocusableInTouchMode(false);
        if (mDiscountPrice > 0) {
            // Subtracts the discount with DoubleUtil; for example, total 100 and discount 5 give
            // mOrderAmount 95.
            mOrderAmount = DoubleUtil.sub(OrderAmount, mDiscountPrice);

            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText("现金支付：减" + mDiscountPrice + "元");
        } else {
            mOrderAmount = OrderAmount;
            tvDiscountPrice.setVisibility(View.GONE);
        }

        // WeChat is preselected for the whole amount, matching mClickType 1. UpdateUI does not run
        // when balances arrive, so this stays until the user taps a method.
        rlWechatPayment.setVisibility(View.VISIBLE);
        ivWechatPayment.setSelected(true);
        tvWechatAmount.setText("￥" + mOrderAmount);
        // Role id 22 hides offline transfer, pre-deposit and balance. Every other role hides
        // offline transfer and shows the other two.
        if (NewLoginUtil.getRoleId(activityContext) == 22) {
            rlOfflinePayment.setVisibility(View.GONE);
            rlAdvanceCharge.setVisibility(View.GONE);
            rlBalancePayment.setVisibility(View.GONE);
        } else {
            rlOfflinePayment.setVisibility(View.GONE);
            rlAdvanceCharge.setVisibility(View.VISIBLE);
            rlBalancePayment.setVisibility(View.VISIBLE);
        }
        // Draws the checkbox images and syncs the selection flags from the icons set above.
        setUI();
    }

    /**
     * 从支付页面返回后查询支付状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isSkip makes the check happen once per hand-off; otherwise every later resume
        // would query again.
        if (isSkip) {
            isSkip = false;
            paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result; the payment outcome comes from getVerifyPayStatus on resume, not
        // from here.
        LogUtils.e("支付onActivityResult", "requestCode=" + requestCode + "data=" + String.valueOf(data) + ",resultCode=" + resultCode);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

    }

    /**
     * Handles the pay button, back, and the six method icons. Method taps only update fields and
     * call UpdateUI; nothing is sent until the pay button is pressed.
     */
    @OnClick({R.id.tv_ImmediatePayment, R.id.iv_wechatPayment, R.id.iv_AlipayPayment, R.id.iv_UnionPayQuickPayment,
            R.id.iv_BalancePayment, R.id.iv_OfflinePayment, R.id.iv_AdvanceCharge, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            立即支付
            case R.id.tv_ImmediatePayment:
                // Payment starts only if at least one method icon is selected; otherwise a prompt
                // asks the user to choose one.
                if (ivWechatPayment.isSelected() || ivAlipayPayment.isSelected() || ivUnionPayQuickPayment.isSelected() ||
                        ivBalancePayment.isSelected() || ivOfflinePayment.isSelected() || ivAdvanceCharge.isSelected()) {
                    getPay();
                } else {
                    ToastUtil.show(activityContext, "请先选择支付方式");

                }
                break;
//            返回
            case R.id.tv_return:
                finish();
                break;
//            微信支付
            case R.id.iv_wechatPayment:
                isBalance = 0;
                // Each cash channel tap resets isBalance and sets the message type that getPayInfo
                // and showResult rely on.
                mUmsPayMsgType = "wx.appPreOrder";
                mClickType = 1;
                UpdateUI();
                break;
//            支付宝支付
            case R.id.iv_AlipayPayment:
                isBalance = 0;
                mClickType = 2;
                mUmsPayMsgType = "trade.precreate";
                UpdateUI();
                break;
            //            银联快捷支付
            case R.id.iv_UnionPayQuickPayment:
                isBalance = 0;
                mClickType = 3;
                // UnionPay leaves the message type empty and sets payTypeH5 for the web flow;
                // getPay replaces the type later.
                mUmsPayMsgType = "";
                payTypeH5 = 11;
                UpdateUI();
                break;
//            余额支付
            case R.id.iv_BalancePayment:
                // The tap is ignored when there is no balance. The flag toggles only when the
                // share now assigned to balance is below the order, meaning balance would be part
                // of a split. When balance already covers the order, the tap just makes it the
                // sole method through case 1 of UpdateUI.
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
//            线下对公转账
            case R.id.iv_OfflinePayment:
                // Offline transfer stands alone. UpdateUI also clears the pre-deposit icon, and
                // setUI then clears isSelectedDeposit.
                isSelectedBalance = false;
                mClickType = 5;
                UpdateUI();
                break;
//            预存款支付
            case R.id.iv_AdvanceCharge:
                // Same rules as the balance tap, applied to pre-deposit.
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
            default:
                break;
        }
    }

    /**
     * Turns the selected icons into one payment request. WeChat launches the mini program with the
     * amounts in its path instead of calling getPayInfo. Offline transfer calls getOfflinePay, and
     * every other combination goes through getPayInfo.
     */
    private void getPay() {

        // Setting toPlay lets showLoading and closeLoading act on the dialog from now on.
        this.toPlay = "支付";
        double balance = 0.00;
        double advanceCharge = 0.00;
        // Each share is sent only if its icon is selected, so a share left from an earlier
        // calculation is not sent while its icon is off.
        balance = ivBalancePayment.isSelected() ? mPaymentBalance : 0.00;
        advanceCharge = ivAdvanceCharge.isSelected() ? mPaymentTotalDeposit : 0.00;

        // Balance with no cash or offline channel is treated as a balance-only payment;
        // pre-deposit may still be selected alongside it.
        if (ivBalancePayment.isSelected() && !ivWechatPayment.isSelected() && !ivAlipayPayment.isSelected()
                && !ivUnionPayQuickPayment.isSelected() && !ivOfflinePayment.isSelected()) {
            mUmsPayMsgType = "520.balance";

        }
        if (ivWechatPayment.isSelected() || ivAlipayPayment.isSelected()) {
            fromDevice = "Android";
        }
        // UnionPay runs as a web flow, so the device tag becomes H5 and the message type is
        // overwritten.
        if (ivUnionPayQuickPayment.isSelected()) {
            fromDevice = "H5";
            mUmsPayMsgType = "Android";
        }

        returnUrl = activityContext.getString(R.string.newiplogin) + "/html5/project/index.html#/block/paysuccess?orderNo=" + mOrderNum;
        // isSkip is set after launching the mini program, so returning to this screen triggers the
        // status check in onResume.
        if (ivWechatPayment.isSelected()) {
            String userName = "YOUR_MINI_PROGRAM_ID";
            String path = "pages/pay/index?totalOrderNo=" + mOrderNum + "&useBalance=" + balance + "&usePreDepositBalance=" + advanceCharge + "&source=4";
            app_goMiniApps(userName, path);
            isSkip = true;
        } else if (ivOfflinePayment.isSelected()) {
            paymentInterfacePresenter.getOfflinePay(mOrderNum);
        } else {
            paymentInterfacePresenter.getPayInfo(fromDevice, mUmsPayMsgType, "YOUR_WECHAT_APP_ID", mOrderNum, balance, payTypeH5, returnUrl, advanceCharge);
        }
        // The dialog is configured after the request has started; it becomes visible only when the
        // presenter calls showLoading.
        loadingDialog.setMsg("支付中……");
        loadingDialog.setIsAllowClose(false);
    }

    @Override
    public void closeLoading(String methodTag) {
        if (!TextUtils.isEmpty(this.toPlay)) {
            if ("支付".equals(this.toPlay)) {
                if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (!TextUtils.isEmpty(this.toPlay)) {
            if ("支付".equals(this.toPlay)) {
                if (this.loadingDialog != null) {
                    this.loadingDialog.show();
                }
            }
        }

    }

    /**
     * Failed requests get no handling here, so a failed status check also ends any polling.
     */
    @Override
    public void showError(ApiException ex, String methodTag) {

    }

    /**
     * Dispatches presenter replies by method tag. A null reply or a code other than 200 is dropped
     * in every case, which also ends status polling.
     */
    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "getVerifyPayStatus":
                ModerBean bean = (ModerBean) result;
                if (bean != null && bean.getCode() == 200) {
                    final int type = bean.getData();
                    LogUtils.e("type", "type1=" + type);
                    // Status 4 re-queries after 2000 ms and repeats while the server keeps
                    // returning 4. Any other status opens the result screen with that status.
                    if (type == 4) {
                        mPollHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                            }
                        }, 2000);
                    } else {
                        //跳转页面
                        startActivity(new Intent(this, PaymentStatusActivity.class).putExtra("mOrderNum", mOrderNum).
                                putExtra("type", type).putExtra("isWhetherInvoice", isWhetherInvoice).
                                putExtra("mOrderAmount", mOrderAmount).putExtra("isPostage", isPostage));
                        // finish() runs only once the status screen has been opened.
                        finish();
                    }
                }
                break;
            case "getPayInfo":
                GetPayInfoBase payInfoBase = (GetPayInfoBase) result;
                if (payInfoBase != null && payInfoBase.getCode() == 200) {
                    // When balance and deposit cover everything no external app is needed, so the
                    // status is checked at once.
                    if (payInfoBase.getData().isAllUseBalance()) {
                        paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                    } else {
                        // For app payments the message type decides the hand-off. WeChat goes
                        // through the UnifyPay plugin with appPayRequest. Alipay opens an alipays
                        // link carrying payBunch as qrcode and sets isSkip for the status check on
                        // return.
                        if (!TextUtils.isEmpty(payInfoBase.getData().getPayBunch()) && !"H5".equals(fromDevice)) {
                            String payBunch = payInfoBase.getData().getPayBunch();
                            String appPayRequest = payInfoBase.getData().getAppPayRequest();
                            if ("wx.appPreOrder".equals(mUmsPayMsgType)) {
                                LogUtils.e("微信支付", "appPayRequest===" + appPayRequest);
                                payWX(appPayRequest);
                            } else if ("trade.precreate".equals(mUmsPayMsgType)) {
                                LogUtils.e("支付宝支付", "appPayRequest===" + appPayRequest);
                                isSkip = true;
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&" +
                                        "clientVersion=3.7.0.0718&qrcode=" + payBunch)));
                            }

                        } else if ("H5".equals(fromDevice)) {
                            // The UnionPay web flow opens the web payment page with payBunch and
                            // closes this screen, so no status check follows here.
                            if (!TextUtils.isEmpty(payInfoBase.getData().getPayBunch())) {
                                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).
                                        putExtra("type", "UnionPayQuickPayment").putExtra("payBunch", payInfoBase.getData().getPayBunch()));
                                finish();
                            }
                        }
                    }
                }
                break;
            case "getOfflinePay":
                BaseResultBean resultBean = (BaseResultBean) result;
                // Offline payment was accepted by the server, so the order status is confirmed as
                // for any other payment.
                if (resultBean != null && resultBean.getCode() == 200) {
                    paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                }
                break;
            case "getBalanceTotalBalance":
                // Updates the balance only, with the same handling as the combined reply below.
                GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = (GetBalanceTotalBalanceBean) result;
                if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                    mBalance = Double.parseDouble(getBalanceTotalBalanceBean.getData());
                    tvBalance.setText("(可用¥ " + mBalance + ")");
                    if (mBalance > 0) {
                        ivBalancePayment.setVisibility(View.VISIBLE);
                        mPaymentBalance = mBalance;
                    } else {
                        // With no balance the entry field is reset to 0 and the balance icon is
                        // hidden.
                        etBalance.setText("0");
                        ivBalancePayment.setVisibility(View.GONE);
                    }
                }
                break;
            case "getTotalBalanceAndDeposit":
                // Both values arrive as strings, and Double.parseDouble throws if either is null
                // or not numeric. mPaymentBalance starts at the whole balance, so a balance tap
                // toggles it into a split when it cannot cover the order. Icons for an empty
                // source are hidden, which matches the click handlers ignoring taps when the
                // amount is 0.
                GetTotalBalanceAndDepositBean totalBalanceAndDepositBean = (GetTotalBalanceAndDepositBean) result;
                if (totalBalanceAndDepositBean != null && totalBalanceAndDepositBean.getCode() == 200) {
                    mBalance = Double.parseDouble(totalBalanceAndDepositBean.getData().getTotalBalance());
                    mTotalDeposit = Double.parseDouble(totalBalanceAndDepositBean.getData().getTotalDeposit());
                    tvBalance.setText("(可用¥ " + mBalance + ")");
                    tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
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

                break;

            default:
        }
    }

    @Override
    public void showToast(String result) {
        ToastUtils.makeText(activityContext, result);
    }

    /**
     * Sends the server-made request data to the UnifyPay plugin on channel 01. It sets isSkip so
     * onResume checks the status when the user returns.
     */
    private void payWX(String str) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = str;

        UnifyPayPlugin.getInstance(activityContext).sendPayRequest(msg);
        isSkip = true;
    }

    public void app_goMiniApps(String userName, String path) {
        LogUtils.e("支付", "userName=" + userName + "path=" + path);
        // Creates the WeChat API object with the app id and sends a launch request for the mini
        // program page. The outcome is learned through the status check in onResume, not from a
        // callback here.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始id
        req.path = path;   //拉起小程序页面的可带参路径
        req.miniprogramType = 0; // 0: 正式版
        iwxapi.sendReq(req);
    }

    /**
     * Same as payWX but on channel 02.
     */
    private void payAliPay(String str) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = str;

        UnifyPayPlugin.getInstance(activityContext).sendPayRequest(msg);
        isSkip = true;
    }

    /**
     * Copies the balance and deposit icon states into isSelectedBalance and isSelectedDeposit,
     * which UpdateUI and the click handlers read next time. It then draws each method's checkbox
     * from its icon state. An amount label is shown only for a selected WeChat, Alipay, balance or
     * pre-deposit; UnionPay and offline have no label.
     */
    private void setUI() {

        LogUtils.e("s", "ivBalancePayment=" + ivBalancePayment.isSelected() +
                ",ivWechatPayment=" + ivWechatPayment.isSelected());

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
     * 设置double型数据只能输入数字并保留两位小数
     *
     * @param editText
     */
    public void setPricePoint(final EditText editText, final Double firstLimit, final Double secondLimit) {
        // Attaches a watcher that keeps the text a number with at most two decimals, or at most
        // eight characters when there is no point. It also keeps the value below the smaller of
        // the two limits and removes a leading zero before other digits. Each setText inside
        // onTextChanged fires the watcher again on the new text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Digits after the point are the length minus 1 minus the point's index. For
                // example, 1.234 has 3, so it is cut to 1.23.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - (s.toString().indexOf(".")) > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                } else if (s.length() > 8) {
                    editText.setText(s.subSequence(0, 8));
                    editText.setSelection(s.length() - 1);
                }


                // A lone point becomes 0. with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
//  "."前面补0
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                } else if (!TextUtils.isEmpty(s.toString())) {
//不超过两个限额中较小的一个
                    if (firstLimit >= secondLimit) {
                        // The value is compared with the smaller limit, and the last character is
                        // dropped when over. For example, with limits 100 and 50, typing 51 leaves
                        // 5.
                        if (Double.valueOf(s.toString()) > secondLimit) {
                            editText.setText(s.subSequence(0, s.length() - 1));
                            editText.setSelection(s.length() - 1);
                        }
                    } else {
                        if (Double.valueOf(s.toString()) > firstLimit) {
                            editText.setText(s.subSequence(0, s.length() - 1));
                            editText.setSelection(s.length() - 1);
                        }
                    }
                }
                // A leading 0 followed by anything but a point is cut back to 0. For example, 05
                // becomes 0, while 0.5 is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && (!s.toString().substring(1, 2).equals("."))) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads etBalance, not the editText argument, and treats the value as the balance
                // share. At or above secondLimit, balance becomes the only method: the cash
                // channels are cleared and mClickType becomes 4. A positive value or an existing
                // balance selection selects the balance icon. Empty text resets the share to 0 and
                // clears the icon, and setUI redraws either way.
                if (!TextUtils.isEmpty(etBalance.getText().toString().trim())) {
                    mPaymentBalance = Double.parseDouble(etBalance.getText().toString());
                    if (isSelectedBalance || mPaymentBalance > 0) {
                        if (mPaymentBalance >= secondLimit) {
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
    protected void onDestroy() {
        // Drops pending status polls so none runs after the activity is destroyed.
        mPollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
