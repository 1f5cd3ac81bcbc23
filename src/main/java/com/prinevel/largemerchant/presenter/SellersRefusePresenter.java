/*
 * Sends the merchant's after-sales review decision and returns the server's reply to the view.
 * afterSaleTrial builds a JSON body of orderNo, remarks and status and subscribes an observer
 * tagged AFTERSALETRIAL. onSubscribe shows "正在提交...", onError toasts the error message and closes
 * loading, and onResult parses every reply as BaseResultBean, passes it to showResult, and then
 * closes loading.
 */
package com.prinevel.largemerchant.presenter;

import com.google.gson.Gson;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 售后 B端 商家拒绝
 */
public class SellersRefusePresenter extends BasePresenter<IBaseView, BaseActivity> {

    private static final String TAG = "SellersRefusePresenter";

    /**
     * The only tag; onResult does not switch on it, so any reply is parsed as BaseResultBean.
     */
    public static final String AFTERSALETRIAL = "afterSaleTrial";

    public SellersRefusePresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }


    /**
     * 售后审核
     */
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        // status is sent as the int given; a null orderNo or remarks drops out of the body because
        // org.json's put removes a key whose value is null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("remarks", remarks);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(AFTERSALETRIAL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().afterSaleTrial(requestBody, AppContext.getToken())).subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            // The error reaches the user only as a toast, shown before closeLoading, with no
            // showError call.
            getView().showToast(ex.getMsg());
            getView().closeLoading(tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            getView().showLoading("正在提交...");
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        // No code check here: the bean is handed over whatever the server reports, and loading is
        // closed after showResult.
        if (getView() != null) {
            BaseResultBean resultBean = new Gson().fromJson(result.toString(), BaseResultBean.class);
            getView().showResult(resultBean, tag);
            getView().closeLoading(tag);
        }
    }
}
