/*
 * Declares two POST calls under ums/ that send entity objects as JSON-converted bodies, so the
 * Retrofit instance from ApiUtils.getPaymentApi needs a converter for them.
 */
package com.prinevel.lovespellgroup.base.http.api;

import com.prinevel.order.entity.BalanceEntity;
import com.prinevel.order.entity.PaymentEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentApi {

    @POST("ums/OpreationBalance")
    Observable<ResponseBody> opreationBalance(@Body BalanceEntity balanceEntity);
    @POST("ums/UmsPreOrder")
    Observable<ResponseBody> Payment(@Body PaymentEntity paymentEntity);

}
