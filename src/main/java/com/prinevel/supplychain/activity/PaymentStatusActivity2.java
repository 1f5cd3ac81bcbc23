/*
 * Shows a payment result screen that uses the same layout as PaymentStatusActivity but posts one
 * refresh event from both buttons. initView2 reads the type extra and sets the success flag, and
 * initData2 turns that flag into the title, icon and status texts. initView2 must therefore run
 * first for the display to match the extras.
 */
package com.prinevel.supplychain.activity;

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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PaymentStatusActivity2 extends BaseActivity {

	@BindView(R.id.tv_return)
	ImageView tvReturn;
	@BindView(R.id.tv_text)
	TextView tvText;
	@BindView(R.id.tv_back)
	TextView tvBack;
	@BindView(R.id.rl_title)
	LinearLayout rlTitle;
	@BindView(R.id.iv_zt)
	ImageView ivZt;
	@BindView(R.id.tv_zt)
	TextView tvZt;
	@BindView(R.id.tv_zt2)
	TextView tvZt2;
	@BindView(R.id.tv_View_details)
	TextView tvViewDetails;
	/**
	 * True only for type 1; every other value, including a missing extra that defaults to 0,
	 * leaves it false.
	 */
	private boolean isSuccessful;
	private String mOrderNum;
	private int type;


	@Override
	protected void initData2() {
		if (isSuccessful) {
			tvText.setText("付款成功");
			ivZt.setImageResource(R.drawable.pf_bgima_pay_yes);
			tvZt.setText("支付成功");
			tvZt2.setText("您已经完成支付!");
		} else {
			tvText.setText("付款失败");
			ivZt.setImageResource(R.drawable.pf_bgima_pay_no);
			tvZt.setText("支付失败");
			tvZt2.setText("您未完成支付!");
		}
	}

	@Override
	protected void initView2() {
		mOrderNum = getIntent().getStringExtra("mOrderNum");
		type = getIntent().getIntExtra("type", 0);
		LogUtils.e("type", "type=" + type);
		// With no default branch, a type outside 0 to 3 keeps the field's starting value of false.
		switch (type) {
			case 0:
				isSuccessful = false;
				break;
			case 1:
				isSuccessful = true;
				break;
			case 2:
				isSuccessful = false;
				break;
			case 3:
				isSuccessful = false;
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
	public void showError(ApiException errorMsg, String methodTag) {

	}

	@Override
	public void showResult(Object result, String methodTag) {

	}

	@Override
	public void showToast(String msg) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_payment_status;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields and routes clicks on tv_return and tv_View_details to
		// onViewClicked.
		ButterKnife.bind(this);
	}


	@OnClick({R.id.tv_return, R.id.tv_View_details})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_return:
				// Posting before finish lets a subscriber refresh its payment status while this
				// screen closes; the event carries the tag's ordinal and no payload.
				EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_PAYMENT_STATUS.ordinal(), null));//刷新支付状态
				finish();
				break;
			// The details view behaves exactly like the return view.
			case R.id.tv_View_details:
				EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_PAYMENT_STATUS.ordinal(), null));//刷新支付状态
				finish();
				break;
		}
	}
}
