/*
 * Runs the actions on one order: load details, cancel, after-sale review, change price, deliver
 * and finish. Each is sent with the token from AppContext. Each action method subscribes a
 * tag-keyed observer, and the base class calls back onSubscribe, onResult and onError with that
 * tag. ORDERGET shows its own loading text and is decoded as OrderDetailDataBean; every other tag
 * uses a generic loading text and is decoded as BaseResultBean. Loading is closed after each
 * result or error while a view is attached.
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.OrderDeliver;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPresenter extends BasePresenter<IBaseView, BaseActivity> {

    private static final String TAG = "OrderDetailsPresenter";

    public OrderDetailsPresenter(IBaseView baseView, BaseActivity activity) {
        super(baseView, activity);
    }

    @Override
    protected void onError(ApiException apiException, String tag) {
        // Closes the loading for the failed tag before showing the error text.
        if(getView() != null) {
            getView().closeLoading(tag);
            getView().showToast(apiException.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            // Any tag other than ORDERGET falls to default, so a new action tag gets the generic
            // loading text without a change here.
            switch (tag) {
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
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            switch (tag){
                case ORDERGET:
                    // The raw detail response is logged before it is parsed.
                    LogUtils.e("订单详情","response="+o.toString());
                    OrderDetailDataBean orderDetailDataBean = new Gson().fromJson(o.toString(), OrderDetailDataBean.class);
                    getView().showResult(orderDetailDataBean, tag);
                    break;
                // All action responses land here as BaseResultBean, and the view tells them apart
                // only by the key tag.
                default:
                    BaseResultBean baeResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baeResultBean, tag);
                    break;
            }
            // Closes the loading for both branches once the view has the result.
            getView().closeLoading(tag);
        }

    }



    public static final String OREDERCANCEL = "orderCancel";

    public void orderCancel(String orderNo) {
        // Body is {"orderNo"}; a null orderNo drops the key and sends {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo",orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver<BaseResultBean> o = createObserver(OREDERCANCEL);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderCancel(body, AppContext.getToken()))
                    .subscribe(o);
        }
    }

    public static final String AFTERSALETRIAL = "afterSaleTrial";
    /**
     * Sends orderNo, remarks and the integer status together; a null remarks is left out of the
     * body.
     */
    public void afterSaleTrial(String orderNo,String remarks,int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo",orderNo);
            jsonObject.put("remarks",remarks);
            jsonObject.put("status",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver<BaseResultBean> o = createObserver(AFTERSALETRIAL);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().afterSaleTrial(body, AppContext.getToken()))
                    .subscribe(o);
        }
    }


    public static final String ORDERCHANGEPRICE = "orderChangePrice";

    /**
     * 修改订单价格
     **/
    public void orderChangePrice(String changePrice,String orderNo) {
        // changePrice is sent as a JSON string, not a number, exactly as passed in.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("changePrice",changePrice);
            jsonObject.put("orderNo",orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver<BaseResultBean> o = createObserver(ORDERCHANGEPRICE);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderChangePrice(body, AppContext.getToken()))
                    .subscribe(o);
        }
    }
    public static final String OREDERDELIVER = "orderDeliver";
    public static final String ORDERGET = "orderGet";
    /**
     * Both orderDeliver overloads share the OREDERDELIVER tag, so the view cannot tell their
     * results apart. This one also passes the list of ids to OrderDeliver.
     */
    public void orderDeliver(String orderNo,int userId,List<Integer>deliverList) {

        HttpRxObserver<BaseResultBean> o = createObserver(OREDERDELIVER);
        if (o != null) {
            // The OrderDeliver object is handed to the API method itself instead of a JSON
            // RequestBody built here.
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderDeliver(new OrderDeliver(orderNo,userId,deliverList), AppContext.getToken()))
                    .subscribe(o);
        }
    }
    /**
     * Same request without a delivery list; OrderDeliver is built from orderNo and userId only.
     */
    public void orderDeliver(String orderNo,int userId) {

        HttpRxObserver<BaseResultBean> o = createObserver(OREDERDELIVER);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderDeliver(new OrderDeliver(orderNo,userId), AppContext.getToken()))
                    .subscribe(o);
        }
    }
    public static final String OREDERFINISH = "orderFinish";
    public void orderFinish(String orderNo,int orderDetailId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // An orderDetailId of 0 means absent: the key is left out, so the body carries only
            // orderNo.
            if (orderDetailId!=0){
                jsonObject.put("orderDetailId",orderDetailId);
            }
            jsonObject.put("orderNo",orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver<BaseResultBean> o = createObserver(OREDERFINISH);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderFinish(body, AppContext.getToken()))
                    .subscribe(o);
        }
    }

    /**
     * orderNo is passed directly as an API argument, without a JSON body; the result is parsed in
     * the ORDERGET branch.
     */
    public void orderGet(String orderNo) {


        HttpRxObserver<OrderDetailDataBean> o = createObserver(ORDERGET);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().orderGet(orderNo, AppContext.getToken()))
                    .subscribe(o);
        }
    }

}
