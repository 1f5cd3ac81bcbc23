/*
 * Presenter for a wholesaler's product screen: it builds request bodies, sends them through the
 * supply-chain API, and turns each reply into a bean for the view. Every request method creates
 * its observer with one of the tag constants below, and onResult switches on that same tag to
 * choose the class Gson parses the raw response into. For the list, status-change and delete
 * replies, a code of 200 sends the bean to showResult and any other code sends the server message
 * to showToast. No loading state is shown or closed here.
 */
package com.prinevel.supplychain.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.ProductDeleteBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 批发商商品管理
*/
public class MyGMChildPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    private static final String TAG = "MyGMChildPresenter";

    /**
     * Tag for the five-argument getProductList overload, the one that fetches the paged list
     * through getProductList on the API.
     */
    public static final String PRODUCTLIST = "productList";//批发商商品列表

    /**
     * Tag for the three-argument getProductList overload, which changes a product's status through
     * updateStatus rather than fetching a list.
     */
    public static final String GETPRODUCTLIST = "getProductList";//批发商上下架商品

    public static final String GETPRODUCTDELETE = "getProductDelete";//批发商自营商品删除

    public static final String GETFINDUSERPAYSETTLEBYSEQ3 = "getFindUserPaySettleBySeq3";//是否弹窗

    /**
     * Left empty, so subscribing to a request shows no loading state in this presenter.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {

    }

    /**
     * Failed requests go to the view's showError with the request tag; no toast is shown for them.
     */
    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().showError(e, tag);
        }
    }

    public MyGMChildPresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onResult(Object response, String tag) {

        // Replies that arrive while getView() is null are dropped without parsing, and a tag not
        // matched below is ignored.
        if (getView() != null) {
            switch (tag) {
                case PRODUCTLIST://批发商商品列表   获取商品管理列表数据
                    LogUtil.e("获取商品管理列表数据", "response=" + response.toString());

                    // Gson.fromJson returns null for an empty body, and then neither showResult
                    // nor showToast is called.
                    GetProductList getProductList = new Gson().fromJson(response.toString(), GetProductList.class);
                    if (getProductList != null) {
                        if (getProductList.getCode() == 200) {
                            getView().showResult(getProductList, tag);
                        } else {
                            getView().showToast(getProductList.getMessage());
                        }
                    }
                    break;
                case GETPRODUCTLIST://批发商上下架商品
                    LogUtil.e("批发商上下架商品", "response=" + response.toString());

                    ModerBean moderBean = new Gson().fromJson(response.toString(), ModerBean.class);
                    if (moderBean != null) {
                        if (moderBean.getCode() == 200) {
                            getView().showResult(moderBean, tag);
                        } else {
                            getView().showToast(moderBean.getMessage());
                        }
                    }
                    break;
                case GETPRODUCTDELETE://批发商自营商品删除
                    LogUtil.e("删除/批发商自营商品", "response=" + response.toString());

                    // Handled the same way as the status-change reply; both parse into ModerBean,
                    // so the view tells them apart only by tag.
                    ModerBean moderBean1 = new Gson().fromJson(response.toString(), ModerBean.class);
                    if (moderBean1 != null) {
                        if (moderBean1.getCode() == 200) {
                            getView().showResult(moderBean1, tag);
                        } else {
                            getView().showToast(moderBean1.getMessage());
                        }
                    }
                    break;
                case GETFINDUSERPAYSETTLEBYSEQ3://是否弹窗
                    LogUtil.e("是否弹窗", "response=" + response.toString());

                    BaseResultBean baseResultBean3 = new Gson().fromJson(response.toString(), BaseResultBean.class);
                    // Passed on without a code or null check, so the view gets the bean whatever
                    // code the server returned.
                    getView().showResult(baseResultBean3, tag);

                    break;
            }
        }
    }

    /**
     * 是否弹窗
     */
    public void getFindUserPaySettleBySeq(String seq) {

        // seq must not be null, because this log line dereferences it before the request is built.
        LogUtil.e("是否弹窗", "seq=" + seq.toString());

        HttpRxObserver httpRxObserver2 = createObserver(GETFINDUSERPAYSETTLEBYSEQ3);
        if (httpRxObserver2 != null) {
            // The seq string goes straight to the API call together with the current token; no
            // JSON body is built for this request.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getFindUserPaySettleBySeq(seq, AppContext.getToken()))
                    .subscribe(httpRxObserver2);
        }

    }

    /**
     * 删除/批发商自营商品删除
     *
     * @param wholesalerId
     * @param productId
     */
    public void getProductDelete(Integer wholesalerId, List<Integer> productId) {
        ProductDeleteBean productDeleteBean = new ProductDeleteBean();

        // Both values go into a ProductDeleteBean that is handed to productDelete as is, so every
        // id in the list travels in one request.
        productDeleteBean.setWholesalerId(wholesalerId);
        productDeleteBean.setProductIdList(productId);

        LogUtil.e("删除/批发商自营商品", "json=" + productDeleteBean.toString());

        HttpRxObserver httpRxObserver1 = createObserver(GETPRODUCTDELETE);
        if (httpRxObserver1 != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .productDelete(productDeleteBean, AppContext.getToken()))
                    .subscribe(httpRxObserver1);
        }

    }


    /**
     * 批发商上下架商品
     */
    public void getProductList(Integer id, int status, Integer userId) {
        JSONObject jsonGetProductList = new JSONObject();
        try {
            // Android's JSONObject.put drops the key when the value is null, so a null id or
            // userId leaves that field out of the body instead of sending null.
            jsonGetProductList.put("id", id);
            jsonGetProductList.put("status", status);
            jsonGetProductList.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("批发商上下架商品", "json=" + jsonGetProductList.toString());
        // The JSON text is sent as a UTF-8 JSON body; unlike the list request below, this call
        // also passes the token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonGetProductList.toString());

        HttpRxObserver httpRxObserver2 = createObserver(GETPRODUCTLIST);
        if (httpRxObserver2 != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .updateStatus(body, AppContext.getToken()))
                    .subscribe(httpRxObserver2);
        }

    }

    /**
     * 获取商品管理列表数据
     */
    public void getProductList(Integer categoryId, String keyword, Integer pageNum, Integer userId, Integer status) {
        JSONObject jsonGetProductList = new JSONObject();
        try {
            jsonGetProductList.put("categoryId", categoryId);
            jsonGetProductList.put("keyword", keyword);
            // operation, pageSize and sortType are fixed values sent with every call; only the
            // other five come from the caller, and any null ones are left out of the body by put.
            jsonGetProductList.put("operation", 1);
            jsonGetProductList.put("pageNum", pageNum);
            jsonGetProductList.put("pageSize", 20);
            jsonGetProductList.put("sortType", 5);
            jsonGetProductList.put("userId", userId);
            jsonGetProductList.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("获取商品管理列表数据", "json=" + jsonGetProductList.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonGetProductList.toString());

        HttpRxObserver httpRxObserver = createObserver(PRODUCTLIST);
        if (httpRxObserver != null) {
            // No token is passed with this request, unlike the other three requests in this
            // presenter.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getProductList(body))
                    .subscribe(httpRxObserver);
        }

    }
}
