/*
 * Serves the store's product list screen with three tagged requests: a paged product query, a
 * batch on/off-shelf request and the wholesale category list. The overridden callbacks switch on
 * the tag each request registered with createObserver. Only the paged list shows and closes a
 * loading state; the other two report results and errors without one. The paged list body is
 * parsed into GoodsManageModel, and the other two bodies reach the view raw.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.GoodsManageModel;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsManagePresenter extends BasePresenter<IBaseView, StoreMainActivity> {

    public static final String LIST_PRODUCT_PAGE = "List_Product_Page";  //商品列表
    public static final String GOODS_UPPER_LOWER = "goods_upper_lower";//上下架商品
    public static final String LIST_WHOLESALE_PRODUCT_CLASS = "list_Wholesale_Product_Class";
    /**
     * The wholesaler type sent with the paged list. It starts at 1 and is replaced from the login
     * state on each GetListProductPage call, so after the first call it holds the last value sent.
     */
    public int wholesalerType = 1;
    public GoodsManagePresenter(IBaseView iView, StoreMainActivity orderListActivity) {
        super(iView, orderListActivity);
    }

    @Override
    protected void onError(ApiException ex, String methodTag) {
        // Only LIST_PRODUCT_PAGE closes loading here, because onSubscribe opens it only for that
        // tag. An unknown tag is ignored.
        switch (methodTag) {
            case LIST_PRODUCT_PAGE:
                if (getView() != null) {
                    getView().showError(ex, methodTag);
                    getView().closeLoading(methodTag);
                }
                break;
            case GOODS_UPPER_LOWER:
                if (getView() != null) {
                    getView().showError(ex, methodTag);
                }
                break;
            case LIST_WHOLESALE_PRODUCT_CLASS:
                if (getView() != null) {
                    getView().showError(ex, methodTag);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        switch (methodTag) {
            case LIST_PRODUCT_PAGE:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object body, String methodTag) {
        switch (methodTag) {
            case LIST_PRODUCT_PAGE:
                // Closing the loading state and the Gson parsing both happen only when a view is
                // attached; without one, the body is dropped unparsed.
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    GoodsManageModel manageModel = new Gson().fromJson((body.toString()), GoodsManageModel.class);
                    getView().showResult(manageModel, methodTag);
                }
                break;
            case GOODS_UPPER_LOWER:
                // The raw shelf response is logged, then passed to the view unparsed.
                LogUtils.i("GOODS_UPPER_LOWER", "GOODS_UPPER_LOWER==" + body.toString());
                if (getView() != null) {
                    getView().showResult(body, methodTag);
                }
                break;
            case LIST_WHOLESALE_PRODUCT_CLASS:
                if (getView() != null) {
                    getView().showResult(body,methodTag);
                }
                break;
        }
    }

    /**
     * 获取商品列表
     * @param pSEQ 商家SEQ
     * @param strCondition 搜索条件
     * @param strKeyword   关键字
     * @param GenreId      分类ID
     * @param PageIndex    查询页码
     * @param PageSize     页码大小
     * @param IsUpper      是否上架
     */
    public void GetListProductPage(String pSEQ, String strCondition, String strKeyword, int GenreId,
                                 int PageIndex, int PageSize, int IsUpper) {
        HttpRxObserver httpRxObserver = createObserver(LIST_PRODUCT_PAGE);
        // The field is refreshed before the observer's null check, so it updates even when no
        // request is sent.
        wholesalerType = LoginUtil.getWholesalerType(getActivity());
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi()
                    .GetListProductPage(pSEQ, strCondition, strKeyword, GenreId, PageIndex, PageSize, IsUpper, wholesalerType))
                    .subscribe(httpRxObserver);
        }
    }

    /**
     * 查询批发商品分类
     * @param iSeq 商家ID
     */
    public void GetListWholesaleProductClass(String iSeq) {
        HttpRxObserver httpRxObserver = createObserver(LIST_WHOLESALE_PRODUCT_CLASS);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi().GetListWholesaleProductClass(iSeq, String.valueOf(LoginUtil.getWholesalerType(getActivity()))))
                    .subscribe(httpRxObserver);
        }
    }


    /**
     * 批量上下架商品
     *
     * @param iSeq    商家SEQ
     * @param arrCode 商品ID
     */
    public void UpperLowerShelfProducts(String iSeq, String arrCode) {
        // The body is a JSON object with just these two keys, and arrCode is sent as a single
        // string for the batch.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("iSeq", iSeq);
            jsonObject.put("arrCode", arrCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(GOODS_UPPER_LOWER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi().UpperLowerShelfProducts(requestBody))
                    .subscribe(httpRxObserver);
        }
    }

}
