/*
 * Holds one address with its user, contact name and phone, and a province/city/district triple in
 * which each level is stored as both a numeric id and a name. Plain accessors read and write each
 * field, and toString prints them all. The class is Serializable but declares no serialVersionUID,
 * so adding, removing or retyping fields changes the computed one and stops older serialized
 * copies from being read back.
 */
package com.prinevel.provincialagent.model;

import java.io.Serializable;

public class AddressBean implements Serializable {

    /**
     * id : 0
     * userId : 0
     * regionProvinceId : 110000
     * regionProvinceName : 北京市
     * regionCityId : 110100
     * regionCityName : 北京市
     * regionDistrictId : 110101
     * regionDistrictName : 东城区
     * address : 详细地址不能为空
     * isDefault : 1
     */

    private int id;
    /**
     * Unset int fields stay 0 and unset String fields stay null, because no constructor or
     * initializer sets them.
     */
    private int userId;
    private String userName;
    private String mobileNumber;
    /**
     * Each region id and its name are independent fields, and setting one never updates the other,
     * so callers must set both to keep them matching.
     */
    private int regionProvinceId;
    private String regionProvinceName;
    private int regionCityId;
    private String regionCityName;
    private int regionDistrictId;
    private String regionDistrictName;
    private String address;
    /**
     * The default flag is an int rather than a boolean, so the getter returns the raw number and
     * callers compare it numerically.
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
        // String fields are wrapped in single quotes, so a null one appears as 'null', while
        // numbers print bare. GetOrderConfirmOrderBase.toString uses this text for its address
        // part.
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
