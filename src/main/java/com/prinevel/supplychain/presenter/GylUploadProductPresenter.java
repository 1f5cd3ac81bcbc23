/*
 * Backs product upload: it loads categories and suppliers, fetches a product for editing, creates
 * or updates a product, uploads an image, and requests a token for a video upload. Each public
 * method builds a JSON body, a bean or a multipart form, creates an observer with a tag constant,
 * and subscribes it to the matching API. onResult parses the reply with Gson into that tag's bean
 * and passes it to the view or toasts its message, then closes loading. A loading message is shown
 * on subscribe for only three tags. Three calls go without AppContext's token: category list,
 * image upload and video token.
 */
package com.prinevel.supplychain.presenter;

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
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.ProductDeleteBean;
import com.prinevel.supplychain.model.SupplierListBean;
import com.prinevel.supplychain.model.newproducts.DtoBean;
import com.prinevel.supplychain.model.newproducts.DtoBean2;
import com.prinevel.supplychain.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.supplychain.model.newproducts.QueryByProductBean;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GylUploadProductPresenter extends BasePresenter<IBaseView,BaseActivity>{
    public GylUploadProductPresenter(IBaseView baseView, BaseActivity rxAppCompatActivity) {
        super(baseView, rxAppCompatActivity);
    }
    /**
     * Routing tags for createObserver and the switches below. GETCATEGORYLIST holds "generation"
     * and tags the product-creation request, while CATEGORYLIST tags the category list request.
     * Use each tag by its value, the way the methods do.
     */
    public static final String CATEGORYLIST = "getCategoryList";
    public static final String GETSUPPLIERLIST = "getSupplierList";
    public static final String GETQUERYBYPRODUCTID = "getQueryByProductId";
    public static final String GETPRODUCTUPDATE = "getProductUpdate";
    public static final String GETCATEGORYLIST = "generation";
    public static final String GYLUPLOAD = "upload";
    public static final String GOODSVIDEOTOKEN = "goodsVideoTokenPresenter";
    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);

            getView().showError(e, tag);

        }
    }

    /**
     * Only product creation, image upload and the category list show a loading message. The other
     * tags show none, yet onResult still calls closeLoading for them.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            switch (tag){
                case GETCATEGORYLIST:
                    getView().showLoading("上传中");
                    break;
                case GYLUPLOAD:
                    getView().showLoading("上传图片...");
                    break;
                case CATEGORYLIST:
                    getView().showLoading("获取数据");
                    break;
            }
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        // Returns before parsing when the view is gone, so no result or toast is produced and the
        // closeLoading at the end is skipped too.
        if (getView() == null) {
            return;
        }
        Gson gson = new Gson();
        switch (tag) {
            case CATEGORYLIST:  //获取分类
                LogUtil.e("获取分类", "response=" + o.toString());

                GetCateGoryListBase getCateGoryListBase = gson.fromJson(o.toString(), GetCateGoryListBase.class);
                // The category reply is passed on whenever it parses, and its code is not checked,
                // unlike every other case here.
                if (getCateGoryListBase != null) {
                    if (getView() != null) {
                        getView().showResult(getCateGoryListBase, tag);
                    }
                }
                break;
            case GETQUERYBYPRODUCTID:   //获取自营商品详情
                LogUtil.e("修改--回显示自营商品详情","response=" + o.toString());
                // This is the reply for the edit screen's fetch of an existing product. On code
                // 200 the view gets the whole QueryByProductBean.
                QueryByProductBean queryBaseByProductId = new Gson().fromJson(o.toString(),QueryByProductBean.class);
                if (queryBaseByProductId == null) {
                    // Nothing to show without a parsed response.
                } else if (queryBaseByProductId.getCode() == 200) {
                    getView().showResult(queryBaseByProductId,tag);
                } else {
                    getView().showToast(queryBaseByProductId.getMessage());
                }
                break;
            case GETPRODUCTUPDATE:  //修改自营商品
                LogUtil.e("修改自营商品","response=" + o.toString());
                // Update and creation replies both parse as ModerBean. The tag alone tells the
                // view which action finished.
                ModerBean moderBean1 = new Gson().fromJson(o.toString(),ModerBean.class);
                if (moderBean1 == null) {
                    // Nothing to show without a parsed response.
                } else if (moderBean1.getCode() == 200) {
                    getView().showResult(moderBean1,tag);
                } else {
                    getView().showToast(moderBean1.getMessage());
                }
                break;
            case GETCATEGORYLIST:   //新增商品
                LogUtil.e("新增商品","response=" + o.toString());
                ModerBean moderBean = new Gson().fromJson(o.toString(),ModerBean.class);
                if (moderBean == null) {
                    // Nothing to show without a parsed response.
                } else if (moderBean.getCode() == 200) {
                  getView().showResult(moderBean,tag);
                } else {
                    getView().showToast(moderBean.getMessage());
                }
                break;
            case GETSUPPLIERLIST:   //获取供应商id
                LogUtil.e("获取供应商id","response=" + o.toString());
                // The supplier list comes from the request sent through getNewSupplyChainApi, but
                // it follows the same rule: show on 200, otherwise toast.
                SupplierListBean supplierListBean = new Gson().fromJson(o.toString(),SupplierListBean.class);
                if (supplierListBean == null) {
                    // Nothing to show without a parsed response.
                } else if (supplierListBean.getCode() == 200) {
                    getView().showResult(supplierListBean,tag);
                } else {
                    getView().showToast(supplierListBean.getMessage());
                }
                break;
            case GYLUPLOAD: //上传图片
                LogUtil.e("上传图片","response=" + o.toString());
                StoreUpImgBean upLoad = new Gson().fromJson(o.toString(),StoreUpImgBean.class);
                if (upLoad == null) {
                    // Nothing to show without a parsed response.
                } else if (upLoad.getCode() == 200) {
                    getView().showResult(upLoad,tag);
                } else {
                    // Image upload replies carry their text in getMsg, not getMessage as the other
                    // beans do.
                    getView().showToast(upLoad.getMsg());
                }
                break;
            case GOODSVIDEOTOKEN:
                LogUtil.e("获取上传视频的token","response=" + o.toString());
                GoodsVideoTokenBean goodsVideoTokenBean = new Gson().fromJson(o.toString(),GoodsVideoTokenBean.class);
                if (goodsVideoTokenBean == null) {
                    // Nothing to show without a parsed response.
                } else {
                    // Any code goes to the screen, which starts the upload on 200 and frees it otherwise.
                    getView().showResult(goodsVideoTokenBean,tag);
                }
                break;
        }
        // Runs for every tag after the switch, including tags that never showed loading.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
    }
    /**
     * type is fixed at 1, and userId is always present because it is an int. This call sends no
     * token.
     */
    public void getCategoryList(Integer Level,Integer ParentId,int UserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("level", Level);
            json.put("parentId", ParentId);
            json.put("type", 1);
            json.put("userId", UserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类", "json=" + json);
        RequestBody requestNewProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpRxObserver hroGetCateGoryBase = createObserver(CATEGORYLIST);
        if (hroGetCateGoryBase != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getCategoryList(requestNewProductsBody))
                    .subscribe(hroGetCateGoryBase);
        }
    }
    /**
     * 修改--回显自营商品详情
     */
    public void getQueryByProductId(int ProductId,int WholesalerId) {
        // The two ids are wrapped in a ProductDeleteBean, which is the bean this query endpoint
        // takes in this call.
        ProductDeleteBean productId = new ProductDeleteBean();
        productId.setProductId(ProductId);
        productId.setWholesalerId(WholesalerId);
        LogUtil.e("修改--回显示自营商品详情",
                "json=" + productId.toString());
        HttpRxObserver hroqueryByProduct = createObserver(GETQUERYBYPRODUCTID);
        if (hroqueryByProduct != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().queryByProductId(productId, AppContext.getToken()))
                    .subscribe(hroqueryByProduct);
        }
    }
    /**
     * 获取供应商id
     */
    public void getSupplierList() {
        // Takes no input and logs an empty json. The request goes through getNewSupplyChainApi
        // rather than getSupplyChainApi and sends only the token.
        LogUtil.e("获取供应商id", "json=");
        HttpRxObserver hroGetSupplierList = createObserver(GETSUPPLIERLIST);
        if (hroGetSupplierList != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getSupplierList(
                    AppContext.getToken()))
                    .subscribe(hroGetSupplierList);
        }
    }
    /**
     * 新增商品
     */
    public void generation(DtoBean dtoBean) {
        // Tagged GETCATEGORYLIST, so its reply is parsed as ModerBean and its loading text is the
        // upload message.
        LogUtil.e("新增商品", "json=" + dtoBean.toString());
        HttpRxObserver hroDtoBean = createObserver(GETCATEGORYLIST);
        if (hroDtoBean != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().generation(dtoBean, AppContext.getToken()))
                    .subscribe(hroDtoBean);
        }
    }
    /**
     * 修改自营商品
     */

    public void getProductUpdate(DtoBean2 dtoBean2) {
        // Tagged GETPRODUCTUPDATE, which onSubscribe does not handle, so no loading message
        // appears while the update runs.
        LogUtil.e("修改自营商品", "json=" + dtoBean2.toString());
        HttpRxObserver hroDtoBean2 = createObserver(GETPRODUCTUPDATE);
        if (hroDtoBean2 != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().productUpdate(dtoBean2, AppContext.getToken()))
                    .subscribe(hroDtoBean2);
        }
    }
    /**
     * 上传图片
     */
    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            multipartBodyBuilder.addFormDataPart("file", file.getName(), fileBody);
        }
        return multipartBodyBuilder.build();
    }
    public void upload(File file) {
        BitmapFactory.decodeFile(file.getPath());
        // The image goes to a separate API picked by the imageupload string resource. No token is
        // sent, and the reply comes back under GYLUPLOAD.
        RequestBody moduleBody = getUploadBody(file);
        HttpRxObserver httpRxObserver = createObserver(GYLUPLOAD);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(moduleBody))
                    .subscribe(httpRxObserver);
        }
    }
    /**
     * 获取上传视频的token
     * @param key
     */
    public void goodsVideoToken(String key) {
        JSONObject json = new JSONObject();
        try {
            // Only key is sent, with no app token. The reply comes back under GOODSVIDEOTOKEN,
            // which shows no loading message.
            json.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestNewProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpRxObserver hroGoodsVideoToken = createObserver(GOODSVIDEOTOKEN);
        if (hroGoodsVideoToken != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().goodsVideoToken(requestNewProductsBody))
                    .subscribe(hroGoodsVideoToken);
        }
    }
}
