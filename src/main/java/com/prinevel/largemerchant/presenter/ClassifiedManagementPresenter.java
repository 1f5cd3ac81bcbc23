/*
 * Sends large-merchant product-management requests (category editing and listing, downstream
 * merchant and authorised product lists, batch authorisation and price setting, authorisation
 * cancel, account and product reactivation) and hands the parsed replies to the view. Each request
 * method builds its parameters, logs them, gets an observer from createObserver for one of the
 * string tag constants, and subscribes it to the API call together with the token from AppContext.
 * The same tag constants are the cases of the onResult switch, which is how each reply finds its
 * parser. If createObserver returns null, the method sends nothing.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.AuthBatchBase;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.GetAuthBatchBean;
import com.prinevel.largemerchant.model.GetDownstreamListBean;
import com.prinevel.largemerchant.model.ProductListBean;
import com.prinevel.largemerchant.model.SettingBatchModel;
import com.prinevel.largemerchant.model.ZdyCategoryListBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter bound to an IBaseView and a BaseActivity; the inherited activity field is the context
 * used for the failure toasts in onResult.
 */
public class ClassifiedManagementPresenter extends BasePresenter<IBaseView, BaseActivity> {
    //获取自定义编辑分类
    public static final String GETZDYCATEGORYAM = "getZdyCategoryAm";
    //获取自定义分类
    public static final String GETZDYCATEGORYLIST = "getZdyCategoryList";
    //大中商户-商品管理-获取授权下游商家列表
    public static final String GETDOWNSTREAMLIST = "getDownstreamList";
    //取消商品授权
    public static final String GETPRICECANCEL = "getPriceCancel";
    //获取授权商品列表
    public static final String GETPRODUCTLIST = "getProductList";
    // 商品授权批量
    public static final String GETAUTHBATCH = "getAuthBatch";
    // 商品价格设置批量
    public static final String GETSETTINGBATCH = "getSettingBatch";
    // 申请账号复通
    public static final String APPLYFORRECONNECTION = "ApplyForReconnection";
    // 申请商品复通
    public static final String GETDISPLAYAPPLYENABLE2 = "getdisplayapplyenable2";
    public ClassifiedManagementPresenter(IBaseView iView, BaseActivity context) {
        super(iView, context);
    }

    /**
     * Failure path: closes the loading state for this tag before showing the error, and does
     * nothing at all when getView() returns null.
     */
    @Override
    protected void onError(ApiException e, String tag) {
        if(getView() != null){
            getView().closeLoading(tag);
            getView().showError(e,tag);
        }
    }
    /**
     * Shows loading with the same fixed text for every tag; neither the tag nor the Disposable is
     * used here.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if(getView() != null) {
            getView().showLoading("获取数据");
        }
    }
    /**
     * Parses the response by its string form into the bean class for the tag, then treats code 200
     * as success and passes the bean to showResult; any other code, or a parse that gives null,
     * ends in a toast. Loading is closed only after the switch, so it stays up while the result or
     * toast is handled. A tag with no case only closes loading.
     */
    @Override
    protected void onResult(Object response, String tag) {
        Gson gson = new Gson();
        switch (tag){
            case GETZDYCATEGORYAM:
                LogUtil.e("获取自定义编辑分类","response="+response.toString());
                BaseResultBean getCategoryamBean = gson.fromJson(response.toString(), BaseResultBean.class);
                // Only code 200 counts as success; this case and the next toast fixed text and
                // ignore the server message.
                if (null!=getCategoryamBean&&getCategoryamBean.getCode()==200) {
                    getView().showResult(getCategoryamBean,tag);
                }else{
                    ToastUtil.show(activity, "保存失败");
                }
                break;
            case GETZDYCATEGORYLIST:
                LogUtil.e("获取自定义分类","response="+response.toString());
                ZdyCategoryListBean getCategoryBean = gson.fromJson(response.toString(), ZdyCategoryListBean.class);
                if (null!=getCategoryBean&&getCategoryBean.getCode()==200) {
                    getView().showResult(getCategoryBean,tag);
                }else{
                    ToastUtil.show(activity, "请求失败");
                }
                break;
            case GETDOWNSTREAMLIST://大中商户-商品管理-授权下游商家列表
                LogUtil.e("大中商户-商品管理-授权下游商家列表","response="+response.toString());
                GetDownstreamListBean mGetDownstreamListBean = gson.fromJson(response.toString(), GetDownstreamListBean.class);
                if (null!=mGetDownstreamListBean&&mGetDownstreamListBean.getCode()==200) {
                    getView().showResult(mGetDownstreamListBean,tag);
                }else{
                    // The server message is toasted whenever a bean was parsed; the fixed text is
                    // used only when parsing gave null.
                    ToastUtil.show(activity, null!=mGetDownstreamListBean ? mGetDownstreamListBean.getMessage() : "请求失败");
                }
                break;
            case GETPRICECANCEL://大中商户-商铺管理-商品取消授权
                LogUtil.e("大中商户-商铺管理-商品取消授权","response="+response.toString());
                // Cancel replies reuse GetAuthBatchBean, the same bean as the two batch cases
                // below.
                GetAuthBatchBean mGetPriceCancelBean = gson.fromJson(response.toString(), GetAuthBatchBean.class);
                if (null!=mGetPriceCancelBean&&mGetPriceCancelBean.getCode()==200) {
                    getView().showResult(mGetPriceCancelBean,tag);
                }else{
                    ToastUtil.show(activity, null!=mGetPriceCancelBean ? mGetPriceCancelBean.getMessage() : "请求失败");
                }
                break;
            case GETPRODUCTLIST://大中商户-商铺管理-授权商品列表
                LogUtil.e("大中商户-商铺管理-授权商品列表","response="+response.toString());
                ProductListBean mProductListBean = gson.fromJson(response.toString(), ProductListBean.class);
                if (null!=mProductListBean&&mProductListBean.getCode()==200) {
                    getView().showResult(mProductListBean,tag);
                }else{
                    ToastUtil.show(activity, null!=mProductListBean ? mProductListBean.getMessage() : "请求失败");
                }
                break;
            case GETAUTHBATCH://商品授权批量API
                LogUtil.e("大中商户-商品管理-商品授权批量API","response="+response.toString());
                GetAuthBatchBean mGetAuthBatchBean = gson.fromJson(response.toString(), GetAuthBatchBean.class);
                if (null!=mGetAuthBatchBean&&mGetAuthBatchBean.getCode()==200) {
                    getView().showResult(mGetAuthBatchBean,tag);
                }else{
                    ToastUtil.show(activity, null!=mGetAuthBatchBean ? mGetAuthBatchBean.getMessage() : "请求失败");
                }
                break;

            case GETSETTINGBATCH://商品价格设置批量API
                LogUtil.e("大中商户-商铺管理-商品价格设置批量API","response="+response.toString());
                // Price-setting replies are parsed as GetAuthBatchBean too; SettingBatchModel is
                // only the request type.
                GetAuthBatchBean mSettingBatchBean = gson.fromJson(response.toString(), GetAuthBatchBean.class);
                if (null!=mSettingBatchBean&&mSettingBatchBean.getCode()==200) {
                    getView().showResult(mSettingBatchBean,tag);
                }else{
                    ToastUtil.show(activity, null!=mSettingBatchBean ? mSettingBatchBean.getMessage() : "请求失败");
                }
                break;
            case APPLYFORRECONNECTION://申请账号复通
                LogUtil.e("申请账号复通","response="+response.toString());
                // Both reactivation cases parse as BaseResultBean and read only its code and
                // message.
                BaseResultBean mBaseResultBean = gson.fromJson(response.toString(), BaseResultBean.class);
                if (null!=mBaseResultBean&&mBaseResultBean.getCode()==200) {
                    getView().showResult(mBaseResultBean,tag);
                }else{
                    ToastUtil.show(activity, null!=mBaseResultBean ? mBaseResultBean.getMessage() : "请求失败");
                }
                break;
            case GETDISPLAYAPPLYENABLE2://申请商品复通
                LogUtil.e("申请商品复通","response="+response.toString());
                BaseResultBean mDisplayApplyBean = gson.fromJson(response.toString(), BaseResultBean.class);
                if (null!=mDisplayApplyBean&&mDisplayApplyBean.getCode()==200) {
                    getView().showResult(mDisplayApplyBean,tag);
                }else{
                    ToastUtil.show(activity, null!=mDisplayApplyBean ? mDisplayApplyBean.getMessage() : "请求失败");
                }
                break;
        }
        // Runs for every tag after the switch, including tags with no case.
        if(getView() != null) {
            getView().closeLoading(tag);
        }
    }
    /**
     * 申请账号复通
     */
    public void getApplyEnable(String mobile, String reason){
        // Builds a two-field JSON body; a JSONException is only printed, so the request still goes
        // out with whatever fields were set before it.
        JSONObject params = new JSONObject();
        try {
            params.put("mobile",mobile);
            params.put("reason",reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义分类","json="+params);
        // The body is sent as UTF-8 JSON text; every body-building method in this class follows
        // this pattern.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        HttpRxObserver observer = createObserver(APPLYFORRECONNECTION);
        if(observer != null){
            // The reply reaches onResult under the APPLYFORRECONNECTION case.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getApplyEnable(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 批量商品授权
     */
    public void getAuthBatch(AuthBatchBase authBatchBase){
        // authBatchBase is passed to the API as an object rather than a hand-built body; a null
        // argument throws at this log call before any observer is created.
        LogUtil.e("大中商户-商品管理-商品授权批量API","json="+ authBatchBase.toString());
        HttpRxObserver observer = createObserver(GETAUTHBATCH);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getAuthBatch(authBatchBase, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 商品复通申请提交
     */
    public void getDisplayApplyEnable(Integer productId,String userId,String reason){
        // org.json removes a key whose value is null, so a null productId, userId or reason is
        // sent without that field.
        JSONObject params = new JSONObject();
        try {
            params.put("productId",productId);
            params.put("reason",reason);
            params.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("申请商品复通","json="+params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        HttpRxObserver observer = createObserver(GETDISPLAYAPPLYENABLE2);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getDisplayApplyEnable(body, AppContext.getToken())).subscribe(observer);
        }
    }


    /**
     * 大中商户-商品管理-授权下游商家列表
     *
     */
    public void getDownstreamList(int skuId, int type ,int page,int pageSize,String userNameOrPhone){
        // The list parameters go to the API as separate arguments, not as a JSON body; page and
        // pageSize pass through unchecked.
        LogUtil.e("大中商户-商品管理-授权下游商家列表","skuId="+skuId
                +"，type="+type+"，page="+page+"，pageSize="+pageSize+"，userNameOrPhone="+userNameOrPhone);
        HttpRxObserver observer = createObserver(GETDOWNSTREAMLIST);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().
                    getDownstreamList(skuId, type,page,pageSize,userNameOrPhone, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 商铺管理-商品取消授权
     *
     */
    public void getPriceCancel(int downstreamId, int skuId){
        // Both ids are primitive ints, so both keys are present in every cancel body.
        JSONObject params = new JSONObject();
        try {
            params.put("downstreamId",downstreamId);
            params.put("skuId",skuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("大中商户-商铺管理-商品取消授权","downstreamId="+downstreamId+",skuId="+skuId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        HttpRxObserver observer = createObserver(GETPRICECANCEL);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().
                    getPriceCancel(body,AppContext.getToken())).subscribe(observer);
        }
    }


    /**
     * 获取授权商品列表
     *
     */
    public void getProductList(int downstreamId, int type,int page,int pageSize,String productName){
        // Same paging arguments as getDownstreamList, but keyed by downstreamId and filtered by
        // productName.
        LogUtil.e("大中商户-商铺管理-授权商品列表","downstreamId="+downstreamId
                +"，type="+type+"，page="+page+"，pageSize="+pageSize+"，productName="+productName);
        HttpRxObserver observer = createObserver(GETPRODUCTLIST);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().
                    getProductList(downstreamId, type,page,pageSize,productName, AppContext.getToken())).subscribe(observer);
        }
    }


    /**
     * 大中商户-商铺管理-商品价格设置批量
     */
    public void getSettingBatch(SettingBatchModel settingBatchModel) {
        // settingBatchModel must be non-null, since its toString runs here before the request is
        // made.
        LogUtil.e("大中商户-商铺管理-商品价格设置批量API","json="+ settingBatchModel.toString());
        HttpRxObserver observer = createObserver(GETSETTINGBATCH);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi()
                    .getSettingBatch(settingBatchModel, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取自定义编辑分类
     *
     */
    public void getZdyCategoryAm( boolean deleted, Integer firstCategoryId, Integer level,String name,
                                  Integer secondCategoryId ,Integer sort ,Integer status ,Integer thirdCategoryId){
        // Each optional category id is sent only when it is non-null and non-zero, so 0 and null
        // both mean unset. Example: firstCategoryId 5, secondCategoryId 0, thirdCategoryId null
        // gives a body with firstCategoryId 5 and neither of the other two keys.
        JSONObject params = new JSONObject();
        try {
            params.put("deleted",deleted);
            // The null test comes first, so the unboxing in the != 0 test cannot throw.
            if (firstCategoryId!=null&&firstCategoryId!=0) {
                params.put("firstCategoryId",firstCategoryId);
            }
            // level, name, sort and status are put without checks; org.json leaves the key out
            // when one of them is null, while the primitive deleted is present in every body.
            params.put("level",level);
            params.put("name",name);
            if (secondCategoryId!=null&&secondCategoryId!=0) {
                params.put("secondCategoryId",secondCategoryId);
            }
            params.put("sort",sort);
            params.put("status",status);
            if (thirdCategoryId!=null&&thirdCategoryId!=0) {
                params.put("thirdCategoryId",thirdCategoryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义编辑分类","json="+params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        HttpRxObserver observer = createObserver(GETZDYCATEGORYAM);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getZdyCategoryAm(body, AppContext.getToken())).subscribe(observer);
        }
    }



    /**
     * 获取自定义分类
     *
     */
    public void getZdyCategoryList(Integer level, Integer parentId,int userId){
        // userId is a primitive and is present in every body; a null level or parentId leaves that
        // key out.
        JSONObject params = new JSONObject();
        try {
            params.put("level",level);
            params.put("parentId",parentId);
            params.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取自定义分类","json="+params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        HttpRxObserver observer = createObserver(GETZDYCATEGORYLIST);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getZdyCategoryList(body, AppContext.getToken())).subscribe(observer);
        }
    }
}
