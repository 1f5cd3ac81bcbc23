/*
 * Sends shipping-address create and update requests and region lookups for an address form, then
 * routes each reply to the view by flag. Each public method gets an observer from createObserver
 * with its flag constant. It subscribes that observer to the large-merchant API only when an
 * observer is returned. onResult switches on the same flag to parse the reply with Gson into a
 * bean. A reply with code 200 goes to showResult, and any other code shows the bean's message as a
 * toast. Every view call is guarded by a null check, because the view can detach before a reply
 * arrives.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.GetRegion;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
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

public class NewAddOrEditAddressPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    /**
     * Flag values must differ from one another, because they become case labels in onResult.
     */
    public static final String GETUSERSHIPPINGADDRESSINSERT = "getUserShippingAddressInsert";//新增地址
    public static final String GETUSERSHIPPINGADDRESSUPDATE = "getUserShippingAddressUpdate";//编辑地址
    public static final String GETREGION="getRegion";//获取省市县
    public NewAddOrEditAddressPresenter(IBaseView baseView, BaseFragmentActivity activity) {
        super(baseView, activity);
    }

    @Override
    protected void onError(ApiException e, String flag) {
        if (getView() != null) {
            getView().closeLoading(flag);
            getView().showError(e, flag);
        }
    }

    /**
     * The loading label is always the fixed text "获取数据", whatever the flag. closeLoading, by
     * contrast, receives the flag itself.
     */
    @Override
    protected void onSubscribe(Disposable d, String flag) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    /**
     * The loading indicator is closed before parsing. A null bean, which Gson returns for an empty
     * reply, shows nothing. An unknown flag falls through the switch with no effect.
     */
    @Override
    protected void onResult(Object object, String flag) {
        if (getView() != null) {
            getView().closeLoading(flag);
        }
        Gson gson = new Gson();
        switch (flag) {
            case GETUSERSHIPPINGADDRESSINSERT:
                LogUtil.e("新增地址","response="+object.toString());
                ModerBean moderBeanInsert= gson.fromJson(object.toString(),ModerBean.class);
                if (moderBeanInsert==null||moderBeanInsert.getCode()!=200){
                    if (getView()!=null&&moderBeanInsert!=null){
                        getView().showToast(moderBeanInsert.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(moderBeanInsert,flag);
                    }
                }
                break;
            case GETUSERSHIPPINGADDRESSUPDATE:
                LogUtil.e("编辑地址","response="+object.toString());
                ModerBean moderBeanUpdate= gson.fromJson(object.toString(),ModerBean.class);
                if (moderBeanUpdate==null||moderBeanUpdate.getCode()!=200){
                    if (getView()!=null&&moderBeanUpdate!=null){
                        getView().showToast(moderBeanUpdate.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(moderBeanUpdate,flag);
                    }
                }
                break;
            // For example, {"code":200,...} passes the GetRegion bean to the view under GETREGION,
            // while {"code":404,"message":"m"} only toasts "m".
            case GETREGION:
                LogUtil.e("获取省市县","response="+object.toString());
                GetRegion mGetRegion=gson.fromJson(object.toString(),GetRegion.class);
                if (mGetRegion==null||mGetRegion.getCode()!=200){
                    if (getView()!=null&&mGetRegion!=null){
                        getView().showToast(mGetRegion.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(mGetRegion,flag);
                    }
                }
                break;
        }
    }

    /**
     * 获取省市县
     * @param parentId
     * @param type
     */
    public void getRegion(String parentId,String type){
        // Both arguments are Strings and are passed through as given. No login token is sent for
        // region lookups.
        LogUtil.e("获取省市县","pid="+parentId+",type="+type);
        HttpRxObserver httpRxObserver= createObserver(GETREGION);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getRegion(parentId,type)).subscribe(httpRxObserver);
        }
    }

    /**
     * 新增地址
     * @param address
     * @param mobileNumber
     * @param regionCityId
     * @param regionCityName
     * @param regionDistrictId
     * @param regionDistrictName
     * @param regionProvinceId
     * @param regionProvinceName
     * @param shoppingAddressId
     * @param userId
     * @param userName
     */
    public void getUserShippingAddressInsert(String address, String mobileNumber, Integer regionCityId, String regionCityName, Integer regionDistrictId, String regionDistrictName, Integer regionProvinceId, String regionProvinceName, Integer shoppingAddressId, int userId, String userName){
        // JSONObject.put drops a key whose value is null. For example, a null shoppingAddressId,
        // as a new address may have, leaves that key out of the body. userId is a primitive int,
        // so it is always written.
        JSONObject object = new JSONObject();
        try {
            object.put("address",address);
            object.put("mobileNumber",mobileNumber);
            object.put("regionCityId",regionCityId);
            object.put("regionCityName",regionCityName);
            object.put("regionDistrictId",regionDistrictId);
            object.put("regionDistrictName",regionDistrictName);
            object.put("regionProvinceId",regionProvinceId);
            object.put("regionProvinceName",regionProvinceName);
            object.put("shoppingAddressId",shoppingAddressId);
            object.put("userId",userId);
            object.put("userName",userName);
        } catch (JSONException e) {
            // Only printed; the request still goes out with the keys added before the failure.
            e.printStackTrace();
        }
        LogUtil.e("新增地址","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver=createObserver(GETUSERSHIPPINGADDRESSINSERT);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getUserShippingAddressInsert(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }
    /**
     * 编辑地址
     * @param address
     * @param mobileNumber
     * @param regionCityId
     * @param regionCityName
     * @param regionDistrictId
     * @param regionDistrictName
     * @param regionProvinceId
     * @param regionProvinceName
     * @param shoppingAddressId
     * @param userId
     * @param userName
     */
    public void getUserShippingAddressUpdate(String address, String mobileNumber, Integer regionCityId, String regionCityName, Integer regionDistrictId, String regionDistrictName, Integer regionProvinceId, String regionProvinceName, Integer shoppingAddressId, Integer userId, String userName){
        // Builds the same eleven keys as the insert body. Here userId is an Integer, so a null
        // userId is omitted rather than written. The shoppingAddressId in the body is the only
        // value here that can identify the address being edited.
        JSONObject object = new JSONObject();
        try {
            object.put("address",address);
            object.put("mobileNumber",mobileNumber);
            object.put("regionCityId",regionCityId);
            object.put("regionCityName",regionCityName);
            object.put("regionDistrictId",regionDistrictId);
            object.put("regionDistrictName",regionDistrictName);
            object.put("regionProvinceId",regionProvinceId);
            object.put("regionProvinceName",regionProvinceName);
            object.put("shoppingAddressId",shoppingAddressId);
            object.put("userId",userId);
            object.put("userName",userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("编辑地址","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver=createObserver(GETUSERSHIPPINGADDRESSUPDATE);
        if (httpRxObserver!=null){
            // Differs from the insert request only in the API method and the flag, so the view
            // tells add from edit by the flag it receives in showResult.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getUserShippingAddressUpdate(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }
}
