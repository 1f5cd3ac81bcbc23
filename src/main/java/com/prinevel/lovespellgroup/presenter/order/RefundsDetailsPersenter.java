/*
 * Backs the refund details screen: it loads the refund details for an order and submits a refund
 * request. The refund body is built as JSON and logged before it is posted, while the details call
 * passes its arguments directly. In the callbacks a refund result goes to the view as raw data,
 * details are parsed into RefundsDetailsBase first, and only refund failures are reported. No
 * loading indicator is driven, since onSubscribe does nothing.
 */
package com.prinevel.lovespellgroup.presenter.order;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.order.RefundsDetailsBase;
import com.prinevel.lovespellgroup.view.activity.order.RefundsDetailsActivity;
import com.prinevel.order.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款详情
 */
public class RefundsDetailsPersenter extends BasePresenter<IBaseView, RefundsDetailsActivity> {
    public static final String REFUND_AMOUNT = "refund_amount";//申请退款
    public static final String SINGLE_BACK_DETAILS = "SingleBackDetails";//退款详情
    public RefundsDetailsPersenter(IBaseView iBaseView, RefundsDetailsActivity refundsDetailsActivity) {
        super(iBaseView, refundsDetailsActivity);
    }

    //申请退款
    public void RefundAmount(int iSeq, String strOrderNo, String strRefundReason, int refunWay) {
        // Unlike the order list's refund call, this body also carries refunWay and a strRemark
        // that is always the empty string; for example (3, "A1", "damaged", 1) gives
        // {"iSeq":3,"strOrderNo":"A1","strRefundReason":"damaged","refunWay":1,"strRemark":""}.
        JSONObject params = new JSONObject();
        try {
            params.put("iSeq", iSeq);
            params.put("strOrderNo", strOrderNo);
            params.put("strRefundReason", strRefundReason);
            params.put("refunWay", refunWay);
            params.put("strRemark", "");
            // The whole body, including the reason text, is written to the log before it is sent.
            LogUtils.i("response==","response=="+params.toString());
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = RequestBody.create(mediaType, params.toString());

            HttpRxObserver observer = createObserver(REFUND_AMOUNT);
            if (observer != null) {
                HttpRxObservable.getObservables(ApiUtils.getMyGroupOrderApi().RefundAmount(requestBody))
                        .subscribe(observer);
            }
        } catch (JSONException e) {
            // On a JSONException nothing is posted and the view hears nothing.
            e.printStackTrace();
        }
    }

    //获取退款详情数据
    public void SingleBackDetails(int iSeq,String strOrderNo){
        HttpRxObserver observer = createObserver(SINGLE_BACK_DETAILS);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils
                    .getMyGroupOrderApi()
                    .SingleBackDetails(iSeq,strOrderNo))
                    .subscribe(observer);
        }
    }
    @Override
    protected void onSubscribe(Disposable d, String flag) {

    }

    @Override
    protected void onError(ApiException e, String flag) {
        switch (flag) {
            case REFUND_AMOUNT:
                getView().showError(e, REFUND_AMOUNT);
                break;
        }

    }

    @Override
    protected void onResult(Object data, String flag) {
        switch (flag) {
            case REFUND_AMOUNT:
                LogUtils.i("response==","response=="+data.toString());
                // The response is logged and then forwarded unparsed under the same tag.
                getView().showResult(data, REFUND_AMOUNT);break;
            case SINGLE_BACK_DETAILS:
                RefundsDetailsBase refundsDetailsBase = new Gson().fromJson(data.toString(), RefundsDetailsBase.class);
                getView().showResult(refundsDetailsBase, SINGLE_BACK_DETAILS);
                break;
        }
    }

}
