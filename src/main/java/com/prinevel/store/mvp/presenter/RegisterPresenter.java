/*
 * Drives sign-up by requesting a verification code for a mobile number, submitting the
 * registration, and logging in by mobile through a third-party route, reporting each outcome to
 * the attached view. Every request method creates an observer under its key and subscribes it to a
 * store-management call. All three keys show a loading indicator on subscribe, and each reply or
 * error closes it first. onResult then turns the server's status codes into either a result for
 * the view or a specific toast.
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
import com.prinevel.store.mvp.model.ThirdPartLoginModel;
import com.prinevel.store.mvp.ui.activity.RegisterActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<IBaseView, RegisterActivity> {

    /**
     * Routing keys; the callback switches compare their string values.
     */
    public static final String REGISTER = "register";
    public static final String VERIFY_CODE = "verify_code";
    public static final String THIRD_PART_LOGIN = "THIRD_PART_LOGIN";

    public RegisterPresenter(IBaseView baseView, RegisterActivity activity) {
        super(baseView, activity);
    }

    @Override
    protected void onError(ApiException e, String key) {
        if (getView() != null) {
            getView().closeLoading(key);
            getView().showError(e, key);
        }
    }

    @Override
    protected void onSubscribe(Disposable mDisposable, String key) {
        switch (key) {
            case REGISTER:
            case VERIFY_CODE:
            case THIRD_PART_LOGIN:
                if (getView() != null) {
                    getView().showLoading(key);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object data, String key) {
        if (getView() != null) {
            getView().closeLoading(key);
        }
        switch (key) {
            case REGISTER:
                if (!TextUtils.isEmpty(data.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        // retCode picks the outcome. 200 delivers an empty-string result. 400, 101
                        // and 102 each show their own toast. Any other code shows the generic
                        // network toast. A reply without an integer retCode throws JSONException
                        // and is only logged, so the view sees loading close with no message.
                        int retCode =jsonObject.getInt("retCode");
                        switch (retCode){
                            case 200://注册成功
                             if (getView() != null) {
                                 getView().showResult("",REGISTER);
                             }
                             break;
                        case 400://用户已存在
                              if (getView() != null) {
                                  getView().showToast("用户已存在");
                              }
                              break;
                        case 101://验证码错误
                             if (getView() != null) {
                                 getView().showToast("验证码错误");
                             }
                             break;
                        case 102://密码格式错误
                            if (getView() != null) {
                                getView().showToast("密码格式错误");
                            }
                            break;
                            default:
                                if (getView() != null) {
                                    getView().showToast("网络不给力");
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case VERIFY_CODE:
                if (!TextUtils.isEmpty(data.toString())) {
                    // The reply is parsed as a JSON string and compared as text. Whether the
                    // server sends 200 or "200", the switch sees "200".
                    String code = new Gson().fromJson(data.toString(),String.class);
                    switch (code){
                        case "200":      //发送成功
                            if (getView() != null) {
                                getView().showResult("",VERIFY_CODE);
                            }
                            break;
                       case "100":      //手机格式不正确
                               if (getView() != null) {
                                   getView().showToast("手机格式不正确");
                               }
                               break;
                         default:
                             if (getView() != null) {
                                 getView().showToast("网络不给力");
                             }
                             break;
                    }
                }
                break;
       case THIRD_PART_LOGIN:
                if (!TextUtils.isEmpty(data.toString())) {
                    // Gson returns null for a JSON null body, and that case takes the toast
                    // branch.
                    ThirdPartLoginModel thirdPartLoginModel = new Gson().fromJson(data.toString(),ThirdPartLoginModel.class);
                    if(thirdPartLoginModel != null){
                        if (getView() != null) {
                            getView().showResult(thirdPartLoginModel,THIRD_PART_LOGIN);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }

    //注册
    public void  register(String mobile,String pwd, String invitecode, String yzcode,int type){

        // A null mobile, pwd, invitecode or yzcode is dropped from the body, since org.json
        // removes a key put with null. The int type is always present.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("mobile",mobile);
            jsonObject.put("pwd",pwd);
            jsonObject.put("invitecode",invitecode);
            jsonObject.put("yzcode",yzcode);
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is posted as UTF-8 JSON, and its reply is decoded by retCode in onResult.
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(REGISTER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().register(requestBody))
                    .subscribe(httpRxObserver);
        }

    }

    //获取验证码
    public void  getVerifyCode(String mobile){
        // Only the mobile number is sent. The reply code is checked as text in the VERIFY_CODE
        // branch.
        HttpRxObserver httpRxObserver = createObserver(VERIFY_CODE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getVerifyCode(mobile))
                    .subscribe(httpRxObserver);
        }
    }

    /**
     * Looks up a login by mobile number alone. A non-null ThirdPartLoginModel is delivered under
     * THIRD_PART_LOGIN.
     */
    public void  thirdPartLogin(String mobile){
        HttpRxObserver httpRxObserver = createObserver(THIRD_PART_LOGIN);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().thirdPartLogin(mobile))
                    .subscribe(httpRxObserver);
        }
    }


}
