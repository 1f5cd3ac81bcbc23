/*
 * Sends a seller's after-sales review and loads after-sales order details, each under its own
 * flag. afterSaleTrial posts orderNo, remarks and status as a JSON body. getAfterSalesOrderDetail
 * passes its two numbers directly. Replies are parsed by flag, into BaseResultBean or
 * AfterSalesOrderDetailBean, and given to showResult without checking a result code. The loading
 * indicator opened in onSubscribe is closed in onResult or onError.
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
import com.prinevel.supplychain.model.AfterSalesOrderDetailBean;
import com.prinevel.supplychain.model.BaseResultBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 售后详情
 */
public class SellerAfterSalesDetailsPresenter extends BasePresenter<IBaseView, BaseActivity> {
    private static final String TAG = "SellerAfterSalesDetails";
    public static final String AFTERSALETRIAL = "afterSaleTrial";
    //售后详情
    public static final String AFTERSALETRIALDETAIL = "getAfterSalesOrderDetail";

    public SellerAfterSalesDetailsPresenter(IBaseView iBaseView, BaseActivity activity) {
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
        // If a put throws, the body is still sent with the fields added so far.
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
        // No request is made when createObserver returns null.
        if (rxObserver != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .afterSaleTrial(body, AppContext.getToken()))
                    .subscribe(rxObserver);
    }

    /**
     * Shows the exception's message before closing the loading state for the flag.
     */
    @Override
    protected void onError(ApiException e, String flag) {
        if (getView() != null) {
            getView().showToast(e.getMsg());
            getView().closeLoading(flag);
        }
    }

    /**
     * Passes the fixed text "正在提交..." as the showLoading argument, not the flag, for both
     * requests.
     */
    @Override
    protected void onSubscribe(Disposable disposable, String flag) {
        if (getView() != null) {
            getView().showLoading("正在提交...");
        }

    }

    /**
     * No code check is made: each parsed bean goes to showResult whatever code it holds. Loading
     * is closed after the switch, so the default case still closes it.
     */
    @Override
    protected void onResult(Object o, String flag) {
        if (getView() != null) {
            switch (flag) {
                case AFTERSALETRIAL:  // 卖家售后
                    BaseResultBean result = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(result, flag);
                    break;
                case AFTERSALETRIALDETAIL:  // 售后详情
                    AfterSalesOrderDetailBean afterSalesOrderDetailBean = new Gson().fromJson(o.toString(), AfterSalesOrderDetailBean.class);
                    getView().showResult(afterSalesOrderDetailBean, flag);
                    break;
                default:
                    break;
            }
            getView().closeLoading(flag);
        }
    }

    /**
     * 售后详情
     *
     * @param orderNo
     * @param afterSalesNo
     */
    public void getAfterSalesOrderDetail(String orderNo, String afterSalesNo) {
        // The API call takes afterSalesNo first and orderNo second, the reverse of this method's
        // parameter order.
        HttpRxObserver rxObserver = createObserver(AFTERSALETRIALDETAIL);
        if (rxObserver != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getAfterSalesOrderDetail(afterSalesNo, orderNo, AppContext.getToken()))
                    .subscribe(rxObserver);
    }
}
