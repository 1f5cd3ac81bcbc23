/*
 * Loads a product category list for a store-room screen through one tagged request, and passes the
 * raw body, or the error, to the view under GET_LISTPRODUCT_CLASS. onSubscribe does nothing, so no
 * loading state is shown or closed for this request.
 */
package com.prinevel.store.mvp.presenter;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.ui.activity.GoodsStoreRoomActivity;

import io.reactivex.disposables.Disposable;

public class GoodsStoreRoomPresenter extends BasePresenter<IBaseView, GoodsStoreRoomActivity> {
    public static final String GET_LISTPRODUCT_CLASS = "GetListProductClass";

    public GoodsStoreRoomPresenter(IBaseView iView, GoodsStoreRoomActivity storeRoomActivity) {
        super(iView, storeRoomActivity);
    }

    @Override
    protected void onError(ApiException ex, String methodTag) {
        switch (methodTag){
            case GET_LISTPRODUCT_CLASS:
                if (getView()!=null){
                    getView().showError(ex,methodTag);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
    }

    @Override
    protected void onResult(Object body, String methodTag) {
        switch (methodTag){
            case GET_LISTPRODUCT_CLASS:
                if (getView()!=null){
                    getView().showResult(body,methodTag);
                }
                break;
        }
    }

    /**
     * Only iSeq is sent; unlike the wholesale category queries in the other presenters, no
     * wholesaler type is added. A null observer means no request is made.
     */
    public void GetListProductClass(String iSeq) {
        HttpRxObserver httpRxObserver = createObserver(GET_LISTPRODUCT_CLASS);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi().GetListProductClass(iSeq))
                    .subscribe(httpRxObserver);
        }
    }
}
