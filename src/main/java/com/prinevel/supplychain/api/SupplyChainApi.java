/*
 * Declares the HTTP calls the app makes to the backend as a Retrofit service interface, so a
 * Retrofit instance must build a working implementation before any method can be used. Every
 * method returns an RxJava Observable of the raw ResponseBody, which sends the request only when
 * subscribed and leaves JSON parsing to the caller. Request data, where there is any, comes in one
 * of three forms: an okhttp RequestBody the caller has already encoded, a model object that the
 * Retrofit instance's converter must serialize, or query parameters, which Retrofit drops from the
 * URL when their value is null. The Authorization token is passed in on each call rather than held
 * here, and Retrofit leaves the header out when that argument is null. Paths that begin with a
 * slash resolve against the host root and ignore any path in the base URL, while the few without
 * one resolve relative to that base path. Two methods, updataCartNumber and addCart, post to the
 * same cart endpoint and differ only in name.
 */
package com.prinevel.supplychain.api;

import com.prinevel.store.mvp.model.enter.ShareCard;
import com.prinevel.supplychain.model.AuthorizationBean;
import com.prinevel.supplychain.model.DownstreamList;
import com.prinevel.supplychain.model.GetOrderConfirmOrderBase;
import com.prinevel.supplychain.model.OrderDeliver;
import com.prinevel.supplychain.model.ProductDeleteBean;
import com.prinevel.supplychain.model.enter.AfterSales;
import com.prinevel.supplychain.model.enter.DownstreamPrice;
import com.prinevel.supplychain.model.enter.DownstreamPriceList;
import com.prinevel.supplychain.model.enter.GetOrderData;
import com.prinevel.supplychain.model.newproducts.DtoBean;
import com.prinevel.supplychain.model.newproducts.DtoBean2;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 供应链接口
 */
public interface SupplyChainApi {
    //产品分类
    @POST("qypfs-product/admin/super/product/getCategoryList")
    Observable<ResponseBody> getCategoryList(@Body RequestBody jsonStr);

    //产品品牌
    @POST("qypfs-product/admin/mobile/product/brand/list")
    Observable<ResponseBody> getProductBrandList(@Body RequestBody jsonStr);


    //根据分类获取规格
    @POST("/qypfs-product/admin/mobile/sku/getStandardById")
    Observable<ResponseBody> getStandardByIdsku(@Body RequestBody jsonStr);


    //产品上架
    @POST("/qypfs-product/admin/mobile/product/generation")
    Observable<ResponseBody> generation(@Body DtoBean jsonStr, @Header("Authorization") String Authorization);


    //用户账户余额加押金的
    @POST("/qypfs-wallet/balance/getTotalBalanceAndDeposit")
    Observable<ResponseBody> getTotalBalanceAndDeposit(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    //移除购物车
    @POST("/qypfs-cart/cart/deleteCart")
    Observable<ResponseBody> deleteCart(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    // 产品列表
    @POST("qypfs-product/admin/mobile/product/list")
    Observable<ResponseBody> getProductList(@Body RequestBody jsonStr);

    /**
     * app/收货地址管理列表查询
     */
    @GET("/qypfs-user/userShippingAddress/list")
    Observable<ResponseBody> getUserShippingAddress(@Header("Authorization") String Authorization);

    /**
     * app/收货地址添加收货地址
     */
    @POST("/qypfs-user/userShippingAddress/insert")
    Observable<ResponseBody> getUserShippingAddressInsert(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * app/收货地址修改默认地址
     */
    @POST("/qypfs-user/userShippingAddress/setDefault")
    Observable<ResponseBody> getUserShippingAddressSetDefault(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * app/收货地址删除收货地址
     */
    @POST("/qypfs-user/userShippingAddress/delete")
    Observable<ResponseBody> getUserShippingAddressDelete(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * app/收货地址修改收货地址
     */
    @POST("/qypfs-user/userShippingAddress/update")
    Observable<ResponseBody> getUserShippingAddressUpdate(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 修改商品状态
     * admin/mobile/product/updateStatus
     */
    @POST("/qypfs-product/admin/mobile/product/updateStatus")
    Observable<ResponseBody> updateStatus(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 删除商品
     * admin/mobile/product/delete
     */
    @POST("/qypfs-product/admin/mobile/product/delete")
    Observable<ResponseBody> productDelete(@Body ProductDeleteBean bean, @Header("Authorization") String Authorization);


    /**
     * 购物车列表查询
     * /qypfs-cart/cart/findCarts
     */
    @POST("/qypfs-cart/cart/findCarts")
    Observable<ResponseBody> findCartsList(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 购物车增加/更新
     * qypfs-cart/cart/addCart
     * <p>
     * id 购物车id
     * <p>
     * num 修改的数量
     */
    @POST("/qypfs-cart/cart/addCart")
    Observable<ResponseBody> updataCartNumber(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 确认订单
     * /qypfs-order/api/order/confirmOrder
     */
    @POST("/qypfs-order/api/order/confirmOrder")
    Observable<ResponseBody> getOrderConfirmOrder(@Body GetOrderConfirmOrderBase jsonStr, @Header("Authorization") String Authorization);

    /**
     * 提交订单
     * /qypfs-order/api/order/submitOrder
     */
    @POST("/qypfs-order/api/order/submitOrder")
    Observable<ResponseBody> getOrderSubmitOrder(@Body GetOrderConfirmOrderBase jsonStr, @Header("Authorization") String Authorization);

    /**
     * banner
     * /qypfs-base/banner/getBanner
     */
    @GET("/qypfs-base/banner/getBanner")
    Observable<ResponseBody> getBanner(@Query("deviceType") String deviceType);

    /**
     * banner 查询用户一级
     * /qypfs-base/banner/getBannerByUserId
     */
    @GET("/qypfs-base/banner/getBannerByUserId")
    Observable<ResponseBody> getNewBanner(@Query("deviceType") String deviceType, @Query("userId") Integer userId);


    /**
     * 头布局
     * homeBannerUnit
     */
    @GET("/qypfs-base/banner/homeBannerUnit")
    Observable<ResponseBody> getHomeBannerUnit();

    /**
     * 品牌馆
     * brandSquareBanners
     */
    @GET("/qypfs-base/banner/brandSquareBanners")
    Observable<ResponseBody> getBrandSquareBanners();

    /**
     * 用户管理信息
     * qypfs-product/admin/mobile/product/getProductAndSalePrice
     */
    @POST("/qypfs-product/admin/mobile/product/getProductAndSalePrice")
    Observable<ResponseBody> getProductAndSalePrice(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * app/订单相关/订单列表查询
     * order/list
     * 1,待付款 2,拼团中 3,待自提 4,待发货 5,待收货 6,已完成 7,已关闭 8,待分享 9,待付定金 10,售后/退款
     */
    @POST("/qypfs-order/api/order/list")
    Observable<ResponseBody> orderList(@Body GetOrderData jsonStr, @Header("Authorization") String Authorization);


    /**
     * app/订单相关/获取订单信息
     * qypfs-order/api/order/get
     */
    @GET("/qypfs-order/api/order/get")
    Observable<ResponseBody> orderGet(@Query("orderNo") String orderNo,
                                      @Header("Authorization") String Authorization);


    /**
     * app/订单相关/订单操作/订单完成
     * qypfs-order/api/order/finish
     */
    @POST("/qypfs-order/api/order/finish")
    Observable<ResponseBody> orderFinish(@Body RequestBody jsonStr,
                                         @Header("Authorization") String Authorization);


    /**
     * 修改金额
     * /qypfs-order/api/order/changePrice
     */
    @POST("/qypfs-order/api/order/changePrice")
    Observable<ResponseBody> orderChangePrice(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * 申请售后
     * /qypfs-order/api/order/v2/afterSales
     */
    @POST("/qypfs-order/api/order/v2/afterSales")
    Observable<ResponseBody> orderAfterSales(@Body AfterSales jsonStr, @Header("Authorization") String Authorization);


    /**
     * app/支付相关/获取支付信息
     * /qypfs-order/api/pay/getPayInfo
     */
    @POST("/qypfs-order/api/pay/getPayInfo")
    Observable<ResponseBody> getPayInfo(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * Takes the same raw RequestBody and per-call token as getPayInfo but posts to the v2 pay-info
     * path. No converter touches a RequestBody, so the body goes out exactly as the caller encoded
     * it, with the media type the caller set. Nothing in this interface chooses between the two
     * versions; each caller picks the endpoint, and both return an unparsed ResponseBody.
     */
    @POST("/qypfs-order/api/pay/v2/getPayInfo")
    Observable<ResponseBody> getPayInfoV2(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * app/订单相关/订单操作/线下支付
     * /qypfs-order/api/order/offlinePay
     */
    @GET("/qypfs-order/api/order/offlinePay")
    Observable<ResponseBody> getOfflinePay(@Query("orderNo") String out_trade_no,
                                           @Header("Authorization") String Authorization);

    /**
     * app/支付相关/验证支付
     * /qypfs-order/api/pay/verifyPayStatus
     */
    @GET("/qypfs-order/api/pay/verifyPayStatus")
    Observable<ResponseBody> getVerifyPayStatus(@Query("orderNo") String out_trade_no,
                                                @Header("Authorization") String Authorization);


    /**
     * 获取上传凭证
     * qypfsimg/upToken
     */
    @POST("/qypfs-img/qypfsimg/upToken")
    Observable<ResponseBody> goodsVideoToken(@Body RequestBody product);

    /**
     * 上传图片
     * /upload
     */
    @POST("/upload")
    Observable<ResponseBody> upload(@Body RequestBody product);

    /**
     * 商品管理的详情
     * qypfs-product/admin/mobile/product/manage/detail
     * productId
     */
    @POST("/qypfs-product/admin/mobile/product/manage/detail")
    Observable<ResponseBody> manageDetail(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 购买列表（商品详情页）
     * qypfs-product/admin/mobile/product/buying/detail
     * productId
     */
    @POST("/qypfs-product/admin/mobile/product/buying/detail")
    Observable<ResponseBody> getBuyingDetail(@Body RequestBody jsonStr);

    /**
     * 查询售后单
     * /qypfs-order/api/order/seller/getAfterSalesOrderDetail
     */

    @GET("/qypfs-order/api/order/seller/getAfterSalesOrderDetail")
    Observable<ResponseBody> getAfterSalesOrderDetail(@Query("afterSalesNo") String afterSalesNo,
                                                      @Query("orderNo") String orderNo,
                                                      @Header("Authorization") String Authorization);

    /**
     * 查询区域根据编号
     * /qypfs-user/region
     * pid
     */

    @GET("/qypfs-user/region")
    Observable<ResponseBody> getRegion(@Query("pid") String pid,
                                       @Query("type") String type
    );


    /**
     * 查询分类
     * /qypfs-product/category/list
     * pid
     */

    @POST("/qypfs-product/category/list")
    Observable<ResponseBody> getZdyCategoryList(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * 查询分类
     * /qypfs-product/category/am
     * pid
     */
    @POST("/qypfs-product/category/am")
    Observable<ResponseBody> getZdyCategoryAm(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * 查询对应的规格
     * '/qypfs-product/admin/mobile/product/makeup/detail/list'
     * pid
     * 商品id
     */
    @POST("/qypfs-product/admin/mobile/product/makeup/detail/list")
    Observable<ResponseBody> getMakeupDetailList(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 修改商品
     * /qypfs-product/admin/mobile/product/update
     */
    @POST("/qypfs-product/admin/mobile/product/update")
    Observable<ResponseBody> productUpdate(@Body DtoBean2 jsonStr, @Header("Authorization") String Authorization);

    /**
     * 根据商品id查询商品
     * /qypfs-product/admin/mobile/product/queryByProductId
     */
    @POST("/qypfs-product/admin/mobile/product/queryByProductId")
    Observable<ResponseBody> queryByProductId(@Body ProductDeleteBean bean, @Header("Authorization") String Authorization);

    /**
     * 供应链获取供卡联盟或是分销列表
     * /qypfs-product/admin/mobile/wholesaler/getAuthorizationDownstreamList
     */
    @POST("/qypfs-product/admin/mobile/wholesaler/getAuthorizationDownstreamList")
    Observable<ResponseBody> getAuthorizationDownstreamList(@Body DownstreamList jsonStr, @Header("Authorization") String Authorization);

    /**
     * 供应链获取未授权分销列表
     */
    @POST("qypfs-user/wholesaler/findDownStoreList")
    Observable<ResponseBody> findDownStoreList(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);


    /**
     * 供应链商品授权
     */
    @POST("/qypfs-product/admin/mobile/wholesaler/product/authorization")
    Observable<ResponseBody> getAuthorization(@Body AuthorizationBean il, @Header("Authorization") String Authorization);


    /**
     * 供应链获取下级可控价格
     * /qypfs-product/admin/mobile/product/getDownstreamProductPriceList
     */
    @POST("/qypfs-product/admin/mobile/product/getDownstreamProductPriceList")
    Observable<ResponseBody> getDownstreamProductPriceList(@Body DownstreamPriceList downstreamList, @Header("Authorization") String Authorization);

    /**
     * qypfs-wallet/balance/totalBalance
     * 用户钱包
     */
    @POST("/qypfs-wallet/balance/totalBalance")
    Observable<ResponseBody> getBalanceTotalBalance(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * 供应链修改下级的价格
     * /qypfs-product/admin/mobile/product/updateDownstreamPrice
     */
    @POST("/qypfs-product/admin/mobile/product/updateDownstreamPrice")
    Observable<ResponseBody> updateDownstreamPrice(@Body DownstreamPrice dpse, @Header("Authorization") String Authorization);

    /**
     * qypfs-product/admin/mobile/sku/updateSkuStandard
     * 获取分类不是一级分类的时候调用此方法
     */
    @POST("/qypfs-product/admin/mobile/sku/updateSkuStandard")
    Observable<ResponseBody> updateSkuStandard(@Body RequestBody jsonStr);


    /**
     * qypfs-cart/cart/addCart
     * 购物车的添加
     */
    @POST("/qypfs-cart/cart/addCart")
    Observable<ResponseBody> addCart(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * qypfs-product/ic/product/brandIcList
     * ic品牌的列表获取
     */
    @GET("/qypfs-product/ic/product/brandIcList")
    Observable<ResponseBody> getIcBrandIcList(@Header("Authorization") String Authorization);

    /**
     * qypfs-product/ic/product/icList
     * ic分类的列表获取
     */
    @GET("/qypfs-product/ic/product/icList")
    Observable<ResponseBody> getIcProductList(@Query("level") int level,
                                              @Header("Authorization") String Authorization);


    //取消订单 未支付成功的
    @POST("/qypfs-order/api/order/cancel")
    Observable<ResponseBody> orderCancel(@Body RequestBody product, @Header("Authorization") String authorization);


    /**
     * qypfs-user/user/cidAcquisition
     * 上传cid
     */
    @POST("/qypfs-user/user/cidAcquisition")
    Observable<ResponseBody> getCidAcquisition(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * qypfs-user/user/deleteCidBySeq
     * 移除cid
     */
    @GET("/qypfs-user/user/deleteCidBySeq")
    Observable<ResponseBody> getDeleteCidBySeq(@Query("seq") int seq, @Header("Authorization") String Authorization);

    /**
     * qypfs-order/api/order/deleteCancelOrder
     * 移除已取消的订单调用列表
     */
    @POST("/qypfs-order/api/order/deleteCancelOrder")
    Observable<ResponseBody> getDeleteCancelOrder(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * qypfs-user/auth/order/apply
     * 设置默认下单人
     */
    @POST("/qypfs-user/auth/order/apply")
    Observable<ResponseBody> getOrderApply(@Query("roleId") String roleId,
                                           @Query("userId") String userId);

    /**
     * /qypfs-user/user/order/permission
     * 通过userId查向下一级的下单类型
     */
    @GET("/qypfs-user/user/order/permission")
    Observable<ResponseBody> getPermission(@Header("Authorization") String Authorization);

    /**
     * /qypfs-user/user/open/order/permission
     * 开通下单权限
     */
    @POST("/qypfs-user/user/open/order/permission")
    Observable<ResponseBody> getOpenOrderPermission(@Header("Authorization") String Authorization);

    /**
     * /qypfs-user/user/getUserRights
     * 分销商专属码查询
     */
    @GET("/qypfs-user/user/getUserRights")
    Observable<ResponseBody> getUserRights(@Query("userId") int userId,
                                           @Header("Authorization") String Authorization);


    /**
     * /qypfs-base/groupbuy/user/shareCard
     * 获取小程序码
     */
    @POST("/qypfs-base/groupbuy/user/shareCard")
    Observable<ResponseBody> getUserShareCard(@Body ShareCard jsonStr, @Header("Authorization") String Authorization);

    /**
     * qypfs-user/user/updateUserInfo
     * 更新用户信息
     */
    @POST("/qypfs-user/user/updateUserInfo")
    Observable<ResponseBody> updateUserInfo(@Body RequestBody jsonStr, @Header("Authorization") String Authorization);

    /**
     * qypfs-user/user/findUserPaySettleBySeq
     * 寻找用户结算
     */
    @GET("/qypfs-user/user/findUserPaySettleBySeq")
    Observable<ResponseBody> getFindUserPaySettleBySeq(@Query("seq") String seq,
                                                       @Header("Authorization") String Authorization);

    /**
     * qypfs-wallet/prepaidDeposit/getPrepaidDepositInfo
     * 查询余款信息
     */
    @GET("/qypfs-wallet/prepaidDeposit/getPrepaidDepositInfo")
    Observable<ResponseBody> getPrepaidDepositInfo(@Query("seq") String seq,
                                                   @Header("Authorization") String Authorization);


    //充值选择支付方式
    @POST("/qypfs-order/api/recharge/pay/getPayInfo")
    Observable<ResponseBody> getRechargeGetPayInfo(@Body RequestBody product, @Header("Authorization") String authorization);

    //收银台充值拉起支付
    @POST("/qypfs-order/api/recharge/order/submitOrder")
    Observable<ResponseBody> getRechargeOrderSubmitOrder(@Body RequestBody product, @Header("Authorization") String authorization);

    //小程序转发接口
    @POST("/qypfs-product/admin/mobile/product/display/apply/enable")
    Observable<ResponseBody> getDisplayApplyEnable(@Body RequestBody product, @Header("Authorization") String authorization);


    //会员申请状态查询
    @POST("/qypfs-user/user/role/switch/apply/enable")
    Observable<ResponseBody> getApplyEnable(@Body RequestBody product, @Header("Authorization") String authorization);

    //分销商切换角色时的弹窗提示
    @GET("/qypfs-user/user/role/switch/getUserRoleDisableReminder")
    Observable<ResponseBody> getUserRoleDisableReminder(@Query("userId") int userId, @Header("Authorization") String authorization);

    //小程序附近位置查询
    @GET("/qypfs-store/store/findStoreBySeqShowQrCode")
    Observable<ResponseBody> findStoreBySeqShowQrCode(@Query("seq") String seq, @Header("Authorization") String authorization);


    //小程序我的推荐折扣
    @GET("/qypfs-store/store/findStoreShow")
    Observable<ResponseBody> getFindStoreShow(@Query("roleId") int roleId, @Query("userId") int userId, @Header("Authorization") String authorization);


    //查询用户角色收益
    @GET("/qypfs-profit/earnings/findUserRoleEarnings")
    Observable<ResponseBody> findUserRoleEarnings(@Query("seq") String seq, @Query("roleId") int roleId, @Header("Authorization") String authorization);


    //推广雷锋
    @POST("/qypfs-user/poster/invite/developer")
    Observable<ResponseBody> developer(@Body ShareCard jsonStr, @Header("Authorization") String authorization);
    //查询附近门店
    @GET("/qypfs-store/store/nearby/stores")
    Observable<ResponseBody> getStores(@Query("page") Integer page, @Query("keywords") String keywords, @Query("lat") String lat, @Query("lng") String lng);
    //未读消息数
    @GET("/qypfs-message/api/message/unreadCount")
    Observable<ResponseBody> unreadCount(@Header("Authorization") String authorization);

    /**
     * Posts an after-sale trial request with a caller-built RequestBody. This differs from
     * orderAfterSales, which takes a typed AfterSales object that the converter serializes; here
     * the JSON text and media type are entirely up to the caller. Subscribing to the returned
     * Observable twice sends the request twice, so callers that retry or resubscribe will repeat
     * the trial call.
     */
    @POST("/qypfs-order/api/order/afterSale/trial")
    Observable<ResponseBody> afterSaleTrial(@Body RequestBody jsonStr, @Header("Authorization") String authorization);

    @POST("/qypfs-order/api/order/deliver")
    Observable<ResponseBody> orderDeliver(@Body OrderDeliver deliver, @Header("Authorization") String Authorization);


}
