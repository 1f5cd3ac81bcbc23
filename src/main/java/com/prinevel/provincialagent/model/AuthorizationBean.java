/*
 * Groups a wholesaler id, an operation code, a product id and a list of downstream ids, all set
 * and read through plain accessors. The fields are boxed Integer, so an unset one reads as null
 * instead of 0.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

public class AuthorizationBean {


    /**
     * wholesalerId : 1
     * operation : 1
     * productId : 1
     * downstreamList : [1]
     */

    Integer       wholesalerId;
    Integer       operation;
    Integer       productId;
    /**
     * The list is kept by reference as passed, so later changes made by the caller show through
     * the getter.
     */
    List<Integer> downstreamList;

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
