/*
 * Holds a refund-details response as plain data: an envelope of code, msg and ResponseTime wraps a
 * ResultBean, whose single SpellOrderDetailsBean carries one order's fields. The classes only
 * store and return values, with no checks or conversions. Unlike OrderListBase, this envelope uses
 * lower-case code, msg and result beside a capitalised ResponseTime. None of these classes
 * implements Serializable, so they cannot be passed through Java serialization.
 */
package com.prinevel.lovespellgroup.model.base.order;

public class RefundsDetailsBase {

    /**
     * code and msg are lower-case here, so under Gson they read the keys "code" and "msg", not the
     * "Code" and "Msg" that OrderListBase reads. msg is an Object, so it may hold a string,
     * number, map, list or null.
     */
    private int code;
    private Object msg;
    /**
     * Null when the response lacks the result key, so getResult() needs a null check before
     * reaching Spell_Order_details.
     */
    private ResultBean result;
    private long ResponseTime;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested wrapper whose one field is named Spell_Order_details to match that exact key.
     * Renaming it to Java style would leave it unfilled.
     */
    public static class ResultBean {

        private SpellOrderDetailsBean Spell_Order_details;

        public SpellOrderDetailsBean getSpell_Order_details() {
            return Spell_Order_details;
        }

        public void setSpell_Order_details(SpellOrderDetailsBean Spell_Order_details) {
            this.Spell_Order_details = Spell_Order_details;
        }

        /**
         * Most text and date fields are typed Object, so they arrive as whatever JSON type was
         * sent and need a runtime type check. Only OrderNo is a String.
         */
        public static class SpellOrderDetailsBean {

            private String OrderNo;
            private Object GroupID;
            private Object OrderDateTime;
            private Object OrderSwiftNumber;
            private Object BZJDateTime;
            private Object BZJSwiftNumber;
            private Object Name;
            private Object ProductImg;
            private Object AreaName;
            /**
             * Price, OrderMoney, SumMoney and the other numeric fields are int. An absent key
             * leaves 0, and a value with a fractional part fails to parse.
             */
            private int Price;
            private int OrderMoney;
            private int BuyCount;
            private Object CreateDate;
            private Object Unit;
            private int MarginType;
            private int MarginMoney;
            private int MinNum;
            private Object Remark;
            private Object Isstandard;
            private Object ItemSpecifics;
            private Object UserAddress;
            private int SumMoney;
            private int OrderPayStatus;
            private int OrderBalanceMoney;
            private int UserSEQ;

            public String getOrderNo() {
                return OrderNo;
            }

            public Object getGroupID() {
                return GroupID;
            }

            public Object getOrderDateTime() {
                return OrderDateTime;
            }

            public Object getOrderSwiftNumber() {
                return OrderSwiftNumber;
            }

            public Object getBZJDateTime() {
                return BZJDateTime;
            }

            public Object getBZJSwiftNumber() {
                return BZJSwiftNumber;
            }

            public Object getName() {
                return Name;
            }

            public Object getProductImg() {
                return ProductImg;
            }

            public Object getAreaName() {
                return AreaName;
            }

            public int getPrice() {
                return Price;
            }

            public int getOrderMoney() {
                return OrderMoney;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public Object getCreateDate() {
                return CreateDate;
            }

            public Object getUnit() {
                return Unit;
            }

            public int getMarginType() {
                return MarginType;
            }

            public int getMarginMoney() {
                return MarginMoney;
            }

            public int getMinNum() {
                return MinNum;
            }

            public Object getRemark() {
                return Remark;
            }

            public Object getIsstandard() {
                return Isstandard;
            }

            public Object getItemSpecifics() {
                return ItemSpecifics;
            }

            public Object getUserAddress() {
                return UserAddress;
            }

            public int getSumMoney() {
                return SumMoney;
            }

            public int getOrderPayStatus() {
                return OrderPayStatus;
            }

            public int getOrderBalanceMoney() {
                return OrderBalanceMoney;
            }

            public int getUserSEQ() {
                return UserSEQ;
            }

            /**
             * These setters name the parameter exactly like the capitalised field, so this. is
             * required. Without it, the value would be assigned to the parameter and lost.
             */
            public void setOrderNo(String OrderNo) {
                this.OrderNo = OrderNo;
            }

            public void setGroupID(Object GroupID) {
                this.GroupID = GroupID;
            }

            public void setOrderDateTime(Object OrderDateTime) {
                this.OrderDateTime = OrderDateTime;
            }

            public void setOrderSwiftNumber(Object OrderSwiftNumber) {
                this.OrderSwiftNumber = OrderSwiftNumber;
            }

            public void setBZJDateTime(Object BZJDateTime) {
                this.BZJDateTime = BZJDateTime;
            }

            public void setBZJSwiftNumber(Object BZJSwiftNumber) {
                this.BZJSwiftNumber = BZJSwiftNumber;
            }

            public void setName(Object Name) {
                this.Name = Name;
            }

            public void setProductImg(Object ProductImg) {
                this.ProductImg = ProductImg;
            }

            public void setAreaName(Object AreaName) {
                this.AreaName = AreaName;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public void setOrderMoney(int OrderMoney) {
                this.OrderMoney = OrderMoney;
            }

            public void setBuyCount(int BuyCount) {
                this.BuyCount = BuyCount;
            }

            public void setCreateDate(Object CreateDate) {
                this.CreateDate = CreateDate;
            }

            public void setUnit(Object Unit) {
                this.Unit = Unit;
            }

            public void setMarginType(int MarginType) {
                this.MarginType = MarginType;
            }

            public void setMarginMoney(int MarginMoney) {
                this.MarginMoney = MarginMoney;
            }

            public void setMinNum(int MinNum) {
                this.MinNum = MinNum;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public void setIsstandard(Object Isstandard) {
                this.Isstandard = Isstandard;
            }

            public void setItemSpecifics(Object ItemSpecifics) {
                this.ItemSpecifics = ItemSpecifics;
            }

            public void setUserAddress(Object UserAddress) {
                this.UserAddress = UserAddress;
            }

            public void setSumMoney(int SumMoney) {
                this.SumMoney = SumMoney;
            }

            public void setOrderPayStatus(int OrderPayStatus) {
                this.OrderPayStatus = OrderPayStatus;
            }

            public void setOrderBalanceMoney(int OrderBalanceMoney) {
                this.OrderBalanceMoney = OrderBalanceMoney;
            }

            public void setUserSEQ(int UserSEQ) {
                this.UserSEQ = UserSEQ;
            }
        }
    }
}
