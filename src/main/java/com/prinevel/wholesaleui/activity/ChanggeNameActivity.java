/*
 * Lets the user type a new display name and send it, together with the stored login's SEQ, through
 * ChangeNamePresenter, which reports back to showResult under the "changename" tag. On a true
 * result it waits one second, writes the submitted name into the stored login, shows a success
 * toast and closes. The return icon closes the screen at once, and the close icon empties the
 * field.
 */
package com.prinevel.wholesaleui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.presenter.wholesaleui.ChangeNamePresenter;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;

/**
 * 修改名字界面
 */
public class ChanggeNameActivity extends BaseActivity implements IBaseView {
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_confirm_change)
    TextView tv_confirm_change;
    /**
     * Handler bound to the looper of the thread that creates the activity; it is used only for the
     * delayed save.
     */
    private Handler handler = new Handler() {
    };
    /**
     * The presenter gets this activity as both its context and its view, so its results come back
     * through showResult and showToast.
     */
    private ChangeNamePresenter changeNamePresenter = new ChangeNamePresenter(this, this);
    /**
     * Holds the name from the latest confirm tap, so the delayed save writes the text that was
     * sent rather than what the field holds by then.
     */
    private String submittedName;


    @OnClick({R.id.iv_return,R.id.img_close,R.id.tv_confirm_change})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_return:
                ChanggeNameActivity.this.finish();
                break;
            case R.id.img_close:
                // Empties the input, and the hint is set again so the field shows the prompt.
                ed_name.getText().clear();
                ed_name.setHint("请输入新名字");
                break;
            case R.id.tv_confirm_change:

                // The login saved in shared preferences supplies the SEQ that identifies the user.
                // The field's text is sent as it is, even when empty.
                Login load = SharedPreferencesHelper.load(activityContext, Login.class);
                submittedName = ed_name.getText().toString();
                changeNamePresenter.modifyUserInfo(load.getSEQ(), submittedName);
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;

    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tv_title.setText("修改名字");
        tv_title.setTextColor(getResources().getColor(R.color.black));
        iv_return.setImageResource(com.m7.imkfsdk.R.drawable.dl_return);
        ed_name.setHint("请输入新名字");
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "changename":
                // A false result, or any other tag, leaves the screen open with nothing saved.
                if ((boolean) object) {
                    // After 1000 ms the login is reloaded, so its other stored fields stay
                    // current. The name saved is the text that was submitted.
                    final String name = submittedName;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Login load = SharedPreferencesHelper.load(activityContext, Login.class);
                            load.setUsername(name);
                            SharedPreferencesHelper.save(activityContext,load);
                            ToastUtils.makeText(activityContext, "修改名字成功");
                            ChanggeNameActivity.this.finish();
                        }
                    }, 1000);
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
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        // Shows a fixed failure message; msg is not used.
        ToastUtils.makeText(this, "修改姓名失败");

    }


}
