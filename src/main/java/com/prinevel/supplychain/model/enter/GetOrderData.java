/*
 * Carries the criteria of an order query: a time range given as gtTime and ltTime text on a named
 * timeField, a queryField and queryValue pair, order number, goods name, status, type and paging
 * values, plus user, wholesaler and role ids. All numeric fields are Integer wrappers, so a field
 * that was never set stays null and can be told apart from one set to 0. The class only stores
 * values; nothing here checks that the range is ordered or that the page values are positive.
 */
package com.prinevel.supplychain.model.enter;

public class GetOrderData {
    /**
     * Both time bounds are plain strings; no parsing or format check happens here.
     */
    private String gtTime;
    private String ltTime;
    private String orderNo;
    private Integer orderStatusBar;
    private Integer pageIndex;
    private Integer pageSize;
    /**
     * queryField and queryValue are stored independently; nothing requires them to be set
     * together.
     */
    private String queryField;
    private String queryValue;
    /**
     * Boxed like the other numbers: an unset seq is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer seq;
    private String timeField;
    private Integer userId;
    private Integer wholesalerId;
    private Integer type;
    private String goodsName;
    private Integer orderType;
    private Integer roleId;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGtTime() {
        return gtTime;
    }

    public String getLtTime() {
        return ltTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatusBar() {
        return orderStatusBar;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getQueryField() {
        return queryField;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getTimeField() {
        return timeField;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getWholesalerId() {
        return wholesalerId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGtTime(String gtTime) {
        this.gtTime = gtTime;
    }

    public void setLtTime(String ltTime) {
        this.ltTime = ltTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatusBar(Integer orderStatusBar) {
        this.orderStatusBar = orderStatusBar;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryField(String queryField) {
        this.queryField = queryField;
    }

    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setTimeField(String timeField) {
        this.timeField = timeField;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWholesalerId(Integer wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order. String values are wrapped in single
        // quotes and Integer values are not, so an untouched instance renders as
        // GetOrderData{gtTime='null', ..., roleId=null}, with a null string shown as 'null' in
        // quotes and a null Integer shown as a bare null.
        return "GetOrderData{" +
                "gtTime='" + gtTime + '\'' +
                ", ltTime='" + ltTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatusBar=" + orderStatusBar +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", queryField='" + queryField + '\'' +
                ", queryValue='" + queryValue + '\'' +
                ", seq=" + seq +
                ", timeField='" + timeField + '\'' +
                ", userId=" + userId +
                ", wholesalerId=" + wholesalerId +
                ", type=" + type +
                ", goodsName='" + goodsName + '\'' +
                ", orderType=" + orderType +
                ", roleId=" + roleId +
                '}';
    }
}
