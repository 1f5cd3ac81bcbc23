/*
 * Loads a paged list of downstream sellers for a wholesaler, changes a seller's audit status, and
 * sets a seller's discount ratio, reporting each outcome to a view. Each request method labels its
 * observer with a tag and subscribes. onResult closes loading, then parses the reply with Gson
 * into CommonSellerModel or BaseResult depending on the tag. The audit and discount results reach
 * the view only on code 200; otherwise a generic network toast appears.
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
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.CommonSellerModel;
import com.prinevel.store.mvp.ui.activity.DownstreamSellerActivity;

import io.reactivex.disposables.Disposable;

public class DownstreamSellerPresenter extends BasePresenter<IBaseView, DownstreamSellerActivity> {
    public static final String DOWN_STREAM_SELLER = "down_stream_seller";
    public static final String USER_AUDIT = "user_audit";
    public static final String SET_DISCOUNT = "set_discount";

    public DownstreamSellerPresenter(IBaseView view, DownstreamSellerActivity activity) {
        super(view, activity);
    }


    @Override
    protected void onSubscribe(Disposable disposable, String methodTag) {
        // Only the list request shows a loading state. Audit and discount calls run without one,
        // although onResult and onError still call closeLoading for their tags.
        switch (methodTag) {

            case DOWN_STREAM_SELLER:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {

        // Closing loading before the switch means any reply that reaches onResult ends the loading
        // state, whatever its contents.
        if (getView() != null) {
            getView().closeLoading(methodTag);
        }

        switch (methodTag) {
            case DOWN_STREAM_SELLER:
                // The list model goes to the view without a code check. An empty body shows
                // nothing.
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    CommonSellerModel commonSellerModel = gson.fromJson(response.toString(),
                            CommonSellerModel.class);
                    if (getView() != null)
                        getView().showResult(commonSellerModel, DOWN_STREAM_SELLER);
                }
                break;

            case SET_DISCOUNT:
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    BaseResult baseResult = gson.fromJson(response.toString(),
                            BaseResult.class);
                    // Code 200 is the only success value here. Any other code gives the generic
                    // network toast, and an empty body shows neither.
                    if (baseResult.getCode() == 200) {
                        if (getView() != null)
                            getView().showResult(baseResult, SET_DISCOUNT);
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;

            case USER_AUDIT:
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    BaseResult baseResult = gson.fromJson(response.toString(),
                            BaseResult.class);
                    // Same rule as the discount branch, but the result is reported under
                    // USER_AUDIT.
                    if (baseResult.getCode() == 200) {
                        if (getView() != null)
                            getView().showResult(baseResult, USER_AUDIT);
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        if (getView() != null) {
            getView().closeLoading(methodTag);
            getView().showError(e, methodTag);
        }
    }


    /**
     * pagenum and Status are Strings while pagesize and Type are ints. All are passed through
     * unchanged, with pagesize placed before pagenum in the API call.
     */
    public void getDownstreamSeller(String wholesaleSEQ, String MerchantName, int Type,
                                    int pagesize, String pagenum, String Status) {
        HttpRxObserver observer = createObserver(DOWN_STREAM_SELLER);
        if (observer != null) {
            HttpRxObservable

                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().getDownstreamSeller(wholesaleSEQ, MerchantName, Type,
                            pagesize, pagenum, Status))
                    .subscribe(observer);
        }
    }

    /**
     * status is an int passed straight through. The reply comes back under USER_AUDIT and needs
     * code 200 to reach the view.
     */
    public void userAudit(String wholesaleSEQ, String key, int status, String operatorName) {
        HttpRxObserver observer = createObserver(USER_AUDIT);
        if (observer != null) {
            HttpRxObservable

                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().userAudit(wholesaleSEQ, key, status, operatorName))
                    .subscribe(observer);
        }
    }

    /**
     * discountRatio is passed as a String, unchanged. The reply is parsed as BaseResult and needs
     * code 200 to reach the view.
     */
    public void setDiscount(String wholesaleSEQ, String key, String discountRatio) {
        HttpRxObserver observer = createObserver(SET_DISCOUNT);
        if (observer != null) {
            HttpRxObservable

                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().setDiscount(wholesaleSEQ, key, discountRatio))
                    .subscribe(observer);
        }
    }
}
