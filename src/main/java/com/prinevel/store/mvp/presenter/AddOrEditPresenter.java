/*
 * Sends add and edit requests for a delivery address as JSON bodies and turns the replies into
 * view calls. Each request method fills a JSONObject and wraps it as a UTF-8 JSON RequestBody. It
 * then asks the base class for an observer under a tag and subscribes only when one is returned.
 * The same tag strings are matched in onSubscribe, onResult and onError, so both request kinds
 * share one loading, result and error path. The view tells them apart only by the tag it gets
 * back.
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
import com.prinevel.store.mvp.ui.activity.AddOrEditAddressActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrEditPresenter extends BasePresenter<IBaseView, AddOrEditAddressActivity> {
    /**
     * ADD_ADDRESS and MODIFY_ADDRESS are the tags handed to createObserver below and compared in
     * the callbacks; a request under any other tag would get no loading indicator and no result
     * handling here.
     */
    public static final String ADD_ADDRESS = "add_address";
    public static final String MODIFY_ADDRESS = "modify_address";
    public static final String ALL_AREA = "allArea";

    public AddOrEditPresenter(IBaseView iBaseView, AddOrEditAddressActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 新增用户收货地址
     */
    public void addUserAddress(int SEQ, String Name, String Address, String Phone, String Province, String City, String Area) {
        // Keys are sent with this exact casing. With Android's org.json, a null String argument
        // removes its key, so a null field is left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SEQ", SEQ);
            jsonObject.put("Name", Name);
            jsonObject.put("Address", Address);
            jsonObject.put("Phone", Phone);
            jsonObject.put("Province", Province);
            jsonObject.put("City", City);
            jsonObject.put("Area", Area);
        } catch (JSONException e) {
            // With literal keys and int values, put has nothing here to reject. If it did throw,
            // the partly filled object would still be sent, because execution carries on past the
            // catch.
            e.printStackTrace();
        }
        // Built from the object's string form only after every put above, so all fields set so far
        // are in the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(ADD_ADDRESS);
        // When the base class returns no observer, nothing is sent from this method.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .getUserAddress(requestBody))
                    .subscribe(observer);
        }
    }

    /**
     * 修改用户收货地址
     */
    public void modifyUserAddress(int ID, int SEQ, String Name, String Address, String Phone, String Province, String City, String Area) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body matches addUserAddress plus the ID field. The reply is handled under
            // MODIFY_ADDRESS instead of ADD_ADDRESS.
            jsonObject.put("ID", ID);
            jsonObject.put("SEQ", SEQ);
            jsonObject.put("Name", Name);
            jsonObject.put("Address", Address);
            jsonObject.put("Phone", Phone);
            jsonObject.put("Province", Province);
            jsonObject.put("City", City);
            jsonObject.put("Area", Area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(MODIFY_ADDRESS);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .getUserAddress(requestBody))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        // Runs for any tag. The loading indicator is closed before the error is shown, and nothing
        // happens once the view is gone.
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        // Only the two address tags show a loading indicator; other tags fall through the switch
        // untouched.
        switch (tag) {
            case ADD_ADDRESS:
            case MODIFY_ADDRESS:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        // Loading is closed first for every tag, matching the showLoading in onSubscribe, and
        // before any parsing can go wrong.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case ADD_ADDRESS:
            case MODIFY_ADDRESS:
                // An empty reply ends handling silently. Loading is already closed, but neither a
                // result nor a toast reaches the view.
                if (!TextUtils.isEmpty(result.toString())) {
                    AddressBase base = new Gson().fromJson(result.toString(), AddressBase.class);
                    // Only code 200 counts as success and hands the parsed AddressBase to the view
                    // with the original tag. Any other code shows a generic network toast and
                    // drops the body.
                    if (base.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(base, tag);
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
