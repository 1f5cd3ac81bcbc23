/*
 * Fetches the signed-in store's user profile and uploads an avatar image, passing each reply on to
 * the attached view. Each public request method creates an observer under one key constant and
 * subscribes it to a network call. The onSubscribe, onResult and onError overrides then branch on
 * that same key to drive loading indicators and results. Every callback checks getView() for null,
 * so replies that arrive while no view is attached are dropped.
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
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalCenterPresenter  extends BasePresenter<IBaseView,StoreMainActivity> {

    /**
     * Routing keys; they must stay distinct within this presenter because the callback switches
     * compare them by string value.
     */
    public static final String USER_INFO="user_info";
    public static final String UPLOAD_AVATAR="upload_avatar";

    public PersonalCenterPresenter(IBaseView baseView, StoreMainActivity activity) {
        super(baseView, activity);
    }

    @Override
    protected void onError(ApiException e, String key) {
        if (getView() != null) {
            getView().closeLoading(key);
            getView().showError(e, key);
        }
    }

    @Override
    protected void onSubscribe(Disposable mDisposable, String key) {
        // Only the profile request shows a loading indicator. An avatar upload starts silently,
        // though onResult and onError still call closeLoading for it.
        switch (key) {
            case USER_INFO:
            if (getView() != null) {
                getView().showLoading(key);
            }
            break;
        }
    }

    @Override
    protected void onResult(Object data, String key) {
        if (getView() != null) {
            getView().closeLoading(key);
        }
        switch (key) {
            case USER_INFO:
                // The reply is handled as JSON text. An empty body is ignored, which leaves the
                // view with loading closed but no result.
                if (!TextUtils.isEmpty(data.toString())) {
                    UserInfoModel userInfoModel = new Gson().fromJson(data.toString(),UserInfoModel.class);
                    if (getView() != null) {
                        getView().showResult(userInfoModel, USER_INFO);
                    }
                }
                break;
            case UPLOAD_AVATAR:
                if (!TextUtils.isEmpty(data.toString())) {
                    BaseResult baseResult =  new Gson().fromJson(data.toString(),BaseResult.class);
                    // Status 200 means success. Any other status shows the generic network toast
                    // instead of a result.
                    if(baseResult.getStatus()==200){
                     if (getView() != null) {
                         getView().showResult(baseResult, UPLOAD_AVATAR);
                     }
                    }else{
                     if (getView() != null) {
                         getView().showToast("网络不给力");
                     }
                    }
                }
                break;
        }
    }

    public void  getStoreInfo(String iSeq){
        // Uses the personal-center user-info call, and the reply is parsed into UserInfoModel
        // under USER_INFO.
        HttpRxObserver httpRxObserver = createObserver(USER_INFO);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().getUserInfo(iSeq))
                    .subscribe(httpRxObserver);

        }
    }

    public  RequestBody getUploadBody(Map<String,Object> map, File file){

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if(file!=null){
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        if (map != null) {
            for (Map.Entry<String, Object>entry : map.entrySet()) {
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        RequestBody body = builder.build();
        return  body;
    }
    //上传头像
    public void  uploadAvatar(Map<String,Object> map,File file){
        // The body is assembled even if createObserver then returns null, in which case nothing is
        // sent. A reply is handled under UPLOAD_AVATAR, where only status 200 reaches the view as
        // a result.
        RequestBody requestBody = getUploadBody(map,file);
        HttpRxObserver httpRxObserver = createObserver(UPLOAD_AVATAR);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.uploadImg().uploadAvatar(requestBody))
                    .subscribe(httpRxObserver);

        }
    }
}
