/*
 * Runs the network calls behind the transfer-voucher screen: it queries an order's payment
 * certificate, submits a certificate, and uploads an image file. Each call tags its observer with
 * one of three method-name constants through createObserver. onSubscribe shows loading for that
 * tag. onResult closes loading and uses the tag to pick the bean class that Gson parses the raw
 * response into. onError closes loading and shows the error. All three callbacks do nothing once
 * getView() returns null, so a response that arrives after the view is gone is dropped.
 */
package com.prinevel.largemerchant.presenter;

import android.graphics.BitmapFactory;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.OrderPayCertificateBean;
import com.prinevel.largemerchant.model.SubmitOrderPayCertificateBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.model.BaseResultBean;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TransferVoucherPresenter extends BasePresenter<IBaseView, BaseActivity> {

    /**
     * These tag values are passed to createObserver and matched in onResult's switch, so each
     * request's tag must equal one of its case labels.
     */
    public static final String GETORDERPAYCERTIFICATE="getOrderPayCertificate";
    public static final String SUBMITORDERPAYCERTIFICATE="SubmitOrderPayCertificate";
    public static final String TRANSFERVOUCHERUPLOAD="TRANSFERVOUCHERUPLOAD";


    public TransferVoucherPresenter(IBaseView view, BaseActivity context) {
        super(view, context);
    }

    @Override
    protected void onError(ApiException e, String methodName) {
        // Loading is closed before the error is shown, so the spinner for this tag never stays up
        // after a failure.
        if(getView() != null){
            getView().closeLoading(methodName);
            getView().showError(e, methodName);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodName) {
        if(getView()!=null){
            getView().showLoading(methodName);
        }

    }

    @Override
    protected void onResult(Object response, String methodName) {
        // With no view attached there is nothing to close or update, so the response is dropped.
        if(getView() == null){
            return;
        }
        getView().closeLoading(methodName);
        // A tag that matches no case only closes loading, and its response is discarded.
        switch (methodName) {
            case GETORDERPAYCERTIFICATE:
                //查询支付凭证
                String uploadVoucher = response.toString();
                LogUtil.e("查询支付凭证", "response=" + response.toString());
                Gson AuthenticationGson = new Gson();
                // Gson maps the JSON text from response.toString() onto the bean, so the
                // response's string form must be the JSON body.
                OrderPayCertificateBean jsonBean = AuthenticationGson.fromJson(uploadVoucher, OrderPayCertificateBean.class);
                getView().showResult(jsonBean,methodName);
                break;

            case SUBMITORDERPAYCERTIFICATE://上传支付凭证
                LogUtil.e("上传支付凭证", "response=" + response.toString());
                Gson poistUserIcon = new Gson();
                BaseResultBean baseResultBean = poistUserIcon.fromJson(response.toString(), BaseResultBean.class);
                getView().showResult(baseResultBean,methodName);
                break;

            case TRANSFERVOUCHERUPLOAD:
                    LogUtil.e(TRANSFERVOUCHERUPLOAD, "response=" + response.toString());
                    Gson storeUpImgGson = new Gson();
                    StoreUpImgBean storeUpImgBean = storeUpImgGson.fromJson(response.toString(), StoreUpImgBean.class);
                    // Only code 200 reaches showResult. Any other code, for example 500, shows the
                    // server's msg as a toast and sends no result to the view.
                    if (storeUpImgBean.getCode()== 200) {
                        getView().showResult(storeUpImgBean, methodName);
                    }else {
                        getView().showToast(storeUpImgBean.getMsg());
                    }
                break;

        }
    }


    /**
     * 查询支付凭证
     */
    public void getOrderPayCertificate(String orderNo){
        LogUtil.e("上传支付凭证", "json=" + orderNo);
        HttpRxObserver observer = createObserver(GETORDERPAYCERTIFICATE);
        // When createObserver returns null, no request is sent and no loading is shown.
        if (observer != null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getOrderPayCertificate(orderNo, AppContext.getToken())).subscribe(observer);
        }
    }


    /**
     * 上传支付凭证
     */
    public void getSubmitOrderPayCertificate(SubmitOrderPayCertificateBean submitOrderPayCertificateBean){
        LogUtil.e("上传支付凭证", "json=" + submitOrderPayCertificateBean.toString());
        HttpRxObserver observer = createObserver(SUBMITORDERPAYCERTIFICATE);
        if (observer != null){
            // The bean is passed to the API call together with the current token from AppContext.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getSubmitOrderPayCertificate(submitOrderPayCertificateBean, AppContext.getToken())).subscribe(observer);
        }
    }


    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        return builder.build();
    }

    /**
     * 图片上传
     *
     * @param file 要上传的图片文件
     */
    public void upload(File file){
        BitmapFactory.decodeFile(file.getPath());
        RequestBody requestBody = getUploadBody(file);
        // file must be non-null, because its path is read for the size log and for decoding above.
        LogUtil.e("上传头像图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());
        HttpRxObserver observer = createObserver(TRANSFERVOUCHERUPLOAD);
        if(observer != null) {
            // The upload goes to the API selected by the imageupload string resource, and its
            // parsed result is handled in the TRANSFERVOUCHERUPLOAD branch of onResult.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(requestBody)).subscribe(observer);
        }
    }


}
