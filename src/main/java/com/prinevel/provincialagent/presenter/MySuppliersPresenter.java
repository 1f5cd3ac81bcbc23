/*
 * Drives the supplier, cart, address, product-detail and store-QR screens. Each public request
 * method builds its arguments, usually a JSON body plus the current token. It then asks the base
 * class for an observer tagged with one of the string keys below and subscribes that observer to a
 * supply-chain API call. The base presenter routes the stream's events back here: onSubscribe
 * opens loading, onError closes it and reports the error, and onResult parses the raw response by
 * key and passes the bean or its message to the view. The key is the only link between a request
 * and its parsing, so a request and its case must use the same constant.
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.model.AddCartBean;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.CartListBean;
import com.prinevel.provincialagent.model.FindDownStoreListBase;
import com.prinevel.provincialagent.model.GetBuyingDetailBase;
import com.prinevel.provincialagent.model.GetMyErCodeBean;
import com.prinevel.provincialagent.model.GetUserShippingAddressBase;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.ShowQrCodeBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to IBaseView and BaseActivity. The view may be gone by the time a response arrives, so
 * each view call below is guarded by a getView() null check.
 */
public class MySuppliersPresenter extends BasePresenter<IBaseView, BaseActivity> {

    /**
     * Each constant is both the tag passed to createObserver and a case label in onResult. The
     * values must stay distinct, because two equal strings would be duplicate case labels and
     * would not compile.
     */
    public static final String FINDSTOREBYQRCODE = "findStoreBySeqShowQrCode";//获取店铺二维码地址
    public static final String FINDCARTSLIST = "findCartsList";//查询购物车数量
    public static final String GETUSERSHIPPINGADDRESS = "getUserShippingAddress";//获取我的地址列表
    public static final String GETFINDSTORESHOW = "getFindStoreShow";//用户店铺显示
    /**
     * Tags the request sent by findDownStoreList; its response is parsed as FindDownStoreListBase.
     */
    public static final String QUERYDOWNMERCHANTAUDITSTATUS = "querydownMerchantAuditStatus";//获取供货商列表
    public static final String GETUSERSHIPPINGADDRESSSETDEFAULT = "getUserShippingAddressSetDefault";//设置默认地址
    public static final String GETUSERSHIPPINGADDRESSDELETE = "getUserShippingAddressDelete";//删除地址
    public static final String GETBUYINGDETAIL = "getBuyingDetail";//商品详情
    public static final String GETDISPLAYAPPLYENABLE = "getDisplayApplyEnable";//申请商品复通
    public static final String ADDCART = "addCart"; //添加到购物车

    public MySuppliersPresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onError(ApiException e, String method) {
        // Closes the loading opened under this same key before reporting the error. With no view
        // attached, the error is dropped.
        if (getView() != null) {
            getView().closeLoading(method);
            getView().showError(e, method);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        // Uses the same key that onResult and onError later close with, so each opened loading can
        // be matched to its close.
        if (getView() != null) {
            getView().showLoading(method);
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // Loading is closed before any parsing, so it ends even for failure codes, null beans and
        // keys with no case.
        if (getView() != null) {
            getView().closeLoading(method);
        }
        // result.toString() is taken as the response's JSON text. Gson returns null for empty
        // text, and each case below then does nothing further.
        Gson gson = new Gson();
        switch (method) {
            case FINDSTOREBYQRCODE:
                //获取店铺二维码地址
                LogUtils.e("获取店铺信息二维码", "response=" + result.toString());
                ShowQrCodeBean showQrCodeBean = new Gson().fromJson(result.toString(), ShowQrCodeBean.class);
                // Success means code 200 exactly: the bean goes to showResult under this key. Any
                // other code shows only the server message as a toast, e.g. code 500 with message
                // "x" gives a toast of "x". The other cases follow this pattern except where
                // noted.
                if (showQrCodeBean != null && showQrCodeBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(showQrCodeBean, method);
                    }
                } else if (showQrCodeBean != null && getView() != null) {
                    getView().showToast(showQrCodeBean.getMessage());
                }
                break;
            case FINDCARTSLIST:
                LogUtil.e("查询购物车数量", "response=" + result.toString());
                CartListBean cartListBean = new Gson().fromJson(result.toString(), CartListBean.class);
                if (cartListBean != null && cartListBean.getCode() == 200) {
                    if (getView() != null) {
                        // Passes the constant directly, which equals method inside this branch.
                        getView().showResult(cartListBean, FINDCARTSLIST);
                    }
                } else if (cartListBean != null && getView() != null) {
                    getView().showToast(cartListBean.getMessage());
                }
                break;
            case GETUSERSHIPPINGADDRESS://获取我的地址列表
                LogUtil.e("获取我的地址列表", "response=" + result.toString());
                GetUserShippingAddressBase getUserShippingAddressBase = gson.fromJson(result.toString(), GetUserShippingAddressBase.class);
                if (getUserShippingAddressBase != null && getUserShippingAddressBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getUserShippingAddressBase, method);
                    }
                } else if (getUserShippingAddressBase != null && getView() != null) {
                    getView().showToast(getUserShippingAddressBase.getMessage());
                }
                break;
            case GETFINDSTORESHOW:
                //获取店铺信息二维码地址
                LogUtils.e("获取店铺信息二维码", "response=" + result.toString());
                GetMyErCodeBean myErCodeBean = new Gson().fromJson(result.toString(), GetMyErCodeBean.class);
                if (myErCodeBean != null && myErCodeBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(myErCodeBean, method);
                    }
                } else if (myErCodeBean != null && getView() != null) {
                    getView().showToast(myErCodeBean.getMessage());
                }
                break;
            case QUERYDOWNMERCHANTAUDITSTATUS:
                LogUtil.e("我的供货商列表", "response=" + result.toString());
                FindDownStoreListBase findDownStoreListBase = gson.fromJson(result.toString(), FindDownStoreListBase.class);
                if (findDownStoreListBase != null && findDownStoreListBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(findDownStoreListBase, method);
                    }
                } else if (findDownStoreListBase != null && getView() != null) {
                    getView().showToast(findDownStoreListBase.getMessage());
                }
                break;
            case GETUSERSHIPPINGADDRESSSETDEFAULT:
                LogUtil.e("设置默认地址", "response=" + result.toString());
                // Set-default and delete both reply with a plain ModerBean, so only the key tells
                // the view which action finished.
                ModerBean moderBean = gson.fromJson(result.toString(), ModerBean.class);
                if (moderBean != null && moderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(moderBean, method);
                    }
                } else if (moderBean != null && getView() != null) {
                    getView().showToast(moderBean.getMessage());
                }
                break;
            case GETUSERSHIPPINGADDRESSDELETE:
                LogUtil.e("删除地址", "response=" + result.toString());
                ModerBean moderBean1 = gson.fromJson(result.toString(), ModerBean.class);
                if (moderBean1 != null && moderBean1.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(moderBean1, method);
                    }
                } else if (moderBean1 != null && getView() != null) {
                    getView().showToast(moderBean1.getMessage());
                }
                break;
            case GETBUYINGDETAIL:
                LogUtil.e("商品详情", "response=" + result.toString());
                GetBuyingDetailBase detailBase = gson.fromJson(result.toString(), GetBuyingDetailBase.class);
                if (detailBase != null && detailBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(detailBase, method);
                    }
                } else if (detailBase != null && getView() != null) {
                    getView().showToast(detailBase.getMessage());
                }
                break;
            case GETDISPLAYAPPLYENABLE:
                LogUtils.e("申请商品复通", "response=" + result.toString());
                LogUtil.e("申请商品复通", "response=" + result.toString());
                BaseResultBean resultBean = gson.fromJson(result.toString(), BaseResultBean.class);
                if (resultBean != null && resultBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(resultBean, method);
                    }
                } else if (resultBean != null) {
                    ToastUtil.show(getActivity(), resultBean.getMessage());
                }
                break;
            case ADDCART:
                LogUtil.e("添加到购物车", "response=" + result.toString());
                AddCartBean addCartBean = gson.fromJson(result.toString(), AddCartBean.class);
                if (addCartBean != null && addCartBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(addCartBean, method);
                    }
                } else if (addCartBean != null && getView() != null) {
                    getView().showToast(addCartBean.getMessage());
                }
                break;
            // Keys with no case are ignored, after the loading has already been closed above.
            default:
                break;
        }
    }

    /**
     * 获取店铺信息二维码
     */
    public void findStoreBySeqShowQrCode(String seq) {

        // If createObserver returns null, the request is never sent and no callback fires. Every
        // request method here follows this pattern.
        HttpRxObserver observer = createObserver(FINDSTOREBYQRCODE);
        if (observer != null) {
            // seq and the current token are passed straight to the API call; no JSON body is
            // built.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().findStoreBySeqShowQrCode(seq, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 查询购物车数量
     */
    public void findCartsList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is fixed to the first page of 20 items, so the caller cannot ask for any
            // other page.
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 20);
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with whatever keys were
            // added so far.
            e.printStackTrace();
        }
        LogUtil.e("查询购物车数量", "json=" + jsonObject);
        // Sent as UTF-8 JSON; every body-building method here uses the same media type string.
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(FINDCARTSLIST);
        if (observer != null) {
            // Uses getNewSupplyChainApi, while the QR, address-list, store-show and apply-enable
            // calls use getSupplyChainApi.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().findCartsList(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取我的地址列表
     */
    public void getUserShippingAddress() {

        HttpRxObserver observer = createObserver(GETUSERSHIPPINGADDRESS);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddress(
                    AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取店铺信息二维码
     */
    public void getFindStoreShow(int roleId, int userId) {

        HttpRxObserver observer = createObserver(GETFINDSTORESHOW);
        if (observer != null) {
            // Logged inside the null check, so the arguments are logged only when the request is
            // actually sent.
            LogUtils.e("获取店铺信息二维码", "roleId=" + roleId + ",userId=" + userId);
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getFindStoreShow(roleId, userId, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取供货商列表
     */
    public void findDownStoreList(Integer downswimId, Integer page, Integer pageSize, String userNameOrPhone) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so null arguments
            // are simply absent from the body. For example, a null userNameOrPhone sends only
            // downswimId, page and pageSize.
            jsonObject.put("downswimId", downswimId);
            jsonObject.put("page", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("userNameOrPhone", userNameOrPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("我的供货商列表", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(QUERYDOWNMERCHANTAUDITSTATUS);
        if (observer != null) {
            // No token is passed to this call, unlike most requests here.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().findDownStoreList(apply_refund)).subscribe(observer);
        }
    }

    /**
     * 设置默认地址
     */
    public void getUserShippingAddressSetDefault(Integer shoppingAddressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With a null shoppingAddressId the body is just {}.
            jsonObject.put("shoppingAddressId", shoppingAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("设置默认地址", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETUSERSHIPPINGADDRESSSETDEFAULT);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getUserShippingAddressSetDefault(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 删除地址
     */
    public void getUserShippingAddressDelete(Integer shoppingAddressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shoppingAddressId", shoppingAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("删除地址", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETUSERSHIPPINGADDRESSDELETE);
        if (observer != null) {
            // The reply is handled under GETUSERSHIPPINGADDRESSDELETE and parsed as ModerBean,
            // like set-default.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getUserShippingAddressDelete(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 商品详情
     */
    public void getBuyingDetail(Integer id, Integer operation, Integer userId, String downstreamId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("operation", operation);
            jsonObject.put("userId", userId);
            // downstreamId is a String while the other ids are Integers, and each keeps its JSON
            // type in the body, e.g. "7" rather than 7.
            jsonObject.put("downstreamId", downstreamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("商品详情", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETBUYINGDETAIL);
        if (observer != null) {
            // No token is passed to this call.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getBuyingDetail(apply_refund)).subscribe(observer);
        }
    }

    /**
     * 申请商品复通
     */
    public void getDisplayApplyEnable(Integer productId, String userId, String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", productId);
            jsonObject.put("reason", reason);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("申请商品复通", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETDISPLAYAPPLYENABLE);
        if (observer != null) {
            // Goes through getSupplyChainApi. Its reply lands in the GETDISPLAYAPPLYENABLE case,
            // which shows failures through the activity toast.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getDisplayApplyEnable(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 添加购物车
     */
    public void addCart(Integer productId, Integer productNumber, Integer wholesalerId, Integer skuId, Integer status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", productId);
            jsonObject.put("productNumber", productNumber);
            jsonObject.put("wholesalerId", wholesalerId);
            jsonObject.put("skuId", skuId);
            jsonObject.put("status", status);
            // username is read from stored login data for the activity at call time rather than
            // passed in. If that lookup returns null, the key is omitted like any other null
            // value.
            jsonObject.put("username", NewLoginUtil.getUsername(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("添加到购物车", "json=" + jsonObject);
        RequestBody apply_refund = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        HttpRxObserver observer = createObserver(ADDCART);
        if (observer != null) {
            // The reply is parsed as AddCartBean under ADDCART.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().addCart(apply_refund, AppContext.getToken())).subscribe(observer);
        }
    }
}
