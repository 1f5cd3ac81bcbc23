/*
 * Sends supply-chain API requests for a goods-editing screen and turns the replies into model
 * beans for the attached view. Each public request method builds a JSON body, or passes a plain
 * argument, and asks the base presenter for an observer under one of the tag constants. It then
 * subscribes that observer to the API call, and sends nothing if no observer comes back. Replies
 * arrive in onSubscribe, onResult and onError with that tag, which picks the loading text, the
 * bean type to parse and the toast to show. Every callback first checks getView(), so a reply that
 * arrives while it is null is ignored.
 */
package com.prinevel.supplychain.presenter;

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
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.NewGoodsEditBean;
import com.prinevel.supplychain.model.ProductManagedetailBean;
import com.prinevel.supplychain.model.ProductSkuByIdBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewGoodsEditPresenter extends BasePresenter<IBaseView, BaseActivity> {
    private static final String TAG = "NewGoodsEditPresenter";
    /**
     * The tag strings are public, so a view can compare them with the tag it receives in
     * showResult and closeLoading; each request method uses exactly one of them.
     */
    public static final String GETFINDUSERPAYSETTLEBYSEQ2 = "getFindUserPaySettleBySeq2";
    public static final String GETPRODUCTLIST1 = "getproductlist1";
    public static final String MANAGEDETAIL = "manageDetail";
    public static final String GETSTANDARBYIDSKU = "getStandardByIdsku";
    public static final String UPDATESKUSTANDARD = "updateSkuStandard";
    public static final String GETMAKEUPDETAILLIST = "getMakeupDetailList";

    public NewGoodsEditPresenter(IBaseView view, BaseActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onError(ApiException ex, String tag) {
        // On failure, the loading opened in onSubscribe is closed for that tag and the exception's
        // message is toasted; nothing reaches showResult.
        if (getView()!=null){
            getView().closeLoading(tag);
            getView().showToast(ex.getMsg());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView()!=null){
            String tips = "获取数据";
            // Only the SKU update gets the submitting text; every other tag, read-only or not,
            // keeps the fetching text set just above.
            switch (tag) {
                case UPDATESKUSTANDARD:
                    tips = "正在提交";
                    break;
                default:
            }
            getView().showLoading(tips);
        }
    }

    @Override
    protected void onResult(Object response, String tag) {
        if (getView()!=null){
            // Each branch parses response.toString() with a fresh Gson into the bean type for its
            // tag. Only the status-update and make-up list branches check for code 200 before
            // calling showResult; the other branches hand over whatever Gson produced and leave
            // the code check to the view.
            switch (tag) {
                case GETPRODUCTLIST1:
                    ModerBean moderEntiy = new Gson().fromJson(response.toString(), ModerBean.class);
                    // A bean whose code is not 200 is not shown and its message is toasted
                    // instead; a null bean leads to neither.
                    if (moderEntiy != null && moderEntiy.getCode()==200) {
                        getView().showResult(moderEntiy, tag);
                    } else if (moderEntiy != null) {
                        getView().showToast(moderEntiy.getMessage());
                    }
                    break;
                case UPDATESKUSTANDARD:
                    BaseResultBean baseResultBean1 = new Gson().fromJson(response.toString(), BaseResultBean.class);
                    // The update result reaches showResult whatever its code, and its message is
                    // toasted as well, so the server's reply is shown on success and on failure
                    // alike.
                    getView().showResult(baseResultBean1, tag);
                    if (baseResultBean1 != null) {
                        getView().showToast(baseResultBean1.getMessage());
                    }
                    break;
                case GETFINDUSERPAYSETTLEBYSEQ2:
                    LogUtil.e("是否弹窗","response="+response.toString());
                    BaseResultBean baseresultbean = new Gson().fromJson(response.toString(), BaseResultBean.class);
                    getView().showResult(baseresultbean,tag);
                    break;
                case MANAGEDETAIL:
                    ProductManagedetailBean productManagedetailBean = new Gson().fromJson(response.toString(), ProductManagedetailBean.class);
                    getView().showResult(productManagedetailBean,tag);
                    break;
                case GETSTANDARBYIDSKU:
                    ProductSkuByIdBean productSkuByIdBean = new Gson().fromJson(response.toString(), ProductSkuByIdBean.class);
                    getView().showResult(productSkuByIdBean,tag);
                    break;
                case GETMAKEUPDETAILLIST:
                    LogUtils.e("获取凑单列表","response="+response.toString());
                    NewGoodsEditBean bean = new Gson().fromJson(response.toString(),NewGoodsEditBean.class);
                    if(bean!=null){
                        // Needs both a non-null data field and code 200; otherwise the message is
                        // shown through ToastUtil with the activity instead of through the view.
                        if(bean.getData()!=null&&bean.getCode()==200){
                            getView().showResult(bean,tag);
                        }else {
                            ToastUtil.show(activity,bean.getMessage());
                        }
                    }
                    break;
                default:break;
            }
            // Runs after every branch, default included, so the loading opened in onSubscribe is
            // closed whether or not showResult was called.
            getView().closeLoading(tag);
        }
    }
//获取要询问的是否弹窗
    public void getFindUserPaySettleBySeq(String seq) {
        // seq.toString() makes a null seq throw here, before any request is made. The seq goes to
        // the API as a plain argument with the token, not inside a JSON body.
        LogUtil.e("是否弹窗","seq="+seq.toString());
        HttpRxObserver observer = createObserver(GETFINDUSERPAYSETTLEBYSEQ2);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getFindUserPaySettleBySeq(seq, AppContext.getToken())).subscribe(observer);
        }
    }
//获取凑单列表
    public void getMakeupDetailList(int pageNum,int pageSize,int productId){
        // Posts the paging values and product id as one JSON object: for example (1, 20, 7) sends
        // {"pageNum":1,"pageSize":20,"productId":7}. The reply comes back under
        // GETMAKEUPDETAILLIST and is parsed as NewGoodsEditBean.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("productId", productId);

        } catch (JSONException e) {
            // If a put throws, only the stack trace is printed, and the request is still sent with
            // the keys added before the failure.
            e.printStackTrace();
        }
        LogUtils.e("获取凑单列表","pageNum="+pageNum+",pageSize="+pageSize+".productId="+productId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETMAKEUPDETAILLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getMakeupDetailList(body, AppContext.getToken())).subscribe(observer);
        }
    }

    //批发商商品上下架
    public void getProductList(Integer id, int status, Integer userId) {
        // The request goes to the updateStatus endpoint with id, status and userId, and the reply
        // is read as ModerBean under GETPRODUCTLIST1. Because id and userId are Integer, they go
        // through put(String, Object), so a null value leaves that key out of the body.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
            jsonObject.put("userId", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("批发商上下架商品","json="+jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETPRODUCTLIST1);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().updateStatus(body, AppContext.getToken())).subscribe(observer);
        }
    }
    //批发商查看商品详情
    public void manageDetail(Integer productId,Integer userId){
        // Sends productId and userId; the reply is given to the view as ProductManagedetailBean
        // with no code check.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("productId", productId);
            jsonObject.put("userId", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(MANAGEDETAIL);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().manageDetail(body, AppContext.getToken())).subscribe(observer);
        }
    }

    //根据id和userId获取商品规格数据
    public void getStandardByIdsku(String classFiyId, Integer userId) {
        // The classFiyId string is sent under the key id. Unlike the list and detail requests
        // above, this call passes no token argument.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id", classFiyId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(GETSTANDARBYIDSKU);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getStandardByIdsku(body)).subscribe(observer);
        }
    }
    //更新商品/规格信息
    public void updateSkuStandard(int userId, int productId, String id, String minimumQuantity, String retailPrice, String saleLinePrice, String salePrice, String stock, Integer type, String safeStock, String costPrice, String count, String unit) {
        // Builds a nested body, with productId, type and userId at the top level and the SKU
        // fields inside standard, e.g.
        // {"productId":3,"standard":{"id":"9","stock":"50",...},"type":1,"userId":2}. Prices,
        // stock, count and limits are strings, so they are sent as JSON strings, not numbers. A
        // null type leaves that key out.
        JSONObject jsonObject=new JSONObject();
        JSONObject _jsonObject=new JSONObject();
        try {
            jsonObject.put("productId", productId);
            _jsonObject.put("costPrice", costPrice);
            _jsonObject.put("count", count);
            _jsonObject.put("id", id);
            _jsonObject.put("minimumQuantity", minimumQuantity);
            _jsonObject.put("retailPrice", retailPrice);
            _jsonObject.put("safeStock", safeStock);
            _jsonObject.put("saleLinePrice",saleLinePrice);
            _jsonObject.put("salePrice", salePrice);
            _jsonObject.put("stock", stock);
            _jsonObject.put("unit", unit);
            jsonObject.put("standard",_jsonObject);
            jsonObject.put("type", type);
            jsonObject.put("userId", userId);
            LogUtil.e("更新规格","json="+jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(UPDATESKUSTANDARD);
        if (observer != null) {
            // This call also passes no token. Its loading text is the submitting message chosen in
            // onSubscribe.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().updateSkuStandard(body)).subscribe(observer);
        }
    }
}
