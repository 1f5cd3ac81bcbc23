/*
 * Lets a buyer apply for after-sales service on an order: it can load the order, upload an image
 * as a multipart form, and submit an AfterSales object with the session token. Each request runs
 * under a tag string that the callbacks switch on to pick the Gson model for the reply. Only the
 * image upload shows a loading message, though results and errors close loading for every tag.
 */
package com.prinevel.largemerchant.presenter;

import com.google.gson.Gson;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.largemerchant.model.enter.AfterSales;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreUpImgBean;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 消费者申请售后
 */

public class OrderCustomeApplyAfterSalesPresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * 标识
     */
    private static final String TAG = "OrderCustomeApplyAfterS";

    /**
     * 订单详情
     */
    public static final String ORDERGET = "orderGet";
    /**
     * 订单售后
     */
    public static final String OREDERAFTERSALE = "orderAfterSales";


    /**
     * 上传图片
     */
    private static final String UPLOAD = "upload";

    public OrderCustomeApplyAfterSalesPresenter(IBaseView baseView, BaseActivity context) {
        super(baseView, context);
    }

    @Override
    protected void onError(ApiException e, String url) {
        if (getView() != null) {
            getView().showToast(e.getMsg());
            getView().closeLoading(url);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String url) {
        if (getView() != null) {
            // Only UPLOAD opens a loading message; the other two requests start silently, yet
            // closeLoading is still called for them in onResult and onError.
            switch (url) {
                case UPLOAD:
                    getView().showLoading("上传图片...");
                    break;
            }
        }
    }

    @Override
    protected void onResult(Object o, String url) {
        if (getView() != null) {
            switch (url) {
                case UPLOAD:
                    StoreUpImgBean storeUpImgBean = new Gson().fromJson(o.toString(), StoreUpImgBean.class);
                    // A code of 200 hands the parsed bean to the view; any other code only toasts
                    // its getMsg() text, so the view gets no result for a failed upload.
                    if (storeUpImgBean.getCode() == 200) {
                        getView().showResult(storeUpImgBean, url);
                    } else {
                        getView().showToast(storeUpImgBean.getMsg());
                    }
                    break;
                case OREDERAFTERSALE:
                    BaseResultBean baseResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean, url);
                    break;
                case ORDERGET:
                    OrderDetailDataBean orderDetailDataBean = new Gson().fromJson(o.toString(), OrderDetailDataBean.class);
                    getView().showResult(orderDetailDataBean, url);
                    break;


            }
            getView().closeLoading(url);
        }
    }

    /**
     * 获取上传图片的Body
     */
    public RequestBody getUploadBody(File userImg) {
        // With a null file no part is added, and OkHttp's MultipartBody.Builder.build() throws
        // IllegalStateException when a body has no parts, so callers need a real file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (userImg != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), userImg);
            builder.addFormDataPart("file", userImg.getName(), fileBody);
        }
        return builder.build();
    }


    /**
     * 订单售后
     */
    public void orderAfterSales(AfterSales afterSales) {
        HttpRxObserver httpRxObserver = createObserver(OREDERAFTERSALE);
        if (httpRxObserver != null) {
            // AfterSales is passed to the API call as an object rather than a hand-built JSON
            // body, and the reply is parsed as BaseResultBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderAfterSales(afterSales,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 订单详情
     */
    public void orderGet(String orderNo) {
        HttpRxObserver httpRxObserver = createObserver(ORDERGET);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().orderGet(orderNo,AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /**
     * 上传图片
     */
    public void upload(File file) {
        RequestBody body = getUploadBody(file);
        HttpRxObserver httpRxObserver = createObserver(UPLOAD);
        if (httpRxObserver != null) {
            // The upload goes through the store API chosen by the R.string.imageupload resource,
            // not the large-merchant API used by the other two requests.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(body)).subscribe(httpRxObserver);
        }
    }
}
