/*
 * Loads a user's delivery addresses and changes one address's default or deleted flags, sending
 * JSON bodies to the store-management API and routing replies to the view by tag. getUserAddress
 * always uses USER_ADDRESS. modifyUserAddress takes its tag from the caller, and onResult only
 * handles that tag when it is DEFAULT_ADDRESS or DELETE_ADDRESS. Listing shows a loading
 * indicator; flag changes do not, though onResult still calls closeLoading for them.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.ui.activity.AddressManagementActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManagementPresenter extends BasePresenter<IBaseView, AddressManagementActivity> {
    public static final String USER_ADDRESS = "user_address";
    public static final String DEFAULT_ADDRESS = "default_address";
    public static final String DELETE_ADDRESS = "delete_address";

    public AddressManagementPresenter(IBaseView iBaseView, AddressManagementActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 获取用户收货地址
     */
    public void getUserAddress(int SEQ) {
        // The body carries only SEQ; for example, SEQ 7 is sent as {"SEQ":7}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SEQ", SEQ);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(USER_ADDRESS);
        // No request is made when the base class returns no observer.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .getUserAddress(requestBody))
                    .subscribe(observer);
        }
    }

    /**
     * 修改默认收货地址,修改展示地址
     */
    public void modifyUserAddress(int ID, int SEQ, boolean IsDelete, boolean IsDefault, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both flags go as JSON booleans. The same body shape serves both setting the default
            // and deleting, and only the tag decides how onResult reports the reply.
            jsonObject.put("ID", ID);
            jsonObject.put("SEQ", SEQ);
            jsonObject.put("IsDelete", IsDelete);
            jsonObject.put("IsDefault", IsDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The caller's tag is used as given. A tag other than DEFAULT_ADDRESS or DELETE_ADDRESS
        // still closes loading in onResult but reaches neither showResult nor showToast.
        HttpRxObserver observer = createObserver(tag);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .getUserAddress(requestBody))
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
        // Only listing shows a loading indicator, so default and delete changes run without one.
        switch (tag) {
            case USER_ADDRESS:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        // Called for every tag, including the default and delete changes that never opened a
        // loading indicator.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case USER_ADDRESS:
                if (!TextUtils.isEmpty(result.toString())) {
                    AddressBase base = new Gson().fromJson(result.toString(), AddressBase.class);
                    if (base.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(base, USER_ADDRESS);
                        }
                    } else {
                        // On a non-200 listing reply, the parsed AddressBase still goes to
                        // showResult, so the view receives the failed result too. A toast then
                        // follows with the server message, or with a fixed fallback when that
                        // message is the empty string.
                        if (getView() != null) {
                            getView().showResult(base, USER_ADDRESS);
                            getView().showToast(base.getMsg().equals("") ?
                                    "查询不到数据" : base.getMsg());
                        }
                    }
                }
                break;
            // Default and delete replies share one branch and pass the caller's tag through, so
            // the view learns which change finished. Unlike listing, a failure here shows only the
            // toast and calls no showResult.
            case DEFAULT_ADDRESS:
            case DELETE_ADDRESS:
                if (!TextUtils.isEmpty(result.toString())) {
                    AddressBase base = new Gson().fromJson(result.toString(), AddressBase.class);
                    if (base.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(base, tag);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast(base.getMsg().equals("") ?
                                    "查询不到数据" : base.getMsg());
                        }
                    }
                }
                break;
        }
    }
}
