/*
 * Wraps a list of business class entry records. Each record carries an Id, an entry image name and
 * URL, an activity URL, a Sort value and a ProductThreeId. The outer object only stores and prints
 * the list, while BusinessClassEntryVm holds the values of each entry behind getters and setters.
 * Both classes implement Serializable, so the whole list can be serialized when every element in
 * it can.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

public class GetBusinessClassEntryList implements Serializable {

    /**
     * The field is public as well as exposed through accessors, so callers can read or replace the
     * list directly; it stays null until it is set.
     */
    public List<BusinessClassEntryVm> businessclassentryvm;

    public List<BusinessClassEntryVm> getBusinessclassentryvm() {
        return businessclassentryvm;
    }

    public void setBusinessclassentryvm(List<BusinessClassEntryVm> businessclassentryvm) {
        this.businessclassentryvm = businessclassentryvm;
    }

    @Override
    public String toString() {
        // Delegates to the list's own toString, which calls BusinessClassEntryVm.toString for each
        // element; a null list prints as null.
        return "GetBusinessClassEntryList{" + "businessclassentryvm=" + businessclassentryvm + '}';
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to an enclosing
     * GetBusinessClassEntryList, and serializing an entry also serializes that outer object.
     * Creating an entry outside this class needs an outer instance, as in outer.new
     * BusinessClassEntryVm().
     */
    public class BusinessClassEntryVm implements Serializable {

        private int Id;
        private String PageEntryImgName;
        private String PageEntryImgUrl;
        private String ActivityUrl;
        /**
         * Sort is only stored here; nothing in this class orders entries by it.
         */
        private int Sort;
        private int ProductThreeId;

        @Override
        public String toString() {
            return "BusinessClassEntryVm{" + "Id=" + Id + ", PageEntryImgName='" + PageEntryImgName + '\''
                    + ", PageEntryImgUrl='" + PageEntryImgUrl + '\'' + ", ActivityUrl='" + ActivityUrl + '\''
                    + ", Sort=" + Sort + ", ProductThreeId=" + ProductThreeId + '}';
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

        public void setActivityUrl(String ActivityUrl) {
            this.ActivityUrl = ActivityUrl;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setPageEntryImgName(String PageEntryImgName) {
            this.PageEntryImgName = PageEntryImgName;
        }

        public void setPageEntryImgUrl(String PageEntryImgUrl) {
            this.PageEntryImgUrl = PageEntryImgUrl;
        }

        public void setProductThreeId(int ProductThreeId) {
            this.ProductThreeId = ProductThreeId;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }

}
