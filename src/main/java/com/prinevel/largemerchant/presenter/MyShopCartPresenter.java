/*
 * Drives the shopping cart screen and related account lookups: changing an item's quantity,
 * deleting items, paging the cart list, previewing an order for confirmation, querying a
 * settlement by sequence, and fetching the balance total and the sales earnings summary. Each
 * request method builds its body as a JSONObject, a Gson-serialised model or a model passed
 * straight to the API. It then asks createObserver for an observer tagged with one of the public
 * tag constants and subscribes only when that observer is non-null. onSubscribe shows a loading
 * message. onResult closes loading first, then parses the reply into the bean type its tag selects
 * and hands it to the view or toasts its message. onError closes loading and toasts the error
 * text.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.largemerchant.model.AddCartBean;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.CartListBean;
import com.prinevel.largemerchant.model.GetOrderConfirmOrderBase;
import com.prinevel.largemerchant.model.OrederConfirmOrderBean;
import com.prinevel.largemerchant.model.SalesEarningSummaryBean;
import com.prinevel.largemerchant.model.enter.DeleteCart;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 我的购物车界面
 */

public class MyShopCartPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {


    private static final String TAG = "MyShopCartPresenter";

    /**
     * These tags name each request so onResult can choose the reply bean; DELETECART and
     * UPDATACARTNUMBER share one branch there.
     */
    public static final String UPDATACARTNUMBER = "updataCartNumber";

    public static final String DELETECART = "deleteCart";

    public static final String FINDCARTSLIST = "findCartsList";

    public static final String GWCGETORDERCONFIRMORDER = "gwcgetorderconfirmorder";

    public static final String GETFINDUSERPAYSETTLEBYSEQ = "getFindUserPaySettleBySeq";

    public static final String GETBALANCETOTALBALANCE = "getBalanceTotalBalance";
    public static final String GETSALESEARNINGSUMMARY = "getSalesEarningSummary";


    public MyShopCartPresenter(IBaseView view, BaseFragmentActivity baseFragmentActivity) {
        super(view, baseFragmentActivity);
    }

    /**
     * productNumber is sent as a JSON string while the ids are numbers. status is a primitive int,
     * so it always has a value.
     */
    public void updataCartNumber(Integer productId, String productNumber, Integer skuId, int status, Integer wholesalerId) {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("productNumber", productNumber);
            json.put("skuId", skuId);
            json.put("status", status);
            json.put("wholesalerId", wholesalerId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // If createObserver returns null, the request is skipped and no callback reaches the view.
        HttpRxObserver updataCartnumberObserver = createObserver(UPDATACARTNUMBER);
        if (updataCartnumberObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().updataCartNumber(body, AppContext.getToken()))
                    .subscribe(updataCartnumberObserver);
        }
    }

    public void deleteCart(DeleteCart deleteCart) {
        // The DeleteCart model is serialised with Gson instead of a hand-built JSONObject, so the
        // JSON keys follow Gson's mapping of that class.
        Gson gson = new Gson();
        String json = gson.toJson(deleteCart);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRxObserver deleteCartObserver = createObserver(DELETECART);
        if (deleteCartObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().deleteCart(body, AppContext.getToken()))
                    .subscribe(deleteCartObserver);
        }
    }

    public void findCartsList(Integer pageIndex) {
        JSONObject json = new JSONObject();
        try {
            json.put("pageIndex", pageIndex);
            // Page size is fixed at 20 here; callers choose only pageIndex.
            json.put("pageSize", 20);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver findCartsList = createObserver(FINDCARTSLIST);
        if (findCartsList != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().findCartsList(body, AppContext.getToken()))
                    .subscribe(findCartsList);
        }
    }

    public void getOrderConfirmOrder(GetOrderConfirmOrderBase orderConfirmOrderBase) {
        // toString is called on the argument here, so a null orderConfirmOrderBase throws before
        // any observer or request is created.
        LogUtil.e("确认订单(预览提交订单数据)","json=" + orderConfirmOrderBase.toString());
        HttpRxObserver gwcgetorderconfirmorder = createObserver(GWCGETORDERCONFIRMORDER);
        if (gwcgetorderconfirmorder != null) {
            // The confirm-order model is passed to the API call directly rather than wrapped in a
            // RequestBody.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getOrderConfirmOrder(orderConfirmOrderBase, AppContext.getToken()))
                    .subscribe(gwcgetorderconfirmorder);
        }
    }

    public void getFindUserPaySettleBySeq(String seq) {
        // seq.toString() throws on a null seq before the request is built.
        LogUtil.e("是否弹窗","seq=" + seq.toString());
        HttpRxObserver findCartsList = createObserver(GETFINDUSERPAYSETTLEBYSEQ);
        if (findCartsList != null) {
            // Only seq is passed to this call; unlike the other requests, no AppContext.getToken()
            // value goes with it.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getFindUserPaySettleBySeq(seq))
                    .subscribe(findCartsList);
        }
    }

    public void getBalanceTotalBalance(){
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)","json="+ "");
        HttpRxObserver getWithdrawDepositObserver = createObserver(GETBALANCETOTALBALANCE);
        if (getWithdrawDepositObserver != null) {
            // The session token is the only input, so each call fetches the same balance total.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getBalanceTotalBalance(AppContext.getToken()))
                    .subscribe(getWithdrawDepositObserver);
        }
    }

    /**
     * 商户销售收益汇总(累积货款、总销售额、本月货款、本月销售额)API
     */
    public void getSalesEarningSummary(){
        LogUtil.e("商户销售收益汇总(累积货款、总销售额、本月货款、本月销售额)API");
        HttpRxObserver getWithdrawAccountObserver = createObserver(GETSALESEARNINGSUMMARY);
        if (getWithdrawAccountObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getSalesEarningSummary(AppContext.getToken()))
                    .subscribe(getWithdrawAccountObserver);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            // The tag is passed to closeLoading here, and the failure is only toasted; the view
            // gets no showError callback from this presenter.
            getView().closeLoading(tag);
            getView().showToast(e.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            // Every request shows the same loading message, whatever its tag.
            getView().showLoading("获取数据");
        }

    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            // Loading is closed before any parsing, so it closes even if a branch below throws or
            // shows nothing.
            getView().closeLoading(tag);
            switch (tag) {
                case FINDCARTSLIST:
                    LogUtil.e("购物车列表", "response=" + o.toString());
                    // The cart list goes to the view without any status code check.
                    CartListBean cartListBean = new Gson().fromJson(o.toString(), CartListBean.class);
                    getView().showResult(cartListBean, FINDCARTSLIST);
                    break;
                // DELETECART falls through to the quantity branch: both replies parse as
                // AddCartBean and reach the view under their own tag, so the view tells them apart
                // by tag alone.
                case DELETECART:
                case UPDATACARTNUMBER:
                    LogUtil.e("更改购物车数量", "response=" + o.toString());
                    AddCartBean addCartBean = new Gson().fromJson(o.toString(), AddCartBean.class);
                    getView().showResult(addCartBean, tag);
                    break;
                case GWCGETORDERCONFIRMORDER:
                    LogUtil.e("确认订单(预览提交订单数据)", "response=" + o.toString());
                    OrederConfirmOrderBean orederConfirmOrderBean = new Gson().fromJson(o.toString(), OrederConfirmOrderBean.class);
                    // Only a non-null bean with code 200 reaches showResult, and any other code
                    // toasts the server message. Gson returns null for empty input, and a null
                    // bean leads to no view update at all.
                    if (orederConfirmOrderBean != null && orederConfirmOrderBean.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(orederConfirmOrderBean, tag);
                        }
                    } else if (orederConfirmOrderBean != null) {
                        getView().showToast(orederConfirmOrderBean.getMessage());
                    }
                    break;
                case GETFINDUSERPAYSETTLEBYSEQ:
                    LogUtil.e("是否弹窗", "response=" + o.toString());
                    // This reply is parsed as BaseResultBean and forwarded without a code check,
                    // which leaves reading the code to the view.
                    BaseResultBean baseResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean, tag);
                    break;
                case GETBALANCETOTALBALANCE://查询余额的总额(不可提现的余额 + 可提现的余额)
                    LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "response=" + o.toString());
                    // Only a JsonSyntaxException from parsing is caught; it is printed, and the
                    // view gets nothing for this tag.
                    try {
                        GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = new Gson().fromJson(o.toString(),GetBalanceTotalBalanceBean.class);
                        if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                            if (getView() != null) {
                                getView().showResult(getBalanceTotalBalanceBean, tag);
                            }
                        }else if (getBalanceTotalBalanceBean != null) {
                            getView().showToast(getBalanceTotalBalanceBean.getMessage());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                case GETSALESEARNINGSUMMARY:
                    LogUtil.e("商户销售收益汇总(累积货款、总销售额、本月货款、本月销售额)API)", "response=" + o.toString());
                    try {
                        // Any Exception is caught here. A malformed reply is logged and dropped,
                        // and a null bean reaches the else branch, where getMessage throws and the
                        // catch logs it without a toast.
                        SalesEarningSummaryBean salesEarningSummaryBean = new Gson().fromJson(o.toString(),SalesEarningSummaryBean.class);
                        if (salesEarningSummaryBean != null && salesEarningSummaryBean.getCode() == 200) {
                            if (getView() != null) {
                                getView().showResult(salesEarningSummaryBean, tag);
                            }
                        }else {
                            getView().showToast(salesEarningSummaryBean.getMessage());
                        }
                    } catch (Exception e) {
                        LogUtil.e(e.toString());
                    }
                    break;
            }
        }
    }
}
