/*
 * Presenter for a price-setting screen. It fetches a product with its sale price, lists and
 * updates downstream product prices, and lists or changes which products downstream merchants are
 * shown. Each request method gets an observer for its tag and subscribes the API call only when
 * that observer is non-null, passing the session token with every call. onSubscribe shows a
 * loading text chosen by tag. onResult closes the loading, parses the reply with Gson into the
 * bean for that tag, and then either calls showResult on code 200 or shows the server message as a
 * toast.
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
import com.prinevel.provincialagent.model.AuthorizationBean;
import com.prinevel.provincialagent.model.AuthorizationDownstreamListBean;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.DownstreamList;
import com.prinevel.provincialagent.model.DownstreamProductPriceListBean;
import com.prinevel.provincialagent.model.ProductAndSalePriceBean;
import com.prinevel.provincialagent.model.enter.DownstreamPrice;
import com.prinevel.provincialagent.model.enter.DownstreamPriceList;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ThePriceSetPresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * Log tag used when onResult fails.
     */
    private static final String TAG = "ThePriceSetPresenter";

    /**
     * 代理商授权管理
     */
    public static final  String GETAUTHORIZATION = "getAuthorization";

    /**
     * 获取商品及销售价格
     */
    public static final  String PRODECTPRICE = "getProductAndSalePrice";

    /**
     * 代理商下游商品显示列表
     */
    public static final  String AUTHORIZATIONDOWNSTREAMLIST = "AuthorizationDownstreamList";

    /**
     * 用户下游商品价格列表
     */
    public static final  String PRODECTPRICELIST = "getDownstreamProductPriceList";

    /**
     * 修改下游商品价格
     */
    public static final  String UPDATAPRODECTPRICE = "updateDownstreamPrice";

    public ThePriceSetPresenter(IBaseView iView, BaseActivity baseActivity) {
        super(iView, baseActivity);
    }

    /**
     * Errors reach the view only as a toast of the exception's message, not as the whole
     * exception.
     */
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
            // showLoading here receives display text rather than the tag. The price update shows
            // 正在设置 and every other tag shows 获取数据, while closeLoading later receives the tag
            // itself.
            if(tag.equals(UPDATAPRODECTPRICE)){
                getView().showLoading("正在设置");
            }else {
                getView().showLoading("获取数据");
            }

        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        // Any exception during parsing or dispatch is caught and logged, and the view gets a
        // toast instead of a result.
        try{
            // With the view gone nothing is parsed or shown, and the loading close is skipped as
            // well.
            if (getView() != null) {
                getView().closeLoading(tag);

                switch (tag) {
                    case PRODECTPRICE:
                        ProductAndSalePriceBean productAndSalePriceBean = new Gson().fromJson(o.toString(), ProductAndSalePriceBean.class);
                        // There is no null check on the bean, so a null parse result throws here,
                        // lands in the catch below, and produces the 数据异常 toast.
                        if (productAndSalePriceBean.getCode() == 200) {
                            getView().showResult(productAndSalePriceBean, tag);
                        } else {
                            getView().showToast(productAndSalePriceBean.getMessage());
                        }
                        break;

                    case PRODECTPRICELIST:
                        DownstreamProductPriceListBean downstreamProductPriceListBean = new Gson().fromJson(o.toString(), DownstreamProductPriceListBean.class);
                        if (downstreamProductPriceListBean.getCode() == 200) {
                            getView().showResult(downstreamProductPriceListBean, tag);
                        } else {
                            getView().showToast(downstreamProductPriceListBean.getMessage());
                        }
                        break;
                    case UPDATAPRODECTPRICE:
                        // The update reply is only checked for its code and message, so it is read
                        // as BaseResultBean.
                        BaseResultBean baseResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                        if (baseResultBean.getCode() == 200) {
                            getView().showResult(baseResultBean, tag);
                        } else {
                            getView().showToast(baseResultBean.getMessage());
                        }
                        break;
                    case AUTHORIZATIONDOWNSTREAMLIST:
                        LogUtils.e("下游商品隐藏列表","response="+o.toString());
                        AuthorizationDownstreamListBean authorizationDownstreamListBean = new Gson().fromJson(o.toString(), AuthorizationDownstreamListBean.class);
                        if (authorizationDownstreamListBean.getCode() == 200) {
                            getView().showResult(authorizationDownstreamListBean, tag);
                        } else {
                            getView().showToast(authorizationDownstreamListBean.getMessage());
                        }
                        break;
                    case GETAUTHORIZATION:
                        LogUtils.e("区域批发商授权下游商家显示或隐藏","response="+o.toString());
                        // This reply is also read as BaseResultBean; AuthorizationBean is used
                        // only as the request argument.
                        BaseResultBean authorizationBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                        if (authorizationBean.getCode() == 200) {
                            getView().showResult(authorizationBean, tag);
                        } else {
                            getView().showToast(authorizationBean.getMessage());
                        }
                        break;
                }
            }
        }catch (Exception e){
            // Any exception, including a Gson failure on malformed JSON, is logged with its tag
            // and reduced to a generic toast. If the view was present, the loading was already
            // closed earlier in the try.
            LogUtils.e(TAG, "onResult error, tag=" + tag + ", e=" + e);
            if (getView() != null) {
                getView().showToast("数据异常");
            }
        }
    }

    /**
     * 获取商品及销售价格
     */
    public void getProductAndSalePrice(Integer productId,
                                       Integer userId
    ){
        // A null productId or userId is left out of the body, because put removes keys that have
        // null values.
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("userId", userId);

        } catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(PRODECTPRICE);
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getProductAndSalePrice(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 代理商下游商品显示列表
     */
    public void getAuthorizationDownstreamList(DownstreamList downstreamList){
        // The DownstreamList object goes to the API call as it is, together with the token; no
        // JSON body is built here.
        HttpRxObserver observer = createObserver(AUTHORIZATIONDOWNSTREAMLIST);
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getAuthorizationDownstreamList(downstreamList, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 代理商授权管理
     */
    public void getAuthorization(AuthorizationBean authorizationBean){
        // The AuthorizationBean is passed as it is with the token, and its reply is handled under
        // GETAUTHORIZATION.
        HttpRxObserver observer = createObserver(GETAUTHORIZATION);
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getAuthorization(authorizationBean, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 用户下游商品价格列表
     */
    public void getDownstreamProductPriceList(DownstreamPriceList downstreamPriceList){
        // The DownstreamPriceList argument is passed to the API as it is, with the token.
        HttpRxObserver observer = createObserver(PRODECTPRICELIST);
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getDownstreamProductPriceList(downstreamPriceList, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 修改下游商品价格
     */
    public void updateDownstreamPrice(DownstreamPrice downstreamPriceList){
        // The DownstreamPrice argument is passed as it is, and its reply comes back under
        // UPDATAPRODECTPRICE, the one tag that gets the 正在设置 loading text.
        HttpRxObserver observer = createObserver(UPDATAPRODECTPRICE);
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().updateDownstreamPrice(downstreamPriceList, AppContext.getToken())).subscribe(observer);
        }
    }



}
