/*
 * Holds one page of a cart listing: page size, page index and page count, an untyped V_OrderModel
 * slot, and a list of BuyCarModelBean rows. Everything is exposed through plain getters and
 * setters with no validation or computation. BuyCarModelBean carries nearly the same fields as
 * ShoppingCart, plus IsStandard, but several fields have different types. It is not Parcelable, so
 * a row has to be copied field by field into a ShoppingCart before it can go into a Parcel.
 */
package com.prinevel.order.entity.shoppingcart;

import java.util.List;

public class ShoppingCartOffLine {

    /**
     * Typed Object, so any value can be stored here; code reading it must check the runtime type
     * before casting.
     */
    private Object V_OrderModel;
    /**
     * Pagesize, PageIndex and PageCount are stored exactly as set. No range check is made, so
     * negative or zero values pass through unchanged.
     */
    private int Pagesize;
    private int PageIndex;
    private int PageCount;
    /**
     * Held by reference and null until setBuyCarModel is called. The getter hands back the same
     * list, so changes made by a caller are visible here.
     */
    private List<BuyCarModelBean> BuyCarModel;

    public List<BuyCarModelBean> getBuyCarModel() {
        return BuyCarModel;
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

    public Object getV_OrderModel() {
        return V_OrderModel;
    }

    public void setBuyCarModel(List<BuyCarModelBean> BuyCarModel) {
        this.BuyCarModel = BuyCarModel;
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

    public void setV_OrderModel(Object V_OrderModel) {
        this.V_OrderModel = V_OrderModel;
    }

    /**
     * Object fields print through their own toString, or as null; BuyCarModel prints each row
     * through BuyCarModelBean.toString.
     */
    @Override
    public String toString() {
        return "ShoppingCartOffLine{" +
                "V_OrderModel=" + V_OrderModel +
                ", Pagesize=" + Pagesize +
                ", PageIndex=" + PageIndex +
                ", PageCount=" + PageCount +
                ", BuyCarModel=" + BuyCarModel +
                '}';
    }

    /**
     * One cart row in this listing, field for field close to ShoppingCart, but not Parcelable and
     * with looser types. RedPrice, GiveNum and ReducePrice are int here but String in
     * ShoppingCart, so copying across needs a conversion: for example, String.valueOf(5) gives
     * "5".
     */
    public static class BuyCarModelBean {

        private int ordernumber;
        private String company;
        private String companyName;
        private String SEQ;
        private String code;
        private String ordertime;
        /**
         * Object rather than String as in ShoppingCart, so copying it across needs a type check or
         * toString before assignment. The same applies to the other Object fields.
         */
        private Object lasttime;
        private String comeFrom;
        private String fromprodh;
        private Object DjPercentage;
        private String sku;
        private int buycount;
        /**
         * ShoppingCart keeps price as a String; here it is Object, so a copy must convert whatever
         * runtime type is present.
         */
        private Object price;
        private double saleprice;
        private double dlprice;
        private Object other1;
        private String other1Name;
        private Object other2;
        private Object other2Name;
        private Object unit;
        private Object unitName;
        private int qidingCount;
        private String name;
        private String YN;
        private String PriductImg;
        /**
         * Object here, but a List of ProductImgsBean in ShoppingCart; an unchecked cast would fail
         * at runtime if the stored value is not such a list.
         */
        private Object ProductImgs;
        private int RedPrice;
        private int GiveNum;
        private int ReducePrice;
        /**
         * int here but double in ShoppingCart. Copying this way widens without loss, while going
         * back needs a cast that truncates: for example, 2.5 becomes 2.
         */
        private int SpecialOffer;
        private int IActivity;
        private double ActualPayment;
        private int ActualPurchase;
        /**
         * No counterpart in ShoppingCart, so this value is lost when a row is copied into one.
         */
        private Object IsStandard;
        /**
         * Starts false and is changed only through setChecked; it has no serialized form because
         * this class is not Parcelable.
         */
        private boolean isChecked;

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

        /**
         * Returns Object where ShoppingCart returns double; a caller expecting a number must check
         * the type, because an unboxing cast fails on a value of any other type.
         */
        public Object getDjPercentage() {
            return DjPercentage;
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

        public int getIActivity() {
            return IActivity;
        }

        public Object getIsStandard() {
            return IsStandard;
        }

        public Object getLasttime() {
            return lasttime;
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

        public Object getOther1() {
            return other1;
        }

        public String getOther1Name() {
            return other1Name;
        }

        public Object getOther2() {
            return other2;
        }

        public Object getOther2Name() {
            return other2Name;
        }

        public Object getPrice() {
            return price;
        }

        public String getPriductImg() {
            return PriductImg;
        }

        public Object getProductImgs() {
            return ProductImgs;
        }

        public int getQidingCount() {
            return qidingCount;
        }

        public int getRedPrice() {
            return RedPrice;
        }

        public int getReducePrice() {
            return ReducePrice;
        }

        public String getSEQ() {
            return SEQ;
        }

        public double getSaleprice() {
            return saleprice;
        }

        public String getSku() {
            return sku;
        }

        public int getSpecialOffer() {
            return SpecialOffer;
        }

        public Object getUnit() {
            return unit;
        }

        public Object getUnitName() {
            return unitName;
        }

        public String getYN() {
            return YN;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setActualPayment(double ActualPayment) {
            this.ActualPayment = ActualPayment;
        }

        public void setActualPurchase(int ActualPurchase) {
            this.ActualPurchase = ActualPurchase;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public void setDjPercentage(Object DjPercentage) {
            this.DjPercentage = DjPercentage;
        }

        public void setDlprice(double dlprice) {
            this.dlprice = dlprice;
        }

        public void setFromprodh(String fromprodh) {
            this.fromprodh = fromprodh;
        }

        public void setGiveNum(int giveNum) {
            GiveNum = giveNum;
        }

        public void setIActivity(int IActivity) {
            this.IActivity = IActivity;
        }

        public void setIsStandard(Object IsStandard) {
            this.IsStandard = IsStandard;
        }

        public void setLasttime(Object lasttime) {
            this.lasttime = lasttime;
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

        public void setOther1(Object other1) {
            this.other1 = other1;
        }

        public void setOther1Name(String other1Name) {
            this.other1Name = other1Name;
        }

        public void setOther2(Object other2) {
            this.other2 = other2;
        }

        public void setOther2Name(Object other2Name) {
            this.other2Name = other2Name;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setPriductImg(String PriductImg) {
            this.PriductImg = PriductImg;
        }

        public void setProductImgs(Object ProductImgs) {
            this.ProductImgs = ProductImgs;
        }

        public void setQidingCount(int qidingCount) {
            this.qidingCount = qidingCount;
        }

        /**
         * Takes an int; the matching ShoppingCart setter takes a String, so the value must be
         * turned into text before it is copied across.
         */
        public void setRedPrice(int RedPrice) {
            this.RedPrice = RedPrice;
        }

        public void setReducePrice(int ReducePrice) {
            this.ReducePrice = ReducePrice;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public void setSaleprice(double saleprice) {
            this.saleprice = saleprice;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSpecialOffer(int SpecialOffer) {
            this.SpecialOffer = SpecialOffer;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public void setUnitName(Object unitName) {
            this.unitName = unitName;
        }

        public void setYN(String YN) {
            this.YN = YN;
        }

        @Override
        public String toString() {
            // Unlike ShoppingCart.toString, Object fields such as lasttime, price and unit print
            // without quotes, while String fields keep them.
            return "BuyCarModelBean{" +
                    "ordernumber=" + ordernumber +
                    ", company='" + company + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", SEQ='" + SEQ + '\'' +
                    ", code='" + code + '\'' +
                    ", ordertime='" + ordertime + '\'' +
                    ", lasttime=" + lasttime +
                    ", comeFrom='" + comeFrom + '\'' +
                    ", fromprodh='" + fromprodh + '\'' +
                    ", DjPercentage=" + DjPercentage +
                    ", sku='" + sku + '\'' +
                    ", buycount=" + buycount +
                    ", price=" + price +
                    ", saleprice=" + saleprice +
                    ", dlprice=" + dlprice +
                    ", other1=" + other1 +
                    ", other1Name='" + other1Name + '\'' +
                    ", other2=" + other2 +
                    ", other2Name=" + other2Name +
                    ", unit=" + unit +
                    ", unitName=" + unitName +
                    ", qidingCount=" + qidingCount +
                    ", name='" + name + '\'' +
                    ", YN='" + YN + '\'' +
                    ", PriductImg='" + PriductImg + '\'' +
                    ", ProductImgs=" + ProductImgs +
                    ", RedPrice=" + RedPrice +
                    ", GiveNum=" + GiveNum +
                    ", ReducePrice=" + ReducePrice +
                    ", SpecialOffer=" + SpecialOffer +
                    ", IActivity=" + IActivity +
                    ", ActualPayment=" + ActualPayment +
                    ", ActualPurchase=" + ActualPurchase +
                    ", IsStandard=" + IsStandard +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }
}
