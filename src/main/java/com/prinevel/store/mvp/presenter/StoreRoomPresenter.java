/*
 * Loads a page of products for the goods store room screen and adds a product. Each request is
 * tagged with GET_LIST_PRODUCT or ADDDH_PRODUCT so the callbacks can tell the replies apart. The
 * list reply is parsed into StoreRoomModel before it reaches the view, while the add reply is
 * passed on raw. Neither request shows or closes a loading state.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreRoomModel;
import com.prinevel.store.mvp.model.adddHProductMode;
import com.prinevel.store.mvp.ui.activity.GoodsStoreRoomActivity;

import io.reactivex.disposables.Disposable;

public class StoreRoomPresenter extends BasePresenter<IBaseView, GoodsStoreRoomActivity> {
    public static final String GET_LIST_PRODUCT = "GetListProduct";
    public static final String ADDDH_PRODUCT = "adddh_product";
    public StoreRoomPresenter(IBaseView view, GoodsStoreRoomActivity activity) {
        super(view, activity);

    }

    /**
     * Only list failures reach the view. Add failures are just logged, so the screen gets no sign
     * that an add failed.
     */
    @Override
    protected void onError(ApiException e, String method) {
        switch (method) {
            case GET_LIST_PRODUCT:
                if (getView() != null) {
                    getView().showError(e, method);
                }
                break;
                case ADDDH_PRODUCT:
                    LogUtils.i("StoreRoomPresenter", "====" + e.toString());
                    break;
        }
    }

    /**
     * Both tags start silently; neither case takes any action.
     */
    @Override
    protected void onSubscribe(Disposable d, String method) {
        switch (method) {
            case GET_LIST_PRODUCT:
            case ADDDH_PRODUCT:
                break;

        }
    }

    @Override
    protected void onResult(Object result, String method) {
        switch (method) {
            case GET_LIST_PRODUCT:
                if (getView() != null) {
                    try {
                        // A reply that does not match StoreRoomModel is printed and dropped,
                        // leaving the view with no result.
                        StoreRoomModel resultBean = new Gson().fromJson(result.toString(), StoreRoomModel.class);
                        getView().showResult(resultBean, method);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case ADDDH_PRODUCT:
                    if (getView() != null) {

                        LogUtils.i("StoreRoomPresenter", "====" + result.toString());
                        // The raw result object is passed on unparsed, so the view must read it
                        // itself.
                        getView().showResult(result, ADDDH_PRODUCT);
                    }
                    break;
        }
    }



    public void GetListProduct(String iSeq, String strCondition, String strKeyword, int iOneId, int iPageIndex, int iPageSize) {
        HttpRxObserver observer = createObserver(GET_LIST_PRODUCT);
        if (observer != null) {
            // The arguments are forwarded in the same order; iPageIndex and iPageSize select which
            // page comes back.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().GetListProduct(iSeq, strCondition, strKeyword, iOneId, iPageIndex, iPageSize)).subscribe(observer);
        }
    }
    public void adddHProduct(adddHProductMode model) {
        HttpRxObserver observer = createObserver(ADDDH_PRODUCT);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().adddHProduct(model)).subscribe(observer);
        }
    }


}
