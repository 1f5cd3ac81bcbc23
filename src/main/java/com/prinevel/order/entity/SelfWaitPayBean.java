/*
 * Carries one page of VOrderModelBean items, paging values and a BuyCarModel value, each in a
 * plain get/set pair with no checks.
 */
package com.prinevel.order.entity;

import java.util.List;

public class SelfWaitPayBean {
    /**
     * Declared as Object, so the setter takes only a List of BuyCarModelBean but the getter
     * returns it as Object, and callers must cast it before use.
     */
    private Object BuyCarModel;
    private int PageCount;
    private int PageIndex;
    private int Pagesize;
    private List<VOrderModelBean> V_OrderModel;

    public Object getBuyCarModel() {
        return BuyCarModel;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPagesize() {
        return Pagesize;
    }

    public List<VOrderModelBean> getV_OrderModel() {
        return V_OrderModel;
    }

    public void setBuyCarModel(List<BuyCarModelBean> BuyCarModel) {
        this.BuyCarModel = BuyCarModel;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    public void setV_OrderModel(List<VOrderModelBean> V_OrderModel) {
        this.V_OrderModel = V_OrderModel;
    }

}
