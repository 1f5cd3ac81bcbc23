/*
 * Lets the seller type a note and send a refusal for an order's refund. start passes only the
 * order number. Tapping tv_refuse trims the note, stops on empty input, and otherwise sends it
 * with status -3 through SellersRefusePresenter. On a 200 reply it shows a toast, posts
 * REFRESH_DATA_ORDER on EventBus so SellerAfterSalesDetailsActivity reloads, and closes.
 */
package com.prinevel.provincialagent.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.presenter.SellersRefusePresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 类说明描述：卖家拒绝退款
 */
public class SellersRefuseActivity extends BaseActivity {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_description)
    EditText tvDescription;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    SellersRefusePresenter presenter = null;
    /**
     * This has the same string value as the detail screen's KEY_ORDERNO but is a separate
     * constant, read back in initView2.
     */
    public static final String KEY_ORDERNO = "orderNo";
    String orderNo;

    /**
     * @param context
     * @param orderNo 订单信息
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, SellersRefuseActivity.class);
        intent.putExtra(KEY_ORDERNO, orderNo);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sellers_refuse_layout;
    }

    @Override
    protected void initData2() {
        tvText.setText("拒绝退款");

    }

    @Override
    protected void initView2() {
        // orderNo may be null if the activity is launched without start; it is sent as-is.
        orderNo = getIntent().getStringExtra(KEY_ORDERNO);
        presenter = new SellersRefusePresenter(this, this);
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Any method tag is handled the same way. A BaseResultBean with code 200 closes the
        // screen, any other code shows the server's message, and other objects are ignored.
        if (object instanceof BaseResultBean) {
            BaseResultBean bean = (BaseResultBean) object;
            if (bean.getCode() == 200) {
                showToast("操作成功");
                // The tag is sent as an ordinal, which the detail screen maps back with
                // EnumEventTag.valueOf. Because this uses post rather than postSticky, only a
                // subscriber registered at that moment receives it.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                finish();
            } else {
                showToast(bean.getMessage());
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @OnClick({R.id.tv_return, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_refuse:
                // Trimming makes whitespace-only input count as empty; for example, "  " triggers
                // the prompt and sends nothing.
                String s = tvDescription.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入拒绝备注！");
                    return;
                }
                // Status -3 is sent with the typed note; the detail screen's confirm popup sends 3
                // with a fixed text instead.
                presenter.afterSaleTrial(orderNo, s, -3);
                break;
        }
    }
}
