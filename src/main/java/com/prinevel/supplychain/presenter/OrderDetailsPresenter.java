/*
 * Sends the actions of an order-detail screen and hands the replies to the view: loading the
 * order, cancelling, delivering, finishing, changing the price and reviewing an after-sale. Each
 * method builds a JSON body or a model object, gets an observer tagged with one constant, and
 * subscribes it to the supply-chain API with the user token. No call is made if the observer is
 * null. onSubscribe and onResult treat the order fetch on its own, with a loading text and an
 * OrderDetailDataBean. Every other action gets an operating text and a BaseResultBean.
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDeliver;
import com.prinevel.supplychain.model.OrderDetailDataBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPresenter extends BasePresenter<IBaseView, BaseActivity> {
    private static final String TAG = "OrderDetailsPresenter";

    /**
     * These tags are public so the view can compare them. Both orderDeliver overloads share
     * OREDERDELIVER, so the view cannot tell their replies apart by tag.
     */
    public static final String OREDERCANCEL = "orderCancel";
    public static final String OREDERDELIVER = "orderDeliver";
    public static final String OREDERFINISH = "orderFinish";
    public static final String ORDERGET = "orderGet";
    public static final String AFTERSALETRIAL = "afterSaleTrial";
    public static final String ORDERCHANGEPRICE = "orderChangePrice";

    public OrderDetailsPresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }

    //审批售后
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        // Sends orderNo, remarks and the status integer as given; a null remarks leaves that key
        // out. The reply is parsed as BaseResultBean by the default branch of onResult.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("remarks", remarks);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            // If a put throws, only the stack trace is printed, and the request is still sent with
            // the keys built so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(AFTERSALETRIAL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().afterSaleTrial(body,AppContext.getToken())).subscribe(observer);

        }
    }

    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showToast(ex.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            // Every action except the order fetch shows the generic operating text; ORDERGET
            // switches it to a loading text.
            String title = "正在操作...";
            switch (tag) {
                case ORDERGET:
                    title = "正在加载...";
                    break;
            }
            getView().showLoading(title);
        }
    }

    @Override
    protected void onResult(Object response, String tag) {
        if (getView() != null) {
            switch (tag) {
                case ORDERGET:
                    LogUtils.e("订单详情","response="+response.toString());
                    OrderDetailDataBean orderDetailBean = new Gson().fromJson(response.toString(), OrderDetailDataBean.class);
                    getView().showResult(orderDetailBean,tag);
                    break;
                default:
                    // Every tag other than ORDERGET lands here, so a new action tag is parsed as
                    // BaseResultBean unless it gets its own case.
                    BaseResultBean baseResultBean3= new Gson().fromJson(response.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean3,tag);
                    break;
            }
            // Closes the loading for every tag, after showResult has run.
            getView().closeLoading(tag);
        }
    }
    //订单详情
    public void orderGet(String orderNo) {
        HttpRxObserver observer = createObserver(ORDERGET);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderGet(orderNo, AppContext.getToken())).subscribe(observer);
        }
    }
    /**
     * 取消订单
     */
    public void orderCancel(String orderNo) {
        // The body holds only orderNo; a null orderNo leaves it as an empty object.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(OREDERCANCEL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderCancel(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 订单发货
     */
    public void orderDeliver(String orderNo, int userId) {
        // Sends an OrderDeliver built from orderNo and userId only; the three-argument overload is
        // for delivering a chosen list of SKU ids.
        HttpRxObserver observer = createObserver(OREDERDELIVER);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderDeliver(new OrderDeliver(orderNo, userId), AppContext.getToken())).subscribe(observer);
        }

    }
    /**
     *订单发货
     */
    public void orderDeliver(String orderNo, int userId, List<Integer> skuIds) {
        // Uses the same API call and tag as the two-argument overload, with the SKU id list also
        // given to OrderDeliver.
        HttpRxObserver observer = createObserver(OREDERDELIVER);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderDeliver(new OrderDeliver(orderNo, userId, skuIds), AppContext.getToken())).subscribe(observer);
        }

    }
    //订单完成
    public void orderFinish(String orderNo, int orderDetailId) {
        JSONObject jsonObject=new JSONObject();
        try {
            // A zero orderDetailId counts as absent. orderFinish("A1", 0) sends only
            // {"orderNo":"A1"}, while orderFinish("A1", 5) also sends "orderDetailId":5, so an id
            // of 0 itself can never be sent.
            if (orderDetailId!=0) {
                jsonObject.put("orderDetailId", orderDetailId);
            }
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(OREDERFINISH);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderFinish(body, AppContext.getToken())).subscribe(observer);
        }
    }
    //订单改价
    public void orderChangePrice(String changePrice, String orderNo) {
        JSONObject jsonObject=new JSONObject();
        try {
            // changePrice is passed on as a string and sent as a JSON string, not a number;
            // nothing here parses or checks it.
            jsonObject.put("changePrice", changePrice);
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(ORDERCHANGEPRICE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderChangePrice(body, AppContext.getToken())).subscribe(observer);
        }
    }

}
