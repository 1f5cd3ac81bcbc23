package com.prinevel.lovespellgroup.base.http.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyGroupSpellApi {
    /**
     * 取消拼团
     * iSeq	是	int	用户id
     * GroupId	是	string	拼团编号
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/ShoppingRegimentApp/UpdateCancelSpell")
    Observable<ResponseBody> CancelSpellancelSpell(@Body RequestBody Objects);
    /**
     * 会员拼团商品
     * userSeq	是	int	用户id
     * pageSize	是	int	页码容量
     * pageRow	是	int	页码
     */
    @GET(value = "api/ShoppingRegimentApp/GetCollageGoodsList")
    Observable<ResponseBody> CollageGoodsList(@Query("Seq") int Seq,
                                              @Query("pageSize") int pageSize,
                                              @Query("pageRow") int pageRow);

    /**
     * 参与会员拼团列表
     * seq	是	int	用户id
     * typeGroup	是	int	拼团状态 0：进行中 ，1 已完成 2未完成
     * pageRow	是	int	页码容量
     */
    @GET(value = "api/ShoppingRegimentApp/GetSpellGroupBatchList")
    Observable<ResponseBody> SpellGroupBatchList(@Query("seq") int Seq,
                                              @Query("type") int type,
                                                 @Query("pageSize") int pageSize);

    /**
     * 评团详情
     * 参团拼团详情中的发起拼团列表接口
     * seq	是	int	用户id
     * GroupId	是	string	当前拼团编号
     * pageRow	是	int	页码容量
     */
    @GET(value = "api/ShoppingRegimentApp/GetSpellGroupInitiateList")
    Observable<ResponseBody> SpellGroupInitiateList(@Query("seq") int Seq,
                                                 @Query("batchGroupId") String batchGroupId,
                                                    @Query("pageSize") int pageSize);

    /**
     * 会员拼团详情
     * seq	是	int	用户id
     * GroupId	是	string	拼团编号
     */
    @GET(value = "api/ShoppingRegimentApp/GetSpellGroupdetails")
    Observable<ResponseBody> SpellGroupdetails(@Query("seq") int Seq,
                                                 @Query("GroupId") String GroupId);


}
