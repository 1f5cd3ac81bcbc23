/*
 * Reads and saves a wholesaler's order pay channel. initData2 asks the presenter for the current
 * channel of the shop given by the "seq" extra. showResult checks the matching radio button, and a
 * change of selection by the user sends the new channel. Any PAYMENTMODE reply that is not a
 * PaymentModeBean triggers another read, so each save is followed by a request that brings the
 * screen back in line with the reply.
 */
package com.prinevel.store.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.PaymentModeBean;
import com.prinevel.store.mvp.presenter.PaymentModePresenter;

/**
 * Lets a wholesaler choose how its buyers may pay (started with the shop's "seq" extra): online
 * and offline (channel 0), or online only (channel 1, which hides offline payment when ordering).
 */
public class PaymentModeActivity extends BaseActivity {

    /**
     * Channel codes exchanged with the presenter. When read back, any value other than 1,
     * including null, is shown as CHANNEL_ALL.
     */
    private static final int CHANNEL_ALL = 0;
    private static final int CHANNEL_ONLINE_ONLY = 1;

    private ImageView ivReturn;
    private TextView tvTitle;
    private RadioGroup rgPaymentMode;
    private RadioButton rbPaymentModeAll;
    private RadioButton rbPaymentModeOnline;

    /**
     * Shop id from the "seq" extra. It is null if the extra is absent, and is passed unchanged to
     * every presenter call.
     */
    private String seq;
    private RLoadingDialog loadingDialog;
    private PaymentModePresenter mPresenter = new PaymentModePresenter(this, this);
    /** Set while the checked button is changed from a reply, so that no request is sent. */
    private boolean updating;

    @Override
    protected int getLayoutId() {
        return R.layout.act_payment_mode;
    }

    @Override
    protected void initView2() {
        // seq must be read before initData2 runs, because the first read request uses it.
        seq = getIntent().getStringExtra("seq");
        loadingDialog = new RLoadingDialog(activityContext, true);
        ivReturn = findViewById(R.id.ivReturn);
        tvTitle = findViewById(R.id.tvTitle);
        rgPaymentMode = findViewById(R.id.rgPaymentMode);
        rbPaymentModeAll = findViewById(R.id.rbPaymentModeAll);
        rbPaymentModeOnline = findViewById(R.id.rbPaymentModeOnline);
        tvTitle.setText("付款方式");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This listener also fires when showResult checks a button itself, which is why it first
        // tests updating.
        rgPaymentMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skipping here stops a value that was just read from being written straight back
                // as a save.
                if (updating) {
                    return;
                }
                // Example: tapping rbPaymentModeOnline sends 1 (CHANNEL_ONLINE_ONLY); any other
                // checked id, such as rbPaymentModeAll, sends 0.
                mPresenter.setWholesalerOrderPayChannel(seq,
                        checkedId == R.id.rbPaymentModeOnline ? CHANNEL_ONLINE_ONLY : CHANNEL_ALL);
            }
        });
    }

    @Override
    protected void initData2() {
        // The first read; its reply goes to showResult under the PAYMENTMODE tag.
        mPresenter.getWholesalerOrderPayChannel(seq);
    }

    /**
     * The tag is ignored. The isShowing check keeps overlapping requests from calling show() on a
     * dialog that is already visible.
     */
    @Override
    public void showLoading(String tag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String tag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Every failure gives the same message, whatever e holds, and the radio buttons keep their
     * current state.
     */
    @Override
    public void showError(ApiException e, String tag) {
        closeLoading(tag);
        showToast("网络不给力");
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(activityContext, message);
    }

    /**
     * Replies under any other tag only close the dialog and are then dropped.
     */
    @Override
    public void showResult(Object result, String tag) {
        closeLoading(tag);
        if (!PaymentModePresenter.PAYMENTMODE.equals(tag)) {
            return;
        }
        if (result instanceof PaymentModeBean) {
            // Example: data 1 checks rbPaymentModeOnline; data 0 or null checks rbPaymentModeAll.
            Integer channel = ((PaymentModeBean) result).getData();
            // Set before setChecked, because checking a button inside the group calls the change
            // listener synchronously.
            updating = true;
            if (channel != null && channel == CHANNEL_ONLINE_ONLY) {
                rbPaymentModeOnline.setChecked(true);
            } else {
                rbPaymentModeAll.setChecked(true);
            }
            // Cleared right after, so the user's next tap is sent again.
            updating = false;
        } else {
            // A saved channel: read it back so the screen shows what the server holds.
            mPresenter.getWholesalerOrderPayChannel(seq);
        }
    }
}
