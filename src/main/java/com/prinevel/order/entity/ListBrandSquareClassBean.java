/*
 * Holds one brand-square entry: an Id, a store name and URL, a DealerId, a Sort value and a
 * ContentUrl. Each field is read and written through getters and setters with no checks. The class
 * is Serializable, so an entry can be passed whole where serialized objects are accepted.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 品牌广场，获取二级分类信息实体类
 */
public class ListBrandSquareClassBean implements Serializable {

    /**
     * Id : 10
     * StoresName : 那艾美.png
     * DealerId : 1
     * Sort : 1
     * ContentUrl : null
     */
    private int Id;
    private String StoresUrl;
    private String StoresName;
    private int DealerId;
    /**
     * Sort is only stored; nothing here orders entries by it.
     */
    private int Sort;
    /**
     * ContentUrl may be null, as the sample shows, so callers should check it before they use it.
     */
    private String ContentUrl;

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

    public void setContentUrl(String ContentUrl) {
        this.ContentUrl = ContentUrl;
    }

    public void setDealerId(int DealerId) {
        this.DealerId = DealerId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public void setStoresName(String StoresName) {
        this.StoresName = StoresName;
    }

    public void setStoresUrl(String StoresUrl) {
        this.StoresUrl = StoresUrl;
    }
}
