/*
 * Sends a wholesaler's product-management requests and passes each reply back to the attached
 * view. Every public request method builds a request, asks the base class for an observer tagged
 * with one of the string constants, and subscribes it to a call on the supply-chain API. onResult
 * and onError receive a method name, and the switch in onResult matches it against those same
 * constants to choose the model class for the reply. The constant is the only link between a
 * request and its parsing branch, so a new request needs both a constant and a matching case. This
 * presenter never opens or closes a loading indicator.
 */
package com.prinevel.provincialagent.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.GetProductList;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.model.ProductDeleteBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGMChildPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    private static final String TAG = MyGMChildPresenter.class.getSimpleName();

    public MyGMChildPresenter(IBaseView baseView, BaseFragmentActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * 批发商上下架商品
     */
    public final static String GETPRODUCTLIST = "getProductList";


    @Override
    protected void onError(ApiException e, String methodName) {
        // Only forwards the error to showError when a view is attached; unlike the other
        // presenters it closes no loading indicator and shows no toast.
        if (getView() != null) {
            getView().showError(e, methodName);
        }
    }

    /**
     * Left empty, so no loading indicator appears when a request starts.
     */
    @Override
    protected void onSubscribe(Disposable d, String methodName) {

    }

    @Override
    protected void onResult(Object result, String methodName) {
        // With no view attached the reply is dropped without being parsed.
        if (getView() != null) {
            switch (methodName) {
                // Deletion and status-change replies both parse into ModerBean and reach
                // showResult only when code is 200; any other code becomes a toast of the server
                // message, and a null parse result does nothing.
                case GETPRODUCTDELETE:
                    LogUtil.e("删除/批发商自营商品", "response=" + result.toString());
                    Gson gson = new Gson();
                    ModerBean moderBean = gson.fromJson(result.toString(), ModerBean.class);
                    if (moderBean != null && moderBean.getCode() == 200) {
                        getView().showResult(moderBean, methodName);
                    } else if (moderBean != null) {
                        getView().showToast(moderBean.getMessage());
                    }
                    break;
                // Replies from the three-argument getProductList, which calls updateStatus, land
                // in this case.
                case GETPRODUCTLIST:
                    LogUtil.e("批发商上下架商品", "response=" + result.toString());
                    Gson gson0 = new Gson();
                    ModerBean moderBean0 = gson0.fromJson(result.toString(), ModerBean.class);
                    if (moderBean0 != null && moderBean0.getCode() == 200) {
                        getView().showResult(moderBean0, methodName);
                    } else if (moderBean0 != null) {
                        getView().showToast(moderBean0.getMessage());
                    }
                    break;
                // Replies from the five-argument getProductList, the list query, are parsed into
                // GetProductList under the same code-200 rule.
                case PRODUCTLIST:
                    LogUtil.e("获取商品管理列表数据", "response=" + result.toString());
                    Gson gsonChild = new Gson();
                    GetProductList orderDataListBean = gsonChild.fromJson(result.toString(), GetProductList.class);
                    if (orderDataListBean != null && orderDataListBean.getCode() == 200) {
                        getView().showResult(orderDataListBean, methodName);
                    } else if (orderDataListBean != null) {
                        getView().showToast(orderDataListBean.getMessage());
                    }
                    break;
                // The pay-settle reply goes to the view as a BaseResultBean with no null or code
                // check, so the view must judge it.
                case GETFINDUSERPAYSETTLEBYSEQ3:
                    LogUtil.e("是否弹窗", "response=" + result.toString());
                    Gson gson2 = new Gson();
                    BaseResultBean baseResultBean = gson2.fromJson(result.toString(), BaseResultBean.class);
                    getView().showResult(baseResultBean, methodName);
                    break;
            }
        }
    }

    /**
     * 批发商上下架商品
     */
    public void getProductList(Integer id, int status, Integer userId) {
        // Builds the status-change body; a null id or userId leaves its key out, because
        // org.json's put removes a key given null, while the primitive status is always sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("批发商上下架商品", "json=" + jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Tagged GETPRODUCTLIST even though the call is updateStatus, so its reply takes the
        // GETPRODUCTLIST case in onResult.
        HttpRxObserver httpRxObserver = createObserver(GETPRODUCTLIST);
        // When createObserver yields no observer, nothing is subscribed and no request is made.
        if (httpRxObserver == null) return;
        // This call passes the session token from AppContext, which the list query does not.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().updateStatus(body, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 获取商品管理列表数据
     */
    public static final String PRODUCTLIST = "productList";

    /**
     * Overloads the status-change method by parameter count; this one asks for a page of the
     * managed-product list and tags its reply PRODUCTLIST.
     */
    public void getProductList(Integer categoryId, String keyword, Integer pageNum, Integer userId, Integer status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("keyword", keyword);
            // operation and sortType are fixed values and pageSize is fixed at 20, so callers
            // choose only the filters and pageNum.
            jsonObject.put("operation", 1);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 20);
            jsonObject.put("sortType", 5);
            jsonObject.put("userId", userId);
            jsonObject.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取商品管理列表数据", "json=" + jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(PRODUCTLIST);
        if (httpRxObserver == null) return;
        // This call sends no token, unlike the status change and deletion.
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getProductList(body)).subscribe(httpRxObserver);
    }

    /**
     * 删除批发商自营商品
     */
    public static final String GETPRODUCTDELETE = "getProductDelete";

    /**
     * Fills a ProductDeleteBean with the user id as wholesalerId and hands the bean itself to
     * productDelete instead of a hand-built JSON body.
     */
    public void getProductDelete(Integer userId, List<Integer> productIdList) {
        ProductDeleteBean productDelete = new ProductDeleteBean();
        productDelete.setWholesalerId(userId);
        productDelete.setProductIdList(productIdList);
        LogUtil.e("删除/批发商自营商品", "json=" + productDelete.toString());
        HttpRxObserver httpRxObserver = createObserver(GETPRODUCTDELETE);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().productDelete(productDelete, AppContext.getToken())).subscribe(httpRxObserver);
    }

    /**
     * 是否弹窗
     */
    public static final String GETFINDUSERPAYSETTLEBYSEQ3 = "getFindUserPaySettleBySeq3";

    /**
     * seq must be non-null: seq.toString() in the log line throws NullPointerException before any
     * request is made.
     */
    public void getFindUserPaySettleBySeq(String seq) {
        LogUtil.e("是否弹窗", "seq=" + seq.toString());
        HttpRxObserver httpRxObserver = createObserver(GETFINDUSERPAYSETTLEBYSEQ3);
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getFindUserPaySettleBySeq(seq)).subscribe(httpRxObserver);

    }

}
