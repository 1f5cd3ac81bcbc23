/*
 * Loads one page of invited brands and hands the parsed result to the view. getInvitedBrand
 * registers an observer under the INVITED_BRAND_LIST key and subscribes it to the store-management
 * request. The callbacks below match on that same key: onSubscribe shows loading, and onError or
 * onResult closes it. onResult then parses the response text with Gson into InvitedBrandModel.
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
import com.prinevel.store.mvp.model.InvitedBrandModel;
import com.prinevel.store.mvp.ui.activity.InvitedBrandActivity;

import io.reactivex.disposables.Disposable;

public class InvitedBrandPresenter extends BasePresenter<IBaseView, InvitedBrandActivity> {

    /**
     * Action key shared by the request and the onResult switch; a different key would fall to the
     * default branch and the result would be dropped.
     */
    public static final String INVITED_BRAND_LIST = "invited_brand_list";

    public InvitedBrandPresenter(IBaseView iBaseView, InvitedBrandActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    @Override
    protected void onError(ApiException e, String actionName) {
        if (getView() != null) {
            getView().closeLoading(actionName);
            getView().showError(e, actionName);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String actionName) {
        if (getView() != null) {
            getView().showLoading(actionName);
        }
    }

    @Override
    protected void onResult(Object baseResult, String actionName) {
        // Loading is closed before parsing, so the indicator clears even when the body is empty
        // and nothing is shown.
        if (getView() != null) getView().closeLoading(actionName);
        switch (actionName) {
            case INVITED_BRAND_LIST:
                // An empty response body produces no showResult call at all, so the view gets no
                // callback for an empty page.
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    InvitedBrandModel response = gson.fromJson(baseResult.toString(), InvitedBrandModel.class);
                    if (getView() != null) getView().showResult(response, actionName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 邀请品牌列表
     */
    public void getInvitedBrand(String seq, int page, int size) {
        // When createObserver returns null the request is never sent and none of the callbacks
        // run.
        HttpRxObserver observer = createObserver(INVITED_BRAND_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi4().getInvitedBrand(seq, page, size))
                    .subscribe(observer);
        }
    }
}
