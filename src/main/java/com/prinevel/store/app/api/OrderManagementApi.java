package com.prinevel.store.app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 订单管理
 */
public interface OrderManagementApi {


    /**
     * 获取订单列表
     *
     * @return
     */
    @GET("api/BusinessOrders/GetBusinessOrdersListJson")
    Observable<ResponseBody> GetBusinessOrders(@Query("skip") int skip, @Query("take") int take, @Query("queryJson") String queryJson
            , @Query("seq") String seq, @Query("orderStatus") int orderStatus, @Query("wholesalerType") int wholesalerType);

    /**
     * 确认订单
     *
     * @param body
     * @return
     */
    @POST("api/BusinessOrders/ConfirmBusinessOrders")
    Observable<ResponseBody> ConfirmBusinessOrders(@Body RequestBody body);

    /**
     * 取消订单
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/BusinessOrders/CancelBusinessOrders")
    Observable<ResponseBody> CancelBusinessOrders(@Body RequestBody body);

    /**
     * 仅退款
     *
     * @param body
     * @return
     */
    @POST("api/BusinessOrders/SetOrdersOnlyRefund")
    Observable<ResponseBody> SetOrdersOnlyRefund(@Body RequestBody body);

    @POST("api/BusinessOrders/SetOrdersAllRefund")
    Observable<ResponseBody> SetOrdersAllRefund(@Body RequestBody body);

    /**
     * 采购商订单付款
     *
     * @param orderNo
     * @param seq
     * @param name
     * @return
     */
    @GET("api/OrderNewListInfo/BusinessPaymentSettlement")
    Observable<ResponseBody> BusinessPaymentSettlement(@Query("seq") String orderNo, @Query("salenumber") String seq, @Query("Name") String name);

    /**
     * 批发商获取订单列表
     *
     * @param iPageIndex 页码
     * @param iPageSize  每页条数
     * @param Condition  查询条件
     * @param seq        商家seq
     * @return
     */
    @GET("api/OrderNewListInfo/GetBusinessOrdersListJson")
    Observable<ResponseBody> GetWholesaleOrderListInfo(@Query("skip") int iPageIndex, @Query("take") int iPageSize,
                                                       @Query("queryJson") String Condition, @Query("WholeSaleSeq") String seq,
                                                       @Query("orderStatus") int OrderStatus, @Query("wholesalerType") int wholesalerType);

    /**
     * 批发商确认收货
     *
     * @param billcode 单据号
     * @param seq      用户seq
     * @return
     */
    @GET("api/OrderNewListInfo/ReceiptOrdernumber")
    Observable<ResponseBody> ReceiptOrdernumber(@Query("ordernumber") String billcode, @Query("WholeSaleSeq") String seq);


    /**
     * 批发商确认不退货
     *
     * @param OrderNumber    单据编号
     * @param WholeSaleSeq   供货商编号
     * @param Type           类型
     * @param refuse_browser 拒绝理由
     * @return
     */
    @GET("api/OrderNewListInfo/ConfirmReGoods")
    Observable<ResponseBody> ConfirmReGoods(@Query("ordernumber") String OrderNumber, @Query("WholeSaleSeq") String WholeSaleSeq,
                                            @Query("type") int Type, @Query("refuseReason") String refuse_browser);

    /**
     * 批发商确认退款
     *
     * @param OrderNumber    单据编号
     * @param WholeSaleSeq   供货商编号
     * @param Type           类型
     * @param refuse_browser 拒绝理由
     * @return
     */
    @GET("api/OrderNewListInfo/ConfirmRefund")
    Observable<ResponseBody> ConfirmRefund(@Query("ordernumber") String OrderNumber, @Query("WholeSaleSeq") String WholeSaleSeq,
                                           @Query("type") int Type, @Query("refuseReason") String refuse_browser);

    /**
     * 批发商发货
     *
     * @param OrderNumber  单据编号
     * @param WholeSaleSeq 用户编号
     * @return
     */
    @GET("api/OrderNewListInfo/DeliverGoods")
    Observable<ResponseBody> DeliverGoods(@Query("ordernumber") String OrderNumber, @Query("WholeSaleSeq") String WholeSaleSeq);

    /**
     * 批发商申请退款--审核退款
     * @param Seq
     * @param PaymentSeq
     * @return
     */
    @GET("api/OrderNewListInfo/NewApplicationPaymentSettlement")
    Observable<ResponseBody> NewApplicationPaymentSettlement(@Query("salenumber")String PaymentSeq,@Query("WholesaleSeq")String Seq,@Query("WholesaleName")String WholesaleName);
    /**
     * 采购商退货申请
     */
    @GET("api/BusinessOrders/GetOrdersRefundDetail")
    Observable<ResponseBody>GetOrdersRefundDetail(@Query("seq")String Seq,@Query("salenumber")String PaymentSeq);


    /**
     * 获取订单详情
     * @param number 订单编号
     * @param iseq   用户编号
     * @return
     */
    @GET("api/OrderNewListInfo/GetOrderDetail")
    Observable<ResponseBody> GetOrderDetail(@Query("ordernumber") String number, @Query("Seq") String iseq);

    /**
     * 修改供货单价
     * @param billCode
     * @param seq
     * @param gj_price
     * @return
     */
    @GET("api/OrderNewListInfo/ChangeOrderGjPrice")
    Observable<ResponseBody>ChangeOrderGjPrice(@Query("WholeSaleSeq") String seq,@Query("ordernumber") String billCode,
                                               @Query("gjprice") String gj_price);

}
