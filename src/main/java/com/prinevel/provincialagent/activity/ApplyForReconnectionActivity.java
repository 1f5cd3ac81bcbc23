/*
 * Shows a form where the user types a reason and submits it as either an account re-enable request
 * or a product authorisation request, chosen by the integer "type" extra. initView2 copies the
 * launching intent's extras into fields, initData2 uses them to pick the title and whether the
 * product picture and name are shown, and the Submit click sends the trimmed text through the
 * presenter with those same fields. Replies arrive in showResult keyed by a method tag; a code of
 * 200 shows a success toast and closes the screen, and the product path also posts a
 * CLOSE_POPUP_WINDOW event on the default EventBus.
 */
package com.prinevel.provincialagent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.presenter.ClassifiedManagementPresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 重新申请复通/申请商品授权
 */


public class ApplyForReconnectionActivity extends BaseActivity {


    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.ev_text)
    EditText evText;
    @BindView(R.id.tv_Submit)
    TextView tvSubmit;
    @BindView(R.id.iv_Picture)
    ImageView ivPicture;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_Commodities)
    LinearLayout llCommodities;


    /**
     * Created when the activity object is constructed, with the activity passed as both arguments;
     * it is used only from the Submit click.
     */
    ClassifiedManagementPresenter classifiedManagementPresenter = new ClassifiedManagementPresenter(this,this);

    private String mobile;
    private int mType;
    private String mName;
    private String mPicture;
    private int mProductId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applyforreconnection;
    }

    @Override
    protected void initView2() {

        // Missing extras fall back to null strings and 0 ints, so a launch without "type" behaves
        // as the account re-enable path and a missing "productId" is sent as 0.
        mobile = getIntent().getStringExtra("mobile");
        mType = getIntent().getIntExtra("type",0);
        mName = getIntent().getStringExtra("name");
        mPicture = getIntent().getStringExtra("Picture");
        mProductId = getIntent().getIntExtra("productId",0);
    }

    @Override
    protected void initData2() {
        // Type 0 hides the product section; types 1 and 3 show it, with the picture loaded through
        // Glide and the passed name. Any other value leaves the title and section as the layout
        // defines them.
        switch (mType){
            case 0:
                tvText.setText("账号申请复通");
                llCommodities.setVisibility(View.GONE);
                break;
            case 1:
            case 3:
                tvText.setText("申请商品授权");
                llCommodities.setVisibility(View.VISIBLE);

                Glide.with(activityContext)
                        .load(mPicture)
                        .apply(new GlideOptions().commonLoad())
                        .into(ivPicture);

                tvName.setText(mName);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.tv_return, R.id.tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_Submit:

                // Blank or whitespace-only text stops here with a toast, so neither presenter call
                // is made.
                if (TextUtils.isEmpty(evText.getText().toString().trim())){
                    ToastUtil.show(activityContext,"请先填写反馈意见");
                    return ;
                }
                // Same split as initData2: type 0 sends only the mobile and the text, types 1 and
                // 3 also send the product id, and any other type sends nothing.
                switch (mType){
                    case 0:
                        classifiedManagementPresenter.getApplyEnable(mobile,evText.getText().toString().trim());
                        break;
                    case 1:
                    case 3:
                        classifiedManagementPresenter.getDisplayApplyEnable(mProductId,mobile,evText.getText().toString().trim());
                        break;
                }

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
        // Only the two tags below are handled. A code other than 200 leaves the screen open with
        // no message, because showToast and showError do nothing.
        switch (methodTag){

            case "ApplyForReconnection":
                BaseResultBean baseResultBean = (BaseResultBean) object;
                if (baseResultBean.getCode() == 200){
                    ToastUtil.show(activityContext,"申请提交成功");
                    finish();
                }
                break;
            case "getdisplayapplyenable2":
                BaseResultBean baseResultBean2 = (BaseResultBean) object;
                if (baseResultBean2.getCode() == 200){
                    ToastUtil.show(activityContext,"申请提交成功");
                    finish();

                    // Posted only on the product path, after finish() has been requested; the
                    // event tag is the enum constant's ordinal and the payload is null.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.CLOSE_POPUP_WINDOW.ordinal(),null));
                }
                break;
        }

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }
}
