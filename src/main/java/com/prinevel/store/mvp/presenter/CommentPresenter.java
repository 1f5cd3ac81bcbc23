/*
 * Submits order comments and uploads images as JSON request bodies, reporting progress and results
 * to a view. addComment and uploadPictures each build a body, label their observer with COMMENT or
 * UPLOADPICTURES, and subscribe. onSubscribe shows a loading state for both tags. onResult and
 * onError close it before passing on the parsed result or the error. Both reply branches treat
 * code 200 as success.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.SubmitCommentModel;
import com.prinevel.store.mvp.model.UploadPicturesMode;
import com.prinevel.store.mvp.ui.activity.MakeCommentsActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论
 */

public class CommentPresenter extends BasePresenter<IBaseView, MakeCommentsActivity> {
    public static final String COMMENT = "comment";
    public static final String UPLOADPICTURES = "uploadPictures";

    public CommentPresenter(IBaseView view, MakeCommentsActivity activity) {
        super(view, activity);
    }

    /**
     * Serializes the whole list with Gson and wraps it under a submitCommentModel key. For
     * example, a list serialized as [{...}] is sent as {submitCommentModel:[{...}]}. The key is
     * written without quotes because the body is built by string concatenation, not through
     * JSONObject.
     */
    public void addComment(List<SubmitCommentModel> submitCommentModel) {
        Gson gson = new Gson();
        String json = gson.toJson(submitCommentModel);
        Log.e("去评论", "json={submitCommentModel:" + json + "}");
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), "{submitCommentModel:" + json + "}");
        HttpRxObserver observer = createObserver(COMMENT);
        // When createObserver returns null, nothing is subscribed, so this call produces no
        // loading state and no callback.
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreManagementApi().setBusinessOrdersComment(requestBody))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        if (getView() != null) {
            getView().closeLoading(methodTag);
            getView().showError(e, methodTag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String methodTag) {
        switch (methodTag) {
            case COMMENT:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;

            case UPLOADPICTURES:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        // Loading is closed before the tag switch, so a reply that later fails to parse still ends
        // the loading state.
        if (getView() != null) {
            getView().closeLoading(methodTag);
        }

        switch (methodTag) {
            case COMMENT:

                // An empty body skips parsing and goes straight to the log line with nothing
                // shown. A non-200 code shows a generic toast rather than the server message, and
                // a malformed body only prints a stack trace.
                if (!TextUtils.isEmpty(response.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        int code = jsonObject.getInt("code");
                        // getString throws JSONException when message is absent. Control then
                        // jumps to the catch, skipping both showResult and the toast, even when
                        // the code is 200.
                        String message = jsonObject.getString("message");
                        if (code == 200) {
                            if (getView() != null)
                                getView().showResult(message, COMMENT);
                        } else {
                            if (getView() != null) {
                                getView().showToast("网络不给力");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("去评论", "response=" + response.toString());
                break;

            case UPLOADPICTURES:
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    UploadPicturesMode uploadPicturesMode = gson.fromJson(response.toString(), UploadPicturesMode.class);
                    // Only code 200 passes the parsed model to the view; any other code ends after
                    // logging, with no toast.
                    if (uploadPicturesMode.getCode() == 200) {
                        if (getView() != null)
                            getView().showResult(uploadPicturesMode, UPLOADPICTURES);
                    }
                }
                Log.e("上传图片", "response=" + response.toString());
                break;
        }

    }

    /**
     * Sends the argument as the imgBase64 field of a one-key JSON object.
     */
    public void uploadPictures(String giveUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key is constant and the value is a String, so put does not throw here. If
            // giveUrl is null, Android's JSONObject.put removes the key and the body goes out as
            // {}.
            jsonObject.put("imgBase64", giveUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("上传图片", "json=" + jsonObject.toString());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        HttpRxObserver observer = createObserver(UPLOADPICTURES);
        if (observer != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getPfTsApi().setImgBase64(requestBody))
                    .subscribe(observer);
        }
    }
}
