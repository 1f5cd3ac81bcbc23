/*
 * Manages the shopping cart: paging the cart list, changing a line's quantity, deleting lines,
 * previewing an order before it is submitted, and the pay-settle check. Each request method
 * subscribes an observer created under one of five string tags to a supply-chain API call, and
 * onResult picks the model class by matching methodName against those tags. onSubscribe shows a
 * loading indicator. onError closes it and toasts the exception message without calling showError,
 * so the view learns of failures only through the toast. Nothing is shown when no view is
 * attached.
 */
package com.prinevel.provincialagent.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.provincialagent.model.AddCartBean;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.CartListBean;
import com.prinevel.provincialagent.model.GetOrderConfirmOrderBase;
import com.prinevel.provincialagent.model.OrederConfirmOrderBean;
import com.prinevel.provincialagent.model.enter.DeleteCart;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车列表数据
 */

public class MyShopCartPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = MyShopCartPresenter.class.getSimpleName();

    public MyShopCartPresenter(IBaseView baseView, BaseFragmentActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * 获取购物车列表
     */
    public final static String FINDCARTSLIST = "findCartsList";
    /**
     * 删除购物车
     */
    public final static String DELETECART = "deleteCart";

    /**
     * 修改购物车
     */
    public final static String UPDATACARTNUMBER = "updataCartNumber";

    /**
     * 确认订单(预览提交订单数据)
     */
    public final static String GWCGETORDERCONFIRMORDER = "gwcgetorderconfirmorder";

    /**
     * 是否弹窗
     */
    public final static String GETFINDUSERPAYSETTLEBYSEQ = "getFindUserPaySettleBySeq";

    @Override
    protected void onError(ApiException e, String methodName) {
        if (getView() != null) {
            // Closing here matches the showLoading in onSubscribe, so a failed request does not
            // leave the indicator open.
            getView().closeLoading(methodName);
            getView().showToast(e.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodName) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    /**
     * Quantity change and deletion share one case and both parse as AddCartBean. Only the
     * confirm-order case filters on code 200. The other cases hand their bean to the view without
     * checking it. Like onError, this path closes the loading indicator opened in onSubscribe.
     */
    @Override
    protected void onResult(Object result, String methodName) {
        if (getView() != null) {
            getView().closeLoading(methodName);
            switch (methodName) {
                case UPDATACARTNUMBER:
                case DELETECART:
                    LogUtil.e("更改购物车数量", "response=" + result.toString());
                    Gson gson = new Gson();
                    AddCartBean addCartBean = gson.fromJson(result.toString(), AddCartBean.class);
                    getView().showResult(addCartBean, methodName);
                    break;
                case FINDCARTSLIST:
                    LogUtil.e("购物车列表", "response=" + result.toString());
                    Gson gson2 = new Gson();
                    CartListBean cartListBean = gson2.fromJson(result.toString(), CartListBean.class);
                    // Passes the FINDCARTSLIST constant rather than methodName; in this case the
                    // two are equal.
                    getView().showResult(cartListBean, FINDCARTSLIST);
                    break;
                case GETFINDUSERPAYSETTLEBYSEQ:
                    LogUtil.e("是否弹窗", "response=" + result.toString());
                    Gson gson4 = new Gson();
                    // This tag is a different string from the one MyGMChildPresenter uses for the
                    // same API call, so each presenter's switch only matches its own constant.
                    BaseResultBean gwcgetorderconfirmorder2 = gson4.fromJson(result.toString(), BaseResultBean.class);
                    getView().showResult(gwcgetorderconfirmorder2, methodName);
                    break;
                case GWCGETORDERCONFIRMORDER:
                    LogUtil.e("确认订单(预览提交订单数据)", "response=" + result.toString());
                    Gson gson3 = new Gson();
                    OrederConfirmOrderBean gwcgetorderconfirmorder = gson3.fromJson(result.toString(), OrederConfirmOrderBean.class);
                    if (gwcgetorderconfirmorder != null && gwcgetorderconfirmorder.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(gwcgetorderconfirmorder, methodName);
                        }
                    } else if (gwcgetorderconfirmorder != null) {
                        // Any code other than 200 shows the server message; a null parse result
                        // shows nothing.
                        getView().showToast(gwcgetorderconfirmorder.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * 购物车列表
     */
    public void findCartsList(Integer pageNum) {
        // The cart list pages with the key pageIndex, filled from pageNum, and a fixed pageSize of
        // 20; a null pageNum leaves pageIndex out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", 20);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the keys added so
            // far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // As in every request method here, no request is sent when createObserver yields no
        // observer.
        HttpRxObserver httpRxObserver = createObserver(FINDCARTSLIST);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().findCartsList(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 删除购物车
     */
    public void deleteCart(DeleteCart deleteCart) {
        // DeleteCart is serialized with Gson, so the body's keys follow that class's field names,
        // and by default Gson leaves out null fields.
        Gson gsons = new Gson();
        String deleteCart1 = gsons.toJson(deleteCart);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), deleteCart1);
        HttpRxObserver httpRxObserver = createObserver(DELETECART);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().deleteCart(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 更新购物车数量
     */
    public void updataCartNumber(Integer productId, String proNum, Integer skuId, int type, Integer wholesalerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", productId);
            // proNum is sent as a string under productNumber, and the type argument travels under
            // the key status.
            jsonObject.put("productNumber", proNum);
            jsonObject.put("skuId", skuId);
            jsonObject.put("status", type);
            jsonObject.put("wholesalerId", wholesalerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Quantity changes share a reply branch with deletions, so the view has to tell them apart
        // by methodName.
        HttpRxObserver httpRxObserver = createObserver(UPDATACARTNUMBER);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().updataCartNumber(body, AppContext.getToken())).subscribe(httpRxObserver);

    }

    /**
     * 确认订单(预览提交订单数据)
     */
    public void getOrderConfirmOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase) {
        // getOrderConfirmOrderBase must be non-null because its toString() is logged first; the
        // object itself is handed to the API as it is.
        LogUtil.e("确认订单(预览提交订单数据)", "json=" + getOrderConfirmOrderBase.toString());
        HttpRxObserver httpRxObserver = createObserver(GWCGETORDERCONFIRMORDER);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getOrderConfirmOrder(getOrderConfirmOrderBase, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 是否弹窗
     */
    public void getFindUserPaySettleBySeq(String seq) {
        // seq must be non-null, since seq.toString() throws before any request is made.
        LogUtil.e("是否弹窗", "seq=" + seq.toString());
        HttpRxObserver httpRxObserver = createObserver(GETFINDUSERPAYSETTLEBYSEQ);
        if (httpRxObserver == null) return;
        // Unlike the other cart calls, this one passes no session token.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getFindUserPaySettleBySeq(seq)).subscribe(httpRxObserver);
    }

}
