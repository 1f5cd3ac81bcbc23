/*
 * Loads product details, reviews, cart count, user info and message details for a product page,
 * and adds items to the cart, relaying each reply to the attached view. Each public method creates
 * an observer under its own key constant and subscribes it to a network call, and onSubscribe,
 * onResult and onError branch on that key. Replies are JSON text, parsed per key with Gson or
 * org.json. Several branches check a code of 200 before passing a model on and fall back to a
 * toast otherwise. Only the detail and add-to-cart requests show a loading indicator, but every
 * reply and error closes it for its key.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.BaseDataResult;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.EvaluateModel;
import com.prinevel.store.mvp.model.ProductDetailModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailPresenter extends BasePresenter<IBaseView,ProductDetailActivity> {

    /**
     * Routing keys shared by the request methods and the callbacks. Their values must stay
     * distinct because the switches compare strings.
     */
    public static final String PRODUCT_DETAIL="product_detail";
    public static final String PRODUCT_EVALUATE="product_evaluate";
    public static final String SHOP_CART_NUMBER="shop_cart_number";
    public static final String ADD_SHOP_CART="add_shop_cart";
    public static final String PERSON_INFO="person_info";
    public static final String ENTER_MSG="enter_msg";


    public ProductDetailPresenter(IBaseView baseView, ProductDetailActivity activity) {
        super(baseView, activity);
    }

    /**
     * Every key is closed and reported the same way on error, with no per-key handling.
     */
    @Override
    protected void onError(ApiException e, String key) {
        if (getView() != null) {
            getView().closeLoading(key);
            getView().showError(e, key);
        }
    }

    @Override
    protected void onSubscribe(Disposable mDisposable, String key) {
        // Only these two keys show loading. Reviews, cart count, user info and message details
        // load without an indicator.
        switch (key) {
            case ADD_SHOP_CART:
            case PRODUCT_DETAIL:
                if (getView() != null) {
                    getView().showLoading(key);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object data, String key) {
        // closeLoading runs for every key, including those for which onSubscribe never showed
        // loading.
        if (getView() != null) {
            getView().closeLoading(key);
        }
        switch (key) {
            case PRODUCT_DETAIL:
                if (!TextUtils.isEmpty(data.toString())) {
                    ProductDetailModel productDetailModel = new Gson().fromJson(data.toString(),ProductDetailModel.class);
                    // Code 200 passes the model to the view. Anything else shows the generic
                    // network toast and no result.
                    if(productDetailModel.getCode()==200){
                        if (getView() != null) {
                            getView().showResult(productDetailModel, PRODUCT_DETAIL);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        case ADD_SHOP_CART:
                if (!TextUtils.isEmpty(data.toString())) {
                    BaseDataResult baseDataResult = new Gson().fromJson(data.toString(),BaseDataResult.class);
                    // The server message is toasted in both outcomes. Only code 200 also delivers
                    // the result, so on success the view gets both a toast and a result.
                    if(baseDataResult.getCode()==200){
                        if (getView() != null) {
                            getView().showToast(baseDataResult.getMsg());
                            getView().showResult(baseDataResult, ADD_SHOP_CART);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast(baseDataResult.getMsg());
                        }
                    }
                }
                break;
        case PRODUCT_EVALUATE:
                if (!TextUtils.isEmpty(data.toString())) {
                    try {
                        // The code is read with org.json before the full Gson parse. A reply that
                        // is not a JSON object, or lacks an integer code, throws JSONException and
                        // is only logged. Any code other than 200 is dropped without telling the
                        // view.
                        JSONObject jsonObject = new JSONObject(data.toString());
                        int code =jsonObject.getInt("code");
                        if(code==200) {
                            EvaluateModel evaluateModel  = new Gson().fromJson(data.toString(),EvaluateModel.class);
                            if (getView() != null) {
                                getView().showResult(evaluateModel, PRODUCT_EVALUATE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
       case SHOP_CART_NUMBER:
                if (!TextUtils.isEmpty(data.toString())) {
                    // The reply is parsed as a single JSON string. Gson yields null for a JSON
                    // null, which takes the toast branch.
                    String cartNumber = new Gson().fromJson(data.toString(), String.class);
                    if(cartNumber != null ){
                        if (getView() != null) {
                            getView().showResult(cartNumber, SHOP_CART_NUMBER);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        case PERSON_INFO:
                if (!TextUtils.isEmpty(data.toString())) {
                    // There is no status check here, so any non-empty reply is parsed and
                    // delivered as UserInfoModel.
                    UserInfoModel userInfoModel = new Gson().fromJson(data.toString(), UserInfoModel.class);
                    if (getView() != null) {
                        getView().showResult(userInfoModel, PERSON_INFO);
                    }
                }
                break;
        case ENTER_MSG:
                // Unlike the other keys, an empty reply here is reported with the generic toast
                // rather than ignored.
                if (!TextUtils.isEmpty(data.toString())) {
                    EnterMsgModel enterMsgModel  = new Gson().fromJson( data.toString(), EnterMsgModel.class);
                    if (getView() != null) {
                        getView().showResult(enterMsgModel, ENTER_MSG);
                    }
                }else{
                    if (getView() != null) {
                        getView().showToast("网络不给力");
                    }
                }
                break;
        }
    }

    /**
     * canUse picks between two endpoints. True queries by product code alone. False also sends
     * ISeq, wholesaleSEQ and the wholesaler type that LoginUtil reads for the current activity,
     * turned into a string. Either way the reply returns under PRODUCT_DETAIL.
     */
    public void getProductDetailsInfo(String ISeq,String wholesaleSEQ,String code,boolean canUse) {
        HttpRxObserver httpRxObserver = createObserver(PRODUCT_DETAIL);
        if (httpRxObserver != null) {
            if(canUse){//库存
                HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().getProductDetailsInfo(code))
                        .subscribe(httpRxObserver);
            }else {
                HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi().getProductDetailsInfo(ISeq, wholesaleSEQ, code, String.valueOf(LoginUtil.getWholesalerType(getActivity()))))
                        .subscribe(httpRxObserver);
            }

        }
    }

    //商品评价
    public void getOrdersCommentListJson(String code, int p, int s) {
        // The page number p and size s are passed unchanged with the product code. Replies land in
        // the PRODUCT_EVALUATE branch, which needs code 200 before anything is shown.
        HttpRxObserver httpRxObserver = createObserver(PRODUCT_EVALUATE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPfTsApi().getOrdersCommentListJson(code,p,s))
                    .subscribe(httpRxObserver);
        }
    }
    //添加购物车
    public void addShoppingCart(String iSeq,String code,String carInfoStr,int number) {
        // The cart line is carInfoStr and number joined by a pipe, so "red-L" with 3 sends
        // "red-L|3". The body is built before the observer exists, so it is assembled even when
        // createObserver returns null and nothing is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("iSeq",iSeq);
            jsonObject.put("strCode",code);
            jsonObject.put("carInfoStr",carInfoStr+"|"+number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(ADD_SHOP_CART);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().addShoppingCart(requestBody))
                    .subscribe(httpRxObserver);
        }
    }

    //获取购物车数量
    public void getBuyCarCount(String iSeq) {
        // The count comes back as a JSON string under SHOP_CART_NUMBER, and a null parse shows the
        // toast.
        HttpRxObserver httpRxObserver = createObserver(SHOP_CART_NUMBER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getBuyCarCount(iSeq))
                    .subscribe(httpRxObserver);
        }
    }

    //获取获取用户信息
    public void getPersonInfo(String iSeq) {
        // This calls the same user-info endpoint as the personal center, and the reply is parsed
        // into UserInfoModel without a status check.
        HttpRxObserver httpRxObserver = createObserver(PERSON_INFO);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().getUserInfo(iSeq))
                    .subscribe(httpRxObserver);
        }
    }

    //获取进入消息详情
    public void  getEnterMsg(String iSeq){
        // Message details come back under ENTER_MSG, where an empty reply triggers the generic
        // toast.
        HttpRxObserver httpRxObserver = createObserver(ENTER_MSG);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getEnterMsg(iSeq))
                    .subscribe(httpRxObserver);
        }
    }
}
