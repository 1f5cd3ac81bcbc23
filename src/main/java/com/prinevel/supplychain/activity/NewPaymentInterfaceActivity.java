/*
 * Lets a user pay for one order by WeChat mini program, Alipay, UnionPay quick pay, account
 * balance, prepaid deposit or offline payment, splitting the amount when balance or deposit cannot
 * cover it alone. initData reads the order number, total and discount from the Intent, and
 * initView asks the presenter for the available balance and deposit, which arrive in showResult.
 * Each tap goes through onViewClicked to UpdateUI, which ticks rows and writes their amounts, and
 * then to setUI, which repaints the icons and copies the ticks back into isSelectedBalance and
 * isSelectedDeposit. getPay turns the ticks into a presenter request or a mini-program launch.
 * showResult and onResume then poll the order status until a status other than unpaid opens
 * PaymentStatusActivity.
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
 * 新版支付页面
 */
public class NewPaymentInterfaceActivity extends BaseActivity {
    /**
     * Short alias for this activity, passed as the Context to the presenter, dialogs, toasts,
     * login helpers and Intents.
     */
    private final NewPaymentInterfaceActivity p = this;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    private boolean isBranch;
    private int isBalance = 0;
    private boolean misReinPolicy;
    private TextView tv_nonPayment;
    /**
     * Message type sent with getPayInfo. It starts as the WeChat type to match the WeChat row that
     * initView ticks, and onViewClicked and getPay overwrite it for each method.
     */
    private String mUmsPayMsgType = "wx.appPreOrder";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newpaymentinterface;
    }


    @BindView(R.id.tv_PaymentAmount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_DiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;
    @BindView(R.id.tv_WechatAmount)
    TextView tvWechatAmount;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;
    @BindView(R.id.tv_AlipayAmount)
    TextView tvAlipayAmount;
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;
    @BindView(R.id.iv_UnionPayQuickPayment)
    ImageView ivUnionPayQuickPayment;
    @BindView(R.id.rl_UnionPayQuickPayment)
    RelativeLayout rlUnionPayQuickPayment;
    @BindView(R.id.iv_BalancePayment)
    ImageView ivBalancePayment;
    @BindView(R.id.tv_BalanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.rl_BalancePayment)
    RelativeLayout rlBalancePayment;
    @BindView(R.id.iv_OfflinePayment)
    ImageView ivOfflinePayment;
    @BindView(R.id.rl_OfflinePayment)
    RelativeLayout rlOfflinePayment;
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;
    @BindView(R.id.iv_AdvanceCharge)
    ImageView ivAdvanceCharge;
    @BindView(R.id.tv_AdvanceCharge)
    TextView tvAdvanceCharge;
    @BindView(R.id.rl_AdvanceCharge)
    RelativeLayout rlAdvanceCharge;
    @BindView(R.id.tv_AdvancePaymentAmount)
    TextView tvAdvancePaymentAmount;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private String mOrderNum;
    private double OrderAmount;
    private String fromDevice;
    private String toPlay;
    private String returnUrl;
    private String mTotalOrderPrice;
    private double totalOrderPrice;
    private String seq;
    /**
     * Handler built on the thread that creates the activity. It runs the delayed status re-checks,
     * and onDestroy empties its queue so no poll outlives the screen.
     */
    private final Handler mPollHandler = new Handler();

    private int mClickType = 1;//1微信 2支付宝 3银联 4余额 5线下 6预付款
    /**
     * mBalance is the available balance reported by the server; mPaymentBalance is the part of it
     * applied to this order, shown on the balance row and sent by getPay. Example: a balance of 30
     * against an order of 100 gives mBalance 30, and once the row is ticked mPaymentBalance is
     * also 30.
     */
    private double mBalance = 0, mPaymentBalance = 0; // 余额
    private boolean isSelectedBalance = false;//是否选择余额
    private boolean isFrist = true;
    /**
     * Set just before leaving for an outside payment app or mini program, so that onResume knows
     * to check the order status once on return.
     */
    private boolean isSkip = false;
    /**
     * Only the UnionPay tap assigns 11; otherwise getPayInfo receives the default 0.
     */
    private int payTypeH5;
    ToastDialog toastDialog;
    /**
     * Receives this activity twice. Replies are handled in showResult under action names that
     * match the request methods called on it.
     */
    private PaymentInterfacePresenter paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);

    private String SOURCE;
    private static WXPayResultListener mListener;
    /**
     * mTotalDeposit is the available prepaid deposit and mPaymentTotalDeposit the part applied to
     * this order. The fetch in showResult sets only mTotalDeposit, so mPaymentTotalDeposit stays 0
     * until UpdateUI assigns it.
     */
    private double mTotalDeposit = 0, mPaymentTotalDeposit = 0;//预付款充值
    private boolean isSelectedDeposit = false;//预付款是否选中
    MyDailog myDialog;
    /**
     * Scratch values for UpdateUI: P1 is what remains of the order after the first fund is
     * applied, and P2 what remains after both funds.
     */
    private double P1 = 0, P2 = 0, P3 = 0;


    /**
     * Depends on initData having already filled OrderAmount and mDiscountPrice. The labels first
     * show the zero defaults of mBalance and mTotalDeposit, and the real figures replace them when
     * the balance-and-deposit request answers.
     */
    @Override
    protected void initView() {
        tvText.setText("付款");
        // The reply arrives asynchronously in showResult under getTotalBalanceAndDeposit. Until
        // then both funds read 0, so onViewClicked ignores taps on their rows.
        paymentInterfacePresenter.getTotalBalanceAndDeposit(NewLoginUtil.getSeq(p), 1, mOrderNum);
        tvPaymentAmount.setText("¥ " + OrderAmount);
        tvBalance.setText("（可用¥ " + mBalance + "）");
        tvAdvanceCharge.setText("（可用¥ " + mTotalDeposit + "）");
        // The balance field cannot take focus by touch, so the user cannot type an amount into it
        // directly.
        etBalance.setFocusableInTouchMode(false);


        // The discount applies to cash payment. mOrderAmount, the figure all later split
        // arithmetic uses, is OrderAmount minus the discount. Example: 100 with a discount of 5
        // gives 95.0, and the label reads 现金支付：减5.0元. With no discount extra, mDiscountPrice stays
        // 0 and the two totals are equal.
        if (mDiscountPrice > 0) {
            mOrderAmount = DoubleUtil.sub(OrderAmount, mDiscountPrice);
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText("现金支付：减" + mDiscountPrice + "元");
        } else {
            mOrderAmount = OrderAmount;
            tvDiscountPrice.setVisibility(View.GONE);
        }
        // WeChat starts ticked, matching the defaults of mClickType and mUmsPayMsgType.
        ivWechatPayment.setSelected(true);
        tvWechatAmount.setText("￥" + mOrderAmount);
        LogUtil.e("支付金额", "mOrderAmount=" + mOrderAmount + ",OrderAmount=" + OrderAmount + ",mDiscountPrice=" + mDiscountPrice);
        // Role 6 gets the offline row in place of the balance and deposit rows; every other role
        // gets balance and deposit but no offline option.
        if (NewLoginUtil.getRoleId(p) == 6) {
            rlOfflinePayment.setVisibility(View.VISIBLE);
            rlAdvanceCharge.setVisibility(View.GONE);
            rlBalancePayment.setVisibility(View.GONE);
        } else {
            rlOfflinePayment.setVisibility(View.GONE);
            rlAdvanceCharge.setVisibility(View.VISIBLE);
            rlBalancePayment.setVisibility(View.VISIBLE);
        }
        // Paints the check icons for the selection just made, so only the WeChat amount is visible
        // at first.
        setUI();
    }

    /**
     * Reads the order number, the total before discount and the optional discount from the Intent.
     * A missing or non-numeric totalOrderPrice makes parseDouble throw, so callers must always
     * supply it. An empty or absent discount leaves mDiscountPrice at 0.
     */
    @Override
    protected void initData() {
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        OrderAmount = Double.parseDouble(getIntent().getStringExtra("totalOrderPrice"));
        String mDiscount = getIntent().getStringExtra("mDiscountPrice");
        if (!TextUtils.isEmpty(mDiscount)) {
            mDiscountPrice = Double.parseDouble(mDiscount);
        }
        // The progress dialog is created here but only shown by showLoading once getPay has marked
        // a payment in progress.
        toastDialog = new ToastDialog(p);
    }


    /**
     * Each method tap records the choice in mClickType, and for WeChat, Alipay and UnionPay also
     * the message type, then lets UpdateUI recompute ticks and amounts. The pay button hands off
     * to getPay only if some row is ticked.
     */
    @OnClick({R.id.tv_return, R.id.tv_ImmediatePayment, R.id.iv_wechatPayment, R.id.iv_AlipayPayment, R.id.iv_UnionPayQuickPayment, R.id.iv_BalancePayment, R.id.iv_OfflinePayment, R.id.iv_AdvanceCharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechatPayment:
                // isBalance is reset to 0 by the WeChat, Alipay and UnionPay taps and set to 1 by
                // the balance watcher when the entered balance covers the order.
                isBalance = 0;
                //微信支付
                mUmsPayMsgType = "wx.appPreOrder";
                mClickType = 1;
                UpdateUI();
                break;
            case R.id.iv_AlipayPayment:
                //支付宝支付
                isBalance = 0;
                mClickType = 2;
                mUmsPayMsgType = "trade.precreate";
                UpdateUI();
                break;
            case R.id.iv_UnionPayQuickPayment:
                // 银联快捷
                isBalance = 0;
                mClickType = 3;
                mUmsPayMsgType = "";
                // UnionPay sends an empty message type here. getPay later replaces it and sets
                // fromDevice to H5, and payTypeH5 carries 11 to getPayInfo.
                payTypeH5 = 11;
                UpdateUI();
                break;
            case R.id.iv_BalancePayment:
                // Balance and deposit taps are ignored while that fund is zero, matching the icons
                // hidden in showResult. The flag toggles only while the applied amount is below
                // the order; when it already covers the order the flag is left alone and UpdateUI
                // picks the row from mClickType. In either case setUI afterwards rewrites the flag
                // from the icon state.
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
            case R.id.iv_AdvanceCharge:
                // Same toggle rule as the balance row, using the deposit amounts.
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
            case R.id.iv_OfflinePayment:
                // Offline payment drops the balance flag, and UpdateUI then clears every other
                // row.
                isSelectedBalance = false;
                mClickType = 5;
                UpdateUI();
                break;
            case R.id.tv_ImmediatePayment:
                if (ivWechatPayment.isSelected() || ivAlipayPayment.isSelected() || ivUnionPayQuickPayment.isSelected() || ivBalancePayment.isSelected() || ivOfflinePayment.isSelected() || ivAdvanceCharge.isSelected()) {
                    getPay();
                } else {
                    ToastUtil.show(p, "请先选择支付方式");
                }
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * Recomputes which payment rows are ticked and the amount shown on each from mClickType, the
     * two available funds and the two "selected" flags. Offline payment (type 5) and UnionPay
     * (type 3) are exclusive and clear every other row.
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
            // From here mClickType is 1, 2, 4 or 6. The four blocks that follow are mutually
            // exclusive, chosen by how mBalance and mTotalDeposit each compare with mOrderAmount,
            // so exactly one of them runs.
            ivUnionPayQuickPayment.setSelected(false);
            //余额大于等于订单总金额&预付款充值大于等于订单金额
            if (mBalance >= mOrderAmount && mTotalDeposit >= mOrderAmount) {
                // Both funds can each pay the whole order, so only one row is ticked. Picking
                // balance or deposit applies the full order amount to it, and picking WeChat or
                // Alipay unticks both funds.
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
            //余额小于订单总金额&预付款充值大于等于订单金额
            if (mBalance < mOrderAmount && mTotalDeposit >= mOrderAmount) {
                if (isSelectedBalance) {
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


                    // When the tap was on the balance row (type 4), the block above matches
                    // nothing, so this pass re-applies P1 to whichever of WeChat, Alipay or
                    // deposit was already ticked.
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

                    // The balance tick must be restored after the row setters above, because each
                    // of them clears it.
                    mPaymentBalance = mBalance;
                    ivBalancePayment.setSelected(true);
                    tvBalanceAmount.setText("￥" + mPaymentBalance);
                } else {
                    // A balance tap with the flag off reaches none of these branches, so the other
                    // rows keep their ticks and only the balance row is cleared below.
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

            //余额大于等于订单总金额&预付款充值小于订单金额
            if (mBalance >= mOrderAmount&&mTotalDeposit<mOrderAmount) {
                if (isSelectedDeposit) {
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

                    // Restored after the row setters above, which clear the deposit tick.
                    mPaymentTotalDeposit = mTotalDeposit;
                    ivAdvanceCharge.setSelected(true);
                    tvAdvancePaymentAmount.setText("￥" + mPaymentTotalDeposit);
                } else {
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

                    // Re-applies the full order amount to whichever row stayed ticked, since a
                    // deposit tap (type 6) matches none of the branches just above.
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
                        tvBalanceAmount.setText("￥" + mPaymentBalance);
                    }

                    ivAdvanceCharge.setSelected(false);
                }
            }

            //余额小于订单总金额&预付款充值小于订单金额
            if (mBalance < mOrderAmount && mTotalDeposit < mOrderAmount) {
                if (isSelectedBalance && !isSelectedDeposit) {
                    P1 = DoubleUtil.sub(mOrderAmount, mBalance);
                    // WeChat is ticked first so that a balance or deposit tap still leaves an
                    // outside method to pay P1. Alipay replaces it only when the last click was
                    // Alipay.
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
                } else {
                    ivBalancePayment.setSelected(false);
                }

                if (!isSelectedBalance && isSelectedDeposit) {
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
                    tvAdvancePaymentAmount.setText("￥"+mPaymentTotalDeposit);
                } else {
                    ivAdvanceCharge.setSelected(false);
                }

                // Both funds are chosen: the balance is spent in full first, then the deposit.
                // Example: an order of 100 with a balance of 30 and a deposit of 50 gives P1 = 70
                // and P2 = 20 on WeChat or Alipay. With a deposit of 80, the deposit pays 70 and
                // no outside method is ticked.
                if (isSelectedBalance && isSelectedDeposit) {
                    P1 = DoubleUtil.sub(mOrderAmount, mBalance);//订单金额-余额
                    mPaymentBalance = mBalance;
                    tvBalanceAmount.setText("￥"+mPaymentBalance);
                    //如果预付款充值小于P1
                    if(mTotalDeposit<P1)
                    {
                        // Here the deposit is smaller than P1, so it is spent in full and P2 is
                        // left for WeChat or Alipay. A fund tap keeps whichever of the two was
                        // already ticked.
                        mPaymentTotalDeposit=mTotalDeposit;
                        tvAdvancePaymentAmount.setText("￥"+mPaymentTotalDeposit);
                        P2 = DoubleUtil.sub(P1, mTotalDeposit);//剩余金额-预付款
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

                    }else{//如果预付款充值大于等于P1
                        // Balance plus deposit covers the order, so the deposit is charged only P1
                        // and both outside methods are unticked.
                        mPaymentTotalDeposit=P1;
                        tvAdvancePaymentAmount.setText("￥"+P1);
                        ivWechatPayment.setSelected(false);
                        ivAlipayPayment.setSelected(false);
                    }

                    // Both fund ticks are set last, because the earlier else branches and row
                    // setters in this pass cleared them.
                    ivBalancePayment.setSelected(true);
                    ivAdvanceCharge.setSelected(true);
                }

                // With no fund chosen, WeChat is the default for the full amount unless the last
                // click was Alipay.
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
        // Copies the final ticks back into isSelectedBalance and isSelectedDeposit, so the next
        // tap starts from what is shown.
        setUI();

    }


    /**
     * Makes the two fund flags mirror their icons. Then, for each row, it swaps the checkbox image
     * and shows the row's amount label only while the row is ticked; the UnionPay and offline rows
     * have no amount label. Code that changes a tick directly, as the TextWatcher does, calls this
     * afterwards so the flags and the visuals agree.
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
     * Turns the current ticks into one payment request. Balance and deposit contribute their
     * applied amounts only while ticked, and 0 otherwise. A ticked WeChat row takes priority and
     * opens the mini program; otherwise offline goes to getOfflinePay and every other combination
     * goes to getPayInfo.
     */
    private void getPay() {
        // Setting toPlay to 支付 is what lets showLoading and closeLoading act on the payment
        // dialog. Before the first payment they ignore loading calls, such as the initial balance
        // fetch.
        toPlay = "支付";//调起支付时，等待结果不能关闭

        double mBalanceNew = 0, mPaymentTotalDepositNew = 0;
        if (ivBalancePayment.isSelected()) {
            mBalanceNew = mPaymentBalance;
        }
        if (ivAdvanceCharge.isSelected()) {
            mPaymentTotalDepositNew = mPaymentTotalDeposit;
        }

        // Balance-only payment uses its own message type; the deposit tick is not part of this
        // test.
        if (ivBalancePayment.isSelected() && !ivWechatPayment.isSelected() && !ivAlipayPayment.isSelected() && !ivUnionPayQuickPayment.isSelected() && !ivOfflinePayment.isSelected()) {
            mUmsPayMsgType = "520." + "balance";

        }

        // fromDevice is assigned only in these two tests. With none of WeChat, Alipay or UnionPay
        // ticked, it keeps any value an earlier attempt left, and it is null on a first attempt.
        if (ivWechatPayment.isSelected() || ivAlipayPayment.isSelected()) {
            fromDevice = "Android";
        }


        // UnionPay is paid through a web page: fromDevice H5 makes showResult open the returned
        // payBunch in WebWholesaleBaseActivity.
        if (ivUnionPayQuickPayment.isSelected()) {
            fromDevice = "H5";
            mUmsPayMsgType = "Android";
        }

        // Page the web flow returns to, built from the newiplogin string resource plus the order
        // number.
        returnUrl = p.getString(R.string.newiplogin) + "/html5/project/index.html#/block/paysuccess?orderNo=" + mOrderNum;
        if (ivWechatPayment.isSelected()) {
            // The mini-program path carries the order and both applied fund amounts as Java
            // renders doubles. For order A1 with 30 from the balance and no deposit, it ends with
            // useBalance=30.0&usePreDepositBalance=0.0.
            app_goMiniApps("YOUR_MINI_PROGRAM_USERNAME", "pages/pay/index?totalOrderNo=" + mOrderNum + "&useBalance=" + mBalanceNew + "&usePreDepositBalance=" + mPaymentTotalDepositNew);
            // No server call is made for WeChat here; the status check happens in onResume when
            // the user comes back.
            isSkip = true;
        } else if (ivOfflinePayment.isSelected()) {
            paymentInterfacePresenter.getOfflinePay(mOrderNum);
        } else {
            paymentInterfacePresenter.getPayInfo(fromDevice, mUmsPayMsgType, "YOUR_WX_APP_ID", mOrderNum, mBalanceNew, payTypeH5, returnUrl, mPaymentTotalDepositNew);
        }

        // The dialog cannot be closed, so the user waits for the outcome instead of dismissing it
        // mid-payment.
        toastDialog.setMsg("支付中……");
        toastDialog.setIsAllowClose(false);
    }

    /**
     * Shows the payment dialog only after getPay has set toPlay; all other loading requests show
     * nothing.
     */
    @Override
    public void showLoading(String msg) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (toastDialog != null) {
                toastDialog.show();
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, so a close without a matching show does nothing.
     */
    @Override
    public void closeLoading(String msg) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (toastDialog != null && toastDialog.isShowing()) {
                toastDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String msg) {

        ToastUtils.makeText(p, msg);
    }

    /**
     * Dispatches presenter replies by action name. Each branch casts the result to the bean type
     * of its request and acts only on a non-null reply with code 200; replies with any other code
     * are ignored.
     */
    @Override
    public void showResult(Object o, String action) {
        switch (action) {
            case "getBalanceTotalBalance":
                GetBalanceTotalBalanceBean balanceBean = (GetBalanceTotalBalanceBean) o;
                if (balanceBean != null) {
                    if (balanceBean.getCode() == 200) {
                        // parseDouble throws on a missing or non-numeric data field. A zero
                        // balance hides the balance tick and writes 0 into etBalance.
                        mBalance = Double.parseDouble(balanceBean.getData());
                        tvBalance.setText("(" + "可用¥ " + mBalance + ")");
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
            case "getPayInfo":
                GetPayInfoBase payInfoBase = (GetPayInfoBase) o;
                if (payInfoBase != null) {
                    if (payInfoBase.getCode() == 200) {
                        // When the reply reports that the balance paid everything, no payment
                        // client is opened and status polling starts at once.
                        if (payInfoBase.getData().isAllUseBalance()) {
                            paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                        } else {
                            // The H5 path opens the returned payBunch in WebWholesaleBaseActivity
                            // and closes this screen. An empty payBunch opens nothing, whether or
                            // not the flow is H5.
                            if (TextUtils.isEmpty(payInfoBase.getData().getPayBunch()) || "H5".equals(fromDevice)) {
                                if ("H5".equals(fromDevice)) {
                                    if (!TextUtils.isEmpty(payInfoBase.getData().getPayBunch())) {
                                        Intent intent1 = new Intent(p, WebWholesaleBaseActivity.class).putExtra("type", "UnionPayQuickPayment").putExtra("payBunch", payInfoBase.getData().getPayBunch());
                                        startActivity(intent1);
                                        finish();
                                    }
                                }
                            } else {
                                String appPayRequest = payInfoBase.getData().getAppPayRequest();
                                // The launch depends on the message type sent with the request:
                                // the WeChat type passes appPayRequest to the UnifyPay plugin, and
                                // the Alipay type opens the payBunch through an alipays URI.
                                if ("wx.appPreOrder".equals(mUmsPayMsgType)) {
                                    LogUtils.e("微信支付", "appPayRequest===" + appPayRequest);
                                    payWX(appPayRequest);
                                } else if ("trade.precreate".equals(mUmsPayMsgType)) {
                                    LogUtils.e("支付宝支付", "appPayRequest===" + appPayRequest);
                                    // Marked before leaving so that onResume polls the order
                                    // status on return.
                                    isSkip = true;
                                    String payBunch = payInfoBase.getData().getPayBunch();
                                    Intent alipayQrCodeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + payBunch));
                                    startActivity(alipayQrCodeIntent);
                                }
                            }
                        }
                    }
                }
                break;
            case "getVerifyPayStatus":
                ModerBean moderBean = (ModerBean) o;
                if (moderBean != null) {
                    if (moderBean.getCode() == 200) {
                        // 4：未支付，延时后重新查询
                        int type1 = moderBean.getData();
                        LogUtils.e("type", "type1=" + type1);
                        // The re-check loop ends only when a status other than 4 arrives or
                        // onDestroy empties the handler. Any other value goes to
                        // PaymentStatusActivity as its type extra.
                        if (type1 == 4) {
                            mPollHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                                }
                            }, 2 * 1000);

                        } else {
                            startActivity(new Intent(this, PaymentStatusActivity.class).putExtra("mOrderNum", mOrderNum).putExtra("type", type1));
                            // finish() runs only once the status screen has been opened.
                            finish();
                        }

                    }
                }
                break;
            case "getOfflinePay":
                BaseResultBean baseResultBean = (BaseResultBean) o;
                if (baseResultBean != null) {
                    // Once the server accepts an offline order, polling starts just as for the
                    // other methods.
                    if (baseResultBean.getCode() == 200) {
                        paymentInterfacePresenter.getVerifyPayStatus(mOrderNum);
                    }
                }
                break;

            // Answer to the request made in initView; parseDouble throws on missing or non-numeric
            // fields. mPaymentBalance defaults to the full balance, and a zero fund hides its tick
            // icon so that onViewClicked cannot select it. UpdateUI is not called here, so the
            // rows keep their initial state until the next tap.
            case "getTotalBalanceAndDeposit":
                GetTotalBalanceAndDepositBean balanceAndDepositBean = (GetTotalBalanceAndDepositBean) o;
                if (balanceAndDepositBean != null) {
                    if (balanceAndDepositBean.getCode() == 200) {
                        mBalance = Double.parseDouble(balanceAndDepositBean.getData().getTotalBalance());

                        mTotalDeposit = Double.parseDouble(balanceAndDepositBean.getData().getTotalDeposit());
                        tvBalance.setText("(" + "可用¥ " + mBalance + ")");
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
                }
                break;
        }
    }

    /**
     * Errors are not acted on here; the selection and the screen stay as they are.
     */
    @Override
    public void showError(ApiException ex, String action) {
    }

    private double mDiscountPrice;//优惠减去的金额
    private double mOrderAmount;//订单金额减优惠减的金额
    private double mCashCutDownBalance;

    /**
     * Wraps a prepared order string in a UnifyPayRequest with channel 02, sends it through the
     * UnifyPay plugin, and marks isSkip so the status is checked on return.
     */
    private void payAliPay(String orderInfo) {
        UnifyPayRequest mUnifyPayRequest = new UnifyPayRequest();
        mUnifyPayRequest.payChannel = "02";
        mUnifyPayRequest.payData = orderInfo;
        UnifyPayPlugin.getInstance(p).sendPayRequest(mUnifyPayRequest);
        isSkip = true;

    }

    /**
     * Called from showResult with the appPayRequest returned by getPayInfo. It sends that string
     * through the UnifyPay plugin on channel 01 and marks isSkip so onResume checks the status on
     * return.
     */
    private void payWX(String payOrderBean) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payData = payOrderBean;
        payRequest.payChannel = "01";
        UnifyPayPlugin.getInstance(p).sendPayRequest(payRequest);
        isSkip = true;
    }


    /**
     * Runs one status check after returning from an outside payment app. isSkip is cleared first,
     * so later resumes do not query again until another launch sets it.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //输入金额最多保留两位小数的监听
    public void setPricePoint(final EditText et, final Double maxBalance, final Double orderAmount) {
        // Restricts typed amounts to two decimals, eight integer digits and the lower of
        // maxBalance and orderAmount, then updates the balance tick from etBalance. Every
        // et.setText inside re-enters onTextChanged, so each rule only shortens the text and the
        // nested calls settle. maxBalance and orderAmount are unboxed, so null for either throws.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Cuts the text to two decimals: 12.345 has three digits after the point at index
                // 2, so subSequence(0, 5) keeps 12.34.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".")
                            > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        et.setText(s);
                        et.setSelection(s.length());
                    }
                } else {
                    // Without a point, text longer than eight characters keeps its first eight, so
                    // 123456789 becomes 12345678.
                    if (s.length() > 8) {
                        et.setText(s.subSequence(0, 8));
                        et.setSelection(s.length() - 1);
                    }
                }
                //若第一字符为点则自动补零
                if (s.toString().trim().substring(0).equals(".")) {
                    // When the whole text is just a point, it becomes 0. with the cursor after the
                    // point.
                    s = "0" + s;
                    et.setText(s);
                    et.setSelection(2);
                } else if (!TextUtils.isEmpty(s.toString())) {
                    //超过上限则删去最后一位
                    if (maxBalance >= orderAmount) {
                        // The cap is orderAmount when the balance can cover the order, and
                        // maxBalance otherwise; an entry above the cap loses its last character.
                        // Example: with maxBalance 50 and an order of 100, typing 51 leaves 5.
                        if (Double.valueOf(s.toString()) > orderAmount) {
                            et.setText((s.subSequence(0, s.length() - 1)));
                            et.setSelection(s.length() - 1);
                        }
                    } else {
                        if (Double.valueOf(s.toString()) > maxBalance) {
                            et.setText((s.subSequence(0, s.length() - 1)));
                            et.setSelection(s.length() - 1);
                        }
                    }
                }
                //若第一字符为零第二字符非点则重置零
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading 0 not followed by a point is cut back to 0, so 05 becomes 0.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et.setText(s.subSequence(0, 1));
                        et.setSelection(1);
                    }
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }


            // Reads etBalance rather than et, so it always reflects the balance field. An amount
            // that reaches orderAmount makes balance the only method: type 4, with WeChat, Alipay
            // and UnionPay unticked. A positive amount ticks balance. An empty field resets the
            // applied balance to 0 and unticks it, and a zero amount also unticks it when the flag
            // is off.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etBalance.getText().toString().trim())) {
                    mPaymentBalance = Double.parseDouble(etBalance.getText().toString());

                    if (isSelectedBalance) {
                        if (mPaymentBalance >= orderAmount) {
                            isBalance = 1;
                            mClickType = 4;
                            ivWechatPayment.setSelected(false);
                            ivAlipayPayment.setSelected(false);
                            ivUnionPayQuickPayment.setSelected(false);
                        }
                        ivBalancePayment.setSelected(true);
                    } else {
                        if (mPaymentBalance > 0) {
                            ivBalancePayment.setSelected(true);
                            if (mPaymentBalance >= orderAmount) {
                                isBalance = 1;
                                mClickType = 4;
                                ivWechatPayment.setSelected(false);
                                ivAlipayPayment.setSelected(false);
                                ivUnionPayQuickPayment.setSelected(false);
                            }
                        } else {
                            ivBalancePayment.setSelected(false);
                        }
                    }
                } else {
                    mPaymentBalance = 0;
                    ivBalancePayment.setSelected(false);
                }
                // Syncs the fund flags and icons with the ticks this watcher just changed.
                setUI();
            }
        });
    }


    /**
     * 跳转到微信小程序支付
     */
    public void app_goMiniApps(String sellerID, String path) {
        // Opens a released WeChat mini program through the WeChat OpenSDK: sellerID becomes its
        // userName and path the page with its query. The return of sendReq is not checked; isSkip,
        // set in getPay, drives the status check instead.
        LogUtils.e("支付", "userName=" + sellerID+"path="+path);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = sellerID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//(0/1/2 正式/开发板/体验板)
        api.sendReq(req);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    /**
     * Only logs the result. Payment outcomes reach this screen through status polling, not through
     * activity results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("支付onActivityResult", "requestCode=" + requestCode + "data=" + data + ",resultCode=" + resultCode);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback before super.onDestroy stops the two-second status loop
        // from querying or opening PaymentStatusActivity after the screen is gone.
        mPollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
