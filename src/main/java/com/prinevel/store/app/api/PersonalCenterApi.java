package com.prinevel.store.app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人中心
 */

public interface PersonalCenterApi {

    /**
     * 获取用户信息
     *
     * @param seq
     * @return
     */
    @GET("api/User/GetUserInfoBySeq")
    Observable<ResponseBody> getUserInfo(@Query("seq") String seq);

    /**
     * 修改用户信息
     *
     * @param body
     * @return
     */
    @POST("api/User/ModifyUserInfo")
    Observable<ResponseBody> modifyUserInfo(@Body RequestBody body);

    /**
     * This is a separate endpoint from modifyUserInfo, which posts to ModifyUserInfo. The body is
     * a prebuilt RequestBody, so the caller sets its content type and fields.
     */
    @POST("api/User/ModifyUserInfoAPP")
    Observable<ResponseBody> modifyName(@Body RequestBody body);
    /**
     * 查询商家信息
     * @param WholesaleSEQ 商家seq
     * @return
     */
    @GET("api/WholesaleManage/GetWholesalerInfoDetail")
    Observable<ResponseBody> getWholesalerInfoDetail(@Query("WholesaleSEQ") String WholesaleSEQ);
    /**
     *  二维码信息
     * @param WholesaleSEQ 商家seq
     * @return
     */
    @GET("api/WholesaleManage/GetqrCodeEncoder")
    Observable<ResponseBody> getQrCode(@Query("WholesaleSEQ") String WholesaleSEQ);

    /**
     * 获取省市县信息
     * @param parentId 父级id
     * @return
     */
    @GET("api/WholesaleManage/GetArea")
    Observable<ResponseBody> getAddressData(@Query("parentId") String parentId);

    /**
     *修改商家信息
     */
    @GET("api/WholesaleManage/UPWholesalerInfoDetail")
    Observable<ResponseBody> modifyMerchantInfo(@Query("WholesaleSEQ") String WholesaleSEQ,@Query("proince") String proince,
                                                @Query("city") String city,@Query("area") String area,@Query("street") String street,
                                                @Query("address") String address,@Query("storeMobile") String storeMobile,
                                                @Query("store_name")String store_name);

    /**
     * 调整提成比例
     * @param wholesalerSeq 商家编号
     * @param customerSeq 采购商编号
     * @param rate 提成比例
     * @return
     */
    @GET("api/WholesaleManage/SetDiscountRaio")
    Observable<ResponseBody> setDiscount(@Query("WholesaleSEQ") String wholesalerSeq,@Query("MerchantSEQ") String customerSeq,@Query("DiscountRaio") String rate);

    /**
     * 获取已邀请的供货商
     * @param WholeSaleSEQ
     * @return
     */
    @GET("api/WholesaleManage/GetInviteWholesaleList")
    Observable<ResponseBody> getInvitedMerchant(@Query("wholesalerSeq") String WholeSaleSEQ,@Query("page") int page,@Query("rows") int rows);

    /**
     * 获取已邀请的用户
     * @param WholesaleSEQ
     * @return
     */
    @GET("api/WholesaleManage/GetInviteUserList")
    Observable<ResponseBody> getInvitedSeller(@Query("wholesalerSeq") String WholesaleSEQ,@Query("page") int page,@Query("rows") int rows);

    /**
     * 获取下级经销商
     * @param WholesaleSEQ
     * @return
     */
    @GET("api/WholesaleManage/GetWholesalerUserlist")
    Observable<ResponseBody> getDownstreamSeller(@Query("WholesaleSEQ") String WholesaleSEQ,@Query("searchValue")String searchValue,@Query("page") int page,@Query("rows") int rows);

    /**
     * 审核用户
     * @param WholesaleSEQ
     * @return
     */
    @GET("api/WholesaleManage/WholesalerUserAudit")
    Observable<ResponseBody> userAudit(@Query("WholesaleSEQ") String WholesaleSEQ,@Query("userseq") String userseq,
                                       @Query("status")int status,@Query("operatorname")String operatorname);

    /**
     * 修改最高提成比例
     * @param WholesaleSEQ
     * @return
     */
    @GET("api/WholesaleManage/UpdatePercentDeduction")
    Observable<ResponseBody> modifyDeduction(@Query("seq") String WholesaleSEQ,@Query("rate") int rate);

    /**
     * 获取账户银行卡列表
     * @param seq
     * @return
     */
    @GET("api/PersonalCenter/GetBankInfoList")
    Observable<ResponseBody> getBankList(@Query("seq") String seq,@Query("bankCard") String bankCard);

    /**
     * 获取验证码
     * @param mobile
     * @return
     */
    @GET("api/PersonalCenter/GetVerificationCode")
    Observable<ResponseBody> getVerifyCode(@Query("mobile") String mobile);

    /**
     * 绑定银行卡
     * @param body
     * @return
     */
    @POST("api/PersonalCenter/CreateBank")
    Observable<ResponseBody> bindCard(@Body RequestBody body);
    /**
     * 解除绑卡
     */
    @POST("api/PersonalCenter/UntiedBank")
    Observable<ResponseBody> unbindCard(@Body RequestBody body);

    /**
     * 获取购物车列表
     * @param seq 采购商编号
     * @param page 页数
     * @param rows 每页条数
     * @return
     */
    @GET("api/OrderNewBuycar/BuyCar")
    Observable<ResponseBody> getShoppingCart(@Query("seq")String seq, @Query("skip")int page, @Query("take")int rows);

    /**
     * 购物车添加数量或修改价格
     * @param body
     * @return
     */
    @POST("api/OrderNewBuycar/UpdateBuyCountOrPrice")
    Observable<ResponseBody> updateBuyQuantity(@Body RequestBody body);

    /**
     * 删除购物车商品
     * @param buyerOrdernumber 购物车条目编号
     * @return
     */
    @GET("api/OrderNewBuycar/Deletes")
    Observable<ResponseBody> deleteSCGoods(@Query("ordernumber")String buyerOrdernumber);

    /**
     * 获取用户地址信息
     * @param jsonParameter
     * @return
     */
    @POST("api/User/UserAddress")
    Observable<ResponseBody> getUserAddress(@Body RequestBody jsonParameter);
    /**
     * 获取经销商申请订单
     * @param userseq
     * @return
     */
    @GET("api/WholesaleManage/GetUserWholesalerlist")
    Observable<ResponseBody> getSupplier(@Query("userseq")String userseq,@Query("page") int page,@Query("rows") int rows);

    /**
     * 获取字典信息
     * @return
     */
    @GET("api/WholesaleManage/GetdictData")
    Observable<ResponseBody> getDictData();

    @GET("act/sysUtils/dictData?type=sys_bank_type&value=")
    Observable<ResponseBody> dictData();

    /**
     * 获取地址信息
     * @param id
     * @return
     */
    @GET("/api/region/getRegion?")
    Observable<ResponseBody> getArea(@Query("parentId")String id);

    /**
     * 供货商申请
     * @param querystring
     * @return
     */
    @POST("api/WholesaleManage/AddWholesale")
    Observable<ResponseBody> addWholesale(@Query("querystring")String querystring);
    /**
     * 供货商审核申请后 更新供货商信息
     * @param querystring
     * @return
     */
    @POST("api/WholesaleManage/UpdateWholesaleInfo")
    Observable<ResponseBody> updateWholesaleInfo(@Query("querystring")String querystring);

    /**
     * 三级联动
     */
    @GET("areaApi/service/listArea")
    Observable<ResponseBody> listArea(@Query("parentId")int parentId);

    /**
     * 获取验证码
     * @param phoneNumber
     * @return
     */
    @GET("api/wholesalerAgentApi/sendMessage")
    Observable<ResponseBody> getCode(@Query("mobile")String phoneNumber);
    /**
     * 修改或上传头像
     * @return
     */
    @POST("rest/user/fileUpload")
    Observable<ResponseBody> uploadAvatar(@Body RequestBody image);
    /**
     * 上传资质图片字节流
     * @return
     */
    @POST("api/WholesaleManage/UploadImg")
    Observable<ResponseBody> uploadPic(@Body RequestBody obj);
    /**
     * 上传资质图片修改
     * @return
     */
    @POST("api/wholesalerAgentApi/uploadWholesalesImage")
    Observable<ResponseBody>uploadWholesalesImage(@Body RequestBody obj);
    /**
     * 验证手机号和社会信用代码是否已入驻
     * @param mobile 手机号
     * @param verification 社会统一信用代码
     * @param store_name 店名
     * @param social_code 社会统一信用代码
     * @param IsUp 传1
     * @return
     */
    @GET("api/WholesaleManage/verification")
    Observable<ResponseBody>verifyMerchantSettled(@Query("mobile")String mobile,@Query("verification")String verification,
                                                  @Query("store_name")String store_name,@Query("social_code")String social_code,@Query("IsUp")int IsUp);

}
