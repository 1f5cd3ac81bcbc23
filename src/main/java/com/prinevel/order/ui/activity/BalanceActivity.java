/*
 * Shows the user's balance. On creation it binds views, reads the saved login, builds a GetPrice
 * URL ending in the login's SEQ, and sends it as request 0. The success callback parses the JSON
 * into MyBalance and hands its withdraw total to balanceHandler, which writes it into two
 * TextViews. Failures only show a toast.
 */
package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.balance.MyBalance;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;

public class BalanceActivity extends BaseActivity {

    // Shows the loaded balance once message 1 arrives
    Handler balanceHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                // Example: a balance of 12.5 shows "12.5" here and "12.5元" below. A whole amount
                // such as 100 shows as "100.0", because a double is concatenated.
                tvTotalMoney.setText(balance+"");
                tvMoney.setText(balance+"元");
            }
        }
    };

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView tvCashWithdrawalAmount;
    @BindView(R.id.tv_avail)
    TextView tvAvail;
    @BindView(R.id.tv_withdraw_deposit)
    TextView tvWithdrawDeposit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private Login login;
    private String seq;
    /**
     * Written by onExecuteSSuccess and read by balanceHandler. It stays 0.0 until a response
     * arrives.
     */
    private double balance;

    /**
     * Builds the URL from two string resources plus seq, then issues request id 0. The callbacks
     * below check for that id to recognise the balance response.
     */
    private void getData() {
        login = SharedPreferencesHelper.load(mContext, Login.class);
        seq = login.getSEQ();

        String url = mContext.getString(R.string.ip2) + mContext.getString(R.string.GetPrice) + seq;
        doGetPostRequest8055(0, url, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before getData, so the TextViews the handler writes are set before any
        // response can arrive.
        ButterKnife.bind(this);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void onExecuteFail(int requestId, String result) {
        if(requestId == 0){
            ToastUtils.makeText(mContext,"请求失败");
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        if(requestId == 0){
            Log.e("zwjresult","result="+result);
            MyBalance myBalance = new Gson().fromJson(result,MyBalance.class);
            // The views are not touched here. The value goes through balanceHandler, which was
            // created with the activity and so runs on that thread's looper.
            balance=myBalance.getWithdraw_totalPrice();
            balanceHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onOkhttpFail() {
            ToastUtils.makeText(mContext,"网络异常");
    }

    @OnClick({R.id.iv_return, R.id.tv_detail, R.id.tv_withdraw_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(mContext,SubsidiaryBalanceActivity.class));
                break;
        }
    }
}
