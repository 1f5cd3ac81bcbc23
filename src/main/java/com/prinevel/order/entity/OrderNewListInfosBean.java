/*
 * Holds one order-list entry as a mutable, Serializable value object: int identifiers and
 * counters, String fields for names, codes and time or date values, double fields for prices,
 * rates and amounts, and a block of Total and Return fields alongside the per-line ones. It holds
 * no logic beyond storage, so each getter returns exactly what the matching setter last stored,
 * and nothing keeps related figures consistent with one another. Every field is a primitive or a
 * String, so Java object serialization can write the whole object without extra work. toString
 * gives a one-line dump for logging.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * =================================
 * <p>
 * 新版订单列表pack
 * <p>
 * =================================
 */
public class OrderNewListInfosBean implements Serializable {

    /**
     * Id, like every int field here, starts at 0 until its setter runs, so a 0 read back cannot be
     * told apart from an unset value.
     */
    private int Id;
    /**
     * ordernumber is an int, unlike the String-typed salenumber, postnumber and playnumber, so it
     * cannot hold a value above 2147483647 or keep leading zeros the way a textual number could.
     */
    private int ordernumber;
    private String company;
    private String companyName;
    /**
     * SEQ is a String here, while ProductDetail.SEQ is an int, so moving a value between the two
     * classes needs an explicit conversion.
     */
    private String SEQ;
    private String code;
    private String name;
    /**
     * ordertime and lasttime, like LastDate, ShipTime, LogisticsTime and ConfirmTime, are kept as
     * Strings, so no date parsing or format check happens here, and comparing two of them with
     * compareTo orders text, not time.
     */
    private String ordertime;
    private String lasttime;
    private String SendCompany;
    private String postnumber;
    private String comeFrom;
    private String fromprodh;
    /**
     * DjPercentage and djPrice are separate doubles set independently; nothing here derives one
     * from the other or from price.
     */
    private double DjPercentage;
    private String sku;
    private int buycount;
    /**
     * price is a String, whereas saleprice1, dlprice and TatolPrice are doubles, so arithmetic on
     * it needs Double.parseDouble, which throws NumberFormatException for text such as abc and
     * NullPointerException when price was never set.
     */
    private String price;
    /**
     * The double amounts use binary floating point, so sums can carry residue: 0.1 + 0.2 yields
     * 0.30000000000000004, which is why totals need rounding or formatting before display or
     * equality checks.
     */
    private double saleprice1;
    private double dlprice;
    /**
     * TatolPrice keeps this spelling in getTatolPrice, setTatolPrice and the toString label, so
     * renaming the field means renaming all three together.
     */
    private double TatolPrice;
    private String other1;
    private String other1Name;
    private String other2;
    private String other2Name;
    private String unit;
    private String unitName;
    /**
     * qidingCount is a plain int with no lower bound enforced, and nothing here compares it
     * against buycount.
     */
    private int qidingCount;
    private String salenumber;
    /**
     * YN and TYN are ints but AnswerYN is a String, so code reading them must match each field's
     * own type.
     */
    private int YN;
    /**
     * ImgUrl is stored verbatim; nothing here checks that it is a well-formed URL.
     */
    private String ImgUrl;
    /**
     * Tablename holds an int, not text, and defaults to 0.
     */
    private int Tablename;
    private String MARK;
    private String playnumber;
    private String PlayType;
    private double djPrice;
    private String djCheck;
    /**
     * distance is a String rather than a number, so any numeric comparison needs parsing first.
     */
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
    /**
     * ActualPayment is a double and ActualPurchase an int; despite the shared prefix they are
     * independent values.
     */
    private double ActualPayment;
    private int ActualPurchase;
    /**
     * The Total fields are stored as given; nothing here sums buycount, GiveNum or ActualPayment
     * across lines to produce them, so they can disagree with per-line values if set
     * inconsistently.
     */
    private double TotalPaymentAmount;
    private double TotalReducePrice;
    private int TotalPurchases;
    private int TotalGiveNum;
    private int TotalBuyCount;
    /**
     * ReturnNum and ReturnPrice are independent of buycount and TatolPrice; no check keeps
     * ReturnNum at or below the purchased count.
     */
    private int ReturnNum;
    private double ReturnPrice;
    /**
     * Balance is a separate double with no link to ActualPayment or TotalPaymentAmount.
     */
    private double Balance;
    /**
     * Tpye keeps this spelling in getTpye, setTpye and the toString label.
     */
    private int Tpye;
    private int DistributionOrder;
    private int PartialReturnOrder;

    /**
     * Every getter returns its field as stored, with no copy or default substitution: an unset
     * String yields null and an unset number 0 or 0.0.
     */
    public double getActualPayment() {
        return ActualPayment;
    }

    public int getActualPurchase() {
        return ActualPurchase;
    }

    public String getAnswerYN() {
        return AnswerYN;
    }

    public double getBalance() {
        return Balance;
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

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getDistance() {
        return distance;
    }

    public int getDistributionOrder() {
        return DistributionOrder;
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

    public int getGiveNum() {
        return GiveNum;
    }

    public int getIActivity() {
        return IActivity;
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

    public int getPartialReturnOrder() {
        return PartialReturnOrder;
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

    public double getRedPrice() {
        return RedPrice;
    }

    public double getReducePrice() {
        return ReducePrice;
    }

    public int getReturnNum() {
        return ReturnNum;
    }

    public double getReturnPrice() {
        return ReturnPrice;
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

    public double getSpecialOffer() {
        return SpecialOffer;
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

    public double getTaxRate() {
        return TaxRate;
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
     * This setter assigns ActualPayment from actualPayment without this. because Java names are
     * case-sensitive, so the parameter does not shadow the field.
     */
    public void setActualPayment(double actualPayment) {
        ActualPayment = actualPayment;
    }

    public void setActualPurchase(int actualPurchase) {
        ActualPurchase = actualPurchase;
    }

    public void setAnswerYN(String answerYN) {
        AnswerYN = answerYN;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    /**
     * No setter validates its argument: a negative buycount or a NaN double is stored as given.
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

    /**
     * Here the parameter has exactly the field's name, so this. is required; without it
     * ConfirmTime = ConfirmTime would assign the parameter to itself and leave the field null.
     */
    public void setConfirmTime(String ConfirmTime) {
        this.ConfirmTime = ConfirmTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistributionOrder(int distributionOrder) {
        DistributionOrder = distributionOrder;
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

    public void setGiveNum(int giveNum) {
        GiveNum = giveNum;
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

    public void setPartialReturnOrder(int partialReturnOrder) {
        PartialReturnOrder = partialReturnOrder;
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

    public void setRedPrice(double redPrice) {
        RedPrice = redPrice;
    }

    public void setReducePrice(double reducePrice) {
        ReducePrice = reducePrice;
    }

    public void setReturnNum(int returnNum) {
        ReturnNum = returnNum;
    }

    public void setReturnPrice(double returnPrice) {
        ReturnPrice = returnPrice;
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

    public void setSpecialOffer(double specialOffer) {
        SpecialOffer = specialOffer;
    }

    public void setTYN(int TYN) {
        this.TYN = TYN;
    }

    public void setTablename(int Tablename) {
        this.Tablename = Tablename;
    }

    /**
     * setTatolPrice recomputes nothing from price or buycount, and changing buycount later leaves
     * TatolPrice unchanged.
     */
    public void setTatolPrice(double TatolPrice) {
        this.TatolPrice = TatolPrice;
    }

    /**
     * setTaxRate stores the rate as given with no implied scale, so a caller must know whether 13
     * or 0.13 is expected.
     */
    public void setTaxRate(double taxRate) {
        TaxRate = taxRate;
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

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setYN(int YN) {
        this.YN = YN;
    }

    /**
     * Builds the dump by string concatenation: String fields are wrapped in single quotes and
     * numbers are not, so an unset company prints as company='null' while an unset Id prints Id=0.
     * DistributionOrder and PartialReturnOrder are left out, so they never appear in this output.
     */
    @Override
    public String toString() {
        return "OrderNewListInfosBean{" +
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
                ", ReturnNum=" + ReturnNum +
                ", ReturnPrice=" + ReturnPrice +
                ", Balance=" + Balance +
                ", Tpye=" + Tpye +
                '}';
    }


}
