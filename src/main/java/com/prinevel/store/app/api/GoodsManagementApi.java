/*
 * Declares the Retrofit endpoints for wholesaler product management: listing, creating, editing
 * and fetching products, uploading pictures, shelving and reading class lists. Each method returns
 * an Rx Observable of the raw ResponseBody, so callers parse the JSON themselves, and nothing is
 * sent until the Observable is subscribed. The paths have no leading slash, so Retrofit resolves
 * them under the base URL's path. int query parameters are always sent, while a null String query
 * parameter is left out of the URL by Retrofit.
 */
package com.prinevel.store.app.api;

import com.prinevel.store.mvp.model.adddHProductMode;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods share the api/Product/GetProductDetailsInfo path, so the query keys they send
 * are the only thing that differs between them.
 */
public interface GoodsManagementApi {
    /**
     * 修改商品
     */
    @POST("api/Product/AndOrEditProductInfo")
    Observable<ResponseBody> addOrEditProductInfo(@Body RequestBody body);

    /**
     * 批发商商品
     *
     * @param iSeq
     * @param strCondition
     * @param strKeyword
     * @param iOneId
     * @param iPageIndex
     * @param iPageSize
     * @param isUppder
     * @param wholesalerType
     * @return
     */
    @GET("api/Product/GetListProductPage")
    Observable<ResponseBody> GetListProductPage(@Query("iSeq") String iSeq, @Query("strCondition") String strCondition,
                                                @Query("strKeyword") String strKeyword, @Query("iOneId") int iOneId,
                                                @Query("iPageIndex") int iPageIndex, @Query("iPageSize") int iPageSize, @Query("IsUpper") int isUppder, @Query("wholesalerType") int wholesalerType);

    /**
     * 创建商品
     *
     * @param Seq
     * @param strJson
     * @return
     */
    @POST("api/product/CreateProductInfo")
    Observable<ResponseBody> CreateProductInfo(@Query("iSeq") int Seq, @Query("strJsonParameter") String strJson);

    /**
     * 修改商品（获取商品信息）
     */
    @GET("api/Product/GetProductDetailsInfo")
    Observable<ResponseBody> GetProductDetailsInfo(@Query("strCode") String ProductCode, @Query("wholesalerSeq") String wholesetlersSeq, @Query("wholesalerType") String wholesalerType);

    /**
     * 上传图片
     *
     * @param body
     * @return
     */
    @POST("api/Product/UploadProductPictures")
    Observable<ResponseBody> UploadProductPictures(@Body RequestBody body);

    /**
     * 采购商商品
     *
     * @param strCode
     * @return
     */
    @GET("api/Product/GetDHProductDetailsInfo")
    Observable<ResponseBody> getProductDetailsInfo(@Query("strCode") String strCode);

    /**
     * This overloads the one-argument getProductDetailsInfo, and Java picks the version by
     * argument count. This four-String form targets GetProductDetailsInfo rather than
     * GetDHProductDetailsInfo. It sends the same keys as the four-argument GetProductDetailsInfo,
     * while the three-argument GetProductDetailsInfo sends wholesalerSeq instead.
     */
    @GET("api/Product/GetProductDetailsInfo")
    Observable<ResponseBody> getProductDetailsInfo(@Query("iSeq") String iSeq, @Query("wholesaleSEQ") String wholesaleSEQ, @Query("strCode") String strCode, @Query("wholesalerType") String wholesalerType);

    /**
     * 上下架
     * @param body
     * @return
     */
    @POST("api/Product/UpperLowerShelfProducts")
    Observable<ResponseBody> UpperLowerShelfProducts(@Body RequestBody body);

    /**
     * The RequestBody methods send their bytes as built, but this one passes a model object.
     * Retrofit therefore needs a registered converter to serialize it, or it fails when the method
     * is called.
     */
    @POST("api/Product/AddDHProduct")
    Observable<ResponseBody> adddHProduct(@Body adddHProductMode body);

    /**
     * 批发商在架上下架
     *
     * @param iSeq             商家编号
     * @param strCondition     查询条件
     * @param strKeyword       查询关键字
     * @param iPageIndex       第几页
     * @param iPageSize        一页多少数据
     * @return
     */
    @GET("api/Product/GetProductDetailsInfo")
    Observable<ResponseBody> GetListProduct(@Query("iSeq") String iSeq, @Query("strCondition") String strCondition,
                                            @Query("strKeyword") String strKeyword,
                                            @Query("iOneId") int iOneId,
                                            @Query("iPageIndex") int iPageIndex, @Query("iPageSize") int iPageSize);

    /**
     * 获取商品类别
     *
     * @param seq
     * @return
     */
    @GET("api/Product/GetListWholesaleProductClass")
    Observable<ResponseBody> GetListWholesaleProductClass(@Query("iSeq") String seq, @Query("wholesalerType") String wholesalerType);

    /**
     * @return 获取商品属性
     */
    @GET("api/Product/GetProductDetailsInfo")
    Observable<ResponseBody> GetProductDetailsInfo(@Query("iSeq") String iSeq, @Query("wholesaleSEQ") String wholesaleSEQ,
                                                   @Query("strCode") String strCode, @Query("wholesalerType") String wholesalerType);

    /**
     * @return 品牌大类
     */
    @GET("api/Product/GetProCategoryClassList")
    Observable<ResponseBody> GetProCategoryClassList(@Query("iSeq") String iSeq);

    /**
     * @return 品牌
     */
    @GET("api/Product/GetProGenresClassList")
    Observable<ResponseBody> GetProGenresClassList(@Query("iSeq") String iSeq, @Query("parentId") int parentId);

    /***
     * 品种
     */
    @GET("api/Product/GetProThreeClassList")
    Observable<ResponseBody> GetProThreeClassList(@Query("iSeq") String iSeq, @Query("genreId") int genreId);

    /**
     * @param iSeq
     * @return 获取商品分类列表
     */
    @GET("api/Product/GetListProductClass")
    Observable<ResponseBody> GetListProductClass(@Query("iSeq") String iSeq);
}
