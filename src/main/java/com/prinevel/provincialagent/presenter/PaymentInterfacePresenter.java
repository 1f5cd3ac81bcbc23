/*
 * Sends the payment requests of the supply-chain API and routes each reply back to the view by an
 * action tag. Each request method builds a JSON body, or passes an order number directly. It
 * creates an observer tagged with one of the action constants and subscribes it to the matching
 * API call, adding the token from AppContext on some calls. The callbacks then work by that same
 * tag: onSubscribe shows loading, and onError closes loading and shows the error. onResult closes
 * loading, parses the reply with Gson into the bean class for that tag, and passes the bean to the
 * view only when its code is 200; otherwise it toasts the bean's message.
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
import com.prinevel.provincialagent.model.GetBalanceTotalBalanceBean;
import com.prinevel.provincialagent.model.GetPayInfoBase;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.advancedeposit.GetRechargeGetPayInfoBean;
import com.prinevel.provincialagent.model.advancedeposit.GetTotalBalanceAndDepositBean;
import com.prinevel.provincialagent.model.advancedeposit.RechargeOrderSubmitOrderBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.CreateOrderBean;
import com.prinevel.supplychain.model.VerifyPayStatus2Bean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInterfacePresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * Action tags: each one is passed to createObserver by exactly one request method and matched
     * again in onResult's switch. A value must therefore stay unique within this presenter and
     * must be spelled the same in both places, or the reply falls through the switch unhandled.
     */
    public static final String GETBALANCETOTALBALANCE = "getBalanceTotalBalance";
    public static final String GETCREATEORDER = "getCreateOrder";
    public static final String GETPAYINFO = "getPayInfo";
    public static final String GETVERIFYPAYSTATUS = "getVerifyPayStatus";
    public static final String GETVERIFYPAYSTATUS2 = "getVerifyPayStatus2";
    public static final String GETOFFLINEPAY = "getOfflinePay";
    public static final String GETTOTALBALANCEANDDEPOSIT = "getTotalBalanceAndDeposit";
    public static final String GETRECHARGEORDERSUBMITORDER = "getRechargeOrderSubmitOrder";
    public static final String GETRECHARGEGETPAYINFO = "getRechargeGetPayInfo";

    public PaymentInterfacePresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 查询余额的总额(不可提现的余额+可提现的余额) 以及 当前可使用的预存款 -- 区域批发商
     *
     * @param json        作为 seq 提交
     * @param usedWhere   使用场景
     * @param registerSeq 作为 orderSn 提交
     */
    public void getTotalBalanceAndDeposit(String json, int usedWhere, String registerSeq) {
        // All puts sit in one try, so a JSONException skips the remaining puts and the partly
        // filled object is still sent. With Android's org.json, a null value makes put remove the
        // key, so a null seq or orderSn is left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seq", json);
            jsonObject.put("usedWhere", usedWhere);
            jsonObject.put("orderSn", registerSeq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the serialized object sent as UTF-8 JSON, but the log line below prints only
        // the raw seq argument, not the whole body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商", "json=" + json);
        // createObserver ties this request to the GETTOTALBALANCEANDDEPOSIT tag. The call is only
        // made when it returns non-null; a null observer means no network request and no
        // callbacks.
        HttpRxObserver httpRxObserver = createObserver(GETTOTALBALANCEANDDEPOSIT);
        if (httpRxObserver != null) {
            // Subscribing starts the call. The reply comes back to onResult under the same tag,
            // where it is parsed as GetTotalBalanceAndDepositBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getTotalBalanceAndDeposit(requestBody, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)
     *
     * @param json        作为 seq 提交
     * @param usedWhere   使用场景
     * @param registerSeq 作为 orderSn 提交
     */
    public void getBalanceTotalBalance(String json, int usedWhere, String registerSeq) {
        // The body has the same shape as in getTotalBalanceAndDeposit (seq, usedWhere, orderSn).
        // Only the endpoint and the tag differ, and onResult parses this reply as
        // GetBalanceTotalBalanceBean instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seq", json);
            jsonObject.put("usedWhere", usedWhere);
            jsonObject.put("orderSn", registerSeq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "json=" + json);
        HttpRxObserver httpRxObserver = createObserver(GETBALANCETOTALBALANCE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getBalanceTotalBalance(requestBody, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 创建订单
     */
    public void getCreateOrder(int registerAuditId, Double payAmount) {
        // registerAuditId is a primitive int, so it is always present. payAmount is a boxed
        // Double: null drops the key, and a NaN or infinite value makes put throw JSONException.
        // That exception is only printed, so the body is sent without payAmount.
        JSONObject object = new JSONObject();
        try {
            object.put("registerAuditId", registerAuditId);
            object.put("payAmount", payAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the balance queries, this logs the whole JSON body rather than one argument.
        LogUtil.e("创建订单", "json=" + object.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETCREATEORDER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getCreateOrder(requestBody, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 获取订单支付数据
     *
     * @param fromDevice            来自设备
     * @param payType               支付方式
     * @param openId                openId
     * @param registerOrderNo       订单id
     * @param userBalance           使用余额
     * @param payTypeH5             H5支付类型
     * @param userPreDepositBalance 使用预存款
     */
    public void getPayInfo(String fromDevice, String payType, String openId, String registerOrderNo, Double userBalance, int payTypeH5, String returnUrl, Double userPreDepositBalance) {
        // The Double arguments follow the same rule as payAmount in getCreateOrder: a null drops
        // the key, and NaN or infinity throws and stops the later puts. registerOrderNo is sent
        // under the key totalOrderNo, and userBalance under useBalance.
        JSONObject object = new JSONObject();
        try {
            object.put("fromDevice", fromDevice);
            object.put("openId", openId);
            object.put("payType", payType);
            object.put("payTypeH5", payTypeH5);
            object.put("returnUrl", "123");
            object.put("totalOrderNo", registerOrderNo);
            object.put("useBalance", userBalance);
            object.put("returnUrl", returnUrl);
            object.put("usePreDepositBalance", userPreDepositBalance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        LogUtil.e("获取订单支付数据", "json=" + object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETPAYINFO);
        if (httpRxObserver != null) {
            // The body goes to the V2 pay-info endpoint. The reply comes back under GETPAYINFO and
            // is parsed as GetPayInfoBase.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getPayInfoV2(requestBody, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 验证是否已经支付
     *
     * @param registerOrderNo 订单id
     */
    public void getVerifyPayStatus(String registerOrderNo) {
        // There is no JSON body here: the order number is passed straight to the API call, and the
        // log's "json=" label just shows that number.
        LogUtil.e("验证是否已经支付", "json=" + registerOrderNo);
        HttpRxObserver httpRxObserver = createObserver(GETVERIFYPAYSTATUS);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getVerifyPayStatus(registerOrderNo)).subscribe(httpRxObserver);
        }
    }

    /**
     * 入驻验证是否已经支付
     *
     * @param registerOrderNo 订单id
     */
    public void getVerifyPayStatus2(String registerOrderNo) {
        // This differs from getVerifyPayStatus only in endpoint and tag. onResult parses this
        // reply as VerifyPayStatus2Bean rather than ModerBean.
        LogUtil.e("验证入驻是否已经支付", "json=" + registerOrderNo);
        HttpRxObserver httpRxObserver = createObserver(GETVERIFYPAYSTATUS2);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getVerifyPayStatus2(registerOrderNo)).subscribe(httpRxObserver);
        }
    }

    /**
     * 线下支付
     *
     * @param registerOrderNo 订单id
     */
    public void getOfflinePay(String registerOrderNo) {
        // The reply is parsed as BaseResultBean, and the view only receives it when its code is
        // 200.
        LogUtil.e("线下支付", "json=" + registerOrderNo);
        HttpRxObserver httpRxObserver = createObserver(GETOFFLINEPAY);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getOfflinePay(registerOrderNo)).subscribe(httpRxObserver);
        }
    }

    /**
     * 预付款--提交订单(预付款生成订单数据)
     *
     * @param amount          金额
     * @param fromDevice      来自设备
     * @param orderType       订单类型
     * @param repaymentNumber 分期数
     */
    public void getRechargeOrderSubmitOrder(Integer amount, String fromDevice, Integer orderType, Integer repaymentNumber) {
        // The Integer arguments are boxed, so a null amount, orderType or repaymentNumber drops
        // that key from the body. repaymentNumber is sent under the key stagesNumber.
        JSONObject object = new JSONObject();
        try {
            object.put("amount", amount);
            object.put("fromDevice", fromDevice);
            object.put("orderType", orderType);
            object.put("stagesNumber", repaymentNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("提交订单(预付款生成订单数据)", "json=" + object.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETRECHARGEORDERSUBMITORDER);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getRechargeOrderSubmitOrder(requestBody, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 获取预存款预存订单支付数据,用于微信/支付宝支付等
     *
     * @param fromDevice            来自设备
     * @param payType               支付方式
     * @param openId                openId
     * @param registerOrderNo       订单id
     * @param userBalance           使用余额
     * @param payTypeH5             H5支付类型
     * @param userPreDepositBalance 使用预存款
     * @param userAgentType         userAgent 类型
     */
    public void getRechargeGetPayInfo(String fromDevice, String payType, String openId, String registerOrderNo, Double userBalance, int payTypeH5, String userPreDepositBalance, String userAgentType) {
        // The body is built like getPayInfo's, with userAgentType added. usePreDepositBalance is
        // put as the String it is given, not as a number.
        JSONObject object = new JSONObject();
        try {
            object.put("fromDevice", fromDevice);
            object.put("openId", openId);
            object.put("payType", payType);
            object.put("payTypeH5", payTypeH5);
            object.put("returnUrl", "123");
            object.put("totalOrderNo", registerOrderNo);
            object.put("useBalance", userBalance);
            object.put("usePreDepositBalance", userPreDepositBalance);
            object.put("userAgentType", userAgentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        LogUtil.e("获取预存款预存订单支付数据,用于微信/支付宝支付等", "json=" + object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETRECHARGEGETPAYINFO);
        if (httpRxObserver != null) {
            // The reply comes back under GETRECHARGEGETPAYINFO and is parsed as
            // GetRechargeGetPayInfoBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getRechargeGetPayInfo(requestBody)).subscribe(httpRxObserver);
        }
    }

    @Override
    protected void onError(ApiException e, String action) {
        // Loading is closed with the same action that onSubscribe passed to showLoading. The error
        // and the action then go to the view, so it can tell which request failed. If the view is
        // already gone, the error is dropped.
        if (getView() != null) {

            getView().closeLoading(action);
            getView().showError(e, action);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String action) {
        if (getView() != null) {

            // Passing the action lets the view match this showLoading with the
            // closeLoading(action) called later from onResult or onError.
            getView().showLoading(action);
        }
    }

    @Override
    protected void onResult(Object result, String action) {
        if (getView() != null) {

            // Loading is closed before parsing, so it also closes when the reply fails the code
            // check below.
            getView().closeLoading(action);
        }
        // Each case parses result.toString() as JSON, so the result's string form must be the
        // reply's JSON text.
        Gson gson = new Gson();
        // An action with no case here is ignored once loading has closed.
        switch (action) {
            case GETBALANCETOTALBALANCE:
                //"查询余额的总额(不可提现的余额 + 可提现的余额)"
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "response=" + result.toString());
                GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = gson.fromJson(result.toString(), GetBalanceTotalBalanceBean.class);
                // A non-200 code ends here: the server's message is shown as a toast and
                // showResult is not called, so the view only ever receives beans whose code is
                // 200. For example, a reply with code 401 produces just a toast of its message. If
                // parsing yields null, nothing is shown at all.
                if (getBalanceTotalBalanceBean == null || getBalanceTotalBalanceBean.getCode() != 200) {
                    if (getBalanceTotalBalanceBean != null && getView() != null) {
                        getView().showToast(getBalanceTotalBalanceBean.getMessage());
                    }
                    // This return leaves onResult entirely, not just the switch. Loading is
                    // already closed, so nothing is left undone.
                    return;
                }
                if (getView() != null) {
                    getView().showResult(getBalanceTotalBalanceBean, action);
                }
                break;
            case GETPAYINFO:
                //获取订单支付数据
                LogUtil.e("获取订单支付数据", "response=" + result.toString());
                // The check and the return work as in the balance case above: toast the message on
                // a non-200 code, otherwise showResult.
                GetPayInfoBase getPayInfoBase = gson.fromJson(result.toString(), GetPayInfoBase.class);
                if (getPayInfoBase == null || getPayInfoBase.getCode() != 200) {
                    if (getPayInfoBase != null && getView() != null) {
                        getView().showToast(getPayInfoBase.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(getPayInfoBase, action);
                }
                break;
            case GETCREATEORDER:
                //创建订单
                LogUtil.e("创建订单", "response=" + result.toString());
                // Parsed as CreateOrderBean; only a 200 reply reaches the view.
                CreateOrderBean createOrderBean = gson.fromJson(result.toString(), CreateOrderBean.class);
                if (createOrderBean == null || createOrderBean.getCode() != 200) {
                    if (createOrderBean != null && getView() != null) {
                        getView().showToast(createOrderBean.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(createOrderBean, action);
                }
                break;
            case GETVERIFYPAYSTATUS:
                //验证是否已经支付
                LogUtil.e("验证是否已经支付", "response=" + result.toString());
                // The pay-status reply is parsed into ModerBean, and any code other than 200 is
                // treated as a failure and toasted.
                ModerBean verifyPayStatusBean = gson.fromJson(result.toString(), ModerBean.class);
                if (verifyPayStatusBean == null || verifyPayStatusBean.getCode() != 200) {
                    if (verifyPayStatusBean != null && getView() != null) {
                        getView().showToast(verifyPayStatusBean.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(verifyPayStatusBean, action);
                }
                break;
            case GETTOTALBALANCEANDDEPOSIT:
                //"查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商"
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商", "response=" + result.toString());
                // Parsed as GetTotalBalanceAndDepositBean; the same 200-or-toast rule applies.
                GetTotalBalanceAndDepositBean getTotalBalanceAndDepositBean = gson.fromJson(result.toString(), GetTotalBalanceAndDepositBean.class);
                if (getTotalBalanceAndDepositBean == null || getTotalBalanceAndDepositBean.getCode() != 200) {
                    if (getTotalBalanceAndDepositBean != null && getView() != null) {
                        getView().showToast(getTotalBalanceAndDepositBean.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(getTotalBalanceAndDepositBean, action);
                }
                break;
            case GETRECHARGEORDERSUBMITORDER:
                //"预付款--提交订单(预付款生成订单数据)"
                LogUtil.e("预付款生成订单数据", "response=" + result.toString());
                // Parsed as RechargeOrderSubmitOrderBean; a non-200 code shows its message instead
                // of calling showResult.
                RechargeOrderSubmitOrderBean rechargeOrderSubmitOrderBean = gson.fromJson(result.toString(), RechargeOrderSubmitOrderBean.class);
                if (rechargeOrderSubmitOrderBean == null || rechargeOrderSubmitOrderBean.getCode() != 200) {
                    if (rechargeOrderSubmitOrderBean != null && getView() != null) {
                        getView().showToast(rechargeOrderSubmitOrderBean.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(rechargeOrderSubmitOrderBean, action);
                }
                break;
            case GETRECHARGEGETPAYINFO:
                //"获取预存款预存订单支付数据,用于微信/支付宝支付等"
                LogUtil.e("获取预存款预存订单支付数据,用于微信/支付宝支付等", "response=" + result.toString());
                // Parsed as GetRechargeGetPayInfoBean; the same 200-or-toast rule applies.
                GetRechargeGetPayInfoBean getRechargeGetPayInfoBean = gson.fromJson(result.toString(), GetRechargeGetPayInfoBean.class);
                if (getRechargeGetPayInfoBean == null || getRechargeGetPayInfoBean.getCode() != 200) {
                    if (getRechargeGetPayInfoBean != null && getView() != null) {
                        getView().showToast(getRechargeGetPayInfoBean.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(getRechargeGetPayInfoBean, action);
                }
                break;
            case GETOFFLINEPAY:
                //线下支付
                LogUtil.e("线下支付", "response=" + result.toString());
                // The offline-pay reply only needs the common code and message, so it is parsed as
                // BaseResultBean.
                BaseResultBean offlineBaen = gson.fromJson(result.toString(), BaseResultBean.class);
                if (offlineBaen == null || offlineBaen.getCode() != 200) {
                    if (offlineBaen != null && getView() != null) {
                        getView().showToast(offlineBaen.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(offlineBaen, action);
                }
                break;
            case GETVERIFYPAYSTATUS2:
                //入驻验证是否已经支付
                LogUtil.e("入驻验证是否已经支付", "response=" + result.toString());
                // The second pay-status check parses into VerifyPayStatus2Bean and follows the
                // same 200-or-toast rule.
                VerifyPayStatus2Bean verifyPayStatus2 = gson.fromJson(result.toString(), VerifyPayStatus2Bean.class);
                if (verifyPayStatus2 == null|| verifyPayStatus2.getCode() != 200) {
                    if (verifyPayStatus2 != null && getView() != null) {
                        getView().showToast(verifyPayStatus2.getMessage());
                    }
                    return;
                }
                if (getView() != null) {
                    getView().showResult(verifyPayStatus2, action);
                }
                break;
        }
    }
}
