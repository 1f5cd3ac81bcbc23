/*
 * Handles the phone binding screen: it asks the store management API to send a verification code
 * to a phone number, then submits the bind request carrying openid, phone, code and invite code as
 * JSON. Both requests get an observer from createObserver under a tag constant, and the base class
 * calls back into onSubscribe, onResult and onError with that tag. onResult reads the server's
 * status code and either passes the result to the view or shows a toast.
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
import com.prinevel.store.mvp.ui.activity.UserBindPhoneActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBindPhonePresenter extends BasePresenter<IBaseView, UserBindPhoneActivity> {
    /**
     * Tags that route callbacks; onSubscribe and onResult act only on these two values.
     */
    public static final String BIND_PHONE = "BIND_PHONE";
    public static final String VERIFY_CODE = "VERIFY_CODE";

    public UserBindPhonePresenter(IBaseView iView, UserBindPhoneActivity context) {
        super(iView, context);
    }

    @Override
    protected void onSubscribe(Disposable t, String tag) {
        // Loading is shown only for the two known tags; any other tag passes without a loading
        // indicator.
        switch (tag) {
            case BIND_PHONE:
            case VERIFY_CODE:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResult(Object response, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case VERIFY_CODE:
                // An empty response does nothing beyond closing loading, so the view gets neither
                // a result nor a toast.
                if (!TextUtils.isEmpty(response.toString())) {
                    // The body is read as a JSON string, so a body of "200" gives code "200" and
                    // an empty-payload result under VERIFY_CODE; "100" shows a phone format toast;
                    // anything else shows a network toast.
                    String code = new Gson().fromJson(response.toString(), String.class);
                    switch (code) {
                        case "200":
                            if (getView() != null) {
                                getView().showResult("", VERIFY_CODE);
                            }
                            break;
                        case "100":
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
            case BIND_PHONE:
                if (!TextUtils.isEmpty(response.toString())) {
                    // The body is parsed into ThirdPartLoginModel, and its integer code decides
                    // the outcome: 200 passes the whole model to the view, 101 reports a wrong
                    // verification code, and any other code shows the network toast.
                    ThirdPartLoginModel thirdPartLoginModel = new Gson().fromJson(response.toString(), ThirdPartLoginModel.class);
                    switch (thirdPartLoginModel.getCode()) {
                        case 200:
                            if (getView() != null) {
                                getView().showResult(thirdPartLoginModel, BIND_PHONE);
                            }
                            break;
                        case 101:
                            if (getView() != null) {
                                getView().showToast("验证码错误");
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

            default:
                break;
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        // Errors close loading and reach the view only while it is attached.
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }


    //获取手机验证码
    public void getVerifyCode(String phone) {
        // The phone number goes to the API unchanged; the phone-format check happens on the
        // server, which answers code "100" when it fails.
        HttpRxObserver observer = createObserver(VERIFY_CODE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getVerifyCode(phone)).subscribe(observer);
        }
    }

    //绑定手机号
    public void bindPhone(String openId, String inviteCode, String phoneCode, String userPhone) {
        // Android's JSONObject.put drops a key whose value is null, so a null invite code leaves
        // "yqcode" out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openid", openId);
            jsonObject.put("mobile", userPhone);
            jsonObject.put("yzcode", phoneCode);
            jsonObject.put("yqcode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The four fields are sent as a UTF-8 JSON request body on the bind call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver observer = createObserver(BIND_PHONE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().bindPhone(body)).subscribe(observer);
        }
    }
}
