/*
 * Builds and sends the area merchant application requests (apply, look up the latest application,
 * dictionary fetch, revoke, update) and routes each reply back to the bound view. Each request
 * method reads the user SEQ through LoginUtil, fills a JSON body or a query value, and subscribes
 * with an observer that createObserver tags with one of the string constants. That tag arrives as
 * o in onSubscribe, onResult and onError, so onResult can switch on it to decide how to parse the
 * body and what to pass to showResult. A new request therefore needs its own constant, a sender
 * and a matching case in onResult.
 */
package com.prinevel.areaMerChant.present;

import android.content.Context;

import com.prinevel.areaMerChant.model.InviteRecordBean;
import com.prinevel.areaMerChant.model.TypeBean;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.GsonUtil;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 邀请区域商户的 Presenter
 */
public class InviteAreaMerchatPresent extends BasePresenter<IBaseView, BaseFragmentActivity> {

    /**
     * 申请信息
     */
    public static final String APPLY = "apply";
    /**
     * 根据ID获取最新最大的申请区域信息
     */
    public static final String GET_AREA_WHOLESALER_BY_SEQ = "getAreaWholesalerBySeq";
    /**
     * 获取字典
     */
    public static final String GET_DICT_DATA = "getdictData";
    /**
     * 申请撤销
     */
    public static final String REVOKE = "revoke";
    /**
     * 更新申请信息
     */
    public static final String UPDATEAPPLY = "updateApply";


    public InviteAreaMerchatPresent(IBaseView iBaseView, BaseFragmentActivity gcActivity) {
        super(iBaseView, gcActivity);
    }

    /**
     * 申请信息
     *
     * @param context
     * @param province        省
     * @param applyCity       市
     * @param applyArea       区
     * @param applyStreet     街道
     * @param applyOprateType 运营类型
     */
    public void apply(Context context,String province, String applyCity, String applyArea, String applyStreet,  String applyOprateType) {
        // Stays empty when the check on getSeq fails, and that empty string is then sent for both
        // UserSEQ and WholesalerSEQ instead of the keys being left out.
        String WholesalerSEQ = "";

        if (ValidateUtils.isValidate(LoginUtil.getSeq(context))) {
            //申请的人的SEQ
            WholesalerSEQ = LoginUtil.getSeq(context) + "";
        }
       Map<String, String> map = new HashMap<>();

        // UserSEQ and WholesalerSEQ carry the same value, the SEQ of the current login.
        map.put("UserSEQ", WholesalerSEQ);
        map.put("WholesalerSEQ", WholesalerSEQ);
        //判断传递的省是否为空
        if (ValidateUtils.isValidate(province)) {
            map.put("Province", province);
        }
        //判断传递的市是否为空
        if (ValidateUtils.isValidate(applyCity)) {
            map.put("City", applyCity);
        }
        // Area, Street and OperationType, like Province and City, are put into the body only when
        // they pass validation, so an invalid value is left out of the JSON rather than sent
        // empty.
        if (ValidateUtils.isValidate(applyArea)) {
            map.put("Area", applyArea);
        }
        if (ValidateUtils.isValidate(applyStreet)) {
            map.put("Street", applyStreet);
        }
        if (ValidateUtils.isValidate(applyOprateType)) {
            map.put("OperationType", applyOprateType);
        }
        // AccountType is the one field added without a check, and this line relies on getLoginBean
        // returning a bean rather than null.
        map.put("AccountType", String.valueOf(LoginUtil.getLoginBean(context).getAccountType()));
        //请求地址信息
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.GsonToString(map));
        // 请求回调
        HttpRxObserver httpRxObserver = createObserver(APPLY);
        // The APPLY tag ties the reply to the APPLY case in onResult, which shows the "Msg" field
        // of the response.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getInViteMerChatApi().apply(requestBody), getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }

    @Override
    protected void onError(ApiException e, String o) {
        // The view may be gone by the time the error arrives, so both calls sit behind the same
        // check; closeLoading gets the tag so the view can tell which request finished.
        if (ValidateUtils.isValidate(getView())) {
            getView().closeLoading(o);
            getView().showError(e, o);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String o) {
        if (ValidateUtils.isValidate(getView())) {
            // Every request shows the same loading text when subscribed, whatever tag it carries.
            getView().showLoading("请稍后...");
        }
    }

    @Override
    protected void onResult(Object object, String o) {
        // Loading is closed before any parsing, so it is dismissed even when the body fails the
        // check below or the tag matches no case.
        if (ValidateUtils.isValidate(getView())) {
            getView().closeLoading(o);
        }
        if (ValidateUtils.isValidate(getView()) && ValidateUtils.isValidate(object.toString())) {
            // Worked case: a reply tagged GET_DICT_DATA is cut down to its "data" field and turned
            // into a TypeBean list; if that field or the list fails validation, nothing is shown.
            // A tag with no case here is ignored once loading has closed.
            switch (o) {
                case APPLY:
                    // APPLY, REVOKE and UPDATEAPPLY pass the "Msg" field straight to showResult
                    // without checking it, while the two data cases call showResult only when
                    // parsing yields a valid result.
                    String Msg = GsonUtil.getStringFromJSON(object.toString(), "Msg");
                    getView().showResult(Msg, o);
                    break;
                case GET_AREA_WHOLESALER_BY_SEQ:
                    // The whole body, not a nested field, is mapped onto InviteRecordBean.
                    InviteRecordBean inviteRecordBean = GsonUtil.jsonToBean(object.toString(), InviteRecordBean.class);
                    if (ValidateUtils.isValidate(inviteRecordBean)) {
                        getView().showResult(inviteRecordBean, o);
                    }
                    break;
                case GET_DICT_DATA:
                    String content = GsonUtil.getStringFromJSON(object.toString(), "data");
                    if (ValidateUtils.isValidate(content)) {
                        List<TypeBean> typeBeanList = GsonUtil.getObjectList(content, TypeBean.class);
                        if (ValidateUtils.isValidate(typeBeanList)) {
                            getView().showResult(typeBeanList, o);
                        }
                    }
                    break;
                case REVOKE:
                    String Msgrevoke = GsonUtil.getStringFromJSON(object.toString(), "Msg");
                    getView().showResult(Msgrevoke, o);
                    break;
                case UPDATEAPPLY:
                    String Msgupdate = GsonUtil.getStringFromJSON(object.toString(), "Msg");
                    getView().showResult(Msgupdate, o);
                    break;
            }
        }
    }

    /**
     * 根据ID获取最新的申请区域信息
     *
     * @param context
     */
    public void getAreaWholesalerBySeq(Context context) {
        String UserSeq = "";
        // Reads the SEQ through the shopper directly. A login without a shopper leaves UserSeq
        // empty, and the request is still sent.
        if (ValidateUtils.isValidate(LoginUtil.getLoginBean(context).getShopper())) {
            UserSeq = LoginUtil.getLoginBean(context).getShopper().getSEQ() + "";
        }
        HttpRxObserver httpRxObserver = createObserver(GET_AREA_WHOLESALER_BY_SEQ);
        // The SEQ goes out as a plain argument rather than inside a JSON body, unlike apply,
        // revoke and updateApply.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getInViteMerChatApi().getAreaWholesalerBySeq(UserSeq), getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }

    /**
     * 获取字典
     *
     * @param context
     */
    public void getdictData(Context context) {
        String TpCode = "";
        if (ValidateUtils.isValidate(LoginUtil.getSeq(context))) {
            // The user SEQ is what is sent as TpCode; when the SEQ fails the check, an empty code
            // is sent.
            TpCode = LoginUtil.getSeq(context) + "";
        }
        HttpRxObserver httpRxObserver = createObserver(GET_DICT_DATA);
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getInViteMerChatApi().getdictData(TpCode), getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }

    /**
     * 申请撤销
     *
     * @param context
     */
    public void revoke(Context context) {
        Map<String, String> map = new HashMap<>();
        // Without a valid SEQ the map stays empty, so the revoke body carries no WholesalerSEQ at
        // all.
        if (ValidateUtils.isValidate(LoginUtil.getSeq(context))) {
            map.put("WholesalerSEQ", LoginUtil.getSeq(context) + "");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.GsonToString(map));
        HttpRxObserver httpRxObserver = createObserver(REVOKE);
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getInViteMerChatApi().revoke(requestBody), getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }

    /**
     * 从表里申请信息的更新
     *
     * @param isAgree         是否同意
     * @param context
     * @param applyStatus     申请状态
     * @param province        申请省
     * @param applyCity       申请市
     * @param applyArea       申请区
     * @param applyStreet     申请街道
     * @param applyOprateType 申请运营类型
     */
    public void updateApply(boolean isAgree, Context context, String applyStatus, String province, String applyCity, String applyArea, String applyStreet, String applyOprateType) {
        Map<String, String> map = new HashMap<>();
        if (ValidateUtils.isValidate(LoginUtil.getSeq(context))) {
            map.put("WholesalerSEQ", LoginUtil.getSeq(context) + "");
        }
        // IsAgree is always sent, as "true" or "false", while every other field is optional.
        map.put("IsAgree", String.valueOf(isAgree));
        if (ValidateUtils.isValidate(province)) {
            map.put("Province", province);
        }
        if (ValidateUtils.isValidate(applyCity)) {
            map.put("City", applyCity);
        }
        if (ValidateUtils.isValidate(applyArea)) {
            map.put("Area", applyArea);
        }
        if (ValidateUtils.isValidate(applyStreet)) {
            map.put("Street", applyStreet);
        }
        if (ValidateUtils.isValidate(applyOprateType)) {
            map.put("OperationType", applyOprateType);
        }
        if (ValidateUtils.isValidate(applyStatus)) {
            // String.valueOf returns applyStatus unchanged here, since it is already a String.
            map.put("ApplyStatus", String.valueOf(applyStatus));
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.GsonToString(map));
        HttpRxObserver httpRxObserver = createObserver(UPDATEAPPLY);
        // The reply reaches the UPDATEAPPLY case, which shows the "Msg" field just as for apply
        // and revoke.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getInViteMerChatApi().updateApply(requestBody), getActivity(), ActivityEvent.PAUSE).subscribe(httpRxObserver);
    }


}
