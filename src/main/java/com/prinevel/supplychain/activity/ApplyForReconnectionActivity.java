/*
 * Lets the user send a written request, either to restore an account (type 0) or to ask for a
 * product's authorization (type 1 or 3), and closes the screen once the server accepts it. The
 * launch intent supplies the phone number, type, product id, name and picture. initData2 sets the
 * title, and shows the product row only for types 1 and 3. Submit sends the trimmed text through
 * the presenter, and showResult finishes the screen on code 200.
 */
package com.prinevel.supplychain.activity;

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
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.presenter.ClassifiedManagementPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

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

    private String mobile;
    private int mType;
    private String mName;
    private String mPicture;
    private int mProductId;


    /**
     * The activity is passed as both context and view, and the replies come back through
     * showResult under a method tag.
     */
    ClassifiedManagementPresenter classifiedManagementPresenter = new ClassifiedManagementPresenter(this, this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applyforreconnection;
    }

    @Override
    protected void initData2() {
        // Relies on mType already having been read from the intent by initView2. Any value other
        // than 0, 1 or 3 changes neither the title nor the product row.
        switch (mType) {
            case 0:
                tvText.setText("账号申请复通");
                llCommodities.setVisibility(View.GONE);
                break;
            case 1:
            case 3:
                tvText.setText("申请商品授权");

                llCommodities.setVisibility(View.VISIBLE);
                Glide.with(activityContext).load(mPicture).apply(new GlideOptions().commonLoad()).into(ivPicture);
                tvName.setText(mName);

                break;


        }

    }

    @Override
    protected void initView2() {


        // Missing extras give null strings and 0 for type and productId, so a launch without
        // "type" is treated as an account request.
        mobile = getIntent().getStringExtra("mobile");
        mType = getIntent().getIntExtra("type", 0);
        mName = getIntent().getStringExtra("name");
        mPicture = getIntent().getStringExtra("Picture");
        mProductId = getIntent().getIntExtra("productId", 0);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler; until this runs they are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_Submit:
                // Text that is empty after trimming, such as only spaces, stops here with a prompt
                // and sends nothing.
                if (TextUtils.isEmpty(evText.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请先填写反馈意见");
                    return;
                }

                // Type 0 sends only the phone and the text; types 1 and 3 also send mProductId;
                // any other type sends nothing.
                switch (mType) {
                    case 0:
                        classifiedManagementPresenter.getApplyEnable(mobile, evText.getText().toString().trim());

                        break;
                    case 1:
                    case 3:

                        classifiedManagementPresenter.getDisplayApplyEnable(mProductId, mobile, evText.getText().toString().trim());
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
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTagg) {
        // Only code 200 confirms and closes; any other code, and any tag not listed, leaves the
        // screen open without a message.
        switch (methodTagg) {
            case "getdisplayapplyenable2":
                BaseResultBean baseResultBean = (BaseResultBean) object;
                if (baseResultBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "申请提交成功");
                    finish();
                    // Runs after finish(), which only schedules the close, so the event is still
                    // posted, carrying the tag's ordinal and no payload.
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.CLOSE_POPUP_WINDOW.ordinal(), null));
                }

                break;
            case "ApplyForReconnection":
                BaseResultBean results = (BaseResultBean) object;
                if (results.getCode() == 200) {
                    ToastUtil.show(activityContext, "申请提交成功");
                    finish();
                }

                break;

        }
    }
}
