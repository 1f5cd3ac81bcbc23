/*
 * Loads area data for an address picker and hands it to the view. getAllArea starts a request
 * whose observer carries the ALL_AREA tag, and onResult switches on that tag. Area replies are
 * parsed with Gson into AreaBean, while INSERT replies are read as raw JSON with a numeric code.
 * Failures go to the view's showError.
 */
package com.prinevel.store.mvp.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.AreaBean;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAdressPresenter extends BasePresenter<IBaseView, Activity> {
    /**
     * Tag for a reply whose JSON holds an int code. Code 0 counts as success and passes an empty
     * string to the view; any other code shows the server's msg field as a toast.
     */
    public static final String INSERT = "insert";
    public static final String ALL_AREA = "allArea";

    public ChooseAdressPresenter(IBaseView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected void onSubscribe(Disposable disposable, String methodTag) {
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        Gson gson = new Gson();
        switch (methodTag) {
            case INSERT:
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        getView().showResult("", methodTag);
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.makeText(getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case ALL_AREA:
                AreaBean areaBean = gson.fromJson(response.toString(), AreaBean.class);
                // A reply that parses to null or has no data field stops here with a fixed toast,
                // so the view never receives a null area list.
                if (areaBean == null || areaBean.data == null) {
                    ToastUtils.makeText(getActivity(), "获取失败");
                    return;
                }
                getView().showResult(areaBean.data, methodTag);
                break;
            default:
                break;
        }
    }

    @Override

    protected void onError(ApiException e, String methodTag) {
        // The view may already be gone when the error arrives, so it is checked first.
        if (getView() != null) {
            getView().showError(e, methodTag);
        }
    }

    public void getAllArea(String areaId) {
        // The ALL_AREA tag on this observer is what routes the reply into the area branch of
        // onResult.
        HttpRxObserver observer = createObserver(ALL_AREA);
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getAddressApi().getAddressData(areaId)).subscribe(observer);
    }
}
