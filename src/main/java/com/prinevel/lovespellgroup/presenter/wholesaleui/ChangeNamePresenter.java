/*
 * Sends a rename request for a user and reports whether the server accepted it. modifyUserInfo
 * puts seq and name into a JSON body, posts it through the wholesale API and subscribes an
 * observer created under the CHANGE_NAME tag, which is the tag the result and error callbacks
 * switch on. onResult treats the reply as a string and counts it as success when it contains
 * "True"; otherwise, and on errors, the view shows a toast.
 */
package com.prinevel.lovespellgroup.presenter.wholesaleui;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.wholesaleui.activity.ChanggeNameActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeNamePresenter extends BasePresenter<IBaseView, ChanggeNameActivity> {
    /**
     * Tag that links the request made in modifyUserInfo to its branch in onResult.
     */
    public static final String CHANGE_NAME = "changename";

    public ChangeNamePresenter(IBaseView iBaseView, ChanggeNameActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // The error toast is skipped when getView() is null, so a late error after the view has
        // gone does nothing.
        if (getView() != null) {
            getView().showToast(methodTag);
        }
    }

    @Override
    protected void onResult(Object data, String methodTag) {
        switch (methodTag) {
            case CHANGE_NAME:
                String strBoolean = (String) data;
                // This is a substring test, so a reply of "True" or "{\"ok\":\"True\"}" succeeds,
                // while "False" goes to the toast branch.
                if (strBoolean.contains("True")) {
                    getView().showResult(true, CHANGE_NAME);
                } else {
                    getView().showToast(CHANGE_NAME);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    public void modifyUserInfo(String seq, String name) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("seq", seq);
            jsonRequest.put("name", name);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest.toString());
            HttpRxObserver observer = createObserver(CHANGE_NAME);
            // When createObserver yields null, no request is sent and the JSON body built above is
            // discarded.
            if (observer != null) {
                Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().ModifyUserInfo(body);
                HttpRxObservable.getObservables(observable).subscribe(observer);
            }
        } catch (JSONException e) {
            // A JSONException from put stops the method before any request is made; it is only
            // printed.
            e.printStackTrace();
        }
    }
}
