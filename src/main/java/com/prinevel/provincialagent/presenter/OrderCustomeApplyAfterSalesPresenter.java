/*
 * Uploads an image file as a multipart form through the image-upload API and passes the parsed
 * result to the view under the UPLOAD tag. onResult also decodes responses tagged ORDERGET as
 * OrderDetailDataBean and OREDERAFTERSALE as BaseResultBean. Only UPLOAD shows a loading
 * indicator, but closeLoading runs for every result and error while a view is attached.
 */
package com.prinevel.provincialagent.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreUpImgBean;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderCustomeApplyAfterSalesPresenter extends BasePresenter<IBaseView, BaseActivity> {

    private static final String TAG = "OrderCustomeApplyAfterS";

    public OrderCustomeApplyAfterSalesPresenter(IBaseView baseView, BaseActivity activity) {
        super(baseView, activity);
    }

    @Override
    protected void onError(ApiException apiException, String tag) {
        // The toast is shown before the loading is closed; only the order differs from the other
        // presenters.
        if(getView() != null) {
            getView().showToast(apiException.getMsg());
            getView().closeLoading(tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            // Tags other than UPLOAD start without any loading indicator.
            switch (tag) {
                case UPLOAD:
                    getView().showLoading("上传图片...");
                    break;
            }
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            switch (tag){
                case ORDERGET:
                    OrderDetailDataBean orderDetailDataBean = new Gson().fromJson(o.toString(), OrderDetailDataBean.class);
                    getView().showResult(orderDetailDataBean, tag);
                    break;
                case OREDERAFTERSALE:
                    BaseResultBean baeResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baeResultBean, tag);
                    break;
                case UPLOAD:
                    StoreUpImgBean storeUpImgBean = new Gson().fromJson(o.toString(), StoreUpImgBean.class);
                    // A code of 200 forwards the bean. Any other code shows its getMsg() text as a
                    // toast, and the view gets no result.
                    if(storeUpImgBean.getCode() == 200) {
                        getView().showResult(storeUpImgBean, tag);
                    } else {
                        getView().showToast(storeUpImgBean.getMsg());
                    }
                    break;
            }
            getView().closeLoading(tag);
        }

    }


    private static final String UPLOAD = "upload";
    public RequestBody getUploadBody(File file){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With a null file no part is added, and OkHttp's build() throws IllegalStateException,
        // because a multipart body needs at least one part.
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("file", file.getName(), body);
        }

        return builder.build();
    }
    /**
     * 上传图片
     **/
    public void upload(File file) {
        RequestBody body = getUploadBody(file);
        // The upload goes to the API chosen by the imageupload string resource, not to the
        // supply-chain API used by the other presenters.
        HttpRxObserver<StoreUpImgBean> o = createObserver(UPLOAD);
        if (o != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(body))
                    .subscribe(o);
        }
    }

    public static final String OREDERAFTERSALE = "orderAfterSales";


    public static final String ORDERGET = "orderGet";

}
