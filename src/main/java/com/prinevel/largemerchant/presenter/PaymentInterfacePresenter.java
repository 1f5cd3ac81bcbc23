/*
 * Sends the payment and balance requests of the large-merchant screens and hands each reply back
 * to the view. Every request method asks createObserver for an observer carrying one of the tag
 * constants below, then subscribes it to a call on the large-merchant API. The BasePresenter
 * callbacks come back here with that same tag: onSubscribe shows loading, onError closes it and
 * shows the error, and onResult closes it and parses the raw reply with Gson into the bean chosen
 * by the tag. onResult passes the bean to showResult only when its code is 200 and otherwise
 * toasts the server message. No request is sent when createObserver returns null.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.GetBalanceTotalBalanceBean;
import com.prinevel.largemerchant.model.GetPayInfoBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.advancedeposit.GetRechargeGetPayInfoBean;
import com.prinevel.largemerchant.model.advancedeposit.GetTotalBalanceAndDepositBean;
import com.prinevel.largemerchant.model.advancedeposit.RechargeOrderSubmitOrderBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view is a generic IBaseView, so it tells replies apart only by the tag given to showResult
 * and closeLoading; toasts carry no tag.
 */
public class PaymentInterfacePresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * Request tags: each value is both the key passed to createObserver and a case label in
     * onResult, so the two uses must stay in step; the values are distinct, so each case maps to
     * exactly one bean type.
     */
    public static final String GETBALANCETOTALBALANCE = "getBalanceTotalBalance";
    public static final String GETOFFLINEPAY = "getOfflinePay";
    public static final String GETPAYINFO = "getPayInfo";
    public static final String GETRECHARGEGETPAYINFO = "getRechargeGetPayInfo";
    public static final String GETRECHARGEORDERSUBMITORDER = "getRechargeOrderSubmitOrder";
    public static final String GETTOTALBALANCEANDDEPOSIT = "getTotalBalanceAndDeposit";
    public static final String GETVERIFYPAYSTATUS = "getVerifyPayStatus";

    public PaymentInterfacePresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Failure path: closeLoading for the tag runs before showError, so the loading state for that
     * request is ended before the error is shown.
     */
    @Override
    protected void onError(ApiException ex, String tag) {
        // Each callback here checks getView() for null before calling the view.
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(ex, tag);
        }
    }

    /**
     * showLoading here and the later closeLoading in onResult or onError receive the same tag.
     */
    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            getView().showLoading(tag);
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        // Loading is closed before any parsing, so it is already closed even when the reply fails
        // to parse or its tag has no case.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        // This one Gson instance serves every case except GETBALANCETOTALBALANCE, which creates
        // its own.
        Gson mGson = new Gson();
        // Every case follows one pattern: log the raw reply, parse it into the bean for that tag,
        // call showResult when getCode() is 200 and showToast(getMessage()) otherwise. Gson
        // returns null for an empty reply, and then neither branch runs and the view receives
        // nothing. A tag with no case is ignored.
        switch (tag) {
            case GETVERIFYPAYSTATUS://验证是否已经支付
                LogUtil.e("验证是否已经支付", "response=" + result.toString());
                // For example, a reply with code 200 reaches showResult as a ModerBean, while one
                // with code 500 only shows its message as a toast.
                ModerBean bean = mGson.fromJson(result.toString(), ModerBean.class);
                if (bean != null && bean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(bean, tag);
                    }
                } else if (getView() != null && bean != null) {
                    getView().showToast(bean.getMessage());
                }
                break;
            case GETPAYINFO://获取订单支付数据
                LogUtil.e("获取订单支付数据", "response=" + result.toString());
                GetPayInfoBase getPayInfoBase = mGson.fromJson(result.toString(), GetPayInfoBase.class);
                if (getPayInfoBase != null && getPayInfoBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getPayInfoBase, tag);
                    }
                } else if (getView() != null && getPayInfoBase != null) {
                    getView().showToast(getPayInfoBase.getMessage());
                }
                break;
            case GETOFFLINEPAY: //线下支付
                LogUtil.e("线下支付", "response=" + result.toString());
                // The offline-payment reply is parsed as the generic BaseResultBean rather than an
                // operation-specific bean.
                BaseResultBean offlineBean = mGson.fromJson(result.toString(), BaseResultBean.class);
                if (offlineBean != null && offlineBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(offlineBean, tag);
                    }
                } else if (getView() != null && offlineBean != null) {
                    getView().showToast(offlineBean.getMessage());
                }
                break;
            case GETTOTALBALANCEANDDEPOSIT: //查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商", "response=" + result.toString());
                GetTotalBalanceAndDepositBean getTotalBalanceAndDepositBean = mGson.fromJson(result.toString(), GetTotalBalanceAndDepositBean.class);
                if (getTotalBalanceAndDepositBean != null && getTotalBalanceAndDepositBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getTotalBalanceAndDepositBean, tag);
                    }
                } else if (getView() != null && getTotalBalanceAndDepositBean != null) {
                    getView().showToast(getTotalBalanceAndDepositBean.getMessage());
                }
                break;
            case GETBALANCETOTALBALANCE: //查询余额的总额(不可提现的余额 + 可提现的余额)
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "response=" + result.toString());
                // Only this case catches JsonSyntaxException: a malformed reply is printed, and
                // the view gets neither a result nor a toast, although loading was already closed
                // above.
                try {
                    GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = new Gson().fromJson(result.toString(), GetBalanceTotalBalanceBean.class);
                    if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                        if (getView() != null) {
                            getView().showResult(getBalanceTotalBalanceBean, tag);
                        }
                    } else if (getView() != null && getBalanceTotalBalanceBean != null) {
                        getView().showToast(getBalanceTotalBalanceBean.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case GETRECHARGEORDERSUBMITORDER: //提交订单(预付款生成订单数据)
                LogUtil.e("预付款生成订单数据", "response=" + result.toString());
                RechargeOrderSubmitOrderBean rechargeOrderSubmitOrderBean = mGson.fromJson(result.toString(), RechargeOrderSubmitOrderBean.class);
                if (rechargeOrderSubmitOrderBean != null && rechargeOrderSubmitOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(rechargeOrderSubmitOrderBean, tag);
                    }
                } else if (getView() != null && rechargeOrderSubmitOrderBean != null) {
                    getView().showToast(rechargeOrderSubmitOrderBean.getMessage());
                }
                break;
            case GETRECHARGEGETPAYINFO: //获取预存款预存订单支付数据,用于微信/支付宝支付等
                LogUtil.e("获取预存款预存订单支付数据,用于微信/支付宝支付等", "response=" + result.toString());
                GetRechargeGetPayInfoBean getRechargeGetPayInfoBean = mGson.fromJson(result.toString(), GetRechargeGetPayInfoBean.class);
                if (getRechargeGetPayInfoBean != null && getRechargeGetPayInfoBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getRechargeGetPayInfoBean, tag);
                    }
                } else if (getView() != null && getRechargeGetPayInfoBean != null) {
                    getView().showToast(getRechargeGetPayInfoBean.getMessage());
                }
                break;
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)
     * 请求体只被构建，不随请求发送
     */
    public void getBalanceTotalBalance(String seq, int usedWhere, String orderSn) {
        //新建一个JSONObject对象，就是在表面加上{}，数据在括号内
        JSONObject jsonObject = new JSONObject();
        // org.json's put drops the key when given a null value, so a null seq or orderSn leaves
        // that key out instead of writing JSON null. The catch only prints the error, leaving the
        // keys already added in place.
        try {
            jsonObject.put("seq", seq);
            jsonObject.put("usedWhere", usedWhere);
            jsonObject.put("orderSn", orderSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "json=" + seq);
        HttpRxObserver observer = createObserver(GETBALANCETOTALBALANCE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getBalanceTotalBalance(AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商
     */
    public void getTotalBalanceAndDeposit(String seq, int usedWhere, String orderSn) {
        //新建一个JSONObject对象，就是在表面加上{}，数据在括号内
        JSONObject jsonObject = new JSONObject();
        // Same three keys as getBalanceTotalBalance; here the built body is passed to
        // getTotalBalanceAndDeposit along with the token.
        try {
            jsonObject.put("seq", seq);
            jsonObject.put("usedWhere", usedWhere);
            jsonObject.put("orderSn", orderSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额) 以及 当前可使用的预存款 -- 区域批发商", "json=" + seq);
        HttpRxObserver observer = createObserver(GETTOTALBALANCEANDDEPOSIT);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getTotalBalanceAndDeposit(requestBody, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 提交订单(预付款生成订单数据)
     */
    public void getRechargeOrderSubmitOrder(Integer amount, String fromDevice, Integer orderType,
                                            Integer stagesNumber) {

        //新建一个JSONObject对象，就是在表面加上{}，数据在括号内
        JSONObject jsonObject = new JSONObject();
        // amount, orderType and stagesNumber are boxed Integers, so a null argument removes that
        // key from the body rather than sending 0.
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("fromDevice", fromDevice);
            jsonObject.put("orderType", orderType);
            jsonObject.put("stagesNumber", stagesNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is logged before it is sent, so the log shows the JSON that goes out.
        LogUtil.e("提交订单(预付款生成订单数据)", "json=" + jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        // The reply comes back through onResult under GETRECHARGEORDERSUBMITORDER and is parsed as
        // a RechargeOrderSubmitOrderBean.
        HttpRxObserver observer = createObserver(GETRECHARGEORDERSUBMITORDER);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getRechargeOrderSubmitOrder(requestBody, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 获取订单支付数据
     * returnUrl 先写入占位值 "123"，随后被传入的值覆盖
     */
    public void getPayInfo(String fromDevice, String payType, String openId,
                           String totalOrderNo, Double useBalance, int payTypeH5, String returnUrl, Double usePreDepositBalance) {
        //新建一个JSONObject对象，就是在表面加上{}，数据在括号内
        JSONObject jsonObject = new JSONObject();
        // useBalance and usePreDepositBalance are Doubles: a null drops the key, and org.json
        // rejects NaN or infinite values with a JSONException, which skips every key after the
        // failing one. For example, useBalance = NaN leaves returnUrl at "123" and omits
        // usePreDepositBalance, and the body is still sent.
        try {
            jsonObject.put("fromDevice", fromDevice);
            jsonObject.put("openId", openId);
            jsonObject.put("payType", payType);
            jsonObject.put("payTypeH5", payTypeH5);
            jsonObject.put("returnUrl", "123");
            jsonObject.put("totalOrderNo", totalOrderNo);
            jsonObject.put("useBalance", useBalance);
            jsonObject.put("returnUrl", returnUrl);
            jsonObject.put("usePreDepositBalance", usePreDepositBalance);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        LogUtil.e("获取订单支付数据", "json=" + jsonObject.toString());
        // Reply arrives under GETPAYINFO and is parsed as GetPayInfoBase; the API method called is
        // getPayInfoV2.
        HttpRxObserver observer = createObserver(GETPAYINFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getPayInfoV2(requestBody, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 获取预存款预存订单支付数据,用于微信/支付宝支付等
     */
    public void getRechargeGetPayInfo(String fromDevice, String payType, String openId, String totalOrderNo,
                                      Double useBalance, int payTypeH5, String usePreDepositBalance,
                                      String userAgentType) {
        //新建一个JSONObject对象，就是在表面加上{}，数据在括号内
        JSONObject jsonObject = new JSONObject();
        // Unlike getPayInfo, usePreDepositBalance is taken as a String, userAgentType is added,
        // and returnUrl is written only once, as "123", with no caller-supplied value.
        try {
            jsonObject.put("fromDevice", fromDevice);
            jsonObject.put("openId", openId);
            jsonObject.put("payType", payType);
            jsonObject.put("payTypeH5", payTypeH5);
            jsonObject.put("returnUrl", "123");
            jsonObject.put("totalOrderNo", totalOrderNo);
            jsonObject.put("useBalance", useBalance);
            jsonObject.put("usePreDepositBalance", usePreDepositBalance);
            jsonObject.put("userAgentType", userAgentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        LogUtil.e("获取预存款预存订单支付数据,用于微信/支付宝支付等", "json=" + jsonObject.toString());
        // Reply arrives under GETRECHARGEGETPAYINFO and is parsed as GetRechargeGetPayInfoBean.
        HttpRxObserver observer = createObserver(GETRECHARGEGETPAYINFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getRechargeGetPayInfo(requestBody))
                    .subscribe(observer);
        }
    }

    /**
     * 验证是否已经支付
     *
     * @param orderNo 订单号
     */
    public void getVerifyPayStatus(String orderNo) {
        // No JSON body: orderNo goes straight to getVerifyPayStatus with the token, and a
        // ModerBean with code 200 reaches showResult.
        LogUtil.e("验证是否已经支付", "json=" + orderNo);
        HttpRxObserver observer = createObserver(GETVERIFYPAYSTATUS);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getVerifyPayStatus(orderNo, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 线下支付
     *
     * @param orderNo 订单号
     */
    public void getOfflinePay(String orderNo) {
        // Also bodyless: orderNo is passed as given, and the reply is handled under GETOFFLINEPAY
        // as a BaseResultBean.
        LogUtil.e("线下支付", "json=" + orderNo);
        HttpRxObserver observer = createObserver(GETOFFLINEPAY);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getOfflinePay(orderNo))
                    .subscribe(observer);
        }
    }

}
