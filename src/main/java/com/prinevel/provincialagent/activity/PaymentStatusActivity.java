/*
 * Shows whether a payment went through, choosing the success or failure texts and image from an
 * int code in the launching intent. initView2 turns the code into isSuccessful, and initData2
 * fills the title, the image and the two status lines from that flag. A tap on the return icon
 * only closes the screen. A tap on the details view first posts two events on the default EventBus
 * and then closes the screen.
 */
package com.prinevel.provincialagent.activity;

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

    private String mOrderNum;
    /**
     * Starts false, so the screen shows the failure state unless the code is 1.
     */
    private boolean isSuccessful;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_status;
    }

    @Override
    protected void initData2() {

        // Reads the flag set in initView2; if this ran before that method, the field would still
        // be false and the failure texts would show.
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
        // A missing extra yields 0, which the switch maps to failure; for example, an intent that
        // carries only mOrderNum shows the failure screen.
        type = getIntent().getIntExtra("type", 0);
        LogUtils.e("type", "type=" + type);
        // 1 means paid; 0, 2 and 3 mean not paid; any other value leaves the flag as it is
        switch (type) {
            case 1:
                isSuccessful = true;
                break;
            case 0:
            case 2:
            case 3:
                isSuccessful = false;
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked listeners under the decor view, so the
        // layout must already be set by this point.
        ButterKnife.bind(this);
    }

    /**
     * The loading, error, result and toast callbacks do nothing on this screen.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }


    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.tv_return, R.id.tv_View_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_View_details:
                // Tags are sent as enum ordinals, so receivers compare integers, and reordering
                // EnumEventTag changes the values. FINISH_ACTIVITY is posted before JUMP_ORDER,
                // and both are posted before this activity calls finish.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER.ordinal(), null));
                finish();
                break;
        }
    }
}
