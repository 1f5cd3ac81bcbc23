/*
 * Runs the requests for the screen that sets downstream merchants' product prices and shows or
 * hides products for them. Each request method tags an observer from createObserver with one of
 * the constants and subscribes it to a large-merchant API call with the token from AppContext.
 * getProductAndSalePrice builds a JSON body by hand; the others pass a model object straight to
 * the API method. The base callbacks return with that tag: onSubscribe picks the loading text,
 * onError toasts the error message, and onResult parses the response into the bean for the tag.
 */
package com.prinevel.largemerchant.presenter;

import com.google.gson.Gson;
import com.prinevel.largemerchant.model.AuthorizationBean;
import com.prinevel.largemerchant.model.AuthorizationDownstreamListBean;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.DownstreamList;
import com.prinevel.largemerchant.model.DownstreamProductPriceListBean;
import com.prinevel.largemerchant.model.ProductAndSalePriceBean;
import com.prinevel.largemerchant.model.enter.DownstreamPrice;
import com.prinevel.largemerchant.model.enter.DownstreamPriceList;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ThePriceSetPresenter extends BasePresenter<IBaseView,BaseActivity>  {
    /**
     * These values are the tags shared between createObserver and the switch in onResult; a
     * request whose tag has no case there is parsed by nothing.
     */
    public static final String PRODECTPRICELIST="getDownstreamProductPriceList";
    public static final String UPDATAPRODECTPRICE="updateDownstreamPrice";
    public static final String PRODECTPRICE="getProductAndSalePrice";
    public static final String GETAUTHORIZATION = "getAuthorization";
    public static final String AUTHORIZATIONDOWNSTREAMLIST = "AuthorizationDownstreamList";
    private static final String TAG="ThePriceSetPresenter";
    public ThePriceSetPresenter(IBaseView mView, BaseActivity mContext) {
        super(mView, mContext);
    }

    @Override
    protected void onError(ApiException e, String method) {
        // Only the message text from getMsg reaches the user; the tag and the exception itself are
        // not passed to the view.
        if (getView()!=null){
            getView().closeLoading(method);
            getView().showToast(e.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView()!=null){
            // Only the price update shows its own loading text; every other tag, including
            // GETAUTHORIZATION, shows the data-fetch text.
            if (method.equals(UPDATAPRODECTPRICE)){
                getView().showLoading("正在设置");
            }else {
                getView().showLoading("获取数据");
            }
        }
    }

    /**
     * Nothing is parsed or shown unless a view is attached. The whole switch runs inside a catch
     * that logs any exception, and the view gets a toast instead of a result.
     * Code 200 means success, and any other code toasts the server message.
     */
    @Override
    protected void onResult(Object result, String method) {
        try {
            if (getView()!=null){
                getView().closeLoading(method);
                switch (method){
                    case PRODECTPRICE:
                        // If the response string is empty, Gson returns null and getCode throws;
                        // the outer catch then logs it and shows the generic toast.
                        ProductAndSalePriceBean bean =new Gson().fromJson(result.toString(), ProductAndSalePriceBean.class);
                        if (bean.getCode()==200){
                            getView().showResult(bean,method);
                        }else {
                            getView().showToast(bean.getMessage());
                        }
                        break;
                    case PRODECTPRICELIST:
                        DownstreamProductPriceListBean downstreamProductPriceListBean =new Gson().fromJson(result.toString(),
                                DownstreamProductPriceListBean.class);
                        if (downstreamProductPriceListBean.getCode()==200){
                            getView().showResult(downstreamProductPriceListBean,method);
                        }else {
                            getView().showToast(downstreamProductPriceListBean.getMessage());
                        }
                        break;
                    case UPDATAPRODECTPRICE:
                        // The update and the authorization cases both parse into BaseResultBean,
                        // so the view can tell the two results apart only by the method tag.
                        BaseResultBean baseResultBean =new Gson().fromJson(result.toString(),BaseResultBean.class);
                        if (baseResultBean.getCode()==200){
                            getView().showResult(baseResultBean,method);
                        }else {
                            getView().showToast(baseResultBean.getMessage());
                        }
                        break;
                    case AUTHORIZATIONDOWNSTREAMLIST:
                        LogUtils.e("下游商品隐藏列表", "response=" + result.toString());
                        AuthorizationDownstreamListBean authorizationDownstreamListBean = new Gson().fromJson(result.toString()
                                , AuthorizationDownstreamListBean.class);
                        if (authorizationDownstreamListBean.getCode() == 200) {
                            getView().showResult(authorizationDownstreamListBean, method);
                        } else {
                            getView().showToast(authorizationDownstreamListBean.getMessage());
                        }
                        break;
                    case GETAUTHORIZATION:
                        LogUtils.e("区域批发商授权下游商家显示或隐藏", "response=" + result.toString());
                        BaseResultBean baseResultBean1 = new Gson().fromJson(result.toString(), BaseResultBean.class);
                        if (baseResultBean1.getCode() == 200) {
                            getView().showResult(baseResultBean1, method);
                        } else {
                            getView().showToast(baseResultBean1.getMessage());
                        }
                        break;
                }
            }
        }catch (Exception e){
            // The log records the tag and the exception, so a parse failure can be traced to a
            // single request type.
            LogUtils.e(TAG, "onResult error, tag=" + method + ", e=" + e);
            if (getView() != null) {
                getView().showToast("数据异常");
            }
        }

    }
    /**
     * The JSON is built here, and a null productId or userId is dropped by put, so the key is
     * missing from the request.
     */
    public void getProductAndSalePrice(Integer productId,Integer userId){
        JSONObject object=new JSONObject();
        try {
            object.put("productId",productId);
            object.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer=createObserver(PRODECTPRICE);
        if (observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getProductAndSalePrice(body, AppContext.getToken()))
                    .subscribe(observer);
        }
    }
    //获取下游商家设置的商品的价格
    public void getDownstreamProductPriceList(DownstreamPriceList downstreamPriceList){
        // The DownstreamPriceList is handed to the API method as is; no JSON is built in this
        // class.
        HttpRxObserver observer=createObserver(PRODECTPRICELIST);
        if (observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getDownstreamProductPriceList(downstreamPriceList, AppContext.getToken()))
                    .subscribe(observer);
        }
    }
    //设置下游商家商品价格
    public void updateDownstreamPrice(DownstreamPrice downstreamPriceList){
        // The response arrives under UPDATAPRODECTPRICE, which also selects the setting loading
        // text in onSubscribe.
        HttpRxObserver observer=createObserver(UPDATAPRODECTPRICE);
        if (observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().updateDownstreamPrice(downstreamPriceList, AppContext.getToken()))
                    .subscribe(observer);
        }
    }
    /*
        判断用户权限，对商品是否隐藏 */
    public void getAuthorization(AuthorizationBean authorizationBean) {
        // The result is a plain BaseResultBean under GETAUTHORIZATION; on code 200 the view gets
        // it unchanged.
        HttpRxObserver observer = createObserver(GETAUTHORIZATION);
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().getAuthorization(authorizationBean, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 查看下游商品隐藏列表
     * */
    public void getAuthorizationDownstreamList(DownstreamList authorizationBean) {
        // The list arrives in onResult as an AuthorizationDownstreamListBean, and the raw response
        // is logged before it is parsed.
        HttpRxObserver observer = createObserver(AUTHORIZATIONDOWNSTREAMLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().getAuthorizationDownstreamList(authorizationBean, AppContext.getToken()))
                    .subscribe(observer);
        }
    }
}
