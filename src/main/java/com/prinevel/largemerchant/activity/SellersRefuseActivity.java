/*
 * Lets a seller type a note and refuse a refund for one order. start() stores the order number in
 * the launching Intent, and initView2 reads it back and creates the presenter, so both exist
 * before any click reaches onViewClicked. A refuse click sends the trimmed note through the
 * presenter. The answer returns through showResult, which on success posts an order-refresh event
 * and closes the screen.
 */
package com.prinevel.largemerchant.activity;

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

import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.presenter.SellersRefusePresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SellersRefuseActivity extends BaseActivity{
    public static final String KEY_ORDERNO = "orderNo";
    SellersRefusePresenter presenter = null;
    String orderNo;
    /**
     * Callers should launch through this method so the order number sits under KEY_ORDERNO, the
     * key initView2 reads; if the extra is absent, getStringExtra gives null and orderNo stays
     * null.
     */
    public static void start(Context context, String orderNo) {
        Intent starter = new Intent(context, SellersRefuseActivity.class);
        starter.putExtra(KEY_ORDERNO, orderNo);
        context.startActivity(starter);

    }
    @Override
    protected void initData2() {
        tvText.setText("拒绝退款");
    }

    @Override
    protected void initView2() {
        orderNo = getIntent().getStringExtra(KEY_ORDERNO);
        presenter = new SellersRefusePresenter(this,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sellers_refuse_layout;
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
        // Only BaseResultBean results are handled. A code of 200 counts as success; any other code
        // shows the server's message and keeps the screen open so the note can be edited and sent
        // again.
        if (object instanceof BaseResultBean) {
            BaseResultBean bean = (BaseResultBean) object;
            if (bean.getCode()==200) {
                showToast("操作成功");
                // The event tag is the ordinal of REFRESH_DATA_ORDER, so subscribers must compare
                // against that ordinal. It is posted before finish() so order lists can reload.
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
                // The note is trimmed before the empty check, so input of only spaces counts as
                // empty and never reaches the presenter.
                String des = tvDescription.getText().toString().trim();
                if (TextUtils.isEmpty(des)) {
                    showToast("请输入拒绝备注！");
                } else {
                    presenter.afterSaleTrial(orderNo, des, -3);
                }
                break;
        }
    }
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
}
