/*
 * Holds a response as a tree of plain Serializable beans. The top object carries an int code, an
 * untyped message, a long response time, an int type and one ResultdataBean. That bean holds a
 * name string, one PaginationBean, an untyped menus value and a list of ListBean items. Every
 * member is a private field with a getter that returns it unchanged and a setter that overwrites
 * it, so there is no validation, no defaulting and no required call order. An unset reference
 * reads back as null and an unset number as zero, so whatever fills the beans must build the
 * nested objects and attach them through the setters.
 */
package com.prinevel.lovespellgroup.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives the version from the
 * class shape. Adding, removing or retyping a field here changes that version, and instances
 * serialized earlier then fail to deserialize.
 */
public class NewGroupHomeGoodsBase implements Serializable {

    /**
     * Primitive, so a value that was never set and a real zero look the same to anyone calling
     * getCode.
     */
    private int Code;
    /**
     * Typed as Object, so any value fits. Java serialization of this bean still succeeds only if
     * the value stored here is itself Serializable at run time.
     */
    private Object Msg;
    /**
     * Kept as a long, so values past 2147483647 fit without overflowing as an int would.
     */
    private long ResponseTime;
    /**
     * Stays null until setResultdata is called, and getResultdata returns it as is, so callers
     * reading nested data must check for null first.
     */
    private ResultdataBean Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public Object getMsg() {
        return Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public ResultdataBean getResultdata() {
        return Resultdata;
    }

    public int getType() {
        return Type;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field. Without it the parameter would be assigned to itself and Code would keep its old
     * value.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Static nested, so it holds no hidden reference to an outer instance and can be created on
     * its own. It must stay Serializable because the outer bean's serialized form includes it.
     */
    public static class ResultdataBean implements Serializable {

        private String NavigaMenuName;
        private PaginationBean pagination;
        /**
         * Object-typed like Msg, so the same rule holds: whatever is stored here must be
         * Serializable for the whole tree to serialize.
         */
        private Object menus;
        /**
         * Elements must be ListBean instances, and the List object itself must also be
         * Serializable for the tree to serialize.
         */
        private List<ListBean> list;

        /**
         * Has no default: returns null when nothing was set, and otherwise the very List instance
         * held here, so changes a caller makes to it show through this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public Object getMenus() {
            return menus;
        }

        public String getNavigaMenuName() {
            return NavigaMenuName;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list also appear here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMenus(Object menus) {
            this.menus = menus;
        }

        public void setNavigaMenuName(String NavigaMenuName) {
            this.NavigaMenuName = NavigaMenuName;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Groups five int counters with three untyped values. Nothing here links them: Skip, for
         * example, is not computed from Page and Rows, so each must be set separately.
         */
        public static class PaginationBean implements Serializable {

            private int Rows;
            private int Page;
            private int Records;
            private int Total;
            private int Skip;
            /**
             * conditionJson, sord and sidx are typed as Object, so their actual type depends on
             * whoever fills them. Each must be Serializable for this bean to serialize.
             */
            private Object conditionJson;
            private Object sord;
            private Object sidx;

            public int getRows() {
                return Rows;
            }

            public int getPage() {
                return Page;
            }

            public int getRecords() {
                return Records;
            }

            public int getTotal() {
                return Total;
            }

            public int getSkip() {
                return Skip;
            }

            public Object getConditionJson() {
                return conditionJson;
            }

            public Object getSord() {
                return sord;
            }

            public Object getSidx() {
                return sidx;
            }

            public void setRows(int Rows) {
                this.Rows = Rows;
            }

            public void setPage(int Page) {
                this.Page = Page;
            }

            public void setRecords(int Records) {
                this.Records = Records;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            /**
             * Stores the value as given; a negative value, or one that does not match Page and
             * Rows, is accepted without any check.
             */
            public void setSkip(int Skip) {
                this.Skip = Skip;
            }

            public void setConditionJson(Object conditionJson) {
                this.conditionJson = conditionJson;
            }

            public void setSord(Object sord) {
                this.sord = sord;
            }

            public void setSidx(Object sidx) {
                this.sidx = sidx;
            }
        }

        /**
         * A flat record of 52 fields, each with a plain getter and setter. It nests no other bean,
         * so it serializes as long as its Object-typed fields hold Serializable values.
         */
        public static class ListBean implements Serializable {

            private int Id;
            private String Name;
            private String Unit;
            /**
             * Price and RetailPrice are doubles, so when unset they read as 0.0 rather than null.
             */
            private double Price;
            private String Sku;
            private int Status;
            private int SEQ;
            private int AddressId;
            private double RetailPrice;
            /**
             * ImageName through CityName are Object-typed, so their getters return whatever type
             * was stored and callers must check with instanceof or cast.
             */
            private Object ImageName;
            private Object ImageUrl;
            private Object serverSEQ;
            private Object serverName;
            private Object parentId;
            private Object AreaName;
            private Object CityName;
            private int GroupType;
            private String GroupId;
            private String GroupName;
            /**
             * A String, separate from the int Code on the outer bean; the two are not linked in
             * any way.
             */
            private String Code;
            private int MinNum;
            private int LimitedDate;
            /**
             * Dates are kept as raw Strings, and nothing here parses or compares them, so any
             * format check must happen where they are used.
             */
            private String StartDate;
            private String EndDate;
            private int Centerid;
            private int OneId;
            private int TwoId;
            private int ThreeId;
            private int FourId;
            private int JoinOrderNum;
            private int GroupNum;
            private int Scale;
            private int OrderNum;
            private int OrderOver;
            /**
             * An int, unlike Price and RetailPrice, so it can hold only whole numbers.
             */
            private int MarginMoney;
            private int MarginType;
            private int IsCar;
            private String batchGroupId;
            private int OrderStatus;
            private int PendingOrderId;
            private String CanCelReasons;
            private String GroupCreateDate;
            private String OvderDate;
            private int GroupDataType;
            private int LaunchType;
            private int VirtualState;
            private int statistical;
            private String ProductImg;
            /**
             * ProductImg is a String while ProductImgUrl is an Object; they are stored
             * independently and neither is derived from the other.
             */
            private Object ProductImgUrl;
            private int Isstandard;
            private String ItemSpecifics;
            private int EndStatusType;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getUnit() {
                return Unit;
            }

            public double getPrice() {
                return Price;
            }

            public String getSku() {
                return Sku;
            }

            public int getStatus() {
                return Status;
            }

            public int getSEQ() {
                return SEQ;
            }

            public int getAddressId() {
                return AddressId;
            }

            public double getRetailPrice() {
                return RetailPrice;
            }

            public Object getImageName() {
                return ImageName;
            }

            public Object getImageUrl() {
                return ImageUrl;
            }

            public Object getServerSEQ() {
                return serverSEQ;
            }

            public Object getServerName() {
                return serverName;
            }

            public Object getParentId() {
                return parentId;
            }

            public Object getAreaName() {
                return AreaName;
            }

            public Object getCityName() {
                return CityName;
            }

            public int getGroupType() {
                return GroupType;
            }

            public String getGroupId() {
                return GroupId;
            }

            public String getGroupName() {
                return GroupName;
            }

            public String getCode() {
                return Code;
            }

            public int getMinNum() {
                return MinNum;
            }

            public int getLimitedDate() {
                return LimitedDate;
            }

            public String getStartDate() {
                return StartDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public int getCenterid() {
                return Centerid;
            }

            public int getOneId() {
                return OneId;
            }

            public int getTwoId() {
                return TwoId;
            }

            public int getThreeId() {
                return ThreeId;
            }

            public int getFourId() {
                return FourId;
            }

            public int getJoinOrderNum() {
                return JoinOrderNum;
            }

            public int getGroupNum() {
                return GroupNum;
            }

            public int getScale() {
                return Scale;
            }

            public int getOrderNum() {
                return OrderNum;
            }

            public int getOrderOver() {
                return OrderOver;
            }

            public int getMarginMoney() {
                return MarginMoney;
            }

            public int getMarginType() {
                return MarginType;
            }

            public int getIsCar() {
                return IsCar;
            }

            public String getBatchGroupId() {
                return batchGroupId;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public int getPendingOrderId() {
                return PendingOrderId;
            }

            /**
             * Returns the stored String or null; the empty-string default that AddressBase's
             * getters apply is not used anywhere in this bean.
             */
            public String getCanCelReasons() {
                return CanCelReasons;
            }

            public String getGroupCreateDate() {
                return GroupCreateDate;
            }

            public String getOvderDate() {
                return OvderDate;
            }

            public int getGroupDataType() {
                return GroupDataType;
            }

            public int getLaunchType() {
                return LaunchType;
            }

            public int getVirtualState() {
                return VirtualState;
            }

            public int getStatistical() {
                return statistical;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public Object getProductImgUrl() {
                return ProductImgUrl;
            }

            public int getIsstandard() {
                return Isstandard;
            }

            public String getItemSpecifics() {
                return ItemSpecifics;
            }

            public int getEndStatusType() {
                return EndStatusType;
            }

            /**
             * Each setter below uses the same shadowing pattern as setCode, so its this. prefix is
             * required for the value to reach the field.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public void setSku(String Sku) {
                this.Sku = Sku;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public void setAddressId(int AddressId) {
                this.AddressId = AddressId;
            }

            public void setRetailPrice(double RetailPrice) {
                this.RetailPrice = RetailPrice;
            }

            public void setImageName(Object ImageName) {
                this.ImageName = ImageName;
            }

            public void setImageUrl(Object ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setServerSEQ(Object serverSEQ) {
                this.serverSEQ = serverSEQ;
            }

            public void setServerName(Object serverName) {
                this.serverName = serverName;
            }

            public void setParentId(Object parentId) {
                this.parentId = parentId;
            }

            public void setAreaName(Object AreaName) {
                this.AreaName = AreaName;
            }

            public void setCityName(Object CityName) {
                this.CityName = CityName;
            }

            public void setGroupType(int GroupType) {
                this.GroupType = GroupType;
            }

            public void setGroupId(String GroupId) {
                this.GroupId = GroupId;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setMinNum(int MinNum) {
                this.MinNum = MinNum;
            }

            public void setLimitedDate(int LimitedDate) {
                this.LimitedDate = LimitedDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public void setCenterid(int Centerid) {
                this.Centerid = Centerid;
            }

            public void setOneId(int OneId) {
                this.OneId = OneId;
            }

            public void setTwoId(int TwoId) {
                this.TwoId = TwoId;
            }

            public void setThreeId(int ThreeId) {
                this.ThreeId = ThreeId;
            }

            public void setFourId(int FourId) {
                this.FourId = FourId;
            }

            public void setJoinOrderNum(int JoinOrderNum) {
                this.JoinOrderNum = JoinOrderNum;
            }

            public void setGroupNum(int GroupNum) {
                this.GroupNum = GroupNum;
            }

            public void setScale(int Scale) {
                this.Scale = Scale;
            }

            public void setOrderNum(int OrderNum) {
                this.OrderNum = OrderNum;
            }

            public void setOrderOver(int OrderOver) {
                this.OrderOver = OrderOver;
            }

            public void setMarginMoney(int MarginMoney) {
                this.MarginMoney = MarginMoney;
            }

            public void setMarginType(int MarginType) {
                this.MarginType = MarginType;
            }

            public void setIsCar(int IsCar) {
                this.IsCar = IsCar;
            }

            public void setBatchGroupId(String batchGroupId) {
                this.batchGroupId = batchGroupId;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public void setPendingOrderId(int PendingOrderId) {
                this.PendingOrderId = PendingOrderId;
            }

            public void setCanCelReasons(String CanCelReasons) {
                this.CanCelReasons = CanCelReasons;
            }

            public void setGroupCreateDate(String GroupCreateDate) {
                this.GroupCreateDate = GroupCreateDate;
            }

            public void setOvderDate(String OvderDate) {
                this.OvderDate = OvderDate;
            }

            public void setGroupDataType(int GroupDataType) {
                this.GroupDataType = GroupDataType;
            }

            public void setLaunchType(int LaunchType) {
                this.LaunchType = LaunchType;
            }

            public void setVirtualState(int VirtualState) {
                this.VirtualState = VirtualState;
            }

            public void setStatistical(int statistical) {
                this.statistical = statistical;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public void setProductImgUrl(Object ProductImgUrl) {
                this.ProductImgUrl = ProductImgUrl;
            }

            public void setIsstandard(int Isstandard) {
                this.Isstandard = Isstandard;
            }

            public void setItemSpecifics(String ItemSpecifics) {
                this.ItemSpecifics = ItemSpecifics;
            }

            /**
             * Like every setter here, it replaces only its own field, so setting one value never
             * resets or recalculates another.
             */
            public void setEndStatusType(int EndStatusType) {
                this.EndStatusType = EndStatusType;
            }
        }
    }
}
