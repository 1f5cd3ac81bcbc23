/*
 * Carries a paged query for downstream prices: page number and size, a SKU id, a store user id and
 * a user name or phone search text.
 */
package com.prinevel.provincialagent.model.enter;

public class DownstreamPriceList {
    /**
     * 页码
     */
    private int pageNum;
    /**
     * 每页数量
     */
    private int pageSize = 20;
    private int skuId;
    private int storeUserId;
    /**
     * 用户名或手机号
     */
    private String userNameOrPhone;

    /**
     * Leaves pageNum at 0 and pageSize at its default of 20.
     */
    public DownstreamPriceList() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public String getUserNameOrPhone() {
        return userNameOrPhone;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public void setUserNameOrPhone(String userNameOrPhone) {
        this.userNameOrPhone = userNameOrPhone;
    }

    /**
     * Sets every field except pageSize, which keeps its default of 20. For example, (2, 15, 7,
     * null) asks for page 2 with 20 entries per page, SKU 15, store user 7 and userNameOrPhone
     * null.
     */
    public DownstreamPriceList(int pageNum, int skuId, int storeUserId, String userNameOrPhone) {
        this.pageNum = pageNum;
        this.skuId = skuId;
        this.storeUserId = storeUserId;
        this.userNameOrPhone = userNameOrPhone;
    }
}
