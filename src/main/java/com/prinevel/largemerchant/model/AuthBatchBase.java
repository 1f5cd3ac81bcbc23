/*
 * Groups the values for one batch operation on a single SKU: operationType, a selectAll flag,
 * authPrice and a list of downstream entries. The nested DownstreamInfoListBean supplies those
 * entries, and each entry carries only an id. Both classes have a toString that prints every field
 * for logging.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

public class AuthBatchBase {

    private int operationType;
    /**
     * selectAll and downstreamInfoList are independent fields, and nothing here clears the list
     * when selectAll is true.
     */
    private boolean selectAll;
    private int skuId;
    private double authPrice;
    /**
     * Stays null until setDownstreamInfoList is called, and toString then prints "null" for it.
     */
    private List<DownstreamInfoListBean> downstreamInfoList;

    public double getAuthPrice() {
        return authPrice;
    }

    public List<DownstreamInfoListBean> getDownstreamInfoList() {
        return downstreamInfoList;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getSkuId() {
        return skuId;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setAuthPrice(double authPrice) {
        this.authPrice = authPrice;
    }

    public void setDownstreamInfoList(List<DownstreamInfoListBean> downstreamInfoList) {
        this.downstreamInfoList = downstreamInfoList;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    @Override
    public String toString() {
        return "AuthBatchBase{" +
                "operationType=" + operationType +
                ", selectAll=" + selectAll +
                ", skuId=" + skuId +
                ", authPrice=" + authPrice +
                ", downstreamInfoList=" + downstreamInfoList +
                '}';
    }

    /**
     * Wraps a single int id, so the list holds objects rather than bare integers. The id is 0
     * until setId is called.
     */
    public static class DownstreamInfoListBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "DownstreamInfoListBean{" +
                    "id=" + id +
                    '}';
        }
    }
}
