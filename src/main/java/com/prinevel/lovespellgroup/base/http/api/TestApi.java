/*
 * Declares one POST call that sends iseq as a URL query parameter, not a request body.
 */
package com.prinevel.lovespellgroup.base.http.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TestApi {
    @POST("api/Index/DepartmentStores")
    Observable<ResponseBody> pushUserNamePhone(@Query("iseq") String mIseq);

}
