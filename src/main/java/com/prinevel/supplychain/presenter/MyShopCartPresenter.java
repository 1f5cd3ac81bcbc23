/*
 * Presenter for the shopping cart: it loads the cart list, changes quantities, deletes items,
 * previews the order before payment and checks the pay-settle prompt. Each method builds its
 * request with a tag constant, and onResult switches on that tag to choose the bean class Gson
 * parses the reply into. A loading state opens on subscribe and is closed before any reply is
 * handled; errors close it and show the message as a toast, so showError is never called here.
 */
package com.prinevel.supplychain.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.AddCartBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.CartListBean;
import com.prinevel.supplychain.model.GetOrderConfirmOrderBase;
import com.prinevel.supplychain.model.OrederConfirmOrderBean;
import com.prinevel.supplychain.model.enter.DeleteCart;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 购物车的商家
*/
public class MyShopCartPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    private static final String TAG = "MyShopCartPresenter";

    public static final String FINDCARTSLIST = "findCartsList";//购物车的商家
    public static final String UPDATACARTNUMBER = "updataCartNumber";//更改购物车数量
    public static final String DELETECART = "deleteCart";//删除购物车商品
    public static final String GWCGETORDERCONFIRMORDER = "gwcgetorderconfirmorder";//确认订单(预览提交订单数据)
    /**
     * Sent to the same API method as getFindUserPaySettleBySeq in MyGMChildPresenter but under a
     * different tag string, so each presenter matches only its own constant.
     */
    public static final String GETFINDUSERPAYSETTLEBYSEQ = "getFindUserPaySettleBySeq";//是否弹窗

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            // The view gets no result for the failed tag, only the toast.
            getView().showToast(e.getMsg());
        }

    }

    public MyShopCartPresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onResult(Object response, String tag) {

        if (getView() != null) {
            // Closed before the switch, so it closes for every reply, handled or not, even if
            // parsing below throws.
            getView().closeLoading(tag);
            OrederConfirmOrderBean orederConfirmOrderBean;

            switch (tag) {
                case FINDCARTSLIST:
                    //获取购物车的数据
                    CartListBean carListBean = new Gson().fromJson(response.toString(), CartListBean.class);
                    // Sent under FINDCARTSLIST without a code check, so the view must handle a
                    // failing code itself.
                    getView().showResult(carListBean, FINDCARTSLIST);
                    break;

                // UPDATACARTNUMBER has no body of its own and falls through to DELETECART, so both
                // replies parse as AddCartBean and reach showResult with their own tag.
                case UPDATACARTNUMBER:

                case DELETECART:
                    //更改购物车数量

                    LogUtil.e("更改购物车数量", "response=" + response.toString());

                    AddCartBean addCartBean = new Gson().fromJson(response.toString(), AddCartBean.class);
                    getView().showResult(addCartBean, tag);
                    break;

                //跳转支付界面  获取订单各项费用信息
                case GWCGETORDERCONFIRMORDER:

                    LogUtil.e("确认订单(预览提交订单数据)", "response=" + response.toString());

                    // A null parse result from an empty body skips both showResult and the toast.
                    orederConfirmOrderBean = new Gson().fromJson(response.toString(), OrederConfirmOrderBean.class);
                    if (orederConfirmOrderBean != null) {
                        if (orederConfirmOrderBean.getCode() == 200) {
                            if (getView() != null) {
                                getView().showResult(orederConfirmOrderBean, tag);
                            }
                        } else {
                            getView().showToast(orederConfirmOrderBean.getMessage());
                        }

                    }

                    break;

                //是否弹窗
                case GETFINDUSERPAYSETTLEBYSEQ:
                    LogUtil.e("是否弹窗", "response=" + response.toString());

                    BaseResultBean baseResultBean = new Gson().fromJson(response.toString(), BaseResultBean.class);

                    // Passed on as parsed, with no code or null check.
                    getView().showResult(baseResultBean, tag);
                    break;
            }
        }
    }

    public void deleteCart(DeleteCart deleteCart) {

        // Gson leaves out null fields by default, so unset DeleteCart fields are absent from the
        // JSON rather than sent as null.
        String data = new Gson().toJson(deleteCart);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        HttpRxObserver httpRxObserver = createObserver(DELETECART);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .deleteCart(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    public void updataCartNumber(Integer productId, String productNumber, Integer skuId, int status, Integer wholesalerId, Integer roleId, Integer cartType) {
        JSONObject updataCartNumber = new JSONObject();
        try {
            updataCartNumber.put("productId", productId);
            // productNumber is a String, so it is sent as a JSON string such as "3", not a number;
            // status is an int and always present, while null Integer fields are dropped by put.
            updataCartNumber.put("productNumber", productNumber);
            updataCartNumber.put("skuId", skuId);
            updataCartNumber.put("status", status);
            updataCartNumber.put("wholesalerId", wholesalerId);
            updataCartNumber.put("roleId", roleId);
            updataCartNumber.put("cartType", cartType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updataCartNumber.toString());

        HttpRxObserver httpRxObserver = createObserver(UPDATACARTNUMBER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .updataCartNumber(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    public void findCartsList(Integer pageIndex, Integer roleId, Integer cartType) {
        JSONObject jsonFindcartslist = new JSONObject();
        try {
            jsonFindcartslist.put("pageIndex", pageIndex);
            // pageSize is fixed at 20; the caller chooses only pageIndex, roleId and cartType.
            jsonFindcartslist.put("pageSize", 20);
            jsonFindcartslist.put("roleId", roleId);
            jsonFindcartslist.put("cartType", cartType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonFindcartslist.toString());

        HttpRxObserver httpRxObserver = createObserver(FINDCARTSLIST);
        if (httpRxObserver != null) {
            // Unlike the product list query in MyGMChildPresenter, this cart query passes the
            // token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .findCartsList(body, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 跳转支付界面  获取订单各项费用信息
     *
     * @param getOrderConfirmOrderBessn
     */
    public void getOrderConfirmOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBessn) {
        // The argument must not be null, since its toString is logged before the request is built.
        LogUtil.e("确认订单(预览提交订单数据)", "json=" + getOrderConfirmOrderBessn.toString());

        HttpRxObserver httpRxObserver = createObserver(GWCGETORDERCONFIRMORDER);
        if (httpRxObserver != null) {
            // The bean is passed to getOrderConfirmOrder unchanged with the token; no JSON body is
            // built.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getOrderConfirmOrder(getOrderConfirmOrderBessn, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }

    /**
     * 是否弹窗
     *
     * @param seq
     */
    public void getFindUserPaySettleBySeq(String seq) {
        // seq must not be null, because this log line dereferences it before the request.
        LogUtil.e("是否弹窗", "seq=" + seq.toString());

        HttpRxObserver httpRxObserver = createObserver(GETFINDUSERPAYSETTLEBYSEQ);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getFindUserPaySettleBySeq(seq, AppContext.getToken()))
                    .subscribe(httpRxObserver);
        }

    }
}
