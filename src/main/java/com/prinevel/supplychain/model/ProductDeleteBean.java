/*
 * Holds a wholesaler id with a single product id and a list of product ids. The class sets none of
 * them itself and checks nothing about how they relate.
 */
package com.prinevel.supplychain.model;

import java.util.List;

public class ProductDeleteBean {

    Integer wholesalerId;
    /**
     * Keeps the very list passed to setProductIdList, without copying it. Later changes to that
     * list therefore show through the getter and toString.
     */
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
        // Prints wholesalerId inside single quotes and the other two bare. A null field prints as
        // the word null, e.g. wholesalerId='null', productIdList=[3, 4], productId=null.
        return "ProductDeleteBean{" +
                "wholesalerId='" + wholesalerId + '\'' +
                ", productIdList=" + productIdList +
                ", productId=" + productId +
                '}';
    }
}
