/*
 * Pairs one SKU id and one wholesaler id with a list of per-downstream prices. Each list entry is
 * a downstream id and a price String. The nested type has a no-arg constructor for bean-style
 * creation and a two-argument constructor for building entries directly in code.
 */
package com.prinevel.largemerchant.model.enter;

import java.util.List;

public class DownstreamPrice {

    private int skuId;
    private int wholesalerId;
    private List<DownstreamPriceListBean> downstreamPriceList;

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
         * An explicit no-arg constructor is needed because declaring the two-argument constructor
         * removes the default one.
         */
        public DownstreamPriceListBean(){

        }

        public DownstreamPriceListBean(int downstreamId, String price) {
            this.downstreamId = downstreamId;
            this.price = price;
        }

        private int downstreamId;
        /**
         * price is a String, so the value passes through as text and callers parse it if they need
         * a number.
         */
        private String price;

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
    }
}
