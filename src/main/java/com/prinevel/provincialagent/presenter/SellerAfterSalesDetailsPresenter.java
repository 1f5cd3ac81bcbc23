/*
 * Sends a seller's after-sale review decision and loads after-sale order details, reporting both
 * to the view by action tag. afterSaleTrial posts a JSON body with the order number, remarks and
 * status. getAfterSalesOrderDetail passes its two numbers and the token as call arguments.
 * onSubscribe shows a fixed submitting message, and onError toasts the error text and closes
 * loading. onResult parses each reply into the bean for its tag and hands it to the view without
 * checking its code.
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
import com.prinevel.provincialagent.model.AfterSalesOrderDetailBean;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerAfterSalesDetailsPresenter extends BasePresenter<IBaseView, BaseActivity> {
    public SellerAfterSalesDetailsPresenter(IBaseView iBaseView, BaseActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    private static final String TAG = "SellerAfterSalesDetails";
    public final static String AFTERSALETRIAL = "afterSaleTrial";
    /**
     * onResult matches on the value "getAfterSalesOrderDetail", which is the value of this
     * constant, not its name.
     */
    public final static String AFTERSALETRIALDETAIL = "getAfterSalesOrderDetail";

    /**
     * 售后申请审核
     *
     * @param status        审核状态
     * @param RefusalReason 拒绝原因
     * @param orderNumber   单号
     */
    public void afterSaleTrial(String orderNumber, String RefusalReason, int status) {
        // With org.json a null orderNumber or RefusalReason is left out of the body. status is a
        // primitive int, so it is always sent.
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
            // The error's message is toasted directly, rather than passing the exception to
            // showError.
            getView().showToast(e.getMsg());
            getView().closeLoading(action);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String action) {
        if (getView() != null) {
            // The same fixed text is shown for both requests, because the action is not used here.
            getView().showLoading("正在提交...");
        }
    }

    @Override
    protected void onResult(Object result, String action) {
        // Replies reach the view whatever their code, so the view must check the bean's code
        // itself. With no view, the reply is not parsed at all.
        if (getView() != null) {
            switch (action) {
                case AFTERSALETRIAL:
                    //平台供应链-售后申请审核
                    BaseResultBean baseResultBean = new Gson().fromJson(result.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean, action);
                    break;
                case AFTERSALETRIALDETAIL:
                    //平台供应链-供应链售后申请详情
                    AfterSalesOrderDetailBean afterSalesOrderDetailBean = new Gson().fromJson(result.toString(), AfterSalesOrderDetailBean.class);
                    getView().showResult(afterSalesOrderDetailBean, action);
                    break;
            }
            // Loading is closed after showResult, and also for an action that has no case.
            getView().closeLoading(action);
        }
    }

    /**
     * 售后服务--售后单详情--卖方入驻者
     */
    public void getAfterSalesOrderDetail(String orderNo,String afterSalesNo) {
        HttpRxObserver httpRxObserver = createObserver(AFTERSALETRIALDETAIL);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getAfterSalesOrderDetail(afterSalesNo,orderNo, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }
}
