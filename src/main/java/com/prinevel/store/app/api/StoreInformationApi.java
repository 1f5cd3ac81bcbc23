/*
 * Declares Retrofit calls for uploading an image and for reading and supplementing a user's store
 * record, each returning an Observable of the raw response.
 */
package com.prinevel.store.app.api;

import com.prinevel.store.mvp.model.enter.StoreInformation;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with '/', so Retrofit resolves it from the host root rather than under the
 * base URL's path.
 */
public interface StoreInformationApi {

    /**
     * 上传图片
     */
    @POST("/upload")
    Observable<ResponseBody> upload(@Body RequestBody body);
    /**
     * 店铺查询
     */
    @GET("/qypfs-store/store/findStoreShow")
    Observable<ResponseBody> findStoreShow(@Query("userId") int id, @Query("roleId") int type);
    /**
     * 店铺补充
     */
    @POST("/qypfs-store/store/replenishStore")
    Observable<ResponseBody> replenishStore(@Body StoreInformation storeInformation);
}
