/*
 * Order-query criteria: a time window given as gtTime/ltTime strings on a named timeField, an
 * optional queryField/queryValue pair, an order number, a status bar, a goods name, paging, a sort
 * seq, and user, wholesaler and type ids. Numeric fields are boxed Integers, so each can stay null
 * rather than 0 when a criterion is not set. toString prints every field for logging, quoting
 * strings and leaving numbers bare.
 */
package com.prinevel.largemerchant.model.enter;

public class GetOrderData {

    /**
     * gtTime and ltTime are plain strings, and neither their format nor their order relative to
     * each other is checked here.
     */
    private String gtTime;
    private String ltTime;
    private String orderNo;
    /**
     * Boxed Integer, so unset criteria read as null, and code that unboxes these into int throws
     * NullPointerException on null.
     */
    private Integer orderStatusBar;
    private Integer pageIndex;
    private Integer pageSize;
    /**
     * queryField names the field that queryValue applies to. The pair is only stored here, so
     * nothing ensures both are set together.
     */
    private String queryField;
    private String queryValue;
    private Integer seq;
    private String timeField;
    private Integer userId;
    private Integer wholesalerId;
    private Integer type;
    private String goodsName; //名称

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
        // Strings are wrapped in single quotes and numbers are not, so a null string prints quoted
        // and a null number prints bare. For example, orderNo null and seq null give
        // orderNo='null' and seq=null.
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
                '}';
    }
}
