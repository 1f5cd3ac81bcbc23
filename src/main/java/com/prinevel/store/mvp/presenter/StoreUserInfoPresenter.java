/*
 * Runs the store-info screen's network calls: it fetches region lists for a cascading address
 * picker and submits edited store details. Each request starts through createObserver with a
 * string tag, and onSubscribe, onResult and onError switch on that tag, so a response is routed by
 * the tag its request started with. Region replies are parsed into CityAddressModel and accepted
 * when their success field equals True. The store update is parsed into BaseResult and accepted on
 * code 200. Every callback checks getView() for null before touching the view.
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
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.CityAddressModel;
import com.prinevel.store.mvp.ui.activity.StoreUserInfoActivity;

import io.reactivex.disposables.Disposable;

public class StoreUserInfoPresenter extends BasePresenter<IBaseView, StoreUserInfoActivity> {
    public StoreUserInfoPresenter(IBaseView view, StoreUserInfoActivity baseActivity) {
        super(view, baseActivity);
    }
    /**
     * Tags for the four region levels; all share one branch in onResult, and the tag is passed
     * back so the view can tell which level arrived.
     */
    public final static String PROVINCE_DATA= "province_data";//省数据
    public final static String COUNTY_DATA= "county_data";//区数据
    public final static String CITY_DATA= "city_data";//市数据
    public final static String STREET_DATA= "street_data";//街道数据
    /**
     * Tag for the store update; this is the only tag that shows a loading indicator in
     * onSubscribe.
     */
    public final static String MODIFY_MERCHANT_INFO= "modify_merchant_info";//更改商户信息
    /**
     * A failed request closes the loading state for its tag and hands the error to the view.
     */
    @Override
    protected void onError(ApiException e, String method) {
        if(getView()!=null){
            getView().closeLoading(method);
            getView().showError(e,method);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String method) {
        switch (method){
            case MODIFY_MERCHANT_INFO:
                if(getView()!=null){
                    getView().showLoading(method);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // closeLoading runs for every tag before parsing, whether or not onSubscribe showed
        // loading for it.
        if(getView()!=null){
            getView().closeLoading(method);
        }
        switch (method){
            case PROVINCE_DATA://省数据
            case COUNTY_DATA://区数据
            case CITY_DATA://市数据
            case STREET_DATA://街道数据
                // An empty body is dropped: neither a result nor a toast reaches the view.
                if(!TextUtils.isEmpty(result.toString())){
                    CityAddressModel json = new Gson().fromJson(result.toString(), CityAddressModel.class);
                    // The comparison is exact and case-sensitive, so a body reporting true instead
                    // of True takes the toast branch.
                    if(json.getSuccess().equals("True")){
                        if(getView()!=null){
                            getView().showResult(json,method);
                        }
                    }else{
                        if(getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case MODIFY_MERCHANT_INFO://更改商户信息
                if(!TextUtils.isEmpty(result.toString())){
                    BaseResult json = new Gson().fromJson(result.toString(), BaseResult.class);
                    if(json.getCode()==200){
                        if(getView()!=null){
                            getView().showResult(json,MODIFY_MERCHANT_INFO);
                        }
                    }else{
                        if(getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }
    /**
     * 地址接口
     * @param params
     * @param method
     */
    public void getAddressData(String params,String method){

        // The caller picks which region tag the reply is routed under, and params goes to the
        // address endpoint unchanged.
        HttpRxObserver observer = createObserver(method);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getAddressData(params))
                    .subscribe(observer);
        }
    }

    /**
     * 更改门店信息
     * @param wholesaleseq
     * @param province
     * @param city
     * @param area
     * @param street
     * @param address
     * @param storeMobile
     * @param storeName
     */
    public void modifyMerchantInfo(String wholesaleseq, String province, String city, String area, String street, String address, String storeMobile, String storeName) {
        // The face image URL is always sent as an empty string from here, and the reply is routed
        // under MODIFY_MERCHANT_INFO.
        String faceurl="";
        HttpRxObserver observer = createObserver(MODIFY_MERCHANT_INFO);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().modifyMerchantInfo(wholesaleseq,province,city,area,street,
                    address,storeMobile,storeName,faceurl))
                    .subscribe(observer);
        }
    }
}
