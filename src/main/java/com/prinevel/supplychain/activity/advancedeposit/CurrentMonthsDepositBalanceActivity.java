/*
 * Shows a monthly prepaid-deposit balance screen. The activity reads a seq string from its
 * launching intent and asks ConfirmOrderPresenter for deposit info with it. When the presenter
 * answers through showResult under the key getPrepaidDepositInfo2, the activity fills six text
 * views. Clicks go through onViewClicked: the back icon closes the screen, the repayment label
 * opens a web screen carrying the same seq, and the recharge label opens
 * PreDepositRechargeActivity. The loading, error and toast callbacks do nothing here.
 */
package com.prinevel.supplychain.activity.advancedeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.advancedeposit.PrepaidDepositInfoBean;
import com.prinevel.supplychain.presenter.ConfirmOrderPresenter;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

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
     * Created at field initialisation with this activity in both argument positions; its responses
     * come back into showResult, tagged with a method name.
     */
    private ConfirmOrderPresenter confirmOrderPresenter=new ConfirmOrderPresenter(this,this);
    /**
     * Read from the intent in initView2 and sent both to the deposit-info request and to the
     * repayment web screen; it stays null if the launcher put no seq extra.
     */
    private String seq;


    @Override
    public void closeLoading(String methodName) {

    }

    @Override
    public void showError(ApiException e, String methodName) {

    }

    @Override
    public void showLoading(String methodName) {

    }

    @Override
    public void showResult(Object result, String methodName) {
           // Dispatches on the presenter's method name; any other name falls through and leaves
           // the views unchanged.
           switch (methodName) {
            case "getPrepaidDepositInfo2":
                // The cast assumes the presenter hands over a PrepaidDepositInfoBean for this key.
                // The six values are shown as the strings received, with no number formatting.
                PrepaidDepositInfoBean bean = (PrepaidDepositInfoBean) result;
                String surplusDeposit = bean.getData().getSurplusDeposit();
                String totalPrepaidDeposit = bean.getData().getTotalPrepaidDeposit();
                String totalSurplusDeposit = bean.getData().getTotalSurplusDeposit();
                String currentMonthReturned = bean.getData().getCurrentMonthReturned();
                String nextMonthReturned = bean.getData().getNextMonthReturned();
                String usedDeposit = bean.getData().getUsedDeposit();
                // Only the used amount gets a label and full-width parentheses, so a usedDeposit
                // of 120.00 shows as that label, then 120.00, inside the brackets.
                tvAmountUsed.setText("（本月已使用："+usedDeposit+"）");
                tvAmountMoney.setText(surplusDeposit);
                tvTotalDeposit.setText(totalPrepaidDeposit);
                tvTotalAmountReturned.setText(totalSurplusDeposit);
                tvReturnMonth.setText(currentMonthReturned);
                tvReturnedNextMonth.setText(nextMonthReturned);
                break;
        }

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currentmonthsdepositbalance;
    }

    @Override
    protected void initData2() {

        // Sets the title bar text, then requests the data; seq must already have been read by
        // initView2, or the request goes out with null.
        tvText.setText("本月预存款余额");
        confirmOrderPresenter.getPrepaidDepositInfo(this.seq);
    }

    @Override
    protected void initView2() {
        seq = getIntent().getStringExtra("seq");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick ids by looking the views up in the
        // window, so it must follow super.onCreate; any id missing from the layout throws.
        ButterKnife.bind(this);

    }


    @OnClick({ R.id.tv_return, R.id.tv_Recharge, R.id.ll_TotalDeposit, R.id.ll_TotalAmountReturned, R.id.ll_ReturnMonth, R.id.ll_ReturnedNextMonth, R.id.tv_RepaymentAmount})
    public void onViewClicked(View view) {
        // Seven ids route here, but only three have a case; clicks on the four ll_ rows leave the
        // switch without effect.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_RepaymentAmount:
                // Forwards the same seq this screen received, plus a fixed type extra, to the web
                // screen.
                startActivity(new Intent(activityContext,WebWholesaleBaseActivity.class).putExtra("type","mRepaymentAmoun").putExtra("seq",seq));
                break;
            // Opens the recharge screen without passing seq, unlike the repayment case.
            case R.id.tv_Recharge:
                //预存款充值
                startActivity(new Intent(this, PreDepositRechargeActivity.class));
                break;

        }
    }
}
