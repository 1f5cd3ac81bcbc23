/*
 * Fetches the merchant's shop details for the supplement-info screen and passes them to the view.
 * getShopInfo posts the seq as JSON under the GET_SHOP_INFO tag, and onSubscribe shows loading for
 * that tag. onResult then closes loading, parses the body into SupplementInfoModel and forwards it
 * only when its code is 200, and otherwise shows a generic network toast.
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
import com.prinevel.store.mvp.model.SupplementInfoModel;
import com.prinevel.store.mvp.ui.activity.SupplementInfoActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplementInfoPresenter extends BasePresenter<IBaseView, SupplementInfoActivity> {
    public SupplementInfoPresenter(IBaseView view, SupplementInfoActivity baseActivity) {
        super(view, baseActivity);
    }
    public final static String GET_SHOP_INFO="get_shop_info";//获取商户信息
    @Override
    protected void onError(ApiException e, String method) {
        // A failure closes the loading state opened in onSubscribe and passes the error to the
        // view.
        if(getView()!=null){
            getView().closeLoading(method);
            getView().showError(e,method);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String method) {
        switch (method){
            case GET_SHOP_INFO:
                if(getView()!=null){
                    getView().showLoading(method);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        if(getView()!=null){
            getView().closeLoading(method);
        }
        switch (method){
            case GET_SHOP_INFO:
                // With an empty body, loading is closed but neither a result nor a toast is shown.
                if(!TextUtils.isEmpty(result.toString())){
                    SupplementInfoModel json = new Gson().fromJson(result.toString(), SupplementInfoModel.class);
                    if(json.getCode()==200){
                        if(getView()!=null){
                            getView().showResult(json,GET_SHOP_INFO);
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
     * 获取商户信息
     * @param seq
     */
    public void getShopInfo(String seq) {
        // seq is sent as a JSON string value, for example {"seq":"7"}, and the request goes
        // through getStoreManagementApi5.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("seq",seq);
        } catch (JSONException e) {
            // A JSONException is only logged, and the request is then sent with an empty object.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObj.toString());
        HttpRxObserver observer = createObserver(GET_SHOP_INFO);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi5().getShopInfo(requestBody)).subscribe(observer);
        }
    }
}
