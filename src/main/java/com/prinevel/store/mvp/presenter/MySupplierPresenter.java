/*
 * Supplies the supplier screen with user info, service info and a page of suppliers. Each public
 * method subscribes an observer tagged with one of three constants. onSubscribe shows loading for
 * all three, and onResult closes it and routes by tag. User and service info reach the view as the
 * raw response object without parsing, while the supplier page is parsed with Gson into a
 * CommonSellerModel. Errors close loading and forward the exception with its tag.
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
import com.prinevel.store.mvp.model.CommonSellerModel;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;

import io.reactivex.disposables.Disposable;

/**
 * 我的供应商
 */
public class MySupplierPresenter extends BasePresenter<IBaseView, MySupplierActivity> {

    /**
     * Tags shared by the request methods and the callbacks; each value must stay distinct so the
     * switches route correctly.
     */
    public static final String USER_INFO = "user_info";
    public static final String SERVICE_INFO = "service_info";
    public static final String GET_SUPPLIER = "get_supplier";

    public MySupplierPresenter(IBaseView view, MySupplierActivity context) {
        super(view,context);
    }
    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(ex, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        switch (tag) {
            case USER_INFO:
            case SERVICE_INFO:
            case GET_SUPPLIER:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case USER_INFO:
                // USER_INFO and SERVICE_INFO skip the empty check and pass o exactly as received,
                // so the view does its own parsing of these two replies.
                if (getView() != null) {
                    getView().showResult(o, tag);
                }
                break;
            case SERVICE_INFO:
                if (getView() != null) {
                    getView().showResult(o, tag);
                }
                break;
            case GET_SUPPLIER:
                // An empty reply text ends the branch without anything reaching the view.
                if(!TextUtils.isEmpty(o.toString())){
                    CommonSellerModel commonSellerModels = new Gson().fromJson(o.toString(), CommonSellerModel.class);
                    if (getView() != null) {
                        getView().showResult(commonSellerModels, tag);
                    }
                }
                break;
        }
    }
    /**
     * 根据 seq 获取用户信息
     */
    public void getUserBySeq(String seq) {
        HttpRxObserver observer = createObserver(USER_INFO);
        if (observer != null) {
            // User info is looked up by seq, and no request is made if createObserver returns
            // null.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getUserBySeq(seq)).subscribe(observer);
        }
    }

    public void getServiceInfo(String seq) {
        HttpRxObserver observer = createObserver(SERVICE_INFO);
        if (observer != null) {
            // Service info comes from a different API instance than the other two requests.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi3().getServiceInfo(seq)).subscribe(observer);
        }
    }

    /**
     * 获取供应商
     */
    public void getSupplier(String userseq, int page,int rows) {
        // page and rows are passed on unchanged. This presenter keeps no paging state, so the
        // caller tracks which page comes next.
        HttpRxObserver observer = createObserver(GET_SUPPLIER);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getSupplier(userseq, page,rows)).subscribe(observer);
        }
    }
}
