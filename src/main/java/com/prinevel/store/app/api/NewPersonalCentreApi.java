/*
 * Declares Retrofit calls for user-centre actions: role checks, whether to show a direct superior,
 * order distribution, verification codes, share cards and password reset. Calls with an
 * Authorization header take the token from the caller on each request, while sendCode and
 * updatePassword send none.
 */
package com.prinevel.store.app.api;

import com.prinevel.store.mvp.model.enter.RoleChecked;
import com.prinevel.store.mvp.model.enter.SendCode;
import com.prinevel.store.mvp.model.enter.ShareCard;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths starting with '/' are resolved from the host root, ignoring any path in the base URL. The
 * qypfs-user paths without it are appended to that base path.
 */
public interface NewPersonalCentreApi {

    /**
     * 角色车审核
     */
    @POST("qypfs-user/user/findUserRoleChecked")
    Observable<ResponseBody> findUserRoleChecked(@Body RoleChecked roleChecked, @Header("Authorization") String key);

    /**
     * 查询是否显示添加直属上级
     */
    @POST("/qypfs-user/userManage/findUserSuperiorShow")
    Observable<ResponseBody> findUserSuperiorShow(@Body RequestBody requestBody, @Header("Authorization") String key);

    /**
     * 查询
     */
    @GET("/api/WholesaleManage/GetOrderDistribution")
    Observable<ResponseBody> getOrderDistribution(@Query("seq") String seq,@Query("type") int type, @Header("Authorization") String key);

    /**
     * 获取验证码
     */
    @POST("qypfs-user/currency/sendCode")
    Observable<ResponseBody> sendCode(@Body SendCode sendCode);

    /**
     * 生成二维码
     */
    @POST("qypfs-user/poster/shareCard")
    Observable<ResponseBody> shareCard(@Body ShareCard shareCard, @Header("Authorization") String token);


    /**
     * 重置密码
     */
    @POST("qypfs-user/auth/updatePassword")
    Observable<ResponseBody> updatePassword(@Body RequestBody body);



}
