/*
 * Loads and uploads a store background image. getShopBgImage and uploadAvatar build observers
 * tagged GET_BG or UPLOAD_BG and subscribe them to getStoreManagementApi calls, with uploadAvatar
 * first building a multipart body through getUploadBody. onResult closes loading and passes a
 * result to the view only when the reply carries a status code of 200, showing a fixed toast
 * otherwise. Only the upload shows a loading indicator, and onError closes loading and forwards
 * the error.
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
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.ui.activity.SetBgActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBgPresenter extends BasePresenter<IBaseView, SetBgActivity> {

    public final static String GET_BG = "get_bg";
    public final static String UPLOAD_BG = "upload_bg";

    public SetBgPresenter(IBaseView iBaseView, SetBgActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException apiException, String t) {
        if (getView() != null) {
            getView().closeLoading(t);
            getView().showError(apiException, t);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String t) {
        switch (t) {
            case UPLOAD_BG:
                if (getView() != null) {
                    getView().showLoading(t);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String t) {
        if (getView() != null) {
            getView().closeLoading(t);
        }
        switch (t) {
            case UPLOAD_BG:
                if (!TextUtils.isEmpty(o.toString())) {
                    try {
                        // The upload reply is read by hand with org.json: success means Code
                        // equals 200, and the Msg text is what the view receives as the result.
                        JSONObject jsonObject = new JSONObject(o.toString());
                        // A missing Code or Msg throws JSONException, which is caught. The view
                        // then gets the same toast as for a failed code.
                        int code = jsonObject.getInt("Code");
                        String msg = jsonObject.getString("Msg");
                        if (code == 200) {
                            if (getView() != null) {
                                getView().showResult(msg, UPLOAD_BG);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showToast("网络不给力");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case GET_BG:
                if (!TextUtils.isEmpty(o.toString())) {
                    // A null model, as Gson returns for a reply that is the JSON null literal,
                    // falls into the toast branch like any code other than 200.
                    StoreBgModel storeBgModel = new Gson().fromJson(o.toString(), StoreBgModel.class);
                    if (storeBgModel != null && storeBgModel.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(storeBgModel, GET_BG);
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

    /***
     * 得到店铺背景图
     */
    public void getShopBgImage(String strSysCode) {
        HttpRxObserver observer = createObserver(GET_BG);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getShopBgImage(strSysCode)).subscribe(observer);
        }
    }

    /**
     * params become plain form fields next to the image; either may be null, and that part is then
     * left out of the body.
     */
    public void uploadAvatar(final Map<String, Object> params, File file) {
        RequestBody body = getUploadBody(params, file);

        HttpRxObserver observer = createObserver(UPLOAD_BG);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().setShopBgImage(body)).subscribe(observer);
        }
    }

    public RequestBody getUploadBody(final Map<String, Object> params, File file) {
        MultipartBody.Builder builder;
        // FORM sets the content type to multipart/form-data; without it OkHttp's builder defaults
        // to multipart/mixed.
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //图片文件
        if (file != null) {
            RequestBody requestImg = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("key", file.getName(), requestImg);
        }
        //普通参数
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        // OkHttp's build() throws IllegalStateException when no part was added, so a null file
        // together with null or empty params fails here.
        return builder.build();
    }
}
