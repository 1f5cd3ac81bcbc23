/*
 * Sends supplier, cart, product-detail, shipping-address and store requests for a view and routes
 * each reply back to that view by a string flag. Each public request method builds its arguments,
 * often as a JSON body, and gets an observer from createObserver using one of the flag constants.
 * It subscribes that observer to the matching API call only when an observer is returned.
 * onSubscribe, onError and onResult receive that same flag. onResult switches on it to pick the
 * bean type to parse and decides between showResult on success and a toast on failure. The view
 * can be gone by the time a reply arrives, so every view call first checks getView() for null.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.AddCartBean;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.CartListBean;
import com.prinevel.largemerchant.model.FindDownStoreListBase;
import com.prinevel.largemerchant.model.GetBuyingDetailBase;
import com.prinevel.largemerchant.model.GetMyErCodeBean;
import com.prinevel.largemerchant.model.GetUserShippingAddressBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.ShowQrCodeBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreInformationBean;
import com.prinevel.store.mvp.model.enter.StoreInformation;
import com.prinevel.supplychain.util.NewLoginUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MySuppliersPresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * Flag strings shared by the request methods and the onResult switch. Their values must stay
     * distinct, because two equal values would become duplicate case labels and the switch would
     * not compile.
     */
    public static final String QUERYDOWNMERCHANTAUDITSTATUS = "querydownMerchantAuditStatus";
    public static final String ADDCART = "addCart";
    public static final String FINDCARTSLIST = "findCartsList";
    public static final String GETBUYINGDETAIL = "getBuyingDetail";
    public static final String GETUSERSHIPPINGADDRESS = "getUserShippingAddress";//获取收货地址
    public static final String GETUSERSHIPPINGADDRESSDELETE = "getUserShippingAddressDelete";//删除地址
    public static final String GETUSERSHIPPINGADDRESSSETDEFAULT = "getUserShippingAddressSetDefault";//设置默认地址
    public static final String GETFINDSTORESHOW = "getFindStoreShow";//获取店铺信息二维码
    public static final String FINDSTORESHOW2 = "findstoreshow2";//查询店铺详情
    public static final String GETDISPLAYAPPLYENABLE = "getDisplayApplyEnable";//申请复通
    public static final String FINDSTOREBYQRCODE = "findStoreBySeqShowQrCode";//查询店铺
    public static final String GETREPLENISHSTORE2 = "getReplenishStore";//保存店铺信息
    public MySuppliersPresenter(IBaseView baseView, BaseActivity activity) {
        super(baseView, activity);
    }

    /**
     * Stops the loading indicator for the failed flag before handing the error to the view. If the
     * view is already detached, the error is dropped silently.
     */
    @Override
    protected void onError(ApiException e, String flag) {
        if (getView() != null) {
            getView().closeLoading(flag);
            getView().showError(e, flag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {
        if (getView() != null) {
            getView().showLoading(flag);
        }
    }

    /**
     * The loading indicator is closed first, so it ends even when parsing fails or the flag
     * matches no case. Most cases follow the same rule: code 200 goes to showResult with the
     * parsed bean. Any other code shows the bean's message as a toast. A null bean shows nothing
     * at all, which is what Gson returns for an empty reply. For example,
     * {"code":500,"message":"x"} toasts "x", and showResult is never called. There is no default
     * case, so an unknown flag only closes the loading indicator.
     */
    @Override
    protected void onResult(Object object, String flag) {
        if (getView() != null) {
            getView().closeLoading(flag);
        }
        Gson gson = new Gson();
        switch (flag) {
            case QUERYDOWNMERCHANTAUDITSTATUS:
                LogUtil.e("我的供货商列表","response="+object.toString());
                FindDownStoreListBase mfindDownStoreListBase=gson.fromJson(object.toString(),FindDownStoreListBase.class);
                if (mfindDownStoreListBase==null||mfindDownStoreListBase.getCode()!=200){
                    if (mfindDownStoreListBase!=null&&getView()!=null){
                        getView().showToast(mfindDownStoreListBase.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(mfindDownStoreListBase,flag);
                    }
                }
                break;
            case GETFINDSTORESHOW:
                LogUtils.e("获取店铺信息二维码","response="+object.toString());
                GetMyErCodeBean mErCodeBean=new Gson().fromJson(object.toString(),GetMyErCodeBean.class);
                if (mErCodeBean==null||mErCodeBean.getCode()!=200){
                    if (mErCodeBean!=null&&getView()!=null){
                        getView().showToast(mErCodeBean.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(mErCodeBean,flag);
                    }
                }
                break;
            case ADDCART:
                LogUtil.e("添加到购物车","response="+object.toString());
                AddCartBean addCartBean= gson.fromJson(object.toString(),AddCartBean.class);
                if (addCartBean==null||addCartBean.getCode()!=200){
                    if (addCartBean!=null&&getView()!=null){
                        getView().showToast(addCartBean.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(addCartBean,flag);
                    }
                }
                break;
            case FINDSTOREBYQRCODE:
                LogUtils.e("获取店铺信息二维码","response="+object.toString());
                ShowQrCodeBean showQrCodeBean=new Gson().fromJson(object.toString(),ShowQrCodeBean.class);
                if (showQrCodeBean==null||showQrCodeBean.getCode()!=200){
                    if (showQrCodeBean!=null&&getView()!=null){
                        getView().showToast(showQrCodeBean.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(showQrCodeBean,flag);
                    }
                }
                break;
            case GETBUYINGDETAIL:
                LogUtil.e("商品详情","response="+object.toString());
                GetBuyingDetailBase getBuyingDetailBase= gson.fromJson(object.toString(),GetBuyingDetailBase.class);
                if (getBuyingDetailBase==null||getBuyingDetailBase.getCode()!=200){
                    if (getBuyingDetailBase!=null&&getView()!=null){
                        getView().showToast(getBuyingDetailBase.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(getBuyingDetailBase,flag);
                    }
                }
                break;
            case GETUSERSHIPPINGADDRESS:
                LogUtil.e("获取我的地址列表","response="+object.toString());
                GetUserShippingAddressBase getUserShippingAddressBase= gson.fromJson(object.toString(),GetUserShippingAddressBase.class);
                if (getUserShippingAddressBase==null||getUserShippingAddressBase.getCode()!=200){
                    if (getUserShippingAddressBase!=null&&getView()!=null){
                        getView().showToast(getUserShippingAddressBase.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(getUserShippingAddressBase,flag);
                    }
                }
                break;
            case GETUSERSHIPPINGADDRESSDELETE:
                LogUtil.e("删除地址","response="+object.toString());
                ModerBean moderBeanDelete= gson.fromJson(object.toString(),ModerBean.class);
                if (moderBeanDelete==null||moderBeanDelete.getCode()!=200){
                    if (moderBeanDelete!=null&&getView()!=null){
                        getView().showToast(moderBeanDelete.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(moderBeanDelete,flag);
                    }
                }
                break;
            case GETUSERSHIPPINGADDRESSSETDEFAULT:
                LogUtil.e("设置默认地址","response="+object.toString());
                ModerBean moderBeanSet= gson.fromJson(object.toString(),ModerBean.class);
                if (moderBeanSet==null||moderBeanSet.getCode()!=200){
                    if (moderBeanSet!=null&&getView()!=null){
                        getView().showToast(moderBeanSet.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        getView().showResult(moderBeanSet,flag);
                    }
                }
                break;
            case FINDCARTSLIST:
                LogUtil.e("查询购物车数量","response="+object.toString());
                CartListBean mCartListBean=new Gson().fromJson(object.toString(),CartListBean.class);
                if (mCartListBean==null||mCartListBean.getCode()!=200){
                    if (mCartListBean!=null&&getView()!=null){
                        getView().showToast(mCartListBean.getMessage());
                    }
                }else {
                    if (getView()!=null){
                        // Passes the constant rather than flag, but inside this case the two are
                        // equal strings, so the view sees the same value either way.
                        getView().showResult(mCartListBean,FINDCARTSLIST);
                    }
                }
                break;
            case FINDSTORESHOW2:
                // Unlike the other cases, nothing is logged here. A detached view ends the case
                // before the code is even checked.
                StoreInformationBean storeInformationBean = new Gson().fromJson(object.toString(), StoreInformationBean.class);
                if (storeInformationBean == null || getView() == null) {
                    break;
                }
                if (storeInformationBean.getCode() == 200) {
                    getView().showResult(storeInformationBean, flag);
                } else {
                    getView().showToast(storeInformationBean.getMessage());
                }
                break;
            case GETDISPLAYAPPLYENABLE:
                LogUtils.e("申请商品复通","response="+object.toString());
                LogUtil.e("申请商品复通","response="+object.toString());
                // On failure the message goes through ToastUtil with the activity rather than
                // through the view. This means a non-200 message still appears after the view has
                // been detached, while success still needs the view.
                BaseResultBean mBaseResultBean=gson.fromJson(object.toString(),BaseResultBean.class);
                if (mBaseResultBean==null||mBaseResultBean.getCode()!=200){
                    if (mBaseResultBean!=null){
                        ToastUtil.show(activity,mBaseResultBean.getMessage());
                    }
                }else if (getView()!=null){
                    getView().showResult(mBaseResultBean,flag);
                }
                break;
            case GETREPLENISHSTORE2:
                // This reply is read with org.json rather than Gson. The view is checked up front
                // because both outcomes below use it.
                if (getView() == null) {
                    break;
                }
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // getInt throws JSONException when "code" is missing or not a number. The
                    // catch below only prints it, so the user sees no toast in that case.
                    int code = jsonObject.getInt("code");
                    String msg = "操作失败!";
                    if (code == 200) {
                        msg = "保存成功！";
                    }
                    if (code == 200) {
                        // The view receives the int code itself, not a bean. On 200 it gets both
                        // this result and the success toast, and on any other code it gets only
                        // the failure toast.
                        getView().showResult(code, flag);
                    }
                    getView().showToast(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * 保存店铺信息
     */
    public void getReplenishStore(StoreInformation storeInformation) {
        // Sends the StoreInformation object itself as the request argument together with the login
        // token, instead of a hand-built JSON body.
        HttpRxObserver httpRxObserver = createObserver(GETREPLENISHSTORE2);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getReplenishStore(storeInformation, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 查询店铺详情
     *
     * @param userId
     * @param roleId
     */
    public void FindStoreShow(int userId, int roleId) {
        LogUtil.e("查询店铺详情", "userId=" + userId + ",roleId=" + roleId);
        HttpRxObserver httpRxObserver = createObserver(FINDSTORESHOW2);
        if (httpRxObserver != null) {
            // Goes through the large-merchant API. getFindStoreShow, with a similar name, uses the
            // supply-chain API and takes its ids in the opposite order.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().FindStoreShow(userId, roleId, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 查询下游商列表
     *
     * @param downswimId
     * @param page
     * @param pageSize
     * @param username
     */
    public void findDownStoreList(Integer downswimId, Integer page, Integer pageSize, String username) {
        // JSONObject.put with a null value removes the key instead of writing null. For example, a
        // null username means "userNameOrPhone" is simply left out of the body.
        JSONObject object = new JSONObject();
        try {
            object.put("downswimId", downswimId);
            object.put("page", page);
            object.put("pageSize", pageSize);
            object.put("userNameOrPhone", username);
        } catch (JSONException e) {
            // The catch only prints the error, so the request is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }
        LogUtil.e("我的供货商列表","json="+object);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(QUERYDOWNMERCHANTAUDITSTATUS);
        if (httpRxObserver!=null){
            // No token is passed to this call, unlike most other requests in this presenter.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().findDownStoreList(requestBody)).subscribe(httpRxObserver);
        }
    }

    /**
     * 查询店铺详情二维码
     * @param roleId
     * @param userId
     */
    public void getFindStoreShow(int roleId,int userId){
        // The log line sits inside the null check, so nothing is logged when no observer is
        // created.
        HttpRxObserver httpRxObserver=createObserver(GETFINDSTORESHOW);
        if (httpRxObserver!=null){
            LogUtils.e("获取店铺信息二维码","roleId="+roleId+",userId="+userId);
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getFindStoreShow(roleId,userId,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 添加到购物车
     *
     * @param shopId    商店id
     * @param productId 商品id
     * @param skuId     skuid
     */
    public void addCart(Integer productId, Integer productNumber, Integer shopId, Integer skuId,Integer status) {
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId);
            object.put("productNumber", productNumber);
            // The shopId parameter is sent under the key "wholesalerId".
            object.put("wholesalerId", shopId);
            object.put("skuId", skuId);
            object.put("status", status);
            // The username is read from the stored login of the presenter's activity at call time.
            object.put("username", NewLoginUtil.getUsername(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("添加到购物车","json="+object);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(ADDCART);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().addCart(requestBody,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 查询店铺详情二维码
     * @param seq
     */
    public void findStoreBySeqShowQrCode(String seq){
        HttpRxObserver httpRxObserver=createObserver(FINDSTOREBYQRCODE);
        if (httpRxObserver!=null){
            // The seq string is passed through unchanged to the supply-chain API with the token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().findStoreBySeqShowQrCode(seq,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 获取商品详情
     *
     * @param id
     */
    public void getBuyingDetail(Integer id, Integer operation, Integer userId,String downstreamId) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("operation", operation);
            // downstreamId is sent as a String, while id and operation go in as numbers or are
            // omitted when null.
            object.put("downstreamId",downstreamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("商品详情","json="+object);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(GETBUYINGDETAIL);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getBuyingDetail(requestBody,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 申请复通
     * @param productId
     * @param userId
     * @param reason
     */
    public void getDisplayApplyEnable(Integer productId,String userId,String reason){
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId);
            object.put("reason", reason);
            // userId is a String here, so it is written to the body as a JSON string.
            object.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("申请商品复通","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(GETDISPLAYAPPLYENABLE);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getDisplayApplyEnable(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 获取我的地址列表
     */
    public void getUserShippingAddress(){
        HttpRxObserver httpRxObserver = createObserver(GETUSERSHIPPINGADDRESS);
        if (httpRxObserver!=null){
          // Takes no arguments: the token alone tells the server which user's addresses to return.
          HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddress(AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 设置默认地址
     *
     * @param shoppingAddressId
     */
    public void getUserShippingAddressSetDefault(Integer shoppingAddressId){
        JSONObject object = new JSONObject();
        try {
            // A null id removes the key, which leaves an empty object as the request body.
            object.put("shoppingAddressId", shoppingAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("设置默认地址","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(GETUSERSHIPPINGADDRESSSETDEFAULT);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getUserShippingAddressSetDefault(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 删除地址
     * @param shoppingAddressId
     */
    public void getUserShippingAddressDelete(Integer shoppingAddressId){
        JSONObject object = new JSONObject();
        try {
            // The body has the same shape as the set-default request. Only the API method and the
            // reply flag tell the two apart.
            object.put("shoppingAddressId",shoppingAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("删除地址","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(GETUSERSHIPPINGADDRESSDELETE);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getUserShippingAddressDelete(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 查询购物车数量
     */
    public void findCartsList(){
        JSONObject object = new JSONObject();
        try {
            // Always asks for the first page of 20 entries. The reply's total or count is what the
            // view uses, and no later page is ever requested.
            object.put("pageIndex",1);
            object.put("pageSize",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("查询购物车数量","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        HttpRxObserver httpRxObserver= createObserver(FINDCARTSLIST);
        if (httpRxObserver!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().findCartsList(body,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }
}
