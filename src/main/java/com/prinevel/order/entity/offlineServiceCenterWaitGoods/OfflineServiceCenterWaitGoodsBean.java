/*
 * A flat Serializable row for a list display, holding identifiers, product text, pricing, quantity
 * and two status fields, all with plain accessors. Values are stored exactly as set and nothing
 * links them, so allPrice is not computed from unitPrice and count.
 */
package com.prinevel.order.entity.offlineServiceCenterWaitGoods;

import java.io.Serializable;

/**
 * 线下服务中心待收货列表的一行：由订单明细和发货记录拼成。
 */
public class OfflineServiceCenterWaitGoodsBean implements Serializable {
    /**
     * id and confirmGoodsId are two independent ints; neither is derived from the other.
     */
    private int id;
    private int confirmGoodsId;
    private String code;
    private String imageUrl;
    private String name;
    private String specifications;
    /**
     * Prices are doubles, so adding them can introduce binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Totals should be formatted before they are shown.
     */
    private double unitPrice;
    private int count;
    private double allPrice;
    /**
     * receiptStatus is an int code and deliverState is text. The class defines no fixed set of
     * values for either.
     */
    private int receiptStatus;
    private String deliverState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConfirmGoodsId() {
        return confirmGoodsId;
    }

    public void setConfirmGoodsId(int confirmGoodsId) {
        this.confirmGoodsId = confirmGoodsId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(int receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getDeliverState() {
        return deliverState;
    }

    public void setDeliverState(String deliverState) {
        this.deliverState = deliverState;
    }
}
