/*
 * Sends product and SKU management requests for a merchant's goods screen and turns each JSON
 * reply into a model object for the view. Each request method builds its body, mostly a JSON
 * object posted as application/json. It asks the base presenter for an observer under one of the
 * string constants and subscribes it to the matching API call. The callbacks switch on that same
 * string: onSubscribe picks the loading text and onResult picks the Gson model class, while
 * onResult and onError both close loading. All callbacks do nothing when getView() returns null.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.NewGoodsEditBean;
import com.prinevel.largemerchant.model.ProductManagedetailBean;
import com.prinevel.largemerchant.model.ProductSkuByIdBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The string constants are both the tags handed to createObserver and the case labels the
 * callbacks compare url against, so a new request needs a constant used in both places.
 */
public class NewGoodsEditPresenter extends BasePresenter<IBaseView, BaseActivity> {
    /**
     * 标识
     */
    private static final String TAG = "NewGoodsEditPresenter";
    /**
     * 修改商品规格
     */
    public static final String UPDATESKUSTANDARD = "updateSkuStandard";
    /**
     * 根据sku获取规格
     */
    public static final String GETSTANDARBYIDSKU = "getStandardByIdsku";
    /**
     * is弹窗
     */
    public static final String GETFINDUSERPAYSETTLEBYSEQ2 = "getFindUserPaySettleBySeq2";
    /**
     * 上下架商品
     */
    public static final String GETPRODUCTLIST1 = "getproductlist1";
    /**
     * manageDetail  商品详情
     */
    public static final String MANAGEDETAIL = "manageDetail";
    /**
     * 获取凑单列表详情
     */
    public static final String GETMAKEUPDETAILLIST = "getMakeupDetailList";

    public NewGoodsEditPresenter(IBaseView baseView, BaseActivity context) {
        super(baseView, context);
    }

    @Override
    protected void onError(ApiException e, String url) {
        // The null check keeps a callback that arrives after the view is gone from touching it;
        // closeLoading gets the same tag the loading was opened under.
        if (getView() != null) {
            getView().closeLoading(url);
            getView().showToast(e.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String url) {
        if (getView() != null) {
            String text = "";
            // Only the SKU update shows "正在提交"; every other tag, including any added later, falls
            // to the default "获取数据" text.
            switch (url) {
                case UPDATESKUSTANDARD:
                    text = "正在提交";
                    break;
                default:
                    text = "获取数据";
                    break;
            }
            getView().showLoading(text);
        }
    }

    @Override
    protected void onResult(Object o, String url) {
        if (getView() != null) {
            switch (url) {
                case GETMAKEUPDETAILLIST:
                    LogUtils.e("获取凑单列表", "response=" + o.toString());
                    // The bean reaches the view only when it, its data and a code of 200 are all
                    // present; a bean with null data or another code shows its message as a toast
                    // instead.
                    NewGoodsEditBean newGoods = new Gson().fromJson(o.toString(), NewGoodsEditBean.class);
                    if (newGoods != null) {
                        if (newGoods.getData() != null) {
                            if (newGoods.getCode()==200){
                                getView().showResult(newGoods, url);
                            }else {
                                ToastUtil.show(activity, newGoods.getMessage());
                            }
                        }else {
                            ToastUtil.show(activity, newGoods.getMessage());
                        }

                    }
                    break;
                case MANAGEDETAIL:
                    ProductManagedetailBean productManagedetailBean = new Gson().fromJson(o.toString(), ProductManagedetailBean.class);
                    // No null or code check is made here, so an error code from the server reaches
                    // the view inside the bean.
                    getView().showResult(productManagedetailBean, url);
                    break;
                case GETFINDUSERPAYSETTLEBYSEQ2:
                    com.chinaums.pppay.util.LogUtil.e("是否弹窗", "response="+o.toString());
                    BaseResultBean baseResultBeans1 = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBeans1, url);
                    break;
                case UPDATESKUSTANDARD:
                    // showResult runs before the null check, so the view can receive null for this
                    // tag; the server message is toasted only when parsing produced a bean.
                    BaseResultBean baseResultBean = new Gson().fromJson(o.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean, url);
                    if (baseResultBean != null) {
                        getView().showToast(baseResultBean.getMessage());
                    }
                    break;
                case GETSTANDARBYIDSKU:
                    ProductSkuByIdBean productSkuByIdBean = new Gson().fromJson(o.toString(), ProductSkuByIdBean.class);
                    getView().showResult(productSkuByIdBean,url);
                    break;
                case GETPRODUCTLIST1:
                    ModerBean moderBean = new Gson().fromJson(o.toString(), ModerBean.class);
                    // A code other than 200 only toasts the message and skips showResult, so the
                    // view learns of a failed status change through the toast and closeLoading
                    // alone.
                    if (moderBean != null && moderBean.getCode() == 200) {
                        getView().showResult(moderBean, url);
                    } else if (moderBean != null) {
                        getView().showToast(moderBean.getMessage());
                    }
                    break;
            }
            // closeLoading runs after every tag, even one no case matched, so the loading opened
            // in onSubscribe is also closed on success.
            getView().closeLoading(url);
        }
    }
/**
* 获取凑单列表
* */
    public void getMakeupDetailList(int pageNum,int pageSize,int productId) {
        JSONObject object = new JSONObject();
        try {
            // For example pageNum 1, pageSize 10 and productId 5 give a body holding "pageNum":1,
            // "pageSize":10 and "productId":5.
            object.put("pageNum", pageNum);
            object.put("pageSize",pageSize);
            object.put("productId",productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("获取凑单列表", "pageNum="+pageNum+",pageSize="+pageSize+".productId="+productId);
        // OkHttp encodes the JSON text as UTF-8 under this content type; the same construction
        // repeats in each JSON request method below.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETMAKEUPDETAILLIST);
        // When createObserver gives null, no request is made for this tag.
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getMakeupDetailList(body)).subscribe(httpRxObserver);
        }
    }

    /*上下架 */
    public void getProductList(Integer id, int status, Integer userId) {
        JSONObject object = new JSONObject();
        try {
            // id and userId are Integer, so they go through put(String, Object), and org.json
            // drops a key whose value is null: a null userId yields a body without "userId" rather
            // than an error. status is an int and is always present.
            object.put("id", id);
            object.put("status", status);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("批发商上下架商品", "json=" + object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETPRODUCTLIST1);
        if (httpRxObserver != null) {
            // Unlike getMakeupDetailList, this call passes the token from AppContext next to the
            // body.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().updateStatus(body, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }

    /*商品详情*/
    public void manageDetail(Integer productId, Integer userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(MANAGEDETAIL);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().manageDetail(body, AppContext.getToken())).subscribe(httpRxObserver);
        }
    }
/*是否弹窗*/
    public void getFindUserPaySettleBySeq(String seq) {
        // seq must not be null, since toString() is called on it for this log before any request
        // is built.
        LogUtil.e("是否弹窗", "seq="+seq.toString());
            HttpRxObserver httpRxObserver = createObserver(GETFINDUSERPAYSETTLEBYSEQ2);
        if (httpRxObserver != null) {
            // seq goes to the API method as is, with no JSON body, and the reply is parsed as
            // BaseResultBean in onResult.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getFindUserPaySettleBySeq(seq)).subscribe(httpRxObserver);
        }
    }

    /*根据sku获取规格*/
    public void getStandardByIdsku(String skuId, Integer userId) {
        JSONObject object = new JSONObject();
        try {
            // The SKU id is a String sent under the key "id"; a null skuId or userId drops that
            // key from the body.
            object.put("id", skuId);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(GETSTANDARBYIDSKU);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getStandardByIdsku(body)).subscribe(httpRxObserver);
        }
    }



    /**
     * 修改商品规格
     *
     * @param userId        用户id
     * @param productId     商品id
     * @param minimumQuatity 最小起订量
     * @param retailprice   零售价
     * @param salePrice     批发价
     * @param stock         库存
     *
     */
    public void updateSkuStandard(int userId, int productId, String id, String minimumQuatity, String retailprice, String saleLinePrice, String salePrice, String stock,  Integer type, String  safeStock,String costPrice,String count,String unit) {
        JSONObject object = new JSONObject();
        // The SKU fields go in a nested object, giving
        // {"productId":..,"standard":{"costPrice":..,"count":..,"id":..,...},"type":..,"userId":..};
        // productId and userId are ints and always sent, while null Strings and a null type are
        // left out.
        JSONObject standard = new JSONObject();
        try {
            object.put("productId", productId);
            standard.put("costPrice", costPrice);
            standard.put("count", count);
            standard.put("id", id);
            // The parameter minimumQuatity is sent under the key "minimumQuantity"; prices, stock
            // and count stay strings, so "12.5" goes out as the JSON string "12.5", not a number.
            standard.put("minimumQuantity", minimumQuatity);
            standard.put("retailPrice", retailprice);
            standard.put("safeStock", safeStock);
            standard.put("saleLinePrice",saleLinePrice );
            standard.put("salePrice", salePrice);
            standard.put("stock", stock);
            standard.put("unit", unit);
            object.put("standard", standard);
            object.put("type",type );
            object.put("userId", userId);
            LogUtil.e("更新规格","json="+object );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver httpRxObserver = createObserver(UPDATESKUSTANDARD);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().updateSkuStandard(body)).subscribe(httpRxObserver);
        }
    }
}
