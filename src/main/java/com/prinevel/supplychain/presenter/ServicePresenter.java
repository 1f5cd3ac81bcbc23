/*
 * Uploads a client id, together with a fixed OS value and the seq from NewLoginUtil, to the
 * supply-chain API. It is bound to an Android Service, not an activity. The request runs under the
 * GETCIDACQUISITION flag. onResult only logs the reply, and onSubscribe and onError do nothing, so
 * no view is ever notified of progress or failure.
 */
package com.prinevel.supplychain.presenter;

import android.app.Service;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.util.NewLoginUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * cid
 */
public class ServicePresenter extends BasePresenter<IBaseView, Service> {
    //上传cid
    public final static String GETCIDACQUISITION="GETCIDACQUISITION";

    /**
     * The second type argument is Service, so this presenter works with a Service in place of an
     * activity.
     */
    public ServicePresenter(IBaseView iBaseView, Service activity) {
        super(iBaseView, activity);
    }

    /**
     * Empty, so a failed upload is dropped without notice.
     */
    @Override
    protected void onError(ApiException e, String flag) {
    }

    @Override
    protected void onSubscribe(Disposable disposable, String flag) {
    }

    /**
     * The reply is only logged. Any other flag is ignored.
     */
    @Override
    protected void onResult(Object o, String flag) {
        switch (flag){
            case GETCIDACQUISITION://上传cid
                LogUtil.e("上传cid","response="+o.toString());
                break;

        }

    }

    /**
     * 上传cid
     */
    public void getCategoryList( String cid){
        // All exceptions during the puts are caught and discarded. If one fails, the fields after
        // it are missing, but the request below is still sent.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("clientId", cid);
            jsonObject.put("mobileOS", 1);
            jsonObject.put("seq", NewLoginUtil.getSeq(getActivity()));
        }catch (Exception e){

        }

        LogUtil.e("上传cid","json="+jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // No upload happens when createObserver returns null.
        HttpRxObserver rxObserver = createObserver(GETCIDACQUISITION);
        if (rxObserver != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getCidAcquisition(body, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

}
