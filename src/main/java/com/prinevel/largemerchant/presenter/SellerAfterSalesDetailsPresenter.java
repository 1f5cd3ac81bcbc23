/*
 * Sends the B-side seller's after-sales review and after-sales order detail requests and delivers
 * the replies to the view. Both request methods ask createObserver for a tagged observer and
 * subscribe it to the large-merchant API. onResult parses the reply by tag into BaseResultBean or
 * AfterSalesOrderDetailBean, hands it to showResult without checking its code, and then closes
 * loading. onSubscribe shows a fixed "正在提交..." message for either request, and onError toasts the
 * error message before closing loading.
 */
package com.prinevel.largemerchant.presenter;

import com.google.gson.Gson;
import com.prinevel.largemerchant.model.AfterSalesOrderDetailBean;
import com.prinevel.largemerchant.model.BaseResultBean;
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
 * Description: 售后 B端
 */
public class SellerAfterSalesDetailsPresenter extends BasePresenter<IBaseView, BaseActivity> {

    private static final String TAG = "SellerAfterSalesDetails";

    /**
     * Tags given to createObserver and matched in onResult's switch.
     */
    public static final String AFTERSALETRIAL = "afterSaleTrial";
    public static final String AFTERSALETRIALDETAIL = "getAfterSalesOrderDetail";

    public SellerAfterSalesDetailsPresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }


    /**
     * 售后审核
     */
    public void afterSaleTrial(String orderNo, String remarks, int status) {
        // org.json's put removes a key given a null value, so a null orderNo or remarks is left
        // out of the body; status is an int and is always present.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("remarks", remarks);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(AFTERSALETRIAL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().afterSaleTrial(requestBody, AppContext.getToken())).subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().showToast(ex.getMsg());
            getView().closeLoading(tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            // showLoading receives this fixed text rather than the tag, for both requests, while
            // closeLoading later receives the tag.
            getView().showLoading("正在提交...");
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        if (getView() != null) {
            // The parsed bean goes to showResult whatever its code, so success is judged by the
            // view, not here.
            switch (tag) {
                case AFTERSALETRIAL://售后审核
                    BaseResultBean resultBean = new Gson().fromJson(result.toString(), BaseResultBean.class);
                    getView().showResult(resultBean, tag);
                    break;
                case AFTERSALETRIALDETAIL://售后订单详情
                    AfterSalesOrderDetailBean afterSalesOrderDetailBean = new Gson().fromJson(result.toString(), AfterSalesOrderDetailBean.class);
                    getView().showResult(afterSalesOrderDetailBean, tag);
                    break;
            }
            // closeLoading runs after showResult for every tag, including one with no case.
            getView().closeLoading(tag);
        }
    }

    /**
     * 售后订单详情
     */
    public void getAfterSalesOrderDetail(String orderNo, String afterSalesNo) {
        HttpRxObserver observer = createObserver(AFTERSALETRIALDETAIL);
        if (observer != null) {
            // afterSalesNo is passed before orderNo, the reverse of this method's parameter order.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getAfterSalesOrderDetail(afterSalesNo, orderNo,AppContext.getToken())).subscribe(observer);
        }
    }
}
