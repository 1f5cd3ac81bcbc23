/*
 * Calls the supply-chain payment endpoints and turns their JSON replies into result beans for the
 * bound view. Each public request method builds its arguments, usually as a JSON body, and asks
 * createObserver for an observer tagged with one of the flag constants. It subscribes that
 * observer to the API call only when one is returned. onSubscribe, onResult and onError receive
 * the same flag string. onResult switches on that flag to pick the bean class, then sends code 200
 * to showResult and any other code to showToast. Each step is skipped while getView() is null.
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
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.GetPayInfoBase;
import com.prinevel.supplychain.model.GetUserPayInfo;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.advancedeposit.GetRechargeGetPayInfoBean;
import com.prinevel.supplychain.model.advancedeposit.GetTotalBalanceAndDepositBean;
import com.prinevel.supplychain.model.advancedeposit.RechargeOrderSubmitOrderBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付需要的接口Presenter
 */
public class PaymentInterfacePresenter extends BasePresenter<IBaseView, BaseActivity> {
    public PaymentInterfacePresenter(IBaseView iBaseView, BaseActivity activity) {
        super(iBaseView, activity);
    }
    //订单支付数据
    public static final String GETPAYINFO = "getPayInfo";

    //查询余额的总额(不可提现的余额 + 可提现的余额)
    public static final String GETBALANCETOTALBALANCE = "getBalanceTotalBalance";
    //查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商
    public static final String GETTOTALBALANCEANDDEPOSIT = "getTotalBalanceAndDeposit";
    //验证是否已经支付
    public static final String GETVERIFYPAYSTATUS = "getVerifyPayStatus";
    //入驻验证是否已经支付
    public static final String GETVERIFYPAYSTATUS3 = "getverifypaystatus3";
    //获取预存款预存订单支付数据,用于微信/支付宝支付等
    public static final String GETRECHARGEGETPAYINFO = "getRechargeGetPayInfo";
    //提交订单(预付款生成订单数据)
    public static final String GETRECHARGEORDERSUBMITORDER = "getRechargeOrderSubmitOrder";
    //线下支付
    public static final String GETOFFLINEPAY = "getOfflinePay";
    //升级合伙人
    public static final String GETUSERPAYINFO = "getUserPayInfo";

    /**
     * Closes the loading state for this flag before showing the error, so the spinner opened in
     * onSubscribe does not stay up. showError gets the flag, so the view can tell which request
     * failed.
     */
    @Override
    protected void onError(ApiException e, String flag) {
        if (getView() != null) {
            getView().closeLoading(flag);
            getView().showError(e, flag);
        }
    }

    /**
     * The loading indicator is keyed by the request flag. The closeLoading calls in onResult and
     * onError use the same flag to match it.
     */
    @Override
    protected void onSubscribe(Disposable disposable, String flag) {
        if (getView() != null) {
            getView().showLoading(flag);
        }
    }

    /**
     * Loading is closed before parsing for every flag, so even an unknown flag or a failed parse
     * clears the spinner. The reply is read through o.toString() and must be JSON matching the
     * bean chosen for the flag.
     */
    @Override
    protected void onResult(Object o, String flag) {
        if (getView() != null) {
            getView().closeLoading(flag);
        }
        Gson gson = new Gson();
        // A flag with no matching case falls through the switch. Nothing is shown for it beyond
        // closing the loading state.
        switch (flag) {
            case GETPAYINFO://获取订单支付数据
                LogUtil.e("获取订单支付数据", "response=" + o.toString());
                // If Gson yields null, both branches below are skipped and the view gets neither a
                // result nor a toast.
                GetPayInfoBase getPayInfoBase = gson.fromJson(o.toString(), GetPayInfoBase.class);
                // Only code 200 counts as success. For example, a reply with code 500 goes to the
                // else branch and shows its message as a toast instead of calling showResult.
                if (getPayInfoBase != null && getPayInfoBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getPayInfoBase, flag);
                    }
                } else if (getView() != null && getPayInfoBase != null) {
                    getView().showToast(getPayInfoBase.getMessage());
                }
                break;
            case GETTOTALBALANCEANDDEPOSIT://查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商", "response=" + o.toString());
                GetTotalBalanceAndDepositBean getTotalBalanceAndDepositBean = gson.fromJson(o.toString(), GetTotalBalanceAndDepositBean.class);
                if (getTotalBalanceAndDepositBean != null && getTotalBalanceAndDepositBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getTotalBalanceAndDepositBean, flag);
                    }
                } else if (getView() != null && getTotalBalanceAndDepositBean != null) {
                    getView().showToast(getTotalBalanceAndDepositBean.getMessage());
                }
                break;
            case GETBALANCETOTALBALANCE://查询余额的总额(不可提现的余额 + 可提现的余额)
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "response=" + o.toString());
                GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = gson.fromJson(o.toString(), GetBalanceTotalBalanceBean.class);
                if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getBalanceTotalBalanceBean, flag);
                    }
                } else if (getView() != null && getBalanceTotalBalanceBean != null) {
                    getView().showToast(getBalanceTotalBalanceBean.getMessage());
                }
                break;
            // GETVERIFYPAYSTATUS and GETVERIFYPAYSTATUS3 both parse into ModerBean. The view can
            // tell the two replies apart only by the flag passed with showResult.
            case GETVERIFYPAYSTATUS://验证是否已经支付
                LogUtil.e("验证是否已经支付", "response=" + o.toString());
                ModerBean payBean = gson.fromJson(o.toString(), ModerBean.class);
                if (payBean != null && payBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(payBean, flag);
                    }
                } else {
                    if (getView() != null && payBean != null) {
                        getView().showToast(payBean.getMessage());
                    }
                }
                break;
            case GETVERIFYPAYSTATUS3://入驻验证是否已经支付
                LogUtil.e("入驻验证是否已经支付", "response=" + o.toString());
                ModerBean payBean1 = gson.fromJson(o.toString(), ModerBean.class);
                if (payBean1 != null && payBean1.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(payBean1, flag);
                    }
                } else if (getView() != null && payBean1 != null) {
                    getView().showToast(payBean1.getMessage());
                }
                break;
            case GETRECHARGEGETPAYINFO://获取预存款预存订单支付数据,用于微信/支付宝支付等
                LogUtil.e("获取预存款预存订单支付数据,用于微信/支付宝支付等", "response=" + o.toString());
                GetRechargeGetPayInfoBean getRechargeGetPayInfoBean = gson.fromJson(o.toString(), GetRechargeGetPayInfoBean.class);
                if (getRechargeGetPayInfoBean != null && getRechargeGetPayInfoBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getRechargeGetPayInfoBean, flag);
                    }
                } else if (getView() != null && getRechargeGetPayInfoBean != null) {
                    getView().showToast(getRechargeGetPayInfoBean.getMessage());
                }
                break;
            case GETRECHARGEORDERSUBMITORDER://提交订单(预付款生成订单数据)
                LogUtil.e("预付款生成订单数据", "response=" + o.toString());
                RechargeOrderSubmitOrderBean rechargeOrderSubmitOrderBean = gson.fromJson(o.toString(), RechargeOrderSubmitOrderBean.class);
                if (rechargeOrderSubmitOrderBean != null && rechargeOrderSubmitOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(rechargeOrderSubmitOrderBean, flag);
                    }
                } else if (getView() != null && rechargeOrderSubmitOrderBean != null) {
                    getView().showToast(rechargeOrderSubmitOrderBean.getMessage());
                }
                break;
            case GETOFFLINEPAY://线下支付
                LogUtil.e("线下支付", "response=" + o.toString());
                // The offline-payment reply is read as the generic BaseResultBean, so the view
                // gets only the common code and message fields that bean holds.
                BaseResultBean baseResultBean = gson.fromJson(o.toString(), BaseResultBean.class);
                if (baseResultBean != null && baseResultBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(baseResultBean, flag);
                    }
                } else if (getView() != null && baseResultBean != null) {
                    getView().showToast(baseResultBean.getMessage());
                }
                break;
            case GETUSERPAYINFO://升级合伙人
                // Unlike the other cases, this log call passes the label and the response as one
                // string.
                LogUtil.e("升级合伙人=" + o.toString());
                GetUserPayInfo getUserPayInfo = gson.fromJson(o.toString(), GetUserPayInfo.class);
                if (getUserPayInfo != null && getUserPayInfo.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getUserPayInfo, flag);
                    }
                } else {
                    if (getView() != null && getUserPayInfo != null) {
                        getView().showToast(getUserPayInfo.getMessage());
                    }
                }
                break;
        }
    }

    /**
     * 订单支付数据
     */
    public void getPayInfo(String fromDevice, String payType, String openId, String totalOrderNo, Double useBalance, int payTypeH5,String url,Double prePrice) {
        // Builds the order-payment body. prePrice is sent under the key usePreDepositBalance.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromDevice", fromDevice);
            jsonObject.put("openId", openId);
            jsonObject.put("payType", payType);
            jsonObject.put("payTypeH5", payTypeH5);
            // returnUrl is put twice. org.json replaces the value on the second put, so the sent
            // value is url. If url is null, that put removes the key, and no returnUrl is sent at
            // all, not even the first value.
            jsonObject.put("returnUrl", "123");
            jsonObject.put("totalOrderNo", totalOrderNo);
            // Putting a null Double removes the key, so useBalance is simply left out. A NaN or
            // infinite value throws JSONException.
            jsonObject.put("useBalance", useBalance);
            jsonObject.put("returnUrl", url);
            jsonObject.put("usePreDepositBalance", prePrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as a UTF-8 application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogUtil.e("获取订单支付数据", "json=" + jsonObject.toString());
        // createObserver may return null. In that case no request is made and none of the three
        // callbacks fire for this flag.
        HttpRxObserver rxObserver = createObserver(GETPAYINFO);
        if (rxObserver != null) {
            // Uses the V2 pay-info endpoint and sends the token from AppContext with the body.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getPayInfoV2(body, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)
     * @param seq
     * @param usedWhere
     * @param orderSn
     */
    public void getBalanceTotalBalance(String seq, int usedWhere, String orderSn) {
        // The same three fields (seq, usedWhere, orderSn) are also sent by
        // getTotalBalanceAndDeposit. Only the endpoint and the flag differ.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seq", seq);
            jsonObject.put("usedWhere", usedWhere);
            jsonObject.put("orderSn", orderSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Only seq is logged, not the full body.
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "json=" + seq);
        HttpRxObserver rxObserver = createObserver(GETBALANCETOTALBALANCE);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getBalanceTotalBalance(body, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)以及当前可用的预存款 -- 区域批发商
     * @param seq
     * @param usedWhere
     * @param orderSn
     */
    public void getTotalBalanceAndDeposit(String seq, int usedWhere, String orderSn) {
        // The body matches getBalanceTotalBalance. The reply is routed under
        // GETTOTALBALANCEANDDEPOSIT and parsed as GetTotalBalanceAndDepositBean instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seq", seq);
            jsonObject.put("usedWhere", usedWhere);
            jsonObject.put("orderSn", orderSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商", "json=" + seq);
        HttpRxObserver rxObserver = createObserver(GETTOTALBALANCEANDDEPOSIT);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getTotalBalanceAndDeposit(body, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 验证是否已经支付
     * @param totalOrderNo
     */
    public void getVerifyPayStatus(String totalOrderNo) {
        // No JSON body here. totalOrderNo and the token go straight into the API call.
        LogUtil.e("验证是否已经支付", "json=" + totalOrderNo);
        HttpRxObserver rxObserver = createObserver(GETVERIFYPAYSTATUS);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getVerifyPayStatus(totalOrderNo, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 入驻 验证是否已经支付
     * @param totalOrderNo
     */
    public void getVerifyPayStatus2(String totalOrderNo) {
        LogUtil.e("验证入驻是否已经支付", "json=" + totalOrderNo);
        HttpRxObserver rxObserver = createObserver(GETVERIFYPAYSTATUS3);
        if (rxObserver != null) {
            // Uses the new supply-chain API and sends no token. The reply comes back under
            // GETVERIFYPAYSTATUS3, not GETVERIFYPAYSTATUS.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                    .getVerifyPayStatus2(totalOrderNo)).subscribe(rxObserver);
        }
    }

    /**
     * 获取预存款预存订单支付数据，用于微信、支付宝支付等
     * @param fromDevice
     * @param payType
     * @param openId
     * @param totalOrderNo
     * @param useBalance
     */
    public void getRechargeGetPayInfo(String fromDevice, String payType, String openId, String totalOrderNo, Double useBalance,
                                      int payTypeH5,String usePreDepositBalance,String userAgentType) {
        // Unlike getPayInfo, usePreDepositBalance is a String here, and userAgentType is also
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromDevice", fromDevice);
            jsonObject.put("openId", openId);
            jsonObject.put("payType", payType);
            jsonObject.put("payTypeH5", payTypeH5);
            // returnUrl is always the fixed "123" in this method. It has no parameter to override
            // it.
            jsonObject.put("returnUrl", "123");
            jsonObject.put("totalOrderNo", totalOrderNo);
            jsonObject.put("useBalance", useBalance);
            jsonObject.put("usePreDepositBalance", usePreDepositBalance);
            jsonObject.put("userAgentType", userAgentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogUtil.e("获取预存款预存订单支付数据,用于微信/支付宝支付等", "json=" + jsonObject.toString());
        HttpRxObserver rxObserver = createObserver(GETRECHARGEGETPAYINFO);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getRechargeGetPayInfo(body, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 提交订单(预付款生成订单数据)
     * @param amount
     * @param fromDevice
     * @param orderType
     * @param stagesNumber
     */
    public void getRechargeOrderSubmitOrder(Integer amount,String fromDevice,Integer orderType,Integer stagesNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null Integer removes its key, so a null amount, orderType or stagesNumber is
            // simply left out of the body.
            jsonObject.put("amount", amount);
            jsonObject.put("fromDevice", fromDevice);
            jsonObject.put("orderType", orderType);
            jsonObject.put("stagesNumber", stagesNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("提交订单(预付款生成订单数据)", "json=" + jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver rxObserver = createObserver(GETRECHARGEORDERSUBMITORDER);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getRechargeOrderSubmitOrder(body, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 线下支付
     * @param totalOrderNo
     */
    public void getOfflinePay(String totalOrderNo) {
        // Sends totalOrderNo and the token directly with no body. The reply is parsed as
        // BaseResultBean in onResult.
        LogUtil.e("线下支付", "json=" + totalOrderNo);
        HttpRxObserver rxObserver = createObserver(GETOFFLINEPAY);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getOfflinePay(totalOrderNo, AppContext.getToken()))
                    .subscribe(rxObserver);
        }
    }

    /**
     * 获取合伙人费用
     */
    public void getUserPayInfo(Integer userId) {
        // userId must not be null. The log line runs first, but intValue() then throws
        // NullPointerException before anything is subscribed.
        LogUtil.e("申请合伙人", "userId=" + userId);
        HttpRxObserver rxObserver = createObserver(GETUSERPAYINFO);
        if (rxObserver != null) {
            // Uses the large-merchant API and sends no token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getUserPayInfo(userId.intValue()))
                    .subscribe(rxObserver);
        }
    }

}
