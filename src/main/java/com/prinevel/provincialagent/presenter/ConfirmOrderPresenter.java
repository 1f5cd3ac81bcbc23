/*
 * Drives three order calls and hands each reply to the view: previewing an order, submitting it,
 * and reading prepaid-deposit info for a seq string. Preview and submit both send a
 * GetOrderConfirmOrderBase object straight to the API with the AppContext token, while the deposit
 * call sends seq. Each observer is tagged with a constant, and onResult switches on that tag to
 * pick the Gson bean. A code-200 reply goes to showResult, and any other parsed code goes to
 * showToast with the server's message.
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
import com.prinevel.provincialagent.model.GetOrderConfirmOrderBase;
import com.prinevel.provincialagent.model.GetOrderSubmitOrderBean;
import com.prinevel.provincialagent.model.OrederConfirmOrderBean;
import com.prinevel.provincialagent.model.advancedeposit.PrepaidDepositInfoBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

public class ConfirmOrderPresenter extends BasePresenter<IBaseView, BaseActivity> {

    public ConfirmOrderPresenter(IBaseView iBaseView, BaseActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    /**
     * Tags matched in onResult, where each selects the bean class its reply is parsed into.
     */
    public static final String GETORDERSUBMITORDER = "getOrderSubmitOrder";//提交订单
    public static final String GETORDERCONFIRMORDER = "getOrderConfirmOrder";//确认订单
    public static final String GETPREPAIDDEPOSITINFO2 = "getPrepaidDepositInfo2";//前端页面查询预存款信息

    @Override
    protected void onError(ApiException e, String method) {
        if (getView() != null) {
            getView().closeLoading(method);
            getView().showError(e, method);
        }

    }

    /**
     * The tag itself is passed to showLoading, so the view learns which request began.
     */
    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView() != null) {
            getView().showLoading(method);
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // Loading is closed before parsing, so it is cleared even when the reply parses to null or
        // carries a non-200 code.
        if (getView() != null) {
            getView().closeLoading(method);

        }

        Gson gson = new Gson();
        switch (method) {
            case GETORDERSUBMITORDER:
                LogUtil.e("提交订单(生成订单数据);强制(确认订单参数一样)", "response=" + result.toString());
                GetOrderSubmitOrderBean getOrderSubmitOrderBean = gson.fromJson(result.toString(), GetOrderSubmitOrderBean.class);
                // A null parse is silent, with neither showResult nor a toast; a non-200 code with
                // a view attached shows the server's message.
                if (getOrderSubmitOrderBean != null && getOrderSubmitOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getOrderSubmitOrderBean, method);
                    }
                } else if (getOrderSubmitOrderBean != null && getView() != null) {
                    getView().showToast(getOrderSubmitOrderBean.getMessage());
                }
                break;
            case GETORDERCONFIRMORDER:
                LogUtil.e("确认订单(预览提交订单数据)", "response=" + result.toString());
                OrederConfirmOrderBean orederConfirmOrderBean = gson.fromJson(result.toString(), OrederConfirmOrderBean.class);
                if (orederConfirmOrderBean != null && orederConfirmOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(orederConfirmOrderBean, method);
                    }
                } else if (orederConfirmOrderBean != null && getView() != null) {
                    getView().showToast(orederConfirmOrderBean.getMessage());
                }
                break;
            case GETPREPAIDDEPOSITINFO2:
                LogUtil.e("前端页面查询预存款信息", "response=" + result.toString());
                PrepaidDepositInfoBean prepaidDepositInfoBean = new Gson().fromJson(result.toString(), PrepaidDepositInfoBean.class);//查询预存款
                if (prepaidDepositInfoBean != null && prepaidDepositInfoBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(prepaidDepositInfoBean, method);
                    }
                } else if (prepaidDepositInfoBean != null && getView() != null) {
                    getView().showToast(prepaidDepositInfoBean.getMessage());
                }
                break;
        }
    }

    /**
     * 提交订单(生成订单数据)
     */
    public void getOrderSubmitOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase) {
        // The bean's toString is logged before sending, so a null bean throws NullPointerException
        // here before any request starts.
        LogUtil.e("提交订单(生成订单数据);强制(确认订单参数一样)", "json=" + getOrderConfirmOrderBase.toString());
        HttpRxObserver httpRxObserver = createObserver(GETORDERSUBMITORDER);
        // Without braces only the subscribe statement is guarded; a null observer skips the
        // request.
        if (httpRxObserver != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getOrderSubmitOrder(getOrderConfirmOrderBase, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 确认订单(预览提交订单数据)
     */
    public void getOrderConfirmOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase) {
        // Takes the same bean type as getOrderSubmitOrder; only the endpoint and the tag differ,
        // so the reply is parsed as OrederConfirmOrderBean.
        LogUtil.e("确认订单(预览提交订单数据)", "json=" + getOrderConfirmOrderBase.toString());
        HttpRxObserver httpRxObserver = createObserver(GETORDERCONFIRMORDER);
        if (httpRxObserver != null)
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getOrderConfirmOrder(getOrderConfirmOrderBase, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 前端页面查询预存款信息
     */
    public void getPrepaidDepositInfo(String seq) {
        // seq is passed to the API unchanged and, unlike the other two calls, is not logged.
        HttpRxObserver httpRxObserver = createObserver(GETPREPAIDDEPOSITINFO2);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getPrepaidDepositInfo(seq, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

}
