/*
 * Holds one paged order-list response as plain data. An envelope of code, message, response time
 * and type wraps a ResultdataBean, which pairs a PaginationBean with a list of
 * ListCollageGroupOrderBean rows, and each row may carry an OrderButtonBean. The classes only
 * store and return values and never validate, convert or compute anything. When Gson fills this
 * tree, each field reads the JSON key that matches its name exactly, including case, except the
 * five OrderButtonBean fields, which are mapped by annotation. Every class implements
 * Serializable, so a whole response can be passed as one serialized object graph.
 */
package com.prinevel.lovespellgroup.model.base.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. Nothing here checks Code, so Resultdata may be null, and it can be null even
 * when Code is set.
 */
public class OrderListBase implements Serializable {

    /**
     * Code is an int at this level but a String inside each order row, so the same key name
     * carries different types at different depths.
     */
    private int Code;
    private String Msg;
    /**
     * Kept as a long, so values beyond int range are not truncated.
     */
    private long ResponseTime;
    /**
     * Null whenever the response carried no Resultdata key or an explicit null.
     */
    private ResultdataBean Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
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
     * These setters take a parameter with the field's own capitalised name, so each needs this. to
     * reach the field. Without it, the value would be assigned to the parameter and lost.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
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
     * Static nested, so instances need no enclosing OrderListBase. It pairs the paging data with
     * the rows of one page.
     */
    public static class ResultdataBean implements Serializable {

        private PaginationBean pagination;
        /**
         * Gson builds the elements as ListCollageGroupOrderBean from the field's generic type. The
         * field stays null, not empty, when the key is missing, so loops over it need a null check
         * first.
         */
        private List<ListCollageGroupOrderBean> listCollageGroupOrder;

        /**
         * Returns the stored list itself, not a copy, so a caller's changes are seen by every
         * other holder of this bean.
         */
        public List<ListCollageGroupOrderBean> getListCollageGroupOrder() {
            return listCollageGroupOrder;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setListCollageGroupOrder(List<ListCollageGroupOrderBean> listCollageGroupOrder) {
            this.listCollageGroupOrder = listCollageGroupOrder;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Paging values exactly as reported. Nothing here relates Page, Rows, Skip, Records and
         * Total to each other, so any page arithmetic must be done by the caller.
         */
        public static class PaginationBean implements Serializable {

            /**
             * conditionJson, sidx and sord are typed Object, so Gson stores whatever JSON shape
             * arrives (string, number, map, list or null). Callers must check the runtime type
             * before casting.
             */
            private Object conditionJson;
            /**
             * Integer paging fields stay at 0 when their key is absent, so a 0 cannot be told
             * apart from a missing value.
             */
            private int Page;
            private int Records;
            private int Rows;
            private int Skip;
            private int Total;
            private Object sidx;
            private Object sord;

            public Object getConditionJson() {
                return conditionJson;
            }

            public int getPage() {
                return Page;
            }

            public int getRecords() {
                return Records;
            }

            public int getRows() {
                return Rows;
            }

            public Object getSidx() {
                return sidx;
            }

            public int getSkip() {
                return Skip;
            }

            public Object getSord() {
                return sord;
            }

            public int getTotal() {
                return Total;
            }

            public void setConditionJson(Object conditionJson) {
                this.conditionJson = conditionJson;
            }

            public void setPage(int Page) {
                this.Page = Page;
            }

            public void setRecords(int Records) {
                this.Records = Records;
            }

            public void setRows(int Rows) {
                this.Rows = Rows;
            }

            public void setSidx(Object sidx) {
                this.sidx = sidx;
            }

            public void setSkip(int Skip) {
                this.Skip = Skip;
            }

            public void setSord(Object sord) {
                this.sord = sord;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }
        }

        /**
         * One order row. Field names mix spellings, so each Java name must match its JSON key
         * character for character. Renaming a field silently leaves it at its default.
         */
        public static class ListCollageGroupOrderBean implements Serializable {

            private String Code;
            private String Name;
            /**
             * Price, OrderMoney and the balance and pay sums are plain int fields with no unit or
             * scale applied here. A JSON value with a fractional part fails to parse into them
             * rather than being rounded.
             */
            private int Price;
            private String ProductImg;
            /**
             * Status, OrderStatus, RefundStatus, VirtualOrderStatus and the other int codes are
             * stored raw. Nothing here maps them to text, and OrderStatusTxt is a separate field
             * that is not derived from OrderStatus.
             */
            private int Status;
            private int BuyCount;
            private String GroupId;
            private int Id;
            private int OrderStatus;
            private String OrderNo;
            private int UserSEQ;
            private String Unit;
            private int OrderMoney;
            private int OrderOver;
            private int AddressId;
            private int VirtualOrderStatus;
            /**
             * OrderPayNo, BalanceMoney, PaySumMoney and UnionPayMoney each come as a 0 and a 1
             * variant read from distinct keys. Nothing here sums or chooses between the two.
             */
            private String OrderPayNo0;
            private int BalanceMoney0;
            private int PaySumMoney0;
            private int UnionPayMoney0;
            private String OrderPayNo1;
            private int BalanceMoney1;
            private int PaySumMoney1;
            private int UnionPayMoney1;
            private int MarginType;
            private int MarginMoney;
            private String Sku;
            /**
             * CreateDate, StartDate, EndDate, LimitedDate and LimitedEndDate are unparsed strings,
             * so any comparison or formatting must parse them first. IsLimitedEnd is an
             * independent int and is not computed from these dates.
             */
            private String CreateDate;
            private int Amount;
            private String LimitedEndDate;
            private int IsLimitedEnd;
            /**
             * RefundErrorReasons, PayTime0, PayTime1, Remark and OrderNumber are typed Object, so
             * their runtime type depends on the JSON and must be checked before use.
             */
            private Object RefundErrorReasons;
            private Object PayTime0;
            private Object PayTime1;
            /**
             * Null when the row has no OrderButton key.
             */
            private OrderButtonBean OrderButton;
            private int OrderBalanceMoney;
            private String ItemSpecifics;
            private Object Remark;
            private int B520Money;
            private int RefundStatus;
            private Object OrderNumber;
            private int MinNum;
            private String StartDate;
            private String EndDate;
            private String OrderStatusTxt;
            private String LimitedDate;
            private int IMarginMoney;
            private int OrderPayType;

            public int getAddressId() {
                return AddressId;
            }

            public int getAmount() {
                return Amount;
            }

            public int getB520Money() {
                return B520Money;
            }

            public int getBalanceMoney0() {
                return BalanceMoney0;
            }

            public int getBalanceMoney1() {
                return BalanceMoney1;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public String getCode() {
                return Code;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public String getGroupId() {
                return GroupId;
            }

            public int getIMarginMoney() {
                return IMarginMoney;
            }

            public int getId() {
                return Id;
            }

            public int getIsLimitedEnd() {
                return IsLimitedEnd;
            }

            public String getItemSpecifics() {
                return ItemSpecifics;
            }

            public String getLimitedDate() {
                return LimitedDate;
            }

            public String getLimitedEndDate() {
                return LimitedEndDate;
            }

            public int getMarginMoney() {
                return MarginMoney;
            }

            public int getMarginType() {
                return MarginType;
            }

            public int getMinNum() {
                return MinNum;
            }

            public String getName() {
                return Name;
            }

            public int getOrderBalanceMoney() {
                return OrderBalanceMoney;
            }

            public OrderButtonBean getOrderButton() {
                return OrderButton;
            }

            public int getOrderMoney() {
                return OrderMoney;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public Object getOrderNumber() {
                return OrderNumber;
            }

            public int getOrderOver() {
                return OrderOver;
            }

            public String getOrderPayNo0() {
                return OrderPayNo0;
            }

            public String getOrderPayNo1() {
                return OrderPayNo1;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public String getOrderStatusTxt() {
                return OrderStatusTxt;
            }

            public int getPaySumMoney0() {
                return PaySumMoney0;
            }

            public int getPaySumMoney1() {
                return PaySumMoney1;
            }

            public Object getPayTime0() {
                return PayTime0;
            }

            public Object getPayTime1() {
                return PayTime1;
            }

            public int getPrice() {
                return Price;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public Object getRefundErrorReasons() {
                return RefundErrorReasons;
            }

            public int getRefundStatus() {
                return RefundStatus;
            }

            public Object getRemark() {
                return Remark;
            }

            public String getSku() {
                return Sku;
            }

            public String getStartDate() {
                return StartDate;
            }

            public int getStatus() {
                return Status;
            }

            public int getUnionPayMoney0() {
                return UnionPayMoney0;
            }

            public int getUnionPayMoney1() {
                return UnionPayMoney1;
            }

            public String getUnit() {
                return Unit;
            }

            public int getUserSEQ() {
                return UserSEQ;
            }

            public int getVirtualOrderStatus() {
                return VirtualOrderStatus;
            }

            /**
             * Unlike the outer setters, these take a lower-case parameter and assign the
             * capitalised field without this. If a parameter were renamed to match its field, the
             * line would assign the parameter to itself and silently drop the value.
             */
            public void setAddressId(int addressId) {
                AddressId = addressId;
            }

            public void setAmount(int amount) {
                Amount = amount;
            }

            public void setB520Money(int b520Money) {
                B520Money = b520Money;
            }

            public void setBalanceMoney0(int balanceMoney0) {
                BalanceMoney0 = balanceMoney0;
            }

            public void setBalanceMoney1(int balanceMoney1) {
                BalanceMoney1 = balanceMoney1;
            }

            public void setBuyCount(int buyCount) {
                BuyCount = buyCount;
            }

            public void setCode(String code) {
                Code = code;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public void setEndDate(String endDate) {
                EndDate = endDate;
            }

            public void setGroupId(String groupId) {
                GroupId = groupId;
            }

            /**
             * This setter is the exception: its parameter repeats the field name, so this. is
             * required here.
             */
            public void setIMarginMoney(int IMarginMoney) {
                this.IMarginMoney = IMarginMoney;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setIsLimitedEnd(int isLimitedEnd) {
                IsLimitedEnd = isLimitedEnd;
            }

            public void setItemSpecifics(String itemSpecifics) {
                ItemSpecifics = itemSpecifics;
            }

            public void setLimitedDate(String limitedDate) {
                LimitedDate = limitedDate;
            }

            public void setLimitedEndDate(String limitedEndDate) {
                LimitedEndDate = limitedEndDate;
            }

            public void setMarginMoney(int marginMoney) {
                MarginMoney = marginMoney;
            }

            public void setMarginType(int marginType) {
                MarginType = marginType;
            }

            public void setMinNum(int minNum) {
                MinNum = minNum;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setOrderBalanceMoney(int orderBalanceMoney) {
                OrderBalanceMoney = orderBalanceMoney;
            }

            public void setOrderButton(OrderButtonBean orderButton) {
                OrderButton = orderButton;
            }

            public void setOrderMoney(int orderMoney) {
                OrderMoney = orderMoney;
            }

            public void setOrderNo(String orderNo) {
                OrderNo = orderNo;
            }

            public void setOrderNumber(Object orderNumber) {
                OrderNumber = orderNumber;
            }

            public void setOrderOver(int orderOver) {
                OrderOver = orderOver;
            }

            public void setOrderPayNo0(String orderPayNo0) {
                OrderPayNo0 = orderPayNo0;
            }

            public void setOrderPayNo1(String orderPayNo1) {
                OrderPayNo1 = orderPayNo1;
            }

            public void setOrderStatus(int orderStatus) {
                OrderStatus = orderStatus;
            }

            public void setOrderStatusTxt(String orderStatusTxt) {
                OrderStatusTxt = orderStatusTxt;
            }

            public void setPaySumMoney0(int paySumMoney0) {
                PaySumMoney0 = paySumMoney0;
            }

            public void setPaySumMoney1(int paySumMoney1) {
                PaySumMoney1 = paySumMoney1;
            }

            public void setPayTime0(Object payTime0) {
                PayTime0 = payTime0;
            }

            public void setPayTime1(Object payTime1) {
                PayTime1 = payTime1;
            }

            public void setPrice(int price) {
                Price = price;
            }

            public void setProductImg(String productImg) {
                ProductImg = productImg;
            }

            public void setRefundErrorReasons(Object refundErrorReasons) {
                RefundErrorReasons = refundErrorReasons;
            }

            public void setRefundStatus(int refundStatus) {
                RefundStatus = refundStatus;
            }

            public void setRemark(Object remark) {
                Remark = remark;
            }

            public void setSku(String sku) {
                Sku = sku;
            }

            public void setStartDate(String startDate) {
                StartDate = startDate;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public void setUnionPayMoney0(int unionPayMoney0) {
                UnionPayMoney0 = unionPayMoney0;
            }

            public void setUnionPayMoney1(int unionPayMoney1) {
                UnionPayMoney1 = unionPayMoney1;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }

            public void setUserSEQ(int userSEQ) {
                UserSEQ = userSEQ;
            }

            public void setVirtualOrderStatus(int virtualOrderStatus) {
                VirtualOrderStatus = virtualOrderStatus;
            }

            /**
             * UserBalanceMoney is declared below its accessors. Placement has no effect, since
             * Java and Gson match by name, not by order.
             */
            public int getUserBalanceMoney() {
                return UserBalanceMoney;
            }

            public void setUserBalanceMoney(int userBalanceMoney) {
                UserBalanceMoney = userBalanceMoney;
            }

            private int UserBalanceMoney;

            public int getOrderPayType() {
                return OrderPayType;
            }

            public void setOrderPayType(int orderPayType) {
                OrderPayType = orderPayType;
            }

            public static class OrderButtonBean implements Serializable {

                /**
                 * Keep each annotation value in step with its field. Swapping two values would
                 * swap which slot each getter returns.
                 */
                @SerializedName("0")
                private String _$0;
                @SerializedName("1")
                private String _$1;
                @SerializedName("2")
                private String _$2;
                @SerializedName("3")
                private String _$3;
                @SerializedName("4")
                private String _$4;

                /**
                 * Each get_$n returns the slot for key n unchanged, possibly null.
                 */
                public String get_$0() {
                    return _$0;
                }

                public String get_$1() {
                    return _$1;
                }

                public String get_$2() {
                    return _$2;
                }

                public String get_$3() {
                    return _$3;
                }

                public String get_$4() {
                    return _$4;
                }

                public void set_$0(String _$0) {
                    this._$0 = _$0;
                }

                public void set_$1(String _$1) {
                    this._$1 = _$1;
                }

                public void set_$2(String _$2) {
                    this._$2 = _$2;
                }

                public void set_$3(String _$3) {
                    this._$3 = _$3;
                }

                public void set_$4(String _$4) {
                    this._$4 = _$4;
                }
            }
        }
    }
}
