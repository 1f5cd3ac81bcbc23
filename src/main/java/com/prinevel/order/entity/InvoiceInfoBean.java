/*
 * Holds one invoice-information record for an order: type, title, content, SEQ, creation time,
 * sale number, a payment value, and a group of GHF_ and download fields. Values are stored exactly
 * as given and returned by the getters and toString; nothing converts or validates them. Many
 * fields are typed Object rather than String, so whatever a parser puts there (null, a string or
 * another structure) is kept as it is. Callers must check the type before they use these values as
 * text.
 */
package com.prinevel.order.entity;

/**
 * 订单发票实体bean
 */
public class InvoiceInfoBean {

    /**
     * Id : 7
     * InvoiceType : 电子普通发票
     * SEQ : 10006
     * InvoiceTitle : 收货人信息
     * InvoiceContent : Email
     * Phone : null
     * CreateTime : 2018/11/14 16:28:32
     * LastTime : null
     * GHF_NSRSBH : null
     * GHF_DZ : null
     * GHF_GDDH : null
     * GHF_YHZH : null
     * UnitName : null
     * SaleNumber : OD2018110110000005
     * DownLoadInvoiceUrl : null
     * ddh : null
     * HasPay : 0
     */
    private int Id;
    private String InvoiceType;
    private int SEQ;
    private String InvoiceTitle;
    private String InvoiceContent;
    /**
     * Phone, MailBox, LastTime, the GHF_ fields, UnitName, DownLoadInvoiceUrl and ddh all accept
     * any Object. A direct cast to String fails when the value is not a string, while
     * String.valueOf turns null into the text "null".
     */
    private Object Phone;
    private Object MailBox;
    /**
     * CreateTime is kept as raw text; no date parsing or time zone handling happens here.
     */
    private String CreateTime;
    private Object LastTime;
    private Object GHF_NSRSBH;
    private Object GHF_DZ;
    private Object GHF_GDDH;
    private Object GHF_YHZH;
    private Object UnitName;
    /**
     * SaleNumber is a String, so leading letters and zeros are kept exactly as sent.
     */
    private String SaleNumber;
    private Object DownLoadInvoiceUrl;
    private Object ddh;
    /**
     * HasPay is an int, not a boolean. The sample shows 0, and this class gives no meaning to any
     * other value.
     */
    private int HasPay;

    public String getCreateTime() {
        return CreateTime;
    }

    public Object getDdh() {
        return ddh;
    }

    public Object getDownLoadInvoiceUrl() {
        return DownLoadInvoiceUrl;
    }

    public Object getGHF_DZ() {
        return GHF_DZ;
    }

    public Object getGHF_GDDH() {
        return GHF_GDDH;
    }

    public Object getGHF_NSRSBH() {
        return GHF_NSRSBH;
    }

    public Object getGHF_YHZH() {
        return GHF_YHZH;
    }

    public int getHasPay() {
        return HasPay;
    }

    public int getId() {
        return Id;
    }

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public Object getLastTime() {
        return LastTime;
    }

    public Object getMailBox() {
        return MailBox;
    }

    public Object getPhone() {
        return Phone;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getSaleNumber() {
        return SaleNumber;
    }

    public Object getUnitName() {
        return UnitName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDdh(Object ddh) {
        this.ddh = ddh;
    }

    public void setDownLoadInvoiceUrl(Object DownLoadInvoiceUrl) {
        this.DownLoadInvoiceUrl = DownLoadInvoiceUrl;
    }

    public void setGHF_DZ(Object GHF_DZ) {
        this.GHF_DZ = GHF_DZ;
    }

    public void setGHF_GDDH(Object GHF_GDDH) {
        this.GHF_GDDH = GHF_GDDH;
    }

    public void setGHF_NSRSBH(Object GHF_NSRSBH) {
        this.GHF_NSRSBH = GHF_NSRSBH;
    }

    public void setGHF_YHZH(Object GHF_YHZH) {
        this.GHF_YHZH = GHF_YHZH;
    }

    public void setHasPay(int HasPay) {
        this.HasPay = HasPay;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setInvoiceContent(String InvoiceContent) {
        this.InvoiceContent = InvoiceContent;
    }

    public void setInvoiceTitle(String InvoiceTitle) {
        this.InvoiceTitle = InvoiceTitle;
    }

    public void setInvoiceType(String InvoiceType) {
        this.InvoiceType = InvoiceType;
    }

    public void setLastTime(Object LastTime) {
        this.LastTime = LastTime;
    }

    public void setMailBox(Object MailBox) {
        this.MailBox = MailBox;
    }

    public void setPhone(Object Phone) {
        this.Phone = Phone;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setSaleNumber(String SaleNumber) {
        this.SaleNumber = SaleNumber;
    }

    public void setUnitName(Object UnitName) {
        this.UnitName = UnitName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Object fields are printed bare. A null
        // String therefore shows as 'null', and a null Object shows as null.
        return "InvoiceInfoBean{" + "Id=" + Id + ", InvoiceType='" + InvoiceType + '\'' + ", SEQ=" + SEQ
                + ", InvoiceTitle='" + InvoiceTitle + '\'' + ", InvoiceContent='" + InvoiceContent + '\'' + ", Phone="
                + Phone + ", MailBox=" + MailBox + ", CreateTime='" + CreateTime + '\'' + ", LastTime=" + LastTime
                + ", GHF_NSRSBH=" + GHF_NSRSBH + ", GHF_DZ=" + GHF_DZ + ", GHF_GDDH=" + GHF_GDDH + ", GHF_YHZH="
                + GHF_YHZH + ", UnitName=" + UnitName + ", SaleNumber='" + SaleNumber + '\'' + ", DownLoadInvoiceUrl="
                + DownLoadInvoiceUrl + ", ddh=" + ddh + ", HasPay=" + HasPay + '}';
    }
}
