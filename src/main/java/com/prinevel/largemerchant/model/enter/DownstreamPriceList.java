/*
 * Query parameters for a paged lookup of downstream prices by SKU, store user and a name-or-phone
 * search text. The four-argument constructor sets everything except pageSize, which keeps its
 * initializer of 20.
 */
package com.prinevel.largemerchant.model.enter;

public class DownstreamPriceList {

    private int pageNum;
    private int skuId;
    private int storeUserId;
    private String userNameOrPhone;
    /**
     * The initializer runs for both constructors, so pageSize is 20 unless setPageSize changes it.
     * pageNum has no default and is 0 when unset.
     */
    private int pageSize = 20;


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
     * Field initializers run before this body, so pageSize is already 20 here.
     */
    public DownstreamPriceList(int pageNum, int skuId, int storeUserId, String userNameOrPhone) {
        this.pageNum = pageNum;
        this.skuId = skuId;
        this.storeUserId = storeUserId;
        this.userNameOrPhone = userNameOrPhone;
    }

    /**
     * Needed alongside the four-argument constructor so the class can still be created empty.
     */
    public DownstreamPriceList(){

    }
}
