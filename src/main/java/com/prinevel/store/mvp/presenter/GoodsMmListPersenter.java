/*
 * Drives a goods list in the store main screen with three tagged requests: a list query, an add
 * and a remove. All three request methods call the same OrderList endpoint with the same four
 * arguments, and only the tag they register differs, so the callbacks alone decide what the view
 * receives. The list result is parsed into OrderListBase and is the only one with a loading state.
 * Add and remove bodies go to the view unparsed.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.order.OrderListBase;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import io.reactivex.disposables.Disposable;

public class GoodsMmListPersenter extends BasePresenter<IBaseView, StoreMainActivity> {
    public static final String GOODS_MM_LIST = "goods_mm_list";
    public static final String GOODS_ADD = "goods_add";
    public static final String GOODS_REMOVE = "goods_remove";

    public GoodsMmListPersenter(IBaseView iView, StoreMainActivity mainActivity) {
        super(iView, mainActivity);
    }

    @Override
    protected void onError(ApiException ex, String methodTag) {
        // Only the list tag closes loading, because onSubscribe opens it only for GOODS_MM_LIST.
        // Add and remove errors are shown directly.
        switch (methodTag) {
            case GOODS_MM_LIST:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showError(ex, methodTag);
                }
                break;
            case GOODS_ADD: {
                if (getView() != null) {
                    getView().showError(ex, methodTag);
                }
            }
            break;
            case GOODS_REMOVE: {
                if (getView() != null) {
                    getView().showError(ex, methodTag);
                }
            }
            break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        switch (methodTag) {
            case GOODS_MM_LIST:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object body, String methodTag) {
        switch (methodTag) {
            case GOODS_MM_LIST:
                // An empty body is skipped entirely: nothing is parsed and the view gets no result
                // under this tag. Parsing runs before the view check, so a body that Gson cannot
                // map to OrderListBase throws even when no view is attached.
                if (!TextUtils.isEmpty(body.toString())) {
                    OrderListBase orderListBase = new Gson().fromJson((body.toString()), OrderListBase.class);
                    if (getView() != null) {
                        getView().closeLoading(methodTag);
                        getView().showResult(orderListBase, GOODS_MM_LIST);
                    }
                }
                break;
            case GOODS_ADD:
                if (getView() != null) {
                    // The raw body is forwarded under the constant, which equals the incoming tag
                    // in this branch.
                    getView().showResult(body, GOODS_ADD);
                }
                break;
            case GOODS_REMOVE:
                if (getView() != null) {
                    getView().showResult(body, GOODS_REMOVE);
                }
                break;
        }
    }

    /**
     * Seq, status, Page and rows are passed straight to OrderList, and the response is handled
     * under GOODS_MM_LIST.
     */
    public void getOrderList(int Seq, int status, int Page, int rows) {
        HttpRxObserver httpRxObserver = createObserver(GOODS_MM_LIST);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().OrderList(Seq, status, Page, rows))
                    .subscribe(httpRxObserver);
        }
    }

    public void addGoods(int Seq, int status, int Page, int rows) {
        HttpRxObserver httpRxObserver = createObserver(GOODS_ADD);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().OrderList(Seq, status, Page, rows))
                    .subscribe(httpRxObserver);
        }
    }

    public void removeGoods(int Seq, int status, int Page, int rows) {
        HttpRxObserver httpRxObserver = createObserver(GOODS_REMOVE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().OrderList(Seq, status, Page, rows))
                    .subscribe(httpRxObserver);
        }
    }
}
