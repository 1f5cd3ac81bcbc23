/*
 * Sends product-management requests (status change, product detail, SKU lookup, SKU standard
 * update, a paged list, and a lookup by seq) and hands each parsed response to the view. Each
 * request method builds its arguments, gets an observer from createObserver with a tag constant,
 * and subscribes it to the API call; when createObserver returns null, nothing is sent. The base
 * class then calls onSubscribe, onResult or onError with that same tag. onResult uses the tag to
 * pick the Gson bean type and passes the bean to the view under the tag. All UI calls are skipped
 * while getView() is null.
 */
package com.prinevel.provincialagent.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.NewGoodsEditBean;
import com.prinevel.provincialagent.model.ProductManagedetailBean;
import com.prinevel.provincialagent.model.ProductSkuByIdBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewGoodsEditPresenter extends BasePresenter<IBaseView, BaseActivity> {

    private static final String TAG = "NewGoodsEditPresenter";

    public NewGoodsEditPresenter(IBaseView baseView, BaseActivity activity) {
        super(baseView, activity);

    }

    /**
     * Tag strings link each request to its branch in onSubscribe and onResult, so a tag's value
     * must not be shared with another request in this presenter.
     */
    public static final String UPDATESKUSTANDARD = "updateSkuStandard";
    public static final String GETFINDUSERPAYSETTLEBYSEQ2 = "getFindUserPaySettleBySeq2";

    /**
     * Closes the loading indicator for the failed tag before showing the exception's message.
     * Nothing happens if the view is already gone.
     */
    @Override
    protected void onError(ApiException apiException, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showToast(apiException.getMsg());
        }


    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        // Every tag shows a loading indicator. Only UPDATESKUSTANDARD gets its own text;
        // GETPRODUCTLIST1 sets the same text as the default, so any other tag keeps the default.
        if (getView() != null) {

            String str="获取数据";
            switch (tag) {
                case GETPRODUCTLIST1:

                    str="获取数据";


                    break;
                case UPDATESKUSTANDARD:

                    str="正在提交";

                    break;
            }

            getView().showLoading(str);
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        // When the view is detached, the response is dropped and closeLoading is not called.
        if (getView() != null) {

            switch (tag) {

                case GETPRODUCTLIST1:

                    ModerBean moderBean = new Gson().fromJson(o.toString(), ModerBean.class);
                    // Only code 200 reaches the view. Any other code shows the server message as a
                    // toast. A null parse result shows nothing.
                    if (moderBean != null &&moderBean.getCode() == 200 ) {
                        getView().showResult(moderBean, tag);
                    } else if (moderBean != null) {
                        getView().showToast(moderBean.getMessage());
                    }

                    break;
                case UPDATESKUSTANDARD:

                    BaseResultBean resultBean=new Gson().fromJson(o.toString(),BaseResultBean.class);

                    // Unlike GETPRODUCTLIST1, the update result goes to the view whatever its
                    // code, possibly as null. The message is then toasted on success and on
                    // failure alike.
                    getView().showResult(resultBean,tag);

                    if (resultBean != null) {
                        getView().showToast(resultBean.getMessage());
                    }

                    break;
                case GETFINDUSERPAYSETTLEBYSEQ2:

                    LogUtil.e("是否弹窗","response="+o.toString());

                    // Passed on without a code check; the view decides from the bean whether to
                    // show anything.
                    BaseResultBean resultBean1=new Gson().fromJson(o.toString(),BaseResultBean.class);

                    getView().showResult(resultBean1,tag);
                    break;
                case MANAGEDETAIL:
                    // The detail and SKU responses are also forwarded unchecked, each under its
                    // own tag.
                    ProductManagedetailBean bean1=new Gson().fromJson(o.toString(),ProductManagedetailBean.class);
                    getView().showResult(bean1,tag);
                    break;
                case GETSTANDARBYIDSKU:
                    ProductSkuByIdBean skuByIdBean = new Gson().fromJson(o.toString(),ProductSkuByIdBean.class);
                    getView().showResult(skuByIdBean,tag);
                    break;
                case GETMAKEUPDETAILLIST:
                    LogUtils.e("获取凑单列表","response="+o.toString());
                    NewGoodsEditBean newGoodsEditBean = new Gson().fromJson(o.toString(), NewGoodsEditBean.class);
                    if (newGoodsEditBean!=null){
                        // A missing data field counts as a failure, just as a non-200 code does.
                        // The message goes through ToastUtil with the activity instead of the
                        // view, and the view gets no result in that case.
                        if (newGoodsEditBean.getData()==null||newGoodsEditBean.getCode()!=200){
                            ToastUtil.show(activity,newGoodsEditBean.getMessage());
                        }else {
                            getView().showResult(newGoodsEditBean,tag);
                        }
                    }
                    break;
            }

            // Runs after every branch, including tags with no case, so the loading shown in
            // onSubscribe is always closed once a result arrives.
            getView().closeLoading(tag);
        }
    }

    /**
     * 是否弹窗
     */
    public void getFindUserPaySettleBySeq(String seq) {

        // seq must not be null, because toString() is called on it just for this log line.
        LogUtil.e("是否弹窗","seq="+seq.toString());


        // The seq goes straight to the API as an argument, with no JSON body and no token.
        HttpRxObserver o1 = createObserver(GETFINDUSERPAYSETTLEBYSEQ2);
        if (o1 != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                            .getFindUserPaySettleBySeq(seq))
                    .subscribe(o1);
        }

    }



    /**
     * Tag for the status-change request sent by getProductList; onResult decodes its response as
     * ModerBean.
     */
    public static final String GETPRODUCTLIST1="getproductlist1";

    /**
     * 上 下架商品
     */

    public void getProductList(Integer id,int status,Integer userId) {

        // Body is {"id","status","userId"}. org.json's put with a null value removes the key, so a
        // null id or userId is left out of the JSON.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }


        LogUtil.e("批发商上下架商品","json="+jsonObject);


        // Every JSON request here is sent as application/json with UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        HttpRxObserver o1 = createObserver(GETPRODUCTLIST1);
        if (o1 != null) {
            // The status change and manageDetail also pass the token from AppContext; the SKU
            // lookup, SKU update and list requests do not.
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                            .updateStatus(body,AppContext.getToken()))
                    .subscribe(o1);
        }

    }


    public static final String MANAGEDETAIL = "manageDetail";
    /**
     * 商品详情
     */

    public void manageDetail(Integer productId,Integer userId) {

        // Body is {"productId","userId"}; the response is decoded as ProductManagedetailBean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", productId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        HttpRxObserver o1 = createObserver(MANAGEDETAIL);
        if (o1 != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                            .manageDetail(body,AppContext.getToken()))
                    .subscribe(o1);
        }

    }
    public static final String GETSTANDARBYIDSKU ="getStandardByIdsku";
    public void getStandardByIdsku(String id,Integer userId){
        // The SKU id is sent as a JSON string, not a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        HttpRxObserver o1 = createObserver(GETSTANDARBYIDSKU);
        if (o1 != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                            .getStandardByIdsku(body))
                    .subscribe(o1);
        }

    }
    /**
     * 更新规格详情
     */
    public void updateSkuStandard(int userId,int productId,String id, String minimumQuantity, String retailPrice,
                                  String saleLinePrice, String salePrice,String stock,Integer type, String safeStock,
                                  String costPrice,String count,String unit) {

        // Builds a nested body. For productId 5, type 1 and userId 7 it looks like
        // {"productId":5,"standard":{costPrice,count,id,...,unit},"type":1,"userId":7}.
        JSONObject jsonObject = new JSONObject();

        JSONObject jsonObject2=new JSONObject();
        try {
            jsonObject.put("productId", productId);

            // All the SKU fields are Strings, so prices and quantities go out as JSON strings, and
            // a null value leaves that key out of "standard".
            jsonObject2.put("costPrice", costPrice);
            jsonObject2.put("count", count);
            jsonObject2.put("id", id);
            jsonObject2.put("minimumQuantity", minimumQuantity);
            jsonObject2.put("retailPrice", retailPrice);
            jsonObject2.put("safeStock", safeStock);
            jsonObject2.put("saleLinePrice", saleLinePrice);
            jsonObject2.put("salePrice", salePrice);
            jsonObject2.put("stock", stock);
            jsonObject2.put("unit", unit);

            // "standard" is attached only after all its fields are set, and a null type drops the
            // "type" key.
            jsonObject.put("standard",jsonObject2);
            jsonObject.put("type", type);
            jsonObject.put("userId", userId);
            LogUtil.e("更新规格","json="+jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        HttpRxObserver o1 = createObserver(UPDATESKUSTANDARD);
        if (o1 != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                            .updateSkuStandard(body))
                    .subscribe(o1);
        }

    }

    public static final String GETMAKEUPDETAILLIST = "getMakeupDetailList";

    /**
     * 获取拼单列表
     */
    public void getMakeupDetailList(int pageNum,int pageSize,int productId) {
        // Page request body. For pageNum 1, pageSize 10 and productId 3 it is
        // {"pageNum":1,"pageSize":10,"productId":3}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
            jsonObject.put("productId",productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("获取凑单列表", "pageNum="+pageNum+",pageSize="+pageSize+".productId="+productId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver o1 = createObserver(GETMAKEUPDETAILLIST);
        if (o1 != null) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi.getNewSupplyChainApi()
                            .getMakeupDetailList(body))
                    .subscribe(o1);
        }
    }
}
