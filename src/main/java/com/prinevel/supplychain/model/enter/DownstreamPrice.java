/*
 * Groups the prices that one wholesaler sets for one SKU, with one DownstreamPriceListBean per
 * downstream id and each price kept as a String. Nothing checks that downstream ids are unique
 * within the list, so duplicates are kept as given.
 */
package com.prinevel.supplychain.model.enter;

import java.util.List;

public class DownstreamPrice {
    private List<DownstreamPriceListBean> downstreamPriceList;

    private int skuId;
    private int wholesalerId;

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
        private int downstreamId;
        private String price;

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one. This
         * explicit constructor keeps new DownstreamPriceListBean() possible for code that builds
         * an empty bean and fills it through the setters.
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

        public DownstreamPriceListBean(int downstreamId, String price) {
            this.downstreamId = downstreamId;
            this.price = price;
        }
    }
}
