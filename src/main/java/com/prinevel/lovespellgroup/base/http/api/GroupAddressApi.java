package com.prinevel.lovespellgroup.base.http.api;

import com.prinevel.lovespellgroup.model.base.address.PutInAddressBase;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 拼团收货地址
 */
public interface GroupAddressApi {

    /**
     * 用户地址管理：列表 {"SEQ"}、删除 {"id","DelStatus","SEQ"}、设为默认 {"id","IsDefault","SEQ"}
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "/api/ShoppingRegimentApp/UserAddress")
    Observable<ResponseBody> UserAddressManage(@Body RequestBody body);

    /**
     * 新增收货地址
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "/api/ShoppingRegimentApp/AddNewAddress")
    Observable<ResponseBody> AddNewAddress(@Body PutInAddressBase addressBase);
}
