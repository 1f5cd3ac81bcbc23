/*
 * Holds one order's details as plain mutable objects. An outer envelope carries a status code,
 * seq, account type and message, plus a single DataBean with order-level fields and a list of
 * OrdersdtlBean line items. No method computes or validates anything. Each getter returns the
 * value last stored by its setter, or the Java default (0, 0.0 or null) if it was never set.
 * Callers walk the data top-down: getData(), then getOrdersdtl() on the result, then the per-line
 * getters on each element.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * None of the three classes in this file implements Serializable. Passing an instance to an
 * ObjectOutputStream throws NotSerializableException, unlike the classes in OrderManagementModel.
 */
public class OrderDetailsPfModel {

    /**
     * An int field starts at 0 and cannot be null. A code of 0 therefore looks the same whether it
     * was set to 0 or never set.
     */
    private int code;
    private int seq;
    /**
     * This payload is a single DataBean, while OrderManagementModel keeps a List of DataBean under
     * the same name. The two envelopes cannot be filled from the same structure interchangeably.
     */
    private DataBean data;
    private int accountType;
    /**
     * Stays null until setMessage runs, so callers must check for null before calling String
     * methods on it.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is. Later changes made to that DataBean object are visible
     * through getData(), and passing null makes getData() return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so an instance can be created without an OrderDetailsPfModel instance. The
     * outer class only holds a reference to one of them.
     */
    public static class DataBean {

        private int id;
        /**
         * TYN and YN are separate int fields. getTYN and getYN read different values even though
         * the names differ by only one letter.
         */
        private int TYN;
        private int YN;
        private String salenumber;
        private int WholeSaleSEQ;
        private String WholesaleName;
        private String WholesaleNo;
        private String MARK;
        private int TotalBuyCount;
        /**
         * A double, so sums of amounts are subject to binary rounding. For example, 0.1 + 0.2
         * gives 0.30000000000000004, and exact equality checks on computed totals can fail.
         */
        private double TotalPaymentAmount;
        /**
         * Fields typed Object, such as this one, ConfirmTime, Batchnumber and Arrivaltime, accept
         * any reference. A caller must test the runtime type before casting, because a wrong cast
         * throws ClassCastException.
         */
        private Object ReceiptOrderTime;
        private Object ConfirmTime;
        private Object Batchnumber;
        private String ShipTime;
        private String PlayType;
        private Object Arrivaltime;
        private Object RefundReason;
        private String playnumber;
        private int RefundType;
        private int refundStatus;
        private Object refuseReason;
        private Object lockTime;
        private int islock;
        private int WholesaleAudit;
        private int HKJSState;
        private Object HKJSTime;
        private Object certificate_type;
        private int ArrivalAccount;
        private int FinanceAudit;
        private int gjState;
        private Object gjTime;
        /**
         * Typed Object here but double in OrderManagementModel.DataBean. Copying between the two
         * needs an explicit type check and conversion, and a null here has no double counterpart
         * except a chosen default.
         */
        private Object gjTatolPrice;
        private int IsSplitOrder;
        private int gjType;
        /**
         * A primitive double that defaults to 0.0. A missing total cannot be told apart from a
         * real total of zero.
         */
        private double TatolPrice;
        private String ConsigneeName;
        private String ConsigneePhone;
        private String ConsigneeAddress;
        private String PlayTime;
        private int HKJSType;
        private Object refundMark;
        private String ordertime;
        /**
         * Null until setOrdersdtl is called. Iterating getOrdersdtl() without a null check throws
         * NullPointerException on an order that never received lines.
         */
        private List<OrdersdtlBean> ordersdtl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTYN() {
            return TYN;
        }

        public int getYN() {
            return YN;
        }

        public void setTYN(int TYN) {
            this.TYN = TYN;
        }

        public String getSalenumber() {
            return salenumber;
        }

        public void setSalenumber(String salenumber) {
            this.salenumber = salenumber;
        }

        public int getWholeSaleSEQ() {
            return WholeSaleSEQ;
        }

        /**
         * The parameter shadows the field of the same name. The this qualifier is what makes the
         * assignment reach the field; without it the value would be assigned back to the parameter
         * and the field would keep its default.
         */
        public void setWholeSaleSEQ(int WholeSaleSEQ) {
            this.WholeSaleSEQ = WholeSaleSEQ;
        }

        public String getWholesaleName() {
            return WholesaleName;
        }

        public void setWholesaleName(String WholesaleName) {
            this.WholesaleName = WholesaleName;
        }

        public String getWholesaleNo() {
            return WholesaleNo;
        }

        public void setWholesaleNo(String WholesaleNo) {
            this.WholesaleNo = WholesaleNo;
        }

        public String getMARK() {
            return MARK;
        }

        public void setMARK(String MARK) {
            this.MARK = MARK;
        }

        public int getTotalBuyCount() {
            return TotalBuyCount;
        }

        public void setTotalBuyCount(int TotalBuyCount) {
            this.TotalBuyCount = TotalBuyCount;
        }

        public double getTotalPaymentAmount() {
            return TotalPaymentAmount;
        }

        public void setTotalPaymentAmount(double TotalPaymentAmount) {
            this.TotalPaymentAmount = TotalPaymentAmount;
        }

        /**
         * Returns whatever object was stored, with no conversion, so the result can be a String, a
         * number or null depending on what the setter received.
         */
        public Object getReceiptOrderTime() {
            return ReceiptOrderTime;
        }

        public void setReceiptOrderTime(Object ReceiptOrderTime) {
            this.ReceiptOrderTime = ReceiptOrderTime;
        }

        public Object getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(Object ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public Object getBatchnumber() {
            return Batchnumber;
        }

        public void setBatchnumber(Object Batchnumber) {
            this.Batchnumber = Batchnumber;
        }

        public String getShipTime() {
            return ShipTime;
        }

        public void setShipTime(String ShipTime) {
            this.ShipTime = ShipTime;
        }

        public String getPlayType() {
            return PlayType;
        }

        public void setPlayType(String PlayType) {
            this.PlayType = PlayType;
        }

        public Object getArrivaltime() {
            return Arrivaltime;
        }

        public void setArrivaltime(Object Arrivaltime) {
            this.Arrivaltime = Arrivaltime;
        }

        public Object getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(Object RefundReason) {
            this.RefundReason = RefundReason;
        }

        public String getPlaynumber() {
            return playnumber;
        }

        public void setPlaynumber(String playnumber) {
            this.playnumber = playnumber;
        }

        public int getRefundType() {
            return RefundType;
        }

        public void setRefundType(int RefundType) {
            this.RefundType = RefundType;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * Typed Object here but also Object in OrderManagementModel.DataBean. Values moved between
         * the two need no conversion, unlike RefundReason, which is a String there.
         */
        public Object getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(Object refuseReason) {
            this.refuseReason = refuseReason;
        }

        public Object getLockTime() {
            return lockTime;
        }

        public void setLockTime(Object lockTime) {
            this.lockTime = lockTime;
        }

        /**
         * A plain int with no boolean meaning enforced. Any int value, not just 0 or 1, can be
         * stored and returned.
         */
        public int getIslock() {
            return islock;
        }

        public void setIslock(int islock) {
            this.islock = islock;
        }

        public int getWholesaleAudit() {
            return WholesaleAudit;
        }

        public void setWholesaleAudit(int WholesaleAudit) {
            this.WholesaleAudit = WholesaleAudit;
        }

        public int getHKJSState() {
            return HKJSState;
        }

        public void setHKJSState(int HKJSState) {
            this.HKJSState = HKJSState;
        }

        public Object getHKJSTime() {
            return HKJSTime;
        }

        public void setHKJSTime(Object HKJSTime) {
            this.HKJSTime = HKJSTime;
        }

        public Object getCertificate_type() {
            return certificate_type;
        }

        public void setCertificate_type(Object certificate_type) {
            this.certificate_type = certificate_type;
        }

        public int getArrivalAccount() {
            return ArrivalAccount;
        }

        public void setArrivalAccount(int ArrivalAccount) {
            this.ArrivalAccount = ArrivalAccount;
        }

        public int getFinanceAudit() {
            return FinanceAudit;
        }

        public void setFinanceAudit(int FinanceAudit) {
            this.FinanceAudit = FinanceAudit;
        }

        public int getGjState() {
            return gjState;
        }

        public void setGjState(int gjState) {
            this.gjState = gjState;
        }

        public Object getGjTime() {
            return gjTime;
        }

        public void setGjTime(Object gjTime) {
            this.gjTime = gjTime;
        }

        /**
         * Returns Object, so arithmetic on the result first needs a cast or a parse. For example,
         * a stored Double 12.5 must be cast to Double before adding to TatolPrice.
         */
        public Object getGjTatolPrice() {
            return gjTatolPrice;
        }

        public void setGjTatolPrice(Object gjTatolPrice) {
            this.gjTatolPrice = gjTatolPrice;
        }

        public int getIsSplitOrder() {
            return IsSplitOrder;
        }

        public void setIsSplitOrder(int IsSplitOrder) {
            this.IsSplitOrder = IsSplitOrder;
        }

        public int getGjType() {
            return gjType;
        }

        public void setGjType(int gjType) {
            this.gjType = gjType;
        }

        public double getTatolPrice() {
            return TatolPrice;
        }

        public void setTatolPrice(double TatolPrice) {
            this.TatolPrice = TatolPrice;
        }

        public String getConsigneeName() {
            return ConsigneeName;
        }

        public void setConsigneeName(String ConsigneeName) {
            this.ConsigneeName = ConsigneeName;
        }

        public String getConsigneePhone() {
            return ConsigneePhone;
        }

        public void setConsigneePhone(String ConsigneePhone) {
            this.ConsigneePhone = ConsigneePhone;
        }

        public String getConsigneeAddress() {
            return ConsigneeAddress;
        }

        public void setConsigneeAddress(String ConsigneeAddress) {
            this.ConsigneeAddress = ConsigneeAddress;
        }

        public String getPlayTime() {
            return PlayTime;
        }

        public void setPlayTime(String PlayTime) {
            this.PlayTime = PlayTime;
        }

        public int getHKJSType() {
            return HKJSType;
        }

        public void setHKJSType(int HKJSType) {
            this.HKJSType = HKJSType;
        }

        public Object getRefundMark() {
            return refundMark;
        }

        public void setRefundMark(Object refundMark) {
            this.refundMark = refundMark;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing items through
         * the returned list changes this DataBean's lines directly.
         */
        public List<OrdersdtlBean> getOrdersdtl() {
            return ordersdtl;
        }

        public void setOrdersdtl(List<OrdersdtlBean> ordersdtl) {
            this.ordersdtl = ordersdtl;
        }

        /**
         * One line of an order. Like DataBean it is static, so it can be built and filled on its
         * own before being added to a DataBean's ordersdtl list.
         */
        public static class OrdersdtlBean {

            private String ProductImg;
            private String code;
            /**
             * The count defaults to 0. Multiplying it by a unit price gives 0.0 for a line whose
             * count was never set, for example 0 × 19.9 = 0.0.
             */
            private int buycount;
            private double discountprice;
            private String name;
            private String sku;
            private String unitName;
            private String salenumber;
            private double TatolPrice;
            private String ordertime;
            /**
             * SEQ is a String here, whereas the order-level WholeSaleSEQ is an int. Comparing them
             * needs a parse or a String conversion, and Integer.parseInt throws
             * NumberFormatException on non-numeric text.
             */
            private String SEQ;
            private String other1Name;
            /**
             * Like discountprice and TatolPrice in this class, a primitive double defaulting to
             * 0.0, so an absent price reads as zero.
             */
            private double dlprice;

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getBuycount() {
                return buycount;
            }

            public void setBuycount(int buycount) {
                this.buycount = buycount;
            }

            public double getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getSalenumber() {
                return salenumber;
            }

            public void setSalenumber(String salenumber) {
                this.salenumber = salenumber;
            }

            public double getTatolPrice() {
                return TatolPrice;
            }

            public void setTatolPrice(double TatolPrice) {
                this.TatolPrice = TatolPrice;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public String getSEQ() {
                return SEQ;
            }

            public void setSEQ(String SEQ) {
                this.SEQ = SEQ;
            }

            public String getOther1Name() {
                return other1Name;
            }

            public void setOther1Name(String other1Name) {
                this.other1Name = other1Name;
            }

            public double getDlprice() {
                return dlprice;
            }

            /**
             * Stores the value exactly as passed. No rounding or sign check happens here, so
             * negative or NaN prices are kept as given.
             */
            public void setDlprice(double dlprice) {
                this.dlprice = dlprice;
            }
        }
    }
}
