/*
 * Carries one order's details as flat fields: delivery address and contact data, identifiers and
 * sequence text, times kept as strings, and price, quantity and total figures. Every method either
 * stores a value, returns it, or formats all of them in toString. Nothing derives one figure from
 * another, so totals and per-line amounts agree only if the caller sets them that way. Unlike
 * OrderFristBean, it does not implement Serializable.
 */
package com.prinevel.order.entity;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String null
 * and every number 0 until its setters run.
 */
public class OrderNewListInfoBean {

    /**
     * AddressId is kept apart from the address text fields below, and nothing checks that the id
     * and the text describe the same place.
     */
    private int AddressId;
    private String PayMark;
    private String Address;
    private String Area;
    private String City;
    private String Province;
    private String TellPhone;
    private String Phone;
    private String ZipCode;
    private String Name;
    private int ID;
    private String company;
    private String companyName;
    private String SEQ;
    /**
     * TatolPrice and the total fields further down are each set on their own. For example, setting
     * ActualPayment to 90.0 leaves TotalPaymentAmount at whatever it held before.
     */
    private double TatolPrice;
    private int YN;
    /**
     * ordertime, Paytime, LastDate, ShipTime, LogisticsTime and ConfirmTime are plain strings. No
     * parsing or format check happens here, so any text is stored as given.
     */
    private String ordertime;
    private String salenumber;
    private String Paytime;
    private double djPrice;
    private String djCheck;
    /**
     * distance is held as text, not as a number, so it cannot be compared or summed without
     * parsing it first.
     */
    private String distance;
    private String LastDate;
    private String MARK;
    private String PlayType;
    private String fromprodh;
    private String playnumber;
    private String ShipTime;
    private String LogisticsTime;
    private String ConfirmTime;
    /**
     * TaxRate is stored as passed; nothing in this class applies it to a price or fixes its scale.
     */
    private double TaxRate;
    private double RedPrice;
    private int GiveNum;
    private double ReducePrice;
    private double SpecialOffer;
    private int IActivity;
    private double ActualPayment;
    private int ActualPurchase;
    private double TotalPaymentAmount;
    private double TotalReducePrice;
    private int TotalPurchases;
    private int TotalGiveNum;
    private int TotalBuyCount;
    private String invoiceType;
    /**
     * The field and its accessors getTpye and setTpye share this spelling, so a rename has to
     * change all three together.
     */
    private int Tpye;

    /**
     * Getters return the field directly; every String getter returns null for a field that was
     * never set.
     */
    public double getActualPayment() {
        return ActualPayment;
    }

    public int getActualPurchase() {
        return ActualPurchase;
    }

    public String getAddress() {
        return Address;
    }

    public int getAddressId() {
        return AddressId;
    }

    public String getArea() {
        return Area;
    }

    public String getCity() {
        return City;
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

    public double getDjPrice() {
        return djPrice;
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

    public int getID() {
        return ID;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getLastDate() {
        return LastDate;
    }

    public String getLogisticsTime() {
        return LogisticsTime;
    }

    public String getMARK() {
        return MARK;
    }

    public String getName() {
        return Name;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getPayMark() {
        return PayMark;
    }

    public String getPaytime() {
        return Paytime;
    }

    public String getPhone() {
        return Phone;
    }

    public String getPlayType() {
        return PlayType;
    }

    public String getPlaynumber() {
        return playnumber;
    }

    public String getProvince() {
        return Province;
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

    public String getShipTime() {
        return ShipTime;
    }

    public double getSpecialOffer() {
        return SpecialOffer;
    }

    public double getTatolPrice() {
        return TatolPrice;
    }

    public double getTaxRate() {
        return TaxRate;
    }

    public String getTellPhone() {
        return TellPhone;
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

    public int getTpye() {
        return Tpye;
    }

    public int getYN() {
        return YN;
    }

    public String getZipCode() {
        return ZipCode;
    }

    /**
     * This field starts with a capital letter and the parameter with a lower-case one, which is
     * what lets the assignment work without this. If the field were renamed to match the
     * parameter, the line would assign the parameter to itself and the field would silently stay
     * unchanged.
     */
    public void setActualPayment(double actualPayment) {
        ActualPayment = actualPayment;
    }

    public void setActualPurchase(int actualPurchase) {
        ActualPurchase = actualPurchase;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setCity(String city) {
        City = city;
    }

    /**
     * company and companyName are separate fields; setting one leaves the other as it was.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDjCheck(String djCheck) {
        this.djCheck = djCheck;
    }

    public void setDjPrice(double djPrice) {
        this.djPrice = djPrice;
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

    /**
     * Field and parameter have identical names here, as in setSEQ, setMARK, setYN and
     * setIActivity, so this. is required.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLastDate(String lastDate) {
        LastDate = lastDate;
    }

    public void setLogisticsTime(String logisticsTime) {
        LogisticsTime = logisticsTime;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setPayMark(String payMark) {
        PayMark = payMark;
    }

    public void setPaytime(String paytime) {
        Paytime = paytime;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPlayType(String playType) {
        PlayType = playType;
    }

    public void setPlaynumber(String playnumber) {
        this.playnumber = playnumber;
    }

    public void setProvince(String province) {
        Province = province;
    }

    /**
     * Price setters take any double, including negative values or NaN, and store it unchanged.
     */
    public void setRedPrice(double redPrice) {
        RedPrice = redPrice;
    }

    public void setReducePrice(double reducePrice) {
        ReducePrice = reducePrice;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setSalenumber(String salenumber) {
        this.salenumber = salenumber;
    }

    public void setShipTime(String shipTime) {
        ShipTime = shipTime;
    }

    public void setSpecialOffer(double specialOffer) {
        SpecialOffer = specialOffer;
    }

    public void setTatolPrice(double tatolPrice) {
        TatolPrice = tatolPrice;
    }

    public void setTaxRate(double taxRate) {
        TaxRate = taxRate;
    }

    public void setTellPhone(String tellPhone) {
        TellPhone = tellPhone;
    }

    public void setTotalBuyCount(int totalBuyCount) {
        TotalBuyCount = totalBuyCount;
    }

    public void setTotalGiveNum(int totalGiveNum) {
        TotalGiveNum = totalGiveNum;
    }

    public void setTotalPaymentAmount(double totalPaymentAmount) {
        TotalPaymentAmount = totalPaymentAmount;
    }

    public void setTotalPurchases(int totalPurchases) {
        TotalPurchases = totalPurchases;
    }

    public void setTotalReducePrice(double totalReducePrice) {
        TotalReducePrice = totalReducePrice;
    }

    public void setTpye(int tpye) {
        Tpye = tpye;
    }

    public void setYN(int YN) {
        this.YN = YN;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }


    /**
     * Wraps each String field in single quotes and leaves numbers bare, so a null Address prints
     * as Address='null'. Doubles use Java's default formatting: 100 prints as 100.0, and
     * 12345678.0 prints as 1.2345678E7. All forty-five fields appear in declaration order,
     * including the phone, address and name fields in full, so anything that logs this output
     * records them.
     */
    @Override
    public String toString() {
        return "OrderNewListInfoBean{" +
                "AddressId=" + AddressId +
                ", PayMark='" + PayMark + '\'' +
                ", Address='" + Address + '\'' +
                ", Area='" + Area + '\'' +
                ", City='" + City + '\'' +
                ", Province='" + Province + '\'' +
                ", TellPhone='" + TellPhone + '\'' +
                ", Phone='" + Phone + '\'' +
                ", ZipCode='" + ZipCode + '\'' +
                ", Name='" + Name + '\'' +
                ", ID=" + ID +
                ", company='" + company + '\'' +
                ", companyName='" + companyName + '\'' +
                ", SEQ='" + SEQ + '\'' +
                ", TatolPrice=" + TatolPrice +
                ", YN=" + YN +
                ", ordertime='" + ordertime + '\'' +
                ", salenumber='" + salenumber + '\'' +
                ", Paytime='" + Paytime + '\'' +
                ", djPrice=" + djPrice +
                ", djCheck='" + djCheck + '\'' +
                ", distance='" + distance + '\'' +
                ", LastDate='" + LastDate + '\'' +
                ", MARK='" + MARK + '\'' +
                ", PlayType='" + PlayType + '\'' +
                ", fromprodh='" + fromprodh + '\'' +
                ", playnumber='" + playnumber + '\'' +
                ", ShipTime='" + ShipTime + '\'' +
                ", LogisticsTime='" + LogisticsTime + '\'' +
                ", ConfirmTime='" + ConfirmTime + '\'' +
                ", TaxRate=" + TaxRate +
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
                ", invoiceType='" + invoiceType + '\'' +
                ", Tpye=" + Tpye +
                '}';
    }
}
