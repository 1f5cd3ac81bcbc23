/*
 * Loads the bank card list for the bank card screen. getBankList sends seq and bankCard to the
 * store-management API with the GET_BANK_LIST tag. onSubscribe shows loading for that tag.
 * onResult closes it and parses the reply text as a JSON array of BankCardModel, which goes to the
 * view as a List. Errors close loading and forward the exception with its tag.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.BankCardModel;
import com.prinevel.store.mvp.ui.activity.MyBankCardActivity;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 我的银行卡
 */
public class MyBankCardPresenter extends BasePresenter<IBaseView, MyBankCardActivity> {

    public static final String GET_BANK_LIST = "get_bank_list";

    public MyBankCardPresenter(IBaseView mView, MyBankCardActivity context) {
        super(mView, context);
    }

    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(ex, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        switch (tag) {
            case GET_BANK_LIST:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case GET_BANK_LIST:
                // An empty reply text skips parsing and sends nothing to the view.
                if (!TextUtils.isEmpty(o.toString())) {
                    // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                    // builds BankCardModel objects instead of generic maps. The reply must be a
                    // JSON array: for example, "[]" gives an empty list, which is still passed to
                    // the view.
                    Type type = new TypeToken<List<BankCardModel>>() {
                    }.getType();
                    List<BankCardModel> bankCardModels = new Gson().fromJson(o.toString(), type);
                    if (getView() != null) {
                        getView().showResult(bankCardModels, tag);
                    }
                }
                break;
        }
    }

    /**
     * 获取银行卡列表
     */
    public void getBankList(String seq, String bankCard) {
        // When createObserver returns null, no request is sent.
        HttpRxObserver observer = createObserver(GET_BANK_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getBankList(seq, bankCard)).subscribe(observer);
        }
    }


}
