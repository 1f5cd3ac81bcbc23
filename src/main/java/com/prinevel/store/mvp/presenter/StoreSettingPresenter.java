/*
 * Backs the store settings screen with two requests: uploading an avatar image as a multipart
 * form, and fetching the shop background image. Each request is tagged with UPLOAD_AVATAR or
 * GET_BG through createObserver. onResult parses the reply with Gson and passes the model to
 * showResult only when its success field is 200; otherwise it shows the fallback toast. Loading is
 * shown only for uploads, but it is closed on every result and error.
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
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.ui.activity.StoreSettingActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StoreSettingPresenter extends BasePresenter<IBaseView,StoreSettingActivity> {
    public static final String  UPLOAD_AVATAR = "upload_avatar";
    public static final String  GET_BG = "get_bg";
    /**
     * Any failure, under either tag, closes loading and forwards the exception with its tag.
     */
    @Override
    protected void onError(ApiException e,String method) {

        if (getView() != null) {
            getView().closeLoading( method);
            getView().showError(e,method);
        }
    }

    /**
     * GET_BG fetches without showing loading.
     */
    @Override
    protected void onSubscribe(Disposable d,String method) {
        switch (method){
            case UPLOAD_AVATAR:
                if (getView() != null) {
                    getView().showLoading(method);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        if (getView() != null) {
            getView().closeLoading(method);
        }
        switch (method){
            case GET_BG:
                // An empty reply leaves the view untouched. A non-empty one must parse into
                // StoreBgModel, whose code then chooses between showing the result and the toast.
                if (!TextUtils.isEmpty(result.toString())) {
                    StoreBgModel resultBean = new Gson().fromJson(result.toString(), StoreBgModel.class);
                    if(resultBean.getCode() == 200){
                        if (getView() != null) {
                            getView().showResult(resultBean,GET_BG);
                        }
                    }else{
                        if(null != getView()){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case UPLOAD_AVATAR:
                if (!TextUtils.isEmpty(result.toString())) {
                    BaseResult resultBean = new Gson().fromJson(result.toString(), BaseResult.class);
                    // The upload is judged by getStatus(), not by getCode() as GET_BG is.
                    if(resultBean.getStatus() == 200){
                        if (getView() != null) {
                            getView().showResult(resultBean,UPLOAD_AVATAR);
                        }
                    }else{
                        if(null != getView()){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }
    public StoreSettingPresenter(IBaseView view, StoreSettingActivity activity) {
        super(view, activity);
    }
    public void uploadAvatar(final Map<String, Object> map, File file) {
        // The form is built before the observer is created, even when nothing ends up being sent.
        RequestBody requestBody = getUploadBody(map, file);
        HttpRxObserver observer = createObserver(UPLOAD_AVATAR);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.uploadImg().uploadAvatar(requestBody)).subscribe(observer);
        }
    }
    public void getShopBgImage(String sSeq) {
        HttpRxObserver observer = createObserver(GET_BG);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getShopBgImage(sSeq)).subscribe(observer);
        }
    }
    public RequestBody getUploadBody(final Map<String, Object> map, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        if (map != null) {
            // map 里面是请求中所需要的 key 和 value
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }
}
