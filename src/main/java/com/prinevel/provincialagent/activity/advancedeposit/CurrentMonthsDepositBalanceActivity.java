/*
 * Shows the current month's prepaid deposit figures and links to the recharge screen and an H5
 * order-deduction page. initView2 reads the order identifier from the "seq" extra, and initData2
 * requests the deposit info with it through ConfirmOrderPresenter. The answer comes back in
 * showResult under a method tag, where the bean's string fields are copied into the bound
 * TextViews. Views are bound by ButterKnife in onCreate, and every clickable view routes to
 * onViewClicked, which dispatches on the view id.
 */
package com.prinevel.provincialagent.activity.advancedeposit;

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
import com.prinevel.provincialagent.model.advancedeposit.PrepaidDepositInfoBean;
import com.prinevel.provincialagent.presenter.ConfirmOrderPresenter;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

//本月预存款余额
public class CurrentMonthsDepositBalanceActivity extends BaseActivity  {

    /**
     * This activity is passed as both constructor arguments. showResult below matches the
     * presenter's results by their method tag.
     */
    private ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this, this);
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
     * Order identifier from the launching Intent's "seq" extra, or null when the extra is absent.
     * It is sent with the deposit request and forwarded to the H5 page.
     */
    private String seq;


    /**
     * Depends on seq having been read by initView2; if it was not, the request carries null.
     */
    @Override
    protected void initData2() {
        tvText.setText("本月预存款余额");

        confirmOrderPresenter.getPrepaidDepositInfo(seq);

    }

    @Override
    protected void initView2() {
        // getStringExtra returns null when the caller put no "seq" extra.
        seq = getIntent().getStringExtra("seq");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view and throws if a required id is missing, so
        // it only succeeds once the layout from getLayoutId is in place.
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currentmonthsdepositbalance;
    }



    /**
     * Each id listed here is wired by the binding class to this one method through a debouncing
     * listener, and the switch tells them apart by id.
     */
    @OnClick({R.id.tv_Recharge, R.id.tv_RepaymentAmount, R.id.ll_TotalDeposit, R.id.ll_TotalAmountReturned, R.id.ll_ReturnMonth,
            R.id.ll_ReturnedNextMonth, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Recharge:
                //立即充值

                startActivity(new Intent(CurrentMonthsDepositBalanceActivity.this, PreDepositRechargeActivity.class));


                break;

            case R.id.tv_RepaymentAmount:
                //选择订单抵扣
                //跳转h5
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "mRepaymentAmoun")
                        .putExtra("seq", seq)
                );

                break;
            case R.id.ll_TotalDeposit:
                //累计金额明细
                break;
            case R.id.ll_TotalAmountReturned:
                //累计消返明细
                break;
            case R.id.ll_ReturnMonth:
                //本月消返明细
                break;
            case R.id.ll_ReturnedNextMonth:
                //次月消返明细
                break;

            case R.id.tv_return:
                finish();
                break;

        }
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }


    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            // The result is cast without a type check, and getData() must be non-null for any of
            // the fields below to be read.
            case "getPrepaidDepositInfo2":
                //本月已使用金额

                PrepaidDepositInfoBean prepaidDepositInfoBean = (PrepaidDepositInfoBean) object;
                String surplusDeposit = prepaidDepositInfoBean.getData().getSurplusDeposit();
                String totalPrepaidDeposit = prepaidDepositInfoBean.getData().getTotalPrepaidDeposit();
                String totalSurplusDeposit = prepaidDepositInfoBean.getData().getTotalSurplusDeposit();
                String currentMonthReturned = prepaidDepositInfoBean.getData().getCurrentMonthReturned();
                String nextMonthReturned = prepaidDepositInfoBean.getData().getNextMonthReturned();

                String usedDeposit = prepaidDepositInfoBean.getData().getUsedDeposit();

                // Only the used amount is wrapped in label text; the other values are shown
                // exactly as the server strings arrive.
                tvAmountUsed.setText("（本月已使用：" + usedDeposit + "）");
                tvAmountMoney.setText(surplusDeposit);
                tvTotalDeposit.setText(totalPrepaidDeposit);
                tvTotalAmountReturned.setText(totalSurplusDeposit);
                tvReturnMonth.setText(currentMonthReturned);
                tvReturnedNextMonth.setText(nextMonthReturned);

                break;


        }
    }


    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }


}
