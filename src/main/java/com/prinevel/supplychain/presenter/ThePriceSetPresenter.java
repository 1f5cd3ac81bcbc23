/*
 * Sends the pricing and downstream show-or-hide requests of the supply chain screens and turns
 * each response into a call on the view. Every public request method creates an observer for one
 * tag constant, builds the call through WholeSaleUtilsApi.getSupplyChainApi() with the token from
 * AppContext, and subscribes it. The same tag then picks the loading text in onSubscribe and the
 * bean type parsed in onResult, and it goes back to the view with the result. Success is judged
 * only by a code of 200 in the parsed body; any other code shows the server's message as a toast.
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
import com.prinevel.supplychain.model.AuthorizationBean;
import com.prinevel.supplychain.model.AuthorizationDownstreamListBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.DownstreamList;
import com.prinevel.supplychain.model.DownstreamProductPriceListBean;
import com.prinevel.supplychain.model.ProductAndSalePriceBean;
import com.prinevel.supplychain.model.enter.DownstreamPrice;
import com.prinevel.supplychain.model.enter.DownstreamPriceList;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定价 Presenter
 */

public class ThePriceSetPresenter extends BasePresenter<IBaseView, BaseActivity> {
    public ThePriceSetPresenter(IBaseView baseView, BaseActivity activity) {
        super(baseView, activity);
    }

    /**
     * Log tag used when parsing a response in onResult fails.
     */
    private static final String TAG = "ThePriceSetPresenter";

    //商品与售价
    public static final String PRODECTPRICE = "getProductAndSalePrice";

    //下游商品售价列表
    public static final String PRODECTPRICELIST = "getDownstreamProductPriceList";

    //修改下游价格
    public static final String UPDATAPRODECTPRICE = "updateDownstreamPrice";

    //隐藏或显示
    public static final String GETAUTHORIZATION = "getAuthorization";

    //隐藏商家列表
    public static final String AUTHORIZATIONDOWNSTREAMLIST = "AuthorizationDownstreamList";

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        // Every callback checks for an attached view first, so callbacks that arrive without a
        // view do nothing.
        if (getView() != null) {
            // Only the price update shows the setting message; every other tag, including unknown
            // ones, shows the fetching message.
            if (tag.equals(UPDATAPRODECTPRICE)) {
                getView().showLoading("正在设置");
            } else {
                getView().showLoading("获取数据");

            }
        }
    }

    /**
     * Parses the raw response for the tag into its bean and hands it to the view. Example: a
     * PRODECTPRICE response whose code is 200 reaches showResult as a ProductAndSalePriceBean,
     * while one with code 500 only has its message toasted.
     */
    @Override
    protected void onResult(Object object, String tag) {
        // Any exception thrown while parsing or while calling the view ends here, is logged, and
        // the view gets a toast instead of a result.
        try {
            if (getView() != null) {
                // Loading is closed before the tag is checked, so it is closed even for a tag the
                // switch does not handle.
                getView().closeLoading(tag);

                switch (tag) {
                    case PRODECTPRICE: {
                        // object.toString() is fed to Gson, so a null response throws here and
                        // ends in the catch as a data error.
                        ProductAndSalePriceBean productAndSalePriceBean = new Gson().fromJson(object.toString(), ProductAndSalePriceBean.class);
                        if (productAndSalePriceBean.getCode() == 200) {
                            getView().showResult(productAndSalePriceBean, tag);
                        } else {
                            getView().showToast(productAndSalePriceBean.getMessage());
                        }
                    }
                    break;
                    case PRODECTPRICELIST: {

                        DownstreamProductPriceListBean downstreamProductPriceListBean = new Gson().fromJson(object.toString(), DownstreamProductPriceListBean.class);
                        if (downstreamProductPriceListBean.getCode() == 200) {
                            getView().showResult(downstreamProductPriceListBean, tag);
                        } else {
                            getView().showToast(downstreamProductPriceListBean.getMessage());
                        }
                    }
                    break;
                    case UPDATAPRODECTPRICE: {
                        BaseResultBean baseResultBean = new Gson().fromJson(object.toString(), BaseResultBean.class);
                        if (baseResultBean.getCode() == 200) {
                            getView().showResult(baseResultBean, tag);
                        } else {
                            getView().showToast(baseResultBean.getMessage());
                        }
                    }
                    break;
                    case AUTHORIZATIONDOWNSTREAMLIST: {
                        // The raw response is logged before parsing, so it stays visible in the
                        // log even when parsing fails.
                        LogUtils.e("下游商品隐藏列表", "response=" + object.toString());
                        AuthorizationDownstreamListBean downstreamlistbean = new Gson().fromJson(object.toString(), AuthorizationDownstreamListBean.class);
                        if (downstreamlistbean.getCode() == 200) {
                            getView().showResult(downstreamlistbean, tag);
                        } else {
                            getView().showToast(downstreamlistbean.getMessage());
                        }
                    }
                    break;
                    // This case has no braces; its baseResultBean does not clash with the one in
                    // the UPDATAPRODECTPRICE case only because that one sits in its own block.
                    case GETAUTHORIZATION:
                        LogUtils.e("区域批发商授权下游商家显示或隐藏", "response=" + object.toString());
                        BaseResultBean baseResultBean = new Gson().fromJson(object.toString(), BaseResultBean.class);
                        if (baseResultBean.getCode() == 200) {
                            getView().showResult(baseResultBean, tag);
                        } else {
                            getView().showToast(baseResultBean.getMessage());
                        }
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // The exception text goes only to the log; the user sees a fixed message.
            LogUtils.e(TAG, "onResult error, tag=" + tag + ", e=" + e);
            if (getView() != null) {
                getView().showToast("数据异常");
            }
        }
    }

    /**
     * A failed request closes loading and toasts the exception message; the view's showError is
     * not called here.
     */
    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showToast(ex.getMsg());
        }
    }


    //    商品与售价
    public void getProductAndSalePrice(Integer productId, Integer userId) {
        // Builds the body by hand as JSON with productId and userId; in org.json, put with a null
        // value removes the key, so a null id is left out.
        JSONObject json = new JSONObject();

        try {
            json.put("productId", productId);

            json.put("userId", userId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were added.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json.toString());

        // When createObserver returns null nothing is subscribed, so no request is made and no
        // callback follows.
        HttpRxObserver httpRxObserver = createObserver(PRODECTPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getProductAndSalePrice(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }


    //    下游商品售价列表(批发商)
    public void getDownstreamProductPriceList(DownstreamPriceList downstreamPriceList) {
        // Unlike getProductAndSalePrice, the request object goes to the API method as it is rather
        // than as a hand-built body.
        HttpRxObserver httpRxObserver = createObserver(PRODECTPRICELIST);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getDownstreamProductPriceList(downstreamPriceList, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }

    //    修改下游价格(批发商)
    public void updateDownstreamPrice(DownstreamPrice downstreamPriceList) {
        // Its reply is parsed as a BaseResultBean under UPDATAPRODECTPRICE, the only tag with the
        // setting loading text.
        HttpRxObserver httpRxObserver = createObserver(UPDATAPRODECTPRICE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().updateDownstreamPrice(downstreamPriceList, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }


    //    设置下游商家隐藏或显示(批发商)
    public void getAuthorization(AuthorizationBean authorizationBean) {
        // The reply is logged raw and parsed as a BaseResultBean under GETAUTHORIZATION.
        HttpRxObserver httpRxObserver = createObserver(GETAUTHORIZATION);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getAuthorization(authorizationBean, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }

    //    隐藏下游列表
    public void getAuthorizationDownstreamList(DownstreamList downstreamList) {
        // The reply is logged raw and parsed as an AuthorizationDownstreamListBean under
        // AUTHORIZATIONDOWNSTREAMLIST.
        HttpRxObserver httpRxObserver = createObserver(AUTHORIZATIONDOWNSTREAMLIST);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getAuthorizationDownstreamList(downstreamList, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }
    }

}
