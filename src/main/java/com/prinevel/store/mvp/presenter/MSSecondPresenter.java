/*
 * Drives the qualification-review step of merchant onboarding: uploading licence images, then
 * adding or updating the store's licence and ID information. uploadPic wraps a Base64 image in a
 * JSON request body and uses the caller's type string as the action key, so results come back
 * under one of the four UPLOAD_ keys. addWholesale and updateWholesaleInfo both build one JSON
 * payload from a MerchantSettledModel and the member's mobile number via getWholeSaleInfoJson.
 * onResult parses every response as BaseResult and passes it on only when the code is 200;
 * otherwise it shows a fixed toast.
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
import com.prinevel.store.mvp.model.MerchantSettledModel;
import com.prinevel.store.mvp.ui.activity.MerchantSettledSecondActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MSSecondPresenter extends BasePresenter<IBaseView, MerchantSettledSecondActivity> {

    /**
     * The four upload keys are not used by any method here; callers pass one of them as
     * uploadPic's type so that onResult can handle it.
     */
    public static final String UPLOAD_OPEN_LICENSE = "upload_open_license";
    public static final String UPLOAD_BUSINESS_LICENSE = "upload_business_license";
    public static final String UPLOAD_INDUSTRY_LICENSE = "upload_industry_license";
    public static final String UPLOAD_STORE_ADR_LICENSE = "upload_store_adr_license";
    public static final String ADD_WHOLESALE_INFO = "add_wholesale_info";
    public static final String UPDATE_WHOLESALE_INFO = "update_wholesale_info";

    public MSSecondPresenter(IBaseView iBaseView, MerchantSettledSecondActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    @Override
    protected void onError(ApiException e, String actionName) {
        if (getView() != null) {
            getView().closeLoading(actionName);
            getView().showError(e, actionName);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String actionName) {
        // Loading is shown only for add and update, so image uploads run without a loading
        // indicator.
        switch (actionName) {
            case ADD_WHOLESALE_INFO:
            case UPDATE_WHOLESALE_INFO:
                if (getView() != null) {
                    getView().showLoading(actionName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResult(Object baseResult, String actionName) {
        // closeLoading is also called for uploads, which never showed loading, so the view has to
        // tolerate closing loading that was not opened.
        if (getView() != null) getView().closeLoading(actionName);
        BaseResult response;
        switch (actionName) {
            // All four upload kinds are handled the same way; the view uses actionName to learn
            // which licence image came back.
            case UPLOAD_OPEN_LICENSE:
            case UPLOAD_BUSINESS_LICENSE:
            case UPLOAD_INDUSTRY_LICENSE:
            case UPLOAD_STORE_ADR_LICENSE:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    response = gson.fromJson(baseResult.toString(), BaseResult.class);
                    if (response.getCode() == 200) {
                        if (getView() != null) getView().showResult(response, actionName);
                    } else {
                        if (getView() != null)
                            getView().showToast("网络不给力");
                    }
                }
                break;
            // On success the server's message is shown as a toast before the result is delivered
            // to the view.
            case ADD_WHOLESALE_INFO:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    response = gson.fromJson(baseResult.toString(), BaseResult.class);
                    if (response.getCode() == 200) {
                        if (getView() != null) {
                            getView().showToast(response.getMessage());
                            getView().showResult(response, ADD_WHOLESALE_INFO);
                        }
                    } else {
                        if (getView() != null)
                            getView().showToast("网络不给力");
                    }
                }
                break;
            // Same handling as the add branch, delivered under the update key.
            case UPDATE_WHOLESALE_INFO:
                if (!TextUtils.isEmpty(baseResult.toString())) {
                    Gson gson = new Gson();
                    response = gson.fromJson(baseResult.toString(), BaseResult.class);
                    if (response.getCode() == 200) {
                        if (getView() != null) {
                            getView().showToast(response.getMessage());
                            getView().showResult(response, UPDATE_WHOLESALE_INFO);
                        }
                    } else {
                        if (getView() != null)
                            getView().showToast("网络不给力");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 资质审核-营业执照和身份证信息的请求参数
     */
    private String getWholeSaleInfoJson(MerchantSettledModel model, String memMobile) {
        // Every image type gets its own array holding exactly one object with type, path and name;
        // the arrays are attached to the root object at the end.
        JSONObject jsonObject = new JSONObject();
        JSONArray imgData2 = new JSONArray();
        JSONArray imgData12 = new JSONArray();
        JSONArray imgData15 = new JSONArray();
        JSONArray imgData78 = new JSONArray();
        JSONArray imgData79 = new JSONArray();
        JSONArray imgData80 = new JSONArray();
        try {
            // The member's mobile number fills both the login name and the store mobile field.
            jsonObject.put("loginName", memMobile);
            jsonObject.put("storeMobile", memMobile);
            jsonObject.put("storeName", model.getStoreName());
            jsonObject.put("storePerson", model.getStorePerson());
            jsonObject.put("legalName", model.getLegalName());
            jsonObject.put("idCard", model.getIdCard());
            jsonObject.put("legalMobile", model.getLegalMobile());
            jsonObject.put("province", model.getProvince());
            jsonObject.put("city", model.getCity());
            jsonObject.put("area", model.getArea());
            jsonObject.put("street", model.getStreet());
            jsonObject.put("address", model.getAddress());
            jsonObject.put("socialCode", model.getSocial_code());
            jsonObject.put("certificateType", model.getCertificate_type());
            // The deduction percentage is always sent as the string "0" from this payload.
            jsonObject.put("PercentDeduction", "0");
            JSONObject jsonContent1 = new JSONObject();
            String[] split2 = model.getImgfileList2().split("/");
            jsonContent1.put("type", 2);
            StringBuilder stringBuilder = new StringBuilder();
            // With more than four parts, the parts from index 3 up to the one before the file name
            // are joined with "/"; the example above gives the path "a/b".
            if (split2.length > 4) {
                for (int i = 3; i < split2.length - 1; i++) {
                    if (i > 3) stringBuilder.append("/");
                    stringBuilder.append(split2[i]);
                }
                jsonContent1.put("path", stringBuilder.toString());
            } else {
                if (split2.length == 4) {
                    jsonContent1.put("path", split2[split2.length - 1]);
                } else {
                    // With fewer than four parts the path is empty, but the name below still takes
                    // the last part; an empty URL gives the name "".
                    jsonContent1.put("path", "");
                }
            }
            // The name is always the last split part, normally the file name.
            jsonContent1.put("name", split2[split2.length - 1]);
            imgData2.put(jsonContent1);
            JSONObject jsonContent12 = new JSONObject();
            // The same path and name derivation repeats for types 12, 15, 78, 79 and 80, each
            // reading its own getter and filling its own array.
            String[] split12 = model.getImgfileList12().split("/");
            jsonContent12.put("type", 12);
            StringBuilder stringBuilder12 = new StringBuilder();
            if (split12.length > 4) {
                for (int i = 3; i < split12.length - 1; i++) {
                    if (i > 3) stringBuilder12.append("/");
                    stringBuilder12.append(split12[i]);
                }
                jsonContent12.put("path", stringBuilder12.toString());
            } else {
                if (split12.length == 4) {
                    jsonContent12.put("path", split12[split12.length - 1]);
                } else {
                    jsonContent12.put("path", "");
                }
            }
            jsonContent12.put("name", split12[split12.length - 1]);
            imgData12.put(jsonContent12);
            JSONObject jsonContent15 = new JSONObject();
            String[] split15 = model.getImgfileList15().split("/");
            jsonContent15.put("type", 15);
            StringBuilder stringBuilder15 = new StringBuilder();
            if (split15.length > 4) {
                for (int i = 3; i < split15.length - 1; i++) {
                    if (i > 3) stringBuilder15.append("/");
                    stringBuilder15.append(split15[i]);
                }
                jsonContent15.put("path", stringBuilder15.toString());
            } else {
                if (split15.length == 4) {
                    jsonContent15.put("path", split15[split15.length - 1]);
                } else {
                    jsonContent15.put("path", "");
                }
            }
            jsonContent15.put("name", split15[split15.length - 1]);
            imgData15.put(jsonContent15);
            JSONObject jsonContent78 = new JSONObject();
            String[] split78 = model.getImgfileList78().split("/");
            jsonContent78.put("type", 78);
            StringBuilder stringBuilder78 = new StringBuilder();
            if (split78.length > 4) {
                for (int i = 3; i < split78.length - 1; i++) {
                    if (i > 3) stringBuilder78.append("/");
                    stringBuilder78.append(split78[i]);
                }
                jsonContent78.put("path", stringBuilder78.toString());
            } else {
                if (split78.length == 4) {
                    jsonContent78.put("path", split78[split78.length - 1]);
                } else {
                    jsonContent78.put("path", "");
                }
            }
            jsonContent78.put("name", split78[split78.length - 1]);
            imgData78.put(jsonContent78);
            JSONObject jsonContent79 = new JSONObject();
            String[] split79 = model.getImgfileList79().split("/");
            jsonContent79.put("type", 79);
            StringBuilder stringBuilder79 = new StringBuilder();
            if (split79.length > 4) {
                for (int i = 3; i < split79.length - 1; i++) {
                    if (i > 3) stringBuilder79.append("/");
                    stringBuilder79.append(split79[i]);
                }
                jsonContent79.put("path", stringBuilder79.toString());
            } else {
                if (split79.length == 4) {
                    jsonContent79.put("path", split79[split79.length - 1]);
                } else {
                    jsonContent79.put("path", "");
                }
            }
            jsonContent79.put("name", split79[split79.length - 1]);
            imgData79.put(jsonContent79);
            JSONObject jsonContent80 = new JSONObject();
            String[] split80 = model.getImgfileList80().split("/");
            jsonContent80.put("type", 80);
            StringBuilder stringBuilder80 = new StringBuilder();
            if (split80.length > 4) {
                for (int i = 3; i < split80.length - 1; i++) {
                    if (i > 3) stringBuilder80.append("/");
                    stringBuilder80.append(split80[i]);
                }
                jsonContent80.put("path", stringBuilder80.toString());
            } else {
                if (split80.length == 4) {
                    jsonContent80.put("path", split80[split80.length - 1]);
                } else {
                    jsonContent80.put("path", "");
                }
            }
            jsonContent80.put("name", split80[split80.length - 1]);
            imgData80.put(jsonContent80);
            // The arrays are attached only after all six entries are built, so a JSONException
            // partway through leaves none of the image lists in the payload.
            jsonObject.put("imgfileList2", imgData2);
            jsonObject.put("imgfileList12", imgData12);
            jsonObject.put("imgfileList15", imgData15);
            jsonObject.put("imgfileList78", imgData78);
            jsonObject.put("imgfileList79", imgData79);
            jsonObject.put("imgfileList80", imgData80);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 资质审核-添加营业执照和身份证信息
     */
    public void addWholesale(MerchantSettledModel model, String memMobile) {
        // The add and update payloads are identical; only the endpoint and the action key differ.
        String json = getWholeSaleInfoJson(model, memMobile);
        if (TextUtils.isEmpty(json)) json = "";
        HttpRxObserver observer = createObserver(ADD_WHOLESALE_INFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().addWholesale(json))
                    .subscribe(observer);
        }
    }

    /**
     * 资质审核-修改营业执照和身份证信息
     */
    public void updateWholesaleInfo(MerchantSettledModel model, String memMobile) {
        String json = getWholeSaleInfoJson(model, memMobile);
        if (TextUtils.isEmpty(json)) json = "";
        HttpRxObserver observer = createObserver(UPDATE_WHOLESALE_INFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().updateWholesaleInfo(json))
                    .subscribe(observer);
        }
    }

    /**
     * 资质审核-图片上传
     */
    public void uploadPic(String imgBase64, String type) {
        // The image is sent as a JSON object with a single imgBase64 field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgBase64", imgBase64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as a UTF-8 JSON request body rather than a form field.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // The type string becomes the action key, so it must be one of the UPLOAD_ constants; any
        // other value reaches onResult's default branch and gets no response.
        HttpRxObserver observer = createObserver(type);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().uploadPic(requestBody))
                    .subscribe(observer);
        }
    }
}
