/*
 * Handles actions on a single order's detail screen: loading the order, delivering it, cancelling,
 * changing its price, finishing it, and approving or refusing after-sales. Each action sends a
 * body or order number with the session token under its own tag string. The loading text is
 * "正在加载..." for the detail fetch and "正在操作..." for all others. Replies to the detail fetch become
 * OrderDetailDataBean, while every other tag falls to the default branch and becomes
 * BaseResultBean, so a new action needs no new case unless its reply has another shape.
 */
package com.prinevel.largemerchant.presenter;

import com.google.gson.Gson;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.OrderDeliver;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * 标识
     */
    private static final String TAG = "OrderDetailsPresenter";

    /**
     * 订单详情
     */
    public static final String ORDERGET = "orderGet";

    /**
     * 订单发货
     */
    public static final String OREDERDELIVER = "orderDeliver";

    /**
     * afterSaleTrial :同意/拒绝售后
     */
    public static final String AFTERSALETRIAL = "afterSaleTrial";

    /**
     * orderCancel
     */
    public static final String OREDERCANCEL = "orderCancel";

    /**
     * 调整订单价格
     */
    public static final String ORDERCHANGEPRICE = "orderChangePrice";

    /**
     * 订单完成
     */
    public static final String OREDERFINISH = "orderFinish";
    public OrderDetailsPresenter(IBaseView baseView, BaseActivity context) {
        super(baseView, context);
    }

    @Override
    protected void onError(ApiException e, String url) {
        if (getView() != null) {
            // Loading is closed before the error message is toasted; url is the tag of the failed
            // request.
            getView().closeLoading(url);
            getView().showToast(e.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String url) {
        if (getView() != null) {
            switch (url) {
                case ORDERGET:
                    getView().showLoading("正在加载...");
                    break;
                default:
                    getView().showLoading("正在操作...");
                    break;
            }

        }
    }

    @Override
    protected void onResult(Object o, String url) {
        if (getView() != null) {
            switch (url) {
                case ORDERGET:
                    LogUtils.e("订单详情", "response=" + o.toString());
                    OrderDetailDataBean orderDetailDataBean = new Gson().fromJson(o.toString(), OrderDetailDataBean.class);
                    getView().showResult(orderDetailDataBean, url);
                    break;
                default:
                    // This default branch serves the five action tags: deliver, after-sale trial,
                    // cancel, change price and finish.
                    BaseResultBean baseResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean, url);
                    break;
            }
            getView().closeLoading(url);
        }
    }

    /**
     * 订单完成
     */
    public void orderFinish(String orderNo,int orderDetailId) {
        JSONObject object = new JSONObject();
        try {
            // An orderDetailId of 0 leaves that key out: orderFinish("A1", 0) sends only
            // "orderNo":"A1", while orderFinish("A1", 7) also sends "orderDetailId":7. A null
            // orderNo is dropped from the body by org.json.
            if (orderDetailId != 0){
                object.put("orderDetailId",orderDetailId);
            }
            object.put("orderNo",orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(OREDERFINISH);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderFinish(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 调整订单价格
     */
    public void orderChangePrice(String changePrice, String orderNo) {
        JSONObject object = new JSONObject();
        try {
            // changePrice is a String, so "12.50" goes out as the JSON string "12.50", with no
            // parsing or range check here.
            object.put("changePrice", changePrice);
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(ORDERCHANGEPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderChangePrice(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * orderCancel
     */
   public void orderCancel(String orderNo) {
       JSONObject object = new JSONObject();
       try {
           // Cancel sends only the order number; a null orderNo yields the empty object {}.
           object.put("orderNo",orderNo);
       } catch (JSONException e) {
           e.printStackTrace();
       }
       RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
       HttpRxObserver httpRxObserver = createObserver(OREDERCANCEL);
       if (httpRxObserver != null) {
           HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderCancel(body,AppContext.getToken())).subscribe(httpRxObserver);
       }
   }
    /**
     * afterSaleTrial :同意/拒绝售后
     */
    public void afterSaleTrial(String orderNo,String remarks, int status) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo",orderNo);
            object.put("remarks", remarks);
            // status is sent as a bare int and remarks as given; this presenter does not map
            // status values, and both outcomes return through the default BaseResultBean branch.
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(AFTERSALETRIAL);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().afterSaleTrial(body, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 订单发货
     */
    public void orderDeliver(String orderNo,int userId) {
        HttpRxObserver httpRxObserver = createObserver(OREDERDELIVER);
        if (httpRxObserver != null) {
            // This overload and the one taking deliverList use the same OREDERDELIVER tag, so the
            // view cannot tell from url which one produced a result.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderDeliver(new OrderDeliver(orderNo,userId),AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 订单详情
     */
    public void orderGet(String orderNo) {
        HttpRxObserver httpRxObserver = createObserver(ORDERGET);
        if (httpRxObserver != null) {
            // Here orderNo goes to the API call directly rather than in a JSON body, together with
            // the token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderGet(orderNo,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 订单发货
     */
    public void orderDeliver(String orderNo, int userId, List<Integer> deliverList) {
        // This overload builds OrderDeliver from userId and deliverList instead of from userId
        // alone.
        HttpRxObserver httpRxObserver = createObserver(OREDERDELIVER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderDeliver(new OrderDeliver(orderNo,userId,deliverList),AppContext.getToken())).subscribe(httpRxObserver);
        }
    }
}
