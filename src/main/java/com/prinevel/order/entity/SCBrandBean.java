/*
 * One brand group in a cart list: a company name, a checked flag for the whole group, and the
 * group's BrandChildBean items.
 */
package com.prinevel.order.entity;

import java.util.List;

/**
 * 购物车按品牌分组的一组：公司名、勾选状态和该品牌下的商品。
 */
public class SCBrandBean {
    private String companyName;
    private boolean isChecked;
    /**
     * The list is stored and returned by reference, so edits made through getBuyCarViewModelDTL
     * change this group's items directly.
     */
    private List<BrandChildBean> BuyCarViewModelDTL;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public List<BrandChildBean> getBuyCarViewModelDTL() {
        return BuyCarViewModelDTL;
    }

    public void setBuyCarViewModelDTL(List<BrandChildBean> BuyCarViewModelDTL) {
        this.BuyCarViewModelDTL = BuyCarViewModelDTL;
    }
}
