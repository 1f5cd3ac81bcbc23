/*
 * Sends four JSON requests to the supply-chain API and routes each reply back to the attached
 * view: fetching one level of custom categories, saving a custom category edit, applying to
 * re-enable an account by mobile number, and applying to re-enable a product. Each public method
 * builds a JSON body and asks the base presenter for an observer tagged with one of the string
 * constants. It then subscribes that observer to the API call, passing the token from AppContext.
 * onResult switches on the same tag, parses the reply with Gson and passes code-200 results to
 * showResult; anything else becomes a toast. A loading indicator is opened in onSubscribe and
 * closed in onResult or onError.
 */
package com.prinevel.provincialagent.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.ZdyCategoryListBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//分类管理
public class ClassifiedManagementPresenter extends BasePresenter<IBaseView, BaseActivity> {
    public ClassifiedManagementPresenter(IBaseView iBaseView, BaseActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    /**
     * Each tag is handed to createObserver and matched again in onResult; a tag with no case there
     * gets no parsing or showResult, only closeLoading.
     */
    public static final String GETZDYCATEGORYLIST = "getZdyCategoryList";//获取自定义分类
    public static final String GETZDYCATEGORYAM = "getZdyCategoryAm";//获取自定义编辑分类
    public static final String APPLYFORRECONNECTION = "ApplyForReconnection";//申请账号复通
    public static final String GETDISPLAYAPPLYENABLE2 = "getdisplayapplyenable2";//申请商品复通


    /**
     * On failure the loading indicator for that tag is closed and the error goes to the view; with
     * no view attached the error is dropped.
     */
    @Override
    protected void onError(ApiException e, String method) {
        if (getView() != null) {
            getView().closeLoading(method);
            getView().showError(e, method);
        }

    }

    /**
     * The loading text is fixed, so all four requests show the same message whichever tag started.
     */
    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        Gson gson = new Gson();
        // The cases differ only in the bean class and the failure toast: the category list parses
        // into ZdyCategoryListBean, and the other three share BaseResultBean.
        switch (method) {
            case GETZDYCATEGORYLIST:
                LogUtil.e("获取自定义分类", "response=" + result.toString());
                ZdyCategoryListBean zdyCategoryListBean = gson.fromJson(result.toString(), ZdyCategoryListBean.class);
                // Only code 200 reaches the view; a null parse or any other code, such as 500,
                // ends in a fixed toast and the view gets nothing for this tag.
                if (zdyCategoryListBean != null && zdyCategoryListBean.getCode() == 200) {
                    getView().showResult(zdyCategoryListBean, method);
                } else {
                    ToastUtil.show(getActivity(), "请求失败");
                }
                break;
            case GETZDYCATEGORYAM:
                LogUtil.e("获取自定义编辑分类", "response=" + result.toString());
                BaseResultBean baseResultBean = gson.fromJson(result.toString(), BaseResultBean.class);
                if (baseResultBean != null && baseResultBean.getCode() == 200) {
                    getView().showResult(baseResultBean, method);
                } else {
                    ToastUtil.show(getActivity(), "保存失败");
                }
                break;
            case APPLYFORRECONNECTION:
                LogUtil.e("申请账号复通", "response=" + result.toString());
                BaseResultBean baseResultBean1 = gson.fromJson(result.toString(), BaseResultBean.class);
                if (baseResultBean1 != null && baseResultBean1.getCode() == 200) {
                    getView().showResult(baseResultBean1, method);
                } else {
                    // The two re-enable cases toast the server's own message on a non-200 code and
                    // fall back to the fixed text only when Gson returned null.
                    ToastUtil.show(getActivity(), null != baseResultBean1 ? baseResultBean1.getMessage() : "请求失败");
                }
                break;
            case GETDISPLAYAPPLYENABLE2:
                LogUtil.e("申请商品复通", "response=" + result.toString());
                BaseResultBean baseResultBean2 = gson.fromJson(result.toString(), BaseResultBean.class);
                if (baseResultBean2 != null && baseResultBean2.getCode() == 200) {
                    getView().showResult(baseResultBean2, method);
                } else {
                    ToastUtil.show(getActivity(), null != baseResultBean2 ? baseResultBean2.getMessage() : "请求失败");
                }
                break;
        }

        // Runs after every case, including those that only toasted, so whenever a view is attached
        // the indicator opened in onSubscribe is closed for a result.
        if (getView() != null) {
            getView().closeLoading(method);
        }
    }

    /**
     * 获取自定义分类树
     *
     * @param level    级别 1-1级 2-2级 3-3级
     * @param parentId 默参数：分类父级ID
     * @param userId   用户ID
     */
    public void getZdyCategoryList(Integer level, Integer parentId, int userId) {
        // A null level or parentId removes that key rather than sending JSON null, because
        // JSONObject.put with a null value drops the mapping; userId is a primitive and is always
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
            jsonObject.put("parentId", parentId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            // If a put throws, the error is only printed and the request still goes out with the
            // keys set so far.
            e.printStackTrace();
        }
        LogUtil.e("获取自定义分类", "json=" + jsonObject);
        // The JSON text is sent as the body with type application/json; charset=utf-8, the same
        // way the other request methods here do it.
        RequestBody requestParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(GETZDYCATEGORYLIST);
        // When createObserver returns null the call is skipped, so the view sees neither loading
        // nor a result for this tag.
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getZdyCategoryList(requestParam, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 自定义编辑分类
     *
     * @param deleted          默认参数;是否删除,true-是,false-否
     * @param firstCategoryId  一级分类ID
     * @param level            级别,1-1级分类；2-2级分类；3-3级分类
     * @param name             分类名称
     * @param secondCategoryId 二级分类ID(一级分类级别隐藏该参数)
     * @param sort             排序
     * @param status           是否更改,1-是,0-否；状态,1-是；0-否
     * @param thirdCategoryId  三级分类ID(非三级分类级别隐藏该参数)
     */
    public void getZdyCategoryAm(boolean deleted, Integer firstCategoryId, Integer level, String name, Integer secondCategoryId, Integer sort, Integer status, Integer thirdCategoryId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deleted", deleted);
            // Null and 0 both mean no id here, and the key is left out. For example
            // firstCategoryId 5, secondCategoryId 0 and thirdCategoryId null give a body with
            // firstCategoryId as its only id.
            if (firstCategoryId == null||firstCategoryId==0) {
            } else {
                jsonObject.put("firstCategoryId", firstCategoryId);
            }
            jsonObject.put("level", level);
            jsonObject.put("name", name);
            if (secondCategoryId == null||secondCategoryId==0) {
            } else {
                jsonObject.put("secondCategoryId", secondCategoryId);
            }
            // sort and status are Integers put as they are, so a null one is also left out of the
            // body.
            jsonObject.put("sort", sort);
            jsonObject.put("status", status);
            if (thirdCategoryId == null||thirdCategoryId==0) {
            } else {
                jsonObject.put("thirdCategoryId", thirdCategoryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义编辑分类", "json=" + jsonObject);
        RequestBody requestParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(GETZDYCATEGORYAM);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getZdyCategoryAm(requestParam, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 申请账号复通
     *
     * @param mobile 手机号
     * @param reason 描述申请原因
     */
    public void getApplyEnable(String mobile, String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both strings are put as given; a null mobile or reason is left out of the body.
            jsonObject.put("mobile", mobile);
            jsonObject.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义分类", "json=" + jsonObject);
        RequestBody requestParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(APPLYFORRECONNECTION);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getApplyEnable(requestParam, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 申请商品复通
     *
     * @param productId 商品ID
     * @param reason    描述申请原因
     * @param userId    用户ID
     */
    public void getDisplayApplyEnable(Integer productId, String userId, String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The argument order is productId, userId, reason. userId arrives as a String and is
            // sent as a JSON string, while getZdyCategoryList sends it as a number.
            jsonObject.put("productId", productId);
            jsonObject.put("reason", reason);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("申请商品复通", "json=" + jsonObject);
        RequestBody requestParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(GETDISPLAYAPPLYENABLE2);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getDisplayApplyEnable(requestParam, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }
}
