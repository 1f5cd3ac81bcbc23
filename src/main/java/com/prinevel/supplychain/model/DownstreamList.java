/*
 * Carries six values: a keyword, an operation value, page number and page size, a product id and a
 * wholesaler id. The constructor sets all six at once, and each setter changes one afterwards.
 */
package com.prinevel.supplychain.model;

public class DownstreamList {
    String keyword;
    /**
     * All the numeric fields are boxed Integer, so any of them can be null. A caller that assigns
     * a getter's result to an int gets a NullPointerException when that field is null.
     */
    Integer operation;
    Integer pageNum;
    Integer pageSize;
    Integer productId;
    Integer wholesalerId;

    /**
     * Takes its arguments in field order and stores each one as passed, nulls included. With no
     * no-argument constructor, every instance starts from these six values.
     */
    public DownstreamList(String keyword, Integer operation, Integer pageNum, Integer pageSize, Integer productId, Integer wholesalerId) {
        this.keyword = keyword;
        this.operation = operation;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.productId = productId;
        this.wholesalerId = wholesalerId;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getOperation() {
        return operation;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getWholesalerId() {
        return wholesalerId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setWholesalerId(Integer wholesalerId) {
        this.wholesalerId = wholesalerId;
    }
}
