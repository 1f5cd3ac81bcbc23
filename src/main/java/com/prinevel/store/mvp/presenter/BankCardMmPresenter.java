/*
 * Unbinds a bank card by posting the seq and card number as JSON, and reports success or failure
 * to the view under UNBIND_CARD. The reply body is read as a bare JSON boolean rather than a
 * code-and-message object.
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
import com.prinevel.store.mvp.ui.activity.BankCardMmActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardMmPresenter extends BasePresenter<IBaseView, BankCardMmActivity> {

    public static final String UNBIND_CARD = "unbind_card";

    public BankCardMmPresenter(IBaseView iBaseView, BankCardMmActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 解绑银行卡
     */
    public void unbindCard(String seq, String bankCard) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values go as strings under the keys seq and bankCard, with this exact casing.
            jsonObject.put("seq", seq);
            jsonObject.put("bankCard", bankCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(UNBIND_CARD);
        // When the base class returns no observer, no unbind request is sent.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .unbindCard(requestBody))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        switch (tag) {
            case UNBIND_CARD:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        // Loading closes before the reply is read, pairing with the showLoading in onSubscribe.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case UNBIND_CARD:
                if (!TextUtils.isEmpty(result.toString())) {
                    Gson gson = new Gson();
                    // Gson reads the whole reply as a Boolean, so the text true means success; the
                    // result is unboxed into a primitive here.
                    boolean isSuccess = gson.fromJson(result.toString(), Boolean.class);
                    if (isSuccess) {
                        if (getView() != null) {
                            // Success carries an empty string as the result, so the view acts on
                            // the tag alone.
                            getView().showResult("", tag);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }

}
