/*
 * Runs the password-change flow. It fetches an image code, requests a verification code and
 * submits the new password, each either through the older getStoreManagementApi/getImgCode calls
 * or through the newer getNewPersonalCentreApi. Every request is tagged with one of the constants
 * below, and onResult turns each reply into showResult or a toast. The newer-API tags VERIFY_CODES
 * and MODIFY_PSWS report success under VERIFY_CODE and MODIFY_PSW, so the view handles both paths
 * in one branch. Loading is shown at start only for the older tags, but every result and error
 * closes it.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.R;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.enter.SendCode;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreModifyPswPresenter extends BasePresenter<IBaseView,StoreModifyPswActivity> {
    /**
     * VERIFY_CODES and MODIFY_PSWS never reach showResult, because their success reuses the plain
     * tags. They can still reach showError and closeLoading.
     */
    public static final String  IMG_CODE = "img_code";
    public static final String  VERIFY_CODE = "verify_code";
    public static final String  VERIFY_CODES = "verify_codeS";
    public static final String  MODIFY_PSW = "modify_psw";
    public static final String  MODIFY_PSWS = "modify_psws";

    /**
     * A failure under any tag, the S variants included, closes loading and forwards the exception
     * with its own tag.
     */
    @Override
    protected void onError(ApiException e, String method) {
        if(getView() != null){
            getView().closeLoading(method);
            getView().showError(e,method);
        }
    }

    /**
     * VERIFY_CODES and MODIFY_PSWS start without a loading state.
     */
    @Override
    protected void onSubscribe(Disposable d, String method) {
        switch (method){
            case IMG_CODE:
            case VERIFY_CODE:
            case MODIFY_PSW:
                if(getView() != null){
                    getView().showLoading(method);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        if(getView() != null){
            getView().closeLoading(method);
        }
        switch (method){
            case IMG_CODE:
                if (!TextUtils.isEmpty(result.toString())) {
                    // The reply must be a JSON string, which Gson turns into a plain String. If
                    // that string is empty, the fallback toast is shown instead of a result.
                    String  resultBean = new Gson().fromJson(result.toString(), String.class);
                    if( TextUtils.isEmpty(resultBean)){
                        if(null != getView()){
                            getView().showToast("网络不给力");
                        }
                    }else{
                        if(null!=getView()){
                            getView().showResult(resultBean,method);
                        }
                    }
                }

                break;

            case VERIFY_CODE:
                if (!TextUtils.isEmpty(result.toString())) {
                    String  resultBean = new Gson().fromJson(result.toString(), String.class);
                    // The reply is a JSON string holding a status. "200" means the code was sent,
                    // "100" means a bad phone format, and anything else gives the fallback toast.
                    // On success the view gets an empty string as the result.
                    switch (resultBean){
                        case  "200":
                            if (null != getView()) {
                                getView().showResult("",VERIFY_CODE);
                            }
                            break;
                        case  "100":// 手机格式不正确
                            if (null != getView()) {
                                getView().showToast("手机格式不正确");
                            }
                            break;
                        default:
                            if (null != getView()) {
                                getView().showToast("网络不给力");
                            }
                            break;
                    }
                }
                break;
            case VERIFY_CODES:
                try {
                    // The newer API answers with an object holding code and message. Code 200
                    // reports success under VERIFY_CODE; any other code shows the server's message
                    // as the toast. If either field is missing, a printed JSONException ends
                    // handling with nothing shown, after loading was already closed above.
                    JSONObject object = new JSONObject(result.toString());
                    int code = object.getInt("code");
                    String errorMassage = object.getString("message");
                    if (code == 200) {
                        if (null != getView()) {
                            getView().showResult("",VERIFY_CODE);
                        }
                    } else{
                        if (null != getView()) {
                            getView().showToast(errorMassage);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case MODIFY_PSW:
                if (!TextUtils.isEmpty(result.toString())) {
                    String  resultBean = new Gson().fromJson(result.toString(), String.class);
                    // "true" and "false" arrive as JSON strings, not booleans. Any other text
                    // gives the fallback toast.
                    switch (resultBean){
                        case  "true":
                            if (null != getView()) {
                                getView().showResult("",MODIFY_PSW);
                            }
                            break;
                        case  "false":
                            if (null != getView()) {
                                getView().showToast("修改密码失败");
                            }
                            break;
                        default:
                            if (null != getView()) {
                                getView().showToast("网络不给力");
                            }
                            break;
                    }
                }
                break;
            case MODIFY_PSWS:
                try {
                    JSONObject object = new JSONObject(result.toString());
                    int code = object.getInt("code");
                    // getString throws when message is absent, which skips every view update
                    // below.
                    object.getString("message");
                    if (null != getView()) {
                        // Success needs code 200 and a true data field. Code 200 with false data
                        // shows the failure toast, and any other code gives the fallback toast.
                        if (code == 200) {
                            if(object.getBoolean("data")){
                                getView().showResult("",MODIFY_PSW);
                            }else{
                                getView().showToast("修改密码失败");
                            }
                         } else{
                            if (null != getView()) {
                                getView().showToast("网络不给力");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public StoreModifyPswPresenter(IBaseView view, StoreModifyPswActivity activity) {
        super(view, activity);
    }
    public void getImgCode(String strMobile) {
        HttpRxObserver observer = createObserver(IMG_CODE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getImgCode().getImgCode(strMobile)).subscribe(observer);
        }
    }

    public void getVerifyCode(String mobile,String code) {
        HttpRxObserver observer = createObserver(VERIFY_CODE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getVerifyCode(mobile,code)).subscribe(observer);
        }
    }

    public void getVerifyCodes(SendCode body) {
        HttpRxObserver observer = createObserver(VERIFY_CODES);
        if (observer != null) {
            // Sends the SendCode body to the newer API; the reply is handled under VERIFY_CODES.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewPersonalCentreApi(R.string.newiplogin).sendCode(body)).subscribe(observer);
        }
    }
    public void modifyPsw(String sSeq,String strNewPassswordAgain,String yzm,String strPhone) {
        // Builds the older API's body with keys seq, pwd, yzcode and mobile. With org.json,
        // putting a null value leaves that key out, so a null argument sends a body without that
        // key.
        JSONObject object = new JSONObject();
        try {
            object.put("seq", sSeq);
            object.put("pwd", strNewPassswordAgain);
            object.put("yzcode", yzm);
            object.put("mobile", strPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer = createObserver(MODIFY_PSW);
        if (observer != null) {
            // The reply is handled under MODIFY_PSW, as a JSON string "true" or "false".
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().modifyUserInfo(body)).subscribe(observer);
        }
    }
    public void updatePassword(String strNewPassswordAgain,String yzm,String strPhone) {
        // Newer-API counterpart with keys code, newPassword and phone, and no seq. The reply is
        // handled under MODIFY_PSWS.
        JSONObject object = new JSONObject();
        try {
            object.put("code", yzm);
            object.put("newPassword", strNewPassswordAgain);
            object.put("phone", strPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer = createObserver(MODIFY_PSWS);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewPersonalCentreApi(R.string.newiplogin).updatePassword(body)).subscribe(observer);
        }
    }
}
