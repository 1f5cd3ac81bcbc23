/*
 * Holds a paged list of grouped order data: the top level carries PageCount, PageIndex and
 * Pagesize plus a list of CarWaitOrderNewListInfoListBean groups, and each group holds summary
 * fields and a list of OrderNewListInfoListsBean line entries. Data moves inward from page to
 * group to line only through setters and comes out through getters. No method here computes,
 * totals, converts or checks anything, so a group's values are kept exactly as given and are not
 * derived from its lines. Every list is stored by reference, not copied.
 */
package com.prinevel.order.entity;

import java.util.List;

public class SelfOrderCarWaiAdapter {


    /**
     * Null until setCarWaitOrderNewListInfoList is called, so an unset page reads as null while a
     * page set with no groups reads as an empty list.
     */
    private List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList;
    /**
     * PageCount, PageIndex and Pagesize are independent ints; nothing checks PageIndex against
     * PageCount, or Pagesize against the size of the group list.
     */
    private int PageCount;
    private int PageIndex;
    private int Pagesize;

    /**
     * Returns the stored reference, so adding or removing groups through it changes this object.
     */
    public List<CarWaitOrderNewListInfoListBean> getCarWaitOrderNewListInfoList() {
        return CarWaitOrderNewListInfoList;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPagesize() {
        return Pagesize;
    }

    public void setCarWaitOrderNewListInfoList(List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList) {
        this.CarWaitOrderNewListInfoList = CarWaitOrderNewListInfoList;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    /**
     * One group of order lines; as a static nested class it needs no enclosing instance. Every
     * scalar field of this group has a field of the same name in OrderNewListInfoListsBean. The
     * two copies are separate, and nothing here keeps them in step.
     */
    public static class CarWaitOrderNewListInfoListBean {

        private String djCheck;
        private String fromprodh;
        private String companyName;
        private String company;
        private String ordertime;
        private String LastDate;
        private String MARK;
        private String PlayType;
        /**
         * Held as text, so distances compare as strings: "10" sorts before "9" unless they are
         * parsed to numbers first.
         */
        private String distance;
        /**
         * djPrice and TatolPrice are doubles that are set directly; TatolPrice is not computed
         * from the lines' TatolPrice values, so any total must be set by the caller.
         */
        private double djPrice;
        private double TatolPrice;
        private String playnumber;
        private String salenumber;
        /**
         * ordernumber is an int, while playnumber and salenumber are Strings, so only ordernumber
         * can be compared numerically without parsing.
         */
        private int ordernumber;
        /**
         * SEQ is a String here but an int in Region.ProductListBean.
         */
        private String SEQ;
        /**
         * Reads as 0 when never set, so an unset YN cannot be told apart from a YN that was set to
         * 0.
         */
        private int YN;
        /**
         * Null until setOrderNewListInfoLists is called; the getter returns this same reference.
         */
        private List<OrderNewListInfoListsBean> OrderNewListInfoLists;
        /**
         * The accessors below are not in field order; each one only reads or writes a single
         * field, with no side effects.
         */
        public String getCompany() {
            return company;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDistance() {
            return distance;
        }

        public String getDjCheck() {
            return djCheck;
        }

        public double getDjPrice() {
            return djPrice;
        }

        public String getFromprodh() {
            return fromprodh;
        }

        public String getLastDate() {
            return LastDate;
        }

        public String getMARK() {
            return MARK;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getPlayType() {
            return PlayType;
        }

        public String getPlaynumber() {
            return playnumber;
        }

        public String getSalenumber() {
            return salenumber;
        }

        public double getTatolPrice() {
            return TatolPrice;
        }


        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDjPrice(double djPrice) {
            this.djPrice = djPrice;
        }

        public void setDjCheck(String djCheck) {
            this.djCheck = djCheck;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFromprodh(String fromprodh) {
            this.fromprodh = fromprodh;
        }

        public void setLastDate(String LastDate) {
            this.LastDate = LastDate;
        }

        public void setMARK(String MARK) {
            this.MARK = MARK;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setPlayType(String PlayType) {
            this.PlayType = PlayType;
        }

        public void setPlaynumber(String playnumber) {
            this.playnumber = playnumber;
        }

        public void setSalenumber(String salenumber) {
            this.salenumber = salenumber;
        }

        public void setTatolPrice(double TatolPrice) {
            this.TatolPrice = TatolPrice;
        }

        public int getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(int ordernumber) {
            this.ordernumber = ordernumber;
        }

        public String getSEQ() {
            return SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public int getYN() {
            return YN;
        }

        public void setYN(int YN) {
            this.YN = YN;
        }

        /**
         * Returns the stored list itself, so changes made through it reach this group; a group
         * with no lines set returns null, not an empty list.
         */
        public List<OrderNewListInfoListsBean> getOrderNewListInfoLists() {
            return OrderNewListInfoLists;
        }

        public void setOrderNewListInfoLists(List<OrderNewListInfoListsBean> OrderNewListInfoLists) {
            this.OrderNewListInfoLists = OrderNewListInfoLists;
        }

        /**
         * One line entry inside a group, nested statically two levels deep, so it is built as
         * SelfOrderCarWaiAdapter.CarWaitOrderNewListInfoListBean.OrderNewListInfoListsBean without
         * any enclosing objects.
         */
        public static class OrderNewListInfoListsBean {

            private String PlayType;
            private String fromprodh;
            private String LastDate;
            /**
             * A double with no range check; nothing here relates it to djPrice or to any other
             * price.
             */
            private double DjPercentage;
            private String MARK;
            private String djCheck;
            private String name;
            private String sku;
            private String code;
            private String SEQ;
            private String unit;
            private String unitName;
            /**
             * A String, while djPrice, dlprice, saleprice1 and TatolPrice are doubles, so a value
             * such as "12.50" must be parsed before any arithmetic with the other prices.
             */
            private String price;
            private double TatolPrice;
            private double dlprice;
            /**
             * ConfirmTime, LogisticsTime, ShipTime, lasttime, ordertime and LastDate are all raw
             * strings; nothing parses them or checks that one comes after another.
             */
            private String ConfirmTime;
            private String FcState;
            /**
             * Reads as 0 when never set, the same as every other int field in this class.
             */
            private int Id;
            private String ImgUrl;
            private String LogisticsTime;
            private String SendCompany;
            private String ShipTime;
            /**
             * TYN and YN are two separate ints; setting one leaves the other unchanged.
             */
            private int TYN;
            /**
             * Holds an int, not text.
             */
            private int Tablename;
            private int YN;
            /**
             * Stored as given: zero or negative counts are accepted, and nothing compares buycount
             * with qidingCount.
             */
            private int buycount;
            private String comeFrom;
            private String company;
            private String companyName;
            private String distance;
            private double djPrice;
            private String lasttime;
            private int ordernumber;
            private String ordertime;
            /**
             * other1 and other1Name, and likewise other2 and other2Name, are separate strings;
             * setting one never touches its partner.
             */
            private String other1;
            private String other1Name;
            private String other2;
            private String other2Name;
            private String playnumber;
            private String postnumber;
            /**
             * An int here but a String in Region.ProductListBean, so copying between the two needs
             * a conversion.
             */
            private int qidingCount;
            private String salenumber;
            /**
             * A double, so decimal sale prices are not stored exactly, and sums of many lines can
             * drift in the last digits.
             */
            private double saleprice1;


            public int getBuycount() {
                return buycount;
            }

            public String getCode() {
                return code;
            }

            public String getComeFrom() {
                return comeFrom;
            }

            public String getCompany() {
                return company;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getConfirmTime() {
                return ConfirmTime;
            }

            public String getDistance() {
                return distance;
            }

            public String getDjCheck() {
                return djCheck;
            }

            public double getDjPercentage() {
                return DjPercentage;
            }

            public double getDjPrice() {
                return djPrice;
            }

            public double getDlprice() {
                return dlprice;
            }

            public String getFcState() {
                return FcState;
            }

            public String getFromprodh() {
                return fromprodh;
            }

            public int getId() {
                return Id;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public String getLastDate() {
                return LastDate;
            }

            public String getLasttime() {
                return lasttime;
            }

            public String getLogisticsTime() {
                return LogisticsTime;
            }

            public String getMARK() {
                return MARK;
            }

            public String getName() {
                return name;
            }

            public int getOrdernumber() {
                return ordernumber;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getOther1() {
                return other1;
            }

            public String getOther1Name() {
                return other1Name;
            }

            public String getOther2() {
                return other2;
            }

            public String getOther2Name() {
                return other2Name;
            }

            public String getPlayType() {
                return PlayType;
            }

            public String getPlaynumber() {
                return playnumber;
            }

            public String getPostnumber() {
                return postnumber;
            }

            public String getPrice() {
                return price;
            }

            public int getQidingCount() {
                return qidingCount;
            }

            public String getSEQ() {
                return SEQ;
            }

            public String getSalenumber() {
                return salenumber;
            }

            public double getSaleprice1() {
                return saleprice1;
            }

            public String getSendCompany() {
                return SendCompany;
            }

            public String getShipTime() {
                return ShipTime;
            }

            public String getSku() {
                return sku;
            }

            public int getTYN() {
                return TYN;
            }

            public int getTablename() {
                return Tablename;
            }

            public double getTatolPrice() {
                return TatolPrice;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitName() {
                return unitName;
            }

            public int getYN() {
                return YN;
            }

            /**
             * The setters from here on store their argument as it is; none of them rejects null,
             * negative or empty values.
             */
            public void setBuycount(int buycount) {
                this.buycount = buycount;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setComeFrom(String comeFrom) {
                this.comeFrom = comeFrom;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setConfirmTime(String ConfirmTime) {
                this.ConfirmTime = ConfirmTime;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setDjCheck(String djCheck) {
                this.djCheck = djCheck;
            }

            public void setDjPercentage(double DjPercentage) {
                this.DjPercentage = DjPercentage;
            }

            public void setDjPrice(double djPrice) {
                this.djPrice = djPrice;
            }

            public void setDlprice(double dlprice) {
                this.dlprice = dlprice;
            }

            public void setFcState(String FcState) {
                this.FcState = FcState;
            }

            public void setFromprodh(String fromprodh) {
                this.fromprodh = fromprodh;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setLastDate(String LastDate) {
                this.LastDate = LastDate;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            public void setLogisticsTime(String LogisticsTime) {
                this.LogisticsTime = LogisticsTime;
            }

            public void setMARK(String MARK) {
                this.MARK = MARK;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrdernumber(int ordernumber) {
                this.ordernumber = ordernumber;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public void setOther1(String other1) {
                this.other1 = other1;
            }

            public void setOther1Name(String other1Name) {
                this.other1Name = other1Name;
            }

            public void setOther2(String other2) {
                this.other2 = other2;
            }

            public void setOther2Name(String other2Name) {
                this.other2Name = other2Name;
            }

            public void setPlayType(String PlayType) {
                this.PlayType = PlayType;
            }

            public void setPlaynumber(String playnumber) {
                this.playnumber = playnumber;
            }

            public void setPostnumber(String postnumber) {
                this.postnumber = postnumber;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQidingCount(int qidingCount) {
                this.qidingCount = qidingCount;
            }

            public void setSEQ(String SEQ) {
                this.SEQ = SEQ;
            }

            public void setSalenumber(String salenumber) {
                this.salenumber = salenumber;
            }

            public void setSaleprice1(double saleprice1) {
                this.saleprice1 = saleprice1;
            }

            public void setSendCompany(String SendCompany) {
                this.SendCompany = SendCompany;
            }

            public void setShipTime(String ShipTime) {
                this.ShipTime = ShipTime;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setTYN(int TYN) {
                this.TYN = TYN;
            }

            public void setTablename(int Tablename) {
                this.Tablename = Tablename;
            }

            public void setTatolPrice(double TatolPrice) {
                this.TatolPrice = TatolPrice;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public void setYN(int YN) {
                this.YN = YN;
            }
        }
    }
}
