/*
 * Describes one after-sales request: an order number, a reason text, image URLs, an int route and
 * a list of Detail entries, one per returned item with its quantity and refund price. It only
 * holds values, and the setters store the given lists by reference without copying them.
 */
package com.prinevel.provincialagent.model.enter;

import java.util.List;

public class AfterSales {

    /**
     * 售后原因描述
     */
    private String afterSalesWhy;
    /**
     * 售后的商品列表
     */
    private List<Detail> details;
    //    图片地址列表
    private List<String> imageUrls;
    //    订单号
    private String orderNo;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int route;

    public String getAfterSalesWhy() {
        return afterSalesWhy;
    }

    /**
     * Under JavaBeans naming, this getter and setDetailId expose the details list as a property
     * called detailId, not details.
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
        /**
         * 退货商品id
         */
        private int detailId;
        private int goodsNum;
        /**
         * 退款价格
         */
        private Double refundPrice;

        public int getDetailId() {
            return detailId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        /**
         * Boxed Double, so an unset refund price is null, and unboxing it into a double would
         * throw.
         */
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
