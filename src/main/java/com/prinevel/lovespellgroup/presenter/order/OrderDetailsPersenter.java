/*
 * Fetches one order's details and a page of group-buy goods for the order details screen, and
 * hands each parsed result to the view. Each public method asks createObserver for an observer
 * under its own tag and, if one is returned, subscribes it to the matching API call. The
 * overridden callbacks then switch on the flag to decide what the view receives. Only the
 * goods-list request drives the loading indicator, which opens on subscribe and closes on either
 * success or failure. The two calls are independent and can be made in any order.
 */
package com.prinevel.lovespellgroup.presenter.order;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.order.OrderDetailsBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.CollageGoodsBase;
import com.prinevel.lovespellgroup.view.activity.order.OrderDetailsActivity;

import io.reactivex.disposables.Disposable;

/***
 * 订单详情
 */
public class OrderDetailsPersenter extends BasePresenter<IBaseView, OrderDetailsActivity> {

    /**
     * Tag for the order-details request; it is handled only in onResult, so no loading indicator
     * is tied to it.
     */
    private static final String ORDER_DETAILS = "Orderdetails";
    private static final String COLLAGE_GOODS_LIST = "collage_goods_list";

    public OrderDetailsPersenter(IBaseView iBaseView, OrderDetailsActivity orderDetailsActivity) {
        super(iBaseView, orderDetailsActivity);
    }

    //获取订单详情
    public void Orderdetails(String strOrderNo) {
        // If createObserver returns null, no request is sent and no callback fires for this call.
        HttpRxObserver observer = createObserver(ORDER_DETAILS);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().Orderdetails(strOrderNo))
                    .subscribe(observer);
        }
    }

    //获取拼团商品列表
    public void CollageGoodsList(int iSeq, int pageIndex, int pageRows) {
        HttpRxObserver observer = createObserver(COLLAGE_GOODS_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupSpellApi().CollageGoodsList(iSeq, pageIndex, pageRows))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String flag) {
        switch (flag) {
            case COLLAGE_GOODS_LIST:
                if (getView() != null) {
                    getView().closeLoading(flag);//失败
                }
                break;
        }

    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {
        switch (flag) {
            case COLLAGE_GOODS_LIST:
                if (getView() != null) {
                    getView().showLoading(flag);
                }
                break;
        }

    }

    @Override
    protected void onResult(Object data, String flag) {
        Gson gson = new Gson();
        switch (flag) {
            case ORDER_DETAILS:
                // Only the resultdata part of the parsed wrapper is passed on, while the
                // goods-list case below passes its whole CollageGoodsBase to the view.
                OrderDetailsBase.ResultdataBean resultdataBean = gson.fromJson(data.toString(), OrderDetailsBase.class).getResultdata();
                if (getView() != null) {
                    getView().showResult(resultdataBean, ORDER_DETAILS);
                }
                break;

            case COLLAGE_GOODS_LIST:
                CollageGoodsBase collageGoodsBase = gson.fromJson(data.toString(), CollageGoodsBase.class);
                if (getView() != null) {
                    // Loading is closed before the result is shown, matching the close in onError,
                    // so the indicator opened in onSubscribe is closed on both outcomes.
                    getView().closeLoading(flag);//成功
                    getView().showResult(collageGoodsBase, COLLAGE_GOODS_LIST);
                }
                break;
        }
    }

}
