/*
 * Holds one page of group-buy goods data as a mutable bean. The outer object carries paging
 * counts, four loosely typed lists and a typed list of CollageGoodsBean rows, and each row carries
 * one item's identifiers, dates, prices and status codes. Every method only reads or writes one
 * field, so no value is derived, checked or shared between instances. Callers can fill an instance
 * through the setters in any order and read it back through the getters. Unset reference fields
 * read as null and unset numeric fields read as zero.
 */
package com.prinevel.lovespellgroup.model.base.spellgroup;

import java.util.List;

public class CollageGoodsBase {

    /**
     * These four lists are typed as Object, so any value can be stored and a caller must check and
     * cast before using one as a collection. Each getter returns the same reference that was set.
     */
    private Object FavoritesList;
    private Object ProductNewList;
    private Object PurchaseRecordsList;
    private Object SpellGroupOrderList;
    /**
     * The four paging counts are independent ints stored as given. None is computed from another
     * or from the size of CollageGoods, so a caller that needs them consistent must set each one.
     */
    private int pageRows;
    private int pageSize;
    private int pageTotal;
    private int pageCount;
    /**
     * Stays null until setCollageGoods is called. The getter returns the caller's own list
     * reference, so changes made through it show up in this object.
     */
    private List<CollageGoodsBean> CollageGoods;

    public Object getFavoritesList() {
        return FavoritesList;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case-sensitive, so the bare assignment writes the field without needing this.
     */
    public void setFavoritesList(Object favoritesList) {
        FavoritesList = favoritesList;
    }

    public Object getProductNewList() {
        return ProductNewList;
    }

    public void setProductNewList(Object productNewList) {
        ProductNewList = productNewList;
    }

    public Object getPurchaseRecordsList() {
        return PurchaseRecordsList;
    }

    public void setPurchaseRecordsList(Object purchaseRecordsList) {
        PurchaseRecordsList = purchaseRecordsList;
    }

    public Object getSpellGroupOrderList() {
        return SpellGroupOrderList;
    }

    public void setSpellGroupOrderList(Object spellGroupOrderList) {
        SpellGroupOrderList = spellGroupOrderList;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<CollageGoodsBean> getCollageGoods() {
        return CollageGoods;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so this. is needed. Dropping
     * it would assign the parameter to itself and leave the field unchanged.
     */
    public void setCollageGoods(List<CollageGoodsBean> CollageGoods) {
        this.CollageGoods = CollageGoods;
    }

    /**
     * Static nested class, so rows can be created without an enclosing CollageGoodsBase instance;
     * each row keeps only its own values.
     */
    public static class CollageGoodsBean {

        /**
         * Id is an int and GroupId a String, so the two identifiers are not interchangeable. An
         * unset Id reads as 0, which a caller cannot tell apart from a real zero.
         */
        private int Id;
        private String GroupId;
        private String Name;
        private String Code;
        /**
         * ImageName, ImageUrl, EndStatusType, CanCelReasons, Sku, GroupName, ProductImg and
         * statistical are typed as Object. Whatever value was set comes back unchanged and needs a
         * check before a cast.
         */
        private Object ImageName;
        private Object ImageUrl;
        /**
         * StartDate, EndDate, OvderDate and GroupCreateDate are kept as plain Strings. Nothing
         * here parses or compares them, so their format is whatever the caller supplies.
         */
        private String StartDate;
        private String EndDate;
        /**
         * The status and type codes here are bare ints with no range check; any int value is
         * accepted and stored.
         */
        private int GroupType;
        private int Status;
        /**
         * Price is an int and holds whole numbers only, while RetailPrice below is a double and
         * can hold fractions. Converting between them is left to the caller.
         */
        private int Price;
        private int GroupNum;
        private int OrderNum;
        private int SEQ;
        private int Centerid;
        private int Isstandard;
        private int MarginType;
        private int Marginlevel;
        private String OvderDate;
        private int AddressId;
        private Object EndStatusType;
        private Object CanCelReasons;
        private int PendingOrderId;
        /**
         * OneId through FourId are four separate int fields rather than a collection, and each
         * defaults to 0 when not set.
         */
        private int OneId;
        private int TwoId;
        private int ThreeId;
        private int FourId;
        private Object Sku;
        private int LimitedDate;
        private double RetailPrice;
        private int OrderOver;
        private int VirtualState;
        private Object GroupName;
        private int GroupDataType;
        private String GroupCreateDate;
        private Object ProductImg;
        private Object statistical;
        private int IsCar;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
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

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public Object getImageName() {
            return ImageName;
        }

        public void setImageName(Object ImageName) {
            this.ImageName = ImageName;
        }

        public Object getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(Object ImageUrl) {
            this.ImageUrl = ImageUrl;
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

        public int getGroupType() {
            return GroupType;
        }

        public void setGroupType(int GroupType) {
            this.GroupType = GroupType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public int getGroupNum() {
            return GroupNum;
        }

        public void setGroupNum(int GroupNum) {
            this.GroupNum = GroupNum;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public int getCenterid() {
            return Centerid;
        }

        public void setCenterid(int Centerid) {
            this.Centerid = Centerid;
        }

        public int getIsstandard() {
            return Isstandard;
        }

        public void setIsstandard(int Isstandard) {
            this.Isstandard = Isstandard;
        }

        public int getMarginType() {
            return MarginType;
        }

        public void setMarginType(int MarginType) {
            this.MarginType = MarginType;
        }

        public int getMarginlevel() {
            return Marginlevel;
        }

        public void setMarginlevel(int Marginlevel) {
            this.Marginlevel = Marginlevel;
        }

        public String getOvderDate() {
            return OvderDate;
        }

        public void setOvderDate(String OvderDate) {
            this.OvderDate = OvderDate;
        }

        public int getAddressId() {
            return AddressId;
        }

        public void setAddressId(int AddressId) {
            this.AddressId = AddressId;
        }

        public Object getEndStatusType() {
            return EndStatusType;
        }

        public void setEndStatusType(Object EndStatusType) {
            this.EndStatusType = EndStatusType;
        }

        public Object getCanCelReasons() {
            return CanCelReasons;
        }

        public void setCanCelReasons(Object CanCelReasons) {
            this.CanCelReasons = CanCelReasons;
        }

        public int getPendingOrderId() {
            return PendingOrderId;
        }

        public void setPendingOrderId(int PendingOrderId) {
            this.PendingOrderId = PendingOrderId;
        }

        public int getOneId() {
            return OneId;
        }

        public void setOneId(int OneId) {
            this.OneId = OneId;
        }

        public int getTwoId() {
            return TwoId;
        }

        public void setTwoId(int TwoId) {
            this.TwoId = TwoId;
        }

        public int getThreeId() {
            return ThreeId;
        }

        public void setThreeId(int ThreeId) {
            this.ThreeId = ThreeId;
        }

        public int getFourId() {
            return FourId;
        }

        public void setFourId(int FourId) {
            this.FourId = FourId;
        }

        public Object getSku() {
            return Sku;
        }

        public void setSku(Object Sku) {
            this.Sku = Sku;
        }

        public int getLimitedDate() {
            return LimitedDate;
        }

        public void setLimitedDate(int LimitedDate) {
            this.LimitedDate = LimitedDate;
        }

        public double getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(double RetailPrice) {
            this.RetailPrice = RetailPrice;
        }

        public int getOrderOver() {
            return OrderOver;
        }

        public void setOrderOver(int OrderOver) {
            this.OrderOver = OrderOver;
        }

        public int getVirtualState() {
            return VirtualState;
        }

        public void setVirtualState(int VirtualState) {
            this.VirtualState = VirtualState;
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

        public String getGroupCreateDate() {
            return GroupCreateDate;
        }

        public void setGroupCreateDate(String GroupCreateDate) {
            this.GroupCreateDate = GroupCreateDate;
        }

        public Object getProductImg() {
            return ProductImg;
        }

        public void setProductImg(Object ProductImg) {
            this.ProductImg = ProductImg;
        }

        public Object getStatistical() {
            return statistical;
        }

        public void setStatistical(Object statistical) {
            this.statistical = statistical;
        }

        /**
         * IsCar is an int, not a boolean, so it can carry any int value; nothing here limits it to
         * 0 and 1.
         */
        public int getIsCar() {
            return IsCar;
        }

        public void setIsCar(int IsCar) {
            this.IsCar = IsCar;
        }
    }
}
