package com.prinevel.lovespellgroup.base.http.api;

import com.prinevel.lovespellgroup.model.base.home.SpellGroupLaunchBase;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GroupHomeApi {

    /**
     * 商城拼团首页
     */

    @GET(value = "api/ShoppingRegimentApp/GetProductIndexCategory")
    Observable<ResponseBody> getGroupHomeCategory(@QueryMap HashMap<String, Object> params);

    /**
     * 商城拼团首页画报商品列表
     * pageIndex	是	int	页码
     * pageSize	是	int	页码容量
     * actionCode	是	string	首页画报项的actionCode
     * indexProductId	否	string	首页具体商品的产品Id
     * indexCategoryId	否	string	首页画报下的分类ID
     */
    @GET(value = "api/ShoppingRegimentApp/GetPageListShoppingRegiment")
    Observable<ResponseBody> GroupHomeGoods(@QueryMap HashMap<String, Object> params);
    /**
     * 获取商城拼团产品分类列表
     * 商城拼团---分类接口
     */
    @GET(value = "api/ShoppingRegimentApp/GetProductCategory")
    Observable<ResponseBody> ClassifyCategoryList();

    /**
     * 商城拼团分类商品列表
     * pageSize	是	int	页码容量：10，20，50
     * pageIndex	是	int	页码：1  // 从零开始
     * productCategoryId	是	string	商品分类ID
     * productId	否	string	商品ID
     */
    @GET(value = "api/ShoppingRegimentApp/GetShoppingRegimentProductList")
    Observable<ResponseBody> ClassifyGoodsType(@QueryMap HashMap<String, Object> params);

    /**
     * 获取所有的Province（省）表数据、City（市）表数据
     * 以及Area（区）表数据
     */
    @GET(value = "/api/ShoppingRegimentApp/GetOtherUserList")
    Observable<ResponseBody> GetProvinceCityAreaCore(@Query("provinceid") String provinceid,
                                                     @Query("cityid") String cityid,
                                                     @Query("areaid") String areaid);
    /**
     * 获取地址列表
     */
    @GET(value = "/api/Area/GetProvinceCityAreaList")
    Observable<ResponseBody> GetProvinceCityAreaList();
    /**
     * 获取用户地址
     * userSeq	是	int	用户ID
     *
     */
    //json请求方式
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "/api/ShoppingRegimentApp/UserAddress")
    Observable<ResponseBody> GetUserAddressList(@Body RequestBody body);

    // 直接提交  **
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/ShoppingRegimentApp/ConfirmGroupBooking")
    Observable<ResponseBody> confirmGoSpellGroup(@Body RequestBody body);

    /**
     * 商城拼团商品详情
     * Code	是	string	团编号
     */
    @GET(value = "/api/ShoppingRegimentApp/GetSRProductDetails")
    Observable<ResponseBody> SpellGroupInfo(@Query("Code")String code);
    /**
     * 拼团产品列表(多种类型)
     * pageSize	是	int	页码容量
     * pageRow	是	int	页码
     * 必须有一个为0，代表所查询，其它状态
     * 1:新开拼团。2：新参与拼团。3：即将成团。5：力荐好物。0：所有拼团
     */
    @GET(value = "api/ShoppingRegimentApp/GetShoppingRegimentProductList")
    Observable<ResponseBody> SpellGroupGoods(@QueryMap HashMap<String, Object> params);

    /**
     * 加入拼团 获取拼团产品详情
     * GroupId	是	string	拼团Id
     * code	是	string	拼团产品Code
     *
     */
    @GET(value = "/api/ShoppingRegimentApp/GetSRParticipationInfo")
    Observable<ResponseBody> JoinSpellGroupInfo(@Query("GroupId") String GroupId,
                                                @Query("code") String code,
                                                @Query("seq") int seq);
    /**
     * 发起拼团
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/ShoppingRegimentApp/CreatreSpellGroupInof")
    Observable<ResponseBody> GoSpellGroup(@Body SpellGroupLaunchBase mInfo);




}
