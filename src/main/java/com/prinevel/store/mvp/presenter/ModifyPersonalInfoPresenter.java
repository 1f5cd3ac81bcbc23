/*
 * Sends updated shop details and reports success or failure. updateShopInfo packs its five values
 * into one JSON body and sends it through the store-management API with the UPDATE_SHOP_INFO tag.
 * onSubscribe shows loading, and onResult closes it and parses the reply as a ResponseModel. Code
 * 200 passes an empty result to the view, and anything else shows the generic failure toast.
 * onError closes loading and forwards the exception.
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
import com.prinevel.store.mvp.model.ResponseModel;
import com.prinevel.store.mvp.ui.activity.ModifyPersonalInfoActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPersonalInfoPresenter extends BasePresenter<IBaseView, ModifyPersonalInfoActivity> {


    /**
     * The only tag handled; onSubscribe and onResult do nothing for other values.
     */
    public static final String UPDATE_SHOP_INFO = "update_shop_info";

    public ModifyPersonalInfoPresenter(IBaseView view, ModifyPersonalInfoActivity activity) {
        super(view, activity);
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
            case UPDATE_SHOP_INFO:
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
            case UPDATE_SHOP_INFO:
                // An empty reply text ends the branch silently, without a result or a toast.
                if (!TextUtils.isEmpty(o.toString())) {
                    ResponseModel responseModel = new Gson().fromJson(o.toString(), ResponseModel.class);
                    // Only code 200 counts as success, and on failure the server's message is not
                    // shown.
                    if (responseModel.getCode() == 200) {
                        if (getView() != null) {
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

    public void updateShopInfo(String seq, String legalPerson, String telephone, String shenFengNo, String zhiZhaoNo) {
        // Each parameter becomes a JSON field under its own name, including seq, which identifies
        // the record being updated.
        JSONObject obj = new JSONObject();
        try {
            obj.put("legalPerson", legalPerson);
            obj.put("telephone", telephone);
            obj.put("shenFengNo", shenFengNo);
            obj.put("zhiZhaoNo", zhiZhaoNo);
            obj.put("seq", seq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        HttpRxObserver observer = createObserver(UPDATE_SHOP_INFO);
        if (observer != null) {
            // The request is skipped entirely when createObserver returns null.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi5().updateShopInfo(requestBody)).subscribe(observer);
        }
    }


}
