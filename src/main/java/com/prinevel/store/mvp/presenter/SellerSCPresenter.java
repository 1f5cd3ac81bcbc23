/*
 * Drives the shopping cart on a store screen: loading the cart, deleting an entry and raising or
 * lowering a buy quantity. Each request method passes a string tag to createObserver and
 * subscribes the observer to a getStoreManagementApi call; onSubscribe shows loading for all four
 * tags, onResult closes loading and then parses the reply by tag, and onError closes loading and
 * forwards the error. Replies that parse to a failure value produce a fixed toast instead of a
 * result.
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
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SellerSCPresenter extends BasePresenter<IBaseView, StoreMainActivity> {

    public final static String SHOPPING_CART = "shopping_cart";
    public final static String DELETE_SC_GOODS = "delete_sc_goods";
    /**
     * No method here passes these two tags itself; updateBuyQuantity takes its tag from the
     * caller, and any tag other than these two gets no loading and no reply handling.
     */
    public final static String PLUS_BUY_QUANTITY = "plus_buy_quantity";
    public final static String SUBTRACT_BUY_QUANTITY = "subtract_buy_quantity";

    public SellerSCPresenter(IBaseView iBaseView, StoreMainActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException apiException, String t) {
        if (getView() != null) {
            getView().closeLoading(t);
            getView().showError(apiException, t);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String t) {
        switch (t) {
            case SHOPPING_CART:
            case DELETE_SC_GOODS:
            case PLUS_BUY_QUANTITY:
            case SUBTRACT_BUY_QUANTITY:
                if (getView() != null) {
                    getView().showLoading(t);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String t) {
        if (getView() != null) {
            getView().closeLoading(t);
        }
        switch (t) {
            case SHOPPING_CART:
                if (!TextUtils.isEmpty(o.toString())) {
                    // The TypeToken keeps the element type, and Gson builds a List as an
                    // ArrayList, so the result fits the ArrayList variable.
                    Type type = new TypeToken<List<StoreSCModel.StoreSCChildModel>>() {
                    }.getType();
                    ArrayList<StoreSCModel.StoreSCChildModel> scChildList = new Gson().fromJson(o.toString(), type);
                    if (getView() != null) {
                        getView().showResult(scChildList, SHOPPING_CART);
                    }
                }
                break;

            case DELETE_SC_GOODS:
                if (!TextUtils.isEmpty(o.toString())) {
                    // The delete reply is read as a JSON boolean: true sends an empty-string
                    // result to the view, false shows the fixed toast.
                    boolean success = new Gson().fromJson(o.toString(), boolean.class);
                    if (success) {
                        if (getView() != null) {
                            getView().showResult("", DELETE_SC_GOODS);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case PLUS_BUY_QUANTITY:
            case SUBTRACT_BUY_QUANTITY:
                if (!TextUtils.isEmpty(o.toString())) {
                    // For quantity changes the reply is read as a JSON string, and any non-empty
                    // string counts as success; for example an empty JSON string gives the toast.
                    String success = new Gson().fromJson(o.toString(), String.class);
                    if (TextUtils.isEmpty(success)) {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    } else {
                        if (getView() != null) {
                            // Passing t rather than a constant lets the view tell an increase from
                            // a decrease, since both share this branch.
                            getView().showResult("", t);
                        }
                    }
                }
                break;
        }
    }

    /*获取购物车信息*/
    public void getShoppingCart(String strSysCode, int start, int length) {
        // start and length are passed to the cart query unchanged; the reply is a JSON array of
        // StoreSCChildModel.
        HttpRxObserver observer = createObserver(SHOPPING_CART);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getShoppingCart(strSysCode, start, length)).subscribe(observer);
        }
    }

    /*****
     * 删除购物车商品信息
     */
    public void deleteSCGoods(String orderNumber) {
        HttpRxObserver observer = createObserver(DELETE_SC_GOODS);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().deleteSCGoods(orderNumber)).subscribe(observer);
        }
    }

    /**
     * 修改购物车商品的购买数量，tag 区分增加和减少
     */
    public void updateBuyQuantity(int orderNumber, int buyCount, String tag) {
        // Only orderNumber and buyCount reach the server; the tag stays on the client, where it
        // only selects the loading and result handling.
        HttpRxObserver observer = createObserver(tag);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().updateBuyQuantity(orderNumber, buyCount)).subscribe(observer);
        }
    }
}
