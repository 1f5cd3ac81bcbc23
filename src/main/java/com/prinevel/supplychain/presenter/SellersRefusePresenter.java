/*
 * Submits a seller's after-sales review with a refusal reason and reports the reply to the bound
 * view. afterSaleTrial posts orderNo, remarks and status as a JSON body under the AFTERSALETRIAL
 * flag. onSubscribe shows a fixed loading text. onResult parses the reply and passes it on without
 * checking its code, and onError shows the exception's message as a toast.
 */
package com.prinevel.supplychain.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.BaseResultBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 售后详情拒绝理由
 */
public class SellersRefusePresenter extends BasePresenter<IBaseView, BaseActivity> {
    private static final String TAG = "SellersRefusePresenter";
    public static final String AFTERSALETRIAL = "afterSaleTrial";

    public SellersRefusePresenter(IBaseView iBaseView, BaseActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 卖家售后审核
     *
     * @param orderNo
     * @param remarks
     * @param status
     */
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        // Builds the same body as SellerAfterSalesDetailsPresenter.afterSaleTrial. A failed put is
        // only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("orderNo", orderNo);
            jsonObject.put("remarks", remarks);
            jsonObject.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver rxObserver = createObserver(AFTERSALETRIAL);
        if (rxObserver != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .afterSaleTrial(body, AppContext.getToken()))
                    .subscribe(rxObserver);
    }

    /**
     * Shows the exception's message, then closes the loading state for the flag.
     */
    @Override
    protected void onError(ApiException e, String flag) {
        if (getView() != null) {
            getView().showToast(e.getMsg());
            getView().closeLoading(flag);
        }
    }

    /**
     * Passes the fixed text "正在提交..." to showLoading, not the flag.
     */
    @Override
    protected void onSubscribe(Disposable disposable, String flag) {
        if (getView() != null) {
            getView().showLoading("正在提交...");
        }

    }

    /**
     * Every reply is parsed as BaseResultBean whatever the flag, and shown even when its code is
     * not 200. Loading is closed after showResult.
     */
    @Override
    protected void onResult(Object o, String flag) {
        if (getView() != null) {
            BaseResultBean result = new Gson().fromJson(o.toString(), BaseResultBean.class);
            getView().showResult(result, flag);
            getView().closeLoading(flag);
        }
    }
}
