/*
 * Holds a list of orders as Serializable mutable objects. An envelope with status code, seq,
 * account type and message carries a List of DataBean, and each DataBean carries order-level
 * fields, a selection flag and a list of OrdersdtlBean lines. Each line can also hold evaluation
 * data: a list of MakeCommentsMode, content text, an anonymity flag and a nullable Tablename. No
 * method computes anything; getters return the stored values or Java defaults, and only toString
 * in OrdersdtlBean builds a result.
 */
package com.prinevel.store.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes it, and deserializing bytes written before such a change throws
 * InvalidClassException.
 */
public class OrderManagementModel implements Serializable {

    private int code;
    private int seq;
    private int accountType;
    private String message;
    /**
     * Null until setData runs. Callers that loop over getData() need a null check, and an empty
     * list means the envelope carries no orders.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference. Later changes made by the caller to that list show up
     * here, and vice versa.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every non-transient field value must itself be serializable when this object is written. An
     * Object field such as ReceiptOrderTime or lockTime holding a non-serializable value makes
     * writeObject throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int TYN;
        private int YN;
        /**
         * An order-level String, unlike OrderDetailsPfModel.DataBean, which has no field by this
         * name. It is separate from the int WholeSaleSEQ.
         */
        private String SEQ;
        private String salenumber;
        private int WholeSaleSEQ;
        private String WholesaleName;
        private String WholesaleNo;
        private String MARK;
        private int TotalBuyCount;
        private double TotalPaymentAmount;
        private Object ReceiptOrderTime;
        /**
         * A String here but Object in OrderDetailsPfModel.DataBean. Copying a value from there
         * requires checking that it really is a String before casting.
         */
        private String ConfirmTime;
        private String Batchnumber;
        private String ShipTime;
        private String PlayType;
        private Object Arrivaltime;
        private String RefundReason;
        private String playnumber;
        private int RefundType;
        private int refundStatus;
        private Object refuseReason;
        private Object lockTime;
        private int islock;
        private int WholesaleAudit;
        private int HKJSState;
        private String HKJSTime;
        private Object certificate_type;
        private int ArrivalAccount;
        private int FinanceAudit;
        private int gjState;
        /**
         * A double here, defaulting to 0.0, while the same-named field in
         * OrderDetailsPfModel.DataBean is an Object that can be null. A null there has no direct
         * counterpart here.
         */
        private double gjTatolPrice;
        private String gjTime;
        private int IsSplitOrder;
        private int gjType;
        private double TatolPrice;
        private String ConsigneeName;
        private String ConsigneePhone;
        private String ConsigneeAddress;
        private String PlayTime;
        private int HKJSType;
        private String refundMark;

        private String ordertime;
        private List<OrdersdtlBean> ordersdtl;
        /**
         * Defaults to false on construction and is not present in OrderDetailsPfModel.DataBean.
         * Because it is not transient, its value is written and restored with the rest of the
         * object during Java serialization.
         */
        private boolean select;


        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        /**
         * Returns the same list reference that was stored. Edits through the returned list change
         * this order's lines without any setter call.
         */
        public List<OrdersdtlBean> getOrdersdtl() {
            return ordersdtl;
        }

        public void setOrdersdtl(List<OrdersdtlBean> ordersdtl) {
            this.ordersdtl = ordersdtl;
        }

        /**
         * Under JavaBeans naming, isSelect and setSelect together form a boolean property called
         * select, matching the field name.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTYN() {
            return TYN;
        }

        /**
         * Reads YN, a field distinct from TYN. The two getters return independent values.
         */
        public int getYN() {
            return YN;
        }

        /**
         * Returns the stored String or null; no conversion to a number happens here.
         */
        public String getSEQ() {
            return SEQ;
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

        public Object getReceiptOrderTime() {
            return ReceiptOrderTime;
        }

        public void setReceiptOrderTime(Object ReceiptOrderTime) {
            this.ReceiptOrderTime = ReceiptOrderTime;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public String getBatchnumber() {
            return Batchnumber;
        }

        public void setBatchnumber(String Batchnumber) {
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

        public String getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(String RefundReason) {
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

        public String getHKJSTime() {
            return HKJSTime;
        }

        /**
         * Accepts any String, including null or an empty string. No format is checked, so callers
         * that parse it as a time must handle bad text themselves.
         */
        public void setHKJSTime(String HKJSTime) {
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

        /**
         * A primitive double, so it never returns null. An unset value reads as 0.0.
         */
        public double getGjTatolPrice() {
            return gjTatolPrice;
        }

        public void setGjTatolPrice(double gjTatolPrice) {
            this.gjTatolPrice = gjTatolPrice;
        }

        public String getGjTime() {
            return gjTime;
        }

        public void setGjTime(String gjTime) {
            this.gjTime = gjTime;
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

        public String getRefundMark() {
            return refundMark;
        }

        /**
         * Stores the given String as is; null is allowed and is what getRefundMark returns until
         * this is called.
         */
        public void setRefundMark(String refundMark) {
            this.refundMark = refundMark;
        }

        /**
         * One line of an order. Beyond product and price data, it can hold an evaluation list,
         * content text, an anonymity flag and Tablename, and it is Serializable like the enclosing
         * classes.
         */
        public static class OrdersdtlBean implements Serializable {
            private String SEQ;
            private String code;
            private String name;
            private String ordertime;
            private String sku;

            private int buycount;
            private double dlprice;
            private String other1Name;
            private String unitName;
            private String salenumber;
            private double TatolPrice;
            private String ProductImg;
            private double discountprice;
            /**
             * Java serialization writes this list and each of its elements. Every MakeCommentsMode
             * stored here must be serializable at runtime, or writeObject throws
             * NotSerializableException.
             */
            private List<MakeCommentsMode> makeCommentsModes;//评价信息集合
            /**
             * IsAnonymity has package access rather than private, so other classes in
             * com.prinevel.store.mvp.model can read and write it directly without the setter.
             */
            boolean IsAnonymity;
            /**
             * An Integer, so it can be null, unlike the int fields. Unboxing a null Tablename into
             * an int, such as int t = getTablename(), throws NullPointerException.
             */
            private Integer Tablename;
            private String content;//评价内容

            /**
             * Under JavaBeans naming, the accessor pair isAnonymity and setAnonymity describes a
             * property called anonymity, while the field itself is IsAnonymity. Name-based mapping
             * sees different names depending on whether it reads fields or accessors.
             */
            public boolean isAnonymity() {
                return IsAnonymity;
            }

            /**
             * The parameter name anonymity differs from the field IsAnonymity, so no this
             * qualifier is needed. Renaming the parameter to IsAnonymity would turn this line into
             * a self-assignment and leave the field unchanged.
             */
            public void setAnonymity(boolean anonymity) {
                IsAnonymity = anonymity;
            }

            public Integer getTablename() {
                return Tablename;
            }

            /**
             * The lowercase parameter differs from the field Tablename, which is why the bare name
             * on the left side reaches the field. Passing null is allowed and stores null.
             */
            public void setTablename(Integer tablename) {
                Tablename = tablename;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returns the stored list reference, or null if none was set. Changes made through it
             * alter this line's evaluation data directly.
             */
            public List<MakeCommentsMode> getMakeCommentsModes() {
                return makeCommentsModes;
            }

            public void setMakeCommentsModes(List<MakeCommentsMode> makeCommentsModes) {
                this.makeCommentsModes = makeCommentsModes;
            }

            public String getSEQ() {
                return SEQ;
            }

            public void setSEQ(String SEQ) {
                this.SEQ = SEQ;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getBuycount() {
                return buycount;
            }

            public void setBuycount(int buycount) {
                this.buycount = buycount;
            }

            public double getDlprice() {
                return dlprice;
            }

            public void setDlprice(double dlprice) {
                this.dlprice = dlprice;
            }

            public String getOther1Name() {
                return other1Name;
            }

            public void setOther1Name(String other1Name) {
                this.other1Name = other1Name;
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

            /**
             * The parameter shadows the field, so the this qualifier is what stores the value.
             * Without it, the field would stay at 0.0.
             */
            public void setTatolPrice(double TatolPrice) {
                this.TatolPrice = TatolPrice;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public double getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }

            /**
             * Overrides Object.toString so logging a line item prints its fields instead of a
             * class name and hash.
             */
            @Override
            public String toString() {
                // Builds the text by concatenation. Strings are wrapped in single quotes, so a
                // null name prints as name='null', while numbers and booleans print bare. For
                // example, SEQ "A1" and buycount 2 give "OrdersdtlBean{SEQ='A1', ..., buycount=2,
                // ...}". makeCommentsModes prints through its List's own toString, and Tablename
                // and content are not included in the result.
                return "OrdersdtlBean{" +
                        "SEQ='" + SEQ + '\'' +
                        ", code='" + code + '\'' +
                        ", name='" + name + '\'' +
                        ", ordertime='" + ordertime + '\'' +
                        ", sku='" + sku + '\'' +
                        ", buycount=" + buycount +
                        ", dlprice=" + dlprice +
                        ", other1Name='" + other1Name + '\'' +
                        ", unitName='" + unitName + '\'' +
                        ", salenumber='" + salenumber + '\'' +
                        ", TatolPrice=" + TatolPrice +
                        ", ProductImg='" + ProductImg + '\'' +
                        ", discountprice=" + discountprice +
                        ", makeCommentsModes=" + makeCommentsModes +
                        ", IsAnonymity=" + IsAnonymity +
                        '}';
            }
        }
    }
}
