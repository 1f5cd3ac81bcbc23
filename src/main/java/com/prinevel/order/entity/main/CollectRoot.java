/*
 * Groups a list of FavoritesList entries with four paging integers and two more values held as
 * plain strings. Every accessor reads or writes its field directly, with no checks. The paging
 * numbers therefore keep no relation to each other or to the list size, and unset ints read as 0.
 */
package com.prinevel.order.entity.main;

import java.util.List;

public class CollectRoot {

    private List<FavoritesList> FavoritesList;
    private int pageCount;
    private int pageRows;
    private int pageSize;
    private int pageTotal;
    /**
     * Held as a String rather than a typed list, so any content passes through unparsed.
     */
    private String ProductNewList;
    private String PurchaseRecordsList;

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<FavoritesList> getFavoritesList() {
        return FavoritesList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageRows() {
        return pageRows;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public String getProductNewList() {
        return ProductNewList;
    }

    public String getPurchaseRecordsList() {
        return PurchaseRecordsList;
    }

    public void setFavoritesList(List<FavoritesList> FavoritesList) {
        this.FavoritesList = FavoritesList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setProductNewList(String ProductNewList) {
        this.ProductNewList = ProductNewList;
    }

    public void setPurchaseRecordsList(String PurchaseRecordsList) {
        this.PurchaseRecordsList = PurchaseRecordsList;
    }
}
