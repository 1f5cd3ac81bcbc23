/*
 * Runs the pre-deposit recharge screen. The user enters an amount and a number of return periods,
 * and the per-period amount updates as they type. They pick WeChat (the default) or Alipay, and
 * the pay button checks the input and submits a recharge order through the presenter. Replies
 * arrive in showResult, tagged by request name. A submitted order either opens a WeChat mini
 * program or asks for Alipay pay info and opens the Alipay app. Before leaving, the screen sets
 * isSkip, so that onResume queries the payment status. Status 4 is queried again every 2 seconds;
 * any other status opens PaymentStatusActivity and closes this screen.
 */
package com.prinevel.supplychain.activity.advancedeposit;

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

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.PaymentStatusActivity;
import com.prinevel.supplychain.model.GetPayInfoBase;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.advancedeposit.RechargeOrderSubmitOrderBean;
import com.prinevel.supplychain.presenter.PaymentInterfacePresenter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PreDepositRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.et_AmountMoney)
    EditText etAmountMoney;
    @BindView(R.id.et_NumberPeriods)
    EditText etNumberPeriods;
    @BindView(R.id.tv_HowManyIssues)
    TextView tvHowManyIssues;
    @BindView(R.id.tv_AmountPerIssue)
    TextView tvAmountPerIssue;
    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;
    /**
     * Payment type sent with the pay-info request: "wx.appPreOrder" means WeChat and
     * "trade.precreate" means Alipay. Only the two option rows change it, and the WeChat default
     * matches the icon that initData2 selects.
     */
    private String mUmsPayMsgType = "wx.appPreOrder";
    private PaymentInterfacePresenter paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);
    /**
     * Created with the activity, so delayed status queries run on the main thread; onDestroy drops
     * any that are still pending.
     */
    private final Handler mPollHandler = new Handler();
    private String appPayRequest;
    private String fromDevice = "Android";
    /**
     * Set just before control goes to WeChat or the Alipay app. onResume clears it and runs one
     * status query, so a later resume does not query again.
     */
    private boolean isSkip;
    /**
     * Order number from the submit reply; the status queries and the result page use it.
     */
    private String totalOrderSn;
    /**
     * mNumberPeriods is null until initData2 sets it to 12, and setJS unboxes it, so setJS must
     * not run before then.
     */
    private Integer mRechargeamount = 0, mNumberPeriods, mAmountPerIssue = 0;
    /**
     * Set to "支付" when the pay button submits; showLoading and closeLoading only act on the paying
     * dialog once it is set.
     */
    private String toPlay;
    ToastDialog payingDialog;

    /**
     * Sets the two icons' selected state from mUmsPayMsgType so that exactly one is selected, then
     * redraws them; showResult reads that selected state to choose the payment route.
     */
    private void UpdateUI() {
        if (mUmsPayMsgType.equals("wx.appPreOrder")) {
            ivWechatPayment.setSelected(true);
            ivAlipayPayment.setSelected(false);
        } else {
            ivWechatPayment.setSelected(false);
            ivAlipayPayment.setSelected(true);
        }
        setUI();
    }

    /**
     * Integer division drops the remainder: 1000 over 12 periods shows 83元, and 83 × 12 = 996. The
     * zero check avoids an ArithmeticException when the period field reads 0.
     */
    private void setJS() {
        if (mNumberPeriods == 0) {
            tvAmountPerIssue.setText("0元");
            return;
        }
        mAmountPerIssue = mRechargeamount / mNumberPeriods;
        tvAmountPerIssue.setText(mAmountPerIssue + "元");
        LogUtils.e("充值金额=" + mRechargeamount,
                "充值期数=" + mNumberPeriods + "每期多少钱=" + mAmountPerIssue);
    }

    /**
     * Maps each icon's selected state to the checked or unchecked checkbox image.
     */
    private void setUI() {
        if (ivWechatPayment.isSelected()) {
            ivWechatPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
        } else {
            ivWechatPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
        }

        if (ivAlipayPayment.isSelected()) {
            ivAlipayPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_s);
        } else {
            ivAlipayPayment.setImageResource(R.drawable.pf_payment_icon_checkbox_n);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_predepositrecharge;
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initData2() {
        tvText.setText("预存款充值");
        ivWechatPayment.setSelected(true);
        setUI();
        payingDialog = new ToastDialog(activityContext);
        // Set before the watchers are attached, so this setText does not trigger the period
        // watcher.
        mNumberPeriods = 12;
        etNumberPeriods.setText(mNumberPeriods + "");
        tvHowManyIssues.setText(etNumberPeriods.getText().toString() + "期");

        // Recomputes the per-period amount on every edit of the amount, using the current period
        // count.
        etAmountMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text outside the int range, shows 0元 and counts as an amount of 0.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        mRechargeamount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        mRechargeamount = 0;
                        tvAmountPerIssue.setText("0元");
                        return;
                    }
                    setJS();
                } else {
                    mRechargeamount = 0;
                    tvAmountPerIssue.setText("0元");
                }
            }
        });
        // Keeps the period label and the per-period amount in step with the period field; entering
        // 0 makes setJS show 0元.
        etNumberPeriods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only changes the label; mNumberPeriods and the per-period amount keep
                // their previous values. Text outside the int range changes nothing.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        mNumberPeriods = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    tvHowManyIssues.setText(mNumberPeriods + "期");
                    setJS();
                } else {
                    tvHowManyIssues.setText("0期");
                }


            }
        });
    }

    /**
     * Handles presenter replies by tag, in the order submit → (Alipay only) pay info → status
     * check. Results are cast without a type check, so each tag must carry the matching bean type.
     */
    @Override
    public void showResult(Object result, String METHOD_TAG) {
        switch (METHOD_TAG) {
            case "getRechargeOrderSubmitOrder":
                RechargeOrderSubmitOrderBean rechargeOrderSubmitOrderBean = (RechargeOrderSubmitOrderBean) result;
                totalOrderSn = rechargeOrderSubmitOrderBean.getData().getTotalOrderSn();
                rechargeOrderSubmitOrderBean.getData().getTotalOrderPrice();
                String iplogin = activityContext.getString(R.string.newiplogin);
                // Base address from the newiplogin string resource plus a pay-success page path
                // carrying the order number; it is sent with the pay-info request.
                String mALLNumber = iplogin + "/html5/project/index.html#/block/paysuccess?orderNo=" + totalOrderSn;
                // The icon's selected state, kept by UpdateUI, decides between the WeChat and
                // Alipay routes.
                if (ivWechatPayment.isSelected()) {//true是微信
                    // Passes the order number to the mini program page with useBalance=0.
                    app_goMiniApps("gh_MINI_PROGRAM_ID", "pages/pay/index?totalOrderNo=" + totalOrderSn + "&useBalance=0");
                    isSkip = true;
                } else {//false支付宝
                    paymentInterfacePresenter.getPayInfo(fromDevice, mUmsPayMsgType, "WX_APP_ID", totalOrderSn, 0.00, 0, mALLNumber, 0.0);
                }

                break;
            case "getPayInfo":

                GetPayInfoBase getPayInfoBase = ((GetPayInfoBase) result);
                // Only a 200 reply with the Alipay type opens the Alipay app; otherwise nothing
                // happens and isSkip stays unset, so no status query follows.
                if (getPayInfoBase != null && getPayInfoBase.getCode() == 200) {
                    if ("trade.precreate".equals(mUmsPayMsgType)) {
                        LogUtils.e("支付宝支付", "appPayRequest===" + appPayRequest);
                        isSkip = true;
                        // The pay string from the reply is appended to the Alipay launch URI as
                        // the qrcode parameter.
                        String pay_bunch = getPayInfoBase.getData().getPayBunch();
                        //跳转到支付宝APP模块
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + pay_bunch)));
                    }
                }

                break;
            case "getVerifyPayStatus":
                ModerBean moderBean = (ModerBean) result;
                if (moderBean != null && moderBean.getCode() == 200) {
                    // Any result other than 4 goes to the result page together with the order
                    // number.
                    int type = moderBean.getData();
                    LogUtils.e("type", "type1=" + type);
                    if (type == 4) {
                        // 状态未定时 2 秒后再次查询
                        mPollHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                paymentInterfacePresenter.getVerifyPayStatus(totalOrderSn);
                            }
                        }, 2000);
                        // Returning here skips finish(), so the screen stays open while polling
                        // continues.
                        return;
                    } else {
                        startActivity(new Intent(this, PaymentStatusActivity.class).putExtra("mOrderNum", totalOrderSn).putExtra("type", type));
                    }
                }
                // Also reached for a null or non-200 reply, which closes the screen without
                // showing the result page.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String METHOD_TAG) {
        // Errors are only shown as a toast; no state is reset.
        showToast(e.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // PreDepositRechargeActivity_ViewBinding, which looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);//绑定xml
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, but queries only after an outside payment app was
        // opened.
        if (isSkip) {
            isSkip = false;
            paymentInterfacePresenter.getVerifyPayStatus(totalOrderSn);

        }
    }

    @Override
    public void showToast(String s) {
        ToastUtils.makeText(activityContext, s);
    }

    @OnClick({R.id.rl_AlipayPayment, R.id.rl_wechatPayment, R.id.tv_ImmediatePayment, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_AlipayPayment:
                mUmsPayMsgType = "trade.precreate";
                UpdateUI();
                break;
            case R.id.rl_wechatPayment:
                mUmsPayMsgType = "wx.appPreOrder";
                UpdateUI();
                break;
            case R.id.tv_ImmediatePayment://立即支付
                // Checks run in order: amount not empty, periods not empty, amount at least 1000,
                // periods at least 1. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(etAmountMoney.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请先输入预存金额");
                    return;
                }
                if (TextUtils.isEmpty(etNumberPeriods.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请先输入返还期数");
                    return;
                }

                Integer Amountmoney;
                try {
                    Amountmoney = Integer.valueOf(etAmountMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as a number beyond the int range, counts as 0
                    // and then fails the 1000 minimum.
                    Amountmoney = 0;
                }
                if (Amountmoney < 1000) {
                    ToastUtil.show(activityContext, "预付金额最低1000");
                    return;
                }
                Integer NumberPeriods;
                try {
                    NumberPeriods = Integer.valueOf(etNumberPeriods.getText().toString().trim());
                } catch (NumberFormatException e) {
                    NumberPeriods = 0;
                }
                if (NumberPeriods<1) {
                    ToastUtil.show(activityContext, "分期数不能为0");
                    return;
                }


                // Must be set before the submit call, because showLoading checks it when the
                // request starts.
                toPlay = "支付";
                paymentInterfacePresenter.getRechargeOrderSubmitOrder(Amountmoney, fromDevice, 1, NumberPeriods);

                // The dialog is shown by showLoading; it cannot be closed by the user and is
                // dismissed in closeLoading.
                payingDialog.setMsg("支付中……");
                payingDialog.setIsAllowClose(false);
                break;
            case R.id.tv_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a WeChat mini program launch request with the given original id and page path and
     * sends it through a newly created IWXAPI.
     */
    public void app_goMiniApps(String userName, String path) {
        LogUtils.e("支付", "userName=" + userName + "path=" + path);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    @Override
    public void showLoading(String title) {
        // The empty check is covered by the equals test; only the pay flow shows the dialog.
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (payingDialog != null) {
                payingDialog.show();
            }
        }
    }

    @Override
    public void closeLoading(String title) {
        // Dismisses only while the dialog is showing, so repeated calls are harmless.
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (payingDialog != null && payingDialog.isShowing()) {
                payingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending status queries so none runs after the activity is gone.
        mPollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
