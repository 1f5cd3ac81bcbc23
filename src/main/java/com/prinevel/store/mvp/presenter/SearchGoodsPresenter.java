/*
 * Runs the network calls behind a goods search screen: a paged merchant goods list, hot search
 * words, a product category query and adding an item to the shopping cart. Each public request
 * method passes one of the string constants to createObserver and subscribes that observer to the
 * matching WholeSaleUtilsApi call. The three callbacks switch on the same constants, so each
 * constant ties a request to its handling. onSubscribe shows loading for the list, cart and
 * category tags, onResult closes loading before handling the reply, and onError closes loading and
 * forwards the error; every view call is guarded by a null check on getView().
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.HotSearchModel;
import com.prinevel.store.mvp.model.WholeSaleHomeGoodsModel;
import com.prinevel.store.mvp.ui.activity.SearchWordsGoodsActivity;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGoodsPresenter extends BasePresenter<IBaseView, SearchWordsGoodsActivity> {

    public static final String ADD_SHOPPING_CART = "AddShoppingCart";
    public static final String HOT_SEARCH = "hot_search";
    public static final String WHOLESALE_MERCHANT_PAGELIST = "wholesale_merchant_pagelist";
    public static final String WHOLESALE_PRODUCT_CATEGORY = "wholesale_Product_Category";//查询商品产品
    /**
     * GetMerchantPageList overwrites this from LoginUtil before each list request and sends it as
     * that request's last argument, so the starting value of 1 only lasts until the first list
     * request.
     */
    public int wholesalerType = 1;

    public SearchGoodsPresenter(IBaseView iBaseView, SearchWordsGoodsActivity searchWordsGoodsActivity) {
        super(iBaseView, searchWordsGoodsActivity);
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
        // HOT_SEARCH has no case here, so fetching hot words shows no loading indicator, although
        // onResult still calls closeLoading for it.
        switch (t) {
            case WHOLESALE_MERCHANT_PAGELIST:
                if (getView() != null) {
                    getView().showLoading(t);
                }
                break;

            case ADD_SHOPPING_CART:
            case WHOLESALE_PRODUCT_CATEGORY:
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
        // Cart and category replies reach the view as the raw object, while hot words and the
        // merchant list are first parsed with Gson from the reply's string form.
        switch (t) {
            case ADD_SHOPPING_CART:
                if (getView() != null) {
                    LogUtils.i("ADD_SHOPPING_CART","====="+o.toString());
                    getView().showResult(o, t);
                }
                break;
            case HOT_SEARCH:
                // An empty reply string skips parsing, and the view then gets no result for this
                // tag.
                if (!TextUtils.isEmpty(o.toString())) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds HotSearchModel items rather than untyped maps.
                    Type type = new TypeToken<List<HotSearchModel>>() { }.getType();
                    List<HotSearchModel> hotWordsList = new Gson().fromJson(o.toString(), type);
                    if (getView() != null)
                        getView().showResult(hotWordsList, t);
                }
                break;
            case WHOLESALE_MERCHANT_PAGELIST:
                if (!TextUtils.isEmpty(o.toString())) {
                    WholeSaleHomeGoodsModel homeGoodsModel = new Gson().fromJson(o.toString(), WholeSaleHomeGoodsModel.class);
                    if (getView() != null) {
                        getView().closeLoading(t);
                        getView().showResult(homeGoodsModel, WHOLESALE_MERCHANT_PAGELIST);
                    }
                }
                break;
            case WHOLESALE_PRODUCT_CATEGORY:
                if (getView() != null) {
                    getView().showResult(o, t);
                }
                break;
        }
    }


    /**
     * The wholesaler type is read fresh on every call, so the value sent matches what LoginUtil
     * returns at that moment; the other arguments are passed through unchanged in the order shown.
     */
    public void GetMerchantPageList(String wholesaleseq, String seq, int classifyID, int sort, String keyword, int page, int rows) {
        HttpRxObserver observer = createObserver(WHOLESALE_MERCHANT_PAGELIST);
        wholesalerType = LoginUtil.getWholesalerType(getActivity());
        // With a null observer nothing is subscribed, so the request is not sent.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().GetMerchantPageList(wholesaleseq, seq, classifyID, sort, keyword, page, rows,wholesalerType)).subscribe(observer);
        }

    }


    /**
     * Sends the cart entry as a JSON body rather than as form fields; a JSONException from put is
     * only printed, and the body is then sent with the keys added before it.
     */
    public void AddShoppingCart(String proAttrSeq, String seq, String prodNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("iSeq", proAttrSeq);
            jsonObject.put("strCode", seq);
            jsonObject.put("carInfoStr", prodNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The charset in the media type tells the server to decode the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(ADD_SHOPPING_CART);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().AddShoppingCart(body)).subscribe(observer);
        }
    }


    /**
     * The reply is handled in onResult under HOT_SEARCH and reaches the view as a List of
     * HotSearchModel, or not at all when it is empty.
     */
    public void getHotSearch(String strSysCode) {
        HttpRxObserver observer = createObserver(HOT_SEARCH);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().getHotSearch(strSysCode)).subscribe(observer);
        }
    }

    /**
     * 查询商品产品
     */
    public void getProductCategory(String strSysCode) {
        // Unlike hot words, the category reply is passed to the view without parsing, so the view
        // must interpret it.
        HttpRxObserver observer = createObserver(WHOLESALE_PRODUCT_CATEGORY);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().GetProductCategory(strSysCode)).subscribe(observer);
        }
    }

}
