package com.prinevel.store.app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 获取商家店铺信息
 */
public interface  CommonStoreHomeApi {

    /**
     * 获取热门搜索
     * @return
     */
    @GET("api/MerchantPage/GetHotSearch")
    Observable<ResponseBody> getHotSearch(@Query("SEQ") String seq);

    /**
     * 根据商家编号,分类编号获取相关信息
     */
    @GET("api/MerchantPage/MerchantPageList")
    Observable<ResponseBody> GetMerchantPageList(@Query("WholesaleSEQ") String WholesaleSEQ,@Query("SEQ") String seq,@Query("classifyID") int classifyID,@Query("Sort") int Sort,
                                                 @Query("keyword") String keyword,@Query("page") int page,@Query("rows") int rows,@Query("wholesalerType") int wholesalerType);

    /**
     * 首页广告图片
     */
    @GET("api/WholesaleManage/GetWholesaleBannerList")
    Observable<ResponseBody> GetWholesalerAdImgList(@Query("seq") String WholesaleSEQ);

    /**
     * 商品分类&轮播广告
     */
    @GET("api/MerchantPage/GetProductCategory")
    Observable<ResponseBody> GetProductCategory(@Query("WholesaleSEQ") String WholesaleSEQ);

    /**
     * 添加到购物车
     */
    @POST("api/Product/AddShoppingCart")
    Observable<ResponseBody> AddShoppingCart(@Body RequestBody body);

}
