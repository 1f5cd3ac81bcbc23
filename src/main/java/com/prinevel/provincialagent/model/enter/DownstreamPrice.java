/*
 * Groups the downstream prices set for one SKU of one wholesaler. skuId and wholesalerId name the
 * target, and downstreamPriceList carries one entry per downstream id with its price.
 */
package com.prinevel.provincialagent.model.enter;

import java.util.List;

public class  DownstreamPrice {
    /**
     * 设置价格的list
     */
    private List<DownstreamPriceListBean> downstreamPriceList;
    /**
     * sku id
     */
    private int skuId;
    /**
     * 供应商code
     */
    private int wholesalerId;

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DownstreamPriceListBean> getDownstreamPriceList() {
        return downstreamPriceList;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getWholesalerId() {
        return wholesalerId;
    }

    public void setDownstreamPriceList(List<DownstreamPriceListBean> downstreamPriceList) {
        this.downstreamPriceList = downstreamPriceList;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setWholesalerId(int wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    public static class DownstreamPriceListBean {
        /**
         * 下游code
         */
        private int downstreamId;
        /**
         * 下游价格
         */
        private String price;

        /**
         * Leaves downstreamId at 0 and price null until the setters run.
         */
        public DownstreamPriceListBean() {
        }

        public int getDownstreamId() {
            return downstreamId;
        }

        public String getPrice() {
            return price;
        }

        public void setDownstreamId(int downstreamId) {
            this.downstreamId = downstreamId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Sets both fields at once, and the price text is stored as given, with no parsing or
         * format check.
         */
        public DownstreamPriceListBean(int downstreamId, String price) {
            this.downstreamId = downstreamId;
            this.price = price;
        }
    }
}
