/*
 * Drives the product upload screen. Each public method builds a request, asks the base presenter
 * for an observer under a fixed tag string, and subscribes it to a call on the wholesale API. The
 * add, update and detail calls also carry the app token. Results come back through onSubscribe,
 * onResult and onError, which switch on that same tag to pick a loading text, a Gson response
 * class and a view call. A 200 code sends the parsed bean to showResult, and other codes show the
 * server message as a toast. When the view exists, the loading state is closed after each result
 * or error.
 */
package com.prinevel.largemerchant.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.GetCateGoryListBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.ProductDeleteBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean2;
import com.prinevel.largemerchant.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.largemerchant.model.newproducts.QueryByProductBean;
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
     * Tag strings passed to createObserver and matched in the callbacks. GETCATEGORYLIST tags the
     * add-product request sent by generation, while CATEGORYLIST tags the category-list request.
     * The values must stay distinct, because two equal constants in one switch are duplicate case
     * labels and will not compile.
     */
    public static final String GYLUPLOAD = "upload";
    public static final String GETCATEGORYLIST = "generation";
    public static final String GETPRODUCTUPDATE = "getProductUpdate";
    public static final String GETQUERYBYPRODUCTID = "getQueryByProductId";
    public static final String CATEGORYLIST = "getCategoryList";
    public static final String GOODSVIDEOTOKEN = "goodsVideoTokenPresenter";

    public GylUploadProductPresenter(IBaseView iView, BaseActivity activity) {
        super(iView, activity);
    }

    @Override
    protected void onError(ApiException e, String tag) {
        // Closes the loading state for every tag, even those for which onSubscribe never opened
        // one, then passes the ApiException on with its tag. Nothing happens when the view is
        // gone.
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            // Only the upload, add-product and category requests show a loading text. The update,
            // detail and video-token requests start with no indicator, although onResult and
            // onError still call closeLoading for them.
            switch (tag) {
                case GYLUPLOAD:
                    getView().showLoading("上传图片...");
                    break;
                case GETCATEGORYLIST:
                    getView().showLoading("上传中");
                    break;
                case CATEGORYLIST:
                    getView().showLoading("获取数据");
                    break;
            }
        }
    }

    @Override
    protected void onResult(Object results, String tag) {
        // With no view the method returns before parsing, so the closeLoading call at the end is
        // skipped as well.
        if (getView() == null) {
            return;
        }
        // This shared instance is used only by the category case; the other cases create their own
        // Gson, which parses the same way.
        Gson gson = new Gson();
        switch (tag) {
            //上传图片
            case GYLUPLOAD:
                LogUtil.e("上传图片", "response=" + results.toString());
                // The response is parsed from results.toString(). Gson returns null for an empty
                // string, which the empty branch below ignores. Malformed JSON throws out of
                // onResult before closeLoading is reached.
                StoreUpImgBean storeUpImgBean = new Gson().fromJson(results.toString(), StoreUpImgBean.class);
                if (storeUpImgBean == null) {
                    // Nothing to show without a parsed response.
                } else if (storeUpImgBean.getCode() == 200) {
                    getView().showResult(storeUpImgBean, tag);
                } else {
                    // The upload bean carries its error text in getMsg, while the other beans here
                    // use getMessage.
                    getView().showToast(storeUpImgBean.getMsg());
                }
                break;
            //新增商品
            case GETCATEGORYLIST:
                LogUtil.e("新增商品", "response=" + results.toString());
                // Add-product result. Code 200 reaches showResult under the GETCATEGORYLIST tag,
                // so the view must treat that tag as the add-product response, not as categories.
                ModerBean moderBean = new Gson().fromJson(results.toString(), ModerBean.class);
                if (moderBean == null) {
                    // Nothing to show without a parsed response.
                } else if (moderBean.getCode() == 200) {
                    getView().showResult(moderBean, tag);
                } else {
                    getView().showToast(moderBean.getMessage());
                }
                break;
            //修改自营商品
            case GETPRODUCTUPDATE:
                LogUtil.e("修改自营商品", "response=" + results.toString());
                ModerBean moderBean2 = new Gson().fromJson(results.toString(), ModerBean.class);
                if (moderBean2 == null) {
                    // Nothing to show without a parsed response.
                } else if (moderBean2.getCode() == 200) {
                    getView().showResult(moderBean2, tag);
                } else {
                    getView().showToast(moderBean2.getMessage());
                }
                break;
            //修改----回显示自营商品详情
            case GETQUERYBYPRODUCTID:
                LogUtil.e("修改--回显示自营商品详情", "response=" + results.toString());
                QueryByProductBean queryByProductBean = new Gson().fromJson(results.toString(), QueryByProductBean.class);
                if (queryByProductBean == null) {
                    // Nothing to show without a parsed response.
                } else if (queryByProductBean.getCode() == 200) {
                    getView().showResult(queryByProductBean, tag);
                } else {
                    getView().showToast(queryByProductBean.getMessage());
                }
                break;
            case CATEGORYLIST:
                LogUtil.e("获取分类", "response=" + results.toString());
                GetCateGoryListBase cateGoryListBase = gson.fromJson(results.toString(), GetCateGoryListBase.class);
                // The category list is handed to the view whatever its code; only a null parse is
                // dropped.
                if (cateGoryListBase != null) {
                    if (getView() != null)
                        getView().showResult(cateGoryListBase, tag);
                }
                break;

            case GOODSVIDEOTOKEN:
                LogUtil.e("获取上传视频的token", "response=" + results.toString());
                GoodsVideoTokenBean goodsVideoTokenBean = new Gson().fromJson(results.toString(), GoodsVideoTokenBean.class);
                if (goodsVideoTokenBean == null) {
                    // Nothing to show without a parsed response.
                } else {
                    // Any code goes to the screen, which starts the upload on 200 and frees it otherwise.
                    getView().showResult(goodsVideoTokenBean, tag);
                }
                break;

        }
        // Reached after every tag, including ones that match no case above.
        if (getView() != null)
            getView().closeLoading(tag);

    }

    public void upload(final File file) {
        //对File文件压缩
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        File compressed = PhotoAlbumActivity.compressImage(bitmap);
        RequestBody body = getUploadBody(compressed);

        HttpRxObserver observer = createObserver(GYLUPLOAD);
        // When createObserver gives null, no request is sent.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(body)).subscribe(observer);
        }
    }

    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//设置类型为表单
        ;
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            multipartBody.addFormDataPart("file", file.getName(), requestFile);
        }
        return multipartBody.build();
    }

    /**
     * 请求网络添加商品
     *
     * @param mRequestData
     */
    public void generation(DtoBean mRequestData) {
        LogUtil.e("新增商品", "json=" + mRequestData.toString());

        // The response is handled in onResult under GETCATEGORYLIST; the request bean is posted as
        // is, with the app token.
        HttpRxObserver observer = createObserver(GETCATEGORYLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().generation(mRequestData, AppContext.getToken())).subscribe(observer);
        }

    }

    /**
     * 请求网络获取商品分类列表
     */
    public void getCategoryList(Integer level, Integer parentId, int userId) {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null Integer removes the key, so a null level or parentId is
            // left out of the body. For example, level 1, parentId null and userId 7 give the
            // fields level 1, type 1 and userId 7. Type is fixed at 1 in this presenter.
            json.put("level", level);
            json.put("parentId", parentId);
            json.put("type", 1);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(CATEGORYLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getCategoryList(body)).subscribe(observer);
        }
    }

    /**
     * 请求网络修改商品
     *
     * @param mRequestData
     */
    public void getProductUpdate(DtoBean2 mRequestData) {
        LogUtil.e("修改自营商品", "json=" + mRequestData.toString());

        HttpRxObserver observer = createObserver(GETPRODUCTUPDATE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().productUpdate(mRequestData, AppContext.getToken())).subscribe(observer);
        }

    }

    /**
     * 请求网络回显示自营商品
     */
    public void getQueryByProductId(int productId, int wholesalerId) {
        // The detail query reuses ProductDeleteBean as its request body, filling only productId
        // and wholesalerId. The reply is parsed as QueryByProductBean under GETQUERYBYPRODUCTID.
        ProductDeleteBean productDeleteBean = new ProductDeleteBean();
        productDeleteBean.setProductId(productId);//商品id
        productDeleteBean.setWholesalerId(wholesalerId);
        LogUtil.e("修改--回显示自营商品详情", "json=" + productDeleteBean.toString());

        HttpRxObserver observer = createObserver(GETQUERYBYPRODUCTID);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().queryByProductId(productDeleteBean, AppContext.getToken())).subscribe(observer);
        }

    }

    /**
     * 请求网络上传视频需要的一些token credentials
     *
     * @param md5
     *
     */

    public void goodsVideoToken(String md5) {
        // The body holds one field, key, set to the given md5. A null md5 drops the key and sends
        // an empty object. The reply reaches the view whatever its code.
        JSONObject json = new JSONObject();
        try {
            json.put("key", md5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(GOODSVIDEOTOKEN);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().goodsVideoToken(body)).subscribe(observer);
        }

    }

}
