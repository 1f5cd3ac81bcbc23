/*
 * Holds a user's details after login: credentials, company, department and team ids, contact and
 * shop details, agent values, an address, its area code and a dbname. It can be filled all at once
 * through the seventeen-argument constructor, or field by field through the no-argument
 * constructor and the setters. The getters return exactly what was stored. Every field is a
 * String, including the ones whose names end in YN, so callers compare text rather than booleans.
 * toString prints every field.
 */
package com.prinevel.order.entity;

/*
 *    用于存储用户登录后生成的信息JavaBean
 */
public class LoginInfo {

    /**
     * adresscode is declared first but is the last constructor argument. Positional calls must
     * follow the constructor's order, not the field order.
     */
    private String adresscode; //区域编码
    /**
     * pwd holds whatever string it is given; nothing here transforms or clears it.
     */
    private String pwd;
    private String companyId; //公司Id
    private String derpartId;  //部门Id
    /**
     * teamid, seq and the other untagged fields are plain strings, and no format is enforced on
     * them.
     */
    private String teamid;
    private String seq;
    private String phone;
    private String username;    // 用户名
    private String usertype;  //用户类型
    private String passtateYN;
    private String serviceArea;
    private String smallClass;
    private String agentYN;
    private String agentgrade;  //代理商
    private String shoptype;
    private String address;   //地址
    private String dbname;



    /**
     * Leaves every field null, so the object can be filled through the setters or by a library
     * that needs a no-argument constructor.
     */
    public LoginInfo()
    {

    }
    /**
     * All seventeen parameters are Strings, so the compiler cannot catch two arguments that have
     * been swapped. Match each argument by position to the assignments below.
     */
    public LoginInfo(String pwd, String companyId, String derpartId, String teamid, String seq,
                     String phone,
                     String username, String usertype, String passtateYN, String serviceArea,
                     String smallClass, String agentYN, String agentgrade,
                     String shoptype, String address, String dbname, String adresscode) {
        this.pwd = pwd;
        this.companyId = companyId;
        this.derpartId = derpartId;
        this.teamid = teamid;
        this.seq = seq;
        this.phone = phone;
        this.username = username;
        this.usertype = usertype;
        this.passtateYN = passtateYN;
        this.serviceArea = serviceArea;
        this.smallClass = smallClass;
        this.agentYN = agentYN;
        this.agentgrade = agentgrade;
        this.shoptype = shoptype;
        this.address = address;
        this.dbname = dbname;
        this.adresscode = adresscode;
    }


    @Override
    public String toString() {
        // Prints the fields in constructor order with adresscode last, each inside single quotes,
        // so a null field shows as 'null'.
        return "LoginInfo{" +
                "pwd='" + pwd + '\'' +
                ", companyId='" + companyId + '\'' +
                ", derpartId='" + derpartId + '\'' +
                ", teamid='" + teamid + '\'' +
                ", seq='" + seq + '\'' +
                ", phone='" + phone + '\'' +
                ", username='" + username + '\'' +
                ", usertype='" + usertype + '\'' +
                ", passtateYN='" + passtateYN + '\'' +
                ", serviceArea='" + serviceArea + '\'' +
                ", smallClass='" + smallClass + '\'' +
                ", agentYN='" + agentYN + '\'' +
                ", agentgrade='" + agentgrade + '\'' +
                ", shoptype='" + shoptype + '\'' +
                ", address='" + address + '\'' +
                ", dbname='" + dbname + '\'' +
                ", adresscode='" + adresscode + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public String getAdresscode() {
        return adresscode;
    }

    public String getAgentYN() {
        return agentYN;
    }

    public String getAgentgrade() {
        return agentgrade;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDbname() {
        return dbname;
    }

    public String getDerpartId() {
        return derpartId;
    }

    public String getPasstateYN() {
        return passtateYN;
    }

    public String getPhone() {
        return phone;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSeq() {
        return seq;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getSmallClass() {
        return smallClass;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdresscode(String adresscode) {
        this.adresscode = adresscode;
    }

    public void setAgentYN(String agentYN) {
        this.agentYN = agentYN;
    }

    public void setAgentgrade(String agentgrade) {
        this.agentgrade = agentgrade;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public void setDerpartId(String derpartId) {
        this.derpartId = derpartId;
    }

    public void setPasstateYN(String passtateYN) {
        this.passtateYN = passtateYN;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setSmallClass(String smallClass) {
        this.smallClass = smallClass;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
