/*
 * Drives order confirmation: previewing an order, submitting it, and looking up prepaid deposit
 * info, each as a tagged request whose reply is parsed and routed back to the view.
 * getOrderConfirmOrder and getOrderSubmitOrder post the same GetOrderConfirmOrderBase type, so one
 * object can be previewed with the first call and then submitted with the second. onResult closes
 * loading first. It then parses the reply with Gson into the tag's bean, showing it on code 200 or
 * toasting the server's message otherwise.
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
import com.prinevel.supplychain.model.GetOrderConfirmOrderBase;
import com.prinevel.supplychain.model.GetOrderSubmitOrderBean;
import com.prinevel.supplychain.model.OrederConfirmOrderBean;
import com.prinevel.supplychain.model.advancedeposit.PrepaidDepositInfoBean;

import io.reactivex.disposables.Disposable;

public class ConfirmOrderPresenter extends BasePresenter<IBaseView,BaseActivity>{
    public ConfirmOrderPresenter(IBaseView baseView, BaseActivity rxAppCompatActivity) {
        super(baseView, rxAppCompatActivity);
    }
    /**
     * Tags that tie each request method's observer to its case in onResult. They must stay
     * distinct for the switch to route replies.
     */
    public static final String GETORDERCONFIRMORDER = "getOrderConfirmOrder";
    public static final String GETORDERSUBMITORDER = "getOrderSubmitOrder";
    public static final String GETPREPAIDDEPOSITINFO2 = "getPrepaidDepositInfo2";
    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);

            getView().showError(e, tag);
        }
    }

    /**
     * The tag string itself is passed as the loading text, so the view receives the request tag
     * rather than a message.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            getView().showLoading(tag);
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        // Loading is closed before parsing, so it is cleared whether the view then gets a result,
        // a toast or nothing.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        Gson gson = new Gson();
        switch (tag) {
            case GETORDERSUBMITORDER:   //提交订单
                LogUtil.e("提交订单(生成订单数据);强制(确认订单参数一样)","response=" + o.toString());
                GetOrderSubmitOrderBean getOrderSubmitOrderBean = gson.fromJson(o.toString(),GetOrderSubmitOrderBean.class);
                // Success is code 200 only. A non-200 reply toasts the server message, and a null
                // bean produces nothing beyond the closed loading.
                if (getOrderSubmitOrderBean != null && getOrderSubmitOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getOrderSubmitOrderBean,tag);
                    }
                } else if (getOrderSubmitOrderBean != null && getView() != null) {
                    getView().showToast(getOrderSubmitOrderBean.getMessage());
                }
                break;
            case GETORDERCONFIRMORDER:  //确认订单
                LogUtil.e("确认订单(预览提交订单数据)","response=" + o.toString());
                OrederConfirmOrderBean orederConfirmOrderBean = gson.fromJson(o.toString(),OrederConfirmOrderBean.class);
                if (orederConfirmOrderBean != null && orederConfirmOrderBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(orederConfirmOrderBean,tag);
                    }
                } else if (orederConfirmOrderBean != null && getView() != null) {
                    getView().showToast(orederConfirmOrderBean.getMessage());
                }
                break;
            case GETPREPAIDDEPOSITINFO2:    //查询预存款信息
                LogUtil.e("前端页面查询预存款信息","response=" + o.toString());
                // Deposit info has its own bean type but follows the same rule: show on 200,
                // otherwise toast the message.
                PrepaidDepositInfoBean prepaidDepositInfoBean = new Gson().fromJson(o.toString(),PrepaidDepositInfoBean.class);
                if (prepaidDepositInfoBean != null && prepaidDepositInfoBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(prepaidDepositInfoBean,tag);
                    }
                } else if (prepaidDepositInfoBean != null && getView() != null) {
                    getView().showToast(prepaidDepositInfoBean.getMessage());
                }
                break;
        }
    }
    /**
     * 确认订单去提交
     */
    public void getOrderConfirmOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase) {
        // The bean is posted as it is, with the token. Its toString is used only for the log line.
        LogUtil.e("确认订单(预览提交订单数据)", "json=" + getOrderConfirmOrderBase.toString());
        HttpRxObserver hroGetOrderConfirmOrder = createObserver(GETORDERCONFIRMORDER);
        if (hroGetOrderConfirmOrder != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getOrderConfirmOrder(getOrderConfirmOrderBase, AppContext.getToken()))
                    .subscribe(hroGetOrderConfirmOrder);
        }
    }
    /**
     * 提交订单
     */
    public void getOrderSubmitOrder(GetOrderConfirmOrderBase getOrderConfirmOrderBase) {
        // Takes the same bean type as the preview call. The reply is parsed as
        // GetOrderSubmitOrderBean under GETORDERSUBMITORDER.
        LogUtil.e("提交订单(生成订单数据);强制(确认订单参数一样)", "json=" + getOrderConfirmOrderBase.toString());
        HttpRxObserver hroGetOrderSubmitOrder = createObserver(GETORDERSUBMITORDER);
        if (hroGetOrderSubmitOrder != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getOrderSubmitOrder(getOrderConfirmOrderBase, AppContext.getToken()))
                    .subscribe(hroGetOrderSubmitOrder);
        }
    }
    /**
     * 查询预存款信息
     */
    public void getPrepaidDepositInfo(String seq) {
        // seq goes straight to the API call along with the token. No JSON body is built and
        // nothing is logged.
        HttpRxObserver hroGetPrepaidDepositInfo = createObserver(GETPREPAIDDEPOSITINFO2);
        if (hroGetPrepaidDepositInfo != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getPrepaidDepositInfo(seq, AppContext.getToken()))
                    .subscribe(hroGetPrepaidDepositInfo);
        }
    }
}
