package com.prinevel.lovespellgroup.base.http.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

 public interface WholesaleuiApi {
    /**
     * 验证码
     */
    @GET("api/PersonalCenter/GetVerificationCode")
    Observable<ResponseBody> GetCode(@Query("mobile") String mobile);
    /**
     * 商城登陆
     */
    @GET("api/User/GetUserInfo")
    Observable<ResponseBody> GetUserInfo(@Query("account") String account,
                                         @Query("pwd") String pwd);
    /**
     * 用户注册
     */
    //json
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("api/User/Registered")
    Observable<ResponseBody> UserRegister(@Body RequestBody cloudUser);
    /**
     * 修改用户信息
     * UserSeq	是	string	用户Id
     * note	是	string	批发商编号
     * userName	是	string	门店名称
     * realName	是	string	姓名
     * permanent	是	string	地址
     * Branch	是	int	网点id
     * png	是	string	头像
     * sex	是	int	性别 1 男 0 女
     * vxCode	是	string	微信号码
     * remarks	是	string	备注
     */
    //json
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("api/User/ModifyUserInfo")
    Observable<ResponseBody> ModifyUserPassword(@Body RequestBody mus);
    /**
     * 修改用户信息-包括头像上传
     * param
     * UserSeq	是	string	用户Id
     * note	是	string	批发商编号
     * userName	是	string	门店名称
     * realName	是	string	姓名
     * permanent	是	string	地址
     * Branch	是	int	网点id
     * png	是	string	头像
     * sex	是	int	性别 1 男 0 女
     * vxCode	是	string	微信号码
     * remarks	是	string	备注
     * file	否	string	ios上传图像走这个字段
     */
    @POST("api/User/ModifyUserInfoAPP")
    Observable<ResponseBody> ModifyUserInfo(@Body RequestBody mus);

    /**
     * userSeq	是	string	用户id
     * 批发商uino
     */
    @GET("/api/WholesaleManage/GetUserWholesalerlist")
    Observable<ResponseBody> GetUserWholesalerlist(@Query("userseq")String userseq);



    /**
     * 用户对应批发商的头像
     * strs	是	string	字符串，用逗号拼接userSeq
     * 格式 userSeq,userSeq ...
     */

    @GET("/rest/user/findBySeqs")
    Observable<ResponseBody> GetUserIcon(@Query("strs")String strs);


    /**
     *
     * @param appId
     * @param secret
     * @param code 用户返回的code
     * @param grant_type
     * @return
     * 微信登陆中间过程
     */
    @GET("/sns/oauth2/access_token")
    Observable<ResponseBody> WXEntryLogin(@Query("appid") String appId,
                                          @Query("secret")String secret,
                                          @Query("code")String code,
                                          @Query("grant_type")String grant_type);

    //获取微信二维码
    @GET("/agentManage/api/wholesalerRelation/getDimensionalCode")
    Observable<ResponseBody> GetDimensionalCode(@Query("wholesalerSeq")String wholesalerSeq,
                                                @Query("source")int source);


}
