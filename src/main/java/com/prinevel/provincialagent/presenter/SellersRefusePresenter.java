/*
 * Submits a seller's after-sale review (order number, remarks, status) and reports the reply to
 * the view. afterSaleTrial posts the JSON body with the login token under the AFTERSALETRIAL tag.
 * onSubscribe shows a fixed submitting message, and onError toasts the error text and closes
 * loading. onResult parses the reply as BaseResultBean and passes it on without checking its code.
 */
package com.prinevel.provincialagent.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SellersRefusePresenter extends BasePresenter<IBaseView, BaseActivity> {
    public SellersRefusePresenter(IBaseView iBaseView, BaseActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    private static final String TAG = "SellersRefusePresenter";
    public final static String AFTERSALETRIAL = "afterSaleTrial";

    /**
     * 售后申请审核
     *
     * @param status        审核状态
     * @param RefusalReason 拒绝原因
     * @param orderNumber   单号
     */
    public void afterSaleTrial(String orderNumber, String RefusalReason, int status) {
        // A null orderNumber or RefusalReason is dropped from the body by org.json. status, an
        // int, is always present.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNumber);
            jsonObject.put("remarks", RefusalReason);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(AFTERSALETRIAL);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().afterSaleTrial(requestBody, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }

    @Override
    protected void onError(ApiException e, String action) {
        if (getView() != null) {
            getView().showToast(e.getMsg());
            getView().closeLoading(action);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String action) {
        if (getView() != null) {
            getView().showLoading("正在提交...");
        }
    }

    @Override
    protected void onResult(Object result, String action) {
        // There is only one request here, so the action is not checked: any reply is parsed as
        // BaseResultBean, and the view must check its code. With no view, the reply is dropped
        // unparsed.
        if (getView() != null) {
            //平台供应链-售后申请审核
            BaseResultBean baseResultBean = new Gson().fromJson(result.toString(), BaseResultBean.class);
            getView().showResult(baseResultBean, action);
            // Loading closes only after the view has received the result.
            getView().closeLoading(action);
        }
    }
}
