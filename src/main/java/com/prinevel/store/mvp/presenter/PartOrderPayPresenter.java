/*
 * Handles partial payment of an order. One method posts a split-payment amount, and the other
 * fetches the split payments made so far, both through the store-management API. Each request
 * shows loading on subscribe, and every callback closes it before anything else, so neither tag
 * leaves the indicator open. Payment responses are checked for code 200 and turned into a toast
 * plus a BaseResult, while detail responses are mapped straight into PartPayDetailModel.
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
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.PartPayDetailModel;
import com.prinevel.store.mvp.ui.activity.PartOrderPayActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PartOrderPayPresenter extends BasePresenter<IBaseView,PartOrderPayActivity> {

    public static final String PART_PAY="part_pay";
    public static final String PART_PAY_DETAIL="part_pay_detail";

    public PartOrderPayPresenter(IBaseView view, PartOrderPayActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Applies to every tag alike, since both requests opened loading in onSubscribe.
        if (getView()!=null){
            getView().closeLoading(methodTag);
            getView().showError(e, methodTag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        switch (methodTag){
            case PART_PAY:
                if (getView()!=null){
                    getView().showLoading(methodTag);
                }
                break;
            case PART_PAY_DETAIL:
                if (getView()!=null){
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        if (getView()!=null){
            // Closing first, for any tag, means the indicator ends even when the body is empty and
            // nothing else is shown.
            getView().closeLoading(methodTag);
        }
        switch (methodTag){
            case PART_PAY:
                // An empty payment body shows nothing beyond closing loading, and only non-empty
                // bodies are mapped.
                if (!TextUtils.isEmpty(response.toString())){
                    BaseResult result=new Gson().fromJson(response.toString(),BaseResult.class);
                    // A 200 code shows the server's message and passes the BaseResult on. Any
                    // other code shows a fixed network toast instead of the server message, and
                    // the view gets no result.
                    if (result.getCode()==200){
                        if (getView()!=null){
                            getView().showToast(result.getMessage());
                            getView().showResult(result,PART_PAY);
                        }
                    }else {
                        if (getView()!=null){
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case PART_PAY_DETAIL:
                // Unlike the payment branch, details are shown without checking a code, and an
                // empty body produces the network toast.
                if (!TextUtils.isEmpty(response.toString())){
                    PartPayDetailModel model=new Gson().fromJson(response.toString(),PartPayDetailModel.class);
                    if (getView()!=null){
                        getView().showResult(model,PART_PAY_DETAIL);
                    }
                }else {
                    if (getView()!=null){
                        getView().showToast("网络不给力");
                    }
                }
        }
    }
    /**
     * 部分付款
     * @param seq
     * @param salenumber
     * @param splitAmount
     */
    public void setOrderNewSplitPay(String seq, String salenumber, double splitAmount){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("seq",seq);
            jsonObject.put("salenumber",salenumber);
            // splitType is always 0 from this method, so only splitAmount varies between calls.
            jsonObject.put("splitType",0);
            // org.json rejects NaN or infinite doubles with a JSONException. It is only logged, so
            // the body is then sent with seq, salenumber and splitType but without splitAmount.
            jsonObject.put("splitAmount",splitAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        HttpRxObserver mObserver=createObserver(PART_PAY);
        if (mObserver!=null){
            // Both calls in this class go through getStoreManagementApi, not the order-management
            // API.
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getStoreManagementApi().setOrderNewSplitPay(body);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }

    /**
     * 获取部分付款详情
     * @param seq
     * @param salenumber
     */
    public void getOrderNewSplitList(String seq, String salenumber){
        HttpRxObserver mObserver=createObserver(PART_PAY_DETAIL);
        if (mObserver!=null){
            Observable<ResponseBody> observable= WholeSaleUtilsApi.getStoreManagementApi().getOrderNewSplitList(seq,salenumber);
            HttpRxObservable.getObservables(observable).subscribe(mObserver);
        }
    }
}
