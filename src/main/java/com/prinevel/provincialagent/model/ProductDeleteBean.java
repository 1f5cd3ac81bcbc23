/*
 * Carries a wholesaler id with a single productId, a productIdList, or both. Nothing here checks
 * which one is filled, and every field is null until set.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

public class ProductDeleteBean {
    public ProductDeleteBean() {
    }

    /**
     * wholesalerId : 0
     * productIdList : [0]
     * productId : 0
     */

    Integer wholesalerId;
    List<Integer> productIdList;
    Integer productId;

    public Integer getProductId() {
        return productId;
    }

    public List<Integer> getProductIdList() {
        return productIdList;
    }

    public Integer getWholesalerId() {
        return wholesalerId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductIdList(List<Integer> productIdList) {
        this.productIdList = productIdList;
    }

    public void setWholesalerId(Integer wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    @Override
    public String toString() {
        // The wholesaler id is quoted like a string. For example, wholesalerId 3, list [1, 2] and
        // an unset productId give ProductDeleteBean{wholesalerId='3', productIdList=[1, 2],
        // productId=null}.
        return "ProductDeleteBean{" +
                "wholesalerId='" + wholesalerId + '\'' +
                ", productIdList=" + productIdList +
                ", productId="+productId+
                '}';
    }
}
