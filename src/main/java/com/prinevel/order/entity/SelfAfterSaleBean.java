/*
 * Holds one page of after-sale data: paging ints plus a list of VOrderModelBean entries, with two
 * more values, BuyCarModel and NavigaMenu, kept in Object-typed fields. Setters store values as
 * given, and toString is the only method here that reads BuyCarModel and NavigaMenu.
 */
package com.prinevel.order.entity;

import java.util.List;

public class SelfAfterSaleBean {



    private int Pagesize;
    private int PageIndex;
    private int PageCount;
    private Object BuyCarModel;
    private List<VOrderModelBean> V_OrderModel;
    private Object NavigaMenu;

    public int getPagesize() {
        return Pagesize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageCount() {
        return PageCount;
    }

    public List<VOrderModelBean> getV_OrderModel() {
        return V_OrderModel;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    /**
     * Stores the list in an Object-typed field, so the element type is not part of the field's
     * declared type.
     */
    public void setBuyCarModel(List<BuyCarModelBean> BuyCarModel) {
        this.BuyCarModel = BuyCarModel;
    }

    public void setV_OrderModel(List<VOrderModelBean> V_OrderModel) {
        this.V_OrderModel = V_OrderModel;
    }

    public void setNavigaMenu(List<NavigaMenuBean> NavigaMenu) {
        this.NavigaMenu = NavigaMenu;
    }

    @Override
    public String toString() {
        // Prints V_OrderModel before BuyCarModel and NavigaMenu, which is not the order in which
        // the fields are declared.
        return "SelfAfterSaleBean{" +
                "Pagesize=" + Pagesize +
                ", PageIndex=" + PageIndex +
                ", PageCount=" + PageCount +
                ", V_OrderModel=" + V_OrderModel +
                ", BuyCarModel=" + BuyCarModel +
                ", NavigaMenu=" + NavigaMenu +
                '}';
    }
}
