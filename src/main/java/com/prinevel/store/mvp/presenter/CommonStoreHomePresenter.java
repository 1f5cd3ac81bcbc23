/*
 * Drives a wholesale store home screen. It requests store details, product categories, paged
 * merchant lists, banners, ad images, a background image, customer service, user data and an entry
 * message, and it adds items to a cart. Each public method labels its observer with one of the tag
 * constants and subscribes. onSubscribe shows loading for seven tags. onResult clears loading,
 * then either parses the reply with Gson or passes the raw response through. onError clears
 * loading and forwards the error. wholesalerType is reloaded from LoginUtil before the
 * merchant-list and banner requests and sent with them.
 */
package com.prinevel.store.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.model.WholeSaleHomeGoodsModel;
import com.prinevel.store.mvp.model.WholesaleBannerBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonStoreHomePresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = "CommonStoreHomePresente";
    public static final String ADD_SHOPPING_CART = "AddShoppingCart";
    public static final String STORE_INFO = "store_info";
    public static final String SERVICE_INFO = "service_info";
    public static final String PERSON_INFO = "person_info";
    public static final String RECOMMEND_PRODUCT_LIST = "RECOMMEND_PRODUCT_LIST";
    public static final String WHOLESALE_PRODUCT_CATEGORY = "wholesale_Product_Category";
    public static final String WHOLESALE_MERCHANT_PAGELIST = "wholesale_merchant_pagelist";
    public static final String WHOLESALEBANNER = "getWholesaleBannerList";
    public static final String GETWHOLESALERADIMGLIST = "GetWholesalerAdImgList";
    public static final String GET_BG = "get_bg";
    public static final String ENTER_MSG = "enter_msg";
    public static final String USER_INFO = "user_info";
    /**
     * Starts at 1 until GetMerchantPageList or getWholesaleBannerList reloads it from LoginUtil.
     * The value read at that moment is the one sent with that request.
     */
    public int wholesalerType = 1;

    public CommonStoreHomePresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }


    @Override
    protected void onSubscribe(Disposable disposable, String methodTag) {
        // Only these seven tags show a loading state. The banner, ad image, background,
        // person-info and entry-message requests run without one.
        switch (methodTag) {

            case WHOLESALE_PRODUCT_CATEGORY:
            case WHOLESALE_MERCHANT_PAGELIST:
            case USER_INFO:
            case STORE_INFO:
            case RECOMMEND_PRODUCT_LIST:
            case SERVICE_INFO:
            case ADD_SHOPPING_CART:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        // Logs each reply together with its tag before any branching.
        Log.i(TAG, "onSuccessHttp: " + methodTag + "   " + response.toString());
        // Loading is closed here for every tag before the switch. Several branches below close it
        // again for the same tag.
        if (getView() != null) {
            getView().closeLoading(methodTag);
        }

        switch (methodTag) {
            case STORE_INFO:
                // An empty body ends the branch with nothing shown. A non-null StoreInfoModel goes
                // to the view; a null parse result shows a generic network toast.
                if (!TextUtils.isEmpty(response.toString())) {
                    StoreInfoModel storeInfoModel = new Gson().fromJson(response.toString(), StoreInfoModel.class);
                    if (storeInfoModel != null) {
                        if (getView() != null) {
                            getView().closeLoading(methodTag);
                            getView().showResult(storeInfoModel, STORE_INFO);
                        }
                    } else {
                        getView().closeLoading(methodTag);
                        getView().showToast("网络不给力");
                    }
                }
                break;
            case RECOMMEND_PRODUCT_LIST:
                // The recommended list is parsed into the same WholeSaleHomeGoodsModel as the
                // paged merchant list and forwarded without a code check.
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    WholeSaleHomeGoodsModel wholeSaleHomeGoodsModel = gson.fromJson(response.toString(),
                            WholeSaleHomeGoodsModel.class);
                    if (getView() != null) {
                        getView().closeLoading(methodTag);
                        getView().showResult(wholeSaleHomeGoodsModel, RECOMMEND_PRODUCT_LIST);
                    }
                }
                break;

            // The cart reply is passed on unparsed, so the view decides whether the add succeeded.
            case ADD_SHOPPING_CART:
                if (getView() != null) {
                    LogUtils.i("ADD_SHOPPING_CART", "=====" + response.toString());
                    getView().closeLoading(methodTag);
                    getView().showResult(response, methodTag);
                }
                break;
            // USER_INFO, WHOLESALE_PRODUCT_CATEGORY and SERVICE_INFO also hand the raw response to
            // the view, leaving parsing to it.
            case USER_INFO:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showResult(response, methodTag);
                }
                break;
            case WHOLESALE_PRODUCT_CATEGORY:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showResult(response, methodTag);
                }
                break;
            // PERSON_INFO comes from the personal-center API and is parsed into UserInfoModel.
            // USER_INFO comes from the store-management API and is forwarded raw.
            case PERSON_INFO:
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    UserInfoModel userInfoModel = gson.fromJson(response.toString(), UserInfoModel.class);
                    if (getView() != null) {
                        getView().showResult(userInfoModel, PERSON_INFO);
                    }
                }
                break;

            case SERVICE_INFO:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showResult(response, methodTag);
                }
                break;

            case GET_BG:
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    StoreBgModel storeBgModel = gson.fromJson(response.toString(), StoreBgModel.class);
                    // Requires both a parsed model and code 200. Anything else shows a generic
                    // network toast, while an empty body shows nothing.
                    if (storeBgModel != null && storeBgModel.getCode() == 200) {
                        if (getView() != null)
                            getView().showResult(storeBgModel, GET_BG);
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }

                break;
            case WHOLESALE_MERCHANT_PAGELIST:
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    WholeSaleHomeGoodsModel wholeSaleHomeGoodsModel = gson.fromJson(response.toString(),
                            WholeSaleHomeGoodsModel.class);
                    if (getView() != null) {
                        getView().closeLoading(methodTag);
                        getView().showResult(wholeSaleHomeGoodsModel, WHOLESALE_MERCHANT_PAGELIST);
                    }
                }
                break;
            // Unlike the branches above, an empty body here does show the toast. A parsed model is
            // forwarded without checking its code.
            case ENTER_MSG:
                LogUtil.e("银联审核", "response=" + response.toString());
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    EnterMsgModel enterMsgModel = gson.fromJson(response.toString(), EnterMsgModel.class);
                    if (getView() != null)
                        getView().showResult(enterMsgModel, ENTER_MSG);
                } else {
                    if (getView() != null) {
                        getView().showToast("网络不给力");
                    }
                }
                break;

            case WHOLESALEBANNER:
                if (!TextUtils.isEmpty(response.toString())) {
                    WholesaleBannerBean bannerBean = new Gson().fromJson(response.toString(),
                            WholesaleBannerBean.class);
                    // Same rule as the background branch: a non-null banner model with code 200
                    // reaches the view, and other codes give the generic toast.
                    if (bannerBean != null && bannerBean.getCode() == 200) {
                        if (getView() != null)
                            getView().showResult(bannerBean, WHOLESALEBANNER);
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;

            // Ad images are forwarded raw, with no loading state to match.
            case GETWHOLESALERADIMGLIST:
                if (getView() != null) {
                    getView().showResult(response, methodTag);
                }
                break;
        }

    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        if (getView() != null) {
            getView().closeLoading(methodTag);
            getView().showError(e, methodTag);
        }
    }

    /**
     * 获取店铺信息
     *
     * @param wholesaleseq
     */
    public void getStoreInfo(String wholesaleseq) {
        // When createObserver returns null the request is skipped, and the view gets neither
        // loading nor a result.
        HttpRxObserver observer = createObserver(STORE_INFO);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().getStoreInfo(wholesaleseq))
                    .subscribe(observer);
        }
    }

    /**
     * 获取分类
     */
    public void getProductCategory(String seq) {
        HttpRxObserver observer = createObserver(WHOLESALE_PRODUCT_CATEGORY);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().GetProductCategory(seq))
                    .subscribe(observer);
        }
    }

    /**
     * Builds a JSON body that maps the three arguments to iSeq, strCode and carInfoStr. A null
     * argument makes Android's JSONObject drop that key; for example, a null ServiceInfo sends
     * only iSeq and strCode.
     */
    public void AddShoppingCart(String ISeq, String StrCode, String ServiceInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("iSeq", ISeq);
            jsonObject.put("strCode", StrCode);
            jsonObject.put("carInfoStr", ServiceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(ADD_SHOPPING_CART);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().AddShoppingCart(requestBody))
                    .subscribe(observer);
        }
    }

    /**
     * 获取更多店铺
     */
    public void GetMerchantPageList(Context context, String wholesaleseq, int storetype, int type, String name, int pagenum, int pagesize) {
        HttpRxObserver observer = createObserver(WHOLESALE_MERCHANT_PAGELIST);
        Log.i(TAG, "GetMerchantPageList: " + getView());
        // Both values are read fresh on each call. wholesalerType comes through getActivity(),
        // while seq comes from the context argument and is turned into a String.
        wholesalerType = LoginUtil.getWholesalerType(getActivity());
        String seq = String.valueOf(LoginUtil.getSeq(context));
        if (observer != null) {
            // Arguments are passed in the API's order: pagenum before pagesize, with the refreshed
            // wholesalerType last.
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi()
                            .GetMerchantPageList(wholesaleseq, seq, storetype, type, name, pagenum, pagesize, wholesalerType))
                    .subscribe(observer);
        }
    }

    /**
     * 店铺背景
     *
     * @param seq
     */
    public void getShopBgImage(String seq) {
        // The background reply arrives under GET_BG without a loading state and needs code 200 to
        // reach the view.
        HttpRxObserver observer = createObserver(GET_BG);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().getShopBgImage(seq))
                    .subscribe(observer);
        }
    }

    public void getWholesalerAdImgList(String seq) {
        HttpRxObserver observer = createObserver(GETWHOLESALERADIMGLIST);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getCommonStoreHomeApi().GetWholesalerAdImgList(seq))
                    .subscribe(observer);
        }
    }

    /**
     * 获取用户信息
     *
     * @param seq
     */
    public void getPersonInfo(String seq) {
        // The reply arrives under PERSON_INFO and is parsed into UserInfoModel, with no loading
        // state shown.
        HttpRxObserver observer = createObserver(PERSON_INFO);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getPersonalCenterApi().getUserInfo(seq))
                    .subscribe(observer);
        }
    }

    /**
     * 获取客服
     *
     * @param seq
     */
    public void getServiceInfo(String seq) {
        HttpRxObserver observer = createObserver(SERVICE_INFO);
        if (observer != null) {
            // Customer-service data comes from getStoreManagementApi3, unlike the other store
            // calls in this class.
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi3().getServiceInfo(seq))
                    .subscribe(observer);
        }
    }

    public void getEnterMsg(String seq) {
        // The entry-message reply is parsed into EnterMsgModel and forwarded without a code check.
        HttpRxObserver observer = createObserver(ENTER_MSG);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().getEnterMsg(seq))
                    .subscribe(observer);
        }
    }

    public void getUserBySeq(String seq) {
        // The reply is passed to the view raw under USER_INFO, with a loading state.
        HttpRxObserver observer = createObserver(USER_INFO);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().getUserBySeq(seq))
                    .subscribe(observer);
        }
    }

    public void getWholesaleBannerList(String wholesaleseq) {
        HttpRxObserver observer = createObserver(WHOLESALEBANNER);
        // wholesalerType is reloaded here as well, so a banner request made after a type change
        // sends the new value.
        wholesalerType = LoginUtil.getWholesalerType(getActivity());
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().getWholesaleBannerList(wholesaleseq, wholesalerType))
                    .subscribe(observer);
        }
    }

}
