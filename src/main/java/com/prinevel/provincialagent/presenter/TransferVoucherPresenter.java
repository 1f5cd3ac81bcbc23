/*
 * Runs the payment-voucher screen's network work: uploading an image file, submitting an order's
 * payment certificate and querying that certificate. Each request method asks createObserver for
 * an observer tagged with one of three constants, then subscribes it to an Rx call. The overridden
 * callbacks receive a method string and compare it with those same constants. onSubscribe opens a
 * loading indicator for the tag, and onResult or onError closes it, while onResult picks the Gson
 * bean type by tag from the response's string form.
 */
package com.prinevel.provincialagent.presenter;

import android.graphics.BitmapFactory;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.OrderPayCertificateBean;
import com.prinevel.provincialagent.model.SubmitOrderPayCertificateBean;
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
     * These tags tie each request to its callbacks; onResult switches on these exact strings, so
     * they must stay distinct and match the case labels.
     */
    public static final String TRANSFERVOUCHERUPLOAD = "TRANSFERVOUCHERUPLOAD";
    public static final String SUBMITORDERPAYCERTIFICATE = "SubmitOrderPayCertificate";
    public static final String GETORDERPAYCERTIFICATE = "getOrderPayCertificate";

    public TransferVoucherPresenter(IBaseView baseView, BaseActivity baseActivity) {
        super(baseView, baseActivity);
    }

    @Override
    protected void onError(ApiException exception, String method) {
        // The view can be detached before the response arrives, so each callback checks it first
        // and drops the outcome if it is gone.
        if (getView() != null) {
            getView().closeLoading(method);
            // Loading is closed before the error is shown, so the indicator opened in onSubscribe
            // does not stay up.
            getView().showError(exception, method);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String method) {
        if (getView() != null) {
            getView().showLoading(method);
        }
    }

    @Override
    protected void onResult(Object response, String method) {
        if (getView() == null) {
            return;
        }
        // This runs before the switch, so even a tag with no matching case closes its loading and
        // then shows nothing.
        getView().closeLoading(method);

        switch (method) {
            case TRANSFERVOUCHERUPLOAD:
                LogUtil.e(TRANSFERVOUCHERUPLOAD, "response=" + response.toString());
                StoreUpImgBean storeUpImgBean = new Gson().fromJson(response.toString(), StoreUpImgBean.class);
                // Only the upload reply is checked: code 200 goes to showResult, and any other
                // code shows the server's msg as a toast. The other two tags pass their bean on
                // without checking its code.
                if (storeUpImgBean.getCode() == 200) {
                    getView().showResult(storeUpImgBean, method);
                } else {
                    getView().showToast(storeUpImgBean.getMsg());
                }
                break;
            case SUBMITORDERPAYCERTIFICATE:
                LogUtil.e("上传支付凭证", "response=" + response.toString());
                BaseResultBean baseResultBean = new Gson().fromJson(response.toString(), BaseResultBean.class);
                getView().showResult(baseResultBean, method);
                break;
            case GETORDERPAYCERTIFICATE:
                LogUtil.e("查询支付凭证", "response=" + response.toString());
                OrderPayCertificateBean orderPayCertificateBean = new Gson().fromJson(response.toString(), OrderPayCertificateBean.class);
                getView().showResult(orderPayCertificateBean, method);
                break;
        }

    }

    /**
     * 查询打款凭证
     *
     * @param orderNo
     */
    public void getOrderPayCertificate(String orderNo) {
        LogUtil.e("上传支付凭证", "json=" + orderNo);
        // createObserver may return null, in which case no request is sent and no loading is
        // shown.
        HttpRxObserver httpRxObserver = createObserver(GETORDERPAYCERTIFICATE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getOrderPayCertificate(orderNo)).subscribe(httpRxObserver);
        }
    }

    /**
     * 上传支付凭证
     *
     * @param body
     */
    public void getSubmitOrderPayCertificate(SubmitOrderPayCertificateBean body) {
        LogUtil.e("上传支付凭证", "json=" + body.toString());
        HttpRxObserver httpRxObserver = createObserver(SUBMITORDERPAYCERTIFICATE);
        if (httpRxObserver != null) {
            // Unlike the query above, this call sends the token from AppContext alongside the
            // body.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getSubmitOrderPayCertificate(body, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }


    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("file", file.getName(), body);
        }

        return builder.build();
    }

    public void upload(File file) {
        // file must be non-null, because its path is read here before the body is built.
        BitmapFactory.decodeFile(file.getPath());

        RequestBody body = getUploadBody(file);


        LogUtil.e("上传头像图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());

        HttpRxObserver httpRxObserver = createObserver(TRANSFERVOUCHERUPLOAD);
        if (httpRxObserver != null) {
            // The reply comes back under TRANSFERVOUCHERUPLOAD, so onResult checks its code before
            // the view gets a StoreUpImgBean.
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(body)
            ).subscribe(httpRxObserver);
        }

    }
}
