package com.prinevel.store.app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreManagementApi {
    /**
     * 注册
     */
    @POST("api/User/Registered")
    Observable<ResponseBody> register(
            @Body RequestBody info
    );

    /**
     * 获取验证码
     */
    @GET("api/PersonalCenter/GetVerificationCode")
    Observable<ResponseBody> getVerifyCode(
            @Query("mobile") String mobile
    );

    /**
     * 获取图片验证码
     */
    @GET("pubweb-rest/rest/Verify/base64captcha.json")
    Observable<ResponseBody> getImgCode(
            @Query("mobile") String mobile
    );

    /**
     * 获取验证码
     */
    @GET("api/PersonalCenter/GetVerificationCode")
    Observable<ResponseBody> getVerifyCode(
            @Query("mobile") String mobile,
            @Query("verifyCode") String verifyCode
    );

    /**
     * 获取用户信息
     */
    @GET("api/User/GetUserInfoBySeq")
    Observable<ResponseBody> getUserInfo(
            @Query("seq") String seq
    );


    /**
     * 根据用户ID获取用户信息
     */
    @POST("api/User/GetUserBySeq")
    Observable<ResponseBody> getUserBySeq(
            @Query("seq") String seq
    );
    /**
     * 绑定微信
     */
    @POST("api/User/BindWx")
    Observable<ResponseBody> bindPhone(
            @Body RequestBody info
    );

 /**
     * 通过地址ID获取行政区划
     * @param parentId 地址ID
     */
    @GET("api/WholesaleManage/GetArea")
    Observable<ResponseBody> getAddressData(@Query("parentId") String parentId);

    /**
     * 获取批发商信息
     * @param storeId 批发商ID
     */
    @GET("api/WholesaleManage/GetWholesalerInfoDetail")
    Observable<ResponseBody> getStoreInfo(@Query("WholesaleSEQ") String storeId);

    /**
     * 修改批发商信息
     * @param storeId 批发商ID
     * @param proince 省
     * @param city 市
     * @param area 区县
     * @param street 街道
     * @param detailAddress 详细地址
     * @param storeMobile 店铺电话
     * @param storeName 店铺名称
     * @param storeLogo 店铺Logo
     */
    @GET("api/WholesaleManage/UPWholesalerInfoDetail")
    Observable<ResponseBody> modifyMerchantInfo(
            @Query("WholesaleSEQ") String storeId,
            @Query("proince") String proince,
            @Query("city") String city,
            @Query("area") String area,
            @Query("street") String street,
            @Query("address") String detailAddress,
            @Query("storeMobile") String storeMobile,
            @Query("store_name") String storeName,
            @Query("headPortraitUrl") String storeLogo);

    /**
     * 获取邀请商家列表
     * @param wholesalerSEQ 批发商ID
     * @param page 页码
     * @param rows 每页行数
     */
    @GET("api/WholesaleManage/GetInviteWholesaleList")
    Observable<ResponseBody> getInvitedMerchant(
            @Query("wholesalerSeq") String wholesalerSEQ,
            @Query("page") int page,
            @Query("rows") int rows);

    /**
     * 获取邀请买手列表
     * @param wholesalerSEQ 批发商ID
     * @param page 页码
     * @param rows 每页行数
     */
    @GET("api/WholesaleManage/GetInviteUserList")
    Observable<ResponseBody> getInvitedSeller(
            @Query("wholesalerSeq") String wholesalerSEQ,
            @Query("page") int page,
            @Query("rows") int rows);

    /**
     * 获取品牌广场
     * @param wholesalerSEQ 批发商ID
     * @param page 页码
     * @param rows 每页行数
     */
    @GET("api/BrandSquareManageInfo/GetRecommendBrandSquareList")
    Observable<ResponseBody> getInvitedBrand(
            @Query("recommendSeq") String wholesalerSEQ,
            @Query("page") int page,
            @Query("rows") int rows);

    /**
     * 获取商品详情
     * @param uSeq 商品ID
     * @param wSeq 批发商ID
     * @param price 价格唯一标识
     */
    @GET("api/Product/GetProductDetailsInfo")
    Observable<ResponseBody> getProductDetailsInfo(
            @Query("iSeq") String uSeq,
            @Query("wholesaleSEQ") String wSeq,
            @Query("strCode") String price);

    /**
     * 上传图片
     * @param seq 用户ID
     * @param imgType 图片类型
     * @param imgBody 图片内容
     */
    @POST("api/User/UploadImg")
    Observable<ResponseBody> uploadPic(
            @Query("seq") String seq,
            @Query("imgType") String imgType,
            @Body RequestBody imgBody);

      /**
     * 头像上传
     */
    @POST("rest/user/fileUpload")
    Observable<ResponseBody> uploadAvatar(
            @Body RequestBody info
    );

    /**
     * 邀请获取二维码
     * @param WholesaleSEQ 批发商ID
     */
    @GET("api/WholesaleManage/GetqrCodeEncoder")
    Observable<ResponseBody> getQrCode(@Query("WholesaleSEQ") String WholesaleSEQ);

    /**
     * 审核
     * @param WholesaleSEQ 批发商ID
     * @param userseq 用户ID
     * @param status 状态：0未处理、1已同意、2已拒绝，
     * @param operatorname 操作人名称
     */
    @GET("api/WholesaleManage/WholesalerUserAudit")
    Observable<ResponseBody> userAudit(
            @Query("WholesaleSEQ") String WholesaleSEQ,
            @Query("userseq") String userseq,
            @Query("status") int status,
            @Query("operatorname") String operatorname);


    /**
     * 获取所绑定的管理商
     * @param userseq 用户ID
     * @param page 页码
     * @param rows 每页条数
     */
    @GET("api/WholesaleManage/GetUserWholesalerlist")
    Observable<ResponseBody> getSupplier(
            @Query("userseq") String userseq,
            @Query("page") int page,
            @Query("rows") int rows);

  /**
     * 获取商家的BannerList
     * @param seq 用户ID
     * @param wholesalerType 商家类型
     */
    @GET("api/WholesaleManage/GetWholesaleBannerList")
    Observable<ResponseBody> getWholesaleBannerList(
            @Query("seq") String seq,
            @Query("wholesalerType") int wholesalerType);


    /**
     * 获取推荐商品列表
     * @param seq 用户ID
     * @param pageIndex 页码
     */
    @GET("api/Index/RecommendProductList")
    Observable<ResponseBody> recommendProductList(
            @Query("seq") String seq,
            @Query("pageIndex") int pageIndex);


    /**
     * 获取下级买手
     * @param WholesaleSEQ 商家ID
     * @param searchValue 其他搜索项
     * @param page 页码
     * @param rows 每页行数
     * @param searchTime  搜索开始时间
     * @param status 状态: 0未处理、1已同意、2已拒绝，
     */
    @GET("api/WholesaleManage/GetWholesalerUserlist")
    Observable<ResponseBody> getDownstreamSeller(
            @Query("WholesaleSEQ") String WholesaleSEQ,
            @Query("searchValue") String searchValue,
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("searchTime") String searchTime,
            @Query("status") String status);


    /**
     * 设置折扣
     * @param WholesaleSEQ 商家ID
     * @param MerchantSEQ 买手ID
     * @param DiscountRaio 折比率
     */
    @GET("api/WholesaleManage/SetDiscountRaio")
    Observable<ResponseBody> setDiscount(
            @Query("WholesaleSEQ") String WholesaleSEQ,
            @Query("MerchantSEQ") String MerchantSEQ,
            @Query("DiscountRaio") String DiscountRaio);

    /**
     * 获取购物车数量
     * @param seq 用户ID
     */
    @GET("api/OrderNewBuycar/GetBuyCarCount")
    Observable<ResponseBody> getBuyCarCount(
            @Query("seq") String seq);

    /**
     * 获取购物车列表
     * @param seq 用户ID
     * @param skip 跳过条数
     * @param take 筛选条数
     */
    @GET("api/OrderNewBuycar/BuyCar")
    Observable<ResponseBody> getShoppingCart(
            @Query("seq") String seq,
            @Query("skip") int skip,
            @Query("take") int take);

    /**
     * 删除购物车商品
     * @param ordernumber 购物车ID
     */
    @GET("api/OrderNewBuycar/Deletes")
    Observable<ResponseBody> deleteSCGoods(
            @Query("ordernumber") String ordernumber);

   /**
     * 结算获取数据
     */
    @POST("api/Product/PurchasingCertainProduct")
    Observable<ResponseBody> getSubmitInfo(
            @Body RequestBody paramMod);

   /**
     * 修改购物车数量 | 价格 作用 更改商品价格 数量
     */
    @POST("api/OrderNewBuycar/UpdateBuyCountOrPrice")
    Observable<ResponseBody> updateBuyQuantity(
            @Query("ordernumber") int ordernumber,
            @Query("buycount") int productQuantity);

  /**
     * 加入购物车
     */
    @POST("api/Product/AddShoppingCart")
    Observable<ResponseBody> addShoppingCart(
            @Body RequestBody paramMod);
  /**
     * 确认订单
     */
    @POST("api/OrderNewListInfo/ConfirmOrderInfo")
    Observable<ResponseBody> confirmOrderInfo(
            @Body RequestBody paramMod);
   /**
     * 获取用户地址
     */
    @POST("api/User/UserAddress")
    Observable<ResponseBody> getUserAddress(
            @Body RequestBody userSeq);

  /**
     * 单个评论
     */
    @POST("api/BusinessOrders/SetBusinessOrdersComment")
    Observable<ResponseBody> setBusinessOrdersComment(
            @Body RequestBody info);
   /**
     * 评论列表
     */

    @GET("api/BusinessOrders/GetOrdersCommentListJson")
    Observable<ResponseBody> getOrdersCommentListJson(
            @Query("code") String code,
            @Query("skip") int skip,
            @Query("take") int take);

  /**
     * 修改用户信息
     * @param paramMod 参数实体
     */
    @POST("api/User/ModifyUserInfo")
    Observable<ResponseBody> modifyUserInfo(
            @Body RequestBody paramMod
    );

    /** list
     <city, area> */
    @GET("api/User/GetRegion")
    Observable<ResponseBody> getRegion(
            @Query("type") int type,
            @Query("id") int id
    );

    /**
     * 获取用户所有银行卡
     */
    @GET("api/PersonalCenter/GetBankInfoList")
    Observable<ResponseBody> getBankList(
            @Query("seq") String seq,
            @Query("bankCard") String bankCard);

  /**
     * 获取银行列表
     */
    @GET("api/PersonalCenter/GetBanks")
    Observable<ResponseBody> getBanks();

   /**
     * 绑定银行卡
     */
    @POST("api/PersonalCenter/CreateBank")
    Observable<ResponseBody> bindCard(
            @Body RequestBody paramMod
    );

    /**
     * 解绑定银行卡
     */
    @POST("api/PersonalCenter/UntiedBank")
    Observable<ResponseBody> unbindCard(
            @Body RequestBody paramMod
    );

    /**
     * 第三方登录
     */
    @GET("api/User/ThirdPartyLogin")
    Observable<ResponseBody> thirdPartLogin(
            @Query("openId") String openId
    );

   /**
     * 获取入驻信息
     */
    @GET("api/User/GetEnterMessage")
    Observable<ResponseBody> getEnterMsg(
            @Query("seq") String seq
    );

    /**
     * 获取企业入驻信息
     */
    @GET("api/WholesaleManage/GetEnteringInfo")
    Observable<ResponseBody> getEnteringInfo(
            @Query("seq") String seq
    );

     /**
     * 新增入驻信息
     */
    @POST("api/User/AddEnterMessage")
    Observable<ResponseBody> addFundInfo(
            @Body RequestBody requestBody
    );
   /**
     * 服务信息管控
     * @param seq 用户ID
     */
    @GET("api/ServiceC/ServiceInfo")
    Observable<ResponseBody> getServiceInfo(
            @Query("seq") String seq
    );

  /** 附近商家
     *
     */
    @GET("api/User/GetModelShopBgImage")
    Observable<ResponseBody> getShopBgImage(
            @Query("iSeq") String iSeq
    );

  /**
     * 附近商家
     */
    @POST("api/User/SetShopBgImage")
    Observable<ResponseBody> setShopBgImage(
            @Body RequestBody requestBody
    );

   /** 上传Base64图片 */
    @POST("api/BusinessOrders/ImgBase64")
    Observable<ResponseBody> setImgBase64(
            @Body RequestBody requestBody
    );
    /**
     * 拆分订单
     */
    @POST("api/OrdersPay/SetOrderNewSplitPay")
    Observable<ResponseBody> setOrderNewSplitPay(
            @Body RequestBody requestBody
    );

   /**
     * 获取拆分订单列表
     * @param seq 用户ID
     * @param saleNumber 表单号
     */
    @GET("api/OrdersPay/GetOrderNewSplitList")
    Observable<ResponseBody> getOrderNewSplitList(
            @Query("seq") String seq,
            @Query("salenumber") String saleNumber
    );

     /**
     * 通道
     * @param seq 用户ID
     */
    @GET("api/BusinessOrders/GetWholesalerOrderPayChannel")
    Observable<ResponseBody> getWholesalerOrderPayChannel(
            @Query("seq") String seq
    );
     /**
     * 设置通道
     */
    @POST("api/BusinessOrders/SetWholesalerOrderPayChannel")
    Observable<ResponseBody> setWholesalerOrderPayChannel(
            @Body RequestBody requestBody
    );

  /**
     * 线下支付
     * @param paramMod 参数实体
     */
    @POST("api/OrdersPay/SetOrdersOfflinePay")
    Observable<ResponseBody> setOrdersOfflinePay(
            @Body RequestBody paramMod
    );

    /**
     * 获取店铺信息
     * @param paramMod 参数实体
     */
    @POST("localQuickPurchase/shopMongo/getShopInfo")
    Observable<ResponseBody> getShopInfo(
            @Body RequestBody paramMod
    );
     /**
     * 更新店铺信息
     * @param paramMod 参数实体
     */
    @POST("localQuickPurchase/shopMongo/updateShopInfo")
    Observable<ResponseBody> updateShopInfo(
            @Body RequestBody paramMod
    );
   /**
     * 修改折比率
     */
    @GET("api/WholesaleManage/UpdatePercentDeduction")
    Observable<ResponseBody> modifyDeduction(
            @Query("seq") String seq,
            @Query("rate") float rate
    );
}
