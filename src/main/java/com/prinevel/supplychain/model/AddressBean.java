/*
 * Holds one delivery address: the recipient's name and mobile number, a street address line,
 * province, city and district each stored as an id plus a name, a default flag and the owning
 * user's id. Every getter and setter reads or writes one field directly. GetOrderConfirmOrderBase
 * nests it, and implementing Serializable lets it go through Java serialization.
 */
package com.prinevel.supplychain.model;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and copies serialized before the change then fail to read
 * back.
 */
public class AddressBean implements Serializable {
    private String userName;
    private String address;
    private int id;
    /**
     * The flag is an int, not a boolean. This class gives its values no meaning, so the code that
     * reads and writes it decides which number marks the default address.
     */
    private int isDefault;
    private String mobileNumber;
    /**
     * Each region level is stored twice, as an id and a name. Their setters are independent, so
     * changing one leaves the other as it was unless both are set.
     */
    private int regionCityId;
    private String regionCityName;
    private int regionDistrictId;
    private String regionDistrictName;
    private int regionProvinceId;
    private String regionProvinceName;
    private int userId;

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getRegionCityId() {
        return regionCityId;
    }

    public String getRegionCityName() {
        return regionCityName;
    }

    public int getRegionDistrictId() {
        return regionDistrictId;
    }

    public String getRegionDistrictName() {
        return regionDistrictName;
    }

    public int getRegionProvinceId() {
        return regionProvinceId;
    }

    public String getRegionProvinceName() {
        return regionProvinceName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRegionCityId(int regionCityId) {
        this.regionCityId = regionCityId;
    }

    public void setRegionCityName(String regionCityName) {
        this.regionCityName = regionCityName;
    }

    public void setRegionDistrictId(int regionDistrictId) {
        this.regionDistrictId = regionDistrictId;
    }

    public void setRegionDistrictName(String regionDistrictName) {
        this.regionDistrictName = regionDistrictName;
    }

    public void setRegionProvinceId(int regionProvinceId) {
        this.regionProvinceId = regionProvinceId;
    }

    public void setRegionProvinceName(String regionProvinceName) {
        this.regionProvinceName = regionProvinceName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all twelve fields, in an order different from the
        // declarations. String fields are wrapped in single quotes, and an unset one prints as
        // 'null'.
        return "AddressBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", regionProvinceId=" + regionProvinceId +
                ", regionProvinceName='" + regionProvinceName + '\'' +
                ", regionCityId=" + regionCityId +
                ", regionCityName='" + regionCityName + '\'' +
                ", regionDistrictId=" + regionDistrictId +
                ", regionDistrictName='" + regionDistrictName + '\'' +
                ", address='" + address + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }
}
