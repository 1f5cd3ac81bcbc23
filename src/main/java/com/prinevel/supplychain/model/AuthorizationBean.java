/*
 * Holds a product id, a wholesaler id, a list of downstream ids and an operation code, all as
 * boxed Integer values, with plain getters and setters.
 */
package com.prinevel.supplychain.model;

import java.util.List;

public class AuthorizationBean {
    /**
     * The fields are package-private and boxed. An unset value is therefore null rather than 0,
     * and unboxing it into an int throws NullPointerException.
     */
    List<Integer> downstreamList;
    Integer operation;
    Integer productId;
    Integer wholesalerId;

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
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
