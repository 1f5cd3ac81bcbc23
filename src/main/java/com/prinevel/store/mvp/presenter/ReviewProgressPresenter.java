/*
 * Loads a user record by sequence number and a service record by service number for a
 * review-progress screen, and hands both replies to the view unparsed. Each request creates an
 * observer under its key. Both keys show loading on subscribe, and every reply or error closes it
 * before reporting.
 */
package com.prinevel.store.mvp.presenter;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.ui.activity.ReviewProgressActivity;

import io.reactivex.disposables.Disposable;

public class ReviewProgressPresenter  extends BasePresenter<IBaseView, ReviewProgressActivity> {


    /**
     * Routing keys for the two requests, compared by string value in the callbacks.
     */
    public static final String USER_INFO="user_info";
    public static final String SERVICE_INFO="service_info";

    public ReviewProgressPresenter(IBaseView baseView, ReviewProgressActivity activity) {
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
            case USER_INFO:
            case SERVICE_INFO:
                if (getView() != null) {
                    getView().showLoading(key);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object data, String key) {
        // Loading is closed here for every key and again inside each case, so the view sees
        // closeLoading twice per reply.
        if (getView() != null) {
            getView().closeLoading(key);
        }
        switch (key) {
            case USER_INFO:
                    // The raw data object goes to the view with no parsing or status check.
                    if (getView() != null) {
                        getView().closeLoading(key);
                        getView().showResult(data, USER_INFO);
                    }


                break;
      case SERVICE_INFO:
                    if (getView() != null) {
                        getView().closeLoading(key);
                        getView().showResult(data, SERVICE_INFO);
                    }

                break;
        }
    }

    public void  getUserBySeq(String iSeq){
        // Goes through the store-management API, and the result arrives under USER_INFO.
        HttpRxObserver httpRxObserver = createObserver(USER_INFO);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getUserBySeq(iSeq))
                    .subscribe(httpRxObserver);
        }
    }
    public void getServiceInfo(String serviceNo) {
        HttpRxObserver httpRxObserver = createObserver(SERVICE_INFO);
        if (httpRxObserver != null) {
            // Service info comes from the getStoreManagementApi3 handle rather than the one the
            // user lookup uses. The reply arrives under SERVICE_INFO.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi3().getServiceInfo(serviceNo))
                    .subscribe(httpRxObserver);
        }
    }
}
