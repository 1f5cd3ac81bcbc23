/*
 * Manages the merchant shopping cart: it loads a page of cart items, deletes an item, and raises
 * or lowers an item's quantity. Each request registers an observer under an action key.
 * onSubscribe shows loading for all four keys, and onError or onResult closes it. onResult parses
 * the response text with Gson into the shape each action returns: a list of StoreSCChildModel, a
 * boolean, or a string. It tells the view of success with an empty payload, or shows a fixed toast
 * on failure.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.ui.activity.MerchantSCActivity;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MerchantSCPresenter extends BasePresenter<IBaseView, MerchantSCActivity> {

    /**
     * Plus and subtract share a single request method, and these keys are how onResult and the
     * view tell the two apart.
     */
    public static final String SHOPPING_CART = "shopping_cart";
    public static final String DELETE_SC_GOODS = "delete_sc_goods";
    public static final String PLUS_BUY_QUANTITY = "plus_buy_quantity";
    public static final String SUBTRACT_BUY_QUANTITY = "subtract_buy_quantity";

    public MerchantSCPresenter(IBaseView iBaseView, MerchantSCActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    @Override
    protected void onError(ApiException e, String actionName) {
        if (getView() != null) {
            getView().closeLoading(actionName);
            getView().showError(e, actionName);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String actionName) {
        // Every cart action shows loading; any other key gets none.
        switch (actionName) {
            case SHOPPING_CART:
            case DELETE_SC_GOODS:
            case PLUS_BUY_QUANTITY:
            case SUBTRACT_BUY_QUANTITY:
                if (getView() != null) {
                    getView().showLoading(actionName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResult(Object baseResult, String actionName) {
        // Closing the indicator first means it clears even when the body is empty or the action
        // falls to the default branch.
        if (getView() != null) getView().closeLoading(actionName);
        ArrayList<StoreSCModel.StoreSCChildModel> response;
        boolean status;
        switch (actionName) {
            case SHOPPING_CART:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    // A TypeToken is needed because the cart arrives as a bare JSON array of
                    // items, and Gson cannot recover the element type from List alone.
                    final Type type = new TypeToken<List<StoreSCModel.StoreSCChildModel>>() {
                    }.getType();
                    response = gson.fromJson(baseResult.toString(), type);
                    if (getView() != null) getView().showResult(response, actionName);
                }
                break;
            case DELETE_SC_GOODS:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    // Deleting returns a bare JSON boolean; false means failure and leads to the
                    // toast instead of a result.
                    status = gson.fromJson(baseResult.toString(), boolean.class);
                    if (status) {
                        // Success carries an empty string, so the view should reload or update the
                        // cart itself rather than read this payload.
                        if (getView() != null) getView().showResult("", actionName);
                    } else {
                        if (getView() != null)
                            getView().showToast("网络不给力");
                    }
                }
                break;
            case PLUS_BUY_QUANTITY:
            case SUBTRACT_BUY_QUANTITY:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    // The quantity change counts as successful when the response parses to a
                    // non-empty string; an empty or null string shows the toast.
                    String s = gson.fromJson(baseResult.toString(), String.class);
                    if (TextUtils.isEmpty(s)) {
                        if (getView() != null)
                            getView().showToast("网络不给力");
                    } else {
                        if (getView() != null) getView().showResult("", actionName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 购物车-删除商品
     */
    public void deleteSCGoods(String seq) {
        HttpRxObserver observer = createObserver(DELETE_SC_GOODS);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().deleteSCGoods(seq))
                    .subscribe(observer);
        }
    }

    /**
     * 购物车商品列表
     */
    public void getShoppingCart(String seq, int page, int size) {
        HttpRxObserver observer = createObserver(SHOPPING_CART);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getShoppingCart(seq, page, size))
                    .subscribe(observer);
        }
    }

    /**
     * 购物车-修改商品数量
     */
    public void updateBuyQuantity(int orderNumber, int buyCount, String actionName) {
        // actionName should be PLUS_BUY_QUANTITY or SUBTRACT_BUY_QUANTITY; any other value skips
        // loading and reaches no onResult branch. The direction is carried only by the key, and
        // buyCount is sent as given.
        HttpRxObserver observer = createObserver(actionName);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().updateBuyQuantity(orderNumber, buyCount))
                    .subscribe(observer);
        }
    }
}
