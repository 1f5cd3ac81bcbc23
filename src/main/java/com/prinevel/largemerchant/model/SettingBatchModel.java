/*
 * Collects settings applied to one downstream: batch and selectAll flags, authType, authPrice and
 * a list of product and SKU pairs built from the nested SkuInfoListBean. Every field has a plain
 * getter and setter, and both classes print all of their fields in toString.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

public class SettingBatchModel {

    /**
     * batch, selectAll and skuInfoList are independent fields. Nothing here clears the list or
     * checks it against the flags.
     */
    private boolean batch;
    private boolean selectAll;
    private int authType;
    /**
     * A double, so toString prints a whole price such as 10 as 10.0.
     */
    private double authPrice;
    /**
     * A single downstreamId, whereas AuthBatchBase holds a list of downstream entries for one SKU.
     */
    private int downstreamId;
    private List<SkuInfoListBean> skuInfoList;

    public double getAuthPrice() {
        return authPrice;
    }

    public int getAuthType() {
        return authType;
    }

    public int getDownstreamId() {
        return downstreamId;
    }

    public List<SkuInfoListBean> getSkuInfoList() {
        return skuInfoList;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setAuthPrice(double authPrice) {
        this.authPrice = authPrice;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setDownstreamId(int downstreamId) {
        this.downstreamId = downstreamId;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setSkuInfoList(List<SkuInfoListBean> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    @Override
    public String toString() {
        return "SettingBatchModel{" +
                "batch=" + batch +
                ", selectAll=" + selectAll +
                ", authType=" + authType +
                ", authPrice=" + authPrice +
                ", downstreamId=" + downstreamId +
                ", skuInfoList=" + skuInfoList +
                '}';
    }

    /**
     * Each entry pairs a productId with a skuId, both 0 until set. Duplicate pairs are not
     * filtered out.
     */
    public static class SkuInfoListBean {

        private int productId;
        private int skuId;

        public int getProductId() {
            return productId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        @Override
        public String toString() {
            return "SkuInfoListBean{" +
                    "productId=" + productId +
                    ", skuId=" + skuId +
                    '}';
        }
    }
}
