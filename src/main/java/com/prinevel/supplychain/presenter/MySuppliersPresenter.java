/*
 * Builds and sends the supply-chain requests behind a supplier screen: the supplier list, nearby
 * stores, store QR codes, product detail, adding to and counting the cart, product re-enable
 * applications, and listing, deleting and setting a default shipping address. Each public method
 * packs its arguments, mostly into a JSON body, asks createObserver for an observer tagged with
 * one of the string constants, and subscribes it to a call on
 * WholeSaleUtilsApi.getSupplyChainApi(). Replies come back through onSubscribe, onResult and
 * onError carrying that tag, and onResult switches on it to choose the Gson model class. A parsed
 * reply with code 200 goes to the view's showResult; any other code has its message shown as a
 * toast.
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.AddCartBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.CartListBean;
import com.prinevel.supplychain.model.FindDownStoreListBase;
import com.prinevel.supplychain.model.GetBuyingDetailBase;
import com.prinevel.supplychain.model.GetMyErCodeBean;
import com.prinevel.supplychain.model.GetUserShippingAddressBase;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.ShowQrCodeBean;
import com.prinevel.supplychain.util.NearbyMerchantsBast;
import com.prinevel.supplychain.util.NewLoginUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的供货商列表
 */
public class MySuppliersPresenter extends BasePresenter<IBaseView, BaseActivity> {

    /**
     * These constants are both the tags handed to createObserver and the case labels in onResult,
     * and the matching value is what the view receives as flag in showResult, closeLoading and
     * showError, so each must stay unique.
     */
    public static final String GETSTORES = "getStores";//查询附近店铺
    public static final String GETFINDSTORESHOW = "getFindStoreShow";//获取店铺信息二维码
    public static final String GETBUYINGDETAIL = "getBuyingDetail";//商品详情
    public static final String ADDCART = "addCart";//添加到购物车
    public static final String GETUSERSHIPPINGADDRESS = "getUserShippingAddress";//获取我的地址列表
    public static final String GETUSERSHIPPINGADDRESSDELETE = "getUserShippingAddressDelete";//删除地址
    public static final String GETUSERSHIPPINGADDRESSSETDEFAULT = "getUserShippingAddressSetDefault";//设置默认地址
    public static final String FINDSTOREBYQRCODE = "findStoreBySeqShowQrCode";//根据编号获取店铺信息二维码
    public static final String FINDCARTSLIST = "findCartsList";//查询购物车数量
    /**
     * Despite its name, this is the tag that findDownStoreList uses, so the supplier list reply is
     * parsed in this case as FindDownStoreListBase.
     */
    public static final String QUERYDOWNMERCHANTAUDITSTATUS = "querydownMerchantAuditStatus";//我的供货商列表
    public static final String GETDISPLAYAPPLYENABLE = "getDisplayApplyEnable";//申请商品复通

    /**
     * Holds the view and the activity through BasePresenter; every view call below first checks
     * getView() for null.
     */
    public MySuppliersPresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 申请商品复通
     *
     * @param id
     * @param userId
     * @param reason
     */
    public void getDisplayApplyEnable(Integer id, String userId, String reason) {
        // The body carries productId, reason and userId; with org.json a null argument removes
        // that key, so it is left out of the body rather than sent as null.
        JSONObject json = new JSONObject();
        try {
            json.put("productId", id);
            json.put("reason", reason);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("申请商品复通", "json=" + json);
        // The JSON text is sent as UTF-8 with an application/json type, and the login token
        // travels as a separate argument to the API call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver rxObserver = createObserver(GETDISPLAYAPPLYENABLE);
        // createObserver may return null; then nothing is sent and the view gets no loading,
        // result or error callback for this tag.
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getDisplayApplyEnable(requestBody, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 我的供货商列表
     *
     * @param downstreamId
     * @param page
     * @param pageSize
     * @param userNameOrPhone
     */
    public void findDownStoreList(Integer downstreamId, Integer page, Integer pageSize, String userNameOrPhone) {
        JSONObject json = new JSONObject();
        try {
            // The downstreamId parameter is sent under the key downswimId, so renaming either side
            // changes the body the server receives.
            json.put("downswimId", downstreamId);
            json.put("page", page);
            json.put("pageSize", pageSize);
            json.put("userNameOrPhone", userNameOrPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("我的供货商列表", "json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // Tagged QUERYDOWNMERCHANTAUDITSTATUS, so the reply is handled in that case of onResult
        // and the view sees that flag, not one named after this method.
        HttpRxObserver rxObserver = createObserver(QUERYDOWNMERCHANTAUDITSTATUS);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().findDownStoreList(requestBody, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 查询购物车数量
     */
    public void findCartsList() {
        JSONObject json = new JSONObject();
        try {
            // Always requests the first page with a page size of 20, giving the body
            // {"pageIndex":1,"pageSize":20}; callers cannot change either value.
            json.put("pageIndex", 1);
            json.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("查询购物车数量", "json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver rxObserver = createObserver(FINDCARTSLIST);
        if (rxObserver != null) {
            // Sent with the token; the reply is parsed as CartListBean in onResult.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().findCartsList(requestBody, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 查询附近店铺
     *
     * @param page
     */
    public void getStores(int page, String searchContent, String mLatitude, String mLongitude) {
        LogUtils.e("查询附近店铺", "page=" + page + ",keywords=" + searchContent + ",lat=" + mLatitude + ",lng=" + mLongitude);
        HttpRxObserver rxObserver = createObserver(GETSTORES);
        if (rxObserver != null) {
            // Page, keyword and coordinates are passed directly as call arguments, with no JSON
            // body and no token; the coordinates stay strings exactly as the caller gives them.
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getSupplyChainApi().getStores(page, searchContent, mLatitude, mLongitude))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 获取店铺信息二维码
     */
    public void getFindStoreShow(int roleId, int id) {
        HttpRxObserver rxObserver = createObserver(GETFINDSTORESHOW);
        if (rxObserver != null) {
            // The log labels id as userId; the same id is the second argument to the API call.
            LogUtils.e("获取店铺信息二维码", "roleId=" + roleId + ",userId=" + id);
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getSupplyChainApi().getFindStoreShow(roleId, id, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 获取店铺信息二维码
     */
    public void findStoreBySeqShowQrCode(String downWholeSaleId) {
        HttpRxObserver rxObserver = createObserver(FINDSTOREBYQRCODE);
        if (rxObserver != null) {
            // Only the store number string and the token are sent; the reply is parsed as
            // ShowQrCodeBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().findStoreBySeqShowQrCode(downWholeSaleId, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 获取商品详情
     *
     * @param id
     * @param operation
     * @param userId
     * @param downstreamId
     */
    public void getBuyingDetail(Integer id, Integer operation, Integer userId, String downstreamId, Integer searchType, Integer roleId) {
        // Six keys are sent; downstreamId goes as a string while the other five are Integers, and
        // any null among them is left out of the body.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("operation", operation);
            json.put("userId", userId);
            json.put("downstreamId", downstreamId);
            json.put("searchType", searchType);
            json.put("roleId", roleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("商品详情", "json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver rxObserver = createObserver(GETBUYINGDETAIL);
        if (rxObserver != null) {
            // Unlike most methods here, no token is passed, only the body.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getBuyingDetail(requestBody))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 添加到购物车
     *
     * @param value
     */
    public void addCart(Integer value, Integer number, Integer wholesalerId, Integer skuId, Integer supplyType, Integer roleId, Integer cartType) {
        JSONObject json = new JSONObject();
        try {
            // value is sent as productId and supplyType as status, so the server-side names differ
            // from the parameter names.
            json.put("productId", value);
            json.put("productNumber", number);
            json.put("wholesalerId", wholesalerId);
            json.put("skuId", skuId);//规格id
            json.put("status", supplyType);
            // The account name is not a parameter; it is read through NewLoginUtil from the
            // presenter's activity at call time.
            json.put("username", NewLoginUtil.getUsername(getActivity()));//用户账号
            json.put("roleId", roleId);
            json.put("cartType", cartType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("添加到购物车", "json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver rxObserver = createObserver(ADDCART);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().addCart(requestBody, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 获取收货地址列表
     */
    public void getUserShippingAddress() {
        // Needs no body; the token is the only input.
        HttpRxObserver rxObserver = createObserver(GETUSERSHIPPINGADDRESS);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddress(AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 删除地址
     *
     * @param shoppingAddressId
     */
    public void getUserShippingAddressDelete(Integer shoppingAddressId) {
        JSONObject json = new JSONObject();
        try {
            // Delete and set-default build the same body, for example {"shoppingAddressId":15} for
            // id 15; only the endpoint and the tag differ.
            json.put("shoppingAddressId", shoppingAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("删除地址", "json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver rxObserver = createObserver(GETUSERSHIPPINGADDRESSDELETE);
        if (rxObserver != null) {
            // Reply parsed as ModerBean under GETUSERSHIPPINGADDRESSDELETE.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddressDelete(requestBody, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 设置默认地址
     *
     * @param shoppingAddressId
     */
    public void getUserShippingAddressSetDefault(Integer shoppingAddressId) {
        JSONObject json = new JSONObject();
        try {
            json.put("shoppingAddressId", shoppingAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("设置默认地址", "json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver rxObserver = createObserver(GETUSERSHIPPINGADDRESSSETDEFAULT);
        if (rxObserver != null) {
            // Reply parsed as ModerBean under GETUSERSHIPPINGADDRESSSETDEFAULT.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddressSetDefault(requestBody, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    @Override
    protected void onError(ApiException e, String flag) {
        // Closes the loading indicator and then reports the error, both keyed by the same flag
        // that onSubscribe used to open it; if the view is gone, nothing is shown.
        if (getView() != null) {
            getView().closeLoading(flag);
            getView().showError(e, flag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {
        if (getView() != null) {
            // The loading indicator opened here is keyed by the request tag and closed in onResult
            // or onError.
            getView().showLoading(flag);
        }
    }

    @Override
    protected void onResult(Object response, String flag) {
        // Loading is closed before parsing, so it goes away even when the reply parses to null or
        // matches no case.
        if (getView() != null) {
            getView().closeLoading(flag);
        }
        // One Gson instance serves the cases that use gson; a few cases create their own instead.
        Gson gson = new Gson();
        BaseResultBean baseResultBean;
        // A flag that matches no case is only logged by nothing and shown by nothing: the reply is
        // dropped after loading closes.
        switch (flag) {
            case QUERYDOWNMERCHANTAUDITSTATUS:
                LogUtil.e("我的供货商列表", "response=" + response.toString());
                FindDownStoreListBase findDownStoreListBase = gson.fromJson(response.toString(), FindDownStoreListBase.class);
                // Success means code exactly 200; a reply with code 401, for example, skips
                // showResult and shows its message as a toast.
                if (findDownStoreListBase != null && findDownStoreListBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(findDownStoreListBase, flag);
                    }
                } else if (findDownStoreListBase != null && getView() != null) {
                    getView().showToast(findDownStoreListBase.getMessage());
                }
                break;
            case GETSTORES:
                LogUtils.e("查询附近店铺", "response=" + response.toString());
                NearbyMerchantsBast nearbyMerchantsBast = gson.fromJson(response.toString(), NearbyMerchantsBast.class);
                if (nearbyMerchantsBast != null && nearbyMerchantsBast.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(nearbyMerchantsBast, flag);
                    }
                } else if (nearbyMerchantsBast != null) {
                    // For nearby stores the failure message goes through ToastUtil with the
                    // activity instead of the view's showToast, so it is shown even when getView()
                    // is null.
                    ToastUtil.show(activity, nearbyMerchantsBast.getMessage());
                }
                break;
            case GETFINDSTORESHOW:
                LogUtils.e("获取店铺信息二维码", "response=" + response.toString());
                GetMyErCodeBean getErCodeBean = new Gson().fromJson(response.toString(), GetMyErCodeBean.class);
                if (getErCodeBean != null && getErCodeBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getErCodeBean, flag);
                    }
                } else if (getErCodeBean != null && getView() != null) {
                    getView().showToast(getErCodeBean.getMessage());
                }
                break;

            case GETBUYINGDETAIL:
                LogUtil.e("商品详情", "response=" + response.toString());
                GetBuyingDetailBase getBuyingDetailBase = gson.fromJson(response.toString(), GetBuyingDetailBase.class);
                if (getBuyingDetailBase != null && getBuyingDetailBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getBuyingDetailBase, flag);
                    }
                } else if (getBuyingDetailBase != null && getView() != null) {
                    getView().showToast(getBuyingDetailBase.getMessage());
                }
                break;
            case ADDCART:
                LogUtil.e("添加到购物车", "response=" + response.toString());
                AddCartBean addCartBean = gson.fromJson(response.toString(), AddCartBean.class);
                // A successful add passes the whole AddCartBean to the view under ADDCART.
                if (addCartBean != null && addCartBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(addCartBean, flag);
                    }
                } else if (addCartBean != null && getView() != null) {
                    getView().showToast(addCartBean.getMessage());
                }
                break;
            //申请商品复通
            case GETDISPLAYAPPLYENABLE:
                LogUtils.e("申请商品复通", "response=" + response.toString());
                LogUtil.e("申请商品复通", "response=" + response.toString());
                // Reuses baseResultBean, declared before the switch; like GETSTORES, a failure
                // toast goes through ToastUtil and does not depend on the view.
                baseResultBean = gson.fromJson(response.toString(), BaseResultBean.class);
                if (baseResultBean != null && baseResultBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(baseResultBean, flag);
                    }
                } else if (baseResultBean != null) {
                    ToastUtil.show(activity, baseResultBean.getMessage());
                }
                break;
            //纵购查询购物车数量
            case FINDCARTSLIST:
                LogUtil.e("查询购物车数量", "response=" + response.toString());
                CartListBean cartListBean = new Gson().fromJson(response.toString(), CartListBean.class);
                if (cartListBean != null && cartListBean.getCode() == 200) {
                    if (getView() != null) {
                        // Passes the FINDCARTSLIST constant rather than flag; inside this case the
                        // two are equal.
                        getView().showResult(cartListBean, FINDCARTSLIST);
                    }
                } else if (cartListBean != null && getView() != null) {
                    getView().showToast(cartListBean.getMessage());
                }
                break;
            //根据编号获取店铺信息二维码
            case FINDSTOREBYQRCODE:
                LogUtils.e("获取店铺信息二维码", "response=" + response.toString());
                ShowQrCodeBean showQrCodeBean = new Gson().fromJson(response.toString(), ShowQrCodeBean.class);
                if (showQrCodeBean != null && showQrCodeBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(showQrCodeBean, flag);
                    }
                } else if (showQrCodeBean != null && getView() != null) {
                    getView().showToast(showQrCodeBean.getMessage());
                }
                break;

            //获取收货地址列表
            case GETUSERSHIPPINGADDRESS:
                LogUtil.e("获取我的地址列表", "response=" + response.toString());
                // The parsed address list goes to the view whole; paging is not applied here.
                GetUserShippingAddressBase getSalesArea = gson.fromJson(response.toString(), GetUserShippingAddressBase.class);
                if (getSalesArea != null && getSalesArea.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getSalesArea, flag);
                    }
                } else if (getSalesArea != null && getView() != null) {
                    getView().showToast(getSalesArea.getMessage());
                }
                break;

            //设置默认地址
            case GETUSERSHIPPINGADDRESSSETDEFAULT:
                LogUtil.e("设置默认地址", "response=" + response.toString());
                // Set-default and delete both parse as ModerBean, so the view tells them apart
                // only by flag.
                ModerBean OPERATION = gson.fromJson(response.toString(), ModerBean.class);
                if (OPERATION != null && OPERATION.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(OPERATION, flag);
                    }
                } else if (OPERATION != null && getView() != null) {
                    getView().showToast(OPERATION.getMessage());
                }
                break;

            //删除地址
            case GETUSERSHIPPINGADDRESSDELETE:
                LogUtil.e("删除地址", "response=" + response.toString());
                ModerBean OPERATION1 = gson.fromJson(response.toString(), ModerBean.class);
                if (OPERATION1 != null && OPERATION1.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(OPERATION1, flag);
                    }
                } else if (OPERATION1 != null && getView() != null) {
                    getView().showToast(OPERATION1.getMessage());
                }
                break;
        }
    }

}
