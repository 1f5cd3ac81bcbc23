/*
 * Lets a user pay an outstanding settlement amount through a WeChat mini program. initView2 reads
 * registerAuditId and the unpaid amount from the intent. Tapping immediate payment, or choosing a
 * partial amount in SplitPaymentDialog, asks PaymentInterfacePresenter to create an order. When
 * showResult receives the created order, it stores the order number, opens the mini program and
 * sets isSkip, so the next onResume asks for the payment status once. The status result shows a
 * toast, sets result 108 and closes the screen. toPlay gates the loading dialog, so the dialog
 * appears only for requests made after the mini program was launched.
 */
package com.prinevel.supplychain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.prinevel.provincialagent.presenter.PaymentInterfacePresenter;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.dialog.SplitPaymentDialog;
import com.prinevel.supplychain.model.CreateOrderBean;
import com.prinevel.supplychain.model.VerifyPayStatus2Bean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 结算有支付接口
 * */
public class SettledPaymentInterfaceActivity extends BaseActivity implements SplitPaymentDialog.ConfirmListener {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_PaymentAmount)
    TextView tvPaymentAmount;

    @BindView(R.id.tv_WechatAmount)
    TextView tvWechatAmount;

    @BindView(R.id.iv_wechatPayment)
    ImageView ivWechatPayment;
    @BindView(R.id.rl_wechatPayment)
    RelativeLayout rlWechatPayment;
    @BindView(R.id.tv_AlipayAmount)
    TextView tvAlipayAmount;
    @BindView(R.id.iv_AlipayPayment)
    ImageView ivAlipayPayment;
    @BindView(R.id.rl_AlipayPayment)
    RelativeLayout rlAlipayPayment;
    @BindView(R.id.iv_UnionPayQuickPayment)
    ImageView ivUnionPayQuickPayment;
    @BindView(R.id.rl_UnionPayQuickPayment)
    RelativeLayout rlUnionPayQuickPayment;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_BalanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.iv_BalancePayment)
    ImageView ivBalancePayment;
    @BindView(R.id.rl_BalancePayment)
    RelativeLayout rlBalancePayment;

    @BindView(R.id.tv_SplitPayment)
    TextView tvSplitPayment;
    @BindView(R.id.iv_OfflinePayment)
    ImageView ivOfflinePayment;

    /**
     * Unpaid amount parsed from the intent. It fills both amount views and is the amount sent for
     * immediate payment.
     */
    private double notPaidAmount;
    private int registerAuditId;
    private String mOrderNo;
    private double mOrderAmount;
    private ToastDialog dialog;
    /**
     * Set when the mini program is launched and cleared by the first onResume after that, so the
     * status is checked once per launch.
     */
    private boolean isSkip;
    /**
     * Empty until the first created order is handled. From then on, showLoading and closeLoading
     * control the payment dialog.
     */
    private String toPlay;
    /**
     * Never reassigned here, so every mini program path carries useBalance=0.0.
     */
    private double useBalance=0.0;
    private PaymentInterfacePresenter paymentInterfacePresenter = new PaymentInterfacePresenter(this, this);

    /**
     * 支付跳转
     * */
    public void app_goMiniApps(String username, String path) {
        LogUtils.e("支付", "userName=" + username + "path=" + path);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // 0 selects the released mini program (the SDK's release type).
        req.miniprogramType = 0;// 可选打开 开发版  体验版和正式版
        api.sendReq(req);
    }

    @Override
    protected void initData2() {
        tvText.setText("付款");
        // Concatenating the double gives text such as ¥ 99.5 for 99.5 and ¥ 100.0 for 100.
        tvPaymentAmount.setText("¥ " + notPaidAmount);
        tvBalanceAmount.setText("¥ " + notPaidAmount);
        mOrderAmount = notPaidAmount;
        dialog=new ToastDialog(activityContext);
    }

    @Override
    protected void initView2() {
        registerAuditId = getIntent().getIntExtra("registerAuditId", 0);
        // The extra must be present and numeric. parseDouble throws NullPointerException when it
        // is missing and NumberFormatException for non-numeric text.
        notPaidAmount = Double.parseDouble(getIntent().getStringExtra("notPaidAmount"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settledpaymentinterface;
    }

    @Override
    public void closeLoading(String methodTag) {
        // Before the first order is created toPlay is empty, so the create-order request runs
        // without this dialog.
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (!TextUtils.isEmpty(toPlay) && "支付".equals(toPlay)) {
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        CreateOrderBean createOrderBean;
        switch (methodTag) {
            case "getCreateOrder"://创建订单
                createOrderBean = (CreateOrderBean) object;
                // When the data is missing nothing happens. isSkip stays false, so returning to
                // the screen triggers no status check.
                if (createOrderBean.getData() != null) {
                    mOrderNo = createOrderBean.getData().getOrderNo();
                    // Example: if the data gives registerAuditId 12 and payAmount 50.0, the path
                    // is
                    // pages/pay/index?totalOrderNo=12&useBalance=0.0&usePreDepositBalance=50.0&source=5.
                    app_goMiniApps("YOUR_MINI_PROGRAM_ID",
                            "pages/pay/index?" + "totalOrderNo=" + createOrderBean.getData().getRegisterAuditId() +
                                    "&useBalance=" + useBalance +
                                    "&usePreDepositBalance=" + createOrderBean.getData().getPayAmount() +
                                    "&source=5");
                    toPlay = "支付";
                    // The dialog is only prepared here. It is shown later, when the status request
                    // started from onResume calls showLoading.
                    dialog.setMsg("支付中……");
                    dialog.setIsAllowClose(false);
                    isSkip = true;
                }

                break;
            case "getVerifyPayStatus2"://验证支付状态2
                VerifyPayStatus2Bean verifyPayStatus2Bean = (VerifyPayStatus2Bean) object;
                if (verifyPayStatus2Bean != null) {
                    // A null bean or a non-200 code leaves the screen open without a toast.
                    if (verifyPayStatus2Bean.getCode() == 200) {
                        int type = verifyPayStatus2Bean.getData();
                        LogUtils.e("type", "type1=" + type);

                        // Every status value ends with result 108 and finish(), and only the toast
                        // differs. Values other than 1 to 4 fall into the last branch.
                        if (type == 4) {
                            ToastUtil.show(activityContext, "支付中");
                            setResult(108);
                            finish();
                        } else if (type == 1) {
                            ToastUtil.show(activityContext, "支付成功");
                            setResult(108);
                            finish();
                        } else if (type == 2) {
                            ToastUtil.show(activityContext, "支付失败");
                            setResult(108);
                            finish();
                        } else if (type == 3) {
                            ToastUtil.show(activityContext, "已过期");
                            setResult(108);
                            finish();
                        } else {
                            ToastUtil.show(activityContext, "未支付");
                            setResult(108);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast(e.getMessage());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(activityContext, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(double mAmountMoney) {
        // Called back by SplitPaymentDialog with the chosen part amount, so the order is created
        // for that amount instead of the full notPaidAmount.
        paymentInterfacePresenter.getCreateOrder(registerAuditId, mAmountMoney);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but acts only right after a launch, because isSkip is reset before
        // the request is made.
        if (isSkip) {
            isSkip = false;
            paymentInterfacePresenter.getVerifyPayStatus2( mOrderNo);
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_SplitPayment, R.id.tv_ImmediatePayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_SplitPayment:
                // The dialog receives the full unpaid amount, and this activity as its listener,
                // so a confirmed choice arrives in onItemClick.
                SplitPaymentDialog splitPaymentDialog = new SplitPaymentDialog(activityContext, notPaidAmount);
                splitPaymentDialog.setMyItemClickListener(this);
                splitPaymentDialog.show();
                break;
            case R.id.tv_ImmediatePayment:
                paymentInterfacePresenter.getCreateOrder(registerAuditId, notPaidAmount);
                break;
        }
    }
}
