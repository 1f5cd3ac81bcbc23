/*
 * Sends payment requests for the payment screen and turns their replies into typed objects for the
 * view. payment and opreationBalance each log the request body, create an observer under their own
 * tag and subscribe it to the matching payment API call, and onSubscribe then shows loading for
 * that tag. On success, onResult parses the raw text with Gson into PaymentBean or PayRequestBean,
 * chosen by the tag, and passes it to the view along with the tag. On failure, onError closes
 * loading and shows the error message as a toast.
 */
package com.prinevel.lovespellgroup.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.entity.BalanceEntity;
import com.prinevel.order.entity.PayRequestBean;
import com.prinevel.order.entity.PaymentBean;
import com.prinevel.order.entity.PaymentEntity;
import com.prinevel.order.myInterface.PaymentView;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class PaymentPresenter extends BasePresenter<PaymentView, PaymentInterfaceActivity> {

    /**
     * Each tag both picks the reply type in onResult and is passed to the view's loading and
     * result calls, so the view can tell which request finished.
     */
    public static final String PAYMENT = "Payment";
    public static final String OPREATIONBALANCE = "opreationBalance";

    private final String TAG = PaymentPresenter.class.getSimpleName();

    public PaymentPresenter(PaymentView iView, PaymentInterfaceActivity mActivity) {
        super(iView, mActivity);
    }


    @Override
    protected void onError(ApiException ex, String method) {
        LogUtils.w("-", "zwj" + "onError code:" + ex.getCode() + " msg:" + ex.getMsg());
        if (getView() != null) {
            // The method tag is passed on, so the view closes the loading state that onSubscribe
            // opened for this same request.
            getView().closeLoading(method);
            getView().showToast(ex.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        if ((getView() != null)) {
            getView().showLoading(method);
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        LogUtils.e("-", "zwj" + "onSuccess response:" + result.toString());
        if (PAYMENT.equals(method)) {
            // Gson parses the reply text into PaymentBean; for an empty text fromJson returns
            // null, and that null is what reaches showResult.
            PaymentBean entity = new Gson().fromJson(result.toString(), PaymentBean.class);
            if ((getView() != null)) {
                getView().closeLoading(method);
                getView().showResult(entity, method);
            }
        } else if (OPREATIONBALANCE.equals(method)) {
            PayRequestBean entity = new Gson().fromJson(result.toString(), PayRequestBean.class);
            if ((getView() != null)) {
                getView().closeLoading(method);
                getView().showResult(entity, method);
            }
        }
    }

    /**
     * 余额支付
     */
    public void opreationBalance(BalanceEntity entity) {
        LogUtils.e("-", "zwj" + "onSuccess body:" + entity.toString());

        HttpRxObserver response = this.createObserver(OPREATIONBALANCE);
        HttpRxObservable.getObservables(ApiUtils.getPaymentApi().opreationBalance(entity)).subscribe(response);

    }

    /**
     * 支付请求
     */
    public void payment(PaymentEntity entity) {
        LogUtils.e("-", "zwj" + "onSuccess body:" + entity.toString());
        HttpRxObserver response = this.createObserver(PAYMENT);
        HttpRxObservable.getObservables(ApiUtils.getPaymentApi().Payment(entity)).subscribe(response);
    }

}
