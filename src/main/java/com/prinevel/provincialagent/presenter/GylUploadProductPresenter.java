/*
 * Backs a product-upload flow. It compresses and uploads an image as multipart form data, requests
 * a video-upload token, loads category levels, reads one product for editing, creates or updates a
 * product, and fetches a supplier list. Each public method builds its request, takes an observer
 * tagged with a string constant and subscribes it; onResult switches on that tag, parses the reply
 * with Gson and passes the bean to the view. Only three tags open a loading message, while
 * onResult and onError close loading for all of them. The image upload, category and video-token
 * calls are made without the AppContext token.
 */
package com.prinevel.provincialagent.presenter;

import android.graphics.Bitmap;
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
import com.prinevel.provincialagent.model.GetCateGoryListBase;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.ProductDeleteBean;
import com.prinevel.provincialagent.model.newproducts.DtoBean;
import com.prinevel.provincialagent.model.newproducts.DtoBean2;
import com.prinevel.provincialagent.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.provincialagent.model.newproducts.QueryByProductBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.ui.activity.PhotoAlbumActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GylUploadProductPresenter extends BasePresenter<IBaseView, BaseActivity> {

    /**
     * GETCATEGORYLIST holds "generation" and tags the new-product call, while CATEGORYLIST is the
     * tag getCategoryList uses.
     */
    public static final String GYLUPLOAD = "upload";
    //新增商品
    public static final String GETCATEGORYLIST = "generation";
    //修改自营商品
    public static final String GETPRODUCTUPDATE = "getProductUpdate";
    //回显示自营商品详情
    public static final String GETQUERYBYPRODUCTID = "getQueryByProductId";

    /**
     * Replies under this tag are only logged in onResult; no bean reaches the view.
     */
    public static final String GETSUPPLIERLIST = "getSupplierList";

    public static final String GOODSVIDEOTOKEN = "goodsVideoTokenPresenter";
    public static final String CATEGORYLIST = "getCategoryList";

    public GylUploadProductPresenter(IBaseView iBaseView, BaseActivity baseActivity) {
        super(iBaseView, baseActivity);
    }

    @Override
    protected void onError(ApiException e, String method) {
        if (getView() != null) {
            getView().closeLoading(method);
            getView().showError(e, method);
        }
    }

    /**
     * Only CATEGORYLIST, GYLUPLOAD and GETCATEGORYLIST open a loading indicator; the other four
     * tags start without one, though onResult still calls closeLoading for them.
     */
    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView() != null) {
            switch (method) {
                case CATEGORYLIST:
                    getView().showLoading("获取数据");
                    break;
                case GYLUPLOAD:
                    getView().showLoading("上传图片...");
                    break;
                case GETCATEGORYLIST:
                    getView().showLoading("上传中");
                    break;
            }
        }

    }

    @Override
    protected void onResult(Object result, String method) {
        // With no view attached the reply is dropped whole, including the closeLoading at the end.
        if (getView() == null) {
            return;
        }
        Gson gson = new Gson();
        switch (method) {
            case GOODSVIDEOTOKEN:
                LogUtil.e("获取上传视频的token", "response=" + result.toString());
                GoodsVideoTokenBean goodsVideoTokenBean = new Gson().fromJson(result.toString(), GoodsVideoTokenBean.class);
                if (goodsVideoTokenBean == null) {
                    // Nothing to show without a parsed response.
                } else {
                    // Any code goes to the screen, which starts the upload on 200 and frees it otherwise.
                    getView().showResult(goodsVideoTokenBean, method);
                }
                break;
            case GYLUPLOAD:
                LogUtil.e("上传图片", "response=" + result.toString());
                // StoreUpImgBean gives its failure text through getMsg, whereas the other beans
                // here use getMessage.
                StoreUpImgBean storeUpImgBean = new Gson().fromJson(result.toString(), StoreUpImgBean.class);
                if (storeUpImgBean == null) {
                    // Nothing to show without a parsed response.
                } else if (storeUpImgBean.getCode() == 200) {
                    getView().showResult(storeUpImgBean, method);
                } else {
                    getView().showToast(storeUpImgBean.getMsg());
                }
                break;
            case GETSUPPLIERLIST:
                LogUtil.e("获取供应商id", "response=" + result.toString());
                break;
            case GETPRODUCTUPDATE:
                LogUtil.e("修改自营商品", "response=" + result.toString());
                ModerBean moderBean2 = new Gson().fromJson(result.toString(), ModerBean.class);
                if (moderBean2 == null) {
                    // Nothing to show without a parsed response.
                } else if (moderBean2.getCode() == 200) {
                    getView().showResult(moderBean2, method);
                } else {
                    getView().showToast(moderBean2.getMessage());
                }
                break;
            // The product detail used to fill the edit form arrives here; a non-200 code shows the
            // server's message instead.
            case GETQUERYBYPRODUCTID:
                LogUtil.e("修改--回显示自营商品详情", "response=" + result.toString());
                QueryByProductBean queryByProductBean = new Gson().fromJson(result.toString(), QueryByProductBean.class);
                if (queryByProductBean == null) {
                    // Nothing to show without a parsed response.
                } else if (queryByProductBean.getCode() == 200) {
                    getView().showResult(queryByProductBean, method);
                } else {
                    getView().showToast(queryByProductBean.getMessage());
                }
                break;
            case GETCATEGORYLIST:
                LogUtil.e("新增商品", "response=" + result.toString());
                ModerBean moderBean = new Gson().fromJson(result.toString(), ModerBean.class);
                if (moderBean == null) {
                    // Nothing to show without a parsed response.
                } else if (moderBean.getCode() == 200) {
                    getView().showResult(moderBean, method);
                } else {
                    getView().showToast(moderBean.getMessage());
                }
                break;
            case CATEGORYLIST:
                LogUtil.e("获取分类", "response=" + result.toString());
                GetCateGoryListBase getCateGoryListBase = gson.fromJson(result.toString(), GetCateGoryListBase.class);
                // This case passes any parsed reply to the view whatever its code, so a non-200
                // category reply still reaches showResult.
                if (getCateGoryListBase != null && getView() != null) {
                    getView().showResult(getCateGoryListBase, method);
                }
                break;
        }
        if (getView() != null) {
            getView().closeLoading(method);
        }
    }

    public void upload(File file) {
        // The picked file itself is not sent: it is decoded to a Bitmap and re-encoded by
        // compressImage, and only that result is uploaded. BitmapFactory.decodeFile returns null
        // when the file cannot be decoded, and that null goes straight to compressImage.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        File compressedFile = PhotoAlbumActivity.compressImage(bitmap);
        RequestBody requestBody = this.getUploadBody(compressedFile);
        HttpRxObserver httpRxObserver = createObserver(GYLUPLOAD);

        // A null observer skips the upload, and no loading message appears.
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(
                    requestBody

            )).subscribe(httpRxObserver);
        }

    }

    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

            multipartBuilder.addFormDataPart("file", file.getName(), requestBody);
        }
        return multipartBuilder.build();
    }

    /**
     * 新增商品
     */
    public void generation(DtoBean dto) {
        // The reply comes back under GETCATEGORYLIST and is parsed as ModerBean, the same bean the
        // update call uses, with success read from code 200 alone.
        LogUtil.e("新增商品", "json=" + dto.toString());
        HttpRxObserver httpRxObserver = createObserver(GETCATEGORYLIST);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().generation(dto, AppContext.getToken())).subscribe(httpRxObserver);
        }

    }


    /**
     * 修改自营商品
     */
    public void getProductUpdate(DtoBean2 dto) {
        LogUtil.e("修改自营商品", "json=" + dto.toString());
        // Updates go through productUpdate with a DtoBean2; a null dto throws at this log line
        // before any request is made.
        HttpRxObserver httpRxObserver = createObserver(GETPRODUCTUPDATE);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().productUpdate(dto, AppContext.getToken())).subscribe(httpRxObserver);
        }

    }

    /**
     * 修改--回显示自营商品详情
     */
    public void getQueryByProductId(int productId, int wholesalerId) {
        // ProductDeleteBean serves only to carry productId and wholesalerId here; both are
        // primitives, so a 0 is sent as 0.
        ProductDeleteBean productDeleteBean = new ProductDeleteBean();
        productDeleteBean.setProductId(productId);
        productDeleteBean.setWholesalerId(wholesalerId);

        LogUtil.e("修改--回显示自营商品详情", "json=" + productDeleteBean.toString());
        HttpRxObserver httpRxObserver = createObserver(GETQUERYBYPRODUCTID);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().queryByProductId(productDeleteBean, AppContext.getToken())).subscribe(httpRxObserver);
        }

    }

    /**
     * 获取供应商id
     */
    public void getSupplierList() {
        // Nothing besides the token is sent, and the reply is only logged.
        LogUtil.e("获取供应商id", "json=");
        HttpRxObserver httpRxObserver = createObserver(GETSUPPLIERLIST);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getSupplierList(AppContext.getToken())).subscribe(httpRxObserver);
        }

    }

    /**
     * 获取分类
     *
     * @param level    级别,1-1级分类；2-2级分类；3-3级分类
     * @param parentId 默认参数；分类父级ID,一级分类为0
     * @param userId   用户ID
     */
    public void getCategoryList(Integer level, Integer parentId, int userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
            jsonObject.put("parentId", parentId);
            // type is fixed here, so callers cannot ask for another kind; a null level or parentId
            // drops that key from the body.
            jsonObject.put("type", 1);//1-自有商品
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类", "json=" + jsonObject);
        RequestBody requestParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(CATEGORYLIST);
        if (httpRxObserver != null) {
            // This call carries no AppContext token, unlike the product create, update and query
            // calls.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    getCategoryList(requestParam)).subscribe(httpRxObserver);
        }
    }

    /**
     * 获取上传视频的token
     */
    public void goodsVideoToken(String key) {
        // key is the only field, so a null key leaves an empty JSON object as the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(GOODSVIDEOTOKEN);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().
                    goodsVideoToken(requestParam)).subscribe(httpRxObserver);
        }
    }

}
