/*
 * Serializable page of product records: two paging counts plus a list of VSRIndexProductModelBean
 * entries, each a plain bean of codes, names, group data, a price, a count, an image URL and type
 * ids. Both classes only store and return values; nothing is validated or computed, and the nested
 * bean's toString is the only formatting.
 */
package com.prinevel.lovespellgroup.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * 拼团类推荐
 */

public class GroupHomeGoodsBase implements Serializable {

    /**
     * Paging counts are kept as given; no check ties PageCount to TotalPage or to the list size.
     */
    private int PageCount;
    private int TotalPage;
    /**
     * Stays null until set; the getter returns this same list, not a copy, so callers share and
     * can modify it.
     */
    private List<VSRIndexProductModelBean> V_SRIndexProductModel;

    public int getPageCount() {
        return PageCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public List<VSRIndexProductModelBean> getV_SRIndexProductModel() {
        return V_SRIndexProductModel;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public void setV_SRIndexProductModel(List<VSRIndexProductModelBean> V_SRIndexProductModel) {
        this.V_SRIndexProductModel = V_SRIndexProductModel;
    }

    /**
     * Static and Serializable so the outer object can be serialized with its list, which also
     * needs a serializable List implementation.
     */
    public static class VSRIndexProductModelBean implements Serializable {

        private String Code;
        private String Sku;
        private String Name;
        private String GroupName;
        /**
         * GroupId is stored as text, unlike the int GroupType and classifyId.
         */
        private String GroupId;
        private int Price;
        /**
         * Primitive int fields default to 0 when never set, while the String fields default to
         * null.
         */
        private int YetShoppingRegimentCount;
        private String ImgUrl;
        private int classifyId;
        private int GroupType;

        /**
         * Explicit no-argument constructor; the object starts with every field at its default.
         */
        public VSRIndexProductModelBean() {

        }

        public int getClassifyId() {
            return classifyId;
        }

        public String getCode() {
            return Code;
        }

        public String getGroupId() {
            return GroupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public int getGroupType() {
            return GroupType;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getName() {
            return Name;
        }

        public int getPrice() {
            return Price;
        }

        public String getSku() {
            return Sku;
        }

        public int getYetShoppingRegimentCount() {
            return YetShoppingRegimentCount;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public void setGroupType(int GroupType) {
            this.GroupType = GroupType;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public void setSku(String Sku) {
            this.Sku = Sku;
        }

        public void setYetShoppingRegimentCount(int YetShoppingRegimentCount) {
            this.YetShoppingRegimentCount = YetShoppingRegimentCount;
        }

        @Override
        public String toString() {
            // String fields are shown in single quotes and ints bare; a null String prints as
            // 'null', e.g. Name='null'.
            return "VSRIndexProductModelBean{" +
                    "Code='" + Code + '\'' +
                    ", Sku='" + Sku + '\'' +
                    ", Name='" + Name + '\'' +
                    ", GroupName='" + GroupName + '\'' +
                    ", GroupId='" + GroupId + '\'' +
                    ", Price=" + Price +
                    ", YetShoppingRegimentCount=" + YetShoppingRegimentCount +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", classifyId=" + classifyId +
                    ", GroupType=" + GroupType +
                    '}';
        }
    }
}
