/*
 * Holds one address record as plain mutable fields, with one getter and one setter for each field.
 * No setter checks its input, so any value is stored as given, including null strings and negative
 * ints. Only toString reads more than one field; it joins them all into a single line of text.
 */
package com.prinevel.order.entity.address;

public class Address {

    /**
     * The fields keep their capitalised names. Most setters take a lower-case parameter and so can
     * assign the field directly, while setID and setSEQ need this. because their parameter has the
     * same name as the field.
     */
    private String AddTime;
    private String Address;
    private String Area;
    private String City;
    private int DelStatus;
    private int ID;
    private boolean IsDefault;
    private String Name;
    private String Phone;
    private String Province;
    private int SEQ;
    private String TellPhone;
    private String ZipCode;

    public String getAddTime() {
        return AddTime;
    }

    public String getAddress() {
        return Address;
    }

    public String getArea() {
        return Area;
    }

    public String getCity() {
        return City;
    }

    public int getDelStatus() {
        return DelStatus;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProvince() {
        return Province;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getTellPhone() {
        return TellPhone;
    }

    public String getZipCode() {
        return ZipCode;
    }

    /**
     * The boolean getter is named by putting is in front of the field name, which gives
     * isIsDefault, while the setter keeps the plain setIsDefault form.
     */
    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDelStatus(int delStatus) {
        DelStatus = delStatus;
    }

    /**
     * The parameter shadows the field, so this. is required here; without it the parameter would
     * be assigned to itself and ID would stay at its default of 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setTellPhone(String tellPhone) {
        TellPhone = tellPhone;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    @Override
    public String
    toString() {
        // The fields are listed in a fixed order that differs from their declaration order. String
        // values are quoted and a null one prints as 'null', so an unset Name gives Name='null'.
        return "Address{" +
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
