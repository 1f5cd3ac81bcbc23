/*
 * Lets the user type a new name and submit it through ModifyNamePresenter along with the seq
 * string that start() put in the intent. initData reads seq from the intent. On save, checkData
 * trims and validates the input before the presenter's modifyName is called. The presenter reports
 * back through the IBaseView callbacks: showLoading and closeLoading toggle the dialog. A
 * "modify_name" result shows a toast, posts USER_NAME_MODIFY_SUCCESS on the default EventBus and
 * closes the screen.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.ModifyNamePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改名称
 */

public class ModifyNameActivity extends BaseFragmentActivity implements IBaseView {

    /**
     * Intent extra key that start() writes seq under and initData reads it back from; both sides
     * must use this same constant.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String TAG = ModifyNameActivity.class.getSimpleName();

    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_right)
    ImageView img_right;

    @BindView(R.id.modifyNameTvCode)
    EditText modifyNameTvCode;
    @BindView(R.id.modifyNameBtnSave)
    Button modifyNameBtnSave;

    /**
     * Identifier sent with every save; after initData it is never null, because a missing or empty
     * extra becomes "".
     */
    private String seq;
    /**
     * Written by checkData and read immediately afterwards in onViewClicked, so checkData must run
     * before the presenter call.
     */
    private String new_name;

    private RLoadingDialog loadingDialog;
    /**
     * The presenter is built at field initialization and gets this activity for both constructor
     * arguments.
     */
    private ModifyNamePresenter mPresenter = new ModifyNamePresenter(this,this);

    /**
     * Trims the text, so input made only of spaces counts as empty. Empty input shows a toast,
     * opens the keyboard on the field and returns false, and no request is sent.
     */
    private boolean checkData(){
        //修改的名字。
        new_name = modifyNameTvCode.getText().toString().trim();

        if (TextUtils.isEmpty(new_name)){
            showToast("请输入新名字");
            KeyboardUtil.showKeyboard(modifyNameTvCode,context);
            return false;
        }

        return true;
    }

    /**
     * Launches this screen with seq as an extra; a null seq is turned into "" by initData.
     */
    public static void start(Context context,String seq){
        Intent mIntent = new Intent(context, ModifyNameActivity.class);
        mIntent.putExtra(ModifyNameActivity.KEY_SEQ,seq);
        context.startActivity(mIntent);
    }

    @Override
    public void closeLoading(String methodTag) {
        // The guard lets closeLoading be called before the dialog exists or after it is already
        // hidden.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void init() {
        tv_title.setText("更改名字");
        img_right.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_modify_name;
    }

    @Override
    protected void initData() {
        loadingDialog = new RLoadingDialog(context,false);
        seq = getIntent().getStringExtra(ModifyNameActivity.KEY_SEQ);
        // Null and empty extras both end up as "", so modifyName never receives null.
        if (TextUtils.isEmpty(seq)){
            seq = "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {

        // Only the "modify_name" tag is handled; any other tag falls through and does nothing.
        switch (methodTag){
            //修改名字
            case "modify_name":
                showToast("成功");
                // The event code is the enum constant's ordinal, so receivers must compare against
                // the same ordinal; reordering EnumEventTag changes the number sent.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.USER_NAME_MODIFY_SUCCESS.ordinal(),null));
                finish();
                break;
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context,msg);
    }



    @OnClick({R.id.iv_return, R.id.modifyNameBtnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_return:
                finish();
                break;
            //保存
            case R.id.modifyNameBtnSave:
                // Invalid input stops here, after checkData has already shown its toast.
                if (checkData()){
                    //修改名字
                    mPresenter.modifyName(seq,new_name);
                }
                break;
        }
    }
}
