/*
 * Sends the large-merchant order requests (list, price change, after-sale review, delivery,
 * cancel, finish and deleting a cancelled order) through WholeSaleUtilsApi with the session token,
 * and turns the replies into view updates. Each request method builds a body, either a JSONObject
 * or a model object, and gets an observer tagged with one of the public tag constants from
 * createObserver. It subscribes only when that observer is non-null. The callbacks then drive the
 * view: onSubscribe shows loading, onResult parses the reply by tag and closes loading, and
 * onError closes loading and reports. Only ORDERLIST has its own result branch; every other tag is
 * handled as a status reply whose success posts an order refresh event.
 */
package com.prinevel.largemerchant.presenter;

import com.google.gson.Gson;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.OrderDataListBean;
import com.prinevel.largemerchant.model.OrderDeliver;
import com.prinevel.largemerchant.model.enter.GetOrderData;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:我的界面订单管理界面
 */

public class MyOrderManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    private static final String TAG = "MyOrderManagementPresen";

    /**
     * These tags name the requests for the callbacks, and onResult switches on them.
     */
    public static final String ORDERLIST = "orderList";
    public static final String ORDERCHANGEPRICE = "orderChangePrice";
    public static final String GETDELETECANCELORDER = "getDeleteCancelOrder";

    public MyOrderManagementPresenter(IBaseView view, BaseFragmentActivity baseFragmentActivity) {
        super(view, baseFragmentActivity);
    }

    /**
     * 大商家端查询订单列表
     */
    public void orderList(GetOrderData getOrderListBean) {
        LogUtils.e("查询订单列表", "data=" + getOrderListBean.toString());
        // If createObserver returns null, no request is sent and the view gets no callback for
        // this call.
        HttpRxObserver orderListObserver = createObserver(ORDERLIST);
        if (orderListObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderList(getOrderListBean, AppContext.getToken()))
                    .subscribe(orderListObserver);
        }
    }

    /**
     * 大商家端对订单进行改价操作
     */
    public void orderChangePrice(String data, String orderNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("changePrice", data);
            json.put("orderNo", orderNo);
        } catch (JSONException e) {
            // A failed put is only printed, and the body is still built from whatever fields were
            // added before the failure.
            e.printStackTrace();
        }
        // The explicit UTF-8 JSON media type sets the Content-Type the endpoint receives; each
        // JSON-built request below uses the same pattern.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver orderChangePriceObserver = createObserver(ORDERCHANGEPRICE);
        if (orderChangePriceObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderChangePrice(body, AppContext.getToken()))
                    .subscribe(orderChangePriceObserver);
        }
    }

    /**
     * 大商家端对售后订单进行审核
     */
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderNo);
            json.put("remarks", remarks);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // This reuses the ORDERCHANGEPRICE tag, so the review reply takes the default branch of
        // onResult: code 200 posts the refresh event, and any other code toasts the server
        // message.
        HttpRxObserver orderChangePriceObserver = createObserver(ORDERCHANGEPRICE);
        if (orderChangePriceObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().afterSaleTrial(body, AppContext.getToken()))
                    .subscribe(orderChangePriceObserver);
        }
    }

    /**
     * 大商家端对订单进行发货操作
     */
    public void orderDeliver(String orderNo, int deliverId) {
        // The observer is requested before the OrderDeliver body is built, so no body is made when
        // it is null. The model object goes to the API call as-is, not as a JSON RequestBody.
        HttpRxObserver orderChangePriceObserver = createObserver(ORDERCHANGEPRICE);
        if (orderChangePriceObserver != null) {
            OrderDeliver orderDeliver = new OrderDeliver(orderNo, deliverId);
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderDeliver(orderDeliver, AppContext.getToken()))
                    .subscribe(orderChangePriceObserver);
        }
    }

    /**
     * This identifies the order by a numeric orderId rather than orderNo, and uses its own
     * GETDELETECANCELORDER tag, which still lands in the default branch of onResult.
     */
    public void getDeleteCancelOrder(int orderId) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("订单列表", "orderId=" + orderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver orderChangePriceObserver = createObserver(GETDELETECANCELORDER);
        if (orderChangePriceObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getDeleteCancelOrder(body, AppContext.getToken()))
                    .subscribe(orderChangePriceObserver);
        }
    }

    /**
     * 大商家端对订单进行取消操作
     */
    public void orderCancel(String orderNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver orderChangePriceObserver = createObserver(ORDERCHANGEPRICE);
        if (orderChangePriceObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderCancel(body, AppContext.getToken()))
                    .subscribe(orderChangePriceObserver);
        }
    }

    public void orderFinish(String orderNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // Finishing an order shares the ORDERCHANGEPRICE tag as well, so its reply is handled as a
        // plain status result.
        HttpRxObserver orderFinishObserver = createObserver(ORDERCHANGEPRICE);
        if (orderFinishObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderFinish(body, AppContext.getToken()))
                    .subscribe(orderFinishObserver);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        // getView() can return null, as the guard shows, and then the error is dropped silently.
        // Otherwise loading closes first, the error text is toasted, and the error goes to the
        // view with its tag so it can tell which request failed.
        if (getView() != null) {
            getView().closeLoading("");
            getView().showToast(e.getMsg());
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            // Every request shows loading with an empty message; onResult and onError are the two
            // places that close it.
            getView().showLoading("");
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            LogUtils.e("订单列表", "data=" + o.toString());

            switch (tag) {
                case ORDERLIST://大商家端查询订单列表
                    LogUtils.e("查询订单列表", "data=" + o.toString());
                    // A fresh Gson parses the reply's toString into OrderDataListBean. No status
                    // code is checked here, so the view gets the bean whatever its code.
                    OrderDataListBean orderDataListBean = new Gson().fromJson(o.toString(), OrderDataListBean.class);
                    getView().showResult(orderDataListBean, tag);
                    break;
                default:
                    BaseResultBean resultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    // Code 200 posts a MessageEvent keyed by the ordinal of REFRESH_DATA_ORDER,
                    // with no payload, on the default EventBus. For example, a successful cancel
                    // sends no data to the view directly and relies on subscribers reacting to
                    // that event.
                    if (resultBean.getCode() == 200) {
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                    } else {
                        getView().showToast(resultBean.getMessage());
                    }
                    break;
            }
            // Loading closes after the switch, so it also closes after a non-200 toast; an
            // exception thrown while parsing above would leave this line unreached.
            getView().closeLoading("");
        }
    }
}
