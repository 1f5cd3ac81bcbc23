/*
 * Loads the store entry application details for a system code and hands them to the view.
 * getEnteringInfo subscribes an observer tagged GET_INFO; onSubscribe shows loading, and onResult
 * closes it, parses the reply into SettledOrderModel and passes it on only when RetCode is "200",
 * showing a fixed toast otherwise. onError closes loading and forwards the error.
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
import com.prinevel.store.mvp.model.SettledOrderModel;
import com.prinevel.store.mvp.ui.activity.SettledOrderActivity;

import io.reactivex.disposables.Disposable;

public class SettledOrderPresenter extends BasePresenter<IBaseView, SettledOrderActivity> {

    public final static String GET_INFO = "get_info";

    public SettledOrderPresenter(IBaseView iBaseView, SettledOrderActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException apiException, String t) {
        if (getView() != null) {
            getView().closeLoading(t);
            getView().showError(apiException, t);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String t) {
        switch (t) {
            case GET_INFO:
                if (getView() != null) {
                    getView().showLoading(t);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String t) {
        if (getView() != null) {
            getView().closeLoading(t);
        }
        switch (t) {
            case GET_INFO:
                // An empty reply string leaves the view with neither a result nor a toast; loading
                // has already been closed above.
                if (!TextUtils.isEmpty(o.toString())) {
                    SettledOrderModel settledOrderModel = new Gson().fromJson(o.toString(), SettledOrderModel.class);
                    // RetCode is compared as text, so a value such as "0200" or "200 " counts as
                    // failure.
                    if (settledOrderModel.getRetCode().equals("200")) {
                        if (getView() != null) {
                            getView().showResult(settledOrderModel, t);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }

    /***
     * 加载入驻申请信息
     */
    public void getEnteringInfo(String strSysCode) {
        HttpRxObserver observer = createObserver(GET_INFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getEnteringInfo(strSysCode)).subscribe(observer);
        }
    }

}
