/*
 * Models a paged result: a PaginationBean with paging numbers, a typed list of ListBean rows, and
 * a BatchInfoList kept as a loose Object. The outer class and both nested classes implement
 * Serializable, so an instance can be written with Java object serialization as long as any
 * non-null value stored in the Object fields is serializable too. All methods are plain accessors
 * with no checks and no derived values. A field reads as null or zero until its setter runs.
 */
package com.prinevel.lovespellgroup.model.base.spellgroup;

import java.io.Serializable;
import java.util.List;

public class OffileServiceCenterBase implements Serializable{

    /**
     * Typed as Object, unlike list below. SpellGroupBatchBase has the opposite arrangement, with
     * list loose and BatchInfoList typed.
     */
    private Object BatchInfoList;
    /**
     * Stays null until set, so callers reading paging numbers must handle a missing pagination
     * object.
     */
    private PaginationBean pagination;
    private List<ListBean> list;

    public Object getBatchInfoList() {
        return BatchInfoList;
    }

    public void setBatchInfoList(Object batchInfoList) {
        // Assigns the field without this because the parameter's lower-case first letter already
        // keeps the two names apart.
        BatchInfoList = batchInfoList;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested Serializable row type; each row is independent and holds its own primitive
     * values.
     */
    public static class ListBean implements Serializable{

        private int Id;
        private int BuyCount;
        private int GroupNum;
        private int Seq;
        private int Isstandard;
        /**
         * OrderNo, CreateDate and Code are Object here, while CollageGoodsBean stores Code as a
         * String. Values of any type are accepted and need checking before use.
         */
        private Object OrderNo;
        private String GroupId;
        private String Name;
        private Object CreateDate;
        private Object Code;
        private int OrderStatus;
        /**
         * MarginMoney and Price are ints, so only whole amounts can be stored.
         */
        private int MarginMoney;
        private int MarginType;
        private int OrderNum;
        private int Price;
        private String ProductImg;
        private String StartDate;
        private String EndDate;
        private int Status;
        private int ServiceSeq;
        private Object Sku;
        /**
         * MinNum is stored independently of GroupNum and OrderNum. Nothing here compares them or
         * enforces a minimum.
         */
        private int MinNum;
        /**
         * batchGroupId and otherName start in lower case while most fields start in upper case.
         * Their accessors still follow the get/set plus capitalised-name pattern.
         */
        private String batchGroupId;
        private String Unit;
        private String otherName;
        private String AreaName;
        private String CityName;

        /**
         * These accessors use GroupCreateDate, whose declaration comes after them. Java lets a
         * method use a field declared later in the class, so the order has no effect.
         */
        public String getGroupCreateDate() {
            return GroupCreateDate;
        }

        public void setGroupCreateDate(String groupCreateDate) {
            GroupCreateDate = groupCreateDate;
        }

        /**
         * Declared after its accessors but still a normal instance field, null until
         * setGroupCreateDate runs.
         */
        private String GroupCreateDate;


        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(int BuyCount) {
            this.BuyCount = BuyCount;
        }

        public int getGroupNum() {
            return GroupNum;
        }

        public void setGroupNum(int GroupNum) {
            this.GroupNum = GroupNum;
        }

        public int getSeq() {
            return Seq;
        }

        public void setSeq(int Seq) {
            this.Seq = Seq;
        }

        public int getIsstandard() {
            return Isstandard;
        }

        public void setIsstandard(int Isstandard) {
            this.Isstandard = Isstandard;
        }

        public Object getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(Object OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(Object CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public int getMarginMoney() {
            return MarginMoney;
        }

        public void setMarginMoney(int MarginMoney) {
            this.MarginMoney = MarginMoney;
        }

        public int getMarginType() {
            return MarginType;
        }

        public void setMarginType(int MarginType) {
            this.MarginType = MarginType;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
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

        public int getServiceSeq() {
            return ServiceSeq;
        }

        public void setServiceSeq(int ServiceSeq) {
            this.ServiceSeq = ServiceSeq;
        }

        public Object getSku() {
            return Sku;
        }

        public void setSku(Object Sku) {
            this.Sku = Sku;
        }

        public int getMinNum() {
            return MinNum;
        }

        public void setMinNum(int MinNum) {
            this.MinNum = MinNum;
        }

        public String getBatchGroupId() {
            return batchGroupId;
        }

        public void setBatchGroupId(String batchGroupId) {
            this.batchGroupId = batchGroupId;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }
    }

    /**
     * Has the same fields as SpellGroupBatchBase.PaginationBean but is a separate type. An
     * instance of one cannot be assigned to a field of the other without copying each value.
     */
    public static class PaginationBean implements Serializable {

        /**
         * Records, Total, Page, Rows and Skip are stored as given. Skip is not computed from Page
         * and Rows here, so a caller changing one must set the others consistently.
         */
        private int Records;
        private int Total;
        private int Page;
        private int Rows;
        private int Skip;
        /**
         * sord, sidx and conditionJson are Object, so any value is held; they are null when not
         * set.
         */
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
}
