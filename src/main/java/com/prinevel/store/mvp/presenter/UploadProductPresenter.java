/*
 * Drives the product upload screen: it compresses a picture and sends it as a multipart form,
 * loads three levels of product categories, and submits product data as a JSON string. Each
 * request method gets an observer from createObserver under one of the tag constants and
 * subscribes it to a call on the goods management API. The base class reports progress back
 * through onSubscribe, onResult and onError with that same tag. onResult parses the response into
 * the model that matches the tag and hands it to the view's showResult under the same tag.
 */
package com.prinevel.store.mvp.presenter;

import android.graphics.BitmapFactory;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.mvp.model.GetProCategoryClassListData;
import com.prinevel.store.mvp.model.SubmitInformation;
import com.prinevel.store.mvp.model.UploadProductPicturesBean;
import com.prinevel.store.mvp.model.uploadphoto.StrJsonParameter;
import com.prinevel.store.mvp.ui.activity.PhotoAlbumActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadProductPresenter extends BasePresenter<IBaseView, BaseActivity> {


    /**
     * Request tags: onResult's switch picks a parser by these values, and the view gets them back
     * in showLoading, closeLoading, showResult and showError, so each must stay distinct.
     */
    public static final String UPLOADPRODUCTPICTURES = "UploadProductPictures";
    public static final String CREATEPRODUCTINFO = "CreateProductInfo";
    public static final String GETPROCATEGORYCLASSLIST = "GetProCategoryClassList";
    public static final String GETPROGENRESCLASSLIST = "GetProGenresClassList";
    public static final String GETPROTHREECLASSLIST = "GetProThreeClassList";


    public UploadProductPresenter(IBaseView iView, BaseActivity context) {
        super(iView, context);
    }

    /**
     * 上传商品图片（先压缩再上传）
     */


    public void UploadProductPictures(final Map<String, Object> params, File file) {
        // The file must be non-null here, since toString is called on it before anything else
        // runs; the size before compression is logged for comparison.
        LogUtil.e("上传商品图片", "map=" + params + ",file=" + file.toString() + "，压缩前文件大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()));
        // The original file is decoded to a Bitmap and recompressed, and the upload uses only the
        // compressed file; BitmapFactory.decodeFile yields null when the path cannot be decoded.
        File compressImageFile = PhotoAlbumActivity.compressImage(BitmapFactory.decodeFile(file.getPath()));
        LogUtil.e("上传商品图片2", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(compressImageFile.getPath()) + compressImageFile.toString());
        // The compressed image becomes the "file" part, and every entry of params becomes a text
        // part alongside it.
        RequestBody requestBody = getUploadBody(params, compressImageFile);

        // When createObserver returns null, no request is made and the view gets no loading,
        // result or error callback.
        HttpRxObserver observer = createObserver(UPLOADPRODUCTPICTURES);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().
                    UploadProductPictures(requestBody)).
                    subscribe(observer);
        }
    }

    /**
     * 获取一级分类
     */

    public void GetProCategoryClassList(String iSeq) {
        // iSeq must be non-null, because toString is called on it for the log before the request
        // is built.
        LogUtil.e("获取一级分类", "iSeq=" + iSeq.toString());
        HttpRxObserver observer = createObserver(GETPROCATEGORYCLASSLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().
                    GetProCategoryClassList(iSeq)).
                    subscribe(observer);
        }
    }

    /**
     * 获取二级分类
     * parentId=父品类Id
     */
    public void GetProGenresClassList(String iSeq, int parentId) {
        // parentId is passed to the API unchanged; its value is not checked here.
        LogUtil.e("获取二级分类", "iSeq=" + iSeq.toString() + ",parentId=" + parentId);
        HttpRxObserver observer = createObserver(GETPROGENRESCLASSLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().
                    GetProGenresClassList(iSeq, parentId)).
                    subscribe(observer);
        }
    }


    /**
     * 获取三级分类
     * genreId=品类分类Id
     */
    public void GetProThreeClassList(String iSeq, int genreId) {
        // genreId is passed through unchanged, as in the second-level request.
        LogUtil.e("获取三级分类", "iSeq=" + iSeq.toString() + ",genreId=" + genreId);
        HttpRxObserver observer = createObserver(GETPROTHREECLASSLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().
                    GetProThreeClassList(iSeq, genreId)).
                    subscribe(observer);
        }
    }


    /**
     * 提交商品资料
     */
    public void CreateProductInfo(int iSeq, StrJsonParameter strJsonParameter) {
        // The JSONObject wraps the parameter under the key "strJsonParameter", and its text is
        // written to the log.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("strJsonParameter", strJsonParameter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogUtil.e("提交商品资料", "iSeq=" + iSeq + ",json" + jsonObject.toString());
        // The request actually carries this Gson serialization of strJsonParameter as a string
        // argument next to iSeq.
        String gson = new Gson().toJson(strJsonParameter);
        LogUtil.e("提交商品资料", "iSeq=" + iSeq + ",gson=" + gson);

        HttpRxObserver observer = createObserver(CREATEPRODUCTINFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().
                    CreateProductInfo(iSeq, gson)).
                    subscribe(observer);
        }
    }

    /**
     * 所有接口前置通知
     */
    @Override
    protected void onSubscribe(Disposable t, String tag) {
        // Loading is shown only while a view is attached; the tag lets the view tell concurrent
        // requests apart.
        if (getView() != null) {
            getView().showLoading(tag);
        }
    }

    /**
     * 所有接口请求结果
     */
    @Override
    protected void onResult(Object response, String tag) {
        // Loading is closed first for every tag, including tags the switch below does not handle.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case UPLOADPRODUCTPICTURES://上传商品图片
                LogUtil.e("上传商品图片", "response=" + response.toString());
                // Gson returns null for an empty response text, and the null check then skips
                // showResult, so the view gets no result for that request.
                UploadProductPicturesBean uploadProductPicturesBean = new Gson().fromJson(response.toString(), UploadProductPicturesBean.class);
                if (uploadProductPicturesBean != null) {
                    if (getView() != null) {
                        getView().showResult(uploadProductPicturesBean, tag);
                    }
                }
                break;
            case CREATEPRODUCTINFO://提交商品资料
                LogUtil.e("提交商品信息", "response=" + response.toString());
                SubmitInformation submitInformation = new Gson().fromJson(response.toString(), SubmitInformation.class);
                if (submitInformation != null) {
                    if (getView() != null) {
                        getView().showResult(submitInformation, tag);
                    }
                }
                break;
            case GETPROCATEGORYCLASSLIST://获取一级分类
                LogUtil.e("获取一级分类", "response=" + response.toString());
                // All three category levels parse into the same GetProCategoryClassListData type,
                // so the view can tell them apart only by the tag.
                GetProCategoryClassListData getProCategoryClassListData = new Gson().fromJson(response.toString(), GetProCategoryClassListData.class);
                if (getProCategoryClassListData != null) {
                    if (getView() != null) {
                        getView().showResult(getProCategoryClassListData, tag);
                    }
                }
                break;
            case GETPROGENRESCLASSLIST://获取二级分类
                LogUtil.e("获取二级分类", "response=" + response.toString());
                GetProCategoryClassListData getProGenresClassListData = new Gson().fromJson(response.toString(), GetProCategoryClassListData.class);
                if (getProGenresClassListData != null) {
                    if (getView() != null) {
                        getView().showResult(getProGenresClassListData, tag);
                    }
                }
                break;
            case GETPROTHREECLASSLIST://获取三级分类
                LogUtil.e("获取三级分类", "response=" + response.toString());
                GetProCategoryClassListData getProThreeClassListData = new Gson().fromJson(response.toString(), GetProCategoryClassListData.class);
                if (getProThreeClassListData != null) {
                    if (getView() != null) {
                        getView().showResult(getProThreeClassListData, tag);
                    }
                }
                break;
            // Unknown tags are ignored after loading has been closed.
            default:
                break;
        }
    }

    /**
     * 所有接口请求错误
     */
    @Override
    protected void onError(ApiException e, String tag) {
        // Errors reach the view only while it is attached; loading is closed before the error is
        // shown.
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }


    /**
     * 构建上传图片的表单请求体
     */
    public RequestBody getUploadBody(final Map<String, Object> map, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), image);
        }
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }


}
