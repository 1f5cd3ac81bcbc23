/*
 * Reads and changes the payment channel a wholesaler uses for orders. getWholesalerOrderPayChannel
 * fetches it under PAYMENTMODE and maps it into PaymentModeBean. setWholesalerOrderPayChannel
 * posts a JSON body under SETPAYMENTMODE and reads back a code and a message. Every request shows
 * loading on subscribe, and onError closes it.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.PaymentModeBean;
import com.prinevel.store.mvp.ui.activity.PaymentModeActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentModePresenter extends BasePresenter<IBaseView,PaymentModeActivity> {

    public static final String PAYMENTMODE="getWholesalerOrderPayChannel";
    public static final String SETPAYMENTMODE="setWholesalerOrderPayChannel";
    private static final String TAG = PaymentModePresenter.class.getSimpleName();

    public PaymentModePresenter( IBaseView view, PaymentModeActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        if (null!=getView()) {
            // Loading is closed with an empty tag whatever the request, just as onSubscribe opens
            // it with a fixed label rather than the tag.
            getView().closeLoading("");
            // The error toast appears only when the exception carries a non-empty message.
            // Otherwise the user sees only the loading close.
            if(e != null && !TextUtils.isEmpty(e.getMsg())) {
                getView().showToast(e.getMsg());
            }
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        if (null!=getView()) {
            getView().showLoading("正在加载");
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        if (null!=getView()) {
            // A null response is dropped without any result or toast.
            if (response!=null){
                switch (methodTag){
                    case PAYMENTMODE:
                        // 获取付款方式
                        PaymentModeBean paymentModeBean = new Gson().fromJson(response.toString(), PaymentModeBean.class);
                        getView().showResult(paymentModeBean,PAYMENTMODE);
                        break;
                    case SETPAYMENTMODE:
                        // 设置付款方式
                        try {
                            JSONObject jsonObject=new JSONObject(response.toString());
                            int code=jsonObject.getInt("code");
                            // getString throws when "message" is absent, and the catch then skips
                            // both the result and the toast.
                            String message=jsonObject.getString("message");
                            // Success is reported under PAYMENTMODE with an empty string, not
                            // under SETPAYMENTMODE, so the view handles it in its PAYMENTMODE
                            // branch. The server message is toasted for any code, for example both
                            // 200 and 400.
                            if (code==200){
                                getView().showResult("",PAYMENTMODE);
                            }
                            getView().showToast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }


        }
    }

    /**
     * 获取付款方式
     * @param seq
     */
    public void getWholesalerOrderPayChannel(String seq){
        HttpRxObserver mObserver=createObserver(PAYMENTMODE);
        if (null!=mObserver) {
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getStoreManagementApi().getWholesalerOrderPayChannel(seq);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 设置付款方式
     * @param seq
     * @param orderPayChannel
     */
    public void setWholesalerOrderPayChannel(String seq,int orderPayChannel){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("seq",seq);
            // orderPayChannel is sent as the int given, with no range check here.
            jsonObject.put("orderPayChannel",orderPayChannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        HttpRxObserver rxObservable=createObserver(SETPAYMENTMODE);
        if (rxObservable!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getStoreManagementApi().setWholesalerOrderPayChannel(requestBody);
            HttpRxObservable.getObservables(observable).subscribe(rxObservable);
        }
    }

}
