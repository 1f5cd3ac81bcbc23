/*
 * Drives the merchant onboarding screen: it loads the industry dictionary, uploads the front and
 * reverse images as Base64 JSON, submits the store verification, requests a verification code for
 * a mobile number and fetches the review detail. Each request method creates an observer with one
 * tag constant and subscribes it to an API observable. The three overridden callbacks then switch
 * on that tag to show loading, parse the reply text with Gson into the matching model, and pass
 * the result or a toast to the view. Image uploads are the only requests that never show loading,
 * yet onResult and onError still close loading for every tag.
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
import com.prinevel.store.mvp.model.IndustryModel;
import com.prinevel.store.mvp.model.MerchantSettledModel;
import com.prinevel.store.mvp.ui.activity.MerchantSettledActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家入驻
 */
public class MerchantSettledPresenter extends BasePresenter<IBaseView, MerchantSettledActivity> {

    /**
     * Tag constants: each string names one kind of request, and the same value selects the branch
     * in onSubscribe and onResult, so no two tags may share a value.
     */
    public static final String INDUSTRY_TYPE = "industry_type";
    public static final String UPLOAD_PIC_FRONT = "upload_pic_front";
    public static final String UPLOAD_PIC_REVERSE = "upload_pic_reverse";
    public static final String VERIFY_STORE = "verify_store";
    public static final String VERIFY_CODE = "verify_code";
    public static final String INFO_DETAIL = "info_detail";
    public MerchantSettledPresenter(IBaseView view, MerchantSettledActivity context) {
        super(view,context);
    }
    /**
     * Every failure closes the loading state for its own tag and hands the exception to the view
     * unchanged; the null check is needed because getView() can return null when a reply arrives.
     */
    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(ex, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        // 图片上传不显示加载
        switch (tag) {
            // Only these four tags turn loading on; the two upload tags fall through with no
            // branch, and an unknown tag does nothing at all.
            case INDUSTRY_TYPE:
            case VERIFY_STORE:
            case VERIFY_CODE:
            case INFO_DETAIL:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        // Loading is closed before the tag is looked at, so this also runs for upload tags that
        // never opened it and for tags with no branch below.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case INDUSTRY_TYPE:
                // For every tag, an empty reply text ends the branch silently: neither a result
                // nor a toast reaches the view.
                if(!TextUtils.isEmpty(o.toString())){
                    IndustryModel industryModel = new Gson().fromJson(o.toString(), IndustryModel.class);
                    // A null model produces the generic failure toast instead of a result.
                    if(industryModel != null){
                        if (getView() != null) {
                            getView().showResult(industryModel, tag);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            // Both image sides share one path, and the view tells them apart by the tag passed
            // with showResult. Code 200 is success; any other code shows the generic failure toast
            // without the server's message.
            case UPLOAD_PIC_FRONT:
            case UPLOAD_PIC_REVERSE:
                if(!TextUtils.isEmpty(o.toString())){
                    BaseResult baseResult = new Gson().fromJson(o.toString(), BaseResult.class);
                    if(baseResult.getCode() == 200){
                        if (getView() != null) {
                            getView().showResult(baseResult, tag);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            // Unlike the upload branch, a non-200 verification reply shows the server's own
            // message when it has one. It falls back to the generic toast only when that message
            // is null or empty, since TextUtils.isEmpty treats both as empty.
            case VERIFY_STORE:
                if(!TextUtils.isEmpty(o.toString())){
                    BaseResult baseResult = new Gson().fromJson(o.toString(), BaseResult.class);
                    if(baseResult.getCode() == 200){
                        if (getView() != null) {
                            getView().showResult(baseResult, tag);
                        }
                    }else{
                        if (getView() != null) {
                            if(TextUtils.isEmpty(baseResult.getMessage())){
                                getView().showToast("网络不给力");
                            }else{
                                getView().showToast(baseResult.getMessage());
                            }
                        }
                    }
                }
                break;
            case VERIFY_CODE:
                if(!TextUtils.isEmpty(o.toString())){
                    // The body is parsed as a bare JSON string such as "200". "100" shows the bad
                    // mobile format toast, "200" sends an empty result to the view, and any other
                    // value shows the generic failure toast.
                    String code = new Gson().fromJson(o.toString(), String.class);
                    switch (code) {
                        case "100":
                            if (getView() != null) {
                                getView().showToast("手机格式不正确");
                            }
                            break;
                        case "200":
                            if (getView() != null) {
                                getView().showResult("", tag);
                            }
                            break;
                        default:
                            if (getView() != null) {
                                getView().showToast("网络不给力");
                            }
                            break;
                    }
                }
                break;
            case INFO_DETAIL:
                if(!TextUtils.isEmpty(o.toString())){
                    // The review detail is parsed into a MerchantSettledModel; a null model leads
                    // to the generic failure toast.
                    MerchantSettledModel model = new Gson().fromJson(o.toString(), MerchantSettledModel.class);
                    if(model != null){
                        if (getView() != null) {
                            getView().showResult(model, tag);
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
    /**
     * 获取行业类型字典
     */
    public void getDictData() {
        // The request is only made when createObserver returns an observer; when it returns null,
        // nothing is sent and no callback runs. Every request method below follows this pattern.
        HttpRxObserver observer = createObserver(INDUSTRY_TYPE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().getDictData()).subscribe(observer);
        }
    }

    /**
     *  构建上传图片的请求体
     */
    public RequestBody uploadImageBody(List<String> fileList) {
        // Builds the body and returns it without sending it. Each path in the list, in order,
        // becomes one part under the field name "files", and the part's file name is the full path
        // string. For example, two paths give two parts with the same field name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fileList.size(); i++) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(fileList.get(i)));
            builder.addFormDataPart("files",fileList.get(i),body);
        }
        return builder.build();
    }

    /**
     * 上传图片
     * @param imgBase64 Base64 编码的图片
     */
    public void uploadPic(String imgBase64,String tag) {
        // The image goes in a JSON object with one imgBase64 field. The caller's tag,
        // UPLOAD_PIC_FRONT or UPLOAD_PIC_REVERSE, is used for the observer, so onResult can route
        // the reply to the right side.
        JSONObject obj = new JSONObject();
        try {
            obj.put("imgBase64", imgBase64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        HttpRxObserver observer = createObserver(tag);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().uploadPic(requestBody)).subscribe(observer);
        }
    }
    /**
     * 商家入驻
     */
    public void verifyMerchantSettled(String mobile, String verification, String store_name, String social_code, int IsUp) {
        // All five form values are passed straight to the API, and the reply is handled in the
        // VERIFY_STORE branch of onResult.
        HttpRxObserver observer = createObserver(VERIFY_STORE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().verifyMerchantSettled(mobile, verification, store_name, social_code, IsUp)).subscribe(observer);
        }
    }
    /**
     * 获取验证码接口
     */
    public void getVerifyCode(String mobile) {
        // A successful send comes back to the view as an empty result under VERIFY_CODE.
        HttpRxObserver observer = createObserver(VERIFY_CODE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().getVerifyCode(mobile)).subscribe(observer);
        }
    }
    /**
     * 入驻审核详情
     */
    public void getWholesalerInfoDetail(String WholesaleSEQ) {
        // The detail is fetched by WholesaleSEQ and comes back to the view as a
        // MerchantSettledModel under INFO_DETAIL.
        HttpRxObserver observer = createObserver(INFO_DETAIL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().getWholesalerInfoDetail(WholesaleSEQ)).subscribe(observer);
        }
    }
}
