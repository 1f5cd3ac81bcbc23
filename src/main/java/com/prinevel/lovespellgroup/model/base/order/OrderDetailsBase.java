/*
 * Models an order-details response in three levels: an outer envelope with response time, type,
 * message and code, a nested ResultdataBean grouping a refund model, a user address and an order,
 * and the address and order records themselves. Every level is a plain mutable bean whose getters
 * return exactly what the setters stored, with no validation and no derived values. Callers reach
 * the data by walking getResultdata() and then getOrderModel() or getUserAddressModel(), and each
 * step returns null if that part was never set. Several fields are typed Object, so readers must
 * check or cast their contents.
 */
package com.prinevel.lovespellgroup.model.base.order;

public class OrderDetailsBase {

    /**
     * Primitive fields such as this one read 0 when never set, so a zero cannot be told apart from
     * a value that was never assigned.
     */
    private long ResponseTime;
    private ResultdataBean Resultdata;
    private int Type;
    /**
     * Msg is typed Object, so it can hold any value or null; a reader must check its type before
     * using it as text.
     */
    private Object Msg;
    private int Code;

    public long getResponseTime() {
        return ResponseTime;
    }

    /**
     * Returns null if no result was set, so chaining getResultdata().getOrderModel() needs a null
     * check on each step.
     */
    public ResultdataBean getResultdata() {
        return Resultdata;
    }

    public int getType() {
        return Type;
    }

    public Object getMsg() {
        return Msg;
    }

    public int getCode() {
        return Code;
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

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Groups the three parts of the result; any of them stays null until its setter is called.
     */
    public static class ResultdataBean {

        /**
         * Unlike its two siblings, refundModel is kept as Object, so this class describes nothing
         * of its structure.
         */
        private Object refundModel;
        private UserAddressModelBean userAddressModel;
        private OrderModelBean orderModel;

        public Object getRefundModel() {
            return refundModel;
        }

        public UserAddressModelBean getUserAddressModel() {
            return userAddressModel;
        }

        public OrderModelBean getOrderModel() {
            return orderModel;
        }

        public void setRefundModel(Object refundModel) {
            this.refundModel = refundModel;
        }

        public void setUserAddressModel(UserAddressModelBean userAddressModel) {
            this.userAddressModel = userAddressModel;
        }

        public void setOrderModel(OrderModelBean orderModel) {
            this.orderModel = orderModel;
        }

        public static class UserAddressModelBean {

            /**
             * A primitive boolean, so an address that never had this set reads as false rather
             * than null.
             */
            private boolean IsDefault;
            /**
             * DelStatus is typed Object, so it is null by default and needs a type check before
             * use.
             */
            private Object DelStatus;
            private int SEQ;
            private int ID;
            private String Name;
            private String Phone;
            private String TellPhone;
            private String Province;
            private String City;
            private String Area;
            private String Address;
            private String ZipCode;
            /**
             * AddTime is stored as text; no date parsing happens in this class.
             */
            private String AddTime;

            /**
             * A boolean getter named isIsDefault gives the bean property isDefault: the prefix is
             * is, and the remainder IsDefault is decapitalised because only its first letter is
             * upper case.
             */
            public boolean isIsDefault() {
                return IsDefault;
            }

            public Object getDelStatus() {
                return DelStatus;
            }

            /**
             * Under bean decapitalisation, getSEQ and getID keep the property names SEQ and ID,
             * because their first two letters are both upper case.
             */
            public int getSEQ() {
                return SEQ;
            }

            public int getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public String getPhone() {
                return Phone;
            }

            public String getTellPhone() {
                return TellPhone;
            }

            public String getProvince() {
                return Province;
            }

            public String getCity() {
                return City;
            }

            public String getArea() {
                return Area;
            }

            public String getAddress() {
                return Address;
            }

            public String getZipCode() {
                return ZipCode;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            public void setDelStatus(Object DelStatus) {
                this.DelStatus = DelStatus;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public void setTellPhone(String TellPhone) {
                this.TellPhone = TellPhone;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setZipCode(String ZipCode) {
                this.ZipCode = ZipCode;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }

        /**
         * Order record holding identity, status, payment and money fields; several payment fields
         * come in pairs suffixed 0 and 1, and each field in a pair is set and read independently
         * of the other.
         */
        public static class OrderModelBean {

            /**
             * supplierSEQ is the only field here that starts in lower case, so reflection on
             * fields and bean naming both see supplierSEQ.
             */
            private String supplierSEQ;
            private int Id;
            private int UserSEQ;
            private String GroupId;
            private String Name;
            private String Code;
            private String ProductImg;
            /**
             * OrderStatus, VirtualOrderStatus, Status and RefundStatus are separate ints, and no
             * method here keeps them consistent with one another.
             */
            private int OrderStatus;
            private int BuyCount;
            private int AddressId;
            private String OrderNo;
            private String OrderNumber;
            private int VirtualOrderStatus;
            private String CreateDate;
            private String EndDate;
            /**
             * OrderButton, like the other Object fields, accepts any value and is null by default.
             */
            private Object OrderButton;
            private String StartDate;
            private int OrderType;
            private String OrderPayNo0;
            /**
             * BalanceMoney0, UnionPayMoney0 and their 1-suffixed partners are doubles that can
             * hold fractions, whereas PaySumMoney0, PaySumMoney1 and the other money fields below
             * are ints.
             */
            private double BalanceMoney0;
            private String PayTime0;
            private double UnionPayMoney0;
            private double BalanceMoney1;
            private String PayTime1;
            private double UnionPayMoney1;
            private String OrderPayNo1;
            private int OrderPayType;
            private int MinNum;
            private Object Unit;
            /**
             * Price, MarginMoney and IMarginMoney are ints here, while the launch bean uses float
             * and double for fields with similar names; putting a fractional value into one of
             * these ints needs an explicit cast, which truncates toward zero, so 9.9 becomes 9.
             */
            private int Price;
            private int MarginMoney;
            private int IMarginMoney;
            private int Amount;
            private int LimitedDate;
            private int IsLimitedEnd;
            /**
             * LimitedEndDate is typed Object while LimitedDate is an int and IsLimitedEnd is an
             * int, so the three hold different kinds of value and none is checked against the
             * others.
             */
            private Object LimitedEndDate;
            private int MarginType;
            private String Sku;
            private Object Remark;
            private int PaySumMoney0;
            private int PaySumMoney1;
            private Object ItemSpecifics;
            private int B520Money;
            private int UserBalanceMoney;
            /**
             * Isstandard is an Integer, the only boxed numeric field, so it reads null when unset
             * instead of 0; unboxing that null into an int throws a NullPointerException.
             */
            private Integer Isstandard;
            private int OrderBalanceMoney;
            private int OrderOver;
            private int Status;
            private int RefundStatus;
            private Object RefundErrorReasons;
            /**
             * OrderStatusTxt is Object rather than String, so a reader must check its type before
             * treating it as text.
             */
            private Object OrderStatusTxt;

            public String getSupplierSEQ() {
                return supplierSEQ;
            }

            public int getId() {
                return Id;
            }

            public int getUserSEQ() {
                return UserSEQ;
            }

            public String getGroupId() {
                return GroupId;
            }

            public String getName() {
                return Name;
            }

            public String getCode() {
                return Code;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public int getAddressId() {
                return AddressId;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public int getVirtualOrderStatus() {
                return VirtualOrderStatus;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public Object getOrderButton() {
                return OrderButton;
            }

            public String getStartDate() {
                return StartDate;
            }

            public int getOrderType() {
                return OrderType;
            }

            public String getOrderPayNo0() {
                return OrderPayNo0;
            }

            public double getBalanceMoney0() {
                return BalanceMoney0;
            }

            public String getPayTime0() {
                return PayTime0;
            }

            public double getUnionPayMoney0() {
                return UnionPayMoney0;
            }

            public double getBalanceMoney1() {
                return BalanceMoney1;
            }

            /**
             * Returns the String field through an Object return type, so callers must cast the
             * result to String before using string methods.
             */
            public Object getPayTime1() {
                return PayTime1;
            }

            public double getUnionPayMoney1() {
                return UnionPayMoney1;
            }

            public String getOrderPayNo1() {
                return OrderPayNo1;
            }

            public int getOrderPayType() {
                return OrderPayType;
            }

            public int getMinNum() {
                return MinNum;
            }

            public Object getUnit() {
                return Unit;
            }

            public int getPrice() {
                return Price;
            }

            public int getMarginMoney() {
                return MarginMoney;
            }

            /**
             * Bean naming keeps the property name IMarginMoney, because its first two letters are
             * both upper case.
             */
            public int getIMarginMoney() {
                return IMarginMoney;
            }

            public int getAmount() {
                return Amount;
            }

            public int getLimitedDate() {
                return LimitedDate;
            }

            public int getIsLimitedEnd() {
                return IsLimitedEnd;
            }

            public Object getLimitedEndDate() {
                return LimitedEndDate;
            }

            public int getMarginType() {
                return MarginType;
            }

            public String getSku() {
                return Sku;
            }

            public Object getRemark() {
                return Remark;
            }

            public int getPaySumMoney0() {
                return PaySumMoney0;
            }

            public int getPaySumMoney1() {
                return PaySumMoney1;
            }

            public Object getItemSpecifics() {
                return ItemSpecifics;
            }

            /**
             * Bean naming turns getB520Money into the property b520Money, because its second
             * character is a digit and so only the first letter is lowered.
             */
            public int getB520Money() {
                return B520Money;
            }

            public int getUserBalanceMoney() {
                return UserBalanceMoney;
            }

            /**
             * Can return null; assigning the result straight to an int throws if the field was
             * never set.
             */
            public Integer getIsstandard() {
                return Isstandard;
            }

            public void setSupplierSEQ(String supplierSEQ) {
                this.supplierSEQ = supplierSEQ;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setUserSEQ(int UserSEQ) {
                this.UserSEQ = UserSEQ;
            }

            public void setGroupId(String GroupId) {
                this.GroupId = GroupId;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public void setBuyCount(int BuyCount) {
                this.BuyCount = BuyCount;
            }

            public void setAddressId(int AddressId) {
                this.AddressId = AddressId;
            }

            public void setOrderNo(String OrderNo) {
                this.OrderNo = OrderNo;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public void setVirtualOrderStatus(int VirtualOrderStatus) {
                this.VirtualOrderStatus = VirtualOrderStatus;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public void setOrderButton(Object OrderButton) {
                this.OrderButton = OrderButton;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public void setOrderType(int OrderType) {
                this.OrderType = OrderType;
            }

            public void setOrderPayNo0(String OrderPayNo0) {
                this.OrderPayNo0 = OrderPayNo0;
            }

            /**
             * Takes an int, which Java widens to the double field, so this setter stores only
             * whole numbers even though the getter returns a double; for example, 12 is read back
             * as 12.0. setUnionPayMoney0, setBalanceMoney1 and setUnionPayMoney1 take ints in the
             * same way.
             */
            public void setBalanceMoney0(int BalanceMoney0) {
                this.BalanceMoney0 = BalanceMoney0;
            }

            public void setPayTime0(String PayTime0) {
                this.PayTime0 = PayTime0;
            }

            public void setUnionPayMoney0(int UnionPayMoney0) {
                this.UnionPayMoney0 = UnionPayMoney0;
            }

            public void setBalanceMoney1(int BalanceMoney1) {
                this.BalanceMoney1 = BalanceMoney1;
            }

            /**
             * Stores a String that getPayTime1 returns typed as Object.
             */
            public void setPayTime1(String PayTime1) {
                this.PayTime1 = PayTime1;
            }

            public void setUnionPayMoney1(int UnionPayMoney1) {
                this.UnionPayMoney1 = UnionPayMoney1;
            }

            public void setOrderPayNo1(String OrderPayNo1) {
                this.OrderPayNo1 = OrderPayNo1;
            }

            public void setOrderPayType(int OrderPayType) {
                this.OrderPayType = OrderPayType;
            }

            public void setMinNum(int MinNum) {
                this.MinNum = MinNum;
            }

            public void setUnit(Object Unit) {
                this.Unit = Unit;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public void setMarginMoney(int MarginMoney) {
                this.MarginMoney = MarginMoney;
            }

            public void setIMarginMoney(int IMarginMoney) {
                this.IMarginMoney = IMarginMoney;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public void setLimitedDate(int LimitedDate) {
                this.LimitedDate = LimitedDate;
            }

            public void setIsLimitedEnd(int IsLimitedEnd) {
                this.IsLimitedEnd = IsLimitedEnd;
            }

            public void setLimitedEndDate(Object LimitedEndDate) {
                this.LimitedEndDate = LimitedEndDate;
            }

            public void setMarginType(int MarginType) {
                this.MarginType = MarginType;
            }

            public void setSku(String Sku) {
                this.Sku = Sku;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public void setPaySumMoney0(int PaySumMoney0) {
                this.PaySumMoney0 = PaySumMoney0;
            }

            public void setPaySumMoney1(int PaySumMoney1) {
                this.PaySumMoney1 = PaySumMoney1;
            }

            public void setItemSpecifics(Object ItemSpecifics) {
                this.ItemSpecifics = ItemSpecifics;
            }

            public void setB520Money(int B520Money) {
                this.B520Money = B520Money;
            }

            public void setUserBalanceMoney(int UserBalanceMoney) {
                this.UserBalanceMoney = UserBalanceMoney;
            }

            public void setIsstandard(Integer Isstandard) {
                this.Isstandard = Isstandard;
            }

            /**
             * Reads OrderMoney, which is declared after these accessors; inside methods Java
             * allows a field to be used before its declaration, so its position does not matter.
             */
            public int getOrderMoney() {
                return OrderMoney;
            }

            public void setOrderMoney(int orderMoney) {
                OrderMoney = orderMoney;
            }

            /**
             * Defaults to 0 like the other int money fields, so a zero here also means the field
             * was never set.
             */
            private int OrderMoney;

            public int getOrderBalanceMoney() {
                return OrderBalanceMoney;
            }

            /**
             * These later setters assign without this because their parameter names start in lower
             * case and so do not shadow the capitalised fields.
             */
            public void setOrderBalanceMoney(int orderBalanceMoney) {
                OrderBalanceMoney = orderBalanceMoney;
            }

            public int getOrderOver() {
                return OrderOver;
            }

            public void setOrderOver(int orderOver) {
                OrderOver = orderOver;
            }

            public int getStatus() {
                return Status;
            }

            /**
             * Status is kept apart from OrderStatus and RefundStatus; setting one leaves the
             * others unchanged.
             */
            public void setStatus(int status) {
                Status = status;
            }

            public int getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                RefundStatus = refundStatus;
            }

            public Object getRefundErrorReasons() {
                return RefundErrorReasons;
            }

            /**
             * Stored as Object, so the reason can be any value, and it is null until set.
             */
            public void setRefundErrorReasons(Object refundErrorReasons) {
                RefundErrorReasons = refundErrorReasons;
            }

            public Object getOrderStatusTxt() {
                return OrderStatusTxt;
            }

            /**
             * Last setter in the record; like the rest, it stores its argument as given with no
             * checks.
             */
            public void setOrderStatusTxt(Object orderStatusTxt) {
                OrderStatusTxt = orderStatusTxt;
            }
        }
    }
}
