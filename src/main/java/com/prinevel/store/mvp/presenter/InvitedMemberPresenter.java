/*
 * Fetches paged lists of invited merchants and invited suppliers, and submits a change to a
 * commission ratio. Each public method registers an observer under its own action key and
 * subscribes it to a store-management request. The callbacks route on that key. Loading is shown
 * on subscribe and closed on error or result. onResult parses the response text with Gson: both
 * lists become InvitedMerchantModel, and the deduction change becomes BaseResult, which reaches
 * the view only when its code is 200.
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
import com.prinevel.store.mvp.model.InvitedMerchantModel;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;

import io.reactivex.disposables.Disposable;

public class InvitedMemberPresenter extends BasePresenter<IBaseView, InvitedMemberActivity> {

    /**
     * These three keys tie each request to its branch in onResult, and the view receives the same
     * key to tell the results apart.
     */
    public static final String INVITED_MERCHANT_LIST = "invited_merchant_list";
    public static final String INVITED_SELLER_LIST = "invited_seller_list";
    public static final String MODIFY_DEDUCTION = "modify_deduction";

    public InvitedMemberPresenter(IBaseView iBaseView, InvitedMemberActivity baseActivity) {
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
        // Runs for every action before the switch, so loading closes even if parsing yields
        // nothing for the view.
        if (getView() != null) getView().closeLoading(actionName);
        BaseResult response;
        switch (actionName) {
            // The merchant and supplier lists parse into the same InvitedMerchantModel, so the
            // view can only tell them apart by actionName.
            case INVITED_MERCHANT_LIST:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    InvitedMerchantModel model = gson.fromJson(baseResult.toString(), InvitedMerchantModel.class);
                    if (getView() != null) getView().showResult(model, actionName);
                }
                break;
            case INVITED_SELLER_LIST:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    InvitedMerchantModel model = gson.fromJson(baseResult.toString(), InvitedMerchantModel.class);
                    if (getView() != null) getView().showResult(model, actionName);
                }
                break;
            // For the deduction change the payload is read as a BaseResult envelope rather than a
            // list model.
            case MODIFY_DEDUCTION:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    response = gson.fromJson(baseResult.toString(), BaseResult.class);
                    // Only code 200 reaches showResult; any other code shows a fixed toast, and
                    // the view gets no result.
                    if (response.getCode() == 200) {
                        if (getView() != null) getView().showResult(response, actionName);
                    } else {
                        if (getView() != null)
                            getView().showToast("网络不给力");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 邀请商家列表
     */
    public void getInvitedMerchant(String seq, int page, int size) {
        // A null observer means the request is skipped silently.
        HttpRxObserver observer = createObserver(INVITED_MERCHANT_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getInvitedMerchant(seq, page, size))
                    .subscribe(observer);
        }
    }

    /**
     * 邀请供应商列表
     */
    public void getInvitedSeller(String seq, int page, int size) {
        HttpRxObserver observer = createObserver(INVITED_SELLER_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getInvitedSeller(seq, page, size))
                    .subscribe(observer);
        }
    }

    /**
     * 修改抽成比例
     */
    public void modifyDeduction(String seq, float deduction) {
        // The deduction is passed through as a float with no range check here.
        HttpRxObserver observer = createObserver(MODIFY_DEDUCTION);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().modifyDeduction(seq, deduction))
                    .subscribe(observer);
        }
    }
}
