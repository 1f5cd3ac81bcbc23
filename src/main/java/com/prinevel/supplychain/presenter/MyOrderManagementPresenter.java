/*
 * Presenter for the order screens: it sends order list queries and order actions to the
 * supply-chain API and hands the parsed replies to the view. Each action method creates an
 * observer with a tag constant; onResult switches on it, parsing the list reply into
 * OrderDataListBean and every other reply into BaseResultBean. Cancel, after-sale review, receipt
 * confirmation, picking and price change all share the ORDERCHANGEPRICE tag, so the view sees the
 * same tag for each and must itself remember which action it started.
 */
package com.prinevel.supplychain.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDataListBean;
import com.prinevel.supplychain.model.OrderDeliver;
import com.prinevel.supplychain.model.enter.GetOrderData;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 订单列表查询
*/
public class MyOrderManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    private static final String TAG = "MyOrderManagementPresen";

    /**
     * Tag for orderList; its reply reaches showResult without a code check.
     */
    public static final String ORDERLIST = "orderList";//订单列表查询
    public static final String GETDELETECANCELORDER = "getDeleteCancelOrder";//订单列表删除订单


    public static final String ORDERCHANGEPRICE = "orderChangePrice";//调价


    @Override
    protected void onSubscribe(Disposable d, String tag) {
        // Shows loading with an empty message for every request; onResult and onError both close
        // it again with closeLoading("").
        if (getView() != null) {
            getView().showLoading("");
        }
    }

    /**
     * Closes the loading state first so it does not stay open behind the toast and error.
     */
    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading("");
            // Errors reach the view as a toast and through showError; showResult is not called.
            getView().showToast(e.getMsg());
            getView().showError(e, tag);
        }

    }

    public MyOrderManagementPresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onResult(Object response, String tag) {
        // A reply that arrives after the view is gone is neither parsed nor used to close the
        // loading state.
        if (getView() != null) {
            LogUtils.e("订单列表", "data=" + response.toString());
            Gson gson = new Gson();

            switch (tag) {
                case ORDERLIST://查询订单列表
                    LogUtils.e("查询订单列表", "data=" + response.toString());
                    // The list reply is passed on as parsed, whatever its code, so the view must
                    // check the code itself.
                    OrderDataListBean orderDataListBean = gson.fromJson(response.toString(), OrderDataListBean.class);
                    getView().showResult(orderDataListBean, tag);
                    break;
                case GETDELETECANCELORDER://订单列表删除订单
                    BaseResultBean baseResultBean = gson.fromJson(response.toString(), BaseResultBean.class);
                    // Only a code of 200 reaches showResult; any other code is shown as a toast
                    // with the server's message, and the view gets no result for this tag.
                    if (baseResultBean.getCode() == 200) {
                        getView().showResult(baseResultBean, tag);
                    } else {
                        getView().showToast(baseResultBean.getMessage());
                    }
                    break;
                case ORDERCHANGEPRICE: //调价、取消、确认收货、拣货、售后审核共用此标记
                    BaseResultBean baseResultBean1 = gson.fromJson(response.toString(), BaseResultBean.class);
                    if (baseResultBean1.getCode() == 200) {
                        getView().showResult(baseResultBean1, ORDERCHANGEPRICE);
                    } else {
                        getView().showToast(baseResultBean1.getMessage());
                    }
                    break;
            }
            // Closed after the switch so the loading state ends for every tag, including ones not
            // handled above.
            getView().closeLoading("");
        }

    }

    public void getDeleteCancelOrder(int orderId) {
        JSONObject jsonGetDeleteCancelOrder = new JSONObject();
        try {
            // orderId is a primitive int, so it is always present in the body; for example 0 is
            // sent as "orderId":0.
            jsonGetDeleteCancelOrder.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("订单列表", "orderId=" + orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonGetDeleteCancelOrder.toString());

        // The delete reply comes back under GETDELETECANCELORDER, separate from the tag the other
        // order actions share.
        HttpRxObserver httpRxObserver = createObserver(GETDELETECANCELORDER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getDeleteCancelOrder(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }


    /**
     * 订单取消
     *
     * @param orderNo
     */
    public void orderCancel(String orderNo) {
        JSONObject jsonOrderCancel = new JSONObject();
        try {
            jsonOrderCancel.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body holds only orderNo; a null orderNo makes put drop the key, leaving an empty
        // JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOrderCancel.toString());

        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .orderCancel(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 零售商售后审核
     *
     * @param orderNo
     */
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        JSONObject jsonafterSaleTrial = new JSONObject();
        try {
            // remarks and status are sent besides orderNo; status is an int and always present,
            // while a null remarks is left out of the body.
            jsonafterSaleTrial.put("orderNo", orderNo);
            jsonafterSaleTrial.put("remarks", remarks);
            jsonafterSaleTrial.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonafterSaleTrial.toString());

        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .afterSaleTrial(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 零售商确认收货
     *
     * @param orderNo
     */
    public void orderFinish(String orderNo) {
        JSONObject jsonOrderFinish = new JSONObject();
        try {
            jsonOrderFinish.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOrderFinish.toString());

        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .orderFinish(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 订单查询列表
     *
     * @param getOrderData
     */
    public void orderList(GetOrderData getOrderData) {
        // getOrderData must not be null, since toString is called on it for the log before the
        // request is built.
        LogUtils.e("查询订单列表", "data=" + getOrderData.toString());

        HttpRxObserver httpRxObserver = createObserver(ORDERLIST);
        if (httpRxObserver != null) {
            // The bean itself is handed to orderList with the token; no JSON body is built here.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .orderList(getOrderData, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 零售商物流拣货
     *
     * @param orderNo
     */
    public void orderDeliver(String orderNo, int userId) {

        // orderNo and userId are wrapped in an OrderDeliver bean that goes to orderDeliver
        // unchanged, unlike the JSON bodies built for the other actions.
        OrderDeliver orderDeliver = new OrderDeliver(orderNo, userId);

        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .orderDeliver(orderDeliver, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 调价    价格改变 orderNo订单     changePrice价格
     *
     * @param orderNo     订单号
     * @param changePrice 价格
     */
    public void orderChangePrice(String changePrice, String orderNo) {
        JSONObject jsonOrderChangePrice = new JSONObject();
        try {
            // The price is the first parameter and is sent as a string, so callers pass for
            // example ("9.90", orderNo); swapping the two arguments would send the order number as
            // the price.
            jsonOrderChangePrice.put("changePrice", changePrice);
            jsonOrderChangePrice.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOrderChangePrice.toString());

        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .orderChangePrice(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }
}
