/*
 * Fetches, saves and uploads store information for a store profile screen. findStoreShow and
 * replenishStore go through getStoreInformationApi with the newiplogin string resource, and upload
 * goes through getStoreInformationApis with the imageupload resource, each under its own tag.
 * onSubscribe shows a loading text per tag, onResult handles the reply by tag and only then closes
 * loading, and onError shows the server message as a toast before closing loading. All callback
 * work is skipped when no view is attached.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.R;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreInformationBean;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.enter.StoreInformation;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host is typed as BaseActivity, so any activity of that base type can own this presenter.
 */
public class StoreInformationPresenter extends BasePresenter<IBaseView, BaseActivity> {
    private static final String TAG = "StoreInformationPresent";
    public static final String FINDSTORESHOW = "findStoreShow";
    public static final String UPLOAD = "upload";
    public static final String REPLENISHSTORE = "replenishStore";

    public StoreInformationPresenter(IBaseView iBaseView, BaseActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    @Override
    protected void onError(ApiException apiException, String t) {
        if (getView() != null) {
            // The error reaches the view as a toast of the exception's message; showError is not
            // called, unlike the other presenters here.
            getView().showToast(apiException.getMsg());
            getView().closeLoading(t);
        }

    }

    @Override
    protected void onSubscribe(Disposable disposable, String t) {
        if (getView() != null) {
            // The view gets a fixed loading text per request instead of the tag, and an unknown
            // tag shows nothing.
            switch (t) {
                case FINDSTORESHOW:
                    getView().showLoading("获取数据...");
                    break;
                case REPLENISHSTORE:
                    getView().showLoading("保存数据...");
                    break;
                case UPLOAD:
                    getView().showLoading("上传图片...");
                    break;
            }

        }
    }

    @Override
    protected void onResult(Object o, String t) {
        if (getView() != null) {
            switch (t) {
                case FINDSTORESHOW:
                    // A reply with code 200 passes the whole bean to the view; any other code
                    // shows the bean's own message as a toast.
                    StoreInformationBean sinb=new Gson().fromJson(o.toString(),StoreInformationBean.class);
                   if (sinb.getCode()==200){
                       getView().showResult(sinb, t);
                   }else {
                       getView().showToast(sinb.getMessage());
                   }
                    break;
                case REPLENISHSTORE:
                    // If parsing throws, the catch below shows the failure toast without a result,
                    // while loading still closes after the switch.
                    int code=-1;
                    String message="";
                    try {
                        JSONObject jsonObject=new JSONObject(o.toString());
                        code = jsonObject.getInt("code");
                        // For example code 200 gives the view the Integer 200 as its result and
                        // then the success toast, while code 500 gives only the failure toast.
                        message = code == 200 ? "保存成功！" : "操作失败!";
                        if (code == 200) {
                            getView().showResult(code, t);
                        }
                        getView().showToast(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().showToast("操作失败!");
                    }
                    break;
                case UPLOAD:
                    // The image upload reply follows the same code check, but its failure text
                    // comes from getMsg rather than getMessage.
                    StoreUpImgBean supi=new Gson().fromJson(o.toString(),StoreUpImgBean.class);
                    if (supi.getCode()==200){
                        getView().showResult(supi, t);
                    }else {
                        getView().showToast(supi.getMsg());
                    }
                    break;
            }
            // Loading closes after the reply is handled, so it stays up while showResult or
            // showToast runs.
            getView().closeLoading(t);
        }
    }

    public void findStoreShow(int userid, int storeid) {
        HttpRxObserver observer = createObserver(FINDSTORESHOW);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApi(R.string.newiplogin).findStoreShow(userid, storeid)).subscribe(observer);
        }
    }

    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder builder;
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (file != null) {
            RequestBody requestImg = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), requestImg);
        }
        return builder.build();
    }

    /**
     * The StoreInformation object is passed to the API call as is, so its serialisation is decided
     * by that interface.
     */
    public void replenishStore(StoreInformation storeInformation) {
        HttpRxObserver observer = createObserver(REPLENISHSTORE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApi(R.string.newiplogin).replenishStore(storeInformation)).subscribe(observer);
        }
    }

    /**
     * Same flow as the other requests, but sent to the service selected by R.string.imageupload
     * through getStoreInformationApis.
     */
    public void upload(File file) {
        RequestBody body = getUploadBody(file);
        HttpRxObserver observer = createObserver(UPLOAD);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(body)).subscribe(observer);
        }
    }
}
