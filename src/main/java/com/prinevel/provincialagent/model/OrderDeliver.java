/*
 * Holds the shipment details for an order: the carrier, a logistics voucher, the waybill number, a
 * supplier sequence, the wholesaler and an optional list of detail ids. The three constructors set
 * nothing, set orderNo and wholesalerId, or set those two plus detailId. Every other field is set
 * through setters.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

public class OrderDeliver {

    /**
     * carrier : 顺丰
     * logisticsVoucher : 图片
     * orderNo : 订单号
     * supplierSeq : 供货商
     * waybillNo : 运单号
     */

    private String carrier;
    private String logisticsVoucher;
    private String orderNo;
    /**
     * Unlike the String fields, this is an int and stays 0 when never set.
     */
    private int supplierSeq;
    private String waybillNo;
    private int wholesalerId;
    /**
     * Null after the first two constructors. The three-argument constructor and setDetailId keep
     * the passed list by reference.
     */
    private List<Integer> detailId;

    public OrderDeliver() {
    }

    public String getCarrier() {
        return carrier;
    }

    public List<Integer> getDetailId() {
        return detailId;
    }

    public String getLogisticsVoucher() {
        return logisticsVoucher;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getSupplierSeq() {
        return supplierSeq;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getWholesalerId() {
        return wholesalerId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDetailId(List<Integer> detailId) {
        this.detailId = detailId;
    }

    public void setLogisticsVoucher(String logisticsVoucher) {
        this.logisticsVoucher = logisticsVoucher;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSupplierSeq(int supplierSeq) {
        this.supplierSeq = supplierSeq;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setWholesalerId(int wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    /**
     * For example, new OrderDeliver("N1", 7) sets only orderNo and wholesalerId. The carrier,
     * voucher and waybill stay null, and supplierSeq stays 0.
     */
    public OrderDeliver(String orderNo, int wholesalerId) {
        this.orderNo = orderNo;
        this.wholesalerId = wholesalerId;
    }

    public OrderDeliver(String orderNo, int wholesalerId, List<Integer> detailId) {
        this.orderNo = orderNo;
        this.wholesalerId = wholesalerId;
        this.detailId = detailId;
    }
}
