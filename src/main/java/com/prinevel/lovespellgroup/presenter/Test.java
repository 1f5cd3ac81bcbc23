/*
 * Logs each stage of one HTTP call at info level. classifyMain builds an observer tagged
 * "CLASSIFYMAIN" and subscribes it to a mine API request built from the given string. The three
 * callbacks then log the result, the subscription, or the error message and code, each together
 * with the tag.
 */
package com.prinevel.lovespellgroup.presenter;

import android.util.Log;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Extends the raw BasePresenter type, so the view and activity are plain Objects with no type
 * checks.
 */
public class Test extends BasePresenter {
    private static final String TAG = "Test";

    public Test(Object iView, Object mActivity) {
        super(iView, mActivity);
    }

    @Override
    protected void onResult(Object result, String method) {
        Log.i(TAG, "onStartHttp: " + result + "  m" + method);
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        Log.i(TAG, "onStartHttp: " + d + "  m" + method);
    }


    @Override
    protected void onError(ApiException ex, String method) {

        Log.i(TAG, "onStartHttp: " + ex.getMsg() + ex.getCode() + "  m" + method);

    }

    public void classifyMain(String type) {
        HttpRxObserver response = this.createObserver("CLASSIFYMAIN");//这里是结果回调的标记
        if (response != null) {
            HttpRxObservable.getObservables(ApiUtils.getMineApi().pushUserNamePhone(type))
                    .subscribe(response);  //subscribe响应返回
        }
    }
}
