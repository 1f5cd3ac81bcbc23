/*
 * Takes a prepaid deposit top-up. The user picks WeChat or Alipay, types an amount and a number of
 * instalments, and sees the amount per instalment update while typing. The pay button checks both
 * fields and asks the presenter to submit a recharge order, whose result comes back to showResult
 * under a method tag. That result either launches a WeChat mini program, or requests Alipay pay
 * info and then opens Alipay. Leaving for the other app sets isSkip, so onResume queries the
 * payment status once; a pending status is queried again every two seconds until another status
 * arrives, and then the screen closes, first opening PaymentStatusActivity when the response code
 * is 200.
 */
package com.prinevel.largemerchant.activity.advancedeposit;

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
import com.prinevel.largemerchant.activity.PaymentStatusActivity;
import com.prinevel.largemerchant.model.GetPayInfoBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.advancedeposit.RechargeOrderSubmitOrderBean;
import com.prinevel.largemerchant.presenter.PaymentInterfacePresenter;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 预存款充值
 */

public class PreDepositRechargeActivity extends BaseActivity {

    /**
     * Holds the chosen channel and is sent as the message type to getPayInfo. UpdateUI derives the
     * two checkbox states from it, but showResult picks the channel from ivWechatPayment's
     * selected state, so both must change together, as onViewClicked does.
     */
    private String mUmsPayMsgType = "wx.appPreOrder";  //微信 wx.appPreOrder  支付宝 trade.precreate
    private PaymentInterfacePresenter paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);
    /**
     * Runs the delayed payment-status queries on the main thread; onDestroy empties its queue so
     * no query is posted for a closed screen.
     */
    private final Handler mPollHandler = new Handler();
    /**
     * Set to "支付" only by the pay button, just before an order is submitted; showLoading and
     * closeLoading act only while it holds that value, so no request before the first payment
     * shows a dialog.
     */
    private String toPlay;

    //支付宝支付信息
    private String appPayRequest;

    private String fromDevice = "Android";
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;
    @BindView(R.id.et_AmountMoney)
    EditText etAmountMoney;
    @BindView(R.id.et_NumberPeriods)
    EditText etNumberPeriods;
    @BindView(R.id.tv_AmountPerIssue)
    TextView tvAmountPerIssue;    ///每期金额
    @BindView(R.id.tv_HowManyIssues)
    TextView tvHowManyIssues;
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;
    ToastDialog loadingDialog;
    private String totalOrderSn;

    private Integer mRechargeamount = 0;    //充值金额  预存款金额
    /**
     * Null until initData2 sets the default of 12; setJS unboxes it, so it must be set before
     * either watcher can run.
     */
    private Integer mNumberPeriods;  //分期数
    private Integer mAmountPerIssue = 0;  //每期多少钱

    /**
     * Turns mUmsPayMsgType into the selected state of the two checkboxes, where any type other
     * than the WeChat one selects Alipay, then redraws their icons.
     */
    private void UpdateUI() {
        if (mUmsPayMsgType.equals("wx.appPreOrder")) {
            //微信支付
            ivWechatPayment.setSelected(true);
            ivAlipayPayment.setSelected(false);

        } else {
            ivWechatPayment.setSelected(false);
            ivAlipayPayment.setSelected(true);

        }
        setUI();

    }

    private void setJS() {

        // Integer division truncates: 1000 / 12 gives 83, and the remainder of 4 is not shown. The
        // divisor is mNumberPeriods, which the periods field's watcher keeps at the last positive
        // count typed.
        mAmountPerIssue = mRechargeamount / mNumberPeriods;

        tvAmountPerIssue.setText(mAmountPerIssue + "元");
        LogUtils.e("充值金额=" + mRechargeamount, "充值期数=" + mNumberPeriods + "每期多少钱=" + mAmountPerIssue);
    }


    /**
     * Draws each checkbox icon from its view's selected state, so it must run after every
     * setSelected change to keep the icons in step.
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

    // 拉起微信小程序，userName 为小程序原始ID
    public void app_goMiniApps(String userName, String path) {

        LogUtils.e("支付", "userName=" + userName + "path=" + path);
        // Each call creates a new API object for the given app id and sends one launch request;
        // the path built in showResult carries the order number and useBalance=0.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;// 填小程序原始ID
        req.path = path;////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    protected void initData2() {
        tvText.setText("预存款充值");
        // WeChat is the default channel, matching the starting value of mUmsPayMsgType.
        ivWechatPayment.setSelected(true);
        setUI();
        loadingDialog = new ToastDialog(activityContext);
        mNumberPeriods = 12;  //定义的默认值
        // This text is set before the watchers are added below, so it triggers no recalculation;
        // the periods label is filled from it here only.
        etNumberPeriods.setText("" + mNumberPeriods);
        tvHowManyIssues.setText(etNumberPeriods.getText().toString() + "期");
        //输入实时金额
        etAmountMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // An empty field shows 0元 and leaves mRechargeamount at its last value; the
                // periods watcher recalculates only while this field has text.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Text beyond the int range, such as 99999999999, throws here; the label
                        // then shows 0元 and the last parsed amount is kept.
                        mRechargeamount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        tvAmountPerIssue.setText("0元");
                        return;
                    }

                    // Example: an amount of 1200 with 12 periods shows 100元.
                    setJS();
                } else {
                    tvAmountPerIssue.setText("0元");

                }
            }
        });
        //输入分期数
        etNumberPeriods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int periods = Integer.parseInt(s.toString().trim());
                    // Only a positive count replaces the divisor, so 0, an empty field or a
                    // non-number keep the previous count, and setJS never divides by zero.
                    if (periods > 0) {
                        mNumberPeriods = periods;
                        // Recalculates only when an amount has been typed; with the amount field
                        // empty the label is left as it is.
                        if (!TextUtils.isEmpty(etAmountMoney.getText())) {
                            setJS();
                        }
                    }
                } catch (NumberFormatException e) {
                    // 分期数无效时保留上一次的值
                }
            }
        });
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_predepositrecharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            //结束支付提示
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getRechargeOrderSubmitOrder":
                //充值提交订单
                RechargeOrderSubmitOrderBean rechargeOrderSubmitOrderBean = (RechargeOrderSubmitOrderBean) object;
                // Kept in a field because the status queries in onResume and in the polling
                // runnable need it after this result has been handled.
                totalOrderSn = rechargeOrderSubmitOrderBean.getData().getTotalOrderSn();
                rechargeOrderSubmitOrderBean.getData().getTotalOrderPrice();

                // This page URL, carrying the order number, is passed to getPayInfo on the Alipay
                // path only.
                String encryptStr = activityContext.getString(R.string.newiplogin) + "/html5/project/index.html#/block/paysuccess?orderNo=" + totalOrderSn;


                // WeChat hands the order straight to a mini program, while Alipay needs a second
                // request whose result arrives under getPayInfo.
                if (ivWechatPayment.isSelected()) {
                    //微信小程序
                    app_goMiniApps("YOUR_MINI_PROGRAM_ID","pages/pay/index?totalOrderNo=" + totalOrderSn + "&useBalance=0");
                    //返回页面时查询支付状态
                    isSkip = true;

                } else {
                    //支付宝支付
                    paymentInterfacePresenter.getPayInfo(fromDevice, mUmsPayMsgType, "YOUR_WECHAT_APP_ID", totalOrderSn, 0.00, 0, encryptStr, 0.0);

                }


                break;


            case "getPayInfo": {
                //微信支付宝支付
                GetPayInfoBase getPayInfoBase = (GetPayInfoBase) object;
                // Only a 200 response for the Alipay message type opens Alipay; any other response
                // is dropped here, with no message and no status query.
                if (getPayInfoBase != null && getPayInfoBase.getCode() == 200) {
                    if ("trade.precreate".equals(mUmsPayMsgType)) {
                        //支付宝支付
                        LogUtils.e("支付宝支付", "appPayRequest===" + appPayRequest);
                        // Set before leaving the app, so that coming back to this screen triggers
                        // one status query in onResume.
                        isSkip = true;
                        // The pay string from the server is appended as the qrcode parameter of an
                        // alipays: URI, which the system resolves to the app registered for that
                        // scheme.
                        String qrcodeUrl = getPayInfoBase.getData().getPayBunch();

                        String url = "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718"
                                + "&qrcode=" + qrcodeUrl;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));//打开支付宝
                        startActivity(intent);


                    }
                }

            }
            break;

            //查询支付状态
            case "getVerifyPayStatus": {

                ModerBean moderBean = (ModerBean) object;

                if (moderBean != null && moderBean.getCode() == 200) {
                    int type = moderBean.getData();
                    LogUtils.e("type", "type1=" + type);

                    // Status 4 counts as pending: the query is repeated after 2000 ms, and the
                    // early return keeps the screen open. Each new response lands here again, so
                    // polling goes on until another status arrives or onDestroy clears the
                    // handler.
                    if (type == 4) {
                        //两秒后再次查询支付状态

                        mPollHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                paymentInterfacePresenter.getVerifyPayStatus(totalOrderSn);
                            }
                        }, 2000);
                        return;


                    } else {

                        // Any other status from a 200 response is shown by PaymentStatusActivity,
                        // which receives the order number and the status code.
                        startActivity(new Intent(PreDepositRechargeActivity.this, PaymentStatusActivity.class)
                                .putExtra("mOrderNum", totalOrderSn)
                                .putExtra("type", type));


                    }


                }
                // Runs for every status response except the pending status 4.
                finish();
            }
            break;

        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(activityContext, msg);

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast(e.getMessage());
    }


    /**
     * True from the moment the user is sent to WeChat or Alipay until the next onResume consumes
     * it.
     */
    private boolean isSkip;

    @Override
    protected void onResume() {
        super.onResume();
        if (isSkip) {
            // Cleared first, so only the first resume after leaving the app queries the status.
            isSkip = false;

            //查询支付状态
            paymentInterfacePresenter.getVerifyPayStatus(totalOrderSn);
        }
    }


    @OnClick({R.id.rl_AlipayPayment, R.id.tv_ImmediatePayment, R.id.rl_wechatPayment,
            R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_AlipayPayment:
                //支付宝支付
                mUmsPayMsgType = "trade.precreate";
                // Changing the type and then calling UpdateUI keeps the checkbox that showResult
                // reads in step with the type sent to getPayInfo.
                UpdateUI();

                break;

            case R.id.rl_wechatPayment:
                //微信支付
                mUmsPayMsgType = "wx.appPreOrder";
                UpdateUI();
                break;


            case R.id.tv_ImmediatePayment:

                String mAmountMoney = etAmountMoney.getText().toString().trim();//预存金额
                // Checks run in this order: amount present, amount at least 1000, periods present,
                // periods at least 1. Each failure shows a toast and submits nothing.
                if (TextUtils.isEmpty(mAmountMoney)) {

                    ToastUtil.show(activityContext, "请先输入预存金额");
                    return;

                }
                Integer integer;
                try {
                    // A non-number, including one too large for int, becomes 0 and fails the
                    // minimum; 999 is refused and 1000 passes.
                    integer = Integer.valueOf(etAmountMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    integer = 0;
                }
                if (integer < 1000) {
                    ToastUtil.show(activityContext, "预付金额最低1000");
                    return;

                }
                //分期数
                if (TextUtils.isEmpty(etNumberPeriods.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请输入分期数");
                    return;
                }
                Integer periods;
                try {
                    // The same fallback to 0 makes a non-numeric count fail the check below, with
                    // the message for zero.
                    periods = Integer.valueOf(etNumberPeriods.getText().toString().trim());
                } catch (NumberFormatException e) {
                    periods = 0;
                }
                if (periods < 1) {
                    ToastUtil.show(activityContext, "分期数不能为0");
                    return;


                }


                // Set before submitting, so the presenter's loading callbacks for this order show
                // and close the dialog.
                toPlay = "支付";

                //充值提交订单
                paymentInterfacePresenter.getRechargeOrderSubmitOrder(integer, fromDevice, 1, periods);
                loadingDialog.setMsg("支付中……");
                loadingDialog.setIsAllowClose(false);


                break;


            case R.id.tv_return:
                finish();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        // Drops any pending status query, so no presenter call is made after the screen is
        // destroyed.
        mPollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
