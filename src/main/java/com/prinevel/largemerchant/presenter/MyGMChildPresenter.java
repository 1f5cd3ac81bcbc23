/*
 * Serves the merchant's product lists, product status and delete actions, and the downstream-shop
 * management list. Each public method builds its request, takes an observer for a fixed tag from
 * the base presenter and subscribes it to a call on the large-merchant API. onResult switches on
 * that tag to choose the Gson class for the response. It sends code 200 to showResult and shows
 * the message of any other code as a toast. The seq lookup is the exception: its bean is forwarded
 * without checks. The two getProductList overloads differ only by parameters and report under
 * different tags.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.GetProductList;
import com.prinevel.largemerchant.model.GroupBuyPutOrDelShopbean;
import com.prinevel.largemerchant.model.GroupBuyShopManageListBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.ProductDeleteBean;
import com.prinevel.largemerchant.model.ProductManageListBean;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGMChildPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = "MyGMChildPresenter";

    /**
     * PRODUCTLIST tags the product query sent by the first getProductList overload. GETPRODUCTLIST
     * tags the status update sent by the second overload. Match these tags by the method that
     * sends them, not by their names.
     */
    public static final String PRODUCTLIST = "productList";//自营商品管理
    public static final String GETPRODUCTDELETE = "getProductDelete";//删除/大宗商户自营商品
    public static final String GETPRODUCTLIST = "getProductList";//批发商自营商品 上下架
    public static final String GROUPBUYPUTORDELSHOP = "groupBuyPutOrDelShop";//我的大宗商户-下游商家批发管理-上下架商铺
    public static final String GETGROUPBUYSHOPMANAGELIST = "getGroupBuyShopManageList";//我的大宗商户-下游商家批发管理列表
    public static final String GETPRODUCTMANAGELIST = "getProductManageList";//获取商品管理列表数据
    public static final String GETFINDUSERPAYSETTLEBYSEQ3 = "getFindUserPaySettleBySeq3";

    public MyGMChildPresenter(IBaseView iView, BaseFragmentActivity activity) {
        super(iView, activity);
    }

    /**
     * Failures go to the view's showError with the request tag; this presenter never shows or
     * closes a loading indicator.
     */
    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
    }

    @Override
    protected void onResult(Object results, String tag) {
        // With no view, results are dropped without parsing. Tags that match no case are ignored.
        if (getView() != null) {
            switch (tag) {
                //批发商-自营商品管理--商品上下架状态更新
                case GETPRODUCTLIST:
                    LogUtil.e("批发商上下架商品", "response=" + results.toString());
                    // Status-update reply. A null parse from an empty body does nothing, as in
                    // every case below except the seq lookup.
                    ModerBean moderBean = new Gson().fromJson(results.toString(), ModerBean.class);
                    if (moderBean != null) {
                        if (moderBean.getCode() == 200) {
                            getView().showResult(moderBean, tag);
                        } else {
                            getView().showToast(moderBean.getMessage());
                        }

                    }

                    break;
                //大宗商户-自营商品管理
                case PRODUCTLIST:
                    LogUtil.e("获取商品管理列表数据", "response=" + results.toString());
                    GetProductList getProductList = new Gson().fromJson(results.toString(), GetProductList.class);
                    if (getProductList != null) {
                        if (getProductList.getCode() == 200) {
                            getView().showResult(getProductList, tag);
                        } else {
                            getView().showToast(getProductList.getMessage());
                        }
                    }
                    break;
                //新——获取商品管理列表数据
                case GETPRODUCTMANAGELIST:
                    LogUtil.e("新——获取商品管理列表数据", "response=" + results.toString());
                    ProductManageListBean productManageListBean2 = new Gson().fromJson(results.toString(), ProductManageListBean.class);
                    if (productManageListBean2 != null) {
                        if (productManageListBean2.getCode() == 200) {
                            getView().showResult(productManageListBean2, tag);
                        } else {
                            getView().showToast(productManageListBean2.getMessage());
                        }
                    }
                    break;

                //删除/批发商自营商品
                case GETPRODUCTDELETE:
                    LogUtil.e("删除/批发商自营商品", "response=" + results.toString());
                    ModerBean productDeleteBean = new Gson().fromJson(results.toString(), ModerBean.class);
                    if (productDeleteBean != null) {
                        if (productDeleteBean.getCode() == 200) {
                            getView().showResult(productDeleteBean, tag);
                        } else {
                            getView().showToast(productDeleteBean.getMessage());
                        }
                    }
                    break;
                case GETGROUPBUYSHOPMANAGELIST:
                    LogUtil.e("大宗商户-下游商家管理列表", "response=" + results.toString());
                    GroupBuyShopManageListBase groupBuyShopManageListBase = new Gson().fromJson(results.toString(), GroupBuyShopManageListBase.class);
                    if (groupBuyShopManageListBase != null) {
                        if (groupBuyShopManageListBase.getCode() == 200) {
                            getView().showResult(groupBuyShopManageListBase, tag);
                        } else {
                            getView().showToast(groupBuyShopManageListBase.getMessage());
                        }
                    }
                    break;
                case GROUPBUYPUTORDELSHOP:
                    LogUtil.e("大宗商户-下游商家管理列表-上下架商铺", "response=" + results.toString());
                    // Reply to groupBuyPutOrDelShop, the shop on-shelf or off-shelf switch.
                    GroupBuyPutOrDelShopbean putOrDelShopbean=new Gson().fromJson(results.toString(), GroupBuyPutOrDelShopbean.class);
                    if(putOrDelShopbean!=null){
                        if(putOrDelShopbean.getCode()==200){
                            getView().showResult(putOrDelShopbean,tag);
                        }else{
                            getView().showToast(putOrDelShopbean.getMessage());
                        }
                    }
                    break;
                case GETFINDUSERPAYSETTLEBYSEQ3:
                    LogUtil.e("是否弹窗", "response=" + results.toString());
                    // This case skips both the null check and the code check. showResult gets the
                    // bean whatever the server code, or null when the body was empty, so the view
                    // must decide from its contents.
                    BaseResultBean baseResultBean=new Gson().fromJson(results.toString(),BaseResultBean.class);
                    getView().showResult(baseResultBean,tag);

                    break;
            }

        }


    }

    /**
     * 批发商-查询商品自营商品管理
     *
     * @param userId
     */
    public void getProductList(Integer categoryId, String keyword, Integer pageNum, Integer userId, Integer status) {
        // In the product query body, operation 1, pageSize 20 and sortType 5 are fixed, and put
        // drops any null argument from the JSON. For example, pageNum 3 and userId 9 with every
        // other argument null give the fields operation 1, pageNum 3, pageSize 20, sortType 5 and
        // userId 9.
        JSONObject json = new JSONObject();
        try {
            json.put("categoryId", categoryId);
            json.put("keyword", keyword);
            json.put("operation", 1);
            json.put("pageNum", pageNum);
            json.put("pageSize", 20);
            json.put("sortType", 5);
            json.put("userId", userId);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取商品管理列表数据", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(PRODUCTLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getProductList(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 新——获取商品管理列表数据
     *
     * @param userNameOrPhone
     * @param industryClassifyId
     * @param page
     * @param goodsName
     * @param pageSize
     */
    public void getProductManageList(String userNameOrPhone, Integer industryClassifyId, Integer page, String goodsName, Integer pageSize) {
        // Unlike the query above, the page size comes from the caller, and no field is fixed. Null
        // arguments are likewise left out of the body. The reply is parsed as
        // ProductManageListBean under GETPRODUCTMANAGELIST.
        JSONObject json = new JSONObject();
        try {
            json.put("userNameOrPhone", userNameOrPhone);
            json.put("industryClassifyId", industryClassifyId);
            json.put("page", page);
            json.put("goodsName", goodsName);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("新——获取商品管理列表数据", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(GETPRODUCTMANAGELIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getProductManageList(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     *  * 删除/批发产品
     */
    public void getProductDelete(Integer wholesalerId,List<Integer> productIdList) {
        // The ids travel as productIdList in a ProductDeleteBean together with wholesalerId, so
        // one request can remove several products. The log line uses the bean's toString.
        ProductDeleteBean productDeleteBean=new ProductDeleteBean();
        productDeleteBean.setWholesalerId(wholesalerId);
        productDeleteBean.setProductIdList(productIdList);
        LogUtil.e("删除/批发商自营商品", "json=" + productDeleteBean.toString());

        HttpRxObserver observer = createObserver(GETPRODUCTDELETE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().productDelete(productDeleteBean, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 批发商-查询商品自营商品管理--上下架状态更新
     *
     * @param id
     */
    public void getProductList(Integer id, int status, Integer userId) {
        // The status change body holds id, status and userId; a null id or userId is omitted. The
        // reply comes back under GETPRODUCTLIST and reaches showResult only on code 200.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("status", status);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("批发商上下架商品", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(GETPRODUCTLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().updateStatus(body, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 我的大宗商户-下游商家批发管理-上下架商铺接口
     *
     * @param status  1上架 0下架
     * @param storeId 商铺id
     */
    public void groupBuyPutOrDelShop(int status, int storeId) {
        LogUtil.e("大宗商户-下游商家管理列表-上下架商铺", "status=" + status + ",storeId=" + storeId);

        HttpRxObserver observer = createObserver(GROUPBUYPUTORDELSHOP);
        if (observer != null) {
            // Status and storeId go to the API method as separate arguments rather than a JSON
            // body, followed by the token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().groupBuyPutOrDelShop(status,storeId,AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 我的大宗商户-下游商家批发管理列表
     *
     * @param page            页码
     * @param pageSize        每页条数
     * @param userNameOrPhone 用户名或者手机号
     */
    public void getGroupBuyShopManageList(int page, int pageSize, String userNameOrPhone) {

        LogUtil.e("大宗商户-下游商家管理列表", "page=" + page + ",pageSize=" + pageSize+",userNameOrPhone="+userNameOrPhone);

        HttpRxObserver observer = createObserver(GETGROUPBUYSHOPMANAGELIST);
        if (observer != null) {
            // Page, pageSize and the search text go to the API method as separate arguments, not
            // as a JSON body. The reply comes back as GroupBuyShopManageListBase under
            // GETGROUPBUYSHOPMANAGELIST.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getGroupBuyShopManageList(page,pageSize,userNameOrPhone, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 我的大宗商户-判断是否弹出框
     *
     * @param seq
     */
    public void getFindUserPaySettleBySeq(String seq) {
        // seq must not be null, since toString is called on it for the log line. This request
        // carries no token.
        LogUtil.e("是否弹窗", "seq="+seq.toString());
        HttpRxObserver observer = createObserver(GETFINDUSERPAYSETTLEBYSEQ3);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().getFindUserPaySettleBySeq(seq)).subscribe(observer);
        }
    }


}
