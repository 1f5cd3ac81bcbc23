/*
 * Drives the address list screen: loading the user's addresses, marking one as default and
 * deleting one. All three requests post a UTF-8 JSON body to the same UserAddressManage endpoint
 * and differ only in the keys they send. Each request therefore gets its own tag, and the
 * callbacks switch on that tag to route the answer. Only the list request shows and closes a
 * loading state, while default and delete pass their raw response or error straight to the view.
 * Every view call is guarded by a null check on getView.
 */
package com.prinevel.lovespellgroup.presenter.address;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.view.activity.address.AddressSelectedActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressSelectedPresenter extends BasePresenter<IBaseView, AddressSelectedActivity> {

    /**
     * Each tag is passed to createObserver and matched again in onError, onSubscribe and onResult;
     * a tag not listed here is ignored by all three.
     */
    private static final String USERADDRESS_LIST = "useraddress_list";
    private static final String DEFAULT_ADDRESS = "default_address";
    private static final String DELETE_ADDRESS = "delete_address";

    public AddressSelectedPresenter(IBaseView view, AddressSelectedActivity activity) {
        super(view, activity);
    }

    /**
     * Sends id, DelStatus and SEQ, with DelStatus passed through exactly as given. If building the
     * JSON throws, the trace is printed and nothing is sent.
     */
    public void DeleteAddress(String SEQ, int id, int DelStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("DelStatus", DelStatus);
            jsonObject.put("SEQ", SEQ);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());

            HttpRxObserver rxObserver = createObserver(DELETE_ADDRESS);
            if (rxObserver != null) {
                HttpRxObservable.getObservables(ApiUtils.getGroupAddressApi().UserAddressManage(body)).subscribe(rxObserver);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户地址列表
     */
    public void GetUserAddressList(String seq) {
        // Only SEQ is sent; the answer arrives in onResult under USERADDRESS_LIST and is parsed
        // there as AddressBase.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SEQ", seq);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());

            HttpRxObserver rxObserver = createObserver(USERADDRESS_LIST);
            if (rxObserver != null) {
                HttpRxObservable.getObservables(ApiUtils.getGroupAddressApi().UserAddressManage(body)).subscribe(rxObserver);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置默认地址
     */
    public void SetAddressDefault(String seq, int id, boolean IsDefault) {
        // IsDefault is written as a JSON boolean next to the address id and SEQ, and the view
        // later receives the unparsed response.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("IsDefault", IsDefault);
            jsonObject.put("SEQ", seq);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());

            HttpRxObserver rxObserver = createObserver(DEFAULT_ADDRESS);
            if (rxObserver != null) {
                HttpRxObservable.getObservables(ApiUtils.getGroupAddressApi().UserAddressManage(body)).subscribe(rxObserver);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Only the list branch closes loading, because onSubscribe opens loading only for the
        // list; the other two tags just show the error.
        switch (methodTag) {
            case USERADDRESS_LIST:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showError(e, methodTag);
                }
                break;

            case DEFAULT_ADDRESS:
                if (getView() != null) {
                    getView().showError(e, methodTag);
                }

                break;
            case DELETE_ADDRESS:
                if (getView() != null) {
                    getView().showError(e, methodTag);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        switch (methodTag) {
            // Default and delete requests run without a loading indicator.
            case USERADDRESS_LIST:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }

    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag) {
            // Loading is closed before the response is inspected, so it closes even when the body
            // is empty.
            case USERADDRESS_LIST:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                }
                // An empty response string is ignored: the view gets nothing.
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    AddressBase addressBase = gson.fromJson(response.toString(), AddressBase.class);
                    // A parsed body without resultdata gets a toast instead of a result, so
                    // showResult for this tag always receives an AddressBase whose resultdata is
                    // set.
                    if (addressBase.getResultdata() != null) {
                        if (getView() != null) {
                            getView().showResult(addressBase, USERADDRESS_LIST);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast("没有添加地址数据");
                        }
                    }
                }
                break;

            // Default and delete results reach the view as the raw response object with no
            // parsing, so the view must interpret them.
            case DEFAULT_ADDRESS:
                if (getView() != null) {
                    getView().showResult(response, DEFAULT_ADDRESS);
                }
                break;

            case DELETE_ADDRESS:
                if (getView() != null) {
                    getView().showResult(response, DELETE_ADDRESS);
                }
                break;
        }

    }
}
