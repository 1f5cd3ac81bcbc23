/*
 * Carries an after-sales request made of an order number, a list of per-line Detail entries, a
 * reason text, image URL strings and an int route. The outer accessor pair for the list is named
 * getDetailId/setDetailId yet reads and writes the details field. Under JavaBeans naming, that
 * list therefore appears as a property called detailId.
 */
package com.prinevel.largemerchant.model.enter;

import java.util.List;

public class AfterSales {

    private String orderNo;
    private List<Detail> details;
    private String afterSalesWhy;
    private List<String> imageUrls;
    /**
     * route is a primitive int, so it is 0 when unset.
     */
    private int route;

    public String getAfterSalesWhy() {
        return afterSalesWhy;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<Detail> getDetailId() {
        return details;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRoute() {
        return route;
    }

    public void setAfterSalesWhy(String afterSalesWhy) {
        this.afterSalesWhy = afterSalesWhy;
    }

    public void setDetailId(List<Detail> detailId) {
        this.details = detailId;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRoute(int route) {
        this.route = route;
    }

    public static class Detail {

        private int detailId;
        private int goodsNum;
        /**
         * refundPrice is a boxed Double, so it can be null when no amount was set, whereas
         * detailId and goodsNum default to 0. Unboxing a null here throws NullPointerException.
         */
        private Double refundPrice;

        public int getDetailId() {
            return detailId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public Double getRefundPrice() {
            return refundPrice;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setRefundPrice(Double refundPrice) {
            this.refundPrice = refundPrice;
        }
    }
}
