/*
 * Models a single-order response: the outer holder carries a code and a message and wraps one
 * DataBean. That DataBean combines order header values, after-sales refund and replenishment flags
 * with their goods lists, a nested OrderBtnVisible of button flags, and a list of OrderDetailsBean
 * line items. The same DataBean also serves as the list element type of OrderDataListBean. Values
 * arrive through field mapping or the setters; apart from getTagv, which flips a line item's
 * selection, no method derives, checks or syncs one field from another. Lists and nested objects
 * are held by reference, so changing them changes the bean they came from.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * This is the top-level response holder with a numeric code, a message and a data payload. Any of
 * these may be unset, giving 0 for code and null for the others.
 */
public class OrderDetailDataBean {

    /**
     * The envelope fields are independent: setting code leaves message and data untouched, and no
     * method looks at code before data is read.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negative values; this class defines no set of allowed codes to
     * check it against.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This is null when the response carried no data object, so check it before calling the nested
     * getters.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean by reference; null is accepted, and later getData calls then
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * May return null; nothing here supplies a default message text.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This holds one order's header fields, a nested OrderBtnVisible and the list of line items.
     * It is a plain holder: no setter validates, converts or links fields to one another.
     */
    public static class DataBean {
        /**
         * From afterSalesType down to listRefundableCarpoolFeeGoods, these fields have getters but
         * no setters, so only field-level reflection can fill them; otherwise they keep 0, 0.0,
         * false or null. Each OrderDetailsBean also has an afterSalesType, and the two values are
         * never compared or copied.
         */
        private int afterSalesType;
        /**
         * carpoolFeeTotal and refundableCarpoolFee are doubles, so they work in arithmetic without
         * parsing. Binary floating point cannot hold most decimal fractions such as 0.1 exactly,
         * though, so sums of fees can show small rounding differences.
         */
        private double carpoolFeeTotal;
        /**
         * The four refund and replenishment flags are independent booleans. Nothing here checks,
         * for example, that allowedApplyReplenishmentGoods agrees with whether
         * listReplenishmentGoods is empty or null.
         */
        private boolean hasAllowRefund;
        private boolean allowedApplyRefundGoods;
        private boolean allowedApplyReplenishmentGoods;
        private boolean allowedApplyRefundCarpoolFee;
        private double refundableCarpoolFee;
        /**
         * Both goods lists may be null when absent. Their getters return the stored lists
         * themselves, so a caller's additions or removals show up in this bean.
         */
        private List<ListReplenishmentGoods> listReplenishmentGoods;
        private List<ListRefundableCarpoolFeeGoods> listRefundableCarpoolFeeGoods;

        public int getAfterSalesType() {
            return afterSalesType;
        }

        /**
         * Returns 0.0 when no value was mapped, which cannot be told apart from a real zero fee.
         */
        public double getCarpoolFeeTotal() {
            return carpoolFeeTotal;
        }

        public boolean isHasAllowRefund() {
            return hasAllowRefund;
        }

        public boolean isAllowedApplyRefundGoods() {
            return allowedApplyRefundGoods;
        }

        public boolean isAllowedApplyReplenishmentGoods() {
            return allowedApplyReplenishmentGoods;
        }

        public boolean isAllowedApplyRefundCarpoolFee() {
            return allowedApplyRefundCarpoolFee;
        }

        public double getRefundableCarpoolFee() {
            return refundableCarpoolFee;
        }

        public List<ListReplenishmentGoods> getListReplenishmentGoods() {
            return listReplenishmentGoods;
        }

        public List<ListRefundableCarpoolFeeGoods> getListRefundableCarpoolFeeGoods() {
            return listRefundableCarpoolFeeGoods;
        }

        /**
         * One goods line offered for replenishment. Some fields have getters only (id, goodsName,
         * picUr, spec, goodsNum, retailUnitPrice, reviewStatus, goodsUnitScopeList). Others have
         * setters and can be changed after mapping: the four images, afterGoodsNum, unit,
         * exchangeQuantity, year, moon, sun, prodDatelmage and select.
         */
        public static class ListReplenishmentGoods {
            /**
             * The images sit in four separate String slots rather than a list, so counting or
             * iterating them means checking goodsImage1 to goodsImage4 one by one for null or
             * empty.
             */
            private String goodsImage1;
            private String goodsImage2;
            private String goodsImage3;
            private String goodsImage4;

            public String getGoodsImage1() {
                return goodsImage1;
            }

            public void setGoodsImage1(String goodsImage1) {
                this.goodsImage1 = goodsImage1;
            }

            public String getGoodsImage2() {
                return goodsImage2;
            }

            public void setGoodsImage2(String goodsImage2) {
                this.goodsImage2 = goodsImage2;
            }

            public String getGoodsImage3() {
                return goodsImage3;
            }

            public void setGoodsImage3(String goodsImage3) {
                this.goodsImage3 = goodsImage3;
            }

            public String getGoodsImage4() {
                return goodsImage4;
            }

            public void setGoodsImage4(String goodsImage4) {
                this.goodsImage4 = goodsImage4;
            }

            /**
             * These fields are declared after the image accessors; the order of field declarations
             * has no effect on access or on reflective mapping.
             */
            private int id;
            private String goodsName;
            private String picUr;
            private String spec;
            /**
             * goodsNum and afterGoodsNum are plain ints with no tie between them: setAfterGoodsNum
             * accepts any value, including one above goodsNum or below zero.
             */
            private int goodsNum;
            private int afterGoodsNum;
            private String retailUnitPrice;
            private String unit;
            /**
             * exchangeQuantity is a String while goodsNum and afterGoodsNum are ints, so
             * arithmetic with it needs a parse that fails on null, empty or non-numeric text.
             */
            private String exchangeQuantity;
            /**
             * year, moon and sun are three separate Strings, each set on its own. Nothing checks
             * that all three are present or that together they form a valid date.
             */
            private String year;
            private String moon;
            private String sun;
            private String prodDatelmage;
            /**
             * Here the field itself is named select, so field-based and accessor-based mapping
             * both use the key select. In OrderDetailsBean the field is named isSelect instead.
             */
            private boolean select;
            /**
             * A boxed Integer, so an unmapped value stays null and needs a null check before it is
             * unboxed into an int.
             */
            private Integer reviewStatus;
            /**
             * Holds the unit options listed for this item. setUnit never consults it, so unit can
             * hold a value that appears nowhere in this list.
             */
            private List<GoodsUnitScopeList> goodsUnitScopeList;

            public int getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getPicUr() {
                return picUr;
            }

            public String getSpec() {
                return spec;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public int getAfterGoodsNum() {
                return afterGoodsNum;
            }

            public void setAfterGoodsNum(int afterGoodsNum) {
                this.afterGoodsNum = afterGoodsNum;
            }

            public String getRetailUnitPrice() {
                return retailUnitPrice;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Overwrites only this item's own unit; the entries in goodsUnitScopeList stay as they
             * were.
             */
            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getExchangeQuantity() {
                return exchangeQuantity;
            }

            /**
             * Stores the text unchanged, with no numeric check, so a later parse can still fail.
             */
            public void setExchangeQuantity(String exchangeQuantity) {
                this.exchangeQuantity = exchangeQuantity;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMoon() {
                return moon;
            }

            public void setMoon(String moon) {
                this.moon = moon;
            }

            public String getSun() {
                return sun;
            }

            public void setSun(String sun) {
                this.sun = sun;
            }

            public String getProdDatelmage() {
                return prodDatelmage;
            }

            public void setProdDatelmage(String prodDatelmage) {
                this.prodDatelmage = prodDatelmage;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Writes only this item's flag; no other item is cleared, so several items in the list
             * can be selected at the same time.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public Integer getReviewStatus() {
                return reviewStatus;
            }

            /**
             * Returns the stored list itself, or null when absent.
             */
            public List<GoodsUnitScopeList> getGoodsUnitScopeList() {
                return goodsUnitScopeList;
            }
        }

        /**
         * One unit option with a getter only; unit stays null unless field-level reflection fills
         * it.
         */
        public static class GoodsUnitScopeList {
            private String unit;

            public String getUnit() {
                return unit;
            }
        }

        /**
         * Holds only a name, a picture and a spec, with no quantity or amount field, and every
         * field is getter-only.
         */
        public static class ListRefundableCarpoolFeeGoods {
            private String goodsName;
            private String picUr;
            private String spec;

            public String getGoodsName() {
                return goodsName;
            }

            public String getPicUr() {
                return picUr;
            }

            public String getSpec() {
                return spec;
            }
        }

        /**
         * The int and boolean fields default to 0 and false when no value is set, so a missing
         * value cannot be told apart from a real 0 or false. Only the boxed and reference fields
         * can show absence as null.
         */
        private String address;
        /**
         * afterSalesNo is a separate identifier; it is neither derived from nor checked against
         * orderNo or id.
         */
        private String afterSalesNo;
        /**
         * afterSalesStatus and afterSalesStatusDesc are stored separately. Setting the code
         * through its setter leaves the description as it was, so the two can disagree until both
         * are set.
         */
        private int afterSalesStatus;
        private String afterSalesStatusDesc;
        private String auditNote;
        /**
         * carrier, waybillNo and logisticsVoucher are set independently of one another; filling
         * one never fills or clears the others.
         */
        private String carrier;
        private String changePriceFront;
        private String changePriceTime;
        /**
         * The address is split across country, province, city, district and address. Nothing here
         * joins them into one string or checks that they belong together.
         */
        private String city;
        private String consignee;
        /**
         * consigneeMobile and mobile are two separate fields; no method copies one into the other.
         */
        private String consigneeMobile;
        private String country;
        private int couponId;
        /**
         * Every amount in this class is a String, so arithmetic needs parsing first. Null, an
         * empty string or a non-numeric value makes the parse fail or throw. Nothing here checks
         * or normalizes the format.
         */
        private String couponPrice;
        /**
         * All time fields here are plain Strings with no parsing or format check. Comparing or
         * ordering them needs a parse by the caller.
         */
        private String createTime;
        /**
         * deliverTime, lockTime, payTime and changePriceTime are unrelated Strings. None is
         * checked against createTime, so they need not come after it in time.
         */
        private String deliverTime;
        private String discountPrice;
        private String district;
        private boolean eva;
        private String freightPrice;
        /**
         * fromDevice, orderStatus, orderType, payStatus and shipType are int codes, and this class
         * defines no constants or names for their values.
         */
        private int fromDevice;
        private String goodsPrice;
        private boolean hasLogisticsOrderPay;
        /**
         * Each OrderDetailsBean carries its own orderId, and nothing here checks that it matches
         * this id.
         */
        private int id;
        private String imgUrl;
        private String lockTime;
        private String logisticsVoucher;
        private String mobile;
        /**
         * This is a separate nested object and is null when absent, so each button flag read
         * through it needs a null check on this reference first.
         */
        private OrderBtnVisible orderBtnVisible;
        /**
         * The order-level prices (orderPrice, goodsPrice, freightPrice, couponPrice, discountPrice
         * and the rest) are kept as given and none is computed from the others. Any total a caller
         * needs must be built by parsing them.
         */
        private String orderNo;
        private String orderPrice;
        private int orderStatus;
        private int orderType;
        private String payCertificateAuditRemarks;
        /**
         * payCertificateAuditStatus and its Desc and Remarks companions are set independently, so
         * changing the status leaves the text fields untouched.
         */
        private int payCertificateAuditStatus;
        private String payCertificateAuditStatusDesc;
        private int payStatus;
        private String payTime;
        private String paymentMethod;
        /**
         * platformPrice and settlementPrice also appear on each OrderDetailsBean, but the
         * order-level values here are not summed from the line items.
         */
        private String platformPrice;
        /**
         * Unlike the int fields, this is a boxed Integer and stays null when no value was set.
         * Unboxing a null into an int throws NullPointerException.
         */
        private Integer postageFee;
        /**
         * postscript and remark are two free-text Strings kept apart; no method merges, trims or
         * limits them.
         */
        private String postscript;
        private String province;
        private String remark;
        /**
         * seq and supplierSeq are plain ints with no ordering logic in this class; any sorting by
         * them is done by the caller.
         */
        private int seq;
        /**
         * serialNo is a separate String, distinct from orderNo, afterSalesNo and totalOrderNo, and
         * never derived from them.
         */
        private String serialNo;
        private String settlementPrice;
        private int shipType;
        private String supplierName;
        private int supplierSeq;
        /**
         * totalOrderNo and totalOrderPrice sit beside orderNo and orderPrice as separate values;
         * no method relates one pair to the other.
         */
        private String totalOrderNo;
        private String totalOrderPrice;
        /**
         * The refund totals are stored as received. totalRefundGoodsNum is not recomputed from the
         * line items' applyRefundGoodsNum, and the two String amounts need parsing before any
         * arithmetic.
         */
        private String totalRefundBalance;
        private String totalRefundCash;
        private int totalRefundGoodsNum;
        /**
         * useBalance and useCash are separate String amounts with no check that they add up to any
         * price field.
         */
        private String useBalance;
        private String useCash;
        private int userId;
        private String waybillNo;
        /**
         * This order-level flag is separate from the whetherInvoice on each line item and from the
         * invoice flags in OrderBtnVisible.
         */
        private boolean whetherInvoice;
        private int wholesalerId;
        private String wholesalerName;
        private List<OrderDetailsBean> orderDetails;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAfterSalesNo() {
            return afterSalesNo;
        }

        public void setAfterSalesNo(String afterSalesNo) {
            this.afterSalesNo = afterSalesNo;
        }

        public int getAfterSalesStatus() {
            return afterSalesStatus;
        }

        public void setAfterSalesStatus(int afterSalesStatus) {
            this.afterSalesStatus = afterSalesStatus;
        }

        public String getAfterSalesStatusDesc() {
            return afterSalesStatusDesc;
        }

        public void setAfterSalesStatusDesc(String afterSalesStatusDesc) {
            this.afterSalesStatusDesc = afterSalesStatusDesc;
        }

        public String getAuditNote() {
            return auditNote;
        }

        public void setAuditNote(String auditNote) {
            this.auditNote = auditNote;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getChangePriceFront() {
            return changePriceFront;
        }

        public void setChangePriceFront(String changePriceFront) {
            this.changePriceFront = changePriceFront;
        }

        public String getChangePriceTime() {
            return changePriceTime;
        }

        public void setChangePriceTime(String changePriceTime) {
            this.changePriceTime = changePriceTime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        /**
         * Stores the amount text unchanged; no rounding, trimming or numeric check happens here or
         * in the other amount setters.
         */
        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Any String is accepted, including null or an empty string.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        /**
         * Bean naming gives this boolean accessor the property name "eva", matching the field.
         */
        public boolean isEva() {
            return eva;
        }

        public void setEva(boolean eva) {
            this.eva = eva;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public int getFromDevice() {
            return fromDevice;
        }

        public void setFromDevice(int fromDevice) {
            this.fromDevice = fromDevice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * The accessor isHasLogisticsOrderPay maps to the property "hasLogisticsOrderPay", the
         * same as the field name, so field-based and accessor-based mapping agree here.
         */
        public boolean isHasLogisticsOrderPay() {
            return hasLogisticsOrderPay;
        }

        public void setHasLogisticsOrderPay(boolean hasLogisticsOrderPay) {
            this.hasLogisticsOrderPay = hasLogisticsOrderPay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            // Changing id here does not update the orderId of any line item in orderDetails.
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLockTime() {
            return lockTime;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public String getLogisticsVoucher() {
            return logisticsVoucher;
        }

        public void setLogisticsVoucher(String logisticsVoucher) {
            this.logisticsVoucher = logisticsVoucher;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the nested object itself, so flags changed through it change this order's state
         * directly.
         */
        public OrderBtnVisible getOrderBtnVisible() {
            return orderBtnVisible;
        }

        /**
         * Replaces the flag holder by reference; null is accepted, and the previous holder is
         * simply dropped from this bean.
         */
        public void setOrderBtnVisible(OrderBtnVisible orderBtnVisible) {
            this.orderBtnVisible = orderBtnVisible;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        /**
         * Changing orderPrice does not touch totalOrderPrice, goodsPrice or any line item's
         * prices.
         */
        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * Updating orderStatus does not change any visibility flag in OrderBtnVisible, so both
         * must be set if they are meant to agree.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getPayCertificateAuditRemarks() {
            return payCertificateAuditRemarks;
        }

        public void setPayCertificateAuditRemarks(String payCertificateAuditRemarks) {
            this.payCertificateAuditRemarks = payCertificateAuditRemarks;
        }

        public int getPayCertificateAuditStatus() {
            return payCertificateAuditStatus;
        }

        public void setPayCertificateAuditStatus(int payCertificateAuditStatus) {
            this.payCertificateAuditStatus = payCertificateAuditStatus;
        }

        public String getPayCertificateAuditStatusDesc() {
            return payCertificateAuditStatusDesc;
        }

        public void setPayCertificateAuditStatusDesc(String payCertificateAuditStatusDesc) {
            this.payCertificateAuditStatusDesc = payCertificateAuditStatusDesc;
        }

        public int getPayStatus() {
            return payStatus;
        }

        /**
         * Also independent of payTime and paymentMethod: neither is filled or cleared when the pay
         * status changes.
         */
        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getPlatformPrice() {
            return platformPrice;
        }

        public void setPlatformPrice(String platformPrice) {
            this.platformPrice = platformPrice;
        }

        public Integer getPostageFee() {
            return postageFee;
        }

        /**
         * Accepts null, which clears the value; getPostageFee then returns null rather than 0.
         */
        public void setPostageFee(Integer postageFee) {
            this.postageFee = postageFee;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getSettlementPrice() {
            return settlementPrice;
        }

        public void setSettlementPrice(String settlementPrice) {
            this.settlementPrice = settlementPrice;
        }

        public int getShipType() {
            return shipType;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getSupplierSeq() {
            return supplierSeq;
        }

        public void setSupplierSeq(int supplierSeq) {
            this.supplierSeq = supplierSeq;
        }

        public String getTotalOrderNo() {
            return totalOrderNo;
        }

        public void setTotalOrderNo(String totalOrderNo) {
            this.totalOrderNo = totalOrderNo;
        }

        public String getTotalOrderPrice() {
            return totalOrderPrice;
        }

        public void setTotalOrderPrice(String totalOrderPrice) {
            this.totalOrderPrice = totalOrderPrice;
        }

        public String getTotalRefundBalance() {
            return totalRefundBalance;
        }

        public void setTotalRefundBalance(String totalRefundBalance) {
            this.totalRefundBalance = totalRefundBalance;
        }

        public String getTotalRefundCash() {
            return totalRefundCash;
        }

        public void setTotalRefundCash(String totalRefundCash) {
            this.totalRefundCash = totalRefundCash;
        }

        public int getTotalRefundGoodsNum() {
            return totalRefundGoodsNum;
        }

        /**
         * Accepts any int, including negative values, and stores it even if it differs from the
         * sum over the line items.
         */
        public void setTotalRefundGoodsNum(int totalRefundGoodsNum) {
            this.totalRefundGoodsNum = totalRefundGoodsNum;
        }

        public String getUseBalance() {
            return useBalance;
        }

        public void setUseBalance(String useBalance) {
            this.useBalance = useBalance;
        }

        public String getUseCash() {
            return useCash;
        }

        public void setUseCash(String useCash) {
            this.useCash = useCash;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public boolean isWhetherInvoice() {
            return whetherInvoice;
        }

        public void setWhetherInvoice(boolean whetherInvoice) {
            this.whetherInvoice = whetherInvoice;
        }

        public int getWholesalerId() {
            return wholesalerId;
        }

        /**
         * wholesalerId and wholesalerName are set separately; changing one leaves the other
         * unchanged.
         */
        public void setWholesalerId(int wholesalerId) {
            this.wholesalerId = wholesalerId;
        }

        public String getWholesalerName() {
            return wholesalerName;
        }

        public void setWholesalerName(String wholesalerName) {
            this.wholesalerName = wholesalerName;
        }

        /**
         * This may return null when nothing was set. It may also return an empty list, so iterate
         * only after a null check.
         */
        public List<OrderDetailsBean> getOrderDetails() {
            return orderDetails;
        }

        /**
         * The list is stored by reference without copying, and the getter returns that same list.
         * Changes a caller makes to it show up in this bean. It is null until set.
         */
        public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
            this.orderDetails = orderDetails;
        }

        /**
         * These are per-order visibility flags, each a boolean defaulting to false, so an unset
         * flag reads as hidden. The exceptions are canApplyInvoiceTime, which is a String, and
         * hasCanApplyInvoice, which is an int.
         */
        public static class OrderBtnVisible {

            /**
             * A time kept as a plain String. Nothing in this class compares it with
             * hasCanApplyInvoice or hasInvoiceBtnVisible.
             */
            private String canApplyInvoiceTime;
            /**
             * Unlike the boolean has... flags next to it, this one is an int. It keeps a numeric
             * value rather than true/false, and 0 is both the default and a possible received
             * value.
             */
            private int hasCanApplyInvoice;
            /**
             * Each button flag is independent, so several may be true at once, and none is derived
             * from orderStatus or payStatus.
             */
            private boolean hasCancelBtnVisible;
            private boolean hasDeleteBtnVisible;
            private boolean hasInvoiceBtnVisible;
            private boolean hasPayBtnVisible;
            private boolean hasRefundBtnVisible;
            private boolean hasUploadPayCertificateBtnVisible;

            public String getCanApplyInvoiceTime() {
                return canApplyInvoiceTime;
            }

            /**
             * Stores the String unchanged; null clears it.
             */
            public void setCanApplyInvoiceTime(String canApplyInvoiceTime) {
                this.canApplyInvoiceTime = canApplyInvoiceTime;
            }

            /**
             * Returns the stored int as is; a caller that treats it as a flag must decide which
             * values count as true.
             */
            public int getHasCanApplyInvoice() {
                return hasCanApplyInvoice;
            }

            /**
             * Accepts any int; nothing here maps particular values to enabled or disabled.
             */
            public void setHasCanApplyInvoice(int hasCanApplyInvoice) {
                this.hasCanApplyInvoice = hasCanApplyInvoice;
            }

            /**
             * Each is... accessor in this class maps to a property named after the field, such as
             * "hasCancelBtnVisible", so both mapping styles use the same key.
             */
            public boolean isHasCancelBtnVisible() {
                return hasCancelBtnVisible;
            }

            /**
             * Each setter changes only its own flag, so showing one button never hides another.
             */
            public void setHasCancelBtnVisible(boolean hasCancelBtnVisible) {
                this.hasCancelBtnVisible = hasCancelBtnVisible;
            }

            public boolean isHasDeleteBtnVisible() {
                return hasDeleteBtnVisible;
            }

            public void setHasDeleteBtnVisible(boolean hasDeleteBtnVisible) {
                this.hasDeleteBtnVisible = hasDeleteBtnVisible;
            }

            public boolean isHasInvoiceBtnVisible() {
                return hasInvoiceBtnVisible;
            }

            public void setHasInvoiceBtnVisible(boolean hasInvoiceBtnVisible) {
                this.hasInvoiceBtnVisible = hasInvoiceBtnVisible;
            }

            public boolean isHasPayBtnVisible() {
                return hasPayBtnVisible;
            }

            public void setHasPayBtnVisible(boolean hasPayBtnVisible) {
                this.hasPayBtnVisible = hasPayBtnVisible;
            }

            public boolean isHasRefundBtnVisible() {
                return hasRefundBtnVisible;
            }

            public void setHasRefundBtnVisible(boolean hasRefundBtnVisible) {
                this.hasRefundBtnVisible = hasRefundBtnVisible;
            }

            public boolean isHasUploadPayCertificateBtnVisible() {
                return hasUploadPayCertificateBtnVisible;
            }

            public void setHasUploadPayCertificateBtnVisible(boolean hasUploadPayCertificateBtnVisible) {
                this.hasUploadPayCertificateBtnVisible = hasUploadPayCertificateBtnVisible;
            }
        }

        /**
         * This holds one line item of the order. Besides the received fields, it keeps the local
         * isSelect state, which getTagv and setSelect change.
         */
        public static class OrderDetailsBean {
            /**
             * afterSalesType, allowedApplyRefundCarpoolFee and carpoolFee have getters only, so
             * they keep their defaults unless field-level reflection fills them.
             */
            private int afterSalesType;
            private boolean allowedApplyRefundCarpoolFee;
            /**
             * carpoolFee is a String while DataBean.carpoolFeeTotal is a double, so comparing or
             * summing them needs a parse first.
             */
            private String carpoolFee;
            /**
             * A double with no range check: setProportion stores any value, including negative,
             * NaN or infinite ones.
             */
            private double proportion;

            public int getAfterSalesType() {
                return afterSalesType;
            }

            public boolean isAllowedApplyRefundCarpoolFee() {
                return allowedApplyRefundCarpoolFee;
            }

            public String getCarpoolFee() {
                return carpoolFee;
            }

            public void setProportion(double proportion) {
                this.proportion = proportion;
            }

            private int afterGoodsNum;
            /**
             * This field and the other Object-typed fields in this class (afterSalesWhy, the three
             * unit prices and reviewTime) keep whatever the deserializer produced, as is. Callers
             * must check the runtime type before casting, and null is possible.
             */
            private Object afterSalesApplyTime;
            private Object afterSalesWhy;
            /**
             * The setters accept any int, including negative values. Nothing in this class keeps
             * applyRefundGoodsNum or afterGoodsNum within goodsNum.
             */
            private int applyRefundGoodsNum;
            /**
             * applyRefundTotalAmount is stored as text and is not computed from
             * applyRefundGoodsNum and a unit price. A caller who needs the product must parse and
             * multiply: for example, 2 goods at 3.50 give 7.00.
             */
            private String applyRefundTotalAmount;
            /**
             * The line item has its own carrier, waybillNo, logisticsVoucher, couponId and
             * whetherInvoice. This class keeps them separate from the fields of the same name on
             * DataBean and never syncs the two.
             */
            private String carrier;
            private int couponId;
            private String couponPrice;
            private String createTime;
            /**
             * deliver and deliverDesc are stored independently, so after either setter is called
             * the description can disagree with the flag.
             */
            private boolean deliver;
            private String deliverDesc;
            private String discountPrice;
            /**
             * goodsId is separate from id and sku; setting it changes neither.
             */
            private int goodsId;
            private String goodsName;
            private int goodsNum;
            private String goodsUnit;
            private int id;
            private boolean isFinish;
            private boolean isReal;
            private boolean isSelect;
            private String logisticsVoucher;
            /**
             * Totals such as marketPrice are Strings, while unit counterparts such as
             * marketUnitPrice are Objects, so the two kinds need different handling before any
             * arithmetic.
             */
            private String marketPrice;
            private Object marketUnitPrice;
            private int orderId;
            /**
             * The field is named picUrl here, while ListReplenishmentGoods and
             * ListRefundableCarpoolFeeGoods use picUr, so a mapper that matches by name fills each
             * field only from its own key.
             */
            private String picUrl;
            private String platformPrice;
            private Object platformUnitPrice;
            private String remark;
            private String retailPrice;
            private String retailUnitPrice;
            /**
             * This is a boxed Integer, so null is a possible value and must be checked before
             * unboxing or comparing with ==.
             */
            private Integer reviewStatus;
            private Object reviewTime;
            /**
             * route is an int code, and no constants for its values are defined here.
             */
            private int route;
            /**
             * saleType is a String rather than an int code like route, so comparisons must use
             * equals rather than ==.
             */
            private String saleType;
            private String settlementPrice;
            private Object settlementUnitPrice;
            private String sku;
            private String spec;
            private String totalPrice;
            private String trialRemarks;
            private String waybillNo;
            private boolean whetherInvoice;

            public int getAfterGoodsNum() {
                return afterGoodsNum;
            }

            public void setAfterGoodsNum(int afterGoodsNum) {
                this.afterGoodsNum = afterGoodsNum;
            }

            public Object getAfterSalesApplyTime() {
                return afterSalesApplyTime;
            }

            /**
             * Accepts any Object, including null; no conversion to a date takes place.
             */
            public void setAfterSalesApplyTime(Object afterSalesApplyTime) {
                this.afterSalesApplyTime = afterSalesApplyTime;
            }

            public Object getAfterSalesWhy() {
                return afterSalesWhy;
            }

            public void setAfterSalesWhy(Object afterSalesWhy) {
                this.afterSalesWhy = afterSalesWhy;
            }

            public int getApplyRefundGoodsNum() {
                return applyRefundGoodsNum;
            }

            public void setApplyRefundGoodsNum(int applyRefundGoodsNum) {
                this.applyRefundGoodsNum = applyRefundGoodsNum;
            }

            public String getApplyRefundTotalAmount() {
                return applyRefundTotalAmount;
            }

            public void setApplyRefundTotalAmount(String applyRefundTotalAmount) {
                this.applyRefundTotalAmount = applyRefundTotalAmount;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public boolean isDeliver() {
                return deliver;
            }

            public void setDeliver(boolean deliver) {
                this.deliver = deliver;
            }

            public String getDeliverDesc() {
                return deliverDesc;
            }

            public void setDeliverDesc(String deliverDesc) {
                this.deliverDesc = deliverDesc;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            /**
             * Changing goodsNum does not recompute totalPrice or any other amount: raising it from
             * 2 to 3 leaves totalPrice as it was.
             */
            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The property name here is "finish" but the field is isFinish. The setter's parameter
             * has no "is" prefix, so it does not shadow the field, and the plain assignment needs
             * no "this.".
             */
            public boolean isFinish() {
                return isFinish;
            }

            public void setFinish(boolean finish) {
                isFinish = finish;
            }

            /**
             * This pair and isReal/setReal further down both read and write the same isReal field.
             * A value set through either pair shows through both, but introspection reports two
             * properties, "isReal" and "real".
             */
            public boolean isIsReal() {
                return isReal;
            }

            public void setIsReal(boolean isReal) {
                this.isReal = isReal;
            }

            /**
             * As with isFinish, the property is "select" and the field is isSelect. getTagv also
             * changes this field, so its value can differ from what the setter last stored.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Overwrites isSelect outright, so whichever of setSelect and getTagv runs last
             * decides the value: setSelect(true) followed by one getTagv call leaves it false.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getLogisticsVoucher() {
                return logisticsVoucher;
            }

            public void setLogisticsVoucher(String logisticsVoucher) {
                this.logisticsVoucher = logisticsVoucher;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public Object getMarketUnitPrice() {
                return marketUnitPrice;
            }

            public void setMarketUnitPrice(Object marketUnitPrice) {
                this.marketUnitPrice = marketUnitPrice;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPlatformPrice() {
                return platformPrice;
            }

            public void setPlatformPrice(String platformPrice) {
                this.platformPrice = platformPrice;
            }

            public Object getPlatformUnitPrice() {
                return platformUnitPrice;
            }

            public void setPlatformUnitPrice(Object platformUnitPrice) {
                this.platformUnitPrice = platformUnitPrice;
            }

            /**
             * Bean naming gives this pair the property name "real", while the field is named
             * isReal. A mapper that goes by field name and one that goes by accessor name
             * therefore use different keys for the same flag.
             */
            public boolean isReal() {
                return isReal;
            }

            public void setReal(boolean real) {
                isReal = real;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getRetailUnitPrice() {
                return retailUnitPrice;
            }

            /**
             * Changing the unit price leaves retailPrice and totalPrice unchanged.
             */
            public void setRetailUnitPrice(String retailUnitPrice) {
                this.retailUnitPrice = retailUnitPrice;
            }

            public Integer getReviewStatus() {
                return reviewStatus;
            }

            /**
             * Accepts null, which clears the status; getReviewStatus then returns null.
             */
            public void setReviewStatus(Integer reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public Object getReviewTime() {
                return reviewTime;
            }

            public void setReviewTime(Object reviewTime) {
                this.reviewTime = reviewTime;
            }

            public int getRoute() {
                return route;
            }

            public void setRoute(int route) {
                this.route = route;
            }

            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            public String getSettlementPrice() {
                return settlementPrice;
            }

            public void setSettlementPrice(String settlementPrice) {
                this.settlementPrice = settlementPrice;
            }

            public Object getSettlementUnitPrice() {
                return settlementUnitPrice;
            }

            public void setSettlementUnitPrice(Object settlementUnitPrice) {
                this.settlementUnitPrice = settlementUnitPrice;
            }

            // Toggles the selection state.
            public void getTagv() {
                // The name starts with "get" but the method returns nothing, so bean introspection
                // does not treat it as a property. Each call flips isSelect, so two calls leave it
                // as it was, and a fresh bean starts from false.
                this.isSelect = !this.isSelect;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            /**
             * Stores the total as given; nothing checks it against goodsNum times a unit price.
             */
            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getTrialRemarks() {
                return trialRemarks;
            }

            public void setTrialRemarks(String trialRemarks) {
                this.trialRemarks = trialRemarks;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            public boolean isWhetherInvoice() {
                return whetherInvoice;
            }

            public void setWhetherInvoice(boolean whetherInvoice) {
                this.whetherInvoice = whetherInvoice;
            }
        }
    }
}
