/*
 * Backs the second step of a fund-account form: it loads province, city and county lists, uploads
 * pictures as Base64, and submits the collected merchant data. Each public method creates an
 * observer for a string tag and subscribes it to a store-management API call; the callbacks then
 * switch on that tag. The seven picture tags share one parse into CheckFundUploadImgModel, the
 * three region tags share one into RegionModel, and the submit tag parses a FundInfoModel whose
 * retCode decides success. addFundInfo builds its body from an EnterMsgModel through
 * getWholeSaleInfoJson.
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
import com.prinevel.store.mvp.model.FundInfoModel;
import com.prinevel.store.mvp.model.RegionModel;
import com.prinevel.store.mvp.ui.activity.CheckFundInfoSecondActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FundInfoSecondPresenter extends BasePresenter<IBaseView, CheckFundInfoSecondActivity> {

    /**
     * Region tags: the caller picks one for getRegion, so a single request method serves all three
     * levels and the view learns the level from the tag.
     */
    public static final String GET_REGION_PROVINCE = "get_region_province";
    public static final String GET_REGION_CITY = "get_region_city";
    public static final String GET_REGION_COUNTY = "get_region_county";

    /**
     * Picture tags: the caller passes one to uploadPic; all are parsed alike, and the tag tells
     * the view which picture the reply belongs to.
     */
    public static final String LEGAL_PERSON_PIC = "legal_person_pic";//法人图片
    public static final String INSIDE_ROOM_PIC = "inside_room_pic";//室内图片照
    public static final String UPLOAD_OPEN_LICENSE = "upload_open_license";//开户许可证图片
    public static final String UPLOAD_BUSINESS_LICENSE = "upload_business_license";//营业执照上传
    public static final String COLLECT_MONEY_PIC = "collect_money_pic";//收款图片
    public static final String STORE_SCENE_PIC = "store_scene_pic";//门店环境图片
    public static final String MANAGE_SCENE_PIC = "manage_scene_pic";//经营场景图片
    public static final String ADD_FUND_INFO = "add_fund_info";// 新增预开户

    public FundInfoSecondPresenter(IBaseView iView, CheckFundInfoSecondActivity context) {
        super(iView, context);
    }

    @Override
    protected void onError(ApiException e, String apiTag) {
        if (getView() != null) {
            // Loading is closed before the error is shown, keeping the view consistent for the
            // submit request, which is the one that opened it.
            getView().closeLoading(apiTag);
            getView().showError(e, apiTag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String apiTag) {
        // Only the submit shows loading; uploads and region loads run without it, although
        // onResult and onError still call closeLoading for their tags.
        switch (apiTag) {
            case ADD_FUND_INFO:
                if (getView() != null) getView().showLoading(apiTag);
                break;
        }
    }

    @Override
    protected void onResult(Object result, String apiTag) {
        if (getView() != null) getView().closeLoading(apiTag);
        switch (apiTag) {
            case LEGAL_PERSON_PIC:
            case INSIDE_ROOM_PIC:
            case UPLOAD_OPEN_LICENSE:
            case UPLOAD_BUSINESS_LICENSE:
            case COLLECT_MONEY_PIC:
            case STORE_SCENE_PIC:
            case MANAGE_SCENE_PIC:
                // An empty body ends the branch with no toast, leaving the view unchanged except
                // for the closed loading state.
                if (!TextUtils.isEmpty(result.toString())) {
                    CheckFundUploadImgModel uploadImgModel = new Gson().fromJson(result.toString(), CheckFundUploadImgModel.class);
                    // Gson can return null here, for instance for a body that is the JSON literal
                    // null; that case gives a toast instead of a result.
                    if (uploadImgModel != null) {
                        if (getView() != null)
                            getView().showResult(uploadImgModel, apiTag);
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case GET_REGION_PROVINCE:
            case GET_REGION_CITY:
            case GET_REGION_COUNTY:
                //预判断是否为空
                if (!TextUtils.isEmpty(result.toString())) {
                    // The region reply is unwrapped by hand: every backslash is removed, then the
                    // first and last characters are dropped. For example the text "{\"id\":1}"
                    // with its outer quotes becomes {"id":1}. Backslashes inside values are
                    // removed too.
                    String resultStr = result.toString().replace("\\", "");
                    String resultStr1 = resultStr.substring(1, resultStr.length() - 1);
                    RegionModel regionModel = new Gson().fromJson(resultStr1, RegionModel.class);
                    if (regionModel != null) {
                        if (getView() != null) getView().showResult(regionModel, apiTag);
                    } else {
                        if (getView() != null) getView().showToast("网络不给力");
                    }
                }
                break;
            case ADD_FUND_INFO:
                //预判断是否为空
                if (!TextUtils.isEmpty(result.toString())) {
                    FundInfoModel infoModel = new Gson().fromJson(result.toString(), FundInfoModel.class);
                    // A retCode of 200 means success: the server's message is toasted and the
                    // model goes to showResult; any other code only toasts that message.
                    if (infoModel.getRetCode() == 200) {
                        if (getView() != null) {
                            getView().showToast(infoModel.getRetMessage());
                            getView().showResult(infoModel, ADD_FUND_INFO);
                        }
                    } else {
                        if (getView() != null) getView().showToast(infoModel.getRetMessage());
                    }
                }
                break;
        }
    }

    //获取地区
    public void getRegion(int groupId, int fatherId, String apiTag) {
        // groupId and fatherId go to the API unchanged; the tag chosen by the caller decides which
        // region branch of onResult handles the reply.
        HttpRxObserver observer = createObserver(apiTag);
        if (observer != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getRegion(groupId, fatherId)).subscribe(observer);
    }

    /**
     * @param seq       编号
     * @param imgType   图片类型
     * @param base64Str 图片Base64字符串
     * @param apiTag    请求标识
     */
    public void uploadPic(String seq, String imgType, String base64Str, String apiTag) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the Base64 text goes in the JSON body; seq and imgType are passed to the API
            // call as separate arguments.
            jsonObject.put("base64Str", base64Str);
        } catch (JSONException e) {
            // A failed put is only logged, and the upload proceeds with an empty object.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(apiTag);
        if (observer != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().uploadPic(seq, imgType, body)).subscribe(observer);

    }

    /*
    提交资料
    * */
    public void addFundInfo(EnterMsgModel model, String seq) {
        String json = getWholeSaleInfoJson(model, seq);
        if (TextUtils.isEmpty(json)) json = "";
        // The assembled merchant JSON is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRxObserver observer = createObserver(ADD_FUND_INFO);
        if (observer != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().addFundInfo(body)).subscribe(observer);

    }

    //拼装提交资料的JSON
    private String getWholeSaleInfoJson(EnterMsgModel model, String seq) {
        // Fields are copied flat from the model's data bean; seq comes from the argument, not from
        // the bean.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            EnterMsgModel.DataBean dataBean = model.getData();
            jsonObject.put("legalName", dataBean.getLegalName());
            jsonObject.put("idCard", dataBean.getIdCard());
            jsonObject.put("legalMobile", dataBean.getLegalMobile());
            jsonObject.put("legalEmail", dataBean.getLegalEmail());
            jsonObject.put("socialCode", dataBean.getSocialCode());
            jsonObject.put("seq", seq);
            jsonObject.put("dataSource", dataBean.getDataSource());
            jsonObject.put("mercialName", dataBean.getMercialName());
            jsonObject.put("merType", dataBean.getMerType());
            jsonObject.put("bankAcctType", dataBean.getBankAcctType());
            jsonObject.put("road", dataBean.getRoad());
            jsonObject.put("houseNo", dataBean.getHouseNo());
            jsonObject.put("bankUser", dataBean.getBankUser());
            jsonObject.put("bankCard", dataBean.getBankCard());
            jsonObject.put("bankNo", dataBean.getBankNo());
            jsonObject.put("bankName", dataBean.getBankName());
            jsonObject.put("addrExt", dataBean.getAddrExt());

            JSONObject jo = new JSONObject();
            // Province, city and area are each written as a nested object holding id and name.
            jo.put("id", dataBean.getProvince().getId());
            jo.put("name", dataBean.getProvince().getName());
            jsonObject.put("province", jo);

            JSONObject jo1 = new JSONObject();
            jo1.put("id", dataBean.getCity().getId());
            jo1.put("name", dataBean.getCity().getName());
            jsonObject.put("city", jo1);

            JSONObject jo2 = new JSONObject();
            jo2.put("id", dataBean.getArea().getId());
            jo2.put("name", dataBean.getArea().getName());
            jsonObject.put("area", jo2);

            List<EnterMsgModel.ImgListBean> imgListBeans = model.getImgList();
            // Each image becomes one element with type, path and fileSize, in list order; an empty
            // list still yields an empty attachments array.
            for (EnterMsgModel.ImgListBean bean : imgListBeans) {
                JSONObject jo3 = new JSONObject();
                jo3.put("type", bean.getImgType());
                jo3.put("path", bean.getBankImgpath());
                jo3.put("fileSize", bean.getBankImgfileSize());
                jsonArray.put(jo3);
            }
            jsonObject.put("attachments", jsonArray);
        } catch (JSONException e) {
            // A JSONException stops copying at the failing field; the method still returns the
            // fields added before it, and the attachments array is present only if the loop
            // finished.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
