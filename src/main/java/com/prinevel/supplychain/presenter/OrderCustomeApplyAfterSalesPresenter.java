/*
 * Drives an after-sales request screen: uploading a photo, submitting the after-sales form and
 * loading the order it belongs to. Each request gets an observer from the base presenter, tagged
 * with one of three constants, and subscribes it to the matching API call. The call is skipped
 * when no observer is returned. The callbacks dispatch on the same tag to parse the reply into a
 * bean for the view, and they do nothing while getView() is null.
 */
package com.prinevel.supplychain.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.enter.AfterSales;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderCustomeApplyAfterSalesPresenter extends BasePresenter<IBaseView, BaseActivity> {
    private static final String TAG = "OrderCustomeApplyAfterS";

    /**
     * The two order tags are public so a view can compare them in showResult; the upload tag is
     * private.
     */
    public static final String OREDERAFTERSALE = "orderAfterSales";
    private static final String UPLOAD = "upload";
    public static final String ORDERGET = "orderGet";

    public OrderCustomeApplyAfterSalesPresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }



    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().showToast(ex.getMsg());
            getView().closeLoading(tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            // Only the image upload shows a loading message. The after-sales and order requests
            // show none, though onResult still calls closeLoading for them.
            switch (tag) {
                case UPLOAD:
                    getView().showLoading("上传图片...");
                    break;
            }
        }
    }

    @Override
    protected void onResult(Object response, String tag) {
        if (getView() != null) {
            switch (tag) {
                case UPLOAD:
                    StoreUpImgBean upImgBean = new Gson().fromJson(response.toString(), StoreUpImgBean.class);
                    // The upload result is shown only when its code is 200; otherwise its msg
                    // field is toasted.
                    if(upImgBean.getCode()==200){
                        getView().showResult(upImgBean,tag);
                    }else {
                        getView().showToast(upImgBean.getMsg());
                    }
                    break;
                case OREDERAFTERSALE:
                    BaseResultBean baseResultBean3 = new Gson().fromJson(response.toString(), BaseResultBean.class);
                    // The after-sales and order results go to the view without a code check, so
                    // the view has to read their codes itself.
                    getView().showResult(baseResultBean3,tag);
                    break;
                case ORDERGET:
                    OrderDetailDataBean orderDetailBean = new Gson().fromJson(response.toString(), OrderDetailDataBean.class);
                    getView().showResult(orderDetailBean,tag);
                    break;
                default:
                    break;
            }
            getView().closeLoading(tag);
        }
    }

    public void upload(File file) {
        RequestBody requestBody = getUploadBody(file);
        HttpRxObserver observer = createObserver(UPLOAD);
        if (observer != null) {
            // The upload goes through a store API built from the imageupload string resource, not
            // the supply-chain API used by the other requests.
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(requestBody)).subscribe(observer);
        }
    }

    public RequestBody getUploadBody(File files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null) {
            RequestBody photo = RequestBody.create(MediaType.parse("image/*"), files);
            builder.addFormDataPart("file", files.getName(), photo);

        }

        return builder.build();
    }
    //订单售后
    public void orderAfterSales(AfterSales afterSales) {
        // afterSales.toString() makes a null argument throw before any request is made. The
        // AfterSales object is passed to the API as given, together with the token, instead of a
        // hand-built JSON body.
        LogUtils.e("订单详情","afterSales="+afterSales.toString());
        HttpRxObserver observer = createObserver(OREDERAFTERSALE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderAfterSales(afterSales, AppContext.getToken())).subscribe(observer);
        }
    }

    // 订单详情
    public void orderGet(String orderNo) {
        // The same order call as in OrderDetailsPresenter, but here it runs without a loading
        // message, and the reply is parsed as OrderDetailDataBean.
        HttpRxObserver observer = createObserver(ORDERGET);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().orderGet(orderNo, AppContext.getToken())).subscribe(observer);
        }
    }

}
