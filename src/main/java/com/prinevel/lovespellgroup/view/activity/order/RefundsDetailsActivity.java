/*
 * Refund-details screen for one order. initView2 reads the user's SEQ from stored Login data plus
 * the order number and reason from the launching Intent. Each onResume asks
 * RefundsDetailsPersenter for the refund details, and the "SingleBackDetails" result fills the
 * money and order-number views. Tapping confirm sends the trimmed reason and refunWay through
 * RefundAmount, and the "refund_amount" reply either opens a message dialog or posts an EventBus
 * message and closes the screen. The presenter reports back through showResult and showError, and
 * both pick the branch by MethodTag.
 */
package com.prinevel.lovespellgroup.view.activity.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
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
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.order.RefundsDetailsBase;
import com.prinevel.lovespellgroup.presenter.order.RefundsDetailsPersenter;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundsDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_refunds_Why)
    EditText etRefundsWhy;
    @BindView(R.id.tv_sure_refunds)
    TextView tvSureRefunds;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.tv_refunds_bond)
    TextView tvRefundsBond;
    @BindView(R.id.ll_refunds_balance)
    LinearLayout llRefundsBalance;
    @BindView(R.id.iv_refunds_balance)
    ImageView ivRefundsBalance;
    /**
     * Built while the activity object is constructed, with the activity passed twice; all requests
     * and their callbacks go through it.
     */
    private RefundsDetailsPersenter mPresenter = new RefundsDetailsPersenter(this, this);
    /**
     * Starts as the Intent extra and is replaced by the edit box's trimmed text when confirm is
     * tapped.
     */
    private String refundsReason;
    private String mOrderNo;
    /**
     * Refund method sent with the request; 0 is both the default and the value the balance row
     * sets, so it stays 0 unless other code changes it.
     */
    private int refunWay = 0;
    /**
     * User sequence string from saved Login; it must parse as a decimal int, or Integer.valueOf
     * throws NumberFormatException in onResume and on confirm.
     */
    private String seq;

    @OnClick({R.id.iv_return, R.id.tv_sure_refunds, R.id.ll_refunds_balance})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sure_refunds:

                // Sends the reason as typed now, so edits to the prefilled Intent reason are what
                // the server receives.
                refundsReason = etRefundsWhy.getText().toString().trim();
                mPresenter.RefundAmount(Integer.valueOf(seq), mOrderNo, refundsReason, refunWay);

                break;
            case R.id.ll_refunds_balance:
                refunWay = 0;
                // Shows the selected mark on the balance option; nothing here clears it, since
                // only one option is handled.
                ivRefundsBalance.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.address_selected));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refunds_details;
    }

    @Override
    protected void initView2() {
        // Reads saved Login data to get SEQ; the order number and reason come from Intent extras
        // "OrderNo" and "refundsReason" and are null when absent.
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        refundsReason = getIntent().getStringExtra("refundsReason");
        mOrderNo = getIntent().getStringExtra("OrderNo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields once super.onCreate has returned; view access must come after
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2() {
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, com.m7.imkfsdk.R.drawable.dl_return));
        tvTitle.setText("退单详情");
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
        // Prefills the reason box with the Intent value read in initView2.
        etRefundsWhy.setText(refundsReason);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to this screen fetches the
        // amounts again; it needs seq and mOrderNo, which only initView2 assigns.
        mPresenter.SingleBackDetails(Integer.valueOf(seq), mOrderNo);
        initPageView();
    }

    @Override
    public void showResult(Object model, String MethodTag) {
        // Tags other than the two cases below are ignored.
        switch (MethodTag) {
            case "SingleBackDetails"://退款详情
                // A null model or a missing result skips the update and leaves the old text in
                // place.
                RefundsDetailsBase mRefundsDetails = (RefundsDetailsBase) model;
                if (mRefundsDetails != null && mRefundsDetails.getResult() != null) {
                    RefundsDetailsBase.ResultBean.SpellOrderDetailsBean spell_order_details = mRefundsDetails.getResult().getSpell_Order_details();
                    if (spell_order_details != null) {
                        // Amounts are divided by 100 and printed with two decimals, so 500 shows
                        // as "￥5.00". The font tag colors the figure, which is why this text goes
                        // through Html.fromHtml.
                        String mBond = "已付保证金: <font color='#E4393C'>" + "￥" + AppUtils.doubleToString(spell_order_details.getMarginMoney() / 100.0) + "</font>";
                        String mRefundsBond = "退款金额: <font color='#E4393C'>" + "￥" + AppUtils.doubleToString(spell_order_details.getSumMoney() / 100.0) + "</font>";
                        tvBond.setText(Html.fromHtml(mBond));
                        // Plain text with no Html, for example an order money of 12345 shows as
                        // "￥123.45".
                        tvGoodsPrice.setText("总金额:" + "￥" + AppUtils.doubleToString(spell_order_details.getOrderMoney() / 100.0));
                        tvRefundsBond.setText(Html.fromHtml(mRefundsBond));
                        // Appending "" turns the order number into text, and a null value is
                        // printed as "null".
                        tvPayOrder.setText("支付订单号:" + spell_order_details.getOrderNo() + "");
                    }
                }
                break;
            case "refund_amount":
                JSONObject jsonObject;
                try {
                    // The reply is parsed from model.toString(); a missing "Code" or "Msg" key
                    // throws JSONException, which is only printed, so the screen stays as it is.
                    jsonObject = new JSONObject(model.toString());
                    int code = jsonObject.getInt("Code");
                    // Code 0 shows the server's Msg in a dialog and keeps the screen open; code
                    // 200 is the success path; any other code does nothing.
                    if (code == 0) {
                        String Msg = jsonObject.getString("Msg");
                        // Declared final so the click listener can capture it and dismiss it.
                        final CustomContentDialog dialog = new CustomContentDialog(this);
                        dialog.setContentTxt(Msg);
                        dialog.setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else if (code == 200) {

                        // Posts a message with code 4369 before finishing so EventBus subscribers
                        // hear of the refund request; the toast uses the application context, so
                        // it outlives this activity.
                        EventBus.getDefault().post(new EventBusMessage(4369));
                        ToastUtils.makeText(AppContext.obtainApp(activityContext), "已成功申请退单");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String MethodTag) {
        switch (MethodTag) {
            case "SingleBackDetails"://退款详情：

                // Each failure shows a short toast for its tag and leaves the current views
                // unchanged.
                ToastUtils.makeText(activityContext, "获取退款详情失败");
                break;
            case "refund_amount":
                ToastUtils.makeText(activityContext, "申请退款失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String MethodTag) {

    }

    @Override
    public void closeLoading(String MethodTag) {

    }

    @Override
    public void showToast(String msg) {

    }


    private void initPageView() {

    }
}
