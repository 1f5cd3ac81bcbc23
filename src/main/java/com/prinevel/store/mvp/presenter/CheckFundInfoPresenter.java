/*
 * Loads the onboarding information for a seq and uploads its front and back images, reporting each
 * outcome to the view by tag. getEnterMsg passes seq straight to the API. uploadPic sends seq and
 * imgType as call arguments and only the base64 image in a JSON body. The caller picks
 * UPLOAD_PIC_FRONT or UPLOAD_PIC_REVERSE as the upload tag, and onResult returns that tag with the
 * parsed reply so the view knows which image finished.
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
import com.prinevel.store.mvp.model.CheckFundUploadImgModel;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.ui.activity.CheckFundInfoActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckFundInfoPresenter extends BasePresenter<IBaseView, CheckFundInfoActivity> {
    public static final String ENTER_MSG = "enter_msg";
    public static final String UPLOAD_PIC_FRONT = "upload_pic_front";
    public static final String UPLOAD_PIC_REVERSE = "upload_pic_reverse";

    public CheckFundInfoPresenter(IBaseView iBaseView, CheckFundInfoActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 入驻信息获取
     */
    public void getEnterMsg(String seq) {
        HttpRxObserver observer = createObserver(ENTER_MSG);
        if (observer != null) {
            // When the base class returns no observer, no request is made.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getEnterMsg(seq))
                    .subscribe(observer);
        }
    }

    /**
     * 入驻上传图片
     */
    public void uploadPic(String seq, String imgType, String base64Str, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body holds only the base64 text; seq and imgType travel as separate call
            // arguments.
            jsonObject.put("base64Str", base64Str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The caller's tag comes back in onResult unchanged. Only the two upload tags are parsed
        // there, so any other tag gets closeLoading alone.
        HttpRxObserver observer = createObserver(tag);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().uploadPic(seq, imgType, requestBody))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        // Only ENTER_MSG shows a loading indicator. Uploads run without one, yet onResult and
        // onError still close loading for them.
        switch (tag) {
            case ENTER_MSG:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case ENTER_MSG:
                // Unlike the upload branch, an empty reply here shows the network toast. A
                // non-empty reply goes to the view with no status check.
                if (!TextUtils.isEmpty(result.toString())) {
                    Gson gson = new Gson();
                    EnterMsgModel enterMsgModel = gson.fromJson(result.toString(), EnterMsgModel.class);
                    if (getView() != null) {
                        getView().showResult(enterMsgModel, tag);
                    }
                } else {
                    if (getView() != null) {
                        getView().showToast("网络不给力");
                    }
                }
                break;
            case UPLOAD_PIC_FRONT:
            case UPLOAD_PIC_REVERSE:
                if (!TextUtils.isEmpty(result.toString())) {
                    Gson gson = new Gson();
                    CheckFundUploadImgModel checkFundUploadImgModel = gson.fromJson(result.toString(), CheckFundUploadImgModel.class);
                    // Gson yields null for a literal JSON null, which falls to the toast. Any
                    // parsed object is passed on without its fields being checked.
                    if (checkFundUploadImgModel != null) {
                        if (getView() != null) {
                            getView().showResult(checkFundUploadImgModel, tag);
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
}
