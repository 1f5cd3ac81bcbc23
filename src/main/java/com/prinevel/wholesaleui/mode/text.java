/*
 * Plain data holder with one private field per value and a public getter and setter for each, and
 * no logic beyond storing and returning values. Setters accept anything their type allows,
 * including null for the String and Object fields. The int fields retCode, SEQ and WholesalerSeq
 * read as 0 until they are set. Field names keep their mixed capitalisation, such as IpAddress,
 * RMmobile, Ticket and WholesalerSeq, which matters to any tool that maps data onto objects by
 * field name.
 */
package com.prinevel.wholesaleui.mode;

public class text {

    private String adressdetail;
    private String area;
    private String city;
    /**
     * Typed as Object, so whatever is set is stored and returned as-is, with no conversion to
     * String.
     */
    private Object contact;
    private Object IpAddress;
    private String mobile;
    private String passstateYN;
    private String provice;
    /**
     * Stored and returned exactly as set, as a String in memory. Nothing in the class masks or
     * transforms it.
     */
    private String pwd;
    private String RMmobile;
    /**
     * Reads 0 unless setRetCode has been called. The class never checks or interprets the value.
     */
    private int retCode;
    private int SEQ;
    private String serverfanwei;
    private String shopname;
    private String street;
    private String Ticket;
    private String userType;
    private String username;
    private int WholesalerSeq;

    public String getAdressdetail() {
        return adressdetail;
    }

    public void setAdressdetail(String adressdetail) {
        this.adressdetail = adressdetail;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Object getContact() {
        return contact;
    }

    public void setContact(Object contact) {
        this.contact = contact;
    }

    public Object getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(Object IpAddress) {
        this.IpAddress = IpAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassstateYN() {
        return passstateYN;
    }

    public void setPassstateYN(String passstateYN) {
        this.passstateYN = passstateYN;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRMmobile() {
        return RMmobile;
    }

    public void setRMmobile(String RMmobile) {
        this.RMmobile = RMmobile;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getSEQ() {
        return SEQ;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public String getServerfanwei() {
        return serverfanwei;
    }

    public void setServerfanwei(String serverfanwei) {
        this.serverfanwei = serverfanwei;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getWholesalerSeq() {
        return WholesalerSeq;
    }

    public void setWholesalerSeq(int WholesalerSeq) {
        this.WholesalerSeq = WholesalerSeq;
    }
}
