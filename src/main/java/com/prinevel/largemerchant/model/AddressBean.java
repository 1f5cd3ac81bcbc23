/*
 * Holds one address with its owner and phone number, plus a province, a city and a district, each
 * stored as a numeric id and a name. It is Serializable, so Java serialization can write it, and
 * GetOrderConfirmOrderBase carries one as its address. Getters and setters expose each field with
 * no checks, and toString lists all twelve fields for logging.
 */
package com.prinevel.largemerchant.model;

import java.io.Serializable;

public class AddressBean implements Serializable{

    /**
     * Numeric fields start at 0 and String fields start at null until they are set, so an unfilled
     * bean reports id 0.
     */
    private int id;
    private int userId;
    private String userName;
    private String mobileNumber;
    /**
     * Each region level keeps its id and its name in separate fields. Setting one does not update
     * the other, so callers must keep each pair matched.
     */
    private int regionProvinceId;
    private String regionProvinceName;
    private int regionCityId;
    private String regionCityName;
    private int regionDistrictId;
    private String regionDistrictName;
    /**
     * Free-text address, kept apart from the three region name fields.
     */
    private String address;
    /**
     * isDefault is an int rather than a boolean. Nothing here limits it to particular values, so
     * it holds whatever callers pass in.
     */
    private int isDefault;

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
        // String fields are wrapped in single quotes, so a null name prints as 'null' and an empty
        // one prints as ''.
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
