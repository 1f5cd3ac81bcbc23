/*
 * Sends four JSON requests about custom categories and reconnection applications, and routes each
 * reply back to the view by tag. Each public request method builds a JSON body and logs it. It
 * then creates an observer with one of the tag constants and subscribes it to an API call that
 * also carries AppContext's token. onSubscribe shows a loading message. onResult parses the raw
 * reply with Gson into the bean for that tag, passes it to showResult on code 200 or shows a toast
 * otherwise, and then closes loading. onError closes loading and forwards the ApiException with
 * the same tag.
 */
package com.prinevel.supplychain.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.ZdyCategoryListBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifiedManagementPresenter extends BasePresenter<IBaseView,BaseActivity>{
    public ClassifiedManagementPresenter(IBaseView baseView, BaseActivity rxAppCompatActivity) {
        super(baseView, rxAppCompatActivity);
    }
    /**
     * Each request method passes one of these tags to createObserver, and onResult switches on the
     * same strings. The values must stay distinct, or the switch cases would clash.
     */
    public static final String GETZDYCATEGORYAM = "getZdyCategoryAm";
    public static final String GETZDYCATEGORYLIST = "getZdyCategoryList";
    public static final String APPLYFORRECONNECTION = "ApplyForReconnection";
    public static final String GETDISPLAYAPPLYENABLE2 = "getdisplayapplyenable2";
    /**
     * Loading is cleared before the error is shown, so the view is not left with a spinner. Both
     * steps are skipped once the view is gone.
     */
    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);

            getView().showError(e, tag);

        }
    }

    /**
     * The message does not depend on the tag, so all four requests show the same loading text.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    /**
     * Relies on o.toString() being the JSON text of the reply. Each case parses it into its own
     * bean class, and the view receives that bean rather than the raw object.
     */
    @Override
    protected void onResult(Object o, String tag) {
        Gson gson = new Gson();
        switch (tag) {
            case GETZDYCATEGORYAM:  //获取自定义编辑列表
                LogUtil.e("获取自定义编辑分类","response=" + o.toString());
                BaseResultBean getZdyCategoryAmBean = gson.fromJson(o.toString(), BaseResultBean.class);
                // Only code 200 counts as success. A non-200 reply or a null bean falls to a fixed
                // toast rather than the server's message.
                if (getZdyCategoryAmBean != null && getZdyCategoryAmBean.getCode() == 200) {
                    getView().showResult(getZdyCategoryAmBean,tag);
                } else {
                    ToastUtil.show(activity,"保存失败");
                }
                break;
            case GETZDYCATEGORYLIST:    //获取列表
                LogUtil.e("获取自定义分类","response=" + o.toString());
                // The list reply is parsed into ZdyCategoryListBean rather than BaseResultBean, so
                // the view gets the typed list bean under this tag.
                ZdyCategoryListBean zdyCategoryListBean = gson.fromJson(o.toString(), ZdyCategoryListBean.class);
                if (zdyCategoryListBean != null && zdyCategoryListBean.getCode() == 200) {
                    getView().showResult(zdyCategoryListBean,tag);
                } else {
                    ToastUtil.show(activity,"请求失败");
                }
                break;
            case APPLYFORRECONNECTION:
                LogUtil.e("申请账号复通","response=" + o.toString());
                BaseResultBean applyEnableBean = gson.fromJson(o.toString(), BaseResultBean.class);
                if (applyEnableBean != null && applyEnableBean.getCode() == 200) {
                    getView().showResult(applyEnableBean,tag);
                } else {
                    // When the reply parsed, the server's own message is shown. The fixed text is
                    // used only when the bean is null.
                    ToastUtil.show(activity,null != applyEnableBean ? applyEnableBean.getMessage() : "请求失败");
                }
                break;
            case GETDISPLAYAPPLYENABLE2:
                LogUtil.e("申请商品复通","response=" + o.toString());
                BaseResultBean applyEnableBean2 = gson.fromJson(o.toString(), BaseResultBean.class);
                if (applyEnableBean2 != null && applyEnableBean2.getCode() == 200) {
                    getView().showResult(applyEnableBean2,tag);
                } else {
                    // Same fallback as the account case: the server message if the reply parsed,
                    // the fixed text if it did not.
                    ToastUtil.show(activity,null != applyEnableBean2 ? applyEnableBean2.getMessage() : "请求失败");
                }
                break;
        }
        // Runs after every case, success or failure, so the loading shown in onSubscribe is
        // cleared once the reply is handled.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
    }
    /**
     * 获取自定义编辑列表
     * @param Deleted
     * @param Level
     * @param Sort
     * @param Status
     */
    public void getZdyCategoryAm(boolean Deleted,Integer FirstCategoryId,Integer Level,String Name,
                               Integer SecondCategoryId,Integer Sort,
                               Integer Status,Integer ThirdCategoryId) {
        JSONObject json = new JSONObject();
        try {
            json.put("deleted", Deleted);
            // Each of the three category ids is added only when it is non-null and non-zero, so 0
            // means not set. For example, FirstCategoryId 5, SecondCategoryId 0 and
            // ThirdCategoryId null put only firstCategoryId: 5 in the body.
            if (FirstCategoryId != null && FirstCategoryId != 0){
                json.put("firstCategoryId", FirstCategoryId);
            }
            // Level, Name, Sort and Status are put without checks. Putting a null value into
            // org.json's JSONObject removes that key, so a null here leaves the field out instead
            // of sending JSON null.
            json.put("level", Level);
            json.put("name", Name);
            if (SecondCategoryId != null && SecondCategoryId != 0){
                json.put("secondCategoryId", SecondCategoryId);
            }
            json.put("sort", Sort);
            json.put("status", Status);
            if (ThirdCategoryId != null && ThirdCategoryId != 0){
                json.put("thirdCategoryId", ThirdCategoryId);
            }
        } catch (JSONException e) {
            // A JSONException is only printed. The request still goes out with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        LogUtil.e("获取自定义编辑分类", "json=" + json);
        RequestBody requestNewProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        // The observer carries the tag that onResult matches. If createObserver returns null, no
        // request is sent.
        HttpRxObserver hroZdyCategoryAm = createObserver(GETZDYCATEGORYAM);
        if (hroZdyCategoryAm != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getZdyCategoryAm(requestNewProductsBody, AppContext.getToken()))
                    .subscribe(hroZdyCategoryAm);
        }
    }
    /**
     * 获取自定义分类
     * @param Level
     * @param ParentId
     * @param UserId
     */
    public void getZdyCategoryList(Integer Level,Integer ParentId,int UserId) {
        JSONObject json = new JSONObject();
        try {
            // UserId is a primitive int, so it is always in the body. A null Level or ParentId
            // drops that key instead.
            json.put("level", Level);
            json.put("parentId", ParentId);
            json.put("userId", UserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义分类", "json=" + json);
        RequestBody requestNewProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpRxObserver hroZdyCategoryList = createObserver(GETZDYCATEGORYLIST);
        if (hroZdyCategoryList != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getZdyCategoryList(requestNewProductsBody, AppContext.getToken()))
                    .subscribe(hroZdyCategoryList);
        }
    }
    /**
     * 申请账号复通
     */
    public void getApplyEnable(String Mobile,String Reason) {
        JSONObject json = new JSONObject();
        try {
            // Mobile and reason are sent exactly as given, with no checks here. The reply is
            // handled under APPLYFORRECONNECTION.
            json.put("mobile", Mobile);
            json.put("reason", Reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义分类", "json=" + json);
        RequestBody requestNewProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpRxObserver hroApplyForReconnection = createObserver(APPLYFORRECONNECTION);
        if (hroApplyForReconnection != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getApplyEnable(requestNewProductsBody, AppContext.getToken()))
                    .subscribe(hroApplyForReconnection);
        }
    }

    /**
     * 申请商品复通
     */
    public void getDisplayApplyEnable(Integer ProductId,String UserId,String Reason) {
        JSONObject json = new JSONObject();
        try {
            // ProductId is boxed, so a null id drops productId from the body. UserId is sent as a
            // string here, unlike the int userId of the category list request.
            json.put("productId", ProductId);
            json.put("reason", Reason);
            json.put("userId", UserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("申请商品复通", "json=" + json);
        RequestBody requestNewProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpRxObserver hroApplyForReconnection2 = createObserver(GETDISPLAYAPPLYENABLE2);
        if (hroApplyForReconnection2 != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getDisplayApplyEnable(requestNewProductsBody, AppContext.getToken()))
                    .subscribe(hroApplyForReconnection2);
        }
    }
}
