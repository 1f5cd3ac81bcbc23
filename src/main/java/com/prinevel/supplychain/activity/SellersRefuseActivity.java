/*
 * Lets a seller decline a refund for one order. start() launches the screen with the order number,
 * initView2 reads it and creates the presenter, and a tap on refuse sends the trimmed note through
 * presenter.afterSaleTrial. The presenter reports back through showLoading, showResult and
 * closeLoading. A BaseResultBean with code 200 broadcasts an order-refresh event and closes the
 * screen; any other code shows the server's message and keeps the screen open.
 */
package com.prinevel.supplychain.activity;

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
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.presenter.SellersRefusePresenter;

import org.greenrobot.eventbus.EventBus;

public class SellersRefuseActivity extends BaseActivity {

    /**
     * Intent extra key used by both start() and initView2. Both must use this same constant, or
     * orderNo arrives as null.
     */
    public static final String KEY_ORDERNO = "orderNo";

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
    String orderNo;
    @Override
    protected void initData2() {
        tvText.setText("拒绝退款");
    }

    @Override
    protected void initView2() {
        orderNo=getIntent().getStringExtra(KEY_ORDERNO);
        presenter=new SellersRefusePresenter(this,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sellers_refuse_layout;
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    /**
     * Stays null until initView2 assigns it, and the refuse click calls it without a check.
     */
    SellersRefusePresenter presenter=null;

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Results of any other type are ignored, so no toast appears and the screen stays open.
        if(object instanceof BaseResultBean){
            BaseResultBean baseResultBean=(BaseResultBean)object;
            if(baseResultBean.getCode()==200){
                showToast("操作成功");
                // Posts the REFRESH_DATA_ORDER ordinal with no payload, so subscribers can reload
                // order data before this screen finishes.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(),null));
                finish();
            }else{
                showToast(baseResultBean.getMessage());
            }

        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
      ToastUtil.show(this,msg);
    }

    @OnClick({R.id.tv_return, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_refuse:

                // The note is trimmed first, so one made only of spaces counts as empty and is
                // rejected with a prompt before any request is sent.
                String currentRefuseStr=tvDescription.getText().toString().trim();
                if(TextUtils.isEmpty(currentRefuseStr)){
                    showToast("请输入拒绝备注！");
                    return;
                }
                // orderNo is passed exactly as start() put it into the intent.
                presenter.afterSaleTrial(orderNo,currentRefuseStr,-3);
                break;
        }
    }

    public static void start(Context context,String orderNo){
        Intent intent=new Intent(context,SellersRefuseActivity.class);
        intent.putExtra(KEY_ORDERNO,orderNo);
        context.startActivity(intent);
    }
}
