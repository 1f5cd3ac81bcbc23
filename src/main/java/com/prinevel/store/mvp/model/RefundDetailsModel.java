/*
 * Holds one refund-details reply as four nested, mutable beans that have no logic of their own.
 * The outer object carries code, message, accountType and seq beside a single DataBean. DataBean
 * describes the refund record and points to one OrdersBean. OrdersBean describes the order and
 * holds a list of OrdersdtlBean line items. Every accessor reads or writes its field directly,
 * with no null checks, defaults, copies or validation, so reaching a line item means walking
 * getData(), getOrders() and getOrdersdtl(), and any step can return null.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * Outer envelope of the reply. Nothing here links code or message to data, so a data object can be
 * present whatever the code says, and callers choose which one to check first.
 */
public class RefundDetailsModel {

    /**
     * The int fields in this class read 0 until set, so an unset accountType, code or seq cannot
     * be told apart from a real 0.
     */
    private int accountType;
    private int code;
    /**
     * Single refund record. It is null until setData is called, and getData() returns that null
     * rather than an empty bean, unlike the defaulting getters in StoreBgModel.
     */
    private DataBean data;
    private String message;
    /**
     * Independent of DataBean's SEQ, which is a separate Object field. Writing one leaves the
     * other unchanged.
     */
    private int seq;

    public int getAccountType() {
        return accountType;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getSeq() {
        return seq;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Refund record. The Appropriation, Finance and Wholesale groups each pair an int Audit field
     * with By and Date fields typed Object. An unset group therefore reads as audit 0 with null By
     * and Date values.
     */
    public static class DataBean {

        private int AppropriationAudit;
        /**
         * Fields declared as Object accept any value, from a String to a nested structure. Callers
         * must test the runtime type with instanceof before casting, or a ClassCastException
         * follows.
         */
        private Object AppropriationBy;
        private Object AppropriationDate;
        private Object CreateBy;
        /**
         * CreateDate and UpdateDate are plain Strings with no parsing here, so any format passes
         * through unchanged. Comparing them as text orders them correctly only if the format is
         * fixed-width with the largest unit first.
         */
        private String CreateDate;
        private int FinanceAudit;
        private Object FinanceBy;
        private Object FinanceDate;
        /**
         * A primitive int, so an id that was never set reads as 0.
         */
        private int Id;
        private int IsFlag;
        /**
         * Kept as a double with no rounding here, so binary floating-point rules apply; for
         * example, 0.1 + 0.2 evaluates to 0.30000000000000004 unless it is rounded when shown.
         */
        private double RefundAmount;
        private Object RefundData;
        private Object RefundMark;
        private String RefundNo;
        /**
         * A String here, while OrdersBean keeps its own RefundReason as Object. The two are
         * separate fields and neither setter updates the other.
         */
        private String RefundReason;
        private Object RefundResult;
        /**
         * RefundStatus and RefundType are raw ints with no enum or range check, so any int,
         * negatives included, is stored as given. OrdersBean's refundStatus and RefundType are
         * separate copies that are not kept in step with these.
         */
        private int RefundStatus;
        private int RefundType;
        private Object Remark;
        /**
         * Typed Object here but String in OrdersBean and OrdersdtlBean, and int as seq on the
         * outer class. Each is its own field.
         */
        private Object SEQ;
        /**
         * Not kept in step with OrdersBean's salenumber or the line items' salenumber. Each copy
         * holds only what was set on it.
         */
        private String Salenumber;
        private Object UpdateBy;
        private String UpdateDate;
        private int WholesaleAudit;
        private Object WholesaleBy;
        private Object WholesaleDate;
        /**
         * One order per refund, not a list. It stays null until setOrders is called.
         */
        private OrdersBean orders;

        public int getAppropriationAudit() {
            return AppropriationAudit;
        }

        public Object getAppropriationBy() {
            return AppropriationBy;
        }

        public Object getAppropriationDate() {
            return AppropriationDate;
        }

        public Object getCreateBy() {
            return CreateBy;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public int getFinanceAudit() {
            return FinanceAudit;
        }

        public Object getFinanceBy() {
            return FinanceBy;
        }

        public Object getFinanceDate() {
            return FinanceDate;
        }

        public int getId() {
            return Id;
        }

        public int getIsFlag() {
            return IsFlag;
        }

        /**
         * Returns the stored reference itself, so changes made through it show up in this
         * DataBean.
         */
        public OrdersBean getOrders() {
            return orders;
        }

        public double getRefundAmount() {
            return RefundAmount;
        }

        public Object getRefundData() {
            return RefundData;
        }

        public Object getRefundMark() {
            return RefundMark;
        }

        public String getRefundNo() {
            return RefundNo;
        }

        public String getRefundReason() {
            return RefundReason;
        }

        public Object getRefundResult() {
            return RefundResult;
        }

        public int getRefundStatus() {
            return RefundStatus;
        }

        public int getRefundType() {
            return RefundType;
        }

        public Object getRemark() {
            return Remark;
        }

        public Object getSEQ() {
            return SEQ;
        }

        public String getSalenumber() {
            return Salenumber;
        }

        public Object getUpdateBy() {
            return UpdateBy;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public int getWholesaleAudit() {
            return WholesaleAudit;
        }

        public Object getWholesaleBy() {
            return WholesaleBy;
        }

        public Object getWholesaleDate() {
            return WholesaleDate;
        }

        public void setAppropriationAudit(int AppropriationAudit) {
            this.AppropriationAudit = AppropriationAudit;
        }

        public void setAppropriationBy(Object AppropriationBy) {
            this.AppropriationBy = AppropriationBy;
        }

        public void setAppropriationDate(Object AppropriationDate) {
            this.AppropriationDate = AppropriationDate;
        }

        public void setCreateBy(Object CreateBy) {
            this.CreateBy = CreateBy;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setFinanceAudit(int FinanceAudit) {
            this.FinanceAudit = FinanceAudit;
        }

        public void setFinanceBy(Object FinanceBy) {
            this.FinanceBy = FinanceBy;
        }

        public void setFinanceDate(Object FinanceDate) {
            this.FinanceDate = FinanceDate;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsFlag(int IsFlag) {
            this.IsFlag = IsFlag;
        }

        /**
         * Stores the reference as given, without copying. Passing null detaches the order.
         */
        public void setOrders(OrdersBean orders) {
            this.orders = orders;
        }

        public void setRefundAmount(double RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public void setRefundData(Object RefundData) {
            this.RefundData = RefundData;
        }

        public void setRefundMark(Object RefundMark) {
            this.RefundMark = RefundMark;
        }

        public void setRefundNo(String RefundNo) {
            this.RefundNo = RefundNo;
        }

        public void setRefundReason(String RefundReason) {
            this.RefundReason = RefundReason;
        }

        public void setRefundResult(Object RefundResult) {
            this.RefundResult = RefundResult;
        }

        public void setRefundStatus(int RefundStatus) {
            this.RefundStatus = RefundStatus;
        }

        public void setRefundType(int RefundType) {
            this.RefundType = RefundType;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setSEQ(Object SEQ) {
            this.SEQ = SEQ;
        }

        public void setSalenumber(String Salenumber) {
            this.Salenumber = Salenumber;
        }

        public void setUpdateBy(Object UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public void setWholesaleAudit(int WholesaleAudit) {
            this.WholesaleAudit = WholesaleAudit;
        }

        public void setWholesaleBy(Object WholesaleBy) {
            this.WholesaleBy = WholesaleBy;
        }

        public void setWholesaleDate(Object WholesaleDate) {
            this.WholesaleDate = WholesaleDate;
        }

        /**
         * Order attached to the refund. Field names mix cases, for example id and refundStatus
         * beside ArrivalAccount and RefundType, while the accessors follow JavaBean naming
         * (getIslock for islock), so an accessor name does not show the field's exact case. If
         * instances are filled by matching field names through reflection, renaming a field, even
         * only its case, changes which key it binds to.
         */
        public static class OrdersBean {

            private int ArrivalAccount;
            private Object Arrivaltime;
            private Object Batchnumber;
            private Object ConfirmTime;
            private Object ConsigneeAddress;
            private Object ConsigneeName;
            private Object ConsigneePhone;
            /**
             * Separate from DataBean's FinanceAudit and WholesaleAudit of the same names. Setting
             * the order's values does not change the refund's values, and setting the refund's
             * values does not change the order's.
             */
            private int FinanceAudit;
            /**
             * The HKJS fields split into int, Object and int. The two ints read 0 when unset and
             * the time field reads null.
             */
            private int HKJSState;
            private Object HKJSTime;
            private int HKJSType;
            private Object MARK;
            private String PlayTime;
            /**
             * PlayType is a String, not an int like the other type fields, so compare it with
             * equals rather than ==.
             */
            private String PlayType;
            private Object ReceiptOrderTime;
            private Object RefundReason;

            private int RefundType;
            /**
             * A String here, although DataBean's SEQ is an Object and WholeSaleSEQ below is an
             * int.
             */
            private String SEQ;
            private Object ShipTime;

            private int WholeSaleSEQ;
            private int WholesaleAudit;
            private String WholesaleName;
            private Object WholesaleNo;

            private Object certificate_type;
            /**
             * A lowercase id behind getId/setId. The same accessor names on DataBean reach
             * DataBean's separate Id field.
             */
            private int id;
            private int IsSplitOrder;
            /**
             * YN, TYN, islock and IsSplitOrder are ints rather than booleans, and nothing limits
             * them to 0 or 1.
             */
            private int YN;
            private int islock;
            /**
             * Line items of the order, null until set. The list reference is kept as given, so
             * getOrdersdtl() returns that same list and adding or removing items through it
             * changes this order. Code that iterates it must handle null as well as an empty list.
             */
            private List<OrdersdtlBean> ordersdtl;
            private String ordertime;
            private String playnumber;
            private Object refundMark;
            private int refundStatus;
            private Object refuseReason;
            private int TYN;
            private String salenumber;
            /**
             * Nothing here checks TatolPrice, TotalBuyCount or TotalPaymentAmount against the line
             * items. For example, two items with TatolPrice 5.0 and an order TatolPrice of 12.0
             * are both stored as they are.
             */
            private double TatolPrice;
            private int TotalBuyCount;
            private double TotalPaymentAmount;
            private int gjState;
            /**
             * An Object, unlike the double TatolPrice, so its value may arrive as any type. Check
             * it with instanceof before casting.
             */
            private Object gjTatolPrice;

            private int gjType;

            /**
             * These accessors come before the lockTime field they use. Java resolves a field
             * wherever it is declared in the class, so declaration order has no effect here.
             */
            public Object getLockTime() {
                return lockTime;
            }

            public void setLockTime(Object lockTime) {
                this.lockTime = lockTime;
            }

            private Object lockTime;

            public int getArrivalAccount() {
                return ArrivalAccount;
            }

            public Object getArrivaltime() {
                return Arrivaltime;
            }

            public Object getBatchnumber() {
                return Batchnumber;
            }

            public Object getCertificate_type() {
                return certificate_type;
            }

            public Object getConfirmTime() {
                return ConfirmTime;
            }

            public Object getConsigneeAddress() {
                return ConsigneeAddress;
            }

            public Object getConsigneeName() {
                return ConsigneeName;
            }

            public Object getConsigneePhone() {
                return ConsigneePhone;
            }

            public int getFinanceAudit() {
                return FinanceAudit;
            }

            public int getGjState() {
                return gjState;
            }

            public void setGjState(int gjState) {
                this.gjState = gjState;
            }

            public Object getGjTatolPrice() {
                return gjTatolPrice;
            }

            public void setGjTatolPrice(Object gjTatolPrice) {
                this.gjTatolPrice = gjTatolPrice;
            }

            public Object getGjTime() {
                return gjTime;
            }

            public void setGjTime(Object gjTime) {
                this.gjTime = gjTime;
            }

            /**
             * Declared below its accessors, like lockTime. Moving it within the class changes
             * nothing.
             */
            private Object gjTime;

            public int getGjType() {
                return gjType;
            }

            public void setGjType(int gjType) {
                this.gjType = gjType;
            }

            public int getHKJSState() {
                return HKJSState;
            }

            public Object getHKJSTime() {
                return HKJSTime;
            }

            public int getHKJSType() {
                return HKJSType;
            }

            public int getId() {
                return id;
            }

            public int getIsSplitOrder() {
                return IsSplitOrder;
            }

            public int getIslock() {
                return islock;
            }

            public Object getMARK() {
                return MARK;
            }

            public List<OrdersdtlBean> getOrdersdtl() {
                return ordersdtl;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getPlayTime() {
                return PlayTime;
            }

            public String getPlayType() {
                return PlayType;
            }

            public String getPlaynumber() {
                return playnumber;
            }

            public Object getReceiptOrderTime() {
                return ReceiptOrderTime;
            }

            public Object getRefundMark() {
                return refundMark;
            }

            public Object getRefundReason() {
                return RefundReason;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public int getRefundType() {
                return RefundType;
            }

            public Object getRefuseReason() {
                return refuseReason;
            }

            public String getSEQ() {
                return SEQ;
            }

            public String getSalenumber() {
                return salenumber;
            }

            public Object getShipTime() {
                return ShipTime;
            }

            public int getTYN() {
                return TYN;
            }

            public double getTatolPrice() {
                return TatolPrice;
            }

            public int getTotalBuyCount() {
                return TotalBuyCount;
            }

            public double getTotalPaymentAmount() {
                return TotalPaymentAmount;
            }

            public int getWholeSaleSEQ() {
                return WholeSaleSEQ;
            }

            public int getWholesaleAudit() {
                return WholesaleAudit;
            }

            public String getWholesaleName() {
                return WholesaleName;
            }

            public Object getWholesaleNo() {
                return WholesaleNo;
            }

            public int getYN() {
                return YN;
            }

            public void setArrivalAccount(int ArrivalAccount) {
                this.ArrivalAccount = ArrivalAccount;
            }

            public void setArrivaltime(Object Arrivaltime) {
                this.Arrivaltime = Arrivaltime;
            }

            public void setBatchnumber(Object Batchnumber) {
                this.Batchnumber = Batchnumber;
            }

            public void setCertificate_type(Object certificate_type) {
                this.certificate_type = certificate_type;
            }

            public void setConfirmTime(Object ConfirmTime) {
                this.ConfirmTime = ConfirmTime;
            }

            public void setConsigneeAddress(Object ConsigneeAddress) {
                this.ConsigneeAddress = ConsigneeAddress;
            }

            public void setConsigneeName(Object ConsigneeName) {
                this.ConsigneeName = ConsigneeName;
            }

            public void setConsigneePhone(Object ConsigneePhone) {
                this.ConsigneePhone = ConsigneePhone;
            }

            public void setFinanceAudit(int FinanceAudit) {
                this.FinanceAudit = FinanceAudit;
            }

            public void setHKJSState(int HKJSState) {
                this.HKJSState = HKJSState;
            }

            public void setHKJSTime(Object HKJSTime) {
                this.HKJSTime = HKJSTime;
            }

            public void setHKJSType(int HKJSType) {
                this.HKJSType = HKJSType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsSplitOrder(int IsSplitOrder) {
                this.IsSplitOrder = IsSplitOrder;
            }

            public void setIslock(int islock) {
                this.islock = islock;
            }

            public void setMARK(Object MARK) {
                this.MARK = MARK;
            }

            /**
             * Keeps the caller's list object itself, so later changes the caller makes to that
             * list show up here.
             */
            public void setOrdersdtl(List<OrdersdtlBean> ordersdtl) {
                this.ordersdtl = ordersdtl;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public void setPlayTime(String PlayTime) {
                this.PlayTime = PlayTime;
            }

            public void setPlayType(String PlayType) {
                this.PlayType = PlayType;
            }

            public void setPlaynumber(String playnumber) {
                this.playnumber = playnumber;
            }

            public void setReceiptOrderTime(Object ReceiptOrderTime) {
                this.ReceiptOrderTime = ReceiptOrderTime;
            }

            public void setRefundMark(Object refundMark) {
                this.refundMark = refundMark;
            }

            public void setRefundReason(Object RefundReason) {
                this.RefundReason = RefundReason;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setRefundType(int RefundType) {
                this.RefundType = RefundType;
            }

            public void setRefuseReason(Object refuseReason) {
                this.refuseReason = refuseReason;
            }

            public void setSEQ(String SEQ) {
                this.SEQ = SEQ;
            }

            public void setSalenumber(String salenumber) {
                this.salenumber = salenumber;
            }

            public void setShipTime(Object ShipTime) {
                this.ShipTime = ShipTime;
            }

            public void setTYN(int TYN) {
                this.TYN = TYN;
            }

            public void setTatolPrice(double TatolPrice) {
                this.TatolPrice = TatolPrice;
            }

            public void setTotalBuyCount(int TotalBuyCount) {
                this.TotalBuyCount = TotalBuyCount;
            }

            public void setTotalPaymentAmount(double TotalPaymentAmount) {
                this.TotalPaymentAmount = TotalPaymentAmount;
            }

            public void setWholeSaleSEQ(int WholeSaleSEQ) {
                this.WholeSaleSEQ = WholeSaleSEQ;
            }

            public void setWholesaleAudit(int WholesaleAudit) {
                this.WholesaleAudit = WholesaleAudit;
            }

            public void setWholesaleName(String WholesaleName) {
                this.WholesaleName = WholesaleName;
            }

            public void setWholesaleNo(Object WholesaleNo) {
                this.WholesaleNo = WholesaleNo;
            }

            public void setYN(int YN) {
                this.YN = YN;
            }

            /**
             * One line item of the order. It carries its own ordertime, salenumber and SEQ, and
             * nothing checks that they match the parent OrdersBean.
             */
            public static class OrdersdtlBean {

                /**
                 * A primitive int, so an unset count reads as 0.
                 */
                private int buycount;
                private String code;
                /**
                 * An Object, unlike the doubles dlprice and TatolPrice beside it. Cast it only
                 * after checking its runtime type.
                 */
                private Object discountprice;
                /**
                 * Nothing here derives TatolPrice from buycount and dlprice. For example, buycount
                 * 3 with dlprice 2.5 leaves TatolPrice at whatever was set, which is 0.0 by
                 * default.
                 */
                private double dlprice;
                private String name;
                private String ordertime;
                private String other1Name;
                /**
                 * Stored as plain text with no format check. It is null when unset.
                 */
                private String ProductImg;
                private String SEQ;
                private String salenumber;
                private String sku;
                private double TatolPrice;
                private String unitName;

                public int getBuycount() {
                    return buycount;
                }

                public String getCode() {
                    return code;
                }

                public Object getDiscountprice() {
                    return discountprice;
                }

                public double getDlprice() {
                    return dlprice;
                }

                public String getName() {
                    return name;
                }

                public String getOrdertime() {
                    return ordertime;
                }

                public String getOther1Name() {
                    return other1Name;
                }

                public String getProductImg() {
                    return ProductImg;
                }

                public String getSEQ() {
                    return SEQ;
                }

                public String getSalenumber() {
                    return salenumber;
                }

                public String getSku() {
                    return sku;
                }

                public double getTatolPrice() {
                    return TatolPrice;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setBuycount(int buycount) {
                    this.buycount = buycount;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setDiscountprice(Object discountprice) {
                    this.discountprice = discountprice;
                }

                public void setDlprice(double dlprice) {
                    this.dlprice = dlprice;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrdertime(String ordertime) {
                    this.ordertime = ordertime;
                }

                public void setOther1Name(String other1Name) {
                    this.other1Name = other1Name;
                }

                public void setProductImg(String ProductImg) {
                    this.ProductImg = ProductImg;
                }

                public void setSEQ(String SEQ) {
                    this.SEQ = SEQ;
                }

                public void setSalenumber(String salenumber) {
                    this.salenumber = salenumber;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public void setTatolPrice(double TatolPrice) {
                    this.TatolPrice = TatolPrice;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }
            }
        }
    }
}
