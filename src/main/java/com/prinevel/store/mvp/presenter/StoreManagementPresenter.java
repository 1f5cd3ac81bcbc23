/*
 * Drives the store main screen's network calls. Each public request method tags an observer with
 * one of the string constants through createObserver and sends a WholeSaleUtilsApi call through
 * HttpRxObservable. The three overridden callbacks then switch on that tag to decide what the view
 * sees. onSubscribe shows loading only for store and user info, while onResult and onError close
 * loading for every tag. onResult parses the raw reply text with Gson into the model for that tag
 * and passes it to showResult under the same tag, or shows the fallback toast instead.
 * getUploadBody builds the multipart form that uploadAvatar sends.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StoreManagementPresenter extends BasePresenter<IBaseView,StoreMainActivity> {
    /**
     * Any failure closes loading and passes the exception with its tag to the view, so the view
     * can tell which request failed. Nothing happens when the view is already gone.
     */
    @Override
    protected void onError(ApiException e,String method) {
        if (getView() != null) {
            getView().closeLoading(method);
            getView().showError(e,method);
        }
    }
    /**
     * The view receives these same strings as the method argument of showLoading, closeLoading,
     * showResult and showError, so it can only match on these values.
     */
    public static final String  STORE_INFO = "store_info";
    public static final String  QR_CODE = "qr_code";
    public static final String  USER_INFO = "user_info";
    public static final String  UPLOAD_AVATAR = "upload_avatar";
    public static final String  GETMODIFYMERCHANTINFO = "getModifyMerchantInfo";
    public static final String  ENTER_MSG = "enter_msg";
    public static final String  GET_BG = "get_bg";


    /**
     * Only STORE_INFO and USER_INFO show loading at start; every other tag runs without it.
     * onResult and onError still call closeLoading for those tags, so closeLoading must cope with
     * a tag it never opened.
     */
    @Override
    protected void onSubscribe(Disposable d, String method) {
        switch (method){
         case STORE_INFO:
          case USER_INFO:
            if (getView() != null) {
                getView().showLoading(method);
            }
            break;
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // Loading is closed before the switch, for every tag, whatever the reply holds.
        if (getView() != null) {
            getView().closeLoading(method);
        }
        switch (method){
            // The parsed model is passed on without checking any code. An empty reply gives the
            // fallback toast.
            case ENTER_MSG:
                if (!TextUtils.isEmpty(result.toString())) {
                    EnterMsgModel resultBean = new Gson().fromJson(result.toString(), EnterMsgModel.class);
                    if (getView() != null) {
                        getView().showResult(resultBean,ENTER_MSG);
                    }
                }else{
                    if(null != getView()){
                        getView().showToast("网络不给力");
                    }
                }
                break;
            // The model reaches the view only when its code is 200, and any other code gives the
            // fallback toast. An empty reply does nothing at all, not even a toast.
            case GET_BG:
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
            case GETMODIFYMERCHANTINFO:
                LogUtils.e("修改头像后", "response=" + result.toString());
                if (!TextUtils.isEmpty(result.toString())) {
                    // Both this tag and QR_CODE parse a BaseResult and gate on getCode() == 200,
                    // reporting under their own tag.
                    BaseResult resultBean = new Gson().fromJson(result.toString(), BaseResult.class);
                    if(resultBean.getCode() == 200){
                        if (getView() != null) {
                            getView().showResult(resultBean,GETMODIFYMERCHANTINFO);
                        }
                    }else{
                        if(null != getView()){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case QR_CODE:
                if (!TextUtils.isEmpty(result.toString())) {
                    BaseResult resultBean = new Gson().fromJson(result.toString(), BaseResult.class);
                    if(resultBean.getCode() == 200){
                        if (getView() != null) {
                            getView().showResult(resultBean,QR_CODE);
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
                    // Unlike the other tags, the upload is gated on getStatus() rather than
                    // getCode(). A reply whose status is 200 succeeds here whatever its code
                    // holds.
                    BaseResult resultBean = new Gson().fromJson(result.toString(), BaseResult.class);
                    int status = resultBean.getStatus();

                    LogUtils.e("上传图片", "response=" + result.toString());
                    if (status == 200) {
                        if (getView() != null) {
                            getView().showResult(resultBean,UPLOAD_AVATAR);
                        }
                    } else{
                        if(null != getView()){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
                case STORE_INFO:
                    if (!TextUtils.isEmpty(result.toString())) {
                        StoreInfoModel  resultBean = new Gson().fromJson(result.toString(), StoreInfoModel.class);
                        LogUtils.e("店铺信息", "response=" + result.toString());
                        // The model is shown whenever Gson yields an object; none of its fields
                        // are checked here.
                        if (null!= resultBean) {
                            if (getView() != null) {
                                getView().showResult(resultBean,STORE_INFO);
                            }
                        }else{
                            getView().showToast("网络不给力");
                        }
                    }
                    break;
            case USER_INFO:
                if (!TextUtils.isEmpty(result.toString())) {
                    LogUtils.e("用户信息", "response=" + result.toString());
                    // The parsed model is shown with no status check. An empty reply gives neither
                    // a result nor a toast.
                    UserInfoModel  resultBean = new Gson().fromJson(result.toString(), UserInfoModel.class);
                    if (getView() != null) {
                        getView().showResult(resultBean,USER_INFO);
                    }
                }
                break;
        }
    }

    public StoreManagementPresenter(IBaseView view, StoreMainActivity activity) {
        super(view, activity);
    }

    public void getStoreInfo(String wholesaleseq) {
        // When createObserver returns null, nothing is sent. The same guard appears in every
        // request method below.
        HttpRxObserver observer = createObserver(STORE_INFO);
        LogUtils.e("店铺信息", "wholesaleseq"+wholesaleseq);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getStoreInfo(wholesaleseq)).subscribe(observer);
        }
    }
    public void getUserInfo(String wholesaleseq) {
        HttpRxObserver observer = createObserver(USER_INFO);
        LogUtils.e("用户信息", "seq"+wholesaleseq);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getUserInfo(wholesaleseq)).subscribe(observer);
        }
    }
    public void getQrCode(String wholesaleseq) {
        HttpRxObserver observer = createObserver(QR_CODE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getQrCode(wholesaleseq)).subscribe(observer);
        }
    }
    public void uploadAvatar(final Map<String, Object> map, File file) {
        // The form body is built before the observer is created, so it is built even when nothing
        // ends up being sent. The reply is handled under UPLOAD_AVATAR, which checks getStatus.
        RequestBody requestBody = getUploadBody(map, file);
        HttpRxObserver observer = createObserver(UPLOAD_AVATAR);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.uploadImg().uploadAvatar(requestBody)).subscribe(observer);
        }
    }
    public void getModifyMerchantInfo(String wholesaleseq,String headPortraitUrl) {
        LogUtils.e("修改图片后调用","wholesaleseq="+wholesaleseq+",headPortraitUrl="+headPortraitUrl);
        HttpRxObserver observer = createObserver(GETMODIFYMERCHANTINFO);
        if (observer != null) {
            // Only headPortraitUrl carries a value; the seven arguments before it are passed as
            // empty strings.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().modifyMerchantInfo(wholesaleseq,"","","","","","","",headPortraitUrl)).subscribe(observer);
        }
    }
    public void getEnterMsg(String wholesaleseq) {
        HttpRxObserver observer = createObserver(ENTER_MSG);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getEnterMsg(wholesaleseq)).subscribe(observer);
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
