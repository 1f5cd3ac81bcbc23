/*
 * Retrofit endpoints for area wholesaler applications: a dictionary lookup by user seq, a lookup
 * by wholesaler seq, and apply, update and revoke posts that take a prebuilt RequestBody. Each
 * returns an RxJava Observable of the raw ResponseBody, so callers parse the body themselves.
 */
package com.prinevel.areaMerChant.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InViteMerChatApi {

    // 批发商字典
    @GET("api/WholesaleManage/GetdictData")
    Observable<ResponseBody> getdictData(@Query("UserSEQ") String userSEQ);

    // 提交申请
    @POST("api/AreaWholesaler/Apply")
    Observable<ResponseBody> apply(@Body RequestBody params);

    // 更新信息
    @POST("api/AreaWholesaler/UpdateApply")
    Observable<ResponseBody> updateApply(@Body RequestBody params);

    // 根据Seq 获取批发商信息
    @GET("api/AreaWholesaler/GetAreaWholesalerBySeq")
    Observable<ResponseBody> getAreaWholesalerBySeq(@Query("wholesalerSeq") String wholesalerSeq);

    // 撤销
    @POST("api/AreaWholesaler/Revoke")
    Observable<ResponseBody> revoke(@Body RequestBody params);

}
