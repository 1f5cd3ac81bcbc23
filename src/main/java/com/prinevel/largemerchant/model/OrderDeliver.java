/*
 * Describes a delivery for one order: carrier, waybillNo, logisticsVoucher and supplierSeq, plus
 * the orderNo, wholesalerId and optional detail ids it applies to. Three constructors set
 * progressively more of the order key: nothing, then orderNo with wholesalerId, then also
 * detailId. The shipping details are filled afterwards through the setters.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

public class OrderDeliver {

    private String carrier;
    private String logisticsVoucher;
    private int supplierSeq;
    private String waybillNo;
    private String orderNo;
    private int wholesalerId;
    /**
     * Stays null unless it is set by the three-argument constructor or by setDetailId. The list
     * passed in is stored by reference, not copied, so later changes made by the caller show up
     * here.
     */
    private List<Integer> detailId;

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
    public OrderDeliver() {

    }
    /**
     * Leaves detailId null, unlike the three-argument form.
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
