/*
 * Holds amounts and prices as doubles, counts as ints, codes, names, times and image paths as
 * Strings, and a list of nested address records, each in a plain get/set pair with no checks. No
 * field is computed from another, so totals such as TotalPaymentAmount keep whatever value the
 * setter last stored. toString joins most fields into one line of text. UserAddressListBean,
 * nested as a static class, holds one address per list element with its own get/set pairs.
 */
package com.prinevel.order.entity;

import java.util.List;

public class VOrderModelBean {
    /**
     * Amounts held as double carry binary rounding, so sums drift: 0.1 + 0.2 gives
     * 0.30000000000000004, and a total rebuilt from its parts can differ from a stored total in
     * the last digits. Compare such values with a tolerance, not ==.
     */
    private double ActualPayment;
    private int ActualPurchase;
    private int DistributionOrder;
    private int GiveNum;
    private int IActivity;
    private double RedPrice;
    private double ReducePrice;
    /**
     * SEQ is a String here but an int in UserAddressListBean, so matching the two needs a
     * conversion first.
     */
    private String SEQ;
    /**
     * Stored as given, because nothing derives TatolPrice from SingleTatolPrice and buycount. With
     * SingleTatolPrice 2.5 and buycount 4, the total stays 0.0 until setTatolPrice is called.
     */
    private double SingleTatolPrice;
    private double SpecialOffer;
    private double TatolPrice;
    private int TotalBuyCount;
    private int TotalGiveNum;
    /**
     * No per-item setter updates the Total fields; each one changes only through its own setter.
     */
    private double TotalPaymentAmount;
    private int TotalPurchases;
    private double TotalReducePrice;
    private int YN;
    private String comeFrom;
    private String company;
    private String djCheck;
    private String fromprodh;
    /**
     * ordertime is a plain String, so nothing here parses or validates a date, and its format is
     * whatever the source supplied.
     */
    private String ordertime;
    private String salenumber;
    private String unit;
    /**
     * Null until setUserAddressList runs, unlike the number fields, which start at 0 or 0.0.
     */
    private List<UserAddressListBean> UserAddressList;
    private String productImg;
    private String sku;
    private int buycount;
    private double dlprice;
    private String companyName;
    private String other1;
    private String other1Name;
    private String other2;
    private String other2Name;
    private String name;
    private String code;
    private String unitName;
    private int qidingCount;
    /**
     * ImgUrl and productImg are separate fields: setting one leaves the other unchanged, and
     * neither falls back to the other.
     */
    private String ImgUrl;
    private int Id;

    /**
     * Getter names follow JavaBeans rules, so accessor-based tools see the field ActualPayment as
     * the property actualPayment, while a tool that reads fields directly sees ActualPayment.
     * Renaming either side can break such a mapping.
     */
    public double getActualPayment() {
        return ActualPayment;
    }

    public int getActualPurchase() {
        return ActualPurchase;
    }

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

    public int getDistributionOrder() {
        return DistributionOrder;
    }

    public String getDjCheck() {
        return djCheck;
    }

    public double getDlprice() {
        return dlprice;
    }

    public String getFromprodh() {
        return fromprodh;
    }

    public int getGiveNum() {
        return GiveNum;
    }

    /**
     * With two capitals after get, java.beans.Introspector keeps the property name IActivity as it
     * is instead of lower-casing its first letter; getSEQ likewise gives SEQ.
     */
    public int getIActivity() {
        return IActivity;
    }

    public int getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getName() {
        return name;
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

    public String getProductImg() {
        return productImg;
    }

    public int getQidingCount() {
        return qidingCount;
    }

    public double getRedPrice() {
        return RedPrice;
    }

    public double getReducePrice() {
        return ReducePrice;
    }

    public String getSEQ() {
        return SEQ;
    }

    public String getSalenumber() {
        return salenumber;
    }

    public double getSingleTatolPrice() {
        return SingleTatolPrice;
    }

    public String getSku() {
        return sku;
    }

    public double getSpecialOffer() {
        return SpecialOffer;
    }

    public double getTatolPrice() {
        return TatolPrice;
    }

    public int getTotalBuyCount() {
        return TotalBuyCount;
    }

    public int getTotalGiveNum() {
        return TotalGiveNum;
    }

    public double getTotalPaymentAmount() {
        return TotalPaymentAmount;
    }

    public int getTotalPurchases() {
        return TotalPurchases;
    }

    public double getTotalReducePrice() {
        return TotalReducePrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; returns
     * null if no list was set.
     */
    public List<UserAddressListBean> getUserAddressList() {
        return UserAddressList;
    }

    public int getYN() {
        return YN;
    }

    /**
     * Setters store the argument as is with no range check, so negative, infinite or NaN amounts
     * are accepted.
     */
    public void setActualPayment(double ActualPayment) {
        this.ActualPayment = ActualPayment;
    }

    public void setActualPurchase(int ActualPurchase) {
        this.ActualPurchase = ActualPurchase;
    }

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

    public void setDistributionOrder(int DistributionOrder) {
        this.DistributionOrder = DistributionOrder;
    }

    public void setDjCheck(String djCheck) {
        this.djCheck = djCheck;
    }

    public void setDlprice(double dlprice) {
        this.dlprice = dlprice;
    }

    public void setFromprodh(String fromprodh) {
        this.fromprodh = fromprodh;
    }

    public void setGiveNum(int GiveNum) {
        this.GiveNum = GiveNum;
    }

    public void setIActivity(int IActivity) {
        this.IActivity = IActivity;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setQidingCount(int qidingCount) {
        this.qidingCount = qidingCount;
    }

    public void setRedPrice(double RedPrice) {
        this.RedPrice = RedPrice;
    }

    public void setReducePrice(double ReducePrice) {
        this.ReducePrice = ReducePrice;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setSalenumber(String salenumber) {
        this.salenumber = salenumber;
    }

    public void setSingleTatolPrice(double SingleTatolPrice) {
        this.SingleTatolPrice = SingleTatolPrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSpecialOffer(double SpecialOffer) {
        this.SpecialOffer = SpecialOffer;
    }

    public void setTatolPrice(double TatolPrice) {
        this.TatolPrice = TatolPrice;
    }

    public void setTotalBuyCount(int TotalBuyCount) {
        this.TotalBuyCount = TotalBuyCount;
    }

    public void setTotalGiveNum(int TotalGiveNum) {
        this.TotalGiveNum = TotalGiveNum;
    }

    public void setTotalPaymentAmount(double TotalPaymentAmount) {
        this.TotalPaymentAmount = TotalPaymentAmount;
    }

    public void setTotalPurchases(int TotalPurchases) {
        this.TotalPurchases = TotalPurchases;
    }

    public void setTotalReducePrice(double TotalReducePrice) {
        this.TotalReducePrice = TotalReducePrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are visible here;
     * passing null clears the field.
     */
    public void setUserAddressList(List<UserAddressListBean> UserAddressList) {
        this.UserAddressList = UserAddressList;
    }

    public void setYN(int YN) {
        this.YN = YN;
    }

    /**
     * Builds the text by concatenation in a fixed order that differs from the declaration order. A
     * null String prints as 'null' inside quotes, the same as the text null. Doubles go through
     * Double.toString, so 12.5 prints as 12.5 but 10000000.0 prints as 1.0E7.
     */
    @Override
    public String toString() {
        // Only fields named in this chain appear, so a new field shows up only after it is added
        // here too. The address list prints through the list's own toString, for example [a, b]
        // for an ArrayList, or null if unset. Each element prints as its class name and hash code,
        // since UserAddressListBean does not override toString.
        return "VOrderModelBean{" +
                "salenumber='" + salenumber + '\'' +
                ", SEQ='" + SEQ + '\'' +
                ", companyName='" + companyName + '\'' +
                ", company='" + company + '\'' +
                ", fromprodh='" + fromprodh + '\'' +
                ", comeFrom='" + comeFrom + '\'' +
                ", sku='" + sku + '\'' +
                ", buycount=" + buycount +
                ", dlprice=" + dlprice +
                ", other1='" + other1 + '\'' +
                ", other1Name='" + other1Name + '\'' +
                ", other2='" + other2 + '\'' +
                ", other2Name='" + other2Name + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", qidingCount=" + qidingCount +
                ", SingleTatolPrice=" + SingleTatolPrice +
                ", TatolPrice=" + TatolPrice +
                ", ordertime='" + ordertime + '\'' +
                ", Id=" + Id +
                ", YN=" + YN +
                ", unit='" + unit + '\'' +
                ", unitName='" + unitName + '\'' +
                ", productImg='" + productImg + '\'' +
                ", RedPrice=" + RedPrice +
                ", GiveNum=" + GiveNum +
                ", ReducePrice=" + ReducePrice +
                ", SpecialOffer=" + SpecialOffer +
                ", IActivity=" + IActivity +
                ", ActualPayment=" + ActualPayment +
                ", ActualPurchase=" + ActualPurchase +
                ", TotalPaymentAmount=" + TotalPaymentAmount +
                ", TotalReducePrice=" + TotalReducePrice +
                ", TotalPurchases=" + TotalPurchases +
                ", TotalGiveNum=" + TotalGiveNum +
                ", TotalBuyCount=" + TotalBuyCount +
                ", djCheck='" + djCheck + '\'' +
                ", UserAddressList=" + UserAddressList +
                '}';
    }

    /**
     * Static, so an instance needs no enclosing VOrderModelBean and can be created on its own;
     * every field is stored exactly as set, with no checks.
     */
    public static class UserAddressListBean {
        private String AddTime;
        private String Address;
        private String Area;
        private String City;
        /**
         * DelStatus and IsDefault are stored as set. Nothing here filters entries by them or
         * limits a list to a single default.
         */
        private int DelStatus;
        private int ID;
        private boolean IsDefault;
        private String Name;
        private String Phone;
        private String Province;
        private int SEQ;
        private String TellPhone;
        private String ZipCode;

        public String getAddTime() {
            return AddTime;
        }

        public String getAddress() {
            return Address;
        }

        public String getArea() {
            return Area;
        }

        public String getCity() {
            return City;
        }

        public int getDelStatus() {
            return DelStatus;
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

        public String getProvince() {
            return Province;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getTellPhone() {
            return TellPhone;
        }

        public String getZipCode() {
            return ZipCode;
        }

        /**
         * Named isIsDefault, so JavaBeans introspection strips is and reports the property
         * isDefault, which matches setIsDefault; a field-based mapper sees IsDefault instead.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setDelStatus(int DelStatus) {
            this.DelStatus = DelStatus;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setTellPhone(String TellPhone) {
            this.TellPhone = TellPhone;
        }

        /**
         * ZipCode is a String, so leading zeros, as in 01234, are kept where a numeric field would
         * drop them.
         */
        public void setZipCode(String ZipCode) {
            this.ZipCode = ZipCode;
        }
    }
}
