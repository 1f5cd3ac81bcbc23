/*
 * Holds one store entry made of an id, name, store URL, content URL, dealer id and sort value, as
 * Serializable plain fields with a getter and setter each. No method checks or combines the
 * fields.
 */
package com.prinevel.order.entity.frist;

import java.io.Serializable;

/**
 * No toString is declared, so printing an instance uses Object.toString, which gives the class
 * name followed by a hash code rather than the field values.
 */
public class BusinessStoresListBean implements Serializable{
    private int Id;
    private String StoresName;
    private String StoresUrl;
    private String ContentUrl;
    private int DealerId;
    private int Sort;


    public String getContentUrl() {
        return ContentUrl;
    }

    public int getDealerId() {
        return DealerId;
    }

    public int getId() {
        return Id;
    }

    public int getSort() {
        return Sort;
    }

    public String getStoresName() {
        return StoresName;
    }

    public String getStoresUrl() {
        return StoresUrl;
    }

    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setStoresName(String storesName) {
        StoresName = storesName;
    }

    public void setStoresUrl(String storesUrl) {
        StoresUrl = storesUrl;
    }
}
