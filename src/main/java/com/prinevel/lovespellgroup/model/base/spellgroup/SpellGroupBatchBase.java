/*
 * Models a paged batch result: a PaginationBean with paging numbers, a typed list of
 * BatchInfoListBean rows, and a list field held as a loose Object. The outer and nested classes
 * implement Serializable, so Java serialization works only if non-null values in the Object fields
 * are serializable as well. Every method reads or writes a single field with no validation, and
 * nothing is derived. Unset references read as null and unset numbers as zero.
 */
package com.prinevel.lovespellgroup.model.base.spellgroup;

import java.io.Serializable;
import java.util.List;

public class SpellGroupBatchBase implements Serializable{

    /**
     * Typed as Object while BatchInfoList is typed. OffileServiceCenterBase keeps the reverse
     * pairing, so code that moves data between the two must cast.
     */
    private Object list;
    private PaginationBean pagination;
    /**
     * Null until set. The getter hands back the caller's own list reference as stored.
     */
    private List<BatchInfoListBean> BatchInfoList;

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<BatchInfoListBean> getBatchInfoList() {
        return BatchInfoList;
    }

    public void setBatchInfoList(List<BatchInfoListBean> BatchInfoList) {
        this.BatchInfoList = BatchInfoList;
    }

    /**
     * A separate type from OffileServiceCenterBase.PaginationBean even though the fields match, so
     * one cannot stand in for the other.
     */
    public static class PaginationBean implements Serializable {

        /**
         * All five counts are stored as given. For example, setting Page to 3 and Rows to 10
         * leaves Skip at whatever was set before, 0 by default, since nothing computes it.
         */
        private int Records;
        private int Total;
        private int Page;
        private int Rows;
        private int Skip;
        private Object sord;
        private Object sidx;
        private Object conditionJson;

        public int getRecords() {
            return Records;
        }

        public void setRecords(int Records) {
            this.Records = Records;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public int getRows() {
            return Rows;
        }

        public void setRows(int Rows) {
            this.Rows = Rows;
        }

        public int getSkip() {
            return Skip;
        }

        public void setSkip(int Skip) {
            this.Skip = Skip;
        }

        public Object getSord() {
            return sord;
        }

        public void setSord(Object sord) {
            this.sord = sord;
        }

        public Object getSidx() {
            return sidx;
        }

        public void setSidx(Object sidx) {
            this.sidx = sidx;
        }

        public Object getConditionJson() {
            return conditionJson;
        }

        public void setConditionJson(Object conditionJson) {
            this.conditionJson = conditionJson;
        }
    }

    public static class BatchInfoListBean implements Serializable {

        /**
         * ID is spelled all in upper case, so its accessors are getID and setID rather than the
         * getId used by the other row types.
         */
        private int ID;
        private int LaunchType;
        /**
         * ProductName, ProductImg and ProductPrice are flat fields on the row; there is no nested
         * product object.
         */
        private String ProductName;
        private String ProductImg;
        /**
         * ProductPrice is an int, so it holds whole numbers only.
         */
        private int ProductPrice;
        /**
         * AreaName is Object here but String in OffileServiceCenterBase.ListBean, so a value
         * copied across needs a check and a cast.
         */
        private Object AreaName;
        private String StartDate;
        private String EndDate;
        private int Status;
        private int GroupNum;
        private int SEQ;
        /**
         * Code, OverDate, Sku, EndStatusType, GroupName and parentId are Object and hold any value
         * as given. CreateDate, StartDate and EndDate are Strings and are never parsed here.
         */
        private Object Code;
        private String CreateDate;
        private Object OverDate;
        private int Isstandard;
        private Object Sku;
        private int MarginType;
        private int MarginMoney;
        private int OrderOver;
        private Object EndStatusType;
        private int GroupType;
        /**
         * JoinOrderNum and GroupNum are stored separately. Nothing compares them or checks that
         * one stays within the other.
         */
        private int JoinOrderNum;
        private Object GroupName;
        private int GroupDataType;
        private String batchGroupId;
        /**
         * parentId is an Object, unlike the int ID above, so it can hold null or a value of any
         * type.
         */
        private Object parentId;
        private String UpdateReasons;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getLaunchType() {
            return LaunchType;
        }

        public void setLaunchType(int LaunchType) {
            this.LaunchType = LaunchType;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }

        public int getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(int ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public Object getAreaName() {
            return AreaName;
        }

        public void setAreaName(Object AreaName) {
            this.AreaName = AreaName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getGroupNum() {
            return GroupNum;
        }

        public void setGroupNum(int GroupNum) {
            this.GroupNum = GroupNum;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getOverDate() {
            return OverDate;
        }

        public void setOverDate(Object OverDate) {
            this.OverDate = OverDate;
        }

        public int getIsstandard() {
            return Isstandard;
        }

        public void setIsstandard(int Isstandard) {
            this.Isstandard = Isstandard;
        }

        public Object getSku() {
            return Sku;
        }

        public void setSku(Object Sku) {
            this.Sku = Sku;
        }

        public int getMarginType() {
            return MarginType;
        }

        public void setMarginType(int MarginType) {
            this.MarginType = MarginType;
        }

        public int getMarginMoney() {
            return MarginMoney;
        }

        public void setMarginMoney(int MarginMoney) {
            this.MarginMoney = MarginMoney;
        }

        public int getOrderOver() {
            return OrderOver;
        }

        public void setOrderOver(int OrderOver) {
            this.OrderOver = OrderOver;
        }

        public Object getEndStatusType() {
            return EndStatusType;
        }

        public void setEndStatusType(Object EndStatusType) {
            this.EndStatusType = EndStatusType;
        }

        public int getGroupType() {
            return GroupType;
        }

        public void setGroupType(int GroupType) {
            this.GroupType = GroupType;
        }

        public int getJoinOrderNum() {
            return JoinOrderNum;
        }

        public void setJoinOrderNum(int JoinOrderNum) {
            this.JoinOrderNum = JoinOrderNum;
        }

        public Object getGroupName() {
            return GroupName;
        }

        public void setGroupName(Object GroupName) {
            this.GroupName = GroupName;
        }

        public int getGroupDataType() {
            return GroupDataType;
        }

        public void setGroupDataType(int GroupDataType) {
            this.GroupDataType = GroupDataType;
        }

        public String getBatchGroupId() {
            return batchGroupId;
        }

        public void setBatchGroupId(String batchGroupId) {
            this.batchGroupId = batchGroupId;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        /**
         * Returns the stored text as given, or null if setUpdateReasons was never called.
         */
        public String getUpdateReasons() {
            return UpdateReasons;
        }

        public void setUpdateReasons(String UpdateReasons) {
            this.UpdateReasons = UpdateReasons;
        }
    }
}
