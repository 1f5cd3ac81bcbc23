/*
 * Loads one refund order's details and shows them. GetOrdersRefundDetail sends the request under
 * ORDERS_REFUND_DETAIL, onSubscribe opens loading, and onResult or onError closes it again. The
 * response is mapped with Gson into RefundDetailsModel before it reaches the view.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.RefundDetailsModel;
import com.prinevel.store.mvp.ui.activity.OrdersRefundDetailActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

public class OrderRefundDetailPresenter extends BasePresenter<IBaseView, OrdersRefundDetailActivity> {
    public static final String ORDERS_REFUND_DETAIL = "OrdersRefundDetail";
    public OrderRefundDetailPresenter(IBaseView view, OrdersRefundDetailActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Loading is closed before the error is shown, so the indicator opened in onSubscribe does
        // not stay up. Other tags are ignored.
        switch (methodTag){
            case ORDERS_REFUND_DETAIL:
                if (null != getView()){
                    getView().closeLoading(methodTag);
                    getView().showError(e,ORDERS_REFUND_DETAIL);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        if (null != getView()){
            switch (methodTag){
                case ORDERS_REFUND_DETAIL:
                    if (null != getView()){
                        getView().showLoading(methodTag);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag){
            case ORDERS_REFUND_DETAIL:
                // Parsing happens before the view check, so the Gson mapping runs even with no
                // view attached. A body that cannot be mapped throws here, before loading is
                // closed.
                RefundDetailsModel refundDetailsModel= new Gson().fromJson(response.toString(),RefundDetailsModel.class);
                if (null != getView()){
                    getView().closeLoading(methodTag);
                    getView().showResult(refundDetailsModel,ORDERS_REFUND_DETAIL);
                }

                break;
        }
    }


    /**
     * 获取退单详情页
     * @param seq
     * @param salenumber
     */
    public void GetOrdersRefundDetail(String seq, String salenumber){
        // No request is sent if createObserver returns null, and then no callback runs.
        HttpRxObserver mObserver = createObserver(ORDERS_REFUND_DETAIL);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().GetOrdersRefundDetail(seq,salenumber);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }
}
