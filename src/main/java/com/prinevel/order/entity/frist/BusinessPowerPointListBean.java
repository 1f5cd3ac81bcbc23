/*
 * Holds one image entry made of an id, dealer id, image URL, image type, activity URL and sort
 * value, as Serializable plain fields with a getter and setter each. Nothing is validated, and
 * toString joins all six fields.
 */
package com.prinevel.order.entity.frist;

import java.io.Serializable;

public class BusinessPowerPointListBean implements Serializable{

    private int Id;
    /**
     * DealerId and Sort are Strings here, so any text, including null or an empty string, is
     * stored as given.
     */
    private String DealerId;
    private String PowerPointUrl;
    private int ImgType;
    private String ActivityUrl;
    /**
     * If callers compare Sort values as strings, the order is lexicographic, so "10" sorts before
     * "9".
     */
    private String Sort;

    public String getActivityUrl() {
        return ActivityUrl;
    }

    public String getDealerId() {
        return DealerId;
    }

    public int getId() {
        return Id;
    }

    public int getImgType() {
        return ImgType;
    }

    public String getPowerPointUrl() {
        return PowerPointUrl;
    }

    public String getSort() {
        return Sort;
    }

    public void setActivityUrl(String activityUrl) {
        ActivityUrl = activityUrl;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgType(int imgType) {
        ImgType = imgType;
    }

    public void setPowerPointUrl(String powerPointUrl) {
        PowerPointUrl = powerPointUrl;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    @Override
    public String toString() {
        // Quotes the three URL-style strings and both string ids; a null one prints as 'null'.
        return "BusinessPowerPointListBean{" +
                "Id=" + Id +
                ", DealerId='" + DealerId + '\'' +
                ", PowerPointUrl='" + PowerPointUrl + '\'' +
                ", ImgType=" + ImgType +
                ", ActivityUrl='" + ActivityUrl + '\'' +
                ", Sort='" + Sort + '\'' +
                '}';
    }
}
