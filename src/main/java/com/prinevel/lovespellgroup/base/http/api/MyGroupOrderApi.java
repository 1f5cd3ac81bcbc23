package com.prinevel.lovespellgroup.base.http.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyGroupOrderApi {
    /**
     * 取消订单
     * iSeq	是	int	用户id
     * orderNo	是	string	订单No
     */
    @GET(value = "api/ShoppingRegimentApp/UpdateCollageOrderState")
    Observable<ResponseBody> CancelOrder(@Query("userSeq") int iseq,
                                          @Query("orderNo") String orderNo);
    /**
     * 确认收货
     * iSeq	是	int	用户id
     * strOrderNo	是	string	订单No
     */
    @GET(value = "api/ShoppingRegimentApp/ConfirmReceipt")
    Observable<ResponseBody> ConfirmReceipt(@Query("iSeq") int iseq,
                                          @Query("strOrderNo") String orderNo);

    /**
     * 订单列表
     * iSeq	是	int	用户id
     * iOrderStatus	是	int	订单状态 0 全部  1 未付款 2有待发货 3 待签收 4 退款（退货） 5 已完成
     * iPage	是	int
     * rows	是	int
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @GET(value = "/api/ShoppingRegimentApp/GetOrderList")
    Observable<ResponseBody> OrderList(@Query("iSeq") int iseq,
                                       @Query("iOrderStatus") int iOrderStatus,
                                        @Query("iPage") int iPage,
                                       @Query("rows") int rows);


    /**
     * 订单详情 单个订单
     * 该接口一次仅处理一个订单
     * strOrderNo	是	string	订单No
     */
    @GET(value = "api/ShoppingRegimentApp/GetOrderDetailsInfo")
    Observable<ResponseBody> Orderdetails(@Query("strOrderNo")String strOrderNo);

    /**
     * 退款申请
     */

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/ShoppingRegimentApp/UpdateRefundAmount")
    Observable<ResponseBody> RefundAmount(@Body RequestBody iseq);

    /**
     * 单个订单退货界面
     */
    @GET(value = "api/ShoppingRegimentApp/GetSinglebackdetails")
    Observable<ResponseBody> SingleBackDetails(@Query("Seq")int Seq,@Query("OrderNo")String OrderNo);




}
