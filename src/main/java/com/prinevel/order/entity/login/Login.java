/*
 * Stores a flat set of account values, 23 strings plus two ints and two booleans, each with one
 * getter and one setter and no checks. Unset strings read as null, the ints as 0 and the booleans
 * as false.
 */
package com.prinevel.order.entity.login;

public class Login {
    /**
     * AccountType is an int and userType is a separate string, and nothing in this class relates
     * the two.
     */
    private int AccountType;
    private String FW;
    /**
     * IsServicer and isOffLine are reached through isServicer/setServicer and
     * isOffLine/setOffLine, so their bean property names are servicer and offLine, not the field
     * names.
     */
    private boolean IsServicer;
    private boolean isOffLine;
    /**
     * SEQ, offLineSEQ and the isOffLine flag are independent. Nothing here sets or clears one when
     * another changes, so callers must set each one they rely on.
     */
    private String SEQ;
    private String YN;
    private String adresscode;
    private String adressdetail;
    private String area;
    private String city;
    private String company;
    private String dbname;
    private String departid;
    /**
     * lat and lng are held as text, not numbers. No parsing or range check happens here, so any
     * string, including empty or null, is accepted.
     */
    private String lat;
    private String lng;
    private String mobile;
    private String offLineSEQ;
    private String provice;
    private String pwd;
    /**
     * serverfanwei is an int that defaults to 0, while smallfanwei is a string that defaults to
     * null, so an unset value reads differently for the two.
     */
    private int serverfanwei;
    private String sex;
    private String shoptype;
    private String smallfanwei;
    private String teamid;
    private String userType;
    private String userid;
    private String username;

    public int getAccountType() {
        return this.AccountType;
    }

    public String getAdresscode() {
        return this.adresscode;
    }

    public String getAdressdetail() {
        return this.adressdetail;
    }

    public String getArea() {
        return this.area;
    }

    public String getCity() {
        return this.city;
    }

    public String getCompany() {
        return this.company;
    }

    public String getDbname() {
        return this.dbname;
    }

    public String getDepartid() {
        return this.departid;
    }

    public String getFW() {
        return this.FW;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOffLineSEQ() {
        return this.offLineSEQ;
    }

    public String getProvice() {
        return this.provice;
    }

    public String getPwd() {
        return this.pwd;
    }

    public String getSEQ() {
        return this.SEQ;
    }

    public int getServerfanwei() {
        return this.serverfanwei;
    }

    public String getSex() {
        return this.sex;
    }

    public String getShoptype() {
        return this.shoptype;
    }

    public String getSmallfanwei() {
        return this.smallfanwei;
    }

    public String getTeamid() {
        return this.teamid;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getUsername() {
        return this.username;
    }

    public String getYN() {
        return this.YN;
    }

    public boolean isOffLine() {
        return this.isOffLine;
    }

    public boolean isServicer() {
        return this.IsServicer;
    }

    public void setAccountType(int accountType) {
        this.AccountType = accountType;
    }

    public void setAdresscode(String adresscode) {
        this.adresscode = adresscode;
    }

    public void setAdressdetail(String adressdetail) {
        this.adressdetail = adressdetail;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setFW(String fw) {
        this.FW = fw;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOffLine(boolean offLine) {
        this.isOffLine = offLine;
    }

    public void setOffLineSEQ(String offLineSEQ) {
        this.offLineSEQ = offLineSEQ;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSEQ(String seq) {
        this.SEQ = seq;
    }

    public void setServerfanwei(int serverfanwei) {
        this.serverfanwei = serverfanwei;
    }

    public void setServicer(boolean servicer) {
        this.IsServicer = servicer;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setSmallfanwei(String smallfanwei) {
        this.smallfanwei = smallfanwei;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYN(String yn) {
        this.YN = yn;
    }

    /**
     * Prints 24 of the 27 fields, pwd included, in a fixed order with strings in single quotes.
     * area, city and serverfanwei are not printed, so a change to those leaves this text the same.
     */
    public String toString() {
        return "Login{mobile='" + this.mobile + '\'' + ", pwd='" + this.pwd + '\'' + ", company='" + this.company + '\'' + ", departid='" + this.departid + '\'' + ", teamid='" + this.teamid + '\'' + ", SEQ='" + this.SEQ + '\'' + ", userid='" + this.userid + '\'' + ", userType='" + this.userType + '\'' + ", YN='" + this.YN + '\'' + ", FW='" + this.FW + '\'' + ", smallfanwei='" + this.smallfanwei + '\'' + ", dbname='" + this.dbname + '\'' + ", provice='" + this.provice + '\'' + ", shoptype='" + this.shoptype + '\'' + ", adresscode='" + this.adresscode + '\'' + ", adressdetail='" + this.adressdetail + '\'' + ", lng='" + this.lng + '\'' + ", lat='" + this.lat + '\'' + ", sex='" + this.sex + '\'' + ", username='" + this.username + '\'' + ", AccountType=" + this.AccountType + ", IsServicer=" + this.IsServicer + ", isOffLine=" + this.isOffLine + ", offLineSEQ='" + this.offLineSEQ + '\'' + '}';
    }
}
