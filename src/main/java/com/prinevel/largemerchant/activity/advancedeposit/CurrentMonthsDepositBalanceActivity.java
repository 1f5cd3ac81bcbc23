/*
 * Shows the current month's prepaid deposit balance for the account key passed in as the "seq"
 * Intent extra. The key is read in initView2, and initData2 asks the presenter for the deposit
 * info. The presenter calls back into showResult, which copies the returned amount strings into
 * the bound text views. Clicks on the bound views reach onViewClicked, which can open the
 * repayment web page or the recharge screen, or close the activity.
 */
package com.prinevel.largemerchant.activity.advancedeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.largemerchant.model.advancedeposit.PrepaidDepositInfoBean;
import com.prinevel.largemerchant.presenter.ConfirmOrderPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

//本月预存款余额
public class CurrentMonthsDepositBalanceActivity extends BaseActivity {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_AmountMoney)
    TextView tvAmountMoney;
    @BindView(R.id.tv_Recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_AmountUsed)
    TextView tvAmountUsed;
    @BindView(R.id.tv_TotalDeposit)
    TextView tvTotalDeposit;
    @BindView(R.id.ll_TotalDeposit)
    LinearLayout llTotalDeposit;
    @BindView(R.id.tv_TotalAmountReturned)
    TextView tvTotalAmountReturned;
    @BindView(R.id.ll_TotalAmountReturned)
    LinearLayout llTotalAmountReturned;
    @BindView(R.id.tv_ReturnMonth)
    TextView tvReturnMonth;
    @BindView(R.id.ll_ReturnMonth)
    LinearLayout llReturnMonth;
    @BindView(R.id.tv_ReturnedNextMonth)
    TextView tvReturnedNextMonth;
    @BindView(R.id.ll_ReturnedNextMonth)
    LinearLayout llReturnedNextMonth;
    @BindView(R.id.tv_RepaymentAmount)
    TextView tvRepaymentAmount;
    /**
     * Account key from the launching Intent, shared by the data request and the repayment page, so
     * initView2 must run before initData2 or a null key is sent.
     */
    private String seq;


    @Override
    protected void initData2() {
        tvText.setText("本月预存款余额");
        // The answer arrives later through showResult rather than as a return value.
        confirmOrderPresenter.getPrepaidDepositInfo(seq);
    }

    @Override
    protected void initView2() {
        seq = getIntent().getStringExtra("seq");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The single-argument binding looks views up in the window's decor view and throws if one
        // is missing, so binding has to follow super.onCreate, once the activity has its content.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currentmonthsdepositbalance;
    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showError(ApiException e, String method) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object result, String method) {
        // Results are keyed by a method tag string, and only the "getPrepaidDepositInfo2" tag is
        // rendered here; results with other tags fall through with no effect.
        switch (method) {
            case "getPrepaidDepositInfo2":
                // The cast assumes this tag always carries a PrepaidDepositInfoBean; any other
                // type throws ClassCastException.
                PrepaidDepositInfoBean depositInfoBean = (PrepaidDepositInfoBean) result;
                String surplusDeposit = depositInfoBean.getData().getSurplusDeposit();
                String totalPrepaidDeposit = depositInfoBean.getData().getTotalPrepaidDeposit();
                String totalSurplusDeposit = depositInfoBean.getData().getTotalSurplusDeposit();
                String currentMonthReturned = depositInfoBean.getData().getCurrentMonthReturned();
                String nextMonthReturned = depositInfoBean.getData().getNextMonthReturned();
                String usedDeposit = depositInfoBean.getData().getUsedDeposit();

                // Amounts are shown exactly as the server strings arrive, with no parsing or
                // formatting; for example, a usedDeposit of "120.00" displays as "（本月已使用：120.00）".
                tvAmountUsed.setText("（本月已使用："+usedDeposit+"）");
                tvAmountMoney.setText(surplusDeposit);
                tvTotalDeposit.setText(totalPrepaidDeposit);
                // The total surplus figure is shown in the "already returned" field, as the
                // trailing note says.
                tvTotalAmountReturned.setText(totalSurplusDeposit);//已退金额
                tvReturnMonth.setText(currentMonthReturned);//本月应退
                tvReturnedNextMonth.setText(nextMonthReturned);//下月应退
                break;
        }

    }

    /**
     * Built during construction, before onCreate, with the activity passed as both context and
     * result view so its callbacks land in showResult.
     */
    private ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this, this);



    @OnClick({R.id.tv_RepaymentAmount, R.id.tv_return, R.id.tv_Recharge, R.id.ll_TotalDeposit, R.id.ll_TotalAmountReturned, R.id.ll_ReturnMonth, R.id.ll_ReturnedNextMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_RepaymentAmount:
                // The repayment page is a generic web activity chosen by the "type" extra, and it
                // needs the same seq to show this account's data.
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "mRepaymentAmoun")
                        .putExtra("seq", seq));
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_Recharge://充值
                // Recharge starts with no extras, so it does not receive seq.
                startActivity(new Intent(this, PreDepositRechargeActivity.class));
                break;
        }
    }
}
