/*
 * Carries a flat record of 63 values between the code that fills it and the code that reads it,
 * with no logic beyond storage and a text dump. Identifiers, names, codes and every time-like
 * value are kept as String, counts and flags as int, and most amounts as double. Callers create it
 * with the implicit no-argument constructor, set what they have through the setters, and read it
 * back through the getters, which return each value unchanged. Because it implements Serializable
 * and prints its state in toString, an instance can also be written to an object stream or logged.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every int and
 * double at zero and every String null; a reader cannot tell an unset number from a real zero. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class OrderNewListInfoListsBean  implements Serializable {

    /**
     * Tools that find properties through the getters see this one as id, because JavaBeans
     * introspection lowercases the first letter after get; the same happens to TatolPrice
     * (tatolPrice), ImgUrl (imgUrl) and FcState (fcState).
     */
    private int Id;
    private int ordernumber;
    private String company;
    private String companyName;
    /**
     * Under the same JavaBeans rule, a name whose first two letters are capitals keeps its case,
     * so getSEQ exposes SEQ, and likewise YN, TYN, MARK and IActivity.
     */
    private String SEQ;
    private String code;
    private String name;
    /**
     * The six fields named like times (ordertime, lasttime, LastDate, ShipTime, LogisticsTime,
     * ConfirmTime) are plain text with no format checked, so comparing or sorting them as Strings
     * only follows time order if every writer uses the same fixed-width layout.
     */
    private String ordertime;
    private String lasttime;
    private String SendCompany;
    private String postnumber;
    private String comeFrom;
    private String fromprodh;
    /**
     * Double fields such as this one default to 0.0, and their setters store any value, including
     * negatives, NaN or infinity, without checks.
     */
    private double DjPercentage;
    private String sku;
    private int buycount;
    /**
     * Unlike the double amounts around it, this value is text, so it may be null or non-numeric
     * and must be parsed by whoever does arithmetic with it; toString also quotes it, giving
     * price='12.50' where saleprice1 prints bare as saleprice1=12.5.
     */
    private String price;
    private double saleprice1;
    private double dlprice;
    /**
     * Stored rather than computed: no method here derives it from buycount and a price, so it
     * keeps whatever setTatolPrice last wrote and can disagree with those fields if one of them is
     * changed alone.
     */
    private double TatolPrice;
    private double ReturnPrice;
    private String other1;
    private String other1Name;
    private String other2;
    private String other2Name;
    private String unit;
    private String unitName;
    private int qidingCount;
    private String salenumber;
    /**
     * YN is an int while AnswerYN further down is a String, so the two are set and compared in
     * different ways despite their similar names.
     */
    private int YN;
    private String ImgUrl;
    private int Tablename;
    private String MARK;
    private String playnumber;
    private String PlayType;
    private double djPrice;
    private double Balance;
    private String djCheck;
    private String distance;
    private String LastDate;
    private String ShipTime;
    private String LogisticsTime;
    private String ConfirmTime;
    private int TYN;
    private String FcState;
    private String AnswerYN;
    private double TaxRate;
    private double RedPrice;
    private int GiveNum;
    private double ReducePrice;
    private double SpecialOffer;
    private int IActivity;
    private double ActualPayment;
    private int DistributionOrder;
    private int ActualPurchase;
    /**
     * The Total fields are stored values, not sums kept up to date by this class; calling
     * setGiveNum or setReducePrice leaves TotalGiveNum and TotalReducePrice as they were, so
     * callers must set each total themselves.
     */
    private double TotalPaymentAmount;
    private double TotalReducePrice;
    private int TotalPurchases;
    private int TotalGiveNum;
    private int TotalBuyCount;
    private int PartialReturnOrder;
    private int Type;
    private int ReturnNum;

    /**
     * Getters return the field directly and setters overwrite it with no validation, so a setter
     * given null or a negative count stores it as is and a later getter hands it back unchanged.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(int ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getSendCompany() {
        return SendCompany;
    }

    public void setSendCompany(String SendCompany) {
        this.SendCompany = SendCompany;
    }

    public String getPostnumber() {
        return postnumber;
    }

    public void setPostnumber(String postnumber) {
        this.postnumber = postnumber;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public String getFromprodh() {
        return fromprodh;
    }

    public void setFromprodh(String fromprodh) {
        this.fromprodh = fromprodh;
    }

    public double getDjPercentage() {
        return DjPercentage;
    }

    public void setDjPercentage(double DjPercentage) {
        this.DjPercentage = DjPercentage;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getSaleprice1() {
        return saleprice1;
    }

    public void setSaleprice1(double saleprice1) {
        this.saleprice1 = saleprice1;
    }

    public double getDlprice() {
        return dlprice;
    }

    public void setDlprice(double dlprice) {
        this.dlprice = dlprice;
    }

    public double getTatolPrice() {
        return TatolPrice;
    }

    public void setTatolPrice(double TatolPrice) {
        this.TatolPrice = TatolPrice;
    }

    public double getReturnPrice() {
        return ReturnPrice;
    }

    public void setReturnPrice(double ReturnPrice) {
        this.ReturnPrice = ReturnPrice;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getQidingCount() {
        return qidingCount;
    }

    public void setQidingCount(int qidingCount) {
        this.qidingCount = qidingCount;
    }

    public String getSalenumber() {
        return salenumber;
    }

    public void setSalenumber(String salenumber) {
        this.salenumber = salenumber;
    }

    public int getYN() {
        return YN;
    }

    public void setYN(int YN) {
        this.YN = YN;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public int getTablename() {
        return Tablename;
    }

    public void setTablename(int Tablename) {
        this.Tablename = Tablename;
    }

    public String getMARK() {
        return MARK;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public String getPlaynumber() {
        return playnumber;
    }

    public void setPlaynumber(String playnumber) {
        this.playnumber = playnumber;
    }

    public String getPlayType() {
        return PlayType;
    }

    public void setPlayType(String PlayType) {
        this.PlayType = PlayType;
    }

    public double getDjPrice() {
        return djPrice;
    }

    public void setDjPrice(double djPrice) {
        this.djPrice = djPrice;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double Balance) {
        this.Balance = Balance;
    }

    public String getDjCheck() {
        return djCheck;
    }

    public void setDjCheck(String djCheck) {
        this.djCheck = djCheck;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLastDate() {
        return LastDate;
    }

    public void setLastDate(String LastDate) {
        this.LastDate = LastDate;
    }

    public String getShipTime() {
        return ShipTime;
    }

    public void setShipTime(String ShipTime) {
        this.ShipTime = ShipTime;
    }

    public String getLogisticsTime() {
        return LogisticsTime;
    }

    public void setLogisticsTime(String LogisticsTime) {
        this.LogisticsTime = LogisticsTime;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(String ConfirmTime) {
        this.ConfirmTime = ConfirmTime;
    }

    public int getTYN() {
        return TYN;
    }

    public void setTYN(int TYN) {
        this.TYN = TYN;
    }

    public String getFcState() {
        return FcState;
    }

    public void setFcState(String FcState) {
        this.FcState = FcState;
    }

    public String getAnswerYN() {
        return AnswerYN;
    }

    public void setAnswerYN(String AnswerYN) {
        this.AnswerYN = AnswerYN;
    }

    public double getTaxRate() {
        return TaxRate;
    }

    public void setTaxRate(double TaxRate) {
        this.TaxRate = TaxRate;
    }

    public double getRedPrice() {
        return RedPrice;
    }

    public void setRedPrice(double RedPrice) {
        this.RedPrice = RedPrice;
    }

    public int getGiveNum() {
        return GiveNum;
    }

    public void setGiveNum(int GiveNum) {
        this.GiveNum = GiveNum;
    }

    public double getReducePrice() {
        return ReducePrice;
    }

    public void setReducePrice(double ReducePrice) {
        this.ReducePrice = ReducePrice;
    }

    public double getSpecialOffer() {
        return SpecialOffer;
    }

    public void setSpecialOffer(double SpecialOffer) {
        this.SpecialOffer = SpecialOffer;
    }

    public int getIActivity() {
        return IActivity;
    }

    public void setIActivity(int IActivity) {
        this.IActivity = IActivity;
    }

    public int getDistributionOrder() {
        return DistributionOrder;
    }

    public double getActualPayment() {
        return ActualPayment;
    }

    public void setActualPayment(double ActualPayment) {
        this.ActualPayment = ActualPayment;
    }

    public int getActualPurchase() {
        return ActualPurchase;
    }

    public void setActualPurchase(int ActualPurchase) {
        this.ActualPurchase = ActualPurchase;
    }

    public double getTotalPaymentAmount() {
        return TotalPaymentAmount;
    }

    public void setTotalPaymentAmount(double TotalPaymentAmount) {
        this.TotalPaymentAmount = TotalPaymentAmount;
    }

    public double getTotalReducePrice() {
        return TotalReducePrice;
    }

    public void setTotalReducePrice(double TotalReducePrice) {
        this.TotalReducePrice = TotalReducePrice;
    }

    public int getTotalPurchases() {
        return TotalPurchases;
    }

    public void setTotalPurchases(int TotalPurchases) {
        this.TotalPurchases = TotalPurchases;
    }

    public int getTotalGiveNum() {
        return TotalGiveNum;
    }

    public void setTotalGiveNum(int TotalGiveNum) {
        this.TotalGiveNum = TotalGiveNum;
    }

    public int getTotalBuyCount() {
        return TotalBuyCount;
    }

    public void setTotalBuyCount(int TotalBuyCount) {
        this.TotalBuyCount = TotalBuyCount;
    }

    public int getPartialReturnOrder() {
        return PartialReturnOrder;
    }

    public void setPartialReturnOrder(int PartialReturnOrder) {
        this.PartialReturnOrder = PartialReturnOrder;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Like the other int counts it defaults to 0; nothing in this class ties ReturnNum to buycount
     * or ReturnPrice, so a caller must set each of them it needs.
     */
    public int getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(int ReturnNum) {
        this.ReturnNum = ReturnNum;
    }

    /**
     * Builds a one-line dump for logs: String fields are wrapped in single quotes and numbers
     * printed bare, so a null String appears as 'null' and looks the same as the text null.
     */
    @Override
    public String toString() {
        // Each value goes through string concatenation; for example, with Id 7, ordernumber 0,
        // company null and DjPercentage 0.5 the output begins OrderNewListInfoListsBean{Id=7,
        // ordernumber=0, company='null', and later contains DjPercentage=0.5.
        return "OrderNewListInfoListsBean{" +
                "Id=" + Id +
                ", ordernumber=" + ordernumber +
                ", company='" + company + '\'' +
                ", companyName='" + companyName + '\'' +
                ", SEQ='" + SEQ + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", ordertime='" + ordertime + '\'' +
                ", lasttime='" + lasttime + '\'' +
                ", SendCompany='" + SendCompany + '\'' +
                ", postnumber='" + postnumber + '\'' +
                ", comeFrom='" + comeFrom + '\'' +
                ", fromprodh='" + fromprodh + '\'' +
                ", DjPercentage=" + DjPercentage +
                ", sku='" + sku + '\'' +
                ", buycount=" + buycount +
                ", price='" + price + '\'' +
                ", saleprice1=" + saleprice1 +
                ", dlprice=" + dlprice +
                ", TatolPrice=" + TatolPrice +
                ", ReturnPrice=" + ReturnPrice +
                ", other1='" + other1 + '\'' +
                ", other1Name='" + other1Name + '\'' +
                ", other2='" + other2 + '\'' +
                ", other2Name='" + other2Name + '\'' +
                ", unit='" + unit + '\'' +
                ", unitName='" + unitName + '\'' +
                ", qidingCount=" + qidingCount +
                ", salenumber='" + salenumber + '\'' +
                ", YN=" + YN +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", Tablename=" + Tablename +
                ", MARK='" + MARK + '\'' +
                ", playnumber='" + playnumber + '\'' +
                ", PlayType='" + PlayType + '\'' +
                ", djPrice=" + djPrice +
                ", Balance=" + Balance +
                ", djCheck='" + djCheck + '\'' +
                ", distance='" + distance + '\'' +
                ", LastDate='" + LastDate + '\'' +
                ", ShipTime='" + ShipTime + '\'' +
                ", LogisticsTime='" + LogisticsTime + '\'' +
                ", ConfirmTime='" + ConfirmTime + '\'' +
                ", TYN=" + TYN +
                ", FcState='" + FcState + '\'' +
                ", AnswerYN='" + AnswerYN + '\'' +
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
                ", PartialReturnOrder=" + PartialReturnOrder +
                ", Type=" + Type +
                ", ReturnNum=" + ReturnNum +
                '}';
    }
}
