/*
 * Handles sign-up: it requests a verification code for a phone number, then submits mobile, code,
 * password and invite code as one JSON body. Each call subscribes an observer under its tag,
 * GET_CODE or USER_REGISTER, and the callbacks use that tag to decide what to log and what to
 * forward. Successes go to the activity's showResult and errors to the view's showError. For
 * GET_CODE the result is forwarded before it is logged; for USER_REGISTER the log comes first.
 */
package com.prinevel.lovespellgroup.presenter.wholesaleui;

import android.util.Log;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.ui.activity.main.RegisterActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<IBaseView, RegisterActivity> {
    public static final String GET_CODE = "Get_Code";
    public static final String USER_REGISTER = "User_Register";

    public RegisterPresenter(IBaseView iBaseView, RegisterActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Errors for both tags are logged and passed to the view's showError.
        switch (methodTag) {
            case GET_CODE:
                Log.i("devuser", "=====" + e.toString());
                break;
            case USER_REGISTER:
                Log.i("devuser", "=====" + e.toString());
                break;
        }
        // The switch above only logs. This call runs for every tag, including unlisted ones, and
        // is skipped only when the view is null.
        if (getView() != null) {
            getView().showError(e, methodTag);
        }
    }

    @Override
    protected void onResult(Object data, String methodTag) {
        // Results are sent through getActivity() rather than the view, and tags other than these
        // two produce no callback.
        switch (methodTag) {
            case GET_CODE:
                getActivity().showResult(data, methodTag);
                Log.i("devuser", "=====" + data.toString());

                break;
            case USER_REGISTER:
                Log.i("devuser", "=====" + data.toString());

                getActivity().showResult(data, methodTag);
                break;
        }

    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    /**
     * 获取验证码
     *
     * @param strPhone
     */
    public void GetCode(String strPhone) {
        // The code reply comes back through onResult under GET_CODE and is handed to the activity
        // unparsed.
        HttpRxObserver observer = createObserver(GET_CODE);
        if (observer != null) {
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().GetCode(strPhone);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }

    /**
     * Parameters map to JSON keys in order: strPhone to mobile, strcode to yzcode, strpassword to
     * pwd, strinvitecode to invitecode.
     */
    public void UserRegister(String strPhone, String strcode, String strpassword, String strinvitecode) {
        //创建传给服务器的json对象
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("mobile", strPhone);
            jsonRequest.put("yzcode", strcode);
            jsonRequest.put("pwd", strpassword);
            jsonRequest.put("invitecode", strinvitecode);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest.toString());
            // The body is built before the observer, so when createObserver yields null the body
            // is simply discarded and nothing is sent.
            HttpRxObserver observer = createObserver(USER_REGISTER);
            if (observer != null) {
                Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().UserRegister(body);
                HttpRxObservable.getObservables(observable).subscribe(observer);
            }
        } catch (JSONException e) {
            // A JSONException from put means no registration request is sent and no callback
            // reaches the activity.
            e.printStackTrace();
        }
    }
}
