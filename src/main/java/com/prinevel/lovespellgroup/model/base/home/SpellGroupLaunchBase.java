/*
 * Holds the inputs for launching a spell group as a mutable bean: sixteen private fields, each
 * with a plain getter and setter, plus a toString that prints them all. Nothing is derived or
 * validated, so whatever a caller sets is returned unchanged, and fields that are never set keep
 * Java defaults of 0, 0.0 or null. Implementing Serializable lets instances pass through Java
 * object serialization, and every field is a primitive or a String, so all of them can be written.
 */
package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;

public class SpellGroupLaunchBase implements Serializable {

    private String Sku;
    private String GroupName;
    private int GroupDataType;
    private int GroupType;
    private int MarginType;
    private double MarginMoney;
    private int LimitedDate;
    /**
     * Start and end dates are kept as raw strings; nothing here checks or parses their format, so
     * any text, including null, is stored as given.
     */
    private String StartDate;
    private String EndDate;
    /**
     * Price is a float while MarginMoney above is a double; a float keeps only about seven
     * significant digits, so longer values are rounded when they are stored.
     */
    private float Price;
    private int MinNum;
    private int GroupNum;
    private int LaunchType;
    private int AddressId;
    /**
     * Stored as a single String; this class does no splitting or parsing of its contents.
     */
    private String AreaIdOrSEQList;
    private int UserSEQ;

    public int getAddressId() {
        return AddressId;
    }

    /**
     * Bean-style tools take the property name from the getter, so AreaIdOrSEQList is decapitalised
     * to areaIdOrSEQList and getUserSEQ gives userSEQ, while reflection on the fields sees the
     * capitalised names.
     */
    public String getAreaIdOrSEQList() {
        return AreaIdOrSEQList;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getGroupDataType() {
        return GroupDataType;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getGroupNum() {
        return GroupNum;
    }

    public int getGroupType() {
        return GroupType;
    }

    public int getLaunchType() {
        return LaunchType;
    }

    public int getLimitedDate() {
        return LimitedDate;
    }

    public double getMarginMoney() {
        return MarginMoney;
    }

    public int getMarginType() {
        return MarginType;
    }

    public int getMinNum() {
        return MinNum;
    }

    public float getPrice() {
        return Price;
    }

    public String getSku() {
        return Sku;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getUserSEQ() {
        return UserSEQ;
    }

    public void setAddressId(int AddressId) {
        this.AddressId = AddressId;
    }

    public void setAreaIdOrSEQList(String AreaIdOrSEQList) {
        this.AreaIdOrSEQList = AreaIdOrSEQList;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setGroupDataType(int GroupDataType) {
        this.GroupDataType = GroupDataType;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public void setGroupNum(int GroupNum) {
        this.GroupNum = GroupNum;
    }

    public void setGroupType(int GroupType) {
        this.GroupType = GroupType;
    }

    public void setLaunchType(int LaunchType) {
        this.LaunchType = LaunchType;
    }

    public void setLimitedDate(int LimitedDate) {
        this.LimitedDate = LimitedDate;
    }

    public void setMarginMoney(double MarginMoney) {
        this.MarginMoney = MarginMoney;
    }

    public void setMarginType(int MarginType) {
        this.MarginType = MarginType;
    }

    public void setMinNum(int MinNum) {
        this.MinNum = MinNum;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public void setUserSEQ(int UserSEQ) {
        this.UserSEQ = UserSEQ;
    }

    /**
     * Builds one line from every field in declaration order, with String fields in single quotes
     * and numbers bare; for example, Sku "A1" with Price 9.5f prints as Sku='A1' ... Price=9.5,
     * and an unset String prints as 'null' because string concatenation turns null into the text
     * null.
     */
    @Override
    public String toString() {
        return "SpellGroupLaunchBase{" +
                "Sku='" + Sku + '\'' +
                ", GroupName='" + GroupName + '\'' +
                ", GroupDataType=" + GroupDataType +
                ", GroupType=" + GroupType +
                ", MarginType=" + MarginType +
                ", MarginMoney=" + MarginMoney +
                ", LimitedDate=" + LimitedDate +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Price=" + Price +
                ", MinNum=" + MinNum +
                ", GroupNum=" + GroupNum +
                ", LaunchType=" + LaunchType +
                ", AddressId=" + AddressId +
                ", AreaIdOrSEQList='" + AreaIdOrSEQList + '\'' +
                ", UserSEQ=" + UserSEQ +
                '}';
    }
}
