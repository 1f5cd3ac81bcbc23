/*
 * Builds and sends the checkout requests for the submit-order screen and routes each reply back to
 * the view. Request methods either pass a plain seq or build a JSON body with org.json and wrap it
 * as a UTF-8 application/json RequestBody. Each request starts under a string tag via
 * createObserver, and onSubscribe, onResult and onError switch on that tag. Replies are parsed
 * with Gson into a model chosen by tag. Most branches require code 200 before calling showResult
 * and otherwise show a generic network toast. confirmOrderInfo and confirmOrder both report under
 * CONFIRM_ORDER, although the bodies they send differ.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.BaseResponseResult;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.PaymentModeBean;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.model.SubmitInfoModel;
import com.prinevel.store.mvp.ui.activity.SubmitOrderActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderPresenter extends BasePresenter<IBaseView, SubmitOrderActivity> {
    public SubmitOrderPresenter(IBaseView view, SubmitOrderActivity baseActivity) {
        super(view, baseActivity);
    }

    public final static String CONFIRM_ORDER="confirm_order";//确认订单
    public final static String ENTER_MSG="enter_msg";//订单提示消息
    public final static String SUBMIT_INFO="submit_info";//提交订单
    public final static String PAYMENTMODE="getWholesalerOrderPayChannel";//支付方式接口
    public final static String SUBMIT_ORDER="submit_order";//确认提交订单信息
    public final static String OFFLINE_PAY="off_line_pay";//线下付款

    /**
     * A failed request closes the loading state for its tag and passes the error to the view.
     */
    @Override
    protected void onError(ApiException e, String method) {
        if(getView()!=null){
            getView().closeLoading(method);
            getView().showError(e,method);
        }
    }

    /**
     * Only confirm, submit-info and submit-order requests show loading; message, payment-channel
     * and offline-pay requests run without it.
     */
    @Override
    protected void onSubscribe(Disposable disposable, String method) {
        switch (method){
            case CONFIRM_ORDER:
            case SUBMIT_INFO:
            case SUBMIT_ORDER:
                if(getView()!=null){
                    getView().showLoading(method);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // Loading is closed for every tag first, so each branch below only decides between
        // showResult and a toast.
        if(getView()!=null){
            getView().closeLoading(method);
        }
        switch (method){
            // A non-200 code shows the generic toast, while an empty body shows nothing at all.
            case SUBMIT_INFO://提交订单
                if(!TextUtils.isEmpty(result.toString())){
                    SubmitInfoModel json = new Gson().fromJson(result.toString(), SubmitInfoModel.class);
                    if(json.getCode()==200){
                        if(getView()!=null){
                            getView().showResult(json,SUBMIT_INFO);
                        }
                    }else{
                        if(getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            // On success the server's own message is toasted before the result is passed on, so
            // the view gets both.
            case CONFIRM_ORDER://确认订单
                if(!TextUtils.isEmpty(result.toString())){
                    BaseResponseResult json = new Gson().fromJson(result.toString(), BaseResponseResult.class);
                    if(json.getCode()==200){
                        if(getView()!=null){
                            getView().showToast(json.getMessage());
                            getView().showResult(json, CONFIRM_ORDER);
                        }
                    }else {
                        if(getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            // This branch has no code check: any non-empty body is shown, and only an empty body
            // produces the toast, unlike the branches above where an empty body is silent.
            case ENTER_MSG:
                if(!TextUtils.isEmpty(result.toString())){
                    EnterMsgModel json = new Gson().fromJson(result.toString(), EnterMsgModel.class);
                    if(getView()!=null){
                        getView().showResult(json,ENTER_MSG);
                    }
                }else {
                    if(getView()!=null){
                        getView().showToast("网络不给力");
                    }
                }
                break;
            case SUBMIT_ORDER://提交订单信息
                if(!TextUtils.isEmpty(result.toString())){
                    BaseResult json = new Gson().fromJson(result.toString(), BaseResult.class);
                    if(json.getCode()==200){
                        if(getView()!=null){
                            getView().showResult(json,SUBMIT_ORDER);
                        }
                    }else {
                        if(getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
               break;
            // Offline payment also toasts the server message before handing over the result.
            case OFFLINE_PAY://线下付款
                if(!TextUtils.isEmpty(result.toString())){
                    BaseResult json = new Gson().fromJson(result.toString(), BaseResult.class);
                    if(json.getCode()==200){
                        if(getView()!=null){
                            getView().showToast(json.getMessage());
                            getView().showResult(json, OFFLINE_PAY);
                        }
                    }else {
                        if(getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            // Payment channels are parsed and forwarded with no emptiness or code check.
            case PAYMENTMODE://支付方式接口
                PaymentModeBean json = new Gson().fromJson(result.toString(), PaymentModeBean.class);
                if(getView()!=null){
                    getView().showResult(json,PAYMENTMODE);
                }
                break;
        }
    }
    /**
     * seq goes straight to the endpoint, and the reply comes back under ENTER_MSG without a
     * loading indicator.
     */
    public void getEnterMsg(String seq){
        HttpRxObserver observer = createObserver(ENTER_MSG);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getEnterMsg(seq)).subscribe(observer);
        }
    }

    /**
     * 获取提交订单信息
     * @param seq
     */
    public void getSubmitInfo(int seq, ArrayList<StoreSCModel.StoreSCChildModel> mList) {
        // For example, seq 12 with one item of sku A and count 3 gives
        // {"iSeq":12,"carInfoStr":[{"strSku":"A","iBuyCount":3}]}, with items kept in list order.
        JSONObject jsonObj = new JSONObject();
        JSONArray car=new JSONArray();
        try {
            jsonObj.put("iSeq", seq);
            for(int i=0;i<mList.size();i++){
                JSONObject item = new JSONObject();
                item.put("strSku",mList.get(i).getSku());
                item.put("iBuyCount", mList.get(i).getBuycount());
                car.put(item);
            }
            jsonObj.put("carInfoStr", car);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is posted as raw JSON text, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObj.toString());
        HttpRxObserver observer = createObserver(SUBMIT_INFO);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getSubmitInfo(requestBody)).subscribe(observer);
        }

    }

    /**
     * 确认提交订单
     * @param seq
     * @param mList
     */
    public void confirmOrderInfo(int seq, int addresdId, ArrayList<StoreSCModel.StoreSCChildModel> mList,
                                 List<SubmitInfoModel.ResultdataBean.ListOrderBean> mOrderList,int gjType) {
        // Unlike confirmOrder, this sends the cart under ordernumber as a flat array of each
        // item's order number, not as sku and count objects.
        JSONObject jsonObj = new JSONObject();
        JSONArray car=new JSONArray();
        JSONArray descr=new JSONArray();
        try {
            jsonObj.put("iSeq", seq);
            jsonObj.put("iAddressId", addresdId);
            jsonObj.put("gjType",gjType);
            for(int i=0;i<mList.size();i++){
                car.put(mList.get(i).getOrdernumber());
            }
            // One remark object per order pairs its WholesaleSEQ with the typed message; an empty
            // mOrderList yields an empty strOrderDescr array.
            for(int i=0;i<mOrderList.size();i++){
                JSONObject item = new JSONObject();
                item.put("WholesaleSEQ",mOrderList.get(i).getWholesaleSEQ());
                item.put("strRemark", mOrderList.get(i).getLeavingMsg());
                descr.put(item);
            }
            jsonObj.put("ordernumber", car);
            jsonObj.put("strOrderDescr",descr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObj.toString());
        // The reply is routed under CONFIRM_ORDER, which confirmOrder also uses, so onResult
        // cannot tell the two apart.
        HttpRxObserver observer = createObserver(CONFIRM_ORDER);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().confirmOrderInfo(requestBody)).subscribe(observer);
        }
    }
    /**
     * 线下付款
     */
    public void setOrdersOfflinePay(int seq,String saleNumber){
        // The keys here are lowercase seq and salenumber, not the prefixed style of the other
        // bodies.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("seq", seq);
            jsonObj.put("salenumber", saleNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObj.toString());
        HttpRxObserver observer = createObserver(OFFLINE_PAY);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().setOrdersOfflinePay(requestBody)).subscribe(observer);
        }
    }

    /**
     * 确认提交订单信息
     * @param seq
     * @param addresdId
     * @param mList
     * @param mOrderList
     * @param gjType
     */
    public void confirmOrder(int seq, int addresdId, ArrayList<StoreSCModel.StoreSCChildModel> mList,
                             List<SubmitInfoModel.ResultdataBean.ListOrderBean> mOrderList,int gjType) {
        // Builds the same body as confirmOrderInfo except that the cart goes under carInfoStr as
        // sku and buy-count objects, matching getSubmitInfo, and it posts to the same confirm
        // endpoint.
        JSONObject jsonObj = new JSONObject();
        JSONArray car=new JSONArray();
        JSONArray descr=new JSONArray();
        try {
            jsonObj.put("iSeq", seq);
            jsonObj.put("iAddressId", addresdId);
            jsonObj.put("gjType",gjType);
            for(int i=0;i<mList.size();i++){
                JSONObject item = new JSONObject();
                item.put("strSku",mList.get(i).getSku());
                item.put("iBuyCount", mList.get(i).getBuycount());
                car.put(item);
            }
            for(int i=0;i<mOrderList.size();i++){
                JSONObject item = new JSONObject();
                item.put("WholesaleSEQ",mOrderList.get(i).getWholesaleSEQ());
                item.put("strRemark", mOrderList.get(i).getLeavingMsg());
                descr.put(item);
            }
            jsonObj.put("carInfoStr", car);
            jsonObj.put("strOrderDescr",descr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObj.toString());
        HttpRxObserver observer = createObserver(CONFIRM_ORDER);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().confirmOrderInfo(requestBody)).subscribe(observer);
        }
    }

    /**
     * 获取支付方式
     */
    public void getWholesalerOrderPayChannel(String seq){
        // Payment channels are fetched by seq and reported under PAYMENTMODE without a loading
        // indicator.
        HttpRxObserver observer = createObserver(PAYMENTMODE);
        if(observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getWholesalerOrderPayChannel(seq)).subscribe(observer);
        }
    }
}
