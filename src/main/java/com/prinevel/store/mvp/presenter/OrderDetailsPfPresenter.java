/*
 * Loads one order's details and drives the view's loading state around that request.
 * GetOrderDetail subscribes an observer labelled GETORDER_DETAIL; onSubscribe shows loading for
 * that tag, and onResult or onError closes it before showing the parsed model or the error. Each
 * callback checks that the view is still attached and ignores any other tag.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.OrderDetailsPfModel;
import com.prinevel.store.mvp.ui.activity.OrderDetailsPfActivity;

import io.reactivex.disposables.Disposable;

/**
 * 订单详情请求
 */

public class OrderDetailsPfPresenter extends BasePresenter<IBaseView, OrderDetailsPfActivity> {

    public static final String GETORDER_DETAIL = "GetOrderDetail";

    public OrderDetailsPfPresenter(IBaseView iview, OrderDetailsPfActivity activity) {
        super(iview, activity);
    }


    /**
     * 获取订单详情
     *
     * @param ordernumber
     * @param seq
     */
    public void GetOrderDetail(String ordernumber, String seq) {
        // A null observer means no request and therefore no loading indicator is shown.
        HttpRxObserver observer = createObserver(GETORDER_DETAIL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getOrderManagementApi()
                    .GetOrderDetail(ordernumber, seq)).subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        switch (tag) {
            case GETORDER_DETAIL:
                if (getView() == null) {
                    return;
                }
                // Loading is closed before the error is shown, so the spinner does not stay open
                // over the error.
                getView().closeLoading(tag);
                getView().showError(e, tag);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        switch (tag) {
            case GETORDER_DETAIL:
                if (getView() == null) {
                    return;
                }
                getView().showLoading(tag);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResult(Object data, String tag) {
        switch (tag) {
            case GETORDER_DETAIL:
                if (getView() == null) {
                    return;
                }
                // Loading is closed before parsing, so a parse exception still leaves the spinner
                // closed.
                getView().closeLoading(tag);
                //解析orderDetailsPfModel
                OrderDetailsPfModel order = new Gson().fromJson(data.toString(), OrderDetailsPfModel.class);
                // The model is passed on without a code or null check; with no break this case
                // falls into default, which only breaks.
                getView().showResult(order, tag);

            default:
                break;
        }
    }
}
