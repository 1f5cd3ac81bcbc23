/*
 * Backs the add/edit shipping-address screen. getRegion loads region lists by code and type, and
 * the insert and update methods send the full address as a JSON body with the current token. Each
 * request gets an observer tagged with one of three keys from createObserver. The base presenter
 * routes the stream back to onSubscribe, onError and onResult, where the key picks the bean type
 * and code 200 decides between showResult and a toast.
 */
package com.prinevel.provincialagent.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.provincialagent.model.GetRegion;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to BaseFragmentActivity. View calls are guarded because the view may be detached when a
 * response arrives.
 */
public class NewAddOrEditAddressPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    /**
     * Each key is both an observer tag and a case label in onResult, so the values must stay
     * distinct.
     */
    public static final String GETREGION = "getRegion";
    public static final String GETUSERSHIPPINGADDRESSINSERT = "getUserShippingAddressInsert";
    public static final String GETUSERSHIPPINGADDRESSUPDATE = "getUserShippingAddressUpdate";

    public NewAddOrEditAddressPresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onError(ApiException e, String method) {
        if (getView() != null) {
            getView().closeLoading(method);
            getView().showError(e, method);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView() != null) {
            // Opens loading with a fixed label instead of the method key, while onError and
            // onResult close it with the key. The view therefore receives different strings for
            // opening and for closing.
            getView().showLoading("获取数据");
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        if (getView() != null) {
            // Closed before parsing, so loading ends for failure codes and unknown keys too.
            getView().closeLoading(method);
        }
        Gson gson = new Gson();
        switch (method) {
            case GETREGION:
                LogUtil.e("获取省市县", "response=" + result.toString());
                // Gson returns null for empty text. In that case neither branch runs, and the view
                // gets nothing beyond the closed loading.
                GetRegion getRegion = gson.fromJson(result.toString(), GetRegion.class);
                // Only code 200 counts as success; any other code shows the server message as a
                // toast instead.
                if (getRegion != null && getRegion.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getRegion, method);
                    }
                } else if (getRegion != null && getView() != null) {
                    getView().showToast(getRegion.getMessage());
                }
                break;
            case GETUSERSHIPPINGADDRESSINSERT:
                LogUtil.e("新增地址", "response=" + result.toString());
                // Insert and update both answer with a ModerBean, so only the key tells the view
                // which one succeeded.
                ModerBean moderBean = gson.fromJson(result.toString(), ModerBean.class);
                if (moderBean != null && moderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(moderBean, method);
                    }
                } else if (moderBean != null && getView() != null) {
                    getView().showToast(moderBean.getMessage());
                }
                break;
            case GETUSERSHIPPINGADDRESSUPDATE:
                LogUtil.e("编辑地址", "response=" + result.toString());
                ModerBean moderBean1 = gson.fromJson(result.toString(), ModerBean.class);
                if (moderBean1 != null && moderBean1.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(moderBean1, method);
                    }
                } else if (moderBean1 != null && getView() != null) {
                    getView().showToast(moderBean1.getMessage());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取省市县
     */
    public void getRegion(String regionCode, String type) {
        // regionCode and type go straight into the call, with no token and no JSON body.
        LogUtil.e("获取省市县", "pid=" + regionCode + ",type=" + type);
        HttpRxObserver observer = createObserver(GETREGION);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getRegion(regionCode, type)).subscribe(observer);
        }
    }

    /**
     * 新增地址
     */
    public void getUserShippingAddressInsert(String address, String mobileNumber, Integer regionCityId, String regionCityName, Integer regionDistrictId, String regionDistrictName, Integer regionProvinceId, String regionProvinceName, Integer shoppingAddressId, int userId, String userName) {
        // userId is a primitive int here, so it is always in the body. Null Integer or String
        // arguments are dropped by put; for example, a null shoppingAddressId for a new address
        // leaves that key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", address);
            jsonObject.put("mobileNumber", mobileNumber);
            jsonObject.put("regionCityId", regionCityId);
            jsonObject.put("regionCityName", regionCityName);
            jsonObject.put("regionDistrictId", regionDistrictId);
            jsonObject.put("regionDistrictName", regionDistrictName);
            jsonObject.put("regionProvinceId", regionProvinceId);
            jsonObject.put("regionProvinceName", regionProvinceName);
            jsonObject.put("shoppingAddressId", shoppingAddressId);
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the keys added so
            // far.
            e.printStackTrace();
        }
        LogUtil.e("新增地址", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETUSERSHIPPINGADDRESSINSERT);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getUserShippingAddressInsert(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 编辑地址
     */
    public void getUserShippingAddressUpdate(String address, String mobileNumber, Integer regionCityId, String regionCityName, Integer regionDistrictId, String regionDistrictName, Integer regionProvinceId, String regionProvinceName, Integer shoppingAddressId, Integer userId, String userName) {
        // Uses the same keys as insert, but userId is an Integer here and is left out of the body
        // when null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", address);
            jsonObject.put("mobileNumber", mobileNumber);
            jsonObject.put("regionCityId", regionCityId);
            jsonObject.put("regionCityName", regionCityName);
            jsonObject.put("regionDistrictId", regionDistrictId);
            jsonObject.put("regionDistrictName", regionDistrictName);
            jsonObject.put("regionProvinceId", regionProvinceId);
            jsonObject.put("regionProvinceName", regionProvinceName);
            jsonObject.put("shoppingAddressId", shoppingAddressId);
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("编辑地址", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETUSERSHIPPINGADDRESSUPDATE);
        if (observer != null) {
            // The reply is handled under GETUSERSHIPPINGADDRESSUPDATE and parsed as ModerBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getUserShippingAddressUpdate(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }
}
