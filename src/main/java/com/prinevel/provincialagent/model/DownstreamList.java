/*
 * Describes a paged, keyword-filtered query tied to a product and a wholesaler. The single
 * constructor sets all six fields at once, and the setters can change any of them afterwards.
 */
package com.prinevel.provincialagent.model;

public class DownstreamList {
    /**
     * Five of the arguments are Integer in a row, so swapping two still compiles. For example, new
     * DownstreamList("a", 1, 1, 20, 5, 3) gives operation 1, pageNum 1, pageSize 20, productId 5
     * and wholesalerId 3.
     */
    public DownstreamList(String keyword, Integer operation, Integer pageNum, Integer pageSize, Integer productId, Integer wholesalerId) {
        this.keyword = keyword;
        this.operation = operation;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.productId = productId;
        this.wholesalerId = wholesalerId;
    }

    /**
     * keyword : string
     * operation : 0
     * pageNum : 0
     * pageSize : 0
     * productId : 0
     * wholesalerId : 0
     */

    String  keyword;
    /**
     * These are boxed, so any of them may be null, and unboxing a null getter result into an int
     * throws NullPointerException.
     */
    Integer operation;
    Integer pageNum;
    Integer pageSize;
    Integer productId;
    Integer wholesalerId;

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
