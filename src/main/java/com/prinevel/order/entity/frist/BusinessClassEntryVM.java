/*
 * Holds one entry made of an image name and URL, an activity URL, a sort value and two related
 * ids. These are Serializable plain fields with a getter and setter each and no validation, so an
 * unset int reads 0 and an unset string reads null.
 */
package com.prinevel.order.entity.frist;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape; adding or removing a field changes that id, and objects serialized before the
 * change can then no longer be read.
 */
public class BusinessClassEntryVM implements Serializable{
    private int Id;
    private String PageEntryImgName;
    private String PageEntryImgUrl;
    private String ActivityUrl;
    /**
     * Sort is a plain int with no range check, so negative values and duplicates are stored as
     * given.
     */
    private int Sort;
    private int ProductThreeId;
    private int ProductGenreId;

    public int getProductGenreId() {
        return ProductGenreId;
    }

    public void setProductGenreId(int productGenreId) {
        ProductGenreId = productGenreId;
    }

    public String getActivityUrl() {
        return ActivityUrl;
    }

    public int getId() {
        return Id;
    }

    public String getPageEntryImgName() {
        return PageEntryImgName;
    }

    public String getPageEntryImgUrl() {
        return PageEntryImgUrl;
    }

    public int getProductThreeId() {
        return ProductThreeId;
    }

    public int getSort() {
        return Sort;
    }

    public void setActivityUrl(String activityUrl) {
        ActivityUrl = activityUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPageEntryImgName(String pageEntryImgName) {
        PageEntryImgName = pageEntryImgName;
    }

    public void setPageEntryImgUrl(String pageEntryImgUrl) {
        PageEntryImgUrl = pageEntryImgUrl;
    }

    public void setProductThreeId(int productThreeId) {
        ProductThreeId = productThreeId;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    @Override
    public String toString() {
        // Lists Id, the two image fields, ActivityUrl, Sort and ProductThreeId, in that order; a
        // null string prints as 'null' inside the quotes.
        return "BusinessClassEntryVm{" +
                "Id=" + Id +
                ", PageEntryImgName='" + PageEntryImgName + '\'' +
                ", PageEntryImgUrl='" + PageEntryImgUrl + '\'' +
                ", ActivityUrl='" + ActivityUrl + '\'' +
                ", Sort=" + Sort +
                ", ProductThreeId=" + ProductThreeId +
                '}';
    }
}
