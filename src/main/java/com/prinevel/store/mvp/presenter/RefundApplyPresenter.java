/*
 * Submits refund requests for an order and passes the server reply straight to the attached view.
 * Two request methods build the same JSON body of seq, salenumber and reason and post it to
 * different order-management endpoints. Both create their observer under the single
 * SETORDERS_ONLYREFUND key, so the view receives either outcome through one key. No loading
 * indicator is shown or closed, and replies are not parsed here.
 */
package com.prinevel.store.mvp.presenter;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.ui.activity.RefundApplyActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundApplyPresenter extends BasePresenter<IBaseView, RefundApplyActivity> {

    /**
     * The only routing key in this presenter. Both refund calls use it, so the callbacks cannot
     * tell them apart.
     */
    public static final String SETORDERS_ONLYREFUND = "SetOrdersOnlyRefund";

    public RefundApplyPresenter(IBaseView baseView, RefundApplyActivity activity) {
        super(baseView, activity);
    }

    @Override
    protected void onError(ApiException e, String key) {
        // Only the refund key is handled. Errors under any other key are ignored, and no loading
        // is closed.
        switch (key) {
            case SETORDERS_ONLYREFUND:
                if (getView() != null) {
                    getView().showError(e, key);
                }
                break;
        }

    }

    @Override
    protected void onSubscribe(Disposable mDisposable, String key) {
        switch (key) {
            case SETORDERS_ONLYREFUND:
                break;
        }

    }

    @Override
    protected void onResult(Object data, String key) {
        // The raw reply object is forwarded unparsed, which leaves any status check to the view.
        switch (key) {
            case SETORDERS_ONLYREFUND:
                if (getView() != null) {
                    getView().showResult(data,key);
                }
                break;
        }

    }
    //仅退款
    public void PostCancelBusinessOrders(String seq, String salenumber,String reason) {
        // A null argument is left out of the body, since org.json removes a key when put is given
        // null. The finished body is sent as UTF-8 JSON.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("seq",seq);
            jsonObject.put("salenumber",salenumber);
            jsonObject.put("reason",reason);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver httpRxObserver = createObserver(SETORDERS_ONLYREFUND);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getOrderManagementApi().SetOrdersOnlyRefund(requestBody))
                    .subscribe(httpRxObserver);
        }
    }
    //全部退款
    public  void  PostCancelOrdersAllRefund(String seq, String salenumber,String reason){
        // Builds the same body as the only-refund call but posts it to the all-refund endpoint.
        // The reply still comes back under SETORDERS_ONLYREFUND.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("seq",seq);
            jsonObject.put("salenumber",salenumber);
            jsonObject.put("reason",reason);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver httpRxObserver = createObserver(SETORDERS_ONLYREFUND);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getOrderManagementApi().SetOrdersAllRefund(requestBody))
                    .subscribe(httpRxObserver);
        }
    }
}
