/*
 * Collects free-text feedback. The submit button rejects blank input with a toast, and otherwise
 * shows a thanks toast and closes the screen. The title bar text is set in initData2, and the
 * return button simply finishes. The base-class loading, error and result callbacks are left
 * empty.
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

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;

public class FeedbackActivity extends BaseActivity {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        // Sets the heading shown in the shared title bar.
        tvText.setText("意见反馈");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and onViewClicked to the views of this layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(String methdTag) {

    }

    @Override
    public void closeLoading(String methdTag) {

    }

    @Override
    public void showError(ApiException e, String methdTag) {

    }

    @Override
    public void showResult(Object o, String methdTag) {

    }

    @Override
    public void showToast(String methdTag) {

    }

    @OnClick({R.id.tv_return, R.id.tv_Submit})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, and only the return and submit ids are bound to
        // this handler.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_Submit:
                // Empty text and whitespace-only text are rejected.
                if (TextUtils.isEmpty(evText.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请先填写反馈意见");
                    return;
                } else {
                    // Non-blank text shows the thanks toast and closes the screen.
                    ToastUtil.show(activityContext, "提交成功，感谢您的反馈");
                    finish();
                }
                break;
        }
    }
}
