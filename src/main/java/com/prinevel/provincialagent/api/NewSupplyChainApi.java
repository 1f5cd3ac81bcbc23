/*
 * Declares the HTTP endpoints that the supply-chain screens call through Retrofit, spread over the
 * banner, user, order, product, store, profit, wallet, cart, image and message services. Each
 * method returns an RxJava Observable of the raw ResponseBody, so callers parse the response
 * themselves, and no request goes out until the Observable is subscribed. The Authorization token
 * is passed per call as a plain string argument; methods without that parameter send no such
 * header from here. Paths that start with a slash resolve against the host root of the base URL,
 * dropping any path it has. The few without a slash resolve under the base URL's path.
 */
package com.prinevel.provincialagent.api;

import com.prinevel.provincialagent.model.AuthorizationBean;
import com.prinevel.provincialagent.model.DownstreamList;
import com.prinevel.provincialagent.model.GetOrderConfirmOrderBase;
import com.prinevel.provincialagent.model.OrderDeliver;
import com.prinevel.provincialagent.model.ProductDeleteBean;
import com.prinevel.provincialagent.model.SubmitOrderPayCertificateBean;
import com.prinevel.provincialagent.model.enter.AfterSales;
import com.prinevel.provincialagent.model.enter.DownstreamPrice;
import com.prinevel.provincialagent.model.enter.DownstreamPriceList;
import com.prinevel.provincialagent.model.enter.GetOrderData;
import com.prinevel.provincialagent.model.newproducts.DtoBean;
import com.prinevel.provincialagent.model.newproducts.DtoBean2;
import com.prinevel.store.mvp.model.enter.ShareCard;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewSupplyChainApi {
    /**
     * Only the device type is sent, as a query parameter, with no token.
     */
    @GET("/qypfs-base/banner/getBanner")
    Observable<ResponseBody> getBanner(@Query("deviceType") String deviceType);

    /**
     * pid and type both go in the query string; Retrofit omits a query parameter whose value is
     * null.
     */
    @GET("/qypfs-user/region")
    Observable<ResponseBody> getRegion(@Query("pid") String pid, @Query("type") String type);

    /**
     * Fetches one order by its number. A null token leaves the Authorization header out, because
     * Retrofit skips null header values.
     */
    @GET("/qypfs-order/api/order/subsystem/get")
    Observable<ResponseBody> orderGet(@Query("orderNo") String orderNo, @Header("Authorization") String token);

    /**
     * The GetOrderData object becomes the request body through the converter registered on the
     * Retrofit instance.
     */
    @POST("/qypfs-order/api/order/subsystem/list")
    Observable<ResponseBody> orderList(@Body GetOrderData data, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/wholesaler/getAuthorizationDownstreamList")
    Observable<ResponseBody> getAuthorizationDownstreamList(@Body DownstreamList data, @Header("Authorization") String token);

    /**
     * The caller's RequestBody is sent as built, including its content type, with no token header.
     */
    @POST("/qypfs-product/admin/mobile/product/generalWholesalerProductList")
    Observable<ResponseBody> getProductList(@Body RequestBody data);

    @POST("/qypfs-order/api/order/subsystem/confirmOrder")
    Observable<ResponseBody> getOrderConfirmOrder(@Body GetOrderConfirmOrderBase data, @Header("Authorization") String token);

    /**
     * Takes the same body type as confirmOrder; the parameter named s is still sent as the
     * Authorization header.
     */
    @POST("/qypfs-order/api/order/subsystem/submitOrder")
    Observable<ResponseBody> getOrderSubmitOrder(@Body GetOrderConfirmOrderBase data, @Header("Authorization") String s);

    /**
     * roleId and userId are primitive ints, so both are always sent, as decimal strings.
     */
    @GET("/qypfs-store/store/findStoreShow")
    Observable<ResponseBody> getFindStoreShow(@Query("roleId") int roleId,@Query("userId") int userId, @Header("Authorization") String s);

    /**
     * Carries no query, body or token.
     */
    @GET("/qypfs-user/userShippingAddress/list")
    Observable<ResponseBody> getUserShippingAddress();

    @POST("/qypfs-user/userShippingAddress/setDefault")
    Observable<ResponseBody> getUserShippingAddressSetDefault(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-product/category/list")
    Observable<ResponseBody> getZdyCategoryList(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/product/display/apply/enable")
    Observable<ResponseBody> getDisplayApplyEnable(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * The AuthorizationBean body goes through the converter, unlike the raw RequestBody endpoints
     * around it.
     */
    @POST("/qypfs-product/admin/mobile/wholesaler/product/authorization")
    Observable<ResponseBody> getAuthorization(@Body AuthorizationBean data, @Header("Authorization") String token);

    @POST("/qypfs-user/userShippingAddress/insert")
    Observable<ResponseBody> getUserShippingAddressInsert(@Body RequestBody body, @Header("Authorization") String token);


    @POST("/qypfs-user/userShippingAddress/update")
    Observable<ResponseBody> getUserShippingAddressUpdate(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/product/getProductAndSalePrice")
    Observable<ResponseBody> getProductAndSalePrice(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/product/updateStatus")
    Observable<ResponseBody> updateStatus(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Takes only the order number and sends no token.
     */
    @GET("/qypfs-order/api/order/offlinePay")
    Observable<ResponseBody> getOfflinePay(@Query("orderNo") String orderNo);

    @POST("/qypfs-product/admin/mobile/product/getDownstreamProductPriceList")
    Observable<ResponseBody> getDownstreamProductPriceList(@Body DownstreamPriceList data, @Header("Authorization") String token);

    @GET("/qypfs-store/store/findStoreBySeqShowQrCode")
    Observable<ResponseBody> findStoreBySeqShowQrCode(@Query("seq") String seq, @Header("Authorization") String token);

    @GET("/qypfs-profit/earnings/findUserRoleEarnings")
    Observable<ResponseBody> findUserRoleEarnings(@Query("seq") String seq,@Query("roleId")  int roleId,@Header("Authorization")  String token);
    @GET("/qypfs-wallet/prepaidDeposit/getPrepaidDepositInfo")
    Observable<ResponseBody> getPrepaidDepositInfo(@Query("seq")  String seq, @Header("Authorization") String token);

    @POST("/qypfs-wallet/balance/getTotalBalanceAndDeposit")
    Observable<ResponseBody> getTotalBalanceAndDeposit(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-wallet/balance/totalBalance")
    Observable<ResponseBody> getBalanceTotalBalance(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * The order service's pay-status check. getVerifyPayStatus2 below asks the user service with
     * the same orderNo parameter.
     */
    @GET("/qypfs-order/api/pay/verifyPayStatus")
    Observable<ResponseBody> getVerifyPayStatus(@Query("orderNo") String orderNo);

    @GET("/qypfs-user/pay/verifyPayStatus")
    Observable<ResponseBody> getVerifyPayStatus2(@Query("orderNo") String orderNo);

    @POST("/qypfs-user/pay/createOrder")
    Observable<ResponseBody> getCreateOrder(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Sends no token. The v2 variant below posts to a different path and adds the Authorization
     * header.
     */
    @POST("/qypfs-order/api/pay/getPayInfo")
    Observable<ResponseBody> getPayInfo(@Body RequestBody body);

    @POST("/qypfs-order/api/pay/v2/getPayInfo")
    Observable<ResponseBody> getPayInfoV2(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-order/api/order/subsystem/delete")
    Observable<ResponseBody> getDeleteCancelOrder(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * This path has no leading slash, so it is appended to the base URL's path instead of
     * replacing it.
     */
    @POST("qypfs-product/admin/super/product/getCategoryList")
    Observable<ResponseBody> getCategoryList(@Body RequestBody body);

    /**
     * The ShareCard body is sent without a token.
     */
    @POST("/qypfs-user/poster/invite/developer")
    Observable<ResponseBody> developer(@Body ShareCard card);

    @POST("/qypfs-order/api/order/subsystem/cancel")
    Observable<ResponseBody> orderCancel(@Body RequestBody body, @Header("Authorization") String s);

    @POST("/qypfs-order/api/order/subsystem/finish")
    Observable<ResponseBody> orderFinish(@Body RequestBody body, @Header("Authorization") String s);

    @POST("/qypfs-product/admin/mobile/product/manage/detail")
    Observable<ResponseBody> manageDetail(@Body RequestBody body, @Header("Authorization") String s);

    @POST("/qypfs-order/api/order/subsystem/submitOrderPayCertificate")
    Observable<ResponseBody> getSubmitOrderPayCertificate(@Body SubmitOrderPayCertificateBean body, @Header("Authorization") String token);

    @GET("/qypfs-order/api/order/subsystem/getOrderPayCertificate")
    Observable<ResponseBody> getOrderPayCertificate(@Query("orderNo") String orderNo);

    /**
     * ProductDeleteBean also serves as the body of queryByProductId below.
     */
    @POST("/qypfs-product/admin/mobile/product/delete")
    Observable<ResponseBody> productDelete(@Body ProductDeleteBean body, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/product/update")
    Observable<ResponseBody> productUpdate(@Body DtoBean2 dtoBean2, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/product/queryByProductId")
    Observable<ResponseBody> queryByProductId(@Body ProductDeleteBean body, @Header("Authorization") String token);

    @POST("/qypfs-cart/subsystem/cart/findCarts")
    Observable<ResponseBody> findCartsList(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Posts to the same addCart path as addCart below, with the same parameters, so the two send
     * identical requests.
     */
    @POST("/qypfs-cart/subsystem/cart/addCart")
    Observable<ResponseBody> updataCartNumber(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-cart/subsystem/cart/addCart")
    Observable<ResponseBody> addCart(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-cart/subsystem/cart/deleteCart")
    Observable<ResponseBody> deleteCart(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Requests an upload token from the image service without an Authorization header.
     */
    @POST("/qypfs-img/qypfsimg/upToken")
    Observable<ResponseBody> goodsVideoToken(@Body RequestBody body);

    @POST("/qypfs-product/admin/mobile/product/generalWholesalerProductDetail")
    Observable<ResponseBody> getBuyingDetail(@Body RequestBody body);

    @GET("/qypfs-order/api/order/seller/getAfterSalesOrderDetail")
    Observable<ResponseBody> getAfterSalesOrderDetail(@Query("afterSalesNo") String afterSalesNo,@Query("orderNo") String orderNo,@Header("Authorization") String s);

    /**
     * level is a required int query value.
     */
    @GET("/qypfs-product/ic/product/icList")
    Observable<ResponseBody> getIcProductList(@Query("level") int level);

    @POST("/qypfs-user/user/updateUserInfo")
    Observable<ResponseBody> updateUserInfo(@Body RequestBody body,@Header("Authorization") String s);

    @GET("/qypfs-message/api/message/unreadCount")
    Observable<ResponseBody> unreadCount(@Header("Authorization") String s);

    /**
     * Posts to /upload at the host root, outside any service prefix.
     */
    @POST("/upload")
    Observable<ResponseBody> upload(@Body RequestBody body);

    @GET("/qypfs-user/user/role/switch/getUserRoleDisableReminder")
    Observable<ResponseBody> getUserRoleDisableReminder(@Query("userId") int userId);


    @GET("/qypfs-user/user/findUserPaySettleBySeq")
    Observable<ResponseBody> getFindUserPaySettleBySeq(@Query("seq") String seq);


    @POST("/qypfs-product/admin/mobile/product/updateDownstreamPrice")
    Observable<ResponseBody> updateDownstreamPrice(@Body DownstreamPrice body, @Header("Authorization") String s);

    /**
     * Sends no token, like the other sku endpoint getStandardByIdsku.
     */
    @POST("/qypfs-product/admin/mobile/sku/updateSkuStandard")
    Observable<ResponseBody> updateSkuStandard(@Body RequestBody body);

    @POST("/qypfs-product/admin/mobile/product/makeup/detail/list")
    Observable<ResponseBody> getMakeupDetailList(@Body RequestBody body);

    @POST("/qypfs-product/category/am")
    Observable<ResponseBody> getZdyCategoryAm(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-user/user/role/switch/apply/enable")
    Observable<ResponseBody> getApplyEnable(@Body RequestBody body, @Header("Authorization") String s);

    @POST("/qypfs-user/userShippingAddress/delete")
    Observable<ResponseBody> getUserShippingAddressDelete(@Body RequestBody body, @Header("Authorization") String s);

    /**
     * Has no body parameter, so Retrofit sends an empty body for this POST.
     */
    @POST("/qypfs-product/admin/wholesalerProduct/getSupplierList")
    Observable<ResponseBody> getSupplierList(@Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/product/generation")
    Observable<ResponseBody> generation(@Body DtoBean dtoBean, @Header("Authorization") String token);

    @POST("/qypfs-product/admin/mobile/sku/getStandardById")
    Observable<ResponseBody> getStandardByIdsku(@Body RequestBody body);

    /**
     * Like getCategoryList, this path has no leading slash and resolves under the base URL's path.
     */
    @POST("qypfs-user/wholesaler/findDownStoreList")
    Observable<ResponseBody> findDownStoreList(@Body RequestBody body);


    @POST("/qypfs-order/api/recharge/pay/getPayInfo")
    Observable<ResponseBody> getRechargeGetPayInfo(@Body RequestBody body);

    /**
     * Recharge orders are submitted and paid through their own paths, separate from the order
     * subsystem ones.
     */
    @POST("/qypfs-order/api/recharge/order/submitOrder")
    Observable<ResponseBody> getRechargeOrderSubmitOrder(@Body RequestBody body, @Header("Authorization") String token);

    @POST("/qypfs-order/api/order/changePrice")
    Observable<ResponseBody> orderChangePrice(@Body RequestBody body, @Header("Authorization") String s);

    /**
     * OrderDeliver is serialized by the converter, and the string s is sent as the Authorization
     * header.
     */
    @POST("/qypfs-order/api/order/deliver")
    Observable<ResponseBody> orderDeliver(@Body OrderDeliver orderDeliver, @Header("Authorization") String s);

    @POST("/qypfs-order/api/order/afterSale/trial")
    Observable<ResponseBody> afterSaleTrial(@Body RequestBody body, @Header("Authorization") String s);

    /**
     * The v2 after-sales request takes a typed AfterSales body, while afterSaleTrial above takes a
     * raw RequestBody.
     */
    @POST("/qypfs-order/api/order/v2/afterSales")
    Observable<ResponseBody> orderAfterSales(@Body AfterSales body, @Header("Authorization") String s);
}
