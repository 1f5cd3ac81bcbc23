/*
 * Holds the delivery details of an order: order number, wholesaler id, supplier sequence, carrier,
 * waybill number, a logistics voucher string and a list of detail ids. Three constructors cover
 * the starting points: empty, order plus wholesaler, or order plus wholesaler plus the detail ids.
 * Setters fill in the rest.
 */
package com.prinevel.supplychain.model;

import java.util.List;

public class OrderDeliver {
    private int supplierSeq;
    private String logisticsVoucher;
    private String orderNo;
    private String carrier;
    private String waybillNo;
    private int wholesalerId;
    private List<Integer> detailId;

    /**
     * Leaves every String and the list null and both ints at 0. Setters must fill whatever a
     * caller needs.
     */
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
     * Leaves detailId, carrier, waybill number and voucher null, and supplierSeq at 0.
     */
    public OrderDeliver(String orderNo, int wholesalerId) {
        this.orderNo = orderNo;
        this.wholesalerId = wholesalerId;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in this object.
     */
    public OrderDeliver(String orderNo, int wholesalerId, List<Integer> detailId) {
        this.orderNo = orderNo;
        this.wholesalerId = wholesalerId;
        this.detailId = detailId;
    }
}
