/*
 * Drives the order list tab. It pages orders by state and runs three per-order actions:
 * cancelling, requesting a refund and confirming receipt. Each method subscribes a createObserver
 * observer under its own tag, and the callbacks switch on the flag so each outcome reaches the
 * view labelled with that tag. Only the list request shows and closes a loading indicator. The
 * three actions report success with the raw response data and failure with the ApiException.
 */
package com.prinevel.lovespellgroup.presenter.order;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.order.OrderListBase;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 订单列表
 */
public class OrderListPersenter extends BasePresenter<IBaseView, TabBottomGroupActivtity> {

    /**
     * These tag values are what the view receives with each result or error, so two tags sharing a
     * value could not be told apart there.
     */
    public static final String ORDER_LIST = "orderlist";//订单列表
    private static final String CANCEL_ORDER = "cancel_order";//取消订单
    private static final String REFUND_AMOUNT = "refund_amount";//申请退款
    public static final String CONFIRM_RECEIPT = "Confirm_Receipt";//确认收货

    public OrderListPersenter(IBaseView iBaseView, TabBottomGroupActivtity tabBottomGroupActivtity) {
        super(iBaseView, tabBottomGroupActivtity);
    }

    //订单列表
    public void OrderList(int iSeq, int orderState, int pageIndex, int pageRows) {
        // A null observer means the request is dropped silently, with no loading shown.
        HttpRxObserver observer = createObserver(ORDER_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().OrderList(iSeq, orderState, pageIndex, pageRows))
                    .subscribe(observer);
        }
    }


    //取消订单
    public void CancelOrder(int iSeq, String strOrderNo) {
        HttpRxObserver observer = createObserver(CANCEL_ORDER);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().CancelOrder(iSeq, strOrderNo))
                    .subscribe(observer);
        }
    }

    //申请退款
    public void RefundAmount(int iSeq, String strOrderNo, String strRefundReason) {
        // Refund details are sent as a JSON body rather than as separate arguments; for example
        // (3, "A1", "damaged") gives {"iSeq":3,"strOrderNo":"A1","strRefundReason":"damaged"}.
        JSONObject params = new JSONObject();
        try {
            params.put("iSeq", iSeq);
            params.put("strOrderNo", strOrderNo);
            // With org.json, putting a null value removes the key, so a null reason leaves
            // strRefundReason out of the body instead of sending null.
            params.put("strRefundReason", strRefundReason);

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = RequestBody.create(mediaType, params.toString());

            HttpRxObserver observer = createObserver(REFUND_AMOUNT);
            if (observer != null) {
                HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().RefundAmount(requestBody))
                        .subscribe(observer);
            }
        } catch (JSONException e) {
            // If building the body throws, the request is never sent and the view gets neither a
            // result nor an error.
            e.printStackTrace();
        }

    }

    //确认收货
    public void ConfirmReceipt(int iSeq, String strOrderNo) {
        HttpRxObserver observer = createObserver(CONFIRM_RECEIPT);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().ConfirmReceipt(iSeq, strOrderNo))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String flag) {
        switch (flag) {
            case ORDER_LIST:
                if (getView() != null) {
                    getView().closeLoading(flag);//失败
                    // The list closes its loading before its error is shown; the action tags never
                    // opened loading, so their cases only report the error.
                    getView().showError(e, ORDER_LIST);
                }
                break;

            case CANCEL_ORDER:
                if (getView() != null) {
                    getView().showError(e, CANCEL_ORDER);
                }
                break;
            case REFUND_AMOUNT:
                if (getView() != null) {
                    getView().showError(e, REFUND_AMOUNT);
                }
                break;

            case CONFIRM_RECEIPT:
                if (getView() != null) {
                    getView().showError(e, CONFIRM_RECEIPT);
                }
                break;

        }
    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {

        switch (flag) {
            case ORDER_LIST:
                if (getView() != null) {
                    getView().showLoading(flag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object data, String flag) {
        switch (flag) {
            case ORDER_LIST:
                // An empty response skips parsing: with data "" only closeLoading runs and
                // showResult is not called, so the view gets no result for that page.
                if (!TextUtils.isEmpty(data.toString())) {
                    OrderListBase orderListBase = new Gson().fromJson(data.toString(), OrderListBase.class);
                    if (getView() != null) {
                        getView().closeLoading(flag);//成功
                        getView().showResult(orderListBase, ORDER_LIST);
                    }
                } else if (getView() != null) {
                    getView().closeLoading(flag);
                }
                break;

            case CANCEL_ORDER:
                // Action results are forwarded unparsed, tagged so the view can tell which action
                // succeeded.
                getView().showResult(data, CANCEL_ORDER);
                break;
            case REFUND_AMOUNT:
                getView().showResult(data, REFUND_AMOUNT);
                break;
            case CONFIRM_RECEIPT:
                getView().showResult(data, CONFIRM_RECEIPT);
                break;

        }
    }
}
