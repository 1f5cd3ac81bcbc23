/*
 * Drives a password reset: it asks the server to send a verification code to a mobile number, then
 * submits the new password together with that code. Each public method builds a store-management
 * API call, wraps it with HttpRxObservable and subscribes an observer created for a string tag.
 * The inherited callbacks onSubscribe, onResult and onError switch on that tag to show or close
 * the loading state and to read the reply. Both replies are JSON string literals, decoded with
 * Gson and mapped either to showResult or to a toast.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.ui.activity.ForgetPswActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPswPresenter extends BasePresenter<IBaseView, ForgetPswActivity> {
    /**
     * Request tags, each passed to createObserver by one request method; both requests share the
     * same callbacks, so the two values must stay distinct.
     */
    public static final String VERIFY_CODE = "verify_code";
    public static final String MODIFY_PSW = "modify_psw";

    public ForgetPswPresenter(IBaseView iView, ForgetPswActivity context) {
        super(iView, context);
    }

    @Override
    protected void onError(ApiException e, String apiTag) {
        // Loading is closed before the error is shown, so the indicator opened in onSubscribe is
        // not left running after a failure.
        if (getView() != null) {
            getView().closeLoading(apiTag);
            getView().showError(e, apiTag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String apiTag) {
        // Both tags show loading; any other tag subscribes silently.
        switch (apiTag) {
            case VERIFY_CODE:
            case MODIFY_PSW:
                if (getView() != null) getView().showLoading(apiTag);
                break;
        }
    }

    @Override
    protected void onResult(Object result, String apiTag) {
        // Loading is closed for every tag before the body is checked, so an empty body still
        // clears it and then shows nothing else.
        if (getView() != null) getView().closeLoading(apiTag);
        switch (apiTag) {
            case VERIFY_CODE:
                if (!TextUtils.isEmpty(result.toString())) {
                    // The body is read as a JSON string literal, e.g. the raw text "200" with its
                    // quotes becomes 200; only "200" counts as success, "100" and any other value
                    // each give a fixed toast.
                    String resultStr = new Gson().fromJson(result.toString(), String.class);
                    switch (resultStr) {
                        case "200":
                            if (getView() != null) {
                                // The payload is empty, so the view has to react to the tag alone.
                                getView().showResult("", VERIFY_CODE);
                            }
                            break;
                        case "100":
                            if (getView() != null) getView().showToast("手机格式不正确");
                            break;
                        default:
                            if (getView() != null) getView().showToast("网络不给力");
                            break;
                    }
                }
                break;

            case MODIFY_PSW:
                if (!TextUtils.isEmpty(result.toString())) {
                    // Same decoding as above; only the literal "true" reaches showResult.
                    String resultStr = new Gson().fromJson(result.toString(), String.class);
                    switch (resultStr) {
                        case "true":
                            if (getView() != null) getView().showResult("", MODIFY_PSW);
                            break;
                        case "false":
                            if (getView() != null) getView().showToast("修改密码失败");
                            break;
                        default:
                            if (getView() != null) getView().showToast("网络不给力");
                            break;
                    }
                }
                break;
        }
    }

    //获取验证码
    public void getVerifyCode(String mobile) {
        // When createObserver gives null, no request is sent and no callback fires.
        HttpRxObserver observer = createObserver(VERIFY_CODE);
        if (observer != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getVerifyCode(mobile)).subscribe(observer);
    }

    //修改密码
    public void modifyPsw(String merchId, String pwd, String code, String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The merchant id travels under the key seq and the code under yzcode.
            jsonObject.put("seq",merchId);
            jsonObject.put("pwd",pwd);
            jsonObject.put("yzcode",code);
            jsonObject.put("mobile",mobile);
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with the fields added so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(MODIFY_PSW);
        if (observer != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().modifyUserInfo(body)).subscribe(observer);
    }
}
