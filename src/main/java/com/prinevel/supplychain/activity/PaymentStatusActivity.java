/*
 * Shows the result of a payment and, when either of its two buttons is pressed, sends the user
 * onward. initView2 reads the intent extras and turns the integer type into a success flag, and
 * initData2 uses that flag to pick the title, icon and status texts. initView2 therefore has to
 * run first for the display to match the extras. onViewClicked finishes the screen after posting
 * EventBus messages chosen by the isApplyUpgrade extra, the success flag and whether other
 * screens' static activity references are set.
 */
package com.prinevel.supplychain.activity;

import android.app.Activity;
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
import com.prinevel.supplychain.activity.brandplaza.BrandPlazaActivity;

import org.greenrobot.eventbus.EventBus;

public class PaymentStatusActivity extends BaseActivity {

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
	 * Decides which of the two display sets initData2 applies, and gates the APPLICATION_SUCCEEDED
	 * posts in onViewClicked.
	 */
	private boolean isSuccessful;
	private String mOrderNum;
	private boolean isApplyUpgrade;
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
		isApplyUpgrade = getIntent().getBooleanExtra("isApplyUpgrade", false);
		// A missing type extra defaults to 0, which counts as failure.
		type = getIntent().getIntExtra("type", 0);
		LogUtils.e("type","type="+type);
		// Only type 1 means success; with no default branch, any value outside 0 to 3 leaves
		// isSuccessful at its starting value of false.
		switch (type) {
			case 0:
				isSuccessful = false;
				break;
			case 1:
				isSuccessful =  true;
				break;
			case 2:
				isSuccessful =  false;
				break;
			case 3:
				isSuccessful =  false;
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
		// ButterKnife.bind fills the @BindView fields and wires onViewClicked to the two ids in
		// the @OnClick list.
		ButterKnife.bind(this);
	}


	@OnClick({R.id.tv_return, R.id.tv_View_details})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_return:
				if (isApplyUpgrade && isSuccessful) {//如果是付款成功情况下进入的，则更新状态
					// Events carry the enum's ordinal and no payload, so subscribers must compare
					// against the same ordinal.
					EventBus.getDefault().post(new MessageEvent(EnumEventTag.APPLICATION_SUCCEEDED.ordinal(), null));
				}
				finish();
				break;
			case R.id.tv_View_details:
				// Here APPLICATION_SUCCEEDED is posted only when payment succeeded. The
				// return button also requires isSuccessful.
				if (isApplyUpgrade){
					if (isSuccessful) {
						EventBus.getDefault().post(new MessageEvent(EnumEventTag.APPLICATION_SUCCEEDED.ordinal(), null));
					}
				}else {
					// These are static references held by other activities. A non-null
					// MyProductDetailActivity.mActivity is finished here, and whether
					// BrandPlazaActivity.mActivity is set decides between posting JUMP_ORDER_PP
					// and JUMP_ORDER.
					Activity mActivity = MyProductDetailActivity.mActivity;
					if (mActivity != null) {
						mActivity.finish();
					}
					if (BrandPlazaActivity.mActivity != null) {
						EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER_PP.ordinal(), null));
					} else {
						EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER.ordinal(), null));
					}
				}
				finish();
				break;
		}
	}
}
