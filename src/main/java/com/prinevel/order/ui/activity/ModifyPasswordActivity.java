/*
 * Lets the user change their password. Three fields are checked locally, then the SEQ of the
 * stored Login and both passwords are sent as URL-encoded query parameters under request id 0.
 * initView creates the loading dialog and the shared request map, and modifyPassword depends on
 * both, so initView must run before the modify button can be used. The overridden callbacks handle
 * the outcome of request 0. Only a body of exactly "true" counts as success: it clears the saved
 * password and closes the screen one second later.
 */
package com.prinevel.order.ui.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {
    private final String TAG = "ModifyPasswordActivity";
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_modify_password_old)
    EditText etOld;
    @BindView(R.id.et_modify_password_new)
    EditText etNew;
    @BindView(R.id.et_modify_password_new_repeat)
    EditText etNewRepeat;

    /**
     * Created in initView and reused for the loading, success and error states of every attempt.
     */
    private PromptDialog promptDialog;
    /**
     * Extra request parameters passed unchanged with every modify request; it only ever holds the
     * single entry put in initView.
     */
    private Map map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        titleName.setText("修改密码");
        //加载Loading
        promptDialog = new PromptDialog(this);
        //加载Loading的一些样式设置，包含是否可以触摸，圆角大小和加载的时间设置
        promptDialog.getDefaultBuilder().touchAble(false).round(3).loadingDuration(3000);
        map = new HashMap();
        map.put("key", "post");
        // Each of the three watchers recolours only its own field after every edit. Under 6
        // characters the field gets the white background, and at 6 or more the red one, so the
        // colour flips at the same 6-character lower bound that modifyPassword enforces on the new
        // password.
        etOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 6) {
                    etOld.setBackgroundResource(R.drawable.modify_password_background_for_edittext_white);
                } else {
                    etOld.setBackgroundResource(R.drawable.modify_password_background_for_edittext_red);
                }
            }
        });
        etNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 6) {
                    etNew.setBackgroundResource(R.drawable.modify_password_background_for_edittext_white);
                } else {
                    etNew.setBackgroundResource(R.drawable.modify_password_background_for_edittext_red);
                }
            }
        });
        etNewRepeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 6) {
                    etNewRepeat.setBackgroundResource(R.drawable.modify_password_background_for_edittext_white);
                } else {
                    etNewRepeat.setBackgroundResource(R.drawable.modify_password_background_for_edittext_red);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_modify:
                modifyPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure and show one toast, in this order: any empty field, new or
     * repeat length outside 6 to 16, new equal to old, new differing from repeat. For example, old
     * "abc123", new "abcdefg" and repeat "abcdefh" pass the first three checks and are rejected
     * only at the last.
     */
    private void modifyPassword() {
        String oldPwd = etOld.getText().toString();
        String newPwd = etNew.getText().toString();
        String repeatPwd = etNewRepeat.getText().toString();
        if ("".equals(oldPwd)) {
            ToastUtils.makeText(mContext, "请输入旧密码");
            return;
        }
        if ("".equals(newPwd)) {
            ToastUtils.makeText(mContext, "请输入新密码");
            return;
        }
        if ("".equals(repeatPwd)) {
            ToastUtils.makeText(mContext, "请重复输入新密码");
            return;
        }
        // Both lengths are bounded, so a 5-character or 17-character entry fails here even when
        // the two fields match.
        if (newPwd.length() < 6 || repeatPwd.length() < 6 || newPwd.length() > 16 || repeatPwd.length() > 16) {
            ToastUtils.makeText(mContext, "新密码长度不得小于6位或大于16位");
            return;
        }
        if (newPwd.equals(oldPwd)) {
            ToastUtils.makeText(mContext, "新密码不能与旧密码相同");
            return;
        }
        if (!newPwd.equals(repeatPwd)) {
            ToastUtils.makeText(mContext, "新密码与重复密码不一致");
            return;
        }
        //显示Loading
        promptDialog.showLoading("正在修改...");
        // The account is identified by the SEQ of the Login saved in preferences, not by anything
        // typed on this screen.
        Login login = SharedPreferencesHelper.load(mContext, Login.class);
        String SEQ = login.getSEQ();
        // Each value is percent-encoded so characters such as & or = in a password cannot split
        // the query or add parameters. The passwords are read from the fields again, which still
        // hold the values validated above.
        String url = mContext.getString(R.string.modify_password) + "iSEQ=" + encodeParam(SEQ)
                + "&strOldPwd=" + encodeParam(etOld.getText().toString())
                + "&strNewPwd=" + encodeParam(etNew.getText().toString());
        // Request id 0 is the value the result callbacks below test for to recognise this request.
        doGetPostRequest(0, url, map);
    }

    /**
     * Turns null into an empty parameter instead of the text "null" or an exception.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; it is used only for the delayed finish.
     */
    private Handler handler = new Handler() {

    };

    @Override
    public void onOkhttpFail() {
        try {
            promptDialog.showError("修改失败");
            ToastUtils.makeText(mContext,"网络连接失败，请重试！！！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId , String result) {
        LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
        // Only request 0 is handled; other ids are logged and ignored.
        if (requestId == 0) {
            try {
                // Any other body, including "TRUE" or "true" with surrounding whitespace, is
                // treated as failure.
                if("true".equals(result)) {
                    promptDialog.showSuccess("修改成功");
                    // The saved credentials are read only so the username can be kept when the
                    // password is cleared below.
                    User user = PasswordHelp.readPassword(mContext);
                    //清空密码，下次登录需要再输一次密码。
                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                    // The one-second delay leaves the success state on screen before the activity
                    // closes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }else{
                    promptDialog.showError("修改失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onExecuteFail(int requestId , String result) {
        try {
            LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
            // A failure for request 0 shows the same error state as a non-"true" body; every id is
            // logged first.
            if (requestId == 0) {
                promptDialog.showError("修改失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
