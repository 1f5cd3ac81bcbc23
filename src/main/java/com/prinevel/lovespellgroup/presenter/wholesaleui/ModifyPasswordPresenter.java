/*
 * Drives password reset in two steps: ask for a verification code for a mobile number, then submit
 * the new password with that code. GetCode sends the mobile number directly, while
 * ModifyUserPassword wraps seq, pwd, yzcode and mobile in a JSON body. Each request subscribes an
 * observer made under its own tag. onResult and onError switch on that tag and forward the reply
 * or error to the activity's showResult or showError. Apart from the log text, the two tags are
 * handled the same way.
 */
package com.prinevel.lovespellgroup.presenter.wholesaleui;

import android.util.Log;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.ui.activity.main.NewPasswordActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordPresenter extends BasePresenter<IBaseView, NewPasswordActivity> {
    public static final String GET_CODE = "Get_Code";
    /**
     * Tag for the password submission, kept separate from GET_CODE so the activity can tell the
     * two replies apart.
     */
    public static final String MODIFYUSER_PASSWORD = "ModifyUserPassword";

    public ModifyPasswordPresenter(IBaseView iBaseView, NewPasswordActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Only the two tags created in this class reach the activity; any other tag is dropped
        // without a callback.
        switch (methodTag) {
            case MODIFYUSER_PASSWORD:
                Log.i("devuser", "====e：" + e.toString());
                getActivity().showError(e, methodTag);
                break;
            case GET_CODE:
                Log.i("devuser", "====验证码e：" + e.toString());

                getActivity().showError(e, methodTag);
                break;
        }
    }

    @Override
    protected void onResult(Object data, String methodTag) {
        // The raw reply object is passed on unparsed, so the activity has to interpret it for each
        // tag.
        switch (methodTag) {
            case MODIFYUSER_PASSWORD:
                Log.i("devuser", "====" + data.toString());
                getActivity().showResult(data, methodTag);
                break;
            case GET_CODE:
                Log.i("devuser", "====验证码：" + data.toString());

                getActivity().showResult(data, methodTag);
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    /**
     * Requests a verification code for the given number; the reply arrives in onResult under
     * GET_CODE.
     */
    public void GetCode(String mobile) {
        HttpRxObserver observer = createObserver(GET_CODE);
        if (observer != null) {
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().GetCode(mobile);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }

    public void ModifyUserPassword(String password, String yzcode, String mobile) {
        //创建传给服务器的json对象
        try {
            final JSONObject jsonRequest = new JSONObject();
            // seq is fixed at 0 for this request rather than taken from the caller.
            jsonRequest.put("seq", 0);
            jsonRequest.put("pwd", password);
            jsonRequest.put("yzcode", yzcode);
            jsonRequest.put("mobile", mobile);
            HttpRxObserver observer = createObserver(MODIFYUSER_PASSWORD);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest.toString());

            // If createObserver yields null, nothing is sent and the body built above goes unused.
            if (observer != null) {
                Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().ModifyUserPassword(body);
                HttpRxObservable.getObservables(observable).subscribe(observer);
            }
        } catch (JSONException e) {
            // A failing put leaves the request unsent; the exception is only printed and the
            // activity gets no callback.
            e.printStackTrace();
        }

    }
}
