/*
 * Carries an after-sales request: a reason, an order number, an int route, a list of Detail line
 * items, and lists of image and video URL strings. Each Detail describes one line with its id,
 * quantity, refund price, proportion, image lists, unit and production date. Getters return the
 * stored lists themselves and setters keep the given references, so a list changed after setting
 * shows up in the request. AfterSales.toString prints details by way of each Detail's own
 * toString.
 */
package com.prinevel.supplychain.model.enter;

import java.util.List;

public class AfterSales {

    private String afterSalesWhy;
    private String orderNo;
    /**
     * Primitive int, so a request built without setRoute carries 0.
     */
    private int route;
    /**
     * This field is reached through getDetailId and setDetailId rather than accessors named after
     * it, so JavaBean introspection reports this list as a property named detailId, not details.
     */
    private List<Detail> details;
    private List<String> imageUrls;
    private List<String> videoUrls;

    public String getAfterSalesWhy() {
        return afterSalesWhy;
    }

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

    public List<String> getVideoUrls() {
        return videoUrls;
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

    public void setVideoUrls(List<String> videoUrls) {
        this.videoUrls = videoUrls;
    }

    @Override
    public String toString() {
        return "AfterSales{" +
                "afterSalesWhy='" + afterSalesWhy + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", route=" + route +
                ", details=" + details +
                ", imageUrls=" + imageUrls +
                ", videoUrls=" + videoUrls +
                '}';
    }

    public static class Detail {
        private int detailId;
        private int goodsNum;
        /**
         * Boxed Double, so an unset refund price stays null, whereas proportion below is primitive
         * and defaults to 0.0; unboxing a null refundPrice into a double throws
         * NullPointerException.
         */
        private Double refundPrice;
        private double proportion;
        private List<String> goodslmage;
        private String goodsUnit;
        private List<String> prodDateImage;
        /**
         * The date is kept as raw text; no format is parsed or checked here.
         */
        private String prodDate;

        public int getDetailId() {
            return detailId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public List<String> getGoodslmage() {
            return goodslmage;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getProdDate() {
            return prodDate;
        }

        public double getProportion() {
            return proportion;
        }

        public Double getRefundPrice() {
            return refundPrice;
        }

        public List<String> getProdDateImage() {
            return prodDateImage;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodslmage(List<String> goodslmage) {
            this.goodslmage = goodslmage;
        }

        public void setProdDate(String prodDate) {
            this.prodDate = prodDate;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        public void setRefundPrice(Double refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setProdDateImage(List<String> prodDateImage) {
            this.prodDateImage = prodDateImage;
        }

        @Override
        public String toString() {
            // Prints every field. Strings are wrapped in single quotes, so an unset goodsUnit
            // gives goodsUnit='null', while a null list prints as a bare null.
            return "Detail{" +
                    "detailId=" + detailId +
                    ", goodsNum=" + goodsNum +
                    ", refundPrice=" + refundPrice +
                    ", proportion=" + proportion +
                    ", goodslmage=" + goodslmage +
                    ", goodsUnit='" + goodsUnit + '\'' +
                    ", prodDateImage=" + prodDateImage +
                    ", prodDate='" + prodDate + '\'' +
                    '}';
        }
    }
}
