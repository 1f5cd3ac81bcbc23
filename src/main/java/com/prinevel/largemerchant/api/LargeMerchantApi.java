/*
 * Declares the HTTP endpoints the app calls across several backend services: carts, group-buy
 * orders and payment, product and price management, downstream authorization, wallet, stores and
 * shipping addresses. Each method only describes a request. A Retrofit instance built elsewhere
 * turns the interface into an implementation, and a request is sent only when the returned
 * Observable is subscribed. Every call yields the raw ResponseBody, so callers parse the payload
 * themselves and must close the body. Most calls take the token as an Authorization argument on
 * every call rather than from shared state.
 */
package com.prinevel.largemerchant.api;

import com.prinevel.largemerchant.model.AuthBatchBase;
import com.prinevel.largemerchant.model.AuthorizationBean;
import com.prinevel.largemerchant.model.DownstreamList;
import com.prinevel.largemerchant.model.GetOrderConfirmOrderBase;
import com.prinevel.largemerchant.model.OrderDeliver;
import com.prinevel.largemerchant.model.ProductDeleteBean;
import com.prinevel.largemerchant.model.SettingBatchModel;
import com.prinevel.largemerchant.model.SubmitOrderPayCertificateBean;
import com.prinevel.largemerchant.model.enter.AfterSales;
import com.prinevel.largemerchant.model.enter.DownstreamPrice;
import com.prinevel.largemerchant.model.enter.DownstreamPriceList;
import com.prinevel.largemerchant.model.enter.GetOrderData;
import com.prinevel.largemerchant.model.newproducts.DtoBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean2;
import com.prinevel.store.mvp.model.enter.ShareCard;
import com.prinevel.store.mvp.model.enter.StoreInformation;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state or defaults, so each call carries everything it needs in its arguments. Adding an
 * endpoint means adding an annotated method here; Retrofit validates the annotations when the
 * method is first used.
 */
public interface LargeMerchantApi {
    /**
     * This path has no leading slash, so Retrofit resolves it, and getCategoryList's path below,
     * against the base URL's own path. Every path starting with '/' instead replaces that path and
     * keeps only the scheme and host.
     */
    @POST("qypfs-user/wholesaler/findDownStoreList")
    Observable<ResponseBody> findDownStoreList(@Body RequestBody body);

    /**
     * 获取类目列表
     */
    @POST("qypfs-product/admin/super/product/getCategoryList")
    Observable<ResponseBody> getCategoryList(@Body RequestBody body);

    /**
     * The Authorization argument becomes a request header, and Retrofit leaves the header out when
     * the value is null. A call made without a token is still sent, and any rejection comes from
     * the server.
     */
    @POST("/qypfs-base/groupbuy/cart/findCarts")
    Observable<ResponseBody> findCartsList(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * The RequestBody is sent unchanged, so the caller chooses its media type and encoding, for
     * example a multipart body for a file.
     */
    @POST("/upload")
    Observable<ResponseBody> upload(@Body RequestBody body);

    @POST("/qypfs-base/groupbuy/cart/addCart")
    Observable<ResponseBody> addCart(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Posts to the same addCart path as addCart with the same parameters. Any difference between
     * adding an item and changing a quantity lies only in the body the caller builds.
     */
    @POST("/qypfs-base/groupbuy/cart/addCart")
    Observable<ResponseBody> updataCartNumber(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/cart/deleteCart")
    Observable<ResponseBody> deleteCart(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Submit and confirm share the GetOrderConfirmOrderBase body type, which Retrofit serializes
     * with whatever converter the Retrofit instance was built with. A change to that class affects
     * both requests.
     */
    @POST("/qypfs-base/groupbuy/order/submitOrder")
    Observable<ResponseBody> getOrderSubmitOrder(@Body GetOrderConfirmOrderBase base,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/order/confirmOrder")
    Observable<ResponseBody> getOrderConfirmOrder(@Body GetOrderConfirmOrderBase base,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/order/submitInvoice")
    Observable<ResponseBody> getOrderSubmitInvoice(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * This V2 call goes to the group-buy service and carries the token. getPayInfo and
     * getRechargeGetPayInfo below go to the order service and take no Authorization argument.
     */
    @POST("/qypfs-base/groupbuy/pay/getPayInfo")
    Observable<ResponseBody> getPayInfoV2(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-order/api/pay/getPayInfo")
    Observable<ResponseBody> getPayInfo(@Body RequestBody body);

    @POST("/qypfs-order/api/recharge/pay/getPayInfo")
    Observable<ResponseBody> getRechargeGetPayInfo(@Body RequestBody body);

    @POST("/qypfs-product/admin/mobile/product/display/apply/enable")
    Observable<ResponseBody> getDisplayApplyEnable(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/sku/getStandardById")
    Observable<ResponseBody> getStandardByIdsku(@Body RequestBody body);

    @POST("/qypfs-product/admin/mobile/product/getProductAndSalePrice")
    Observable<ResponseBody> getProductAndSalePrice(@Body RequestBody body, @Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/product/makeup/detail/list")
    Observable<ResponseBody> getMakeupDetailList(@Body RequestBody body);

    /**
     * Both values go into the query string. A null pid or type is dropped from the URL rather than
     * sent as an empty value.
     */
    @GET("/qypfs-user/region")
    Observable<ResponseBody> getRegion(@Query("pid") String pid, @Query("type") String type);

    @GET("/qypfs-base/banner/getBanner")
    Observable<ResponseBody> getBanner(@Query("deviceType") String deviceType);

    /**
     * seq is nullable and is then omitted; the token header is handled the same way.
     */
    @GET("/qypfs-wallet/prepaidDeposit/getPrepaidDepositInfo")
    Observable<ResponseBody> getPrepaidDepositInfo( @Query("seq") String seq, @Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/order/list")
    Observable<ResponseBody> orderList(@Body GetOrderData base, @Header("Authorization") String Authorization);

    /**
     * Retrofit URL-encodes orderNo into the query string, so order numbers containing reserved
     * characters need no manual escaping.
     */
    @GET("/qypfs-base/groupbuy/order/get")
    Observable<ResponseBody> orderGet(@Query("orderNo") String orderNo,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/order/cancel")
    Observable<ResponseBody> orderCancel(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/order/finish")
    Observable<ResponseBody> orderFinish(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Reads the payment certificate that getSubmitOrderPayCertificate further down uploads for the
     * same orderNo.
     */
    @GET("/qypfs-base/groupbuy/order/getOrderPayCertificate")
    Observable<ResponseBody> getOrderPayCertificate(@Query("orderNo") String orderNo, @Header("Authorization") String Authorization);

    @POST("/qypfs-user/user/updateUserInfo")
    Observable<ResponseBody> updateUserInfo(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Sends both afterSalesNo and orderNo; passing null for either leaves that parameter out of
     * the URL.
     */
    @GET("/qypfs-base/groupbuy/order/after/sale/get")
    Observable<ResponseBody> getAfterSalesOrderDetail(@Query("afterSalesNo") String afterSalesNo, @Query("orderNo") String orderNo, @Header("Authorization") String header);

    /**
     * Takes no Authorization argument, so the request carries only the order number.
     */
    @GET("/qypfs-order/api/order/offlinePay")
    Observable<ResponseBody> getOfflinePay( @Query("orderNo") String orderNo);

    @POST("/qypfs-order/api/recharge/order/submitOrder")
    Observable<ResponseBody> getRechargeOrderSubmitOrder(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Creating a product takes DtoBean, while productUpdate below takes DtoBean2. A field added to
     * one body class does not reach the other request.
     */
    @POST("/qypfs-product/admin/mobile/product/generation")
    Observable<ResponseBody> generation(@Body DtoBean dtoBean, @Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/product/update")
    Observable<ResponseBody> productUpdate(@Body DtoBean2 dtoBean2, @Header("Authorization") String Authorization);

    /**
     * roleId is a primitive int, so it is always sent, including 0. Only seq can be omitted, by
     * passing null.
     */
    @GET("/qypfs-profit/earnings/findUserRoleEarnings")
    Observable<ResponseBody> findUserRoleEarnings( @Query("seq") String seq, @Query("roleId") int roleId, @Header("Authorization") String Authorization);

    /**
     * The query values are declared in the order roleId, then userId. FindStoreShow further down
     * uses the reverse order on a different service, so two int arguments can be swapped silently.
     */
    @GET("/qypfs-store/store/findStoreShow")
    Observable<ResponseBody> getFindStoreShow( @Query("roleId") int roleId, @Query("userId") int userId, @Header("Authorization") String Authorization);

    /**
     * Delete and queryByProductId share the ProductDeleteBean body, so one bean instance can drive
     * both requests.
     */
    @POST("/qypfs-product/admin/mobile/product/delete")
    Observable<ResponseBody> productDelete(@Body ProductDeleteBean productDeleteBean,@Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/product/queryByProductId")
    Observable<ResponseBody> queryByProductId(@Body ProductDeleteBean productDeleteBean,@Header("Authorization") String Authorization);

    /**
     * The body is a StoreInformation bean from the store module, serialized by the configured
     * converter.
     */
    @POST("/qypfs-base/groupbuy/store/replenishStore")
    Observable<ResponseBody> getReplenishStore(@Body StoreInformation body,@Header("Authorization") String Authorization);

    /**
     * This and the next two GETs send only the token header and no query or body.
     */
    @GET("/qypfs-message/api/message/unreadCount")
    Observable<ResponseBody> unreadCount(@Header("Authorization") String Authorization);

    @GET("/qypfs-base/groupbuy/balance/getBalance")
    Observable<ResponseBody> getBalanceTotalBalance( @Header("Authorization") String Authorization);

    @GET("/qypfs-base/groupbuy/earnings/salesEarningSummary")
    Observable<ResponseBody> getSalesEarningSummary( @Header("Authorization") String Authorization);

    /**
     * status and storeId are both primitive ints, so both always appear in the URL. A caller
     * cannot leave either one out.
     */
    @GET("/qypfs-base/groupbuy/product/manage/auth/downstream/groupBuyPutOrDelShop")
    Observable<ResponseBody> groupBuyPutOrDelShop(@Query("status") int status, @Query("storeId") int storeId, @Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/product/gettIndustryClassify")
    Observable<ResponseBody> getIcProductList(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Overloaded name: this POST takes a body, while the GET getProductList below takes paging
     * values and a product name in the query. Java picks the overload from the argument types.
     */
    @POST("/qypfs-base/groupbuy/product/groupBuyProductList")
    Observable<ResponseBody> getProductList(@Body RequestBody body, @Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/product/groupBuyProductDetail")
    Observable<ResponseBody> getBuyingDetail(@Body RequestBody body, @Header("Authorization") String Authorization);
    //获取 授权商品
    @GET("/qypfs-base/groupbuy/product/manage/auth/product/list")
    Observable<ResponseBody> getProductList(@Query("downstreamId") int downstreamId, @Query("type") int type, @Query("page") int page,
                                            @Query("pageSize") int pageSize, @Query("productName") String productName, @Header("Authorization") String Authorization);

    //获取 下游列表
    @GET("/qypfs-base/groupbuy/product/manage/auth/downstream/list")
    Observable<ResponseBody> getDownstreamList(@Query("skuId") int skuId, @Query("type") int type, @Query("page") int page,
                                               @Query("pageSize") int pageSize, @Query("userNameOrPhone") String userNameOrPhone, @Header("Authorization") String Authorization);

    //获取 下游列表
    @GET("/qypfs-base/groupbuy/product/manage/auth/downstream/groupBuyShopManageList")
    Observable<ResponseBody> getGroupBuyShopManageList(@Query("page") int page,
                                                       @Query("pageSize") int pageSize, @Query("userNameOrPhone") String userNameOrPhone, @Header("Authorization") String Authorization);

    //授权商品
    @POST("/qypfs-base/groupbuy/product/manage/auth/batch")
    Observable<ResponseBody> getAuthBatch(@Body AuthBatchBase body, @Header("Authorization") String Authorization);


    //获取校验支付状态
    @GET("/qypfs-base/groupbuy/pay/verifyPayStatus")
    Observable<ResponseBody> getVerifyPayStatus(@Query("orderNo") String orderNo, @Header("Authorization") String Authorization);

    /**
     * A POST with a raw body to the wallet service, unlike getBalanceTotalBalance above, which
     * reads a balance by GET with only the token.
     */
    @POST("/qypfs-wallet/balance/getTotalBalanceAndDeposit")
    Observable<ResponseBody> getTotalBalanceAndDeposit(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * All three ints are always present in the query, so 0 is sent as a real value rather than
     * treated as absent.
     */
    @GET("/qypfs-base/groupbuy/order/invoiceInfo")
    Observable<ResponseBody> getOrderInvoiceInfo(@Query("invoiceType") int invoiceType, @Query("titleType") int titleType, @Query("userId") int userId,
                                                 @Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/order/delete")
    Observable<ResponseBody> getDeleteCancelOrder(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * Single authorization posts an AuthorizationBean to the product service. The batch variant,
     * getAuthBatch, posts AuthBatchBase to the group-buy service.
     */
    @POST("/qypfs-product/admin/mobile/wholesaler/product/authorization")
    Observable<ResponseBody> getAuthorization(@Body AuthorizationBean body, @Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/after/sale/apply")
    Observable<ResponseBody> orderAfterSales(@Body AfterSales afterSales, @Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/product/updateStatus")
    Observable<ResponseBody> updateStatus(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * Uploads the certificate that getOrderPayCertificate reads back by orderNo.
     */
    @POST("/qypfs-base/groupbuy/order/submitOrderPayCertificate")
    Observable<ResponseBody> getSubmitOrderPayCertificate(@Body SubmitOrderPayCertificateBean submitOrderPayCertificateBean, @Header("Authorization") String Authorization);

    /**
     * Needs no token and sends userId, an int that is always present, as the only query value.
     */
    @GET("/qypfs-user/user/role/switch/getUserRoleDisableReminder")
    Observable<ResponseBody> getUserRoleDisableReminder(@Query("userId") int userId);

    @POST("/qypfs-user/user/role/switch/apply/enable")
    Observable<ResponseBody> getApplyEnable(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/product/manage/price/cancel")
    Observable<ResponseBody> getPriceCancel(@Body RequestBody Body,@Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/product/manage/detail")
    Observable<ResponseBody> manageDetail(@Body RequestBody Body,@Header("Authorization") String Authorization);

    @POST("/qypfs-base/groupbuy/product/manage/list")
    Observable<ResponseBody> getProductManageList(@Body RequestBody Body,@Header("Authorization") String Authorization);

    /**
     * Batch price setting takes a typed SettingBatchModel, while getPriceCancel above takes a raw
     * RequestBody for the same price area.
     */
    @POST("/qypfs-base/groupbuy/product/manage/price/setting/batch")
    Observable<ResponseBody> getSettingBatch(@Body SettingBatchModel Body,@Header("Authorization") String Authorization);

    /**
     * Writes prices through a DownstreamPrice bean. getDownstreamProductPriceList below reads them
     * with its own DownstreamPriceList request type.
     */
    @POST("/qypfs-product/admin/mobile/product/updateDownstreamPrice")
    Observable<ResponseBody> updateDownstreamPrice(@Body DownstreamPrice downstreamPrice, @Header("Authorization") String Authorization);

    @POST("/qypfs-product/admin/mobile/product/getDownstreamProductPriceList")
    Observable<ResponseBody> getDownstreamProductPriceList(@Body DownstreamPriceList downstreamPriceList, @Header("Authorization") String Authorization);

    /**
     * getZdyCategoryList and getZdyCategoryAm use the category path of the product service, not
     * the admin path that getCategoryList uses.
     */
    @POST("/qypfs-product/category/list")
    Observable<ResponseBody> getZdyCategoryList(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-product/category/am")
    Observable<ResponseBody> getZdyCategoryAm(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Declares userId before roleId, the reverse of getFindStoreShow; the query names are bound by
     * annotation, but positional arguments must follow this order.
     */
    @GET("/qypfs-base/groupbuy/store/findStoreShow")
    Observable<ResponseBody> FindStoreShow(@Query("userId") int userId, @Query("roleId") int roleId, @Header("Authorization") String Authorization);

    /**
     * Takes no token; a null seq removes the only query value.
     */
    @GET("/qypfs-user/user/findUserPaySettleBySeq")
    Observable<ResponseBody> getFindUserPaySettleBySeq(@Query("seq") String seq);

    /**
     * Delivery takes a typed OrderDeliver bean, while changePrice and afterSaleTrial below take
     * raw bodies.
     */
    @POST("/qypfs-order/api/order/deliver")
    Observable<ResponseBody> orderDeliver(@Body OrderDeliver orderDeliver,@Header("Authorization") String Authorization);

    @POST("/qypfs-order/api/order/changePrice")
    Observable<ResponseBody> orderChangePrice(@Body RequestBody body,@Header("Authorization") String Authorization);

    @POST("/qypfs-order/api/order/afterSale/trial")
    Observable<ResponseBody> afterSaleTrial(@Body RequestBody body,@Header("Authorization") String Authorization);

    /**
     * Requests an upload token with no Authorization argument, so the body is the only input.
     */
    @POST("/qypfs-img/qypfsimg/upToken")
    Observable<ResponseBody> goodsVideoToken(@Body RequestBody body);

    /**
     * The four address writes share one shape: a raw body plus the token. The list read below
     * takes neither.
     */
    @POST("/qypfs-user/userShippingAddress/setDefault")
    Observable<ResponseBody> getUserShippingAddressSetDefault(@Body RequestBody body, @Header("Authorization") String Authorization);

    @POST("/qypfs-user/userShippingAddress/update")
    Observable<ResponseBody> getUserShippingAddressUpdate(@Body RequestBody body, @Header("Authorization") String Authorization);

    @POST("/qypfs-user/userShippingAddress/insert")
    Observable<ResponseBody> getUserShippingAddressInsert(@Body RequestBody body, @Header("Authorization") String Authorization);

    @POST("/qypfs-user/userShippingAddress/delete")
    Observable<ResponseBody> getUserShippingAddressDelete(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * This declaration adds no query, body or header, so the request carries only the path.
     */
    @GET("/qypfs-user/userShippingAddress/list")
    Observable<ResponseBody> getUserShippingAddress();

    /**
     * Posts a ShareCard bean from the store module with no token argument.
     */
    @POST("/qypfs-user/poster/invite/developer")
    Observable<ResponseBody> developer(@Body ShareCard body);

    @POST("/qypfs-product/admin/mobile/sku/updateSkuStandard")
    Observable<ResponseBody> updateSkuStandard(@Body RequestBody body);

    /**
     * Declared as a POST, but userId travels in the query string. With no body parameter, Retrofit
     * sends an empty request body.
     */
    @POST("/qypfs-user/pay/createUpgradeOrder")
    Observable<ResponseBody> getUserPayInfo(@Query("userId") int userId);
    @GET("/qypfs-store/store/findStoreBySeqShowQrCode")
    Observable<ResponseBody> findStoreBySeqShowQrCode(@Query("seq") String seq, @Header("Authorization") String Authorization);

    /**
     * Posts a DownstreamList bean, unlike getDownstreamList above, which sends its filters as
     * query values.
     */
    @POST("/qypfs-product/admin/mobile/wholesaler/getAuthorizationDownstreamList")
    Observable<ResponseBody> getAuthorizationDownstreamList(@Body DownstreamList list, @Header("Authorization") String Authorization);

}
