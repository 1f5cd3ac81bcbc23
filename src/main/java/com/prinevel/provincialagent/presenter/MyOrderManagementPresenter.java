/*
 * Drives the wholesaler order screen: listing orders and acting on single orders by changing
 * price, cancelling, finishing, delivering, deleting and after-sale handling. Each call subscribes
 * an observer from createObserver to a supply-chain API request, and all calls except the list
 * pass the session token from AppContext. Only the order-list reply reaches the view through
 * showResult. Every other reply falls to the default branch of onResult, which on code 200 posts a
 * REFRESH_DATA_ORDER event on the default EventBus and otherwise shows the server message.
 * onSubscribe opens a loading indicator that onResult and onError close.
 */
package com.prinevel.provincialagent.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.OrderDataListBean;
import com.prinevel.provincialagent.model.OrderDeliver;
import com.prinevel.provincialagent.model.enter.GetOrderData;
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
 * 获取订单列表
 */

public class MyOrderManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = "MyOrderManagementPresen";

    public MyOrderManagementPresenter(IBaseView baseView, BaseFragmentActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * 获取订单列表
     */
    public final static String ORDERLIST = "orderList";

    /**
     * 订单修改价格
     */
    public final static String ORDERCHANGEPRICE = "orderChangePrice";

    /**
     * 获取删除已取消的订单
     */
    public final static String GETDELETECANCELORDER = "getDeleteCancelOrder";

    @Override
    protected void onError(ApiException e, String methodName) {
        // Closes loading, toasts the exception message and also passes the exception to showError,
        // so the view gets both.
        if (getView() != null) {
            getView().closeLoading("");
            getView().showToast(e.getMsg());
            getView().showError(e, methodName);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodName) {
        if (getView() != null) {
            getView().showLoading("");
        }
    }

    @Override
    protected void onResult(Object result, String methodName) {
        if (getView() != null) {
            // Every reply is logged here, and the list reply is logged a second time inside its
            // case.
            LogUtils.e("订单列表", "data=" + result.toString());
            switch (methodName) {
                case ORDERLIST:
                    LogUtils.e("查询订单列表", "data=" + result.toString());
                    Gson gson2 = new Gson();
                    OrderDataListBean orderDataListBean = gson2.fromJson(result.toString(), OrderDataListBean.class);
                    // The list reply is forwarded without a null or code check.
                    getView().showResult(orderDataListBean, methodName);
                    break;
                // Price change, cancel, finish, deliver and after-sale all use the
                // ORDERCHANGEPRICE tag, and delete uses GETDELETECANCELORDER; none has its own
                // case, so all of them land here.
                default:
                    Gson gson = new Gson();
                    BaseResultBean baseResultBean = gson.fromJson(result.toString(), BaseResultBean.class);
                    // On code 200 it posts the REFRESH_DATA_ORDER ordinal with a null payload
                    // instead of calling showResult, so the view learns of success only through
                    // the event bus; any other code becomes a toast.
                    if (baseResultBean.getCode() == 200) {
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                    } else {
                        getView().showToast(baseResultBean.getMessage());
                    }

                    break;
            }
            // Loading closes after either branch, but only while a view is attached.
            getView().closeLoading("");
        }
    }

    /**
     * 查询订单列表
     */
    public void orderList(GetOrderData getOrderData) {
        // getOrderData must be non-null, since its toString() runs before the request.
        LogUtils.e("查询订单列表", "data=" + getOrderData.toString());
        HttpRxObserver httpRxObserver = createObserver(ORDERLIST);
        if (httpRxObserver == null) return;
        // The GetOrderData object is passed to orderList as it is, not turned into a RequestBody
        // here.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderList(getOrderData, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 修改价格
     */
    public void orderChangePrice(String changePrice, String orderNo) {
        JSONObject object = new JSONObject();
        try {
            // changePrice is sent as a JSON string, not a number.
            object.put("changePrice", changePrice);
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderChangePrice(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 订单取消
     */
    public void orderCancel(String orderNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Reuses the ORDERCHANGEPRICE tag, so a successful cancel posts the same refresh event as
        // a price change.
        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderCancel(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 订单完成
     */
    public void orderFinish(String orderNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Also tagged ORDERCHANGEPRICE, so its reply takes the default branch of onResult.
        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderFinish(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 订单发货
     */
    public void orderDeliver(String orderNo, int userId) {
        // No JSON is built here: an OrderDeliver made from orderNo and userId goes to the API,
        // also under the ORDERCHANGEPRICE tag.
        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderDeliver(new OrderDeliver(orderNo, userId), AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 获取删除已取消的订单
     */
    public void getDeleteCancelOrder(int orderId) {
        JSONObject object = new JSONObject();
        try {
            // orderId is a primitive int, so the key is always present.
            object.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("订单列表", "orderId=" + orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // This request has its own tag, but onResult has no case for it, so its reply still takes
        // the default branch.
        HttpRxObserver httpRxObserver = createObserver(GETDELETECANCELORDER);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getDeleteCancelOrder(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 售后处理
     */
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
            object.put("remarks", remarks);
            // status is a primitive and always sent; a null orderNo or remarks drops that key from
            // the body.
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Tagged ORDERCHANGEPRICE like the other single-order actions, so success triggers the
        // list refresh event.
        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().afterSaleTrial(body, AppContext.getToken())).subscribe(httpRxObserver);

    }
}
