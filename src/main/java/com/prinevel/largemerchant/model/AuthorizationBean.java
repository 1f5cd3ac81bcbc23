/*
 * Carries a list of downstream ids together with an operation, a productId and a wholesalerId, all
 * exposed through plain getters and setters.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

public class AuthorizationBean {

    /**
     * All four fields are boxed types, so each stays null rather than 0 until it is set. Unboxing
     * an unset getter result into an int throws NullPointerException.
     */
    List<Integer> downstreamList;
    Integer operation;
    Integer productId;
    Integer wholesalerId;

    public List<Integer> getDownstreamList() {
        return downstreamList;
    }

    public Integer getOperation() {
        return operation;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getWholesalerId() {
        return wholesalerId;
    }

    public void setDownstreamList(List<Integer> downstreamList) {
        this.downstreamList = downstreamList;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setWholesalerId(Integer wholesalerId) {
        this.wholesalerId = wholesalerId;
    }
}
