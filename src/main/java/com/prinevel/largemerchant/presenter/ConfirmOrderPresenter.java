/*
 * Drives the order confirmation flow: previewing an order, submitting it, loading and submitting
 * invoice details, and querying the prepaid deposit. Each request method gets an observer from
 * createObserver for a tag constant and subscribes it to the API call with the AppContext token;
 * if the observer is null, nothing is sent. onResult maps the reply to the bean class for that tag
 * and passes it to showResult on code 200, or shows the server message through the view otherwise.
 * Every view call is guarded, so replies that arrive when getView() is null are dropped.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.GetOrderConfirmOrderBase;
import com.prinevel.largemerchant.model.GetOrderSubmitInvoiceBean;
import com.prinevel.largemerchant.model.GetOrderSubmitOrderBean;
import com.prinevel.largemerchant.model.OrderInvoiceInfoBean;
import com.prinevel.largemerchant.model.OrederConfirmOrderBean;
import com.prinevel.largemerchant.model.advancedeposit.PrepaidDepositInfoBean;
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
 * Presenter bound to an IBaseView and a BaseActivity; it never toasts directly and routes all
 * feedback through the view.
 */
public class ConfirmOrderPresenter extends BasePresenter<IBaseView, BaseActivity> {
    //提交订单(生成订单数据);强制(确认订单参数一样)
    public static final String GETORDERSUBMITORDER = "getOrderSubmitOrder";
    //确认订单(预览提交订单数据)
    public static final String GETORDERCONFIRMORDER = "getOrderConfirmOrder";
    //获取用户发票
    public static final String GETORDERINVOICEINFO = "getOrderInvoiceInfo";
    //提交发票
    public static final String GETORDERSUBMITINVOICE = "getOrderSubmitInvoice";
    //前端页面查询预存款
    public static final String GETPREPAIDDEPOSITINFO2 = "getPrepaidDepositInfo2";
    public ConfirmOrderPresenter(IBaseView iView, BaseActivity context) {
        super(iView, context);
    }

    /**
     * Closes loading for the tag before showing the error; both steps are skipped when there is no
     * view.
     */
    @Override
    protected void onError(ApiException e, String tag) {
        if(getView() != null){
            getView().closeLoading(tag);
            getView().showError(e,tag);
        }
    }
    /**
     * The tag string itself is passed as the loading message.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if(getView() != null) {
            getView().showLoading(tag);
        }
    }
    /**
     * Loading is closed before parsing, so it is already closed even if parsing throws. A tag with
     * no case, or a parse that gives null, leaves nothing else shown.
     */
    @Override
    protected void onResult(Object response, String tag) {

        if (getView() != null) {
            getView().closeLoading(tag);
        }
        Gson gson = new Gson();
        switch (tag) {
            case GETORDERSUBMITORDER:
                LogUtil.e("提交订单(生成订单数据);强制(确认订单参数一样)", "response=" + response.toString());
                // Success is code 200 only; any other code shows the bean's own message through
                // the view rather than a fixed fallback.
                GetOrderSubmitOrderBean getOrderSubmitOrderBean = gson.fromJson(response.toString(), GetOrderSubmitOrderBean.class);
                if (null != getOrderSubmitOrderBean && getOrderSubmitOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getOrderSubmitOrderBean, tag);
                    }
                }else if (null != getOrderSubmitOrderBean && getView() != null){
                    // A null bean shows nothing, while a parsed bean with a non-200 code shows its
                    // message.
                    getView().showToast(getOrderSubmitOrderBean.getMessage());
                }
                break;

            case GETORDERCONFIRMORDER:
                LogUtil.e("确认订单(预览提交订单数据)", "response=" + response.toString());
                OrederConfirmOrderBean mOrederConfirmOrderBean = gson.fromJson(response.toString(), OrederConfirmOrderBean.class);
                if (null != mOrederConfirmOrderBean && mOrederConfirmOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(mOrederConfirmOrderBean, tag);
                    }
                }else if (null != mOrederConfirmOrderBean && getView() != null){
                    getView().showToast(mOrederConfirmOrderBean.getMessage());
                }
                break;

            case GETORDERSUBMITINVOICE:
                LogUtil.e("提交发票", "response=" + response.toString());
                GetOrderSubmitInvoiceBean mOrderSubmitInvoiceBean = new Gson().fromJson(response.toString(), GetOrderSubmitInvoiceBean.class);

                if (null != mOrderSubmitInvoiceBean && mOrderSubmitInvoiceBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(mOrderSubmitInvoiceBean, tag);
                    }
                }else if (null != mOrderSubmitInvoiceBean && getView() != null){
                    getView().showToast(mOrderSubmitInvoiceBean.getMessage());
                }
                break;

            case GETPREPAIDDEPOSITINFO2://前端页面查询预存款

                LogUtil.e("前端页面查询预存款信息", "response=" + response.toString());
                // The tag constant ends in 2 while the request method is getPrepaidDepositInfo;
                // only the tag selects this case.
                PrepaidDepositInfoBean mPrepaidDepositInfoBean = new Gson().fromJson(response.toString(), PrepaidDepositInfoBean.class);

                if (null != mPrepaidDepositInfoBean && mPrepaidDepositInfoBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(mPrepaidDepositInfoBean, tag);
                    }
                }else if (null != mPrepaidDepositInfoBean && getView() != null){
                    getView().showToast(mPrepaidDepositInfoBean.getMessage());
                }
                break;

            case GETORDERINVOICEINFO:

                LogUtil.e("获取用户发票", "response=" + response.toString());
                OrderInvoiceInfoBean mOrderInvoiceInfoBean = new Gson().fromJson(response.toString(), OrderInvoiceInfoBean.class);

                if (null != mOrderInvoiceInfoBean && mOrderInvoiceInfoBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(mOrderInvoiceInfoBean, tag);
                    }
                }else if (null != mOrderInvoiceInfoBean && getView() != null){
                    getView().showToast(mOrderInvoiceInfoBean.getMessage());
                }
                break;

        }
    }
    /**
     * 提交订单(生成订单数据);强制(确认订单参数一样)
     */
    public void getOrderSubmitOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase){
        // Takes the same GetOrderConfirmOrderBase type as getOrderConfirmOrder and differs only in
        // the API call and tag; a null argument throws at this log line before any request is
        // made.
        LogUtil.e("提交订单(生成订单数据);强制(确认订单参数一样)",
                "json="+getOrderConfirmOrderBase.toString());
        HttpRxObserver observer = createObserver(GETORDERSUBMITORDER);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi()
                            .getOrderSubmitOrder(getOrderConfirmOrderBase, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 确认订单(预览提交订单数据)
     */
    public void getOrderConfirmOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase){
        LogUtil.e("确认订单(预览提交订单数据)",
                "json="+getOrderConfirmOrderBase.toString());
        // Preview replies arrive under GETORDERCONFIRMORDER and parse as OrederConfirmOrderBean.
        HttpRxObserver observer = createObserver(GETORDERCONFIRMORDER);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi()
                            .getOrderConfirmOrder(getOrderConfirmOrderBase, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 提交发票
     */
    public void getOrderSubmitInvoice(String orderNo, boolean save, Integer titleType, String name, String taxNumber,
                                      String linkman, String mobile, String address, String publicBankName,
                                      String bankAccount, String legalPerson, int invoiceType){
        // put is called for all twelve fields; save and invoiceType are primitives and present in
        // every body, while a null String or titleType leaves that key out under org.json.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo",orderNo);
            jsonObject.put("save",save);
            jsonObject.put("titleType",titleType);
            jsonObject.put("name",name);
            jsonObject.put("taxNumber",taxNumber);
            jsonObject.put("linkman",linkman);
            jsonObject.put("mobile",mobile);
            jsonObject.put("address",address);
            jsonObject.put("publicBankName",publicBankName);
            jsonObject.put("bankAccount",bankAccount);
            jsonObject.put("legalPerson",legalPerson);
            jsonObject.put("invoiceType",invoiceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("我的供货商列表","json="+jsonObject);
        // Sent as UTF-8 JSON text; a JSONException above is only printed, so the body still goes
        // out with the fields set before it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETORDERSUBMITINVOICE);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getOrderSubmitInvoice(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取用户发票
     */
    public void getOrderInvoiceInfo(int invoiceType,int titleType,int userId){
        // The three filters go to the API as separate arguments, not as a JSON body.
        LogUtil.e("获取用户发票","invoiceType="+invoiceType
                +",titleType="+titleType+",userId="+userId);
        HttpRxObserver observer = createObserver(GETORDERINVOICEINFO);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().
                    getOrderInvoiceInfo(invoiceType,titleType,userId, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 前端页面查询预存款
     */
    public void getPrepaidDepositInfo(String seq){
        // seq is passed straight through to the API and, unlike the other request methods here, is
        // not logged.
        HttpRxObserver observer = createObserver(GETPREPAIDDEPOSITINFO2);
        if(observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().
                    getPrepaidDepositInfo(seq, AppContext.getToken())).subscribe(observer);
        }
    }
}
