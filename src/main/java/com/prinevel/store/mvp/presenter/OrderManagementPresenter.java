/*
 * Presents a merchant's order screens: each public method sends one order request to the
 * order-management API, and three callbacks route the outcome back to the view by a tag string.
 * Every request method creates an observer with its own tag constant and subscribes it to the
 * wrapped call, and onSubscribe, onResult and onError then switch on that same tag. Only the
 * wholesale and business order list requests open and close a loading indicator, and only their
 * responses are parsed here, into OrderManagementModel. All other action responses reach the view
 * raw. The wholesalerType field is refreshed from the login state before each list request and
 * sent with it.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.OrderManagementModel;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    /**获取批发商订单列表信息*/
    public static final String WHOLESALE_ORDER_LISTINFO="wholesale_Order_ListInfo";

    /**接受付款订单*/
    public static final String RECEIPT_ORDER_NUMBER="ReceiptOrdernumber";

    /**取消订单*/
    public static final String CANCEL_BUSINESSORDERS="CancelBusinessOrders";

    /**确认采货*/
    public static final String CONFIRM_BUSINESSORDERS="ConfirmBusinessOrders";

    /**商家结算*/
    public static final String BUSINESS_PAYMENT_SETTLEMENT="Business_Payment_Settlement";

    /**商家订单列表*/
    public static final String BUSINESS_ORDERS_LISTINFO="Business_Orders_ListInfo";

    /**发货*/
    public static final String DELIVER_GOODS="DeliverGoods";

    /**确认退款*/
    public static final String CONFIRM_REFUND="ConfirmRefund";

    /**确认退货*/
    public static final String CONFIRM_REGOODS="ConfirmReGoods";

    /**修改订单额外增值价格*/
    public static final String CHANGE_ORDER_GJPRICE="ChangeOrderGjPrice";


    /**新申请结算*/
    public static final String NEWAPPLICATION_PAYMENTSETTLEMENT="NewApplicationPaymentSettlement";
    /**
     * The default of 1 holds only until the first list request, because GetWholesaleOrderListInfo
     * and GetBusinessOrders overwrite it from LoginUtil before each call, so it reflects the last
     * list fetch.
     */
    public int wholesalerType =1;
    public OrderManagementPresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }


    /**
     * List requests also close their loading indicator because onSubscribe opened one for them,
     * while action requests only report the error because no indicator was shown. A missing view
     * drops the error silently, and tags not listed here are ignored.
     */
    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {

            case WHOLESALE_ORDER_LISTINFO:
                if (getView()!=null){
                    getView().showError(e, methodTag);
                    getView().closeLoading(methodTag);
                }
                break;
            case BUSINESS_ORDERS_LISTINFO:
                if (getView()!=null){
                    getView().showError(e, methodTag);
                    getView().closeLoading(methodTag);
                }
                break;
            case RECEIPT_ORDER_NUMBER:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case CANCEL_BUSINESSORDERS:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case CONFIRM_BUSINESSORDERS:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case DELIVER_GOODS:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case BUSINESS_PAYMENT_SETTLEMENT:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case CONFIRM_REFUND:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case CONFIRM_REGOODS:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case CHANGE_ORDER_GJPRICE:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
            case NEWAPPLICATION_PAYMENTSETTLEMENT:
                if (getView()!=null){
                    getView().showError(e, methodTag);

                }
                break;
        }
    }

    /**
     * Maps the tag to a position number and shows loading only for positions 0 and 1, the two list
     * requests. For example, CANCEL_BUSINESSORDERS maps to 2 and CHANGE_ORDER_GJPRICE to 4, so
     * neither shows loading. Tags absent from the switch, such as DELIVER_GOODS, keep -1 and
     * likewise show nothing.
     */
    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        int posttion=-1;
        switch (methodTag) {
            case WHOLESALE_ORDER_LISTINFO:
                posttion=0;
                break;
            case BUSINESS_ORDERS_LISTINFO:
                posttion=1;
                break;
            case CANCEL_BUSINESSORDERS:
                posttion=2;
                break;
            case BUSINESS_PAYMENT_SETTLEMENT:
                posttion=3;
                break;
            case CHANGE_ORDER_GJPRICE:
                posttion=4;
                break;

        }
        // Only these two positions have matching closeLoading calls in onResult and onError, so
        // the indicator is opened exactly where it will be closed.
        if (posttion==0||posttion==1){
            if (getView()!=null){
                getView().showLoading(methodTag);
            }
        }
    }

    /**
     * List responses are parsed here and handed to the view as OrderManagementModel, while action
     * responses are passed through unchanged for the view to interpret. With no view attached,
     * nothing is parsed or shown.
     */
    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag) {
            case WHOLESALE_ORDER_LISTINFO:
                if (getView()!=null) {
                    // Loading is closed before parsing, so it ends even when the body is not valid
                    // JSON. In that case the catch below swallows the exception and the view
                    // receives no result at all.
                    getView().closeLoading(methodTag);
                    try {
                        JSONObject jsonObject=new JSONObject(response.toString());
                        // getInt throws JSONException when "code" is absent or cannot be read as
                        // an int, which lands in the catch with no result shown.
                        int code=jsonObject.getInt("code");
                        // Only code 200 is mapped with Gson. Any other code, for example 500,
                        // yields an empty OrderManagementModel, so the view still gets a non-null
                        // result to render.
                        if (code==200) {
                            OrderManagementModel orderManagementModel = new Gson().fromJson(response.toString(), OrderManagementModel.class);
                            getView().showResult(orderManagementModel, methodTag);

                        }else{
                            getView().showResult(new OrderManagementModel(), methodTag);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case BUSINESS_ORDERS_LISTINFO:
                // Same handling as the wholesale list: close loading, check the code, and fall
                // back to an empty model on a non-200 code.
                if (getView()!=null) {
                    getView().closeLoading(methodTag);
                    try {
                        JSONObject jsonObject=new JSONObject(response.toString());
                        int code=jsonObject.getInt("code");
                        if (code==200) {
                            OrderManagementModel orderManagementModel = new Gson().fromJson(response.toString(), OrderManagementModel.class);
                            getView().showResult(orderManagementModel, methodTag);
                        }else {
                            getView().showResult(new OrderManagementModel(),methodTag);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Action responses are forwarded as the raw response object, so checking their code is
            // left to the view.
            case RECEIPT_ORDER_NUMBER:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case CANCEL_BUSINESSORDERS:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case CONFIRM_BUSINESSORDERS:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case DELIVER_GOODS:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case BUSINESS_PAYMENT_SETTLEMENT:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case CONFIRM_REFUND:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case CONFIRM_REGOODS:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case CHANGE_ORDER_GJPRICE:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;
            case NEWAPPLICATION_PAYMENTSETTLEMENT:
                if (getView()!=null) {
                    getView().showResult(response, methodTag);

                }
                break;

        }
    }
    /**
     * 获取批发商订单列表
     * @param skip
     * @param take
     * @param queryJson
     * @param WholeSaleSeq
     * @param orderStatus
     */
    public void GetWholesaleOrderListInfo(int skip, int take, String queryJson, String WholeSaleSeq,int orderStatus) {
        // Refreshing wholesalerType from the login state first means the type sent is the current
        // one, not the default 1.
        wholesalerType = LoginUtil.getWholesalerType(getActivity());
        // When createObserver yields null, no request is made and no callback fires for this tag.
        HttpRxObserver mObserver= createObserver(WHOLESALE_ORDER_LISTINFO);
            if (mObserver!=null){
                Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().GetWholesaleOrderListInfo(skip,take,queryJson,WholeSaleSeq,orderStatus,wholesalerType);
                // Subscribing starts the call: onSubscribe runs first, then onResult or onError,
                // all with WHOLESALE_ORDER_LISTINFO as the tag.
                HttpRxObservable.getObservables(observable).subscribe(mObserver);
            }


    }

    /**
     * 接受付款订单
     * @param ordernumber
     * @param wholesaleseq
     */
    public void ReceiptOrdernumber(String ordernumber, String wholesaleseq){
        // Order number and wholesaler seq go as plain arguments, and since this tag has no case in
        // onSubscribe, no loading is shown.
        HttpRxObserver mObserver= createObserver(RECEIPT_ORDER_NUMBER);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().ReceiptOrdernumber(ordernumber,wholesaleseq);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 取消订单
     * @param seq
     * @param salenumber
     */
    public void PostCancelBusinessOrders(String seq, String salenumber){
        // The request body is JSON with the keys seq and salenumber. A JSONException is only
        // logged, so the request is still sent with whatever fields were added.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("seq",seq);
            jsonObject.put("salenumber",salenumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is posted as UTF-8 JSON, unlike the list and receipt calls, which pass their
        // values as separate arguments.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        HttpRxObserver mObserver= createObserver(CANCEL_BUSINESSORDERS);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().CancelBusinessOrders(requestBody);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 确认采货
     * @param salenumber
     * @param seq
     */
    public void ConfirmBusinessOrders( String salenumber, String seq){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("salenumber",salenumber);
            jsonObject.put("seq",seq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the full JSON body, with both salenumber and seq, under the CONFIRM_BUSINESSORDERS
        // label before it is sent.
        LogUtils.i("CONFIRM_BUSINESSORDERS==","CONFIRM_BUSINESSORDERS:"+jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        HttpRxObserver mObserver= createObserver(CONFIRM_BUSINESSORDERS);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().ConfirmBusinessOrders(requestBody);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 批发商结算
     * @param Seq
     * @param salenumber
     * @param name
     */
    public void BusinessSettlement(String Seq, String salenumber,String name){
        // Seq, sale number and name are sent as separate arguments. This tag maps to position 3 in
        // onSubscribe, so no loading is shown, and the raw response reaches the view.
        HttpRxObserver mObserver= createObserver(BUSINESS_PAYMENT_SETTLEMENT);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().BusinessPaymentSettlement(Seq,salenumber,name);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 获取商家订单信息
     * @param skip
     * @param take
     * @param queryJson
     * @param seq
     * @param orderStatus
     */
    public void GetBusinessOrders(int skip, int take, String queryJson, String seq, int orderStatus) {
        // As in the wholesale list, the type is refreshed before it is sent with the business
        // order query.
        wholesalerType = LoginUtil.getWholesalerType(getActivity());
        HttpRxObserver mObserver= createObserver(BUSINESS_ORDERS_LISTINFO);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().GetBusinessOrders(skip,take,queryJson,seq,orderStatus,wholesalerType);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }

    }

    /**
     * 发货
     * @param ordernumber
     * @param wholesaleseq
     */
    public void DeliverGoods(String ordernumber, String wholesaleseq){
        HttpRxObserver mObserver= createObserver(DELIVER_GOODS);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().DeliverGoods(ordernumber,wholesaleseq);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 确认退款
     * @param ordernumber
     * @param wholesaleseq
     * @param type
     * @param refuseReason
     */
    public  void  ConfirmRefund(String ordernumber, String wholesaleseq,int type, String refuseReason){
        // type and refuseReason are forwarded unchanged, with no checking here.
        HttpRxObserver mObserver= createObserver(CONFIRM_REFUND);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().ConfirmRefund(ordernumber,wholesaleseq,type,refuseReason);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 确认退货
     * @param ordernumber
     * @param wholesaleseq
     * @param type
     * @param refuseReason
     */
    public  void  ConfirmReGoods(String ordernumber, String wholesaleseq,int type, String refuseReason){
        // Same argument shape as ConfirmRefund, but the result is reported under CONFIRM_REGOODS.
        HttpRxObserver mObserver= createObserver(CONFIRM_REGOODS);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().ConfirmReGoods(ordernumber,wholesaleseq,type,refuseReason);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 修改订单额外增值费
     * @param WholeSaleSeq
     * @param ordernumber
     * @param gjprice
     */
    public void ChangeOrderGjPrice( String WholeSaleSeq,String ordernumber,String gjprice){
        // gjprice is sent as a string with no parsing or range check here.
        HttpRxObserver mObserver= createObserver(CHANGE_ORDER_GJPRICE);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().ChangeOrderGjPrice(WholeSaleSeq,ordernumber,gjprice);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 发起结算
     * @param salenumber
     * @param WholesaleSeq
     * @param WholesaleName
     */
    public void NewApplicationPaymentSettlement(String salenumber,String WholesaleSeq,String WholesaleName){
        // This settlement request reports under its own tag, separate from
        // BUSINESS_PAYMENT_SETTLEMENT, so the view can tell the two results apart.
        HttpRxObserver mObserver= createObserver(NEWAPPLICATION_PAYMENTSETTLEMENT);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getOrderManagementApi().NewApplicationPaymentSettlement(salenumber,WholesaleSeq,WholesaleName);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

}
