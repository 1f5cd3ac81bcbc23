/*
 * Carries the state of a dealer's checkout as plain mutable objects: scalar money and type
 * figures, one invoice record, a list of cart lines and a list of addresses. Each cart line in
 * turn holds its own list of user addresses, so the data forms a tree of three nested types under
 * Pay. No method computes or validates anything. Setters store values or references as given, and
 * getters return them, with ints at 0, doubles at 0.0 and references at null until set. Each
 * level's toString prints its own fields and descends into nested objects through their toString
 * methods.
 */
package com.prinevel.order.entity.shoppingcart;

import com.prinevel.order.entity.address.Address;

import java.util.List;

/**
 * 经销商购物车实体类
 */

public class Pay {

    /**
     * SEQ here is an int, but the cart line's SEQ is a String, so a value moved between them needs
     * explicit conversion, for example Integer.parseInt on the line's text, which throws on null
     * or non-numeric input.
     */
    private int SEQ;
    /**
     * TopUpMoney, HBTopUpMoney and BalanceTotal are doubles, so arithmetic on them can pick up
     * binary rounding; adding 0.1 and 0.2 as doubles yields 0.30000000000000004, so display and
     * equality checks should round explicitly.
     */
    private double TopUpMoney;
    private double HBTopUpMoney;
    /**
     * Null until setInvoiceInfoVM is called, so any reader of invoice data must check for null
     * before calling through it.
     */
    private InvoiceInfoVMBean InvoiceInfoVM;
    private double BalanceTotal;
    /**
     * A plain int with no range check; a fresh Pay reports 0, and any other value is stored as
     * given.
     */
    private int ProductType;

    /**
     * This field is lower-case, unlike its neighbours; its accessors are still getOrderNewList and
     * setOrderNewList, and toString labels it orderNewList.
     */
    private List<OrderNewListBean> orderNewList;

    /**
     * Elements are the separately imported Address type, which is distinct from the nested
     * UserAddressListBean each cart line carries; converting between the two must be done field by
     * field.
     */
    private List<Address> AddressList;

    public int getSEQ() {
        return SEQ;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public double getTopUpMoney() {
        return TopUpMoney;
    }

    public void setTopUpMoney(double TopUpMoney) {
        this.TopUpMoney = TopUpMoney;
    }

    public double getHBTopUpMoney() {
        return HBTopUpMoney;
    }

    public void setHBTopUpMoney(double HBTopUpMoney) {
        this.HBTopUpMoney = HBTopUpMoney;
    }

    public InvoiceInfoVMBean getInvoiceInfoVM() {
        return InvoiceInfoVM;
    }

    public void setInvoiceInfoVM(InvoiceInfoVMBean InvoiceInfoVM) {
        this.InvoiceInfoVM = InvoiceInfoVM;
    }

    public double getBalanceTotal() {
        return BalanceTotal;
    }

    public void setBalanceTotal(double BalanceTotal) {
        this.BalanceTotal = BalanceTotal;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    /**
     * Returns the held reference, not a copy, so adding or removing elements through it changes
     * this Pay directly.
     */
    public List<OrderNewListBean> getOrderNewList() {
        return orderNewList;
    }

    public void setOrderNewList(List<OrderNewListBean> orderNewList) {
        this.orderNewList = orderNewList;
    }

    public List<Address> getAddressList() {
        return AddressList;
    }

    public void setAddressList(List<Address> AddressList) {
        this.AddressList = AddressList;
    }

    /**
     * A fresh Pay prints SEQ=0, TopUpMoney=0.0, HBTopUpMoney=0.0, orderNewList=null,
     * AddressList=null, InvoiceInfoVM=null, BalanceTotal=0.0, ProductType=0. Once a standard
     * collection list is set, its elements appear inside brackets, each through its own toString.
     */
    @Override
    public String toString() {
        return "Pay{" +
                "SEQ=" + SEQ +
                ", TopUpMoney=" + TopUpMoney +
                ", HBTopUpMoney=" + HBTopUpMoney +
                ", orderNewList=" + orderNewList +
                ", AddressList=" + AddressList +
                ", InvoiceInfoVM=" + InvoiceInfoVM +
                ", BalanceTotal=" + BalanceTotal +
                ", ProductType=" + ProductType +
                '}';
    }

    /**
     * Invoice details attached to the checkout. It is static, so it exists without a Pay instance
     * and is linked only through setInvoiceInfoVM.
     */
    public static class InvoiceInfoVMBean {

        private int HasPay;
        private int SEQ;
        /**
         * ddh, UnitName, LastTime and DownLoadInvoiceUrl are untyped Objects, so any runtime type
         * or null may be stored; cast them only after an instanceof check.
         */
        private Object ddh;
        private Object UnitName;
        private String InvoiceName;
        private String InvoiceType;
        private String InvoiceTitle;
        private String InvoiceContent;
        private String Phone;
        private String MailBox;
        private String CreateTime;
        private Object LastTime;
        /**
         * The four GHF_ fields are plain Strings with no format or length checks. Whatever is set
         * is returned unchanged, null included.
         */
        private String GHF_NSRSBH;
        private String GHF_DZ;
        private String GHF_GDDH;
        private String GHF_YHZH;

        private String IDnumber;
        /**
         * Id is a String here, while the cart line's Id is an int, so comparing the two needs a
         * conversion in one direction or the other.
         */
        private String Id;
        private String SaleNumber;
        private Object DownLoadInvoiceUrl;

        /**
         * Output order differs from declaration order. Most String fields are wrapped in quotes,
         * so an unset Phone prints as Phone='null', while Object and int fields print bare, e.g.
         * HasPay=0 on a fresh instance.
         */
        @Override
        public String toString() {
            return "InvoiceInfoVMBean{" +
                    "Id=" + Id +
                    ", InvoiceType='" + InvoiceType + '\'' +
                    ", SEQ=" + SEQ +
                    ", InvoiceTitle='" + InvoiceTitle + '\'' +
                    ", InvoiceContent='" + InvoiceContent + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", MailBox='" + MailBox + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", LastTime=" + LastTime +
                    ", GHF_NSRSBH='" + GHF_NSRSBH + '\'' +
                    ", GHF_DZ='" + GHF_DZ + '\'' +
                    ", GHF_GDDH='" + GHF_GDDH + '\'' +
                    ", GHF_YHZH='" + GHF_YHZH + '\'' +
                    ", UnitName=" + UnitName +
                    ", SaleNumber='" + SaleNumber + '\'' +
                    ", DownLoadInvoiceUrl=" + DownLoadInvoiceUrl +
                    ", ddh=" + ddh +
                    ", HasPay=" + HasPay +
                    ", InvoiceName" + InvoiceName +
                    ", IDnumber" + IDnumber +
                    '}';
        }

        /**
         * The setters for the four GHF_ fields are grouped here, ahead of their getters further
         * down; each setter touches only its own field.
         */
        public void setGHF_NSRSBH(String GHF_NSRSBH) {
            this.GHF_NSRSBH = GHF_NSRSBH;
        }

        public void setGHF_DZ(String GHF_DZ) {
            this.GHF_DZ = GHF_DZ;
        }

        public void setGHF_GDDH(String GHF_GDDH) {
            this.GHF_GDDH = GHF_GDDH;
        }

        public void setGHF_YHZH(String GHF_YHZH) {
            this.GHF_YHZH = GHF_YHZH;
        }

        public String getId() {
            return Id;
        }

        /**
         * The parameter is lower-case, so the unqualified assignment reaches the field Id without
         * needing this.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getSaleNumber() {
            return SaleNumber;
        }

        public void setSaleNumber(String saleNumber) {
            SaleNumber = saleNumber;
        }

        public Object getUnitName() {
            return UnitName;
        }

        public void setUnitName(Object unitName) {
            UnitName = unitName;
        }

        public Object getDownLoadInvoiceUrl() {
            return DownLoadInvoiceUrl;
        }

        public void setDownLoadInvoiceUrl(Object downLoadInvoiceUrl) {
            DownLoadInvoiceUrl = downLoadInvoiceUrl;
        }

        public String getGHF_NSRSBH() {
            return GHF_NSRSBH;
        }

        public String getGHF_DZ() {
            return GHF_DZ;
        }

        public String getGHF_GDDH() {
            return GHF_GDDH;
        }

        public String getGHF_YHZH() {
            return GHF_YHZH;
        }

        /**
         * HasPay is an int that defaults to 0, so a value never set and an explicit 0 look the
         * same to any reader.
         */
        public int getHasPay() {
            return HasPay;
        }

        public void setHasPay(int HasPay) {
            this.HasPay = HasPay;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public String getIDnumber() {
            return IDnumber;
        }

        public void setIDnumber(String IDnumber) {
            this.IDnumber = IDnumber;
        }

        /**
         * Returns the stored ddh as a bare Object, null on a fresh instance.
         */
        public Object getDdh() {
            return ddh;
        }

        public void setDdh(Object ddh) {
            this.ddh = ddh;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public String getInvoiceName() {
            return InvoiceName;
        }

        public void setInvoiceName(String InvoiceName) {
            this.InvoiceName = InvoiceName;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public void setInvoiceTitle(String InvoiceTitle) {
            this.InvoiceTitle = InvoiceTitle;
        }

        public String getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(String InvoiceContent) {
            this.InvoiceContent = InvoiceContent;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getMailBox() {
            return MailBox;
        }

        public void setMailBox(String MailBox) {
            this.MailBox = MailBox;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getLastTime() {
            return LastTime;
        }

        public void setLastTime(Object LastTime) {
            this.LastTime = LastTime;
        }
    }

    /**
     * One cart line: product identity, pricing, quantities, promotion figures and a per-line
     * address list. No field is derived from another here; for example, ActualPayment does not
     * follow from dlprice and buycount. Whatever fills this object must keep related fields
     * consistent itself.
     */
    public static class OrderNewListBean {

        private String salenumber;
        private String SEQ;
        private String companyName;
        private String company;
        private String fromprodh;
        private String comeFrom;
        private String sku;
        /**
         * buycount and qidingCount are independent ints with no lower bound; nothing here keeps
         * buycount at or above qidingCount or rejects negatives.
         */
        private int buycount;
        /**
         * SingleTatolPrice is stored, not computed: with dlprice 12.5 and buycount 4, it stays 0.0
         * until a caller sets it, for example to 50.0.
         */
        private double dlprice;
        private String other1;
        private String other1Name;
        private String other2;
        private String other2Name;
        private String name;
        private String code;
        private int qidingCount;
        private double SingleTatolPrice;
        private String ordertime;
        /**
         * Null until set; the getter returns the held list itself, so adding entries through it
         * changes this cart line.
         */
        private List<UserAddressListBean> UserAddressList;
        /**
         * Id is an int here, unlike the String Id on the invoice bean.
         */
        private int Id;
        private int YN;
        private String unitName;
        private String unit;
        private int ActualPurchase;//实际购买数
        private double ActualPayment;//实际支付金额
        private double SpecialOffer;//特价金额
        private double TatolPrice;//单品总价
        /**
         * ReducePrice, RedPrice and GiveNum are Strings even though their comments describe
         * amounts and counts, unlike the double and int totals below. They must be parsed, with a
         * null check, before any arithmetic.
         */
        private String ReducePrice;//单品满减价
        private String RedPrice;//单品红包抵扣
        private String GiveNum;//赠品（特价满多少多给，取最大值）
        private int IActivity;//赠品活动
        private String productImg;
        /**
         * The Total fields are stored on each line just like the single-item fields; nothing in
         * this class sums several lines into them.
         */
        private double TotalPaymentAmount;//总支付金额
        private double TotalReducePrice;//总满减价
        private int TotalPurchases;//实际总购买数
        private int TotalGiveNum;//总赠品数
        private int TotalBuyCount;//商品总购买数

        public double getActualPayment() {
            return ActualPayment;
        }

        public void setActualPayment(double actualPayment) {
            ActualPayment = actualPayment;
        }

        public int getActualPurchase() {
            return ActualPurchase;
        }

        public void setActualPurchase(int actualPurchase) {
            ActualPurchase = actualPurchase;
        }

        /**
         * Address entry nested inside each cart line. It is static, so it is built as new
         * Pay.OrderNewListBean.UserAddressListBean() without an enclosing instance.
         */
        public static class UserAddressListBean {
            private int ID;
            private int SEQ;
            private String Name;
            private String Address;
            private String ZipCode;
            private String Phone;
            private String TellPhone;
            private String AddTime;
            private String Province;
            private String City;
            private String Area;
            /**
             * DelStatus is an int with no allowed range defined here; a fresh entry reports 0.
             */
            private int DelStatus;
            /**
             * Because the boolean field is named IsDefault, its getter is isIsDefault and its
             * setter is setIsDefault; a fresh entry reports false.
             */
            private boolean IsDefault;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getSEQ() {
                return SEQ;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getZipCode() {
                return ZipCode;
            }

            public void setZipCode(String ZipCode) {
                this.ZipCode = ZipCode;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getTellPhone() {
                return TellPhone;
            }

            public void setTellPhone(String TellPhone) {
                this.TellPhone = TellPhone;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public int getDelStatus() {
                return DelStatus;
            }

            public void setDelStatus(int DelStatus) {
                this.DelStatus = DelStatus;
            }

            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            /**
             * Quoted Strings show unset values as 'null'. For example, an entry with only City set
             * to Hangzhou prints ID=0, SEQ=0, Name='null', then City='Hangzhou', DelStatus=0 and
             * IsDefault=false.
             */
            @Override
            public String toString() {
                return "UserAddressListBean{" +
                        "ID=" + ID +
                        ", SEQ=" + SEQ +
                        ", Name='" + Name + '\'' +
                        ", Address='" + Address + '\'' +
                        ", ZipCode='" + ZipCode + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", TellPhone='" + TellPhone + '\'' +
                        ", AddTime='" + AddTime + '\'' +
                        ", Province='" + Province + '\'' +
                        ", City='" + City + '\'' +
                        ", Area='" + Area + '\'' +
                        ", DelStatus=" + DelStatus +
                        ", IsDefault=" + IsDefault +
                        '}';
            }
        }

        public String getSalenumber() {
            return salenumber;
        }

        public void setSalenumber(String salenumber) {
            this.salenumber = salenumber;
        }

        /**
         * Returns this line's String SEQ, which is a separate type from Pay's int SEQ and the
         * invoice bean's int SEQ.
         */
        public String getSEQ() {
            return SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getFromprodh() {
            return fromprodh;
        }

        public void setFromprodh(String fromprodh) {
            this.fromprodh = fromprodh;
        }

        public String getComeFrom() {
            return comeFrom;
        }

        public void setComeFrom(String comeFrom) {
            this.comeFrom = comeFrom;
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

        public String getOther1() {
            return other1;
        }

        public void setOther1(String other1) {
            this.other1 = other1;
        }

        public String getOther1Name() {
            return other1Name;
        }

        public void setOther1Name(String other1Name) {
            this.other1Name = other1Name;
        }

        public String getOther2() {
            return other2;
        }

        public void setOther2(String other2) {
            this.other2 = other2;
        }

        public String getOther2Name() {
            return other2Name;
        }

        public void setOther2Name(String other2Name) {
            this.other2Name = other2Name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getQidingCount() {
            return qidingCount;
        }

        public void setQidingCount(int qidingCount) {
            this.qidingCount = qidingCount;
        }

        public double getSingleTatolPrice() {
            return SingleTatolPrice;
        }

        public void setSingleTatolPrice(double SingleTatolPrice) {
            this.SingleTatolPrice = SingleTatolPrice;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public List<UserAddressListBean> getUserAddressList() {
            return UserAddressList;
        }

        public void setUserAddressList(List<UserAddressListBean> UserAddressList) {
            this.UserAddressList = UserAddressList;
        }

        /**
         * SpecialOffer is a double that defaults to 0.0 and is set independently of dlprice and
         * TatolPrice.
         */
        public double getSpecialOffer() {
            return SpecialOffer;
        }

        public void setSpecialOffer(double specialOffer) {
            SpecialOffer = specialOffer;
        }

        /**
         * This getter is separated from its setter by the TotalReducePrice pair; each accessor
         * touches only its own field.
         */
        public double getTatolPrice() {
            return TatolPrice;
        }

        public double getTotalReducePrice() {
            return TotalReducePrice;
        }

        public void setTotalReducePrice(double totalReducePrice) {
            TotalReducePrice = totalReducePrice;
        }

        public void setTatolPrice(double tatolPrice) {
            TatolPrice = tatolPrice;
        }

        public String getReducePrice() {
            return ReducePrice;
        }

        public void setReducePrice(String reducePrice) {
            ReducePrice = reducePrice;
        }

        public String getRedPrice() {
            return RedPrice;
        }

        public void setRedPrice(String redPrice) {
            RedPrice = redPrice;
        }

        public String getGiveNum() {
            return GiveNum;
        }

        public void setGiveNum(String giveNum) {
            GiveNum = giveNum;
        }

        public int getIActivity() {
            return IActivity;
        }

        public void setIActivity(int IActivity) {
            this.IActivity = IActivity;
        }

        public int getYN() {
            return YN;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * setYN sits apart from getYN, and the two share the one int field.
         */
        public void setYN(int YN) {
            this.YN = YN;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getId() {
            return Id;
        }

        /**
         * The lower-case parameter does not shadow the field, so the plain assignment writes Id
         * directly.
         */
        public void setId(int id) {
            Id = id;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        /**
         * TotalBuyCount is a stored int, independent of buycount and TotalPurchases; nothing here
         * compares or adds them.
         */
        public int getTotalBuyCount() {
            return TotalBuyCount;
        }

        public void setTotalBuyCount(int totalBuyCount) {
            TotalBuyCount = totalBuyCount;
        }

        public double getTotalPaymentAmount() {
            return TotalPaymentAmount;
        }

        public void setTotalPaymentAmount(double totalPaymentAmount) {
            TotalPaymentAmount = totalPaymentAmount;
        }

        public int getTotalPurchases() {
            return TotalPurchases;
        }

        public void setTotalPurchases(int totalPurchases) {
            TotalPurchases = totalPurchases;
        }

        public int getTotalGiveNum() {
            return TotalGiveNum;
        }

        public void setTotalGiveNum(int totalGiveNum) {
            TotalGiveNum = totalGiveNum;
        }

        /**
         * Prints every field and ends with UserAddressList, which expands through each entry's own
         * toString, so a line with several addresses produces one long string. RedPrice and
         * ReducePrice print quoted, while GiveNum prints bare.
         */
        @Override
        public String toString() {
            return "OrderNewListBean{" +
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
                    ", ordertime='" + ordertime + '\'' +
                    ", Id=" + Id +
                    ", YN=" + YN +
                    ", unit='" + unit + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", productImg='" + productImg + '\'' +
                    ", RedPrice='" + RedPrice + '\'' +
                    ", GiveNum=" + GiveNum +
                    ", ReducePrice='" + ReducePrice + '\'' +
                    ", SpecialOffer=" + SpecialOffer +
                    ", IActivity='" + IActivity + '\'' +
                    ", ActualPayment=" + ActualPayment +
                    ", ActualPurchase=" + ActualPurchase +
                    ", TatolPrice=" + TatolPrice +
                    ", TotalPaymentAmount=" + TotalPaymentAmount +
                    ", TotalReducePrice=" + TotalReducePrice +
                    ", TotalPurchases=" + TotalPurchases +
                    ", TotalGiveNum=" + TotalGiveNum +
                    ", TotalBuyCount=" + TotalBuyCount +
                    ", UserAddressList=" + UserAddressList +
                    '}';
        }
    }
}
