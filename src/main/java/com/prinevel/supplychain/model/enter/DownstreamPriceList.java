/*
 * Holds the paging and filter values for a query of downstream quotes: page number, page size, SKU
 * id, store user id and a name-or-phone search text.
 */
package com.prinevel.supplychain.model.enter;

/*
* 下游已报价接口
* */
public class DownstreamPriceList {
    private int pageNum;
    /**
     * The initializer runs before either constructor body, and neither constructor sets pageSize,
     * so both constructors yield 20. For example, new DownstreamPriceList(2, 5, 7, null) has
     * pageNum 2 and pageSize 20, and only setPageSize changes it.
     */
    private int pageSize=20;
    private int skuId;
    private int storeUserId;
    private String userNameOrPhone;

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
    public DownstreamPriceList(int pageNum, int skuId, int storeUserId, String userNameOrPhone) {
        this.pageNum = pageNum;
        this.skuId = skuId;
        this.storeUserId = storeUserId;
        this.userNameOrPhone = userNameOrPhone;
    }
}
